/*
 * Guards the microphone permission. If the permission is already granted, the callback is told at
 * once. Otherwise a dialog is shown whose first listener receives the activity, the permissions,
 * this interceptor and the callback. After a denial, a stored flag decides between just
 * remembering the denial and opening the app's permission settings.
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
 * 麦克风
 */

class RecordAudioPermissionInterceptor : IPermissionInterceptor {
    override fun launchPermissionRequest(
        activity: Activity,
        allPermissions: List<String>,
        callback: OnPermissionCallback?
    ) {
        // A grant found here skips the dialog and reports all permissions as granted.
        if (XXPermissions.isGranted(activity, allPermissions)) {
            callback?.onGranted(allPermissions, true)
            return
        }
        val isOpen =
            CommonUtils.mmkv.decodeBool("hasShowRecordAudioDialog", false)
        CommonDialog(
            activity,
            activity.getString(R.string.common_record_audio_permission_title),
            activity.getString(R.string.common_record_audio_permission_content),
            activity.getString(R.string.common_goto_setting),
            activity.getString(R.string.common_cancel),
            RequestPermissionsBaseClickListener(activity,allPermissions,this,callback),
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
            CommonUtils.getBoolean("hasShowRecordAudioDialog", false)
        // The first permanent denial only sets the flag. Each later permanent denial, while the
        // flag stays set, opens the permission settings page. An ordinary denial clears the flag,
        // so counting starts again.
        when (neverAskAgain) {
            true -> {
                when(isOpen){
                    true ->  XXPermissions.startPermissionActivity(activity);
                    false -> CommonUtils.putValue("hasShowRecordAudioDialog",true);
                }
            }
            false -> {
                CommonUtils.putValue("hasShowRecordAudioDialog",false);
            }
        }
    }



}
