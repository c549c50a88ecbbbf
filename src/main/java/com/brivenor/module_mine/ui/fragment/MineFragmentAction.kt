/*
 * Wraps a target object and an integer kind so one of several unrelated operations can run later
 * through ZeroArgFunction. invoke picks the branch from kind, casts target to the type that branch
 * expects and returns what it produces. The kind passed in must match the target's real type.
 */
package com.brivenor.module_mine.ui.fragment

import android.view.View
import com.caldatro.hayloufun.sport.v2.SportRecordActivity
import com.caldatro.lib_common.bean.KeyValueParam
import com.caldatro.lib_common.ktx.show
import com.caldatro.module_device.search.activity.DeviceGroupActivity
import com.caldatro.module_device.search.fragment.DeviceDataSettingFragment
import com.caldatro.original.HealthDatabase_Impl
import com.caldatro.original.dao.StepOriginalTableDao_Impl
import app.function.ZeroArgFunction
import app.util2.CollectionUtils

/**
 * Runs one of several deferred actions on [target], chosen by [kind].
 */
class MineFragmentAction(private val target: Any, private val kind: Int) :
    ZeroArgFunction {
    /**
     * Each branch casts target itself, so a kind paired with the wrong target type throws
     * ClassCastException.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Kind 0 returns a two-entry list of menu options: key "1" is labelled with the scan
            // string and key "2" with the add-device string.
            0 -> CollectionUtils.listOf(
                KeyValueParam(
                    "1",
                    (target as MineFragment).getString(com.brarivia.hayloufun.R.string.common_scan_and_scan)
                ),
                KeyValueParam(
                    "2",
                    (target as MineFragment).getString(com.brarivia.hayloufun.R.string.common_add_device)
                )
            )
            // Kind 1 returns whatever createSportTypePopWindow produces for the activity.
            1 -> SportRecordActivity.createSportTypePopWindow(
                target as SportRecordActivity
            )
            2 -> DeviceGroupActivity.hideLoading(
                target as DeviceGroupActivity
            )
            // Kind 3 moves the settings screen into its sync-success state. Its result is Unit,
            // because the block ends with setText.
            3 -> {
                val settingFragment =
                    target as DeviceDataSettingFragment
                settingFragment.binding.syncSuccessView.visibility = View.VISIBLE
                settingFragment.binding.syncingView.visibility = View.GONE
                settingFragment.binding.flSettingTop.show()
                settingFragment.binding.tvSyncState.setText(com.brarivia.hayloufun.R.string.device_syn_success)
            }
            else -> {
                // Any other kind, negative values included, treats target as the database and
                // returns a new step DAO built on it.
                val database = target as HealthDatabase_Impl
                StepOriginalTableDao_Impl(
                    database
                )
            }
        }
    }
}
