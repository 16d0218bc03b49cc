/*
 * Builds the departure notice binding in three steps: mapBindings collects the LinearLayout root
 * and four id-bearing views into a five-slot array, the base class receives them, and the title
 * slot is wrapped in its binding. A single dirty flag records pending rebinds; with nothing to
 * bind, a rebind only clears it.
 */
package com.belnolio.writeoffapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wetrip.writeoffapp.R;

public class ActivitySendDepartureNoticeBindingImpl extends ActivitySendDepartureNoticeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.ed_content, 2);
    sViewsWithIds.put(R.id.tv_js, 3);
    sViewsWithIds.put(R.id.tv_send, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public ActivitySendDepartureNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivitySendDepartureNoticeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // ed_content from slot 2 goes first and the title from slot 1 second; an empty title slot
    // gives a null titleBar.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[2]
        , bindings[1] != null ? com.belnolio.common.databinding.LayoutBaseTitleBinding.bind((android.view.View) bindings[1]) : null
        , (android.widget.TextView) bindings[3]
        , (com.flyco.roundview.RoundTextView) bindings[4]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clearing the root tag after mapping, then calling setRootTag, links the root view to this
    // binding.
    this.rootLayout.setTag(null);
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
        // Every id is reported as set; nothing is stored.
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
        // With the flag at zero hasPendingBindings reports false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
