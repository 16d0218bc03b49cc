/*
 * Declares the typed binding for fragment_order and gives callers a MagicIndicator and a ViewPager
 * as final fields. All bind and inflate overloads go through the ViewDataBinding helpers with
 * R.layout.fragment_order, and the shorter ones add DataBindingUtil's default component. The
 * concrete class maps the tree and passes both views in through the protected constructor. The
 * binding itself does not link the indicator to the pager.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.wetrip.writeoffapp.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for fragment_order: the status tabs and the pager they follow.
 */
public abstract class FragmentOrderBinding extends ViewDataBinding {
  /**
   * Set once from the mapped tree and never reassigned.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views arrive in the order indicator, then pager; _localFieldCount counts observed fields and
   * is 0 from the concrete class.
   */
  protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Deprecated
  public static FragmentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for fragment_order, so a view from another layout fails on
    // the cast.
    return (FragmentOrderBinding)bind(component, view, R.layout.fragment_order);
  }

  public static FragmentOrderBinding bind(@NonNull View view) {
    // Falls back to DataBindingUtil's default component, which is null unless one is registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is already a child of root on return.
    return (FragmentOrderBinding)inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view's XML layout params are ignored until a container adds
    // it.
    return (FragmentOrderBinding)inflateInternal(inflater, R.layout.fragment_order, null, false, component);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
