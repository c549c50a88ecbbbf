/*
 * Holds one boolean per watch capability or menu option, 91 in all, and carries the whole set
 * across Android's Parcel boundary. A no-argument construction makes every flag false except six
 * that default to true: isSupportSportTime, isFindWatchAutoStop, isSupportOnlineSport,
 * isSupportReminderDetails, isSupportNoonNoReminder and isSupportAlarmLabel. writeToParcel stores
 * each flag as an int in constructor order. Creator.createFromParcel rebuilds an instance by
 * passing those ints back, by position, to the same constructor, so the write list, the read list
 * and the parameter order form one contract. The static CREATOR field is how the platform finds
 * that Creator.
 */
package com.brarivia.protocol.config

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class WatchConfig(
    var isSupportMultiLanguage: Boolean = false,
    var isSupportNfc: Boolean = false,
    var isSupportGpsDataUpdate: Boolean = false,
    var isSupportWatchUpdateLanguageInLocal: Boolean = false,
    var isSupportSport: Boolean = false,
    var isSupportQueryWatchLanguage: Boolean = false,
    var isSupportMultiLanguageShow: Boolean = false,
    var isSupportGps: Boolean = false,
    var isSupportSpo2: Boolean = false,
    var isSupportWeChat: Boolean = false,
    var isSupportAliPay: Boolean = false,
    var isSupportHeartWarning: Boolean = false,
    var isSupportSpo2Warning: Boolean = false,
    var isSupportWatchMenuSetting: Boolean = false,
    var isSupportWatchLanguageSetting: Boolean = false,
    var isSupportSyncAlarmInfo: Boolean = false,
    var isSupportPressureCheck: Boolean = false,
    var isSupportTemperatureCheck: Boolean = false,
    var isSupportWomenHealth: Boolean = false,
    var isSupportOnceAlarm: Boolean = false,
    var isSupportAlarmSoundMode: Boolean = false,
    var isSupportSingleAlarmUpdate: Boolean = false,
    var isSupportLanguagePackageUpdate: Boolean = false,
    var isHiddenRaiseUpMenu: Boolean = false,
    var isHiddenNoDisturbMenu: Boolean = false,
    var isHiddenBrightMenu: Boolean = false,
    var isHiddenTimeFormatMenu: Boolean = false,
    var isSupportDailySport: Boolean = false,
    var isSupportSportTargetSetting: Boolean = false,
    var isSupportOnlinePlate: Boolean = false,
    var isSupportRemoteCamera: Boolean = false,
    var isSupportMedicineReminder: Boolean = false,
    var isSupportDrinkReminder: Boolean = false,
    var isSupportGlobalClockReminder: Boolean = false,
    var isSupportTodoListSetting: Boolean = false,
    var isSupportBTCall: Boolean = false,
    var isSupportNightBO: Boolean = false,
    var isSupportActiveByHour: Boolean = false,
    var isSupportSportTime: Boolean = true,
    var isSupportDiyDial: Boolean = false,
    var isSupportOppoDiyDial: Boolean = false,
    var isSupportDevicePowerSave: Boolean = false,
    var isSupportUteSportStep: Boolean = false,
    var isSupportUte100Sport: Boolean = false,
    var isHideAlarm: Boolean = false,
    var isSupportFindWatch: Boolean = false,
    var isFindWatchAutoStop: Boolean = true,
    var isSupportAllDaySpo2: Boolean = false,
    var isSupportFindDevice: Boolean = false,
    var isSupportScientificSleep: Boolean = false,
    var isSupportSleepNap: Boolean = false,
    var isSupportSleepRemSetting: Boolean = false,
    var isSupportNewSleepType9: Boolean = false,
    var isSupportAutoHeart: Boolean = false,
    var isSupportWeather: Boolean = false,
    var isSupportWeather24h: Boolean = false,
    var isSupportVoiceAssistant: Boolean = false,
    var isSupportStressWarn: Boolean = false,
    var isSupportArmOffLock: Boolean = false,
    var isSupportSyncDeviceDisturb: Boolean = false,
    var isSupportSyncDeviceLongSit: Boolean = false,
    var isSupportSosTelephone: Boolean = false,
    var isSupportQuickReplyMsg : Boolean = false,
    var isSupportWhatsAppQuickReplyMsg : Boolean = false,
    var isUteNewMusic : Boolean = false,
    var isUteNewTarget : Boolean = false,
    var isSupportUteHumidity : Boolean = false,
    var isSupportSportAddType : Boolean = false,
    var isSupportSportHeartWarning : Boolean = false,
    var isSupportUteWeatherCity : Boolean = false,
    var isSupportOnlineSport: Boolean = true,
    var isSupportAlbum: Boolean = false,
    var isSupportEleCard: Boolean = false,
    var isSupportMusic: Boolean = false,
    var isSupportExerciseVoice:Boolean = false,
    var isSupportDynamicDiyDial: Boolean = false,
    var isSupportVo2Max: Boolean = false,
    var isSupportHrv : Boolean = false,
    var isSupportPai : Boolean = false,
    var isCustomWatchband: Boolean = false,
    var isSupportReminderDetails: Boolean = true,
    var isOnlyDrinkReminderOpen: Boolean = false,
    var isSupportNoonNoReminder: Boolean = true,
    var isSupportCustomKey: Boolean = false,
    var isSupportCalendar: Boolean = false,
    var isSupportAlarmLabel: Boolean = true,
    var isSupportFlashNotificationSwitch: Boolean = false,
    var isSupportAiDial: Boolean = false,
    var isSupportHighlandCare: Boolean = false,
    var isSupportOfflineMap: Boolean = false,
    var isSupportTrackPath: Boolean = false,
) : Parcelable {

    // Lists only a subset of the flags.
    override fun toString(): String {
        // Replaces the data class's generated toString and prints 57 of the 91 flags. It leaves
        // out isSupportAlarmSoundMode, isSupportSportTime, isFindWatchAutoStop,
        // isSupportWeather24h and every flag declared after isSupportSyncDeviceLongSit. Two
        // instances that print the same text can therefore still be unequal under equals.
        return "WatchConfig(isSupportMultiLanguage=$isSupportMultiLanguage" +
            ", isSupportNfc=$isSupportNfc" +
            ", isSupportGpsDataUpdate=$isSupportGpsDataUpdate" +
            ", isSupportWatchUpdateLanguageInLocal=$isSupportWatchUpdateLanguageInLocal" +
            ", isSupportSport=$isSupportSport" +
            ", isSupportQueryWatchLanguage=$isSupportQueryWatchLanguage" +
            ", isSupportMultiLanguageShow=$isSupportMultiLanguageShow" +
            ", isSupportGps=$isSupportGps" +
            ", isSupportSpo2=$isSupportSpo2" +
            ", isSupportWeChat=$isSupportWeChat" +
            ", isSupportAliPay=$isSupportAliPay" +
            ", isSupportHeartWarning=$isSupportHeartWarning" +
            ", isSupportSpo2Warning=$isSupportSpo2Warning" +
            ", isSupportWatchMenuSetting=$isSupportWatchMenuSetting" +
            ", isSupportWatchLanguageSetting=$isSupportWatchLanguageSetting" +
            ", isSupportSyncAlarmInfo=$isSupportSyncAlarmInfo" +
            ", isSupportPressureCheck=$isSupportPressureCheck" +
            ", isSupportTemperatureCheck=$isSupportTemperatureCheck" +
            ", isSupportWomenHealth=$isSupportWomenHealth" +
            ", isSupportOnceAlarm=$isSupportOnceAlarm" +
            ", isSupportSingleAlarmUpdate=$isSupportSingleAlarmUpdate" +
            ", isSupportLanguagePackageUpdate=$isSupportLanguagePackageUpdate" +
            ", isHiddenRaiseUpMenu=$isHiddenRaiseUpMenu" +
            ", isHiddenNoDisturbMenu=$isHiddenNoDisturbMenu" +
            ", isHiddenBrightMenu=$isHiddenBrightMenu" +
            ", isHiddenTimeFormatMenu=$isHiddenTimeFormatMenu" +
            ", isSupportDailySport=$isSupportDailySport" +
            ", isSupportSportTargetSetting=$isSupportSportTargetSetting" +
            ", isSupportOnlinePlate=$isSupportOnlinePlate" +
            ", isSupportRemoteCamera=$isSupportRemoteCamera" +
            ", isSupportMedicineReminder=$isSupportMedicineReminder" +
            ", isSupportDrinkReminder=$isSupportDrinkReminder" +
            ", isSupportGlobalClockReminder=$isSupportGlobalClockReminder" +
            ", isSupportTodoListSetting=$isSupportTodoListSetting" +
            ", isSupportBTCall=$isSupportBTCall" +
            ", isSupportNightBO=$isSupportNightBO" +
            ", isSupportActiveByHour=$isSupportActiveByHour" +
            ", isSupportDiyDial=$isSupportDiyDial" +
            ", isSupportOppoDiyDial=$isSupportOppoDiyDial" +
            ", isSupportDevicePowerSave=$isSupportDevicePowerSave" +
            ", isSupportUteSportStep=$isSupportUteSportStep" +
            ", isSupportUte100Sport=$isSupportUte100Sport" +
            ", isHideAlarm=$isHideAlarm" +
            ", isSupportFindWatch=$isSupportFindWatch" +
            ", isSupportAllDaySpo2=$isSupportAllDaySpo2" +
            ", isSupportFindDevice=$isSupportFindDevice" +
            ", isSupportScientificSleep=$isSupportScientificSleep" +
            ", isSupportSleepNap=$isSupportSleepNap" +
            ", isSupportSleepRemSetting=$isSupportSleepRemSetting" +
            ", isSupportNewSleepType9=$isSupportNewSleepType9" +
            ", isSupportAutoHeart=$isSupportAutoHeart" +
            ", isSupportWeather=$isSupportWeather" +
            ", isSupportVoiceAssistant=$isSupportVoiceAssistant" +
            ", isSupportStressWarn=$isSupportStressWarn" +
            ", isSupportArmOffLock=$isSupportArmOffLock" +
            ", isSupportSyncDeviceDisturb=$isSupportSyncDeviceDisturb" +
            ", isSupportSyncDeviceLongSit=$isSupportSyncDeviceLongSit" +
            ")"
    }

    // Writes exactly 91 ints, one per property in declaration order, using 1 for true and 0 for
    // false. The flags argument is not consulted, so the output is identical for every flags
    // value. createFromParcel reads by position, so adding, removing or reordering a property
    // needs the same change here, in the reader and in the constructor. Otherwise every later flag
    // lands in the wrong property.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Worked example: a default instance with only isSupportNfc set to true writes 0 here and
        // 1 on the next line. The reader's second readInt then yields 1, and 1 != 0 gives true for
        // the second constructor parameter, isSupportNfc.
        dest.writeInt(if (isSupportMultiLanguage) 1 else 0)
        dest.writeInt(if (isSupportNfc) 1 else 0)
        dest.writeInt(if (isSupportGpsDataUpdate) 1 else 0)
        dest.writeInt(if (isSupportWatchUpdateLanguageInLocal) 1 else 0)
        dest.writeInt(if (isSupportSport) 1 else 0)
        dest.writeInt(if (isSupportQueryWatchLanguage) 1 else 0)
        dest.writeInt(if (isSupportMultiLanguageShow) 1 else 0)
        dest.writeInt(if (isSupportGps) 1 else 0)
        dest.writeInt(if (isSupportSpo2) 1 else 0)
        dest.writeInt(if (isSupportWeChat) 1 else 0)
        dest.writeInt(if (isSupportAliPay) 1 else 0)
        dest.writeInt(if (isSupportHeartWarning) 1 else 0)
        dest.writeInt(if (isSupportSpo2Warning) 1 else 0)
        dest.writeInt(if (isSupportWatchMenuSetting) 1 else 0)
        dest.writeInt(if (isSupportWatchLanguageSetting) 1 else 0)
        dest.writeInt(if (isSupportSyncAlarmInfo) 1 else 0)
        dest.writeInt(if (isSupportPressureCheck) 1 else 0)
        dest.writeInt(if (isSupportTemperatureCheck) 1 else 0)
        dest.writeInt(if (isSupportWomenHealth) 1 else 0)
        dest.writeInt(if (isSupportOnceAlarm) 1 else 0)
        // isSupportAlarmSoundMode is the 21st int, and it is written and read back even though
        // toString skips it.
        dest.writeInt(if (isSupportAlarmSoundMode) 1 else 0)
        dest.writeInt(if (isSupportSingleAlarmUpdate) 1 else 0)
        dest.writeInt(if (isSupportLanguagePackageUpdate) 1 else 0)
        dest.writeInt(if (isHiddenRaiseUpMenu) 1 else 0)
        dest.writeInt(if (isHiddenNoDisturbMenu) 1 else 0)
        dest.writeInt(if (isHiddenBrightMenu) 1 else 0)
        dest.writeInt(if (isHiddenTimeFormatMenu) 1 else 0)
        dest.writeInt(if (isSupportDailySport) 1 else 0)
        dest.writeInt(if (isSupportSportTargetSetting) 1 else 0)
        dest.writeInt(if (isSupportOnlinePlate) 1 else 0)
        dest.writeInt(if (isSupportRemoteCamera) 1 else 0)
        dest.writeInt(if (isSupportMedicineReminder) 1 else 0)
        dest.writeInt(if (isSupportDrinkReminder) 1 else 0)
        dest.writeInt(if (isSupportGlobalClockReminder) 1 else 0)
        dest.writeInt(if (isSupportTodoListSetting) 1 else 0)
        dest.writeInt(if (isSupportBTCall) 1 else 0)
        dest.writeInt(if (isSupportNightBO) 1 else 0)
        dest.writeInt(if (isSupportActiveByHour) 1 else 0)
        // isSupportSportTime is the 39th int written. Its default is true, so an untouched
        // instance writes 1 here, unlike its false-by-default neighbours.
        dest.writeInt(if (isSupportSportTime) 1 else 0)
        dest.writeInt(if (isSupportDiyDial) 1 else 0)
        dest.writeInt(if (isSupportOppoDiyDial) 1 else 0)
        dest.writeInt(if (isSupportDevicePowerSave) 1 else 0)
        dest.writeInt(if (isSupportUteSportStep) 1 else 0)
        dest.writeInt(if (isSupportUte100Sport) 1 else 0)
        dest.writeInt(if (isHideAlarm) 1 else 0)
        dest.writeInt(if (isSupportFindWatch) 1 else 0)
        // The 47th int, isFindWatchAutoStop, also defaults to true and writes 1 unless it has been
        // cleared.
        dest.writeInt(if (isFindWatchAutoStop) 1 else 0)
        dest.writeInt(if (isSupportAllDaySpo2) 1 else 0)
        dest.writeInt(if (isSupportFindDevice) 1 else 0)
        dest.writeInt(if (isSupportScientificSleep) 1 else 0)
        dest.writeInt(if (isSupportSleepNap) 1 else 0)
        dest.writeInt(if (isSupportSleepRemSetting) 1 else 0)
        dest.writeInt(if (isSupportNewSleepType9) 1 else 0)
        dest.writeInt(if (isSupportAutoHeart) 1 else 0)
        dest.writeInt(if (isSupportWeather) 1 else 0)
        // isSupportWeather24h is another flag that survives parcelling but does not appear in
        // toString output.
        dest.writeInt(if (isSupportWeather24h) 1 else 0)
        dest.writeInt(if (isSupportVoiceAssistant) 1 else 0)
        dest.writeInt(if (isSupportStressWarn) 1 else 0)
        dest.writeInt(if (isSupportArmOffLock) 1 else 0)
        dest.writeInt(if (isSupportSyncDeviceDisturb) 1 else 0)
        dest.writeInt(if (isSupportSyncDeviceLongSit) 1 else 0)
        // From here to the end, no flag appears in toString, yet each one is still written and
        // read back. Their values therefore survive parcelling even though they are invisible in
        // logged text.
        dest.writeInt(if (isSupportSosTelephone) 1 else 0)
        dest.writeInt(if (isSupportQuickReplyMsg) 1 else 0)
        dest.writeInt(if (isSupportWhatsAppQuickReplyMsg) 1 else 0)
        dest.writeInt(if (isUteNewMusic) 1 else 0)
        dest.writeInt(if (isUteNewTarget) 1 else 0)
        dest.writeInt(if (isSupportUteHumidity) 1 else 0)
        dest.writeInt(if (isSupportSportAddType) 1 else 0)
        dest.writeInt(if (isSupportSportHeartWarning) 1 else 0)
        dest.writeInt(if (isSupportUteWeatherCity) 1 else 0)
        // The 71st int. isSupportOnlineSport defaults to true, as do isSupportReminderDetails,
        // isSupportNoonNoReminder and isSupportAlarmLabel further down.
        dest.writeInt(if (isSupportOnlineSport) 1 else 0)
        dest.writeInt(if (isSupportAlbum) 1 else 0)
        dest.writeInt(if (isSupportEleCard) 1 else 0)
        dest.writeInt(if (isSupportMusic) 1 else 0)
        dest.writeInt(if (isSupportExerciseVoice) 1 else 0)
        dest.writeInt(if (isSupportDynamicDiyDial) 1 else 0)
        dest.writeInt(if (isSupportVo2Max) 1 else 0)
        dest.writeInt(if (isSupportHrv) 1 else 0)
        dest.writeInt(if (isSupportPai) 1 else 0)
        dest.writeInt(if (isCustomWatchband) 1 else 0)
        dest.writeInt(if (isSupportReminderDetails) 1 else 0)
        dest.writeInt(if (isOnlyDrinkReminderOpen) 1 else 0)
        dest.writeInt(if (isSupportNoonNoReminder) 1 else 0)
        dest.writeInt(if (isSupportCustomKey) 1 else 0)
        dest.writeInt(if (isSupportCalendar) 1 else 0)
        dest.writeInt(if (isSupportAlarmLabel) 1 else 0)
        dest.writeInt(if (isSupportFlashNotificationSwitch) 1 else 0)
        dest.writeInt(if (isSupportAiDial) 1 else 0)
        dest.writeInt(if (isSupportHighlandCare) 1 else 0)
        dest.writeInt(if (isSupportOfflineMap) 1 else 0)
        // Last of the 91 writes. A property appended to the constructor must be written after this
        // line and read after the final readInt, so that positions keep matching.
        dest.writeInt(if (isSupportTrackPath) 1 else 0)
    }

    // Returns 0 because only plain ints are written, with no file descriptors that would call for
    // the CONTENTS_FILE_DESCRIPTOR bit.
    override fun describeContents(): Int {
        return 0
    }

    // Rebuilds instances from parcels and allocates arrays for the platform. It holds no state, so
    // the single instance stored in CREATOR can be shared by every caller.
    class Creator : Parcelable.Creator<WatchConfig> {
        /**
         * Consumes 91 ints from the parcel's current position, so the parcel must be positioned at
         * the start of data produced by writeToParcel. Any nonzero int counts as true, so a stored
         * 2 or -1 gives true just as 1 does.
         */
        override fun createFromParcel(parcel: Parcel): WatchConfig {
            // Arguments are positional and Kotlin evaluates them left to right, so the Nth readInt
            // fills the Nth constructor parameter. This list must keep the same length and order
            // as the writes in writeToParcel and the parameters declared above.
            return WatchConfig(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the platform to fill
         * when it unparcels arrays of WatchConfig. A size of 0 gives an empty array.
         */
        override fun newArray(size: Int): Array<WatchConfig?> {
            return arrayOfNulls(size)
        }
    }

    // Gives WatchConfig the static CREATOR field that every Parcelable class must expose.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WatchConfig> = Creator()
    }

}
