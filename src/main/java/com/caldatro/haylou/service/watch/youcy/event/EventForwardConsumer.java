package com.caldatro.haylou.service.watch.youcy.event;

import androidx.navigation.compose.o;

import com.brivenor.module_mine.ui.activity.HealthDataFunction1;
import com.caldatro.lib_common.utils.LogUtil;

import io.reactivex.functions.Consumer;

/**
 * kind sets both the expected target type and the handling: 0 expects an UpdateWatchUIEvent and a
 * Long, 1 a HealthDataFunction1, any other value an o. A mismatch throws ClassCastException.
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
            case 1:
                ((HealthDataFunction1) this.target).invoke(it);
                return;
            default:
                ((o) this.target).invoke(it);
                return;
        }
    }
}
