/*
 * Concrete binding for the phone-change layout. Construction maps the inflated tree once into a
 * seven-slot array using the id-to-slot table in sViewsWithIds, then passes the casts to the
 * parent in its parameter order. No variables or expressions exist, so a single dirty flag is the
 * whole binding state: set by invalidateAll, cleared by executeBindings, read by
 * hasPendingBindings.
 */
package com.belnolio.writeoffapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnolio.common.databinding.LayoutBaseTitleBinding;
import com.wetrip.writeoffapp.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.button.shadowbutton.ShadowButton;
import com.xuexiang.xui.widget.edittext.ClearEditText;

public class ActivityModifyPhoneBindingImpl extends ActivityModifyPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.et_modify_phone_num, 2);
        sViewsWithIds.put(R.id.ll_modify_phone_verify_code, 3);
        sViewsWithIds.put(R.id.et_modify_phone_verify_code, 4);
        sViewsWithIds.put(R.id.btn_modify_phone_send_msg, 5);
        sViewsWithIds.put(R.id.btn_modify_pwd_commit, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityModifyPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus ids 1 to 6 from sViewsWithIds; the size must exceed the
        // largest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityModifyPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundButton) bindings[5]
            , (ShadowButton) bindings[6]
            , (ClearEditText) bindings[2]
            , (ClearEditText) bindings[4]
            , (LinearLayout) bindings[3]
            , bindings[1] != null ? LayoutBaseTitleBinding.bind((View) bindings[1]) : null
            );
        // Slot 0 is the root LinearLayout; its tag is cleared, and then setRootTag stores this
        // binding on it for later lookup.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because the layout has no variables; any non-zero value
                // counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every variableId without storing anything, since the layout defines no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
