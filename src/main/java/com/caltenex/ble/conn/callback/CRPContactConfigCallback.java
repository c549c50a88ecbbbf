package com.caltenex.ble.conn.callback;

import com.caltenex.ble.conn.bean.CRPContactConfigInfo;

/**
 * Receives the band's contact configuration.
 */
public interface CRPContactConfigCallback {
    void onContactConfig(CRPContactConfigInfo info);
}
