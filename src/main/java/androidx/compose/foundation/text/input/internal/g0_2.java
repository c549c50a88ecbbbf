/*
 * Static wrappers around Health Connect builders. They create a heart rate record from samples
 * over a time span, and set molybdenum, an oxygen saturation zone offset and sleep stages on
 * builders passed in. Three methods have empty bodies.
 */
package androidx.compose.foundation.text.input.internal;

import android.health.connect.datatypes.HeartRateRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.OxygenSaturationRecord;
import android.health.connect.datatypes.SleepSessionRecord;
import android.health.connect.datatypes.units.Mass;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;

public final class g0_2 {
    public static HeartRateRecord.Builder f(Metadata metadata, Instant startTime, Instant endTime, ArrayList samples) {
        // k.q sets the start zone offset on the builder this returns.
        return new HeartRateRecord.Builder(metadata, startTime, endTime, samples);
    }

    public static void p() {
    }

    public static void r(NutritionRecord.Builder builder, Mass mass) {
        builder.setMolybdenum(mass);
    }

    public static void s(OxygenSaturationRecord.Builder builder, ZoneOffset zoneOffset) {
        // Oxygen saturation takes a single zone offset, not a start and end pair.
        builder.setZoneOffset(zoneOffset);
    }

    public static void t(SleepSessionRecord.Builder builder, ArrayList stages) {
        // The stages list goes to the sleep session builder as given.
        builder.setStages(stages);
    }

    public static void w() {
    }

    public static void y() {
    }
}
