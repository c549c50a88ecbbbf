/*
 * Finishes the dial style flow started by DialStyleCallback. If the watch accepts the style, the
 * stored face's path becomes the current watch face; otherwise the caller's callback is told the
 * style was not set.
 */
package com.evvirio.lie_sheng_jie.watcha;

import com.evvirio.bluetooth.callback.EABleCallback;
import com.evvirio.bluetooth.callback.GeneralCallback;

import app.wrapper.MarkerWrapper;

public final class WatchInfoCallback2 implements GeneralCallback {
    public final DialStyleCallback owner;
    public final JieliWatchInfo info;

    public WatchInfoCallback2(DialStyleCallback owner, JieliWatchInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public final void mutualFail(int i) {
        EABleCallback callback = owner.callback;
        if (callback != null) {
            callback.mutualFail(i);
        }
    }

    @Override
    public final void result(boolean success) {
        DialStyleCallback manager = owner;
        if (success) {
            JieliWatchFaceManager jieliManager = manager.manager;
            // On success it switches to the face found in the list; MarkerWrapper wraps this
            // object for the manager's reply.
            jieliManager.setCurrentWatchInfo(info.path, new MarkerWrapper(this));
            return;
        }
        // A false result is passed on as result(false) rather than as a failure code.
        GeneralCallback callback = manager.callback;
        if (callback != null) {
            callback.result(false);
        }
    }
}
