/*
 * Connects the activity_door_card_range layout to its one-field base binding and keeps a dirty
 * flag that shows whether a rebind is pending. The constructor maps ten slots, clears the
 * ScrollView root's tag, stores the binding on the root and marks it dirty; executeBindings then
 * clears the flag.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public class ActivityDoorCardRangeBindingImpl extends ActivityDoorCardRangeBinding  {

    /**
     * Nine ids take slots 1 to 9; slot 0 is the ScrollView root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.tv_door_card, 1);
        sViewsWithIds.put(R.ViewIds.tv_door_card_tip, 2);
        sViewsWithIds.put(R.ViewIds.v_line, 3);
        sViewsWithIds.put(R.ViewIds.llyt_normal, 4);
        sViewsWithIds.put(R.ViewIds.v_line2, 5);
        sViewsWithIds.put(R.ViewIds.llyt_shaped, 6);
        sViewsWithIds.put(R.ViewIds.v_line3, 7);
        sViewsWithIds.put(R.ViewIds.tv_tips, 8);
        sViewsWithIds.put(R.ViewIds.tv_tip_content, 9);
    }

    public ActivityDoorCardRangeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Ten slots are index 0 plus mapped slots 1 to 9; null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityDoorCardRangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 9 reaches the base class, as tvTipContent; a view there that is not a TextView
        // fails the cast.
        super(bindingComponent, root
            , (TextView) bindings[9]
            );
        ((ScrollView) bindings[0]).setTag(null);
        // Registers this binding on the root after its tag is cleared.
        setRootTag(root);
        // The flag holds all ones after field initialization; this call sets it to 1 and requests
        // a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Value 1 after construction makes this true; 0 after executeBindings makes it false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No watched fields, so no change leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flag under the instance lock; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
