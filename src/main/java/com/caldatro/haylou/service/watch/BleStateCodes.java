package com.caldatro.haylou.service.watch;

import com.brarivia.protocol.base.WatchBleState;

/**
 * Connection state codes. In hex they are 0x41000, 0x42000, 0x43000, 0x44000, then 0x44011 to
 * 0x44019 and 0x44100 to 0x44102. Numeric order matters, because executeEvent tests mBleConnState
 * >= stateCode4, which admits exactly the 0x44 group.
 */
public interface BleStateCodes {
    /**
     * Declaration order is not numeric order; stateCode10 sorts after stateCode9, not after
     * stateCode1.
     */
    public static final int stateCode1 = initStateCode1();
    public static final int stateCode10 = initStateCode10();
    public static final int stateCode11 = initStateCode11();
    public static final int stateCode12 = initStateCode12();
    public static final int stateCode13 = initStateCode13();
    public static final int stateCode14 = initStateCode14();
    public static final int stateCode2 = initStateCode2();
    public static final int stateCode3 = initStateCode3();
    public static final int stateCode4 = initStateCode4();
    public static final int stateCode5 = initStateCode5();
    public static final int stateCode6 = initStateCode6();
    public static final int stateCode7 = initStateCode7();
    public static final int stateCode8 = initStateCode8();
    public static final int stateCode9 = initStateCode9();
    /** The link is down (the controls set stateCode2 when it drops). */
    public static final int DISCONNECTED = stateCode2;
    /** Connected and the watch's init finished (0x44018). */
    public static final int BLE_INIT_SUCCESS = stateCode10;
    /** Set where the other controls set stateCode2: on initialize and on disconnect. */
    public static final int STATE_DISCONNECTED = stateCode2;
    public static final int CONNECTED = stateCode4;
    /** The screens show these with the same texts as stateCode3, 5, 6 and 13. */
    public static final int STATE_CONNECTING = stateCode3;
    public static final int STATE_VERIFY_CANCEL = stateCode5;
    public static final int STATE_WAIT_CONFIRM = stateCode6;
    public static final int STATE_SYNCING_DATA = stateCode13;
    /** The device screen's names: the GATT link is up, bound, info read (after init), reconnecting
     * (shown as connecting, as stateCode7 is), verified (0x44100, WatchBleState.CONNECTED_VERIFY_SUCC). */
    public static final int STATE_GATT_CONNECTED = stateCode4, STATE_BIND_SUCCESS = stateCode9, STATE_INFO_SUCCESS = stateCode11;
    public static final int STATE_RECONNECTING = stateCode7, STATE_VERIFY_SUCCESS = stateCode12;
    /** The vendor clients' names: initialize sets stateCode2, a bind ends in stateCode9 (bound) or
     * stateCode5 (cleared, e.g. no user), params sent gives stateCode10, and from stateCode3 on a
     * connect is already under way. */
    public static final int stateInitial = stateCode2, initial = stateCode2, INIT_STATE = stateCode2, disconnected = stateCode2;
    public static final int idle = stateCode1;
    public static final int stateBound = stateCode9, bound = stateCode9;
    public static final int stateCleared = stateCode5, bindFailed = stateCode5, NO_USER_INFO_STATE = stateCode5;
    public static final int stateParamsSent = stateCode10, paramsInitialized = stateCode10;
    public static final int stateCodeConnected = stateCode3, CONNECTING_STATE = stateCode3;
    /** WatchComService's names: the watch is ready (init finished), the user cancelled the verify. */
    public static final int stateDeviceReady = BLE_INIT_SUCCESS, stateVerifyCanceled = STATE_VERIFY_CANCEL;
    /** WatchComService's names: the link is up (the notification collector is started, as MusicController
     * does on CONNECTED); the bind/verify timed out (stateCode8), shown as not connected. */
    public static final int stateCollectorStart = CONNECTED, stateNotConnected = stateCode8;
    /** The device screens' names: the link came up (onDeviceConnected), the link is down (retry shown),
     * the watch is connected and idle (dial actions allowed). */
    public static final int STATE_CONNECTED = CONNECTED, stateCode52 = DISCONNECTED, stateCode15 = stateCode14;
    /** The setup sync: alarms are sent once init finished (stateCode10) and their end moves the state
     * to stateCode11, which starts reading the watch's data; a 30 s timeout from init on ends at idle. */
    public static final int stateSyncStart = stateCode10, stateAlarmSynced = stateCode11;
    public static final int stateTimeoutThreshold = stateCode10, stateAfterTimeout = stateCode14;
    /** A watch set up without reading its data goes straight to idle. */
    public static final int INIT_DATA_TASK = stateCode14;
    /** The bind screen keeps back from cancelling once the link is up. */
    public static final int bindingLockState = CONNECTED;
    /** The bind screen's names: a failed connect publishes stateCode1, the watch's bind answers map to
     * stateCode5 (declined), stateCode7 (still binding, ack timer kept) and stateCode8 (timed out). */
    public static final int STATE_CONNECT_FAIL = stateCode1, STATE_BIND_REJECTED = stateCode5, STATE_BIND_ERROR = stateCode8;
    public static final int STATE_PAIRING = stateCode7, STATE_BINDING = stateCode7;
    /** The base control's names: a verify that timed out (stateCode8) or failed (stateCode5) is stored as
     * disconnected, and the watch link counts from stateCode4. Haylou's: bound, then verified (init params
     * sent), syncing, and ready (idle) that commands wait for. */
    public static final int STATE_VERIFY_TIMEOUT = stateCode8, STATE_VERIFY_FAILED = stateCode5, STATE_WATCH_CONNECTED = stateCode4;
    public static final int STATE_BOUND = stateCode9, BIND_SUCCESS = stateCode9, initBle = stateCode12;
    public static final int syncing = stateCode13, STATE_SYNCING = stateCode13, ready = stateCode14, STATE_READY = stateCode14;

    static int initStateCode1() {
        WatchBleState watchBleState = WatchBleState.NONE;
        return 266240;
    }

    static int initStateCode10() {
        WatchBleState watchBleState = WatchBleState.NONE;
        WatchBleState watchBleState2 = WatchBleState.NONE;
        return 278552;
    }

    static int initStateCode11() {
        WatchBleState watchBleState = WatchBleState.NONE;
        return 278553;
    }

    static int initStateCode12() {
        WatchBleState watchBleState = WatchBleState.NONE;
        return 278784;
    }

    static int initStateCode13() {
        WatchBleState watchBleState = WatchBleState.NONE;
        return 278785;
    }

    static int initStateCode14() {
        WatchBleState watchBleState = WatchBleState.NONE;
        return 278786;
    }

    static int initStateCode2() {
        WatchBleState watchBleState = WatchBleState.NONE;
        return 270336;
    }

    static int initStateCode3() {
        WatchBleState watchBleState = WatchBleState.NONE;
        return 274432;
    }

    static int initStateCode4() {
        WatchBleState watchBleState = WatchBleState.NONE;
        return 278528;
    }

    static int initStateCode5() {
        WatchBleState watchBleState = WatchBleState.NONE;
        return 278545;
    }

    static int initStateCode6() {
        WatchBleState watchBleState = WatchBleState.NONE;
        return 278546;
    }

    static int initStateCode7() {
        WatchBleState watchBleState = WatchBleState.NONE;
        return 278547;
    }

    static int initStateCode8() {
        WatchBleState watchBleState = WatchBleState.NONE;
        return 278548;
    }

    static int initStateCode9() {
        WatchBleState watchBleState = WatchBleState.NONE;
        return 278549;
    }
}
