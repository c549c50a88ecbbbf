// Stand-in for a Dongxin watch (a device: the stack of service/watch/dongxin over the Evvirio SDK, picked by
// the bound device's pid 144, 155, 161, 163, 164, 169-171 or 173). The SDK's link is not in the tree, so the
// watch is that link (EABleManager.Watch): put in range, the SDK's connect to its address reaches it. It
// reports its info (the user bound, its firmware), its features and battery, takes a bind, a factory reset (it forgets the bind and what it kept) and firmware updates (with progress), keeps its reminders (alarms, drink, medicine), its phone book and what the app writes to it
// (each command's model, by the SDK method's name) and answers with true; the app's reads of those get what
// it keeps; a sync hands on the history put into it; it raises its events when told. One with the Jieli link keeps
// what comes over it (the dials' files). Its answers come on the main looper, as the SDK's callbacks do. Test scope only.
package watch

import android.os.Handler
import android.os.Looper
import com.evvirio.bluetooth.callback.AttentionCallback
import com.evvirio.bluetooth.callback.BatterInfoCallback
import com.evvirio.bluetooth.callback.EditAttentionCallback
import com.evvirio.bluetooth.callback.DataReportCallback
import com.evvirio.bluetooth.callback.DataResponseCallback
import com.evvirio.bluetooth.callback.DevicePwdCallback
import com.evvirio.bluetooth.callback.FeaturesCallback
import com.evvirio.bluetooth.callback.QuickReplyCallback
import com.evvirio.bluetooth.callback.SosCantactCallback
import com.evvirio.bluetooth.callback.EABleCallback
import com.evvirio.bluetooth.callback.GeneralCallback
import com.evvirio.bluetooth.callback.GoalCallback
import com.evvirio.bluetooth.callback.OtaCallback
import com.evvirio.bluetooth.callback.RaiseHandBrightScreenCallback
import com.evvirio.bluetooth.callback.ScreenSwitchCallback
import com.evvirio.bluetooth.callback.StressMonitorCallback
import com.evvirio.bluetooth.callback.TimeCallback
import com.evvirio.bluetooth.callback.WatchInfoCallback
import com.evvirio.bluetooth.core.EABleManager
import com.evvirio.bluetooth.database_core.DataManager
import com.evvirio.bluetooth.save_data.dailydata.DailySportDataCache
import com.evvirio.bluetooth.save_data.heartdata.HeartDataCache
import com.evvirio.bluetooth.save_data.sleepdata.SleepDataCache
import com.evvirio.bluetooth.save_data.multidata.MultiDataCache
import com.evvirio.bluetooth.save_data.stressdata.StressDataCache
import com.evvirio.bluetooth.model.EABleBatInfo
import com.evvirio.bluetooth.model.EABleBindInfo
import com.evvirio.bluetooth.model.EABleContact
import com.evvirio.bluetooth.model.EABleDailyGoal
import com.evvirio.bluetooth.model.EABleDev
import com.evvirio.bluetooth.model.EABleDevicePwd
import com.evvirio.bluetooth.model.EABleFeatures
import com.evvirio.bluetooth.model.EABleOta
import com.evvirio.bluetooth.model.EABleSosContact
import com.evvirio.bluetooth.model.EABleGesturesBrightScreen
import com.evvirio.bluetooth.model.EABleRemindRespond
import com.evvirio.bluetooth.model.EABleReminder
import com.evvirio.bluetooth.model.EABleSyncTime
import com.evvirio.bluetooth.model.EABleWatchInfo

class EvvirioWatch(val address: String) : EABleManager.Watch {
    /** year.project.hardware.type.sd.ui.main.sub, as the app parses it. */
    var firmware = "2025.DX01.H1.T1.1.0.1.0"
    var battery = 80
    /** Its round screen's width and height in pixels. */
    var screen = 466
    /** The user id of the bind, or "" before one. */
    var boundUser = ""
    /** What the app last wrote, by the SDK method's name (setUserInfo, setTimeSync, setDeviceOps...). */
    val written = mutableMapOf<String, Any?>()

    /** What the watch reports it has (1: has it). */
    val features = EABleFeatures()
    /** The reminders of each type as the app last wrote them. */
    val reminders = mutableListOf<EABleReminder.EABleReminderItem>()
    /** The phone book as the app last wrote it. */
    val contacts = mutableListOf<EABleContact>()
    /** The firmware files of the updates the app sent. */
    val firmwareFiles = mutableListOf<EABleOta>()
    /** The history put into the watch, as the SDK's local store keeps it by day; a sync hands it on. */
    val daily = mutableListOf<DailySportDataCache>()
    val hearts = mutableListOf<HeartDataCache>()
    val sleeps = mutableListOf<SleepDataCache>()
    val stresses = mutableListOf<StressDataCache>()
    val workouts = mutableListOf<MultiDataCache>()
    /** Whether it has the Jieli link (its dials' file system), and what came to it over that link. */
    var jieli = false
    val jieliReceived = mutableListOf<ByteArray>()

    override fun jieli() = jieli

    fun inRange() = apply { EABleManager.inRange[address] = this }

    /** The watch raises one of its own events (find phone, music keys, camera), as the SDK reports it. */
    fun raise(event: DataReportCallback.() -> Unit) = Handler(Looper.getMainLooper()).post { EABleManager.getInstance().reports(this)?.event() }

    override fun command(command: String, model: Any?, callback: EABleCallback?) {
        when (command) {
            "watch_info" -> (callback as WatchInfoCallback).watchInfo(EABleWatchInfo().apply {
                userId = boundUser; firmwareVersion = firmware; lcd_full_w = screen; lcd_full_h = screen
            })
            "features" -> (callback as FeaturesCallback).featuresList(features)
            "sync_time" -> (callback as TimeCallback).syncTime(written["setTimeSync"] as EABleSyncTime?)
            "daily_goal" -> (callback as GoalCallback).goalInfo(written["setDailyGoal"] as EABleDailyGoal?)
            "screenOnOff" -> (callback as ScreenSwitchCallback).status(written["openScreenWithInfo"] as Int? ?: 0)
            "stress_monitor" -> (callback as StressMonitorCallback).stressSwitch(written["startStressMonitor"] as Int? ?: 0)
            "gestures" -> (callback as RaiseHandBrightScreenCallback).switchInfo(written["setGesturesSwitch"] as EABleGesturesBrightScreen?)
            "reminder" -> (callback as AttentionCallback).attentionInfo(EABleReminder().apply { s_index = reminders.toList() })
            "device_pwd" -> (callback as DevicePwdCallback).devicePwdInfo(written["addDevicePwd"] as EABleDevicePwd? ?: EABleDevicePwd())
            "sos" -> (callback as SosCantactCallback).sosInfo(written["setSos"] as EABleSosContact? ?: EABleSosContact())
            "quick_reply" -> (callback as QuickReplyCallback).replyInfo(written["setQuickReply"] as List<String>? ?: emptyList())
            "addBookList" -> {
                val (book, type) = model as Array<*>
                if (type == 0) contacts.clear()
                (book as List<*>?)?.forEach { contacts += it as EABleContact }
                (callback as GeneralCallback).result(true)
            }
            "setReminderOrder" -> {
                val change = model as EABleReminder
                reminders.removeAll { it.e_type == change.e_type }
                if (change.e_ops == EABleReminder.ReminderOps.replace_type) reminders += change.s_index
                (callback as EditAttentionCallback).editResult(EABleRemindRespond())
            }
            "otaUpdate" -> {
                // Takes the firmware files one after the other, telling the progress, and reports the update done.
                val files = model as List<*>
                files.forEachIndexed { i, file -> firmwareFiles += file as EABleOta; (callback as OtaCallback).progress((i + 1) * 100 / files.size) }
                (callback as OtaCallback).success()
            }
            "setDeviceOps" -> {
                // A factory reset forgets the bind and all the app wrote.
                if ((model as EABleDev).e_ops == EABleDev.DevOps.restore_factory) { boundUser = ""; written.clear(); reminders.clear(); contacts.clear() }
                written[command] = model
                (callback as GeneralCallback).result(true)
            }
            "sendJieliData" -> jieliReceived += model as ByteArray
            "battery_info" -> (callback as BatterInfoCallback).batterInfo(EABleBatInfo().apply { level = battery })
            "setOpsBinding" -> {
                val bind = model as EABleBindInfo
                if (bind.e_ops == EABleBindInfo.BindingOps.normal_begin) boundUser = bind.user_id
                (callback as GeneralCallback).result(boundUser == bind.user_id)
            }
            "syncMotionData" -> {
                (callback as GeneralCallback).result(true)
                // What the SDK does with the records the watch sends (its receiving side is not in the tree): it
                // keeps them in its local store, then reports the transfer complete.
                DataManager.getInstance().insertBatchDailyData(daily)
                DataManager.getInstance().insertBatchHeartData(hearts)
                DataManager.getInstance().insertBatchSleepData(sleeps)
                DataManager.getInstance().insertBatchStressData(stresses)
                workouts.forEach { DataManager.getInstance().insertMultiData(it) }
                EABleManager.getInstance().reports(this)?.transmissionComplete()
            }
            else -> {
                written[command] = model
                (callback as? GeneralCallback)?.result(true)
                (callback as? DataResponseCallback)?.mutualSuccess()
            }
        }
    }
}
