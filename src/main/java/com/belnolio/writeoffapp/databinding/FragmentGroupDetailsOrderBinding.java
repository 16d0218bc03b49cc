/*
 * Holds the search FrameLayout and RoundTextView of the fragment_group_details_order layout as
 * public final fields, set once by the constructor from the views the subclass looks up. The
 * static bind and inflate methods reach ViewDataBinding.bind or inflateInternal with
 * R.layout.fragment_group_details_order and cast the result. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.wetrip.writeoffapp.R;

/**
 * Binding for fragment_group_details_order; the search frame and text are passed in and
 * stored.
 */
public abstract class FragmentGroupDetailsOrderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final RoundTextView tvSearch;

  protected FragmentGroupDetailsOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flSearch, RoundTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both fields are final and assigned only here, so callers read them straight off the binding,
    // such as binding.tvSearch, without a findViewById lookup.
    this.flSearch = flSearch;
    this.tvSearch = tvSearch;
  }

  @Deprecated
  public static FragmentGroupDetailsOrderBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGroupDetailsOrderBinding)bind(component, view, R.layout.fragment_group_details_order);
  }

  public static FragmentGroupDetailsOrderBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupDetailsOrderBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return (FragmentGroupDetailsOrderBinding)inflateInternal(inflater, R.layout.fragment_group_details_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGroupDetailsOrderBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The two-argument form inflates without any parent, so the layout's root params are not
    // applied until the caller attaches the view.
    return (FragmentGroupDetailsOrderBinding)inflateInternal(inflater, R.layout.fragment_group_details_order, null, false, component);
  }

  @NonNull
  public static FragmentGroupDetailsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGroupDetailsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
