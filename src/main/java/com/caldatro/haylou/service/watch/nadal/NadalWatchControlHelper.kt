package com.caldatro.haylou.service.watch.nadal

import android.annotation.SuppressLint
import android.content.Context
import app.contacts.ContactCache
import app.function.ZeroArgFunction
import app.util.AppLogger
import com.caldatro.lib_common.bean.WatchDataHelper
import com.yc.nadalsdk.bean.Response
import com.yc.nadalsdk.bean.SosCallInfo
import com.yc.nadalsdk.bean.WorldClockInfo
import com.yc.nadalsdk.listener.AppQuickReplySyncListener
import com.yc.nadalsdk.listener.ContactsSyncListener
import com.yc.nadalsdk.listener.SmsReplySyncListener
import com.yc.nadalsdk.listener.SosCallQueryListener
import com.brarivia.lib_base.utils.TAG
import com.brarivia.protocol.data.bean.ContactInfo
import com.brarivia.protocol.data.bean.SosInfo
import com.brarivia.protocol.data.bean.WomenHealthConfig
import com.brarivia.protocol.data.bean.WorldClockCity
import java.io.File
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

open class NadalWatchControlHelper @SuppressLint("StaticFieldLeak") constructor(
    context: Context
) : BaseWatchControlHelper2(context) {

    /**
     * Emits the locally stored flag each time the flow is collected, without querying the watch.
     */
    private fun getCalendarStatus(): Flow<Boolean> =
        flow {
                emit(WatchDataHelper.watchData.isCalendarEnable)
            }

    class SmsReplySyncCallback(private val callback: (Boolean) -> Unit) :
        SmsReplySyncListener {
        /**
         * 回调短信回复列表同步状态。
         *
         * @param i 短信回复列表同步状态
         */
        override fun onSmsReplySyncState(i: Int) {
            AppLogger.debug("onSmsReplySyncState state $i")
            // State 2 reports success and 3 reports failure; any other state returns without
            // invoking the callback.
            if (i != 2) {
                if (i != 3) {
                    return
                }
                callback.invoke(false)
                return
            }
            callback.invoke(true)
        }

        override fun onSmsReplySyncProgress(i: Int) {
        }
    }

    class WomenHealthConfigSetter(
        private val callback: (WomenHealthConfig) -> Unit,
        private val config: WomenHealthConfig,
    ) : ZeroArgFunction {

        /**
         * Returns Unit because the interface expects a value.
         */
        override fun invoke(): Any {
            callback.invoke(config)
            return Unit
        }

    }

    class WomenHealthConfigErrorHandler(private val errorCallback: (Throwable) -> Unit) :
        Function1<Throwable, Unit> {
        override fun invoke(p1: Throwable) {
            errorCallback.invoke(p1)
        }
    }

    private fun delClockCityFlow(city: WorldClockCity, bleId: Int): Flow<Boolean> = flow {

        AppLogger.def(TAG, "worldClockCitys  $city")
        val cityTmp = mutableListOf<WorldClockCity>()
        //  当 wordCity.bleId != bleId 时，将其添加到 cityTmp 中；当 wordCity.bleId == bleId 时，将其输出为日志信息
        for (wordCity in worldClockCitys) {
            if (wordCity.bleId != bleId) {
                cityTmp.add(wordCity)
            } else {
                AppLogger.def(TAG, "delClockCity city:$wordCity")
            }
        }

        val list: MutableList<WorldClockInfo> = ArrayList<WorldClockInfo>()
        for (wordCity2 in cityTmp) {
            val worldClockInfo = WorldClockInfo()
            //  如果 wordCity2 的 timeZone 为 null，那么返回默认时区的偏移量，否则返回 wordCity2 的 timeZone 的偏移量，然后除以 3600000 即为小时数
            val timeZoneOffset: Float =
                (if (wordCity2.timeZone == null) TimeZone.getDefault().rawOffset.toFloat() else wordCity2.timeZone!!.rawOffset.toFloat()) / (60f * 60f * 1000f)
            worldClockInfo.cityName = wordCity2.cityName
            worldClockInfo.timeZone = timeZoneOffset
            list.add(worldClockInfo)
        }
        // The watch receives the full remaining list rather than a single deletion, so an empty
        // list is sent when the last city is removed.
        val response: Response<*> = getWatchSystem().setWorldClock(list)

        // The local list is replaced before the response is checked, so it holds the remaining
        // cities even when the watch rejects the update and the exception below is thrown.
        worldClockCitys.clear()
        worldClockCitys.addAll(cityTmp)

        if (!response.isSuccess) {
            throw Exception("Failed to del clock city")
        }

        emit(true)
    }

    private fun delClockCityListFlow(
        cityTmp: MutableList<WorldClockCity>,
        indexList: MutableList<Int>,
    ): Flow<Boolean> = flow {

        AppLogger.def(TAG, "worldClockCitys  $cityTmp")
        val cityTmp = mutableListOf<WorldClockCity>()
        for (wordCity in worldClockCitys) {
            // Entries in indexList are matched against bleId, not against list positions.
            if (wordCity.bleId !in indexList) {
                cityTmp.add(wordCity)
            } else {
                AppLogger.def(TAG, "delClockCity city:$wordCity")
            }
        }

        val list: MutableList<WorldClockInfo> = ArrayList<WorldClockInfo>()
        for (wordCity2 in cityTmp) {
            val worldClockInfo = WorldClockInfo()
            //  如果 wordCity2 的 timeZone 为 null，那么返回默认时区的偏移量，否则返回 wordCity2 的 timeZone 的偏移量，然后除以 3600000 即为小时数
            val timeZoneOffset: Float =
                (if (wordCity2.timeZone == null) TimeZone.getDefault().rawOffset.toFloat() else wordCity2.timeZone!!.rawOffset.toFloat()) / (60f * 60f * 1000f)
            worldClockInfo.cityName = wordCity2.cityName
            worldClockInfo.timeZone = timeZoneOffset
            list.add(worldClockInfo)
        }
        val response: Response<*> = getWatchSystem().setWorldClock(list)

        worldClockCitys.clear()
        worldClockCitys.addAll(cityTmp)

        if (!response.isSuccess) {
            throw Exception("Failed to del clock city")
        }

        emit(true)
    }

    class SosCallQueryCallback(
        private val callback: (SosInfo) -> Unit,
        private val errorCallback: (Throwable) -> Unit,
    ) : SosCallQueryListener {

        /**
         * 回调 SOS Call 查询失败
         *
         * @param errorCode 错误码
         */
        override fun onFail(errorCode: Int) {
            val syncContactsError = Exception("queryDeviceSosCallInfo Fail $errorCode")

            errorCallback.invoke(syncContactsError)
        }

        /**
         * @param sosCallInfoList SOS一键紧急联系人列表
         */
        override fun onSuccess(sosCallInfoList: List<SosCallInfo?>?) {
            // The flag is true only for a non-null, non-empty list. A null list yields no
            // contacts.
            val fakeHasSos = sosCallInfoList != null && sosCallInfoList.isNotEmpty()
            var tmpContacts = listOf<ContactInfo>()

            if (sosCallInfoList != null) {
                // A null entry still produces a contact, with id "null" and an empty name and
                // phone.
                tmpContacts = sosCallInfoList.map { sos ->
                    ContactInfo(
                        sos?.sosCallId.toString(),
                        sos?.name.orEmpty(),
                        sos?.phone.orEmpty()
                    )
                }
            }
            callback.invoke(SosInfo(fakeHasSos, tmpContacts))
        }
    }

    class QuickReplySyncCallback(private val callback: (Boolean) -> Unit) :
        AppQuickReplySyncListener {
        /**
         * @param i «通用语/快捷回复»当前同步状态
         */
        override fun onAppQuickReplySyncState(i: Int) {
            AppLogger.debug("onAppQuickReplySyncState state $i")
            // Same state mapping as SMS replies: 2 succeeds, 3 fails, and other states are
            // ignored.
            if (i != 2) {
                if (i != 3) return
                callback.invoke(false)
                return
            }
            callback.invoke(true)
        }

        override fun onAppQuickReplySyncProgress(p0: Int) {
        }
    }

    class LastModifiedComparator<T> : Comparator<File> {
        /**
         * @param o1 文件1
         * @param o2 文件2
         */
        override fun compare(o1: File, o2: File): Int {
            // The arguments are swapped, so the newest file sorts first.
            return compareValues(
                // 修改日期
                o2.lastModified(),
                o1.lastModified()
            )
        }
    }

    class ContactsSyncCallback(
        private val callback: (Boolean) -> Unit,
        private val contactInfo: MutableList<ContactInfo>,
    ) : ContactsSyncListener {

        override fun onContactsSyncProgress(i: Int) {
        }

        /**
         * 回调 联系人同步状态。同步是否成功
         *
         * @param i 联系人同步状态
         */
        override fun onContactsSyncState(i: Int) {
            AppLogger.debug("onContactsSyncState $i")
            // State 2 succeeds and 3 fails; other states never reach the callback or the cache.
            if (i != 2) {
                if (i != 3) return
                callback.invoke(false)
                return
            }

            callback.invoke(true)
            // 存储手表的联系人
            ContactCache.getInstance().saveContactInfo(contactInfo)
        }


    }
}
