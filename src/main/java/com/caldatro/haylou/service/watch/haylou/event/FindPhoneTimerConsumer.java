/*
 * RxJava consumer for a timer stream: each emitted Long tick is cast but otherwise unused, logged,
 * and followed by a call to updateRinging(1) on the FindPhoneEvent given at construction.
 */
package com.caldatro.haylou.service.watch.haylou.event;

import com.caldatro.lib_common.utils.LogUtil;

import io.reactivex.functions.Consumer;

public final class FindPhoneTimerConsumer implements Consumer {
    public final FindPhoneEvent findPhoneEvent;

    public FindPhoneTimerConsumer(FindPhoneEvent event) {
        findPhoneEvent = event;
    }

    @Override
    public final void accept(Object o) {
        Long t = (Long) o;
        LogUtil.b("ys_bleFindPhoneEvent", "subscribe ====");
        findPhoneEvent.updateRinging(1);
    }
}
