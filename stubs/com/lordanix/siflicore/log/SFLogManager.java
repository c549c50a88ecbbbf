// Stand-in for the PrisaVan/SiFli watch SDK class SFLogManager (vendor SDK, not served): only the
// members the app and the SDK's present code use: whether SDK logging is on and who receives it (nothing here turns it on or sets a receiver).
package com.lordanix.siflicore.log;

public class SFLogManager {
    private static final SFLogManager INSTANCE = new SFLogManager();
    private boolean logEnable;
    private SFLogManagerCallback callback;

    public interface SFLogManagerCallback {
        void onLog(int level, String msg);
    }

    public static SFLogManager getInstance() {
        return INSTANCE;
    }

    public boolean isLogEnable() {
        return logEnable;
    }

    public SFLogManagerCallback getCallback() {
        return callback;
    }
}
