package androidx.camera.core.processing.util;

import com.blankj.utilcode.util.Utils;
import com.yc.nadalsdk.log.LogUtils;

/** The app's shared steps: a label with a number to the log; a string of the app's resources. */
public final class a_2 {
    public static void g(int value, String label) {
        LogUtils.i(label + value);
    }

    /** The app's string by its resource id. */
    public static String d(int resId, String appLabel, String stringLabel) {
        return Utils.getApp().getString(resId);
    }
}
