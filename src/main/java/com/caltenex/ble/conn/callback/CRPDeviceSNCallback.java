/*
 * Single-method callback that hands a CRPDeviceSNInfo value to the implementer.
 */
package com.caltenex.ble.conn.callback;

import com.caltenex.ble.conn.bean.CRPDeviceSNInfo;

public interface CRPDeviceSNCallback {
    void onDeviceSN(CRPDeviceSNInfo deviceSNInfo);
}
