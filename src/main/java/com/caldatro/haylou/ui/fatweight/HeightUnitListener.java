/*
 * Hands each height-unit radio change to the settings screen's static handler, which saves the
 * chosen unit at once.
 */
package com.caldatro.haylou.ui.fatweight;

import android.widget.RadioGroup;

public final class HeightUnitListener implements RadioGroup.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        WeightUnitSettingActivity.handleHeightUnitChecked(radioGroup, i);
    }
}
