package com.belnolio.writeoffapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnolio.writeoffapp.ui.SplashActivity;
import com.wetrip.writeoffapp.R;

import callback.OnClickListener;

/**
 * Routes the splashText click through OnClickListener back to _internalCallbackOnClick with source
 * id 1.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding implements OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map: splashText is found by its binding tag, not by an id, which is why
        // that tag is cleared below.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 2 covers slots 0 to 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.splashText.setTag(null);
        // Stores this binding on the root view so a later bind of the same view can find it.
        setRootTag(root);
        // Created once, before the first pass, so every full rebind attaches the same listener
        // instance.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full rebind only; the clickListener is read when a click happens, not when
                // binding.
                mDirtyFlags = 0x2L;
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
        // Variable id 1 is clickListener; any other id returns false so the caller can tell it
        // was not accepted.
        if (1 == variableId) {
            setClickListener((SplashActivity.SplashSkipHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable SplashActivity.SplashSkipHandler ClickListener) {
        // Written outside the lock; the click handler copies it to a local before use.
        this.mClickListener = ClickListener;
        synchronized(this) {
            // executeBindings acts only on bit 0x2, so a new listener needs no view update. This
            // bit just leaves a pass pending.
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the same id that setVariable maps to clickListener.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes made during this pass set
        // fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full rebind; it reads mClickListener when a click
        // happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.splashText.setOnClickListener(mCallback1);
        }
    }

    // source 1 is the countdown text
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Read once into a local so a concurrent setClickListener(null) cannot null it between the
        // check and the call.
        SplashActivity.SplashSkipHandler clickListener = mClickListener;
        boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.navigateAfterSplash();
        }
    }
    // dirty flag
    // bit 0x1: clickListener changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
