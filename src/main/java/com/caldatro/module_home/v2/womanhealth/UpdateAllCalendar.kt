/*
 * Computes predictions on the IO dispatcher for every month from one year before to one year after
 * the current month, then hands the map to CalendarEmitter, showing loading at start. On failure
 * the error is logged and stopLoading runs in catch, and onCompletion runs stopLoading as well.
 */
package com.caldatro.module_home.v2.womanhealth

import com.caldatro.module_home.bean.WomanHealthDateBean
import com.caldatro.module_home.manager.PredictionManger
import java.time.YearMonth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import rf.LogExporter

suspend fun WomanHealthViewModel.updateAllCalendar() {
    flow<HashMap<String, WomanHealthDateBean>> {
        val start = YearMonth.now().minusYears(1)
        val end = YearMonth.now().plusYears(1)
        val map = PredictionManger.getInstance().getPredictionMonths(start, end)
        emit(map)
    }
        .flowOn(Dispatchers.IO)
        .catch { e ->
            LogExporter.writeLog("updateAllCalendar $e", 2004)
            stopLoading()
        }
        .onStart {
            showLoading()
        }
        .onCompletion {
            stopLoading()
        }
        .collect(CalendarEmitter)
}
