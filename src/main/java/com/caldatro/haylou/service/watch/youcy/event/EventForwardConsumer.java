package com.caldatro.haylou.service.watch.youcy.event;

import com.caldatro.lib_common.utils.LogUtil;

import io.reactivex.functions.Consumer;

/**
 * kind 0 expects an UpdateWatchUIEvent as target and a Long: a receive timeout schedules a resend.
 */
public final class EventForwardConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public EventForwardConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object it) {
        switch (this.kind) {
            case 0:
                // A BLE receive timeout schedules a resend rather than failing the transfer.
                Long it2 = (Long) it;
                UpdateWatchUIEvent updateWatchUIEvent = (UpdateWatchUIEvent) this.target;
                LogUtil.b("UpdateWatchUIEvent", "receiver ble data time out ===");
                updateWatchUIEvent.scheduleResend();
                return;
            // Kinds 1 and 2 (no code constructs them) named other versions' lambda classes: dropped.
            default:
                return;
        }
    }
}
