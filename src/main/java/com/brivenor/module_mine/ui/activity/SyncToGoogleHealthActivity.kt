/*
 * Links the app to Health Connect and mirrors the link state on screen. refreshBindState asks
 * HealthConnectManager whether permissions are held, then stores the answer in mIsBind and in the
 * "is_bind_google_health" value and relabels the button. It runs in init and in every onResume.
 * Tapping the button either launches the permission contract with the write permissions or opens
 * system screens where the user can remove access. When the contract returns any grant, today's
 * stored step, sleep and heart-rate records are inserted into Health Connect.
 */
package com.brivenor.module_mine.ui.activity

import android.content.Intent
import android.os.Build
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.AppDatabase
import com.caldatro.haylou.manager.HealthConnectManager
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_mine.databinding.MineActivitySyncSportToStravaBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showResultToast
import com.brarivia.lib_base.ui.BaseActivity
import java.util.Date
import kotlinx.coroutines.launch

class SyncToGoogleHealthActivity :
    BaseActivity(R.layout.mine_activity_sync_sport_to_strava) {

    /**
     * The layout is shared with the Strava screen, and init overwrites its texts and image for
     * Health Connect.
     */
    private val mBinding: MineActivitySyncSportToStravaBinding by viewBinding(MineActivitySyncSportToStravaBinding::bind)

    /**
     * Only refreshBindState sets this, inside a coroutine, so it stays false until the first check
     * completes.
     */
    private var mIsBind = false

    // Create the permissions launcher.
    val requestPermission =
        registerForActivityResult(PermissionController.createRequestPermissionResultContract()) { granted: Set<String> ->
            CommonUtils.putValue("is_bind_google_health", granted.isNotEmpty())
            // Any non-empty granted set counts as bound, even when only some write permissions
            // were given; the flag is saved before branching.
            if (granted.isNotEmpty()) {
                showResultToast(getString(R.string.mine_to_auth_success), true)
                refreshBindState()

                // The start of today is the date key for all three DAO lookups below.
                val time = DateUtils2.getDayStart(Date().time)
                val dao = AppDatabase.getInstance().stepDataDao()
                val stepData = dao.getStepDataByDate(time.time)
                // Steps are skipped for the device families flagged by these CommonUtil checks;
                // sleep and heart rate are not filtered this way.
                if (stepData != null && !CommonUtil.getLs16Family() && !CommonUtil.getR001Compatible() && !CommonUtil.isLs24Watch()) {
                    HealthConnectManager.insertStepTable(stepData)
                }

                val sleepData = AppDatabase.getInstance().sleepDataDao().getSleepDataByDate(time.time)
                if (sleepData != null) {
                    HealthConnectManager.insertSleep(sleepData)
                }

                val heartData =
                    AppDatabase.getInstance().heartRateDataDao().getHeartDataByDate(time.time)
                if (heartData != null) {
                    HealthConnectManager.insertHeartRate(heartData)
                }
            } else {
                // 没同意权限，清除权限
                revokeAllPermissions()
            }
        }

    override fun init() {
        mBinding.titleBar.setTitle(
            this.getString(R.string.health_connect_sync_to),
            ITitleBarLayout.POSITION.LEFT_OLD
        )
        // The label updates asynchronously, once the permission check inside the coroutine
        // returns.
        refreshBindState()
        mBinding.operateContent.setOnClickListener {
            if (mIsBind) {
                revokeAllPermissions()
            } else {
                requestPermission()
            }
        }
        mBinding.bindingButton.text = this.getString(R.string.health_connect)
        mBinding.wechatImage.setImageResource(R.mipmap.mine_img_optionss_google)
        mBinding.bindTips.text = this.getString(R.string.health_connect_description)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun refreshBindState() {
        lifecycleScope.launch {
            // The coroutine runs in lifecycleScope, so it is cancelled if the activity is
            // destroyed before the check returns.
            mIsBind = HealthConnectManager.hasGrantedPermissions()
            CommonUtils.putValue("is_bind_google_health", mIsBind)
            mBinding.operateContent.text =
                getString(if (mIsBind) R.string.mine_to_unauth else R.string.mine_to_bind_google)
            mBinding.wechatLabel.text = ""
        }
    }

    /**
     * Refreshing here picks up permission changes made in the system screens opened by
     * revokeAllPermissions.
     */
    override fun onResume() {
        super.onResume()
        refreshBindState()
    }

    private fun requestPermission() {
        // The call resolves to the launcher property of the same name, and the result arrives in
        // its callback.
        requestPermission.launch(HealthConnectManager.writePermissions)
    }

    private fun revokeAllPermissions() {
        try {
            // From API 34, the platform action with this package name opens this app's Health
            // Connect permissions directly; older versions open the general Health Connect
            // settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                val intent =
                    Intent("android.health.connect.action.MANAGE_HEALTH_PERMISSIONS").putExtra(
                        Intent.EXTRA_PACKAGE_NAME, packageName
                    )
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            } else {
                val intent = Intent(HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        } catch (e: Exception) {
            // 直接跳转设置页面
            val intent = Intent()
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.action = HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS
            // The fallback retries the general settings action; if it fails too, nothing happens.
            try {
                startActivity(intent)
            } catch (ignored: Exception) {
                // Health Connect is not available on this device.
            }
        }
    }
}
