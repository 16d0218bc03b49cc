/*
 * Binds the dialog_writeoff_unarrived layout, whose root is a RoundLinearLayout, after checking
 * that its nine required child views are present. These are an edit field, a close icon, four
 * radio buttons inside an XRadioGroup, a title text and a submit view. Inflation and binding
 * follow the same path as the other dialog bindings: inflate creates the tree, bind verifies each
 * child by id, and a missing child stops construction with an exception naming it.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.belnolio.comon.view.XRadioGroup;
import com.wetrip.writeoffapp.R;

public final class DialogWriteoffUnarrivedBinding implements ViewBinding {
    @NonNull
    private final RoundLinearLayout rootView;

    /**
     * Reachable only through bind, which calls it once every lookup has returned a view.
     */
    private DialogWriteoffUnarrivedBinding(@NonNull RoundLinearLayout rootView,
            @NonNull AppCompatEditText edYy, @NonNull ImageView ivClose, @NonNull RadioButton rbCd,
            @NonNull RadioButton rbLxbs, @NonNull RadioButton rbQt, @NonNull RadioButton rbQx,
            @NonNull TextView tvListName, @NonNull RoundTextView tvSubmit,
            @NonNull XRadioGroup xRadioGroup) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RoundLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWriteoffUnarrivedBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload for callers with no container: the root is returned unattached and
        // without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWriteoffUnarrivedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attachment, when requested, happens
        // separately through addView, so the returned root is always the layout's own view.
        View root = inflater.inflate(R.layout.dialog_writeoff_unarrived, parent, false);
        // A null parent combined with attachToParent true fails at addView with
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWriteoffUnarrivedBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Every null result breaks out of this block with id still set to the failed lookup, and
        // control skips the return and reaches the exception.
        missingId: {
            id = R.id.ed_yy;
            AppCompatEditText edYy = ViewBindings.findChildViewById(rootView, id);
            if (edYy == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rb_cd;
            RadioButton rbCd = ViewBindings.findChildViewById(rootView, id);
            if (rbCd == null) {
                break missingId;
            }

            id = R.id.rb_lxbs;
            RadioButton rbLxbs = ViewBindings.findChildViewById(rootView, id);
            if (rbLxbs == null) {
                break missingId;
            }

            id = R.id.rb_qt;
            RadioButton rbQt = ViewBindings.findChildViewById(rootView, id);
            if (rbQt == null) {
                break missingId;
            }

            id = R.id.rb_qx;
            RadioButton rbQx = ViewBindings.findChildViewById(rootView, id);
            if (rbQx == null) {
                break missingId;
            }

            id = R.id.tv_list_name;
            TextView tvListName = ViewBindings.findChildViewById(rootView, id);
            if (tvListName == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            RoundTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.xRadioGroup;
            // findChildViewById searches the whole subtree, so the radio buttons are found even
            // though they sit inside this group.
            XRadioGroup xRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (xRadioGroup == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; a root that is not a RoundLinearLayout
            // throws ClassCastException on this cast.
            return new DialogWriteoffUnarrivedBinding((RoundLinearLayout) rootView, edYy, ivClose,
                    rbCd, rbLxbs, rbQt, rbQx, tvListName, tvSubmit, xRadioGroup);
        }
        // Resolves the failing id to its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
