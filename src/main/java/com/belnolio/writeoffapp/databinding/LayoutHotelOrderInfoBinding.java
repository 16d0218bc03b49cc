/*
 * Builds a binding for the hotel order info layout: the inflate methods create the view tree and
 * pass its root to bind. bind checks that nine required text views exist below that root, then
 * returns a binding whose getRoot gives back the root LinearLayout. A view inflated elsewhere from
 * the same layout can go straight to bind. If any required id is absent, bind throws a
 * NullPointerException that names it, so a layout edit that drops or renames one of these ids
 * fails as soon as the layout is bound.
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

public final class LayoutHotelOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutHotelOrderInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCopyId,
      @NonNull TextView tvDecs, @NonNull TextView tvEndtime, @NonNull TextView tvResertime,
      @NonNull TextView tvRoomname, @NonNull TextView tvRoomnight, @NonNull TextView tvRoomnum,
      @NonNull TextView tvRoomtype, @NonNull TextView tvStarttime) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotelOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotelOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because with true LayoutInflater
    // returns the parent rather than the inflated view, and bind needs the layout's own root;
    // parent is still used for layout params.
    View root = inflater.inflate(R.layout.layout_hotel_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotelOrderInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is set before every lookup, so after an early break it holds the id that was not found:
      // if tv_copy_id is found but tv_decs is not, id stays R.id.tv_decs and the message ends in
      // id/tv_decs.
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

      id = R.id.tv_endtime;
      TextView tvEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndtime == null) {
        break missingId;
      }

      id = R.id.tv_resertime;
      TextView tvResertime = ViewBindings.findChildViewById(rootView, id);
      if (tvResertime == null) {
        break missingId;
      }

      id = R.id.tv_roomname;
      TextView tvRoomname = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomname == null) {
        break missingId;
      }

      id = R.id.tv_roomnight;
      TextView tvRoomnight = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomnight == null) {
        break missingId;
      }

      id = R.id.tv_roomnum;
      TextView tvRoomnum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomnum == null) {
        break missingId;
      }

      id = R.id.tv_roomtype;
      TextView tvRoomtype = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomtype == null) {
        break missingId;
      }

      id = R.id.tv_starttime;
      TextView tvStarttime = ViewBindings.findChildViewById(rootView, id);
      if (tvStarttime == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the bound view to be a
      // LinearLayout.
      return new LayoutHotelOrderInfoBinding((LinearLayout) rootView, tvCopyId, tvDecs, tvEndtime,
          tvResertime, tvRoomname, tvRoomnight, tvRoomnum, tvRoomtype, tvStarttime);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
