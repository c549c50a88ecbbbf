package allatec;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EastapexS8800C8801$ud8801_proj_settings extends GeneratedMessageLite<EastapexS8800C8801$ud8801_proj_settings, ProjSettingsBuilder> implements MessageLiteOrBuilder {
    public static final int AI_TXT_SUPPORT_FIELD_NUMBER = 73;
    public static final int AI_WATCHFACE_SUPPORT_FIELD_NUMBER = 80;
    public static final int ALARM_SETTINGS_FIELD_NUMBER = 17;
    public static final int ANCS_LIGHT_SW_SUPPORT_FIELD_NUMBER = 79;
    public static final int ANCS_QUICK_REPLY_SW_SUPPORT_FIELD_NUMBER = 82;
    public static final int APP_GPS_LOCATION_SUPPORT_FIELD_NUMBER = 76;
    public static final int APP_LAUNCH_SCREEN_SPORT_FIELD_NUMBER = 44;
    public static final int APP_PUSH_SETTINGS_FIELD_NUMBER = 18;
    public static final int APP_SW_NUM128BYTES_FIELD_NUMBER = 59;
    public static final int BASE_CALORIES_SETTINGS_FIELD_NUMBER = 25;
    public static final int BLOOD_PRESSURE_MONITORING_FIELD_NUMBER = 4;
    public static final int BT_ONE_KEY_CONNECT_FIELD_NUMBER = 33;
    public static final int CONTACT_SOS_FIELD_NUMBER = 51;
    public static final int CUS_WATCHFACE_SUPPORT_FIELD_NUMBER = 72;
    public static final int DISTURB_SETTING_FIELD_NUMBER = 20;
    public static final int FIND_WATCH_FIELD_NUMBER = 35;
    public static final int GESTURES_WAKE_UP_SETTINGS_FIELD_NUMBER = 8;
    public static final int GOAL_ACHIEVEMENT_REMINDER_FIELD_NUMBER = 15;
    public static final int GPS_SETTING_FIELD_NUMBER = 29;
    public static final int HABIT_TRACKER_COLOR_SETTINGS_FIELD_NUMBER = 23;
    public static final int HABIT_TRACKER_SETTINGS_FIELD_NUMBER = 22;
    public static final int HR_DATA_SEPARATION_FIELD_NUMBER = 52;
    public static final int HR_MAX_MIN_SHOW_SUPPORT_FIELD_NUMBER = 69;
    public static final int HR_MONITORING_FIELD_NUMBER = 2;
    public static final int HR_PPG_SW_SUPPORT_FIELD_NUMBER = 74;
    public static final int HR_SPORT_WARNING_FIELD_NUMBER = 50;
    public static final int HR_WARNING_FIELD_NUMBER = 1;
    public static final int INCOMING_CALL_REMINDER_FIELD_NUMBER = 11;
    public static final int JL707_CUS_DAIL_INFO_SUPPORT_FIELD_NUMBER = 78;
    public static final int JL707_EX_DAIL_INFO_SUPPORT_FIELD_NUMBER = 77;
    public static final int MAIL_REMINDER_FIELD_NUMBER = 14;
    public static final int MENSTRUAL_REMINDER_FIELD_NUMBER = 45;
    public static final int MENSTRUAL_SETTING_FIELD_NUMBER = 26;
    public static final int MENU_SETTINGS_FIELD_NUMBER = 21;
    public static final int MISSED_CALL_REMINDER_FIELD_NUMBER = 12;
    public static final int MONITOR_REMINDER_FIELD_NUMBER = 32;
    public static final int MUSIC_OTA_SUPPORT_FIELD_NUMBER = 68;
    public static final int MUSLIM_DIR_TIME_SUPPORT_FIELD_NUMBER = 70;
    public static final int MUSLIM_TIMESTAMP_SUPPORT_FIELD_NUMBER = 71;
    public static final int NOT_DISTURB_WEEK_CYCLE_BIT_FIELD_NUMBER = 81;
    private static volatile Parser<EastapexS8800C8801$ud8801_proj_settings> PARSER = null;
    public static final int PHONE_CONTACT_FIELD_NUMBER = 27;
    public static final int PRESSURE_MONITORING_FIELD_NUMBER = 5;
    public static final int REMINDER_ALL_IN_AND_REPLACE_TYPE_SETTING_FIELD_NUMBER = 42;
    public static final int RHR_MONITORING_FIELD_NUMBER = 3;
    public static final int RINGTONE_SUPPORT_FIELD_NUMBER = 28;
    public static final int SCHEDULE_SETTING_FIELD_NUMBER = 16;
    public static final int SCHEDULE_SETTING_USER_FIELD_NUMBER = 54;
    public static final int SEDENTARY_MONITORING_FIELD_NUMBER = 19;
    public static final int SEND_REAL_TIME_DATA_SETTING_FIELD_NUMBER = 41;
    public static final int SLEEP_BLOOD_OXYGEN_MONITOR_SETTING_FIELD_NUMBER = 39;
    public static final int SLEEP_MONITORING_FIELD_NUMBER = 6;
    public static final int SMART_SPORTS_SETTING_FIELD_NUMBER = 31;
    public static final int SMS_REMINDER_FIELD_NUMBER = 13;
    public static final int STRESS_MONITOR_INTERVAL_FIELD_NUMBER = 58;
    public static final int STRESS_MONITOR_SETTING_FIELD_NUMBER = 40;
    public static final int SUPPORT_APP_DETECTION_FIELD_NUMBER = 37;
    public static final int SUPPORT_APP_DETECTION_HR_FIELD_NUMBER = 46;
    public static final int SUPPORT_APP_DETECTION_SQO2_FIELD_NUMBER = 47;
    public static final int SUPPORT_APP_DETECTION_STRESS_FIELD_NUMBER = 48;
    public static final int SUPPORT_APP_MAP_SPORT_FIELD_NUMBER = 36;
    public static final int SUPPORT_APP_SPORT_SUPPORT_FIELD_NUMBER = 67;
    public static final int SUPPORT_BT_OPS_FIELD_NUMBER = 55;
    public static final int SUPPORT_GET_BT_MAC_FIELD_NUMBER = 61;
    public static final int SUPPORT_HOME_ZONE_FIELD_NUMBER = 62;
    public static final int SUPPORT_MILE_PACE_DATA_FIELD_NUMBER = 53;
    public static final int SUPPORT_ONLY_GET_BIG_DATA_FIELD_NUMBER = 38;
    public static final int SUPPORT_OVULATION_DAY_FIELD_NUMBER = 57;
    public static final int SUPPORT_PWD_FIELD_NUMBER = 64;
    public static final int SUPPORT_STOCKS_FIELD_NUMBER = 63;
    public static final int SUPPORT_TEMPLATE_BODY_FIELD_NUMBER = 65;
    public static final int SUPPORT_TEMPLATE_ENVIRONMENT_FIELD_NUMBER = 66;
    public static final int SUPPORT_USER_LOG_BIN_FIELD_NUMBER = 60;
    public static final int SUPPORT_USER_MSG_FIELD_NUMBER = 56;
    public static final int TEMPERATURE_MONITORING_FIELD_NUMBER = 30;
    public static final int UNIT_SETTINGS_FIELD_NUMBER = 24;
    public static final int VIBRATE_INTENSITY_SETTING_FIELD_NUMBER = 43;
    public static final int VIBRATION_MODE_SETTINGS_FIELD_NUMBER = 9;
    public static final int WATCHFACE_GLOBAL_SETTING_SUPPORT_FIELD_NUMBER = 75;
    public static final int WEARING_MODE_SETTINGS_FIELD_NUMBER = 10;
    public static final int WEATHER_AIR_FIELD_NUMBER = 34;
    public static final int WEATHER_SETTINGS_FIELD_NUMBER = 7;
    public static final int WF_DELETE_FIELD_NUMBER = 49;
    private static final EastapexS8800C8801$ud8801_proj_settings DEFAULT_INSTANCE;
    private int aiTxtSupport_;
    private int aiWatchfaceSupport_;
    private int alarmSettings_;
    private int ancsLightSwSupport_;
    private int ancsQuickReplySwSupport_;
    private int appGpsLocationSupport_;
    private int appLaunchScreenSport_;
    private int appPushSettings_;
    private int appSwNum128Bytes_;
    private int baseCaloriesSettings_;
    private int bloodPressureMonitoring_;
    private int btOneKeyConnect_;
    private int contactSos_;
    private int cusWatchfaceSupport_;
    private int disturbSetting_;
    private int findWatch_;
    private int gesturesWakeUpSettings_;
    private int goalAchievementReminder_;
    private int gpsSetting_;
    private int habitTrackerColorSettings_;
    private int habitTrackerSettings_;
    private int hrDataSeparation_;
    private int hrMaxMinShowSupport_;
    private int hrMonitoring_;
    private int hrPpgSwSupport_;
    private int hrSportWarning_;
    private int hrWarning_;
    private int incomingCallReminder_;
    private int jl707CusDailInfoSupport_;
    private int jl707ExDailInfoSupport_;
    private int mailReminder_;
    private int menstrualReminder_;
    private int menstrualSetting_;
    private int menuSettings_;
    private int missedCallReminder_;
    private int monitorReminder_;
    private int musicOtaSupport_;
    private int muslimDirTimeSupport_;
    private int muslimTimestampSupport_;
    private int notDisturbWeekCycleBit_;
    private int phoneContact_;
    private int pressureMonitoring_;
    private int reminderAllInAndReplaceTypeSetting_;
    private int rhrMonitoring_;
    private int ringtoneSupport_;
    private int scheduleSettingUser_;
    private int scheduleSetting_;
    private int sedentaryMonitoring_;
    private int sendRealTimeDataSetting_;
    private int sleepBloodOxygenMonitorSetting_;
    private int sleepMonitoring_;
    private int smartSportsSetting_;
    private int smsReminder_;
    private int stressMonitorInterval_;
    private int stressMonitorSetting_;
    private int supportAppDetectionHr_;
    private int supportAppDetectionSqO2_;
    private int supportAppDetectionStress_;
    private int supportAppDetection_;
    private int supportAppMapSport_;
    private int supportAppSportSupport_;
    private int supportBtOps_;
    private int supportGetBtMac_;
    private int supportHomeZone_;
    private int supportMilePaceData_;
    private int supportOnlyGetBigData_;
    private int supportOvulationDay_;
    private int supportPwd_;
    private int supportStocks_;
    private int supportTemplateBody_;
    private int supportTemplateEnvironment_;
    private int supportUserLogBin_;
    private int supportUserMsg_;
    private int temperatureMonitoring_;
    private int unitSettings_;
    private int vibrateIntensitySetting_;
    private int vibrationModeSettings_;
    private int watchfaceGlobalSettingSupport_;
    private int wearingModeSettings_;
    private int weatherAir_;
    private int weatherSettings_;
    private int wfDelete_;

    private EastapexS8800C8801$ud8801_proj_settings() {
    }

    public static EastapexS8800C8801$ud8801_proj_settings defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearAiTxtSupport() {
        this.aiTxtSupport_ = 0;
    }

    private void clearAiWatchfaceSupport() {
        this.aiWatchfaceSupport_ = 0;
    }

    private void clearAlarmSettings() {
        this.alarmSettings_ = 0;
    }

    private void clearAncsLightSwSupport() {
        this.ancsLightSwSupport_ = 0;
    }

    private void clearAncsQuickReplySwSupport() {
        this.ancsQuickReplySwSupport_ = 0;
    }

    private void clearAppGpsLocationSupport() {
        this.appGpsLocationSupport_ = 0;
    }

    private void clearAppLaunchScreenSport() {
        this.appLaunchScreenSport_ = 0;
    }

    private void clearAppPushSettings() {
        this.appPushSettings_ = 0;
    }

    private void clearAppSwNum128Bytes() {
        this.appSwNum128Bytes_ = 0;
    }

    private void clearBaseCaloriesSettings() {
        this.baseCaloriesSettings_ = 0;
    }

    private void clearBloodPressureMonitoring() {
        this.bloodPressureMonitoring_ = 0;
    }

    private void clearBtOneKeyConnect() {
        this.btOneKeyConnect_ = 0;
    }

    private void clearContactSos() {
        this.contactSos_ = 0;
    }

    private void clearCusWatchfaceSupport() {
        this.cusWatchfaceSupport_ = 0;
    }

    private void clearDisturbSetting() {
        this.disturbSetting_ = 0;
    }

    private void clearFindWatch() {
        this.findWatch_ = 0;
    }

    private void clearGesturesWakeUpSettings() {
        this.gesturesWakeUpSettings_ = 0;
    }

    private void clearGoalAchievementReminder() {
        this.goalAchievementReminder_ = 0;
    }

    private void clearGpsSetting() {
        this.gpsSetting_ = 0;
    }

    private void clearHabitTrackerColorSettings() {
        this.habitTrackerColorSettings_ = 0;
    }

    private void clearHabitTrackerSettings() {
        this.habitTrackerSettings_ = 0;
    }

    private void clearHrDataSeparation() {
        this.hrDataSeparation_ = 0;
    }

    private void clearHrMaxMinShowSupport() {
        this.hrMaxMinShowSupport_ = 0;
    }

    private void clearHrMonitoring() {
        this.hrMonitoring_ = 0;
    }

    private void clearHrPpgSwSupport() {
        this.hrPpgSwSupport_ = 0;
    }

    private void clearHrSportWarning() {
        this.hrSportWarning_ = 0;
    }

    private void clearHrWarning() {
        this.hrWarning_ = 0;
    }

    private void clearIncomingCallReminder() {
        this.incomingCallReminder_ = 0;
    }

    private void clearJl707CusDailInfoSupport() {
        this.jl707CusDailInfoSupport_ = 0;
    }

    private void clearJl707ExDailInfoSupport() {
        this.jl707ExDailInfoSupport_ = 0;
    }

    private void clearMailReminder() {
        this.mailReminder_ = 0;
    }

    private void clearMenstrualReminder() {
        this.menstrualReminder_ = 0;
    }

    private void clearMenstrualSetting() {
        this.menstrualSetting_ = 0;
    }

    private void clearMenuSettings() {
        this.menuSettings_ = 0;
    }

    private void clearMissedCallReminder() {
        this.missedCallReminder_ = 0;
    }

    private void clearMonitorReminder() {
        this.monitorReminder_ = 0;
    }

    private void clearMusicOtaSupport() {
        this.musicOtaSupport_ = 0;
    }

    private void clearMuslimDirTimeSupport() {
        this.muslimDirTimeSupport_ = 0;
    }

    private void clearMuslimTimestampSupport() {
        this.muslimTimestampSupport_ = 0;
    }

    private void clearNotDisturbWeekCycleBit() {
        this.notDisturbWeekCycleBit_ = 0;
    }

    private void clearPhoneContact() {
        this.phoneContact_ = 0;
    }

    private void clearPressureMonitoring() {
        this.pressureMonitoring_ = 0;
    }

    private void clearReminderAllInAndReplaceTypeSetting() {
        this.reminderAllInAndReplaceTypeSetting_ = 0;
    }

    private void clearRhrMonitoring() {
        this.rhrMonitoring_ = 0;
    }

    private void clearRingtoneSupport() {
        this.ringtoneSupport_ = 0;
    }

    private void clearScheduleSetting() {
        this.scheduleSetting_ = 0;
    }

    private void clearScheduleSettingUser() {
        this.scheduleSettingUser_ = 0;
    }

    private void clearSedentaryMonitoring() {
        this.sedentaryMonitoring_ = 0;
    }

    private void clearSendRealTimeDataSetting() {
        this.sendRealTimeDataSetting_ = 0;
    }

    private void clearSleepBloodOxygenMonitorSetting() {
        this.sleepBloodOxygenMonitorSetting_ = 0;
    }

    private void clearSleepMonitoring() {
        this.sleepMonitoring_ = 0;
    }

    private void clearSmartSportsSetting() {
        this.smartSportsSetting_ = 0;
    }

    private void clearSmsReminder() {
        this.smsReminder_ = 0;
    }

    private void clearStressMonitorInterval() {
        this.stressMonitorInterval_ = 0;
    }

    private void clearStressMonitorSetting() {
        this.stressMonitorSetting_ = 0;
    }

    private void clearSupportAppDetection() {
        this.supportAppDetection_ = 0;
    }

    private void clearSupportAppDetectionHr() {
        this.supportAppDetectionHr_ = 0;
    }

    private void clearSupportAppDetectionSqO2() {
        this.supportAppDetectionSqO2_ = 0;
    }

    private void clearSupportAppDetectionStress() {
        this.supportAppDetectionStress_ = 0;
    }

    private void clearSupportAppMapSport() {
        this.supportAppMapSport_ = 0;
    }

    private void clearSupportAppSportSupport() {
        this.supportAppSportSupport_ = 0;
    }

    private void clearSupportBtOps() {
        this.supportBtOps_ = 0;
    }

    private void clearSupportGetBtMac() {
        this.supportGetBtMac_ = 0;
    }

    private void clearSupportHomeZone() {
        this.supportHomeZone_ = 0;
    }

    private void clearSupportMilePaceData() {
        this.supportMilePaceData_ = 0;
    }

    private void clearSupportOnlyGetBigData() {
        this.supportOnlyGetBigData_ = 0;
    }

    private void clearSupportOvulationDay() {
        this.supportOvulationDay_ = 0;
    }

    private void clearSupportPwd() {
        this.supportPwd_ = 0;
    }

    private void clearSupportStocks() {
        this.supportStocks_ = 0;
    }

    private void clearSupportTemplateBody() {
        this.supportTemplateBody_ = 0;
    }

    private void clearSupportTemplateEnvironment() {
        this.supportTemplateEnvironment_ = 0;
    }

    private void clearSupportUserLogBin() {
        this.supportUserLogBin_ = 0;
    }

    private void clearSupportUserMsg() {
        this.supportUserMsg_ = 0;
    }

    private void clearTemperatureMonitoring() {
        this.temperatureMonitoring_ = 0;
    }

    private void clearUnitSettings() {
        this.unitSettings_ = 0;
    }

    private void clearVibrateIntensitySetting() {
        this.vibrateIntensitySetting_ = 0;
    }

    private void clearVibrationModeSettings() {
        this.vibrationModeSettings_ = 0;
    }

    private void clearWatchfaceGlobalSettingSupport() {
        this.watchfaceGlobalSettingSupport_ = 0;
    }

    private void clearWearingModeSettings() {
        this.wearingModeSettings_ = 0;
    }

    private void clearWeatherAir() {
        this.weatherAir_ = 0;
    }

    private void clearWeatherSettings() {
        this.weatherSettings_ = 0;
    }

    private void clearWfDelete() {
        this.wfDelete_ = 0;
    }

    public static EastapexS8800C8801$ud8801_proj_settings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EastapexS8800C8801$ud8801_proj_settings> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }


    public static EastapexS8800C8801$ud8801_proj_settings parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (EastapexS8800C8801$ud8801_proj_settings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_proj_settings parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EastapexS8800C8801$ud8801_proj_settings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_proj_settings parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (EastapexS8800C8801$ud8801_proj_settings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_proj_settings parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EastapexS8800C8801$ud8801_proj_settings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_proj_settings parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (EastapexS8800C8801$ud8801_proj_settings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_proj_settings parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EastapexS8800C8801$ud8801_proj_settings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_proj_settings parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (EastapexS8800C8801$ud8801_proj_settings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_proj_settings parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EastapexS8800C8801$ud8801_proj_settings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_proj_settings parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (EastapexS8800C8801$ud8801_proj_settings) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_proj_settings parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EastapexS8800C8801$ud8801_proj_settings) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_proj_settings parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (EastapexS8800C8801$ud8801_proj_settings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_proj_settings parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EastapexS8800C8801$ud8801_proj_settings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProjSettingsBuilder newBuilder() {
        return (ProjSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProjSettingsBuilder newBuilder(EastapexS8800C8801$ud8801_proj_settings prototype) {
        return (ProjSettingsBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private void setAiTxtSupport(int value) {
        this.aiTxtSupport_ = value;
    }

    private void setAiWatchfaceSupport(int value) {
        this.aiWatchfaceSupport_ = value;
    }

    private void setAlarmSettings(int value) {
        this.alarmSettings_ = value;
    }

    private void setAncsLightSwSupport(int value) {
        this.ancsLightSwSupport_ = value;
    }

    private void setAncsQuickReplySwSupport(int value) {
        this.ancsQuickReplySwSupport_ = value;
    }

    private void setAppGpsLocationSupport(int value) {
        this.appGpsLocationSupport_ = value;
    }

    private void setAppLaunchScreenSport(int value) {
        this.appLaunchScreenSport_ = value;
    }

    private void setAppPushSettings(int value) {
        this.appPushSettings_ = value;
    }

    private void setAppSwNum128Bytes(int value) {
        this.appSwNum128Bytes_ = value;
    }

    private void setBaseCaloriesSettings(int value) {
        this.baseCaloriesSettings_ = value;
    }

    private void setBloodPressureMonitoring(int value) {
        this.bloodPressureMonitoring_ = value;
    }

    private void setBtOneKeyConnect(int value) {
        this.btOneKeyConnect_ = value;
    }

    private void setContactSos(int value) {
        this.contactSos_ = value;
    }

    private void setCusWatchfaceSupport(int value) {
        this.cusWatchfaceSupport_ = value;
    }

    private void setDisturbSetting(int value) {
        this.disturbSetting_ = value;
    }

    private void setFindWatch(int value) {
        this.findWatch_ = value;
    }

    private void setGesturesWakeUpSettings(int value) {
        this.gesturesWakeUpSettings_ = value;
    }

    private void setGoalAchievementReminder(int value) {
        this.goalAchievementReminder_ = value;
    }

    private void setGpsSetting(int value) {
        this.gpsSetting_ = value;
    }

    private void setHabitTrackerColorSettings(int value) {
        this.habitTrackerColorSettings_ = value;
    }

    private void setHabitTrackerSettings(int value) {
        this.habitTrackerSettings_ = value;
    }

    private void setHrDataSeparation(int value) {
        this.hrDataSeparation_ = value;
    }

    private void setHrMaxMinShowSupport(int value) {
        this.hrMaxMinShowSupport_ = value;
    }

    private void setHrMonitoring(int value) {
        this.hrMonitoring_ = value;
    }

    private void setHrPpgSwSupport(int value) {
        this.hrPpgSwSupport_ = value;
    }

    private void setHrSportWarning(int value) {
        this.hrSportWarning_ = value;
    }

    private void setHrWarning(int value) {
        this.hrWarning_ = value;
    }

    private void setIncomingCallReminder(int value) {
        this.incomingCallReminder_ = value;
    }

    private void setJl707CusDailInfoSupport(int value) {
        this.jl707CusDailInfoSupport_ = value;
    }

    private void setJl707ExDailInfoSupport(int value) {
        this.jl707ExDailInfoSupport_ = value;
    }

    private void setMailReminder(int value) {
        this.mailReminder_ = value;
    }

    private void setMenstrualReminder(int value) {
        this.menstrualReminder_ = value;
    }

    private void setMenstrualSetting(int value) {
        this.menstrualSetting_ = value;
    }

    private void setMenuSettings(int value) {
        this.menuSettings_ = value;
    }

    private void setMissedCallReminder(int value) {
        this.missedCallReminder_ = value;
    }

    private void setMonitorReminder(int value) {
        this.monitorReminder_ = value;
    }

    private void setMusicOtaSupport(int value) {
        this.musicOtaSupport_ = value;
    }

    private void setMuslimDirTimeSupport(int value) {
        this.muslimDirTimeSupport_ = value;
    }

    private void setMuslimTimestampSupport(int value) {
        this.muslimTimestampSupport_ = value;
    }

    private void setNotDisturbWeekCycleBit(int value) {
        this.notDisturbWeekCycleBit_ = value;
    }

    private void setPhoneContact(int value) {
        this.phoneContact_ = value;
    }

    private void setPressureMonitoring(int value) {
        this.pressureMonitoring_ = value;
    }

    private void setReminderAllInAndReplaceTypeSetting(int value) {
        this.reminderAllInAndReplaceTypeSetting_ = value;
    }

    private void setRhrMonitoring(int value) {
        this.rhrMonitoring_ = value;
    }

    private void setRingtoneSupport(int value) {
        this.ringtoneSupport_ = value;
    }

    private void setScheduleSetting(int value) {
        this.scheduleSetting_ = value;
    }

    private void setScheduleSettingUser(int value) {
        this.scheduleSettingUser_ = value;
    }

    private void setSedentaryMonitoring(int value) {
        this.sedentaryMonitoring_ = value;
    }

    private void setSendRealTimeDataSetting(int value) {
        this.sendRealTimeDataSetting_ = value;
    }

    private void setSleepBloodOxygenMonitorSetting(int value) {
        this.sleepBloodOxygenMonitorSetting_ = value;
    }

    private void setSleepMonitoring(int value) {
        this.sleepMonitoring_ = value;
    }

    private void setSmartSportsSetting(int value) {
        this.smartSportsSetting_ = value;
    }

    private void setSmsReminder(int value) {
        this.smsReminder_ = value;
    }

    private void setStressMonitorInterval(int value) {
        this.stressMonitorInterval_ = value;
    }

    private void setStressMonitorSetting(int value) {
        this.stressMonitorSetting_ = value;
    }

    private void setSupportAppDetection(int value) {
        this.supportAppDetection_ = value;
    }

    private void setSupportAppDetectionHr(int value) {
        this.supportAppDetectionHr_ = value;
    }

    private void setSupportAppDetectionSqO2(int value) {
        this.supportAppDetectionSqO2_ = value;
    }

    private void setSupportAppDetectionStress(int value) {
        this.supportAppDetectionStress_ = value;
    }

    private void setSupportAppMapSport(int value) {
        this.supportAppMapSport_ = value;
    }

    private void setSupportAppSportSupport(int value) {
        this.supportAppSportSupport_ = value;
    }

    private void setSupportBtOps(int value) {
        this.supportBtOps_ = value;
    }

    private void setSupportGetBtMac(int value) {
        this.supportGetBtMac_ = value;
    }

    private void setSupportHomeZone(int value) {
        this.supportHomeZone_ = value;
    }

    private void setSupportMilePaceData(int value) {
        this.supportMilePaceData_ = value;
    }

    private void setSupportOnlyGetBigData(int value) {
        this.supportOnlyGetBigData_ = value;
    }

    private void setSupportOvulationDay(int value) {
        this.supportOvulationDay_ = value;
    }

    private void setSupportPwd(int value) {
        this.supportPwd_ = value;
    }

    private void setSupportStocks(int value) {
        this.supportStocks_ = value;
    }

    private void setSupportTemplateBody(int value) {
        this.supportTemplateBody_ = value;
    }

    private void setSupportTemplateEnvironment(int value) {
        this.supportTemplateEnvironment_ = value;
    }

    private void setSupportUserLogBin(int value) {
        this.supportUserLogBin_ = value;
    }

    private void setSupportUserMsg(int value) {
        this.supportUserMsg_ = value;
    }

    private void setTemperatureMonitoring(int value) {
        this.temperatureMonitoring_ = value;
    }

    private void setUnitSettings(int value) {
        this.unitSettings_ = value;
    }

    private void setVibrateIntensitySetting(int value) {
        this.vibrateIntensitySetting_ = value;
    }

    private void setVibrationModeSettings(int value) {
        this.vibrationModeSettings_ = value;
    }

    private void setWatchfaceGlobalSettingSupport(int value) {
        this.watchfaceGlobalSettingSupport_ = value;
    }

    private void setWearingModeSettings(int value) {
        this.wearingModeSettings_ = value;
    }

    private void setWeatherAir(int value) {
        this.weatherAir_ = value;
    }

    private void setWeatherSettings(int value) {
        this.weatherSettings_ = value;
    }

    private void setWfDelete(int value) {
        this.wfDelete_ = value;
    }

    public int getHrWarning() {
        return this.hrWarning_;
    }

    public int getHrMonitoring() {
        return this.hrMonitoring_;
    }

    public int getRhrMonitoring() {
        return this.rhrMonitoring_;
    }

    public int getBloodPressureMonitoring() {
        return this.bloodPressureMonitoring_;
    }

    public int getPressureMonitoring() {
        return this.pressureMonitoring_;
    }

    public int getSleepMonitoring() {
        return this.sleepMonitoring_;
    }

    public int getWeatherSettings() {
        return this.weatherSettings_;
    }

    public int getGesturesWakeUpSettings() {
        return this.gesturesWakeUpSettings_;
    }

    public int getVibrationModeSettings() {
        return this.vibrationModeSettings_;
    }

    public int getWearingModeSettings() {
        return this.wearingModeSettings_;
    }

    public int getIncomingCallReminder() {
        return this.incomingCallReminder_;
    }

    public int getMissedCallReminder() {
        return this.missedCallReminder_;
    }

    public int getSmsReminder() {
        return this.smsReminder_;
    }

    public int getMailReminder() {
        return this.mailReminder_;
    }

    public int getGoalAchievementReminder() {
        return this.goalAchievementReminder_;
    }

    public int getScheduleSetting() {
        return this.scheduleSetting_;
    }

    public int getAlarmSettings() {
        return this.alarmSettings_;
    }

    public int getAppPushSettings() {
        return this.appPushSettings_;
    }

    public int getSedentaryMonitoring() {
        return this.sedentaryMonitoring_;
    }

    public int getDisturbSetting() {
        return this.disturbSetting_;
    }

    public int getMenuSettings() {
        return this.menuSettings_;
    }

    public int getHabitTrackerSettings() {
        return this.habitTrackerSettings_;
    }

    public int getHabitTrackerColorSettings() {
        return this.habitTrackerColorSettings_;
    }

    public int getUnitSettings() {
        return this.unitSettings_;
    }

    public int getBaseCaloriesSettings() {
        return this.baseCaloriesSettings_;
    }

    public int getMenstrualSetting() {
        return this.menstrualSetting_;
    }

    public int getPhoneContact() {
        return this.phoneContact_;
    }

    public int getRingtoneSupport() {
        return this.ringtoneSupport_;
    }

    public int getGpsSetting() {
        return this.gpsSetting_;
    }

    public int getTemperatureMonitoring() {
        return this.temperatureMonitoring_;
    }

    public int getSmartSportsSetting() {
        return this.smartSportsSetting_;
    }

    public int getMonitorReminder() {
        return this.monitorReminder_;
    }

    public int getBtOneKeyConnect() {
        return this.btOneKeyConnect_;
    }

    public int getWeatherAir() {
        return this.weatherAir_;
    }

    public int getFindWatch() {
        return this.findWatch_;
    }

    public int getSupportAppMapSport() {
        return this.supportAppMapSport_;
    }

    public int getSupportAppDetection() {
        return this.supportAppDetection_;
    }

    public int getSupportOnlyGetBigData() {
        return this.supportOnlyGetBigData_;
    }

    public int getSleepBloodOxygenMonitorSetting() {
        return this.sleepBloodOxygenMonitorSetting_;
    }

    public int getStressMonitorSetting() {
        return this.stressMonitorSetting_;
    }

    public int getSendRealTimeDataSetting() {
        return this.sendRealTimeDataSetting_;
    }

    public int getReminderAllInAndReplaceTypeSetting() {
        return this.reminderAllInAndReplaceTypeSetting_;
    }

    public int getVibrateIntensitySetting() {
        return this.vibrateIntensitySetting_;
    }

    public int getAppLaunchScreenSport() {
        return this.appLaunchScreenSport_;
    }

    public int getMenstrualReminder() {
        return this.menstrualReminder_;
    }

    public int getSupportAppDetectionHr() {
        return this.supportAppDetectionHr_;
    }

    public int getSupportAppDetectionSqO2() {
        return this.supportAppDetectionSqO2_;
    }

    public int getSupportAppDetectionStress() {
        return this.supportAppDetectionStress_;
    }

    public int getWfDelete() {
        return this.wfDelete_;
    }

    public int getHrSportWarning() {
        return this.hrSportWarning_;
    }

    public int getContactSos() {
        return this.contactSos_;
    }

    public int getHrDataSeparation() {
        return this.hrDataSeparation_;
    }

    public int getSupportMilePaceData() {
        return this.supportMilePaceData_;
    }

    public int getScheduleSettingUser() {
        return this.scheduleSettingUser_;
    }

    public int getSupportBtOps() {
        return this.supportBtOps_;
    }

    public int getSupportUserMsg() {
        return this.supportUserMsg_;
    }

    public int getSupportOvulationDay() {
        return this.supportOvulationDay_;
    }

    public int getStressMonitorInterval() {
        return this.stressMonitorInterval_;
    }

    public int getAppSwNum128Bytes() {
        return this.appSwNum128Bytes_;
    }

    public int getSupportUserLogBin() {
        return this.supportUserLogBin_;
    }

    public int getSupportGetBtMac() {
        return this.supportGetBtMac_;
    }

    public int getSupportHomeZone() {
        return this.supportHomeZone_;
    }

    public int getSupportStocks() {
        return this.supportStocks_;
    }

    public int getSupportPwd() {
        return this.supportPwd_;
    }

    public int getSupportTemplateBody() {
        return this.supportTemplateBody_;
    }

    public int getSupportTemplateEnvironment() {
        return this.supportTemplateEnvironment_;
    }

    public int getSupportAppSportSupport() {
        return this.supportAppSportSupport_;
    }

    public int getMusicOtaSupport() {
        return this.musicOtaSupport_;
    }

    public int getHrMaxMinShowSupport() {
        return this.hrMaxMinShowSupport_;
    }

    public int getMuslimDirTimeSupport() {
        return this.muslimDirTimeSupport_;
    }

    public int getMuslimTimestampSupport() {
        return this.muslimTimestampSupport_;
    }

    public int getCusWatchfaceSupport() {
        return this.cusWatchfaceSupport_;
    }

    public int getAiTxtSupport() {
        return this.aiTxtSupport_;
    }

    public int getHrPpgSwSupport() {
        return this.hrPpgSwSupport_;
    }

    public int getWatchfaceGlobalSettingSupport() {
        return this.watchfaceGlobalSettingSupport_;
    }

    public int getAppGpsLocationSupport() {
        return this.appGpsLocationSupport_;
    }

    public int getJl707ExDailInfoSupport() {
        return this.jl707ExDailInfoSupport_;
    }

    public int getJl707CusDailInfoSupport() {
        return this.jl707CusDailInfoSupport_;
    }

    public int getAncsLightSwSupport() {
        return this.ancsLightSwSupport_;
    }

    public int getAiWatchfaceSupport() {
        return this.aiWatchfaceSupport_;
    }

    public int getNotDisturbWeekCycleBit() {
        return this.notDisturbWeekCycleBit_;
    }

    public int getAncsQuickReplySwSupport() {
        return this.ancsQuickReplySwSupport_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EastapexS8800C8801$ud8801_proj_settings();
            case NEW_BUILDER:
                return new ProjSettingsBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"hrWarning_", "hrMonitoring_", "rhrMonitoring_", "bloodPressureMonitoring_",
                        "pressureMonitoring_", "sleepMonitoring_", "weatherSettings_", "gesturesWakeUpSettings_",
                        "vibrationModeSettings_", "wearingModeSettings_", "incomingCallReminder_",
                        "missedCallReminder_", "smsReminder_", "mailReminder_", "goalAchievementReminder_",
                        "scheduleSetting_", "alarmSettings_", "appPushSettings_", "sedentaryMonitoring_",
                        "disturbSetting_", "menuSettings_", "habitTrackerSettings_", "habitTrackerColorSettings_",
                        "unitSettings_", "baseCaloriesSettings_", "menstrualSetting_", "phoneContact_",
                        "ringtoneSupport_", "gpsSetting_", "temperatureMonitoring_", "smartSportsSetting_",
                        "monitorReminder_", "btOneKeyConnect_", "weatherAir_", "findWatch_", "supportAppMapSport_",
                        "supportAppDetection_", "supportOnlyGetBigData_", "sleepBloodOxygenMonitorSetting_",
                        "stressMonitorSetting_", "sendRealTimeDataSetting_", "reminderAllInAndReplaceTypeSetting_",
                        "vibrateIntensitySetting_", "appLaunchScreenSport_", "menstrualReminder_",
                        "supportAppDetectionHr_", "supportAppDetectionSqO2_", "supportAppDetectionStress_",
                        "wfDelete_", "hrSportWarning_", "contactSos_", "hrDataSeparation_", "supportMilePaceData_",
                        "scheduleSettingUser_", "supportBtOps_", "supportUserMsg_", "supportOvulationDay_",
                        "stressMonitorInterval_", "appSwNum128Bytes_", "supportUserLogBin_", "supportGetBtMac_",
                        "supportHomeZone_", "supportStocks_", "supportPwd_", "supportTemplateBody_",
                        "supportTemplateEnvironment_", "supportAppSportSupport_", "musicOtaSupport_",
                        "hrMaxMinShowSupport_", "muslimDirTimeSupport_", "muslimTimestampSupport_",
                        "cusWatchfaceSupport_", "aiTxtSupport_", "hrPpgSwSupport_",
                        "watchfaceGlobalSettingSupport_", "appGpsLocationSupport_", "jl707ExDailInfoSupport_",
                        "jl707CusDailInfoSupport_", "ancsLightSwSupport_", "aiWatchfaceSupport_",
                        "notDisturbWeekCycleBit_", "ancsQuickReplySwSupport_"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\0R\0\0\u0001RR\0\0\0\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b\u000b\t\u000b\n\u000b\u000b\u000b\f\u000b\r\u000b\u000e\u000b\u000f\u000b\u0010\u000b\u0011\u000b\u0012\u000b\u0013\u000b\u0014\u000b\u0015\u000b\u0016\u000b\u0017\u000b\u0018\u000b\u0019\u000b\u001a\u000b\u001b\u000b\u001c\u000b\u001d\u000b\u001e\u000b\u001f\u000b \u000b!\u000b\"\u000b#\u000b$\u000b%\u000b&\u000b'\u000b(\u000b)\u000b*\u000b+\u000b,\u000b-\u000b.\u000b/\u000b0\u000b1\u000b2\u000b3\u000b4\u000b5\u000b6\u000b7\u000b8\u000b9\u000b:\u000b;\u000b<\u000b=\u000b>\u000b?\u000b@\u000bA\u000bB\u000bC\u000bD\u000bE\u000bF\u000bG\u000bH\u000bI\u000bJ\u000bK\u000bL\u000bM\u000bN\u000bO\u000bP\u000bQ\u000bR\u000b",
                        objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EastapexS8800C8801$ud8801_proj_settings> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8801$ud8801_proj_settings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        EastapexS8800C8801$ud8801_proj_settings eastapexS8800C8801$ud8801_proj_settings = new EastapexS8800C8801$ud8801_proj_settings();
        DEFAULT_INSTANCE = eastapexS8800C8801$ud8801_proj_settings;
        GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8801$ud8801_proj_settings.class, eastapexS8800C8801$ud8801_proj_settings);
    }
}
