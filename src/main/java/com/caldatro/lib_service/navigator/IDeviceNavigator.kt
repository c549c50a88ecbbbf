/*
 * Builds Intents for the device binding, settings, custom camera, group adding, firmware upgrade,
 * dial management and scanning screens. Callers start the returned Intent themselves.
 */
package com.caldatro.lib_service.navigator

import android.content.Intent

import java.io.Serializable

/**
 * Inherits the empty init body from INavigator, so an implementation overrides it only when it
 * needs the Context.
 */
interface IDeviceNavigator : INavigator {
    /**
     *    连接设备界面
     */
    fun bindDeviceActivity(macAddress: String): Intent


    /**
     * 设备设置页面(jumpPermissionGuide 是否从权限申请引导页跳转过来的）
     */
    fun deviceSettingActivity(jumpPermissionGuide: Boolean? = null,boundedDevice: Serializable? = null): Intent


    /**
     * 自定义相机
     */
    fun customCameraActivity(): Intent

    /**
     * 添加设备分组
     */
    fun addDeviceGroupActivity(): Intent

    /**
     * 设备固件升级
     */
    fun deviceOtaActivity(address: String,isOtaRecovery: Boolean): Intent

    /**
     * 表盘管理
     */
    fun dialActivity(): Intent

    /**
     * 扫描设备界面
     */
    fun deviceScanActivity(): Intent


}
