package com.caltenex.ble.conn.callback;

/**
 * 蓝牙手环上报蓝牙开关状态回调
 */
public interface CRPBTSwitchStateCallback {
    /**
     * 蓝牙开关状态
     *
     * @param state {true:开,false:关}
     */
    void onBTSwitchState(boolean state);
}
