/*
 * Concrete binding for the password-change layout. Its constructor runs mapBindings once over the
 * inflated tree, filling a thirteen-slot array whose indexes come from sViewsWithIds. It then
 * casts each slot into the parent's parameter order. Because the layout declares no variables,
 * binding state is one dirty flag: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package com.belnolio.writeoffapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnolio.common.databinding.LayoutBaseTitleBinding;
import com.wetrip.writeoffapp.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.button.shadowbutton.ShadowButton;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.edittext.PasswordEditText;

public class ActivityModifyPwdBindingImpl extends ActivityModifyPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Worked example: R.id.et_modify_pwd_new maps to slot 9, so mapBindings puts that view at
        // bindings[9]. The constructor passes it as etModifyPwdNew, which becomes newPswEdit.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.ll_older_psw, 2);
        sViewsWithIds.put(R.id.et_modify_pwd_old, 3);
        sViewsWithIds.put(R.id.ll_phone, 4);
        sViewsWithIds.put(R.id.et_modify_pwd_phone, 5);
        sViewsWithIds.put(R.id.ll_modify_pwd_verify_code, 6);
        sViewsWithIds.put(R.id.et_modify_pwd_verify_code, 7);
        sViewsWithIds.put(R.id.btn_modify_pwd_send_msg, 8);
        sViewsWithIds.put(R.id.et_modify_pwd_new, 9);
        sViewsWithIds.put(R.id.et_modify_pwd_new_confirm, 10);
        sViewsWithIds.put(R.id.btn_modify_pwd_commit, 11);
        sViewsWithIds.put(R.id.tv_modify_pwd_switch, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityModifyPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0 plus ids 1 to 12; the size must exceed the largest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityModifyPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShadowButton) bindings[11]
            , (RoundButton) bindings[8]
            , (PasswordEditText) bindings[9]
            , (PasswordEditText) bindings[10]
            , (PasswordEditText) bindings[3]
            , (TextView) bindings[5]
            , (ClearEditText) bindings[7]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , bindings[1] != null ? LayoutBaseTitleBinding.bind((View) bindings[1]) : null
            , (TextView) bindings[12]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared before setRootTag stores this
        // binding on the root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables; any non-zero value makes
                // hasPendingBindings return true.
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
        boolean variableSet = true;
        // Returns true for every variableId without storing anything, since the layout has no
        // variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is applied to views; the flag is only reset, so no binding stays pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
