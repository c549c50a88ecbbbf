/*
 * Handles a fine-location permission request with dialogs whose text can be overridden through
 * contentResId, where 0 selects the default string. Launch either reports success when
 * locationPermissions are granted or shows a dialog. That dialog hands the stored flag
 * hasShowLocationDialog, this interceptor and the callback to
 * OpenSettingsOrPermissionsClickListener. On denial, the flag records a first don't-ask-again and
 * opens settings on a second; ordinary denials clear it and may show a GPS dialog before the
 * library default runs.
 */
package com.caldatro.lib_common.permission

import android.Manifest
import android.app.Activity
import androidx.annotation.StringRes
import app.callbacks.ClickDispatcher3
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.caldatro.haylou.base.InstanceSupplier
import com.caldatro.hayloufun.test.SwitchClickListener
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.hayloufun.R

/**
 * 精准定位权限申请
 */
class LocationPermissionInterceptor(@field:StringRes private var contentResId: Int) :
    IPermissionInterceptor {

    /** 精准定位权限 */
    @Suppress("UNCHECKED_CAST")
    private val locationPermissions by lazy(InstanceSupplier(4) as () -> Array<String>)

    override fun launchPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String>,
        callback: OnPermissionCallback?
    ) {
        when {
            // Success is judged on locationPermissions, but the caller's allPermissions list is
            // what gets reported.
            XXPermissions.isGranted(activity, locationPermissions) -> {
                // 已经全部授予定位权限
                callback?.onGranted(allPermissions, true)
            }
            else -> {
                // 判断是否已经拒绝过位置权限
                val alreadyLoc = CommonUtils.mmkv.decodeBool(
                    "hasShowLocationDialog",
                    false
                )
                // The flag read just above is passed by value, so a later write to the stored flag
                // does not change what this dialog's listener received.
                val mCommonDialog = CommonDialog(
                    activity,
                    title = activity.getString(R.string.common_background_location_title),
                    content = (if (contentResId != 0) activity.getString(contentResId) else activity.getString(
                        R.string.common_background_location_content
                    )) ?: "",
                    positiveButton = activity.getString(R.string.common_goto_setting),
                    negativeButton = activity.getString(R.string.common_cancel),
                    onClickListenerPositive = OpenSettingsOrPermissionsClickListener(
                        alreadyLoc,
                        activity,
                        allPermissions,
                        this,
                        callback
                    ),
                    onClickListenerNegative = SwitchClickListener(1)
                )
                mCommonDialog.show()
            }
        }

    }

    /**
     * There are three exits. If already granted, it returns success with a copy of
     * locationPermissions. A don't-ask-again denial returns before super is reached. Only the
     * ordinary-denial path ends in the library's default handling.
     */
    override fun deniedPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String>,
        deniedPermissions: MutableList<String>,
        doNotAskAgain: Boolean,
        callback: OnPermissionCallback?
    ) {
        // 判断是否已经拥有位置权限
        if (XXPermissions.isGranted(activity, locationPermissions)) {
            callback?.onGranted(locationPermissions.toMutableList(), true)
            return
        }
        //是否已经展示过权限弹窗
        val alreadyLoc =
            CommonUtils.getBoolean("hasShowLocationDialog", false)
        when {
            doNotAskAgain -> {
                // Example: the first don't-ask-again finds the flag false, stores true and stops;
                // the second finds true and opens the settings page. The next launch dialog also
                // receives true.
                if (!alreadyLoc) {
                    CommonUtils.putValue(
                        "hasShowLocationDialog",
                        true
                    )
                } else {
                    //勾选了不在询问 且已经弹过此弹窗
                    XXPermissions.startPermissionActivity(activity)
                }
                return
            }
            else -> {
                // An ordinary denial clears the flag, so a later don't-ask-again counts as the
                // first one again.
                CommonUtils.putValue(
                    "hasShowLocationDialog",
                    false
                )
                //如果是拒绝权限的情况，判断是否需要继续弹窗
                val doNotAskAgainLoc = XXPermissions.isPermanentDenied(
                    activity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                // Fine location can be permanently denied even when this denial was not flagged
                // don't-ask-again; in that case the GPS dialog is shown and the code then still
                // falls through to super.
                if (doNotAskAgainLoc) {
                    val mCommonDialog = CommonDialog(
                        activity,
                        title = activity.getString(R.string.common_gps_permission_title),
                        content = (if (contentResId != 0) activity.getString(contentResId) else activity.getString(
                            R.string.common_background_location_content
                        )) ?: "",
                        positiveButton = activity.getString(R.string.common_goto_setting),
                        negativeButton = activity.getString(R.string.common_cancel),
                        onClickListenerPositive = ClickDispatcher3(
                            activity,
                            5
                        ),
                        onClickListenerNegative = SwitchClickListener(1)
                    )
                    mCommonDialog.show()
                }

            }
        }
        // Reached only from the ordinary-denial branch.
        super.deniedPermissionRequest(
            activity,
            allPermissions,
            deniedPermissions,
            doNotAskAgain,
            callback
        )
    }

}
