/*
 * Resolves Android data-binding requests for this module's 49 layouts. Given a layout resource id
 * and an inflated root view, it builds the matching binding class. Given a root tag string, it
 * returns the layout id, and given a binding-variable id, it returns the variable name. A resource
 * id is first turned into a small internal number from 1 to 49 through a sparse table, and that
 * number drives one switch whose cases check the root view's tag before building a binding. The
 * tag map and the variable-name table are static, filled once and then only read, so the methods
 * keep no other state. The list returned by collectDependencies covers layouts this mapper does
 * not know.
 */
package com.belnolio.writeoffapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnolio.writeoffapp.databinding.ActivityCheckDepartureNoticeBindingImpl;
import com.belnolio.writeoffapp.databinding.ActivityDepartureNoticeBindingImpl;
import com.belnolio.writeoffapp.databinding.ActivityExperienceBindingImpl;
import com.belnolio.writeoffapp.databinding.ActivityGoodsWriteoffBindingImpl;
import com.belnolio.writeoffapp.databinding.ActivityGroupDetailsBindingImpl;
import com.belnolio.writeoffapp.databinding.ActivityHomeBindingImpl;
import com.belnolio.writeoffapp.databinding.ActivityLoginBindingImpl;
import com.belnolio.writeoffapp.databinding.ActivityManualRollCallSelectionBindingImpl;
import com.belnolio.writeoffapp.databinding.ActivityModifyNickNameBindingImpl;
import com.belnolio.writeoffapp.databinding.ActivityModifyPhoneBindingImpl;
import com.belnolio.writeoffapp.databinding.ActivityModifyPwdBindingImpl;
import com.belnolio.writeoffapp.databinding.ActivityPaidWrittenOffOrderDetailsBindingImpl;
import com.belnolio.writeoffapp.databinding.ActivityPendingOrderDetilsBindingImpl;
import com.belnolio.writeoffapp.databinding.ActivityPromotionOrderBindingImpl;
import com.belnolio.writeoffapp.databinding.ActivityQrRollCallBindingImpl;
import com.belnolio.writeoffapp.databinding.ActivityQrScanBindingImpl;
import com.belnolio.writeoffapp.databinding.ActivityQrScanRollCallBindingImpl;
import com.belnolio.writeoffapp.databinding.ActivityRegisterBindingImpl;
import com.belnolio.writeoffapp.databinding.ActivityRollCallSelectionBindingImpl;
import com.belnolio.writeoffapp.databinding.ActivitySendDepartureNoticeBindingImpl;
import com.belnolio.writeoffapp.databinding.ActivitySetUpBindingImpl;
import com.belnolio.writeoffapp.databinding.ActivityShareBigBindingImpl;
import com.belnolio.writeoffapp.databinding.ActivitySplashBindingImpl;
import com.belnolio.writeoffapp.databinding.ActivityTravelBindingImpl;
import com.belnolio.writeoffapp.databinding.ActivityUnwrittenOffOrderDetailsBindingImpl;
import com.belnolio.writeoffapp.databinding.ActivityWriteoffDetailsBindingImpl;
import com.belnolio.writeoffapp.databinding.ActivityWrittenOffOrderDetailsBindingImpl;
import com.belnolio.writeoffapp.databinding.FragmentCheckDepartureNoticeBindingImpl;
import com.belnolio.writeoffapp.databinding.FragmentCustomerBindingImpl;
import com.belnolio.writeoffapp.databinding.FragmentDepartureNoticeBindingImpl;
import com.belnolio.writeoffapp.databinding.FragmentExperienceBindingImpl;
import com.belnolio.writeoffapp.databinding.FragmentGroupBindingImpl;
import com.belnolio.writeoffapp.databinding.FragmentGroupDetailsInfoBindingImpl;
import com.belnolio.writeoffapp.databinding.FragmentGroupDetailsOrderBindingImpl;
import com.belnolio.writeoffapp.databinding.FragmentGroupTourBindingImpl;
import com.belnolio.writeoffapp.databinding.FragmentHomeBindingImpl;
import com.belnolio.writeoffapp.databinding.FragmentHotelWriteoffBindingImpl;
import com.belnolio.writeoffapp.databinding.FragmentMineBindingImpl;
import com.belnolio.writeoffapp.databinding.FragmentNewGroupBindingImpl;
import com.belnolio.writeoffapp.databinding.FragmentOldOrderBindingImpl;
import com.belnolio.writeoffapp.databinding.FragmentOrderBindingImpl;
import com.belnolio.writeoffapp.databinding.FragmentPaidOrderBindingImpl;
import com.belnolio.writeoffapp.databinding.FragmentPendingOrderBindingImpl;
import com.belnolio.writeoffapp.databinding.FragmentReservationOrderBindingImpl;
import com.belnolio.writeoffapp.databinding.FragmentUnitedBindingImpl;
import com.belnolio.writeoffapp.databinding.FragmentUnwrittenorderOffBindingImpl;
import com.belnolio.writeoffapp.databinding.FragmentWrittenOffBindingImpl;
import com.belnolio.writeoffapp.databinding.FragmentWrittenorderOffBindingImpl;
import com.belnolio.writeoffapp.databinding.FramentRollCallBindingImpl;
import com.wetrip.writeoffapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 49 layouts must appear in four places kept in step: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch of getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. Dropping or mismatching the lookup entry, the case or the tag entry leaves
 * that layout unresolved here (a null binding or 0 from getLayoutId) or makes its binding request
 * throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 49 with no gaps. 0 is left unused because SparseIntArray.get
   * returns 0 for a missing key, so 0 can only mean the layout is not handled by this mapper.
   */
  private static final int LAYOUT_ACTIVITYCHECKDEPARTURENOTICE = 1;

  private static final int LAYOUT_ACTIVITYDEPARTURENOTICE = 2;

  private static final int LAYOUT_ACTIVITYEXPERIENCE = 3;

  private static final int LAYOUT_ACTIVITYGOODSWRITEOFF = 4;

  private static final int LAYOUT_ACTIVITYGROUPDETAILS = 5;

  private static final int LAYOUT_ACTIVITYHOME = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYMANUALROLLCALLSELECTION = 8;

  private static final int LAYOUT_ACTIVITYMODIFYNICKNAME = 9;

  private static final int LAYOUT_ACTIVITYMODIFYPHONE = 10;

  private static final int LAYOUT_ACTIVITYMODIFYPWD = 11;

  private static final int LAYOUT_ACTIVITYPAIDWRITTENOFFORDERDETAILS = 12;

  private static final int LAYOUT_ACTIVITYPENDINGORDERDETILS = 13;

  private static final int LAYOUT_ACTIVITYPROMOTIONORDER = 14;

  private static final int LAYOUT_ACTIVITYQRROLLCALL = 15;

  private static final int LAYOUT_ACTIVITYQRSCAN = 16;

  private static final int LAYOUT_ACTIVITYQRSCANROLLCALL = 17;

  private static final int LAYOUT_ACTIVITYREGISTER = 18;

  private static final int LAYOUT_ACTIVITYROLLCALLSELECTION = 19;

  private static final int LAYOUT_ACTIVITYSENDDEPARTURENOTICE = 20;

  private static final int LAYOUT_ACTIVITYSETUP = 21;

  private static final int LAYOUT_ACTIVITYSHAREBIG = 22;

  private static final int LAYOUT_ACTIVITYSPLASH = 23;

  private static final int LAYOUT_ACTIVITYTRAVEL = 24;

  private static final int LAYOUT_ACTIVITYUNWRITTENOFFORDERDETAILS = 25;

  private static final int LAYOUT_ACTIVITYWRITEOFFDETAILS = 26;

  private static final int LAYOUT_ACTIVITYWRITTENOFFORDERDETAILS = 27;

  /**
   * Fragment layouts are numbered on from the 27 activity layouts. The code relies only on each
   * value being unique and positive, since the values are compared in the switch and never leave
   * this class.
   */
  private static final int LAYOUT_FRAGMENTCHECKDEPARTURENOTICE = 28;

  private static final int LAYOUT_FRAGMENTCUSTOMER = 29;

  private static final int LAYOUT_FRAGMENTDEPARTURENOTICE = 30;

  private static final int LAYOUT_FRAGMENTEXPERIENCE = 31;

  private static final int LAYOUT_FRAGMENTGROUP = 32;

  private static final int LAYOUT_FRAGMENTGROUPDETAILSINFO = 33;

  private static final int LAYOUT_FRAGMENTGROUPDETAILSORDER = 34;

  private static final int LAYOUT_FRAGMENTGROUPTOUR = 35;

  private static final int LAYOUT_FRAGMENTHOME = 36;

  private static final int LAYOUT_FRAGMENTHOTELWRITEOFF = 37;

  private static final int LAYOUT_FRAGMENTMINE = 38;

  private static final int LAYOUT_FRAGMENTNEWGROUP = 39;

  private static final int LAYOUT_FRAGMENTOLDORDER = 40;

  private static final int LAYOUT_FRAGMENTORDER = 41;

  private static final int LAYOUT_FRAGMENTPAIDORDER = 42;

  private static final int LAYOUT_FRAGMENTPENDINGORDER = 43;

  private static final int LAYOUT_FRAGMENTRESERVATIONORDER = 44;

  private static final int LAYOUT_FRAGMENTUNITED = 45;

  private static final int LAYOUT_FRAGMENTUNWRITTENORDEROFF = 46;

  private static final int LAYOUT_FRAGMENTWRITTENOFF = 47;

  private static final int LAYOUT_FRAGMENTWRITTENORDEROFF = 48;

  /**
   * This highest id also equals the capacity given to both lookup tables, so adding a layout means
   * raising those capacities or letting the tables grow.
   */
  private static final int LAYOUT_FRAMENTROLLCALL = 49;

  /**
   * Translates large, scattered R.layout resource ids into the dense internal ids used by the
   * switch in getDataBinder. It is filled once in the static initializer below and only read
   * afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // SparseIntArray keeps its keys sorted and binary-searches on put and get, so the order of
    // these puts does not matter. A duplicate resource id would overwrite the earlier mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_departure_notice, LAYOUT_ACTIVITYCHECKDEPARTURENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_departure_notice, LAYOUT_ACTIVITYDEPARTURENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_experience, LAYOUT_ACTIVITYEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_writeoff, LAYOUT_ACTIVITYGOODSWRITEOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_details, LAYOUT_ACTIVITYGROUPDETAILS);
    // For example, R.layout.activity_home is stored against 6, which later selects the
    // LAYOUT_ACTIVITYHOME case and requires the tag "layout/activity_home_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manual_roll_call_selection, LAYOUT_ACTIVITYMANUALROLLCALLSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_nick_name, LAYOUT_ACTIVITYMODIFYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_phone, LAYOUT_ACTIVITYMODIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_pwd, LAYOUT_ACTIVITYMODIFYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paid_written_off_order_details, LAYOUT_ACTIVITYPAIDWRITTENOFFORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pending_order_detils, LAYOUT_ACTIVITYPENDINGORDERDETILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promotion_order, LAYOUT_ACTIVITYPROMOTIONORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_roll_call, LAYOUT_ACTIVITYQRROLLCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_scan, LAYOUT_ACTIVITYQRSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_scan_roll_call, LAYOUT_ACTIVITYQRSCANROLLCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_roll_call_selection, LAYOUT_ACTIVITYROLLCALLSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_departure_notice, LAYOUT_ACTIVITYSENDDEPARTURENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_up, LAYOUT_ACTIVITYSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_big, LAYOUT_ACTIVITYSHAREBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_travel, LAYOUT_ACTIVITYTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unwritten_off_order_details, LAYOUT_ACTIVITYUNWRITTENOFFORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_writeoff_details, LAYOUT_ACTIVITYWRITEOFFDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_written_off_order_details, LAYOUT_ACTIVITYWRITTENOFFORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_departure_notice, LAYOUT_FRAGMENTCHECKDEPARTURENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer, LAYOUT_FRAGMENTCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_departure_notice, LAYOUT_FRAGMENTDEPARTURENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_experience, LAYOUT_FRAGMENTEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group, LAYOUT_FRAGMENTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_details_info, LAYOUT_FRAGMENTGROUPDETAILSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_details_order, LAYOUT_FRAGMENTGROUPDETAILSORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_tour, LAYOUT_FRAGMENTGROUPTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_writeoff, LAYOUT_FRAGMENTHOTELWRITEOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_group, LAYOUT_FRAGMENTNEWGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_old_order, LAYOUT_FRAGMENTOLDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paid_order, LAYOUT_FRAGMENTPAIDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pending_order, LAYOUT_FRAGMENTPENDINGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reservation_order, LAYOUT_FRAGMENTRESERVATIONORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_united, LAYOUT_FRAGMENTUNITED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unwrittenorder_off, LAYOUT_FRAGMENTUNWRITTENORDEROFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_written_off, LAYOUT_FRAGMENTWRITTENOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_writtenorder_off, LAYOUT_FRAGMENTWRITTENORDEROFF);
    // The resource name in each put must match, character for character, the name inside its
    // case's tag literal and its key in InnerLayoutIdLookup, or the lookup succeeds but the tag
    // check or getLayoutId fails.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frament_roll_call, LAYOUT_FRAMENTROLLCALL);
  }

  /**
   * Builds the binding for a single inflated root view. It returns null when layoutId is not one
   * of this module's layouts. Otherwise it builds a new binding on every call, or throws if the
   * view's tag is missing or differs from the one expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any resource id not put in the static block yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids 1 to 49 enter the switch. For 0 the method returns null without touching the view,
    // so the view of an unknown layout is never inspected.
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch because every case compares it against a fixed
      // string.
      final Object tag = view.getTag();
      // A missing tag fails the same way for all 49 layouts, before any layout-specific check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the layout name in the form "layout/<name>_0".
      // equals is called on the literal, so a tag that is not a String simply fails the comparison
      // instead of throwing a cast error.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHECKDEPARTURENOTICE: {
          // Trace: R.layout.activity_check_departure_notice maps to 1 and lands here. A root tag
          // of "layout/activity_check_departure_notice_0" yields the binding, and any other tag
          // value reaches the throw below.
          if ("layout/activity_check_departure_notice_0".equals(tag)) {
            return new ActivityCheckDepartureNoticeBindingImpl(component, view);
          }
          // A known layout with the wrong tag is an error rather than a null result, and the
          // message carries the offending tag so the mismatch can be traced.
          throw new IllegalArgumentException("The tag for activity_check_departure_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPARTURENOTICE: {
          if ("layout/activity_departure_notice_0".equals(tag)) {
            return new ActivityDepartureNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_departure_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPERIENCE: {
          if ("layout/activity_experience_0".equals(tag)) {
            return new ActivityExperienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_experience is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSWRITEOFF: {
          if ("layout/activity_goods_writeoff_0".equals(tag)) {
            return new ActivityGoodsWriteoffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_writeoff is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPDETAILS: {
          if ("layout/activity_group_details_0".equals(tag)) {
            return new ActivityGroupDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        // The binding constructor receives the component and the tagged root view. Nothing is
        // cached in this method, so two calls with the same view build two separate bindings.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANUALROLLCALLSELECTION: {
          if ("layout/activity_manual_roll_call_selection_0".equals(tag)) {
            return new ActivityManualRollCallSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manual_roll_call_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYNICKNAME: {
          if ("layout/activity_modify_nick_name_0".equals(tag)) {
            return new ActivityModifyNickNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_nick_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPHONE: {
          if ("layout/activity_modify_phone_0".equals(tag)) {
            return new ActivityModifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPWD: {
          if ("layout/activity_modify_pwd_0".equals(tag)) {
            return new ActivityModifyPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAIDWRITTENOFFORDERDETAILS: {
          if ("layout/activity_paid_written_off_order_details_0".equals(tag)) {
            return new ActivityPaidWrittenOffOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paid_written_off_order_details is invalid. Received: " + tag);
        }
        // If this layout is ever renamed, the case label, tag literal and binding class must
        // change together, because the tag test is an exact string match.
        case  LAYOUT_ACTIVITYPENDINGORDERDETILS: {
          if ("layout/activity_pending_order_detils_0".equals(tag)) {
            return new ActivityPendingOrderDetilsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pending_order_detils is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMOTIONORDER: {
          if ("layout/activity_promotion_order_0".equals(tag)) {
            return new ActivityPromotionOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promotion_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRROLLCALL: {
          if ("layout/activity_qr_roll_call_0".equals(tag)) {
            return new ActivityQrRollCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_roll_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRSCAN: {
          if ("layout/activity_qr_scan_0".equals(tag)) {
            return new ActivityQrScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRSCANROLLCALL: {
          if ("layout/activity_qr_scan_roll_call_0".equals(tag)) {
            return new ActivityQrScanRollCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_scan_roll_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROLLCALLSELECTION: {
          if ("layout/activity_roll_call_selection_0".equals(tag)) {
            return new ActivityRollCallSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_roll_call_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDDEPARTURENOTICE: {
          if ("layout/activity_send_departure_notice_0".equals(tag)) {
            return new ActivitySendDepartureNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_departure_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETUP: {
          if ("layout/activity_set_up_0".equals(tag)) {
            return new ActivitySetUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREBIG: {
          if ("layout/activity_share_big_0".equals(tag)) {
            return new ActivityShareBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_big is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAVEL: {
          if ("layout/activity_travel_0".equals(tag)) {
            return new ActivityTravelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_travel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNWRITTENOFFORDERDETAILS: {
          if ("layout/activity_unwritten_off_order_details_0".equals(tag)) {
            return new ActivityUnwrittenOffOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unwritten_off_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWRITEOFFDETAILS: {
          if ("layout/activity_writeoff_details_0".equals(tag)) {
            return new ActivityWriteoffDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_writeoff_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWRITTENOFFORDERDETAILS: {
          if ("layout/activity_written_off_order_details_0".equals(tag)) {
            return new ActivityWrittenOffOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_written_off_order_details is invalid. Received: " + tag);
        }
        // Fragment layouts go through the same tag check as activity layouts. The switch makes no
        // distinction between the two groups.
        case  LAYOUT_FRAGMENTCHECKDEPARTURENOTICE: {
          if ("layout/fragment_check_departure_notice_0".equals(tag)) {
            return new FragmentCheckDepartureNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_departure_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMER: {
          if ("layout/fragment_customer_0".equals(tag)) {
            return new FragmentCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEPARTURENOTICE: {
          if ("layout/fragment_departure_notice_0".equals(tag)) {
            return new FragmentDepartureNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_departure_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPERIENCE: {
          if ("layout/fragment_experience_0".equals(tag)) {
            return new FragmentExperienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_experience is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUP: {
          if ("layout/fragment_group_0".equals(tag)) {
            return new FragmentGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPDETAILSINFO: {
          if ("layout/fragment_group_details_info_0".equals(tag)) {
            return new FragmentGroupDetailsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_details_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPDETAILSORDER: {
          if ("layout/fragment_group_details_order_0".equals(tag)) {
            return new FragmentGroupDetailsOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_details_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPTOUR: {
          if ("layout/fragment_group_tour_0".equals(tag)) {
            return new FragmentGroupTourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_tour is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // Every case ends in either a return or a throw, so no case falls through into the next
        // one despite the lack of break statements.
        case  LAYOUT_FRAGMENTHOTELWRITEOFF: {
          if ("layout/fragment_hotel_writeoff_0".equals(tag)) {
            return new FragmentHotelWriteoffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotel_writeoff is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWGROUP: {
          if ("layout/fragment_new_group_0".equals(tag)) {
            return new FragmentNewGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOLDORDER: {
          if ("layout/fragment_old_order_0".equals(tag)) {
            return new FragmentOldOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_old_order is invalid. Received: " + tag);
        }
        // The tags for fragment_order and fragment_old_order differ only by the word in the
        // middle. The exact equals check keeps a view of one from being bound as the other.
        case  LAYOUT_FRAGMENTORDER: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAIDORDER: {
          if ("layout/fragment_paid_order_0".equals(tag)) {
            return new FragmentPaidOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paid_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPENDINGORDER: {
          if ("layout/fragment_pending_order_0".equals(tag)) {
            return new FragmentPendingOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pending_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESERVATIONORDER: {
          if ("layout/fragment_reservation_order_0".equals(tag)) {
            return new FragmentReservationOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservation_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNITED: {
          if ("layout/fragment_united_0".equals(tag)) {
            return new FragmentUnitedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_united is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNWRITTENORDEROFF: {
          if ("layout/fragment_unwrittenorder_off_0".equals(tag)) {
            return new FragmentUnwrittenorderOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unwrittenorder_off is invalid. Received: " + tag);
        }
        // The tags "layout/fragment_written_off_0" and "layout/fragment_writtenorder_off_0" are
        // close in spelling. Each case accepts only its own tag.
        case  LAYOUT_FRAGMENTWRITTENOFF: {
          if ("layout/fragment_written_off_0".equals(tag)) {
            return new FragmentWrittenOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_written_off is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWRITTENORDEROFF: {
          if ("layout/fragment_writtenorder_off_0".equals(tag)) {
            return new FragmentWrittenorderOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_writtenorder_off is invalid. Received: " + tag);
        }
        // A number from the lookup table with no case here would leave the switch and reach the
        // null return rather than throw.
        case  LAYOUT_FRAMENTROLLCALL: {
          if ("layout/frament_roll_call_0".equals(tag)) {
            return new FramentRollCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frament_roll_call is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, or for an internal id
    // with no case. The null result means this mapper provides no binding for that id.
    return null;
  }

  /**
   * Variant for a layout whose root yields several views. For every layout in this module it
   * returns null. Its only other effect is the tag check on the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same 0-for-missing lookup as in the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag still throws, mirroring the single-view
        // method.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: turns a root tag such as "layout/activity_home_0"
   * back into R.layout.activity_home. It returns 0 for null or unlisted tags, matching the
   * convention that 0 means absent.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, so null is handled up front and mapped straight to 0.
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static initializer, so the 49-entry map is
    // built only when a tag is first resolved, under the JVM's class-initialization locking.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null branch covers any tag not listed in the map. Otherwise the stored resource id is
    // unboxed and returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. Id 0 gives "_all" and id 1 gives
   * "click". Any other id gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers whose layouts this one does not cover. Each call builds a new list with
   * fresh mapper instances, and the list keeps the order of the adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four adds, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The androidx base-adapters mapper comes first, followed by the three other modules' mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.belnolio.common.DataBinderMapperImpl());
    result.add(new com.belnolio.network.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable names, kept in its own class so the table is built only when
   * convertBrIdToString first needs it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // The SparseArray was created with room for exactly these two entries, so filling it causes
      // no growth.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
    }
  }

  /**
   * Holder for the tag-to-resource-id map, read only by getLayoutId. Its keys are the same strings
   * the switch in getDataBinder compares against, so both must be edited together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Keys are full tag strings, including the "layout/" prefix and the trailing suffix. A tag
      // missing either part is not found, and getLayoutId returns 0 for it.
      sKeys.put("layout/activity_check_departure_notice_0", R.layout.activity_check_departure_notice);
      sKeys.put("layout/activity_departure_notice_0", R.layout.activity_departure_notice);
      sKeys.put("layout/activity_experience_0", R.layout.activity_experience);
      sKeys.put("layout/activity_goods_writeoff_0", R.layout.activity_goods_writeoff);
      sKeys.put("layout/activity_group_details_0", R.layout.activity_group_details);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_manual_roll_call_selection_0", R.layout.activity_manual_roll_call_selection);
      sKeys.put("layout/activity_modify_nick_name_0", R.layout.activity_modify_nick_name);
      sKeys.put("layout/activity_modify_phone_0", R.layout.activity_modify_phone);
      sKeys.put("layout/activity_modify_pwd_0", R.layout.activity_modify_pwd);
      sKeys.put("layout/activity_paid_written_off_order_details_0", R.layout.activity_paid_written_off_order_details);
      sKeys.put("layout/activity_pending_order_detils_0", R.layout.activity_pending_order_detils);
      sKeys.put("layout/activity_promotion_order_0", R.layout.activity_promotion_order);
      sKeys.put("layout/activity_qr_roll_call_0", R.layout.activity_qr_roll_call);
      sKeys.put("layout/activity_qr_scan_0", R.layout.activity_qr_scan);
      sKeys.put("layout/activity_qr_scan_roll_call_0", R.layout.activity_qr_scan_roll_call);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_roll_call_selection_0", R.layout.activity_roll_call_selection);
      sKeys.put("layout/activity_send_departure_notice_0", R.layout.activity_send_departure_notice);
      sKeys.put("layout/activity_set_up_0", R.layout.activity_set_up);
      sKeys.put("layout/activity_share_big_0", R.layout.activity_share_big);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_travel_0", R.layout.activity_travel);
      sKeys.put("layout/activity_unwritten_off_order_details_0", R.layout.activity_unwritten_off_order_details);
      sKeys.put("layout/activity_writeoff_details_0", R.layout.activity_writeoff_details);
      sKeys.put("layout/activity_written_off_order_details_0", R.layout.activity_written_off_order_details);
      sKeys.put("layout/fragment_check_departure_notice_0", R.layout.fragment_check_departure_notice);
      sKeys.put("layout/fragment_customer_0", R.layout.fragment_customer);
      sKeys.put("layout/fragment_departure_notice_0", R.layout.fragment_departure_notice);
      sKeys.put("layout/fragment_experience_0", R.layout.fragment_experience);
      sKeys.put("layout/fragment_group_0", R.layout.fragment_group);
      sKeys.put("layout/fragment_group_details_info_0", R.layout.fragment_group_details_info);
      sKeys.put("layout/fragment_group_details_order_0", R.layout.fragment_group_details_order);
      sKeys.put("layout/fragment_group_tour_0", R.layout.fragment_group_tour);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_hotel_writeoff_0", R.layout.fragment_hotel_writeoff);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_new_group_0", R.layout.fragment_new_group);
      sKeys.put("layout/fragment_old_order_0", R.layout.fragment_old_order);
      sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout/fragment_paid_order_0", R.layout.fragment_paid_order);
      sKeys.put("layout/fragment_pending_order_0", R.layout.fragment_pending_order);
      sKeys.put("layout/fragment_reservation_order_0", R.layout.fragment_reservation_order);
      sKeys.put("layout/fragment_united_0", R.layout.fragment_united);
      sKeys.put("layout/fragment_unwrittenorder_off_0", R.layout.fragment_unwrittenorder_off);
      sKeys.put("layout/fragment_written_off_0", R.layout.fragment_written_off);
      sKeys.put("layout/fragment_writtenorder_off_0", R.layout.fragment_writtenorder_off);
      // This is the last of 49 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. Together the
      // two tables let a tag be turned into a resource id and that resource id into an internal
      // id.
      sKeys.put("layout/frament_roll_call_0", R.layout.frament_roll_call);
    }
  }
}
