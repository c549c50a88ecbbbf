/*
 * Sends the night SpO2 monitor flag and returns null when c.c(Unit) is null.
 */
package com.caldatro.module_device.setting.viewmodel

import androidx.compose.animation.c

internal class Spo2MonitorWriter(private val enable: Boolean) {
    operator fun invoke(): Any? {
        return c.c(Unit)?.setNightSpo2Monitor(enable)
    }
}
