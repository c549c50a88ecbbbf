/*
 * Returns the result of onNoDisturbModel on the object from c.c(Unit). When that object is null,
 * no call is made and null is returned.
 */
package com.caldatro.module_device.setting.viewmodel

import androidx.compose.animation.c

internal class NotDisturbRequest : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val helper = c.c(Unit)
        return if (helper != null) {
            helper.onNoDisturbModel()
        } else {
            null
        }
    }
}
