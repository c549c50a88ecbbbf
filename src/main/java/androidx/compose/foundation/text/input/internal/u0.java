/*
 * Static helpers that create an exercise session builder, or set a cervical mucus zone offset, a
 * metadata data origin and a total carbohydrate amount.
 */
package androidx.compose.foundation.text.input.internal;

import android.health.connect.datatypes.CervicalMucusRecord;
import android.health.connect.datatypes.DataOrigin;
import android.health.connect.datatypes.ExerciseSessionRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.units.Mass;

import java.time.Instant;
import java.time.ZoneOffset;

public final class u0 {

    /**
     * exerciseType comes first here but last in the constructor, so it is moved to the end; for
     * example, i(type, meta, s, e) calls the constructor with (meta, s, e, type). Title, notes,
     * laps, segments, route and end offset are set later through m0_2.v, l0_2.w, n0_2.u, o0.s,
     * p0_2.u and k0_2.q.
     */
    public static ExerciseSessionRecord.Builder i(
            int exerciseType,
            Metadata metadata,
            Instant startTime,
            Instant endTime
    ) {
        return new ExerciseSessionRecord.Builder(
                metadata,
                startTime,
                endTime,
                exerciseType
        );
    }

    public static void r() {}

    public static void s(
            CervicalMucusRecord.Builder builder,
            ZoneOffset zoneOffset
    ) {
        builder.setZoneOffset(zoneOffset);
    }

    public static void t(
            Metadata.Builder builder,
            DataOrigin dataOrigin
    ) {
        builder.setDataOrigin(dataOrigin);
    }

    public static void u(
            NutritionRecord.Builder builder,
            Mass totalCarbohydrate
    ) {
        builder.setTotalCarbohydrate(totalCarbohydrate);
    }

    public static void x() {}
}
