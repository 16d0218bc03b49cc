/*
 * Declares typed handles to the views of the check departure notice layout and the static ways to
 * get them. The inflate overloads build a new tree from activity_check_departure_notice, and the
 * bind overloads wrap an existing one. The shorter forms add the default component and forward to
 * the deprecated forms, which call ViewDataBinding. ActivityCheckDepartureNoticeBindingImpl fills
 * the fields through the protected constructor.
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

import com.belnolio.common.databinding.LayoutBaseTitleBinding;
import com.wetrip.writeoffapp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityCheckDepartureNoticeBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator tabIndicator;

  /**
   * Binding of the included title bar layout, not a plain view.
   */
  @NonNull
  public final LayoutBaseTitleBinding titleBar;

  @NonNull
  public final LayoutEmptyOrderBinding emptyData;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes the views in name order; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityCheckDepartureNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator tabIndicator, LayoutBaseTitleBinding titleBar,
      LayoutEmptyOrderBinding emptyData, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIndicator = tabIndicator;
    this.titleBar = titleBar;
    this.emptyData = emptyData;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCheckDepartureNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCheckDepartureNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot adds the new tree to root when true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckDepartureNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckDepartureNoticeBinding>inflateInternal(inflater, R.layout.activity_check_departure_notice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCheckDepartureNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckDepartureNoticeBinding>inflateInternal(inflater, R.layout.activity_check_departure_notice, null, false, component);
  }

  public static ActivityCheckDepartureNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckDepartureNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast.
    return (ActivityCheckDepartureNoticeBinding)bind(component, view, R.layout.activity_check_departure_notice);
  }
}
