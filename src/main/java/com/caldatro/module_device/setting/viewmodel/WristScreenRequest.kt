/*
 * Sends the given DeviceParams through setRaiseUpEnable and returns that call's result. When
 * c.c(Unit) yields null, it sends nothing and returns null.
 */
package com.caldatro.module_device.setting.viewmodel

import androidx.compose.animation.c
import com.brarivia.protocol.data.bean.DeviceParams

/** 向手表下发抬腕亮屏参数。 */
internal class WristScreenRequest(private val params: DeviceParams) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val helper = c.c(Unit)
        return if (helper != null) {
            helper.setRaiseUpEnable(params)
        } else {
            null
        }
    }
}
