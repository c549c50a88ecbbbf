package levellog;

import android.util.Log;

/**
 * Writes one line to logcat at the given android.util.Log priority (4 = INFO, 5 = WARN, ...).
 */
public final class LevelLogger {
    public static final String TAG = "LevelLogger";

    private LevelLogger() {
    }

    public static void log(String msg, int level) {
        Log.println(level, TAG, msg);
    }
}
