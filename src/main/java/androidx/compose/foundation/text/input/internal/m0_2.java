/*
 * Static helpers that create an instant-based time range filter builder, or set a title or a
 * polyunsaturated fat amount on Health Connect record builders.
 */
package androidx.compose.foundation.text.input.internal;

import android.health.connect.TimeInstantRangeFilter;
import android.health.connect.datatypes.ExerciseSessionRecord;
import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.units.Mass;

public final class m0_2 {

    public static void A() {}

    public static void B() {}

    /**
     * The returned builder has no start or end instant set yet.
     */
    public static TimeInstantRangeFilter.Builder e() {
        return new TimeInstantRangeFilter.Builder();
    }

    public static void u() {}

    public static void v(
            ExerciseSessionRecord.Builder builder,
            String title
    ) {
        builder.setTitle(title);
    }

    public static void w(
            NutritionRecord.Builder builder,
            Mass mass
    ) {
        builder.setPolyunsaturatedFat(mass);
    }
}
