/*
 * Adds a DoKit tool entry in category 0, with its own string-resource name and the logo icon, that
 * opens TestBleEventActivity when tapped and returns true; its app-init hook does nothing.
 */
package com.caldatro.hayloufun.test

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.caldatro.haylou.ui.TestBleEventActivity
import com.brarivia.hayloufun.R

class TestBleEventKit : AbstractKit() {
    override val category: Int
        get() = 0

    override val name: Int
        get() = R.string.app_test_date

    override val icon: Int
        get() = R.mipmap.ic_haylou_logo

    override fun onAppInit(context: Context?) {
    }

    override fun onClickWithReturn(activity: Activity): Boolean {
        ActivityUtils.startActivity(TestBleEventActivity::class.java)
        return true
    }
}
