/*
 * Static helpers that create ovulation test and total calories burned record builders, or set a
 * horizontal accuracy on a route location builder or a vitamin E amount.
 */
package androidx.compose.foundation.text.input.internal;

import android.health.connect.datatypes.ExerciseRoute;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.OvulationTestRecord;
import android.health.connect.datatypes.TotalCaloriesBurnedRecord;
import android.health.connect.datatypes.units.Energy;
import android.health.connect.datatypes.units.Length;
import android.health.connect.datatypes.units.Mass;

import java.time.Instant;

public final class t_2 {

    /**
     * result is an int code from OvulationTestRecord giving the test outcome.
     */
    public static OvulationTestRecord.Builder g(
            Metadata metadata,
            Instant time,
            int result
    ) {
        return new OvulationTestRecord.Builder(metadata, time, result);
    }

    /**
     * Arguments pass through in constructor order; the record's start and end offsets are set
     * through o0.v and p0_2.v.
     */
    public static TotalCaloriesBurnedRecord.Builder i(
            Metadata metadata,
            Instant startTime,
            Instant endTime,
            Energy energy
    ) {
        return new TotalCaloriesBurnedRecord.Builder(metadata, startTime, endTime, energy);
    }

    public static void q() {}

    /**
     * Accuracy is a Length, so its unit travels with the object and not with the call.
     */
    public static void s(
            ExerciseRoute.Location.Builder builder,
            Length length
    ) {
        builder.setHorizontalAccuracy(length);
    }

    public static void t(
            NutritionRecord.Builder builder,
            Mass mass
    ) {
        builder.setVitaminE(mass);
    }
}
