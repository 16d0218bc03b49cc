/*
 * Holds typed references into activity_qr_roll_call: the check-all icon, the RecyclerView, the
 * register and send-notice buttons, and titleBar as the nested binding of the included title
 * layout. bind attaches to a view inflated elsewhere from that layout, and inflate creates the
 * views. Every short overload supplies DataBindingUtil's default component and calls a deprecated
 * overload naming the layout. Data binding builds the result as an ActivityQrRollCallBindingImpl.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnolio.common.databinding.LayoutBaseTitleBinding;
import com.flyco.roundview.RoundTextView;
import com.wetrip.writeoffapp.R;

/**
 * Binding for activity_qr_roll_call: title bar, the scanned group list and the bottom bar.
 */
public abstract class ActivityQrRollCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkAll;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LayoutBaseTitleBinding titleBar;

  @NonNull
  public final RoundTextView tvRegister;

  @NonNull
  public final RoundTextView tvSendNotice;

  /**
   * Arguments are in alphabetical order by field name. The Impl passes slots 3, 2, 1, 4 and 5 in
   * that order, with a local field count of 0 since nothing is observed.
   */
  protected ActivityQrRollCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkAll, RecyclerView mRecyclerView, LayoutBaseTitleBinding titleBar,
      RoundTextView tvRegister, RoundTextView tvSendNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAll = checkAll;
    this.mRecyclerView = mRecyclerView;
    this.titleBar = titleBar;
    this.tvRegister = tvRegister;
    this.tvSendNotice = tvSendNotice;
  }

  @Deprecated
  public static ActivityQrRollCallBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for activity_qr_roll_call, so a view from another layout
    // fails on the cast.
    return (ActivityQrRollCallBinding)bind(component, view, R.layout.activity_qr_roll_call);
  }

  public static ActivityQrRollCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrRollCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Names the layout resource, so the inflated root is matched to this binding's Impl and the
    // cast holds.
    return (ActivityQrRollCallBinding)inflateInternal(inflater, R.layout.activity_qr_roll_call, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityQrRollCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityQrRollCallBinding)inflateInternal(inflater, R.layout.activity_qr_roll_call, null, false, component);
  }

  @NonNull
  public static ActivityQrRollCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQrRollCallBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form leaves the root unattached; the caller adds binding.getRoot() to its window
    // or parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
