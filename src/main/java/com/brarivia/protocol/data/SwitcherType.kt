package com.brarivia.protocol.data

/**
 * These constants have no explicit codes, so anything that maps them by ordinal depends on this
 * order.
 */
enum class SwitcherType {
    APP_NOTIFY_MSG,//消息总开关
    NO_DISTURB,//勿扰
    LONG_SIT_REMINDER,//久坐提醒
    DRINK_REMINDER,//喝水提醒
    WEAR_CHECK,//手环佩戴检查
    HEART_CHECK,//心率监测
    STRESS,//压力监测
    AllDaySpo2,//全天血氧
    SleepRem,//起床闹钟
    BtSwitch,//蓝牙开关，管理3.0和4.0
}
