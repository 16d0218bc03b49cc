/*
 * Builds a binding for the pending-order layout: the inflate methods create the view tree and pass
 * the ConstraintLayout root to bind. bind checks for ten required children. These are two
 * RoundButtons, a bottom LinearLayout with a companion view, CustomTextViews for hours, minutes
 * and seconds, and text views for the order id, order state and one more label. It then returns
 * the binding. If any child is missing, bind throws a NullPointerException that names the first
 * missing id.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnolio.writeoffapp.view.CustomTextView;
import com.wetrip.writeoffapp.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class LayoutPendingOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutPendingOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton butConfirm, @NonNull RoundButton butReject,
      @NonNull LinearLayout llBottom, @NonNull View llBottomView, @NonNull CustomTextView tvHoure,
      @NonNull TextView tvJj, @NonNull CustomTextView tvMinute, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderState, @NonNull CustomTextView tvSecond) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPendingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's root rather than parent, which bind
    // needs; attaching is then done by addView when asked for.
    View root = inflater.inflate(R.layout.layout_pending_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPendingOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.but_confirm;
      RoundButton butConfirm = ViewBindings.findChildViewById(rootView, id);
      if (butConfirm == null) {
        break missingId;
      }

      id = R.id.but_reject;
      RoundButton butReject = ViewBindings.findChildViewById(rootView, id);
      if (butReject == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom_view;
      // ll_bottom_view is typed as plain View, so any view class with this id passes; only its
      // absence fails.
      View llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.tv_houre;
      CustomTextView tvHoure = ViewBindings.findChildViewById(rootView, id);
      if (tvHoure == null) {
        break missingId;
      }

      id = R.id.tv_jj;
      TextView tvJj = ViewBindings.findChildViewById(rootView, id);
      if (tvJj == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      CustomTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_second;
      // tv_second is the tenth and last lookup, so a layout missing only this view still runs all
      // nine earlier lookups before the break leaves id at R.id.tv_second.
      CustomTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      return new LayoutPendingOrderBinding((ConstraintLayout) rootView, butConfirm, butReject,
          llBottom, llBottomView, tvHoure, tvJj, tvMinute, tvOrderId, tvOrderState, tvSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, never by returning null, so callers of bind and
    // inflate always receive a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
