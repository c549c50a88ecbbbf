package androidx.collection;

import com.yc.nadalsdk.log.LogUtils;

/** The app's shared log step: a label with a number. */
public final class a_2 {
    public static void d(int value, StringBuilder label) {
        label.append(value);
        LogUtils.i(label.toString());
    }
}
