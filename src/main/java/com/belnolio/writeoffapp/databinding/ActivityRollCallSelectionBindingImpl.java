/*
 * Builds the roll-call selection binding in three steps: mapBindings collects the root and seven
 * id-bearing views into an eight-slot array, the base class receives them in its own parameter
 * order, and the title slot is wrapped in its binding. One dirty flag records whether a rebind is
 * pending. Nothing is bound, so a rebind only clears it.
 */
package com.belnolio.writeoffapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wetrip.writeoffapp.R;

public class ActivityRollCallSelectionBindingImpl extends ActivityRollCallSelectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_v2, 3);
    sViewsWithIds.put(R.id.mRecyclerView, 4);
    sViewsWithIds.put(R.id.tv_v3, 5);
    sViewsWithIds.put(R.id.dmRecyclerView, 6);
    sViewsWithIds.put(R.id.tv_next, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ActivityRollCallSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityRollCallSelectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example mRecyclerView comes from slot 4 but is the second argument, while dmRecyclerView
    // from slot 6 is the first; an empty title slot yields a null titleBar.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , bindings[1] != null ? com.belnolio.common.databinding.LayoutBaseTitleBinding.bind((android.view.View) bindings[1]) : null
        , (android.widget.TextView) bindings[2]
        , (com.flyco.roundview.RoundTextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // After mapping, the root's tag is cleared and setRootTag links the root view to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The lock shared with hasPendingBindings and executeBindings keeps the flag consistent
        // across threads.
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
        // Any id is reported as set; no value is kept.
        return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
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
