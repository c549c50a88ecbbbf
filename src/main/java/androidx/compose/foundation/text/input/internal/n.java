/*
 * Static helpers around Health Connect types. They create a device builder, a heart rate
 * variability record builder and single power and sleep-stage entries, or set a zone offset or
 * vitamin A amount on an existing builder. The device builder made here gets its type, model and
 * manufacturer from l0_2.v, q.s and t0_2.o.
 */
package androidx.compose.foundation.text.input.internal;

import android.health.connect.datatypes.Device;
import android.health.connect.datatypes.HeartRateVariabilityRmssdRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.PowerRecord;
import android.health.connect.datatypes.SleepSessionRecord;
import android.health.connect.datatypes.Vo2MaxRecord;
import android.health.connect.datatypes.units.Mass;
import android.health.connect.datatypes.units.Power;

import java.time.Instant;
import java.time.ZoneOffset;

public final class n {

    public static Device.Builder e() {
        return new Device.Builder();
    }

    public static HeartRateVariabilityRmssdRecord.Builder g(
            Metadata metadata,
            Instant time,
            double heartRateVariabilityMillis
    ) {
        return new HeartRateVariabilityRmssdRecord.Builder(metadata, time, heartRateVariabilityMillis);
    }

    /**
     * One entry of a power series, pairing a power reading with the instant it was taken; both
     * wrapper and constructor take power before time.
     */
    public static PowerRecord.PowerRecordSample i(
            Power power,
            Instant time
    ) {
        return new PowerRecord.PowerRecordSample(power, time);
    }

    /**
     * The stage covers startTime to endTime, and type is a stage code defined by
     * SleepSessionRecord.
     */
    public static SleepSessionRecord.Stage j(
            Instant startTime,
            Instant endTime,
            int type
    ) {
        return new SleepSessionRecord.Stage(startTime, endTime, type);
    }

    public static void q(
            HeartRateVariabilityRmssdRecord.Builder builder,
            ZoneOffset zoneOffset
    ) {
        builder.setZoneOffset(zoneOffset);
    }

    public static void r(
            NutritionRecord.Builder builder,
            Mass mass
    ) {
        builder.setVitaminA(mass);
    }

    public static void s(
            Vo2MaxRecord.Builder builder,
            ZoneOffset zoneOffset
    ) {
        builder.setZoneOffset(zoneOffset);
    }
}
