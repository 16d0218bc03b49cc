/*
 * Inflates or binds the experience item layout, a ConstraintLayout root with eight required
 * children: one LinearLayout, four TextViews, two RoundTextViews and one View. Both inflate
 * overloads finish in bind, which searches the children in order and builds the binding only when
 * every lookup succeeds. The first miss raises a NullPointerException naming that id. The binding
 * keeps the root, available through getRoot.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.wetrip.writeoffapp.R;

public final class LayoutExperienceItmesBinding implements ViewBinding {
  @NonNull private final ConstraintLayout root;

  private LayoutExperienceItmesBinding(
      @NonNull ConstraintLayout root,
      @NonNull LinearLayout flCFlag,
      @NonNull TextView tvFlag,
      @NonNull TextView tvInfoContent,
      @NonNull RoundTextView tvLp,
      @NonNull RoundTextView tvLxkf,
      @NonNull TextView tvName,
      @NonNull TextView tvTime,
      @NonNull View v1) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutExperienceItmesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached and has no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExperienceItmesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater build layout params from it.
    // The addView that follows does the actual attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_experience_itmes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExperienceItmesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The order decides which id is reported. If tv_lp and v1 are both missing, the message names
    // tv_lp, because the block exits there.
    missingId: {
      id = R.id.fl_c_flag;
      LinearLayout flCFlag = ViewBindings.findChildViewById(rootView, id);
      if (flCFlag == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_info_content;
      TextView tvInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoContent == null) {
        break missingId;
      }

      id = R.id.tv_lp;
      RoundTextView tvLp = ViewBindings.findChildViewById(rootView, id);
      if (tvLp == null) {
        break missingId;
      }

      id = R.id.tv_lxkf;
      RoundTextView tvLxkf = ViewBindings.findChildViewById(rootView, id);
      if (tvLxkf == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // All eight views are non-null at this point. The root cast is the only check left that can
      // fail.
      return new LayoutExperienceItmesBinding((ConstraintLayout) rootView, flCFlag, tvFlag,
          tvInfoContent, tvLp, tvLxkf, tvName, tvTime, v1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
