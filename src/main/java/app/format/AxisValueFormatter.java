package app.format;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Base of the app's chart label formatters: a subclass overrides one of format, formatValue or
 * formatAxisValue, and the chart reaches it through ValueFormatter's getFormattedValue and
 * getAxisLabel.
 */
public abstract class AxisValueFormatter extends ValueFormatter {

    public String format(float value) {
        return super.getFormattedValue(value);
    }

    public String formatValue(float value) {
        return format(value);
    }

    public String formatAxisValue(float value) {
        return formatValue(value);
    }

    @Override
    public String getFormattedValue(float value) {
        return formatValue(value);
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        return formatAxisValue(value);
    }
}
