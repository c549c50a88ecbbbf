package com.caltenex.ble.conn.callback;

/**
 * 蓝牙手环上报版本信息回调
 */
public interface CRPVersionCallback {
    /**
     * 固件版本
     * @param version 版本号
     */
    void onVersion(String version);
}
