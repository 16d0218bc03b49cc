/*
 * Declares the typed binding for fragment_old_order, which exposes no child views, only the root
 * held by the base class. Each bind and inflate overload ends in the ViewDataBinding helpers with
 * R.layout.fragment_old_order. The shorter forms add DataBindingUtil's default component. The
 * concrete subclass calls the protected constructor once it has mapped the tree.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wetrip.writeoffapp.R;

/**
 * Binding for fragment_old_order; the main version reads none of its views.
 */
public abstract class FragmentOldOrderBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed through unchanged; the concrete class uses 0.
   */
  protected FragmentOldOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static FragmentOldOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for fragment_old_order, so a view from another layout fails
    // on the cast.
    return (FragmentOldOrderBinding)bind(component, view, R.layout.fragment_old_order);
  }

  public static FragmentOldOrderBinding bind(@NonNull View view) {
    // The default component is null unless the app has registered one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOldOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root before this returns.
    return (FragmentOldOrderBinding)inflateInternal(inflater, R.layout.fragment_old_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOldOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the XML layout params of the root view are dropped until a
    // container adds it.
    return (FragmentOldOrderBinding)inflateInternal(inflater, R.layout.fragment_old_order, null, false, component);
  }

  @NonNull
  public static FragmentOldOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOldOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
