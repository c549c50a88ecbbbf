/*
 * Handles the confirm button of BackgroundLocationInterceptor's launch dialog. Once the stored
 * flag hasShowBgLocationDialog is set, it opens settings; otherwise it starts the request, passing
 * the interceptor and the callback along.
 */
package com.caldatro.lib_common.permission

import android.app.Activity
import android.view.View
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.PermissionFragment
import com.hjq.permissions.XXPermissions
import com.caldatro.module_device.util.ext.CommonUtils

/**
 * 后台定位权限弹窗的确认按钮点击
 */
class PermissionClickListener(
    val activity: Activity,
    val permissions: List<String>,
    val interceptor: BackgroundLocationInterceptor,
    val callback: OnPermissionCallback?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (CommonUtils.mmkv.decodeBool("hasShowBgLocationDialog", false)) {
            XXPermissions.startPermissionActivity(activity)
            return
        }
        // The request receives a copy of permissions, not the list itself.
        PermissionFragment.launch(activity, ArrayList(permissions), interceptor, callback)
    }
}
