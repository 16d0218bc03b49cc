/*
 * Turns an inflated goods write-off layout into its binding. The static id table numbers eleven
 * views, mapBindings gathers them into an array with the ConstraintLayout root at slot 0, and the
 * private constructor reorders the slots into the parent's alphabetical parameters. The layout
 * binds no variables, so the dirty flag only tracks whether a pass, which writes nothing, is
 * pending.
 */
package com.belnolio.writeoffapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnolio.common.databinding.LayoutBaseTitleBinding;
import com.wetrip.writeoffapp.R;

public class ActivityGoodsWriteoffBindingImpl extends ActivityGoodsWriteoffBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so ids run from 1 to 11; for example tv_ticket_num is slot 5 and
        // becomes the last constructor argument, tvTicketNum.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.rl_ticket, 3);
        sViewsWithIds.put(R.id.tv_ticket, 4);
        sViewsWithIds.put(R.id.tv_ticket_num, 5);
        sViewsWithIds.put(R.id.iv_ticket, 6);
        sViewsWithIds.put(R.id.rl_hotel, 7);
        sViewsWithIds.put(R.id.tv_tab_hotel, 8);
        sViewsWithIds.put(R.id.tv_hotel_num, 9);
        sViewsWithIds.put(R.id.iv_hotel, 10);
        sViewsWithIds.put(R.id.fl_order_content, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityGoodsWriteoffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsWriteoffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order, starting with bindings[11] for the frame layout, because
        // the parent's parameters are sorted by name.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[11]
            , (ImageView) bindings[10]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[3]
            , bindings[1] != null ? LayoutBaseTitleBinding.bind((View) bindings[1]) : null
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root so later lookups on that view return it.
        setRootTag(root);
        // Lowers the all-ones start flag to 0x1 and schedules the first pass.
        invalidateAll();
    }
    /**
     * A pass only clears the flag, under the same lock the other flag methods use.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observed fields, so this never asks for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
