/*
 * Static helpers that create a speed sample, or set single fields on builders: an intermenstrual
 * bleeding zone offset, a metadata last-modified time and a sodium amount.
 */
package androidx.compose.foundation.text.input.internal;

import android.health.connect.datatypes.IntermenstrualBleedingRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.SpeedRecord;
import android.health.connect.datatypes.units.Mass;
import android.health.connect.datatypes.units.Velocity;

import java.time.Instant;
import java.time.ZoneOffset;

public final class r0_2 {

    /**
     * Each sample pairs a velocity with its instant, and a series of these makes up a SpeedRecord.
     */
    public static SpeedRecord.SpeedRecordSample m(
            Velocity speed,
            Instant time
    ) {
        return new SpeedRecord.SpeedRecordSample(speed, time);
    }

    public static void t() {}

    public static void u(
            IntermenstrualBleedingRecord.Builder builder,
            ZoneOffset zoneOffset
    ) {
        builder.setZoneOffset(zoneOffset);
    }

    /**
     * Records when the data was last modified, alongside the id and origin set through s0_2.v and
     * u0.t.
     */
    public static void v(
            Metadata.Builder builder,
            Instant time
    ) {
        builder.setLastModifiedTime(time);
    }

    public static void w(
            NutritionRecord.Builder builder,
            Mass mass
    ) {
        builder.setSodium(mass);
    }

    public static void y() {}
}
