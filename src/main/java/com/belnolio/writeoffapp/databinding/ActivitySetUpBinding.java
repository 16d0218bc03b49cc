/*
 * Exposes the views of activity_set_up as typed fields: a RadioGroup, three Switch widgets and the
 * shared title bar binding. Static factories inflate that layout or bind an existing view from it.
 * The overloads without a component fill in DataBindingUtil's default and delegate to the
 * deprecated ones that take it.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnolio.common.databinding.LayoutBaseTitleBinding;
import com.wetrip.writeoffapp.R;

public abstract class ActivitySetUpBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Switch switchOne;

  @NonNull
  public final Switch switchTwo;

  @NonNull
  public final Switch switchThree;

  /**
   * Binding of the included title bar, so its inner views are reached through it.
   */
  @NonNull
  public final LayoutBaseTitleBinding titleBar;

  /**
   * Only a subclass calls this, with each view already cast from its mapped array.
   */
  protected ActivitySetUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroup, RadioButton radioOne, RadioButton radioTwo, Switch switchOne,
      Switch switchTwo, Switch switchThree, LayoutBaseTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.switchOne = switchOne;
    this.switchTwo = switchTwo;
    this.switchThree = switchThree;
    this.titleBar = titleBar;
  }

  @Deprecated
  public static ActivitySetUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding the library builds, and the result is narrowed to this type.
    return (ActivitySetUpBinding)bind(component, view, R.layout.activity_set_up);
  }

  public static ActivitySetUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree is returned detached; root, if given, only supplies layout
    // parameters.
    return (ActivitySetUpBinding)inflateInternal(inflater, R.layout.activity_set_up, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return (ActivitySetUpBinding)inflateInternal(inflater, R.layout.activity_set_up, null, false, component);
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
