// Stand-in for XPopup's com.lxj.xpopup.util.XPopupUtils (library not served): the window height
// that popups cap their height against.
package com.lxj.xpopup.util;

import android.content.Context;

public final class XPopupUtils {
    private XPopupUtils() {
    }

    public static int getAppHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
