/*
 * Fills ActivityPickNdropFormBinding from a LinearLayout-rooted layout. mapBindings gathers the
 * nineteen ids in the static table into slots 1 to 19, and the constructor casts each slot to its
 * field type. A dirty flag shared by invalidateAll, hasPendingBindings and executeBindings marks
 * whether a rebind is due. No variable or observable is bound, so a rebind only zeroes the flag.
 */
package com.velvovo.psbscustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvovo.psbscustomer.R;

public class ActivityPickNdropFormBindingImpl extends ActivityPickNdropFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 19 plus the root in slot 0 give the size 20 passed to mapBindings; adding a
        // view means a new slot here, a larger size and a new cast below.
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.phone, 2);
        sViewsWithIds.put(R.id.cnic, 3);
        sViewsWithIds.put(R.id.gender_group, 4);
        sViewsWithIds.put(R.id.male, 5);
        sViewsWithIds.put(R.id.group_type_group, 6);
        sViewsWithIds.put(R.id.female_only, 7);
        sViewsWithIds.put(R.id.days_group, 8);
        sViewsWithIds.put(R.id.d5, 9);
        sViewsWithIds.put(R.id.d6, 10);
        sViewsWithIds.put(R.id.pickup_address, 11);
        sViewsWithIds.put(R.id.location_pin_value, 12);
        sViewsWithIds.put(R.id.pickup_location_pin, 13);
        sViewsWithIds.put(R.id.destination_address, 14);
        sViewsWithIds.put(R.id.dest_location_pin_value, 15);
        sViewsWithIds.put(R.id.dest_pickup_location_pin, 16);
        sViewsWithIds.put(R.id.start_time_spinner, 17);
        sViewsWithIds.put(R.id.end_time_spinner, 18);
        sViewsWithIds.put(R.id.submit, 19);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPickNdropFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPickNdropFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow field order, not slot order: cnic (slot 3) is first, d5 and d6 (slots 9 and
        // 10) come next, and name and phone (slots 1 and 2) are fourteenth and fifteenth. Swapping
        // two casts of the same type, such as two EditTexts, would compile and run but wire the
        // wrong views.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[10]
            , (RadioGroup) bindings[8]
            , (TextView) bindings[15]
            , (Button) bindings[16]
            , (EditText) bindings[14]
            , (Spinner) bindings[18]
            , (RadioButton) bindings[7]
            , (RadioGroup) bindings[4]
            , (RadioGroup) bindings[6]
            , (TextView) bindings[12]
            , (RadioButton) bindings[5]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[11]
            , (Button) bindings[13]
            , (Spinner) bindings[17]
            , (Button) bindings[19]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so a rebind is requested as soon as the binding exists.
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
     * Returns true whatever the id and ignores the value.
     */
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
     * There is nothing to write to views; resetting the flag under the lock is what makes
     * hasPendingBindings return false afterwards.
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
