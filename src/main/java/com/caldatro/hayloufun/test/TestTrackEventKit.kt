/*
 * Debug-panel entry that opens SportTestTrackActivity on click. Its icon and name come from app
 * resources, onAppInit is empty, and it holds no state between clicks.
 */
package com.caldatro.hayloufun.test

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.caldatro.hayloufun.sport.test.SportTestTrackActivity
import com.brarivia.hayloufun.R

class TestTrackEventKit : AbstractKit() {
    override fun onAppInit(context: Context?) {
    }

    override val category: Int get() {
        return 0
    }

    override val icon: Int get() {
        return R.mipmap.ic_haylou_logo
    }

    override val name: Int get() {
        return R.string.app_test_tarck_date
    }

    override fun onClickWithReturn(activity: Activity): Boolean {
        // ActivityUtils does the launch, so the passed activity is not used and no extras go to
        // the new screen.
        ActivityUtils.startActivity(SportTestTrackActivity::class.java)
        return true
    }
}
