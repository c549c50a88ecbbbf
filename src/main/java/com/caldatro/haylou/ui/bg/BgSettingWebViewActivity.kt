package com.caldatro.haylou.ui.bg

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.Gravity
import android.view.ViewGroup
import com.brarivia.hayloufun.R
import com.caldatro.haylou.ui.bg.setting.BgPermissionFactory
import com.caldatro.haylou.ui.bg.setting.changePermission
import com.caldatro.lib_common.base.BaseDialogFragment
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.databinding.CommonDialogRunBgSettingBinding
import com.caldatro.lib_common.utils.UrlUtils

/**
 * The guide page of one background-running permission. The page's "go to settings" opens the
 * maker's system page for it; leaving asks whether it is set, and the row's "index" and the
 * answer ("action") go back to BgSettingListActivity.
 */
class BgSettingWebViewActivity : WebViewActivity() {

    companion object {
        @JvmStatic
        fun start(activity: Activity, title: String, url: String, flag: String, index: Int): Intent =
            Intent(activity, BgSettingWebViewActivity::class.java)
                .putExtra("title", title).putExtra("url", UrlUtils.buildUrl(url))
                .putExtra("flag", flag).putExtra("index", index)
    }

    private val mExitDialog by lazy {
        BaseDialogFragment<CommonDialogRunBgSettingBinding>(R.layout.common_dialog_run_bg_setting, true, {
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }) { dialog ->
            finishText.setOnClickListener { dialog.dismiss(); finishWith(true) }
            unFinishText.setOnClickListener { dialog.dismiss(); finishWith(false) }
        }
    }

    override fun initTitle() {
        mBinding.titleBar.setOnLeftClickListener { mExitDialog.showFragment(supportFragmentManager) }
    }

    override fun onBackIntercept(): Boolean {
        mExitDialog.showFragment(supportFragmentManager)
        return true
    }

    override fun toBgPermissonActivity() {
        // Honor shares Huawei's pages and Redmi Xiaomi's, as in BgSettingListActivity.
        val maker = when (Build.BRAND.lowercase()) { "redmi" -> "xiaomi"; "honor" -> "huawei"; else -> Build.BRAND }
        BgPermissionFactory(maker.uppercase()).settingBgPermission()
            .settingActivity(Build.MODEL, intent.getStringExtra("flag").orEmpty().changePermission())
    }

    private fun finishWith(set: Boolean) {
        setResult(RESULT_OK, Intent().putExtra("index", intent.getIntExtra("index", -1)).putExtra("action", set))
        finish()
    }
}
