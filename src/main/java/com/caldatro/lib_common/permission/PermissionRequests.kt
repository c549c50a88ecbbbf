/*
 * Gathers the app's permission requests on top of XXPermissions. Each request names its
 * permissions, attaches one of four shared interceptors and passes a result callback. Location
 * requests first check that location services are on, and if not they show a dialog instead of
 * asking. The SDK level decides which location and Bluetooth permissions are named.
 */
package com.caldatro.lib_common.permission

import android.Manifest
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.brivenor.module_mine.ui.activity.MineNavClickListener
import com.brivenor.module_mine.ui.activity.MultiClickListener
import com.caldatro.haylou.base.StartupTask
import com.caldatro.haylou.service.watch.dongxin.CallbackForwarder
import com.caldatro.haylou.utils.CommonUtils
import com.caldatro.lib_common.base.CommonDialog
import com.brarivia.hayloufun.R
import app.function.ZeroArgFunction

/**
 * 各类权限的申请拦截器与申请逻辑聚合。
 *
 * 拦截器通过 lazy 委托在首次使用时创建，之后复用同一个实例。
 *
 * requestCameraPermission 的 `callback` 由 [CallbackForwarder] 转发给 hjq 的 OnPermissionCallback。
 */
object PermissionRequests {

    /**
     * Each interceptor is made on first use and then shared by every request of its kind. State
     * kept on an interceptor, such as the phone interceptor's settingsPromptEnabled, therefore
     * carries over between requests.
     */
    private val cameraInterceptor: CameraPermissionInterceptor by lazy { CameraPermissionInterceptor() }
    private val phoneInterceptor: SettingsPromptInterceptor by lazy { SettingsPromptInterceptor() }

    private val locationInterceptor: BackgroundLocationInterceptor by lazy { BackgroundLocationInterceptor() }
    private val recordAudioInterceptor: RecordAudioPermissionInterceptor by lazy { RecordAudioPermissionInterceptor() }

    @JvmStatic
    fun requestCameraPermission(
        callback: ZeroArgFunction,
        activity: FragmentActivity
    ) {

        XXPermissions.with(activity)
            .permission(Manifest.permission.CAMERA)
            .interceptor(cameraInterceptor)
            .unchecked()
            .request(CallbackForwarder(callback))
    }

    /** The phone permission, asked through the phone interceptor's explanation dialog, before callback runs. */
    @JvmStatic
    fun requestPermission(
        callback: () -> Unit,
        activity: FragmentActivity
    ) {
        XXPermissions.with(activity)
            .permission(Manifest.permission.READ_PHONE_STATE)
            .interceptor(phoneInterceptor)
            .unchecked()
            .request(object : OnPermissionCallback {
                // Only onGranted is overridden, so callback runs only when every requested
                // permission is granted. A partial grant or a denial runs nothing here.
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (allGranted) callback()
                }
            })
    }

    @JvmStatic
    fun requestLocationPermission(
        callback: ZeroArgFunction,
        activity: FragmentActivity
    ) {
        // One StartupTask serves both outcomes. It goes to the GPS dialog when location is off,
        // and to the result callback and follow-up action when the request is made.
        val asyncTask = StartupTask(4)
        val actionCallback = ActivityRecognitionPermissionAction(activity, callback, asyncTask)
        if (!CommonUtils.isLocationEnabled(activity)) {
            showGpsPermissionDialog(asyncTask, activity)
            // The method returns without asking. Because callback is not passed to the dialog, it
            // is not invoked from this call while location is off.
            return
        }

        XXPermissions.with(activity)
            .permission(*getLocationPermissions())
            .interceptor(locationInterceptor)
            .unchecked()
            .request(PermissionResultCallback(actionCallback, asyncTask))
    }

    @JvmStatic
    fun getLocationPermissions(): Array<String> {
        var locationPermissions = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From API 29 the background location permission is asked too, so the request names
            // three permissions instead of two.
            locationPermissions = arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
        }
        return locationPermissions
    }

    /** The runtime permissions a Bluetooth scan and connection need on this SDK level. */
    @JvmStatic
    fun bluetoothPermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From API 31, Bluetooth scanning and connecting have their own runtime permissions.
            // Lower levels ask for location permissions instead.
            arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        }

    /**
     * GPS 未开启时提示用户去打开
     */
    @JvmStatic
    fun showGpsPermissionDialog(asyncTask: ZeroArgFunction, context: FragmentActivity) {
        // The dialog cannot be closed by touching outside it, but it can be closed with the back
        // key. The first listener gets the activity and the second gets asyncTask, both with the
        // value 8.
        CommonDialog(context,
            com.caldatro.lib_common.utils.ResourceUtils.getString(R.string.common_gps_permission_title),
            com.caldatro.lib_common.utils.ResourceUtils.getString(R.string.common_gps_permission_content),
            com.caldatro.lib_common.utils.ResourceUtils.getString(R.string.common_goto_open),
            com.caldatro.lib_common.utils.ResourceUtils.getString(R.string.common_cancel),
            MineNavClickListener(context, 8),
            MultiClickListener(asyncTask, 8),
            isCancelableOnTouchOutside = false, isCancelableOnBackPressed = true
        ).show()
    }


}
