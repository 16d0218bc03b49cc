/*
 * Exposes five views of the fragment_group_tour layout as public final fields: a LinearLayout, a
 * TextView, a MagicIndicator, a ViewPager and a StatusBarHeightView, all assigned once in the
 * constructor from what the subclass found. The bind and inflate methods resolve to
 * ViewDataBinding.bind or inflateInternal with R.layout.fragment_group_tour and cast the result.
 * They use DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belnolio.comon.view.StatusBarHeightView;
import com.wetrip.writeoffapp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentGroupTourBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final StatusBarHeightView statusBarHeightView;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final TextView tvSelection;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentGroupTourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSelect, StatusBarHeightView statusBarHeightView, MagicIndicator tabIndicator,
      TextView tvSelection, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSelect = llSelect;
    this.statusBarHeightView = statusBarHeightView;
    this.tabIndicator = tabIndicator;
    this.tvSelection = tvSelection;
    // The fields are final, so a binding's view references never change, and a newly inflated view
    // needs a new binding.
    this.viewPager = viewPager;
  }

  @Deprecated
  public static FragmentGroupTourBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGroupTourBinding)bind(component, view, R.layout.fragment_group_tour);
  }

  public static FragmentGroupTourBinding bind(@NonNull View view) {
    // Delegates with the default component, which stays null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupTourBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentGroupTourBinding)inflateInternal(inflater, R.layout.fragment_group_tour, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGroupTourBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, leaving the caller to decide where the view
    // goes.
    return (FragmentGroupTourBinding)inflateInternal(inflater, R.layout.fragment_group_tour, null, false, component);
  }

  @NonNull
  public static FragmentGroupTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGroupTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
