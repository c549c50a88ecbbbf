/*
 * Handles the watch-face info delivered to the dynamic DIY dial screen. A null value finishes the
 * hosting activity. Otherwise the band image is set, the preview area and band image are sized
 * from the info's dp values, and the view model's default style list is initialised.
 */
package com.caldatro.module_device.dial.dynamic

import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import com.caldatro.lib_common.utils.dpIntToPx
import com.brarivia.protocol.data.bean.WatchFaceInfo
import kotlin.jvm.functions.Function1

class DialInfoCallback(private val fragment: DialDiyDynamicFragment) :
    Function1<WatchFaceInfo?, Unit> {
    override fun invoke(info: WatchFaceInfo?) {
        if (info == null) {
            fragment.requireActivity().finish()
            return
        }

        fragment.mBinding.previewBinding.watchbandImage.setImageResource(info.watchbandResId)

        // 按表盘信息设置预览区域尺寸
        val frameLayout = fragment.mBinding.previewBinding.previewLayout
        // The safe cast leaves the preview size unchanged when the layout's params are not
        // FrameLayout.LayoutParams.
        val layoutParams = frameLayout.layoutParams as? FrameLayout.LayoutParams
        layoutParams?.let {
            it.width = dpIntToPx(info.previewWidthDp).toInt()
            it.height = dpIntToPx(info.previewHeightDp).toInt()
        }
        // A band width of zero or less keeps the band image's current size, and the band height is
        // only applied together with a positive width.
        if (info.watchBandWidthDp > 0) {
            fragment.mBinding.previewBinding.watchbandImage.updateLayoutParams {
                width = dpIntToPx(info.watchBandWidthDp).toInt()
                height = dpIntToPx(info.watchBandHeightDp).toInt()
            }
        }
        // 初始化默认的栏目配置
        fragment.viewModel.initStyleList()

    }
}
