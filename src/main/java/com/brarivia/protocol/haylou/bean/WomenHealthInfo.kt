package com.brarivia.protocol.haylou.bean

/**
 * All fields default to 0, so a query can set only isQuery = 3.
 */
class WomenHealthInfo(
    val duration: Int = 0, // 例假多少天
    val period: Int = 0, // 周期
    val lastYear:Int = 0,// 最后一次例假 年
    val lastMonth: Int = 0, //  最后一次例假 月
    val lastDay: Int = 0, //  最后一次例假 日
    val setTimestamps:Int = 0, // 设置时间戳
    val setYear: Int = 0, //设置时年月日
    val setMonth: Int = 0,
    val setDay: Int = 0,
    val isQuery: Int = 0, // 是否是查询 0 : 手机设置棒棒糖 1 手环设置棒棒糖 3 查询
)
