/*
 * Gives typed access to the three views of activity_promotion_order. titleBar is held as the
 * nested binding of the included title layout rather than as a plain view. bind wraps a root
 * already inflated from that layout and inflate creates one. Each short overload adds
 * DataBindingUtil's default component and defers to a deprecated overload naming the layout, whose
 * result is this class's Impl.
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

/**
 * Binding for activity_promotion_order: title bar, tab indicator and the pager it follows.
 */
public abstract class ActivityPromotionOrderBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final LayoutBaseTitleBinding titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only by the Impl after mapBindings. titleBar arrives already bound, so its own views
   * are reachable as titleBar's fields.
   */
  protected ActivityPromotionOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator tabIndicator, LayoutBaseTitleBinding titleBar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIndicator = tabIndicator;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Deprecated
  public static ActivityPromotionOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for activity_promotion_order, so a view from another layout
    // fails on the cast.
    return (ActivityPromotionOrderBinding)bind(component, view, R.layout.activity_promotion_order);
  }

  public static ActivityPromotionOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPromotionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPromotionOrderBinding)inflateInternal(inflater, R.layout.activity_promotion_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPromotionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root here gets no parent and is not attached. The caller places binding.getRoot()
    // itself, for example through setContentView.
    return (ActivityPromotionOrderBinding)inflateInternal(inflater, R.layout.activity_promotion_order, null, false, component);
  }

  @NonNull
  public static ActivityPromotionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers without a custom DataBindingComponent use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPromotionOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
