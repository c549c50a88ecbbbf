package com.caldatro.haylou.service.watch.haylou.event;

/**
 * Answers each packet the watch sends (BleDataParser runs it before dispatching the packet): an
 * empty command envelope marked as a response, written once with no reply awaited.
 */
public class SendAckEvent extends HaylouCmdEvent {

    @Override
    public final String getName2() {
        return "ys_bleSendAckEvent";
    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        writeFrame(0, 0, newCmdBuilder().setResponse(true).build().toByteArray(), false);
    }
}
