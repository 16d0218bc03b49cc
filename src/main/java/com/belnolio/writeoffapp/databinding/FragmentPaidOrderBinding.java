/*
 * Declares the typed binding for fragment_paid_order and exposes the order list and its
 * pull-to-refresh container as final fields. Every bind and inflate overload calls the
 * ViewDataBinding helpers with R.layout.fragment_paid_order. The shorter forms supply
 * DataBindingUtil's default component. The concrete subclass passes both views into the protected
 * constructor after mapping the inflated tree.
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
 * Binding for fragment_paid_order, the paid order list.
 */
public abstract class FragmentPaidOrderBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never changed afterwards.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The concrete class passes 0 for _localFieldCount, as it observes no fields.
   */
  protected FragmentPaidOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Deprecated
  public static FragmentPaidOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for fragment_paid_order, so a view from another layout
    // fails on the cast.
    return (FragmentPaidOrderBinding)bind(component, view, R.layout.fragment_paid_order);
  }

  public static FragmentPaidOrderBinding bind(@NonNull View view) {
    // The default component is null unless the app has set one through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaidOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater; with attachToRoot true the view is added
    // to root during inflation.
    return (FragmentPaidOrderBinding)inflateInternal(inflater, R.layout.fragment_paid_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPaidOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's XML layout params are not applied until a container adds the
    // view.
    return (FragmentPaidOrderBinding)inflateInternal(inflater, R.layout.fragment_paid_order, null, false, component);
  }

  @NonNull
  public static FragmentPaidOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaidOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
