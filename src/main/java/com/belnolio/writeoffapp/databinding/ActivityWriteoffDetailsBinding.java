/*
 * Holds the ten views of the write-off details layout as final fields and offers static ways to
 * get them, either by inflating the layout or by binding a view that is already inflated. Every
 * bind and inflate overload ends in the base class's bind or inflateInternal with
 * R.layout.activity_writeoff_details, then casts the result. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The protected constructor sets the fields
 * once, and the concrete subclass calls it with views looked up by slot.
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
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.wetrip.writeoffapp.R;

/**
 * Binding for activity_writeoff_details, shared by the ticket and hotel write-off screens.
 */
public abstract class ActivityWriteoffDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkAll;

  @NonNull
  public final TextView hotelProductNum;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llAllSelect;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView ticketNum;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundTextView tvRegister;

  @NonNull
  public final RoundTextView tvSendNotice;

  /**
   * Takes the views in alphabetical parameter order, not layout order; the subclass maps slots to
   * these parameters, for example checkAll from slot 8 and ivLeft from slot 1.
   */
  protected ActivityWriteoffDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkAll, TextView hotelProductNum, ImageView ivLeft,
      LinearLayout llAllSelect, RecyclerView mRecyclerView, TextView productName,
      TextView ticketNum, TextView title, RoundTextView tvRegister, RoundTextView tvSendNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAll = checkAll;
    this.hotelProductNum = hotelProductNum;
    this.ivLeft = ivLeft;
    this.llAllSelect = llAllSelect;
    this.mRecyclerView = mRecyclerView;
    this.productName = productName;
    this.ticketNum = ticketNum;
    this.title = title;
    this.tvRegister = tvRegister;
    this.tvSendNotice = tvSendNotice;
  }

  @Deprecated
  public static ActivityWriteoffDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind for activity_writeoff_details, so a view from another
    // layout fails on the cast.
    return (ActivityWriteoffDetailsBinding)bind(component, view, R.layout.activity_writeoff_details);
  }

  /**
   * Uses the default component, then lets the deprecated two-argument bind do the layout lookup
   * and cast.
   */
  public static ActivityWriteoffDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWriteoffDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityWriteoffDetailsBinding)inflateInternal(inflater, R.layout.activity_writeoff_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWriteoffDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityWriteoffDetailsBinding)inflateInternal(inflater, R.layout.activity_writeoff_details, null, false, component);
  }

  /**
   * Passes root and attachToRoot through unchanged; with attachToRoot true the inflated tree is
   * also added to root.
   */
  @NonNull
  public static ActivityWriteoffDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root element's layout parameters are not
   * applied until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityWriteoffDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
