/*
 * Supplies the static entry points that attach a binding to the fragment_experience layout, either
 * by wrapping an existing view or by inflating the layout. Each path ends in ViewDataBinding.bind
 * or inflateInternal with R.layout.fragment_experience and casts the result to this type. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent().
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wetrip.writeoffapp.R;

public abstract class FragmentExperienceBinding extends ViewDataBinding {
  protected FragmentExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static FragmentExperienceBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data binding library which binding class to create for the view, and
    // the cast holds only when that class extends this one.
    return (FragmentExperienceBinding)bind(component, view, R.layout.fragment_experience);
  }

  public static FragmentExperienceBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExperienceBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentExperienceBinding)inflateInternal(inflater, R.layout.fragment_experience, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentExperienceBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view. The XML root's layout_
    // attributes then have no parent to resolve against until the caller adds the view to a
    // container.
    return (FragmentExperienceBinding)inflateInternal(inflater, R.layout.fragment_experience, null, false, component);
  }

  @NonNull
  public static FragmentExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
