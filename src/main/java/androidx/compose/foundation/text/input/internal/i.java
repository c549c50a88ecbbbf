/*
 * Returns the ordinal of ICU's HOUR_CYCLE_24 and reads a typed Bluetooth device extra from an
 * intent.
 */
package androidx.compose.foundation.text.input.internal;

import android.content.Intent;
import android.icu.text.DateFormat;

public final class i {
    public static int a() {
        return DateFormat.HourCycle.HOUR_CYCLE_24.ordinal();
    }

    public static Object c(Intent intent, Class type) {
        // Returns null when the intent has no such extra.
        return intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE", type);
    }
}
