/*
 * Keeps the on-screen alarm list, the local alarm table and the watch in step. Construction starts
 * collections that fill the capability flags and maxAlarmCount. syncAlarmListFromWatch then either
 * reads the watch list into the table or, when the watch cannot report alarms, sends the stored
 * list to the watch. Lists sent to the watch are first filled out toward maxAlarmCount entries.
 */
package com.caldatro.module_device.setting.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.caldatro.AppDatabase
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.ext.requestWhenConnected
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.SortComparator
import com.caldatro.module_device.entity.Alarm
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.protocol.data.bean.AlarmBean
import mapper.toAlarmBean
import mapper.toAlarmTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class AlarmViewModel(application: Application) : BaseViewModel(application) {
    var supportSyncAlarmInfo = false
    var supportOnceAlarm = false
    /**
     * Stays 3 until MaxCountCollector stores the watch's reported limit; lists sent to the watch
     * are filled to this size.
     */
    var maxAlarmCount = 3
    var supportAlarmLabel = true

    /**
     * Replaced whole by the local sync, by the watch-read collector, and by the watch-read error
     * path, which sets it empty.
     */
    val alarmListLiveData = MutableLiveData<List<Alarm>>()

    init {
        getWatchControlHelper()?.watchControl


        launchUI {
            // The collector skips null configs, so the flags keep their earlier values until a
            // real config arrives.
            getWatchControlHelper()?.getWatchFunConfigure()?.collect(AlarmSupportCollector(this@AlarmViewModel))
        }


        // Query errors are only logged, which leaves maxAlarmCount at its previous value.
        launchUI {
            requestWhenConnected {
                WatchDataHelper.getWatchData().maxClockSize
                getWatchControlHelper()?.queryAlarmMaxCount()
            }.catch {
                LogUtil.b(tag,"queryAlarmMaxCount error:$it")
            }.collect(MaxCountCollector(this@AlarmViewModel))
        }
    }

    companion object {
        suspend fun syncAlarmListToWatch(viewModel: AlarmViewModel) {
            val alarms = AppDatabase.getDatabase().alarmDao().loadAll()

            val alarmList = alarms.map {
                // The first argument is the number after the first underscore in the row id, so id
                // "a_2" gives 2; an id that lacks that part throws.
                Alarm(
                    it.id.split("_")[1].toInt(),
                    it.time ?: "",
                    it.repeate,
                    it.name,
                    it.enable == 1,
                    it.timestamp,
                    viewModel.supportOnceAlarm,
                    0
                )
            }
            viewModel.alarmListLiveData.value = alarmList
            requestWhenConnected {
                // Reads the list back from alarmListLiveData when the request runs, so it sends
                // what was published just above.
                val currentAlarms = viewModel.alarmListLiveData.value
                val bleRequest: ArrayList<AlarmBean> = if (currentAlarms != null) {
                    currentAlarms.map { it.toAlarmBean() }.toMutableList() as ArrayList<AlarmBean>
                } else {
                    ArrayList()
                }
                // An empty list is replaced by maxAlarmCount placeholders. A shorter list gets its
                // gaps filled, so max 3 with turns 1 and 3 gains a turn 2 placeholder. Any other
                // list is sent as is.
                if (bleRequest.isEmpty()){
                    bleRequest.addAll(createDefaultAlarmList(viewModel))
                }else if (bleRequest.size<viewModel.maxAlarmCount){
                    padAlarmList(viewModel,bleRequest)
                }
                LogUtils.d("Alarm" ,"bleRequest:$bleRequest")
                getWatchControlHelper()?.setAlarmList(bleRequest)
            }.catch {
                LogUtil.c(viewModel.tag, "syncAlarmListToWatch error ====")
                viewModel.stopDelayLoading()
            }.collect(AlarmSyncCollector<Any>(viewModel))
        }


        /**
         * Builds placeholders numbered 1 to maxAlarmCount, each with an empty label and 00:00; a
         * count below 1 gives an empty list.
         */
        private fun createDefaultAlarmList(viewModel: AlarmViewModel): ArrayList<AlarmBean> {
            val arrayList = ArrayList<AlarmBean>()
            for (i in 1..viewModel.maxAlarmCount) {
                arrayList.add(AlarmBean(i, "", "00:00"))
            }
            return arrayList
        }

        private fun padAlarmList(viewModel: AlarmViewModel,bleRequest: ArrayList<AlarmBean>) {
            val type = CommonUtil.getWatchModel()
            // Only non R001-compatible watches other than HSS02 and HSR03 are padded; for the rest
            // the short list is sent unchanged.
            if (!CommonUtil.getR001Compatible() && type != "HSS02" && type != "HSR03") {
                val integers = ArrayList<Int>()
                for (i in 1..viewModel.maxAlarmCount) {
                    integers.add(i)
                }
                // Strikes out each turn already in use; turns outside 1..maxAlarmCount fill no
                // slot but stay in the list.
                for (alarm in bleRequest) {
                    if (integers.contains(alarm.turn)) {
                        integers.remove(alarm.turn)
                    }
                }
                for (i in integers) {
                    bleRequest.add(AlarmBean(i, "", "00:00"))
                }
                // The placeholders were appended at the end, so the list is reordered with
                // SortComparator(1).
                if (bleRequest.size > 1) {
                    val intComparator = SortComparator(1)
                    bleRequest.sortWith(intComparator)
                }
            }
        }
    }

    /**
     * Uses the same filling rules as the companion sync, but for a list passed in. There is no
     * catch here, so a failure does not call stopDelayLoading.
     */
    fun setAlarmListToWatch(alarmList: List<Alarm>) = launchUI {
        requestWhenConnected {
            val bleAlarmList:ArrayList<AlarmBean> = if (alarmList.isEmpty()){
                createDefaultAlarmList(this@AlarmViewModel)
            }else{
                val mutableAlarmList = alarmList.map {
                    it.toAlarmBean()
                }.toMutableList() as ArrayList<AlarmBean>

                if (mutableAlarmList.size<maxAlarmCount){
                    padAlarmList(this@AlarmViewModel,mutableAlarmList)
                }
                mutableAlarmList
            }

            getWatchControlHelper()?.setAlarmList(bleAlarmList)
        }.collect(SetAlarmCollector(this@AlarmViewModel))
    }


    fun syncAlarmListFromWatch() {
        launchUI {

            // The flags are reread from the shared watch data here instead of waiting on
            // AlarmSupportCollector.
            val watchConfig = WatchDataHelper.getWatchData().watchConfig
            supportSyncAlarmInfo = watchConfig.isSupportSyncAlarmInfo
            supportOnceAlarm = watchConfig.isSupportOnceAlarm


            /**
             * 手表不支持同步闹钟，直接从本地数据库读取闹钟列表，并同步到手表
             */
            if (!supportSyncAlarmInfo) {
                syncAlarmListToWatch(this@AlarmViewModel)
                return@launchUI
            }

            /**
             * 支持同步闹钟，直接从手表读取闹钟列表，并同步到本地数据库
             */
            requestWhenConnected(true) {
                getWatchControlHelper()?.syncWatchAlarmList()
            }.map { list ->
                list.map {
                    // The local path passes sound mode 0; here each watch bean supplies its own.
                    Alarm(
                        it.turn,
                        it.time,
                        it.repeat,
                        it.remark,
                        it.enable == 1,
                        it.timestamp,
                        supportOnceAlarm,
                        it.soundMode
                    )
                }
            }.catch {
                stopDelayLoading()
                // 1. 查询失败,直接清空闹钟数据库
                AppDatabase.getDatabase().alarmDao().deleteAllData()
                // 2. 清空闹钟数据
                alarmListLiveData.value = ArrayList()
            }.collect(AlarmListFromWatchCollector(this@AlarmViewModel))
        }
    }




    /**
     * 更新Room中的闹钟
     * isDelete :是删除操作
     */
    fun updateAlarm(alarm: Alarm, isDelete: Boolean) = viewModelScope.launch(Dispatchers.IO) {
        // Runs on Dispatchers.IO because it only touches the table; both branches map the Alarm to
        // a row with toAlarmTable.
        AppDatabase.getDatabase().alarmDao().apply {
            if (isDelete) {
                delete(alarm.toAlarmTable())
            } else {
                insert(alarm.toAlarmTable())
            }
        }
    }
}
