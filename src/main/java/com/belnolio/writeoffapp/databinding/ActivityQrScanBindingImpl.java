/*
 * Builds the scan-screen binding from an inflated RelativeLayout root. mapBindings walks the tree
 * once and puts each view whose id is listed in sViewsWithIds into a seven-slot array. The private
 * constructor then casts the slots to the ZXingView, TextView, RelativeLayout and RecyclerView
 * fields. There are no variables or observed fields; the dirty flag alone tracks whether a binding
 * pass is pending, and that pass only clears it.
 */
package com.belnolio.writeoffapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import com.wetrip.writeoffapp.R;

public class ActivityQrScanBindingImpl extends ActivityQrScanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow layout order; slot 0 is the root RelativeLayout, which has no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zxing_view, 1);
        sViewsWithIds.put(R.id.tv_qr_scan_back, 2);
        sViewsWithIds.put(R.id.switch_qr_close_voice, 3);
        sViewsWithIds.put(R.id.switch_qr_close_shake, 4);
        sViewsWithIds.put(R.id.rl_qr_scan_bottom, 5);
        sViewsWithIds.put(R.id.list_qr_scan_bottom, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityQrScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 covers slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityQrScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed from 6 down to 1 because the parameters follow field names:
        // list_qr_scan_bottom, slot 6, is cast to RecyclerView first, and zxing_view, slot 1, is
        // cast last.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[6]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ZXingView) bindings[1]
            );
        // Slot 0 is the root itself, so mboundView0 and root are the same RelativeLayout.
        this.mboundView0 = (RelativeLayout) bindings[0];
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
            // Resetting the flag under the same lock that invalidateAll and hasPendingBindings use
            // makes a later check report no pending work.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
