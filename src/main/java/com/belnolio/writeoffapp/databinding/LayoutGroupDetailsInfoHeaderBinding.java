/*
 * Binds the group-details info header layout to typed view references. Both inflate overloads
 * build the layout from resources and then call bind. bind looks up every required child under a
 * ConstraintLayout root and throws with the first ID it cannot find. Only when all lookups succeed
 * does it call the private constructor, which keeps the root and the text views that callers fill
 * in through the public fields. A binding object therefore exists only for a layout that had every
 * listed child when bind ran.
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

import com.wetrip.writeoffapp.R;

/**
 * Every field is final and set once from bind, so an instance always refers to the same views as
 * the hierarchy it was bound to.
 */
public final class LayoutGroupDetailsInfoHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carNum;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView data;

  @NonNull
  public final TextView groupFlag;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView hotelInfo;

  @NonNull
  public final TextView meterName;

  @NonNull
  public final TextView ticketsInfo;

  @NonNull
  public final TextView touristGuideName;

  private LayoutGroupDetailsInfoHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View l1, @NonNull View l2, @NonNull View l3, @NonNull LinearLayout llHotel,
      @NonNull LinearLayout llMeter, @NonNull LinearLayout llTickets,
      @NonNull LinearLayout llTouristGuide, @NonNull TextView tvCarNum,
      @NonNull TextView tvContent, @NonNull TextView tvData, @NonNull TextView tvGroupFlag,
      @NonNull TextView tvGroupName, @NonNull TextView tvHotel, @NonNull TextView tvHotelInfo,
      @NonNull TextView tvMeter, @NonNull TextView tvMeterName,
      @NonNull TextView tvTickets, @NonNull TextView tvTicketsInfo,
      @NonNull TextView tvTouristGuide, @NonNull TextView tvTouristGuideName) {
    // The root is kept privately and exposed only through getRoot(), while each text view is
    // published under its argument name without the tv prefix, e.g. tvCarNum becomes carNum.
    this.rootView = rootView;
    this.carNum = tvCarNum;
    this.content = tvContent;
    this.data = tvData;
    this.groupFlag = tvGroupFlag;
    this.groupName = tvGroupName;
    this.hotelInfo = tvHotelInfo;
    this.meterName = tvMeterName;
    this.ticketsInfo = tvTicketsInfo;
    this.touristGuideName = tvTouristGuideName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupDetailsInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupDetailsInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root rather than parent, which bind needs. parent still supplies matching layout params, and
    // the attach is done by hand below.
    View root = inflater.inflate(R.layout.layout_group_details_info_header, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupDetailsInfoHeaderBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it holds the ID of the first
    // view that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block. Control reaches the return inside it
    // only if all twenty children are found.
    missingId: {
      id = R.id.l1;
      // findChildViewById searches the descendants of rootView, not rootView itself. A root that
      // is not a ViewGroup yields null here, so R.id.l1 is reported as missing.
      View l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      View l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.l3;
      View l3 = ViewBindings.findChildViewById(rootView, id);
      if (l3 == null) {
        break missingId;
      }

      id = R.id.ll_hotel;
      LinearLayout llHotel = ViewBindings.findChildViewById(rootView, id);
      if (llHotel == null) {
        break missingId;
      }

      id = R.id.ll_meter;
      LinearLayout llMeter = ViewBindings.findChildViewById(rootView, id);
      if (llMeter == null) {
        break missingId;
      }

      id = R.id.ll_tickets;
      LinearLayout llTickets = ViewBindings.findChildViewById(rootView, id);
      if (llTickets == null) {
        break missingId;
      }

      id = R.id.ll_TouristGuide;
      LinearLayout llTouristGuide = ViewBindings.findChildViewById(rootView, id);
      if (llTouristGuide == null) {
        break missingId;
      }

      id = R.id.tv_carNum;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_group_flag;
      TextView tvGroupFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupFlag == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_hotel;
      TextView tvHotel = ViewBindings.findChildViewById(rootView, id);
      if (tvHotel == null) {
        break missingId;
      }

      id = R.id.tv_hotel_info;
      TextView tvHotelInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelInfo == null) {
        break missingId;
      }

      id = R.id.tv_meter;
      TextView tvMeter = ViewBindings.findChildViewById(rootView, id);
      if (tvMeter == null) {
        break missingId;
      }

      id = R.id.tv_meter_name;
      TextView tvMeterName = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterName == null) {
        break missingId;
      }

      id = R.id.tv_tickets;
      TextView tvTickets = ViewBindings.findChildViewById(rootView, id);
      if (tvTickets == null) {
        break missingId;
      }

      id = R.id.tv_tickets_info;
      TextView tvTicketsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketsInfo == null) {
        break missingId;
      }

      id = R.id.tv_TouristGuide;
      TextView tvTouristGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvTouristGuide == null) {
        break missingId;
      }

      id = R.id.tv_TouristGuide_name;
      TextView tvTouristGuideName = ViewBindings.findChildViewById(rootView, id);
      if (tvTouristGuideName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutGroupDetailsInfoHeaderBinding((ConstraintLayout) rootView, l1, l2, l3,
          llHotel, llMeter, llTickets, llTouristGuide, tvCarNum, tvContent, tvData, tvGroupFlag,
          tvGroupName, tvHotel, tvHotelInfo, tvMeter, tvMeterName, tvTickets, tvTicketsInfo,
          tvTouristGuide, tvTouristGuideName);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the absent view. For example, if only tv_data was removed, the message ends in id/tv_data.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is treated as a broken layout, so binding fails outright instead of returning
    // a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
