/*
 * A web screen for background settings that, on exit, asks the user about background keep-alive
 * unless a manufacturer permission check has already passed. The check runs once when the instance
 * is built and sets mRunBgSettingState. The title-bar back button and the system back key both
 * read that flag: while it is false they show a bottom dialog instead of leaving. Either dialog
 * button sets the flag, stores a choice under "key_is_protect" and finishes. toBgPermissonActivity
 * opens a settings page chosen by ROM.
 */
package com.caldatro.haylou.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.RomUtils
import com.caldatro.haylou.ui.bg.setting.BgPermissionFactory
import com.caldatro.lib_common.base.BaseDialogFragment
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.databinding.CommonDialogRunBgSettingBinding
import com.caldatro.lib_common.utils.UrlUtils
import com.brarivia.hayloufun.R
import com.caldatro.module_device.util.ext.CommonUtils
import java.util.ArrayList
import java.util.Locale

/**
 * description：后台设置页面
 */
class RunBgWebViewActivity : WebViewActivity() {
    private var mRunBgSettingState = false// 后台保活设置状态 false 未设置或者未处理完成 true 已经设置或者处理完成

    companion object {
        val title = "title"
        val url = "url"

        @JvmStatic
        fun start(activity: Activity, title: String, url: String) {
            // The URL goes through UrlUtils.buildUrl before it is put in the extras, so the screen
            // receives the built form.
            val mUrl1 = UrlUtils.buildUrl(url)
            val intent = Intent(activity, RunBgWebViewActivity::class.java)
            intent.putExtra(Companion.title, title)
            intent.putExtra(Companion.url, mUrl1)
            activity.startActivity(intent)
        }
    }

    init {
        val brand = Build.BRAND
        // Brand names are folded to one name per vendor before the factory lookup, e.g. "Redmi"
        // becomes "redmi", then "xiaomi", then "XIAOMI", and "Samsung" falls through to "SAMSUNG".
        val manufacturer =
            brand.lowercase(Locale.ROOT).let {
                when (it) {
                    "honor" -> "huawei"
                    "redmi" -> "xiaomi"
                    else -> brand
                }
            }.uppercase(Locale.ROOT)
        // The check runs only here, with an empty list. A permission turned on in system settings
        // while this screen is open is not re-read, and only the dialog handlers change the flag
        // afterwards.
        mRunBgSettingState =
            BgPermissionFactory(manufacturer).buildManufacturer(ArrayList()).checkAllPermissionEnable()
    }

    override fun initTitle() {
        mBinding.titleBar.setOnLeftClickListener {
            if (!mRunBgSettingState) {
                showSettingDialog()
            } else {
                finish()
            }
        }
    }

    override fun onBackIntercept(): Boolean {
        if (!mRunBgSettingState) {
            showSettingDialog()
            // Returning true consumes the back press, so the dialog replaces the normal exit.
            return true
        }
        return super.onBackIntercept()
    }

    override fun toBgPermissonActivity() {
        // On Oppo and OnePlus this opens this app's own details page; on every other ROM it opens
        // the root Settings screen.
        if (RomUtils.isOppo() || RomUtils.isOneplus()) {
            val packageName = AppUtils.getAppPackageName()
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
            startActivity(intent)
        } else {
            startActivity(Intent(Settings.ACTION_SETTINGS))
        }
    }

	private fun showSettingDialog() {
		mExitDialog.showFragment(supportFragmentManager)
	}

	private fun applyDialogWindowParams(params: WindowManager.LayoutParams) {
		params.gravity = Gravity.BOTTOM
		params.width = ViewGroup.LayoutParams.MATCH_PARENT
	}

	internal fun onSkipProtectClick() {
		mRunBgSettingState = true
		// The skip button stores false here and the confirm button stores true, so the key records
		// which button was pressed.
		CommonUtils.putValue("key_is_protect", false)
		finish()
	}

	private fun onProtectConfirmClick(fragment: DialogFragment) {
		mRunBgSettingState = true
		CommonUtils.putValue("key_is_protect", true)
		fragment.dismiss()
        finish()
    }

    /**
     * Lazy creation keeps one dialog instance, which is reused each time showSettingDialog runs.
     */
    private val mExitDialog by lazy { createExitDialog() }

	private fun createExitDialog(): BaseDialogFragment<CommonDialogRunBgSettingBinding> {
		return BaseDialogFragment(R.layout.common_dialog_run_bg_setting, true, ::applyDialogWindowParams) { dialog ->
			finishText.setOnClickListener {
				onProtectConfirmClick(dialog)
			}
			unFinishText.setOnClickListener {
				onSkipProtectClick()
			}
        }
    }
}
