/*
 * Implements Logger2 by passing each call straight to android.util.Log, using the class name as
 * the log tag.
 */
package app.log;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AndroidLogger implements Logger2 {

    @Override
    public final void debug(@Nullable String className, @NonNull String message) {
        // Debug, error and info map to Log.d, Log.e and Log.i; no filtering is done here.
        Log.d(className, message);
    }

    @Override
    public final void error(@Nullable String className, @NonNull String message) {
        Log.e(className, message);
    }

    @Override
    public final void info(@Nullable String className, @NonNull String message) {
        Log.i(className, message);
    }
}
