/*
 * Concrete binding for the manual roll-call selection layout that maps its views once and tracks
 * only whether a rebind is pending. The constructor fills a fourteen-slot array with mapBindings
 * and casts each slot to the parent's parameter types. It wraps slot 1 in a nested
 * LayoutEmptyOrderBinding, registers itself on the root and calls invalidateAll. Since there are
 * no variables or observed fields, setVariable, onFieldChange and executeBindings do no binding
 * work, and executeBindings only clears the dirty flag.
 */
package com.belnolio.writeoffapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wetrip.writeoffapp.R;

public class ActivityManualRollCallSelectionBindingImpl extends ActivityManualRollCallSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot, with slot 0 left for the root. For example, R.id.view_pager goes to
        // 13, so bindings[13] is cast to ViewPager below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_null_data, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.iv_left, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.fl_right, 5);
        sViewsWithIds.put(R.id.iv_right, 6);
        sViewsWithIds.put(R.id.tv_right, 7);
        sViewsWithIds.put(R.id.tab_indicator, 8);
        sViewsWithIds.put(R.id.header, 9);
        sViewsWithIds.put(R.id.tv_ydrs, 10);
        sViewsWithIds.put(R.id.tv_scrs, 11);
        sViewsWithIds.put(R.id.tv_xcrs, 12);
        sViewsWithIds.put(R.id.view_pager, 13);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x1. The
     * field is accessed under the instance lock.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityManualRollCallSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Fourteen slots: the root plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityManualRollCallSelectionBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots are read in the parent's parameter order, so flRight takes slot 5 and header takes
        // slot 9. Slot 1 becomes a nested binding, or null when no view was found there.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (com.flyco.roundview.RoundLinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8]
            , (com.belnolio.comon.view.StatusBarHeightView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , bindings[1] != null ? LayoutEmptyOrderBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag used during mapping. setRootTag below keeps the binding under its
        // own keyed tag, so DataBindingUtil.getBinding(root) returns it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears the flag. Until then hasPendingBindings returns
        // true.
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
            // Every id is reported as set, since there is no variable to store.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so no field change ever applies.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
