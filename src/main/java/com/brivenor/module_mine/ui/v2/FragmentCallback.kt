/*
 * Routes one-argument callbacks to several screens: kind chooses which type target is cast to and
 * how p1 is cast and handled. MineFragment uses kind 0 to show or hide its top image when an
 * update is available. A kind whose target or p1 does not have the expected type fails with a cast
 * exception when invoked.
 */
package com.brivenor.module_mine.ui.v2

import app.speech.SpeechProxy
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.service.watch.crp.CrpWatchControlHelper
import com.caldatro.haylou.service.watch.dongxin.DongxinWatchControlHelper
import com.caldatro.haylou.service.watch.fitcloud.FcWatchControlHelper
import com.caldatro.haylou.service.watch.prisavan.PrisaVanWatchControlHelper
import com.caldatro.haylou.ui.main.home.WeightDeviceInfoActivity
import com.caldatro.haylou.view.dialog.TipDialog
import com.caldatro.hayloufun.sport.data.SportCache
import com.caldatro.hayloufun.sport.v2.SportFragment
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.module_device.dial.dynamic.DialDiyDynamicFragment
import com.caldatro.module_device.dial.ui.DialDetailsFragment
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.search.fragment.DeviceSearchSuccessFragment
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showToastWithDuration
import com.brarivia.protocol.business.watch.HaylouWatchControlHelper
import com.brarivia.protocol.business.watch.UteWatchControlHelper
import java.lang.reflect.Constructor

class FragmentCallback(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    // branches no code constructs and that name another version's members are dropped
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (target as MineFragment).run {
            // 0 and 4 are View.VISIBLE and View.INVISIBLE. Hiding with INVISIBLE keeps the image's
            // layout space. A null p1 fails the Boolean cast.
            mBinding.ivTopBg.setVisibility(
                if (p1 as Boolean)
                    0
                else
                    4
            )
        }

        1 -> (target as SportFragment).run {
            // -10 does nothing, 0 starts an outdoor run, and any other value shows a tip dialog.
            when (p1 as Int) {
                -10 -> {
                }

                0 -> {
                    // The first matching helper type sets the scene; Crp and Dongxin both map to
                    // 6, and an unmatched helper gives 0. The scene is set before
                    // startOutdoorRunning.
                    if (getWatchControlHelper() is UteWatchControlHelper) {
                        SportCache.sportScene = 2
                    } else if (getWatchControlHelper() is HaylouWatchControlHelper) {
                        SportCache.sportScene = 1
                    } else if (getWatchControlHelper() is FcWatchControlHelper) {
                        SportCache.sportScene = 5
                    } else if (getWatchControlHelper() is PrisaVanWatchControlHelper) {
                        SportCache.sportScene = 3
                    } else if (getWatchControlHelper() is CrpWatchControlHelper) {
                        SportCache.sportScene = 6
                    }else if (getWatchControlHelper() is DongxinWatchControlHelper){
                        SportCache.sportScene = 6
                    } else {
                        SportCache.sportScene = 0
                    }
                    // getString, the activity and starting the run need an attached fragment, so
                    // detached calls are ignored.
                    if (isAdded) {
                        if (
                            WatchDataHelper.getWatchData().watchConfig.isSupportExerciseVoice == true
                        ) {
                            // The comparison with true lets a null flag count as not supported.
                            SpeechProxy.getInstance().playSound = false
                        }
                        startOutdoorRunning()
                    }
                }

                else -> {
                    if (isAdded) {
                        val dialog = TipDialog()
                        val tip = getString(R.string.sport_watch_sport_start_tip)
                        dialog.message = tip
                        // messageView is null until the dialog builds its view, so message carries
                        // the text in that case.
                        dialog.messageView?.text = tip
                        dialog.margin = 12
                        dialog.showBottom = false
                        dialog.show(activity?.supportFragmentManager)
                    }
                }
            }
        }

        4 -> (target as DialDiyDynamicFragment).run {
            // The unchecked cast replaces the whole list, so every row is rebound.
            styleAdapter.items = p1 as List<Any>
            styleAdapter.notifyDataSetChanged()
        }

        5 -> (target as DialDetailsFragment).run {
            // A null detail is ignored.
            val detail = p1 as DialDetail?
            if (detail != null) {
                bindDetail(detail, true)
            }
        }

        6 -> (target as DeviceSearchSuccessFragment).run {
            val table = p1 as BoundedDeviceTable?
            if (table != null) {
                showToastWithDuration(getString(R.string.device_bind_device_tip7), true)
                WeightDeviceInfoActivity.startBy(requireContext(), table)
                requireActivity().finish()
            } else {
                showToastWithDuration(getString(R.string.device_bind_device_tip8), true)
            }
        }

        // The exception is rebuilt through its (message, cause) constructor.
        else -> (target as Constructor<*>).newInstance((p1 as Throwable).message, p1) as Throwable

    }

}
