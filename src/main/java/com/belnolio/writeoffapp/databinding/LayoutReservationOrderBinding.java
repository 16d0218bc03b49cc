/*
 * Binds the layout_reservation_order view tree. inflate builds the views from the layout resource
 * and passes the root to bind. bind checks that six required children are present and then wraps
 * the ConstraintLayout root. bind can also be called directly on a view inflated elsewhere. If a
 * child is missing, the checks stop at the first gap and a NullPointerException names that child's
 * resource, so removing or renaming one of these ids in the layout fails as soon as bind runs.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wetrip.writeoffapp.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class LayoutReservationOrderBinding implements ViewBinding {
    /**
     * The layout's top-level view; getRoot returns it unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Private, so the only way to get an instance is through bind, and bind gets here only after
     * every child lookup returned non-null.
     */
    private LayoutReservationOrderBinding(@NonNull ConstraintLayout rootView, @NonNull RoundButton butConfirm,
            @NonNull RoundButton butReject, @NonNull LinearLayout llBottom, @NonNull LinearLayout llChiderOrder,
            @NonNull TextView tvOrdeNum, @NonNull TextView tvOrderId) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReservationOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReservationOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than parent.
        // Attaching is done by hand below, so attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.layout_reservation_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReservationOrderBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.but_confirm;
            RoundButton butConfirm = ViewBindings.findChildViewById(rootView, id);
            if (butConfirm == null) {
                break missingId;
            }

            id = R.id.but_reject;
            RoundButton butReject = ViewBindings.findChildViewById(rootView, id);
            if (butReject == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_chider_order;
            LinearLayout llChiderOrder = ViewBindings.findChildViewById(rootView, id);
            if (llChiderOrder == null) {
                break missingId;
            }

            id = R.id.tv_orde_num;
            TextView tvOrdeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOrdeNum == null) {
                break missingId;
            }

            id = R.id.tv_order_id;
            TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderId == null) {
                break missingId;
            }

            // The layout's root must be a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new LayoutReservationOrderBinding((ConstraintLayout) rootView, butConfirm,
                    butReject, llBottom, llChiderOrder, tvOrdeNum, tvOrderId);
        }
        // Only a break reaches this line, and id then holds the first child that was not found.
        // For example, if but_confirm is found but but_reject is not, the message names
        // but_reject. getResourceName gives the full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
