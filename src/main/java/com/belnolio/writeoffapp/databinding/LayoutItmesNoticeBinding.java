/*
 * Builds a binding for the notice item layout: the inflate methods create the view tree and pass
 * the root to bind. bind checks that four required text views exist below the ConstraintLayout
 * root before it returns the binding. If a required view is missing, bind throws a
 * NullPointerException that names the first missing id.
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

public final class LayoutItmesNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutItmesNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvHf,
      @NonNull TextView tvHfData, @NonNull TextView tvNameNotice, @NonNull TextView tvState) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItmesNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItmesNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_itmes_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItmesNoticeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if both tv_hf and tv_state are missing, only tv_hf is
      // reported, because the block is left at the first null.
      id = R.id.tv_hf;
      TextView tvHf = ViewBindings.findChildViewById(rootView, id);
      if (tvHf == null) {
        break missingId;
      }

      id = R.id.tv_hf_data;
      TextView tvHfData = ViewBindings.findChildViewById(rootView, id);
      if (tvHfData == null) {
        break missingId;
      }

      id = R.id.tv_name_notice;
      TextView tvNameNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNameNotice == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new LayoutItmesNoticeBinding((ConstraintLayout) rootView, tvHf, tvHfData, tvNameNotice,
          tvState);
    }
    // The message comes from the id left in place by the last lookup tried, turned into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
