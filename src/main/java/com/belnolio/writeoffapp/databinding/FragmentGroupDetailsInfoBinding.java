/*
 * Provides the static bind and inflate methods for the fragment_group_details_info layout, which
 * holds an included header layout and a RecyclerView. Every path reaches ViewDataBinding.bind or
 * inflateInternal with R.layout.fragment_group_details_info and casts the result to this type.
 * When no component is given, it defaults to DataBindingUtil.getDefaultComponent().
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wetrip.writeoffapp.R;

public abstract class FragmentGroupDetailsInfoBinding extends ViewDataBinding {
  protected FragmentGroupDetailsInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutGroupDetailsInfoHeaderBinding llHeader,
      RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static FragmentGroupDetailsInfoBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Passing component first lets a custom DataBindingComponent supply binding adapters for this
    // view.
    return (FragmentGroupDetailsInfoBinding)bind(component, view, R.layout.fragment_group_details_info);
  }

  public static FragmentGroupDetailsInfoBinding bind(@NonNull View view) {
    // Delegates with the default component, which stays null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupDetailsInfoBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentGroupDetailsInfoBinding)inflateInternal(inflater, R.layout.fragment_group_details_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGroupDetailsInfoBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back unattached and the caller must add it to a
    // container.
    return (FragmentGroupDetailsInfoBinding)inflateInternal(inflater, R.layout.fragment_group_details_info, null, false, component);
  }

  @NonNull
  public static FragmentGroupDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGroupDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
