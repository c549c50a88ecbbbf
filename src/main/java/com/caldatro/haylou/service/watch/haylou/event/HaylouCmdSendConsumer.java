/*
 * RxJava consumer that writes each emitted byte array through the wrapped HaylouCmdEvent by
 * calling writeData(0, bytes, 0, false); an item that is not a byte[] throws ClassCastException.
 */
package com.caldatro.haylou.service.watch.haylou.event;

import io.reactivex.functions.Consumer;

/**
 * 蓝牙命令发送
 */
public final class HaylouCmdSendConsumer implements Consumer {

    public final HaylouCmdEvent cmdEvent;

    public HaylouCmdSendConsumer(HaylouCmdEvent event) {
        this.cmdEvent = event;
    }

    @Override
    public final void accept(Object byteObj) {
        byte[] b = (byte[]) byteObj;
        cmdEvent.writeData(0, b, 0, false);
    }
}
