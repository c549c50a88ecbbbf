/*
 * Builds a long-sit reminder request from the stored fields and sends it through
 * setLongSitReminder on the object from c.c(Unit).
 */
package com.caldatro.module_device.setting.viewmodel

import androidx.compose.animation.c
import com.brarivia.protocol.business.bean.request.LongSitRequest

internal class LongSitRemindWriter(
    private val startTime: String,
    private val enable: Boolean,
    private val endTime: String,
    private val noonNoDisturbEnable: Boolean
) {
    operator fun invoke(): Any? {
        // Safe call: when c.c(Unit) returns null, no request is sent and invoke returns null.
        return c.c(Unit)?.setLongSitReminder(
            LongSitRequest().apply {
                this.startTime = this@LongSitRemindWriter.startTime
                this.enable = this@LongSitRemindWriter.enable
                this.endTime = this@LongSitRemindWriter.endTime
                // Only the enable flag of the nested no-disturb request is set here.
                this.noDisturbRequest.enable = noonNoDisturbEnable
            }
        )
    }
}
