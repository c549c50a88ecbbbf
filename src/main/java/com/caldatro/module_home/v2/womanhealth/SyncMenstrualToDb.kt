/*
 * Applies menstrual records fetched from the server. For each record it turns second timestamps
 * into milliseconds, works out the span in days and passes the span and start to PredictionManger.
 * After the loop it posts UpdateWomanCal and pushes the config to the device, even for an empty
 * list.
 */
package com.caldatro.module_home.v2.womanhealth

import com.caldatro.lib_common.ktx.DateTimeUtils
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_home.bean.UpdateWomanCal
import com.caldatro.module_home.bean.WomanMenstrualBean
import com.caldatro.module_home.manager.PredictionManger
import com.brarivia.lib_base.utils.tag
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

internal suspend fun CoroutineScope.syncMenstrualToDb(resultJson: List<WomanMenstrualBean>) {
    resultJson.forEach { item ->
        val start = item.menstruationStart
        val end = item.menstruationEnd

        // 1. 秒级时间戳转为毫秒后换算
        val startMillisRaw = DateTimeUtils.subtractLocalOffset(start*1000)
        val endMillisRaw = DateTimeUtils.subtractLocalOffset(end*1000)

        // 2. 根据开始和结束的时间戳，计算跨度天数 (差值 / 毫秒一天 + 1)
        val diffMillis = endMillisRaw - startMillisRaw
        // Integer division drops partial days before adding one. Equal timestamps give 1, and an
        // end 4.5 days after the start gives 4 + 1 = 5.
        val calculatedSpan = (diffMillis / (1000 * 60 * 60 * 24)).toInt() + 1

        // 3. 传给预测经期 Manager
        PredictionManger.getInstance().setPeriodStartDb(
            sizes = calculatedSpan,
            timeDb = DateTimeUtils.subtractLocalOffset(item.menstruationStart*1000)
        )
        LogUtil.logTag(tag,"同步数据到数据库 settingStart 获取服务器经期 $item")
    }
    // 通知UI刷新
    EventBus.getDefault().post(UpdateWomanCal())
    // 同步配置到设备
    PredictionManger.setWomenHealthConfig2Device()
}
