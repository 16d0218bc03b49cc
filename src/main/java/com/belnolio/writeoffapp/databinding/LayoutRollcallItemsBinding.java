/*
 * Binds the layout_rollcall_items view tree, whose root is a ConstraintLayout. Both inflate
 * overloads end in bind, which checks seven required children in a fixed order before building the
 * binding. The first absent id stops the checks and is reported by resource name in a
 * NullPointerException. Because bind only needs a root view, it also works on rows inflated by
 * other code, such as an adapter that calls inflate with its parent and false.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.wetrip.writeoffapp.R;

public final class LayoutRollcallItemsBinding implements ViewBinding {
    /**
     * Root view fixed at construction and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Called only from bind, after all seven lookups have succeeded.
     */
    private LayoutRollcallItemsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAllselect,
            @NonNull TextView ivCall, @NonNull RoundLinearLayout llPersen, @NonNull LinearLayout llS,
            @NonNull TextView tvName, @NonNull TextView tvPeople, @NonNull TextView tvPersonNum) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRollcallItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRollcallItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is this layout's root, which bind
        // expects; with it true the inflater would return parent instead.
        View root = inflater.inflate(R.layout.layout_rollcall_items, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRollcallItemsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.iv_allselect;
            ImageView ivAllselect = ViewBindings.findChildViewById(rootView, id);
            if (ivAllselect == null) {
                break missingId;
            }

            id = R.id.iv_call;
            // The view found under iv_call is typed as TextView here; if the layout declares a
            // type that is not a TextView, the generic lookup's assignment throws
            // ClassCastException.
            TextView ivCall = ViewBindings.findChildViewById(rootView, id);
            if (ivCall == null) {
                break missingId;
            }

            id = R.id.ll_persen;
            RoundLinearLayout llPersen = ViewBindings.findChildViewById(rootView, id);
            if (llPersen == null) {
                break missingId;
            }

            id = R.id.ll_s;
            LinearLayout llS = ViewBindings.findChildViewById(rootView, id);
            if (llS == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_people;
            TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
            if (tvPeople == null) {
                break missingId;
            }

            id = R.id.tv_person_num;
            TextView tvPersonNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonNum == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new LayoutRollcallItemsBinding((ConstraintLayout) rootView, ivAllselect, ivCall,
                    llPersen, llS, tvName, tvPeople, tvPersonNum);
        }
        // id still holds the value set just before the failed lookup. If only ll_s is absent, for
        // example, the message ends with its resource name, ll_s.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
