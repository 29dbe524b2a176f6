/*
 * Binds a layout rooted at a FrameLayout with seven id-tagged views. mapBindings walks the
 * inflated tree into an eight-slot array, and the private constructor casts each slot into the
 * matching superclass field, keeps the root privately and records the binding on the root view.
 * invalidateAll and executeBindings share mDirtyFlags under the object's lock; with no variables
 * or observed fields, a rebind does nothing but clear it.
 */
package com.velvovo.psbscustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvovo.psbscustomer.R;
import com.velvovo.psbscustomer.util.ProgressTextView;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so these seven ids need an array of eight.
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.textview2, 3);
        sViewsWithIds.put(R.id.account_layout, 4);
        sViewsWithIds.put(R.id.login_btn, 5);
        sViewsWithIds.put(R.id.signup_btn, 6);
        sViewsWithIds.put(R.id.guest_btn, 7);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the field names, not the slots: accountLayout reads slot 4, guestBtn 7,
        // rootView 1 and textview2 3, as registered above.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (TextView) bindings[7]
            , (Button) bindings[5]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (Button) bindings[6]
            , (ProgressTextView) bindings[3]
            );
        // The root FrameLayout sits in slot 0; its tag is cleared and the binding is stored on the
        // root before the first invalidateAll.
        this.mboundView0 = (FrameLayout) bindings[0];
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
