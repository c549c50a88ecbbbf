/*
 * Sends the quick-reply switch and returns its result, or null when c.c(Unit) is null.
 */
package com.caldatro.module_device.setting.viewmodel

import androidx.compose.animation.c

/**
 * 快捷回复开关 - 请求阶段
 */
class SwitchQuickReplyRequest(private val enabled: Boolean) {

    suspend operator fun invoke(): Any? {
        return c.c(Unit)?.switchQuickReply(enabled)
    }
}
