/*
 * Builds a binding for the paid-order list item layout. It checks the same image view and two
 * dividers as the header item layout, then four more views: text views for time and order details,
 * plus a RoundTextView. The root is also taken as linearLayout3. If a looked-up child is missing,
 * bind throws a NullPointerException that names its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.belnolio.comon.view.DividerView;
import com.wetrip.writeoffapp.R;

public final class LayoutPaidOrderItmesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutPaidOrderItmesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHistoryRhombus, @NonNull DividerView lineDown,
      @NonNull DividerView lineUp, @NonNull LinearLayout linearLayout3, @NonNull TextView tvTime,
      @NonNull TextView tvXdPerson, @NonNull TextView tvXdTime, @NonNull RoundTextView tvXq) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaidOrderItmesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaidOrderItmesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_paid_order_itmes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaidOrderItmesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_history_rhombus;
      ImageView ivHistoryRhombus = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryRhombus == null) {
        break missingId;
      }

      id = R.id.line_down;
      DividerView lineDown = ViewBindings.findChildViewById(rootView, id);
      if (lineDown == null) {
        break missingId;
      }

      id = R.id.line_up;
      DividerView lineUp = ViewBindings.findChildViewById(rootView, id);
      if (lineUp == null) {
        break missingId;
      }

      // The root is taken directly here, between lookups, without touching id, so id still holds
      // R.id.line_up until the next assignment.
      LinearLayout linearLayout3 = (LinearLayout) rootView;

      // Lookups resume below the root after it is taken; a missing tv_time reports id/tv_time even
      // though three earlier children and the root were already found.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_xd_person;
      TextView tvXdPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvXdPerson == null) {
        break missingId;
      }

      id = R.id.tv_xd_time;
      TextView tvXdTime = ViewBindings.findChildViewById(rootView, id);
      if (tvXdTime == null) {
        break missingId;
      }

      id = R.id.tv_xq;
      // tv_xq must be a RoundTextView; a plain TextView with this id raises a ClassCastException
      // from the generic lookup instead of the missing-view error.
      RoundTextView tvXq = ViewBindings.findChildViewById(rootView, id);
      if (tvXq == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed.
      return new LayoutPaidOrderItmesBinding((LinearLayout) rootView, ivHistoryRhombus, lineDown,
          lineUp, linearLayout3, tvTime, tvXdPerson, tvXdTime, tvXq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
