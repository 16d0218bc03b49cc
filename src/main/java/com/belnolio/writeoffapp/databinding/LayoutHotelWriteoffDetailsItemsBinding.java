/*
 * Builds a binding for the hotel write-off details item layout: the inflate methods create the
 * view tree and pass the root to bind. bind checks for seven required children (image views, a
 * round linear layout and text views) and then wraps the ConstraintLayout root. If any of them is
 * missing, bind throws a NullPointerException that names its id.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.wetrip.writeoffapp.R;

public final class LayoutHotelWriteoffDetailsItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutHotelWriteoffDetailsItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAllselect, @NonNull AppCompatImageView ivCall,
      @NonNull RoundLinearLayout llType, @NonNull TextView tvName, @NonNull TextView tvPersonNum,
      @NonNull TextView tvState, @NonNull TextView tvUntils) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotelWriteoffDetailsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's
    // layout_ size attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotelWriteoffDetailsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_hotel_writeoff_details_items, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotelWriteoffDetailsItemsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_allselect;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when rootView is not a ViewGroup.
      ImageView ivAllselect = ViewBindings.findChildViewById(rootView, id);
      if (ivAllselect == null) {
        break missingId;
      }

      id = R.id.iv_call;
      // The lookup is generic in its return type, so if the view with this id has an unrelated
      // class, a ClassCastException is raised here instead of the null check failing.
      AppCompatImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ll_type;
      RoundLinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_person_num;
      TextView tvPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonNum == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_untils;
      TextView tvUntils = ViewBindings.findChildViewById(rootView, id);
      if (tvUntils == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout, which is the root type this
      // binding exposes.
      return new LayoutHotelWriteoffDetailsItemsBinding((ConstraintLayout) rootView, ivAllselect,
          ivCall, llType, tvName, tvPersonNum, tvState, tvUntils);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
