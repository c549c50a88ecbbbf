/*
 * Hands each weight-unit radio change to the settings screen's static handler, which saves the
 * chosen unit at once.
 */
package com.caldatro.haylou.ui.fatweight;

import android.widget.RadioGroup;

public final class WeightUnitListener implements RadioGroup.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        WeightUnitSettingActivity.handleWeightUnitChecked(radioGroup, i);
    }
}
