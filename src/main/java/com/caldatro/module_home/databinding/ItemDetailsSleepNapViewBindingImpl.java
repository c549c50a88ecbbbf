/*
 * Concrete binding for the nap details layout, forwarding its five views to the abstract base and
 * keeping a single dirty flag as its only state. No variables are stored and no field changes are
 * handled. invalidateAll, hasPendingBindings and executeBindings therefore just set, read and
 * clear that flag under a lock on this object.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ItemDetailsSleepNapViewBindingImpl extends ItemDetailsSleepNapViewBinding  {

    /**
     * Slots 1 through 6 index the layout's bound-view array; the constructor receives its views in
     * a different order than these slot numbers.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Six ids get slots, but only five become fields; llNapList has a slot without a field.
        sViewsWithIds.put(R.id.tvNapTitle, 1);
        sViewsWithIds.put(R.id.llSleepNap, 2);
        sViewsWithIds.put(R.id.tvSleepNapMinute, 3);
        sViewsWithIds.put(R.id.llNapList, 4);
        sViewsWithIds.put(R.id.tvReferenceNap, 5);
        sViewsWithIds.put(R.id.tvSleepTimeNightState, 6);
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags;

    public ItemDetailsSleepNapViewBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout llSleepNap,
            TextView tvSleepNapMinute, TextView tvReferenceNap, TextView tvSleepTimeNightState, TextView tvNapTitle) {
        // Arguments must stay in the base constructor's order: container, minute text, reference
        // text, night-state text, nap title.
        super(bindingComponent, root, llSleepNap, tvSleepNapMinute, tvReferenceNap, tvSleepTimeNightState, tvNapTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id without storing the value or marking anything dirty.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observed field exists whose change could mark this binding
        // dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is all a rebind does here; this binding sets no view text itself.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
