/*
 * Single-method callback whose CRPWatchFaceLayoutInfo argument carries the new layout details.
 */
package com.caltenex.ble.conn.callback;

import com.caltenex.ble.conn.bean.CRPWatchFaceLayoutInfo;

public interface CRPWatchFaceLayoutCallback {
    /**
     * 表盘布局变更.
     * 通知手环，当前表盘布局改变了.
     *
     * @param info 表盘布局信息
     */
    void onWatchFaceLayoutChange(CRPWatchFaceLayoutInfo info);
}
