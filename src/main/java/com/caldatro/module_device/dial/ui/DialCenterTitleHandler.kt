/*
 * Passes three-argument calls to the fragment's onStoreItemClick and returns Unit.
 */
package com.caldatro.module_device.dial.ui

import app.function.SuspendErrorHandler

class DialCenterTitleHandler(
    @JvmField val fragment: DialCenterFragment
) : SuspendErrorHandler {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // p1 and p3 must be non-null strings, while p2 may be null.
        fragment.onStoreItemClick(p1 as String, p2 as String?, p3 as String)
        return Unit
    }
}
