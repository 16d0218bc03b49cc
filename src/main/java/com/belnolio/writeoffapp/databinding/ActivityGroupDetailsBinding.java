/*
 * Holds typed references to the views of the group-details layout and offers static factories that
 * either inflate that layout or wrap a view that is already inflated. A subclass fills the final
 * fields by passing the mapped views to the protected constructor. Each bind overload ends in
 * ViewDataBinding.bind and each inflate overload in ViewDataBinding.inflateInternal, both with
 * R.layout.activity_group_details. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnolio.comon.view.StatusBarHeightView;
import com.wetrip.writeoffapp.R;

public abstract class ActivityGroupDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLeft;
    /**
     * A binding of its own that wraps the header view, so the header's child views are reached
     * through it rather than through this class.
     */
    @NonNull
    public final LayoutGroupDetailsInfoHeaderBinding layoutHeader;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvTitle;

    /**
     * Subclasses call this after mapping the layout's views and pass them in this parameter order.
     * _localFieldCount tells ViewDataBinding how many observable fields to track.
     */
    protected ActivityGroupDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivLeft, LayoutGroupDetailsInfoHeaderBinding layoutHeader,
        RecyclerView recyclerView, StatusBarHeightView statusBar, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.layoutHeader = layoutHeader;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    public static ActivityGroupDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class for the view, and the cast assumes the view was
        // inflated from activity_group_details.
        return (ActivityGroupDetailsBinding)bind(component, view, R.layout.activity_group_details);
    }

    @NonNull
    public static ActivityGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGroupDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout params, and the inflated view is
        // returned unattached, reachable through getRoot().
        return (ActivityGroupDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_details, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityGroupDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root view gets no layout params until the caller adds it
        // somewhere.
        return (ActivityGroupDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_details, null, false, component);
    }
}
