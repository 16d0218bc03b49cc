/*
 * Gives typed entry points that bind or inflate the fragment_united layout. Every overload ends in
 * the base bind or inflateInternal with R.layout.fragment_united, and the result is cast to this
 * type. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, so all paths share one implementation.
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
 * Binding for fragment_united; the main version reads none of its views.
 */
public abstract class FragmentUnitedBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the base tracks; the FrameLayout-rooted
   * subclass passes 0.
   */
  protected FragmentUnitedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static FragmentUnitedBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for fragment_united, so a view from another layout fails on
    // the cast.
    return (FragmentUnitedBinding)bind(component, view, R.layout.fragment_united);
  }

  /**
   * Same as the two-argument bind, with the default component filled in.
   */
  public static FragmentUnitedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUnitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is returned unattached and root only supplies layout
    // params; with true it is added to root.
    return (FragmentUnitedBinding)inflateInternal(inflater, R.layout.fragment_united, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUnitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a standalone view with no parent layout params applied.
    return (FragmentUnitedBinding)inflateInternal(inflater, R.layout.fragment_united, null, false, component);
  }

  @NonNull
  public static FragmentUnitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUnitedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload, so the result is likewise unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
