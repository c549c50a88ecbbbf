/*
 * Collects updateAllCalendar's flow: each emitted date map is posted unchanged to
 * PredictionManger's predictionMap.
 */
package com.caldatro.module_home.v2.womanhealth

import com.caldatro.module_home.bean.WomanHealthDateBean
import com.caldatro.module_home.manager.PredictionManger
import kotlinx.coroutines.flow.FlowCollector

object CalendarEmitter : FlowCollector<HashMap<String, WomanHealthDateBean>> {
    override suspend fun emit(value: HashMap<String, WomanHealthDateBean>) {
        PredictionManger.getInstance().predictionMap.postValue(value)
    }
}
