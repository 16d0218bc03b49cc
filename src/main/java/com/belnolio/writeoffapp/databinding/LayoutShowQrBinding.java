/*
 * Binds the layout_show_qr view tree, rooted at a RelativeLayout. inflate turns the resource into
 * views and calls bind, which can also be used on a view inflated elsewhere. bind checks twelve
 * required children in a fixed order: five RoundTextViews, an ImageView, a LinearLayout, a nested
 * RelativeLayout, three TextViews and a plain View. The binding is built only if every child is
 * found. Otherwise the first missing id is resolved to its resource name and thrown in a
 * NullPointerException, and any later ids are not looked up.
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

import com.flyco.roundview.RoundTextView;
import com.wetrip.writeoffapp.R;

public final class LayoutShowQrBinding implements ViewBinding {
    /**
     * Root view handed back by getRoot; it is the RelativeLayout cast in bind.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Private; the only caller is bind, and only after all twelve lookups have returned views.
     */
    private LayoutShowQrBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundTextView btnDialogQrCancel, @NonNull RoundTextView btnDialogQrDownload,
            @NonNull RoundTextView btnDialogQrQq, @NonNull RoundTextView btnDialogQrWechatFriend,
            @NonNull RoundTextView btnDialogQrWechatLine, @NonNull ImageView ivDialogQr,
            @NonNull LinearLayout progressDialogQr, @NonNull RelativeLayout rlDialogQrShare,
            @NonNull TextView tvDialogQrName, @NonNull TextView tvDialogQrPrice,
            @NonNull TextView tvName, @NonNull View viewDialogQrLine) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShowQrBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root stays detached and without parent-derived layout
        // params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShowQrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout's root rather than parent, which
        // is what bind expects. Attaching is a separate step below, and attachToParent true with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.layout_show_qr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShowQrBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.btn_dialog_qr_cancel;
            RoundTextView btnDialogQrCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogQrCancel == null) {
                break missingId;
            }

            id = R.id.btn_dialog_qr_download;
            RoundTextView btnDialogQrDownload = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogQrDownload == null) {
                break missingId;
            }

            id = R.id.btn_dialog_qr_qq;
            RoundTextView btnDialogQrQq = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogQrQq == null) {
                break missingId;
            }

            id = R.id.btn_dialog_qr_wechat_friend;
            RoundTextView btnDialogQrWechatFriend = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogQrWechatFriend == null) {
                break missingId;
            }

            id = R.id.btn_dialog_qr_wechat_line;
            RoundTextView btnDialogQrWechatLine = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogQrWechatLine == null) {
                break missingId;
            }

            id = R.id.iv_dialog_qr;
            ImageView ivDialogQr = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogQr == null) {
                break missingId;
            }

            id = R.id.progress_dialog_qr;
            // Each variable's declared type is the type the found view must have. A view of
            // another class at that id throws ClassCastException, which is distinct from the
            // missing-view NullPointerException.
            LinearLayout progressDialogQr = ViewBindings.findChildViewById(rootView, id);
            if (progressDialogQr == null) {
                break missingId;
            }

            id = R.id.rl_dialog_qr_share;
            RelativeLayout rlDialogQrShare = ViewBindings.findChildViewById(rootView, id);
            if (rlDialogQrShare == null) {
                break missingId;
            }

            id = R.id.tv_dialog_qr_name;
            TextView tvDialogQrName = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogQrName == null) {
                break missingId;
            }

            id = R.id.tv_dialog_qr_price;
            TextView tvDialogQrPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogQrPrice == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.view_dialog_qr_line;
            // Declared as plain View, so any view class at this id is accepted.
            View viewDialogQrLine = ViewBindings.findChildViewById(rootView, id);
            if (viewDialogQrLine == null) {
                break missingId;
            }

            // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
            return new LayoutShowQrBinding((RelativeLayout) rootView, btnDialogQrCancel,
                    btnDialogQrDownload, btnDialogQrQq, btnDialogQrWechatFriend, btnDialogQrWechatLine,
                    ivDialogQr, progressDialogQr, rlDialogQrShare, tvDialogQrName, tvDialogQrPrice,
                    tvName, viewDialogQrLine);
        }
        // Reached only by a break, with id left at the failed lookup. For example, if the first
        // ten children exist but tv_name does not, id is R.id.tv_name, view_dialog_qr_line is
        // never checked, and the message names tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
