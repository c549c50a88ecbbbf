/*
 * Shows a camera scanner for QR and Data Matrix codes inside a square frame centred on the screen,
 * with an optional label over the viewfinder. onViewCreated builds the RemoteView with that box
 * and sets a callback that stops recognition once a decoded value passes resultFilter. It then
 * registers RemoteViewManager as a lifecycle observer and adds the scanner view to the rim
 * container. remoteView must be assigned before remoteViewManager is first read, because the lazy
 * manager keeps the value it sees at that moment.
 */
package com.caldatro.module_device.search.fragment

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.ml.scan.HmsScanBase
import com.caldatro.module_device.databinding.DeviceCodeCaptureBinding
import com.caldatro.module_device.search.qrcode.RemoteViewManager
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseFragment

class DeviceCaptureFragment(
    private val labelText: String? = null,
    private val resultFilter: ((String) -> Boolean)? = null
) : BaseFragment(R.layout.device_code_capture) {

    private val binding by viewBinding(DeviceCodeCaptureBinding::bind)

    override fun initView() {}

    private val remoteViewManager by lazy { RemoteViewManager(remoteView) }
    private var remoteView: RemoteView? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            view.isForceDarkAllowed = false
        }

        // Remote View区域的边框
        val displayMetrics = resources.displayMetrics
        val density = displayMetrics.density
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        val rect = Rect()

        // The frame is 300 dp square and centred on the display. For example, density 3 on a
        // 1080×2400 screen gives a half size of 450 px, so left is 90, right 990, top 750 and
        // bottom 1650.
        val halfScanFrameSize = 300 * density / 2
        rect.left = (width / 2 - halfScanFrameSize).toInt()
        rect.right = (width / 2 + halfScanFrameSize).toInt()
        rect.top = (height / 2 - halfScanFrameSize).toInt()
        rect.bottom = (height / 2 + halfScanFrameSize).toInt()

        // 初始化Remote View。
        remoteView = RemoteView.Builder().setContext(requireActivity()).setBoundingBox(rect).setFormat(
            HmsScanBase.QRCODE_SCAN_TYPE, HmsScanBase.DATAMATRIX_SCAN_TYPE).build()
        remoteView?.setOnResultCallback { result ->
            val string = result?.firstOrNull()?.originalValue
            // Only the first result's value is checked, and with no resultFilter the callback
            // never stops recognition.
            if (string != null && resultFilter?.invoke(string) == true) {
                // 停止图形识别
                remoteView?.onDestroy()
            }
        }

        lifecycle.addObserver(remoteViewManager)
        remoteViewManager.remoteView?.onCreate(savedInstanceState)
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        if (!labelText.isNullOrEmpty()) {
            binding.viewfinderView.setLabelText(labelText)
        }
        binding.rim.addView(this.remoteView, params)
    }

}
