/*
 * Concrete binding for the calendar header. It carries no variables, so rebinding only tracks one
 * dirty bit. invalidateAll sets that bit and requests a rebind, and hasPendingBindings checks it.
 * executeBindings resets it without writing to any view. The views arrive already located through
 * the constructor and go straight to the base class fields.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class DeviceCalendarHeaderItemBindingImpl extends DeviceCalendarHeaderItemBinding  {

    // view ids mapped to their binding indices
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_prev, 1);
        sViewsWithIds.put(R.id.tvCalendarTitle, 2);
        // image_next takes slot 3 after the title, although the constructor receives imagePrev and
        // imageNext side by side; slot order and parameter order are independent.
        sViewsWithIds.put(R.id.image_next, 3);
    }

    public DeviceCalendarHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView imagePrev, ImageView imageNext, ConstraintLayout rootLayout, TextView tvCalendarTitle) {
        super(bindingComponent, root, imagePrev, imageNext, rootLayout, tvCalendarTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, so a plain assignment marks everything dirty.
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
            // No variable is kept; every call still reports success.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false for every field means observed changes never schedule a rebind here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Guarded by synchronized(this). It starts at zero, so nothing is pending until invalidateAll
     * runs.
     */
    public long mDirtyFlags;
}
