/*
 * Concrete binding for the calendar day cell. It has no variables or expressions, so its bind
 * cycle tracks a single dirty bit. invalidateAll sets the bit and requests a rebind, and
 * hasPendingBindings reports whether the bit is set. executeBindings clears it without touching
 * any view. The constructor receives views that have already been located and passes them straight
 * to the base class.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class DeviceCalendarDayItemBindingImpl extends DeviceCalendarDayItemBinding  {

    // view ids mapped to their binding indices
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.tvDay, 2);
        sViewsWithIds.put(R.id.ivDot, 3);
    }

    public DeviceCalendarDayItemBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatImageView ivBg, AppCompatImageView ivDot, ConstraintLayout rootLayout, TextView tvDay) {
        super(bindingComponent, root, ivBg, ivDot, rootLayout, tvDay);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x1 is the only flag this binding
                // has.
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
        boolean variableSet = true;
            // Stores nothing, yet returns true for every variableId passed in.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, so observed objects never mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Read and written only under synchronized(this). It starts at the Java default of zero, so
     * hasPendingBindings returns false until invalidateAll sets 0x1.
     */
    public long mDirtyFlags;
}
