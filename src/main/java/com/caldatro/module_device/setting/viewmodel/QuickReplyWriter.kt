/*
 * Sends the given quick-reply strings through setQuickReplyContent and yields null when c.c(Unit)
 * returns null.
 */
package com.caldatro.module_device.setting.viewmodel

import androidx.compose.animation.c

internal class QuickReplyWriter(private val list: ArrayList<String>) {
    operator fun invoke(): Any? {
        return c.c(Unit)?.setQuickReplyContent(list)
    }
}
