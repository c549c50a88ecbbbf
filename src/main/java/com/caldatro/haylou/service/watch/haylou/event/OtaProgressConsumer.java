/*
 * Runs when the OTA timer stream emits. The Long tick is ignored, and any registered callback gets
 * progress 100 and then onStop. The OTA command is completed even when no callback is set.
 */
package com.caldatro.haylou.service.watch.haylou.event;

import io.reactivex.functions.Consumer;

/**
 * 处理OTA进度
 */
public final class OtaProgressConsumer implements Consumer {

    public final OtaUpdateEvent otaUpdateEvent;

    public OtaProgressConsumer(OtaUpdateEvent event) {
        this.otaUpdateEvent = event;
    }

    @Override
    public final void accept(Object o) {
        Long t = (Long) o;
        if (otaUpdateEvent.callback != null) {
            otaUpdateEvent.callback.onProgress(100);
            otaUpdateEvent.callback.onStop();
        }
        otaUpdateEvent.notifyEventCompleted(otaUpdateEvent.cmdId);
    }
}
