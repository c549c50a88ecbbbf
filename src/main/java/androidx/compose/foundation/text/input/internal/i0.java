/*
 * Static wrappers that build an exercise route from locations and set a page token or
 * monounsaturated fat on builders. Three methods have empty bodies.
 */
package androidx.compose.foundation.text.input.internal;

import android.health.connect.ReadRecordsRequestUsingFilters;
import android.health.connect.datatypes.ExerciseRoute;
import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.units.Mass;

import java.util.ArrayList;

public final class i0 {
    public static void A() {
    }

    public static ExerciseRoute i(ArrayList locations) {
        // Locations made with h0_2.h's builders can go in this list.
        return new ExerciseRoute(locations);
    }

    public static void s() {
    }

    public static void t(ReadRecordsRequestUsingFilters.Builder builder, long pageToken) {
        // pageToken is a long set on the filtered read request builder.
        builder.setPageToken(pageToken);
    }

    public static void u(NutritionRecord.Builder builder, Mass mass) {
        // Sets monounsaturated fat in place.
        builder.setMonounsaturatedFat(mass);
    }

    public static void x() {
    }
}
