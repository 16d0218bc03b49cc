/*
 * Binds the layout_rollcall_site_items view tree, whose root is a LinearLayout rather than a
 * ConstraintLayout. inflate builds the views and hands the root to bind. bind requires a TextView
 * and a RoundTextView child and reports the first one missing by resource name in a
 * NullPointerException.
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

import com.flyco.roundview.RoundTextView;
import com.wetrip.writeoffapp.R;

public final class LayoutRollcallSiteItemsBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, matching the root element the cast in bind requires.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Reached only from bind once both children are confirmed present.
     */
    private LayoutRollcallSiteItemsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvSiteName, @NonNull RoundTextView tvSiteTime) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRollcallSiteItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRollcallSiteItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached so that bind receives it rather than parent;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_rollcall_site_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRollcallSiteItemsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.tv_site_name;
            TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
            if (tvSiteName == null) {
                break missingId;
            }

            id = R.id.tv_site_time;
            RoundTextView tvSiteTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSiteTime == null) {
                break missingId;
            }

            // A root of any type other than LinearLayout throws ClassCastException at this cast.
            return new LayoutRollcallSiteItemsBinding((LinearLayout) rootView, tvSiteName,
                    tvSiteTime);
        }
        // If tv_site_name is present but tv_site_time is not, id is R.id.tv_site_time and the
        // exception message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
