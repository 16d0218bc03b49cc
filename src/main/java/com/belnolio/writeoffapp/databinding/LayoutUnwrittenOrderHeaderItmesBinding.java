/*
 * Binds layout_unwritten_order_header_itmes, a LinearLayout root that contains an ImageView,
 * iv_history_rhombus, and two DividerViews, line_down and line_up. bind looks the three children
 * up in order and throws with the resource name of the first missing one. It then builds the
 * binding, passing the root both as rootView and as rootNo. inflate creates the tree and delegates
 * to bind.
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

public final class LayoutUnwrittenOrderHeaderItmesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only bind calls this, with rootView and rootNo being the same object.
   */
  private LayoutUnwrittenOrderHeaderItmesBinding(@NonNull LinearLayout rootView,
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
  public static LayoutUnwrittenOrderHeaderItmesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnwrittenOrderHeaderItmesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_unwritten_order_header_itmes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnwrittenOrderHeaderItmesBinding bind(@NonNull View rootView) {
    // A missing view leaves the block; its id is then reported below.
    int id;
    // A layout missing both line_down and line_up reports line_down, since it is searched first of
    // the two.
    missingId: {
      id = R.id.iv_history_rhombus;
      ImageView ivHistoryRhombus = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryRhombus == null) {
        break missingId;
      }

      id = R.id.line_down;
      // findChildViewById is generic, so the result is typed at this assignment; a view with this
      // id of another type would throw ClassCastException here.
      DividerView lineDown = ViewBindings.findChildViewById(rootView, id);
      if (lineDown == null) {
        break missingId;
      }

      id = R.id.line_up;
      DividerView lineUp = ViewBindings.findChildViewById(rootView, id);
      if (lineUp == null) {
        break missingId;
      }

      // rootNo is the root itself rather than a looked-up child, so it needs no null check and can
      // never be reported missing.
      LinearLayout rootNo = (LinearLayout) rootView;

      return new LayoutUnwrittenOrderHeaderItmesBinding((LinearLayout) rootView, ivHistoryRhombus,
          lineDown, lineUp, rootNo);
    }
    // The id still set when the block was left is the one named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
