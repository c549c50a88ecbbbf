/*
 * Deferred action that, when invoked, detaches a sport-data receiver from the helper's watch
 * control.
 */
package com.brarivia.protocol.business.watch;

import app.control.WatchControl;
import app.function.ZeroArgFunction;
import kotlin.q;

public final class RemoveWatchReceiverTask implements ZeroArgFunction {
    public final HaylouWatchControlHelper helper;
    public final SportDataCallback receiver;

    public RemoveWatchReceiverTask(HaylouWatchControlHelper helper, SportDataCallback receiver) {
        this.helper = helper;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        WatchControl mWatchControl = this.helper.getMWatchControl();
        // The watch control may not exist yet; then nothing is removed and the task still returns
        // q.a.
        if (mWatchControl != null) {
            mWatchControl.removeWatchDataReceiver(this.receiver);
        }
        return q.a;
    }
}
