package com.caldatro.module_device.dial.dynamic

import android.view.View
import android.view.WindowManager

/**
 * 发送按钮点击事件处理类
 */
class SendDialClickListener(private val fragment: DialDiyDynamicFragment) : View.OnClickListener {
    /**
     * Keeps the screen on during the transfer, with the loading dialog shown over the screen
     * (this version's layout has no separate send button to disable).
     */
    override fun onClick(v: View) {
        fragment.requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        fragment.showLoadingDialog(true)
        fragment.isSaved = false
        fragment. mBinding.progressButton.isClickable = true
        fragment. mBinding.progressButton.isEnabled = true
        // 下发图盘
        fragment.viewModel.sendDiyDial(fragment.mBinding.previewBinding.previewLayout)
    }
}
