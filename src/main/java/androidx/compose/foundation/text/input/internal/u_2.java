/*
 * Static helpers that create a body water mass record builder, or set a vitamin K amount or a
 * respiratory rate zone offset.
 */
package androidx.compose.foundation.text.input.internal;

import android.health.connect.datatypes.BodyWaterMassRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.RespiratoryRateRecord;
import android.health.connect.datatypes.units.Mass;

import java.time.Instant;
import java.time.ZoneOffset;

public final class u_2 {

    public static void n() {}

    public static void p(
            NutritionRecord.Builder builder,
            Mass mass
    ) {
        builder.setVitaminK(mass);
    }

    public static void q(
            RespiratoryRateRecord.Builder builder,
            ZoneOffset zoneOffset
    ) {
        builder.setZoneOffset(zoneOffset);
    }

    /**
     * The body water mass is a Mass taken at one instant, and its zone offset is set through
     * n0_2.t.
     */
    public static BodyWaterMassRecord.Builder f(
            Metadata metadata,
            Instant time,
            Mass bodyWaterMass
    ) {
        return new BodyWaterMassRecord.Builder(metadata, time, bodyWaterMass);
    }
}
