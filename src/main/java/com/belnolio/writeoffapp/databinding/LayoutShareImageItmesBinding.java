/*
 * Binds the layout_share_image_itmes view tree: a FrameLayout root with two required ImageView
 * children. Both inflate overloads go through bind. bind can also be used on its own on a view
 * that was already inflated. A missing child stops the checks and raises a NullPointerException
 * naming its resource.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wetrip.writeoffapp.R;

public final class LayoutShareImageItmesBinding implements ViewBinding {
    /**
     * FrameLayout root that getRoot returns.
     */
    @NonNull
    private final FrameLayout rootView;
    /**
     * bind calls this only after both image views are found.
     */
    private LayoutShareImageItmesBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivProductImage, @NonNull ImageView ivQr) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShareImageItmesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShareImageItmesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the call returns the layout root itself; parent is
        // needed only when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_share_image_itmes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShareImageItmesBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.iv_product_image;
            ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
            if (ivProductImage == null) {
                break missingId;
            }

            id = R.id.iv_qr;
            // The view at iv_qr must be an ImageView, otherwise this assignment throws
            // ClassCastException.
            ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
            if (ivQr == null) {
                break missingId;
            }

            // The cast requires a FrameLayout as the layout's root.
            return new LayoutShareImageItmesBinding((FrameLayout) rootView, ivProductImage, ivQr);
        }
        // id names the child that was missing. If iv_product_image is absent, iv_qr is never
        // checked and the message names iv_product_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
