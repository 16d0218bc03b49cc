/*
 * Declares the typed binding for fragment_pending_order and exposes one order status list and its
 * pull-to-refresh container as final fields. All bind and inflate overloads end in the
 * ViewDataBinding helpers with R.layout.fragment_pending_order. The one-argument and
 * three-argument forms add DataBindingUtil's default component. The concrete subclass fills both
 * fields through the protected constructor once it has mapped the inflated tree.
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

/**
 * Binding for fragment_pending_order, one order status list.
 */
public abstract class FragmentPendingOrderBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned, so a caller may hold it as long as the
   * binding lives.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount counts observable fields; 0 comes from the concrete class.
   */
  protected FragmentPendingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Deprecated
  public static FragmentPendingOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for fragment_pending_order, so a view from another layout
    // fails on the cast.
    return (FragmentPendingOrderBinding)bind(component, view, R.layout.fragment_pending_order);
  }

  public static FragmentPendingOrderBinding bind(@NonNull View view) {
    // Passes DataBindingUtil's default component, null unless the app registered one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is already attached to root when this returns.
    return (FragmentPendingOrderBinding)inflateInternal(inflater, R.layout.fragment_pending_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root view's XML layout params are ignored until a
    // container adds it.
    return (FragmentPendingOrderBinding)inflateInternal(inflater, R.layout.fragment_pending_order, null, false, component);
  }

  @NonNull
  public static FragmentPendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPendingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
