// Stand-in for com.dianping.logan.Logan (Meituan-Dianping Logan log library, not served): only the
// calls the app makes. Logan writes encrypted log files; here lines go to the Android log.
package com.dianping.logan;

import android.util.Log;

public final class Logan {
    private Logan() {}

    /** Writes [log] with the caller's type code. */
    public static void w(String log, int type) {
        Log.i("Logan", "[" + type + "]" + log);
    }

    /** Flushes buffered lines to file; the Android log has no buffer. */
    public static void f() {}
}
