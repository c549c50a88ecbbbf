// Stand-in for AndroidAutoSize's me.jessyan.autosize.utils.AutoSizeUtils (library not served):
// dp to pixels by the display's density.
package me.jessyan.autosize.utils;

import android.content.Context;
import android.util.TypedValue;

public final class AutoSizeUtils {
    private AutoSizeUtils() {
    }

    public static int dp2px(Context context, float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
