/*
 * Binds a layout rooted at a LinearLayout with two Buttons. mapBindings resolves them into a
 * three-slot array, and the private constructor casts slots 1 and 2 into the superclass fields,
 * keeps the root in mboundView0 and requests a first rebind. mDirtyFlags is the only state, shared
 * by invalidateAll, hasPendingBindings and executeBindings under the object's lock.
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

import com.velvovo.psbscustomer.R;

/**
 * The layout has no variables and no observed fields, so the only binding work is resolving the
 * views once.
 */
public class FragmentPickNDropInfoBindingImpl extends FragmentPickNDropInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout; the views with ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.proceed, 1);
        sViewsWithIds.put(R.id.close, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentPickNDropInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPickNDropInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // proceed takes slot 1 and close takes slot 2, matching the ids registered in the static
        // block; a view of another type under either id fails at the cast.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-bits-set initial value of mDirtyFlags with bit 0 and schedules
        // executeBindings, which clears it.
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
        // Reports success for any id without storing anything; there are no variables to hold.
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
