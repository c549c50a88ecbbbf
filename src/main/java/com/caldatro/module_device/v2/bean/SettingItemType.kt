package com.caldatro.module_device.v2.bean

/**
 * The group comments are for reading only and the constants carry no section. Ordinal follows
 * declaration order, so reordering or inserting changes ordinal values.
 */
enum class SettingItemType {

    // 健康检测相关
    HealthMonitor,
    MessageNotification,
    CallReminder, // 通知来电提醒
    BTCallReminder, // 蓝牙来电提醒
    ReminderSettings,
    QuickReply,
    WhatsAppQuickReply,
    AiHealthAnalysis,
    AppSettings,
    OfflineMap,
    DeviceSettings,
    MoreSettings, // 更多

    HeartRateAutoMonitor, // 心率自动监测配置
    NightSpO2Monitor, // 夜间血氧自动监测配置
    AllDaySpO2Monitor, // 全天血氧自动监测配置
    AllDayStressMonitor, // 全天体压自动监测配置
    REMSleepMonitor, // 昼间快速眼动监测配置

    AddSportType, // 添加运动类型
    SportHeartRateSettings, // 运动心率设置

    // 应用相关
    SyncWeather,
    WorldClock,
    PhotoAlbum,
    Music,
    ECard,
    AiTools,

    // 提醒相关
    AlarmReminder, // 闹钟提醒
    SedentaryReminder, // 久坐提醒
    WaterReminder, // 喝水提醒
    MedicineReminder, // 服药提醒
    TodoList, // 待办事项
    Calendar, // 日历提醒

    // 设备相关
    HighlandCare, // 高原关怀
    FindWatch, // 查找手表
    DoNotDisturb, // 勿扰模式
    WristLock, // 腕间锁屏功能
    SOS, // SOS 紧急联系人 一键呼救
    WatchPageSort, // 手表页面排序
    ScreenOnDuration, // 屏幕点亮时长
    RaiseToWake, // 抬腕亮屏
    Hour24Format, // 24 小时制
    WatchLanguage, // 手表语言
    WatchLanguageUpdate, // 手表语言包更新
    FactoryReset, // 初始化出厂设置
    FirmwareUpdate, // 固件更新
    AboutDevice, // 关于设备

    /**
     * Stands apart from every commented group; no section comment covers it.
     */
    OldVersion,

}
