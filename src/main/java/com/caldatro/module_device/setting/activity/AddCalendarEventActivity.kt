/*
 * Screen that switches calendar event sync to the watch on and off. init sets the title, asks the
 * view model for the current status and count, changes the subtitle for two watch models, and then
 * wires the listener and observer. The switch shows as on only when the view model reports on and
 * READ_CALENDAR is granted. Turning it on first requests the permission, while turning it off
 * needs none.
 */
package com.caldatro.module_device.setting.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.XXPermissions
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.db.HealthDataFetcher
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.permission.CalendarPermissionInterceptor
import com.caldatro.module_device.databinding.CalendarActivityLayoutBinding
import com.caldatro.module_device.setting.viewmodel.DeviceConfigViewModel
import com.brarivia.hayloufun.R

class AddCalendarEventActivity : BleStateActivity(R.layout.calendar_activity_layout) {

    private val mBinder: CalendarActivityLayoutBinding by viewBinding(
        CalendarActivityLayoutBinding::bind
    )
    private val mViewModel: DeviceConfigViewModel by viewModels()

    private val mCalendarPermissionInterceptor: CalendarPermissionInterceptor by lazy {
        CalendarPermissionInterceptor()
    }

    /**
     * Runs an XXPermissions request through the given interceptor and passes the library's
     * allGranted flag to block, so block gets true only when every listed permission is granted.
     */
    private fun checkPermission(
        permissionInterceptor: IPermissionInterceptor,
        permissions: Array<out String>,
        block: (isGrant: Boolean) -> Unit
    ) {
        XXPermissions.with(this).permission(permissions).interceptor(permissionInterceptor)
            .unchecked().request { _, allGranted ->
                block(allGranted)
            }
    }

    /**
     * Checks the application context directly, so callers see the real grant state instead of the
     * state the request callback reported.
     */
    private fun hasReadCalendarPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            HyApplication.getContext(), Manifest.permission.READ_CALENDAR
        ) == PackageManager.PERMISSION_GRANTED
    }


    private fun initListener() {
        // Clicks are ignored while the BLE error view is visible. Otherwise, switching off goes
        // straight to the view model, and switching on waits for the permission result.
        mBinder.cbAutoMonitor.setOnClickListener {
            // 连接错误 正在连接时disable
            if (getBleErrorView() != null && getBleErrorView()!!.isVisible) return@setOnClickListener

            // 如果打开了，点击就是关的，不需要额外权限
            if (mBinder.cbAutoMonitor.isChecked) {
                mBinder.cbAutoMonitor.isChecked = false
                mViewModel.switchCalendar(false)
                return@setOnClickListener
            }

            checkPermission(
                mCalendarPermissionInterceptor, arrayOf(Manifest.permission.READ_CALENDAR)
            ) { isGrant ->
                if (isGrant) {
                    // Set from a fresh permission check, so the switch stays off if the grant did
                    // not take effect.
                    mBinder.cbAutoMonitor.isChecked = hasReadCalendarPermission()
                    // The observer is registered before sync is enabled and events are pushed.
                    // When dataHelper is null, this step is skipped.
                    HealthDataFetcher.dataHelper?.registerCalendarObserver()
                    mViewModel.switchCalendar(true)
                    mViewModel.setCalendarEvent2Watch()
                }
            }
        }
    }

    override fun getBleErrorView(): View {
        return mBinder.includeBleError
    }

    override fun init() {
        super.init()

        mBinder.includeTitle.titleBar.setText(R.string.device_calendar)

        // 获取日历状态
        mViewModel.getCalendarStatus()
        mViewModel.getCalendarCount()

        // HSS02 文案变化
        val watchModel = CommonUtil.getWatchModel()
        if ("HSS02" == watchModel || "HSR03" == watchModel) {
            mBinder.deviceTextView19.text = getString(R.string.device_calendar_subtitle_hss02)
        }

        initListener()
        initObserver()
    }

    private fun initObserver() {
        mViewModel.spo2AutoState.observe(this) {
            // The switch needs both the reported state and a live permission.
            mBinder.cbAutoMonitor.isChecked = it && hasReadCalendarPermission()
            // 无权限时，防错处理，强制关闭
            if (it && !hasReadCalendarPermission()) {
                // If the reported state is on but the permission is missing, sync is forced off on
                // the device side so both sides match.
                mViewModel.switchCalendar(false)
            }
            // 打开了才发
            if (mBinder.cbAutoMonitor.isChecked) {
                // Runs on every emission while checked, so calendar events are sent to the watch
                // again each time the state is observed on.
                mViewModel.setCalendarEvent2Watch()
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AddCalendarEventActivity::class.java))
        }
    }
}
