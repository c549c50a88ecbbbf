/*
 * Returns the enum ordinal of HOUR_CYCLE_23, its position in ICU's HourCycle.
 */
package androidx.compose.foundation.text.input.internal;

import android.icu.text.DateFormat;

public final class h {
    public static int a() {
        return DateFormat.HourCycle.HOUR_CYCLE_23.ordinal();
    }
}
