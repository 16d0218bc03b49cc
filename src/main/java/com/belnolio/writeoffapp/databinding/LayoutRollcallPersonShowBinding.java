/*
 * Binds the layout_rollcall_person_show view tree, rooted at a ConstraintLayout. inflate turns the
 * layout resource into views and calls bind, which is also usable on its own. bind checks nine
 * required children, including an AppCompatEditText, in declaration order, and builds the binding
 * only when all nine are found. The first missing child aborts the checks with a
 * NullPointerException that carries that child's resource name, so any later child is not looked
 * up.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wetrip.writeoffapp.R;

public final class LayoutRollcallPersonShowBinding implements ViewBinding {
    /**
     * The root of the inflated layout; getRoot returns this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * bind invokes this only once every one of the nine child lookups has produced a view.
     */
    private LayoutRollcallPersonShowBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText edtDecs, @NonNull ImageView ivChildSelect,
            @NonNull LinearLayout llDecs, @NonNull LinearLayout llT, @NonNull TextView tvConfirmDecs,
            @NonNull TextView tvPersonDecs, @NonNull TextView tvPersonName,
            @NonNull TextView tvPersonPhone, @NonNull TextView tvPersonStatus) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRollcallPersonShowBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller must add the returned root
        // to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRollcallPersonShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so it returns the layout root, not parent. The optional
        // addView then attaches it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_rollcall_person_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRollcallPersonShowBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.edt_decs;
            // Each lookup assigns to the declared type. A view of an incompatible type at that id
            // throws ClassCastException rather than returning null.
            AppCompatEditText edtDecs = ViewBindings.findChildViewById(rootView, id);
            if (edtDecs == null) {
                break missingId;
            }

            id = R.id.iv_child_select;
            ImageView ivChildSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivChildSelect == null) {
                break missingId;
            }

            id = R.id.ll_decs;
            LinearLayout llDecs = ViewBindings.findChildViewById(rootView, id);
            if (llDecs == null) {
                break missingId;
            }

            id = R.id.ll_t;
            LinearLayout llT = ViewBindings.findChildViewById(rootView, id);
            if (llT == null) {
                break missingId;
            }

            id = R.id.tv_confirm_decs;
            TextView tvConfirmDecs = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmDecs == null) {
                break missingId;
            }

            id = R.id.tv_person_decs;
            TextView tvPersonDecs = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonDecs == null) {
                break missingId;
            }

            id = R.id.tv_person_name;
            TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonName == null) {
                break missingId;
            }

            id = R.id.tv_person_phone;
            TextView tvPersonPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonPhone == null) {
                break missingId;
            }

            id = R.id.tv_person_status;
            TextView tvPersonStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonStatus == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new LayoutRollcallPersonShowBinding((ConstraintLayout) rootView, edtDecs,
                    ivChildSelect, llDecs, llT, tvConfirmDecs, tvPersonDecs, tvPersonName,
                    tvPersonPhone, tvPersonStatus);
        }
        // Only a break reaches this line. For example, if the first eight children exist but
        // tv_person_status does not, id is R.id.tv_person_status and the message names that
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
