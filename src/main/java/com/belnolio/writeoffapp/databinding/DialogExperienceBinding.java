/*
 * Binds the dialog_experience layout to a typed holder. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up twenty child views by id in a fixed
 * order and throws on the first one that is absent. The holder keeps the root, a ConstraintLayout,
 * and getRoot returns that same instance on every call. Callers may also call bind directly on a
 * tree they inflated themselves, as long as it holds every id looked up below.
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

public final class DialogExperienceBinding implements ViewBinding {
  /**
   * Set once in the constructor and never reassigned, so every getRoot call returns the view that
   * was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private, so instances come only from bind, after every required child has been found non-null.
   */
  private DialogExperienceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivH, @NonNull ImageView ivP, @NonNull ImageView ivS,
      @NonNull ImageView ivT, @NonNull TextView tvD, @NonNull TextView tvDecs,
      @NonNull TextView tvHt, @NonNull TextView tvName, @NonNull TextView tvP,
      @NonNull TextView tvPhone, @NonNull TextView tvS, @NonNull TextView tvSource,
      @NonNull TextView tvT, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View vH, @NonNull View vP, @NonNull View vS, @NonNull View vT) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root is built without layout params taken from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true. The call then returns the
    // layout's own root rather than the parent, while a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_experience, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is then called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a layout that lacks an id throws only after its root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogExperienceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Ids are checked in this order, and when several are absent the exception names the first.
      // For example, with iv_close present and iv_h absent, id still holds R.id.iv_h when the
      // break runs.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_h;
      ImageView ivH = ViewBindings.findChildViewById(rootView, id);
      if (ivH == null) {
        break missingId;
      }

      id = R.id.iv_p;
      ImageView ivP = ViewBindings.findChildViewById(rootView, id);
      if (ivP == null) {
        break missingId;
      }

      id = R.id.iv_s;
      ImageView ivS = ViewBindings.findChildViewById(rootView, id);
      if (ivS == null) {
        break missingId;
      }

      id = R.id.iv_t;
      ImageView ivT = ViewBindings.findChildViewById(rootView, id);
      if (ivT == null) {
        break missingId;
      }

      id = R.id.tv_d;
      TextView tvD = ViewBindings.findChildViewById(rootView, id);
      if (tvD == null) {
        break missingId;
      }

      id = R.id.tv_decs;
      TextView tvDecs = ViewBindings.findChildViewById(rootView, id);
      if (tvDecs == null) {
        break missingId;
      }

      id = R.id.tv_ht;
      TextView tvHt = ViewBindings.findChildViewById(rootView, id);
      if (tvHt == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_p;
      TextView tvP = ViewBindings.findChildViewById(rootView, id);
      if (tvP == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_s;
      TextView tvS = ViewBindings.findChildViewById(rootView, id);
      if (tvS == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_t;
      TextView tvT = ViewBindings.findChildViewById(rootView, id);
      if (tvT == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The last four lookups are typed as plain View, so any widget class carrying these ids
      // satisfies them.
      id = R.id.v_h;
      View vH = ViewBindings.findChildViewById(rootView, id);
      if (vH == null) {
        break missingId;
      }

      id = R.id.v_p;
      View vP = ViewBindings.findChildViewById(rootView, id);
      if (vP == null) {
        break missingId;
      }

      id = R.id.v_s;
      View vS = ViewBindings.findChildViewById(rootView, id);
      if (vS == null) {
        break missingId;
      }

      id = R.id.v_t;
      View vT = ViewBindings.findChildViewById(rootView, id);
      if (vT == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new DialogExperienceBinding((ConstraintLayout) rootView, ivClose, ivH, ivP, ivS, ivT,
          tvD, tvDecs, tvHt, tvName, tvP, tvPhone, tvS, tvSource, tvT, tvTime, tvTitle, vH, vP, vS,
          vT);
    }
    // Reached only through a break, so id is the first absent id. getResourceName turns it into
    // the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
