/*
 * Binds an expandable details row layout that holds an image, two linear containers and a title
 * text view under a ConstraintLayout root. bind requires all four children and fails on the first
 * missing one. The inflate overloads create the layout and delegate to bind.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wetrip.writeoffapp.R;

public final class LayoutGroupdetailsorderItmesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutGroupdetailsorderItmesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExpend, @NonNull LinearLayout llBottom, @NonNull LinearLayout llDetails,
      @NonNull AppCompatTextView tvDetailsName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupdetailsorderItmesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the row is neither attached nor given container layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupdetailsorderItmesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the row root itself; parent only shapes its layout params.
    View root = inflater.inflate(R.layout.layout_groupdetailsorder_itmes, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupdetailsorderItmesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in declaration order, iv_expend first and tv_details_name last, and the first
    // null one decides the reported ID.
    missingId: {
      id = R.id.iv_expend;
      ImageView ivExpend = ViewBindings.findChildViewById(rootView, id);
      if (ivExpend == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.tv_details_name;
      // The view is cast to AppCompatTextView at this assignment, so the layout must put this ID
      // on that class or one of its subclasses.
      AppCompatTextView tvDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutGroupdetailsorderItmesBinding((ConstraintLayout) rootView, ivExpend,
          llBottom, llDetails, tvDetailsName);
    }
    // The failure message carries the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
