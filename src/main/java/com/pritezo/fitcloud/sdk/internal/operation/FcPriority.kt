/*
 * Wraps a plain integer priority, and the three shared constants sit fifty apart.
 */
package com.pritezo.fitcloud.sdk.internal.operation

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class FcPriority(val priority: Int) {

    companion object {
        val HIGH = FcPriority(100)
        val NORMAL = FcPriority(50)
        val LOW = FcPriority(0)
    }

}
