/*
 * Inflates or binds the goods write-off layout, which requires a ConstraintLayout root containing
 * three TextViews and a RoundTextView. Both inflate overloads pass the new root to bind. bind
 * looks up the four children in order and throws a NullPointerException naming the first one
 * missing. The binding holds only the root, and getRoot returns it.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.wetrip.writeoffapp.R;

public final class LayoutGoodsWriteoffBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout. The binding keeps only this view.
   */
  @NonNull private final ConstraintLayout root;

  private LayoutGoodsWriteoffBinding(
      @NonNull ConstraintLayout root,
      @NonNull TextView tvInfo,
      @NonNull TextView tvProductName,
      @NonNull RoundTextView tvSubmit,
      @NonNull TextView tvTInfo) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutGoodsWriteoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsWriteoffBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_goods_writeoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsWriteoffBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each id is stored before its lookup so the failure path can name it. For example, a layout
    // that lacks only tv_t_info passes the first three checks, and the message ends with the
    // resource name of tv_t_info.
    missingId: {
      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_productName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      RoundTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_t_info;
      TextView tvTInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // four children were found.
      return new LayoutGoodsWriteoffBinding((ConstraintLayout) rootView, tvInfo, tvProductName,
          tvSubmit, tvTInfo);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // runs only when a required view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
