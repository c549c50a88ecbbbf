/*
 * Puts a location permission request behind explanatory dialogs and answers denials with follow-up
 * dialogs. launchPermissionRequest does one of three things: it reports success at once, it calls
 * showBackgroundLocationDialog, or it shows a dialog whose confirm button
 * (PermissionClickListener) starts the real request with this interceptor attached. The stored
 * flag hasShowBgLocationDialog is shared with PermissionClickListener. Once the flag is set, the
 * next confirm tap opens the settings page instead of requesting again.
 */
package com.caldatro.lib_common.permission

import android.Manifest
import android.app.Activity
import app.callbacks.ClickDispatcher
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.brivenor.module_mine.ui.activity.ClickDispatchListener
import com.brivenor.module_mine.ui.activity.ClickRouter
import com.brivenor.module_mine.ui.activity.MineActionClickListener
import com.brivenor.module_mine.viewmodel.MineCoreProvider
import com.caldatro.hayloufun.test.SwitchClickListener
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.hayloufun.R

/**
 * 后台定位权限申请
 */
class BackgroundLocationInterceptor : IPermissionInterceptor {

    /** 后台定位权限 */
    @Suppress("UNCHECKED_CAST")
    private val backgroundPermissions by lazy(MineCoreProvider(6) as () -> Array<String>)

    override fun launchPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String>,
        callback: OnPermissionCallback?
    ) {
        // Branches are tried in order, so the full allPermissions list is checked before the
        // narrower backgroundPermissions array, and a user who already has everything sees no
        // dialog.
        when {
            XXPermissions.isGranted(activity, allPermissions) -> {
                // 已经全部授予定位权限
                callback?.onGranted(allPermissions, true)
            }

            // Reached when the backgroundPermissions array is granted but something in
            // allPermissions is not; this branch only shows a dialog and does not call the
            // callback.
            XXPermissions.isGranted(activity, backgroundPermissions) -> {
                // 已经授予了后台定位权限
                showBackgroundLocationDialog(activity)
            }

            else -> {
                // Nothing is requested until the positive button is tapped;
                // PermissionClickListener then either opens settings or launches the request with
                // this interceptor and callback.
                val mCommonDialog = CommonDialog(
                    activity,
                    title = activity.getString(R.string.common_background_location_title),
                    content = activity.getString(R.string.common_location_content_sport),
                    positiveButton = activity.getString(R.string.common_goto_setting),
                    negativeButton = activity.getString(R.string.common_cancel),
                    onClickListenerPositive = PermissionClickListener(
                        activity,
                        allPermissions,
                        this,
                        callback
                    ),
                    onClickListenerNegative = ClickDispatchListener(
                        this,
                        8
                    )
                )
                mCommonDialog.show()
            }
        }
    }

    /**
     * Only a don't-ask-again denial with a non-empty denied list gets custom handling, and that
     * branch does not call super; every other denial clears the flag and falls through to the
     * library's default handling.
     */
    override fun deniedPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String>,
        deniedPermissions: MutableList<String>,
        doNotAskAgain: Boolean,
        callback: OnPermissionCallback?
    ) {
        when {
            doNotAskAgain && deniedPermissions.isNotEmpty() -> {
                // Checked first, so a permanently denied backgroundPermissions array takes
                // precedence over the fine-location check below.
                if (XXPermissions.isPermanentDenied(activity, backgroundPermissions)) {
                    //如果没有后台定位
                    if (XXPermissions.isGranted(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        //有模糊定位权限 精准定位是请求拒绝的情况下
                        showGpsPermissionDialog(activity)
                    } else if (!CommonUtils.getBoolean("hasShowBgLocationDialog", false)) {
                        // With coarse location missing, the first permanent denial only records
                        // the flag. Example: deny with don't-ask-again → flag becomes true and no
                        // dialog appears; the next confirm tap in the launch dialog then opens
                        // settings through PermissionClickListener.
                        CommonUtils.putValue("hasShowBgLocationDialog", true)
                    }
                } else if (XXPermissions.isPermanentDenied(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    showGpsPermissionDialog(activity)
                } else if (XXPermissions.isGranted(activity, backgroundPermissions)) {
                    showBackgroundLocationDialog(activity)
                }
            }

            else -> {
                // A plain denial clears the flag, so the next confirm tap requests again rather
                // than jumping to settings.
                CommonUtils.putValue("hasShowBgLocationDialog", false)
                super.deniedPermissionRequest(
                    activity,
                    allPermissions,
                    deniedPermissions,
                    doNotAskAgain,
                    callback
                )
            }
        }

    }

    /**
     * GPS 定位权限弹窗
     */
    fun showGpsPermissionDialog(activity: Activity) {
        // Builds the dialog and shows it at once; what each button does is left to the listener
        // objects passed in.
        val mCommonDialog = CommonDialog(
            activity,
            title = activity.getString(R.string.common_gps_permission_title),
            content = activity.getString(R.string.common_background_location_content_1),
            positiveButton = activity.getString(R.string.common_goto_setting),
            negativeButton = activity.getString(R.string.common_cancel),
            onClickListenerPositive = MineActionClickListener(activity, 5),
            onClickListenerNegative = ClickRouter(this, 5)
        )
        mCommonDialog.show()
    }

    companion object {
        /**
         * Kept in the companion object so it can be called without an interceptor instance; both
         * the launch path and the denial path in this class use it.
         */
        fun showBackgroundLocationDialog(activity: Activity) {
            val mCommonDialog = CommonDialog(
                activity,
                title = activity.getString(R.string.common_background_location_title),
                content = activity.getString(R.string.common_background_location_content_1),
                positiveButton = activity.getString(R.string.common_goto_setting),
                negativeButton = activity.getString(R.string.common_cancel),
                onClickListenerPositive = ClickDispatcher(
                    activity,
                    5
                ),
                onClickListenerNegative = SwitchClickListener(1)
            )
            mCommonDialog.show()
        }
    }
}
