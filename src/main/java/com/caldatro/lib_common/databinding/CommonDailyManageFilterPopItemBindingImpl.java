/*
 * setItem stores the item, marks it dirty and asks for a rebind; executeBindings later clears the
 * mark and writes the item's value into the row's TextView. The dirty flags are read and written
 * only inside synchronized(this).
 */
package com.caldatro.lib_common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.BR;

import com.caldatro.lib_common.bean.KeyValueParam;

/** The filter row: the row is the text view that shows the item's value. */
public class CommonDailyManageFilterPopItemBindingImpl extends CommonDailyManageFilterPopItemBinding {
    /**
     * Bit 1 means the item changed since the last bind; hasPendingBindings treats any nonzero
     * value as pending.
     */
    public long mDirtyFlags;

    public CommonDailyManageFilterPopItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root, root);
    }

    @Override
    public void setItem(@Nullable KeyValueParam item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the item variable is known; any other id returns false to tell the caller nothing
        // was set.
        if (variableId != BR.item) {
            return false;
        }
        setItem((KeyValueParam) variable);
        return true;
    }

    @Override
    protected final void executeBindings() {
        // Flags are cleared before the text is set, so a setItem arriving during the bind marks
        // the row dirty again; a null item clears the text.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        ((TextView) itemLayout).setText(mItem != null ? mItem.getValue() : null);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever asks for a rebind.
        return false;
    }
}
