/*
 * Static pass-through calls for Health Connect builders. Two create period and sleep session
 * builders from metadata and a time span, and the others set a nutrient mass or a start zone
 * offset on a builder passed in. One method has an empty body and does nothing.
 */
package androidx.compose.foundation.text.input.internal;

import android.health.connect.datatypes.CyclingPedalingCadenceRecord;
import android.health.connect.datatypes.MenstruationPeriodRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.SleepSessionRecord;
import android.health.connect.datatypes.units.Mass;

import java.time.Instant;
import java.time.ZoneOffset;

public final class b0_2 {
    public static void A(NutritionRecord.Builder builder, Mass mass) {
        builder.setCholesterol(mass);
    }

    /**
     * Times pass to the builder unchecked here.
     */
    public static MenstruationPeriodRecord.Builder l(Metadata metadata, Instant startTime, Instant endTime) {
        return new MenstruationPeriodRecord.Builder(metadata, startTime, endTime);
    }

    /**
     * d0_2.u and this file's x set the end and start offsets on the builder returned.
     */
    public static SleepSessionRecord.Builder o(Metadata metadata, Instant startTime, Instant endTime) {
        return new SleepSessionRecord.Builder(metadata, startTime, endTime);
    }

    public static void u() {
    }

    public static void v(CyclingPedalingCadenceRecord.Builder builder, ZoneOffset zoneOffset) {
        // Sets only the start offset; c0_2.x sets the end offset on the same builder type.
        builder.setStartZoneOffset(zoneOffset);
    }

    public static void w(NutritionRecord.Builder builder, Mass mass) {
        builder.setIodine(mass);
    }

    /**
     * Sets only the start offset; d0_2.u sets the end offset for sleep sessions.
     */
    public static void x(SleepSessionRecord.Builder builder, ZoneOffset zoneOffset) {
        builder.setStartZoneOffset(zoneOffset);
    }
}
