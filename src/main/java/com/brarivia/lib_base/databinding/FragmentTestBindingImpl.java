/*
 * Implements FragmentTestBinding by passing its TextView to the abstract class and tracking
 * pending work in mDirtyFlags. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reports it, and executeBindings only clears it, since no expression writes to
 * tvText.
 */
package com.brarivia.lib_base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.brarivia.hayloufun.R;

/**
 * The layout binds no expressions; the mapper hands in the views.
 */
public class FragmentTestBindingImpl extends FragmentTestBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // R.id.tvText is the only id in the table, at index 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvText, 1);
    }

    public FragmentTestBindingImpl(DataBindingComponent bindingComponent, View root,
            TextView tvText) {
        // The view arrives already found, and the super constructor stores it as the tvText field.
        super(bindingComponent, root, tvText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending until executeBindings resets it.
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every variableId gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag under the lock is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
