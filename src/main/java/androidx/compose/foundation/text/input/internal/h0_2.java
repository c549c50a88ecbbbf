/*
 * Static wrappers for Health Connect. They start a change logs request from a token, and create
 * blood glucose, body fat and route location builders. They also read an exception's message, add
 * a data origin to a filtered read request and set a nutrition start offset.
 */
package androidx.compose.foundation.text.input.internal;

import android.health.connect.HealthConnectException;
import android.health.connect.ReadRecordsRequestUsingFilters;
import android.health.connect.changelog.ChangeLogsRequest;
import android.health.connect.datatypes.BloodGlucoseRecord;
import android.health.connect.datatypes.BodyFatRecord;
import android.health.connect.datatypes.DataOrigin;
import android.health.connect.datatypes.ExerciseRoute;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.units.BloodGlucose;
import android.health.connect.datatypes.units.Percentage;

import java.time.Instant;
import java.time.ZoneOffset;

public final class h0_2 {
    public static ChangeLogsRequest.Builder d(String token) {
        // The token string is passed through unchanged.
        return new ChangeLogsRequest.Builder(token);
    }

    public static BloodGlucoseRecord.Builder f(Metadata metadata, Instant time, int specimenSource, BloodGlucose bloodGlucose, int relationToMeal, int mealType) {
        // The three int codes go in the order specimen source, relation to meal, then meal type.
        return new BloodGlucoseRecord.Builder(metadata, time, specimenSource, bloodGlucose, relationToMeal, mealType);
    }

    public static BodyFatRecord.Builder g(Metadata metadata, Instant time, Percentage percentage) {
        // percentage applies to the single instant time.
        return new BodyFatRecord.Builder(metadata, time, percentage);
    }

    public static ExerciseRoute.Location.Builder h(Instant time, double latitude, double longitude) {
        // Latitude and longitude pass as doubles with no range check here; i0.i gathers such
        // locations into a route.
        return new ExerciseRoute.Location.Builder(time, latitude, longitude);
    }

    public static String q(HealthConnectException healthConnectException) {
        // getMessage can return null, and that null is passed on.
        return healthConnectException.getMessage();
    }

    public static void y(ReadRecordsRequestUsingFilters.Builder builder, DataOrigin dataOrigin) {
        // Adds one origin per call to the same read request builder.
        builder.addDataOrigins(dataOrigin);
    }

    public static void z(NutritionRecord.Builder builder, ZoneOffset zoneOffset) {
        // f.v sets the matching end offset on the nutrition builder.
        builder.setStartZoneOffset(zoneOffset);
    }
}
