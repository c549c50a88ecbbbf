/*
 * Turns each selected date into that day's SpO2 view state, using stored readings first and a
 * server query otherwise. collect reads the source date flow and does all work on the IO
 * dispatcher. It first asks Spo2ViewModel.loadLocalDetails for the date. Only when that gives no
 * items does it build request parameters and call the view model's repository. A usable server
 * answer is saved to the Room spo2 table through insertDayDetails and emitted as DayData; in every
 * other case NullData is emitted for the date.
 */
package com.caldatro.module_home.v2.spo2

import android.text.TextUtils
import com.caldatro.AppDatabase
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.lib_common.utils.DateUtils2 as DateConvertUtils
import com.caldatro.lib_room.table.Spo2Table
import com.caldatro.module_home.bean.Spo2DetailsBean
import com.caldatro.module_home.v2.spo2.bean.Spo2DayViewData
import com.caldatro.module_home.v2.spo2.bean.Spo2DayViewData.DayData
import com.caldatro.module_home.v2.spo2.bean.Spo2DayViewData.NullData
import com.caldatro.module_home.v2.spo2.bean.toDayDetails
import java.time.LocalDate
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class DayDataFlow(
    private val source: Flow<LocalDate>,
    private val viewModel: Spo2ViewModel
) : Flow<Spo2DayViewData> {

    override suspend fun collect(collector: FlowCollector<Spo2DayViewData>) {
        // Dates are handled one after another: a new date waits until the previous lookup and emit
        // have finished.
        source.collect { date ->
            // 在 IO 线程执行查询
            val result = withContext(Dispatchers.IO) {
                val startDate = DateConvertUtils.toDate(date)
                // Local data is used whenever it has at least one item. A stored record with an
                // empty item list still triggers the network query.
                val localSpo2Details = Spo2ViewModel.loadLocalDetails(date)
                if (localSpo2Details != null && localSpo2Details.items.isNotEmpty()) {
                    return@withContext DayData(date, localSpo2Details.toDayDetails())
                } else {
                    // Starts as NullData, so a failed request, a missing body or a non-positive
                    // minimum all leave the day shown as empty.
                    var dayData: Spo2DayViewData = NullData(date)
                    val param = HashMap<String, Any>().apply {
                        // The bounds are sent as epoch seconds: the millisecond times of the day's
                        // start and end are divided by 1000.
                        put("startDate", DateConvertUtils.dayStart(startDate).time / 1000)
                        put("endDate", DateConvertUtils.dayEnd(startDate).time / 1000)
                        // When the debug flag or the stored net_http_log switch is on, a non-empty
                        // testDeviceId from MMKV is sent as the device id. Otherwise
                        // getDeviceTypePidMac supplies it.
                        put(
                            "deviceId",
                            if (AppConfig.debugFlag || com.caldatro.module_device.util.ext.CommonUtils.mmkv.decodeBool(
                                    "net_http_log",
                                    false
                                )
                            ) {
                                val id = com.caldatro.module_device.util.ext.CommonUtils.mmkv
                                    .decodeString("testDeviceId", "")
                                if (TextUtils.isEmpty(id)) {
                                    com.caldatro.haylou.utils.CommonUtil.getDeviceTypePidMac()
                                } else {
                                    id ?: com.caldatro.haylou.utils.CommonUtil.getDeviceTypePidMac()
                                }
                            } else {
                                com.caldatro.haylou.utils.CommonUtil.getDeviceTypePidMac()
                            }
                        )
                        put("timeZone", DateUtils2.getLocalOffsetString())
                    }
                    val uploadData = viewModel.repository.value.getSpo2QueryByDay(param)
                    // A minSpo2 of 0 or less counts as no measurement, so that response is neither
                    // stored nor shown.
                    if (uploadData.isSuccess && uploadData.data != null && uploadData.data!!.minSpo2 > 0) {
                        insertDayDetails(startDate, uploadData.data!!)
                        dayData = DayData(
                            date,
                            uploadData.data!!
                                .toDayDetails()
                        )
                    }
                    return@withContext dayData
                }
            }
            collector.emit(result)
        }
    }

    /**
     * Runs inside collect's IO context, so the Room insert stays off the main thread.
     */
    private fun insertDayDetails(date: Date, details: Spo2DetailsBean.Spo2DetailsList) {
        val spo2Details = Spo2Table().apply {
            this.recordDate = date
            this.items = details.items.toMutableList()
            this.maxSpo2 = details.maxSpo2
            this.minSpo2 = details.minSpo2
        }
        AppDatabase.getDatabase().spo2Dao()
            .insert(spo2Details)
    }
}
