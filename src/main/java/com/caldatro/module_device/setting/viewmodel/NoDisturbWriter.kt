/*
 * Packs the enable flag and start and end times into a NoDisturbRequest and sends it through
 * setNoDisturbModel on the object from c.c(Unit).
 */
package com.caldatro.module_device.setting.viewmodel

import androidx.compose.animation.c
import com.brarivia.protocol.business.bean.request.NoDisturbRequest

internal class NoDisturbWriter(
    private val enable: Boolean,
    private val startTime: String,
    private val endTime: String
) {
    operator fun invoke(): Any? {
        // Null-safe call: a null receiver means nothing is sent and the result is null.
        return c.c(Unit)?.setNoDisturbModel(
            NoDisturbRequest().apply {
                this.enable = this@NoDisturbWriter.enable
                this.noDisturbStartTime = this@NoDisturbWriter.startTime
                this.noDisturbEndTime = this@NoDisturbWriter.endTime
            }
        )
    }
}
