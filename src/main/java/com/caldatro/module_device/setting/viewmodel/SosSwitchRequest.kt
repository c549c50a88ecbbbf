package com.caldatro.module_device.setting.viewmodel

import androidx.compose.animation.c

/**
 * @FileName com.caldatro.module_device.setting.viewmodel.SosSwitchRequest
 */
internal class SosSwitchRequest(private val enabled: Boolean) : suspend () -> Any? {
    // The watch control helper is null when it is not available.
    override suspend fun invoke(): Any? = c.c(Unit)?.switchSos(enabled)
}
