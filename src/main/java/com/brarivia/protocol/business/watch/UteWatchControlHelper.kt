/*
 * Sends control requests and data queries to a watch over a BLE link, one command class per
 * request. Each method builds a command, attaches a CmdConfigure that carries either a result
 * listener or the flow's producer scope (through createCommonConfigure), and hands the command to
 * mWatchControl. Most Flow-returning methods are cold channelFlow builders, so no command leaves
 * until the flow is collected. A flow that ends in an empty awaitClose stays open until its
 * producer scope is closed elsewhere or the collector cancels. setBleClient must run first so that
 * mWatchControl exists, and initBleParams and updateMusic branch on mWatchConfigure.
 */
package com.brarivia.protocol.business.watch

import android.bluetooth.BluetoothDevice
import android.content.Context

import app.ble.BleProfile

import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.base.Command
import com.brarivia.protocol.business.bean.DiyWatchFaceInfo
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.business.bean.request.InitBleRequest
import com.brarivia.protocol.business.bean.request.LongSitRequest
import com.brarivia.protocol.business.bean.request.NoDisturbRequest
import com.brarivia.protocol.business.bean.request.SendPlateRequest
import com.brarivia.protocol.business.bean.request.UpdateSportRequest
import com.brarivia.protocol.config.CmdConfigure
import com.brarivia.protocol.config.CmdPriority
import com.brarivia.protocol.config.WatchConfig
import com.brarivia.protocol.data.BindState
import com.brarivia.protocol.data.HeartMeasureModel
import com.brarivia.protocol.data.MsgType
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.data.bean.AlarmBean
import com.brarivia.protocol.data.bean.ContactInfo
import com.brarivia.protocol.data.bean.DeviceFwInfo
import com.brarivia.protocol.data.bean.DeviceParams
import com.brarivia.protocol.data.bean.HourlyWeather
import com.brarivia.protocol.data.bean.LatlngPoint
import com.brarivia.protocol.data.bean.MenuBean
import com.brarivia.protocol.data.bean.MusicInfo
import com.brarivia.protocol.data.bean.QuickReplyBean
import com.brarivia.protocol.data.bean.SosInfo
import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.data.bean.StepData
import com.brarivia.protocol.data.bean.UserInfo
import com.brarivia.protocol.data.bean.VolumeInfo
import com.brarivia.protocol.data.bean.WatchFaceInfo
import com.brarivia.protocol.data.bean.WeatherInfo
import com.brarivia.protocol.data.bean.WomenHealthConfig
import com.brarivia.protocol.util.ProtocolLog
import com.brarivia.protocol.youcy.bean.SportStepData

import command.MtuQueryCommand
import command.WatchFunConfigCommand

import app.callback2.TaskProgressCallback

import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

import unnamed.AGPSReadyCommond

import app.command.AgpsReadyCommand as AGpsFileCommand
import app.command.AlarmCommand
import app.command.PingCommand as AlarmMaxCountCommand
import app.command.StatusQueryCommand as BatteryCommand
import app.command.EnableCommand as BtSwitchCommand
import app.command.TextCommand as CallStatusCommand
import app.command.ParamCommand as CameraCommand
import app.command.ProbeCommand as DeviceInfoCommand
import app.command.FiveValueCommand
import app.command.GpsHistoryCmd
import app.command.HeartMeasureCommand as HeartMeasureModeCommand
import app.command.MusicVolumeCommand
import app.command.MusicVolumeQueryCommand as NewMusicVolumeCommand
import app.command.QueryStatusCommand
import app.command.RangeCommand
import app.command.RequestCommand
import app.command.SimpleQueryCommand
import app.command.VersionQueryCommand as SwitchQueryCommand
import app.command.ThreeByteCommand
import app.command.TripleValueCommand
import app.command.ValueTripleCommand

import app.ble.device.BleWatchManager

import callback.CompletionCallback

/**
 * mWatchControl and mWatchConfigure are not declared in this class. Every send goes through
 * mWatchControl?.sendCommand, so while mWatchControl is null each command is skipped without an
 * error and its listener or flow never hears back. Constructing a helper rewrites the entries
 * below in SportTypeMapper.typeMap, a table that lives outside the instance.
 */
class UteWatchControlHelper : WatchControlHelper() {

    var stepDataList: List<SportStepData>? = null
    var stepDataQueue: List<SportStepData>? = null
    var stepDataBuffer: List<SportStepData>? = null

    init {
        // Key/value pairs of the shared sport type table, in registration order
        SportTypeMapper.typeMap[1] = 1
        SportTypeMapper.typeMap[2] = 2
        SportTypeMapper.typeMap[3] = 3
        SportTypeMapper.typeMap[4] = 4
        SportTypeMapper.typeMap[5] = 5
        SportTypeMapper.typeMap[6] = 6
        SportTypeMapper.typeMap[7] = 7
        SportTypeMapper.typeMap[8] = 8
        SportTypeMapper.typeMap[9] = 9
        // Keys are not written in numeric order, and many values differ from their keys; key 43,
        // for example, maps to 126 and is placed between keys 9 and 10. No key is written twice in
        // this block, so reordering these lines leaves the resulting table the same.
        SportTypeMapper.typeMap[43] = 126
        SportTypeMapper.typeMap[10] = 10
        SportTypeMapper.typeMap[11] = 11
        SportTypeMapper.typeMap[12] = 12
        SportTypeMapper.typeMap[13] = 13
        SportTypeMapper.typeMap[14] = 14
        SportTypeMapper.typeMap[15] = 15
        SportTypeMapper.typeMap[16] = 16
        SportTypeMapper.typeMap[17] = 17
        SportTypeMapper.typeMap[177] = 18
        SportTypeMapper.typeMap[19] = 19
        SportTypeMapper.typeMap[20] = 20
        SportTypeMapper.typeMap[21] = 163
        SportTypeMapper.typeMap[22] = 22
        SportTypeMapper.typeMap[23] = 23
        SportTypeMapper.typeMap[25] = 25
        SportTypeMapper.typeMap[27] = 21
        SportTypeMapper.typeMap[28] = 91
        SportTypeMapper.typeMap[30] = 147
        SportTypeMapper.typeMap[31] = 124
        SportTypeMapper.typeMap[32] = 111
        SportTypeMapper.typeMap[33] = 187
        SportTypeMapper.typeMap[34] = 115
        // Values repeat across keys: 9 and 35 both map to 9, 15 and 74 both map to 15, 55 and 120
        // both map to 90, and 103 and 173 both map to 141. A lookup from value back to key
        // therefore has more than one answer.
        SportTypeMapper.typeMap[35] = 9
        SportTypeMapper.typeMap[36] = 122
        SportTypeMapper.typeMap[37] = 142
        SportTypeMapper.typeMap[39] = 114
        SportTypeMapper.typeMap[41] = 125
        SportTypeMapper.typeMap[44] = 188
        SportTypeMapper.typeMap[45] = 176
        SportTypeMapper.typeMap[46] = 112
        SportTypeMapper.typeMap[48] = 165
        SportTypeMapper.typeMap[49] = 94
        SportTypeMapper.typeMap[51] = 172
        SportTypeMapper.typeMap[52] = 186
        SportTypeMapper.typeMap[53] = 148
        SportTypeMapper.typeMap[54] = 92
        SportTypeMapper.typeMap[55] = 90
        SportTypeMapper.typeMap[56] = 107
        SportTypeMapper.typeMap[57] = 102
        SportTypeMapper.typeMap[58] = 110
        SportTypeMapper.typeMap[59] = 99
        SportTypeMapper.typeMap[61] = 109
        SportTypeMapper.typeMap[62] = 157
        SportTypeMapper.typeMap[63] = 82
        SportTypeMapper.typeMap[64] = 84
        SportTypeMapper.typeMap[65] = 81
        SportTypeMapper.typeMap[66] = 139
        SportTypeMapper.typeMap[67] = 127
        SportTypeMapper.typeMap[72] = 119
        SportTypeMapper.typeMap[73] = 150
        SportTypeMapper.typeMap[74] = 15
        SportTypeMapper.typeMap[75] = 85
        SportTypeMapper.typeMap[79] = 95
        SportTypeMapper.typeMap[80] = 87
        SportTypeMapper.typeMap[81] = 143
        SportTypeMapper.typeMap[83] = 166
        SportTypeMapper.typeMap[88] = 116
        SportTypeMapper.typeMap[90] = 80
        SportTypeMapper.typeMap[91] = 155
        SportTypeMapper.typeMap[92] = 156
        SportTypeMapper.typeMap[93] = 130
        SportTypeMapper.typeMap[94] = 154
        SportTypeMapper.typeMap[95] = 151
        SportTypeMapper.typeMap[97] = 86
        SportTypeMapper.typeMap[99] = 113
        SportTypeMapper.typeMap[101] = 129
        SportTypeMapper.typeMap[103] = 141
        SportTypeMapper.typeMap[173] = 141
        SportTypeMapper.typeMap[104] = 134
        SportTypeMapper.typeMap[106] = 135
        SportTypeMapper.typeMap[111] = 132
        SportTypeMapper.typeMap[113] = 133
        SportTypeMapper.typeMap[115] = 210
        SportTypeMapper.typeMap[70] = 160
        SportTypeMapper.typeMap[117] = 162
        SportTypeMapper.typeMap[118] = 123
        SportTypeMapper.typeMap[119] = 89
        SportTypeMapper.typeMap[120] = 90
        SportTypeMapper.typeMap[121] = 128
        SportTypeMapper.typeMap[122] = 131
        SportTypeMapper.typeMap[123] = 93
        SportTypeMapper.typeMap[124] = 136
        SportTypeMapper.typeMap[125] = 138
        SportTypeMapper.typeMap[126] = 137
        SportTypeMapper.typeMap[127] = 97
        SportTypeMapper.typeMap[128] = 118
        SportTypeMapper.typeMap[129] = 100
        SportTypeMapper.typeMap[130] = 101
        SportTypeMapper.typeMap[131] = 103
        SportTypeMapper.typeMap[132] = 104
        SportTypeMapper.typeMap[133] = 145
        SportTypeMapper.typeMap[134] = 105
        SportTypeMapper.typeMap[135] = 106
        SportTypeMapper.typeMap[136] = 108
        SportTypeMapper.typeMap[137] = 146
        SportTypeMapper.typeMap[138] = 159
        SportTypeMapper.typeMap[139] = 144
        SportTypeMapper.typeMap[140] = 96
        SportTypeMapper.typeMap[141] = 117
        SportTypeMapper.typeMap[142] = 140
        SportTypeMapper.typeMap[143] = 83
        SportTypeMapper.typeMap[144] = 161
        SportTypeMapper.typeMap[145] = 149
        SportTypeMapper.typeMap[146] = 152
        SportTypeMapper.typeMap[147] = 153
        SportTypeMapper.typeMap[148] = 120
        SportTypeMapper.typeMap[149] = 27
        SportTypeMapper.typeMap[150] = 184
        SportTypeMapper.typeMap[151] = 183
        SportTypeMapper.typeMap[152] = 182
        SportTypeMapper.typeMap[153] = 181
        SportTypeMapper.typeMap[154] = 185
        SportTypeMapper.typeMap[155] = 178
        SportTypeMapper.typeMap[156] = 179
        SportTypeMapper.typeMap[157] = 164
        SportTypeMapper.typeMap[158] = 167
        SportTypeMapper.typeMap[159] = 168
        SportTypeMapper.typeMap[160] = 169
        SportTypeMapper.typeMap[161] = 170
        SportTypeMapper.typeMap[162] = 171
        SportTypeMapper.typeMap[163] = 175
        SportTypeMapper.typeMap[164] = 173
        SportTypeMapper.typeMap[165] = 174
        SportTypeMapper.typeMap[166] = 121
        SportTypeMapper.typeMap[167] = 177
        SportTypeMapper.typeMap[168] = 180
        SportTypeMapper.typeMap[24] = 235
        SportTypeMapper.typeMap[40] = 236
        SportTypeMapper.typeMap[84] = 237
        SportTypeMapper.typeMap[85] = 238
        SportTypeMapper.typeMap[87] = 239
        SportTypeMapper.typeMap[71] = 240
        SportTypeMapper.typeMap[102] = 241
        SportTypeMapper.typeMap[105] = 242
        SportTypeMapper.typeMap[107] = 243
        SportTypeMapper.typeMap[60] = 244
        SportTypeMapper.typeMap[86] = 245
        SportTypeMapper.typeMap[96] = 246
        SportTypeMapper.typeMap[38] = 247
        SportTypeMapper.typeMap[68] = 248
        SportTypeMapper.typeMap[77] = 249
        SportTypeMapper.typeMap[78] = 250
        SportTypeMapper.typeMap[47] = 251
        SportTypeMapper.typeMap[69] = 252
        SportTypeMapper.typeMap[82] = 253
        SportTypeMapper.typeMap[98] = 254
        SportTypeMapper.typeMap[169] = 189
        SportTypeMapper.typeMap[170] = 192
        SportTypeMapper.typeMap[171] = 190
        SportTypeMapper.typeMap[42] = 200
        SportTypeMapper.typeMap[172] = 191
        SportTypeMapper.typeMap[178] = 88
        SportTypeMapper.typeMap[108] = 202
        SportTypeMapper.typeMap[174] = 193
        SportTypeMapper.typeMap[175] = 194
        SportTypeMapper.typeMap[76] = 195
        SportTypeMapper.typeMap[109] = 204
        SportTypeMapper.typeMap[110] = 205
        SportTypeMapper.typeMap[112] = 207
        SportTypeMapper.typeMap[114] = 208
        SportTypeMapper.typeMap[100] = 203
        SportTypeMapper.typeMap[176] = 201
        SportTypeMapper.typeMap[29] = 98
        SportTypeMapper.typeMap[180] = 65
        SportTypeMapper.typeMap[181] = 64
        SportTypeMapper.typeMap[182] = 222
    }


    override fun <T> getHealthData(
        requestParams: HistoryDataRequest,
        success: (data: List<T>) -> Unit,
        function: ((e: Exception) -> Unit)?
    ) {

        // The Locale argument sets the calendar's locale only, and the fields below are still read
        // in the device's default time zone, so the same startTime can give a different day on a
        // device in another zone.
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar.timeInMillis = requestParams.startTime

        val year = calendar[Calendar.YEAR]
        // Calendar.MONTH counts from 0, so adding 1 gives the 1 to 12 range that the commands
        // receive. A MONTH field of 0 is sent as 1.
        val month = calendar[Calendar.MONTH] + 1
        val date = calendar[Calendar.DATE]
        // Dispatch on the position of the requested data type
        when (requestParams.dataType.ordinal) {
            // Ordinals follow the declaration order of the dataType enum, so reordering that enum
            // sends requests to the wrong branch. Ordinals without a branch here, such as 0, 1 and
            // 6, reach else, and then neither success nor function is ever called.
            2 -> {
                // Only this branch runs in a coroutine on AppGlobals.scope, so getHealthData
                // returns before the step fetch ends. Because T is erased at runtime, the casts of
                // success and function always pass, and a caller whose T does not match the
                // delivered elements only fails later, when it reads them.
                AppGlobals.scope.launch {
                    fetchHistoryStepData(year, month, date, success as (MutableList<StepData?>) -> Unit, function as ((Exception?) -> Unit)?)
                }
            }

            3 -> {
                // Here RangeCommand's fields duration, repeat and mode hold the year, the month
                // and the day.
                val command = RangeCommand()
                command.duration = year
                command.repeat = month
                command.mode = date
                command.cmdConfigure = CmdConfigure().setResultCallback(HistoryHeartDataCallback(success as (List<Any>) -> Unit, function as ((Exception?) -> Unit)?))
                // The reply reaches the caller only through HistoryHeartDataCallback. If
                // mWatchControl is null, the command is skipped and the callback never runs.
                mWatchControl?.sendCommand(command)
            }

            4 -> {
                // This branch uses the same heart-data callback as ordinal 3, but the date goes in
                // through the TripleValueCommand constructor rather than through fields.
                val command = TripleValueCommand(year, month, date)
                command.cmdConfigure = CmdConfigure()
                    .setResultCallback(HistoryHeartDataCallback(success as (List<Any>) -> Unit, function as ((Exception?) -> Unit)?))
                mWatchControl?.sendCommand(command)
            }

            5 -> {
                // Ordinals 5 and 7 follow the same pattern with their own command class and
                // callback: ValueTripleCommand with the SpO2 callback, and ThreeByteCommand with
                // the stress callback.
                val command = ValueTripleCommand(year, month, date)
                command.cmdConfigure = CmdConfigure()
                    .setResultCallback(HistorySpo2DataCallback(success as (List<Any>) -> Unit, function as ((Exception?) -> Unit)?))
                mWatchControl?.sendCommand(command)
            }

            7 -> {
                val command = ThreeByteCommand(year, month, date)
                command.cmdConfigure = CmdConfigure()
                    .setResultCallback(HistoryStressDataCallback(success as (List<Any>) -> Unit, function as ((Exception?) -> Unit)?))
                mWatchControl?.sendCommand(command)
            }

            else -> {}
        }
    }

    override fun getBTConnectionState(device: BluetoothDevice?): Flow<Boolean> {
        return channelFlow {
            // The helper, not the producer scope, is passed as the second argument, so any value
            // or close on this flow has to come from btConnectionState.
            btConnectionState(device, this@UteWatchControlHelper)
        }
    }

    override fun queryWatchSportState(): Flow<Int> {
        return channelFlow {
            val command = RequestCommand()
            command.cmdConfigure = createCommonConfigure(this)
            // This command and the two music commands in updateMusic are the only ones here that
            // set isRealTimeTask and REPLACE priority.
            command.cmdConfigure?.isRealTimeTask = true
            command.cmdConfigure?.mPriority = CmdPriority.REPLACE
            mWatchControl?.sendCommand(command)
            // The empty awaitClose keeps the channel open after the send. It holds until the scope
            // given to createCommonConfigure is closed or the collector cancels, so a collector
            // that never cancels waits for as long as no close arrives.
            awaitClose {

            }
        }
    }

    override fun resetDevice(): Flow<Any> {
        return channelFlow {
            val command = QueryStatusCommand()
            command.cmdConfigure = createCommonConfigure(this)
            // HIGH priority is set only here. Apart from the REPLACE commands, every other command
            // keeps whatever priority its CmdConfigure starts with.
            command.cmdConfigure?.mPriority = CmdPriority.HIGH
            mWatchControl?.sendCommand(command)
            awaitClose {

            }
        }
    }

    override fun setTimeFormat(is24Hour: Boolean): Flow<Any> {
        return channelFlow {
            setTimeFormatProducer(is24Hour, this)
        }
    }

    override fun getPlateConfigInfo(): Flow<WatchFaceInfo> {
        return channelFlow {
            val command = SimpleQueryCommand()
            command.cmdConfigure = createCommonConfigure(this)
            // hasWatchDog is set on this command and on the WatchFunConfigCommand in
            // getWatchFunConfigure, and on no other command here.
            command.cmdConfigure?.hasWatchDog = true
            mWatchControl?.sendCommand(command)
            awaitClose {

            }
        }
    }

    override fun sendMsgToDevice(msgType: MsgType, title: String, msg: String): Flow<Any> {
        return channelFlow {
            // This call has four arguments, the last being the helper, so it resolves to another
            // function rather than calling this three-argument method again.
            sendMsgToDevice(msgType, title, msg, this@UteWatchControlHelper)
        }
    }

    override fun getHistoryGpsData(startDate: Calendar, endDate: Calendar): Flow<List<LatlngPoint>> {
        // The builder's element type is MutableList, and it is returned as
        // Flow<List<LatlngPoint>>, which is allowed because Flow is covariant.
        return channelFlow<MutableList<LatlngPoint>> {
            val command = GpsHistoryCmd(startDate, endDate)
            command.cmdConfigure = createCommonConfigure(this)
            mWatchControl?.sendCommand(command)
            awaitClose {

            }
        }
    }

    override fun getHistoryGpsData(
        startDate: Calendar,
        endDate: Calendar,
        success: (data: List<LatlngPoint>) -> Unit,
        function: ((e: Exception) -> Unit)?
    ) {
        // The callback variant sends when called rather than on collection, and reports only
        // through LatlngResultListener.
        val command = GpsHistoryCmd(startDate, endDate)
        command.cmdConfigure = CmdConfigure().setResultCallback(LatlngResultListener(success, function))
        mWatchControl?.sendCommand(command)
    }

    override fun getHistorySportData(historyDataRequest: HistoryDataRequest): Flow<List<SportData>> {
        return channelFlow {
            // Unlike getHealthData, this Calendar uses the default locale. Both read their fields
            // in the default time zone.
            val startTimeMillis = Calendar.getInstance()
            startTimeMillis.timeInMillis = historyDataRequest.startTime
            val startYear = startTimeMillis[Calendar.YEAR]
            val startMonth = startTimeMillis[Calendar.MONTH] + 1
            val startDay = startTimeMillis[Calendar.DATE]
            val startHour = startTimeMillis[Calendar.HOUR_OF_DAY]
            val startMinute = startTimeMillis[Calendar.MINUTE]
            // The start time is sent to minute precision, and seconds and milliseconds are
            // dropped. A startTime whose fields read hour 9, minute 5 is sent as
            // FiveValueCommand(year, month, day, 9, 5).
            val command = FiveValueCommand(startYear, startMonth, startDay, startHour, startMinute)
            command.cmdConfigure = createCommonConfigure(this)
            mWatchControl?.sendCommand(command)
            awaitClose {

            }
        }
    }

    override fun getHistorySportData(
        historyDataRequest: HistoryDataRequest,
        success: (data: List<SportData>) -> Unit,
        function: ((e: Exception) -> Unit)?
    ) {
        val startTimeMillis = Calendar.getInstance()
        startTimeMillis.timeInMillis = historyDataRequest.startTime
        val startYear = startTimeMillis[Calendar.YEAR]
        val startMonth = startTimeMillis[Calendar.MONTH] + 1
        val startDay = startTimeMillis[Calendar.DATE]
        val startHour = startTimeMillis[Calendar.HOUR_OF_DAY]
        val startMinute = startTimeMillis[Calendar.MINUTE]
        // The start fields are built the same way as in the Flow variant above, but the result
        // goes to SportDataResultListener instead of the channel.
        val command: Command = FiveValueCommand(startYear, startMonth, startDay, startHour, startMinute)
        command.cmdConfigure = CmdConfigure().setResultCallback(
            SportDataResultListener(
                success, function
            )
        )
        mWatchControl?.sendCommand(command)
    }

    override fun sendBinFile(sendPlateRequest: SendPlateRequest, progressCallback: TaskProgressCallback?): Flow<Int> {
        return channelFlow {
            // With three arguments this resolves to another sendBinFile, and sendPlate reaches it
            // through flatMapConcat.
            sendBinFile(sendPlateRequest, this@UteWatchControlHelper, progressCallback)
        }
    }

    override fun setWeather(
        city: String,
        weatherInfoList: List<WeatherInfo>,
        hourlyWeatherList: List<HourlyWeather>?
    ): Flow<Any> {
        return channelFlow {
            setWeather(this@UteWatchControlHelper, city, weatherInfoList)
        }
    }

    override fun bindDevice(userInfo: UserInfo): Flow<BindState> {
        return channelFlow<BindState> {
            // The channel is closed at once, so collectors get completion with no value.
            close()
        }
    }

    override fun closeCamera(): Flow<Any> {
        return channelFlow {
            val command = CameraCommand(3)
            command.cmdConfigure = createCommonConfigure(this)
            mWatchControl?.sendCommand(command)
            awaitClose {

            }
        }
    }

    override fun createBond(btDevice: BluetoothDevice): Flow<Any> {
        return channelFlow<Any?> {
            // The producer is typed Any?, and filterNotNull drops null emissions so that
            // collectors only ever see non-null values.
            createBondProducer(btDevice, this@UteWatchControlHelper)
        }.filterNotNull()
    }

    override fun disconnectOnlyBt(): Flow<Any> {
        return channelFlow {
            val command = BtSwitchCommand(false)
            command.cmdConfigure = createCommonConfigure(this)
            mWatchControl?.sendCommand(command)
            awaitClose {

            }
        }
    }

    override fun enterCamera(): Flow<Any> {
        return channelFlow {
            // enterCamera sends CameraCommand(1) and closeCamera sends CameraCommand(3); the
            // argument is the only difference between the two.
            val command = CameraCommand(1)
            command.cmdConfigure = createCommonConfigure(this)
            mWatchControl?.sendCommand(command)
            awaitClose {

            }
        }
    }

    override fun findWatch(enable: Boolean): Flow<Any> {
        return channelFlow {
            findWatchProducer(enable, this@UteWatchControlHelper)
        }
    }

    override fun getAllDayPressureMonitor(): Flow<Boolean> {
        return channelFlow<Boolean> {
            close()
        }
    }

    override fun getDeviceBattery(): Flow<String> {
        return channelFlow {
            val command = BatteryCommand()
            command.cmdConfigure = createCommonConfigure(this)
            mWatchControl?.sendCommand(command)
            awaitClose {

            }
        }
    }

    override fun getDeviceInfo(): Flow<DeviceFwInfo> {
        return channelFlow {
            val command = DeviceInfoCommand()
            command.cmdConfigure = createCommonConfigure(this)
            mWatchControl?.sendCommand(command)
            awaitClose {

            }
        }
    }

    override fun getDeviceSn(): Flow<String> {
        return channelFlow<String> {
            close()
        }
    }

    override fun getMtuSize(): Flow<Int> {
        return channelFlow {
            // getMtuSize and getPlateConfigInfo are collected together by sendPlate, so a change
            // to either flow's shape changes plate sending.
            val command = MtuQueryCommand(1)
            command.cmdConfigure = createCommonConfigure(this)
            mWatchControl?.sendCommand(command)
            awaitClose {

            }
        }
    }

    override fun getQuickReplyList(): Flow<List<QuickReplyBean>> {
        return channelFlow<List<QuickReplyBean>> {
            sendQuickReplyList()
        }
    }

    override fun getSosContacts(): Flow<SosInfo> {
        return channelFlow<SosInfo?> {
            // As in createBond, the producer may emit null, and filterNotNull removes it.
            sendSosContacts()
        }.filterNotNull()
    }

    override fun getSportDataOnSportEnd(historyDataRequest: HistoryDataRequest): Flow<List<SportData>> {
        // This delegates entirely, so the sport-end query sends the same FiveValueCommand that
        // getHistorySportData sends.
        return getHistorySportData(historyDataRequest)
    }

    override fun getWatchFunConfigure(): Flow<WatchConfig> {
        return channelFlow {
            if (mWatchConfigure != null) {
                // Already known: answer from the cached configuration
                trySend(mWatchConfigure!!)
                // After close, the awaitClose below returns at once, so a cached configuration
                // gives one value and then completion, with no command sent.
                close()
            } else {
                val command = WatchFunConfigCommand(1)
                command.cmdConfigure = CmdConfigure()
                    .setResultCallback(WatchFunConfigureCallback(this@UteWatchControlHelper, this))
                command.cmdConfigure?.hasWatchDog = true
                mWatchControl?.sendCommand(command)
            }
            awaitClose {

            }
        }
    }

    override fun initBleParams(request: InitBleRequest, function: ((Boolean) -> Unit)?): Flow<Any> {
        // The settings are sent in a coroutine, and the returned flow closes at once. Completion
        // of the returned flow therefore does not mean any setting has reached the watch.
        AppGlobals.scope.launch {
            // Without a cached watch configuration nothing is sent, not even the sport target, so
            // mWatchConfigure must be set before this is called.
            if (mWatchConfigure == null) {
                return@launch
            }
            if (mWatchConfigure!!.isSupportPressureCheck) {
                // Each collect suspends until that setting's flow completes, so the settings go
                // out one after another in this order. Each empty catch stops one failing setting
                // from cancelling the rest.
                setAllDayPressureMonitor(request.isAllDayPressureMonitor)
                    .catch { }
                    .collect { }
            }
            if (mWatchConfigure!!.isSupportAllDaySpo2) {
                ProtocolLog.logBleI("\u521d\u59cb\u5316\u5168\u5929\u8840\u6c27 " + request.isAllDaySpo2)
                setAllDaySpo2Monitor(request.isAllDaySpo2)
                    .catch { }
                    .collect { }
            }
            if (mWatchConfigure!!.isSupportQuickReplyMsg) {
                ProtocolLog.logBleI("\u521d\u59cb\u5316\u8bbe\u7f6e\u5feb\u6377\u56de\u590d\u5f00\u5173 " + request.quickReplySwitch)
                switchQuickReply(request.quickReplySwitch)
                    .catch { }
                    .collect { }
            }
            // The sport target is sent whenever the request carries one, whatever mWatchConfigure
            // supports, and it is sent with null DeviceParams.
            if (request.sportTarget != null) {
                setSportTarget(request.sportTarget!!, null)
                    .catch { }
                    .collect { }
            }
        }
        return channelFlow<Any> {
            close()
        }
    }

    override fun onNoDisturbModel(): Flow<Boolean> {
        return channelFlow<Any> {
            val command = SwitchQueryCommand()
            // This sends the same SwitchQueryCommand as readSwitch, but passes false to
            // createCommonConfigure. The map below throws ClassCastException if the emitted value
            // is not a Boolean.
            command.cmdConfigure = createCommonConfigure(this, false)
            mWatchControl?.sendCommand(command)
            awaitClose {

            }
        }.map { it as Boolean }
    }

    override fun queryAlarmMaxCount(): Flow<Int> {
        return channelFlow {
            val command = AlarmMaxCountCommand()
            command.cmdConfigure = createCommonConfigure(this)
            mWatchControl?.sendCommand(command)
            awaitClose {

            }
        }
    }

    override fun readSwitch(): Flow<Any> {
        return channelFlow {
            val command = SwitchQueryCommand()
            command.cmdConfigure = createCommonConfigure(this)
            mWatchControl?.sendCommand(command)
            awaitClose {

            }
        }
    }

    override fun readWatchMenu(): Flow<MenuBean> {
        return channelFlow<MenuBean> {
            close()
        }
    }

    override fun sendAGpsFile(
        aGPSReadyCommand: List<AGPSReadyCommond>,
        aGpsPathList: List<List<String>>,
        index: Int
    ): Flow<Int> {
        return callbackFlow {
            // This is the only callbackFlow here. It has the same send-then-awaitClose shape as
            // the channelFlow methods.
            val command = AGpsFileCommand(aGPSReadyCommand, aGpsPathList, index)
            command.cmdConfigure = createCommonConfigure(this)
            mWatchControl?.sendCommand(command)
            awaitClose {

            }
        }
    }

    override suspend fun sendDiyPlate(info: DiyWatchFaceInfo?, callback: CompletionCallback?) {
        // A null info yields null plate data, which sendPlate rejects with NullPointerException
        // before anything is sent.
        sendPlate(info?.plateId, info?.plateData, callback)
    }

    override suspend fun sendPlate(plateId: String?, plateData: ByteArray?, callback: CompletionCallback?) {
        // An empty array is rejected the same way as null, so both MTU and plate queries are
        // skipped.
        if (plateData == null || plateData.isEmpty()) {
            throw NullPointerException("plate data is null")
        }
        // These calls only build cold flows; the MTU and plate-configuration commands go out when
        // zip collects them below.
        val mtuSize = getMtuSize()
        val plateConfigInfo = getPlateConfigInfo()
        // Wait for both the MTU and the plate configuration, then send the file
        mtuSize.zip(plateConfigInfo.map { it }.catch { notifyPlateFailure(callback, it) }) { mtu, plateInfo ->
            createPlateRequest(plateId!!, plateData, mtu, plateInfo)
        }.flatMapConcat { sendBinFile(it, callback) }
            .catch { notifyPlateFailure(callback, it) }
            .collect(CompletionCollector(callback))
    }

    override fun setAlarmList(alarms: List<AlarmBean>?): Flow<Any> {
        return channelFlow {
            // One CmdConfigure is shared by every AlarmCommand, so the replies for all alarms go
            // through the same producer scope.
            val configure = createCommonConfigure(this)
            // A null or empty list sends nothing, and the flow then waits in awaitClose until it
            // is closed elsewhere or cancelled.
            if (alarms != null) {
                val commands = alarms.map {
                    val command = AlarmCommand(it)
                    command.cmdConfigure = configure
                    command
                }
                for (command in commands) {
                    mWatchControl?.sendCommand(command)
                }
            }
            awaitClose {

            }
        }
    }

    override fun setAllDayPressureMonitor(enable: Boolean): Flow<Any> {
        return channelFlow {
            // This two-argument call resolves to another function, not back to this method;
            // setAllDaySpo2Monitor, switchQuickReply, switchSos, setUserInfoToWatch and setWeather
            // below follow the same pattern.
            setAllDayPressureMonitor(enable, this@UteWatchControlHelper)
        }
    }

    override fun setAllDaySpo2Monitor(enable: Boolean): Flow<Any> {
        return channelFlow {
            setAllDaySpo2Monitor(enable, this@UteWatchControlHelper)
        }
    }

    override fun setBleClient(context: Context, bleClient: BleProfile?) {
        // Only the first non-null client takes effect. Later calls, even with another BleProfile,
        // leave the existing BleWatchManager in place.
        if (mWatchControl == null && bleClient != null) {
            mWatchControl = BleWatchManager(context, bleClient)
        }
    }

    override fun setBrightTime(deviceParams: DeviceParams): Flow<Any> {
        return channelFlow {
            produceBrightTime(deviceParams, this@UteWatchControlHelper)
        }
    }

    override fun setContacts(contactInfos: List<ContactInfo>): Flow<Any> {
        return channelFlow {
            produceContacts(contactInfos, this@UteWatchControlHelper)
        }
    }

    override fun setHeartMeasureMode(measureModel: HeartMeasureModel): Flow<Any> {
        return channelFlow {
            val command = HeartMeasureModeCommand(measureModel)
            command.cmdConfigure = createCommonConfigure(this)
            mWatchControl?.sendCommand(command)
            awaitClose {

            }
        }
    }

    override fun setHeartWarning(upperLimit: Int, lowerLimit: Int, params: DeviceParams?): Flow<Any> {
        return channelFlow {
            // A null params throws inside the channelFlow block, so the error reaches the
            // collector when collection starts, not the caller of setHeartWarning. The limits are
            // passed lower first, the reverse of this method's parameter order.
            produceHeartWarning(params!!, this@UteWatchControlHelper, lowerLimit, upperLimit)
        }
    }

    override fun setInCallReminder(): Flow<Any> {
        return channelFlow<Any> {
            close()
        }
    }

    override fun setLongSitReminder(longSitRequest: LongSitRequest): Flow<Any> {
        return channelFlow {
            produceLongSitReminder(longSitRequest, this@UteWatchControlHelper)
        }
    }

    override fun setMetricInch(deviceParams: DeviceParams): Flow<Any> {
        return channelFlow {
            produceMetricInch(deviceParams, this@UteWatchControlHelper)
        }
    }

    override fun setNoDisturbModel(noDisturbRequest: NoDisturbRequest): Flow<Any> {
        return channelFlow {
            // These producers, down to setSportTargetProducer, receive the producer scope itself
            // rather than the helper.
            setNoDisturbModelProducer(noDisturbRequest, this)
        }
    }

    override fun setQuickReplyContent(quickReplyBean: List<QuickReplyBean>): Flow<Any> {
        return channelFlow {
            setQuickReplyContentProducer(quickReplyBean, this)
        }
    }

    override fun setRaiseUpEnable(deviceParams: DeviceParams): Flow<Any> {
        return channelFlow {
            setRaiseUpEnableProducer(deviceParams, this)
        }
    }

    override fun setSosContacts(sosInfo: SosInfo): Flow<Any> {
        return channelFlow {
            setSosContactsProducer(sosInfo, this)
        }
    }

    override fun setSportTarget(sportTarget: SportTarget, params: DeviceParams?): Flow<SportTarget> {
        return channelFlow {
            setSportTargetProducer(sportTarget, params, this)
        }
    }

    override fun setUserInfoToWatch(deviceParams: DeviceParams): Flow<Any> {
        return channelFlow {
            setUserInfoToWatch(deviceParams, this@UteWatchControlHelper)
        }
    }

    override fun setWatchMenuOrder(menuArray: ByteArray): Flow<Any> {
        return channelFlow<Any> {
            close()
        }
    }

    override fun setWomenHealthConfig(womenHealthConfig: WomenHealthConfig): Flow<WomenHealthConfig> {
        // startPeriod is in seconds, so it is converted to milliseconds, and the conversion to
        // Long comes before the multiplication so the product cannot overflow Int. A startPeriod
        // of 86400 gives 86_400_000 ms.
        val startMillis = womenHealthConfig.startPeriod.toLong() * 1000
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = startMillis
        var periodDays = 0
        var allDays = 0
        // The cycle lengths are used only when record has entries; with an empty record both stay
        // 0, which later forces enable to 0.
        if (womenHealthConfig.record.isNotEmpty()) {
            periodDays = womenHealthConfig.periodDays
            allDays = womenHealthConfig.allDays
        }
        // Switched off when there is no start date or no cycle lengths
        var enable = if (startMillis > 0L) 1 else 0
        // Only both lengths being 0 disables the setting. With periodDays 5, allDays 0 and a
        // positive start time, enable stays 1.
        if (periodDays == 0 && allDays == 0) {
            enable = 0
        }
        // enable and the lengths are computed when setWomenHealthConfig is called, not when the
        // flow is collected.
        return channelFlow {
            setWomenHealthConfig(enable, calendar, periodDays, allDays, this@UteWatchControlHelper, womenHealthConfig)
        }
    }

    override fun switchQuickReply(enable: Boolean): Flow<Any> {
        return channelFlow {
            switchQuickReply(enable, this@UteWatchControlHelper)
        }
    }

    override fun switchSos(enable: Boolean): Flow<Any> {
        return channelFlow {
            switchSos(enable, this@UteWatchControlHelper)
        }
    }

    override fun syncContacts(): Flow<List<ContactInfo>> {
        // The contacts that the watch last took (SetContactListTask keeps them once it confirms).
        return channelFlow<Any?> { this.syncContacts() }.map { it as List<ContactInfo> }
    }

    override fun syncWatchAlarmList(): Flow<List<AlarmBean>> {
        // This follows the same pattern as syncContacts: a call on the producer scope, and an
        // unchecked List cast on each emitted value.
        return channelFlow<Any?> { this.syncWatchAlarmList() }.map { it as List<AlarmBean> }
    }

    override fun updateMobCallStatus(isCalling: Boolean, name: String): Flow<Any> {
        return channelFlow {
            // isCalling and name go in together as one command, for both the start and the end of
            // a call.
            val command = CallStatusCommand(isCalling, name)
            command.cmdConfigure = createCommonConfigure(this)
            mWatchControl?.sendCommand(command)
            awaitClose {

            }
        }
    }

    override fun updateMusic(musicInfo: MusicInfo?, volumeInfo: VolumeInfo?) {
        // The new music command is chosen only when a configuration is cached and marks
        // isUteNewMusic; with no configuration, the older command below is used.
        if (mWatchConfigure != null && mWatchConfigure!!.isUteNewMusic) {
            val command = NewMusicVolumeCommand(musicInfo, volumeInfo)
            command.cmdConfigure = CmdConfigure()
            command.cmdConfigure!!.setResultCallback(MusicUpdateCallback())
            command.cmdConfigure?.isRealTimeTask = true
            command.cmdConfigure?.mPriority = CmdPriority.REPLACE
            mWatchControl?.sendCommand(command)
            return
        }
        // This is fire-and-forget: nothing reports back to the caller, and only
        // MusicUpdateCallback sees the reply.
        val command = MusicVolumeCommand(musicInfo, volumeInfo)
        command.cmdConfigure = CmdConfigure()
        command.cmdConfigure!!.setResultCallback(MusicUpdateCallback())
        command.cmdConfigure?.isRealTimeTask = true
        command.cmdConfigure?.mPriority = CmdPriority.REPLACE
        mWatchControl?.sendCommand(command)
    }

    override fun updateSportState(sportRequest: UpdateSportRequest): Flow<Any> {
        return channelFlow {
            // The scope comes first and the request second, the reverse of the argument order used
            // by the other producers here.
            sendSportState(this, sportRequest)
        }
    }
}
