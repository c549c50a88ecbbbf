/*
 * Handles the result of a permission request made for a BtCallFragment. On a grant, it shows or
 * hides the fragment's no-permission view depending on whether every requested permission was
 * granted. On a permanent denial, it opens the system details page for this app.
 */
package com.caldatro.hayloufun.app

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.hjq.permissions.OnPermissionCallback
import com.caldatro.module_device.setting.fragment.BtCallFragment

class BtCallPermissionListener(private val fragment: BtCallFragment) : OnPermissionCallback {
    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        super.onDenied(permissions, doNotAskAgain)
        // 当用户彻底拒绝了权限（勾选【不再询问】），或者系统策略禁止了请求时，就需要引导用户去设置页
        if (doNotAskAgain) {
            LogUtils.eTag(fragment.logTag, "onDenied")
            // requireActivity throws if the fragment is no longer attached when the result
            // arrives.
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", fragment.requireActivity().packageName, null)).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                fragment.requireActivity().startActivity(this)
            }
        }
    }

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        LogUtils.eTag(fragment.logTag, "onGranted   $allGranted")
        // A partial grant counts as missing permission, so the no-permission view is shown.
        if (allGranted) {
            fragment.mBinder.noPermission.visibility = View.GONE
        } else {
            fragment.mBinder.noPermission.visibility = View.VISIBLE
        }
    }
}
