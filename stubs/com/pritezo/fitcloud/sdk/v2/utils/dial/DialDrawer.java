// Stand-in for the FitCloud SDK's dial drawer (vendor SDK, not served): only the positions a DIY
// dial's time block may take, which DialWriter is handed.
package com.pritezo.fitcloud.sdk.v2.utils.dial;

public final class DialDrawer {
    private DialDrawer() {
    }

    public enum Position { TOP, BOTTOM, LEFT, RIGHT }
}
