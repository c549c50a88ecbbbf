/*
 * Holds static helpers used across the app. They cover guarded writes and day-keyed reads of Room
 * tables (steps, sleep, SpO2, stress, sport, bound devices), checks of the current watch model,
 * language and device-id codes, and step-based calorie and distance sums. Every model check goes
 * through getWatchModel, which turns a missing model into an empty string, so each check is a
 * plain string comparison. Readers turn any exception into null and writers swallow exceptions, so
 * callers must handle absent rows and cannot tell when a write failed. Sport records pass duration
 * checks and a duplicate lookup before insertion, and duplicates are merged into the stored row.
 * Sleep records are summed, and possibly emptied, by computeSleepMinutes before insertSleepData
 * decides whether to store them.
 */
package com.caldatro.haylou.utils

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.Telephony
import android.text.TextUtils
import android.view.View
import com.amap.api.location.CoordinateConverter
import com.amap.api.location.DPoint
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.bean.UserInfo
import com.caldatro.haylou.manager.DeviceModelHelper
import com.caldatro.haylou.manager.HealthConnectManager
import com.caldatro.haylou.service.SportSaveTask
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.lib_room.table.SleepDataTable
import com.caldatro.lib_room.table.SleepRecordItem
import com.caldatro.lib_room.table.Spo2Table
import com.caldatro.lib_room.table.SportTable
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.lib_room.table.StressTable
import com.caldatro.lib_room.table.Vo2MaxTable
import com.caldatro.original.HealthDatabase
import com.brarivia.hayloufun.R
import app.prefs.PrefsHelper
import com.brarivia.protocol.haylou.util.HaylouSPUtil
import locale.LocaleProvider
import rf.LogExporter
import applog.AppLogger
import java.util.Calendar
import java.util.Date
import java.util.Locale

object CommonUtil {

    /**
     * Stores one step row. A row without recordDate is dropped silently, and any database
     * exception is printed and swallowed.
     */
    @JvmStatic
    fun insertStepData(stepDataTable: StepDataTable) {
        if (stepDataTable.recordDate == null) {
            return
        }
        try {
            AppDatabase.getInstance().stepDataDao().insert(stepDataTable)
            LogUtil.d("CommonUtil", "插入数据库" + stepDataTable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 压力
    @JvmStatic
    fun getStressByDate(date: Date): StressTable? {
        // The date is cut to its day start before the lookup, so any time within a day finds the
        // same row. An exception returns null, the same as a missing row.
        return try {
            val zeroClockDate: Date = DateUtils2.getDayStart(date.time)
            AppDatabase.getInstance().stressDao().getSpo2DataByDate(zeroClockDate.time)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // spo2
    @JvmStatic
    fun getSpo2ByDate(date: Date): Spo2Table? {
        // Uses the same day-start lookup as the stress reader above, against the SpO2 table.
        return try {
            val zeroClockDate: Date = DateUtils2.getDayStart(date.time)
            AppDatabase.getInstance().spo2Dao().getSpo2DataByDate(zeroClockDate.time)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    // 获取步数
    @JvmStatic
    fun getStepDataByDayString(day: String): StepDataTable? {
        return try {
            // If the day string cannot be parsed, the query still runs with key 0 instead of
            // returning early.
            val date: Date? = DateUtils2.parseDayStart(day)
            val zeroTime: Long = date?.time ?: 0L
            AppDatabase.getInstance().stepDataDao().getStepDataByDate(zeroTime)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // 获取步数
    @JvmStatic
    fun getStepDataByDate2(date: Date): StepDataTable? {
        return try {
            val year: Int
            val month: Int
            val day: Int

            // Rebuilds the day from Calendar fields instead of calling getDayStart. Calendar.MONTH
            // counts from 0, so the +1 hands createDate a month from 1 to 12; January becomes 1.
            val calendar = Calendar.getInstance()
            calendar.time = date
            year = calendar.get(Calendar.YEAR)
            month = calendar.get(Calendar.MONTH) + 1
            day = calendar.get(Calendar.DAY_OF_MONTH)

            val zeroDate: Date = DateUtils2.createDate(year, month, day)

            AppDatabase.getInstance().stepDataDao().getStepDataByDate(zeroDate.time)
        } catch (e: Exception) {
            e.printStackTrace()
            // Unlike the other readers, this one also writes failures to AppLogger with the date
            // and the exception.
            AppLogger.i("getStepTableByDate error " + date + " e:" + e)
            null
        }
    }

    // 获取睡眠
    @JvmStatic
    fun getSleepDataByDate2(date: Date): SleepDataTable? {
        return try {
            val zeroDate: Date = DateUtils2.getDayStart(date.time)
            AppDatabase.getInstance().sleepDataDao().getSleepDataByDate(zeroDate.time)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Saves one finished sport record after several checks. Records missing a start or end time,
     * spanning 60 s or less, or claiming too long a duration are rejected and only logged. New
     * records that overlap a stored record of the same type are merged instead of inserted.
     */
    @JvmStatic
    fun saveSportData(sportTable: SportTable?, isUpdate: Boolean, tag: String?) {
        if (sportTable == null
            || sportTable.startTime == null
            || sportTable.endTime == null
        ) {
            return
        }
        val duration: Int = sportTable.duration
        // Wall-clock span in whole seconds; integer division drops the remainder. For example, a
        // start of 10:00:00 and an end of 10:05:00 give 300.
        val durationInDate =
            (sportTable.endTime!!.time - sportTable.startTime!!.time) / 1000
        // The duration variable is only logged here. The check itself uses the time span, so
        // sessions of a minute or less never reach the database.
        if (durationInDate <= 60) {
            LogExporter.writeLog(
                "运动结束时长异常：" + duration + " " + durationInDate + " " + sportTable.startTime + " " + sportTable.endTime,
                4
            )
            return
        }
        // The recorded duration may exceed the span by at most 10 s. With a 300 s span, 310 passes
        // and 311 is rejected.
        if (duration > durationInDate + 10) {
            //如果时长超时多了10秒，视为异常运动
            LogExporter.writeLog(
                "运动时长异常：" + duration + " " + durationInDate + " " + sportTable.startTime + " " + sportTable.endTime,
                4
            )
            return
        }
        try {
            // Only new records (isUpdate false) get the duplicate lookup. The query uses the same
            // type and a window widened from 10 s before start to 30 s after end. Updates skip the
            // lookup and always insert.
            if (!isUpdate) {
                val queryStartTime: Date = DateUtils2.addSeconds(sportTable.startTime, -10)
                val queryEndTime: Date = DateUtils2.addSeconds(sportTable.endTime, 30)
                val sportDatas: List<SportTable> =
                    AppDatabase.getInstance().sportDao().getSportDataRangeStartEndDate(
                        sportTable.type,
                        queryStartTime.time,
                        queryEndTime.time
                    )
                // The incoming record is merged into the first returned row only; any further
                // matches are left as they are.
                if (sportDatas.isNotEmpty()) {
                    //重复运动数据
                    mergeSportData(sportTable, sportDatas[0])
                    return
                }
            }
            // Only a positive start time leads to a write. Otherwise the method ends without
            // inserting and without logging.
            if (sportTable.startTime!!.time > 0) {
                // 运动心率的最大摄氧量
                if (sportTable.maxMet > 0) {
                    if (sportTable.endTime != null) {
                        // The VO2 max row is keyed by end time truncated to whole seconds; for
                        // example, 12345678901 ms becomes 12345678000. Its third argument comes
                        // from the record's own isUpdate field, not the parameter: 1 when set,
                        // else 0.
                        val vo2MaxTable = Vo2MaxTable(
                            Date(sportTable.endTime!!.time / 1000 * 1000),
                            sportTable.maxMet, if (sportTable.isUpdate) 1 else 0
                        )
                        AppDatabase.getInstance().vo2MaxDao().insert(vo2MaxTable)
                    }
                }
                // The sport row is inserted before SportSaveTask is posted, so the task is queued
                // only after the row exists.
                AppDatabase.getInstance().sportDao().insert(sportTable)
                var gpsSize = 0
                if (sportTable.points != null) {
                    gpsSize = sportTable.points!!.size
                }
                // getInstance is called before HealthDatabase.handler is read. The handler is
                // force-unwrapped, so a null handler throws into the catch below after the sport
                // row is already stored.
                HealthDatabase.getInstance()
                val handler: Handler = HealthDatabase.handler!!
                handler.post(SportSaveTask(sportTable))
                AppLogger.d(
                    "CommonUtil",
                    "插入运动数据: $tag startTime" + sportTable.startTime + " endTime:" + sportTable.endTime + " type:" + sportTable.type + " gpsSize:" + gpsSize + " isUpdate:" + isUpdate
                )
            }
        } catch (e: Exception) {
            // Failures after the inserts are only printed and logged; nothing already written is
            // undone.
            e.printStackTrace()
            AppLogger.i("插入运动数据 error:$e")
        }
    }

    /**
     * Uses the same guard as insertStepData: rows without recordDate are skipped, and exceptions
     * are printed and swallowed.
     */
    @JvmStatic
    fun insertSpo2Data(spo2DataTable: Spo2Table) {
        if (spo2DataTable.recordDate == null) {
            return
        }
        try {
            AppDatabase.getInstance().spo2Dao().insert(spo2DataTable)
            LogUtil.d("CommonUtil", "插入数据库" + spo2DataTable.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 两点间距离（米）
     */
    @JvmStatic
    fun calculateDistance(startLat: Double, startLng: Double, endLat: Double, endLng: Double): Float {
        // AppConfig.useSystemLocation selects Android's Location.distanceBetween, whose results[0]
        // is the distance in meters; the other two slots receive bearings. Otherwise
        // CoordinateConverter from com.amap.api computes the line distance.
        if (AppConfig.useSystemLocation) {
            val results = FloatArray(3)
            Location.distanceBetween(startLat, startLng, endLat, endLng, results)
            return results[0]
        }
        val startPoint = DPoint()
        startPoint.latitude = startLat
        startPoint.longitude = startLng
        val endPoint = DPoint()
        endPoint.latitude = endLat
        endPoint.longitude = endLng
        return CoordinateConverter.calculateLineDistance(startPoint, endPoint)
    }

    /**
     * Copies into the stored record only the parts that are still empty there. A value already
     * present in dbTable is never replaced, and the row is written back only when at least one
     * block changed it.
     */
    @JvmStatic
    fun mergeSportData(sportData: SportTable, dbTable: SportTable) {
        var isUpdate = false
        if ((dbTable.points == null || dbTable.points!!.isEmpty()) //数据库未接受轨迹
            && sportData.points != null && !sportData.points!!.isEmpty()
        ) {
            LogExporter.writeLog("合并轨迹数据:" + sportData.points!!.size, 4)
            dbTable.points = sportData.points
            // When the track is taken, pace laps come along with it if the new record has any. The
            // third block then finds pace laps present and does nothing.
            if (sportData.paceLapList != null && !sportData.paceLapList!!.isEmpty()) {
                dbTable.paceLapList = sportData.paceLapList
            }
            isUpdate = true
        }
        if ((dbTable.heartrate == null || dbTable.heartrate!!.size == 0)
            && sportData.heartrate != null && sportData.heartrate!!.size > 0
        ) {
            // Calories and steps are taken from the new record together with the heart rate, even
            // when dbTable already held its own values.
            dbTable.heartrate = sportData.heartrate
            dbTable.cal = sportData.cal
            dbTable.steps = sportData.steps
            LogExporter.writeLog("合并心率数据:" + sportData.heartrate!!.size, 4)
            isUpdate = true
        }
        if ((dbTable.paceLapList == null || dbTable.paceLapList!!.isEmpty()) //数据库未接受paceLap
            && sportData.paceLapList != null && !sportData.paceLapList!!.isEmpty()
        ) {
            dbTable.paceLapList = sportData.paceLapList
            LogExporter.writeLog("合并PaceLap:" + sportData.paceLapList, 4)
            isUpdate = true
        }

        if (isUpdate) {
            LogExporter.writeLog(
                "重复插入运动数据 endTime：" + sportData.endTime + " dbTable :" + dbTable.endTime,
                4
            )
            // dbTable, not sportData, is written back, so the stored record keeps its own times
            // and type.
            AppDatabase.getInstance().sportDao().insert(dbTable)
        }
    }

    /**
     * Stores a sleep record only if it still holds stage items or nap details after summing. An
     * empty record is logged instead of inserted.
     */
    @JvmStatic
    fun insertSleepData(sleepDataTable: SleepDataTable) {
        try {
            // Summing runs first and can clear the items of a short sleep that has no naps. Such a
            // record then falls into the empty branch and is never inserted.
            computeSleepMinutes(sleepDataTable)
            if ((sleepDataTable.items == null || sleepDataTable.items!!.isEmpty())
                && (sleepDataTable.napDetails == null || sleepDataTable.napDetails!!.isEmpty())
            ) {
                LogExporter.writeLog(
                    "睡眠未插入:" + sleepDataTable.startTime + " 详情: " + sleepDataTable.items + " nap: " + sleepDataTable.napDetails,
                    4
                )
            } else {
                // A missing Bluetooth address is filled from the device address currently held by
                // WatchDataHelper.
                if (sleepDataTable.bleAddress == null) {
                    sleepDataTable.bleAddress =
                        WatchDataHelper.curDeviceAddressObServer.value
                }
                AppDatabase.getInstance().sleepDataDao().insert(sleepDataTable)
                LogUtil.d("CommonUtil", "插入数据库" + sleepDataTable.toString())
                // The record goes to HealthConnectManager only after the Room insert, so a failure
                // there is caught below with the Room row already written.
                HealthConnectManager.insertSleep(sleepDataTable)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Skips rows without an address. Errors are printed and swallowed.
     */
    @JvmStatic
    fun insertBoundDevice(boundedDeviceTable: BoundedDeviceTable) {
        if (boundedDeviceTable.address == null) {
            return
        }
        try {
            AppDatabase.getInstance().boundedDeviceDao().insert(boundedDeviceTable)
            LogUtil.d("CommonUtil", "插入数据库" + boundedDeviceTable.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 默认短信应用的包名
    @JvmStatic
    val smsAppPackage: String?
        get() {
            // A null result from getDefaultSmsPackage is returned as is. Only a thrown exception
            // leads to the fallback below.
            try {
                return Telephony.Sms.getDefaultSmsPackage(HyApplication.getContext())
            } catch (e: Exception) {
                e.printStackTrace()
                // 获取失败时查询能处理 smsto: 的应用
                val uri = Uri.parse("smsto:")
                // Asks the package manager which activity handles ACTION_SENDTO for an smsto: URI,
                // limited to MATCH_DEFAULT_ONLY, and returns that activity's package.
                val intent = Intent(Intent.ACTION_SENDTO, uri)
                val resInfo: ResolveInfo? = HyApplication.getContext().getPackageManager()
                    .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                if (resInfo != null) {
                    val activityInfo: ActivityInfo? = resInfo.activityInfo
                    if (activityInfo != null) {
                        // 返回包名
                        return activityInfo.packageName
                    }
                }
                // Returned when no activity resolves or the resolved entry has no activity info.
                return "com.android.mms"
            }
        }

    /**
     * True only for an exact, case-sensitive match with one of the six listed model strings.
     */
    @JvmStatic
    fun getLs17xSeries(): Boolean {
        val watchModel = getWatchModel()
        return TextUtils.equals(watchModel, "HPS02")
            || TextUtils.equals(watchModel, "HWR01")
            || TextUtils.equals(watchModel, "LS25")
            || TextUtils.equals(watchModel, "LS28")
            || TextUtils.equals(watchModel, "LS26")
            || TextUtils.equals(watchModel, "LS30")
    }

    /**
     * Matches three LS11 variants exactly, plus the two models accepted by isS002OrR002.
     */
    @JvmStatic
    fun getLs11Watch(): Boolean {
        val watchModel = getWatchModel()
        return TextUtils.equals(watchModel, "LS11")
            || TextUtils.equals(watchModel, "LS11-U")
            || TextUtils.equals(watchModel, "LS11_OP")
            || isS002OrR002(getWatchModel())
    }

    @JvmStatic
    val isLegacyWatchModel: Boolean
        get() {
            val watchModel = getWatchModel()
            // An empty model returns false at once. The String.equals calls below are
            // case-sensitive, so "ls04" would not match.
            if (TextUtils.isEmpty(watchModel)) {
                return false
            }
            return watchModel.equals("LS04")
                || watchModel.equals("LS10")
                || watchModel.equals("LS05s")
                || watchModel.equals("LS09A")
                || watchModel.equals("LS12")
                || watchModel.equals("LS09B")
                || watchModel.equals("LS05")
                || watchModel.equals("LS13")
                || watchModel.equals("LS18")
                || watchModel.equals("LS20")
                || watchModel.equals("LS23")
                || watchModel.equals("LS16")
                || watchModel.equals("LS30")
                || watchModel.equals("LS25")
                || watchModel.equals("HPS02")
                || watchModel.equals("LS28")
        }

    /**
     * A null model gives false, since TextUtils.equals treats null as equal only to null.
     */
    @JvmStatic
    fun isS002OrR002(model: String?): Boolean {
        return TextUtils.equals(model, "S002") || TextUtils.equals(
            model, "R002"
        )
    }

    /**
     * True for the exact model R001, or whenever DeviceModelHelper.isHcGroup() is true, whatever
     * the model string.
     */
    @JvmStatic
    fun getR001Compatible(): Boolean {
        return TextUtils.equals(
            getWatchModel(),
            "R001"
        ) || DeviceModelHelper.isHcGroup()
    }

    /**
     * Exact, case-sensitive comparison; an empty model (none known) gives false. isLs24Watch below
     * works the same way.
     */
    @JvmStatic
    fun getLs17Watch(): Boolean {
        return TextUtils.equals(getWatchModel(), "LS17")
    }

    @JvmStatic
    fun isLs24Watch(): Boolean {
        return TextUtils.equals(getWatchModel(), "LS24")
    }

    /**
     * This is the only model check here that ignores case, so "ls16" also matches. The others in
     * this object need the exact case.
     */
    @JvmStatic
    fun getLs16Family(): Boolean {
        return "LS16".equals(
            getWatchModel(),
            ignoreCase = true
        ) || "LS18".equals(
            getWatchModel(),
            ignoreCase = true
        ) || "LS23".equals(getWatchModel(), ignoreCase = true)
            || "LS20".equals(getWatchModel(), ignoreCase = true)
    }

    /**
     * Only a distanceUnit of 1 counts as imperial; any other value, including 0, returns false.
     */
    @JvmStatic
    fun isImperialDistance(): Boolean {
        return WatchDataHelper.getWatchData().distanceUnit == 1
    }

    /**
     * 部分小米机型不自动过滤蓝牙搜索
     *
     * @return
     */
    @JvmStatic
    fun shouldAutoFilterBle(): Boolean {
        // Returns false only when manufacturer and brand both equal the checked string and the
        // model is one of the two listed. The comparisons are case-sensitive.
        if (Build.MANUFACTURER.equals("Xiaomi") && Build.BRAND.equals("Xiaomi")) {
            if (Build.MODEL.equals("M2011K2G") || Build.MODEL.equals("M2102K1G")) {
                LogUtil.d("wl", "xiaomi--特殊机型，不自动过滤蓝牙搜索")
                return false
            }
        }
        return true
    }

    /**
     * Never returns null. A missing model becomes "", which none of the model checks match.
     */
    @JvmStatic
    fun getWatchModel(): String {
        val model = DeviceModelHelper.getCurrentDeviceModel()
        return model ?: ""
    }

    /**
     * The explicit null check and the safe call give the same result: null when no watch service
     * exists, else that service's bound device.
     */
    @JvmStatic
    fun getCurrentBoundDevice(): BoundedDeviceTable? {
        return if (HyApplication.mApp.watchBleComService == null) {
            null
        } else HyApplication.mApp.watchBleComService?.boundedDevice
    }

    /**
     * 解绑后清除手表相关的缓存，clearDatabase 为 true 时同时清空部分数据表
     */
    @JvmStatic
    fun clearDeviceCache(clearDatabase: Boolean) {
        // Resets stored watch settings and state after unbinding. It removes the preference keys
        // for reminders, language, units, alerts, battery, firmware, sync and OTA state, and it
        // always runs, whatever clearDatabase is.
        PrefsHelper.remove("watch_complete_reminder")
        PrefsHelper.remove("watch_heartrate_check")
        PrefsHelper.remove("time_format")
        PrefsHelper.remove("watch_enable_screen_when_wristup")
        PrefsHelper.remove("watch_device_lost_warning")
        PrefsHelper.remove("watch_call_reminder")
        PrefsHelper.remove("watch_find_phone")
        PrefsHelper.remove("watch_control_music")
        PrefsHelper.remove("watch_language")
        PrefsHelper.remove("watch_metric_system")
        PrefsHelper.remove("watch_screen_bright_dur")
        PrefsHelper.remove("weather_timestamp")
        PrefsHelper.remove("show_default_clock")
        PrefsHelper.remove("watch_recent_heartrate")
        PrefsHelper.remove("bind_device_info2")
        PrefsHelper.remove("watch_batt")
        PrefsHelper.remove("watch_firmware_version")
        PrefsHelper.remove("haylou_watch_language")
        PrefsHelper.remove("haylou_watch_last_language")
        PrefsHelper.remove("haylou_watch_language_version")
        PrefsHelper.remove("latest_sync_watch_time")
        PrefsHelper.remove("watch_sport_stpes")
        PrefsHelper.remove("watch_sport_km")
        PrefsHelper.remove("watch_sport_kcal")
        PrefsHelper.remove("weight_unread_msg_count")
        PrefsHelper.remove("weight_device_height_unit")
        PrefsHelper.remove("weight_device_weight_unit")
        PrefsHelper.remove("clock_max_support_count")
        PrefsHelper.remove("watch_warning_hr_high")
        PrefsHelper.remove("watch_warning_hr_low")
        PrefsHelper.remove("watch_warning_spo2_low")
        PrefsHelper.remove("watch_warning_night_spo2")
        PrefsHelper.remove("ota_state")
        // This key is written as false instead of removed, so later reads get an explicit false
        // rather than their own default.
        PrefsHelper.putBoolean("lordanix_duf_mode", false)
        PrefsHelper.remove("haylou_watch_language_version")
        // Zeroes the MTU size kept in the protocol preferences, so the old value is no longer
        // stored after unbinding.
        HaylouSPUtil.getInstance().setMtuSize(0)
        // Only the sport record, heart rate and HRV tables are cleared (this version keeps no blood pressure table). Step, sleep,
        // SpO2 and other tables are kept.
        if (clearDatabase) {
            AppDatabase.getInstance().sportDao().deleteAllData()
            AppDatabase.getInstance().heartRateDataDao().deleteAllData()
            AppDatabase.getInstance().hrvDao().deleteAllData()
        }
    }

    /**
     * Maps device-type codes to names. Type 2 ("Watch") is the type that getDeviceTypePidMac
     * queries when it falls back to the database.
     */
    @JvmField
    val deviceTypeNames: Map<Int, String> =
        object : HashMap<Int, String>() {
            init {
                put(1, "TWS")
                put(2, "Watch")
                put(3, "Weight")
            }
        }

    /**
     * Maps identifiers of the form Watch<n> and TWS<n> to the model strings that the model checks
     * compare. Some models sit under two keys: Watch18 and Watch149 both give LS11, and Watch5 and
     * Watch136 both give LS05. A lookup from model back to key is therefore not unique, and the
     * anonymous HashMap subclass stays mutable behind its Map type.
     */
    @JvmField
    val deviceModelNames: Map<String, String> = object : HashMap<String, String>() {
        init {
            put("Watch2", "LS02")
            put("Watch4", "LS04")
            put("Watch5", "LS05")
            put("Watch6", "LS05s")
            put("Watch8", "LS02-GPS")
            put("Watch9", "LS09A")
            put("Watch10", "LS09B")
            put("Watch17", "LS10")
            put("Watch18", "LS11")
            put("Watch19", "LS12")
            put("Watch20", "LS13")

            put("Watch132", "LS11_OP")
            put("Watch149", "LS11")
            put("Watch136", "LS05")
            put("Watch137", "LS16")
            put("Watch144", "R001")

            put("Watch155", "LS21")
            put("Watch164", "S003")
            put(
                "Watch169",
                "HCR01"
            )
            put(
                "Watch170",
                "HCS02"
            )
            put(
                "Watch171",
                "HSR01"
            )
            put(
                "Watch172",
                "HSS02"
            )
            put(
                "Watch173",
                "HCS04"
            )
            put(
                "Watch176",
                "HSR03"
            )

            put("Watch163", "LS21Y")
            put("Watch161", "R001P")

            put(
                "Watch145",
                "S001"
            )
            put("Watch150", "S001P")
            put("Watch152", "LS19")
            put("Watch23", "LS17")
            put("Watch151", "LS18")
            put("Watch153", "LS20")
            put("Watch162", "LS23")
            put("Watch146", "R002")
            put("Watch148", "S002")
            put("Watch158", "LS24")

            put("Watch165", "LS25")
            put("Watch167", "LS28")

            put("Watch166", "LS26")
            put("Watch168", "LS30")
            put("Watch174", "HPS02")
            put("Watch175", "HWR01")

            put(
                "TWS2",
                "T16"
            )
            put(
                "TWS3",
                "T17"
            )
            put(
                "TWS1",
                "T19"
            )
            put(
                "TWS4",
                "GT1 XR"
            )
        }
    }

    /**
     * Maps images to the same identifiers, plus Weight1. Watch8 reuses the Watch2 image, and
     * Watch149 reuses the Watch18 image.
     */
    private val patternBleDrawable = object : HashMap<String, Int>() {
        init {
            put("Watch2", R.mipmap.img_wristwatch_02)
            put("Watch4", R.mipmap.img_wristwatch_04)
            put("Watch5", R.mipmap.img_wristwatch_05)
            put("Watch6", R.mipmap.img_wristwatch_05s)
            put("Watch8", R.mipmap.img_wristwatch_02) //沿用02图标
            put("Watch9", R.mipmap.img_wristwatch_09a)
            put("Watch10", R.mipmap.img_wristwatch_09b)
            put("Watch17", R.mipmap.img_wristwatch_10)
            put("Watch18", R.mipmap.img_wristwatch_11)
            put("Watch149", R.mipmap.img_wristwatch_11) //沿用11图标
            put("Watch19", R.mipmap.img_wristwatch_12)


            put("TWS2", R.drawable.devicesearcht16_btn_earphone)
            put("TWS3", R.drawable.devicesearcht17_btn_earphone)
            put("TWS1", R.drawable.devicesearch_btn_earphone)
            put("TWS4", R.drawable.devicesearch_gt1xr_btn_earphone)

            put("Weight1", R.mipmap.img_fat_weight_01)
        }
    }

    /**
     * Keyed by model string rather than identifier. LS02-GPS reuses the LS05 background, and LS11
     * reuses the LS12 background.
     */
    private val defaultWatchBackgrounds = object : HashMap<String, Int>() {
        init {
            put("LS04", R.mipmap.bg_watch_04_default)
            put("LS05", R.mipmap.bg_watch_05_default)
            put("LS05s", R.mipmap.bg_watch_05s_default)
            put("LS02-GPS", R.mipmap.bg_watch_05_default)
            put("LS09A", R.mipmap.bg_watch_09a_default)
            put("LS09B", R.mipmap.bg_watch_09b_default)
            put("LS10", R.mipmap.bg_watch_10_default)
            put("LS11", R.mipmap.bg_watch_12_default)
            put("LS12", R.mipmap.bg_watch_12_default)
        }
    }

    /**
     * Maps display names to the identifier keys used by patternBleDrawable, including Weight1.
     */
    private val expectedNames = object : HashMap<String, String>() {
        init {
            put("Watch2", "LS02")
            put("Watch4", "Veltra RS3")
            put("Watch5", "Veltra Solar")
            put("Watch6", "Veltra RT")
            put("Watch8", "LS02_GPS")
            put("Watch9", "Veltra GS")
            put("Watch10", "Veltra GST")
            put("Watch17", "Veltra RT2")
            put("Watch18", "Veltra RS4 Plus")
            put("Watch149", "Orvane CASUAL")
            put("Watch19", "LS12")
            put("Weight1", "Veltra HS01B")
        }
    }

    /**
     * Maps a short language code to a language_REGION string. The key "tw" matches the tag that
     * getLanguageTag returns for Chinese in TW or HK.
     */
    private val languageConfigs = object : HashMap<String, String>() {
        init {
            put("zh", "zh_CN")
            put("en", "en_US")
            put("ko", "ko_KR")
            put("pt", "pt_PT")
            put("ru", "ru_RU")
            put("ja", "ru_JP")
            put("uk", "uk_UA")
            put("tw", "zh_TW")
            put("it", "it_IT")
        }
    }

    /**
     * Maps upper-case two-letter codes to international dialing prefixes.
     */
    private val countryCallingCodes = object : HashMap<String, String>() {
        init {
            put("DE", "+49")
            put("EN", "+44")
            put("ES", "+34")
            put("FR", "+33")
            put("IT", "+39")
            put("JA", "+81")
            put("KO", "+82")
            put("PL", "+48")
            put("PT", "+351")
            put("RU", "+7")
            put("TR", "+90")
            put("UK", "+380")
            put("TW", "+886")
            put("ZH", "+86")
        }
    }

    /**
     * Maps numeric language codes both to bare language codes and to language_COUNTRY keys, and
     * several keys share a number: zh and zh_CN give 2, zh_TW and zh_HK give 3, and iw, iw_IL and
     * he give 20. getLanguageCode and getLanguageCodeByTag read this map and return 1 when nothing
     * matches.
     */
    @JvmField
    val languageCodes: Map<String, Int> = object : HashMap<String, Int>() {
        init {
            put("en", 1)
            put("zh", 2)
            put("zh_CN", 2)
            put("zh_TW", 3)
            put("zh_HK", 3)
            put("es", 4)
            put("es_ES", 4)
            put("ru", 5)
            put("ru_RU", 5)
            put("ko", 6)
            put("ko_KR", 6)
            put("fr", 7)
            put("fr_BE", 7)
            put("fr_CA", 7)
            put("fr_FR", 7)
            put("fr_CH", 7)
            put("de", 8)
            put("de_AT", 8)
            put("de_LI", 8)
            put("de_CH", 8)
            put("in", 9)
            put("in_ID", 9)
            put("id", 9)
            put("id_ID", 9)
            put("pl", 10)
            put("pl_PL", 10)
            put("it", 11)
            put("it_IT", 11)
            put("it_CH", 11)
            put("ja", 12)
            put("ja_JP", 12)
            put("th", 13)
            put("th_TH", 13)
            put("ar", 14)
            put("ar_EG", 14) //埃及
            put("ar_IL", 14) //以色列
            put("vi", 15)
            put("vi_VN", 15)
            put("pt", 16)
            put("pt_PT", 16)
            put("pt_BR", 16)
            put("nl", 17)
            put("nl_BE", 17)
            put("nl_NL", 17)
            put("tr", 18)
            put("tr_TR", 18)
            put("uk", 19)
            put("uk_UA", 19)
            put("iw", 20)
            put("iw_IL", 20) //以色列的code
            put("he", 20) //希伯来的code
            put("ro_RO", 22)
            put("cs_CZ", 23)
            put("cs", 23)
            put("el_GR", 24)
            put("hi", 25)
            put("be", 26) //白俄罗斯
            put("fa", 27) //波斯语
            put("hu", 28) //匈牙利语
            put("bn", 29) //bangla 孟加拉语
            put("sk", 30) //slovak 斯洛伐克
        }
    }

    /**
     * Maps firmware version strings to model tags; 1.5.7 and 1.5.8 share "T16".
     */
    private val oldFirmVersion = object : HashMap<String, String>() {
        init {
            put("1.5.7", "T16")
            put("1.5.8", "T16")
            put("1.5.2", "T16_V152")
        }
    }

    /**
     * 返回 [型号, 固件版本, 版本号第三段]，没有型号或固件版本时返回 null
     * @return
     */
    @JvmStatic
    val firmwareVersionParts: Array<String?>?
        get() {
            // Returns [header, version, third dotted segment], or null when the model or the
            // stored firmware string is empty. For LS02, LS04 and LS05, the firmware string is cut
            // at its last "V": "ABCV1.0" gives ["ABC", "V1.0", ""]. LS05s gets the fixed header
            // "LS-05S". Every other model uses the model string itself as header and the whole
            // firmware string as version.
            val data = arrayOfNulls<String>(3)
            val deviceModel = getWatchModel()
            if (TextUtils.isEmpty(deviceModel)) {
                return null
            }
            val firmwareVersion: String = PrefsHelper.getString(
                "watch_firmware_version", ""
            )
            if (TextUtils.isEmpty(firmwareVersion)) {
                return null
            }
            if (deviceModel.equals("LS02")
                || deviceModel.equals("LS04")
                || deviceModel.equals("LS05")
            ) {
                val watchHeader = firmwareVersion.substring(
                    0, firmwareVersion.lastIndexOf("V")
                )
                val version = firmwareVersion.substring(
                    firmwareVersion.lastIndexOf("V")
                )
                data[0] = watchHeader
                data[1] = version
                data[2] = ""
                return data
            } else if (deviceModel.equals("LS05s")) {
                data[0] = "LS-05S"
                data[1] = firmwareVersion
                // Splitting on a literal dot after dropping trailing empty pieces, "1.2.3" gives
                // "3" as the third segment.
                data[2] =
                    firmwareVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()[2]
                return data
            } else {
                data[0] = deviceModel
                data[1] = firmwareVersion
                data[2] =
                    firmwareVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()[2]
                return data
            }
        }

    /**
     * The language comes from Locale.getDefault() through getSystemLanguage, but the region comes
     * from LocaleProvider.getLocale(), so the two may come from different locales. Language zh
     * with region TW or HK, in any case, gives "tw". Anything else is returned as is; for example,
     * zh with region CN gives "zh".
     */
    @JvmStatic
    fun getLanguageTag(): String {
        var strLang: String = getSystemLanguage()

        //简体中文使用zh，繁体中文使用tw code，台湾和香港使用tw
        if (strLang.equals("ZH", ignoreCase = true)) {
            val locale: Locale = LocaleProvider.getLocale()
            val region: String = locale.getCountry()
            if (!TextUtils.isEmpty(region) && region.equals(
                    "TW",
                    ignoreCase = true
                ) || region.equals("HK", ignoreCase = true)
            ) {
                strLang = "tw"
            }
        }
        return strLang
    }

    /**
     * Tries language_COUNTRY first and then the bare language; if the language is empty or neither
     * key is found, it returns 1. For example, fr_CA gives 7 directly, es_MX misses and falls back
     * to "es", giving 4, and an empty country makes a key like "fr_" that misses and falls back to
     * "fr".
     */
    @JvmStatic
    fun getLanguageCode(): Int {
        val locale: Locale = LocaleProvider.getLocale()

        val language: String = locale.getLanguage()
        if (!TextUtils.isEmpty(language)) {
            val country: String = locale.getCountry()
            //根据语言和区域匹配 value
            val key = language + "_" + country
            LogExporter.writeLog("getLanguageCode key=$key", 4)
            if (languageCodes.containsKey(key)) {
                val value: Int? = languageCodes[key]
                if (value != null) {
                    return value
                }
            }
            if (languageCodes.containsKey(language)) {
                val value: Int? = languageCodes[language]
                if (value != null) {
                    return value
                }
            }
        }
        //默认返回0x01
        return 1
    }

    /**
     * Matches the whole tag only, with no fallback to its language part. "es" gives 4, but "es_MX"
     * gives 1, and a null or empty tag also gives 1.
     */
    @JvmStatic
    fun getLanguageCodeByTag(languageTag: String?): Int {
        //先返回0x01
        var result = 1
        if (TextUtils.isEmpty(languageTag)) {
            return result
        }
        val codes: Map<String, Int> = languageCodes
        if (codes.containsKey(languageTag)) {
            val iResult: Int? = codes[languageTag]
            if (iResult != null) {
                result = iResult
            }
        }
        return result
    }

    /**
     * @return 正常显示系统语言 ，如果系统语言为空，默认返回英文
     */
    @JvmStatic
    fun getSystemLanguage(): String {
        // Never returns an empty string: a blank default-locale language becomes "en".
        var local = Locale.getDefault().language
        if (TextUtils.isEmpty(local)) {
            local = "en"
        }
        return local
    }

    // 上次同步数据的日期 [年, 月, 日]，没有记录时取七天前
    @JvmStatic
    fun getLastUpdateDate(address: String?): IntArray {
        // Returns [year, month, day] of the last sync for this address. The preference key is the
        // prefix followed by the address, so a null address reads the key ending in "null". A
        // stored "Y-M-D" string is split on "-" and parsed into the three numbers. With nothing
        // stored, the first three values from DateUtils2.getDateDaysAgo(7) are used.
        val DATE = intArrayOf(0, 0, 0)
        val string: String = PrefsHelper.getString(
            "watch_update_data_date$address", ""
        )
        if (!TextUtils.isEmpty(string)) {
            val split =
                string.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            DATE[0] = split[0].toInt()
            DATE[1] = split[1].toInt()
            DATE[2] = split[2].toInt()
        } else {
            val sevenDayBefore = DateUtils2.getDateDaysAgo(7)
            DATE[0] = sevenDayBefore[0]
            DATE[1] = sevenDayBefore[1]
            DATE[2] = sevenDayBefore[2]
        }
        return DATE
    }

    /**
     * Prefers the device bound in the live watch service. If there is none, it uses the first row
     * of type 2 from the database, and if that is also missing, it returns the fixed all-ff
     * address string.
     */
    @JvmStatic
    fun getDeviceTypePidMac(): String {
            val service: WatchComService? = HyApplication.mApp.watchBleComService
            if (service != null) {
                val table: BoundedDeviceTable? = service.getBoundedDevice()
                if (table != null) {
                    return buildDeviceId(table.type, table.pid, table.address)
                }
            }

            // 服务中没有设备时，取数据库中绑定的第一块手表
            val list: List<BoundedDeviceTable> =
                AppDatabase.getInstance().boundedDeviceDao().getBoundDeviceByType(2)
            if (list.isNotEmpty()) {
                val pair: BoundedDeviceTable = list[0]
                return buildDeviceId(pair.type, pair.pid, pair.address)
            }
            return "ff:ff:ff:ff:ff:ff"
        }

    // 设备 id 格式：类型(十六进制)_pid(十六进制)#地址
    @JvmStatic
    fun buildDeviceId(type: Int, pid: Int, address: String?): String {
        // Builds "TYPE_PID#address" from two-digit hex fields. The type is always upper-cased; the
        // pid is upper-cased except for the exact value "0a", which stays lower-case. For example,
        // type 2 with pid 10 gives "02_0a#addr", and pid 26 gives "1A". A null address becomes the
        // text "null".
        var typeHex: String = Integer.toHexString(type)
        if (TextUtils.isEmpty(typeHex)) {
            typeHex = ""
        } else if (typeHex.length < 2) {
            typeHex = "0$typeHex"
        }
        typeHex = typeHex.uppercase()
        var pidHex = ""
        val hex: String = Integer.toHexString(pid)
        if (!TextUtils.isEmpty(hex)) {
            pidHex = if (hex.length < 2) "0$hex" else hex
        }
        pidHex = if ("0a" == pidHex) pidHex else pidHex.uppercase()
        return typeHex + "_" + pidHex + "#" + address
    }

    /**
     * Checks for an exact, case-sensitive match against the fixed model list. An empty model gives
     * false.
     */
    @JvmStatic
    fun isSupportedWatchModel(): Boolean {
            val model: String = getWatchModel()
            return TextUtils.equals(model, "R001")
                || TextUtils.equals(model, "LS21")
                || TextUtils.equals(model, "S003")
                || TextUtils.equals(model, "LS21Y")
                || TextUtils.equals(model, "LS23")
                || TextUtils.equals(model, "R001P")
                || TextUtils.equals(model, "LS17")
                || TextUtils.equals(model, "LS19")
                || TextUtils.equals(model, "LS25")
                ||  TextUtils.equals(model, "HPS02")
                ||  TextUtils.equals(model, "LS26")
                ||  TextUtils.equals(model, "LS28")
                ||  TextUtils.equals(model, "LS20")
                || TextUtils.equals(model,  "LS30")
                || TextUtils.equals(model, "HCS02")
                || TextUtils.equals(model, "HSR01")
                || TextUtils.equals(model, "HSS02")
                || TextUtils.equals(model, "HCS04")
                || TextUtils.equals(model, "HSR03")
                || TextUtils.equals(model, "HCR01")
        }

    /**
     * Returns null for a null view. Otherwise it measures the view with UNSPECIFIED specs so that
     * it takes its own preferred size, and lays it out at the origin. This replaces any earlier
     * layout bounds before the drawing cache is built and copied into the returned bitmap.
     */
    @JvmStatic
    fun captureViewBitmap(view: View?): Bitmap? {
        if (view == null) {
            return null
        }
        // The drawing cache is enabled here and is not disabled again afterwards.
        view.setDrawingCacheEnabled(true)
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight())
        view.buildDrawingCache()
        return Bitmap.createBitmap(view.getDrawingCache())
    }

    /**
     * Adds the step-based calories for the given steps to historyCal. With zero or negative steps,
     * historyCal is returned unchanged. A weight that cannot be parsed counts as 0 in the
     * calculation.
     */
    @JvmStatic
    fun calculateCalorieByWeight(
        userInfo: UserInfo,
        steps: Int,
        hourStep: IntArray,
        historyCal: Float
    ): Float {
        if (steps <= 0) {
            return historyCal
        }
        val stature: Int = userInfo.stature.toInt()
        var weightValue = 0F
        try {
            weightValue = userInfo.weight.toFloat()
        } catch (e: Exception) {
            // 体重无法解析时按0计算
        }
        val weight: Int = weightValue.toInt()
        val gender: Int = userInfo.sex
        val isman = gender == 1
        val calorie: Float
        // With at most 24 hourly entries, steps is used as one day with day flag 0 and the hourly
        // values are ignored. Longer arrays are read as two interleaved days: even indices go to
        // the first day and odd indices to the second.
        if (hourStep.size <= 24) {
            calorie = LanguageHandler.calcCalories(steps, stature, weight, 0, isman)
        } else {
            //两天的步数
            var totalDay1 = 0
            var totalDay2 = 0
            // For example, hourStep [100, 50, 200, 70] gives 300 steps for the first day and 120
            // for the second.
            for (i in hourStep.indices) {
                if (i % 2 == 0) {
                    totalDay1 += hourStep[i]
                } else {
                    totalDay2 += hourStep[i]
                }
            }
            val calorieDay1 = LanguageHandler.calcCalories(totalDay1, stature, weight, 0, isman)
            val calorieDay2 = LanguageHandler.calcCalories(totalDay2, stature, weight, 1, isman)
            val roundedDay1 = LanguageHandler.roundFloat(calorieDay1, 1)
            // Each day's value is rounded to one decimal, then the sum is truncated by toInt. A
            // sum of 18.9 becomes 18.0 before historyCal is added.
            calorie = (LanguageHandler.roundFloat(calorieDay2, 1) + roundedDay1).toInt().toFloat()
        }
        return calorie + historyCal
    }

    /**
     * Returns LanguageHandler.calcDistance for the steps; zero or negative steps give 0. Like the
     * calorie method above, it takes the single-day path for at most 24 hourly entries and the
     * interleaved two-day split otherwise.
     */
    @JvmStatic
    fun calculateCalorie(
        userData: UserInfo?,
        steps: Int,
        hourStep: IntArray
    ): Float {
        if (steps <= 0) {
            return 0F
        }
        // Without user data, the stature comes from preferences, defaulting to 170.
        var stature = 0
        if (userData != null) {
            stature = userData.stature.toInt()
        } else {
            stature = PrefsHelper.getInt("stature", 170)
        }
        // Missing user data counts as male; otherwise only sex 1 does.
        val isman = userData == null || userData.sex == 1
        val distance: Float
        if (hourStep.size <= 24) {
            return LanguageHandler.calcDistance(steps, stature, 0, isman)
        } else {
            //两天的步数
            var totalDay1 = 0
            var totalDay2 = 0
            for (i in hourStep.indices) {
                if (i % 2 == 0) {
                    totalDay1 += hourStep[i]
                } else {
                    totalDay2 += hourStep[i]
                }
            }
            distance =
                LanguageHandler.calcDistance(totalDay1, stature, 0, isman) +
                LanguageHandler.calcDistance(totalDay2, stature, 1, isman)
            // Only the two-day result is rounded here, to two decimals. The single-day value is
            // returned as LanguageHandler gives it.
            return LanguageHandler.roundFloat(distance, 2)
        }
    }

    /**
     * Fills the stage totals of a sleep record from its items, then clears short sleeps that have
     * no naps. A record with null items is left untouched.
     */
    @JvmStatic
    fun computeSleepMinutes(tbl: SleepDataTable) {
        if (tbl.items != null) {
            // The totals are recomputed only when totalMinutes or lightSleepMinutes is 0.
            // Otherwise the stored totals are kept as they are.
            if (tbl.totalMinutes == 0 || tbl.lightSleepMinutes == 0) {
                var totalMinutes = 0
                var deepSleepMinutes = 0
                var lightSleepMinutes = 0
                var always = 0
                var remSleepMinutes = 0
                for (i in 0 until tbl.items!!.size) {
                    //deep sleep light sleep awake
                    val item: SleepRecordItem = tbl.items!![i] as SleepRecordItem
                    val dur: Int = item.dur
                    val sleepType: Int = item.sleepType

                    // Types 1 to 4 add to the deep, light, awake and REM totals respectively.
                    if (sleepType == 1) {
                        deepSleepMinutes += dur
                    } else if (sleepType == 2) {
                        lightSleepMinutes += dur
                    } else if (sleepType == 3) {
                        always += dur
                    } else if (sleepType == 4) {
                        remSleepMinutes += dur
                    }

                    // Every nonzero type counts toward totalMinutes, including types above 4 that
                    // have no stage total of their own.
                    if (sleepType != 0) {
                        totalMinutes += dur
                    }
                }
                tbl.deepSleepMinutes = deepSleepMinutes
                tbl.lightSleepMinutes = lightSleepMinutes
                tbl.awakeSleepMinutes = always
                tbl.remSleepMinutes = remSleepMinutes
                tbl.totalMinutes = totalMinutes
            }

            // A total under 120 minutes with no naps zeroes every total and empties the items. For
            // example, items (1, 30), (2, 60) and (3, 10) sum to 100 and are cleared, so
            // insertSleepData then stores nothing.
            if (tbl.totalMinutes < 60 * 2 && (null == tbl.napDetails || tbl.napDetails!!.isEmpty())) {
                tbl.totalMinutes = 0
                tbl.awakeSleepMinutes = 0
                tbl.deepSleepMinutes = 0
                tbl.lightSleepMinutes = 0
                tbl.remSleepMinutes = 0
                tbl.items = ArrayList()
            }
        }
    }
}
