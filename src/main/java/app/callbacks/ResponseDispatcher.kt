/*
 * Routes a single callback argument to one of several screen, view-model or DAO handlers, chosen
 * by the caseIndex fixed at construction. Each case casts receiver_ and the argument to the types
 * that case expects, then either calls a handler and returns its result or updates UI or LiveData
 * state and returns Unit. Some cases chain further, for example by installing an
 * ObserverDispatcher as a success callback. Every value of caseIndex not listed falls through to
 * the symptom-record case.
 */
package app.callbacks

import android.view.View
import app.util2.HealthDetailsMapper
import com.brivenor.module_mine.ui.activity.AccountAndSecurityActivity
import com.caldatro.lib_service.bean.DeviceModelDetail
import com.caldatro.module_device.dial.ui.DialListFragment
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.search.activity.DeviceGroupActivity
import com.caldatro.module_device.setting.activity.DeviceOtaActivity
import com.caldatro.module_device.util.ToDoWeekItem
import com.caldatro.module_home.bean.WomanSymptomSaveBean
import com.caldatro.module_home.stress.fragment.StressDetailsDayFragment
import com.caldatro.module_home.view.activity.PrivacyPolicyWebViewActivity
import com.caldatro.module_home.view.activity.WomanHealthDetailsActivity
import com.caldatro.module_home.view.activity.WomanHealthSettingActivity
import com.caldatro.module_home.viewmodel.WomanHealthViewModel
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.observer.StateLiveData
import java.time.LocalDate
import java.time.ZoneId
import kotlin.collections.y_2

/**
 * 按 caseIndex 分发到对应的回调逻辑。
 */
class ResponseDispatcher(
    val receiver_: Any,
    val caseIndex: Int,
) : (Any?) -> Any? {

    /**
     * receiver_ and the argument must match the types the chosen case casts to, or the cast throws
     * ClassCastException; generic list and response casts are unchecked, so wrong element types
     * surface only later.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val _this = receiver_ as StressDetailsDayFragment
                val it = p1 as StateLiveData.Callbacks
                // Chains into an ObserverDispatcher in case 0, which captures both the fragment
                // and the same callbacks object.
                it.onSuccess = ObserverDispatcher(0, _this, it)
                Unit
            }

            1 -> {
                val _this = receiver_ as com.brivenor.module_mine.ui.activity.AccountAndSecurityActivity
                // A nullable cast, so a null argument reaches the handler unchanged.
                val p1 = p1 as String?
                AccountAndSecurityActivity.handleTextResult(_this, p1)
            }

            2 -> {
                val thisObj__temp = receiver_ as com.caldatro.lib_room.dao.SleepDataDao_Impl
                val db__temp = p1 as androidx.sqlite.SQLiteConnection
                // Returns whatever the DAO query yields over the connection the caller passes in.
                com.caldatro.lib_room.dao.SleepDataDao_Impl.querySleepLatestData(thisObj__temp, db__temp)
            }

            3 -> {
                val _this = receiver_ as DialListFragment
                // A null list skips the list refresh, but the refresh-layout flags below are still
                // set.
                val it = p1 as List<DialDetail>?
                if (it != null) {
                    val dials = _this.dialList
                    val adapter = _this.adapter
                    // Clear and addAll refill the same list object, so the adapter keeps referring
                    // to one shared list.
                    dials.clear()
                    dials.addAll(it)
                    // The empty view is shown only after an empty list has been copied in.
                    _this.binding.emptyView.root.visibility = if (dials.isEmpty()) View.VISIBLE else View.GONE
                    adapter.items = dials
                    // The first page and later pages call different refresh-layout methods.
                    if (_this.viewModel.page == 1) {
                        _this.binding.refreshLayout.l(true)
                    } else {
                        val refreshLayout = _this.binding.refreshLayout
                        // The delay is 300 minus the elapsed milliseconds since G0, clamped to
                        // 0..300, then shifted left 16 bits: 120 ms elapsed gives 180, 500 ms
                        // gives 0, and -50 ms gives 300.
                        refreshLayout.j(
                            Math.min(Math.max(0, 300 - (System.currentTimeMillis() - refreshLayout.G0).toInt()), 300) shl 16,
                            false
                        )
                    }
                    adapter.notifyDataSetChanged()
                }
                // This runs whether or not the list was null.
                val refreshLayout = _this.binding.refreshLayout
                val hasMore = _this.viewModel.hasMore
                refreshLayout.f0 = true
                refreshLayout.J = hasMore
                Unit
            }

            4 -> {
                val _this = receiver_ as DeviceGroupActivity
                val it = p1 as DeviceModelDetail
                DeviceGroupActivity.onModelDetailSelected(_this, it)
            }

            5 -> {
                val _this = receiver_ as com.caldatro.module_device.search.viewmodel.DeviceItemViewModel
                val p1 = p1 as ApiLsResponse<Any>
                _this.itemResult.value = p1
                Unit
            }

            6 -> {
                val _this = receiver_ as com.caldatro.module_device.setting.activity.DeviceOtaActivity
                val p1 = p1 as String?
                DeviceOtaActivity.onFwVersionChanged(_this, p1)
            }

            7 -> {
                val _this = receiver_ as List<ToDoWeekItem>
                val p1 = p1 as Int
                // Returns the name at index p1; an index outside the list throws
                // IndexOutOfBoundsException.
                _this[p1].name
            }

            8 -> {
                val _this = receiver_ as com.caldatro.module_home.view.activity.PrivacyPolicyWebViewActivity
                // The cast to a non-null Any means a null argument throws before the handler is
                // called.
                val it = p1 as Any
                PrivacyPolicyWebViewActivity.onWebResult(_this, it)
            }

            9 -> {
                val _this = receiver_ as WomanHealthDetailsActivity
                val it = p1 as StateLiveData.Callbacks
                WomanHealthDetailsActivity.configureStateCallbacks(_this, it)
            }

            10 -> {
                val _this = receiver_ as com.caldatro.module_home.view.activity.WomanHealthSettingActivity
                val it = p1 as app.error.AlertHandler
                WomanHealthSettingActivity.syncServiceConfigBlock(_this, it)
            }

            11 -> {
                val _this = receiver_ as com.caldatro.module_home.view.fragment.Spo2DetailsDayFragment
                val it = p1 as com.caldatro.lib_room.table.Spo2Table?
                if (it != null) {
                    val recordDate = it.recordDate
                    // The date uses the system default zone, and a null recordDate gives a null
                    // date, which never equals today.
                    val date: LocalDate? =
                        recordDate?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate()
                    // 仅当记录属于今天时刷新当天数据
                    if (date == LocalDate.now()) {
                        // The awaiting flag is cleared only when a record dated today arrives.
                        _this.awaitingTodayData = false
                        val list = HealthDetailsMapper.toSpo2DetailsList(it)
                        _this.viewModel.dayDetails.value = ApiSuccessResponse(list)
                    }
                }
                Unit
            }

            else -> {
                // The else branch catches caseIndex 12 and above, negative values, and any other
                // unlisted index.
                val _this = receiver_ as WomanHealthViewModel
                val response = p1 as ApiLsResponse<Any>
                // Null data leaves remarkTimes unchanged, but the response is still published
                // below.
                val data = response.data as List<*>?
                if (data != null) {
                    // 只保留记录了经量或症状的日期
                    val recorded = data.filter { item ->
                        val bean = item as WomanSymptomSaveBean
                        // With an empty volume and null symptoms the record is dropped; with an
                        // empty volume and one symptom it is kept.
                        bean.menstrualVolume.length > 0 || !bean.symptoms.isNullOrEmpty()
                    }
                    // Only the remarkTime values of the kept records are passed on.
                    _this.remarkTimes = y_2.v0(recorded.map { (it as WomanSymptomSaveBean).remarkTime })
                }
                // The whole response is published unfiltered, even when data is null or the filter
                // kept nothing.
                _this.symptomResult.value = response
                Unit
            }
        }
    }
}
