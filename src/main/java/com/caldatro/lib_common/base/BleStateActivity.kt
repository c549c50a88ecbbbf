/*
 * Base activity that keeps Bluetooth permission, the adapter switch and the device connection
 * state in step with an optional error view. init registers a receiver for adapter state
 * broadcasts and collects WatchDataHelper.connectStateObserver; both paths toggle the view
 * returned by getBleErrorView. requestBluetoothPermission, showBleRequestDialog and
 * showBleRequestConnectDialog form one chain. On Android 12+ missing runtime permissions are
 * requested first. After that, a disabled adapter leads to an enable dialog and an enabled one to
 * onBleReady. The receiver is unregistered in onDestroy.
 */
package com.caldatro.lib_common.base

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.LogUtils
import com.hjq.permissions.XXPermissions
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.latestValueOrZero
import com.caldatro.lib_common.permission.BleLocationInterceptor
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity
import kotlinx.coroutines.launch

/**
 * Activity 上统一管理蓝牙权限与开关状态。
 * 内部自动注册蓝牙广播；页面只需覆写 [getBleErrorView] 显隐、[bleStateChange] 做其他处理，
 * 并在合适时机调用 [requestBluetoothPermission]。
 */
abstract class BleStateActivity(@LayoutRes contentLayoutId: Int) : BaseActivity(contentLayoutId) {

    /**
     * Set to true once the first permission request is launched, and passed negated as
     * showRationale, so only the first request in this activity instance asks the interceptor for
     * a rationale.
     */
    private var hasShowPermissionDialog = false
    /**
     * The enable prompt built by showBleRequestDialog, kept so that a second call while it is
     * still showing does nothing; cleared when its right button is pressed.
     */
    private var lastBleDialog: Dialog? = null

    /**
     * Resolved from the system BluetoothManager on first use; isBleEnable reads isEnabled from it
     * inside a try.
     */
    private val bluetoothAdapter by lazy {
        (getSystemService(BLUETOOTH_SERVICE) as BluetoothManager).adapter
    }

    /**
     * Subclasses return the view to show when Bluetooth is off or the connection state is below
     * the threshold; returning null turns every visibility update into a no-op.
     */
    open fun getBleErrorView(): View? = null

    /**
     * Receiver registration and connection-state collection both start here, so subclasses that
     * override init must call super to keep them.
     */
    override fun init() {
        registerBleStateReceiver()
    }

    /** 已具备蓝牙权限且蓝牙已开启时回调。 */
    open fun onBleReady() {}

    private fun registerBleStateReceiver() {
        try {
            val filter = IntentFilter()
            filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            // A registration failure is only printed; the connection-state sync below still runs.
            registerReceiver(bleStateChangeReceiver, filter)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // 立即同步一次当前连接状态
        onDeviceConnectStateChange(WatchDataHelper.connectStateObserver.latestValueOrZero())
        lifecycleScope.launch {
            // The collector is cancelled when the activity drops below STARTED and restarts on the
            // next start, so updates from the observer pause while the activity is stopped.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                WatchDataHelper.connectStateObserver.collect {
                    onDeviceConnectStateChange(it)
                }
            }
        }
    }

    private val bleStateChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                // Only the final STATE_OFF and STATE_ON values are handled; the turning-on and
                // turning-off states and the -1 default for a missing extra fall through with no
                // effect.
                val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)
                LogUtils.d("BluetoothReceiver--", "state = $state")
                when (state) {
                    BluetoothAdapter.STATE_OFF -> {
                        // The default visibility change runs before the bleStateChange hook, so
                        // the hook sees the view already updated.
                        bleStateOff()
                        bleStateChange(false)
                    }

                    BluetoothAdapter.STATE_ON -> {
                        bleStateOn()
                        bleStateChange(true)
                    }
                }
            }
        }
    }

    private fun unregisterBleStateReceiver() {
        try {
            // Exceptions are swallowed, for example when registration in registerBleStateReceiver
            // failed and the receiver was never registered.
            unregisterReceiver(bleStateChangeReceiver)
        } catch (_: Exception) {
        }
    }

    /** 可外部调用：申请蓝牙权限。 */
    fun doRequestBluetoothPermission() = requestBluetoothPermission()

    /**
     * 收到连接状态变化（回调在主线程）：根据状态显隐 [getBleErrorView]。
     */
    open fun onDeviceConnectStateChange(state: Int) {
        // Any state numerically below 278785 shows the error view and any value at or above it
        // hides it; for example, 0 shows it.
        val needShowErrorView = state < 278785
        if (needShowErrorView) {
            getBleErrorView()?.visibility = View.VISIBLE
        } else {
            getBleErrorView()?.visibility = View.GONE
        }
    }

    /** 蓝牙已关闭（默认行为：显示 [getBleErrorView]）。 */
    open fun bleStateOff() {
        getBleErrorView()?.visibility = View.VISIBLE
    }

    /** 蓝牙已打开（默认行为：隐藏 [getBleErrorView]）。 */
    fun bleStateOn() {
        getBleErrorView()?.visibility = View.GONE
    }

    /** 蓝牙开关变化后的附加钩子。 */
    open fun bleStateChange(isOpen: Boolean) {}

    override fun onDestroy() {
        super.onDestroy()
        unregisterBleStateReceiver()
    }

    /**
     * 申请蓝牙权限：Android 12+ 先申请 BLUETOOTH_SCAN/CONNECT，再检查蓝牙开关，未开启时弹窗引导开启。
     */
    fun requestBluetoothPermission() {
        // Below Android 12 no runtime Bluetooth permission is checked, and the flow goes straight
        // to the adapter switch check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val bluetoothPermissions = arrayOf(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            )
            // If either of the two permissions is missing, both are requested together.
            if (bluetoothPermissions.any {
                    ContextCompat.checkSelfPermission(
                        this,
                        it
                    ) != PackageManager.PERMISSION_GRANTED
                }
            ) {
                // The request is asynchronous: this method returns at once and the callback
                // continues the flow, and if either permission is denied nothing further happens.
                XXPermissions.with(this)
                    .permission(arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT))
                    .interceptor(BleLocationInterceptor(showRationale = !hasShowPermissionDialog))
                    .unchecked()
                    .request { _, allGranted ->
                        if (allGranted) {
                            if (isBleEnable()) {
                                onBleReady()
                            } else {
                                showBleRequestDialog()
                            }
                        }
                    }
                // Set right after launching, whatever the user answers, so later calls pass
                // showRationale = false.
                hasShowPermissionDialog = true
                return
            }
        }
        if (isBleEnable()) {
            onBleReady()
        } else {
            showBleRequestDialog()
        }
    }

    /** 弹窗引导用户开启蓝牙（缺少权限时先申请权限）。 */
    fun showBleRequestConnectDialog() {
        // Uses the same permission gate as showBleRequestDialog, but this method keeps no
        // reference to its dialog and does no duplicate check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val bluetoothPermissions = arrayOf(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            )
            if (bluetoothPermissions.any {
                    ContextCompat.checkSelfPermission(
                        this,
                        it
                    ) != PackageManager.PERMISSION_GRANTED
                }
            ) {
                requestBluetoothPermission()
                return
            }
        }
        CommonDialog(
            context = this,
            title = getString(R.string.common_bluetooth_permission_title),
            content = getString(R.string.common_bluetooth_off_content),
            btnRightLabel = getString(R.string.common_goto_open),
            btnLeftLabel = getString(R.string.common_cancel),
            btnRightListener = {
                bleRequestEnable()
            }
        ).show()
    }

    @SuppressLint("MissingPermission")
    fun showBleRequestDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val bluetoothPermissions = arrayOf(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            )
            if (bluetoothPermissions.any {
                    ContextCompat.checkSelfPermission(
                        this,
                        it
                    ) != PackageManager.PERMISSION_GRANTED
                }
            ) {
                // Missing permissions hand control back to requestBluetoothPermission, whose
                // callback calls this method again only once both are granted, so the two methods
                // do not loop.
                requestBluetoothPermission()
                return
            }
        }
        // A dialog that is still showing blocks a duplicate; one that exists but is no longer
        // showing is dismissed and replaced.
        if (lastBleDialog?.isShowing == true) return
        lastBleDialog?.dismiss()
        val dialog = CommonDialog(
            context = this,
            title = getString(R.string.common_bluetooth_permission_title),
            content = getString(R.string.common_bluetooth_off_content),
            btnRightLabel = getString(R.string.common_goto_open),
            btnLeftLabel = getString(R.string.common_cancel),
            btnRightListener = {
                lastBleDialog = null
                bleRequestEnable()
            }
        )
        // Stored before show() so that the showing check above sees it on the next call.
        lastBleDialog = dialog
        dialog.show()
    }

    @SuppressLint("MissingPermission")
    fun bleRequestEnable() {
        try {
            // The system enable prompt is tried first; if starting it throws, the adapter is
            // switched on directly through BluetoothAdapter.enable.
            startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        } catch (e: Exception) {
            val bluetoothManager =
             getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
            bluetoothManager.adapter.enable()
        }
    }

    /**
     * Any exception while reading the adapter, such as a null adapter, is reported as disabled.
     */
    fun isBleEnable(): Boolean = try {
        bluetoothAdapter.isEnabled
    } catch (_: Exception) {
        false
    }
}
