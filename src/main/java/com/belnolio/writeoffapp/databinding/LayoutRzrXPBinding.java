/*
 * Binds the layout_rzr_x_p view tree: a LinearLayout root with four required TextView children.
 * inflate creates the views and passes the root to bind. bind looks the children up in a fixed
 * order and constructs the binding only if none is absent. Otherwise the first absent id is turned
 * into a resource name and thrown as a NullPointerException.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wetrip.writeoffapp.R;

public final class LayoutRzrXPBinding implements ViewBinding {
    /**
     * Root view that getRoot returns; its type must match the layout's root element.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Private; instances come only from bind after all four lookups succeed.
     */
    private LayoutRzrXPBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
            @NonNull TextView tvNameT, @NonNull TextView tvPhone, @NonNull TextView tvPhoneT) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRzrXPBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, leaving the caller to place the root in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRzrXPBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout root because attachToRoot is false; the addView below is
        // the only attaching step and requires parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_rzr_x_p, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRzrXPBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_name_t;
            TextView tvNameT = ViewBindings.findChildViewById(rootView, id);
            if (tvNameT == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_phone_t;
            TextView tvPhoneT = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneT == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new LayoutRzrXPBinding((LinearLayout) rootView, tvName, tvNameT, tvPhone, tvPhoneT);
        }
        // For example, with tv_name and tv_name_t present but tv_phone missing, id is
        // R.id.tv_phone, and the last id, tv_phone_t, is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
