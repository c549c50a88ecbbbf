/*
 * Static helpers that set a device model on a device builder and a vitamin B12 amount on a
 * nutrition record builder.
 */
package androidx.compose.foundation.text.input.internal;

import android.health.connect.datatypes.Device;
import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.units.Mass;

public final class q {

    public static void p() {}

    /**
     * The model sits alongside the manufacturer and type set by t0_2.o and l0_2.v.
     */
    public static void s(
            Device.Builder builder,
            String model
    ) {
        builder.setModel(model);
    }

    public static void t(
            NutritionRecord.Builder builder,
            Mass mass
    ) {
        builder.setVitaminB12(mass);
    }

    public static void x() {}
}
