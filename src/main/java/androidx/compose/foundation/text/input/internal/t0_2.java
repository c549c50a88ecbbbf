/*
 * Static helpers that create a steps cadence sample and a wheelchair pushes record builder. They
 * also set single fields: a device manufacturer, start or end zone offsets on distance, hydration
 * and menstruation period builders, and a thiamin amount.
 */
package androidx.compose.foundation.text.input.internal;

import android.health.connect.datatypes.Device;
import android.health.connect.datatypes.DistanceRecord;
import android.health.connect.datatypes.HydrationRecord;
import android.health.connect.datatypes.MenstruationPeriodRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.StepsCadenceRecord;
import android.health.connect.datatypes.WheelchairPushesRecord;
import android.health.connect.datatypes.units.Mass;

import java.time.Instant;
import java.time.ZoneOffset;

public final class t0_2 {

    /**
     * The wrapper takes time first but the constructor takes rate first, so the two are swapped
     * when passed on; for example, e(t, 90.0) builds a sample with rate 90.0 at instant t.
     */
    public static StepsCadenceRecord.StepsCadenceRecordSample e(
            Instant time,
            double rate
    ) {
        return new StepsCadenceRecord.StepsCadenceRecordSample(rate, time);
    }

    /**
     * count is the number of pushes between startTime and endTime.
     */
    public static WheelchairPushesRecord.Builder f(
            Metadata metadata,
            Instant startTime,
            Instant endTime,
            long count
    ) {
        return new WheelchairPushesRecord.Builder(metadata, startTime, endTime, count);
    }

    public static void n() {}

    public static void o(
            Device.Builder builder,
            String manufacturer
    ) {
        builder.setManufacturer(manufacturer);
    }

    /**
     * Paired with s0_2.t, which sets the start offset on the same kind of distance builder.
     */
    public static void p(
            DistanceRecord.Builder builder,
            ZoneOffset zoneOffset
    ) {
        builder.setEndZoneOffset(zoneOffset);
    }

    public static void q(
            HydrationRecord.Builder builder,
            ZoneOffset zoneOffset
    ) {
        builder.setEndZoneOffset(zoneOffset);
    }

    public static void r(
            MenstruationPeriodRecord.Builder builder,
            ZoneOffset zoneOffset
    ) {
        builder.setStartZoneOffset(zoneOffset);
    }

    public static void s(
            NutritionRecord.Builder builder,
            Mass mass
    ) {
        builder.setThiamin(mass);
    }
}
