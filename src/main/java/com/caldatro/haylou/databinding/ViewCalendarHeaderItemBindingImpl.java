/*
 * Supplies the header binding's rebind state. mDirtyFlags is read and written only under the
 * instance lock: it holds 0x1 after invalidateAll and 0 after executeBindings. The header layout
 * has no variables or observed fields, so executing bindings updates no views and only clears the
 * pending state.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ViewCalendarHeaderItemBindingImpl extends ViewCalendarHeaderItemBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Three view ids, each mapped to its own index from 1 through 3.
        viewIdMap.put(R.ViewIds.tvCalendarTitle, 1);
        viewIdMap.put(R.ViewIds.ivCalendar, 2);
        viewIdMap.put(R.ViewIds.tvCalendar, 3);
    }

    public ViewCalendarHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatImageView ivCalendar, TextView tvCalendarTitle, TextView tvCalendar) {
        super(bindingComponent, root, ivCalendar, tvCalendarTitle, tvCalendar);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Example: invalidateAll writes 0x1, hasPendingBindings then returns true, and after
            // executeBindings it returns false again.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed here, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting under the lock means an invalidateAll that runs afterwards sets the flag
            // again instead of being lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
