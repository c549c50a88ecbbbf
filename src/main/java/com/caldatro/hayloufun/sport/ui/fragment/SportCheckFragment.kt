/*
 * Base fragment that starts a sport session after checks against the watch. It requests location
 * permission through SportStartChecker and turns a watch sport state into an action. For state 0
 * it stores a scene number in SportCache, chosen by the type of the current watch control helper,
 * and then calls the subclass's startSport. For any state other than 0 and -10 it shows a tip
 * dialog. Coming back from an activity with request code 199 runs the permission request again.
 */
package com.caldatro.hayloufun.sport.ui.fragment

import android.content.Intent
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.service.watch.crp.CrpWatchControlHelper
import com.caldatro.haylou.service.watch.fitcloud.FcWatchControlHelper
import com.caldatro.haylou.service.watch.prisavan.PrisaVanWatchControlHelper
import com.caldatro.haylou.view.dialog.TipDialog
import com.caldatro.hayloufun.sport.data.SportCache
import com.caldatro.lib_common.permission.PermissionRequests
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.protocol.business.watch.HaylouWatchControlHelper
import com.brarivia.protocol.business.watch.UteWatchControlHelper

abstract class SportCheckFragment : BaseFragment(R.layout.sports_fg_target_setting) {
    var isStateChecked = true
    var isSportEnabled = true
    open abstract fun startSport()
    /**
     * The method is final, so subclasses cannot change this routing. Request codes other than 199
     * only reach the super call.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            199 -> {
                requestPermissionAndStart()
            }
        }
    }
    fun requestPermissionAndStart() {
        PermissionRequests.requestLocationPermission(
            SportStartChecker(this),
            requireActivity()
        )
    }
    // 0 时开始运动，-10 不处理，其余状态弹出提示
    fun handleSportState(sportState: Int) {
        when(sportState) {
            -10 -> {
            }
            0 -> {
                // A null helper, or a helper class not listed here, falls to else and gets 1, the
                // same value as HaylouWatchControlHelper.
                when (getWatchControlHelper()) {
                    is UteWatchControlHelper -> { SportCache.sportScene = 2}
                    is HaylouWatchControlHelper -> { SportCache.sportScene = 1}
                    is FcWatchControlHelper -> { SportCache.sportScene = 5}
                    is PrisaVanWatchControlHelper -> { SportCache.sportScene = 3}
                    is CrpWatchControlHelper -> { SportCache.sportScene = 6}
                    else -> { SportCache.sportScene = 1 }
                }
                // The scene is stored even when the fragment is not added; only the start is
                // skipped.
                if (!isAdded) return
                startSport()
            }
            else -> {
                // Skipped when not added to an activity, because requireActivity would throw.
                if (!isAdded) return
                // The tip shows sport_watch_sport_start_tip with margin 12 and showBottom false,
                // in the host activity's supportFragmentManager.
                TipDialog().apply { message = getString(R.string.sport_watch_sport_start_tip); margin = 12
                    showBottom = false }
                    .show(requireActivity().supportFragmentManager)
            }
        }
    }
}
