/*
 * Builds the registration binding in three steps: mapBindings collects the layout's views into a
 * twelve-slot array, the base class receives them in its parameter order, and the title slot is
 * wrapped in its own binding. One dirty flag tracks pending rebinds; with no variables or observed
 * fields, a rebind only clears it.
 */
package com.belnolio.writeoffapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wetrip.writeoffapp.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.ed_xm, 2);
    sViewsWithIds.put(R.id.ed_sfz, 3);
    sViewsWithIds.put(R.id.iv_sfz_z, 4);
    sViewsWithIds.put(R.id.iv_sfz_f, 5);
    sViewsWithIds.put(R.id.ed_sj, 6);
    sViewsWithIds.put(R.id.ed_yzm, 7);
    sViewsWithIds.put(R.id.tv_yzm, 8);
    sViewsWithIds.put(R.id.check_login_agreement, 9);
    sViewsWithIds.put(R.id.tv_login_agreement, 10);
    sViewsWithIds.put(R.id.tv_login_register, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to match the base constructor, e.g. check_login_agreement from slot 9
    // goes first and tv_yzm from slot 8 goes last; the title slot is passed through
    // LayoutBaseTitleBinding.bind, or as null when that slot is empty.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , bindings[1] != null ? com.belnolio.common.databinding.LayoutBaseTitleBinding.bind((android.view.View) bindings[1]) : null
        , (android.widget.TextView) bindings[10]
        , (com.flyco.roundview.RoundTextView) bindings[11]
        , (com.flyco.roundview.RoundTextView) bindings[8]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clearing the root's tag after mapping and then calling setRootTag links the root view to
    // this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Held under the instance lock shared with hasPendingBindings and executeBindings.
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
        // Returns true for every id and keeps nothing.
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
        // Zero means no rebind is pending until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
