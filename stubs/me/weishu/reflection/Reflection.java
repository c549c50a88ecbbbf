// Stand-in for FreeReflection (me.weishu.reflection, not served by the registry): lifts the hidden
// API restrictions of Android P and later. On the test host there are none to lift.
package me.weishu.reflection;

import android.content.Context;

public final class Reflection {
    private Reflection() {
    }

    /** Returns 0, as the library does on success. */
    public static int unseal(Context context) {
        return 0;
    }
}
