/*
 * Guards the send-message permission in the same way as the microphone interceptor, but under its
 * own stored flag. The first of the dialog's two listeners is a DelegatingClickListener in mode 0.
 * Its click passes the activity, the permissions, this interceptor and the callback to
 * PermissionFragment.launch.
 */
package com.caldatro.lib_common.permission

import android.app.Activity
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.caldatro.hayloufun.test.SwitchClickListener
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.hayloufun.R

/**
 * 发送信息
 */
class SendMsgPermissionInterceptor : IPermissionInterceptor {

    override fun launchPermissionRequest(
        activity: Activity,
        allPermissions: List<String>,
        callback: OnPermissionCallback?
    ) {
        // When the permission is already granted, success is reported without a dialog.
        if (XXPermissions.isGranted(activity, allPermissions)) {
            callback?.onGranted(allPermissions, true)
            return
        }
        val isOpen =
            CommonUtils.mmkv.decodeBool("hasShowSendMsgDialog", false)
        CommonDialog(
            activity,
            activity.getString(R.string.common_sendmsg_title),
            activity.getString(R.string.common_sendmsg_content),
            activity.getString(R.string.common_sendmsg_sure),
            activity.getString(R.string.common_cancel),
            DelegatingClickListener(activity, allPermissions, this, callback, 0),
            SwitchClickListener(1)
        ).show()
    }


    override fun deniedPermissionRequest(
        activity: Activity,
        allPermissions: List<String>,
        deniedPermissions: List<String>,
        neverAskAgain: Boolean,
        callback: OnPermissionCallback?
    ) {
        super.deniedPermissionRequest(activity, allPermissions, deniedPermissions, neverAskAgain, callback)

        val isOpen =
            CommonUtils.getBoolean("hasShowSendMsgDialog", false)
        // The first permanent denial only sets the flag. Each later one, while the flag stays set,
        // opens the app's permission settings. A denial that can still be asked again clears the
        // flag.
        when (neverAskAgain) {
            true -> {
                if (isOpen) {
                    XXPermissions.startPermissionActivity(activity);
                }else{
                    CommonUtils.putValue("hasShowSendMsgDialog",true);
                }
            }
            false -> {
                CommonUtils.putValue("hasShowSendMsgDialog",false);
            }
        }
    }


}
