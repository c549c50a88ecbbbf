/*
 * Supplies the concrete binding for the imperial height picker layout. It tracks a single dirty
 * bit, which invalidateAll sets before asking for a rebind, hasPendingBindings reports, and
 * executeBindings clears without updating any view. The static viewIdMap pairs the layout's seven
 * view ids with indices 1 through 7.
 */
package com.caldatro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.contrarywind.view.WheelView;
import com.brarivia.hayloufun.R;

public class MineImperialHeightPickviewBindingImpl extends MineImperialHeightPickviewBinding  {

    // Maps view ids of the layout to their binding indices.
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.ViewIds.tv_title, 1);
        viewIdMap.put(R.ViewIds.pickerLayout, 2);
        viewIdMap.put(R.ViewIds.optionspicker, 3);
        viewIdMap.put(R.ViewIds.option_foot, 4);
        viewIdMap.put(R.ViewIds.option_inch, 5);
        viewIdMap.put(R.ViewIds.iv_cancel, 6);
        viewIdMap.put(R.ViewIds.iv_confirm, 7);
    }

    public MineImperialHeightPickviewBindingImpl(DataBindingComponent bindingComponent, View root, TextView tvTitle,
            TextView tvOptionFoot, WheelView optionsPicker, WheelView optionInch) {
        super(bindingComponent, root, tvTitle, tvOptionFoot, optionsPicker, optionInch);
    }

    /**
     * The value 0x1 means a rebind is pending and 0 means none is pending. It is accessed under
     * synchronized(this).
     */
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is set inside the lock, and requestRebind is called after the lock is
                // released.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value reports pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting the flag is the entire rebind for this layout.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
