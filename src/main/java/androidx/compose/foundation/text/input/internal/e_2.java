/*
 * Returns the zero-based position of HOUR_CYCLE_11 in ICU's HourCycle enum.
 */
package androidx.compose.foundation.text.input.internal;

import android.icu.text.DateFormat;

public final class e_2 {
    public static int a() {
        return DateFormat.HourCycle.HOUR_CYCLE_11.ordinal();
    }
}
