/*
 * Declares typed handles to the views of the departure notice layout, plus static factories.
 * inflate builds a new tree from activity_departure_notice, and bind wraps a tree already
 * inflated. The overloads without a component pass the default one and forward to the deprecated
 * forms, which reach ViewDataBinding. ActivityDepartureNoticeBindingImpl fills the fields through
 * the protected constructor.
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

public abstract class ActivityDepartureNoticeBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final LayoutBaseTitleBinding titleBar;

  /**
   * Binding of the view under id v_null_data, wrapped as its own layout binding.
   */
  @NonNull
  public final LayoutEmptyOrderBinding emptyData;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters are in name order, which the Impl matches slot by slot.
   */
  protected ActivityDepartureNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator tabIndicator, LayoutBaseTitleBinding titleBar,
      LayoutEmptyOrderBinding emptyData, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIndicator = tabIndicator;
    this.titleBar = titleBar;
    this.emptyData = emptyData;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityDepartureNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, via the deprecated two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDepartureNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepartureNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDepartureNoticeBinding>inflateInternal(inflater, R.layout.activity_departure_notice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDepartureNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDepartureNoticeBinding>inflateInternal(inflater, R.layout.activity_departure_notice, null, false, component);
  }

  public static ActivityDepartureNoticeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepartureNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind is typed as ViewDataBinding.
    return (ActivityDepartureNoticeBinding)bind(component, view, R.layout.activity_departure_notice);
  }
}
