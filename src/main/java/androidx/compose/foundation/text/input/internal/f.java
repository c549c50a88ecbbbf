/*
 * Three unrelated static calls: an empty method, setting a nutrition record's end zone offset, and
 * accepting stylus handwriting delegation for a view through the input method manager.
 */
package androidx.compose.foundation.text.input.internal;

import android.health.connect.datatypes.NutritionRecord;
import android.view.View;

import java.time.ZoneOffset;

public final class f {
    public static void t() {
    }

    public static void v(NutritionRecord.Builder builder, ZoneOffset zoneOffset) {
        // h0_2.z sets the matching start offset.
        builder.setEndZoneOffset(zoneOffset);
    }

    public static void w(android.view.inputmethod.InputMethodManager inputMethodManager, View view) {
        inputMethodManager.acceptStylusHandwritingDelegation(view);
    }
}
