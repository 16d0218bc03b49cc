/*
 * Concrete binding for fragment_departure_notice, a layout with no variables or expressions.
 * mapBindings collects the root and the seven tagged views into an eight-slot array, and the
 * private constructor casts each slot to the parent's parameter type. One dirty flag, guarded by
 * the instance lock, tracks whether a pass is pending. executeBindings only clears that flag
 * because there is nothing to bind.
 */
package com.belnolio.writeoffapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wetrip.writeoffapp.R;

public class FragmentDepartureNoticeBindingImpl extends FragmentDepartureNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a slot index in the bindings array; 0 is kept for the root.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.mRecyclerView, 2);
        sViewsWithIds.put(R.id.ll_bottom, 3);
        sViewsWithIds.put(R.id.ll_allSelect, 4);
        sViewsWithIds.put(R.id.check_all, 5);
        sViewsWithIds.put(R.id.tv_check_all, 6);
        // Slot 7 is the highest, which sets the array size of 8 used below.
        sViewsWithIds.put(R.id.tv_send_notice, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentDepartureNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and seven mapped views at 1 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDepartureNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots feed parameters in the parent's order, not in slot order: checkAll comes from slot
        // 5, llAllSelect from 4 and refreshLayout from 1. A cast fails with ClassCastException if
        // a tagged view has a different type.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            , (TextView) bindings[6]
            , (RoundTextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the tag that marked the root during mapping.
        this.mboundView0.setTag(null);
        // Links this binding to its root view so it can be looked up from the view.
        setRootTag(root);
        // Sets the dirty flag and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock used by the writers of mDirtyFlags.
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
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the pass; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at first, then 0x1 after the constructor's invalidateAll; both count as pending
     * until executeBindings sets 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
