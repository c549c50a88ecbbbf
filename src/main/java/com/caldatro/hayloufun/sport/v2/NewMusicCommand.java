package com.caldatro.hayloufun.sport.v2;

import app.context.UnitFormatter;

import app.format.AxisValueFormatter;

/**
 * Chart axis formatter that renders values with {@link UnitFormatter#formatAltitudeInt(float)}.
 */
public final class NewMusicCommand extends AxisValueFormatter {
    @Override
    public String formatAxisValue(float value) {
        // Every axis value goes through altitude formatting, whatever the chart plots.
        return UnitFormatter.formatAltitudeInt(value);
    }
}
