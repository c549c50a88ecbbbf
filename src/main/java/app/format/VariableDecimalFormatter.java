/*
 * Formats axis values with grouping and a set number of decimals. Unlike the fixed variant,
 * applyDecimals can replace the pattern after construction.
 */
package app.format;

import java.text.DecimalFormat;

public final class VariableDecimalFormatter extends AxisValueFormatter {
    /**
     * Not final, because each applyDecimals call swaps in a new DecimalFormat.
     */
    public DecimalFormat formatter;

    public VariableDecimalFormatter(int precision) {
        applyDecimals(precision);
    }

    @Override
    public final String format(float value) {
        return formatter.format(value);
    }

    public final void applyDecimals(int digits) {
        StringBuffer stringbuffer = new StringBuffer();
        // For 3 this builds ".000", so 2.5 prints as 2.500; zero or negative digits leave no
        // fraction part.
        for (int index = 0; index < digits; index++) {
            if (index == 0) {
                stringbuffer.append(".");
            }
            stringbuffer.append("0");
        }
        formatter = new DecimalFormat("###,###,###,##0" + stringbuffer.toString());
    }
}
