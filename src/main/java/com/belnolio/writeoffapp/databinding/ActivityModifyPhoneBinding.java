/*
 * Gives typed access to the phone-change layout's title bar and supplies static factories that
 * inflate R.layout.activity_modify_phone or attach to a view already inflated from it. Every
 * factory resolves through ViewDataBinding's bind or inflateInternal. The concrete subclass picked
 * for that layout then passes the mapped views into the protected constructor. Overloads without a
 * component use DataBindingUtil's default one and delegate to the component-taking forms.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnolio.common.databinding.LayoutBaseTitleBinding;
import com.wetrip.writeoffapp.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.button.shadowbutton.ShadowButton;
import com.xuexiang.xui.widget.edittext.ClearEditText;

public abstract class ActivityModifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBaseTitleBinding titleBar;

  /**
   * Arguments arrive positionally from the subclass, so this parameter order and its call must
   * change together.
   */
  protected ActivityModifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnModifyPhoneSendMsg, ShadowButton btnModifyPwdCommit,
      ClearEditText etModifyPhoneNum, ClearEditText etModifyPhoneVerifyCode,
      LinearLayout llModifyPhoneVerifyCode, LayoutBaseTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  @Deprecated
  public static ActivityModifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityModifyPhoneBinding)bind(component, view, R.layout.activity_modify_phone);
  }

  public static ActivityModifyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view; when attachToRoot is true the view is
    // also added to root.
    return (ActivityModifyPhoneBinding)inflateInternal(inflater, R.layout.activity_modify_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent until the
    // caller adds it somewhere.
    return (ActivityModifyPhoneBinding)inflateInternal(inflater, R.layout.activity_modify_phone, null, false, component);
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
