// Stand-in for the BES SDK's device service base (outside code, not served). The watch's BES transfer
// protocol is not rebuilt: a service runs its callbacks on the shared handler thread and reports that
// the device link is not available (error 444), so callers take their error path.
package com.talvazo.bessdk.service.base;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

public class BesBaseService {
    public static final int ERROR_LINK = 444;
    public static HandlerThread mHandlerThread;
    protected final BesServiceConfig config;
    protected final BesServiceListener listener;
    protected final Handler handler;
    private boolean connected;

    public BesBaseService(BesServiceConfig config, BesServiceListener listener, Context context) {
        this.config = config;
        this.listener = listener;
        synchronized (BesBaseService.class) {
            if (mHandlerThread == null) {
                mHandlerThread = new HandlerThread("BesBaseService");
                mHandlerThread.start();
            }
            handler = new Handler(mHandlerThread.getLooper());
        }
        handler.post(() -> {
            listener.onTotaConnectState(connected, config.getDevice());
            listener.onErrorMessage(ERROR_LINK, config.getDevice());
        });
    }

    public void disconnected() {
        if (connected) {
            connected = false;
            handler.post(() -> listener.onTotaConnectState(false, config.getDevice()));
        }
    }
}
