/*
 * Locates the heart-rate monitor layout's eleven views once and passes four of them to the parent
 * class. The other six are cast as locals, so a type mismatch in the layout fails at construction.
 * It keeps one dirty flag: the constructor's invalidateAll sets it and requests a rebind, and
 * executeBindings clears it. No variables or observable fields exist, so setVariable and
 * onFieldChange never change any state.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public class DeviceActivitySportHrMonitorBindingImpl extends DeviceActivitySportHrMonitorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ten ids fill slots 1 to 10 of the bindings array; slot 0 holds the root LinearLayout.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.clsSportHrSet, 2);
        sViewsWithIds.put(R.id.device_textview15, 3);
        sViewsWithIds.put(R.id.device_textview19, 4);
        sViewsWithIds.put(R.id.cbAutoMonitor, 5);
        sViewsWithIds.put(R.id.clsHrOvertopRemind, 6);
        sViewsWithIds.put(R.id.tvMaxHrWarnTitle, 7);
        sViewsWithIds.put(R.id.device_textview18, 8);
        sViewsWithIds.put(R.id.tvHeightWarn, 9);
        sViewsWithIds.put(R.id.tvMaxWarnUnit, 10);
    }

    /**
     * Starts at -1 so the binding reports pending work until invalidateAll sets 1 and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;
    public DeviceActivitySportHrMonitorBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 11 slots: the root plus ten id-mapped views, enough to reach the highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DeviceActivitySportHrMonitorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 6, 1 and 9 become the parent's check box, reminder container, title bar and
        // warning text.
        super(bindingComponent, root
            , (CheckBox) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (TitleBarLayout) bindings[1]
            , (TextView) bindings[9]
            );
        // views without a field are only type-checked
        ConstraintLayout sportHrSetLayout = (ConstraintLayout) bindings[2];
        TextView textView15 = (TextView) bindings[3];
        TextView textView18 = (TextView) bindings[8];
        TextView textView19 = (TextView) bindings[4];
        TextView maxHrWarnTitle = (TextView) bindings[7];
        TextView maxWarnUnit = (TextView) bindings[10];
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so lookups from that view find it.
        setRootTag(root);
        // Marks the binding dirty and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later pass, so repeated invalidations cost one pass.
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
            // Accepts any variable id without storing it, because the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, because no observable fields were registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the pass does; none of the views is bound to data.
            mDirtyFlags = 0;
        }
    }
}
