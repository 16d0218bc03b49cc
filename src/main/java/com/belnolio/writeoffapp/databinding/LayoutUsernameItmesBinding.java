/*
 * Binds layout_username_itmes, a ConstraintLayout root with a single TextView tv_name. inflate
 * creates the tree and bind checks that tv_name exists before wrapping the root, which getRoot
 * returns.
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

import com.wetrip.writeoffapp.R;

public final class LayoutUsernameItmesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutUsernameItmesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUsernameItmesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUsernameItmesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_username_itmes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUsernameItmesBinding bind(@NonNull View rootView) {
    // With only one required view, a plain if replaces the labeled block that the other bindings
    // use, and the exception has the same form.
    int id = R.id.tv_name;
    TextView tvName = ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      // The resource name of tv_name, not its number, goes into the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only when tv_name exists; the cast fails if the root is not a ConstraintLayout.
    return new LayoutUsernameItmesBinding((ConstraintLayout) rootView, tvName);
  }
}
