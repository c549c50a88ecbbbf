/*
 * Concrete data binding for the heart-rate auto-monitor layout, whose only dynamic part is the
 * nested title binding. In mDirtyFlags, bit 1 (value 2) stands for a full invalidation and bit 0
 * for a change reported by the title include. Each lifecycle call (invalidate, pending check,
 * lifecycle owner, execute) is applied here and then forwarded to titleInclude, so a caller only
 * ever handles this outer binding.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brarivia.hayloufun.R;

public class DeviceHrAutoMonitorBindingImpl extends DeviceHrAutoMonitorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // view ids mapped to their binding indices
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 18 indexed views in total: the root at 0, the include at 2, and the sixteen ids below at
        // 1 and 3 to 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The view at index 0 contains one include of device_include_title, placed at binding
        // index 2. This is why 2 is not among the ids mapped next.
        sIncludes.setIncludes(0, 
            new String[] {"device_include_title"},
            new int[] {2},
            new int[] {R.layout.device_include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_ble_error, 1);
        sViewsWithIds.put(R.id.device_constraintlayout, 3);
        sViewsWithIds.put(R.id.device_textview15, 4);
        sViewsWithIds.put(R.id.device_textview19, 5);
        sViewsWithIds.put(R.id.cbAutoMonitor, 6);
        sViewsWithIds.put(R.id.hr_overtop_remind, 7);
        sViewsWithIds.put(R.id.device_textview16, 8);
        sViewsWithIds.put(R.id.device_textview18, 9);
        sViewsWithIds.put(R.id.tvHightWarn, 10);
        sViewsWithIds.put(R.id.hr_toolow_remind, 11);
        sViewsWithIds.put(R.id.device_textview20, 12);
        sViewsWithIds.put(R.id.device_textview21, 13);
        sViewsWithIds.put(R.id.tvLowWarn, 14);
        sViewsWithIds.put(R.id.device_imageview12, 15);
        sViewsWithIds.put(R.id.device_textview25, 16);
        sViewsWithIds.put(R.id.device_textview26, 17);
    }

    public DeviceHrAutoMonitorBindingImpl(DataBindingComponent bindingComponent, View root
        , CheckBox cbAutoMonitor, TextView hrHighWarnLabel, TextView hrLowWarnLabel
        , ConstraintLayout hrOvertopRemind, ConstraintLayout hrToolowRemind, View includeBleError
        , DeviceIncludeTitleBinding titleInclude, TextView highWarnValue, TextView lowWarnValue) {
        super(bindingComponent, root, cbAutoMonitor, hrHighWarnLabel, hrLowWarnLabel, hrOvertopRemind,
            hrToolowRemind, includeBleError, titleInclude, highWarnValue, lowWarnValue);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // After this call mDirtyFlags is 2, which is different from the bit 0 that a title
                // change sets. Either value makes hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so its views are rebound in the same pass.
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with mDirtyFlags at 0, a dirty title binding keeps this method returning true.
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same lifecycle owner as this one.
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only local field, reserved by the constructor's count of 1 for
                // titleInclude.
                return onChangeTitleInclude((DeviceIncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    // marks the included title binding dirty on any change of it
    private boolean onChangeTitleInclude(DeviceIncludeTitleBinding TitleInclude, int fieldId) {
        // Only field id 0, the whole-object change, marks this binding dirty. Other ids return
        // false and leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    // Combining by OR keeps bit 1 if a full invalidation is already waiting.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing first means a change that arrives while the include executes sets a new bit
            // rather than being lost.
            mDirtyFlags = 0;
        }
        // Only the include's pending bindings run, because this method updates no view of its own.
        executeBindingsOn(titleInclude);
    }
	// dirty flag
	public long mDirtyFlags;
}
