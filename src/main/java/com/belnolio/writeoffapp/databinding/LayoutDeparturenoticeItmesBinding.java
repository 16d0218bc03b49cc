/*
 * Inflates or binds the departure notice item layout, a ConstraintLayout root that must contain a
 * checkbox, an ImageView, a RoundLinearLayout and a name TextView. Both inflate overloads end in
 * bind, which checks the four children in order and throws on the first one it does not find. The
 * binding holds only the root, reached through getRoot.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.wetrip.writeoffapp.R;

public final class LayoutDeparturenoticeItmesBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull private final ConstraintLayout root;

  private LayoutDeparturenoticeItmesBinding(
      @NonNull ConstraintLayout root,
      @NonNull AppCompatCheckBox checkChildAll,
      @NonNull ImageView ivUnclick,
      @NonNull RoundLinearLayout llPersen,
      @NonNull TextView tvName) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutDeparturenoticeItmesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeparturenoticeItmesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps the parent's layout
    // params without letting the inflater attach. addView runs before bind, so a root that fails
    // to bind is already in the parent.
    View root = inflater.inflate(R.layout.layout_departurenotice_itmes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeparturenoticeItmesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in the order written. If both iv_unclick and tv_name are absent, only iv_unclick
    // is reported.
    missingId: {
      id = R.id.check_child_all;
      AppCompatCheckBox checkChildAll = ViewBindings.findChildViewById(rootView, id);
      if (checkChildAll == null) {
        break missingId;
      }

      id = R.id.iv_unclick;
      ImageView ivUnclick = ViewBindings.findChildViewById(rootView, id);
      if (ivUnclick == null) {
        break missingId;
      }

      id = R.id.ll_persen;
      RoundLinearLayout llPersen = ViewBindings.findChildViewById(rootView, id);
      if (llPersen == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout, and it
      // is reached only after all four children were found.
      return new LayoutDeparturenoticeItmesBinding((ConstraintLayout) rootView, checkChildAll,
          ivUnclick, llPersen, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
