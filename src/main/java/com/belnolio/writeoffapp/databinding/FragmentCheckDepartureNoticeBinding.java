/*
 * Declares typed handles for the fragment_check_departure_notice layout: the included header's own
 * binding and a RecyclerView. Static inflate and bind methods let the data binding library build
 * the concrete subclass for this layout. The shorter overloads supply DataBindingUtil's default
 * component and delegate to the deprecated ones that take a component explicitly.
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

public abstract class FragmentCheckDepartureNoticeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutDepartureNoticeHeadBinding llHeader;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * The subclass resolves the views from the layout and passes them here; _localFieldCount goes to
   * ViewDataBinding, which uses it to size its observed-field tracking.
   */
  protected FragmentCheckDepartureNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutDepartureNoticeHeadBinding llHeader, RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // A nested binding rather than a view, so the header's own children are reached through
    // llHeader.
    this.llHeader = llHeader;
    this.mRecyclerView = mRecyclerView;
  }

  @NonNull
  public static FragmentCheckDepartureNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with root null the result is
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCheckDepartureNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckDepartureNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding the library associates
    // with it, cast to this type.
    return ViewDataBinding.<FragmentCheckDepartureNoticeBinding>inflateInternal(inflater, R.layout.fragment_check_departure_notice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCheckDepartureNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckDepartureNoticeBinding>inflateInternal(inflater, R.layout.fragment_check_departure_notice, null, false, component);
  }

  public static FragmentCheckDepartureNoticeBinding bind(@NonNull View view) {
    // For a view that is already inflated, such as one created without data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckDepartureNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to construct for the view.
    return (FragmentCheckDepartureNoticeBinding)bind(component, view, R.layout.fragment_check_departure_notice);
  }
}
