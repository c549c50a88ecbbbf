/*
 * Fills the three wheel fields of device_fragment_12h from one walk of the inflated tree.
 * sViewsWithIds picks a slot for each wheel, and the private constructor reorders those slots into
 * the parent's field order. The layout has no variables, so rebinding only clears the single dirty
 * flag set by invalidateAll.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.brarivia.hayloufun.R;

public class DeviceFragment12hBindingImpl extends DeviceFragment12hBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the views' order in the layout rather than field order: time unit 1, hour
        // 2, minute 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timeUnitView, 1);
        sViewsWithIds.put(R.id.hourWheelView, 2);
        sViewsWithIds.put(R.id.minWheelView, 3);
    }

    public DeviceFragment12hBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 4 slots: the root at 0 plus the three wheels.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DeviceFragment12hBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slots to fields: hour gets slot 2, minute slot 3, time unit slot 1. A swapped index
        // here would put the wrong wheel in a field.
        super(bindingComponent, root
            , (WheelView) bindings[2]
            , (WheelView) bindings[3]
            , (WheelView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so a later bind call on the same view returns it.
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and schedules executeBindings.
        invalidateAll();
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
                // A set bit means executeBindings has not run since the last invalidation.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId, and nothing is stored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions, so binding only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
