/*
 * Scans a QR code and hands its text back to the caller as an activity result. init registers the
 * result observer and the back button, then requests the camera permission through XXPermissions
 * with CameraPermissionInterceptor. If every requested permission is granted, the capture fragment
 * is shown; otherwise the screen closes with no result. The fragment writes each scan into
 * DeviceScanQrViewModel's LiveData. Its observer logs the text, returns it under the "qrcode"
 * extra with RESULT_OK and finishes.
 */
package com.caldatro.module_device.setting.activity

import android.content.Intent
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.caldatro.lib_common.permission.CameraPermissionInterceptor
import com.caldatro.module_device.databinding.DeviceActivityScanQrCodeBinding
import com.caldatro.module_device.search.fragment.DeviceCaptureFragment
import com.caldatro.module_device.search.viewmodel.DeviceScanQrViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity
import rf.LogExporter

/**
 * des: 扫描二维码界面
 */
class ScanQrCodeActivity : BaseActivity(R.layout.device_activity_scan_qr_code) {

    private val mBinder: DeviceActivityScanQrCodeBinding by viewBinding(DeviceActivityScanQrCodeBinding::bind)

    private val mViewModel: DeviceScanQrViewModel by viewModels()


    private fun checkCameraPermission() {
        XXPermissions.with(this).permission(Permission.CAMERA)
            .interceptor(CameraPermissionInterceptor())
            .request(OnPermissionCallback { permissions, all -> onCameraPermissionResult(permissions, all) })
    }

    fun onCameraPermissionResult(permissions: MutableList<String>, all: Boolean) {
        if (all) {
            checkLocationPermission()
        } else {
            finish()
        }
    }

    /**
     * Requests nothing more and goes straight to the capture fragment.
     */
    private fun checkLocationPermission() {
        showCaptureFragment()
    }


    private fun initListener() {
        mBinder.backImage.setOnClickListener {
            finish()
        }
        // Auto-mirroring flips the back arrow in right-to-left layouts.
        mBinder.backImage.drawable?.isAutoMirrored = true
    }

    private fun initObserver() {
        mViewModel.scanResultLiveData.observe(this) {
            LogExporter.writeLog("scanQrLv  $it", 4)
            // The intent only carries the extra; setResult passes it back as the result data.
            val intent = Intent(this, ScanQrCodeActivity::class.java)
            intent.putExtra("qrcode", it)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    private fun showCaptureFragment() {
        // the scanned text is handed on through the view model
        val captureFragment = DeviceCaptureFragment(getString(R.string.scan_qrcode)) {
            mViewModel.scanResultLiveData.value = it
            false
        }
        // commitAllowingStateLoss lets the commit run even if the permission result arrives after
        // the activity state was saved, where a plain commit would throw.
        supportFragmentManager.beginTransaction()
            .replace(R.id.device_scan_container, captureFragment)
            .commitAllowingStateLoss()
    }

    override fun init() {
        initObserver()
        initListener()
        checkCameraPermission()
    }
}
