/*
 * Static helpers that create a change-log token request builder or an oxygen saturation record
 * builder. They also set single fields on Health Connect builders: a zone offset, exercise laps or
 * a potassium amount.
 */
package androidx.compose.foundation.text.input.internal;

import android.health.connect.changelog.ChangeLogTokenRequest;
import android.health.connect.datatypes.BodyWaterMassRecord;
import android.health.connect.datatypes.ExerciseSessionRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.OxygenSaturationRecord;
import android.health.connect.datatypes.StepsCadenceRecord;
import android.health.connect.datatypes.units.Mass;
import android.health.connect.datatypes.units.Percentage;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;

public final class n0_2 {

    public static ChangeLogTokenRequest.Builder d() {
        return new ChangeLogTokenRequest.Builder();
    }

    /**
     * The saturation is passed as a Percentage unit object, not a raw number.
     */
    public static OxygenSaturationRecord.Builder h(
            Metadata metadata,
            Instant time,
            Percentage percentage
    ) {
        return new OxygenSaturationRecord.Builder(metadata, time, percentage);
    }

    public static void t(
            BodyWaterMassRecord.Builder builder,
            ZoneOffset zoneOffset
    ) {
        builder.setZoneOffset(zoneOffset);
    }

    /**
     * The list is a raw ArrayList; setLaps expects ExerciseLap entries, such as those from the
     * builder in p0_2.e.
     */
    public static void u(
            ExerciseSessionRecord.Builder builder,
            ArrayList laps
    ) {
        builder.setLaps(laps);
    }

    public static void v(
            NutritionRecord.Builder builder,
            Mass mass
    ) {
        builder.setPotassium(mass);
    }

    /**
     * Sets only the start offset; the end offset of a steps cadence builder is set by o0.u.
     */
    public static void w(
            StepsCadenceRecord.Builder builder,
            ZoneOffset zoneOffset
    ) {
        builder.setStartZoneOffset(zoneOffset);
    }
}
