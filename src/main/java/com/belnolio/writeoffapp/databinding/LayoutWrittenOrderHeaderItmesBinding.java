/*
 * Binds layout_written_order_header_itmes, a LinearLayout root with an ImageView,
 * iv_history_rhombus, and two DividerViews, line_down and line_up. inflate builds the tree and
 * hands it to bind. bind searches the three ids in order and throws with the name of the first
 * missing one. Otherwise it constructs the binding, passing the root both as rootView and as
 * rootNo.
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

public final class LayoutWrittenOrderHeaderItmesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Called only from bind; rootView and rootNo arrive as the same object.
   */
  private LayoutWrittenOrderHeaderItmesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHistoryRhombus, @NonNull DividerView lineDown,
      @NonNull DividerView lineUp, @NonNull LinearLayout rootNo) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWrittenOrderHeaderItmesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWrittenOrderHeaderItmesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent; with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_written_order_header_itmes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWrittenOrderHeaderItmesBinding bind(@NonNull View rootView) {
    // A missing view leaves the block; its id is then reported below.
    int id;
    // If iv_history_rhombus is present but line_down is not, id holds R.id.line_down on leaving
    // and line_up is never searched.
    missingId: {
      id = R.id.iv_history_rhombus;
      ImageView ivHistoryRhombus = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryRhombus == null) {
        break missingId;
      }

      id = R.id.line_down;
      // The generic lookup is typed here, so a view with this id that is not a DividerView throws
      // ClassCastException at this assignment.
      DividerView lineDown = ViewBindings.findChildViewById(rootView, id);
      if (lineDown == null) {
        break missingId;
      }

      id = R.id.line_up;
      DividerView lineUp = ViewBindings.findChildViewById(rootView, id);
      if (lineUp == null) {
        break missingId;
      }

      // rootNo is the root view itself, not a searched child, so it has no null check and is never
      // reported missing.
      LinearLayout rootNo = (LinearLayout) rootView;

      return new LayoutWrittenOrderHeaderItmesBinding((LinearLayout) rootView, ivHistoryRhombus,
          lineDown, lineUp, rootNo);
    }
    // The id still set when the block was left becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
