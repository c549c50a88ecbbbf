/*
 * Consumer that writes one fixed watch type into each EABleOta it is given; any other element type
 * throws ClassCastException.
 */
package com.caldatro.haylou.service.watch.dongxin;

import com.evvirio.bluetooth.model.EABleOta;

import java.util.function.Consumer;

public final class WatchTypeSetter implements Consumer {
    public final int watchType;

    public WatchTypeSetter(int watchType) {
        this.watchType = watchType;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int watchType = this.watchType;
        ((EABleOta) obj).setWatchType(watchType);
    }
}
