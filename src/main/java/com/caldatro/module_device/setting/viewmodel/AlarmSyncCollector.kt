/*
 * Applies a list read from the watch. It publishes the list and stops loading, then clears the
 * alarm table before inserting the mapped rows, so the table ends up matching the watch list
 * exactly.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.AppDatabase
import com.caldatro.module_device.entity.Alarm
import mapper.toAlarmTable
import kotlinx.coroutines.flow.FlowCollector

class AlarmListFromWatchCollector(private val viewModel: AlarmViewModel) : FlowCollector<List<Alarm>> {
    override suspend fun emit(value: List<Alarm>) {
        viewModel.alarmListLiveData.value = value
        viewModel.stopDelayLoading()
        AppDatabase.getDatabase().alarmDao().deleteAllData()
        AppDatabase.getDatabase().alarmDao().insert(value.map { it.toAlarmTable() })
    }
}
