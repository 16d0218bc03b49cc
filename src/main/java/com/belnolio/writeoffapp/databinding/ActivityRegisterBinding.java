/*
 * Exposes the views of the activity_register layout as typed fields: a checkbox, four text inputs,
 * two image views, a plain text view, two RoundTextView widgets and the nested binding of the
 * shared title bar. Static factories either inflate activity_register or bind to a view already
 * inflated from it. The non-deprecated ones supply the default component before delegating to
 * deprecated overloads that accept one. A concrete subclass picks the views out of its mapped
 * array and passes them in through the protected constructor.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.belnolio.common.databinding.LayoutBaseTitleBinding;
import com.wetrip.writeoffapp.R;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkLoginAgreement;

  @NonNull
  public final AppCompatEditText edSfz;

  @NonNull
  public final AppCompatEditText edSj;

  @NonNull
  public final AppCompatEditText edXm;

  @NonNull
  public final AppCompatEditText edYzm;

  @NonNull
  public final ImageView ivSfzF;

  @NonNull
  public final ImageView ivSfzZ;

  /**
   * Holds the title bar's own binding rather than a view, so its inner views are reached through
   * this object.
   */
  @NonNull
  public final LayoutBaseTitleBinding titleBar;

  @NonNull
  public final TextView tvLoginAgreement;

  @NonNull
  public final RoundTextView tvLoginRegister;

  @NonNull
  public final RoundTextView tvYzm;

  /**
   * Parameters run in alphabetical field order, not layout order, so the subclass must pass its
   * array slots in this order; adding a view means editing both lists.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkLoginAgreement, AppCompatEditText edSfz, AppCompatEditText edSj,
      AppCompatEditText edXm, AppCompatEditText edYzm, ImageView ivSfzF, ImageView ivSfzZ,
      LayoutBaseTitleBinding titleBar, TextView tvLoginAgreement, RoundTextView tvLoginRegister,
      RoundTextView tvYzm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkLoginAgreement = checkLoginAgreement;
    this.edSfz = edSfz;
    this.edSj = edSj;
    this.edXm = edXm;
    this.edYzm = edYzm;
    this.ivSfzF = ivSfzF;
    this.ivSfzZ = ivSfzZ;
    this.titleBar = titleBar;
    this.tvLoginAgreement = tvLoginAgreement;
    this.tvLoginRegister = tvLoginRegister;
    this.tvYzm = tvYzm;
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the result is cast to this type.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated tree is returned detached even when root is given, and
    // root then only supplies layout parameters.
    return (ActivityRegisterBinding)inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityRegisterBinding)inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the parentless overload, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
