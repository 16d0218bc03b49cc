/*
 * Binds the group order list item layout: a ConstraintLayout root holding a shuttle-bus container,
 * seven plain text views and six rounded text views. bind verifies fourteen children in a fixed
 * order and throws NullPointerException naming the first one that is absent. Otherwise it builds
 * the binding around the root. The inflate overloads always go through bind, so a returned binding
 * means every listed child was present when it was bound.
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

public final class LayoutGroupOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Arguments arrive in the same order bind looks the views up, which is also the order of the
   * constructor call at the end of bind.
   */
  private LayoutGroupOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llShuttlebus, @NonNull RoundTextView tvCktz,
      @NonNull RoundTextView tvCttz, @NonNull TextView tvDepartureDate, @NonNull RoundTextView tvDm,
      @NonNull RoundTextView tvFlag, @NonNull TextView tvGroupName,
      @NonNull TextView tvGroupState, @NonNull TextView tvGuideName,
      @NonNull TextView tvHotelNum, @NonNull RoundTextView tvHx,
      @NonNull TextView tvShuttleBus, @NonNull TextView tvTicketsNum,
      @NonNull RoundTextView tvTzFlag) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and its root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root and not parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_group_order_item, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup control leaves this block with id still set to that view's ID,
    // skipping the constructor call.
    missingId: {
      id = R.id.ll_shuttlebus;
      LinearLayout llShuttlebus = ViewBindings.findChildViewById(rootView, id);
      if (llShuttlebus == null) {
        break missingId;
      }

      id = R.id.tv_cktz;
      // The RoundTextView type is enforced by an implicit cast at this assignment. An ID bound to
      // a different view class throws ClassCastException rather than producing the missing-ID
      // message.
      RoundTextView tvCktz = ViewBindings.findChildViewById(rootView, id);
      if (tvCktz == null) {
        break missingId;
      }

      id = R.id.tv_cttz;
      RoundTextView tvCttz = ViewBindings.findChildViewById(rootView, id);
      if (tvCttz == null) {
        break missingId;
      }

      id = R.id.tv_departureDate;
      TextView tvDepartureDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureDate == null) {
        break missingId;
      }

      id = R.id.tv_dm;
      RoundTextView tvDm = ViewBindings.findChildViewById(rootView, id);
      if (tvDm == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      RoundTextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_state;
      TextView tvGroupState = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupState == null) {
        break missingId;
      }

      id = R.id.tv_guideName;
      TextView tvGuideName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideName == null) {
        break missingId;
      }

      id = R.id.tv_hotelNum;
      TextView tvHotelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelNum == null) {
        break missingId;
      }

      id = R.id.tv_hx;
      RoundTextView tvHx = ViewBindings.findChildViewById(rootView, id);
      if (tvHx == null) {
        break missingId;
      }

      id = R.id.tv_shuttleBus;
      TextView tvShuttleBus = ViewBindings.findChildViewById(rootView, id);
      if (tvShuttleBus == null) {
        break missingId;
      }

      id = R.id.tv_ticketsNum;
      TextView tvTicketsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketsNum == null) {
        break missingId;
      }

      id = R.id.tv_tz_flag;
      RoundTextView tvTzFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvTzFlag == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded. The root must be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new LayoutGroupOrderItemBinding((ConstraintLayout) rootView, llShuttlebus, tvCktz,
          tvCttz, tvDepartureDate, tvDm, tvFlag, tvGroupName, tvGroupState, tvGuideName, tvHotelNum,
          tvHx, tvShuttleBus, tvTicketsNum, tvTzFlag);
    }
    // The message uses the resource name, e.g. a layout without tv_hx reports an entry ending in
    // id/tv_hx instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
