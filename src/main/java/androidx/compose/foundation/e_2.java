package androidx.compose.foundation;

import android.util.Log;

import io.reactivex.rxjava3.functions.Predicate;

public final class e_2 implements Predicate {
    /**
     * Computes (value - base * factor) * scale; base 2, factor 3, value 10 and scale 0.5 give 2.
     */
    public static float a(float base, float factor, float value, float scale) {
        return (value - (base * factor)) * scale;
    }

    @Override // io.reactivex.rxjava3.functions.Predicate
    public boolean test(Object throwable) {
        // Every error is accepted, as CompletableRetryDelay.retryAlways's predicate does.
        return true;
    }

    /**
     * The parameter order is value, message, tag. The value is appended to message, so "count="
     * and 5 log "count=5".
     */
    public static void b(int value, String message, String tag) {
        Log.w(tag, message + value);
    }

    /**
     * Same concatenation as b, sent to logging.Logger2 instead of Log.
     */
    public static void e(int value, String message, String tag) {
        logging.Logger2.log(tag, message + value);
    }

    public static void d(StringBuilder sb, String suffix, int value) {
        // Lowercase hex without a prefix: 255 gives "ff", and -1 gives "ffffffff".
        sb.append(Integer.toHexString(value));
        sb.append(suffix);
    }
}
