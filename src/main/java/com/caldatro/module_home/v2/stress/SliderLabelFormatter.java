package com.caldatro.module_home.v2.stress;

import androidx.compose.runtime.internal.StabilityInferred;

import app.format.AxisValueFormatter;

@StabilityInferred(parameters = 0)
public final class SliderLabelFormatter extends AxisValueFormatter {
    // Positive values are shown one lower than their position
    @Override
    public String formatValue(float value) {
        // Values are cut toward zero after the shift. For example, 3.0 gives "2", 0.5 gives "0",
        // and -2.7 gives "-2".
        if (value > 0) {
            value--;
        }
        return String.valueOf((int) value);
    }
}
