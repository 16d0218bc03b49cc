package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnolio.common.databinding.LayoutBaseTitleBinding;
import com.wetrip.writeoffapp.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.button.shadowbutton.ShadowButton;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.edittext.PasswordEditText;

/**
 * Exposes the password-change layout's buttons, password and code inputs, phone text, two row
 * containers, switch text and title binding as final fields, plus static factories for
 * R.layout.activity_modify_pwd. The field names differ from the parameter names. Factories resolve
 * through ViewDataBinding's bind or inflateInternal, and the concrete subclass maps the views and
 * passes them into the protected constructor. The component-free overloads use DataBindingUtil's
 * default component.
 */
public abstract class ActivityModifyPwdBinding extends ViewDataBinding {
  @NonNull
  public final ShadowButton commitButton;

  @NonNull
  public final RoundButton sendMsgButton;

  @NonNull
  public final PasswordEditText newPswEdit;

  @NonNull
  public final PasswordEditText newPswConfirmEdit;

  @NonNull
  public final PasswordEditText oldPswEdit;

  /**
   * Holds a TextView, so the phone is displayed here rather than typed, even though its
   * constructor parameter is named etModifyPwdPhone.
   */
  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ClearEditText verifyCodeEdit;

  @NonNull
  public final LinearLayout olderPswLayout;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final LayoutBaseTitleBinding titleBar;

  @NonNull
  public final TextView switchText;

  /**
   * The subclass supplies arguments positionally. The three PasswordEditText parameters share a
   * type, and so do the three LinearLayout ones. Swapping any two of them still compiles, but it
   * puts the wrong views into newPswEdit, newPswConfirmEdit, oldPswEdit or the layout fields.
   */
  protected ActivityModifyPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowButton btnModifyPwdCommit, RoundButton btnModifyPwdSendMsg, PasswordEditText etModifyPwdNew,
      PasswordEditText etModifyPwdNewConfirm, PasswordEditText etModifyPwdOld,
      TextView etModifyPwdPhone, ClearEditText etModifyPwdVerifyCode,
      LinearLayout llModifyPwdVerifyCode, LinearLayout llOlderPsw, LinearLayout llPhone,
      LayoutBaseTitleBinding titleBar, TextView tvModifyPwdSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes one parameter under a shorter name; for example, btnModifyPwdCommit becomes
    // commitButton and llOlderPsw becomes olderPswLayout.
    this.commitButton = btnModifyPwdCommit;
    this.sendMsgButton = btnModifyPwdSendMsg;
    this.newPswEdit = etModifyPwdNew;
    this.newPswConfirmEdit = etModifyPwdNewConfirm;
    this.oldPswEdit = etModifyPwdOld;
    this.phoneText = etModifyPwdPhone;
    this.verifyCodeEdit = etModifyPwdVerifyCode;
    this.olderPswLayout = llOlderPsw;
    this.phoneLayout = llPhone;
    this.titleBar = titleBar;
    this.switchText = tvModifyPwdSwitch;
  }

  @Deprecated
  public static ActivityModifyPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityModifyPwdBinding)bind(component, view, R.layout.activity_modify_pwd);
  }

  public static ActivityModifyPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view, and attachToRoot true also adds the
    // view to root.
    return (ActivityModifyPwdBinding)inflateInternal(inflater, R.layout.activity_modify_pwd, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the returned view carries no parent layout parameters until the caller
    // attaches it.
    return (ActivityModifyPwdBinding)inflateInternal(inflater, R.layout.activity_modify_pwd, null, false, component);
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
