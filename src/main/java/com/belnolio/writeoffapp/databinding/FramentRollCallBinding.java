/*
 * Gives typed access to the frament_roll_call layout's six views: an ImageView, a LinearLayout, a
 * RecyclerView, a SmartRefreshLayout and two RoundTextViews. The subclass finds each view by its
 * slot and passes them to the protected constructor, which stores them in public final fields.
 * Every bind and inflate overload sends R.layout.frament_roll_call to the base bind or
 * inflateInternal and casts the result. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wetrip.writeoffapp.R;

/**
 * Binding for frament_roll_call: the roll-call list of one site with select-all and the two
 * actions.
 */
public abstract class FramentRollCallBinding extends ViewDataBinding {
  /**
   * Taken from slot 4 of the mapped array.
   */
  @NonNull
  public final ImageView checkAll;

  /**
   * Taken from slot 3.
   */
  @NonNull
  public final LinearLayout llAllSelect;

  /**
   * Taken from slot 2.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Taken from slot 1.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Taken from slot 5.
   */
  @NonNull
  public final RoundTextView tvRegister;

  /**
   * Taken from slot 6.
   */
  @NonNull
  public final RoundTextView tvSendNotice;

  /**
   * Parameters are listed in field order, which differs from slot order, and the subclass must
   * pass each view to its matching parameter; a view in the wrong position fails its cast.
   */
  protected FramentRollCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkAll, LinearLayout llAllSelect, RecyclerView mRecyclerView,
      SmartRefreshLayout refreshLayout, RoundTextView tvRegister, RoundTextView tvSendNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAll = checkAll;
    this.llAllSelect = llAllSelect;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
    this.tvRegister = tvRegister;
    this.tvSendNotice = tvSendNotice;
  }

  @Deprecated
  public static FramentRollCallBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for frament_roll_call, so a view from another layout fails
    // on the cast.
    return (FramentRollCallBinding)bind(component, view, R.layout.frament_roll_call);
  }

  /**
   * Binds through the deprecated overload using the default component.
   */
  public static FramentRollCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FramentRollCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false returns the view unattached, with root only giving layout params; true
    // adds it to root.
    return (FramentRollCallBinding)inflateInternal(inflater, R.layout.frament_roll_call, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FramentRollCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so no parent layout params apply.
    return (FramentRollCallBinding)inflateInternal(inflater, R.layout.frament_roll_call, null, false, component);
  }

  @NonNull
  public static FramentRollCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FramentRollCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
