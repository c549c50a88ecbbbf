/*
 * Concrete data binding for the health-monitor layout, whose only dynamic part is the nested title
 * binding. In mDirtyFlags, bit 1 (value 2) means invalidate everything and bit 0 means the title
 * binding reported a change. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding first and then pass the call to titleInclude, which
 * keeps the two in step.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brarivia.hayloufun.R;

public class DeviceHealthMonitorBindingImpl extends DeviceHealthMonitorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // view ids mapped to their binding indices
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 13 is the total count of indexed views: the root at 0, the include at 2, and the eleven
        // ids mapped below at 1 and 3 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Records that the view at index 0 contains one include of device_include_title, which
        // takes binding index 2. This is why index 2 is absent from sViewsWithIds.
        sIncludes.setIncludes(0, 
            new String[] {"device_include_title"},
            new int[] {2},
            new int[] {R.layout.device_include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_ble_error, 1);
        sViewsWithIds.put(R.id.hr_monitor, 3);
        sViewsWithIds.put(R.id.nightMonitor, 4);
        sViewsWithIds.put(R.id.allDayPressureMonitor, 5);
        sViewsWithIds.put(R.id.allDaySpo2Monitor, 6);
        sViewsWithIds.put(R.id.sleepRemMonitor, 7);
        sViewsWithIds.put(R.id.cb_hr_auto_monitor, 8);
        sViewsWithIds.put(R.id.cb_night_monitor, 9);
        sViewsWithIds.put(R.id.cb_all_day_pressure_monitor, 10);
        sViewsWithIds.put(R.id.cb_all_day_spo2_monitor, 11);
        sViewsWithIds.put(R.id.cbSleepRemMonitor, 12);
    }

    public DeviceHealthMonitorBindingImpl(DataBindingComponent bindingComponent, View root
        , TextView allDayPressureMonitor, TextView allDaySpo2Monitor, CheckBox cbAllDayPressureMonitor
        , CheckBox cbAllDaySpo2Monitor, CheckBox cbHrAutoMonitor, CheckBox cbNightMonitor
        , CheckBox cbSleepRemMonitor, TextView hrMonitorTitle, View includeBleError
        , TextView nightMonitor, TextView sleepRemMonitor, DeviceIncludeTitleBinding titleInclude) {
        super(bindingComponent, root, allDayPressureMonitor, allDaySpo2Monitor, cbAllDayPressureMonitor,
            cbAllDaySpo2Monitor, cbHrAutoMonitor, cbNightMonitor, cbSleepRemMonitor, hrMonitorTitle,
            includeBleError, nightMonitor, sleepRemMonitor, titleInclude);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 is kept apart from bit 0, which onChangeTitleInclude sets. For example,
                // after this call mDirtyFlags is 2 and hasPendingBindings returns true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well makes its views rebind together with this binding's.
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
        // A change pending only in the title binding still counts: with mDirtyFlags at 0 but the
        // include dirty, this method returns true.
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
        // Passing the same owner on lets the included binding follow the same lifecycle as this
        // one.
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title include, the single slot reserved by the
                // constructor's count of 1.
                return onChangeTitleInclude((DeviceIncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    // marks the included title binding dirty on any change of it
    private boolean onChangeTitleInclude(DeviceIncludeTitleBinding TitleInclude, int fieldId) {
        // Field id 0 is the id data binding uses for a change to the whole observed object. Any
        // other id returns false, so it does not mark this binding for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 is combined by OR, so a full invalidation (bit 1) that is already
                    // pending is kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the include runs, so a change that arrives during execution
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work. This method updates no views of its own.
        executeBindingsOn(titleInclude);
    }
	// dirty flag
	public long mDirtyFlags;
}
