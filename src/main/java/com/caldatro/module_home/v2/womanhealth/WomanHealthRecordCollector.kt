/*
 * Takes each list emitted by the menstrual flow and puts it into the record activity's adapter,
 * replacing all rows and redrawing the whole list.
 */
package com.caldatro.module_home.v2.womanhealth

import com.caldatro.module_home.bean.WomanMenstrualUiBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 经期记录列表收集器
 */
class WomanHealthRecordCollector(private val activity: WomanHealthRecordActivity) :
    FlowCollector<List<WomanMenstrualUiBean>?> {

    override suspend fun emit(value: List<WomanMenstrualUiBean>?) {
        // 更新数据
        activity.adapter.setNewInstance( value?.toMutableList() ?: arrayListOf())
        activity.adapter.notifyDataSetChanged()
    }
}
