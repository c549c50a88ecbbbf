/*
 * Concrete binding for the track path item layout, with a three-entry view id table and a
 * dirty-flag word. It declares no variables, so invalidateAll, executeBindings and
 * hasPendingBindings only set, clear and test that word under the instance lock.
 */
package com.brarivia.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class SportItemTrackPathLayoutBindingImpl extends SportItemTrackPathLayoutBinding {

    /**
     * tvMapName, tvMapSize and tvCity map to indexes 1, 2 and 3. Any other id reads back as 0.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.ViewIds.tvMapName, 1);
        viewIdIndexes.put(R.ViewIds.tvMapSize, 2);
        viewIdIndexes.put(R.ViewIds.tvCity, 3);
    }

    /**
     * Set to 0x1 by invalidateAll and reset to 0 by executeBindings.
     */
    public long dirtyFlags;

    public SportItemTrackPathLayoutBindingImpl(Object root, View view, int localFieldCount) {
        super(root, view, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is reset, because there is nothing else to write to the views.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a reason to rebind.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind is called after the lock is released, once the flag already shows pending
        // work.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Reports success for every variable id without storing the value.
        return variableSet;
    }
}
