/*
 * Static wrappers for platform builders. They turn on identity sharing for broadcast options, add
 * an aggregation type to an aggregate request, and set zone offsets, a client record version and
 * trans fat. They also add visible line bounds to cursor anchor info. Three methods have empty
 * bodies.
 */
package androidx.compose.foundation.text.input.internal;

import android.app.BroadcastOptions;
import android.health.connect.AggregateRecordsRequest;
import android.health.connect.datatypes.AggregationType;
import android.health.connect.datatypes.BloodPressureRecord;
import android.health.connect.datatypes.HeartRateRecord;
import android.health.connect.datatypes.MenstruationPeriodRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.units.Mass;
import android.view.inputmethod.CursorAnchorInfo;

import java.time.ZoneOffset;

public final class k {
    public static BroadcastOptions c(BroadcastOptions broadcastOptions) {
        // Always passes true, and returns what setShareIdentityEnabled returns.
        return broadcastOptions.setShareIdentityEnabled(true);
    }

    public static void n() {
    }

    public static void o(AggregateRecordsRequest.Builder builder, AggregationType aggregationType) {
        // Adds one aggregation type per call to the same request builder.
        builder.addAggregationType(aggregationType);
    }

    public static void p(BloodPressureRecord.Builder builder, ZoneOffset zoneOffset) {
        // Blood pressure, created by a0_2.i, takes a single zone offset.
        builder.setZoneOffset(zoneOffset);
    }

    public static void q(HeartRateRecord.Builder builder, ZoneOffset zoneOffset) {
        // Sets the start offset on the heart rate builder from g0_2.f.
        builder.setStartZoneOffset(zoneOffset);
    }

    public static void r(MenstruationPeriodRecord.Builder builder, ZoneOffset zoneOffset) {
        // Sets the end offset on the period builder from b0_2.l.
        builder.setEndZoneOffset(zoneOffset);
    }

    public static void s(Metadata.Builder builder, long version) {
        // version is set on the metadata builder as a long.
        builder.setClientRecordVersion(version);
    }

    public static void t(NutritionRecord.Builder builder, Mass mass) {
        // Sets trans fat in place on the nutrition builder.
        builder.setTransFat(mass);
    }

    public static void u(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        // Bounds go in left, top, right, bottom order, and each call adds one more line.
        builder.addVisibleLineBounds(left, top, right, bottom);
    }

    public static void x() {
    }

    public static void z() {
    }
}
