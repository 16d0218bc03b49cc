/*
 * Holds the typed views of activity_travel and the static factories that create or attach this
 * binding. Inflating goes through inflateInternal and binding an existing view goes through the
 * base bind, both keyed by R.layout.activity_travel, and the result is cast to this class. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnolio.comon.view.StatusBarHeightView;
import com.flyco.roundview.RoundTextView;
import com.wetrip.writeoffapp.R;

/**
 * Binding for activity_travel: status bar spacer, its own title row, the photo grid and the VLOG
 * button.
 */
public abstract class ActivityTravelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final StatusBarHeightView statusBar;

  @NonNull
  public final TextView tvProduceCount;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final RoundTextView tvSc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in alphabetical field order, which differs from layout order. Three of them are
   * TextViews, so a subclass that swaps tvProduceCount, tvRight and tvTitle compiles but wires the
   * wrong views.
   */
  protected ActivityTravelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, RecyclerView mRecyclerView, StatusBarHeightView statusBar,
      TextView tvProduceCount, TextView tvRight, RoundTextView tvSc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.mRecyclerView = mRecyclerView;
    this.statusBar = statusBar;
    this.tvProduceCount = tvProduceCount;
    this.tvRight = tvRight;
    this.tvSc = tvSc;
    this.tvTitle = tvTitle;
  }

  @Deprecated
  public static ActivityTravelBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for activity_travel, so a view from another layout fails on
    // the cast.
    return (ActivityTravelBinding)bind(component, view, R.layout.activity_travel);
  }

  public static ActivityTravelBinding bind(@NonNull View view) {
    // Uses the default component when binding an already inflated activity_travel view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to the given parent; with false, the
    // parent only supplies layout parameters.
    return (ActivityTravelBinding)inflateInternal(inflater, R.layout.activity_travel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the XML root's layout parameters are not used and the view is left
    // unattached.
    return (ActivityTravelBinding)inflateInternal(inflater, R.layout.activity_travel, null, false, component);
  }

  @NonNull
  public static ActivityTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: no parent, no attach, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
