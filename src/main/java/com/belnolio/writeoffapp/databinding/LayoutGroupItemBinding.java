/*
 * Binds the group list item layout, a RelativeLayout root holding a round button, a linear
 * container and three text views. bind checks that each of those five children exists and throws
 * with the first missing ID. The inflate overloads create the layout and delegate to bind, and the
 * resulting binding hands out the root through getRoot().
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wetrip.writeoffapp.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class LayoutGroupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutGroupItemBinding(@NonNull RelativeLayout rootView, @NonNull RoundButton butJh,
      @NonNull LinearLayout llT, @NonNull TextView tvData, @NonNull TextView tvNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root, while parent, when given, supplies
    // layout params that fit that container.
    View root = inflater.inflate(R.layout.layout_group_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so with several children missing the message names the
    // earliest one, e.g. but_jh before tv_title.
    missingId: {
      id = R.id.but_jh;
      // The RoundButton type is applied by an implicit cast at this assignment. A view with this
      // ID of another class throws ClassCastException instead of taking the missing-ID path.
      RoundButton butJh = ViewBindings.findChildViewById(rootView, id);
      if (butJh == null) {
        break missingId;
      }

      id = R.id.ll_t;
      LinearLayout llT = ViewBindings.findChildViewById(rootView, id);
      if (llT == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutGroupItemBinding((RelativeLayout) rootView, butJh, llT, tvData, tvNum,
          tvTitle);
    }
    // The first missing ID is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
