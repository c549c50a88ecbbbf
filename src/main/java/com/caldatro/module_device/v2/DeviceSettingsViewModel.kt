/*
 * Holds the device settings rows in a nullable StateFlow and replaces the action of rows of one
 * type on request. The nested factory builds the row list for one settings group. It reads the
 * watch data and its config through WatchDataHelper, and filters rows by config support or hidden
 * flags and by device model checks. A debug flag makes every gated row appear. Each row's action
 * comes from resolveStatus. The factory never writes to settingsFlow, so updateSettingAction has
 * no effect until a caller stores a non-empty list there.
 */
package com.caldatro.module_device.v2

import android.app.Application
import android.text.TextUtils
import com.caldatro.lib_common.bean.WatchConfigData
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.v2.bean.ActionType
import com.caldatro.module_device.v2.bean.ActionType.SwitchStatus
import com.caldatro.module_device.v2.bean.ActionType.TextStatus
import com.caldatro.module_device.v2.bean.DeviceSettingBean
import com.caldatro.module_device.v2.bean.SettingItemType
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 设备设置 ViewModel
 *
 * 持有设置项列表，并支持更新单个设置项的 action。
 */
class DeviceSettingsViewModel(application: Application) : BaseViewModel(application) {

    /**
     * 设备设置列表（初始为 null）
     */
    val settingsFlow = MutableStateFlow<List<DeviceSettingBean>?>(null)

    /**
     * 更新指定设置项的 action
     *
     * 遍历当前列表，找到 settingType 匹配的项，更新其 action 后重新赋值。
     * 如果列表为空，不做任何操作。
     */
    fun updateSettingAction(settingType: SettingItemType, action: ActionType) {
        // The value is read once, so the mapped list is based on a single snapshot.
        val current = settingsFlow.value
        // A null list (nothing loaded yet) or an empty one returns without emitting anything.
        if (current.isNullOrEmpty()) return
        // A new list is built rather than mutating rows. Every row whose type matches is updated,
        // including duplicates, and an unmatched type yields an equal list. StateFlow emits
        // nothing when the new value equals the current one.
        settingsFlow.value = current.map {
            if (it.type == settingType) it.copy(actionType = action) else it
        }
    }

    /**
     * 设置项工厂
     *
     * 根据 SettingItemType 和 WatchConfigData 构建对应的 DeviceSettingBean 列表。
     */
    object DeviceSettingFactory {

        /**
         * Lazily created templates for the on/off text status. resolveStatus hands out copy()
         * results, so each row gets its own instance rather than this shared one.
         */
        private val openedStatus: TextStatus by lazy { TextStatus.opened() }
        private val closedStatus: TextStatus by lazy { TextStatus.closed() }

        /** 根据类型和配置数据，解析出对应的 ActionType */
        internal fun resolveStatus(type: SettingItemType, data: WatchConfigData): ActionType {
            // Only the types listed here get a status; every other type, such as SyncWeather or
            // FactoryReset, gets ActionType.None. The six monitor rows map their enable flag in
            // data to the opened or closed text.
            return when (type) {
                SettingItemType.HeartRateAutoMonitor -> if (data.hrAutoMonitor.enable) openedStatus.copy() else closedStatus.copy()
                SettingItemType.NightSpO2Monitor -> if (data.nightBOMonitor.enable) openedStatus.copy() else closedStatus.copy()
                SettingItemType.AllDaySpO2Monitor -> if (data.allDaySpo2Monitor.enable) openedStatus.copy() else closedStatus.copy()
                SettingItemType.AllDayStressMonitor -> if (data.allDayPressureMonitor.enable) openedStatus.copy() else closedStatus.copy()
                SettingItemType.REMSleepMonitor -> if (data.sleepRemMonitor.enable) openedStatus.copy() else closedStatus.copy()
                SettingItemType.SportHeartRateSettings -> if (data.sportHrAutoMonitor.enable) openedStatus.copy() else closedStatus.copy()
                // Unlike the monitor rows, this ignores the data argument and rereads
                // WatchDataHelper.getWatchData(). A screenBrightDur of 5 becomes the text "5S".
                SettingItemType.ScreenOnDuration -> TextStatus(R.string.device_opened, false, "${WatchDataHelper.getWatchData().screenBrightDur}S")
                // Also rereads the watch data; the switch mirrors raiseWristScreenEnable.
                SettingItemType.RaiseToWake -> SwitchStatus(WatchDataHelper.getWatchData().raiseWristScreenEnable)
                SettingItemType.Hour24Format -> {
                    // Only a time format value of 1 turns the switch on; any other value, such as
                    // 0, shows it off.
                    val is24h = WatchDataHelper.getTimeFormat() == 1
                    SwitchStatus(is24h)
                }
                else -> ActionType.None
            }
        }

        /**
         * 根据配置数据构建设置项列表
         *
         * @param settingType 设置分组类型
         * @return 构建后的设置项列表
         */
        fun buildSettings(
            settingType: SettingItemType,
        ): ArrayList<DeviceSettingBean> {
            // Data, config, watch model and the debug flag are read once and shared by every row
            // in this call. When debug is true, every row gated by a condition that includes it is
            // added.
            val data = WatchDataHelper.getWatchData()
            val config = data.watchConfig
            val watchModel = com.caldatro.haylou.utils.CommonUtil.getWatchModel()
            val debug = com.caldatro.lib_common.utils.AppConfig.isDebug

            // Rows are appended in the order added below; the else branch adds nothing, so
            // unhandled group types return an empty list.
            val models = ArrayList<DeviceSettingBean>()

            when (settingType) {

                SettingItemType.AppSettings -> {
                    // SyncWeather is added unconditionally and resolves to ActionType.None.
                    models.add(DeviceSettingBean(SettingItemType.SyncWeather, icon = R.drawable.icon_device_v4_sync_weather, name = R.string.device_sync_weather, actionType = resolveStatus(SettingItemType.SyncWeather, data)))
                    if (config.isSupportGlobalClockReminder || debug) {
                        models.add(DeviceSettingBean(SettingItemType.WorldClock, icon = R.drawable.icon_device_v4_world_clock, name = R.string.device_world_clock, actionType = resolveStatus(SettingItemType.WorldClock, data)))
                    }
                    if (config.isSupportAlbum || debug) {
                        models.add(DeviceSettingBean(SettingItemType.PhotoAlbum, icon = R.drawable.icon_device_v4_photo_album, name = R.string.device_album, actionType = resolveStatus(SettingItemType.PhotoAlbum, data)))
                    }
                    if (config.isSupportMusic || debug) {
                        models.add(DeviceSettingBean(SettingItemType.Music, icon = R.drawable.icon_device_v4_music, name = R.string.device_music, actionType = resolveStatus(SettingItemType.Music, data)))
                    }
                    if (config.isSupportEleCard || debug) {
                        models.add(DeviceSettingBean(SettingItemType.ECard, icon = R.drawable.icon_device_v4_e_card, name = R.string.device_elect_card, actionType = resolveStatus(SettingItemType.ECard, data)))
                    }
                    if (config.isSupportAiDial || debug) {
                        models.add(DeviceSettingBean(SettingItemType.AiTools, icon = R.drawable.icon_device_v4_ai_tools, name = R.string.device_ai_tools, actionType = resolveStatus(SettingItemType.AiTools, data)))
                    }
                    // Gated on the same isSupportAiDial flag as AiTools. No actionType is passed,
                    // so this row takes the DeviceSettingBean default.
                    if (config.isSupportAiDial || debug) {
                        models.add(DeviceSettingBean(
                            type = SettingItemType.AiHealthAnalysis,
                            icon = R.drawable.icon_device_v4_message_notification,
                            name = R.string.ai_health_analysis,
                        ))
                    }
                }

                SettingItemType.HealthMonitor -> {
                    models.add(DeviceSettingBean(SettingItemType.HeartRateAutoMonitor, icon = R.drawable.icon_device_v4_heart_auto, name = R.string.device_automatic_heart_rate_monitoring, actionType = resolveStatus(SettingItemType.HeartRateAutoMonitor, data)))

                    // The model check compares the current device model with "LS11".
                    val isLS11 = TextUtils.equals(com.caldatro.haylou.manager.DeviceModelHelper.getCurrentDeviceModel(), "LS11")
                    // Outside debug, the night SpO2 row shows on LS11, or when night SpO2 is
                    // supported but all-day SpO2 is not. For example, if both are supported on
                    // another model, it is hidden and only the all-day row below appears.
                    val showNightSpO2 = if (debug) true else isLS11 || (config.isSupportNightBO && !config.isSupportAllDaySpo2)
                    if (showNightSpO2) {
                        models.add(DeviceSettingBean(SettingItemType.NightSpO2Monitor, icon = R.drawable.icon_device_v4_night_spo2, name = R.string.device_night_blood_oxygen_monitoring, actionType = resolveStatus(SettingItemType.NightSpO2Monitor, data)))
                    }
                    // Outside debug, a watch model of "LS02" never gets the all-day SpO2 row, even
                    // when isSupportAllDaySpo2 is true.
                    if (debug || watchModel != "LS02") {
                        if (debug || config.isSupportAllDaySpo2) {
                            models.add(DeviceSettingBean(SettingItemType.AllDaySpO2Monitor, icon = R.drawable.icon_device_v4_spo2_all_day, name = R.string.device_allday_blood_oxygen_monitoring, actionType = resolveStatus(SettingItemType.AllDaySpO2Monitor, data)))
                        }
                    }
                    if (debug || config.isSupportPressureCheck) {
                        models.add(DeviceSettingBean(SettingItemType.AllDayStressMonitor, icon = R.drawable.icon_device_v4_stress_monitor, name = R.string.device_all_day_pressure_monitoring, actionType = resolveStatus(SettingItemType.AllDayStressMonitor, data)))
                    }
                    if (debug || config.isSupportSleepRemSetting) {
                        models.add(DeviceSettingBean(SettingItemType.REMSleepMonitor, icon = R.drawable.icon_device_v4_rem_sleep, name = R.string.device_sleep_rem_monitoring, actionType = resolveStatus(SettingItemType.REMSleepMonitor, data)))
                    }
                    if (debug || config.isSupportSportAddType) {
                        models.add(DeviceSettingBean(SettingItemType.AddSportType, icon = R.drawable.icon_device_v4_add_sport, name = R.string.device_add_sport_type, actionType = resolveStatus(SettingItemType.AddSportType, data)))
                    }
                    if (debug || config.isSupportSportHeartWarning) {
                        models.add(DeviceSettingBean(SettingItemType.SportHeartRateSettings, icon = R.drawable.icon_device_v4_sport_heart_rate, name = R.string.device_sport_heart_rate_title, actionType = resolveStatus(SettingItemType.SportHeartRateSettings, data)))
                    }
                }

                SettingItemType.ReminderSettings -> {
                    // Devices in the S001 group get no alarm reminder row; the sedentary row below
                    // is always added.
                    if (!com.caldatro.haylou.manager.DeviceModelHelper.isS001Group()) {
                        models.add(DeviceSettingBean(SettingItemType.AlarmReminder, icon = R.drawable.icon_device_v4_alarm_reminder, name = R.string.device_alarm_reminder, actionType = resolveStatus(SettingItemType.AlarmReminder, data)))
                    }
                    models.add(DeviceSettingBean(SettingItemType.SedentaryReminder, icon = R.drawable.icon_device_v4_sedentary_reminder, name = R.string.device_long_sit_reminder, actionType = resolveStatus(SettingItemType.SedentaryReminder, data)))
                    if (config.isSupportDrinkReminder || debug) {
                        models.add(DeviceSettingBean(SettingItemType.WaterReminder, icon = R.drawable.icon_device_v4_water_reminder, name = R.string.device_drink_water_reminder, actionType = resolveStatus(SettingItemType.WaterReminder, data)))
                    }
                    if (config.isSupportMedicineReminder || debug) {
                        models.add(DeviceSettingBean(SettingItemType.MedicineReminder, icon = R.drawable.icon_device_v4_medicine_reminder, name = R.string.device_medication_reminder, actionType = resolveStatus(SettingItemType.MedicineReminder, data)))
                    }
                    if (config.isSupportTodoListSetting || debug) {
                        models.add(DeviceSettingBean(SettingItemType.TodoList, icon = R.drawable.icon_device_v4_todo_list, name = R.string.device_todo, actionType = resolveStatus(SettingItemType.TodoList, data)))
                    }
                    // The calendar row also shows for firmware model "LS28002" whatever
                    // isSupportCalendar says.
                    if (config.isSupportCalendar || com.caldatro.haylou.utils.getFirmwareModel() == "LS28002" || debug) {
                        models.add(DeviceSettingBean(SettingItemType.Calendar, icon = R.drawable.icon_device_v4_calendar, name = R.string.device_calendar, actionType = resolveStatus(SettingItemType.Calendar, data)))
                    }
                    if (config.isSupportHighlandCare || debug) {
                        models.add(DeviceSettingBean(SettingItemType.HighlandCare, icon = R.drawable.icon_device_v4_highland_care, name = R.string.device_highland_care, actionType = resolveStatus(SettingItemType.HighlandCare, data)))
                    }
                }

                SettingItemType.DeviceSettings -> {
                    // True for S001-group or Ls19 devices; it hides several rows below in addition
                    // to the config's own hidden flags.
                    val hideS001Config = com.caldatro.haylou.manager.DeviceModelHelper.isS001Group() ||
                        com.caldatro.haylou.manager.DeviceModelHelper.isLs19()

                    if (config.isSupportFindWatch || debug) {
                        models.add(DeviceSettingBean(SettingItemType.FindWatch, icon = R.drawable.icon_device_v4_find_watch, name = R.string.device_find_watch, actionType = resolveStatus(SettingItemType.FindWatch, data)))
                    }
                    // && binds tighter than ||, so this reads (not hidden and not hideS001Config)
                    // or debug. The same shape applies to the screen-on duration row.
                    if (!config.isHiddenNoDisturbMenu && !hideS001Config || debug) {
                        models.add(DeviceSettingBean(SettingItemType.DoNotDisturb, icon = R.drawable.icon_device_v4_do_not_disturb, name = R.string.device_do_not_disturb_mode, actionType = resolveStatus(SettingItemType.DoNotDisturb, data)))
                    }
                    if (config.isSupportArmOffLock || debug) {
                        models.add(DeviceSettingBean(SettingItemType.WristLock, icon = R.drawable.icon_device_v4_wrist_lock, name = R.string.device_arm_offlock, actionType = resolveStatus(SettingItemType.WristLock, data)))
                    }
                    if (config.isSupportSosTelephone || debug) {
                        models.add(DeviceSettingBean(SettingItemType.SOS, icon = R.drawable.icon_device_v4_sos, name = R.string.device_sos_lock, actionType = resolveStatus(SettingItemType.SOS, data)))
                    }
                    if (!config.isHiddenBrightMenu && !hideS001Config || debug) {
                        models.add(DeviceSettingBean(SettingItemType.ScreenOnDuration, icon = R.drawable.icon_device_v4_screen_on_duration, name = R.string.device_wrist_screen_time, actionType = resolveStatus(SettingItemType.ScreenOnDuration, data)))
                    }
                    // The extra isS001Group() term brings the row back for S001-group devices even
                    // when hideS001Config or isHiddenRaiseUpMenu would hide it. Ls19 devices
                    // outside that group still lose it unless debug is on.
                    if (!config.isHiddenRaiseUpMenu && !hideS001Config || com.caldatro.haylou.manager.DeviceModelHelper.isS001Group() || debug) {
                        models.add(DeviceSettingBean(SettingItemType.RaiseToWake, icon = R.drawable.icon_device_v4_raise_to_wake, name = R.string.device_raise_wrist_screen, actionType = resolveStatus(SettingItemType.RaiseToWake, data)))
                    }
                    // Only the config's hidden flag applies here; hideS001Config does not affect
                    // the 24-hour row.
                    if (!config.isHiddenTimeFormatMenu || debug) {
                        models.add(DeviceSettingBean(SettingItemType.Hour24Format, icon = R.drawable.icon_device_v4_24h_format, name = R.string.device_24hour, actionType = resolveStatus(SettingItemType.Hour24Format, data)))
                    }
                }

                SettingItemType.MoreSettings -> {
                    models.add(DeviceSettingBean(SettingItemType.FactoryReset, icon = R.drawable.icon_device_v4_factory_reset, name = R.string.device_factory_data_reset, actionType = resolveStatus(SettingItemType.FactoryReset, data)))
                    models.add(DeviceSettingBean(SettingItemType.FirmwareUpdate, icon = R.drawable.icon_device_v4_firmware_update, name = R.string.device_firmware_upgrade, actionType = resolveStatus(SettingItemType.FirmwareUpdate, data)))
                    // All three rows here are unconditional. AboutDevice passes canInvalid =
                    // false, while the two rows above keep the default.
                    models.add(DeviceSettingBean(SettingItemType.AboutDevice, icon = R.drawable.icon_device_v4_about_device, name = R.string.device_about_device, actionType = resolveStatus(SettingItemType.AboutDevice, data), canInvalid = false))
                    if (debug) {
                        // Debug builds get an extra row that sets ActionType.None directly instead
                        // of calling resolveStatus, and reuses the about-device icon.
                        models.add(DeviceSettingBean(SettingItemType.OldVersion, icon = R.drawable.icon_device_v4_about_device, name = R.string.device_old_version, actionType = ActionType.None, canInvalid = false))
                    }
                }

                else -> {}
            }

            // Returns a fresh list on each call; an unhandled group or one with every row filtered
            // out returns an empty list.
            return models
        }
    }
}
