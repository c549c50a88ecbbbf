/*
 * Concrete binding for the dial-list layout that keeps one dirty-flag word and binds no variables
 * or expressions. invalidateAll sets the flag and requests a rebind, hasPendingBindings reads it
 * under the object lock, and executeBindings clears it without writing to any view. The static
 * table holds ten view ids with indices 1 to 10 in listed order.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

public class DeviceFragmentMyDialBindingImpl extends DeviceFragmentMyDialBinding  {

    /**
     * Set once when the class loads; ten entries, indices counting up from 1 in the order shown.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_container, 1);
        sViewsWithIds.put(R.id.iv_Icon, 2);
        sViewsWithIds.put(R.id.tv_recent, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.recycler_View, 5);
        sViewsWithIds.put(R.id.tv_ope, 6);
        sViewsWithIds.put(R.id.device_textview23, 7);
        sViewsWithIds.put(R.id.no_data_view, 8);
        sViewsWithIds.put(R.id.ivNodata, 9);
        sViewsWithIds.put(R.id.btn_add, 10);
    }

    public DeviceFragmentMyDialBindingImpl(DataBindingComponent bindingComponent, View root, Button btnAdd,
            ConstraintLayout contentContainer, ImageView ivNodata, RelativeLayout noDataView,
            RecyclerView recyclerView, TextView tvCancel, TextView tvOpe) {
        super(bindingComponent, root, btnAdd, contentContainer, ivNodata, noDataView, recyclerView, tvCancel, tvOpe);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x1 rather than ORing into them.
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind through the base class; the rebind itself only clears the flag.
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
        // There are no variables here, so any id returns true and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The only work is resetting to 0, which makes hasPendingBindings return false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
