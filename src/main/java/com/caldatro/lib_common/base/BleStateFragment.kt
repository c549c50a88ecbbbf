/*
 * Tracks the Bluetooth switch for a fragment and leads the user through the permission request and
 * then an enable prompt. A receiver on the host activity gets adapter state broadcasts and passes
 * only STATE_OFF on, to onBluetoothOff. requestBluetoothPermission and showBleRequestDialog share
 * one chain. On Android 12+ the permissions are granted first, and an enable dialog is shown only
 * when the adapter is off. No connection state is observed, and an adapter that is already enabled
 * simply ends the flow.
 */
package com.caldatro.lib_common.base

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.hjq.permissions.XXPermissions
import com.caldatro.lib_common.permission.BleLocationInterceptor
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseFragment

/**
 * Fragment 上统一管理蓝牙权限与开关状态。
 */
abstract class BleStateFragment(@LayoutRes layoutId: Int) : BaseFragment(layoutId) {

    /**
     * Built from requireContext on first use, so isBleEnable needs the fragment to be attached.
     */
    private val bluetoothAdapter: BluetoothAdapter by lazy {
        val bluetoothManager = requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothManager.adapter
    }

    /**
     * Set once the first permission request is launched; only that first request asks the
     * interceptor for a rationale.
     */
    private var hasShowPermissionDialog = false
    /**
     * Each showBleRequestDialog call dismisses the dialog held here before it stores a new one.
     */
    var lastBleDialog: CommonDialog? = null

    /**
     * Subclasses overriding initView must call super, or the state receiver is never registered.
     */
    override fun initView() {
        registerBluetoothStateReceiver()
    }

    open fun onBluetoothOff() {}

    private fun registerBluetoothStateReceiver() {
        val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        // Registered on the host activity rather than through the fragment, so onDestroy
        // unregisters through requireActivity as well.
        requireActivity().registerReceiver(bluetoothStateReceiver, filter)
    }

    private val bluetoothStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action != BluetoothAdapter.ACTION_STATE_CHANGED) return
            // STATE_ON, the transitional states and the -1 default are all ignored.
            when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)) {
                BluetoothAdapter.STATE_OFF -> onBluetoothOff()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Exceptions are swallowed, which covers a receiver that is no longer registered.
            requireActivity().unregisterReceiver(bluetoothStateReceiver)
        } catch (_: Exception) {
        }
    }

    /**
     * Unlike isBleEnable in BleStateActivity, this read has no try, so any exception from the
     * adapter reaches the caller.
     */
    fun isBleEnable(): Boolean = bluetoothAdapter.isEnabled

    fun requestBluetoothPermission() {
        val context = requireContext()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val bluetoothPermissions = arrayOf(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            )
            if (bluetoothPermissions.any {
                    ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
                }) {
                 // The callback shows the enable prompt only when both permissions were granted
                 // and the adapter is off; nothing happens when it is already on.
                 XXPermissions.with(this)
                    .permission(arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT))
                    .interceptor(BleLocationInterceptor(showRationale = !hasShowPermissionDialog))
                    .unchecked()
                    .request { _, allGranted ->
                        if (allGranted && !isBleEnable()) {
                            showBleRequestDialog()
                        }
                    }
                // Set as soon as the request is launched, so later requests skip the rationale.
                hasShowPermissionDialog = true
                return
            }
        }
        // Reached below Android 12 or when both permissions are held; an enabled adapter ends the
        // flow here with no callback.
        if (isBleEnable()) return
        showBleRequestDialog()
    }

    @SuppressLint("MissingPermission")
    fun showBleRequestDialog() {
        val context = requireContext()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val bluetoothPermissions = arrayOf(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            )
            if (bluetoothPermissions.any {
                    ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
                }) {
                // requestBluetoothPermission re-enters this method only from its grant callback,
                // once both permissions are held.
                requestBluetoothPermission()
                return
            }
        }

        // There is no is-showing check, so every call replaces the previous dialog with a new one.
        lastBleDialog?.dismiss()
        lastBleDialog = CommonDialog(
            context = requireContext(),
            title = getString(R.string.common_bluetooth_permission_title),
            content = getString(R.string.common_bluetooth_off_content),
            btnRightLabel = getString(R.string.common_goto_open),
            btnLeftLabel = getString(R.string.common_cancel),
            btnRightListener = {
                try {
                    // A failure to start the system enable prompt is ignored, and there is no
                    // direct enable fallback.
                    startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                } catch (_: Exception) {
                }
            }
        ).apply {
            show()
        }
    }
}
