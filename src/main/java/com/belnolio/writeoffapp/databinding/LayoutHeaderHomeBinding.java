/*
 * Binds the home screen header layout, which holds an edit text, two material spinners, round and
 * plain containers, a tab indicator, an image, several labels and a bare view under a
 * ConstraintLayout root. bind looks up sixteen children in a fixed order and throws
 * NullPointerException naming the first one it cannot find. When all are present it returns a
 * binding that exposes the root through getRoot(). Both inflate overloads route through bind, so
 * the same checks apply however the header is created.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.wetrip.writeoffapp.R;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutHeaderHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Parameter order matches bind's lookup order and the constructor call at the end of bind.
   */
  private LayoutHeaderHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout appBarWayBottom, @NonNull RoundTextView btnFragmentHomeCheck,
      @NonNull ClearEditText etFragmentHomeCheckCode,
      @NonNull ImageView ivFragmentHomeRefreshItem, @NonNull LinearLayout llFragmentHomeEnterNumber,
      @NonNull LinearLayout rlFragmentHomeCheck, @NonNull RoundRelativeLayout rlFragmentHomeScan,
      @NonNull RelativeLayout rlHotT, @NonNull MaterialSpinner spinnerFragmentHomeCheckSelect,
      @NonNull MaterialSpinner spinnerFragmentHomeCheckSelectChild,
      @NonNull MagicIndicator tabIndicator, @NonNull TextView tvFragmentHomeCheckTypeLeft,
      @NonNull TextView tvFragmentHomeListLocation, @NonNull TextView tvFragmentHomeScan,
      @NonNull TextView tvHxjl, @NonNull View view) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached header with no parent-derived layout params; the caller attaches
    // getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the header root that bind expects, not parent.
    View root = inflater.inflate(R.layout.layout_header_home, parent, false);
    // Attaching needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then breaks out on null, so the code after this block always sees the
    // ID of the first missing child.
    missingId: {
      id = R.id.app_bar_way_bottom;
      LinearLayout appBarWayBottom = ViewBindings.findChildViewById(rootView, id);
      if (appBarWayBottom == null) {
        break missingId;
      }

      id = R.id.btn_fragment_home_check;
      RoundTextView btnFragmentHomeCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnFragmentHomeCheck == null) {
        break missingId;
      }

      id = R.id.et_fragment_home_check_code;
      ClearEditText etFragmentHomeCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (etFragmentHomeCheckCode == null) {
        break missingId;
      }

      id = R.id.iv_fragment_home_refresh_item;
      ImageView ivFragmentHomeRefreshItem = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentHomeRefreshItem == null) {
        break missingId;
      }

      id = R.id.ll_fragment_home_enter_number;
      LinearLayout llFragmentHomeEnterNumber = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentHomeEnterNumber == null) {
        break missingId;
      }

      id = R.id.rl_fragment_home_check;
      // This ID is looked up as a LinearLayout, so the layout must declare it on a LinearLayout or
      // a subclass, or the assignment throws ClassCastException.
      LinearLayout rlFragmentHomeCheck = ViewBindings.findChildViewById(rootView, id);
      if (rlFragmentHomeCheck == null) {
        break missingId;
      }

      id = R.id.rl_fragment_home_scan;
      RoundRelativeLayout rlFragmentHomeScan = ViewBindings.findChildViewById(rootView, id);
      if (rlFragmentHomeScan == null) {
        break missingId;
      }

      id = R.id.rl_hot_t;
      RelativeLayout rlHotT = ViewBindings.findChildViewById(rootView, id);
      if (rlHotT == null) {
        break missingId;
      }

      id = R.id.spinner_fragment_home_check_select;
      MaterialSpinner spinnerFragmentHomeCheckSelect = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFragmentHomeCheckSelect == null) {
        break missingId;
      }

      id = R.id.spinner_fragment_home_check_select_child;
      MaterialSpinner spinnerFragmentHomeCheckSelectChild = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFragmentHomeCheckSelectChild == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      // Like every typed lookup here, the result is cast to the declared type, MagicIndicator, at
      // the assignment.
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tv_fragment_home_check_type_left;
      TextView tvFragmentHomeCheckTypeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentHomeCheckTypeLeft == null) {
        break missingId;
      }

      id = R.id.tv_fragment_home_list_location;
      TextView tvFragmentHomeListLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentHomeListLocation == null) {
        break missingId;
      }

      id = R.id.tv_fragment_home_scan;
      TextView tvFragmentHomeScan = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentHomeScan == null) {
        break missingId;
      }

      id = R.id.tv_hxjl;
      TextView tvHxjl = ViewBindings.findChildViewById(rootView, id);
      if (tvHxjl == null) {
        break missingId;
      }

      id = R.id.view;
      // Declared as plain View, so any view class with this ID is accepted; only its absence
      // fails.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutHeaderHomeBinding((ConstraintLayout) rootView, appBarWayBottom,
          btnFragmentHomeCheck, etFragmentHomeCheckCode, ivFragmentHomeRefreshItem,
          llFragmentHomeEnterNumber, rlFragmentHomeCheck, rlFragmentHomeScan, rlHotT,
          spinnerFragmentHomeCheckSelect, spinnerFragmentHomeCheckSelectChild, tabIndicator,
          tvFragmentHomeCheckTypeLeft, tvFragmentHomeListLocation, tvFragmentHomeScan, tvHxjl, view);
    }
    // The numeric ID is turned into its package:type/entry name, so the error message tells which
    // header view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
