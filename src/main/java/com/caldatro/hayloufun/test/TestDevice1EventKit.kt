/*
 * Adds a DoKit tool entry in category 0 with the logo icon. Tapping it shows a toast reading 注入成功
 * followed by the isDebug entry of AppConfig.globalConfig, then returns true. It opens no screen,
 * and its app-init hook does nothing.
 */
package com.caldatro.hayloufun.test

import android.app.Activity
import android.content.Context
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.caldatro.lib_common.utils.AppConfig
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showToastWithDuration

class TestDevice1EventKit : AbstractKit() {
    override val category: Int
        get() = 0

    override val name: Int
        get() = R.string.app_test_device_1

    override val icon: Int
        get() = R.mipmap.ic_haylou_logo

    override fun onAppInit(context: Context?) {
    }

    override fun onClickWithReturn(activity: Activity): Boolean {
        showToastWithDuration("注入成功 "+AppConfig.globalConfig.get("isDebug"), true)
        return true
    }
}
