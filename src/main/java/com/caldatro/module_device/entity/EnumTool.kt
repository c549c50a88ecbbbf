package com.caldatro.module_device.entity

/**
 * values() and ordinal follow declaration order, so inserting an entry shifts the ordinal of every
 * later one.
 */
enum class EnumTool {
    /**闹钟提醒*/
    ALARM_REMINDER,

    /**同步天气到设备*/
    SYNC_WEATHER,

    /**喝水提醒*/
    DRINK_WATER_REMINDER,

    /**吃药提醒*/
    MEDICATION_REMINDER,

    /**世界时钟*/
    WORLD_CLOCK,

    /**请勿打扰模式*/
    DO_NOT_DISTURB_MODE,

    /**未接来电*/
    INCOMING_CALL,

    /**久坐提醒*/
    LONG_SIT_REMINDER,

    /**抬腕亮屏*/
    RAISE_WRIST_SCREEN,

    /**12时制/24时制*/
    TIME_SYSTEM,

    /**亮度*/
    BRIGHTNESS,

    /**代办事项*/
    TODO_BUSINESS,

    /**蓝牙电话*/
    BT_CALL,

    /**查找手表*/
    FIND_WATCH,

    /**快捷回复*/
    QUICK_REPLY,

    /**紧急呼叫*/
    SOS,

    /**相册*/
    ALBUM,

    /**音乐*/
    MUSIC,

    /**电子名片*/
    ELECTCARD,
    ARM_LOCK,//手臂锁
    CALENDAR,//日历
    HIGHLAND_CARE,//高原模式
}
