/*
 * Fills ActivityPickNdropStep2Binding from a LinearLayout-rooted layout. mapBindings collects the
 * eight ids in the static table into slots 1 to 8, and the constructor casts them to the parent's
 * field types. invalidateAll, hasPendingBindings and executeBindings share one lock-guarded dirty
 * flag. No variables are bound, so executeBindings only resets that flag.
 */
package com.velvovo.psbscustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvovo.psbscustomer.R;

public class ActivityPickNdropStep2BindingImpl extends ActivityPickNdropStep2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eight ids fill slots 1 to 8 and the root takes slot 0, giving the 9 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.dest_location_pin_value, 2);
        sViewsWithIds.put(R.id.dest_pickup_location_pin, 3);
        sViewsWithIds.put(R.id.destination_address, 4);
        sViewsWithIds.put(R.id.days_group, 5);
        sViewsWithIds.put(R.id.d5, 6);
        sViewsWithIds.put(R.id.d6, 7);
        sViewsWithIds.put(R.id.proceed, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPickNdropStep2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPickNdropStep2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts read slots 1, 6, 7, 5, 2, 3, 4, 8 in that order, because the parent's
        // parameters are sorted by field name while the slots follow this table.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[7]
            , (RadioGroup) bindings[5]
            , (TextView) bindings[2]
            , (Button) bindings[3]
            , (EditText) bindings[4]
            , (Button) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Until this first rebind runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only while the flag is nonzero, that is, from construction or invalidateAll until the
     * next executeBindings.
     */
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

    /**
     * Zeroing the flag under the lock is the whole rebind.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
