/*
 * Static helpers that create a data-origin builder, or set a vitamin B6 amount or a wheelchair
 * pushes start offset on record builders.
 */
package androidx.compose.foundation.text.input.internal;

import android.health.connect.datatypes.DataOrigin;
import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.WheelchairPushesRecord;
import android.health.connect.datatypes.units.Mass;

import java.time.ZoneOffset;

public final class o {

    /**
     * The origin built from this builder is attached to metadata through u0.t.
     */
    public static DataOrigin.Builder h() {
        return new DataOrigin.Builder();
    }

    public static void p() {}

    public static void r(
            NutritionRecord.Builder builder,
            Mass mass
    ) {
        builder.setVitaminB6(mass);
    }

    /**
     * The matching end offset is set through p.v.
     */
    public static void s(
            WheelchairPushesRecord.Builder builder,
            ZoneOffset zoneOffset
    ) {
        builder.setStartZoneOffset(zoneOffset);
    }

    public static void w() {}

    public static void x() {}
}
