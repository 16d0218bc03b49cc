/*
 * Gives typed access to the views of the manual roll-call selection layout: title-row views, a
 * MagicIndicator, the tvYdrs, tvScrs and tvXcrs text views, a ViewPager and a nested
 * LayoutEmptyOrderBinding. Static factories either inflate activity_manual_roll_call_selection or
 * wrap an existing view of it. Bind overloads go through ViewDataBinding.bind and inflate
 * overloads through ViewDataBinding.inflateInternal. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent(). A subclass hands in the mapped views through the
 * protected constructor.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.roundview.RoundLinearLayout;
import com.belnolio.comon.view.StatusBarHeightView;
import com.wetrip.writeoffapp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityManualRollCallSelectionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final MagicIndicator tabIndicator;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvScrs;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvXcrs;
    @NonNull
    public final TextView tvYdrs;
    /**
     * A nested binding wrapping another layout's views, so that layout's children are reached
     * through it.
     */
    @NonNull
    public final LayoutEmptyOrderBinding layoutEmptyOrder;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Views arrive from the subclass in this order. Several TextView parameters sit next to each
     * other, so position alone decides which field each one lands in.
     */
    protected ActivityManualRollCallSelectionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout flRight, RoundLinearLayout header, ImageView ivLeft,
        ImageView ivRight, MagicIndicator tabIndicator, StatusBarHeightView titleBar,
        TextView tvRight, TextView tvScrs, TextView tvTitle, TextView tvXcrs, TextView tvYdrs,
        LayoutEmptyOrderBinding layoutEmptyOrder, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.tabIndicator = tabIndicator;
        this.tvRight = tvRight;
        this.tvScrs = tvScrs;
        this.tvTitle = tvTitle;
        this.tvXcrs = tvXcrs;
        this.tvYdrs = tvYdrs;
        this.layoutEmptyOrder = layoutEmptyOrder;
        this.viewPager = viewPager;
    }

    public static ActivityManualRollCallSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityManualRollCallSelectionBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id selects the binding class, and the cast assumes the view came from
        // activity_manual_roll_call_selection.
        return (ActivityManualRollCallSelectionBinding)bind(component, view, R.layout.activity_manual_roll_call_selection);
    }

    @NonNull
    public static ActivityManualRollCallSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityManualRollCallSelectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the overload below does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityManualRollCallSelectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot false keeps the new view detached and uses root only for layout params.
        return (ActivityManualRollCallSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_manual_roll_call_selection, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityManualRollCallSelectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent gives no layout params, and the caller attaches getRoot() itself.
        return (ActivityManualRollCallSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_manual_roll_call_selection, null, false, component);
    }
}
