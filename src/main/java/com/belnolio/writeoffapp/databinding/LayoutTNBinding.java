/*
 * Binds the layout_t_n layout, whose LinearLayout root must hold two TextViews, tv_orde_num and
 * tv_order_id. inflate creates the view tree and hands it to bind. bind checks both ids in order
 * and throws for the first one missing. getRoot returns the root.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wetrip.writeoffapp.R;

public final class LayoutTNBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Called only from bind, after both text views were found.
   */
  private LayoutTNBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOrdeNum,
      @NonNull TextView tvOrderId) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTNBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is done below; attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_t_n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTNBinding bind(@NonNull View rootView) {
    // A missing view leaves the block; its id is then reported below.
    int id;
    // tv_orde_num is searched first, so when both views are absent the error names tv_orde_num and
    // tv_order_id is never looked up.
    missingId: {
      id = R.id.tv_orde_num;
      TextView tvOrdeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdeNum == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a LinearLayout.
      return new LayoutTNBinding((LinearLayout) rootView, tvOrdeNum, tvOrderId);
    }
    // Resolves the id left in id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
