/*
 * Builds a binding for the paid-order header item layout. inflate creates the view tree and passes
 * its root to bind. bind checks for one image view and two DividerView children, and also takes
 * the root itself as linearLayout3. A missing child produces a NullPointerException that names its
 * id.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnolio.comon.view.DividerView;
import com.wetrip.writeoffapp.R;

public final class LayoutPaidOrderHeaderItmesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutPaidOrderHeaderItmesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHistoryRhombus, @NonNull DividerView lineDown,
      @NonNull DividerView lineUp, @NonNull LinearLayout linearLayout3) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaidOrderHeaderItmesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaidOrderHeaderItmesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_paid_order_header_itmes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaidOrderHeaderItmesBinding bind(@NonNull View rootView) {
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

      // linearLayout3 is the root itself, cast and not looked up, so it has no null check and can
      // never be the reported missing id; the cast fails if the root is not a LinearLayout.
      LinearLayout linearLayout3 = (LinearLayout) rootView;

      return new LayoutPaidOrderHeaderItmesBinding((LinearLayout) rootView, ivHistoryRhombus,
          lineDown, lineUp, linearLayout3);
    }
    // Only the three looked-up ids can reach here, since the root step cannot break out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
