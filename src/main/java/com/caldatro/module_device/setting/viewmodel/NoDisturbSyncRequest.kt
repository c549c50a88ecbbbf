package com.caldatro.module_device.setting.viewmodel

import androidx.compose.animation.c

/**
 * @FileName com.caldatro.module_device.setting.viewmodel.NoDisturbSyncRequest
 */
internal class NoDisturbSyncRequest : suspend () -> Any? {
    // The watch control helper is null when it is not available.
    override suspend fun invoke(): Any? = c.c(Unit)?.syncDeviceNoDisturb()?.let {
        // Yields null rather than an empty flow when either call returns null.
        NoDisturbFlow(it)
    }
}
