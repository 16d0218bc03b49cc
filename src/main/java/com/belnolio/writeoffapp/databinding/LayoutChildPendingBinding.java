/*
 * Connects the layout_child_pending layout to code. inflate builds the view tree and passes the
 * root to bind. bind requires five TextViews in this order: number, order time, subtitle, title
 * and use date. The first one that cannot be found ends the binding with a NullPointerException.
 * Only the LinearLayout root is kept, and getRoot returns it.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wetrip.writeoffapp.R;

public final class LayoutChildPendingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutChildPendingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNum,
      @NonNull TextView tvOrderTime, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvUseDate) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChildPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChildPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching it, so the result is the layout's own root. If
    // attachToParent is set, the root is added to parent separately.
    View root = inflater.inflate(R.layout.layout_child_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChildPendingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id before each lookup means that when the labeled block is left early, id names
    // the absent view. Example: with tv_sub_title missing, tv_title and tv_use_date are skipped
    // and the error names tv_sub_title.
    missingId: {
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_date;
      TextView tvUseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUseDate == null) {
        break missingId;
      }

      // This line runs only when all five views were found. The root must be a LinearLayout for
      // the cast to succeed.
      return new LayoutChildPendingBinding((LinearLayout) rootView, tvNum, tvOrderTime, tvSubTitle,
          tvTitle, tvUseDate);
    }
    // A resource name such as package:id/tv_use_date makes the failure readable. A raw integer id
    // would not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
