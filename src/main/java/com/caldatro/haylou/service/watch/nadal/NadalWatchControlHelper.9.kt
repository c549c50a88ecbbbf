package com.caldatro.haylou.service.watch.nadal

import android.content.Context
import android.media.AudioManager
import com.caldatro.lib_common.bean.WatchDataHelper
import com.yc.nadalsdk.bean.Alarm
import com.yc.nadalsdk.bean.DoNotDisturbInfo
import com.yc.nadalsdk.bean.MusicAppPlayInfo
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.data.bean.AlarmBean
import com.brarivia.protocol.data.bean.ContactInfo
import com.brarivia.protocol.data.bean.DeviceParams
import com.brarivia.protocol.data.bean.HourlyWeather
import com.brarivia.protocol.data.bean.MusicInfo
import com.brarivia.protocol.data.bean.NoDisturbData
import com.brarivia.protocol.data.bean.Reminder
import com.brarivia.protocol.data.bean.VolumeInfo
import com.brarivia.protocol.data.bean.WeatherInfo
import com.brarivia.protocol.data.bean.WomenHealthConfig
import format.WatchFaceCustomImpl
import rf.LogExporter
import logging.AppLog
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class NadalWatchControlHelper : WatchControlHelper() {

    @JvmField
    @Volatile
    var musicAppPlayInfo: MusicAppPlayInfo? = null


    // 为 true 时拦截音乐信息下发
    @JvmField
    var initialized = false

    // musicAppPlayInfo 为空时，用于更新音量的备用播放信息
    @JvmField
    var cachedPlayInfo: MusicAppPlayInfo? = null

    @JvmField
    val dataList = ArrayList<Any?>()

    override fun setUserInfoToWatch(deviceParams: DeviceParams) = setUserInfoToWatchFlow(deviceParams)

    override fun setWeather(city: String, weatherInfoList: List<WeatherInfo?>, hours: List<HourlyWeather?>?): Flow<Any> {
        AppLog.d(AppGlobals.getLogTag(this), "setWeather city $city")
        return setWeatherFlow(weatherInfoList, city, hours)
    }

    override fun setWomenHealthConfig(config: WomenHealthConfig): Flow<WomenHealthConfig> = womenHealthConfigCallbackFlow(config)

    override fun switchCalendarReply(open: Boolean) = switchCalendarReplyFlow(open)

    override fun switchQuickReply(open: Boolean): Flow<Any> {
        return flow {
            // The result is only logged. True is emitted whether or not the call succeeded.
            val result = getBleConnection().setSmsReplyEnable(open)
            LogExporter.writeLog("setSmsReplyEnable isOpen $open  isSuccess${result.isSuccess} ", 4)
            emit(true)

        }
    }
    override fun syncContacts(): Flow<List<ContactInfo>> = syncContactsFlow()

    override fun syncCurrentTime(): Flow<Any> = flow {
        // collect() waits for the time-format flow to finish before true is emitted. True is
        // passed only when WatchDataHelper.timeFormat is 1.
        setTimeFormat(WatchDataHelper.timeFormat == 1).collect()
        emit(true)
    }.flowOn(Dispatchers.IO)


    override fun syncDeviceNoDisturb(): Flow<NoDisturbData> = flow {
        val result = getBleConnection().queryDeviceDoNotDisturb()
        val noDisturbInfo = result.getData() as DoNotDisturbInfo?
        val data = if (noDisturbInfo != null) {
            NoDisturbData(
                noDisturbInfo.timingEnable,
                WatchFaceCustomImpl.formatMinute(noDisturbInfo.getFromTimeHour()) + ":" + WatchFaceCustomImpl.formatMinute(noDisturbInfo.getFromTimeMinute()),
                WatchFaceCustomImpl.formatMinute(noDisturbInfo.getToTimeHour()) + ":" + WatchFaceCustomImpl.formatMinute(noDisturbInfo.getToTimeMinute())
            )
        } else {
            // When the watch returns no do-not-disturb data, a disabled 22:00–07:00 default is
            // reported.
            NoDisturbData(false, "22:00", "07:00")
        }
        emit(data)
    }.flowOn(Dispatchers.IO)

    override fun syncDrinkReminder(): Flow<List<Reminder>> = syncDrinkReminderFlow()

    override fun syncMedicineReminder(): Flow<List<Reminder>> = syncMedicineReminderFlow()
    override fun syncWatchAlarmList(): Flow<List<AlarmBean>> = flow {
        val alarmList = getBleConnection().alarmList

        LogExporter.writeLog("getAlarmList ${alarmList}" , 4)
        val alarms = alarmList.data as List<Alarm>?
        val list = alarms?.map { alarm ->
            val typeAndTime: Pair<Int, Long> = if (alarm.cycle == 0) { //单次闹钟，时间戳方式（毫秒）
                val type = alarm.cycle
                val year = Calendar.getInstance().get(Calendar.YEAR)
                val month = Calendar.getInstance().get(Calendar.MONTH) + 1
                val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                val result = "$year-$month-$day ${alarm.hour}:${alarm.minute}:00"
                val utc = SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    Locale.getDefault()
                ).parse(result) ?: Date()
                val now = Date()
                val calendar = Calendar.getInstance()
                // If today's time has passed, the alarm is moved to tomorrow. For example, a 07:30
                // alarm read at 09:00 gets tomorrow 07:30 as its ts.
                val time = if (now.before(utc)) { //时间未到，当天响铃
                    utc.time
                } else {//时间已过，推后一天
                    calendar.time = utc
                    calendar.add(Calendar.DATE, 1)
                    calendar.time.time
                }
                Pair(type, time)
            } else {
                // Repeating alarms keep their cycle as the type and get no timestamp (0).
                Pair(alarm.cycle, 0L)
            }
            AlarmBean(
                order = alarm.index,
                remark = alarm.name,
                time = "${if (alarm.hour < 10) "0${alarm.hour}" else "${alarm.hour}"}:${if (alarm.minute < 10) "0${alarm.minute}" else "${alarm.minute}"}",
                state = if (alarm.enable) 1 else 0,
                type = typeAndTime.first,
                ts = typeAndTime.second,
                repeatCount = alarm.soundMode//闹钟铃声
            )
        }

        AppLog.d(AppGlobals.getLogTag(this), "上报闹钟数据 ：${list}")
        // When the watch returns no alarm data, an empty list is emitted instead of null.
        emit(list ?: emptyList())
    }

  override fun updateMobCallStatusPhone(status: Boolean, name: String, mobile: String)= updateMobCallStatusPhoneFlow(status,name,mobile)


    override fun updateMusic(info: MusicInfo?, volume: VolumeInfo?) {

        if (info == null && volume == null) {
            LogExporter.writeLog("setMusicAppPlayInfo is  null  null", 4)
            return
        }
        if (info == null && volume != null) {

            LogExporter.writeLog("setMusicAppPlayInfo is  null  ${volume.maxVolume}", 4)
            val musicAppPlayInfo1 = musicAppPlayInfo

            if (musicAppPlayInfo1 != null) {
                musicAppPlayInfo1.maxVolume = volume.maxVolume
                musicAppPlayInfo1.currentVolume = volume.currentVolume

                // Volume-only updates change the current play info in place. When initialized is
                // true nothing is sent, so the new volume goes out with the next send.
                if (!initialized) {
                    sendPendingMusicInfo()
                }
            } else {

                // With no current play info, the cached one takes the volume and becomes the
                // current one, so later volume updates change that same object. With neither set,
                // the volume is dropped.
                cachedPlayInfo?.let {
                    it.maxVolume = volume.maxVolume
                    cachedPlayInfo?.currentVolume = volume.currentVolume
                    musicAppPlayInfo = cachedPlayInfo

                    if (!initialized) {
                        sendPendingMusicInfo()
                    }
                }

            }

        }

        if (info != null) {
            // With no volume given, the phone's STREAM_MUSIC level and maximum are read so the
            // watch still gets a volume with the track.
            val vinfo = if (volume == null) {
                val audioManager = AppGlobals.getApp()?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                VolumeInfo(volume, volume, maxVolume, 0)
            } else {
                volume
            }
            // A track that is not playing is sent as 2, a playing one as 3.
            val playState = if (!info.isPlaying) {
                2
            } else {
                3
            }
            musicAppPlayInfo = MusicAppPlayInfo().apply {
                songName = info.title
                singerName = info.artist
                this.playState = playState
                maxVolume = vinfo.maxVolume
                currentVolume = vinfo.currentVolume
            }

            // This returns early only when not initialized. Otherwise the info is stored but not
            // sent, and only the interception is logged.
            if (!initialized) {
                sendPendingMusicInfo()
                return
            }

            LogExporter.writeLog("setMusicAppPlayInfo 拦截", 4)
        }
    }


}
