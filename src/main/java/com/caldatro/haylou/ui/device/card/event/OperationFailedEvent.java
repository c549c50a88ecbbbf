package com.caldatro.haylou.ui.device.card.event;

/**
 * An NFC card operation failed: code 0 when the watch disconnected, 1 when a command failed.
 */
public class OperationFailedEvent {
    public int code;

    public OperationFailedEvent(int code) {
        this.code = code;
    }
}
