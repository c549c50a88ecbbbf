package com.brivenor.module_mine.ui.v2

import androidx.sqlite.SQLiteConnection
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
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.dao.HrvDao_Impl
import com.caldatro.lib_room.dao.VitalityIndexDao_Impl
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.module_device.dial.dynamic.DialDiyDynamicFragment
import com.caldatro.module_device.dial.ui.DialDetailsFragment
import com.caldatro.module_device.entity.AlbumEntity
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.search.fragment.DeviceSearchSuccessFragment
import com.caldatro.module_device.setting.activity.AddAlbumActivity
import com.caldatro.module_device.setting.activity.AddElectCardBlueActivity
import com.caldatro.module_home.view.fragment.HomeFragment
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showToastWithDuration
import com.brarivia.protocol.business.watch.HaylouWatchControlHelper
import com.brarivia.protocol.business.watch.UteWatchControlHelper
import java.lang.reflect.Constructor
import kotlinx.coroutines.internal.a
import serial.desc.DayChartListener

/**
 * A single callable that dispatches on kind. Both target and p1 must have the types that kind's
 * branch casts to, or the call throws ClassCastException.
 */
class FragmentCallback(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the background keeps its layout space
        // while hidden.
        0 -> (target as MineFragment).run {
            mBinding.ivTopBg.setVisibility(
                if (p1 as Boolean)
                    0
                else
                    4
            )
        }

        1 -> (target as SportFragment).run {
            // -10 is ignored, 0 starts the outdoor run, and any other value shows the start tip
            // dialog instead.
            when (p1 as Int) {
                -10 -> {
                }

                // The sport scene follows the watch helper's class. Crp and Dongxin both map to 6,
                // and any unlisted helper maps to 0.
                0 -> {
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
                    // Nothing here runs once the fragment is detached, since getString and
                    // activity need an attached fragment.
                    if (!isDetached) {
                        if (
                            WatchDataHelper.getWatchData().watchConfig.isSupportExerciseVoice == true
                        ) {
                            // When the watch supports exercise voice, phone speech is turned off
                            // before the run starts.
                            SpeechProxy.getInstance().playSound = false
                        }
                        startOutdoorRunning()
                    }
                }

                else -> {
                    if (!isDetached) {
                        val dialog = TipDialog()
                        val tip = getString(R.string.sport_watch_sport_start_tip)
                        dialog.message = tip
                        // btnTextView can be null before the dialog is shown, so btnText is set as
                        // well.
                        dialog.messageView?.text = tip
                        dialog.margin = 12
                        dialog.showBottom = false
                        dialog.show(activity?.supportFragmentManager)
                    }
                }
            }
        }

        2 -> HrvDao_Impl.getLatestAvgGe0DescAction(
            target as HrvDao_Impl,
            p1 as SQLiteConnection
        )

        3 -> VitalityIndexDao_Impl.queryLatest(
            target as VitalityIndexDao_Impl,
            p1 as SQLiteConnection
        )

        4 -> (target as DialDiyDynamicFragment).run {
            // The whole list is replaced, so the adapter is told to redraw everything.
            styleAdapter.items = p1 as List<Any>
            styleAdapter.notifyDataSetChanged()
        }

        5 -> (target as DialDetailsFragment).run {
            // A null detail leaves the current view unchanged.
            val detail = p1 as DialDetail?
            if (detail != null) {
                bindDetail(detail, true)
            }
        }

        6 -> (target as DeviceSearchSuccessFragment).run {
            // A non-null table means binding succeeded: toast, open the weight device screen, then
            // finish this activity. A null table shows the failure toast only.
            val table = p1 as BoundedDeviceTable?
            if (table != null) {
                showToastWithDuration(getString(R.string.device_bind_device_tip7), true)
                WeightDeviceInfoActivity.startBy(requireContext(), table)
                requireActivity().finish()
            } else {
                showToastWithDuration(getString(R.string.device_bind_device_tip8), true)
            }
        }

        7 -> AddAlbumActivity.onAlbumItemClick(
            target as AddAlbumActivity,
            p1 as AlbumEntity
        )

        8 -> AddElectCardBlueActivity.onValueChanged(
            target as AddElectCardBlueActivity,
            p1 as String
        )


        9 -> (target as HomeFragment).run {
            val stressData = p1 as Pair<*, *>?
            val cardList = homeViewModel.cardListLiveData.value
            cardList?.forEachIndexed { index, entity ->
                if (entity.multiType.itemType == 15) {
                    cardList[index].setStressHomeInfo(homeViewModel.buildStressInfo())
                    LogUtil.b(logTag, "压力测量的" + stressData)
                    adapter.notifyItemChanged(index)
                }
            }
            // Returns Unit explicitly so the result is non-null even when cardList is null.
            Unit
        }

        // p1 must be a valid index into both names and elements. The result reads "name: element".
        10 -> (target as DayChartListener).let {
            val str = it.names[p1 as Int]
            val str2 = it.elements[p1].name()
            "$str: $str2"
        }

        11 -> kotlin.collections.a_2.a(target as kotlin.collections.a_2, p1)
        else -> a(
            target as Constructor<*>,
            p1 as Throwable
        )

    }

}
