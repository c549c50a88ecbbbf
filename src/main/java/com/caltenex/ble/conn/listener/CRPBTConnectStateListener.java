/*
 * Listener that receives Bluetooth connection state as one CRPBTConnectStateInfo object.
 */
package com.caltenex.ble.conn.listener;

import com.caltenex.ble.conn.bean.CRPBTConnectStateInfo;

public interface CRPBTConnectStateListener {
    void onBTConnectState(CRPBTConnectStateInfo stateInfo);
}
