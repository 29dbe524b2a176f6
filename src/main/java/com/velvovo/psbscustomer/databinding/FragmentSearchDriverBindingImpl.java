/*
 * Wires the driver search layout to FragmentSearchDriverBinding: one tree walk finds the root
 * LinearLayout and three views by id, and the private constructor passes them to the parent's
 * public fields. Construction ends with invalidateAll, which sets one dirty bit and schedules a
 * rebind. executeBindings only clears the bits, since nothing is bound. All access to mDirtyFlags
 * in the methods holds this object's lock.
 */
package com.velvovo.psbscustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tristate.radarview.RadarView;
import com.velvovo.psbscustomer.R;

/**
 * Nothing is bound; the views are resolved once at construction.
 */
public class FragmentSearchDriverBindingImpl extends FragmentSearchDriverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is the root; the other slots follow the layout order.
        sViewsWithIds = new SparseIntArray();
        // R.id.cancel_search takes slot 3 here, yet it becomes the parent's cancelSearch field,
        // which is the first constructor argument.
        sViewsWithIds.put(R.id.m_img_radar_back, 1);
        sViewsWithIds.put(R.id.radar, 2);
        sViewsWithIds.put(R.id.cancel_search, 3);
    }
    @NonNull
    private final LinearLayout linearLayout;

    public FragmentSearchDriverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers the root slot plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSearchDriverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters: 3, 1, 2 for cancelSearch,
        // mImgRadarBack, radar.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (ImageView) bindings[1]
            , (RadarView) bindings[2]
            );
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the dirty bit to 1 before scheduling, so hasPendingBindings is true until the rebind
     * runs.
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

    /**
     * Stores nothing and returns true for any id and value.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
