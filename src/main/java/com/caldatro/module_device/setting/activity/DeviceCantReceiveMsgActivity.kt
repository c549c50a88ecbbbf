/*
 * Shows a help screen for when the device receives no message notifications. It fills two text
 * views from string resources and wires a button that opens the system notification-access
 * settings. init calls setListener before initView, but the two touch separate views, so their
 * order does not change the result.
 */
package com.caldatro.module_device.setting.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.LeadingMarginSpan

import by.kirich1409.viewbindingdelegate.viewBinding

import com.caldatro.module_device.databinding.ActivityCantReceiveMsgLayoutBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity

class DeviceCantReceiveMsgActivity : BaseActivity(R.layout.activity_cant_receive_msg_layout) {

    private val mBinding: ActivityCantReceiveMsgLayoutBinding by viewBinding(ActivityCantReceiveMsgLayoutBinding::bind)

    companion object {
        @JvmStatic
        fun startMe(context: Activity) {
            val intent = Intent(context, DeviceCantReceiveMsgActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun init() {
        setListener()
        initView()
    }

    private fun initView() {
        val content = getString(R.string.device_cant_receive_msg_content)
        val content1 = getString(R.string.device_cant_receive_msg_content1)
        val tip1 = getString(R.string.device_cant_receive_msg_tip1)
        val tip2 = getString(R.string.device_cant_receive_msg_tip2)
        val tip3 = getString(R.string.device_cant_receive_msg_tip3)
        val tip4 = getString(R.string.device_cant_receive_msg_tip4)
        val tip5 = getString(R.string.device_cant_receive_msg_tip5)
        val textPaint = mBinding.tvTip.paint
        // 换行后缩进“1. ”的宽度
        val width = textPaint.measureText("1. ")
        // The five tips are joined with newlines so each one is its own paragraph. The single span
        // below then applies to every paragraph: first lines get a margin of 0, and wrapped lines
        // get the measured width, so wrapped text lines up under the text after a "1. " prefix.
        val spanStr =
            "$tip1\n$tip2\n$tip3\n$tip4\n$tip5"
        val lengthSpan = SpannableString(spanStr)
        lengthSpan
            .setSpan(
                LeadingMarginSpan.Standard(0, width.toInt()),
                0,
                spanStr.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        mBinding.tvTip.text = lengthSpan
        mBinding.tvContent.text = "$content\n$content1"
    }

    private fun setListener() {
        mBinding.titleBar.setTitle(getString(R.string.device_msg_notify))
        mBinding.titleBar.setOnLeftClickListener {
            finish()
        }
        mBinding.tvReboot.setOnClickListener {
            // The generic notification-listener settings action is tried first. If no activity
            // resolves it, startActivity throws ActivityNotFoundException and the explicit
            // component below is tried instead.
            try {
                startActivity(Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS").apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            } catch (noEx: ActivityNotFoundException) {
                try {
                    Intent().apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // The fallback targets the Settings app's notification-access screen by
                        // class name, and the fragment extra names the page to show. If this also
                        // fails, the error is only printed and tapping the button has no visible
                        // effect.
                        component = ComponentName(
                            "com.android.settings", "com.android.settings.Settings" +
                                    "\$NotificationAccessSettingsActivity"
                        )
                        putExtra(":settings:show_fragment", "NotificationAccessSettings")
                    }.run { startActivity(this) }
                } catch (redundantEx: Exception) {
                    redundantEx.printStackTrace()
                }
            }
        }
    }
}
