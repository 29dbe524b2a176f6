/*
 * Fills ActivityResetPassBinding from a LinearLayout-rooted layout. mapBindings finds the three
 * ids of the static table and returns them in slots 1 to 3, and the constructor casts them into
 * the parent's fields. A lock-guarded dirty flag marks pending rebinds. No variables or
 * observables are bound.
 */
package com.velvovo.psbscustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.velvovo.psbscustomer.R;

public class ActivityResetPassBindingImpl extends ActivityResetPassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // password is slot 1 and conf_password slot 2; with the root in slot 0, the array size is
        // 4.
        sViewsWithIds.put(R.id.password, 1);
        sViewsWithIds.put(R.id.conf_password, 2);
        sViewsWithIds.put(R.id.submit_btn, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityResetPassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityResetPassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // confPassword is read from slot 2 and password from slot 1. Both are TextInputLayouts, so
        // mixing up these two slots would raise no error and would swap the fields.
        super(bindingComponent, root, 0
            , (TextInputLayout) bindings[2]
            , (TextInputLayout) bindings[1]
            , (Button) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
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

    /**
     * Returns true for every id and keeps no value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields were declared, so there is no change to act on.
     */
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
