/*
 * Declares the typed view holder for activity_roll_call_selection: two RecyclerViews, three plain
 * text views, a RoundTextView and the shared title bar binding. Static factories either inflate
 * that layout or bind an already inflated view. The overloads without a component argument fill in
 * DataBindingUtil's default and delegate to the deprecated ones.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.belnolio.common.databinding.LayoutBaseTitleBinding;
import com.wetrip.writeoffapp.R;

/**
 * Binding for activity_roll_call_selection; the constructor stores the seven views it receives
 * as fields.
 */
public abstract class ActivityRollCallSelectionBinding extends ViewDataBinding {
  /**
   * Filled from slot 6 by the subclass, after tv_v3 at slot 5.
   */
  @NonNull
  public final RecyclerView dmRecyclerView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Holds the title bar's binding, not a view; reach its inner views through it.
   */
  @NonNull
  public final LayoutBaseTitleBinding titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RoundTextView tvNext;

  @NonNull
  public final TextView tvV2;

  @NonNull
  public final TextView tvV3;

  /**
   * Parameters are in alphabetical field order, which the subclass follows when it passes its
   * array slots; adding a view means updating both places.
   */
  protected ActivityRollCallSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView dmRecyclerView, RecyclerView mRecyclerView,
      LayoutBaseTitleBinding titleBar, TextView tvName, RoundTextView tvNext, TextView tvV2,
      TextView tvV3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dmRecyclerView = dmRecyclerView;
    this.mRecyclerView = mRecyclerView;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvV2 = tvV2;
    this.tvV3 = tvV3;
  }

  @Deprecated
  public static ActivityRollCallSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding the library builds, and the result is
    // narrowed to this type.
    return (ActivityRollCallSelectionBinding)bind(component, view, R.layout.activity_roll_call_selection);
  }

  public static ActivityRollCallSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRollCallSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree comes back detached, and root, if given, only supplies
    // layout parameters.
    return (ActivityRollCallSelectionBinding)inflateInternal(inflater, R.layout.activity_roll_call_selection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRollCallSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root element's layout parameters are not resolved against any
    // container.
    return (ActivityRollCallSelectionBinding)inflateInternal(inflater, R.layout.activity_roll_call_selection, null, false, component);
  }

  @NonNull
  public static ActivityRollCallSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRollCallSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
