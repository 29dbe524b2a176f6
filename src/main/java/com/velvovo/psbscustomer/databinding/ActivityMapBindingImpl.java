/*
 * Builds the map screen binding around a FrameLayout root. The static table assigns twenty-six ids
 * to slots 1 to 26, mapBindings fills a 27-slot array from the inflated tree, and the private
 * constructor casts each slot into its base class field. The root is then tagged with this binding
 * and a first rebind is queued. With no variables or observed fields, rebinding only resets the
 * dirty flag.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velvovo.psbscustomer.R;

public class ActivityMapBindingImpl extends ActivityMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hamburger, 1);
        sViewsWithIds.put(R.id.origin, 2);
        sViewsWithIds.put(R.id.destination, 3);
        sViewsWithIds.put(R.id.toggle_route, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.routes, 6);
        sViewsWithIds.put(R.id.enable_location_view, 7);
        sViewsWithIds.put(R.id.enable_location_btn, 8);
        sViewsWithIds.put(R.id.close_nearby_view, 9);
        sViewsWithIds.put(R.id.raise_hand, 10);
        sViewsWithIds.put(R.id.raise_hand_layout, 11);
        sViewsWithIds.put(R.id.lower_hand, 12);
        sViewsWithIds.put(R.id.been_picked_up, 13);
        sViewsWithIds.put(R.id.options_layout, 14);
        sViewsWithIds.put(R.id.close_menu, 15);
        sViewsWithIds.put(R.id.my_notifications, 16);
        sViewsWithIds.put(R.id.my_cards, 17);
        sViewsWithIds.put(R.id.feedback, 18);
        sViewsWithIds.put(R.id.booking, 19);
        sViewsWithIds.put(R.id.schedule, 20);
        sViewsWithIds.put(R.id.tutorials, 21);
        sViewsWithIds.put(R.id.pick_n_drop, 22);
        sViewsWithIds.put(R.id.whatsapp, 23);
        sViewsWithIds.put(R.id.logout, 24);
        sViewsWithIds.put(R.id.logout_icon, 25);
        // Slot numbers follow this table's order, from hamburger at 1 to logout_text at 26, and
        // the root takes slot 0, so the array needs 27 slots.
        sViewsWithIds.put(R.id.logout_text, 26);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 27 here must stay one more than the number of table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical field order of the base constructor, so slot numbers
        // jump around: beenPickedUp reads slot 13, booking slot 19 and closeMenu slot 15. Any edit
        // to the table has to be mirrored here, or a view is cast to the wrong type or bound to
        // the wrong field.
        super(bindingComponent, root, 0
            , (Button) bindings[13]
            , (TextView) bindings[19]
            , (ImageView) bindings[15]
            , (ImageView) bindings[9]
            , (TextView) bindings[3]
            , (Button) bindings[8]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[18]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[24]
            , (ImageView) bindings[25]
            , (TextView) bindings[26]
            , (Button) bindings[12]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[22]
            , (Button) bindings[10]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[20]
            , (ImageView) bindings[4]
            , (TextView) bindings[21]
            , (TextView) bindings[23]
            );
        // A root that is not a FrameLayout makes this cast throw ClassCastException during
        // construction.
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
            // True until the first executeBindings, since the field starts with every bit set.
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
        // Clears the flag without touching any of the twenty-six views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
