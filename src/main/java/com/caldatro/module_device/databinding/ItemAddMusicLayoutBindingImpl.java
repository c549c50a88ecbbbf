/*
 * Concrete binding for item_add_music_layout that has no variables and tracks one dirty flag under
 * synchronized(this). invalidateAll sets the flag and requests a rebind, hasPendingBindings
 * reports whether it is nonzero, and executeBindings clears it without touching any view.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

// Binding class for item_add_music_layout.
public class ItemAddMusicLayoutBindingImpl extends ItemAddMusicLayoutBinding {

    // View IDs mapped to their binding indices.
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // tvMusic, tvAuthor and cbSelect map to indices 1, 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMusic, 1);
        sViewsWithIds.put(R.id.tvAuthor, 2);
        sViewsWithIds.put(R.id.cbSelect, 3);
    }

    public ItemAddMusicLayoutBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayoutCompat rootView) {
        // The base class stores rootView as a typed field.
        super(bindingComponent, root, rootView);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 1 marks the binding dirty, and requestRebind then schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value stays pending until executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind for this binding.
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
