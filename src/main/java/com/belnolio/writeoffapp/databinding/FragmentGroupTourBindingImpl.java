/*
 * Concrete binding for fragment_group_tour. mapBindings reads five slots from the view tree, and
 * the private constructor passes them up as the base class's fields. Slot 0, the root, is typed as
 * the StatusBarHeightView, so no separate root field is kept. The constructor then clears that
 * root's tag, tags the root with this binding and requests a first rebind. The synchronized
 * mDirtyFlags word is set by invalidateAll, tested by hasPendingBindings and cleared by
 * executeBindings, which writes no view properties.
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
import androidx.viewpager.widget.ViewPager;

import com.belnolio.comon.view.StatusBarHeightView;
import com.wetrip.writeoffapp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentGroupTourBindingImpl extends FragmentGroupTourBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 follow these ids in order from ll_select to view_pager. For example,
        // tab_indicator goes into bindings[2] and becomes tabIndicator.
        sViewsWithIds.put(R.id.ll_select, 1);
        sViewsWithIds.put(R.id.tab_indicator, 2);
        sViewsWithIds.put(R.id.tv_selection, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    public FragmentGroupTourBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGroupTourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (StatusBarHeightView) bindings[0]
            , (MagicIndicator) bindings[2]
            , (TextView) bindings[3]
            , (ViewPager) bindings[4]
            );
        // Because the root is statusBarHeightView, its tag is cleared here before setRootTag links
        // the root to this binding.
        this.statusBarHeightView.setTag(null);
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
