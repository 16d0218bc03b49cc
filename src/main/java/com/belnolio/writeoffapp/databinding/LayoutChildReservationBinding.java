/*
 * Connects the layout_child_reservation layout to code. inflate creates the view and forwards its
 * root to bind. bind requires a RoundButton but_child_confirm and four TextViews, for description,
 * name, start and time. A missing view produces a NullPointerException that names it. Only the
 * LinearLayout root is kept for getRoot.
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
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class LayoutChildReservationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutChildReservationBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton butChildConfirm, @NonNull TextView tvDecs, @NonNull TextView tvName,
      @NonNull TextView tvStartN, @NonNull TextView tvTime) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChildReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChildReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root, not parent. That
    // root is what bind expects to search.
    View root = inflater.inflate(R.layout.layout_child_reservation, parent, false);
    // If this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChildReservationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id assignment comes before its lookup, so after a break, id identifies the view that
    // was not found. Lookups stop at the first failure in the order shown.
    missingId: {
      id = R.id.but_child_confirm;
      // The lookup result is typed by this variable. A view with this id that is not a RoundButton
      // throws a ClassCastException here.
      RoundButton butChildConfirm = ViewBindings.findChildViewById(rootView, id);
      if (butChildConfirm == null) {
        break missingId;
      }

      id = R.id.tv_decs;
      TextView tvDecs = ViewBindings.findChildViewById(rootView, id);
      if (tvDecs == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_start_n;
      TextView tvStartN = ViewBindings.findChildViewById(rootView, id);
      if (tvStartN == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutChildReservationBinding((LinearLayout) rootView, butChildConfirm, tvDecs,
          tvName, tvStartN, tvTime);
    }
    // Resolves the failing id to a name like package:id/but_child_confirm for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
