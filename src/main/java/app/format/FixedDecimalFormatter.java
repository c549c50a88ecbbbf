/*
 * Formats axis values with digit grouping and a fixed number of decimal places; the pattern is
 * built once, in the constructor.
 */
package app.format;

import java.text.DecimalFormat;

public final class FixedDecimalFormatter extends AxisValueFormatter {
    public final int decimals;

    public final DecimalFormat formatter;

    public FixedDecimalFormatter(int digits) {
        decimals = digits;
        StringBuffer stringbuffer = new StringBuffer();
        // For 2 this builds ".00", giving the pattern ###,###,###,##0.00, so 1234.5 prints as
        // 1,234.50 in an English locale; for 0 or less the suffix is empty and values print as
        // whole numbers.
        for (int index = 0; index < digits; index++) {
            if (index == 0) {
                stringbuffer.append(".");
            }
            stringbuffer.append("0");
        }
        formatter = new DecimalFormat("###,###,###,##0" + stringbuffer.toString());
    }

    @Override
    public final String format(float value) {
        return formatter.format(value);
    }
}
