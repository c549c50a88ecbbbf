package com.caldatro.haylou.service

import app.net.ShadowMMKV
import app.watch.firmware.FirmwareVersionStore
import appserver.ask
import appserver.bindWatchService
import appserver.signInWithBluetooth
import appserver.storeBoundWatch
import appserver.waitFor
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.haylou.service.watch.WatchComService
import com.evvirio.bluetooth.core.EABleManager
import com.evvirio.bluetooth.model.EABleDev
import com.evvirio.bluetooth.model.EABlePersonInfo
import com.evvirio.bluetooth.model.EABleSyncTime
import com.brarivia.protocol.business.bean.TimeFormat
import com.brarivia.protocol.data.bean.AlarmBean
import com.brarivia.protocol.data.bean.DeviceParams
import com.caldatro.AppDatabase
import com.caldatro.haylou.db.DeviceSyncDataManager
import com.caldatro.haylou.db.datahelper.IDataHelper
import com.evvirio.bluetooth.save_data.dailydata.DailySportData
import com.evvirio.bluetooth.save_data.dailydata.DailySportDataCache
import com.evvirio.bluetooth.save_data.heartdata.HeartData
import com.evvirio.bluetooth.save_data.heartdata.HeartDataCache
import com.evvirio.bluetooth.save_data.sleepdata.SleepData
import com.evvirio.bluetooth.save_data.sleepdata.SleepDataCache
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.util.DeviceBatteryHelper
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.media.RingtoneManager
import android.net.Uri
import android.os.Vibrator
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import watch.EvvirioWatch

/**
 * PROTO Dongxin: the watch service with a bound Dongxin watch (pid 144, the stand-in `EvvirioWatch`
 * behind the Evvirio SDK's link), from the service's start as the app binds it.
 */
@RunWith(RobolectricTestRunner::class)
class DongxinJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signedIn() = signInWithBluetooth("dongxin")

    @After
    fun forget() {
        ShadowMMKV.reset()
        EABleManager.inRange.clear()
        EABleManager.getInstance().disconnectPeripheral()
    }

    /** The watch as binding stores it (pid 144: the Dongxin stack); the app binds its watch service, which connects it. */
    private fun start(watch: EvvirioWatch): WatchComService {
        storeBoundWatch(watch.address, "Dongxin Watch", 144, 144)
        val service = bindWatchService()
        // Set up: bound to the user, its info read and the user's profile sent (the init params).
        waitFor(60) { service.watchBleControlImpl?.bleConnState?.takeIf { it == BleStateCodes.stateParamsSent } }
        return service
    }

    /** The service connects the bound watch, which a new bind gives the user's id; its firmware is kept, its battery (as the device tab reads it) reaches the app and the user's profile reaches the watch. */
    @Test
    fun theBoundWatchConnectsBindsAndTellsItsInfo() {
        val watch = EvvirioWatch("C0:FF:EE:00:25:01").inRange().apply { firmware = "2025.DX01.H1.T1.1.0.2.7"; battery = 64 }
        start(watch)
        assertEquals("7", watch.boundUser)
        assertEquals(2 to 7, FirmwareVersionStore.instance.getVersionInfo().let { it.mainVersion to it.subVersion })
        DeviceBatteryHelper.syncDeviceBattery()
        waitFor { WatchDataHelper.getWatchData().batteryValue.takeIf { it == 64 } }
        val person = waitFor { watch.written["setUserInfo"] as EABlePersonInfo? }
        assertEquals(175, person.height)
        assertEquals(70500, person.weight)
    }

    /**
     * The time format, wrist raise, alarms (an empty one is not sent) and find watch set through the control helper (as the device
     * settings set them) reach the watch, which keeps them; the time format, wrist raise and alarms are read back.
     */
    @Test
    fun settingsReachTheWatchAndAreReadBack() {
        val watch = EvvirioWatch("C0:FF:EE:00:25:02").inRange()
        val helper = start(watch).watchControlHelper!!
        ask { helper.setTimeFormat(false) }
        assertEquals(EABleSyncTime.HourSystem.hour_12, (watch.written["setTimeSync"] as EABleSyncTime).e_hour_system)
        assertEquals(TimeFormat.DAY_12H, ask { helper.getTimeFormat() })
        ask { helper.setRaiseUpEnable(DeviceParams(enableScreenWhenWristUp = false)) }
        assertEquals(false, ask { helper.getRaiseUpEnable() })
        ask { helper.setRaiseUpEnable(DeviceParams(enableScreenWhenWristUp = true)) }
        assertEquals(true, ask { helper.getRaiseUpEnable() })
        ask { helper.setAlarmList(listOf(AlarmBean(1, "Up", "07:30", 1, 0x1f), AlarmBean(2, "", "00:00", 1))) }
        assertEquals(listOf("Up 07:30 31"), ask { helper.syncWatchAlarmList() }!!.map { "${it.remark} ${it.time} ${it.repeat}" })
        assertEquals(true, ask { helper.findWatch(false) })
        assertEquals(EABleDev.DevOps.start_search_watch, (watch.written["setDeviceOps"] as EABleDev).e_ops)
    }

    /** The home sync asks the watch for its history: the day's steps, heart rate and last night's sleep it hands on land in the day's records. */
    @Test
    fun healthRecordsAreSyncedIntoTheDatabase() {
        val day = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
        val nine = day + 9 * 3_600_000L
        val watch = EvvirioWatch("C0:FF:EE:00:25:03").inRange().apply {
            daily += DailySportDataCache(day, address, listOf(DailySportData().apply { currentTime = nine; steps = 3200; calorie = 150_000; duration = 1800 }), 3200, 1800, 2400, 150_000)
            hearts += HeartDataCache(day, address, listOf(72, 80).mapIndexed { i, hr -> HeartData().apply { currentTime = nine + i * 600_000L; hr_value = hr } }, 80, 72, 76)
            // Last night, 23:00 to 06:00: light, deep from 01:00, light from 03:00, up at 06:00.
            sleeps += SleepDataCache(day - 3_600_000L, listOf(-1 to 4, 1 to 5, 3 to 4, 6 to 6).map { (hour, type) ->
                SleepData().apply { currentTime = day + hour * 3_600_000L; sleepType = type }
            }, address)
        }
        start(watch)
        CoroutineScope(Dispatchers.IO).launch { DeviceSyncDataManager.syncDeviceAllData() }
        val key = IDataHelper.toChinaDate(day).time
        val db = AppDatabase.getInstance()
        val steps = waitFor(60) { db.stepDataDao().getStepDataByDate(key)?.takeIf { it.totalSteps > 0 } }
        assertEquals(3200, steps.totalSteps)
        assertEquals(3200, steps.items!![9])
        val heart = waitFor(60) { db.heartRateDataDao().getHeartDataByDate(key) }
        assertEquals(80 to 72, heart.maxHeartRate to heart.minHeartRate)
        assertEquals(420, waitFor(60) { db.sleepDataDao().getSleepDataByDate(key) }.totalMinutes)
    }

    /** The watch's find-phone key rings and vibrates the phone. */
    @Test
    fun findPhoneFromTheWatchRingsThePhone() {
        RingtoneManager.setActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE, Uri.parse("content://media/internal/audio/media/1"))
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val watch = EvvirioWatch("C0:FF:EE:00:25:04").inRange()
        start(watch)
        watch.raise { searchPhone() }
        waitFor { shadowOf(app.getSystemService(Vibrator::class.java)).isVibrating.takeIf { it } }
    }
}
