/*
 * Resend hook for an UpdateWatchUIEvent: each value received is cast to String, logged as a resend
 * and answered with a call to sendNextPacket; the string's content is never read.
 */
package com.caldatro.haylou.service.watch.youcy.event;

import com.caldatro.lib_common.utils.LogUtil;

import io.reactivex.functions.Consumer;

public final class ResendConsumer implements Consumer {

    public final UpdateWatchUIEvent event;

    public ResendConsumer(UpdateWatchUIEvent updateWatchUIEvent) {
        this.event = updateWatchUIEvent;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object it) {
        String it2 = (String) it;
        UpdateWatchUIEvent updateWatchUIEvent = this.event;
        LogUtil.b("UpdateWatchUIEvent", "resend =====");
        updateWatchUIEvent.sendNextPacket();
    }
}
