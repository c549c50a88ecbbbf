/*
 * A concrete binding for the nap text item that holds no variables and copies no data into its
 * views, so rebinding only clears a single dirty flag. invalidateAll sets the flag and asks for a
 * rebind, hasPendingBindings reports it, and executeBindings resets it. All three share
 * mDirtyFlags under the object's lock.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ItemNapTextBindingImpl extends ItemNapTextBinding {

    /**
     * Maps each view's resource id to an index: tvNapTime is 1 and tvNapDuration is 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvNapTime, 1);
        sViewsWithIds.put(R.id.tvNapDuration, 2);
    }

    public ItemNapTextBindingImpl(DataBindingComponent bindingComponent, View root, TextView tvNapDuration, TextView tvNapTime) {
        super(bindingComponent, root, tvNapDuration, tvNapTime);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used, and it marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block, so the lock is held only while the flag changes.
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value without storing them, and reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to copy into views, so executing bindings only marks them clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
