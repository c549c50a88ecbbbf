// Stand-in for the Realsil DFU SDK's logger (com.realsil.sdk.core, not served): warnings go to the Android log.
package com.realsil.sdk.core.logger;

import android.util.Log;

public final class ZLogger {
    private ZLogger() {
    }

    public static void w(String message) {
        Log.w("ZLogger", message);
    }
}
