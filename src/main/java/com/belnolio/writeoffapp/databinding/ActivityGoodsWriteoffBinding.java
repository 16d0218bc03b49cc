/*
 * Declares typed handles to the views of the goods write-off layout and the static ways to get
 * them. The inflate overloads build a new tree from activity_goods_writeoff, and the bind
 * overloads wrap an existing one. Overloads without a component use the default one and forward to
 * the deprecated forms, which call ViewDataBinding. ActivityGoodsWriteoffBindingImpl passes every
 * view with an id to the protected constructor.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnolio.common.databinding.LayoutBaseTitleBinding;
import com.wetrip.writeoffapp.R;

public abstract class ActivityGoodsWriteoffBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHotel;

  @NonNull
  public final ImageView ivTicket;

  @NonNull
  public final RelativeLayout rlHotel;

  @NonNull
  public final RelativeLayout rlTicket;

  /**
   * Binding of the included title bar layout rather than a plain view.
   */
  @NonNull
  public final LayoutBaseTitleBinding titleBar;

  @NonNull
  public final TextView tvHotelNum;

  @NonNull
  public final TextView tvTicketNum;

  /**
   * Parameters are the eleven views with ids in alphabetical order by name, which the Impl matches
   * slot by slot.
   */
  protected ActivityGoodsWriteoffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flOrderContent, ImageView ivHotel, ImageView ivTicket, LinearLayout llTop,
      RelativeLayout rlHotel, RelativeLayout rlTicket, LayoutBaseTitleBinding titleBar,
      TextView tvHotelNum, TextView tvTabHotel, TextView tvTicket, TextView tvTicketNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHotel = ivHotel;
    this.ivTicket = ivTicket;
    this.rlHotel = rlHotel;
    this.rlTicket = rlTicket;
    this.titleBar = titleBar;
    this.tvHotelNum = tvHotelNum;
    this.tvTicketNum = tvTicketNum;
  }

  @NonNull
  public static ActivityGoodsWriteoffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false by way of the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGoodsWriteoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsWriteoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed as this class.
    return ViewDataBinding.<ActivityGoodsWriteoffBinding>inflateInternal(inflater, R.layout.activity_goods_writeoff, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsWriteoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsWriteoffBinding>inflateInternal(inflater, R.layout.activity_goods_writeoff, null, false, component);
  }

  public static ActivityGoodsWriteoffBinding bind(@NonNull View view) {
    // Wraps an already inflated tree of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsWriteoffBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed since the base bind is typed ViewDataBinding.
    return (ActivityGoodsWriteoffBinding)bind(component, view, R.layout.activity_goods_writeoff);
  }
}
