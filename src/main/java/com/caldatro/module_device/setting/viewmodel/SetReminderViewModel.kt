/*
 * Keeps drink and medicine reminders in step between the connected watch, a local database cache
 * keyed by device address, and the reminders LiveData shown to the user. Each method launches a UI
 * coroutine and sends a watch request through requestWhenConnected. It then handles the resulting
 * flow with onStart, catch and collect. The sync methods first show the cached rows, then replace
 * both the LiveData and the cache with the watch's list. The set methods rewrite the cache only
 * after the watch accepts the request.
 */
package com.caldatro.module_device.setting.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.caldatro.AppDatabase
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.ext.requestWhenConnected
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.updateWatchConfig
import com.caldatro.module_device.data.ReminderType
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.protocol.data.bean.Reminder
import com.brarivia.protocol.exception.FuncNotSupportException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.onStart

class SetReminderViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Read once when the view model is created. Every DAO read and write below filters by this
     * value, so a later device change is not picked up here.
     */
    val deviceAddress = WatchDataHelper.curDeviceAddressObServer.value
    /**
     * Always holds a list sorted by time, whether it came from the cache or from the watch.
     */
    val reminders = MutableLiveData<List<Reminder>>()

    fun syncDrinkReminder(onResult: (Boolean) -> Unit) {
        launchUI {
            requestWhenConnected {
                getWatchControlHelper()?.syncDrinkReminder()
            }.onStart {
                LogUtils.d(tag, "syncDrinkReminder onStart ====")
                // Show the locally stored reminders until the watch answers
                reminders.value = AppDatabase.getDatabase().reminderDao()
                    .loadAllByType(ReminderType.DRINK.type.toString(), deviceAddress)
                    .map { CommonUtils.toReminder(it) }.sortedBy { it.time }
            }.catch {
                LogUtils.d(tag, "syncDrinkReminder exception: $it")
                // Only an unsupported-function error reports false. Any other error is just
                // logged, and onResult is not called.
                if (it is FuncNotSupportException) onResult(false)
            }.collect { list ->
                LogUtils.d(tag, "syncDrinkReminder collect ==== $list")
                reminders.value = list.sortedBy { it.time }
                // Deleting before inserting replaces the whole drink cache for this device. For
                // example, if the cache held three reminders and the watch returns two, the cache
                // ends with those two.
                AppDatabase.getDatabase().reminderDao()
                    .deleteAllByMac(ReminderType.DRINK.type.toString(), deviceAddress)
                AppDatabase.getDatabase().reminderDao()
                    .insertOrReplace(list.map { CommonUtils.toReminderTable(it, ReminderType.DRINK, deviceAddress) })
                onResult(true)
            }
        }
    }

    fun syncMedicineReminder(onResult: (Boolean) -> Unit) {
        launchUI {
            requestWhenConnected {
                getWatchControlHelper()?.syncMedicineReminder()
            }.onStart {
                LogUtils.d(tag, "syncMedicineReminder onStart ====")
                // Show the locally stored reminders until the watch answers
                reminders.value = AppDatabase.getDatabase().reminderDao()
                    .loadAllByType(ReminderType.MEDICINE.type.toString(), deviceAddress)
                    .map { CommonUtils.toReminder(it) }.sortedBy { it.time }
            }.catch {
                // Loading is stopped on both the error path and the success path, so the indicator
                // clears however the medicine sync ends.
                stopLoading()
                LogUtils.d(tag, "syncMedicineReminder exception: $it")
                if (it is FuncNotSupportException) onResult(false)
            }.collect { list ->
                stopLoading()
                reminders.value = list.sortedBy { it.time }
                // This delete-then-insert step mirrors the drink sync, so medicine reminders
                // removed on the watch also disappear locally.
                AppDatabase.getDatabase().reminderDao()
                    .deleteAllByMac(ReminderType.MEDICINE.type.toString(), deviceAddress)
                AppDatabase.getDatabase().reminderDao()
                    .insertOrReplace(list.map { CommonUtils.toReminderTable(it, ReminderType.MEDICINE, deviceAddress) })
                onResult(true)
            }
        }
    }

    fun setDrinkReminderAndEnable(list: MutableList<Reminder>, onSaved: () -> Unit) {
        launchUI {
            requestWhenConnected {
                // The switch is turned on first. flatMapConcat starts the reminder upload only
                // after the switch request emits, so the list is always sent to an enabled
                // feature.
                getWatchControlHelper()?.setDrinkSwitcher(true)!!
            }.flatMapConcat {
                getWatchControlHelper()?.setDrinkReminder(list)!! }
                .catch {  }
                .collect {
                    // The config flag is set to 1 only after both the switch and the list have
                    // been accepted. If either step fails, the empty catch means nothing is saved
                    // and onSaved is not called.
                    WatchDataHelper.getWatchData().apply { drinkReminder = 1 }.updateWatchConfig()
                    AppDatabase.getDatabase().reminderDao().deleteAllByMac(ReminderType.DRINK.type.toString(), deviceAddress)
                    AppDatabase.getDatabase().reminderDao().insertOrReplace(
                        list.map { CommonUtils.toReminderTable(it, ReminderType.DRINK, deviceAddress) })
                    onSaved()
                }
        }
    }

    fun setDrinkSwitch(enabled: Boolean, onSuccess:()->Unit, onFailure:()->Unit) {
        launchUI {
            requestWhenConnected {
                getWatchControlHelper()?.setDrinkSwitcher(enabled)
            }.catch {
                onFailure()
            }.collect{
                // The stored flag mirrors enabled as 1 or 0 and is written only after the watch
                // confirms. On failure, the config stays unchanged and onFailure runs instead.
                WatchDataHelper.getWatchData().apply { drinkReminder = if (enabled) 1 else 0 }.updateWatchConfig()
                onSuccess()
            }
        }
    }

    fun setDrinkReminder(list: MutableList<Reminder>, onSaved: () -> Unit) {
        launchUI {
            requestWhenConnected {
                getWatchControlHelper()?.setDrinkReminder(list)
            }
                .catch { stopLoading()  }
                .collect {
                    LogUtils.d(tag, "setDrinkReminder collect ==== $list")
                    // The cache is rewritten only after the watch accepts the list, so local data
                    // never runs ahead of the device.
                    AppDatabase.getDatabase().reminderDao().deleteAllByMac(ReminderType.DRINK.type.toString(), deviceAddress)
                    AppDatabase.getDatabase().reminderDao().insertOrReplace(list.map { CommonUtils.toReminderTable(it, ReminderType.DRINK, deviceAddress) })
                    onSaved()
                }
        }
    }

    fun setMedicineReminder(list: MutableList<Reminder>?, onSaved: () -> Unit) {
        launchUI {
            requestWhenConnected {
                getWatchControlHelper()?.setMedicineReminder(list)
            }
                .catch { }
                .collect {
                    // The medicine cache is cleared even when list is null. In that case no insert
                    // follows, and the device is left with no stored medicine reminders.
                    AppDatabase.getDatabase().reminderDao().deleteAllByMac(ReminderType.MEDICINE.type.toString(), deviceAddress)
                    list?.let {
                        AppDatabase.getDatabase().reminderDao().insertOrReplace(
                            list.map { CommonUtils.toReminderTable(it, ReminderType.MEDICINE, deviceAddress) })
                    }
                    onSaved()
                }
        }
    }
}
