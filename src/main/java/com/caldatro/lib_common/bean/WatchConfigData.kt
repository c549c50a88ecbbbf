/*
 * Holds one watch's settings and device info as a Parcelable, so the whole set can be sent between
 * Android components. writeToParcel writes the fields in constructor order, and createFromParcel
 * reads them back in that same order and passes them positionally to the constructor. Booleans
 * travel as ints, and most nested objects are written inline by their own writeToParcel.
 * watchConfig alone goes through writeParcelable and readParcelable. distanceUnit is not stored at
 * all; it is read from the MMKV store on each access.
 */
package com.caldatro.lib_common.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import androidx.annotation.IntRange
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.protocol.config.WatchConfig

/**
 * Parameter order matters beyond defaults, because createFromParcel passes values by position.
 * Reordering or inserting a parameter silently shifts every later field unless both parcel methods
 * change with it.
 */
data class WatchConfigData(
    @IntRange(from = 0, to = 2) var timeFormat: Int = 0,
    // 来电提醒
    var inCallReminderEnable: Boolean = false,

    // 公制英制
    var metricSystem: Int = 1,
    // 亮屏时长
    var screenBrightDur: Int = 5,
    // 是否开启抬腕亮屏
    var raiseWristScreenEnable: Boolean = true,
    // 久坐提醒
    var longSitRemind: LongSitRemind = LongSitRemind(),
    // 勿扰模式
    var noDisturb: NoDisturb = NoDisturb(
        isEnable = false,
        startTime = "22:00",
        endTime = "07:00",
    ),
    // 心率自动监测
    var hrAutoMonitor: HrAutoMonitor = HrAutoMonitor(true, 0, 0),

    var sportHrAutoMonitor: SportHrAutoMonitor = SportHrAutoMonitor(false, 0),

    // 夜间血氧监测
    var nightBOMonitor: NightBOMonitor = NightBOMonitor(enable = false),

    // 全天候血氧监测
    var allDaySpo2Monitor: NightBOMonitor = NightBOMonitor(false),

    // 全天压力监测
    var allDayPressureMonitor: AllDayPressureMonitor = AllDayPressureMonitor(false),
    // 睡眠REM监测
    var sleepRemMonitor: SleepRemMonitor = SleepRemMonitor(false),

    // 电话提醒
    var callReminder: Boolean = false,

    // 喝水提醒
    var drinkReminder: Int = -1,

    var watchFwInfo: WatchFwInfo = WatchFwInfo(),

    internal var batteryValue: Int = 0,

    var projectNo: String? = "",

    var watchConfig: WatchConfig = WatchConfig(),

    var maxClockSize: Int = 0,

    var nfcInfo: NfcInfo = NfcInfo(),

    //  sos触发状态
    var sosStatus: Boolean = false,
    //是否可以回复消息
    var isEnableMsgReply: Boolean = false,

    // 是否启用消息弹窗
    var isEnableFlashNotification: Boolean = true,
    // 是否开启高原关怀监测
    var isOpenHighlandCareMonitor: Boolean = false,
    // 手表是否支持日历
    var isCalendarEnable: Boolean = false,
) : Parcelable {
    /**
     * Not part of the parcel. Each read decodes "key_unit_distance" from MMKV, so "unit_km" gives
     * 1, and any other value or a missing key gives 2.
     */
    val distanceUnit: Int
        get() = when (CommonUtils.mmkv.decodeString("key_unit_distance", "")) {
            "unit_km" -> {
                1
            }

            else -> {
                2
            }
        }

    /**
     * Android looks up a static CREATOR when unparcelling, so this companion carries that name.
     */
    companion object CREATOR : Parcelable.Creator<WatchConfigData> {
        /**
         * Reads must mirror writeToParcel exactly, since a parcel has no field names. Each boolean
         * is rebuilt as readInt() != 0: a written 1 becomes true and 0 becomes false.
         */
        override fun createFromParcel(parcel: Parcel): WatchConfigData {
            return WatchConfigData(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcelableCreator<LongSitRemind>().createFromParcel(parcel),
                parcelableCreator<NoDisturb>().createFromParcel(parcel),
                HrAutoMonitor.createFromParcel(parcel),
                parcelableCreator<SportHrAutoMonitor>().createFromParcel(parcel),
                parcelableCreator<NightBOMonitor>().createFromParcel(parcel),
                parcelableCreator<NightBOMonitor>().createFromParcel(parcel),
                parcelableCreator<AllDayPressureMonitor>().createFromParcel(parcel),
                parcelableCreator<SleepRemMonitor>().createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt(),
                WatchFwInfo.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString(),
                parcel.readParcelable(WatchConfigData::class.java.classLoader)!!,
                parcel.readInt(),
                parcelableCreator<NfcInfo>().createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        /**
         * Android calls this to size arrays of this type; every slot starts null.
         */
        override fun newArray(size: Int): Array<WatchConfigData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the wire format that createFromParcel depends on.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(timeFormat)
        dest.writeInt(if (inCallReminderEnable) 1 else 0)
        dest.writeInt(metricSystem)
        dest.writeInt(screenBrightDur)
        dest.writeInt(if (raiseWristScreenEnable) 1 else 0)
        longSitRemind.writeToParcel(dest, flags)
        noDisturb.writeToParcel(dest, flags)
        hrAutoMonitor.writeToParcel(dest, flags)
        sportHrAutoMonitor.writeToParcel(dest, flags)
        nightBOMonitor.writeToParcel(dest, flags)
        allDaySpo2Monitor.writeToParcel(dest, flags)
        allDayPressureMonitor.writeToParcel(dest, flags)
        sleepRemMonitor.writeToParcel(dest, flags)
        dest.writeInt(if (callReminder) 1 else 0)
        dest.writeInt(drinkReminder)
        watchFwInfo.writeToParcel(dest, flags)
        // batteryValue is internal to the module but still crosses process boundaries here.
        dest.writeInt(batteryValue)
        dest.writeString(projectNo)
        // Unlike the inline nested objects, writeParcelable first records the class name. The
        // reading side therefore needs readParcelable, and its !! requires the value read back to
        // be non-null.
        dest.writeParcelable(watchConfig, flags)
        dest.writeInt(maxClockSize)
        nfcInfo.writeToParcel(dest, flags)
        dest.writeInt(if (sosStatus) 1 else 0)
        dest.writeInt(if (isEnableMsgReply) 1 else 0)
        dest.writeInt(if (isEnableFlashNotification) 1 else 0)
        dest.writeInt(if (isOpenHighlandCareMonitor) 1 else 0)
        // New fields must be appended here and read at the matching position in createFromParcel.
        dest.writeInt(if (isCalendarEnable) 1 else 0)
    }
}
