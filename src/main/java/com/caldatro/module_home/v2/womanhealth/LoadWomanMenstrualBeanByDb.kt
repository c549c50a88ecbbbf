package com.caldatro.module_home.v2.womanhealth

import android.util.Log
import com.caldatro.haylou.db.DbUtils
import com.caldatro.lib_common.ktx.subtractLocalOffset
import com.caldatro.module_home.bean.WomanMenstrualBean
import com.caldatro.module_home.bean.WomanMenstrualUiBean
import com.caldatro.module_home.manager.WomanDbManger
import java.time.LocalDate

/**
 * Reads stored records, drops those that end after today, and publishes the rest to menstrualFlow
 * with seconds (the day at UTC midnight) converted to the local midnight in milliseconds.
 */
suspend fun loadWomanMenstrualBeanByDb(model: WomanHealthViewModel) {
    val localItems = mutableListOf<WomanMenstrualBean>()
    localItems.addAll(WomanDbManger.getInstance().menstrualBeanList)
    val currentDate: LocalDate = LocalDate.now()
    val initialItems = localItems.mapNotNull { item ->
        val recordDate = DbUtils.toLocalDate2((item.menstruationEnd * 1000).subtractLocalOffset())
        // A record that ends today is kept. Only end dates strictly later than today are dropped.
        if (recordDate > currentDate) {
            Log.i("jdoe", "Ignore data for future dates")
            return@mapNotNull null
        }
        WomanMenstrualUiBean(
            menstruationStartMs = (item.menstruationStart * 1000).subtractLocalOffset(),
            periodLength = item.periodLength,
            menstruationEndMs = (item.menstruationEnd * 1000).subtractLocalOffset(),
            periodDays = item.periodDays
        )
    }
    model.menstrualFlow.value = initialItems
}
