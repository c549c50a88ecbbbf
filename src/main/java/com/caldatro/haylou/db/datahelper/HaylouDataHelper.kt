/*
 * Stores history data received from the watch in the local Room database and records when the
 * latest real-time step update arrived. onHistoryData looks at the first element of each batch and
 * routes it by type. Stress records go to saveStressData, which converts and inserts them on the
 * calling thread. Activity-count records go to saveActivityCount, which attaches them to an
 * existing step row on the IO dispatcher. Both paths turn second-based timestamps into
 * milliseconds before converting them to a date.
 */
package com.caldatro.haylou.db.datahelper

import com.caldatro.AppDatabase
import com.caldatro.haylou.utils.HaylouLogger
import com.caldatro.lib_room.table.StressItem
import com.caldatro.lib_room.table.StressTable
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.data.bean.RealSpo2
import com.brarivia.protocol.data.bean.RealStepData
import com.brarivia.protocol.data.bean.RealStress
import com.brarivia.protocol.data.bean.StressData
import com.brarivia.protocol.haylou.bean.ActivityCountData
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.caldatro.haylou.db.DataHelperManager

class HaylouDataHelper(@JvmField var watchControlHelper: WatchControlHelper?) : IDataHelper(watchControlHelper) {


    /**
     * 保存压力数据到数据库
     * 转换为本地实体类,并保存到数据库
     *
     * @param request 原始请求对象
     * @param stepList 原始业务数据
     */
    private fun saveStressData(request: HistoryDataRequest, stepList: List<StressData>) {
        // 拷贝一份数据
        val list = mutableListOf<StressData>()
        list.addAll(stepList)
        list.forEach { data ->
            // 时间戳位数与当前毫秒时间不同时按秒处理，转换为毫秒
            val currentTime = System.currentTimeMillis().toString()
            // A timestamp counts as seconds when its number of digits differs from the current
            // millisecond time, and the converted value is written back into the record. For
            // example, 1700000000 has 10 digits against 13, so it becomes 1700000000000.
            if (data.recordDate.toString().length != currentTime.length) {
                data.recordDate = data.recordDate * 1000
            }
            val date = toChinaDate(data.recordDate)
            val stressItem = mutableListOf<StressItem>()
            data.items.forEach { bean ->
                stressItem.add(StressItem(bean.hour, bean.min, bean.stressValue))
            }

            // The average is taken from the converted per-minute items before the table row is
            // built.
            val avg = StressTable.getStressAvg(stressItem)
            val stressDataBase = StressTable(date, data.max, data.min, avg, stressItem)
            // Each record is inserted inside its own try block, so one failing record does not
            // stop the rest of the batch.
            try {
                HaylouLogger.i("插入压力数据 $stressDataBase")
                val instance = Calendar.getInstance()
                instance.time = stressDataBase.recordDate!!
                // A record whose year falls outside 1981 to 2199 makes this throw. The catch below
                // logs it, and the loop moves on to the next record.
                if (instance[Calendar.YEAR] >= 2200 || instance[Calendar.YEAR] <= 1980) {
                    throw IllegalStateException("instert stress time err " + stressDataBase.recordDate!!.time)
                }
                AppDatabase.getInstance().stressDao().insert(stressDataBase)
            } catch (e: java.lang.Exception) {
                HaylouLogger.e("插入压力数据异常 ${e.message}")
            }
        }
    }

    fun setWatchControlHelper(watchControlHelper: WatchControlHelper?) {
        this.watchControlHelper = watchControlHelper
    }

    /**
     * 保存活动次数数据到数据库
     *
     * @param request 原始请求对象
     * @param stepData 原始业务数据
     */
    fun saveActivityCount(request: HistoryDataRequest, stepData: List<ActivityCountData>) {
        val list = mutableListOf<ActivityCountData>()
        list.addAll(stepData)
        // Everything after the snapshot runs in a coroutine on the IO dispatcher, so this method
        // returns before any row is written.
        scope.launch(Dispatchers.IO) {
            list.forEach { data ->
                // 时间戳位数与当前毫秒时间不同时按秒处理，转换为毫秒
                val currentTime = System.currentTimeMillis().toString()
                if (data.recordDate.toString().length != currentTime.length) {
                    data.recordDate = data.recordDate * 1000
                }
                val date = toChinaDate(data.recordDate)
                val stepDataTable =
                    AppDatabase.getInstance().stepDataDao().getStepDataByDate(
                        date.time
                    )
                // Activity counts are only attached to a step row already stored for the same
                // date. Without one, the record is logged and skipped, and the loop carries on
                // with the next.
                if (stepDataTable == null) {
                    HaylouLogger.e("保存活动次数数据，未找到步数实体 $date")
                    return@forEach
                }

                // The row's active items are replaced as a whole, and the full row is then
                // inserted again.
                stepDataTable.activeItems = data.items
                try {
                    HaylouLogger.i("插入步数数据 $stepDataTable")
                    AppDatabase.getInstance().stepDataDao().insert(stepDataTable)
                }catch (e : Exception){
                    HaylouLogger.e("插入步数数据异常 ${e.message}")
                }

            }
        }
    }

    override fun onWatchReady() {
        watchControlHelper = null
    }

    override fun getControlHelper(): WatchControlHelper? {

        return watchControlHelper
    }

    override fun onRealSpo2(realSpo2: RealSpo2) {
    }

    override fun onRealStepData(stepData: RealStepData) {
        // Only the arrival time of the step update is stored here; the step values themselves are
        // not saved.
        DataHelperManager.lastRealStepTime = System.currentTimeMillis()
    }

    override fun onRealStress(realStress: RealStress) {
        super<IDataHelper>.onRealStress(realStress)
    }



    override fun <T> onHistoryData(
        request: HistoryDataRequest,
        dataList: List<T>
    ) {
        if (dataList.isNotEmpty()) {
            // The branch is chosen from the first element alone, so the cast assumes the whole
            // list has one type. Empty lists and other types are ignored.
            when (dataList[0]) {
                is StressData -> {
                    saveStressData(request, dataList as List<StressData>)
                }
                is ActivityCountData -> {
                    saveActivityCount(request, dataList as List<ActivityCountData>)
                }
            }
        }
    }
}
