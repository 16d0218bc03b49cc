/*
 * Inflates or binds the layout_shut_order_info layout and checks that its seven required TextViews
 * sit under a LinearLayout root. Both inflate overloads end in bind. bind looks up each child id
 * in turn and either builds the binding or throws for the first id it cannot find. Callers get the
 * root view through getRoot, and must add it to a parent themselves unless they ask inflate to do
 * it.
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

public final class LayoutShutOrderInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, set once in the constructor and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so instances come only from bind, which has already checked every view passed here
   * for null.
   */
  private LayoutShutOrderInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCopyId,
      @NonNull TextView tvDecs, @NonNull TextView tvPickUpAddress, @NonNull TextView tvPickUpPoint,
      @NonNull TextView tvResertime, @NonNull TextView tvRouteName, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShutOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShutOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching
    // waits for the next step; with attachToParent true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.layout_shut_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShutOrderInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block; its id is then reported below.
    int id;
    // Lookups run in a fixed order and stop at the first miss: if tv_copy_id is found but tv_decs
    // is not, id still holds R.id.tv_decs when the block is left, and the later five ids are never
    // searched.
    missingId: {
      id = R.id.tv_copy_id;
      TextView tvCopyId = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyId == null) {
        break missingId;
      }

      id = R.id.tv_decs;
      TextView tvDecs = ViewBindings.findChildViewById(rootView, id);
      if (tvDecs == null) {
        break missingId;
      }

      id = R.id.tv_pickUpAddress;
      TextView tvPickUpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpAddress == null) {
        break missingId;
      }

      id = R.id.tv_pickUpPoint;
      TextView tvPickUpPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpPoint == null) {
        break missingId;
      }

      id = R.id.tv_resertime;
      TextView tvResertime = ViewBindings.findChildViewById(rootView, id);
      if (tvResertime == null) {
        break missingId;
      }

      id = R.id.tv_routeName;
      TextView tvRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteName == null) {
        break missingId;
      }

      id = R.id.tv_startTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new LayoutShutOrderInfoBinding((LinearLayout) rootView, tvCopyId, tvDecs,
          tvPickUpAddress, tvPickUpPoint, tvResertime, tvRouteName, tvStartTime);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
