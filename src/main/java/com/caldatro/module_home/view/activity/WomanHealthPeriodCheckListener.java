/*
 * Checked-change listener with no state of its own that forwards the button and its new checked
 * flag to WomanHealthPeriodSettingActivity.onCheckedChanged.
 */
package com.caldatro.module_home.view.activity;

import android.widget.CompoundButton;

public final class WomanHealthPeriodCheckListener implements CompoundButton.OnCheckedChangeListener {
    public WomanHealthPeriodCheckListener() {
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        WomanHealthPeriodSettingActivity.onCheckedChanged(compoundButton, isChecked);
    }
}
