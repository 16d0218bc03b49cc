/*
 * Exposes activity_unwritten_off_order_details as six TextView fields and a nested title bar
 * binding. Static factories inflate or bind that layout and cast the result to this type. Every
 * factory without a component argument supplies DataBindingUtil.getDefaultComponent() and defers
 * to a deprecated overload, which calls inflateInternal or the base bind with the layout id.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnolio.common.databinding.LayoutBaseTitleBinding;
import com.wetrip.writeoffapp.R;

/**
 * Binding for activity_unwritten_off_order_details: title bar and six value texts.
 */
public abstract class ActivityUnwrittenOffOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewFifth;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewFourth;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final TextView textViewSixth;

  @NonNull
  public final TextView textViewThird;

  /**
   * The title bar is held as its own binding rather than as a view, so its inner views are reached
   * through this object. It is null when the bound layout has no view in the title bar slot.
   */
  @NonNull
  public final LayoutBaseTitleBinding titleBar;

  /**
   * Parameters run alphabetically, so fifth precedes first and sixth precedes third. All six are
   * TextViews, so a subclass that passes them in layout order still compiles but fills the wrong
   * fields.
   */
  protected ActivityUnwrittenOffOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textViewFifth, TextView textViewFirst, TextView textViewFourth,
      TextView textViewSecond, TextView textViewSixth, TextView textViewThird,
      LayoutBaseTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewFifth = textViewFifth;
    this.textViewFirst = textViewFirst;
    this.textViewFourth = textViewFourth;
    this.textViewSecond = textViewSecond;
    this.textViewSixth = textViewSixth;
    this.textViewThird = textViewThird;
    this.titleBar = titleBar;
  }

  @Deprecated
  public static ActivityUnwrittenOffOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind for activity_unwritten_off_order_details, so a view from
    // another layout fails on the cast.
    return (ActivityUnwrittenOffOrderDetailsBinding)bind(component, view, R.layout.activity_unwritten_off_order_details);
  }

  public static ActivityUnwrittenOffOrderDetailsBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnwrittenOffOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityUnwrittenOffOrderDetailsBinding)inflateInternal(inflater, R.layout.activity_unwritten_off_order_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUnwrittenOffOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root, and the XML root's layout
    // parameters are not used.
    return (ActivityUnwrittenOffOrderDetailsBinding)inflateInternal(inflater, R.layout.activity_unwritten_off_order_details, null, false, component);
  }

  @NonNull
  public static ActivityUnwrittenOffOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUnwrittenOffOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
