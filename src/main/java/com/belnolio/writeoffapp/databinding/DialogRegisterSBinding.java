/*
 * Binds the dialog_register_s layout, whose rounded linear root holds a RoundTextView and a
 * TextView. inflate builds the tree and defers to bind. bind finds both ids or throws naming the
 * first absent one, and getRoot returns the root stored at construction.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.wetrip.writeoffapp.R;

public final class DialogRegisterSBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  private DialogRegisterSBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundTextView butCannel, @NonNull TextView tvDesc) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterSBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout's root. A caller that sets
    // attachToParent must also pass a non-null parent.
    View root = inflater.inflate(R.layout.dialog_register_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterSBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // but_cannel is checked before tv_desc, so if both are absent the message names but_cannel.
      id = R.id.but_cannel;
      RoundTextView butCannel = ViewBindings.findChildViewById(rootView, id);
      if (butCannel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root must be a RoundLinearLayout, otherwise the cast throws ClassCastException.
      return new DialogRegisterSBinding((RoundLinearLayout) rootView, butCannel, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
