/*
 * Connects the layout_common_pager_titleview layout to code. inflate builds the view and passes
 * its root to bind. bind checks for an address TextView and a RoundTextView time, in that order.
 * It keeps only the LinearLayout root, which getRoot returns.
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

import com.flyco.roundview.RoundTextView;
import com.wetrip.writeoffapp.R;

public final class LayoutCommonPagerTitleviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutCommonPagerTitleviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddress, @NonNull RoundTextView tvTime) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonPagerTitleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonPagerTitleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params. Attaching is done separately, so bind always
    // receives the layout's root.
    View root = inflater.inflate(R.layout.layout_common_pager_titleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonPagerTitleviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup. A failed lookup breaks out with id still naming the
    // missing view. For example, a missing tv_address is reported before tv_time is ever searched.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // Because of this variable's type, a view with this id of another class throws a
      // ClassCastException rather than returning null.
      RoundTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutCommonPagerTitleviewBinding((LinearLayout) rootView, tvAddress, tvTime);
    }
    // The resource name, of the form package:id/tv_time, identifies the missing view in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
