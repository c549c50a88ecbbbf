/*
 * Implements the widget style binding with no variables or bound expressions, so its only state is
 * a dirty flag word that invalidateAll sets and executeBindings clears under the instance lock.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class DeviceItemDiyWidgetStyleBindingImpl extends DeviceItemDiyWidgetStyleBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Assigns the layout, hold and widget view ids to slots 1 to 3 of the library's binding
        // array.
        sViewsWithIds.put(R.ViewIds.layout, 1);
        sViewsWithIds.put(R.ViewIds.holdView, 2);
        sViewsWithIds.put(R.ViewIds.widgetView, 3);
    }

    public DeviceItemDiyWidgetStyleBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // The caller supplies the observable field count; onFieldChange below ignores every change
        // whatever that count is.
        super(bindingComponent, root, localFieldCount);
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any variable id is reported as accepted and nothing is kept.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
