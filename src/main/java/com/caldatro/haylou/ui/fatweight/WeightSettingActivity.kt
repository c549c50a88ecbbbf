/*
 * Provides the weight settings screen, opened through the static start helper. It inflates its own
 * layout binding and uses no presenter. Its only behaviour is to set the title in initData and
 * open a help web page when the common-problem row is clicked.
 */
package com.caldatro.haylou.ui.fatweight

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.caldatro.haylou.base.BaseActivity
import com.caldatro.haylou.base.BasePresenter
import com.caldatro.haylou.databinding.ActivityWeightSettingBinding
import com.caldatro.haylou.ui.main.WebViewActivity
import com.brarivia.hayloufun.R

class WeightSettingActivity : BaseActivity<ActivityWeightSettingBinding, BasePresenter<*>>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, WeightSettingActivity::class.java))
        }
    }

    override fun getmBinding(): ActivityWeightSettingBinding {
        // The layout is inflated with no parent and not attached, so the base class decides where
        // the root view goes.
        val binding: ActivityWeightSettingBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.activity_weight_setting,
            null,
            false
        )
        // Assigning mBinding here as well as returning it keeps the base field and the return
        // value the same object.
        mBinding = binding
        return binding
    }

    /**
     * Returning null means this screen has no presenter.
     */
    override fun getViewModel(): BasePresenter<*>? {
        return null
    }

    override fun initData() {
        setTitle(getString(R.string.setting))
    }

    override fun onClickView(view: View?) {
        // Only the common-problem row is handled; clicks on any other view, or a null view, do
        // nothing.
        when(view?.id) {
            R.id.cl_weight_device_question -> {
                // The page is opened with the localized common-problem title and the fixed
                // argument 5.
                WebViewActivity.startBy(
                    this,
                    getString(R.string.common_problem),
                    5
                )
            }
        }
    }
}
