/*
 * Gives typed access to the login screen's views and holds the LoginActions listener that the
 * layout's click handlers call. Static factories either inflate activity_login or wrap an existing
 * view. Each bind overload reaches ViewDataBinding.bind and each inflate overload reaches
 * ViewDataBinding.inflateInternal. When no component is passed,
 * DataBindingUtil.getDefaultComponent() is used. A subclass fills the view fields through the
 * protected constructor and implements setListener, which is how callers install the listener
 * before or after binding.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.belnolio.writeoffapp.ui.login.activity.LoginActivity;
import com.wetrip.writeoffapp.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @Bindable
    protected LoginActivity.LoginActions mListener;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final AppCompatCheckBox checkAgreement;
    @NonNull
    public final AppCompatEditText etPhone;
    @NonNull
    public final AppCompatEditText etPassword;
    @NonNull
    public final ImageView ivShowPassword;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final AppCompatImageView ivLogo;
    @NonNull
    public final TextView tvAgreement;
    /**
     * The login button. The subclass attaches a click listener to it during a full rebind.
     */
    @NonNull
    public final RoundTextView btnLogin;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final View viewDivider;

    /**
     * Subclasses must pass the mapped views in exactly this order. Several parameters share a
     * type, so an argument in the wrong position still compiles and lands in the wrong field.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvTitle, AppCompatCheckBox checkAgreement, AppCompatEditText etPhone,
        AppCompatEditText etPassword, ImageView ivShowPassword, ImageView ivDelete,
        AppCompatImageView ivLogo, RelativeLayout layoutPhoneName, RelativeLayout layoutPassword,
        TextView tvAgreement, TextView tvFindPwd, RoundTextView btnLogin, TextView tvSlogan,
        TextView tvVersion, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.checkAgreement = checkAgreement;
        this.etPhone = etPhone;
        this.etPassword = etPassword;
        this.ivShowPassword = ivShowPassword;
        this.ivDelete = ivDelete;
        this.ivLogo = ivLogo;
        this.tvAgreement = tvAgreement;
        this.btnLogin = btnLogin;
        this.tvVersion = tvVersion;
        this.viewDivider = viewDivider;
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class, and the cast assumes the view came from
        // activity_login.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params, and the returned binding's
        // root is left unattached.
        return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent at all, so the caller must add getRoot() to a hierarchy.
        return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    /**
     * The subclass implementation also marks the binding dirty and requests a rebind, so a
     * listener can be set at any time after inflation.
     */
    public abstract void setListener(@Nullable LoginActivity.LoginActions listener);
}
