/*
 * Static pass-through calls for Health Connect builders. They create basal body temperature and
 * speed records, and set an elevation-gained end offset, manganese on nutrition, and notes on a
 * sleep session. Two methods have empty bodies and do nothing.
 */
package androidx.compose.foundation.text.input.internal;

import android.health.connect.datatypes.BasalBodyTemperatureRecord;
import android.health.connect.datatypes.ElevationGainedRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.SleepSessionRecord;
import android.health.connect.datatypes.SpeedRecord;
import android.health.connect.datatypes.units.Mass;
import android.health.connect.datatypes.units.Temperature;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;

public final class e0_2 {
    public static BasalBodyTemperatureRecord.Builder h(Metadata metadata, Instant time, int measurementLocation, Temperature temperature) {
        // measurementLocation is an int passed unchanged to the builder.
        return new BasalBodyTemperatureRecord.Builder(metadata, time, measurementLocation, temperature);
    }

    public static SpeedRecord.Builder i(Metadata metadata, Instant startTime, Instant endTime, ArrayList samples) {
        // Speed samples go in as the given list, and the record spans startTime to endTime.
        return new SpeedRecord.Builder(metadata, startTime, endTime, samples);
    }

    public static void r() {
    }

    public static void s(ElevationGainedRecord.Builder builder, ZoneOffset zoneOffset) {
        // Sets the end offset; d0_2.s sets the start offset on this builder type.
        builder.setEndZoneOffset(zoneOffset);
    }

    public static void t(NutritionRecord.Builder builder, Mass mass) {
        builder.setManganese(mass);
    }

    public static void u(SleepSessionRecord.Builder builder, String notes) {
        // Sets notes in place; f0_2.x sets the title on the same builder type.
        builder.setNotes(notes);
    }

    public static void x() {
    }
}
