/*
 * Concrete binding for fragment_customer with no variables or expressions. mapBindings places each
 * tagged view in a slot of a 13-entry array, and the private constructor hands those slots to the
 * parent in parameter order. A single dirty flag, guarded by the instance lock, marks a pending
 * pass, which executeBindings clears without touching any view.
 */
package com.belnolio.writeoffapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wetrip.writeoffapp.R;

public class FragmentCustomerBindingImpl extends FragmentCustomerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 always holds the root ConstraintLayout.
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.fl_has_group, 2);
        sViewsWithIds.put(R.id.iv_has_group, 3);
        sViewsWithIds.put(R.id.tv_has_group, 4);
        sViewsWithIds.put(R.id.fl_united, 5);
        sViewsWithIds.put(R.id.iv_tab_united, 6);
        sViewsWithIds.put(R.id.tv_tab_united, 7);
        sViewsWithIds.put(R.id.fl_experience, 8);
        sViewsWithIds.put(R.id.iv_tab_experience, 9);
        sViewsWithIds.put(R.id.tv_tab_experience, 10);
        sViewsWithIds.put(R.id.tv_Bulk, 11);
        // Slot 12 is the highest, which sets the array size of 13 passed to mapBindings.
        sViewsWithIds.put(R.id.fl_order_content, 12);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentCustomerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0 plus twelve mapped views at 1 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example,
        // flExperience comes from slot 8, flHasGroup from 2 and llTop from 1. Changing
        // sViewsWithIds means updating these indices to match.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[12]
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that marked the root while the layout was being mapped.
        this.mboundView0.setTag(null);
        // Associates this binding with the root so the view can lead back to it.
        setRootTag(root);
        // Marks the binding dirty and requests a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to mark individually.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no expressions exist to evaluate.
            mDirtyFlags = 0;
        }
    }
    /**
     * Initialized with all bits set and reset to 0x1 in the constructor; either value keeps
     * hasPendingBindings true until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
