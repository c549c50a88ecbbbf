/*
 * Lists the kinds of watch information and settings that can be queried. The last four constants
 * follow device_pwd, so their ordinals come after it.
 */
package com.evvirio.bluetooth.enumeration;

public enum QueryWatchInfoType {
    watch_info, user_info, sync_time, screen_light, black_screen_time, battery_info, language,
    unit_format, not_disturb, time_zone, daily_goal, sleep_check, heart_rate_check, sit_check, weather,
    ancs_sw, reminder, distance_unit, weight_unit, heart_rate_limit, base_calories, gestures, combination,
    home_page, menstrual_cycle, dial, push_info, read_dev_debug, blood_pressure, auto_monitor, habit,
    todayData, bookList, features, monitor_reminder, sleep_blood_monitor, stress_monitor, vibrate_mode,
    period_reminder, sos, quick_reply, bt_mac, device_pwd,

    early707Dial, cus707Dial, screenOnOff,replySwitch
}
