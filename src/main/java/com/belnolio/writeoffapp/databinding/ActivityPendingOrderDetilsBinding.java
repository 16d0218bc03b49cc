/*
 * Declares typed references to eleven views of activity_pending_order_detils and the static ways
 * to obtain them: bind wraps a view already inflated from that layout, inflate creates the views.
 * Every short overload supplies DataBindingUtil's default component and calls a deprecated
 * overload that names the layout resource. Data binding then returns an
 * ActivityPendingOrderDetilsBindingImpl, which fills these fields once through the protected
 * constructor. The binding declares no variables, so it only hands out views.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wetrip.writeoffapp.R;

/**
 * Binding for activity_pending_order_detils: order state, product titles, the order, booker and
 * traveller sections (each keeps its header as child 0) and the reject/confirm bar.
 */
public abstract class ActivityPendingOrderDetilsBinding extends ViewDataBinding {
  @NonNull
  public final TextView butConfirm;

  @NonNull
  public final TextView butReject;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llBookerInfo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final LinearLayout llRzr;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final TextView tvRzrTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in field-name order, not layout order. The Impl passes 0 for _localFieldCount
   * and casts each view from its slot.
   */
  protected ActivityPendingOrderDetilsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView butConfirm, TextView butReject, ImageView ivLeft,
      LinearLayout llBookerInfo, LinearLayout llBottom, LinearLayout llOrderInfo,
      LinearLayout llRzr, TextView orderState, TextView tvRzrTitle, TextView tvSubTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butConfirm = butConfirm;
    this.butReject = butReject;
    this.ivLeft = ivLeft;
    this.llBookerInfo = llBookerInfo;
    this.llBottom = llBottom;
    this.llOrderInfo = llOrderInfo;
    this.llRzr = llRzr;
    this.orderState = orderState;
    this.tvRzrTitle = tvRzrTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Deprecated
  public static ActivityPendingOrderDetilsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind for activity_pending_order_detils, so a view from another
    // layout fails on the cast.
    return (ActivityPendingOrderDetilsBinding)bind(component, view, R.layout.activity_pending_order_detils);
  }

  /**
   * Uses the default component, which is null unless the app has set one, so no custom binding
   * adapters take part.
   */
  public static ActivityPendingOrderDetilsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPendingOrderDetilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, into root when attachToRoot is true, and binds the
    // result. The cast holds because the layout id selects this binding's Impl.
    return (ActivityPendingOrderDetilsBinding)inflateInternal(inflater, R.layout.activity_pending_order_detils, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPendingOrderDetilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent. The caller
    // must add it, for example through setContentView.
    return (ActivityPendingOrderDetilsBinding)inflateInternal(inflater, R.layout.activity_pending_order_detils, null, false, component);
  }

  @NonNull
  public static ActivityPendingOrderDetilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPendingOrderDetilsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
