/*
 * Delivers the device's supported features as one list of CRPFeatureInfo entries per call.
 */
package com.caltenex.ble.conn.callback;

import com.caltenex.ble.conn.bean.CRPFeatureInfo;

import java.util.List;

public interface CRPFeatureCallback {
    /**
     * 设备支持的功能
     *
     * @param featureInfos 功能列表
     */
    void onSupportFeatureList(List<CRPFeatureInfo> featureInfos);
}
