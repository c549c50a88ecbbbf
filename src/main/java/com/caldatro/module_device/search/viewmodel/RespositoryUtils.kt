package com.caldatro.module_device.search.viewmodel

import com.caldatro.module_device.repository.DeviceRepository

/**
 * Hands the device search screens their repository.
 */
object RespositoryUtils {
    fun getDeviceRespository() = DeviceRepository()
}
