/*
 * Keeps myDialList in step with the saved custom dials for the current firmware model. collect
 * returns only when the flow ends, and each emission posts the whole list mapped to DialDetail.
 */
package com.caldatro.module_device.dial.dynamic

import com.caldatro.AppDatabase
import com.caldatro.haylou.utils.getFirmwareModel
import com.caldatro.module_device.entity.toDialDetail

/**
 * 初始化我的表盘
 *
 */
class InitMyDiyDialListAction(private val model: DiyDynamicViewModel) {
    suspend fun run() {
        AppDatabase.getInstance().let {
            val flow = it.recentDialPlateDao().getAllRecentCustomDialPlateFlow(getFirmwareModel())
            flow.collect { data ->
                model.myDialList.postValue(data.map { each ->
                    each.toDialDetail()
                })
            }

        }
    }
}
