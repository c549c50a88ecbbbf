/*
 * Static helpers that create a filtered read request builder for one record class. They also set
 * single fields on Health Connect builders: exercise segments, protein, or a start or end zone
 * offset.
 */
package androidx.compose.foundation.text.input.internal;

import android.health.connect.ReadRecordsRequestUsingFilters;
import android.health.connect.datatypes.ExerciseSessionRecord;
import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.StepsCadenceRecord;
import android.health.connect.datatypes.TotalCaloriesBurnedRecord;
import android.health.connect.datatypes.units.Mass;

import java.time.ZoneOffset;
import java.util.ArrayList;

public final class o0 {

    /**
     * recordClass chooses which record type the read returns; the builder is created with the
     * diamond operator but returned as a raw type.
     */
    public static ReadRecordsRequestUsingFilters.Builder
    f(Class recordClass) {
        return new ReadRecordsRequestUsingFilters.Builder<>(recordClass);
    }

    public static void r() {}

    public static void s(
            ExerciseSessionRecord.Builder builder,
            ArrayList segments
    ) {
        builder.setSegments(segments);
    }

    public static void t(
            NutritionRecord.Builder builder,
            Mass mass
    ) {
        builder.setProtein(mass);
    }

    public static void u(
            StepsCadenceRecord.Builder builder,
            ZoneOffset zoneOffset
    ) {
        builder.setEndZoneOffset(zoneOffset);
    }

    /**
     * Pairs with p0_2.v, which sets the end offset on the same kind of builder.
     */
    public static void v(
            TotalCaloriesBurnedRecord.Builder builder,
            ZoneOffset zoneOffset
    ) {
        builder.setStartZoneOffset(zoneOffset);
    }
}
