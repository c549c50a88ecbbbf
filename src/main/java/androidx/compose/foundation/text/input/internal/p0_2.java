/*
 * Static helpers that create an exercise lap builder, or set a route, a total calories end offset
 * or a weight zone offset on record builders.
 */
package androidx.compose.foundation.text.input.internal;

import android.health.connect.datatypes.ExerciseLap;
import android.health.connect.datatypes.ExerciseRoute;
import android.health.connect.datatypes.ExerciseSessionRecord;
import android.health.connect.datatypes.TotalCaloriesBurnedRecord;
import android.health.connect.datatypes.WeightRecord;

import java.time.Instant;
import java.time.ZoneOffset;

public final class p0_2 {

    /**
     * The lap covers startTime to endTime; finished laps reach a session through n0_2.u.
     */
    public static ExerciseLap.Builder e(
            Instant startTime,
            Instant endTime
    ) {
        return new ExerciseLap.Builder(startTime, endTime);
    }

    public static void t() {}

    /**
     * Locations in the route can carry a horizontal accuracy set through t_2.s.
     */
    public static void u(
            ExerciseSessionRecord.Builder builder,
            ExerciseRoute route
    ) {
        builder.setRoute(route);
    }

    public static void v(
            TotalCaloriesBurnedRecord.Builder builder,
            ZoneOffset zoneOffset
    ) {
        builder.setEndZoneOffset(zoneOffset);
    }

    public static void w(
            WeightRecord.Builder builder,
            ZoneOffset zoneOffset
    ) {
        builder.setZoneOffset(zoneOffset);
    }
}
