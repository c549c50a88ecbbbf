/*
 * Static helpers that create the nutrition record builder, or set distance and hydration start
 * offsets, a metadata id and a sugar amount. The nutrition builder made here is the one that the
 * single-nutrient setters across this package, such as the sugar setter here, write into.
 */
package androidx.compose.foundation.text.input.internal;

import android.health.connect.datatypes.DistanceRecord;
import android.health.connect.datatypes.HydrationRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.units.Mass;

import java.time.Instant;
import java.time.ZoneOffset;

public final class s0_2 {

    /**
     * The record spans startTime to endTime, and nutrient amounts are added afterwards through
     * setters.
     */
    public static NutritionRecord.Builder l(
            Metadata metadata,
            Instant startTime,
            Instant endTime
    ) {
        return new NutritionRecord.Builder(metadata, startTime, endTime);
    }

    public static void s() {}

    public static void t(
            DistanceRecord.Builder builder,
            ZoneOffset zoneOffset
    ) {
        builder.setStartZoneOffset(zoneOffset);
    }

    public static void u(
            HydrationRecord.Builder builder,
            ZoneOffset zoneOffset
    ) {
        builder.setStartZoneOffset(zoneOffset);
    }

    public static void v(
            Metadata.Builder builder,
            String id
    ) {
        builder.setId(id);
    }

    public static void w(
            NutritionRecord.Builder builder,
            Mass mass
    ) {
        builder.setSugar(mass);
    }
}
