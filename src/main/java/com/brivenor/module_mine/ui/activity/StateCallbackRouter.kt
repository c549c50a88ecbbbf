package com.brivenor.module_mine.ui.activity

import com.caldatro.module_login.view.activity.VerificationCodeActivity
import app.error.AlertHandler
import androidx.sqlite.SQLiteConnection
import app.callbacks.IndexedFunction1
import com.brivenor.module_mine.ui.v2.MineFragment
import com.caldatro.haylou.bean.WatchMenuItem
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_room.dao.StandReminderDao_Impl
import com.caldatro.lib_room.table.HealthAnalysisTable
import com.caldatro.module_device.dial.dynamic.DialDiyDynamicFragment
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.search.fragment.DeviceSearchSuccessFragment
import com.caldatro.module_device.setting.activity.AddElectCardBlueActivity
import com.caldatro.module_device.setting.fragment.FirstMenuSortFragment
import com.caldatro.module_device.v2.GeomorphologicMapActivity
import com.caldatro.module_home.v2.healthanalysis.DeviceAiHealthAnalysisActivity
import com.caldatro.module_home.view.activity.WomanHealthPeriodSettingActivity
import com.caldatro.module_home.view.fragment.HomeFragment
import com.caldatro.module_home.view.fragment.Spo2DetailsYearFragment
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.observer.StateLiveData
import java.lang.reflect.Constructor
import kotlinx.coroutines.internal.c

/** Dispatches a single-argument callback to the handler selected by [type]. */
class StateCallbackRouter(@JvmField val target: Any, @JvmField val type: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Each branch casts target and arg to what its handler expects, and a mismatch throws
        // ClassCastException. Types outside 0–11 expect a Constructor as target and a Throwable as
        // arg.
        return when (type) {
            0 -> VerificationCodeActivity.observeBindState(target as VerificationCodeActivity, arg as StateLiveData.Callbacks)
            1 -> {
                val fragment = target as MineFragment
                val hasUnread = arg as Boolean
                fragment.mBinding.ivNotification.setImageResource(
                    if (hasUnread) R.drawable.icon_v4_notification_reddot else R.drawable.icon_v4_notification
                )
                Unit
            }
            2 -> StandReminderDao_Impl.queryDatasByMac(target as String, arg as SQLiteConnection)
            3 -> {
                val fragment = target as DialDiyDynamicFragment
                val list = arg as List<DialDetail>?
                if (!list.isNullOrEmpty()) {
                    val selectedKey = fragment.itemBinder.selectedKey
                    // Select the first dial when nothing is selected yet.
                    if (selectedKey.isNullOrEmpty()) {
                        // A dial is picked only when no key is set, so updates to the list keep
                        // the user's current selection.
                        fragment.selectDial(list.first())
                    }
                    fragment.mBinding.emptyLayout.hide()
                    fragment.mBinding.tvOpe.show()
                } else {
                    fragment.mBinding.emptyLayout.show()
                    fragment.mBinding.tvOpe.hide()
                }
                fragment.adapter.items = list!!
                fragment.adapter.notifyDataSetChanged()
                Unit
            }
            4 -> {
                val fragment = target as DeviceSearchSuccessFragment
                val searching = arg as Boolean?
                if (searching == true) {
                    bleshadow.dagger.internal.e_2.k(fragment.binding.imgSearching)
                    fragment.binding.tvSearchStatus.text =
                        fragment.getString(R.string.device_searching_all)
                } else {
                    fragment.binding.tvSearchStatus.text = fragment.getString(R.string.device_research)
                    // Stops any animation running on the searching image.
                    fragment.binding.imgSearching.clearAnimation()
                }
                Unit
            }
            5 -> AddElectCardBlueActivity.onFinishResult(target as AddElectCardBlueActivity, arg as Boolean)
            6 -> {
                val fragment = target as FirstMenuSortFragment
                val item = arg as WatchMenuItem
                // This is the reverse of hiding a menu. The item leaves hiddenMenus and joins
                // displayedMenus, both adapters are refreshed, and the change is flagged.
                fragment.hiddenMenus.remove(item)
                fragment.displayedMenus.add(item)
                fragment.displayedAdapter.notifyDataSetChanged()
                fragment.hiddenAdapter.notifyDataSetChanged()
                fragment.isChanged = true
                Unit
            }
            7 -> GeomorphologicMapActivity.onMapNameEntered(target as GeomorphologicMapActivity, arg as String)
            8 -> DeviceAiHealthAnalysisActivity.handleHealthAnalysis(
                target as DeviceAiHealthAnalysisActivity,
                arg as HealthAnalysisTable
            )
            9 -> WomanHealthPeriodSettingActivity.handleAlert(target as WomanHealthPeriodSettingActivity, arg as AlertHandler)
            10 -> {
                val fragment = target as HomeFragment
                fragment.getHomeViewModel().refreshHomeData()
                Unit
            }
            11 -> {
                val fragment = target as Spo2DetailsYearFragment
                val builder = arg as StateLiveData.Callbacks
                // Only onSuccess is replaced on the callbacks passed in, and any other handlers
                // already set on them stay as they are.
                builder.onSuccess = IndexedFunction1(fragment, 13)
                Unit
            }
            else -> c(target as Constructor<*>, arg as Throwable)
        }
    }
}
