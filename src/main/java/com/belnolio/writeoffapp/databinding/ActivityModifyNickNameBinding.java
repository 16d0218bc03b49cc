/*
 * Gives typed access to the nickname-editing layout's views and supplies static factories that
 * either inflate that layout or attach to a view already inflated from it. Each factory ends in
 * ViewDataBinding's bind or inflateInternal with R.layout.activity_modify_nick_name. The concrete
 * subclass chosen for that layout then fills the final fields through the protected constructor.
 * The overloads without a component argument fetch DataBindingUtil's default component and
 * delegate to the component-taking forms.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnolio.common.databinding.LayoutBaseTitleBinding;
import com.wetrip.writeoffapp.R;
import com.xuexiang.xui.widget.button.shadowbutton.ShadowButton;

public abstract class ActivityModifyNickNameBinding extends ViewDataBinding {
  @NonNull
  public final ShadowButton commitButton;

  @NonNull
  public final EditText nickNameEdit;

  /**
   * A binding of the included title layout rather than a View, so its child views are reached
   * through this object.
   */
  @NonNull
  public final LayoutBaseTitleBinding titleBar;

  /**
   * The subclass passes views positionally in this parameter order, so changing the order here
   * needs a matching change in its call. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityModifyNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowButton commitButton, EditText nickNameEdit, LayoutBaseTitleBinding titleBar,
      TextView tvModifyNickCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitButton = commitButton;
    this.nickNameEdit = nickNameEdit;
    this.titleBar = titleBar;
  }

  @Deprecated
  public static ActivityModifyNickNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityModifyNickNameBinding)bind(component, view, R.layout.activity_modify_nick_name);
  }

  public static ActivityModifyNickNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifyNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityModifyNickNameBinding)inflateInternal(inflater, R.layout.activity_modify_nick_name, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityModifyNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityModifyNickNameBinding)inflateInternal(inflater, R.layout.activity_modify_nick_name, null, false, component);
  }

  @NonNull
  public static ActivityModifyNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityModifyNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
