/*
 * Implements the watch-control operations of WatchControlHelper by turning each request into a
 * watch command and sending it through mWatchControl. Most methods return a cold channelFlow that
 * builds a command, attaches a CmdConfigure (from createCommonConfigure or a result callback) that
 * is handed the producer scope, sends the command and then suspends in awaitClose until the
 * channel is closed or the collector cancels. Nothing reaches the watch until such a flow is
 * collected, and collecting it twice sends the command twice. The nested callback classes turn an
 * OperationResult either into caller lambdas or into one channel value followed by close.
 * Multi-step writes such as plate upload, no-disturb and long-sit chain flows with flatMapConcat,
 * so each later step starts only after the earlier one emits.
 */
package com.brarivia.protocol.business.watch

import android.bluetooth.BluetoothDevice
import android.util.Log
import app.ble2.OperationResult
import app.callback2.TaskResultListener
import com.caldatro.hayloufun.sport.v2.SportRunningTask
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.config.CmdConfigure
import com.brarivia.protocol.data.SwitcherType
import com.brarivia.protocol.data.bean.RealStress
import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.haylou.bean.NewSwitchData
import com.brarivia.protocol.util.BTBondUtils
import com.brarivia.protocol.util.BTUtils
import com.brarivia.protocol.util.ProtocolLog
import command.SwitcherCommand
import callback.CompletionCallback
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import android.content.Context
import com.brarivia.protocol.business.bean.DiyWatchFaceInfo
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.business.bean.request.InitBleRequest
import com.brarivia.protocol.business.bean.request.LongSitRequest
import com.brarivia.protocol.business.bean.request.NoDisturbRequest
import com.brarivia.protocol.business.bean.request.SendPlateRequest
import com.brarivia.protocol.business.bean.request.UpdateSportRequest
import com.brarivia.protocol.config.CmdPriority
import com.brarivia.protocol.config.WatchConfig
import com.brarivia.protocol.data.BindState
import com.brarivia.protocol.data.HeartMeasureModel
import com.brarivia.protocol.data.MsgType
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.data.bean.AlarmBean
import com.brarivia.protocol.data.bean.BleToDoBean
import com.brarivia.protocol.data.bean.ContactInfo
import com.brarivia.protocol.data.bean.DeviceFwInfo
import com.brarivia.protocol.data.bean.DeviceParams
import com.brarivia.protocol.data.bean.DialInfo
import com.brarivia.protocol.data.bean.HourlyWeather
import com.brarivia.protocol.data.bean.MenuBean
import com.brarivia.protocol.data.bean.MusicInfo
import com.brarivia.protocol.data.bean.OffArmLockInfo
import com.brarivia.protocol.data.bean.RealHeart
import com.brarivia.protocol.data.bean.RealStepData
import com.brarivia.protocol.data.bean.Reminder
import com.brarivia.protocol.data.bean.StockMarketBean
import com.brarivia.protocol.data.bean.UserInfo
import com.brarivia.protocol.data.bean.VolumeInfo
import com.brarivia.protocol.data.bean.WatchFaceInfo
import com.brarivia.protocol.data.bean.WeatherInfo
import com.brarivia.protocol.data.bean.WomenHealthConfig
import com.brarivia.protocol.haylou.bean.BigDataType
import command.CommandId131105 as BatteryCommand
import command.CommandId131332 as ContactsCommand
import command.CommandId131074 as DeviceInfoCommand
import command.CommandId131168 as DeviceSnCommand
import command.CommandId131187 as DialInfoCommand
import command.CommandId131175 as DrinkReminderCommand
import command.EnableBtCommand
import command.FindWatchCommand
import command.GetToDoListCmd
import command.GetWomenHealthCmd
import command.HealthDataCommand
import command.TimeRangeCommand as HistorySportCommand
import command.CommandId131177 as MedicineReminderCommand
import command.CommandId131121 as MtuSizeCommand
import command.CommandId131161 as NightSpo2StatusCommand
import command.CommandId131128 as NoDisturbCommand
import command.CommandId131336 as OffArmLockCommand
import command.CommandId131154 as PlateConfigCommand
import command.CommandId131328 as PowerSaveCmd
import command.CommandId131330 as PressureMonitorCommand
import command.IndexCommand as QuerySwitchCommand
import command.CommandId131125 as RealHeartCommand
import command.CommandId131137 as RealStepCommand
import command.ModeToggleCommand as ResetCommand
import command.CommandId131136 as SportStateCommand
import command.SynAppInfoCommand
import command.EnableCommand as SyncAppStatusCommand
import command.UpdateMusicCmd
import command.CommandId131171 as WatchAlarmListCommand
import command.WatchFunConfigCommand
import command.WatchMenuCommand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.brarivia.protocol.business.bean.TimeFormat
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flatMapConcat
import okhttp3.internal.toHexString
import app.watch.ble.WatchBleManager
import app.ble.BleProfile
import app.watch.firmware.FirmwareVersionStore
import app.callback2.TaskProgressCallback
import com.brarivia.protocol.business.watch.HaylouWatchControlHelper.HistorySportDataCallback
import com.brarivia.protocol.business.watch.HaylouWatchControlHelper.HealthDataCallback

/**
 * Every send goes through mWatchControl?.sendCommand, so until setBleClient has installed a
 * manager each command is skipped without error, and a flow that then waits in awaitClose stays
 * open with no reply.
 */
class HaylouWatchControlHelper : WatchControlHelper() {

    /**
     * Keeps the flow open until its collector cancels it.
     */
    private suspend fun ProducerScope<Boolean>.bindDevice() {
        awaitClose()
    }

    /**
     * Adapts a history sport result to the success and error lambdas. onFailure is nullable, so
     * with no error handler both failed results and exceptions are only logged or dropped.
     */
    class HistorySportDataCallback(
        private val onSuccess: (List<SportData>) -> Unit,
        private val onFailure: ((Exception) -> Unit)?
    ) : TaskResultListener {
        override fun onTaskResultCallback(result: OperationResult) {
            try {
                if (result.isSuccess) {
                    // The cast only checks that data is a List, because generics are erased;
                    // element types are checked later, when the caller reads them. A non-list
                    // value throws ClassCastException and goes to onFailure below.
                    onSuccess(result.data as List<SportData>)
                } else {
                    onFailure?.invoke(result.error)
                }
            } catch (e: Exception) {
                // This catch also covers exceptions thrown inside onSuccess, so a throwing success
                // handler leads to onFailure being called as well.
                Log.e("HaylouControlHelper", "getHistorySportData error ${e.message}")
                onFailure?.invoke(e)
            }
        }
    }

    /**
     * Generic form of the history adapter for health data. T is erased, so nothing here checks
     * that the list items are of type T; a wrong type only fails where the caller uses an item.
     */
    class HealthDataCallback<T>(
        private val onSuccess: (List<T>) -> Unit,
        private val onFailure: ((Exception) -> Unit)?
    ) : TaskResultListener {
        override fun onTaskResultCallback(result: OperationResult) {
            try {
                // The raw data is logged before the success check, so failed results are logged
                // too.
                Log.d("HaylouControlHelper", "result = ${result.data}")
                if (result.isSuccess) {
                    onSuccess(result.data as List<T>)
                } else {
                    onFailure?.invoke(result.error)
                }
            } catch (e: Exception) {
                Log.e("HaylouControlHelper", "getHealthData error ${e.message}")
                onFailure?.invoke(e)
            }
        }
    }

    /**
     * Turns one switch-query result into exactly one Boolean on the given producer and then closes
     * it, so the collecting flow completes after that single value.
     */
    class BtConnectionStateCallback(
        private val device: BluetoothDevice,
        private val producerScope: ProducerScope<Boolean>
    ) : TaskResultListener {
        override fun onTaskResultCallback(result: OperationResult) {
            Log.d("ControlHelper", "result = ${result.data}")
            if (result.isFailure) {
                // Closing with the error makes the collector rethrow it instead of receiving a
                // value.
                producerScope.close(result.error)
            } else {
                val switchData = result.data as NewSwitchData
                val btSwitch = switchData.btSwitch
                ProtocolLog.logBleI("GetSwitchCmd btSwitch $btSwitch")
                // The profile connection is started only when the switch reports on; the Boolean
                // is sent in both cases.
                if (btSwitch) {
                    BTUtils.connectProfileIfNecessary(com.google.common.base.n.a, device)
                }
                // The value is sent before close so the collector gets it before the flow
                // completes.
                producerScope.trySend(btSwitch)
                producerScope.close()
            }
        }
    }

    /**
     * Same shape as BtConnectionStateCallback, but it reports the all-day SpO2 flag of
     * NewSwitchData and connects nothing.
     */
    class Spo2SwitchCallback(
        private val producerScope: ProducerScope<Boolean>
    ) : TaskResultListener {
        override fun onTaskResultCallback(result: OperationResult) {
            Log.d("ControlHelper", "result = ${result.data}")
            if (result.isFailure) {
                producerScope.close(result.error)
            } else {
                val switchData = result.data as NewSwitchData
                producerScope.trySend(switchData.allDaySpo2Switch)
                producerScope.close()
            }
        }
    }

    /**
     * Reports RealStress.isEnableAuto as the one value of the flow, or closes it with the error on
     * failure.
     */
    class PressureMonitorCallback(
        private val producerScope: ProducerScope<Boolean>
    ) : TaskResultListener {
        override fun onTaskResultCallback(result: OperationResult) {
            Log.d("ControlHelper", "result = ${result.data}")
            if (result.isFailure) {
                producerScope.close(result.error)
            } else {
                val realStress = result.data as RealStress
                producerScope.trySend(realStress.isEnableAuto)
                producerScope.close()
            }
        }
    }

    /**
     * For commands whose result is not needed; the result is dropped.
     */
    class EmptyResultCallback : TaskResultListener {
        override fun onTaskResultCallback(result: OperationResult) {
            // no-op
        }
    }

    /**
     * Ignores the emitted number itself and calls onCompleted once for each value the upstream
     * flow emits, so an upstream emitting twice completes twice. With a null callback values are
     * just drained.
     */
    class CompletionFlowCollector<T : Number>(
        private val callback: CompletionCallback?
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            callback?.onCompleted()
        }
    }

    suspend fun ProducerScope<*>.asyncStockMarketList() {
        // Produces nothing.
    }

    /**
     * Turns on the watch's BT switch, then bonds the device once the switch result arrives.
     */
    private suspend fun ProducerScope<Boolean>.createBond(device: BluetoothDevice) {
        // Value 1 here and 0 in disconnectOnlyBt are the two settings this code sends for
        // SwitcherType.BtSwitch.
        val switcherCommand = SwitcherCommand(SwitcherType.BtSwitch, 1)
        val config = CmdConfigure()
        config.mResultCallback = object : TaskResultListener {
            override fun onTaskResultCallback(result: OperationResult) {
                // The result callback is not a suspend function, so the wait and bond check run in
                // a coroutine launched in the app-wide scope. The switch result is only logged;
                // the bond check follows in either case.
                AppGlobals.getScope().launch {
                    ProtocolLog.logBleI("setBtSwitch " + result.data + " delay bond device " + device.address)
                    // Waits 2000 ms between the switch command's result and the bond check.
                    delay(2000)
                    if (BTBondUtils.isBondDevice(device)) {
                        ProtocolLog.logBleI("isBondDevice... finished ")
                        // Already bonded: true is sent and the flow closed before the profile
                        // connect is started, so the collector can finish before that connect
                        // happens.
                        trySend(true)
                        close()
                        BTUtils.connectProfileIfNecessary(AppGlobals.getApp(), device)
                    } else {
                        // Not bonded yet: the bond request gets handlers built on this same
                        // producer scope, and those handlers are what later send to and close the
                        // flow.
                        BTBondUtils.requestBond(AppGlobals.getApp(), device,
                            HaylouBondResultCallback(device, this@createBond)::invoke,
                            SportRunningTask(this@createBond, 1)::invoke)
                    }
                }
            }
        }
        switcherCommand.cmdConfigure = config
        mWatchControl?.sendCommand(switcherCommand)
        // Holds the flow open until one of the branches above, or a bond handler, closes it.
        awaitClose()
    }

    /**
     * delay is cancellable, so if the calling coroutine is cancelled during the 2000 ms wait the
     * profile connect is skipped.
     */
    private suspend fun connectAfterDelay(device: BluetoothDevice?) {
        delay(2000)
        BTUtils.connectProfileIfNecessary(AppGlobals.getApp(), device)
    }

    /**
     * Read back by getAPPStatusIsInteractive; written only when a syncAppStatus flow is collected.
     */
    var appStatusInteractive = false

    /**
     * Stored by initBleParams before it delegates to the base class.
     */
    var initBleRequest: InitBleRequest? = null

    override fun resetDevice(): Flow<Any> {
        return channelFlow {
            val resetCommand = ResetCommand(0)
            resetCommand.cmdConfigure = createCommonConfigure(this)
            // Reset is queued at HIGH priority; nightSpo2 status is the only other query here that
            // sets HIGH.
            resetCommand.cmdConfigure?.mPriority = CmdPriority.HIGH
            mWatchControl?.sendCommand(resetCommand)
            awaitClose()
        }
    }

    override suspend fun sendDiyPlate(
        bean: DiyWatchFaceInfo?,
        callback: CompletionCallback?
    ) {
        // A null bean throws here. realPlateId is a var because the project "07" rules below may
        // replace it.
        var realPlateId = bean!!.plateId
        val realPlateData = bean.plateData

        // project "07" firmware: old SDK versions use the fixed id "fe", newer ones remap ids from 30000 up
        val projectNo = FirmwareVersionStore.instance.getVersionInfo().projectNo
        // Example: projectNo "07" with sdVersion 3 always sends "fe", whatever plateId the bean
        // held.
        if (projectNo == "07" && bean.sdVersion<=3) {
            realPlateId = "fe"
        }
        if("07" == projectNo && bean.sdVersion>3){
            try {
                // Example: plateId "7531" parses as 30001, which is at least 30000, so it becomes
                // 20001 in hex, "4e21". "7529" (29993) is kept as it is.
                if(Integer.parseInt(realPlateId, 16)>=30000){
                    realPlateId = 20001.toHexString()
                }
            }catch (e: NumberFormatException ){
                // A plateId that is not valid hex is logged and kept unchanged.
                e.printStackTrace()
            }
        }
        // For any other projectNo the bean's plateId and data pass through untouched.
        sendPlate(realPlateId, realPlateData, callback)
    }

    override suspend fun sendPlate(
        realPlateId: String?,
        realPlateData: ByteArray?,
        callback: CompletionCallback?
    ) {
        if (realPlateData == null || realPlateData.isEmpty()) {
            // An empty array is rejected the same way as null, so an upload never starts without
            // bytes.
            throw NullPointerException("plate data is null")
        }

        // The request is built with mtuSize 20; the size actually read from getMtuSize is passed
        // to the MTU step separately and is not written into this field here.
        val sendPlateRequest = SendPlateRequest(
            dataType = BigDataType.PLATE,
            fileByteArray = realPlateData,
            plateId = realPlateId,
            mtuSize = 20,
        )
        // Reads the MTU first, then for each MTU value runs the MTU step, and for each value that
        // step emits runs the bin transfer. If a step emits nothing, the later steps never run.
        getMtuSize().flatMapConcat {
            sendPlateMtuBody(sendPlateRequest, it, callback)
        }.flatMapConcat {
            sendPlateBinBody(sendPlateRequest, callback)
        }.collect(CompletionFlowCollector(callback))
    }

    /**
     * Same pattern as the other single-query reads: the result callback bound to this scope is the
     * only thing that can deliver a value or end the flow.
     */
    override fun getDeviceBattery(): Flow<String> {
        return channelFlow {
            val batteryCommand = BatteryCommand()
            batteryCommand.cmdConfigure = createCommonConfigure(this)
            mWatchControl?.sendCommand(batteryCommand)
            awaitClose()
        }
    }

    override fun getDeviceInfo(): Flow<DeviceFwInfo> {
        return channelFlow {
            val deviceFwInfoCommand = DeviceInfoCommand()
            deviceFwInfoCommand.cmdConfigure = createCommonConfigure(this)
            mWatchControl?.sendCommand(deviceFwInfoCommand)
            awaitClose()
        }
    }

    override fun getDeviceSn(): Flow<String> {
        return channelFlow {
            val deviceSnCommand = DeviceSnCommand()
            deviceSnCommand.cmdConfigure = createCommonConfigure(this)
            mWatchControl?.sendCommand(deviceSnCommand)
            awaitClose()
        }
    }

    override fun setAlarmList(alarmList: List<AlarmBean>?): Flow<Any> {
        return channelFlow {
            // A null list is replaced by an empty one, so the body always gets a list.
            setAlarmListBody(this@HaylouWatchControlHelper, alarmList ?: emptyList())
        }
    }

    override fun syncWatchAlarmList(): Flow<List<AlarmBean>> {
        return channelFlow {
            val watchAlarmListCommand = WatchAlarmListCommand()
            watchAlarmListCommand.cmdConfigure = createCommonConfigure(this, false)
            mWatchControl?.sendCommand(watchAlarmListCommand)
            awaitClose()
        }
    }

    override fun disconnectOnlyBt(): Flow<Any> {
        return channelFlow {
            // Turns only the watch's BT switch off; the opposite value 1 is used by createBond.
            val switcherCommand = SwitcherCommand(SwitcherType.BtSwitch, 0)
            switcherCommand.cmdConfigure = createCommonConfigure(this)
            mWatchControl?.sendCommand(switcherCommand)
            awaitClose()
        }
    }

    override fun enableBt(): Flow<Any> {
        return channelFlow {
            val enableBtCommand = EnableBtCommand()
            enableBtCommand.cmdConfigure = createCommonConfigure(this)
            mWatchControl?.sendCommand(enableBtCommand)
            awaitClose()
        }
    }

    override fun getPowerSavingModel(): Flow<Int> {
        return channelFlow {
            val powerSaveCmd = PowerSaveCmd()
            powerSaveCmd.cmdConfigure = createCommonConfigure(this)
            mWatchControl?.sendCommand(powerSaveCmd)
            awaitClose()
        }
    }

    override fun sendMsgToDevice(
        msgType: MsgType,
        title: String,
        msg: String,
    ) : Flow<Any> {
        return channelFlow {
            sendMsgToDeviceBody(this@HaylouWatchControlHelper, msgType, title, msg)
        }
    }

    override fun getWatchFunConfigure(): Flow<WatchConfig> {
        return channelFlow {
            // A config already cached in mWatchConfigure is served without contacting the watch.
            val configure = mWatchConfigure
            if (configure != null) {
                trySend(configure)
                // After close, the awaitClose below returns at once, so the cached path completes
                // with one value.
                close()
            } else {
                val watchFunConfigCommand = WatchFunConfigCommand(0)
                // WatchConfigCallback gets both the helper and this producer scope, so it can
                // reach the helper and deliver the value.
                watchFunConfigCommand.cmdConfigure = CmdConfigure().setResultCallback(
                    WatchConfigCallback(this@HaylouWatchControlHelper, this)
                )
                mWatchControl?.sendCommand(watchFunConfigCommand)
            }
            // Shared by both branches: on the query path it waits for the callback to close the
            // flow.
            awaitClose()
        }
    }

    override fun findWatch(isOpen: Boolean): Flow<Any> {
        return channelFlow {
            val findCommand = FindWatchCommand()
            findCommand.cmdConfigure = createCommonConfigure(this)
            mWatchControl?.sendCommand(findCommand)
            awaitClose()
        }
    }

    override fun readWatchMenu(): Flow<MenuBean> {
        return channelFlow {
            val readMenuCommand = WatchMenuCommand(0)
            readMenuCommand.cmdConfigure = createCommonConfigure(this)
            mWatchControl?.sendCommand(readMenuCommand)
            awaitClose()
        }
    }

    override fun onNoDisturbModel(): Flow<Boolean> {
        return channelFlow {
            val noDisturbCommand = NoDisturbCommand()
            noDisturbCommand.cmdConfigure = createCommonConfigure(this, false)
            mWatchControl?.sendCommand(noDisturbCommand)
            awaitClose()
        }
    }

    override fun getMtuSize(): Flow<Int> {
        val mtuSize = app.prefs.PrefsHelper.getMtuSize()
        // Only a stored size greater than zero counts as cached; 0 or a negative value makes the
        // method ask the watch.
        if (mtuSize > 0) {
            // Emits the stored size once and completes, with no command sent.
            return flow {
                emit(mtuSize)
            }
        } else {
            return channelFlow {
                val mtuSizeCommand = MtuSizeCommand()
                mtuSizeCommand.cmdConfigure = createCommonConfigure(this)
                mWatchControl?.sendCommand(mtuSizeCommand)
                awaitClose()
            }
        }
    }

    override fun getHistorySportData(
        historyDataRequest: HistoryDataRequest,
        success: (List<SportData>) -> Unit,
        onError: ((Exception) -> Unit)?
    ) {
        // Not a flow: the command is sent as soon as this method is called and the outcome arrives
        // through the lambdas.
        val historySportCommand = HistorySportCommand(
            historyDataRequest.startTime,
            historyDataRequest.endTime
        )
        historySportCommand.cmdConfigure = CmdConfigure().setResultCallback(
            HistorySportDataCallback(success, onError)
        )
        mWatchControl?.sendCommand(historySportCommand)
    }

    override fun <T> getHealthData(
        requestParams: HistoryDataRequest,
        success: (List<T>) -> Unit,
        onError: ((Exception) -> Unit)?
    ) {
        val dataType = requestParams.dataType
        val startTime = requestParams.startTime
        val endTime = requestParams.endTime
        val timeZone = requestParams.timeZone
        // 判断起始时间是否大于结束时间
        if (endTime < startTime) {
            onError?.invoke(Exception("startTime is later endTime"))
            // On the refused path no command is sent and success is never called.
            return
        }
        val healthDataCommand = HealthDataCommand(dataType.value, startTime, endTime, timeZone)
        healthDataCommand.cmdConfigure = CmdConfigure().setResultCallback(
            HealthDataCallback(success, onError)
        )
        mWatchControl?.sendCommand(healthDataCommand)
    }

    override fun setBleClient(
        context: Context,
        bleProfile: BleProfile?
    ) {
        // The first non-null profile wins; later calls keep the existing manager even if they pass
        // a different profile.
        if (mWatchControl == null && bleProfile != null) {
            mWatchControl = WatchBleManager(context, bleProfile)
        }
    }

    override fun getAllDaySpo2Switch(): Flow<Boolean> {
        return channelFlow {
            // The switch query with index 12 is answered through Spo2SwitchCallback, which reads
            // allDaySpo2Switch from the result.
            val spo2SwitchCommand = QuerySwitchCommand(12)
            spo2SwitchCommand.cmdConfigure = CmdConfigure().setResultCallback(
                Spo2SwitchCallback(this)
            )
            mWatchControl?.sendCommand(spo2SwitchCommand)
            awaitClose()
        }
    }

    override fun getBTConnectionState(device: BluetoothDevice?): Flow<Boolean> {
        return channelFlow {
            // The device may be null here; it is passed to the producer as it is.
            BtConnectionStateProducer(device, this@HaylouWatchControlHelper).produce(this)
        }
    }

    override fun createBond(btDevice: BluetoothDevice): Flow<Any> {
        return channelFlow {
            // The explicit ProducerScope receiver makes this call the private createBond extension
            // above rather than this override, so it does not recurse.
            this.createBond(btDevice)
        }
    }

    override fun updateSportState(sportRequest: UpdateSportRequest): Flow<Any> {
        return channelFlow { updateSportStateProducer(sportRequest, this@HaylouWatchControlHelper) }
    }

    override fun syncDrinkReminder(): Flow<List<Reminder>> {
        return channelFlow {
            val drinkReminderCommand = DrinkReminderCommand()
            drinkReminderCommand.cmdConfigure = createCommonConfigure(this)
            mWatchControl?.sendCommand(drinkReminderCommand)
            awaitClose()
        }
    }

    override fun setDrinkReminder(drinkReminderList: List<Reminder>?): Flow<Any> {
        return channelFlow {
            // A null list becomes empty before it reaches the body, as with alarms and medicine
            // reminders.
            setDrinkReminder(drinkReminderList ?: emptyList(), this@HaylouWatchControlHelper)
        }
    }

    override fun setMedicineReminder(medicineReminderList: List<Reminder>?): Flow<Any> {
        return channelFlow<Unit> {
            medicineReminderProducer(medicineReminderList ?: emptyList(), this@HaylouWatchControlHelper)
        }
    }

    override fun syncMedicineReminder(): Flow<List<Reminder>> {
        return channelFlow {
            val medicineReminderCommand = MedicineReminderCommand()
            medicineReminderCommand.cmdConfigure = createCommonConfigure(this, false)
            mWatchControl?.sendCommand(medicineReminderCommand)
            awaitClose()
        }
    }

    override fun setContacts(contactInfos: List<ContactInfo>): Flow<Any> {
        return channelFlow {
            setContacts(contactInfos, this@HaylouWatchControlHelper)
        }
    }

    override fun syncContacts(): Flow<List<ContactInfo>> {
        return channelFlow {
            val contactsCommand = ContactsCommand()
            contactsCommand.cmdConfigure = createCommonConfigure(this)
            mWatchControl?.sendCommand(contactsCommand)
            awaitClose()
        }
    }

    override fun setUserInfoToWatch(deviceParams: DeviceParams): Flow<Any> {
        return channelFlow { setUserInfoToWatchProducer(deviceParams, this@HaylouWatchControlHelper) }
    }

    override fun setWatchMenuOrder(watchMenu: ByteArray): Flow<Any> {
        return channelFlow { setWatchMenuOrderProducer(watchMenu, this@HaylouWatchControlHelper) }
    }

    override fun setWeather(
        city: String,
        weatherInfoList: List<WeatherInfo>,
        hourlyWeatherList: List<HourlyWeather>?
    ): Flow<Any> {
        return channelFlow { setWeatherProducer(city, weatherInfoList, this@HaylouWatchControlHelper) }
    }

    override fun setOffArmLockPassWord(newPwd: Int): Flow<Boolean> {
        @Suppress("UNCHECKED_CAST")
        return channelFlow(SetOffArmLockPasswordProducer(newPwd, this)) as Flow<Boolean>
    }

    override fun setOffArmLock(isOpen: Boolean, newPwd: Int): Flow<Boolean> {
        @Suppress("UNCHECKED_CAST")
        return channelFlow(SetOffArmLockProducer(this, isOpen)) as Flow<Boolean>
    }

    override fun queryWatchSportState(): Flow<Int> {
        return channelFlow {
            val sportStateCommand =  SportStateCommand()
            sportStateCommand.cmdConfigure = createCommonConfigure(this)
            mWatchControl?.sendCommand(sportStateCommand)
            awaitClose()
        }
    }

    override fun setAllDayPressureMonitor(onSwitch: Boolean): Flow<Any> {
        return channelFlow { setAllDayPressureMonitorBody(this@HaylouWatchControlHelper, onSwitch) }
    }

    override fun setAllDaySpo2Monitor(onSwitch: Boolean): Flow<Any> {
        return channelFlow { setAllDaySpo2Monitor(this@HaylouWatchControlHelper, onSwitch) }
    }

    override fun setRaiseUpEnable(deviceParams: DeviceParams): Flow<Any> {
        return channelFlow<Unit> {
            SetRaiseUpEnableProducer(deviceParams, this@HaylouWatchControlHelper)(this)
        }
    }

    override fun setHeartWarning(time: Int, ring: Int, deviceParams: DeviceParams?): Flow<Any> {
        return channelFlow {
            setHeartWarning(time, ring, this@HaylouWatchControlHelper)
        }
    }

    override fun syncRealHeartData(): Flow<RealHeart> {
        return channelFlow {
            val realHeartCommand = RealHeartCommand(0)
            realHeartCommand.cmdConfigure = createCommonConfigure(this, false)
            mWatchControl?.sendCommand(realHeartCommand)
            awaitClose()
        }
    }

    override fun syncNightSpo2Status(): Flow<Boolean> {
        return channelFlow {
            val nightSpo2StatusCommand = NightSpo2StatusCommand()
            val configure = createCommonConfigure(this)
            // The night SpO2 status query is raised to HIGH priority before it is sent.
            configure.mPriority = CmdPriority.HIGH
            nightSpo2StatusCommand.cmdConfigure = configure
            mWatchControl?.sendCommand(nightSpo2StatusCommand)
            awaitClose()
        }
    }

    override fun setMetricInch(deviceParams: DeviceParams): Flow<Any> {
        return channelFlow<Unit> {
            metricInchProducer(deviceParams, this@HaylouWatchControlHelper)
        }
    }

    override fun synDialInfo(): Flow<DialInfo> {
        return channelFlow {
            val dialInfoCommand = DialInfoCommand()
            dialInfoCommand.cmdConfigure = createCommonConfigure(this, false)
            mWatchControl?.sendCommand(dialInfoCommand)
            awaitClose()
        }
    }

    override fun getCurrentExecuteCmdTask(): Int? {
        // Returns null when there is no manager, no running task or no command on that task.
        return mWatchControl?.currentTask?.command?.cmdId
    }

    override fun getSleepRemSwitch(): Flow<Boolean> {
        return channelFlow {
            // Same switch query as the SpO2 read, with index 9, answered through
            // SleepRemSwitchCallback.
            val sleepRemSwitchCommand = QuerySwitchCommand(9)
            sleepRemSwitchCommand.cmdConfigure = CmdConfigure().setResultCallback(
                SleepRemSwitchCallback(this)
            )
            mWatchControl?.sendCommand(sleepRemSwitchCommand)
            awaitClose()
        }
    }

    override fun setSleepRemMonitor(onSwitch: Boolean): Flow<Any> {
        // Like the warning setters, a producer object is passed as the channelFlow block.
        return channelFlow(SetSleepRemMonitorProducer(onSwitch, this))
    }

    // The own watch has no read of these two: their split-out bodies emit nothing, so the screens keep what the watch last took.
    override fun getRaiseUpEnable() = flow<Boolean> { this.getRaiseUpEnable() }

    override fun getTimeFormat() = flow<TimeFormat> { this.getTimeFormat() }

    override fun setTimeFormat(is24Hour: Boolean): Flow<Any> {
        return channelFlow {
            setTimeFormatProducer(this@HaylouWatchControlHelper, is24Hour)
        }
    }

    override fun getAllDayPressureMonitor(): Flow<Boolean> {
        return channelFlow {
            val pressureSwitchCommand = PressureMonitorCommand()
            pressureSwitchCommand.cmdConfigure = CmdConfigure().setResultCallback(
                PressureMonitorCallback(this)
            )
            mWatchControl?.sendCommand(pressureSwitchCommand)
            awaitClose()
        }
    }

    override fun getSportDataOnSportEnd(
        historyDataRequest: HistoryDataRequest
    ): Flow<List<SportData>> {
        return channelFlow {
            val sportDataReceiver = SportDataCallback(
                this@HaylouWatchControlHelper,
                this
            )
            // Instead of sending a command, this registers a receiver for data the watch pushes,
            // and the receiver delivers through this scope.
            mWatchControl?.addWatchDataReceiver(sportDataReceiver)
            awaitClose {
                // Removing the receiver in awaitClose's block means it is detached on both close
                // and cancellation, so it does not keep getting data after collection ends.
                mWatchControl?.removeWatchDataReceiver(sportDataReceiver)
            }
        }
    }

    override fun <T> getHealthData(requestParams: HistoryDataRequest): Flow<List<T>> {
        return channelFlow {
            val healthDataCommand = HealthDataCommand(requestParams.dataType.value,
                requestParams.startTime,
                requestParams.endTime,
                requestParams.timeZone
            )
            // Unlike the callback overload, this flow version does not check that endTime is not
            // before startTime.
            healthDataCommand.cmdConfigure = createCommonConfigure(this)
            mWatchControl?.sendCommand(healthDataCommand)
            awaitClose()
        }
    }

    override fun getHistorySportData(historyDataRequest: HistoryDataRequest): Flow<List<SportData>> {
        return channelFlow {
            val historySportCommand = HistorySportCommand(historyDataRequest.startTime, historyDataRequest.endTime)
            historySportCommand.cmdConfigure = createCommonConfigure(this)
            mWatchControl?.sendCommand(historySportCommand)
            awaitClose()
        }
    }

    override fun setDrinkSwitcher(isOpen: Boolean): Flow<Any> {
        return channelFlow {
            // Never emits and never completes on its own; a collector waiting for a first value
            // suspends until it cancels.
            awaitClose()
        }
    }

    override fun setSpo2Warning(lower: Int): Flow<Any> {
        return channelFlow(SetSpo2WarningProducer(lower, this))
    }

    override fun setStressWarning(high: Int, low: Int): Flow<Any> {
        return channelFlow(SetStressWarningProducer(high, low, this))
    }


    override fun initBleParams(
        request: InitBleRequest,
        success: ((Boolean) -> Unit)?
    ): Flow<Any> {
        initBleRequest = request
        // The request is kept in initBleRequest before the base class handles it, so it stays
        // readable on this helper afterwards.
        return super.initBleParams(request, success)
    }

    override fun setBrightTime(deviceParams: DeviceParams): Flow<Any> {
        return channelFlow {
            setBrightTime(deviceParams, this@HaylouWatchControlHelper)
        }
    }

    override fun setHeartMeasureMode(measureModel: HeartMeasureModel): Flow<Any> {
        return channelFlow {
            setHeartMeasureMode(measureModel, this@HaylouWatchControlHelper)
        }
    }

    override fun syncRealStepData(): Flow<RealStepData> {
        return channelFlow {
            val realStepCommand = RealStepCommand()
            realStepCommand.cmdConfigure = createCommonConfigure(this)
            mWatchControl?.sendCommand(realStepCommand)
            awaitClose()
        }
    }

    override fun setSportTarget(
        sportTarget: SportTarget,
        deviceParams: DeviceParams?
    ): Flow<SportTarget> {
        return channelFlow {
            // Like setDrinkSwitcher: no command is sent, nothing is emitted, and the flow ends
            // only on cancellation.
            awaitClose()
        }
    }

    override fun synAppInfo(syncAppInfoCmd: SynAppInfoCommand): Flow<Any> {
        return channelFlow {
            syncAppInfoCmd.cmdConfigure = createCommonConfigure(this)
            mWatchControl?.sendCommand(syncAppInfoCmd)
            awaitClose()
        }
    }

    override fun syncAppStatus(isInteractive: Boolean): Flow<Any> {
        return channelFlow {
            // This assignment runs on collection, not on call, so getAPPStatusIsInteractive
            // reflects the last collected syncAppStatus.
            appStatusInteractive = !isInteractive
            val syncAppStatusCmd = SyncAppStatusCommand(isInteractive)
            syncAppStatusCmd.cmdConfigure = createCommonConfigure(this)
            // Queued with REPLACE priority and marked as a real-time task, the same pair that
            // updateMusic uses.
            syncAppStatusCmd.cmdConfigure?.mPriority = CmdPriority.REPLACE
            syncAppStatusCmd.cmdConfigure?.isRealTimeTask = true
            mWatchControl?.sendCommand(syncAppStatusCmd)
            awaitClose()
        }
    }

    override fun getAPPStatusIsInteractive(): Boolean {
        return appStatusInteractive
    }

    override fun syncWatchToDoList(): Flow<List<BleToDoBean>> {
        return channelFlow {
            val getToDoListCmd = GetToDoListCmd()
            getToDoListCmd.cmdConfigure = createCommonConfigure(this, false)
            mWatchControl?.sendCommand(getToDoListCmd)
            awaitClose()
        }
    }

    override fun setToDoList(
        isOpen: Boolean,
        toDoList: List<BleToDoBean>?
    ): Flow<Any> {
        // A null list is sent as an empty one together with the isOpen flag.
        return channelFlow { setToDoListProducer(this@HaylouWatchControlHelper, isOpen, toDoList.orEmpty()) }
    }

    override fun asyncStockMarketList(): Flow<List<StockMarketBean>> {
        return channelFlow {
            // The stock-market methods below all share this shape: no command, no value, open
            // until cancelled.
            awaitClose()
        }
    }

    override fun updateStock(stockMarketInfo: StockMarketBean?): Flow<Any> {
        return channelFlow {
            awaitClose()
        }
    }

    override fun setStockMarket(stockMarketInfo: StockMarketBean?): Flow<Any> {
        return channelFlow {
            awaitClose()
        }
    }

    override fun setStockMarketList(stockList: List<StockMarketBean>): Flow<Any> {
        return channelFlow {
            awaitClose()
        }
    }

    override fun bindDevice(userInfo: UserInfo): Flow<BindState> {
        return channelFlow {
            // No bind command is sent; the flow emits no BindState and stays open until cancelled.
            awaitClose()
        }
    }

    override fun updateMobCallStatus(
        isConnected: Boolean,
        name: String
    ): Flow<Any> {
        // Connected maps to CALL_IN and anything else to CALL_REJECT; the name goes as the title
        // with an empty message, and the call is as cold as sendMsgToDevice.
        return sendMsgToDevice(
            if (isConnected) MsgType.CALL_IN else MsgType.CALL_REJECT,
            name,
            "")
    }

    override fun getOffArmLockInfo(): Flow<OffArmLockInfo> {
        return channelFlow {
            val getOffArmLockCommand = OffArmLockCommand()
            getOffArmLockCommand.cmdConfigure = createCommonConfigure(this)
            mWatchControl?.sendCommand(getOffArmLockCommand)
            awaitClose()
        }
    }

    override fun getPlateConfigInfo(): Flow<WatchFaceInfo> {
        return channelFlow {
            val plateConfigCommand = PlateConfigCommand()
            plateConfigCommand.cmdConfigure = createCommonConfigure(this)
            mWatchControl?.sendCommand(plateConfigCommand)
            awaitClose()
        }
    }

    override fun queryAlarmMaxCount(): Flow<Int> {
        return flow {
            // The count is the constant 2, emitted once without asking the watch.
            emit(2)
        }
    }

    override fun queryPlateState(sendPlateRequest: SendPlateRequest): Flow<Int> {
        return channelFlow {
            queryPlateStateBody(this@HaylouWatchControlHelper, sendPlateRequest)
        }
    }

    override fun queryLanguageState(sendPlateRequest: SendPlateRequest): Flow<Int> {
        return channelFlow {
            LanguageStateProducer(sendPlateRequest, this@HaylouWatchControlHelper).produce(this)
        }
    }

    override fun sendBinFile(sendPlateRequest: SendPlateRequest, callback: TaskProgressCallback?): Flow<Int> {
        return channelFlow {
            sendBinFileBody(this@HaylouWatchControlHelper, sendPlateRequest, callback)
        }
    }

    override fun updateMusic(
        musicUpdateBean: MusicInfo?,
        volumeInfo: VolumeInfo?,
    ) {
        // Not a flow: the music update is queued as soon as this is called, and its result goes to
        // MusicUpdateCallback.
        val updateMusicCmd = UpdateMusicCmd(musicUpdateBean, volumeInfo)
        updateMusicCmd.cmdConfigure = CmdConfigure().setResultCallback(
            MusicUpdateCallback()
        )
        // The real-time flag and REPLACE priority are set after the configure is attached, on the
        // same object.
        updateMusicCmd.cmdConfigure?.isRealTimeTask = true
        updateMusicCmd.cmdConfigure?.mPriority = CmdPriority.REPLACE
        mWatchControl?.sendCommand(updateMusicCmd)
    }

    override fun setNoDisturbModel(noDisturbRequest: NoDisturbRequest): Flow<Any> {
        // The no-disturb write runs first; each value it emits then starts noDisturbFlow, so the
        // second step waits for the first and runs once per emission.
        return channelFlow<Unit> {
            noDisturbProducer(noDisturbRequest, this@HaylouWatchControlHelper)
        }.flatMapConcat {
            noDisturbFlow(noDisturbRequest, this@HaylouWatchControlHelper)
        }
    }

    override fun setLongSitReminder(longSitRequest: LongSitRequest): Flow<Any> {
        // Same two-step chain as setNoDisturbModel: the long-sit write, then longSitReminderFlow
        // for each value it emits.
        return channelFlow<Any> {
            setLongSitReminder(longSitRequest, this@HaylouWatchControlHelper)
        }.flatMapConcat {
            longSitReminderFlow(longSitRequest, this@HaylouWatchControlHelper)
        }
    }

    override fun setNightSpo2Monitor(
        onSwitch: Boolean,
        collectionFrequency: Int
    ): Flow<Any> {
        return channelFlow<Unit> {
            // onSwitch and collectionFrequency go unchanged to the producer together with this
            // helper.
            nightSpo2Producer(onSwitch, collectionFrequency, this@HaylouWatchControlHelper)
        }
    }

    override fun setWomenHealthConfig(womenHealthConfig: WomenHealthConfig): Flow<WomenHealthConfig> {
        return channelFlow { setWomenHealthConfigProducer(womenHealthConfig, this@HaylouWatchControlHelper) }
    }

    override fun getWomenHealthConfig(): Flow<WomenHealthConfig> {
        return channelFlow {
            // Reads the women-health config with the two-argument createCommonConfigure and false,
            // as the alarm, medicine and to-do reads do.
            val getOffarmLockCommand = GetWomenHealthCmd()
            getOffarmLockCommand.cmdConfigure = createCommonConfigure(this, false)
            mWatchControl?.sendCommand(getOffarmLockCommand)
            awaitClose()
        }
    }
}
