/*
 * A full-screen dialog offering two actions, each of which dismisses the dialog and then runs a
 * callback supplied at construction. Taps on the device list layout close it only when
 * cancel-on-outside is enabled. An empty listener on the root container consumes taps there so
 * they do nothing.
 */
package com.caldatro.hayloufun.sport.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ScreenUtils
import com.caldatro.lib_common.base.BaseDialog
import com.brarivia.hayloufun.R
import com.brarivia.hayloufun.databinding.SportDialogAddDevicesBinding

class AddDeviceDialog(
    context: Context,
    private val isCancelableOnTouchOutside: Boolean = true,
    val scan: () -> Unit,
    val addDevice: () -> Unit
) : BaseDialog(context, R.style.CommonDialog) {
    lateinit var binding: SportDialogAddDevicesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent, and its root becomes the dialog content.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.sport_dialog_add_devices,
            null,
            false
        )
        setContentView(binding.root)
        setCanceledOnTouchOutside(isCancelableOnTouchOutside)
        // With the window resized to the full screen, no touch falls outside it. The
        // deviceListLayout listener below therefore repeats the cancel-on-outside rule itself.
        window?.let { window ->
            val params: WindowManager.LayoutParams = window.attributes
            params.width = ScreenUtils.getScreenWidth() // 全屏宽度
            params.height = ScreenUtils.getScreenHeight() // 全屏高度

            window.setAttributes(params)
        }
        binding.actionText.setOnClickListener {
            // Dismissal is requested before the callback runs.
            dismiss()
            scan()
        }
        binding.titleText.setOnClickListener {
            dismiss()
            addDevice()
        }
        binding.deviceListLayout.setOnClickListener {
            // When outside cancel is disabled, the tap is consumed but the dialog stays open.
            if (isCancelableOnTouchOutside) {
                dismiss()
            }
        }
        // 消费点击事件，不关闭弹窗
        binding.rootContainer.setOnClickListener {

        }
    }

}
