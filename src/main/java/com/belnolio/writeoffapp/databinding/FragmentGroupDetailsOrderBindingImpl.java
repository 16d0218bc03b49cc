/*
 * Concrete binding for fragment_group_details_order. mapBindings gathers three slots, and the
 * private constructor passes the FrameLayout in slot 1 and the RoundTextView in slot 2 to the base
 * fields flSearch and tvSearch. It keeps the root ConstraintLayout from slot 0, tags the root and
 * requests a rebind. mDirtyFlags, locked on this, records whether executeBindings still has to run
 * and is zeroed when it does, since nothing is written to view properties.
 */
package com.belnolio.writeoffapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.wetrip.writeoffapp.R;

public class FragmentGroupDetailsOrderBindingImpl extends FragmentGroupDetailsOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // fl_search maps to slot 1 and tv_search to slot 2, matching the order of the super(...)
        // arguments.
        sViewsWithIds.put(R.id.fl_search, 1);
        sViewsWithIds.put(R.id.tv_search, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentGroupDetailsOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGroupDetailsOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (RoundTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the view's plain tag after mapBindings has run. setRootTag then attaches this
        // binding to the root so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
