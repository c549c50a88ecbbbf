/*
 * Thin static wrappers over Health Connect builders. One creates an exercise segment from a time
 * span and a segment type. The others add a data origin filter to a change log token request, or
 * set chromium, iron or an end zone offset. Two methods have empty bodies.
 */
package androidx.compose.foundation.text.input.internal;

import android.health.connect.changelog.ChangeLogTokenRequest;
import android.health.connect.datatypes.CyclingPedalingCadenceRecord;
import android.health.connect.datatypes.DataOrigin;
import android.health.connect.datatypes.ExerciseSegment;
import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.units.Mass;

import java.time.Instant;
import java.time.ZoneOffset;

public final class c0_2 {
    public static void B() {
    }

    public static void C(NutritionRecord.Builder builder, Mass mass) {
        builder.setChromium(mass);
    }

    public static ExerciseSegment.Builder k(Instant startTime, Instant endTime, int segmentType) {
        // segmentType goes to the builder as the int the caller chose.
        return new ExerciseSegment.Builder(startTime, endTime, segmentType);
    }

    public static void u() {
    }

    public static void w(ChangeLogTokenRequest.Builder builder, DataOrigin dataOrigin) {
        // Each call adds one more origin filter to the same builder.
        builder.addDataOriginFilter(dataOrigin);
    }

    public static void x(CyclingPedalingCadenceRecord.Builder builder, ZoneOffset zoneOffset) {
        // Pairs with b0_2.v, which sets the start offset on this builder type.
        builder.setEndZoneOffset(zoneOffset);
    }

    public static void y(NutritionRecord.Builder builder, Mass mass) {
        builder.setIron(mass);
    }
}
