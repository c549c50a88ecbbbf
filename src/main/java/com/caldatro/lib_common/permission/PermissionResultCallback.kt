package com.caldatro.lib_common.permission

import app.function.ZeroArgFunction
import com.hjq.permissions.OnPermissionCallback

/**
 * A permission request's result as two actions: [onGranted] once every asked permission is granted,
 * [onDenied] when any is refused.
 */
class PermissionResultCallback(val onGranted: ZeroArgFunction, val onDenied: ZeroArgFunction) : OnPermissionCallback {
    override fun onGranted(permissions: List<String>, all: Boolean) {
        if (all) onGranted.invoke()
    }

    override fun onDenied(permissions: List<String>, never: Boolean) {
        onDenied.invoke()
    }
}
