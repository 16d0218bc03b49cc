/*
 * Connects the activity_set_up view tree to the fields of ActivitySetUpBinding. mapBindings walks
 * the tree into an eight-slot array using the id table below. The private constructor casts each
 * slot into the base class, wraps the title bar slot as a LayoutBaseTitleBinding, and then tags
 * the root with this binding. The layout has no variables, so executeBindings sets no view values,
 * and mDirtyFlags only records whether a scheduled rebind has yet run, which is what
 * hasPendingBindings reports.
 */
package com.belnolio.writeoffapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnolio.common.databinding.LayoutBaseTitleBinding;
import com.wetrip.writeoffapp.R;

public class ActivitySetUpBindingImpl extends ActivitySetUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow layout order; slot 0 is the root LinearLayout, which has no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.radio_group, 2);
        sViewsWithIds.put(R.id.rb_dy, 3);
        sViewsWithIds.put(R.id.rb_wx, 4);
        sViewsWithIds.put(R.id.switch_one, 5);
        sViewsWithIds.put(R.id.switch_two, 6);
        sViewsWithIds.put(R.id.switch_three, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySetUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySetUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Radio_group in
        // slot 2 comes first and the title bar in slot 1 comes last, wrapped by
        // LayoutBaseTitleBinding.bind or passed as null when that slot holds no view. The 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (RadioGroup) bindings[2]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (Switch) bindings[5]
            , (Switch) bindings[6]
            , (Switch) bindings[7]
            , bindings[1] != null ? LayoutBaseTitleBinding.bind((View) bindings[1]) : null
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag before setRootTag lets the root carry this binding instead of
        // the tag it had while being mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single rebind bit and schedules executeBindings, so hasPendingBindings stays
        // true until that run.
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
            // Zeroing the flags is the whole rebind here, since no view values are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
