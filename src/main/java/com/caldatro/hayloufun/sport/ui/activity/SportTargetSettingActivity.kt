/*
 * Shows sport target tabs for distance, time and calories, each backed by its own fragment.
 * jumpToCustomTargetActivity opens the custom-target screen. When that screen returns RESULT_OK
 * with "key_custom_type", the pager switches to the matching tab. The launcher is registered in a
 * property initializer, so it exists before the activity starts, as the Activity Result API
 * requires.
 */
package com.caldatro.hayloufun.sport.ui.activity

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.caldatro.haylou.base.BaseTabActivity
import com.caldatro.hayloufun.sport.ui.fragment.TargetSettingCalFragment
import com.caldatro.hayloufun.sport.ui.fragment.TargetSettingDistanceFragment
import com.caldatro.hayloufun.sport.ui.fragment.TargetSettingTimeFragment
import com.brarivia.hayloufun.R

class SportTargetSettingActivity : BaseTabActivity() {

    private val launcherActivity: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            // Results with any other code, or with null data, leave the current tab unchanged.
            result.data?.let { intent ->
                getItemPosition(intent.getStringExtra("key_custom_type")).let {
                    mBinding.viewPager.currentItem = it
                }
            }
        }
    }

    /**
     * Positions must match the order in buildTabs; any position above 1 yields the calorie
     * fragment.
     */
    override fun buildDetailsFragment(position: Int): Fragment = if (position == 0) {
        TargetSettingDistanceFragment()
    } else if (position == 1) {
        TargetSettingTimeFragment()
    } else {
        TargetSettingCalFragment()
    }

    override fun getHealthDataTitle() = getString(R.string.sport_target_setting)

    override fun buildTabs() = arrayOf(
        getString(R.string.common_distance),
        getString(R.string.sport_time),
        getString(R.string.sport_cal)
    )


    /**
     * "2" maps to the time tab (1) and "3" to the calorie tab (2); any other value, null included,
     * falls back to the distance tab (0).
     */
    private fun getItemPosition(type: String?): Int {
        return when (type) {
            "2" -> {
                // 时间：
                1
            }

            "3" -> {
                // 热量：
                2
            }

            else -> {
                // 距离
                0
            }
        }
    }

    /**
     * The tab chosen afterwards comes from the returned intent's own key_custom_type, not from
     * this argument.
     */
    fun jumpToCustomTargetActivity(type: String) {
        val intent = Intent(this, SportTargetSettingCustomActivity::class.java)
        intent.putExtra("key_custom_type", type)
        launcherActivity.launch(intent)
    }
}
