/*
 * Wires the route choice layout to FragmentSelectRouteBinding: one tree walk finds the root
 * LinearLayout and ten views by id, and the private constructor passes them to the parent's public
 * fields. Construction ends with invalidateAll, which sets one dirty bit and schedules a rebind.
 * executeBindings only clears the bits, as nothing is bound. Each method touching mDirtyFlags
 * holds this object's lock.
 */
package com.velvovo.psbscustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvovo.psbscustomer.R;

/**
 * Nothing is bound; the views are resolved once at construction.
 */
public class FragmentSelectRouteBindingImpl extends FragmentSelectRouteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is the root; the other slots follow the layout order.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 follow the two route rows and slots 9 and 10 the buttons. For example,
        // R.id.route1_name_end lands in slot 4.
        sViewsWithIds.put(R.id.route1, 1);
        sViewsWithIds.put(R.id.route1_check, 2);
        sViewsWithIds.put(R.id.route1_name_start, 3);
        sViewsWithIds.put(R.id.route1_name_end, 4);
        sViewsWithIds.put(R.id.route2, 5);
        sViewsWithIds.put(R.id.route2_check, 6);
        sViewsWithIds.put(R.id.route2_name_start, 7);
        sViewsWithIds.put(R.id.route2_name_end, 8);
        sViewsWithIds.put(R.id.cancel, 9);
        sViewsWithIds.put(R.id.proceed, 10);
    }
    @NonNull
    private final LinearLayout linearLayout;

    public FragmentSelectRouteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus ten ids, and the highest slot is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSelectRouteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's alphabetical parameter order sets the argument order. The buttons from
        // slots 9 and 10 come first, and slot 4 precedes slot 3 because NameEnd precedes
        // NameStart.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (Button) bindings[10]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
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

    /**
     * Only zeroes the flags; no view receives a value.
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
