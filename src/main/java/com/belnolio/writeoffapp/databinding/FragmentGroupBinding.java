/*
 * Exposes the static bind and inflate methods for the fragment_group layout, whose views include a
 * LinearLayout, two TextViews, an included empty-order layout, a SmartRefreshLayout and a
 * RecyclerView. Wrapping an existing view goes through ViewDataBinding.bind and inflating goes
 * through inflateInternal. Each is keyed by R.layout.fragment_group and cast to this type, and the
 * component-free overloads use DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wetrip.writeoffapp.R;

public abstract class FragmentGroupBinding extends ViewDataBinding {
  protected FragmentGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTop, RecyclerView mRecyclerView, LayoutEmptyOrderBinding nullData,
      SmartRefreshLayout refreshLayout, TextView tvAll, TextView tvToday) {
    // The concrete subclass passes 0 as _localFieldCount, so ViewDataBinding registers no
    // observable-field listeners for this binding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static FragmentGroupBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGroupBinding)bind(component, view, R.layout.fragment_group);
  }

  public static FragmentGroupBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the inflated view takes its layout params from
    // root but is not added to it.
    return (FragmentGroupBinding)inflateInternal(inflater, R.layout.fragment_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGroupBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentGroupBinding)inflateInternal(inflater, R.layout.fragment_group, null, false, component);
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
