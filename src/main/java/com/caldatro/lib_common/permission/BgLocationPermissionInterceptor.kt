/*
 * Intercepts background location requests and chooses between a request prompt, the permission
 * settings page and plain result forwarding, based on which location permissions are already held.
 * requestPermissions picks a dialog. Its positive button either starts a PermissionFragment
 * request with this interceptor or opens settings. The results then come back to deniedPermissions
 * and grantedPermissions, which forward them through PermissionCallbackHelper. The shared
 * preference flag hasShowBgLocationDialog links the two paths: a permanent denial while coarse
 * location is missing sets it, and a denial that is not permanent clears it. While it is set, the
 * request dialog sends the user to settings instead of prompting again.
 */
package com.caldatro.lib_common.permission

import android.Manifest
import android.app.Activity
import android.view.View
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.PermissionFragment
import com.caldatro.lib_common.base.CommonDialog
import com.brarivia.lib_base.utils.SharedPrefUtils
import i4.StringRes
import v1.PermissionCallbackHelper
import v1.PermissionCheckUtils

/**
 * dialogShown starts false and is set to true when the user presses cancel in the GPS dialog or
 * the background request dialog.
 */
class BgLocationPermissionInterceptor @JvmOverloads constructor(
    // 添加标记
    private var dialogShown: Boolean = false
) :
    IPermissionInterceptor {
    /**
     * The foreground location pair used to decide which dialog applies; lazy, so the array is
     * built once on first use.
     */
    private val basePermissions by lazy {
        arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    override fun deniedPermissions(
        activity: Activity?,
        allPermissions: MutableList<String?>?,
        deniedPermissions: MutableList<String?>?,
        never: Boolean,
        callback: OnPermissionCallback?
    ) {
        // Only a "never ask again" denial with something denied is handled here; like any other
        // denial, it is then reported through handleDenied below.
        if (never && !deniedPermissions.isNullOrEmpty()) {
            // 如果基础权限被拒绝，显示定位权限设置引导
            if (PermissionCheckUtils.isPermanentDenied(activity, basePermissions)) {
                // The base pair is reported permanently denied, but coarse location is still held,
                // so the GPS dialog offers the settings page.
                if (PermissionCheckUtils.isPermissionGranted(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                ) {
                    // activity!! throws a NullPointerException if the library passes a null
                    // activity; the same holds for the other dialog calls here.
                    showGpsPermissionDialog(activity!!)
                } else {
                    // With coarse location missing as well, only the flag is recorded and no
                    // dialog appears. onRequestClick then sends the next request to settings
                    // rather than to the system prompt.
                    if (!SharedPrefUtils.getBoolean("hasShowBgLocationDialog", false)
                    ) {
                        SharedPrefUtils.putBoolean("hasShowBgLocationDialog", true)
                    }

                }
            } else if (PermissionCheckUtils.isPermissionDenied(
                    activity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                // Fine location denied, without the pair being permanently denied, also leads to
                // the GPS settings dialog.
                showGpsPermissionDialog(activity!!)
            } else if (PermissionCheckUtils.isGranted(activity, basePermissions)) {
                // The base pair is held, so the user is sent towards the settings page through the
                // background location dialog.
                showLocationSettingsDialog(activity!!)
            }
        } else {

            // A denial that is not permanent, or has an empty denied list, clears the flag, so the
            // next request dialog prompts through PermissionFragment again.
            SharedPrefUtils.putBoolean("hasShowBgLocationDialog", false)
        }
        // Runs on every path and after any dialog has been shown, so the caller's callback always
        // hears of the denial.
        PermissionCallbackHelper.handleDenied(
            this,
            activity,
            allPermissions,
            deniedPermissions,
            never,
            callback
        )
    }

    override fun grantedPermissions(
        activity: Activity?,
        allPermissions: MutableList<String?>?,
        grantedPermissions: MutableList<String?>?,
        all: Boolean,
        callback: OnPermissionCallback?
    ) {
        // Grants need no dialog; they go straight to the shared helper along with this
        // interceptor.
        PermissionCallbackHelper.handleGranted(
            this,
            activity,
            allPermissions,
            grantedPermissions,
            all,
            callback
        )
    }

    /**
     * Shown when foreground location is held. The positive button opens the permission settings
     * page, and cancel takes no action of its own.
     */
    private fun showLocationSettingsDialog(activity: Activity) {
        val title: String = activity.getString(StringRes.common_background_location_title)
        val content: String = activity.getString(StringRes.common_background_location_content_1)

        CommonDialog.Builder(activity)
            .setTitle(title)
            .setContent(content)
            .setNegativeText(activity.getString(StringRes.common_cancel))
            .setPositiveText(activity.getString(StringRes.common_goto_setting))
            .setPositiveClickListener { v: View? -> onBackgroundSettingsClick(activity, v) }
            .setNegativeClickListener { v: View? -> onCancelClick(v) }
            .build()
            .show()
    }

    private fun showGpsPermissionDialog(activity: Activity) {
        val title: String = activity.getString(StringRes.common_gps_permission_title)
        val content: String = activity.getString(StringRes.common_background_fine_location_content)
        CommonDialog.Builder(activity)
            .setTitle(title)
            .setContent(content)
            .setNegativeText(activity.getString(StringRes.common_cancel))
            .setPositiveText(activity.getString(StringRes.common_goto_setting))
            .setPositiveClickListener { v: View? -> onGpsSettingsClick(activity, v) }
            .setNegativeClickListener { v: View? ->
                this.dialogShown = true
            }
            .build()
            .show()
    }

    /**
     * The positive button goes through onRequestClick, which reads the preference flag at click
     * time, not when the dialog is built.
     */
    private fun showBackgroundLocationRequestDialog(
        activity: Activity,
        callback: OnPermissionCallback?,
        permissions: MutableList<String?>?,
        gotoSetting: Boolean = false
    ) {
        CommonDialog.Builder(activity)
            .setTitle(activity.getString(StringRes.common_background_location_title))
            .setContent(activity.getString(StringRes.common_background_location_content))
            .setNegativeText(activity.getString(StringRes.common_cancel))
            .setPositiveText(activity.getString(StringRes.common_goto_setting))
            .setPositiveClickListener { v: View? ->
                onRequestClick(
                    activity,
                    permissions,
                    this,
                    callback,
                    v
                )
            }
            .setNegativeClickListener { v: View? ->
                this.dialogShown = true
            }
            .build()
            .show()
    }

    override fun requestPermissions(
        activity: Activity?,
        callback: OnPermissionCallback?,
        permissions: MutableList<String?>?
    ) {
        // If everything asked for is already held, success is reported at once with all = true and
        // no dialog is shown.
        if (PermissionCheckUtils.isAllGranted(activity, permissions)) {
            callback?.onGranted(permissions, true)
            return
        }

        // 基础定位权限已授予时，引导去设置开启后台定位
        if (PermissionCheckUtils.isGranted(activity, basePermissions)) {
            // Holding the base pair routes straight to settings; the passed permissions are not
            // requested on this path.
            showLocationSettingsDialog(activity!!)
        } else {
            // Without foreground location, the request dialog comes first, and its positive button
            // decides between prompting and settings.
            showBackgroundLocationRequestDialog(activity!!, callback, permissions)
        }
    }

    companion object {
        private fun onRequestClick(
            activity: Activity,
            permissions: MutableList<String?>?,
            interceptor: BgLocationPermissionInterceptor,
            callback: OnPermissionCallback?,
            v: View?
        ) {
            if (SharedPrefUtils.getBoolean(
                    "hasShowBgLocationDialog",
                    false
                )
            ) {
                PermissionCheckUtils.gotoPermissionSettings(activity)
            } else {

                // The permissions are copied into a new ArrayList, with null becoming an empty
                // list. This interceptor is passed along so the results return to
                // deniedPermissions or grantedPermissions.
                PermissionFragment.beginRequest(
                    activity,
                    ArrayList(permissions ?: emptyList()),
                    interceptor,
                    callback
                )
            }
        }


        private fun onBackgroundSettingsClick(
            activity: Activity,
            v: View?
        ) {

            PermissionCheckUtils.gotoPermissionSettings(activity)
        }

        private fun onGpsSettingsClick(activity: Activity, v: View?) {

            PermissionCheckUtils.gotoPermissionSettings(activity)
        }


        private fun onCancelClick(v: View?) {
        }
    }
}
