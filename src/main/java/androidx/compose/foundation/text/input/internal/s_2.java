/*
 * Static helpers that create a weight record builder, or set a menstruation flow zone offset or a
 * vitamin D amount.
 */
package androidx.compose.foundation.text.input.internal;

import android.health.connect.datatypes.MenstruationFlowRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.WeightRecord;
import android.health.connect.datatypes.units.Mass;

import java.time.Instant;
import java.time.ZoneOffset;

public final class s_2 {

    public static void p() {}

    /**
     * The weight is a Mass taken at one instant, so the record has a single zone offset, set
     * through p0_2.w.
     */
    public static WeightRecord.Builder h(
            Metadata metadata,
            Instant time,
            Mass weight
    ) {
        return new WeightRecord.Builder(metadata, time, weight);
    }

    public static void r(
            MenstruationFlowRecord.Builder builder,
            ZoneOffset zoneOffset
    ) {
        builder.setZoneOffset(zoneOffset);
    }

    public static void s(
            NutritionRecord.Builder builder,
            Mass mass
    ) {
        builder.setVitaminD(mass);
    }

    public static void v() {}
}
