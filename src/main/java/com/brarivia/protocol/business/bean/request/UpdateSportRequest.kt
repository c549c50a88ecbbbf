/*
 * Carries a workout's state and running totals as a mutable data class; every field has a default,
 * so a no-argument instance describes a stopped, empty workout.
 */
package com.brarivia.protocol.business.bean.request

import com.brarivia.protocol.data.SportState

data class UpdateSportRequest(
    var sportState: SportState = SportState.STOP, // 运动状态
    var sportType: Int = 0, // 运动类型
    var dur: Int = 0, // 总时长
    var cal: Int = 0, // 总卡路里
    var distance: Int = 0, // 总距离
    var speed: Int = 0,
    var step: Int = 0, // 总步数
    var realPace: Int = 0,
    var realSpeed: Int = 0,
    var projectNo: String = "", // 运动id
)
