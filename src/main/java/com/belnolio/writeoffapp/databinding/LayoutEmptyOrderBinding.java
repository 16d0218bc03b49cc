/*
 * Inflates or binds the empty-order layout, checking that the ConstraintLayout root contains an
 * ImageView and a description TextView. The root is exposed twice, through getRoot and through the
 * public layout field, and both refer to the same object. bind throws a NullPointerException
 * naming the first required child it does not find.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wetrip.writeoffapp.R;

public final class LayoutEmptyOrderBinding implements ViewBinding {
  @NonNull private final ConstraintLayout root;

  /**
   * This is not a looked-up child: bind sets it to rootView itself, so it is the same object as
   * root.
   */
  @NonNull public final ConstraintLayout layout;

  private LayoutEmptyOrderBinding(
      @NonNull ConstraintLayout root, @NonNull ImageView imageView, @NonNull ConstraintLayout layout, @NonNull TextView tvDecs) {
    this.root = root;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutEmptyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast comes between the two lookups. A root that is not a ConstraintLayout therefore
      // fails with ClassCastException only after imageView was found, and before tv_decs is
      // searched.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tv_decs;
      TextView tvDecs = ViewBindings.findChildViewById(rootView, id);
      if (tvDecs == null) {
        break missingId;
      }

      return new LayoutEmptyOrderBinding((ConstraintLayout) rootView, imageView, layout, tvDecs);
    }
    // Reached only through a break. id then holds imageView or tv_decs, whichever lookup returned
    // null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
