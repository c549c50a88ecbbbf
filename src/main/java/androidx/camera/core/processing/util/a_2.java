package androidx.camera.core.processing.util;

import com.yc.nadalsdk.log.LogUtils;

/** The app's shared log step: a label with a number. */
public final class a_2 {
    public static void g(int value, String label) {
        LogUtils.i(label + value);
    }
}
