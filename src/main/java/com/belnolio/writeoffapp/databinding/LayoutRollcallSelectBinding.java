/*
 * Binds the layout_rollcall_select view tree. This is a ConstraintLayout root with a single
 * required RoundTextView child, and inflate funnels into bind.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.wetrip.writeoffapp.R;

public final class LayoutRollcallSelectBinding implements ViewBinding {
    /**
     * Root returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    private LayoutRollcallSelectBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundTextView tvName) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRollcallSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRollcallSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here makes the inflater return the layout root. Attaching happens afterwards and
        // needs parent to be non-null.
        View root = inflater.inflate(R.layout.layout_rollcall_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRollcallSelectBinding bind(@NonNull View rootView) {
        // The required child is looked up; if missing, break out with its id.
        int id;
        missingId: {
            id = R.id.tv_name;
            // The view at tv_name must be a RoundTextView, or this assignment throws
            // ClassCastException.
            RoundTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Casting to ConstraintLayout requires that type as the layout's root.
            return new LayoutRollcallSelectBinding((ConstraintLayout) rootView, tvName);
        }
        // With a single check, id is always R.id.tv_name when this line runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
