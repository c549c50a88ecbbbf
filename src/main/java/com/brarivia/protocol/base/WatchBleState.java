package com.brarivia.protocol.base;

/**
 * A watch connection's states as the controls report them, with the codes of BleStateCodes:
 * verified, then reading data, then idle once a read is done (callers compare them in this order).
 */
public enum WatchBleState {
    NONE(0x41000),
    CONNECTED_VERIFY_SUCC(0x44100),
    CONNECTED_READING_DATA(0x44101),
    CONNECTED_IDLE(0x44102);

    private final int value;

    WatchBleState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
