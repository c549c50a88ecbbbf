/*
 * Routes a switch's checked change by type. A type of 0 goes to the sport test track activity's
 * debug toggle handler, and any other value goes to the BLE task test activity's switch handler,
 * each with the button and its new state.
 */
package com.caldatro.hayloufun.sport.test;

import android.widget.CompoundButton;

import com.caldatro.module_device.setting.activity.TestBleTaskActivity;
import com.brarivia.lib_base.ui.BaseActivity;

public final class TestCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final BaseActivity activity;
    public final int type;

    /**
     * The activity must be the class that the type selects, or the cast in onCheckedChanged
     * throws.
     */
    public TestCheckedChangeListener(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.type) {
            case 0:
                SportTestTrackActivity.onDebugToggled((SportTestTrackActivity) this.activity, compoundButton, z);
                break;
            default:
                TestBleTaskActivity.onSwitchChanged((TestBleTaskActivity) this.activity, compoundButton, z);
                break;
        }
    }
}
