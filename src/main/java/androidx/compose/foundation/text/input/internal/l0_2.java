/*
 * Static wrappers that either create a platform builder or apply a single setter. They cover an
 * ad-services web trigger registration request, the background-activity start mode on
 * ActivityOptions, and several Health Connect builders and setters. Builders created here are
 * returned unbuilt, so the caller adds optional fields and calls build.
 */
package androidx.compose.foundation.text.input.internal;

import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.app.ActivityOptions;
import android.health.connect.LocalTimeRangeFilter;
import android.health.connect.datatypes.ActiveCaloriesBurnedRecord;
import android.health.connect.datatypes.BodyTemperatureRecord;
import android.health.connect.datatypes.Device;
import android.health.connect.datatypes.ExerciseSessionRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.SpeedRecord;
import android.health.connect.datatypes.units.Energy;
import android.health.connect.datatypes.units.Mass;
import android.health.connect.datatypes.units.Temperature;
import android.net.Uri;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.List;

public final class l0_2 {

    public static WebTriggerRegistrationRequest.Builder b(
            List webTriggerParams,
            Uri destination
    ) {
        return new WebTriggerRegistrationRequest.Builder(webTriggerParams, destination);
    }

    /**
     * Lets pending-intent sends made with these options start an activity from the background. It
     * returns the setter's result, which is the same options object, so the call can be chained or
     * passed on.
     */
    public static ActivityOptions c(
            ActivityOptions options
    ) {
        return options.setPendingIntentBackgroundActivityStartMode(
                ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }

    public static LocalTimeRangeFilter.Builder d() {
        return new LocalTimeRangeFilter.Builder();
    }

    /**
     * Arguments pass through in the order the builder constructor takes them, with the energy
     * covering the span from startTime to endTime.
     */
    public static ActiveCaloriesBurnedRecord.Builder e(
            Metadata metadata,
            Instant startTime,
            Instant endTime,
            Energy energy
    ) {
        return new ActiveCaloriesBurnedRecord.Builder(metadata, startTime, endTime, energy);
    }

    public static BodyTemperatureRecord.Builder g(
            Metadata metadata,
            Instant time,
            int measurementLocation,
            Temperature temperature
    ) {
        return new BodyTemperatureRecord.Builder(metadata, time, measurementLocation, temperature);
    }

    public static void u() {}

    public static void v(Device.Builder builder, int type) {
        builder.setType(type);
    }

    public static void w(
            ExerciseSessionRecord.Builder builder,
            String notes
    ) {
        builder.setNotes(notes);
    }

    public static void x(
            NutritionRecord.Builder builder,
            Mass mass
    ) {
        builder.setPhosphorus(mass);
    }

    /**
     * Sets only the end offset; the start offset of a SpeedRecord builder is set by k0_2.t.
     */
    public static void y(
            SpeedRecord.Builder builder,
            ZoneOffset zoneOffset
    ) {
        builder.setEndZoneOffset(zoneOffset);
    }
}
