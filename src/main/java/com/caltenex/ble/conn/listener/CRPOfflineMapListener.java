package com.caltenex.ble.conn.listener;

import com.caltenex.ble.conn.bean.CRPOfflineMapConfigInfo;

/**
 * Only onMapsConfig must be implemented; the other callbacks default to doing nothing, so those
 * events are ignored unless overridden.
 */
public interface CRPOfflineMapListener {
    /**
     * 获取离线地图配置.
     *
     * @param mapConfigInfo 离线地图配置
     */
    void onMapsConfig(CRPOfflineMapConfigInfo mapConfigInfo);

    /**
     * 获取请求URL.
     *
     * @param requestUrl URL
     */
    default void onAmapRequestUrl(String requestUrl) {
    }

    /**
     * 获取设备ID
     *
     * @param deviceId ID
     */
    default void onAmapDeviceId(String deviceId) {
    }

    /**
     * 获取授权ID.
     *
     * @param licenseId ID
     */
    default void onAmapLicenseId(String licenseId) {
    }

    /**
     * 删除离线地图结果.
     *
     * @param isDeleteSuccess 是否删除成功
     */
    default void onDeleteOfflineMapResult(boolean isDeleteSuccess) {
    }
}
