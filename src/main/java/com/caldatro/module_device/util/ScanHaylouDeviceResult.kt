package com.caldatro.module_device.util

import com.caldatro.lib_service.bean.DeviceModelDetail
import no.nordicsemi.android.support.v18.scanner.ScanResult

/**
 * 设备扫描结果
 * @param scanResult 扫描结果
 * @param modelDetail 扫描结果对应的设备详情
 */
data class ScanHaylouDeviceResult(val scanResult: ScanResult,
                             val modelDetail:  DeviceModelDetail)
