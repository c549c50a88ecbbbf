/*
 * Gives the sport feature its data layer by implementing both MineActions and SportProvider, with
 * most SportProvider calls forwarding to the MineActions overrides. Reads go to the Room sport
 * table through AppDatabase first, then fetch from SportRepository and store the results with
 * insertIgnore or insert, so later reads see the network data. Records that arrive from the watch
 * are saved locally, then checked for upload after a delay. isRecordLoading and lastSyncTime
 * throttle the latest-records request. isSportSyncing and syncPage drive clearData's paged history
 * sync, which calls itself after each full page.
 */
package com.caldatro.hayloufun.sport.impl

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.google.common.collect.BitmapFileUtils
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.MaxMetTable
import com.caldatro.hayloufun.sport.bean.SportNetBean
import com.caldatro.hayloufun.sport.bean.SportNetBean.Companion.toSportTable
import com.caldatro.hayloufun.sport.data.SportTypeManager
import com.caldatro.hayloufun.sport.data.manager.SportDataLocalUpdateHelper
import com.caldatro.hayloufun.sport.data.manager.SportDataManager
import com.caldatro.hayloufun.sport.repository.SportRepository
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.lib_room.table.SportTable
import com.caldatro.lib_service.bean.SportRecordTotal
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.ext.showToastWithDuration
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.util.ProtocolLog
import app.context.UnitFormatter
import app.device.AppRegistry
import app.device.MineActions
import app.storage2.StabilityFlags
import app.sport2.toRecordUiModel
import intents.SessionIntentProvider
import rf.LogExporter
import service.SportProvider
import com.caldatro.lib_service.bean.SportRecordUiModel
import kotlin.math.abs
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Date

class SportServiceImpl : MineActions, SportProvider {

    // The same service as the home screen names it (SportProvider).
    override fun fetchSportRecordTotal(scope: CoroutineScope, result: (SportRecordTotal) -> Unit) =
        bindCallback(scope) { result(it as SportRecordTotal) }

    /**
     * Receives only the up to three local records that bindDispatcher delivers. Network results
     * are written to the database and reach the caller only on a later call.
     */
    override fun fetchLatestSportRecords(scope: CoroutineScope, result: (MutableList<SportRecordUiModel>) -> Unit) =
        bindDispatcher(scope) { result((it as List<SportRecordUiModel>).toMutableList()) }

    /**
     * These four calls forward to overrides below: a local data refresh, reading and writing the
     * upload flag kept by SportDataLocalUpdateHelper, and an upload check tagged with the given
     * string.
     */
    override fun syncSportData() = reset()

    override fun isUploading() = isReady()

    override fun setUploading(uploading: Boolean) = setVisible(uploading)

    override fun onUploadFinished(tag: String) = setUserName(tag)

    /**
     * Set only while bindDispatcher's network request is pending. With lastSyncTime it skips a
     * second request started within ten minutes of the pending one.
     */
    private var isRecordLoading: Boolean = false
    /**
     * Stops clearData from starting another history page request while one is in flight.
     */
    private var isSportSyncing: Boolean = false

    private val repository: SportRepository by lazy {
        SportRepository()
    }

    /**
     * Wall-clock milliseconds when the last latest-records request began. The comparison uses abs,
     * so a clock set backward still counts as elapsed distance.
     */
    private var lastSyncTime: Long = 0L

    override fun bindDispatcher(scope: CoroutineScope, completion: ((Any?) -> Any?)?) {
        // pageNo 1 with pageSize 1 asks the server for only the newest record.
        val map = linkedMapOf<String, Any>(
            "pageNo" to 1,
            "pageSize" to 1,
            "superType" to "",
            "timeZone" to DateUtils2.getLocalOffsetString()
        )
        map["isDelete"] = 0
        LogUtils.d(AppGlobals.getTag(this), "getSportRecord getSportRecord")
        scope.launch(Dispatchers.IO) {
            //加载本地的运动记录
            completion?.invoke(
                AppDatabase.getInstance().sportDao().getSportBasicDataByLatest(3)
                    .map { toRecordUiModel(it) })
            // Local records are delivered before this check, so the caller always gets the cached
            // list. Example: with a request started at 12:00 and still marked loading, a call at
            // 12:05 gives 300000 ms, which is within 600000, so it returns; a call at 12:11 sends
            // a new request.
            if (isRecordLoading && abs(System.currentTimeMillis() - lastSyncTime) <= 10 * 60 * 1000) {
                return@launch
            }
            lastSyncTime = System.currentTimeMillis()
            isRecordLoading = true
            // On an exception the loading flag is cleared and the coroutine ends without calling
            // completion.
            val res = runCatching { repository.getSportRecord(map) }.onFailure {
                isRecordLoading = false
                return@launch
            }
            isRecordLoading = false
            // A result that is not an ApiLsResponse ends the coroutine without any further work.
            val response = res.getOrNull() as? ApiLsResponse<ArrayList<SportNetBean>> ?: return@launch
            if (response.isSuccess) {
                val records = response.data
                if (records != null) {
                    val detailRecord: ArrayList<SportTable> =
                        records.map { it.toSportTable(false) } as ArrayList<SportTable>
                    LogExporter.writeLog(
                        "网络数据插入运动数据，插入简要的运动数据，insertIgnore",
                        1004
                    )
                    // The records are converted with toSportTable(false) and stored; completion is
                    // not invoked again here.
                    AppDatabase.getInstance().sportDao().insertIgnore(detailRecord)
                }
            }
        }
    }

    /**
     * Looks up one record by its record time and converts it with toSportTable(true). It stores
     * the row with insert rather than insertIgnore. Returns null when the response has no data;
     * exceptions from the repository reach the caller.
     */
    override suspend fun fetchInfo(recordId: String): SportTable? {
        val map = linkedMapOf<String, Any>(
            "recordTime" to recordId,
        )
        val response = repository.getSportDetail(map) as ApiLsResponse<SportNetBean?>
        val sportNetBean: SportNetBean = response.data ?: return null
        val sportTable = sportNetBean.toSportTable(true)
        AppDatabase.getInstance().sportDao().insert(sportTable)
        return sportTable
    }

    /**
     * Returns Unit, which is what onReceiverWatchSportData produces.
     */
    override suspend fun loadItems(sportDatas: List<*>?): Any? = onReceiverWatchSportData(sportDatas as List<SportData>)

    /**
     * Of all records received, only the one with the greatest endTime is saved; an empty list
     * returns at once.
     */
    private suspend fun onReceiverWatchSportData(sportDatas: List<SportData>) {
        // Watch data is ignored while a sport session is running.
        if (SportDataManager.isSportRunning()) {
            return
        }
        if (StabilityFlags.stabilityEnabled) {
            // stabilityVersion is compared with the current time in milliseconds. A difference of
            // 45000 is within 60000 and skips the update; 75000 lets it through.
            val diffTime = abs(System.currentTimeMillis() - StabilityFlags.stabilityVersion)
            ProtocolLog.logBleI("锁定运动数据更新 isWaitSportFinished diffTime $diffTime")
            if (diffTime <= 60000L) {
                LogExporter.writeLog("onReceiverWatchSportData isWaitSportFinished ", 4)
                return
            }
        }
        val latest = sportDatas.maxByOrNull { it.endTime } ?: return
        // In debug builds or with HTTP logging enabled, a configured test device id takes precedence
        val deviceId = if (!AppConfig.isDebug && !CommonUtils.mmkv.decodeBool("net_http_log", false)) {
            CommonUtil.getDeviceTypePidMac()
        } else {
            val testDeviceId = CommonUtils.mmkv.decodeString("testDeviceId", "")
            if (!TextUtils.isEmpty(testDeviceId)) {
                // testDeviceId is known to be non-empty here, so the fallback covers only null.
                testDeviceId ?: CommonUtil.getDeviceTypePidMac()
            } else {
                CommonUtil.getDeviceTypePidMac()
            }
        }
        CommonUtil.saveSportData(latest.toSportTable(deviceId), false, "onReceiverWatchSportData")
        // Suspends the calling coroutine for five seconds between saving and the upload check.
        delay(5000.toDuration(DurationUnit.MILLISECONDS))
        SportDataManager.checkAndUploadSportData("onReceiverWatchSportData")
    }

    /**
     * Uses the argument as the tag for the upload check; null becomes an empty string.
     */
    override fun setUserName(str: String?) {
        SportDataManager.checkAndUploadSportData(str ?: "")
    }

    override fun reset() {
        SportDataManager.updateLocalSportData()
    }

    override fun setVisible(state: Boolean) {
        SportDataLocalUpdateHelper.updateUploadState(state)
    }

    override fun submitItems(sportDatas: List<Any>?) {
        SportDataLocalUpdateHelper.saveSportData(sportDatas as List<SportData>)
    }

    override fun isReady(): Boolean {
        return SportDataLocalUpdateHelper.uploadState
    }

    /**
     * For 250 the result is "250 " followed by the localized kcal label.
     */
    override fun formatLabel(kcal: Int): String {
        return "$kcal ${Utils.getApp().getString(R.string.sport_kcal)}"
    }

    /**
     * Swim values are multiplied by 1000 and truncated, so 0.75 gives "750" plus the metre unit
     * string. Other distance sports use UnitFormatter. No-distance types and values of zero or
     * less give an empty value, which leaves the title followed by a trailing space.
     */
    override fun formatValue(float: Float, sportType: Int): String {
        val value = if (!isNoDistance(sportType) && "$float".toFloat() > 0) {
            if (swimSport(sportType)) {
                "${(float * 1000).toInt()} ${HyApplication.getInstance().getString(R.string.common_unit_m)}"
            } else {
                UnitFormatter.formatDistanceWithUnit(float)
            }
        } else ""
        return "${AppGlobals.getApp().getString(SportTypeManager.getSportTypeData(sportType).title)} $value"
    }

    /**
     * Counts the pages requested in the current clearData sync run.
     */
    private var syncPage = 1

    private fun getSportTypeData(sportType: Int) = SportTypeManager.getSportTypeData(sportType)

    private fun isNoDistance(sportType: Int) = SportTypeManager.isNoDistance(sportType)

    private fun swimSport(type: Int) =
        SportTypeManager.isSwimSport(type)

    /**
     * Totals the records whose time falls between the start and end of the current day: summed
     * duration, record count, summed calories, largest distance and summed distance as a double.
     * Completion runs only when the query returns non-null; a null itemScope does nothing.
     */
    override fun bindCallback(
        itemScope: CoroutineScope?,
        completion: ((Any?) -> Any?)?
    ) {
        itemScope?.launch(Dispatchers.IO) {
            val db = AppDatabase.getInstance()
            val date = Date()
            val todaySportData =
                db.sportDao()
                    .getSportDataByDateBasicFields(
                        DateUtils2.startOfDay(date).time,
                        DateUtils2.endOfDay(date).time
                    )
            if (todaySportData != null) {
                val sportDataTotal = SportRecordTotal()
                sportDataTotal.duration = todaySportData.sumOf { it.duration }
                sportDataTotal.sportTimes = todaySportData.size
                sportDataTotal.totalKcal = todaySportData.sumOf { it.cal }.toString()
                // On an empty list this falls back to zero, like the totals.
                sportDataTotal.maxDistance = (todaySportData.maxOfOrNull({ it.distance }) ?: 0)
                    .toString()
                sportDataTotal.totalDistance = todaySportData.sumOf { it.distance.toDouble() }
                    .toString()
                completion?.invoke(sportDataTotal)
            }
        }
    }

    /**
     * Does the same as reset.
     */
    override fun getState() {
        SportDataManager.updateLocalSportData()
    }

    /**
     * Pages through history using the end time of the oldest stored record, converted to seconds,
     * as recordTime, 20 records per request. Each recursive call computes endTime again, so it
     * starts from whatever is oldest locally at that moment.
     */
    override fun clearData() {
        val db = AppDatabase.getInstance()
        val earliestSport = db.sportDao().getEarliestSport()
        // With no stored records, the current time is used.
        val endTime = earliestSport?.endTime?.time ?: System.currentTimeMillis()

        // syncPage is set back to 1 when a sync run ends, so this cap of 50 pages counts per sync
        // run.
        if (syncPage >= 50) {
            // The cap ends the run and resets the counter before any request is made.
            LogExporter.writeLog(
                "getSportRecord interruptLoop  中断请求  $syncPage",
                1004
            )
            syncPage = 1
            return
        }
        if (isSportSyncing) {
            return
        }

        // The flag is set on the calling thread before launching, so an immediate second call is
        // rejected.
        isSportSyncing = true
        val map = linkedMapOf<String, Any>(
            "pageNo" to 1,
            "pageSize" to 20,
            "recordTime" to endTime / 1000,
            "timeZone" to DateUtils2.getLocalOffsetString()
        )

        AppGlobals.getScope().launch(Dispatchers.IO) {
            runCatching {
                repository.getSportRecord(map)
            }.onSuccess { response ->
                isSportSyncing = false
                syncPage++
                var runEnded = true

                response.data?.let { items ->
                    LogExporter.writeLog("getSportRecord 简要网络 $items", 1004)

                    val sportRecords = items.map { it.toSportTable(false) }
                    LogExporter.writeLog(
                        "getSportRecord 简要网络数据插入运动数据 ${sportRecords.map { it.startTime }}",
                        1004
                    )
                    AppDatabase.getInstance().sportDao().insertIgnore(sportRecords)
                    // A short page ends the run; exactly 20 items start the next page. For
                    // example, 13 items stop the run and 20 continue it.
                    if (items.isEmpty() || items.size != 20) {
                        LogExporter.writeLog(
                            "getSportRecord 数据同步完成数据大小:${items.size}",
                            1004
                        )
                    } else {
                        runEnded = false
                        clearData()
                    }
                }

                // Null data also ends the run, so the page counter returns to 1.
                if (runEnded) {
                    syncPage = 1
                }
            }.onFailure {
                // A failed request ends the run and resets both the flag and the counter.
                isSportSyncing = false
                syncPage = 1
            }
        }
    }

    /**
     * Formats the passed integer as a duration, whatever the parameter name says.
     */
    override fun getTitle(sportType: Int): String {
        return BitmapFileUtils.formatDuration(sportType.toLong())
    }

    /**
     * Returns the device icon URL that SportTypeManager gives for the type.
     */
    override fun getSubtitle(sportType: Int): String {
        return SportTypeManager.getSportIconUrlByDevice(sportType)
    }

    /**
     * Returns SportTypeManager's main type for the given type.
     */
    override fun getIconRes(sportType: Int): Int {
        return SportTypeManager.getMainTypeByType(sportType)
    }

    /**
     * Returns the type's iconResForDevice value.
     */
    override fun getColorIndex(sportType: Int): Int {
        return getSportTypeData(sportType).iconResForDevice
    }

    /**
     * A non-empty recordId opens the record screen through the registered SessionIntentProvider;
     * otherwise it shows a short message.
     */
    override fun showToast(context: Context, recordId: String?, sportType: Int) {
        if (!TextUtils.isEmpty(recordId)) {
            val provider = AppRegistry.getService(SessionIntentProvider::class.java)
            AppRegistry.startActivity(provider?.buildRecordIntent(0, recordId.toString(), sportType), context)
        } else {
            "can't find  id".showToastWithDuration(false)
        }

    }

    /**
     * Returns a colour resource, not a count. Age 18 and sex 1 are used when the user info or
     * those fields are missing. Levels 2 to 7 each map to their own colour, and every other level,
     * including 1, maps to level 1.
     */
    override fun getSpanCount(sportType: Int): Int {
        val userInfo = UserSessionManager.instance.loadUserInfo()
        return when (MaxMetTable.findState(userInfo?.age ?: 18, userInfo?.sex ?: 1, sportType)) {
            2 -> R.color.max_met_level_2
            3 -> R.color.max_met_level_3
            4 -> R.color.max_met_level_4
            5 -> R.color.max_met_level_5
            6 -> R.color.max_met_level_6
            7 -> R.color.max_met_level_7
            else -> R.color.max_met_level_1
        }

    }

    override fun getMarginDp(sportType: Int): Int {
        val userInfo = UserSessionManager.instance.loadUserInfo()
        // Returns MaxMetTable's resource for the level directly, using the same defaults.
        return MaxMetTable.findStateRes(userInfo?.age ?: 18, userInfo?.sex ?: 1, sportType)
    }

    override fun getPaddingDp(sportType: Int): Int {
        val userInfo = UserSessionManager.instance.loadUserInfo()

        // Returns the raw level number from MaxMetTable.
        return MaxMetTable.findState(userInfo?.age ?: 18, userInfo?.sex ?: 1, sportType)
    }
}
