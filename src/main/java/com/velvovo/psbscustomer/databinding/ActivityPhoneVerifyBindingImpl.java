/*
 * Fills ActivityPhoneVerifyBinding from a layout whose root is a ScrollView. mapBindings gathers
 * the twelve ids in the static table into slots 1 to 12, and the constructor casts each slot to
 * its field's type. invalidateAll, hasPendingBindings and executeBindings share one dirty flag
 * under the instance lock. Because nothing is bound, executeBindings only resets the flag.
 */
package com.velvovo.psbscustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvovo.psbscustomer.R;

public class ActivityPhoneVerifyBindingImpl extends ActivityPhoneVerifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 12 with 0 left for the root, hence the 13 passed to mapBindings.
        sViewsWithIds.put(R.id.phone_number, 1);
        sViewsWithIds.put(R.id.pin1, 2);
        sViewsWithIds.put(R.id.pin2, 3);
        sViewsWithIds.put(R.id.pin3, 4);
        sViewsWithIds.put(R.id.pin4, 5);
        sViewsWithIds.put(R.id.verify_btn, 6);
        sViewsWithIds.put(R.id.timer_layout, 7);
        sViewsWithIds.put(R.id.time_view, 8);
        sViewsWithIds.put(R.id.resend_layout, 9);
        sViewsWithIds.put(R.id.resend, 10);
        sViewsWithIds.put(R.id.call_us, 11);
        sViewsWithIds.put(R.id.logout, 12);
    }
    @NonNull
    private final ScrollView mboundView0;

    public ActivityPhoneVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Alphabetical field order makes the slot indexes jump: call_us (slot 11) and logout (slot
        // 12) come before phone_number (slot 1), and the pins take slots 2 to 5 in order.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[7]
            , (Button) bindings[6]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clearing the root's tag first means the tag the root ends up holding is the one
        // setRootTag writes for this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Writes 0x1 rather than all bits; any nonzero value counts as pending, so one bit is enough
     * here.
     */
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
