/*
 * Wraps the dialog_show_check_result layout so callers get its root RelativeLayout without
 * repeated view lookups. Both inflate overloads build the view tree and pass it to bind, which
 * checks that all eight required child views exist before creating an instance. A missing view
 * aborts binding with an exception that names its resource id. getRoot returns the RelativeLayout
 * that bind received.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wetrip.writeoffapp.R;

public final class DialogShowCheckResultBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private, so instances come only from bind, and only after every required view has been found
     * non-null.
     */
    private DialogShowCheckResultBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnCheckOk, @NonNull ImageView ivDialogCheckIcon,
            @NonNull LinearLayout llDialogCheckUserName,
            @NonNull LinearLayout llDialogCheckUserPhone, @NonNull TextView tvDialogCheckItemName,
            @NonNull TextView tvDialogCheckRemarks, @NonNull TextView tvDialogCheckUserName,
            @NonNull TextView tvDialogCheckUserPhone) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShowCheckResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the layout's root gets no layout params from a container, and it is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShowCheckResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
        // params and the returned view is the layout's own root rather than the parent; bind then
        // receives that root.
        View root = inflater.inflate(R.layout.dialog_show_check_result, parent, false);
        // Attaching needs a non-null parent: attachToParent true with a null parent makes addView
        // throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShowCheckResultBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The labeled block gives every failed lookup one exit: break skips the constructor and
        // falls through to the error while id still holds the resource that failed.
        missingId: {
            id = R.id.btn_dialog_check_ok;
            TextView btnCheckOk = ViewBindings.findChildViewById(rootView, id);
            if (btnCheckOk == null) {
                break missingId;
            }

            id = R.id.iv_dialog_check_icon;
            ImageView ivDialogCheckIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogCheckIcon == null) {
                break missingId;
            }

            id = R.id.ll_dialog_check_user_name;
            LinearLayout llDialogCheckUserName = ViewBindings.findChildViewById(rootView, id);
            if (llDialogCheckUserName == null) {
                break missingId;
            }

            id = R.id.ll_dialog_check_user_phone;
            LinearLayout llDialogCheckUserPhone = ViewBindings.findChildViewById(rootView, id);
            if (llDialogCheckUserPhone == null) {
                break missingId;
            }

            id = R.id.tv_dialog_check_item_name;
            TextView tvDialogCheckItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogCheckItemName == null) {
                break missingId;
            }

            id = R.id.tv_dialog_check_remarks;
            TextView tvDialogCheckRemarks = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogCheckRemarks == null) {
                break missingId;
            }

            id = R.id.tv_dialog_check_user_name;
            TextView tvDialogCheckUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogCheckUserName == null) {
                break missingId;
            }

            id = R.id.tv_dialog_check_user_phone;
            TextView tvDialogCheckUserPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogCheckUserPhone == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new DialogShowCheckResultBinding((RelativeLayout) rootView, btnCheckOk,
                    ivDialogCheckIcon, llDialogCheckUserName, llDialogCheckUserPhone,
                    tvDialogCheckItemName, tvDialogCheckRemarks, tvDialogCheckUserName,
                    tvDialogCheckUserPhone);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // shows a readable name rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
