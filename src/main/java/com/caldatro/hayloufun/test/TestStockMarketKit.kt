/*
 * Debug-panel entry that empties AppConfig.globalConfig on click and confirms this with a toast.
 */
package com.caldatro.hayloufun.test

import android.app.Activity
import android.content.Context
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.caldatro.lib_common.utils.AppConfig
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showToastWithDuration

class TestStockMarketKit : AbstractKit() {
    override fun onAppInit(context: Context?) {

    }

    override val category: Int get() {
        return 0
    }

    override val icon: Int get() {
        return R.mipmap.ic_haylou_logo
    }

    override val name: Int get() {
        return R.string.app_test_stock
    }

    override fun onClickWithReturn(activity: Activity): Boolean {
        val config = AppConfig.globalConfig
        // Every entry is removed first, so the toast's isDebug lookup reports what the now-empty
        // config returns rather than the earlier value.
        config.clear()
        showToastWithDuration("清除成功 $" + config.get("isDebug"), true)
        return true
    }
}
