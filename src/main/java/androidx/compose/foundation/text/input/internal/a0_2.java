/*
 * Wraps Android platform builders in static calls. One starts a custom audience, two start Health
 * Connect blood pressure and steps cadence records, and the rest set a zone offset or a nutrient
 * mass on a builder passed in. No state is kept, so the calls can come in any order.
 */
package androidx.compose.foundation.text.input.internal;

import android.adservices.customaudience.CustomAudience;
import android.health.connect.datatypes.ActiveCaloriesBurnedRecord;
import android.health.connect.datatypes.BloodPressureRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.StepsCadenceRecord;
import android.health.connect.datatypes.units.Mass;
import android.health.connect.datatypes.units.Pressure;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;

public final class a0_2 {
    public static CustomAudience.Builder d() {
        return new CustomAudience.Builder();
    }

    /**
     * Arguments reach the builder in the same order, so systolic must come before diastolic.
     */
    public static BloodPressureRecord.Builder i(Metadata metadata, Instant time, int measurementLocation, Pressure systolic, Pressure diastolic, int bodyPosition) {
        return new BloodPressureRecord.Builder(metadata, time, measurementLocation, systolic, diastolic, bodyPosition);
    }

    /**
     * The samples list goes to the builder as given, and the record spans startTime to endTime.
     */
    public static StepsCadenceRecord.Builder l(Metadata metadata, Instant startTime, Instant endTime, ArrayList samples) {
        return new StepsCadenceRecord.Builder(metadata, startTime, endTime, samples);
    }

    public static void t(ActiveCaloriesBurnedRecord.Builder builder, ZoneOffset zoneOffset) {
        // Changes the builder in place and returns nothing.
        builder.setEndZoneOffset(zoneOffset);
    }

    public static void u(NutritionRecord.Builder builder, Mass mass) {
        // Sets folic acid in place on the nutrition builder passed in.
        builder.setFolicAcid(mass);
    }

    public static void w(NutritionRecord.Builder builder, Mass mass) {
        builder.setChloride(mass);
    }
}
