package androidx.camera.core.processing.util;

import android.util.Log;

/** The app's shared StringBuilder steps: four parts closing one, a number between labels, a number logged. */
public final class b_2 {
    public static String c(StringBuilder sb, String a, String b, String c, String d) {
        return sb.append(a).append(b).append(c).append(d).toString();
    }

    public static String b(String start, int value, String name, String call, String tail) {
        return start + name + call + value + tail;
    }

    public static void e(StringBuilder sb, String tag, int value) {
        Log.i(tag, sb.append(value).toString());
    }
}
