/*
 * Exposes the home layout's radio group and container layout, plus static factories that inflate
 * activity_home or wrap an existing view of it. The bind overloads route through
 * ViewDataBinding.bind and the inflate overloads through ViewDataBinding.inflateInternal. When no
 * component is given, they fill in DataBindingUtil.getDefaultComponent(). A subclass supplies the
 * mapped views through the protected constructor.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wetrip.writeoffapp.R;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup radioGroup;
    /**
     * The impl passes the layout's root view here and later clears the root's tag through this
     * field.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    /**
     * Subclasses pass the mapped views in this order. radioGroup and containerLayout become public
     * fields.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RadioButton activityMain1, RadioButton activityMain2, RadioButton activityMain3,
        RadioButton activityMain5, RadioGroup radioGroup, FrameLayout flHomeContainer,
        ConstraintLayout containerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioGroup = radioGroup;
        this.containerLayout = containerLayout;
    }

    public static ActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class for this view, and the cast assumes the view was
        // inflated from activity_home.
        return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated view is added to root. If it is false, root is
        // used only for layout params.
        return (ActivityHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attaching, so the caller adds getRoot() to a view hierarchy itself.
        return (ActivityHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, null, false, component);
    }
}
