/*
 * Static helpers that create an ad-services topics request builder and an aggregate records
 * request builder, or set a riboflavin amount on a nutrition builder.
 */
package androidx.compose.foundation.text.input.internal;

import android.adservices.topics.GetTopicsRequest;
import android.health.connect.AggregateRecordsRequest;
import android.health.connect.TimeRangeFilter;
import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.units.Mass;

public final class q0_2 {

    public static GetTopicsRequest.Builder c() {
        return new GetTopicsRequest.Builder();
    }

    /**
     * The time range filter fixes the window the aggregation covers; the builder is returned as a
     * raw type.
     */
    public static AggregateRecordsRequest.Builder d(
            TimeRangeFilter timeRangeFilter
    ) {
        return new AggregateRecordsRequest.Builder<>(timeRangeFilter);
    }

    public static void t() {}

    public static void u(
            NutritionRecord.Builder builder,
            Mass mass
    ) {
        builder.setRiboflavin(mass);
    }
}
