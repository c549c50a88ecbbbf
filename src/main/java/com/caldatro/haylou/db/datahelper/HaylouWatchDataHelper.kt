/*
 * Handles watch callbacks for one device family, turning history batches into stored records.
 * onHistoryData picks a path from the runtime type of the first element in a batch. Stress batches
 * are converted to milliseconds, turned into one StressTable per record with a computed average,
 * checked by year and inserted one at a time. Activity-count batches go to a HaylouDataHelper
 * built from haylouControlHelper. A full sync is passed to DeviceSyncDataManager, and real-time
 * step data only records when it arrived.
 */
package com.caldatro.haylou.db.datahelper

import rf.LogExporter
import com.caldatro.AppDatabase
import com.caldatro.haylou.db.DataHelperManager
import com.caldatro.haylou.db.DeviceSyncDataManager
import com.caldatro.lib_room.table.StressItem
import com.caldatro.lib_room.table.StressTable
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.business.watch.HaylouWatchControlHelper
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.data.bean.RealSpo2
import com.brarivia.protocol.data.bean.RealStepData
import com.brarivia.protocol.data.bean.RealStress
import com.brarivia.protocol.data.bean.StressData
import com.brarivia.protocol.haylou.bean.ActivityCountData
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HaylouWatchDataHelper(helper: WatchControlHelper?) : IDataHelper(helper) {
    var haylouControlHelper: HaylouWatchControlHelper? = null

    override fun getControlHelper(): WatchControlHelper? = haylouControlHelper

    override fun <T> onHistoryData(request: HistoryDataRequest, dataList: List<T>) {
        if (dataList.isNotEmpty()) {
            // The whole list is cast by the type of its first element alone, so each batch is
            // taken to hold a single type. An empty list is skipped entirely.
            val first = dataList[0]
            if (first is StressData) {
                val stressList = ArrayList<StressData>()
                @Suppress("UNCHECKED_CAST")
                stressList.addAll(dataList as Collection<StressData>)
                for (data in stressList) {
                    val now = System.currentTimeMillis().toString()
                    // Record dates in seconds are converted to milliseconds
                    if (data.recordDate.toString().length != now.length) {
                        // A value whose digit count differs from the current millisecond timestamp
                        // is taken as seconds and multiplied by 1000, so a 10-digit value becomes
                        // 13 digits. A value with the same length as the current millisecond
                        // timestamp is left unchanged.
                        data.recordDate = data.recordDate * 1000
                    }
                    val date = IDataHelper.toChinaDate(data.recordDate)
                    val items = ArrayList<StressItem>(data.items.size)
                    for (item in data.items) {
                        val hour = item.hour
                        val min = item.min
                        val stressValue = item.stressValue
                        items.add(StressItem(hour, min, stressValue))
                    }
                    val max = data.max
                    val min = data.min
                    val stressAvg = StressTable.getStressAvg(items)
                    val table = StressTable(date, max, min, stressAvg, items)
                    try {
                        LogExporter.writeLog("插入压力数据 $table", 4)
                        val calendar = Calendar.getInstance()
                        calendar.time = table.recordDate!!
                        // A record dated in year 2200 or later, or in 1980 or earlier, throws
                        // here. The catch below logs it, so only that record is skipped and the
                        // loop goes on.
                        if (calendar.get(Calendar.YEAR) >= 2200 || calendar.get(Calendar.YEAR) <= 1980) {
                            throw IllegalStateException("instert stress time err ${table.recordDate!!.time}")
                        }
                        AppDatabase.getInstance().stressDao().insert(table)
                    } catch (e: Exception) {
                        LogExporter.writeLog("插入压力数据异常 ${e.message}", 4)
                    }
                }
            }
            if (first is ActivityCountData) {
                val activityList = ArrayList<ActivityCountData>()
                @Suppress("UNCHECKED_CAST")
                activityList.addAll(dataList as Collection<ActivityCountData>)
                // A new HaylouDataHelper is built for each batch, and haylouControlHelper may be
                // null at this point because onWatchReady clears it.
                HaylouDataHelper(haylouControlHelper).saveActivityCount(request, activityList)
            }
        }
    }

    /** The watch's history (steps, sleep, heart, SpO2, stress...) as the home's refresh asks for it. */
    override suspend fun syncDeviceData() {
        DeviceSyncDataManager.syncDeviceAllData()
    }

    override fun onWatchReady() {
        // Clearing the field makes getControlHelper return null until something sets it again.
        haylouControlHelper = null
    }

    override fun onRealSpo2(realSpo2: RealSpo2) {
    }

    override fun onRealStepData(stepData: RealStepData) {
        // Only the arrival time is kept; the step values themselves are not used here.
        DataHelperManager.lastRealStepTime = System.currentTimeMillis()
    }

    override fun onRealStress(realStress: RealStress) {
        super.onRealStress(realStress)
    }
}
