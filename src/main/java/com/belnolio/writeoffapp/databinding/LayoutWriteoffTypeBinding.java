/*
 * Binds layout_writeoff_type, a ConstraintLayout root with six required children: an ImageView, a
 * LinearLayout, a SnappingStepper and three TextViews. inflate produces the tree and passes it to
 * bind. bind looks each id up in a fixed order and throws with the resource name of the first
 * missing one. Only when all six are found does it build the binding, whose getRoot returns the
 * ConstraintLayout.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnolio.comon.view.SnappingStepper;
import com.wetrip.writeoffapp.R;

public final class LayoutWriteoffTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private, so only bind creates instances, after every one of the six views passed the null
   * check.
   */
  private LayoutWriteoffTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChildSelect, @NonNull LinearLayout llChiderTop,
      @NonNull SnappingStepper stepper, @NonNull TextView tvData, @NonNull TextView tvPersonName,
      @NonNull TextView tvPersonStatus) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWriteoffTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWriteoffTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.layout_writeoff_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWriteoffTypeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block; its id is then reported below.
    int id;
    // Search order is iv_child_select, ll_chider_top, stepper, tv_data, tv_person_name,
    // tv_person_status; if stepper is the first missing, id holds R.id.stepper on leaving and the
    // three text views are never searched.
    missingId: {
      id = R.id.iv_child_select;
      ImageView ivChildSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivChildSelect == null) {
        break missingId;
      }

      id = R.id.ll_chider_top;
      LinearLayout llChiderTop = ViewBindings.findChildViewById(rootView, id);
      if (llChiderTop == null) {
        break missingId;
      }

      id = R.id.stepper;
      // The generic lookup is typed at this assignment, so a view with this id that is not a
      // SnappingStepper throws ClassCastException here.
      SnappingStepper stepper = ViewBindings.findChildViewById(rootView, id);
      if (stepper == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tv_person_status;
      TextView tvPersonStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonStatus == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; the root must be a ConstraintLayout or
      // the cast fails.
      return new LayoutWriteoffTypeBinding((ConstraintLayout) rootView, ivChildSelect, llChiderTop,
          stepper, tvData, tvPersonName, tvPersonStatus);
    }
    // The resource name of the id left in id is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
