/*
 * Builds a binding for the image preview layout. It inflates the layout or takes an existing view,
 * checks that the one required image view exists below the root, and then wraps the
 * ConstraintLayout root. If the image view is missing, it throws a NullPointerException that names
 * the id.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wetrip.writeoffapp.R;

public final class LayoutImagePreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutImagePreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPreImage) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImagePreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImagePreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_image_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImagePreBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, it is reported by its id.
    int id;
    missingId: {
      // With only one lookup, a failure always reports iv_pre_image; the id is still kept in the
      // shared variable so the error path after the block is the same one the other bindings use.
      id = R.id.iv_pre_image;
      ImageView ivPreImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPreImage == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout.
      return new LayoutImagePreBinding((ConstraintLayout) rootView, ivPreImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
