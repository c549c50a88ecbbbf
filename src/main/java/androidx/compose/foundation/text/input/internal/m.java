/*
 * Static forwarding helpers: one sends a broadcast through a Context with an options bundle, and
 * two set single fields on Health Connect record builders.
 */
package androidx.compose.foundation.text.input.internal;

import android.content.Context;
import android.content.Intent;
import android.health.connect.datatypes.FloorsClimbedRecord;
import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.units.Mass;
import android.os.Bundle;

import java.time.ZoneOffset;

public final class m {

    public static void o() {}

    /**
     * Passing null as the receiver permission means receivers need no permission to get this
     * broadcast; options carries the extra broadcast options.
     */
    public static void p(
            Context context,
            Intent intent,
            Bundle options
    ) {
        context.sendBroadcast(intent, null, options);
    }

    public static void r(
            FloorsClimbedRecord.Builder builder,
            ZoneOffset zoneOffset
    ) {
        builder.setEndZoneOffset(zoneOffset);
    }

    public static void s(
            NutritionRecord.Builder builder,
            Mass mass
    ) {
        builder.setUnsaturatedFat(mass);
    }

    public static void w() {}
}
