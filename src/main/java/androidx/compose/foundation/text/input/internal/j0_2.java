/*
 * Static helpers around platform builders and casts. They create ad data, web trigger and steps
 * record builders, cast to SegmentFinder, and set ascending order and a meal name on builders. One
 * method only casts its argument, and one is empty.
 */
package androidx.compose.foundation.text.input.internal;

import android.adservices.adselection.AdSelectionManager;
import android.adservices.common.AdData;
import android.adservices.measurement.WebTriggerParams;
import android.health.connect.ReadRecordsRequestUsingFilters;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.StepsRecord;
import android.net.Uri;
import android.text.SegmentFinder;

import java.time.Instant;

public final class j0_2 {
    public static AdData.Builder c() {
        return new AdData.Builder();
    }

    public static WebTriggerParams.Builder d(Uri registrationUri) {
        // registrationUri goes to the builder unchanged.
        return new WebTriggerParams.Builder(registrationUri);
    }

    public static StepsRecord.Builder k(Metadata metadata, Instant startTime, Instant endTime, long count) {
        // count is the step total for the span from startTime to endTime.
        return new StepsRecord.Builder(metadata, startTime, endTime, count);
    }

    public static SegmentFinder n(Object segmentFinder) {
        // Throws ClassCastException when the argument is not a SegmentFinder; null passes through
        // as null.
        return (SegmentFinder) segmentFinder;
    }

    public static void t() {
    }

    public static void u(ReadRecordsRequestUsingFilters.Builder builder, boolean ascending) {
        // The flag is set as given on the filtered read request builder, next to i0.t's page
        // token.
        builder.setAscending(ascending);
    }

    public static void v(NutritionRecord.Builder builder, String mealName) {
        // Sets the meal name in place on the nutrition builder.
        builder.setMealName(mealName);
    }

    public static void w(Object value) {
        // The cast throws ClassCastException for a value that is not an AdSelectionManager, and
        // the method does nothing else.
        AdSelectionManager adSelectionManager = (AdSelectionManager) value;
    }
}
