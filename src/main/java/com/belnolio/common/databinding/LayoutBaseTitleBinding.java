package com.belnolio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wetrip.writeoffapp.R;

/**
 * Binding for R.layout.layout_base_title, the shared title bar; the dropDownAnchor field is the
 * root view itself, not a separate child.
 */
public final class LayoutBaseTitleBinding implements ViewBinding {
  @NonNull private final RelativeLayout root;

  @NonNull public final RelativeLayout dropDownAnchor;

  @NonNull public final ImageView ivLeft;

  @NonNull public final TextView tvRight;

  @NonNull public final TextView tvTitle;

  private LayoutBaseTitleBinding(
      @NonNull RelativeLayout root, @NonNull RelativeLayout dropDownAnchor,
      @NonNull ImageView ivLeft, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.root = root;
    this.dropDownAnchor = dropDownAnchor;
    this.ivLeft = ivLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_base_title, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // No lookup is done here: an <include> replaces the root's id with its own, so the root is
      // taken as it is.
      RelativeLayout dropDownAnchor = (RelativeLayout) rootView;

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutBaseTitleBinding((RelativeLayout) rootView, dropDownAnchor, ivLeft, tvRight,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
