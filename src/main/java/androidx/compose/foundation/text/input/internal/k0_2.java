/*
 * Static helpers that each forward to one Android platform call. One builds a grapheme-cluster
 * segment finder for text measured with a paint. The others set a zone offset or a nutrient amount
 * on a Health Connect record builder. The setters change the builder passed in and return nothing,
 * so the caller keeps working with its own builder reference.
 */
package androidx.compose.foundation.text.input.internal;

import android.health.connect.datatypes.BoneMassRecord;
import android.health.connect.datatypes.ExerciseSessionRecord;
import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.SexualActivityRecord;
import android.health.connect.datatypes.SpeedRecord;
import android.health.connect.datatypes.StepsRecord;
import android.health.connect.datatypes.units.Mass;
import android.text.GraphemeClusterSegmentFinder;
import android.text.TextPaint;

import java.time.ZoneOffset;

public final class k0_2 {

    /**
     * Segment boundaries follow the grapheme clusters of the text as shaped with textPaint, so a
     * user-perceived character made of several code units forms one segment.
     */
    public static GraphemeClusterSegmentFinder h(
            CharSequence text,
            TextPaint textPaint
    ) {
        return new GraphemeClusterSegmentFinder(text, textPaint);
    }

    public static void p(
            BoneMassRecord.Builder builder,
            ZoneOffset zoneOffset
    ) {
        builder.setZoneOffset(zoneOffset);
    }

    public static void q(
            ExerciseSessionRecord.Builder builder,
            ZoneOffset zoneOffset
    ) {
        builder.setEndZoneOffset(zoneOffset);
    }

    public static void r(
            NutritionRecord.Builder builder,
            Mass mass
    ) {
        builder.setPantothenicAcid(mass);
    }

    public static void s(
            SexualActivityRecord.Builder builder,
            ZoneOffset zoneOffset
    ) {
        builder.setZoneOffset(zoneOffset);
    }

    public static void t(
            SpeedRecord.Builder builder,
            ZoneOffset zoneOffset
    ) {
        builder.setStartZoneOffset(zoneOffset);
    }

    public static void u(
            StepsRecord.Builder builder,
            ZoneOffset zoneOffset
    ) {
        builder.setEndZoneOffset(zoneOffset);
    }
}
