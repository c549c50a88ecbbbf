/*
 * Reads a device MAC address from a scanned QR code and opens the bind screen with it. At start
 * the camera permission is requested; once granted, checkLocationPermission requires Bluetooth on,
 * location services on and, below Android 12, location permission before the capture fragment is
 * shown. Each decoded text goes into the view model's LiveData, whose observer parses it and
 * either starts DeviceBindActivity or shows an error toast, finishing the activity in every case.
 * The Bluetooth and location dialogs open system screens with request code 1, and onActivityResult
 * re-runs the checks when they return.
 */
package com.caldatro.module_device.search.activity

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.activity.viewModels
import rf.LogExporter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.caldatro.haylou.utils.CommonUtils
import com.caldatro.haylou.utils.MenstrualHandler
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.permission.CameraPermissionInterceptor
import com.caldatro.lib_common.permission.LocationPermissionInterceptor
import com.caldatro.lib_common.permission.PermissionRequests
import com.caldatro.module_device.databinding.DeviceActivityScanQrCodeBinding
import com.caldatro.module_device.search.fragment.DeviceCaptureFragment
import com.caldatro.module_device.search.viewmodel.DeviceScanQrViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity
import logging.Logger2

class DeviceScanQrCodeActivity : BaseActivity(R.layout.device_activity_scan_qr_code) {
    private val mBinder: DeviceActivityScanQrCodeBinding by viewBinding(DeviceActivityScanQrCodeBinding::bind)
    private val mViewModel: DeviceScanQrViewModel by viewModels()
    private val mBluetoothAdapter: BluetoothAdapter by lazy {
        (getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    }

    /**
     * The observer is registered before any permission request, so it is in place before the
     * fragment can deliver a result.
     */
    override fun init() {
        initObserver()
        initListener()
        checkCameraPermission()
    }

    private fun initObserver() {
        mViewModel.scanResultLiveData.observe(this) {
            LogExporter.writeLog("scanQrLv address:$it", 4)
            try {
                // A null text makes it!! throw, which the outer catch turns into the error toast.
                // Inside the inner try, a text too short for the substring throws into the inner
                // catch, which retries with the shorter form.
                if (it!!.contains("mac=", true)) {
                    val indexOf = it.indexOf("mac=", 0, true)
                    try {
                        // The offset 4 skips "mac=", and 17 characters is the colon form, e.g.
                        // "mac=aa:bb:cc:dd:ee:ff" gives "aa:bb:cc:dd:ee:ff", sent uppercased.
                        val substring = it.substring(indexOf + 4, indexOf + 21)
                        // Without a colon, the jump to the inner catch re-reads the value as 12
                        // bare hex characters.
                        if (!substring.contains(":")) {
                            throw Exception("scanAddress not :")
                        }
                        LogExporter.writeLog("ScanQrCode::: address:$substring", 4)
                        startActivity(
                            DeviceBindActivity.createMacIntent(
                                this@DeviceScanQrCodeActivity,
                                substring.uppercase(),
                                false
                            )
                        )
                        finish()
                    } catch (e: Exception) {
                        //部分二维码返回的地址不带:，要自己转
                        val substring2 = it.substring(indexOf + 4, indexOf + 16)
                        // For example "mac=a1b2c3d4e5f6" becomes "A1:B2:C3:D4:E5:F6". If fewer
                        // than 12 characters follow, substring throws and the outer catch shows
                        // the error toast.
                        val address = formatMac(substring2)
                        LogExporter.writeLog("ScanQrCode address:$address", 4)
                        startActivity(
                            DeviceBindActivity.createMacIntent(
                                this@DeviceScanQrCodeActivity,
                                address,
                                false
                            )
                        )
                        finish()
                    }
                } else if (it.contains("addr=", true)) {
                    val indexOf = it.indexOf("addr=", 0, true)
                    // Here the 17 characters after "addr=" are passed as they are, with no colon
                    // check and no uppercasing.
                    val substring = it.substring(indexOf + 5, indexOf + 22)
                    LogExporter.writeLog("ScanQrCode addr=:$substring", 4)
                    startActivity(
                        DeviceBindActivity.createMacIntent(
                            this@DeviceScanQrCodeActivity,
                            substring,
                            false
                        )
                    )
                    finish()
                } else {
                    Logger2.i("Invalid QR code parse fail")
                    MenstrualHandler.showStringResToast(R.string.device_scan_qr_code_error_tip)
                    finish()
                }
            } catch (e: Exception) {
                // Any parse failure, including a null or truncated text, ends the same way as an
                // unrecognised code: toast and finish.
                e.printStackTrace()
                Logger2.i("Invalid QR code:${e.message}")
                MenstrualHandler.showStringResToast(R.string.device_scan_qr_code_error_tip)
                finish()
            }
        }
    }

    private fun checkLocationPermission() {
        // Each failed check shows a dialog and returns. Its positive path comes back through
        // onActivityResult, which starts this chain again from the top.
        if (!mBluetoothAdapter.isEnabled) {
            requestBluetoothPermission()
            return
        }
        if (!CommonUtils.isLocationEnabled(this)) {
            requestGpsPermission()
            return
        }
        // On Android 12 and above the runtime location request is skipped and the scanner opens at
        // once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            showCaptureFragment()
            return
        }
        XXPermissions.with(this)
            .permission(*PermissionRequests.getLocationPermissions())
            .interceptor(LocationPermissionInterceptor(R.string.common_scan_location_content))
            .request(OnPermissionCallback { permissions, allGranted ->
                if (allGranted) {
                    showCaptureFragment()
                    return@OnPermissionCallback
                }
                // A denied location request closes the screen rather than scanning without it.
                finish()
            })
    }

    private fun checkCameraPermission() {
        XXPermissions.with(this)
            .permission(Manifest.permission.CAMERA)
            .interceptor(CameraPermissionInterceptor())
            .request(OnPermissionCallback { permissions, allGranted ->
                if (allGranted) {
                    checkLocationPermission()
                    return@OnPermissionCallback
                }
                finish()
            })
    }

    private fun initListener() {
        mBinder.backImage.setOnClickListener {
            finish()
        }
        mBinder.backImage.drawable?.isAutoMirrored = true
    }

    private fun showCaptureFragment() {
        // Each decoded text is written into the LiveData, which triggers the observer set up in
        // initObserver.
        val fragment = DeviceCaptureFragment { text ->
            mViewModel.scanResultLiveData.value = text
            false
        }
        // replace swaps in a new fragment when the checks run again, instead of stacking one more.
        // commitAllowingStateLoss does not throw if the activity state has already been saved.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.device_scan_container, fragment)
            .commitAllowingStateLoss()
    }

    private fun formatMac(macInput: String): String {
        // The text is cut to 12 characters and split into pairs, so a shorter input gives fewer
        // groups, e.g. "a1b2c3" becomes "A1:B2:C3".
        return macInput.uppercase().take(12).asIterable()
            .chunked(2).joinToString(":") { it.joinToString("") }
    }

    @SuppressLint("MissingPermission")
    private fun requestBluetoothPermission() {
        val dialog = CommonDialog(
            context = this,
            title = getString(R.string.common_bluetooth_permission_title),
            message = getString(R.string.common_bluetooth_permission_content),
            positiveText = getString(R.string.common_goto_open),
            negativeText = getString(R.string.common_cancel),
            negativeListener = { _ ->
                finish()
            },
            positiveListener = { _ ->
                try {
                    // Request code 1 is shared with the location settings screen. If launching
                    // fails, the adapter is enabled directly; no result then comes back, so the
                    // checks are not re-run.
                    val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    startActivityForResult(enableBtIntent, 1)
                } catch (e: Exception) {
                    val bluetoothManager =
                        getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                    val bluetoothAdapter = bluetoothManager.adapter
                    bluetoothAdapter.enable()
                }
            }
        )
        dialog.show()
    }

    private fun requestGpsPermission() {
        // The positive button opens the system location settings with request code 1, which brings
        // control back to onActivityResult.
        val dialog = CommonDialog(
            context = this,
            title = getString(R.string.common_gps_permission_title),
            message = getString(R.string.common_gps_permission_content),
            positiveText = getString(R.string.common_goto_open),
            negativeText = getString(R.string.common_cancel),
            negativeListener = { _ ->
                finish()
            },
            positiveListener = { _ ->
                val gpsOptionsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivityForResult(gpsOptionsIntent, 1)
            }
        )
        dialog.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is ignored, so after a cancel the checks run again and the same dialog
        // reappears.
        if (requestCode == 1) {
            checkLocationPermission()
        }
    }

    companion object
}
