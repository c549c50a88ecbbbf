/*
 * Holds one int value per named feature or setting, each read and written only through its own
 * getter and setter with no logic in between. No field is derived from another and no method
 * checks ranges or relations between values, so every field reads as Java's default 0 until its
 * setter is called and afterwards holds exactly the int it was given. The fields, the getters and
 * the setters each run in the same alphabetical order, and every accessor name mirrors its field's
 * spelling exactly, including the underscores and lower-case tails. Instances are mutable and no
 * method is synchronized.
 */
package com.evvirio.bluetooth.model;

/**
 * Only the implicit no-argument constructor exists, and equals, hashCode and toString are not
 * overridden. Two instances with identical values are therefore not equal, and logging one prints
 * only the class name and hash.
 */
public class EABleFeatures {

    /**
     * Every field in this block is a primitive int, so none can be null and each starts at 0 on
     * construction.
     */
    private int ai_watchface_support;
    private int alarm_settings;
    private int ancs_light_sw_support;
    private int ancs_quick_reply_sw_support;
    private int app_gps_location_support;
    private int app_launch_screen_sport;
    private int app_push_settings;
    /**
     * Kept as a plain int like its neighbours, even though the name carries a number; no unit
     * conversion or masking is applied to it anywhere in this class.
     */
    private int app_sw_num128bytes;
    private int base_calories_settings;
    private int blood_pressure_monitoring;
    private int bt_one_key_connect;
    private int contact_sos;
    private int disturb_setting;
    private int find_watch;
    private int gestures_wake_up_settings;
    private int goal_achievement_reminder;
    private int gps_setting;
    private int habit_tracker_color_settings;
    private int habit_tracker_settings;
    private int hr_data_separation;
    private int hr_monitoring;
    private int hr_sport_warning;
    private int hr_warning;
    private int incoming_call_reminder;
    /**
     * The jl707 pair is stored and returned the same way as every other field, and nothing here
     * links the two values to each other.
     */
    private int jl707_cus_dail_info_support;
    private int jl707_ex_dail_info_support;
    private int mail_reminder;
    private int menstrual_reminder;
    private int menstrual_setting;
    private int menu_settings;
    private int missed_call_reminder;
    private int monitor_reminder;
    /**
     * Held as a whole int, so any bit pattern a caller stores survives unchanged; no mask or shift
     * is applied on read or write.
     */
    private int not_disturb_week_cycle_bit;
    private int phone_contact;
    private int pressure_monitoring;
    private int reminder_all_in_and_replace_type_setting;
    private int rhr_monitoring;
    private int ringtone_support;
    private int schedule_setting;
    private int schedule_setting_user;
    private int sedentary_monitoring;
    private int send_real_time_data_setting;
    private int sleep_blood_oxygen_monitor_setting;
    private int sleep_monitoring;
    private int smart_sports_setting;
    private int sms_reminder;
    /**
     * The name suggests a quantity rather than an on/off state, but the class treats it
     * identically to the flags: no range, unit or minimum is enforced.
     */
    private int stress_monitor_interval;
    private int stress_monitor_setting;
    /**
     * The four support_app_detection fields are independent, so setting the general one leaves the
     * hr, sqO2 and stress variants untouched, and the reverse also holds.
     */
    private int support_app_detection;
    private int support_app_detection_hr;
    private int support_app_detection_sqO2;
    private int support_app_detection_stress;
    private int support_app_sport;
    private int support_bt_ops;
    private int support_get_bt_mac;
    private int support_home_zone;
    private int support_mile_pace_data;
    private int support_only_get_big_data;
    private int support_ovulation_day;
    private int support_pwd;
    private int support_stocks;
    private int support_user_log_bin;
    private int support_user_msg;
    private int temperature_monitoring;
    private int unit_settings;
    private int vibrate_intensity_setting;
    private int vibration_mode_settings;
    private int wearing_mode_settings;
    private int weather_air;
    private int weather_settings;
    /**
     * This is the last field. When adding one, keep its getter and setter at the matching
     * alphabetical position below so a missing accessor is easy to spot.
     */
    private int wf_delete;

    /**
     * Each getter returns the stored int directly. Because an unset field also reads as 0, a
     * caller cannot tell an explicit 0 from a value that was never set.
     */
    public int getAi_watchface_support() {
        return ai_watchface_support;
    }

    public int getAlarm_settings() {
        return alarm_settings;
    }

    public int getAncs_light_sw_support() {
        return ancs_light_sw_support;
    }

    public int getAncs_quick_reply_sw_support() {
        return ancs_quick_reply_sw_support;
    }

    public int getApp_gps_location_support() {
        return app_gps_location_support;
    }

    public int getApp_launch_screen_sport() {
        return app_launch_screen_sport;
    }

    public int getApp_push_settings() {
        return app_push_settings;
    }

    public int getApp_sw_num128bytes() {
        return app_sw_num128bytes;
    }

    public int getBase_calories_settings() {
        return base_calories_settings;
    }

    public int getBlood_pressure_monitoring() {
        return blood_pressure_monitoring;
    }

    public int getBt_one_key_connect() {
        return bt_one_key_connect;
    }

    public int getContact_sos() {
        return contact_sos;
    }

    public int getDisturb_setting() {
        return disturb_setting;
    }

    public int getFind_watch() {
        return find_watch;
    }

    public int getGestures_wake_up_settings() {
        return gestures_wake_up_settings;
    }

    public int getGoal_achievement_reminder() {
        return goal_achievement_reminder;
    }

    public int getGps_setting() {
        return gps_setting;
    }

    public int getHabit_tracker_color_settings() {
        return habit_tracker_color_settings;
    }

    public int getHabit_tracker_settings() {
        return habit_tracker_settings;
    }

    public int getHr_data_separation() {
        return hr_data_separation;
    }

    public int getHr_monitoring() {
        return hr_monitoring;
    }

    public int getHr_sport_warning() {
        return hr_sport_warning;
    }

    public int getHr_warning() {
        return hr_warning;
    }

    public int getIncoming_call_reminder() {
        return incoming_call_reminder;
    }

    public int getJl707_cus_dail_info_support() {
        return jl707_cus_dail_info_support;
    }

    public int getJl707_ex_dail_info_support() {
        return jl707_ex_dail_info_support;
    }

    public int getMail_reminder() {
        return mail_reminder;
    }

    public int getMenstrual_reminder() {
        return menstrual_reminder;
    }

    public int getMenstrual_setting() {
        return menstrual_setting;
    }

    public int getMenu_settings() {
        return menu_settings;
    }

    public int getMissed_call_reminder() {
        return missed_call_reminder;
    }

    public int getMonitor_reminder() {
        return monitor_reminder;
    }

    /**
     * Returns all the stored bits at once; any test of individual bits has to happen in the
     * caller.
     */
    public int getNot_disturb_week_cycle_bit() {
        return not_disturb_week_cycle_bit;
    }

    public int getPhone_contact() {
        return phone_contact;
    }

    public int getPressure_monitoring() {
        return pressure_monitoring;
    }

    public int getReminder_all_in_and_replace_type_setting() {
        return reminder_all_in_and_replace_type_setting;
    }

    public int getRhr_monitoring() {
        return rhr_monitoring;
    }

    public int getRingtone_support() {
        return ringtone_support;
    }

    public int getSchedule_setting() {
        return schedule_setting;
    }

    public int getSchedule_setting_user() {
        return schedule_setting_user;
    }

    public int getSedentary_monitoring() {
        return sedentary_monitoring;
    }

    public int getSend_real_time_data_setting() {
        return send_real_time_data_setting;
    }

    public int getSleep_blood_oxygen_monitor_setting() {
        return sleep_blood_oxygen_monitor_setting;
    }

    public int getSleep_monitoring() {
        return sleep_monitoring;
    }

    public int getSmart_sports_setting() {
        return smart_sports_setting;
    }

    public int getSms_reminder() {
        return sms_reminder;
    }

    /**
     * Returned with no default substitution, so a caller that treats it as a period must handle
     * the 0 an unset instance yields.
     */
    public int getStress_monitor_interval() {
        return stress_monitor_interval;
    }

    public int getStress_monitor_setting() {
        return stress_monitor_setting;
    }

    public int getSupport_app_detection() {
        return support_app_detection;
    }

    public int getSupport_app_detection_hr() {
        return support_app_detection_hr;
    }

    public int getSupport_app_detection_sqO2() {
        return support_app_detection_sqO2;
    }

    public int getSupport_app_detection_stress() {
        return support_app_detection_stress;
    }

    public int getSupport_app_sport() {
        return support_app_sport;
    }

    public int getSupport_bt_ops() {
        return support_bt_ops;
    }

    public int getSupport_get_bt_mac() {
        return support_get_bt_mac;
    }

    public int getSupport_home_zone() {
        return support_home_zone;
    }

    public int getSupport_mile_pace_data() {
        return support_mile_pace_data;
    }

    public int getSupport_only_get_big_data() {
        return support_only_get_big_data;
    }

    public int getSupport_ovulation_day() {
        return support_ovulation_day;
    }

    public int getSupport_pwd() {
        return support_pwd;
    }

    public int getSupport_stocks() {
        return support_stocks;
    }

    public int getSupport_user_log_bin() {
        return support_user_log_bin;
    }

    public int getSupport_user_msg() {
        return support_user_msg;
    }

    public int getTemperature_monitoring() {
        return temperature_monitoring;
    }

    public int getUnit_settings() {
        return unit_settings;
    }

    public int getVibrate_intensity_setting() {
        return vibrate_intensity_setting;
    }

    public int getVibration_mode_settings() {
        return vibration_mode_settings;
    }

    public int getWearing_mode_settings() {
        return wearing_mode_settings;
    }

    public int getWeather_air() {
        return weather_air;
    }

    public int getWeather_settings() {
        return weather_settings;
    }

    /**
     * This is the last getter; the setters that follow repeat the same order.
     */
    public int getWf_delete() {
        return wf_delete;
    }

    /**
     * Each setter assigns its argument unchanged. Negative numbers and values above 1 are
     * accepted, and a second call simply replaces the first value.
     */
    public void setAi_watchface_support(int ai_watchface_support) {
        this.ai_watchface_support = ai_watchface_support;
    }

    public void setAlarm_settings(int alarm_settings) {
        this.alarm_settings = alarm_settings;
    }

    public void setAncs_light_sw_support(int ancs_light_sw_support) {
        this.ancs_light_sw_support = ancs_light_sw_support;
    }

    public void setAncs_quick_reply_sw_support(int ancs_quick_reply_sw_support) {
        this.ancs_quick_reply_sw_support = ancs_quick_reply_sw_support;
    }

    public void setApp_gps_location_support(int app_gps_location_support) {
        this.app_gps_location_support = app_gps_location_support;
    }

    public void setApp_launch_screen_sport(int app_launch_screen_sport) {
        this.app_launch_screen_sport = app_launch_screen_sport;
    }

    public void setApp_push_settings(int app_push_settings) {
        this.app_push_settings = app_push_settings;
    }

    /**
     * Any int is stored as given; no conversion happens here.
     */
    public void setApp_sw_num128bytes(int app_sw_num128bytes) {
        this.app_sw_num128bytes = app_sw_num128bytes;
    }

    public void setBase_calories_settings(int base_calories_settings) {
        this.base_calories_settings = base_calories_settings;
    }

    public void setBlood_pressure_monitoring(int blood_pressure_monitoring) {
        this.blood_pressure_monitoring = blood_pressure_monitoring;
    }

    public void setBt_one_key_connect(int bt_one_key_connect) {
        this.bt_one_key_connect = bt_one_key_connect;
    }

    public void setContact_sos(int contact_sos) {
        this.contact_sos = contact_sos;
    }

    public void setDisturb_setting(int disturb_setting) {
        this.disturb_setting = disturb_setting;
    }

    public void setFind_watch(int find_watch) {
        this.find_watch = find_watch;
    }

    public void setGestures_wake_up_settings(int gestures_wake_up_settings) {
        this.gestures_wake_up_settings = gestures_wake_up_settings;
    }

    public void setGoal_achievement_reminder(int goal_achievement_reminder) {
        this.goal_achievement_reminder = goal_achievement_reminder;
    }

    public void setGps_setting(int gps_setting) {
        this.gps_setting = gps_setting;
    }

    public void setHabit_tracker_color_settings(int habit_tracker_color_settings) {
        this.habit_tracker_color_settings = habit_tracker_color_settings;
    }

    public void setHabit_tracker_settings(int habit_tracker_settings) {
        this.habit_tracker_settings = habit_tracker_settings;
    }

    public void setHr_data_separation(int hr_data_separation) {
        this.hr_data_separation = hr_data_separation;
    }

    public void setHr_monitoring(int hr_monitoring) {
        this.hr_monitoring = hr_monitoring;
    }

    public void setHr_sport_warning(int hr_sport_warning) {
        this.hr_sport_warning = hr_sport_warning;
    }

    public void setHr_warning(int hr_warning) {
        this.hr_warning = hr_warning;
    }

    public void setIncoming_call_reminder(int incoming_call_reminder) {
        this.incoming_call_reminder = incoming_call_reminder;
    }

    public void setJl707_cus_dail_info_support(int jl707_cus_dail_info_support) {
        this.jl707_cus_dail_info_support = jl707_cus_dail_info_support;
    }

    public void setJl707_ex_dail_info_support(int jl707_ex_dail_info_support) {
        this.jl707_ex_dail_info_support = jl707_ex_dail_info_support;
    }

    public void setMail_reminder(int mail_reminder) {
        this.mail_reminder = mail_reminder;
    }

    public void setMenstrual_reminder(int menstrual_reminder) {
        this.menstrual_reminder = menstrual_reminder;
    }

    public void setMenstrual_setting(int menstrual_setting) {
        this.menstrual_setting = menstrual_setting;
    }

    public void setMenu_settings(int menu_settings) {
        this.menu_settings = menu_settings;
    }

    public void setMissed_call_reminder(int missed_call_reminder) {
        this.missed_call_reminder = missed_call_reminder;
    }

    public void setMonitor_reminder(int monitor_reminder) {
        this.monitor_reminder = monitor_reminder;
    }

    /**
     * Assignment replaces the whole int rather than merging with earlier bits, so changing one bit
     * means reading the value, modifying it and writing it back.
     */
    public void setNot_disturb_week_cycle_bit(int not_disturb_week_cycle_bit) {
        this.not_disturb_week_cycle_bit = not_disturb_week_cycle_bit;
    }

    public void setPhone_contact(int phone_contact) {
        this.phone_contact = phone_contact;
    }

    public void setPressure_monitoring(int pressure_monitoring) {
        this.pressure_monitoring = pressure_monitoring;
    }

    public void setReminder_all_in_and_replace_type_setting(int reminder_all_in_and_replace_type_setting) {
        this.reminder_all_in_and_replace_type_setting = reminder_all_in_and_replace_type_setting;
    }

    public void setRhr_monitoring(int rhr_monitoring) {
        this.rhr_monitoring = rhr_monitoring;
    }

    public void setRingtone_support(int ringtone_support) {
        this.ringtone_support = ringtone_support;
    }

    public void setSchedule_setting(int schedule_setting) {
        this.schedule_setting = schedule_setting;
    }

    public void setSchedule_setting_user(int schedule_setting_user) {
        this.schedule_setting_user = schedule_setting_user;
    }

    public void setSedentary_monitoring(int sedentary_monitoring) {
        this.sedentary_monitoring = sedentary_monitoring;
    }

    public void setSend_real_time_data_setting(int send_real_time_data_setting) {
        this.send_real_time_data_setting = send_real_time_data_setting;
    }

    public void setSleep_blood_oxygen_monitor_setting(int sleep_blood_oxygen_monitor_setting) {
        this.sleep_blood_oxygen_monitor_setting = sleep_blood_oxygen_monitor_setting;
    }

    public void setSleep_monitoring(int sleep_monitoring) {
        this.sleep_monitoring = sleep_monitoring;
    }

    public void setSmart_sports_setting(int smart_sports_setting) {
        this.smart_sports_setting = smart_sports_setting;
    }

    public void setSms_reminder(int sms_reminder) {
        this.sms_reminder = sms_reminder;
    }

    /**
     * There is no lower bound, so 0 or a negative interval is stored as given.
     */
    public void setStress_monitor_interval(int stress_monitor_interval) {
        this.stress_monitor_interval = stress_monitor_interval;
    }

    public void setStress_monitor_setting(int stress_monitor_setting) {
        this.stress_monitor_setting = stress_monitor_setting;
    }

    /**
     * Changes only the general detection field; the hr, sqO2 and stress variants keep their own
     * values.
     */
    public void setSupport_app_detection(int support_app_detection) {
        this.support_app_detection = support_app_detection;
    }

    public void setSupport_app_detection_hr(int support_app_detection_hr) {
        this.support_app_detection_hr = support_app_detection_hr;
    }

    public void setSupport_app_detection_sqO2(int support_app_detection_sqO2) {
        this.support_app_detection_sqO2 = support_app_detection_sqO2;
    }

    public void setSupport_app_detection_stress(int support_app_detection_stress) {
        this.support_app_detection_stress = support_app_detection_stress;
    }

    public void setSupport_app_sport(int support_app_sport) {
        this.support_app_sport = support_app_sport;
    }

    public void setSupport_bt_ops(int support_bt_ops) {
        this.support_bt_ops = support_bt_ops;
    }

    public void setSupport_get_bt_mac(int support_get_bt_mac) {
        this.support_get_bt_mac = support_get_bt_mac;
    }

    public void setSupport_home_zone(int support_home_zone) {
        this.support_home_zone = support_home_zone;
    }

    public void setSupport_mile_pace_data(int support_mile_pace_data) {
        this.support_mile_pace_data = support_mile_pace_data;
    }

    public void setSupport_only_get_big_data(int support_only_get_big_data) {
        this.support_only_get_big_data = support_only_get_big_data;
    }

    public void setSupport_ovulation_day(int support_ovulation_day) {
        this.support_ovulation_day = support_ovulation_day;
    }

    public void setSupport_pwd(int support_pwd) {
        this.support_pwd = support_pwd;
    }

    public void setSupport_stocks(int support_stocks) {
        this.support_stocks = support_stocks;
    }

    public void setSupport_user_log_bin(int support_user_log_bin) {
        this.support_user_log_bin = support_user_log_bin;
    }

    public void setSupport_user_msg(int support_user_msg) {
        this.support_user_msg = support_user_msg;
    }

    public void setTemperature_monitoring(int temperature_monitoring) {
        this.temperature_monitoring = temperature_monitoring;
    }

    public void setUnit_settings(int unit_settings) {
        this.unit_settings = unit_settings;
    }

    public void setVibrate_intensity_setting(int vibrate_intensity_setting) {
        this.vibrate_intensity_setting = vibrate_intensity_setting;
    }

    public void setVibration_mode_settings(int vibration_mode_settings) {
        this.vibration_mode_settings = vibration_mode_settings;
    }

    public void setWearing_mode_settings(int wearing_mode_settings) {
        this.wearing_mode_settings = wearing_mode_settings;
    }

    public void setWeather_air(int weather_air) {
        this.weather_air = weather_air;
    }

    public void setWeather_settings(int weather_settings) {
        this.weather_settings = weather_settings;
    }

    /**
     * This is the last setter. There is no bulk setter or copy method, so filling an instance
     * takes one call per field.
     */
    public void setWf_delete(int wf_delete) {
        this.wf_delete = wf_delete;
    }

}
