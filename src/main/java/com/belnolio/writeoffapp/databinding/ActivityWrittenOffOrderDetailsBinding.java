/*
 * Exposes the views of the written-off order details layout: nine TextViews and a nested
 * LayoutBaseTitleBinding for the title bar, all final and set once by the protected constructor.
 * Every static bind and inflate overload ends in the base class's bind or inflateInternal for
 * R.layout.activity_written_off_order_details and casts the result. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnolio.common.databinding.LayoutBaseTitleBinding;
import com.wetrip.writeoffapp.R;

/**
 * Binding for activity_written_off_order_details: title bar and the written-off order's values.
 */
public abstract class ActivityWrittenOffOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView cyTime;

  @NonNull
  public final TextView hxTime;

  @NonNull
  public final TextView jsState;

  @NonNull
  public final TextView lxPhoneNum;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView syAmount;

  /**
   * Unlike the other fields this is a binding, not a view, and its own views are reached through
   * it; the subclass passes null here if slot 1 was not found.
   */
  @NonNull
  public final LayoutBaseTitleBinding titleBar;

  @NonNull
  public final TextView xdPerson;

  @NonNull
  public final TextView xdTime;

  /**
   * Parameters follow field name order, and the subclass supplies each from its slot, for example
   * cyTime from slot 6 and xdTime from slot 4.
   */
  protected ActivityWrittenOffOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cyTime, TextView hxTime, TextView jsState, TextView lxPhoneNum,
      TextView orderNum, TextView productName, TextView syAmount, LayoutBaseTitleBinding titleBar,
      TextView xdPerson, TextView xdTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cyTime = cyTime;
    this.hxTime = hxTime;
    this.jsState = jsState;
    this.lxPhoneNum = lxPhoneNum;
    this.orderNum = orderNum;
    this.productName = productName;
    this.syAmount = syAmount;
    this.titleBar = titleBar;
    this.xdPerson = xdPerson;
    this.xdTime = xdTime;
  }

  @Deprecated
  public static ActivityWrittenOffOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind for activity_written_off_order_details, so a view from
    // another layout fails on the cast.
    return (ActivityWrittenOffOrderDetailsBinding)bind(component, view, R.layout.activity_written_off_order_details);
  }

  /**
   * Checks the view against the layout through the deprecated overload, using the default
   * component.
   */
  public static ActivityWrittenOffOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWrittenOffOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityWrittenOffOrderDetailsBinding)inflateInternal(inflater, R.layout.activity_written_off_order_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWrittenOffOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityWrittenOffOrderDetailsBinding)inflateInternal(inflater, R.layout.activity_written_off_order_details, null, false, component);
  }

  /**
   * Passing attachToRoot false with a non-null root lets root supply layout parameters without
   * adding the view to it.
   */
  @NonNull
  public static ActivityWrittenOffOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityWrittenOffOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
