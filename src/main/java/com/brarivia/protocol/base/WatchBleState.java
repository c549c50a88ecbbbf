package com.brarivia.protocol.base;

/**
 * A watch connection's states as the controls report them, with the codes of BleStateCodes, in code
 * order (the screens key on the ordinals: 2 failed, 3 disconnected, 4 connecting, 22 reading data,
 * 23 idle once a read is done): verified, then reading data, then idle.
 */
public enum WatchBleState {
    NONE(0x41000),
    STATE_41001(0x41001),
    CONNECT_FAIL(0x41002),
    DISCONNECTED(0x42000),
    CONNECTING(0x43000),
    CONNECTED(0x44000),
    STATE_44001(0x44001),
    STATE_44002(0x44002),
    STATE_44003(0x44003),
    STATE_44004(0x44004),
    STATE_44005(0x44005),
    STATE_44006(0x44006),
    VERIFY_CANCEL(0x44011),
    WAIT_CONFIRM(0x44012),
    RECONNECTING(0x44013),
    STATE_44014(0x44014),
    BIND_SUCCESS(0x44015),
    STATE_44016(0x44016),
    STATE_44017(0x44017),
    BLE_INIT_SUCCESS(0x44018),
    INFO_SUCCESS(0x44019),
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

    /** The state with this code; NONE for a code no state has. */
    public static WatchBleState fromValue(int value) {
        for (WatchBleState state : values()) {
            if (state.value == value) {
                return state;
            }
        }
        return NONE;
    }
}
