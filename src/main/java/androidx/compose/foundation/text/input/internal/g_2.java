/*
 * Static wrappers that create Health Connect distance and menstruation flow record builders, and
 * that set zone offsets, a device or selenium on builders handed in. Each call acts only on its
 * own arguments, so the order of calls does not matter.
 */
package androidx.compose.foundation.text.input.internal;

import android.health.connect.datatypes.BasalMetabolicRateRecord;
import android.health.connect.datatypes.Device;
import android.health.connect.datatypes.DistanceRecord;
import android.health.connect.datatypes.HeightRecord;
import android.health.connect.datatypes.MenstruationFlowRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.OvulationTestRecord;
import android.health.connect.datatypes.units.Length;
import android.health.connect.datatypes.units.Mass;

import java.time.Instant;
import java.time.ZoneOffset;

public final class g_2 {
    public static DistanceRecord.Builder i(Metadata metadata, Instant startTime, Instant endTime, Length length) {
        // length is the distance between startTime and endTime.
        return new DistanceRecord.Builder(metadata, startTime, endTime, length);
    }

    public static MenstruationFlowRecord.Builder j(Metadata metadata, Instant time, int flow) {
        // flow is an int passed straight to the builder.
        return new MenstruationFlowRecord.Builder(metadata, time, flow);
    }

    public static void r(BasalMetabolicRateRecord.Builder builder, ZoneOffset zoneOffset) {
        // Basal metabolic rate takes a single zone offset, as d0_2.f creates it at one instant.
        builder.setZoneOffset(zoneOffset);
    }

    public static void s(HeightRecord.Builder builder, ZoneOffset zoneOffset) {
        builder.setZoneOffset(zoneOffset);
    }

    public static void t(Metadata.Builder builder, Device device) {
        // Attaches the device to the metadata builder; the record factories in these helpers take
        // a Metadata as their first argument.
        builder.setDevice(device);
    }

    public static void u(NutritionRecord.Builder builder, Mass mass) {
        // Sets selenium in place on the nutrition builder.
        builder.setSelenium(mass);
    }

    public static void v(OvulationTestRecord.Builder builder, ZoneOffset zoneOffset) {
        // Ovulation tests take a single zone offset.
        builder.setZoneOffset(zoneOffset);
    }
}
