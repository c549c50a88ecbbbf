/*
 * Holds the settings used to initialise a connected device, each with a default so a caller
 * overrides only what differs.
 */
package com.brarivia.protocol.business.bean.request

import com.brarivia.protocol.business.bean.AppInfo
import com.brarivia.protocol.business.bean.DistanceFormat
import com.brarivia.protocol.business.bean.HeartWarning
import com.brarivia.protocol.business.bean.TimeFormat
import com.brarivia.protocol.data.HeartMeasureModel
import com.brarivia.protocol.data.SportTarget

/**
 * As a data class it gets value equality and copy(), but every field is var, so a shared instance
 * can be changed by any holder. The defaults are a 5 second screen-on time and heart storage every
 * 2 minutes, and sportTarget, tag and deviceMac start null.
 */
data class InitBleRequest(
    var appInfo: AppInfo = AppInfo(),
    //时间格式
    var timeFormat: TimeFormat = TimeFormat.DAY_24H,
    //距离格式
    var distanceFormat: DistanceFormat = DistanceFormat.METRIC,
    //亮屏的时间（秒）
    var brightTimeSecond: Int = 5,
    //多少分钟存一次
    var setHeartCollectInternal: Int = 2,
    //目标
    var sportTarget: SportTarget? = null,
    //心率报警
    var heartWarning: HeartWarning = HeartWarning(),
    //运动心率自动监测
    var sportHrAutoMonitor: HeartWarning = HeartWarning(),
    //24小时压力开关
    var isAllDayPressureMonitor: Boolean = false,
    //24小时血氧开关
    var isAllDaySpo2: Boolean = false,
    //心率工作模型
    var heartMeasureModel: HeartMeasureModel = HeartMeasureModel.AUTO,
    //快捷回复开关
    var quickReplySwitch: Boolean = false,
    //标识
    var tag: Any? = null,
    //设备mac地址
    var deviceMac: String? = null,
    //项目平台标识
    var projectNo: String = ""
)
