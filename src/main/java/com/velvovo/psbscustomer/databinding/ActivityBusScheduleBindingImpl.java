/*
 * Concrete binding for the bus-schedule layout. mapBindings fills a 5-slot array from the static
 * id-to-slot table, and the private constructor casts the slots into the base fields. With no
 * variables, rebinding is just a dirty flag that starts as all ones, becomes 1 in invalidateAll
 * and becomes 0 in executeBindings.
 */
package com.velvovo.psbscustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvovo.psbscustomer.R;

public class ActivityBusScheduleBindingImpl extends ActivityBusScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout and the four ids take 1 to 4, hence the 5 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.refresher, 2);
        sViewsWithIds.put(R.id.up_recycler_view, 3);
        sViewsWithIds.put(R.id.down_recycler_view, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBusScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBusScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameters, not the slots: downRecyclerView is slot 4 but
        // comes second, refresher is slot 2 and upRecyclerView is slot 3. Swapping two would hand
        // the up list the down view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here asks for a rebind.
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
