/*
 * Routes one-argument callbacks to many screens, view models and DAOs through a single Function1
 * class that stores a target object and an integer type. invoke picks a branch by type, casts
 * target and arg to what that branch expects, and runs its handler. The handler's result is
 * returned, or Unit when the branch does the work inline. Any type outside 0 to 13 is read as a
 * MAC string target and an SQLite connection arg, and deletes that device's STRESS rows.
 */
package com.brivenor.module_mine.ui.activity

import app.error.AlertHandler
import androidx.sqlite.SQLiteConnection
import com.blankj.utilcode.util.ToastUtils
import com.brivenor.module_mine.viewmodel.SyncSportToWechatViewModel
import com.caldatro.AppDatabase
import com.caldatro.haylou.bean.WatchMenuItem
import com.caldatro.lib_common.ktx.launchEmitNonNull
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.dao.BoundedDeviceDao_Impl
import com.caldatro.lib_room.dao.Spo2Dao_Impl
import com.caldatro.lib_room.table.Vo2MaxTable
import com.caldatro.lib_service.bean.SportRecordUiModel
import com.caldatro.module_device.DialDetailFlowHolder
import com.caldatro.module_device.dial.dynamic.DialDiyDynamicFragment
import com.caldatro.module_device.dial.ui.DialDetailsFragment
import com.caldatro.module_device.dial.viewmodel.FcDiyWatchFaceViewModel
import com.caldatro.module_device.search.fragment.DeviceSearchSuccessFragment
import com.caldatro.module_device.setting.activity.DeviceConfigActivity
import com.caldatro.module_device.setting.fragment.FirstMenuSortFragment
import com.caldatro.module_home.bean.MaxMetDetailsBean
import com.caldatro.module_home.repository.Vo2MaxRepository
import com.caldatro.module_home.v2.met.MaxMetViewModel
import com.caldatro.module_home.view.fragment.HomeFragment
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.entity.ApiLsResponse
import java.lang.reflect.Constructor
import java.util.Date
import kotlinx.coroutines.internal.d

/** Dispatches a single-argument callback to the handler selected by [type]. */
class CallbackRouter(@JvmField val target: Any, @JvmField val type: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // A target or arg of the wrong class makes the branch's cast throw ClassCastException, so
        // each caller must pair the type with the matching objects.
        return when (type) {
            0 -> VerificationCodeActivity.bindMailCallbacks(target as VerificationCodeActivity, arg as AlertHandler)
            1 -> {
                val model = target as SyncSportToWechatViewModel
                val response = arg as ApiLsResponse<*>
                // deviceRegistered always receives a value: the response's Boolean on success
                // (false when it is null), and false on any failure.
                if (response.isSuccess) {
                    val data = response.data as Boolean?
                    model.deviceRegistered.postValue(data ?: false)
                } else {
                    model.deviceRegistered.postValue(false)
                }
                Unit
            }
            2 -> BoundedDeviceDao_Impl.queryAllFlowRows(target as BoundedDeviceDao_Impl, arg as SQLiteConnection)
            3 -> Spo2Dao_Impl.queryAllOrderDesc(target as Spo2Dao_Impl, arg as SQLiteConnection)
            4 -> {
                val fragment = target as DialDiyDynamicFragment
                // The key is set before the refresh so that rebinding the rows reads the new
                // selection.
                fragment.itemBinder.selectedKey = arg as String
                fragment.adapter.notifyDataSetChanged()
                Unit
            }
            5 -> {
                val fragment = target as DialDetailsFragment
                val favorite = arg as Int?
                val dialDetail = fragment.dialDetail
                // The stored favorite changes only when both the detail and the new value are
                // non-null, but the icon below is still updated.
                if (dialDetail != null && favorite != null) {
                    dialDetail.favorite = favorite
                }
                // Only a favorite of exactly 0 shows the outline star. Null, 1 or any other number
                // shows the filled star.
                val icon = if (favorite == null || favorite != 0) {
                    R.drawable.icon_v4_star
                } else {
                    R.drawable.icon_v4_star_out
                }
                fragment.getBinding().ivFavorite.setImageResource(icon)
                // The detail, already updated above and possibly null, is pushed to the shared
                // flow.
                DialDetailFlowHolder.dialDetailFlow.launchEmitNonNull(fragment.dialDetail)
                Unit
            }
            6 -> {
                val model = target as FcDiyWatchFaceViewModel
                ToastUtils.showShort("error code is " + (arg as Int))
                // Flags the upload as failed and clears loading after showing the error code.
                model.uploadFailed.postValue(true)
                model.loading.postValue(false)
                Unit
            }
            7 -> {
                val fragment = target as DeviceSearchSuccessFragment
                fragment.searchAdapter.setList(arg as Collection<Nothing>)
                Unit
            }
            8 -> DeviceConfigActivity.onDialListChanged(target as DeviceConfigActivity, arg as List<*>)
            9 -> {
                val fragment = target as FirstMenuSortFragment
                val item = arg as WatchMenuItem
                // The item moves from the displayed list to the hidden list. Both adapters
                // refresh, and isChanged records that the order was edited.
                fragment.displayedMenus.remove(item)
                fragment.hiddenMenus.add(item)
                fragment.displayedAdapter.notifyDataSetChanged()
                fragment.hiddenAdapter.notifyDataSetChanged()
                fragment.isChanged = true
                Unit
            }
            10 -> {
                val model = target as MaxMetViewModel
                val response = arg as ApiLsResponse<*>
                val list = (response.data as List<MaxMetDetailsBean.MaxMetDetailsList>?)?.map {
                    // recordTime is multiplied by 1000 to give milliseconds for Date. For example,
                    // 60 becomes 60000.
                    Vo2MaxTable(Date(it.recordTime * 1000), it.maxMet, 1)
                }
                // Rows are stored and posted only when the list has entries. Null or empty data is
                // skipped, but the response is still logged.
                if (!list.isNullOrEmpty()) {
                    AppDatabase.getInstance().vo2MaxDao().insertList(list)
                    Vo2MaxRepository.postVo2MaxList(list)
                }
                LogUtil.i(model.logTag, "queryLatestMaxMetData \u7f51\u7edc $response")
                Unit
            }
            11 -> {
                val fragment = target as HomeFragment
                val response = arg as ApiLsResponse<*>
                LogUtil.d(fragment.logTag, "sportTotalLiveData1  sportRecordList$response")
                // If homeItems has no value yet, no card is touched.
                val value = fragment.getHomeViewModel().homeItems.value
                value?.forEachIndexed { index, entity ->
                    // Item type 9 is the recent sport records card.
                    if (entity.multiType.itemType == 9) {
                        if (response.data != null) {
                            // Only records whose isDelete is 0 are kept. Null data sets the card's
                            // list to an empty ArrayList instead.
                            value[index].sportLatestList = (response.data!! as Iterable<SportRecordUiModel>)
                                .filter { it.isDelete == 0 }
                                .toMutableList()
                        } else {
                            value[index].sportLatestList = ArrayList()
                        }
                        // Only the card at that index is redrawn, not the whole list.
                        fragment.homeAdapter.notifyItemChanged(index)
                    }
                }
                Unit
            }
            12 -> com.caldatro.module_login.view.activity.VerificationCodeActivity.onRegisterError(
                target as com.caldatro.module_login.view.activity.VerificationCodeActivity,
                arg as Throwable
            )
            13 -> d(target as Constructor<*>, arg as Throwable)
            else -> {
                val mac = target as String
                val connection = arg as SQLiteConnection
                // The MAC is bound as a parameter rather than joined into the SQL.
                val statement = connection.prepare("DELETE FROM STRESS WHERE MAC_ADDRESS = (?)")
                try {
                    statement.bindText(1, mac)
                    statement.step()
                } finally {
                    // The statement is closed in finally, so it is released even when binding or
                    // step throws.
                    statement.close()
                }
                Unit
            }
        }
    }
}
