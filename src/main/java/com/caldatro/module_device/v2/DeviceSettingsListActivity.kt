/*
 * An activity that shows one group of device settings as a list, picked by the SettingItemType
 * name passed in the "type" extra, and turns a tap or switch flip on a row into a detail screen, a
 * dialog or a config command. init seeds viewModel.settingsFlow from
 * DeviceSettingsViewModel.DeviceSettingFactory. A collector then diffs each emitted list against
 * mOtherSettingList, which the adapter holds by reference. A second collector rebuilds every row's
 * actionType whenever the shared watch config emits, and LiveData from DeviceConfigViewModel
 * patches single rows or opens the firmware update dialog. syncStatusForDevice queries the watch
 * on a background thread and writes the answers into the shared watch config.
 */
package com.caldatro.module_device.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.brarivia.protocol.util.receiver.BluetoothReceiver.OnBtStateChangeListener as BluetoothStateListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.caldatro.AppDatabase
import com.caldatro.haylou.base.launchRepeatOnCreated
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.manager.DeviceModelHelper
import com.caldatro.haylou.ui.TestBleEventActivity
import com.caldatro.haylou.ui.main.home.WeightDeviceInfoActivity
import com.caldatro.haylou.utils.addVerticalDivider
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.WatchConfigHolder
import com.caldatro.lib_common.ktx.latestValueOrZero
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.databinding.DeviceSettingsActivityV4Binding
import com.caldatro.module_device.dialog.SingleSelectDialog
import com.caldatro.module_device.entity.DeviceOtaInfo
import com.caldatro.module_device.setting.activity.AddAlbumActivity
import com.caldatro.module_device.setting.activity.AddCalendarEventActivity
import com.caldatro.module_device.setting.activity.AddElectCardActivity
import com.caldatro.module_device.setting.activity.AddMusicActivity
import com.caldatro.module_device.setting.activity.AlarmListActivity
import com.caldatro.module_device.setting.activity.AllDayBOMonitorActivity
import com.caldatro.module_device.setting.activity.AllDayPressureMonitorActivity
import com.caldatro.module_device.setting.activity.DeviceArmOffLockActivity
import com.caldatro.module_device.setting.activity.DeviceConfigActivity
import com.caldatro.module_device.setting.activity.DeviceHighlandCareActivity
import com.caldatro.module_device.setting.activity.DeviceSosTelephoneActivity
import com.caldatro.module_device.setting.activity.DeviceWorldClockActivity
import com.caldatro.module_device.setting.activity.DrinkReminderListActivity
import com.caldatro.module_device.setting.activity.FindWatchActivity
import com.caldatro.module_device.setting.activity.HrAutoMonitorActivity
import com.caldatro.module_device.setting.activity.MedicineReminderListActivity
import com.caldatro.module_device.setting.activity.NightBOMonitorActivity
import com.caldatro.module_device.setting.activity.SleepRemMonitorActivity
import com.caldatro.module_device.setting.activity.SportHrMonitorActivity
import com.caldatro.module_device.setting.activity.ToDoListActivity
import com.caldatro.module_device.setting.aitools.DeviceAiToolsActivity
import com.caldatro.module_device.setting.fragment.AboutDeviceFragment
import com.caldatro.module_device.setting.fragment.DoNotDisturbFragment
import com.caldatro.module_device.setting.fragment.LanguageListFragment
import com.caldatro.module_device.setting.fragment.LongSitRemindFragment
import com.caldatro.module_device.setting.fragment.SynLanguageFragment
import com.caldatro.module_device.setting.fragment.SynWeatherFragment
import com.caldatro.module_device.setting.viewmodel.DeviceConfigViewModel
import com.caldatro.module_device.v2.bean.ActionType
import com.caldatro.module_device.v2.bean.DeviceSettingBean
import com.caldatro.module_device.v2.bean.SettingItemType
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.dpToPx
import com.brarivia.lib_base.ext.showToastWithDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import intents.DeviceIntentProvider
import intents.IntentProvider
import intents.SessionIntentProvider
import kotlin.math.roundToInt
import app.device.AppRegistry

/**
 *
 * @Path :java com.caldatro.module_device.v2.DeviceSettingsListActivity
 */
class DeviceSettingsListActivity : BleStateActivity(R.layout.device_settings_activity_v4), BluetoothStateListener {


    private val mBinding by viewBinding(DeviceSettingsActivityV4Binding::bind)
    private val viewModel by viewModels<DeviceSettingsViewModel>()
    /**
     * Set once in init from the intent extra; being lateinit, reading it before init runs throws.
     */
    lateinit var settingType: SettingItemType
    private val mViewModelDeviceConfig by viewModels<DeviceConfigViewModel>()
    private var mOtaUpdateDialog: CommonDialog? = null
    /**
     * The same list instance is handed to the adapter in initSettings, so it must be changed in
     * place, never reassigned, or the adapter would keep showing the old rows.
     */
    private val mOtherSettingList = mutableListOf<DeviceSettingBean>()
    private val mOtherSettingAdapter = MultiTypeAdapter()

    companion object {
        @JvmStatic
        fun newIntent(context: Context, type: SettingItemType): Intent {
            // The enum travels as its name string; init and pointName turn it back with valueOf,
            // so the name must match a SettingItemType constant exactly.
            val intent = Intent(context, DeviceSettingsListActivity::class.java)
            intent.putExtra("type", type.name)
            return intent
        }
    }

    override fun getBleErrorView(): View {
        return mBinding.includeBleError
    }

    override fun init() {
        super.init()
        // A missing extra falls back to MoreSettings, but a present name that matches no constant
        // makes valueOf throw IllegalArgumentException.
        val type = intent?.getStringExtra("type") ?: SettingItemType.MoreSettings.name
        settingType = SettingItemType.valueOf(type)
        // Only these five groups have a title; any other type gets an empty title while its list
        // is still built.
        val title = when (settingType) {
            SettingItemType.MoreSettings -> getString(R.string.device_more_settings)
            SettingItemType.ReminderSettings -> getString(R.string.device_reminder_settings)
            SettingItemType.DeviceSettings -> getString(R.string.device_setting)
            SettingItemType.HealthMonitor -> getString(R.string.device_health_monitor)
            SettingItemType.AppSettings -> getString(R.string.device_app_settings)
            else -> ""
        }
        mBinding.titleBar.setTitle(title)
        // The adapter and RecyclerView are wired up before the collectors below run, so the first
        // diff dispatch already has an adapter to update.
        initSettings()

        // The device query runs in its own coroutine so its long sequential collects cannot delay
        // the list collectors launched next.
        lifecycleScope.launch {
            lifecycle.launchRepeatOnCreated {
                syncStatusForDevice()
            }
        }
        lifecycleScope.launch {
            lifecycle.launchRepeatOnCreated {
                // A null emission is treated as an empty list, which removes every row through the
                // diff.
                viewModel.settingsFlow.collect { newList ->
                    val items = newList ?: mutableListOf()
                    // The snapshot must be copied before clearing; without toList the old and new
                    // sides of the diff would be the same mutated list and no change would ever be
                    // detected.
                    val oldList = mOtherSettingList.toList()
                    mOtherSettingList.clear()
                    mOtherSettingList.addAll(items)
                    DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                        override fun getOldListSize(): Int = oldList.size
                        override fun getNewListSize(): Int = mOtherSettingList.size
                        // Rows are matched by type alone, so a row whose type stays but whose
                        // action changes counts as the same item. For example, old [RaiseToWake
                        // with SwitchStatus(false)] and new [RaiseToWake with SwitchStatus(true)]
                        // give one change at position 0, not a remove plus an insert.
                        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                            oldList[oldItemPosition].type == mOtherSettingList[newItemPosition].type
                        // Contents are compared with ==, so every property of the bean takes part,
                        // including actionType.
                        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                            oldList[oldItemPosition] == mOtherSettingList[newItemPosition]
                    }).dispatchUpdatesTo(mOtherSettingAdapter)
                }
            }
        }
        lifecycleScope.launch {
            lifecycle.launchRepeatOnCreated {
                // The emitted value is ignored; every row's status is recomputed from
                // WatchDataHelper.watchData as it stands at that moment.
                WatchDataHelper.watchConfigDataStateFlow.collect { _ ->
                    val data = WatchDataHelper.watchData
                    val current = viewModel.settingsFlow.value
                    // Before the list is seeded, or when it is empty, there is nothing to update,
                    // so config emissions are dropped.
                    if (current.isNullOrEmpty()) return@collect
                    // Each row keeps its type and is copied with a freshly resolved actionType, so
                    // the diff collector sees changed contents for the same items.
                    val newList = current.mapTo(mutableListOf()) { item ->
                        item.copy(actionType = DeviceSettingsViewModel.DeviceSettingFactory.resolveStatus(item.type, data))
                    }
                    // Writing the new list back into settingsFlow is what drives the diff
                    // collector above.
                    viewModel.settingsFlow.value = newList
                }
            }
        }
        // The initial rows for this group are built here, after the collectors are launched, and
        // they are first shown through the same diff path.
        viewModel.settingsFlow.value = DeviceSettingsViewModel.DeviceSettingFactory.buildSettings(settingType)
        mViewModelDeviceConfig.screenBrightDurLiveData.observe(this) {
            // Each of these observers is bound to this activity's lifecycle and only forwards its
            // value to the matching row's action.
            initScreenOnDurationObserver(this, it)
        }
        mViewModelDeviceConfig.raiseWristLiveData.observe(this) {
            initRaiseToWakeObserver(this, it)
        }
        mViewModelDeviceConfig.timeFormatLiveData.observe(this) {
            initHour24Observer(this, it)
        }
        mViewModelDeviceConfig.otaInfoLiveData.observe(this) {
            initOtaObserver(this, it)
        }

    }

    /**
     * The duration is shown as seconds text, for example 10 becomes "10S", next to the
     * device_opened label.
     */
    private fun initScreenOnDurationObserver(activity: DeviceSettingsListActivity, it: Int) {
        activity.viewModel.updateSettingAction(
            SettingItemType.ScreenOnDuration,
            ActionType.TextStatus(
                R.string.device_opened,
                false,
                "${it}S"
            )
        )

    }

    private fun initRaiseToWakeObserver(activity: DeviceSettingsListActivity, it: Boolean) {
        activity.viewModel.updateSettingAction(
            SettingItemType.RaiseToWake, ActionType.SwitchStatus(it)
        )
    }

    private fun initHour24Observer(activity: DeviceSettingsListActivity, it: Boolean) {
        activity.viewModel.updateSettingAction(
            SettingItemType.Hour24Format, ActionType.SwitchStatus(it)
        )

    }

    private fun initOtaObserver(activity: DeviceSettingsListActivity, it: DeviceOtaInfo?) {
        // While power save mode reads 1, an OTA result is dropped entirely: no dialog opens and no
        // OTA_COMPLETE event is posted.
        if (WatchDataHelper.powerSaveModeObserver.latestValueOrZero() == 1) {
            return
        }
        if (it != null) {
            // Only the exact string "1" marks a forced update; any other value, null included,
            // gives an optional one.
            activity.showOtaUpdateDialog(it, it.isForce == "1")
        } else {
            // No update info means nothing to install, so an empty string is posted on the
            // OTA_COMPLETE channel.
            LiveEventBus.get<String>("OTA_COMPLETE").post("")
        }
    }

    private fun initSettings() {
        mOtherSettingAdapter.register(
            DeviceSettingBean::class.java,
            SettingItemViewDelegate(
                object : SettingItemViewDelegate.OnItemActionListener {
                    override fun onItemAction(type: SettingItemType, view: View) {
                        // A row drawn below full opacity is treated as disabled and ignores taps,
                        // except in debug builds where every row stays active.
                        if (view.alpha >= 1 || AppConfig.isDebug) {
                            toSettingsDetails(type)
                        }
                    }
                },
                object : SettingItemViewDelegate.OnSwitchChangedListener {
                    override fun onSwitchChanged(
                        type: SettingItemType,
                        view: View,
                        buttonView: CompoundButton
                    ) {
                        // Switch flips pass the button so toSettingsDetails can read its checked
                        // state; plain taps pass none.
                        if (view.alpha >= 1 || AppConfig.isDebug) {
                            toSettingsDetails(
                                type, buttonView
                            )
                        }
                    }
                },
            )
        )
        mOtherSettingAdapter.items = mOtherSettingList
        // The divider is 1dp thick, rounded to whole pixels, with 40dp passed as its last offset.
        mBinding.recyclerViewSetting.addVerticalDivider(
            dpToPx(1).roundToInt(),
            ContextCompat.getColor(this, R.color.backgroundDivider),
            0,
            dpToPx(40).toInt()
        )
        mBinding.recyclerViewSetting.run {
            layoutManager = LinearLayoutManager(
                this@DeviceSettingsListActivity, LinearLayoutManager.VERTICAL, false
            )
            adapter = mOtherSettingAdapter
        }

    }


    /**
     * Looks up the first bound device of the wanted type and opens that device's own screen.
     */
    private fun goDeviceConfig(isWatch: Boolean) {
        // Bound device type 2 is a watch, 3 a weight scale
        val boundDevice = AppDatabase.getInstance().boundedDeviceDao().getAll().find {
            if (isWatch) it.type == 2
            else it.type == 3
        }
        if (boundDevice != null) {
            if (isWatch) {
                // For a watch the bind intent comes from the registered DeviceIntentProvider; if
                // no provider is registered the intent is null and is still handed to
                // startActivitySafely.
                AppRegistry.startActivitySafely(
                    AppRegistry.getInstance<DeviceIntentProvider>()?.buildBindIntent(boundDevice), this
                )
            } else {
                WeightDeviceInfoActivity.startBy(this, boundDevice)
            }
        } else {
            // Shown when no bound device has the wanted type.
            showToastWithDuration("\u672a\u7ed1\u5b9a\u5bf9\u5e94\u7c7b\u578b\u8bbe\u5907", true)
        }
    }

    private fun gotoLanguageList() {
        HostActivity.start(
            this,
            LanguageListFragment::class.java.canonicalName
        )
    }

    private fun gotoSynLanguage() {
        HostActivity.start(
            this,
            SynLanguageFragment::class.java.canonicalName
        )
    }

    private fun showOtaUpdateDialog(otaInfo: DeviceOtaInfo, isForce: Boolean) {
        // A dialog already on screen is left alone, so repeated OTA emissions do not stack
        // dialogs.
        if (mOtaUpdateDialog != null && mOtaUpdateDialog!!.isShowing) {
            return // 如果弹窗已经显示，则不重复显示
        }
        // The device address is captured when the dialog is built, so confirming later still
        // targets the device that was current at that time.
        val address = WatchDataHelper.curDeviceAddressObServer.value
        val content =
            if (isForce) R.string.device_ota_update_dialog_content1
            else R.string.device_ota_update_dialog_content
        mOtaUpdateDialog = CommonDialog(
            this@DeviceSettingsListActivity,
            getString(content),
            if (otaInfo.otaNote.isNullOrEmpty()) null else otaInfo.otaNote ?: "",
            getString(R.string.common_app_update_now),
            getString(R.string.common_app_update_later),
            { v ->
                onOtaConfirm(this@DeviceSettingsListActivity, address, otaInfo, v)
            },
            {
                // Declining posts the same empty OTA_COMPLETE event as the no-update case.
                LiveEventBus.get<String>("OTA_COMPLETE").post("")
            },
            0,
            if (otaInfo.otaNote.isNullOrEmpty()) 0 else Gravity.START,
            isForce,
            false,
            !isForce,
            true
        )
        mOtaUpdateDialog!!.show()
    }

    private fun onOtaConfirm(
        context: DeviceSettingsListActivity,
        address: String?,
        otaInfo: DeviceOtaInfo,
        view: View
    ) {
        // Battery checking and starting the update are both left to the config view model; the
        // dialog closes right after the request.
        mViewModelDeviceConfig.checkBatteryAndStartOta(
            context, address, otaInfo
        )
        mOtaUpdateDialog?.dismiss()
    }

    private fun showFactoryResetDialog() {
        val title = getString(R.string.device_factory_reset)
        val content = getString(R.string.device_dialog_msg_reset_clear_data)
        CommonDialog(
            this@DeviceSettingsListActivity,
            title,
            content,
            null,
            null,
            {
                // The reset command is sent only from the confirm action, never when the dialog
                // opens.
                mViewModelDeviceConfig.sendFactoryResetCmd()
            },
            null,
            0,
            0,
            false,
            true,
            true,
            true
        ).show()
    }

    private fun showSelectBrightScreenTimeDialog() {
        val watchConfig = WatchDataHelper.watchData
        // Only 5, 10 and 15 seconds can be picked, and a chosen position maps straight back to
        // timeArray.
        val timeArray = arrayOf(5, 10, 15)
        val items = timeArray.toList()
        // The watch's current value preselects its entry: 10 gives index 1 and selects "10S",
        // while 20 gives -1 and selects nothing.
        val index = items.indexOf(watchConfig.screenBrightDur)
        val strings = items.map { "${it}S" }
        val strArray = strings.toTypedArray()

        val dialog = SingleSelectDialog(
            this, R.string.device_wrist_screen_time, strArray.toList()
        ) { position, _ ->
            mViewModelDeviceConfig.setBrightScreenTime(timeArray[position])
        }
        if (index != -1) {
            dialog.selectItem = strArray[index]
        }
        dialog.show()
    }


    private suspend fun syncStatusForDevice() {
        // All device queries run on the IO dispatcher, off the main thread.
        withContext(Dispatchers.IO) {
            when (settingType) {
                SettingItemType.HealthMonitor -> {
                    // The three queries run one after another, since each collect suspends until
                    // its flow ends; catch swallows errors so one failing query does not skip the
                    // ones after it.
                    getWatchControlHelper()?.getAllDayPressureMonitor()
                        ?.catch {
                        }?.collect {
                            // Each answer is written into the shared watch data and stored through
                            // WatchConfigHolder.updateWatchConfig.
                            val watchData = WatchDataHelper.watchData
                            watchData.allDayPressureMonitor.enable = it
                            WatchConfigHolder.updateWatchConfig(watchData)
                        }
                    getWatchControlHelper()?.getHeartMonitorEnable()
                        ?.catch {
                        }?.collect {
                            // -1 is skipped without touching the config; any other value counts as
                            // enabled unless it is 0, so 2 gives enabled.
                            if (it != -1) {
                                val watchData = WatchDataHelper.watchData
                                watchData.hrAutoMonitor.enable = it != 0
                                WatchConfigHolder.updateWatchConfig(watchData)
                            }
                        }
                    getWatchControlHelper()?.getAllDaySpo2Switch()
                        ?.catch {
                        }?.collect {
                            val watchData = WatchDataHelper.watchData
                            watchData.allDaySpo2Monitor.enable = it
                            WatchConfigHolder.updateWatchConfig(watchData)
                        }
                }

                // For device settings only the raise-to-wake and time format values are requested
                // from the watch.
                SettingItemType.DeviceSettings -> {
                    mViewModelDeviceConfig.syncRaiseWrist()
                    mViewModelDeviceConfig.syncTimeFormat()

                }

                else -> {

                }

            }
        }
    }


    /**
     * buttonView is non-null only for switch changes; types that read the switch state return
     * early when it is missing.
     */
    private fun toSettingsDetails(type: SettingItemType, buttonView: CompoundButton? = null) {
        when (type) {
            SettingItemType.AiHealthAnalysis -> {
                // The intent comes from whichever IntentProvider is registered; a missing provider
                // yields a null intent.
                AppRegistry.startActivitySafely(
                    AppRegistry.getInstance<IntentProvider>()?.buildHelpIntent(), this
                )
            }

            SettingItemType.HeartRateAutoMonitor -> {
                HrAutoMonitorActivity.start(this)
            }

            SettingItemType.AddSportType -> {
                AppRegistry.startActivitySafely(
                    AppRegistry.getInstance<SessionIntentProvider>()?.buildSummaryIntent(), this
                )
            }

            SettingItemType.AllDaySpO2Monitor -> {
                AllDayBOMonitorActivity.start(this)
            }

            SettingItemType.NightSpO2Monitor -> {
                NightBOMonitorActivity.start(this)
            }

            SettingItemType.REMSleepMonitor -> {
                SleepRemMonitorActivity.start(this)
            }

            SettingItemType.AllDayStressMonitor -> {
                AllDayPressureMonitorActivity.start(this)
            }

            SettingItemType.SportHeartRateSettings -> {
                startActivity(Intent(this, SportHrMonitorActivity::class.java))
            }

            SettingItemType.SyncWeather -> {
                val title = getString(R.string.device_sync_weather)
                HostActivity.start(
                    this,
                    SynWeatherFragment::class.java.canonicalName,
                    title,
                )
            }

            SettingItemType.WorldClock -> {
                startActivity(Intent(this, DeviceWorldClockActivity::class.java))
            }

            SettingItemType.PhotoAlbum -> {
                startActivity(Intent(this, AddAlbumActivity::class.java))
            }

            SettingItemType.Music -> {
                startActivity(Intent(this, AddMusicActivity::class.java))
            }

            SettingItemType.ECard -> {
                startActivity(Intent(this, AddElectCardActivity::class.java))
            }

            SettingItemType.AlarmReminder -> {
                AlarmListActivity.start(this)
            }

            SettingItemType.SedentaryReminder -> {
                val title = getString(R.string.device_long_sit_reminder)
                HostActivity.start(
                    this,
                    LongSitRemindFragment::class.java.canonicalName,
                    title,
                )
            }

            SettingItemType.WaterReminder -> {
                DrinkReminderListActivity.start(this)
            }

            SettingItemType.MedicineReminder -> {
                MedicineReminderListActivity.start(this)
            }

            SettingItemType.TodoList -> {
                startActivity(Intent(this, ToDoListActivity::class.java))
            }

            SettingItemType.Calendar -> {
                startActivity(Intent(this, AddCalendarEventActivity::class.java))
            }

            SettingItemType.FindWatch -> {
                // Finding the watch is refused while power save mode reads 1, and a toast explains
                // why.
                if (WatchDataHelper.powerSaveModeObserver.latestValueOrZero() == 1) {
                    showToastWithDuration(getString(R.string.device_power_dialog_tips), true)
                } else {
                    // For the Ls16 group the find command is sent at once, with an empty callback,
                    // and no screen opens.
                    if (DeviceModelHelper.isLs16Group()) {
                        mViewModelDeviceConfig.findWatch(false) {}
                    } else {
                        FindWatchActivity.start(this)
                    }
                }
            }

            SettingItemType.DoNotDisturb -> {
                val title = getString(R.string.device_do_not_disturb_mode)
                HostActivity.start(
                    this,
                    DoNotDisturbFragment::class.java.canonicalName,
                    title,
                )
            }

            SettingItemType.WristLock -> {
                DeviceArmOffLockActivity.start(this)
            }

            SettingItemType.SOS -> {
                DeviceSosTelephoneActivity.startMe(this)
            }

            SettingItemType.ScreenOnDuration -> {
                showSelectBrightScreenTimeDialog()
            }

            SettingItemType.RaiseToWake -> {
                // A plain tap on a switch row carries no button, so nothing is sent.
                if (buttonView == null) {
                    return
                }
                mViewModelDeviceConfig.raiseWristScreen(buttonView.isChecked)
            }

            SettingItemType.Hour24Format -> {
                if (buttonView == null) {
                    return
                }
                // The switch's new checked state is sent as is, so the row and the watch stay in
                // step only if the command succeeds.
                mViewModelDeviceConfig.setTimeFormat(buttonView.isChecked)
            }

            SettingItemType.WatchLanguageUpdate -> {
                val watchConfig = WatchDataHelper.watchData.watchConfig
                // The language list opens when the watch supports language setting or reports a
                // firmware language version above 0; otherwise the package sync screen opens if
                // updates are supported; if neither holds, the tap does nothing.
                if (watchConfig.isSupportWatchLanguageSetting || WatchDataHelper.watchData.watchFwInfo.langVersion > 0) {
                    gotoLanguageList()
                } else if (watchConfig.isSupportLanguagePackageUpdate) {
                    gotoSynLanguage()
                }
            }

            SettingItemType.WatchLanguage -> {
                gotoLanguageList()
            }

            SettingItemType.FactoryReset -> {
                // The reset dialog opens only when checkBleReady allows it.
                if (!DeviceConfigActivity.checkBleReady()) return
                showFactoryResetDialog()
            }

            SettingItemType.FirmwareUpdate -> {
                // The debug OTA switch skips both the BLE check and the power save check.
                if (TestBleEventActivity.isDebugOta()) {
                    mViewModelDeviceConfig.checkOtaAvailable(true)
                } else if (!DeviceConfigActivity.checkBleReady()) {
                    return
                } else if (WatchDataHelper.powerSaveModeObserver.latestValueOrZero() == 1) {
                    showToastWithDuration(getString(R.string.device_power_dialog_tips), true)
                } else {
                    mViewModelDeviceConfig.checkOtaAvailable(true)
                }
            }

            SettingItemType.AboutDevice -> {
                // The bound device is read from the database on the IO dispatcher, then the
                // fragment is opened on the main thread.
                lifecycleScope.launch {
                    val address = WatchDataHelper.curDeviceAddressObServer.value
                    val list = withContext(Dispatchers.IO) {
                        AppDatabase.getInstance().boundedDeviceDao().getBoundDeviceByMac(address)
                    }
                    withContext(Dispatchers.Main) {
                        val bundle = Bundle().apply {
                            // If no bound device matches the address, firstOrNull puts null into
                            // the bundle under "BoundedDevice".
                            this.putSerializable("BoundedDevice", list.firstOrNull())
                        }
                        HostActivity.start(
                            this@DeviceSettingsListActivity,
                            AboutDeviceFragment::class.java.canonicalName,
                            getString(R.string.device_about_device),
                            bundle
                        )
                    }
                }
            }

            SettingItemType.OldVersion -> {
                // OldVersion opens the watch's own configuration screen through goDeviceConfig.
                goDeviceConfig(true)
            }

            SettingItemType.HighlandCare -> {
                startActivity(Intent(this, DeviceHighlandCareActivity::class.java))
            }

            SettingItemType.AiTools -> {
                startActivity(Intent(this, DeviceAiToolsActivity::class.java))
            }

            else -> {

            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onBluetoothStateChange(isOn: Boolean) {

    }

    override fun onDeviceConnectStateChange(state: Int) {
        super.onDeviceConnectStateChange(state)
        // Every row is rebound without a diff when the connection state changes.
        mOtherSettingAdapter.notifyDataSetChanged()
    }

    override fun pointName(): String {
        // The extra is parsed the same way as in init, so a HealthMonitor list reports its base
        // name followed by "/HealthMonitor".
        return super.pointName() + "/" + SettingItemType.valueOf(
            intent?.getStringExtra("type") ?: SettingItemType.MoreSettings.name
        ).name
    }
}
