/*
 * Static helpers that create a metadata builder and resting heart rate and VO2 max record
 * builders, or set a biotin amount or zone offsets. Metadata built from this builder is the first
 * argument of the record builder constructors across the package. Its id, data origin and
 * last-modified time are set by s0_2.v, u0.t and r0_2.v.
 */
package androidx.compose.foundation.text.input.internal;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.RestingHeartRateRecord;
import android.health.connect.datatypes.Vo2MaxRecord;
import android.health.connect.datatypes.WheelchairPushesRecord;
import android.health.connect.datatypes.units.Mass;

import java.time.Instant;
import java.time.ZoneOffset;

public final class p {

    public static Metadata.Builder h() {
        return new Metadata.Builder();
    }

    public static RestingHeartRateRecord.Builder j(
            Metadata metadata,
            Instant time,
            long beatsPerMinute
    ) {
        return new RestingHeartRateRecord.Builder(metadata, time, beatsPerMinute);
    }

    /**
     * measurementMethod is an int code from Vo2MaxRecord, and the rate is in millilitres per
     * minute per kilogram.
     */
    public static Vo2MaxRecord.Builder k(
            Metadata metadata,
            Instant time,
            int measurementMethod,
            double vo2MlPerMinuteKg
    ) {
        return new Vo2MaxRecord.Builder(metadata, time, measurementMethod, vo2MlPerMinuteKg);
    }

    public static void t(
            NutritionRecord.Builder builder,
            Mass mass
    ) {
        builder.setBiotin(mass);
    }

    public static void u(
            RestingHeartRateRecord.Builder builder,
            ZoneOffset zoneOffset
    ) {
        builder.setZoneOffset(zoneOffset);
    }

    public static void v(
            WheelchairPushesRecord.Builder builder,
            ZoneOffset zoneOffset
    ) {
        builder.setEndZoneOffset(zoneOffset);
    }
}
