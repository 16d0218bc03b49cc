/*
 * Declares the activity_splash binding: one TextView field, the clickListener variable, and static
 * factories that inflate or bind the layout and cast the result to this type. The handler is
 * stored through setClickListener, which the subclass's setVariable also calls for variable id 1.
 * When the text is tapped, the subclass calls the handler's navigateAfterSplash, and skips the
 * call while the handler is null.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnolio.writeoffapp.ui.SplashActivity;
import com.wetrip.writeoffapp.R;

/**
 * Binding for activity_splash, with one variable, clickListener, that receives taps on the
 * countdown text.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * Stays null until setClickListener is called, and may be set back to null later.
   */
  @Bindable
  protected SplashActivity.SplashSkipHandler mClickListener;

  @NonNull
  public final TextView splashText;

  /**
   * Only splashText is passed; the root view is handed to the base class.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView splashText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashText = splashText;
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for activity_splash, so a view from another layout fails on
    // the cast.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySplashBinding)inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, using the given component.
    return (ActivitySplashBinding)inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implementations store the handler and schedule a rebind. A caller may pass null to stop taps
   * from reaching any handler.
   */
  public abstract void setClickListener(@Nullable SplashActivity.SplashSkipHandler clickListener);
}
