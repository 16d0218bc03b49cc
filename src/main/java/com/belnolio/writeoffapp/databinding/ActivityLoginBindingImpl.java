/*
 * Concrete login binding that maps the layout's views, installs two click listeners and routes
 * their clicks to the current LoginActions. The constructor fills a sixteen-slot array via
 * mapBindings and creates OnClickListener instances with ids 1 and 2. It then calls invalidateAll,
 * so the first executeBindings attaches them to the title and the login button. Clicks come back
 * through _internalCallbackOnClick, which looks up mListener at click time, so setListener can
 * swap the listener without re-attaching anything.
 */
package com.belnolio.writeoffapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnolio.writeoffapp.ui.login.activity.LoginActivity;
import com.wetrip.writeoffapp.R;

import callback.OnClickListener;

/**
 * Also acts as the click target for OnClickListener, which sends back an id for the view that
 * was tapped.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are absent here because the title and login button carry click bindings
        // and are located by tag instead. Slot 0 is the root.
        sViewsWithIds.put(R.id.iv_login_logo, 3);
        sViewsWithIds.put(R.id.tv_login_slogan, 4);
        sViewsWithIds.put(R.id.rl_edt_phone_name, 5);
        sViewsWithIds.put(R.id.et_login_phone_name, 6);
        sViewsWithIds.put(R.id.iv_del, 7);
        sViewsWithIds.put(R.id.v1, 8);
        sViewsWithIds.put(R.id.rl_edt_password, 9);
        sViewsWithIds.put(R.id.et_login_phonepassword, 10);
        sViewsWithIds.put(R.id.iv_chang_see, 11);
        sViewsWithIds.put(R.id.tv_login_find_pwd, 12);
        sViewsWithIds.put(R.id.check_login_agreement, 13);
        sViewsWithIds.put(R.id.tv_login_agreement, 14);
        sViewsWithIds.put(R.id.tv_login_version, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    // bit 0x1: listener changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root, the two tagged views and the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (com.flyco.roundview.RoundTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags used to locate the root and the two tagged views, now that mapping has
        // found them.
        this.mboundView0.setTag(null);
        this.btnLogin.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The ids given here are what _internalCallbackOnClick receives as sourceId, so they must
        // stay in step with its branches.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which is the one executeBindings checks before
                // attaching the click listeners.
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
        // Id 1 is the listener variable, the same id setListener passes to notifyPropertyChanged.
        // Any other id returns false.
        if (1 == variableId) {
            setListener((com.belnolio.writeoffapp.ui.login.activity.LoginActivity.LoginActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable LoginActivity.LoginActions Listener) {
        // No view needs updating for this change, because the click callbacks read mListener each
        // time they fire.
        this.mListener = Listener;
        synchronized(this) {
            // Sets bit 0x1 only. executeBindings ignores this bit, so a listener change alone does
            // not re-attach the click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any flag set during the view updates for
            // the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listeners. For example, after setListener alone
        // dirtyFlags is 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnLogin.setOnClickListener(mCallback2);
            this.tvTitle.setOnClickListener(mCallback1);
        }
    }

    // source 1 is the title text, source 2 the login button
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                // Read into a local once, so the null check and the call use the same reference
                // even if setListener runs meanwhile.
                com.belnolio.writeoffapp.ui.login.activity.LoginActivity.LoginActions listener = mListener;
                boolean listenerListenerJavaLangObjectNull = (listener) != (null);
                if (listenerListenerJavaLangObjectNull) {
                    listener.onLoginClick();
                }
            }
        } else {
            com.belnolio.writeoffapp.ui.login.activity.LoginActivity.LoginActions listener = mListener;
            boolean listenerListenerJavaLangObjectNull = (listener) != (null);
            if (listenerListenerJavaLangObjectNull) {
                listener.onRegisterClick();
            }
        }
    }
}
