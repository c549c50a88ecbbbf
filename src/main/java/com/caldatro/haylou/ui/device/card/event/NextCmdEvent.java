package com.caldatro.haylou.ui.device.card.event;

import com.caldatro.haylou.ui.device.card.bean.OperationNextCommandJson;

/**
 * The watch's answers to one NFC step, to be sent to the server for the next step; type is the
 * NFC operation code the step belongs to.
 */
public class NextCmdEvent {
    public OperationNextCommandJson nextCommandJson;
    public int type;

    public NextCmdEvent(OperationNextCommandJson nextCommandJson, int type) {
        this.nextCommandJson = nextCommandJson;
        this.type = type;
    }
}
