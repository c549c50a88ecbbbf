/*
 * Static wrappers over Health Connect request and record builders. They start a by-id read request
 * and a basal metabolic rate record, and add record types to a change log token request. They also
 * set zone offsets and copper or magnesium amounts on builders handed in. Nothing is stored
 * between calls.
 */
package androidx.compose.foundation.text.input.internal;

import android.health.connect.ReadRecordsRequestUsingIds;
import android.health.connect.changelog.ChangeLogTokenRequest;
import android.health.connect.datatypes.BasalBodyTemperatureRecord;
import android.health.connect.datatypes.BasalMetabolicRateRecord;
import android.health.connect.datatypes.ElevationGainedRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.SleepSessionRecord;
import android.health.connect.datatypes.units.Mass;
import android.health.connect.datatypes.units.Power;

import java.time.Instant;
import java.time.ZoneOffset;

public final class d0_2 {
    public static ReadRecordsRequestUsingIds.Builder e(Class recordType) {
        // recordType is a raw Class, so this method leaves any type check to the builder.
        return new ReadRecordsRequestUsingIds.Builder(recordType);
    }

    public static BasalMetabolicRateRecord.Builder f(Metadata metadata, Instant time, Power basalMetabolicRate) {
        return new BasalMetabolicRateRecord.Builder(metadata, time, basalMetabolicRate);
    }

    public static void p() {
    }

    public static void q(ChangeLogTokenRequest.Builder builder, Class recordType) {
        // Adds one record type per call, so call again for each further type on the same builder.
        builder.addRecordType(recordType);
    }

    public static void r(BasalBodyTemperatureRecord.Builder builder, ZoneOffset zoneOffset) {
        builder.setZoneOffset(zoneOffset);
    }

    public static void s(ElevationGainedRecord.Builder builder, ZoneOffset zoneOffset) {
        // Sets the start offset only; e0_2.s sets the end offset on this builder type.
        builder.setStartZoneOffset(zoneOffset);
    }

    public static void t(NutritionRecord.Builder builder, Mass mass) {
        builder.setMagnesium(mass);
    }

    public static void u(SleepSessionRecord.Builder builder, ZoneOffset zoneOffset) {
        // Sets the end offset of a sleep session; b0_2.x sets its start and b0_2.o creates the
        // builder.
        builder.setEndZoneOffset(zoneOffset);
    }

    public static void w(NutritionRecord.Builder builder, Mass mass) {
        // Sets copper in place, the same way t sets magnesium.
        builder.setCopper(mass);
    }
}
