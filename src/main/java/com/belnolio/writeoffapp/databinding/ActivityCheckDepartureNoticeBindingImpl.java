/*
 * Builds the check departure notice binding from a view tree. The static id table gives each view
 * with an id a slot, mapBindings gathers the views into an array, and the private constructor
 * passes those slots to the parent's fields. The layout binds no variables or observed fields, so
 * a binding pass writes nothing and the dirty flag only records whether one is pending.
 */
package com.belnolio.writeoffapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belnolio.common.databinding.LayoutBaseTitleBinding;
import com.wetrip.writeoffapp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityCheckDepartureNoticeBindingImpl extends ActivityCheckDepartureNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so ids start at 1; for example view_pager gets slot 4 and the
        // constructor reads it as bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.v_null_data, 2);
        sViewsWithIds.put(R.id.tab_indicator, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityCheckDepartureNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCheckDepartureNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title bar slot holds the included layout's root view, wrapped by its own bind; it
        // stays null if that view is absent.
        super(bindingComponent, root, 0
            , (MagicIndicator) bindings[3]
            , bindings[1] != null ? LayoutBaseTitleBinding.bind((View) bindings[1]) : null
            , bindings[2] != null ? LayoutEmptyOrderBinding.bind((View) bindings[2]) : null
            , (ViewPager) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root so later lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The flag starts as all ones and invalidateAll lowers it to 0x1, so it reads pending until
     * executeBindings clears it.
     */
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
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
