/*
 * Turns the FcSettingsFeature calls into protocol packets for the connected device and decodes its
 * replies into model objects. Most methods first check a numbered capability in
 * configFeature.deviceInfo. When that capability is unsupported, they return an error Single or
 * Completable and send nothing. Otherwise they build a byte payload, with multi-byte lengths
 * written high byte first, and either send it with no reply expected or pair it with a reply
 * packet that a parser object maps to the result. Audio devices go to an owned AudioDeviceFeature,
 * contacts and battery to connector abilities, and GPS hot start to the optional builtInFeatures.
 * The only mutable state is the cached weather key data, which is reset on every reconnection, and
 * the custom card content limit learned from the device; release() stops the connection-state
 * subscription and the audio feature.
 */
package com.pritezo.fitcloud.sdk.v2.features

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.SharedPreferences
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.fitcloud.sdk.internal.adapter.FcGroupNoResponseOperation
import com.pritezo.fitcloud.sdk.internal.adapter.FcSingleResponseOperation
import com.pritezo.fitcloud.sdk.internal.ability.base.AbilityCommands
import com.pritezo.fitcloud.sdk.internal.ability.base.errorCompletable
import com.pritezo.fitcloud.sdk.internal.ability.base.errorSingle
import com.pritezo.fitcloud.sdk.internal.operation.FcPriority
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.sendNoResponse
import com.pritezo.fitcloud.sdk.internal.sendSingleResponse
import com.pritezo.fitcloud.sdk.internal.runSingleResponse
import com.pritezo.fitcloud.sdk.v2.model.BaseConfig
import com.pritezo.fitcloud.sdk.v2.model.config.isUnSupportFeature
import com.pritezo.fitcloud.sdk.v2.model.data.FcGameData
import com.pritezo.fitcloud.sdk.v2.model.data.FcHealthDataResult
import com.pritezo.fitcloud.sdk.v2.model.settings.FcAlarm
import com.pritezo.fitcloud.sdk.v2.model.settings.FcAlbumShape
import com.pritezo.fitcloud.sdk.v2.model.settings.FcBatteryStatus
import com.pritezo.fitcloud.sdk.v2.model.settings.FcContacts
import com.pritezo.fitcloud.sdk.v2.model.settings.FcCustomCard
import com.pritezo.fitcloud.sdk.v2.model.settings.FcCustomCardsLimit
import com.pritezo.fitcloud.sdk.v2.model.settings.FcGSensorData
import com.pritezo.fitcloud.sdk.v2.model.settings.FcHabit
import com.pritezo.fitcloud.sdk.v2.model.settings.FcIndexProgress
import com.pritezo.fitcloud.sdk.v2.model.settings.FcMedal
import com.pritezo.fitcloud.sdk.v2.model.settings.FcMedalAndSupport
import com.pritezo.fitcloud.sdk.v2.model.settings.FcPowerSaveMode
import com.pritezo.fitcloud.sdk.v2.model.settings.FcSchedule
import com.pritezo.fitcloud.sdk.v2.model.settings.FcUiInfo
import com.pritezo.fitcloud.sdk.v2.model.settings.FcWeatherForecast
import com.pritezo.fitcloud.sdk.v2.model.settings.FcWeatherToday
import com.pritezo.fitcloud.sdk.v2.model.settings.dial.FcDialPushInfo
import com.pritezo.fitcloud.sdk.v2.model.settings.dial.FcLcdShape
import com.pritezo.fitcloud.sdk.v2.model.settings.game.FcGameRankingTrend
import com.pritezo.fitcloud.sdk.v2.model.settings.game.FcGameSpace
import com.pritezo.fitcloud.sdk.v2.model.settings.gps.FcGpsTimeInfo
import com.pritezo.fitcloud.sdk.v2.model.settings.sport.FcSportSpace
import com.pritezo.fitcloud.sdk.v2.model.special.FcExerciseGoal
import com.pritezo.fitcloud.sdk.v2.features.builtin.GpsHotStartFeature
import com.pritezo.fitcloud.sdk.v2.operation.GSensorStartOperation
import com.pritezo.fitcloud.sdk.v2.operation.GetCustomCardsLimitOperation
import com.pritezo.fitcloud.sdk.v2.operation.GetHabitsOperation
import com.pritezo.fitcloud.sdk.v2.operation.SetTimeOperation
import com.pritezo.fitcloud.sdk.v2.operation.SetTimeOperation2
import com.pritezo.fitcloud.sdk.v2.protocol.AuthPacketFactory
import com.pritezo.wearkit.base.connector.ConnectorState
import com.pritezo.wearkit.base.utils.BytesUtil

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import java.nio.charset.StandardCharsets
import java.util.Arrays
import kotlin.math.ceil
import kotlin.math.min

/**
 * Context, adapter and sharedPreferences are not kept by this class; they are only handed to the
 * AudioDeviceFeature created below.
 */
internal class SettingsFeatureImpl(
    private val connector: FcConnectorImpl,
    private val configFeature: ConfigFeatureImpl,
    context: Context,
    adapter: BluetoothAdapter?,
    sharedPreferences: SharedPreferences,
    private val builtInFeatures: GpsHotStartFeature?,
) : FcSettingsFeature, ConfigSource {

    companion object {
        const val TAG = "Fc#Settings"
    }

    /**
     * Key data of the last weather packet sent, used to skip sending unchanged weather.
     */
    @Volatile
    private var weatherKeyData: ByteArray? = null

    /**
     * Shares this class's connector and configFeature; release() releases it together with the
     * state subscription.
     */
    internal val audioDeviceFeature = AudioDeviceFeature(connector, configFeature, context, adapter, sharedPreferences)

    /**
     * Subscribed as soon as the object is built. Each time the connector reports CONNECTED, the
     * weather cache is cleared, so the first setWeather after a reconnection is sent even if the
     * weather is unchanged.
     */
    internal val stateSubscription = connector.observerConnectorState().subscribe {
        if (it == ConnectorState.CONNECTED) {
            weatherKeyData = null
        }
    }

    /**
     * After this call the weather cache is no longer reset on reconnection.
     */
    override fun release() {
        stateSubscription.dispose()
        audioDeviceFeature.release()
    }

    //region Device Setup

    override val contactsMaxSize: Int get() {
        return connector.contactsAbility.getContactsMaxNumber()
    }

    override fun setTime(): Completable {
        // SetTimeOperation supplies its own time data; its emitted items are discarded, so the
        // Completable only reports completion or error.
        return connector.operation(SetTimeOperation()).ignoreElements()
    }

    override fun setTime(
        year: Int,
        month: Int,
        day: Int,
        hour: Int,
        minute: Int,
        second: Int
    ): Completable {
        // The six fields go to SetTimeOperation2 as given; this method does no range check on
        // them.
        return connector.operation(SetTimeOperation2(year, month, day, hour, minute, second)).ignoreElements()
    }

    override fun deviceReset(): Completable {
        // Reset, reboot and shutdown share group 2 and differ only in the command byte; none of
        // them waits for a reply packet.
        return connector.sendNoResponse(FcProtocolPacket(2, 64))
    }

    override fun deviceReboot(): Completable {
        return connector.sendNoResponse(FcProtocolPacket(2, 66))
    }

    override fun deviceShutdown(): Completable {
        return connector.sendNoResponse(FcProtocolPacket(2, 65))
    }

    override fun unbindUser(): Single<Boolean> {
        // Runs as a HIGH priority operation that sends the request and waits for the matching
        // reply, which UnbindUserResultParser turns into the Boolean.
        return connector.runSingleResponse(
            FcSingleResponseOperation(FcProtocolPacket(3, 21), FcProtocolPacket(3, 22), FcPriority.HIGH)
        ).map(UnbindUserResultParser)
    }

    override fun requestBattery(): Single<FcBatteryStatus> = connector.batteryAbility.requestBattery()

    override fun requestEnterDfu(): Single<Int> {
        // The reply is mapped to the Int result by OptionalByteParser.
        return connector.sendSingleResponse(FcProtocolPacket(1, 1), FcProtocolPacket(1, 2)).map(OptionalByteParser)
    }

    override fun requestDialPushInfo(): Single<FcDialPushInfo> {
        val deviceInfo = configFeature.deviceInfo
        if (deviceInfo.isUnSupportFeature(263)) {
            return errorSingle()
        }
        // This takes two round trips: first the dial push reply, then the LCD shape, which
        // DialPushInfoMapper merges in. If the shape request fails for any reason, including
        // feature 290 being unsupported, onErrorReturn decodes the push info with a null shape, so
        // only a failure of the first request reaches the caller.
        return connector.sendSingleResponse(FcProtocolPacket(2, 0x52), FcProtocolPacket(2, 0x53)).flatMap { packet ->
            requestLcdShape()
                .map(DialPushInfoMapper(packet, deviceInfo))
                .onErrorReturn {
                    AuthPacketFactory.decodeDialPushInfo(packet, null, deviceInfo)
                }
        }
    }

    override fun setDialComponent(i: Int, dataOfFaceId: ByteArray?): Completable {
        if (configFeature.deviceInfo.isUnSupportFeature(285)) {
            return errorCompletable()
        }
        val data: ByteArray
        // A null or empty face id sends only the component byte. Otherwise the layout is
        // component, id length, id bytes; for example, i = 2 with a 3-byte id gives 5 bytes [2, 3,
        // id0, id1, id2]. Both i and the length keep only their low 8 bits.
        if (dataOfFaceId == null || !dataOfFaceId.isNotEmpty()) {
            data = byteArrayOf(i.toByte())
        } else {
            data = ByteArray(2 + dataOfFaceId.size)
            data[0] = i.toByte()
            data[1] = dataOfFaceId.size.toByte()
            System.arraycopy(dataOfFaceId, 0, data, 2, dataOfFaceId.size)
        }
        return AbilityCommands.sendPacket(2, 0x70, data, connector)
    }

    override fun requestLcdShape(): Single<FcLcdShape> {
        if (configFeature.deviceInfo.isUnSupportFeature(290)) {
            return errorSingle()
        }
        // requestDialPushInfo also calls this and falls back when it errors, so a change here
        // affects dial push info too.
        return connector.sendSingleResponse(FcProtocolPacket(2, 0x7D), FcProtocolPacket(2, 0x7E))
            .map(LcdShapeParser)
    }

    override fun requestAlbumShape(): Single<FcAlbumShape> {
        if (configFeature.deviceInfo.isUnSupportFeature(526)) {
            return errorSingle()
        }
        // Command bytes above 0x7F need toByte() because Kotlin's Byte is signed.
        return connector.sendSingleResponse(FcProtocolPacket(2, 0xC2.toByte()), FcProtocolPacket(2, 0xC3.toByte()))
            .map(AlbumShapeParser)
    }

    //endregion

    override fun requestUiInfo(): Single<FcUiInfo> {
        return connector.sendSingleResponse(FcProtocolPacket(2, 0x43), FcProtocolPacket(2, 0x44))
            .map(PacketToUiInfo)
    }

    override fun requestSupportQrCodes(): Single<List<Int>> {
        val deviceInfo = configFeature.deviceInfo
        // Simulated devices get an empty list before any capability is checked.
        if (deviceInfo.isSimulated) {
            return Single.just(emptyList())
        }
        // With feature 301 the device reports its own list. Otherwise the list is built from fixed
        // type codes for each supported flag, in the order of the checks below; a device with only
        // features 291 and 295 yields [1, 2, 3, 4, 128].
        return if (deviceInfo.isSupportFeature(301)) {
            return connector.sendSingleResponse(FcProtocolPacket(2, 0xA0.toByte()), FcProtocolPacket(2, 0xA1.toByte()))
                .map(SupportedFeatureListParser(deviceInfo))
        } else {
            val list = ArrayList<Int>()
            if (deviceInfo.isSupportFeature(291)) {
                list.add(1)
                list.add(2)
                list.add(3)
                list.add(4)
            }
            if (deviceInfo.isSupportFeature(292)) {
                list.add(33)
                list.add(34)
                list.add(35)
                list.add(36)
                list.add(37)
                list.add(38)
                list.add(39)
                list.add(40)
                list.add(41)
                list.add(42)
                list.add(43)
            }
            if (deviceInfo.isSupportFeature(297)) {
                list.add(5)
                list.add(6)
                list.add(7)
                list.add(8)
                list.add(44)
                list.add(45)
                list.add(46)
            }
            if (deviceInfo.isSupportFeature(295)) {
                list.add(128)
            }
            if (deviceInfo.isSupportFeature(513)) {
                list.add(144)
                list.add(145)
            }
            return Single.just(list)
        }
    }

    override fun setQrCode(type: Int, content: String): Completable {
        // Types 128, 144 and 145 allow up to 347 bytes, all others 274; the limit applies to the
        // UTF-8 encoded length, not the character count.
        val maxTypeCode = if (type == 128
            || type == 144
            || type == 145
        ) 347 else 274
        val content = content.toByteArray(StandardCharsets.UTF_8)
        // An over-long code fails through the returned Completable rather than by throwing, and
        // nothing is sent. For example, 300 bytes fail for type 1 but are sent for type 128.
        if (content.size > maxTypeCode) {
            return Completable.error(IllegalArgumentException("Code length exceeds the limit of $maxTypeCode"))
        }
        // Layout is type, content length as two bytes high first, then content; 20 bytes of type 5
        // give [5, 0, 20, ...], 23 bytes in all.
        val data = ByteArray(3 + content.size)
        data[0] = type.toByte()
        data[1] = ((content.size shr 8) and 0xFF).toByte()
        data[2] = ((content.size) and 0xFF).toByte()
        System.arraycopy(content, 0, data, 3, content.size)
        return AbilityCommands.sendPacket(2, 0x85.toByte(), data, connector)
    }

    override fun setLanguage(language: Byte): Completable {
        // Payload is the language byte followed by three zero bytes.
        return connector.sendNoResponse(FcProtocolPacket(2, 0x3A, byteArrayOf(language, 0, 0, 0)))
    }

    override fun requestLanguage(): Single<Byte> {
        return connector.sendSingleResponse(FcProtocolPacket(2, 0xA5.toByte()), FcProtocolPacket(2, 0xA6.toByte()))
            .map(ByteParser)
    }

    override fun setExerciseGoal(step: Int, distance: Int, calorie: Int): Completable {
        // Each value becomes four bytes from BytesUtil.int2Bytes with its flag set to true. They
        // are placed at offsets 0, 4 and 8 of the 12-byte payload, in step, distance, calorie
        // order.
        val step = BytesUtil.int2Bytes(step, true)
        val distance = BytesUtil.int2Bytes(distance, true)
        val calorie = BytesUtil.int2Bytes(calorie, true)

        val data = ByteArray(12)
        System.arraycopy(step, 0, data, 0, 4)
        System.arraycopy(distance, 0, data, 4, 4)
        System.arraycopy(calorie, 0, data, 8, 4)

        return AbilityCommands.sendPacket(2, 0x06, data, connector)
    }

    override fun setExerciseGoal(goal: FcExerciseGoal): Completable {
        // This overload leaves the whole packet to AuthPacketFactory.encodeExerciseGoal.
        val data = AuthPacketFactory.encodeExerciseGoal(goal)
        return connector.sendNoResponse(data)
    }

    override fun requestExerciseGoal(): Single<FcExerciseGoal> {
        return connector.sendSingleResponse(FcProtocolPacket(2, 0x99.toByte()), FcProtocolPacket(2, 0x9A.toByte()))
            .map(ExerciseGoalParser)
    }

    override fun setWeatherException(i1: Int): Completable {
        if (configFeature.deviceInfo.isUnSupportFeature(279)) {
            return errorCompletable()
        }
        // The weather cache is cleared only once this packet completes, so the next setWeather is
        // sent even if its data equals the last data sent.
        return AbilityCommands.sendPacket(2, 0x67, byteArrayOf(i1.toByte()), connector)
            .doOnComplete {
                weatherKeyData = null
            }
    }

    override fun setWeather(
        city: String,
        timestampSeconds: Long,
        weatherToday: FcWeatherToday,
        list: List<FcWeatherForecast>?
    ): Completable {
        val deviceInfo = configFeature.deviceInfo
        if (deviceInfo.isUnSupportFeature(4)) {
            return errorCompletable()
        }
        // Feature 276 and the update tracker interval go into the encoder, so the same weather can
        // encode differently per device and per setting.
        val protocolPacket = AuthPacketFactory.encodeWeather(
            city,
            timestampSeconds,
            weatherToday,
            list,
            deviceInfo.isSupportFeature(276),
            configFeature.updateTracker.intervalOrDefault()
        )
        // Arrays.equals compares contents, so key data equal to the last successfully sent key
        // data completes at once without contacting the device. The cache is written only in
        // doOnComplete, so a failed send keeps the old value and the next call tries again.
        if (Arrays.equals(protocolPacket.keyData, weatherKeyData)) {
            // Weather data unchanged, nothing to send
            return Completable.complete()
        }
        return connector.sendNoResponse(protocolPacket).doOnComplete {
            weatherKeyData = protocolPacket.keyData
        }
    }

    //region ChatText
    private fun sendChatText(type: Byte, text: String, syncPhone: Boolean): Completable {
        // String.toByteArray encodes as UTF-8, and the text is cut to at most 382 bytes.
        val textByte = text.toByteArray()
        val len = if (textByte.size > 382) 382 else textByte.size
        // Layout is type, length as two bytes high first, text, then two trailing bytes: 0xCC 0xCC
        // when syncPhone is set, zero otherwise. For example, "hi" with syncPhone gives 7 bytes
        // [type, 0, 2, 'h', 'i', 0xCC, 0xCC].
        val data = ByteArray(2 + len + 3)
        data[0] = type
        data[1] = ((len shr 8) and 0xFF).toByte()
        data[2] = ((len) and 0xFF).toByte()
        System.arraycopy(textByte, 0, data, 3, len)
        if (syncPhone) {
            data[2 + len + 1] = 0xCC.toByte()
            data[2 + len + 2] = 0xCC.toByte()
        }
        return AbilityCommands.sendPacket(2, 0xCC.toByte(), data, connector)
    }

    override fun sendChatTextQuestion(text: String, syncPhone: Boolean): Completable {
        // Questions use type 0 and answers type 1; both go out under command 0xCC.
        return sendChatText(0x00, text, syncPhone)
    }

    override fun sendChatTextAnswer(text: String, syncPhone: Boolean): Completable {
        return sendChatText(0x01, text, syncPhone)
    }
    //endregion

    //region System Functions

    override fun observerZaltaVoData(): Observable<ByteArray?> {
        // Keeps the incoming packets that ZaltaVoDataFilter accepts and wraps them in
        // ZaltaVoDataObservable; nothing is sent to the device to start this.
        val observable = connector.observeProtocolPackets()
            .filter(ZaltaVoDataFilter)
        return ZaltaVoDataObservable(observable)
    }

    override fun setZaltaVoData(data: ByteArray): Completable {
        if (configFeature.deviceInfo.isUnSupportFeature(299)) {
            return errorCompletable()
        }
        // The data is split into chunks of at most 381 bytes, one packet each. All chunks are sent
        // as a single group operation without replies.
        val MTU_LIMIT = 381
        // For example, 1000 bytes give ceil(2.62) = 3 packets carrying 381, 381 and 238 bytes.
        // Empty data gives zero packets, so an empty group is handed to the connector.
        val totalPackages = ceil(data.size / MTU_LIMIT.toFloat()).toInt()
        val packets = ArrayList<FcProtocolPacket>(totalPackages)
        for (index in 0 until totalPackages) {
            val len = if (index == totalPackages - 1) {
                data.size - index * MTU_LIMIT
            } else {
                MTU_LIMIT
            }
            val bytes = ByteArray(6 + len)
            // Each chunk header holds the chunk count, the chunk index, the total length (two
            // bytes, high first) and this chunk's length (two bytes, high first). Count and index
            // are one byte each.
            bytes[0] = totalPackages.toByte()
            bytes[1] = index.toByte()
            bytes[2] = (((data.size shr 8) and 0xFF).toByte())
            bytes[3] = (((data.size) and 0xFF).toByte())
            bytes[4] = (((len shr 8) and 0xFF).toByte())
            bytes[5] = (((len) and 0xFF).toByte())
            System.arraycopy(data, index * MTU_LIMIT, bytes, 6, len)
            packets.add(FcProtocolPacket(2, 0x9D.toByte(), bytes))
        }
        return connector.operation(FcGroupNoResponseOperation(packets)).ignoreElements()
    }

    /**
     * Checks feature 271 through the config feature held by audioDeviceFeature.
     */
    override val isAudioDeviceSupport get() = audioDeviceFeature.configFeature.deviceInfo.isSupportFeature(271)

    override fun observerAudioDeviceSupport() = audioDeviceFeature.observeSupport()

    override val audioDeviceAddress get() = audioDeviceFeature.address()

    override fun observerAudioDeviceAddress() = audioDeviceFeature.observeAddress()

    override val isAudioDeviceAutoBond get() = audioDeviceFeature.autoBond

    override fun setAudioDeviceAutoBond(autoBond: Boolean) {
        audioDeviceFeature.autoBond = autoBond
    }

    override fun unbindAudioDevice(): Completable {
        // Unbinds whatever address audioDeviceFeature reports at the time of the call.
        return audioDeviceFeature.unbind(audioDeviceFeature.address())
    }

    //endregion

    //region Lover
    private fun sendLoverData(type: Byte, data: ByteArray?): Completable {
        // Layout is type, data length in one byte, data; null data gives just [type, 0]. The five
        // callers below use types 1 to 5.
        val length = data?.size ?: 0
        val bytes = ByteArray(2 + length)
        bytes[0] = type
        bytes[1] = length.toByte()
        data?.let {
            System.arraycopy(data, 0, bytes, 2, length)
        }
        return AbilityCommands.sendPacket(2, 0xE3.toByte(), bytes, connector)
    }

    override fun bindLover(): Completable {
        return sendLoverData(0x01, null)
    }

    override fun unbindLover(): Completable {
        return sendLoverData(0x02, null)
    }

    override fun sendMessageToLoverResult(isFree: Boolean): Completable {
        return sendLoverData(0x03, byteArrayOf((if (isFree) 1 else 0).toByte()))
    }

    override fun setLoveMemorialDay(year: Int, month: Int): Completable {
        // toByte() keeps only the low 8 bits of year and month.
        return sendLoverData(0x04, byteArrayOf(year.toByte(), month.toByte()))
    }

    override fun sendLoverMessage(): Completable {
        return sendLoverData(0x05, null)
    }
    //endregion

    //region Schedule
    override val scheduleMaxSize: Int get() {
        // The limit comes from configFeature.updateTracker, not from a device query.
        return configFeature.updateTracker.thresholdOrDefault()
    }

    override fun requestSchedules(): Single<List<FcSchedule>> {
        // All three schedule methods are gated on the same feature, 282.
        if (configFeature.deviceInfo.isUnSupportFeature(282)) {
            return errorSingle()
        }
        return connector.sendSingleResponse(FcProtocolPacket(2, 0x6B), FcProtocolPacket(2, 0x6C))
            .map(ScheduleListParser)
    }

    override fun setSchedules(list: List<FcSchedule>?): Completable {
        if (configFeature.deviceInfo.isUnSupportFeature(282)) {
            return errorCompletable()
        }
        // encodeSchedules builds the complete packet from the list, which may be null.
        val data = AuthPacketFactory.encodeSchedules(list)
        return connector.sendNoResponse(data)
    }

    override fun setAllowDeviceModifySchedule(allow: Boolean): Completable {
        if (configFeature.deviceInfo.isUnSupportFeature(282)) {
            return errorCompletable()
        }
        return connector.sendNoResponse(FcProtocolPacket(2, 0x71, if (allow) byteArrayOf(0x01) else byteArrayOf(0x00)))
    }

    override fun requestSupportScheduleTypes(): Single<List<Int>> {
        // Without feature 518, the fixed types 0 to 11 are returned without contacting the device.
        return if (configFeature.deviceInfo.isSupportFeature(518)) {
            connector.sendSingleResponse(FcProtocolPacket(2, 0xBC.toByte()), FcProtocolPacket(2, 0xBD.toByte()))
                .map(IntegerListParser)
        } else {
            Single.just(listOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11))
        }
    }

    //endregion

    //region Habit
    @SuppressLint("CheckResult")
    override fun requestHabits(): Single<List<FcHabit>> {
        if (configFeature.deviceInfo.isUnSupportFeature(296)) {
            return errorSingle()
        }
        // Feature 519 is passed both to the read operation and to encodeHabits, so reading and
        // writing use the same habit format.
        return connector.operation(GetHabitsOperation(configFeature.deviceInfo.isSupportFeature(519))).singleOrError()
    }

    @SuppressLint("CheckResult")
    override fun setHabits(list: List<FcHabit>?): Completable {
        if (configFeature.deviceInfo.isUnSupportFeature(296)) {
            return errorCompletable()
        }
        val data = AuthPacketFactory.encodeHabits(list, configFeature.deviceInfo.isSupportFeature(519))
        // encodeHabits yields several packets, which are sent as one group operation without
        // replies.
        return connector.operation(FcGroupNoResponseOperation(data)).ignoreElements()
    }
    //endregion

    //region Medal
    override fun setMedals(list: List<FcMedal>?): Completable {
        if (configFeature.deviceInfo.isUnSupportFeature(517)) {
            return errorCompletable()
        }
        // Layout is a count byte, then six bytes per medal: type, number and the four bytes of
        // encodeTimestamp. Two medals give 1 + 2 * 6 = 13 bytes; a null list sends just [0].
        val len = if (list != null) list.size else 0
        val data = ByteArray(1 + 6 * len)
        data[0] = len.toByte()
        list?.forEachIndexed { index, medalMsg ->
            val i = 1 + index * 6
            data[i] = medalMsg.type.toByte()
            data[i + 1] = medalMsg.number.toByte()
            val dates: ByteArray = AuthPacketFactory.encodeTimestamp(medalMsg.timestamp)
            data[i + 2] = dates[0]
            data[i + 3] = dates[1]
            data[i + 4] = dates[2]
            data[i + 5] = dates[3]
        }
        return AbilityCommands.sendPacket(2, 0xBB.toByte(), data, connector)
    }

    override fun requestMedals(): Single<FcMedalAndSupport> {
        if (configFeature.deviceInfo.isUnSupportFeature(517)) {
            return errorSingle()
        }
        return connector.sendSingleResponse(FcProtocolPacket(2, 0xB9.toByte()), FcProtocolPacket(2, 0xBA.toByte()))
            .map(MedalAndSupportParser)
    }
    //endregion

    override fun setLockGame(lock: Boolean, password: ByteArray, maxHeartRate: Int, maxSpeedKmh: Int): Single<Boolean> {
        // The password length is checked before the feature check, and a wrong length is thrown
        // from this call rather than delivered through the Single.
        if (password.size != 6) {
            throw java.lang.IllegalArgumentException("password must be length 6")
        }
        if (configFeature.deviceInfo.isUnSupportFeature(14)) {
            return errorSingle()
        }
        // The 11 bytes are the lock flag, six password bytes, then maximum heart rate and maximum
        // speed as two bytes each, high first; maxHeartRate 180 is written as 0x00, 0xB4.
        val data = ByteArray(11)
        data[0] = if (lock) 1 else 0
        System.arraycopy(password, 0, data, 1, password.size)
        data[7] = (((maxHeartRate shr 8) and 0xFF).toByte())
        data[8] = (((maxHeartRate) and 0xFF).toByte())
        data[9] = (((maxSpeedKmh shr 8) and 0xFF).toByte())
        data[10] = (((maxSpeedKmh) and 0xFF).toByte())
        return connector.sendSingleResponse(FcProtocolPacket(2, 0x8D.toByte(), data), FcProtocolPacket(2, 0x8E.toByte())).map(PacketToZeroFlag)
    }

    override fun setLockScreen(lock: Boolean, password: ByteArray): Single<Boolean> {
        if (password.size != 6) {
            throw java.lang.IllegalArgumentException("password must be length 6")
        }
        if (configFeature.deviceInfo.isUnSupportFeature(280)) {
            return errorSingle()
        }
        // Seven bytes: the lock flag, then the six password bytes.
        val data = ByteArray(7)
        data[0] = if (lock) 1 else 0
        System.arraycopy(password, 0, data, 1, password.size)
        // The reply is read with PacketToZeroFlagCheck, not the PacketToZeroFlag used by
        // setLockGame.
        return connector.sendSingleResponse(FcProtocolPacket(2, 0x68, data), FcProtocolPacket(2, 0x69)).map(PacketToZeroFlagCheck)
    }

    //region Game Ranking Trends
    override fun setGameRankingTrends(trends: List<FcGameRankingTrend>): Completable {
        if (configFeature.deviceInfo.isUnSupportFeature(14)) {
            return errorCompletable()
        }
        // Here the feature check runs first, and the limit of 60 is thrown directly, not delivered
        // through the Completable.
        if (trends.size > 60) {
            throw IllegalArgumentException("list size must<=60")
        }
        // Layout is a count byte, then four bytes per trend: game type as two bytes high first,
        // ranking, trend. The maximum of 60 trends gives 241 bytes.
        val data = ByteArray(1 + 4 * trends.size)
        data[0] = trends.size.toByte()
        trends.forEachIndexed { index, trend ->
            data[1 + index * 4] = ((trend.gameType).shr(8) and 0xFF).toByte()
            data[1 + index * 4 + 1] = (trend.gameType and 0xFF).toByte()
            data[1 + index * 4 + 2] = trend.ranking.toByte()
            data[1 + index * 4 + 3] = trend.trend.toByte()
        }
        return AbilityCommands.sendPacket(2, 0x8F.toByte(), data, connector)
    }

    override fun requestSupportGameTypes(): Single<IntArray> {
        if (configFeature.deviceInfo.isUnSupportFeature(14)) {
            return errorSingle()
        }
        return connector.sendSingleResponse(FcProtocolPacket(2, 0x72), FcProtocolPacket(2, 0x73)).map(IntArrayParser)
    }

    override fun requestHighestGameRecords(type: Int): Single<List<FcGameData>> {
        if (configFeature.deviceInfo.isUnSupportFeature(14)) {
            return errorSingle()
        }
        // With feature 293 the device filters by type itself. Otherwise all records are requested
        // with another command, and GameDataTypeFilterParser keeps only those of the requested
        // type.
        return if (configFeature.deviceInfo.isSupportFeature(293)) {
            connector.sendSingleResponse(FcProtocolPacket(2, 0x90.toByte(), byteArrayOf(type.toByte())), FcProtocolPacket(2, 0x91.toByte()))
                .map(GameDataListParser)
        } else {
            connector.sendSingleResponse(FcProtocolPacket(2, 0x74), FcProtocolPacket(2, 0x75))
                .map(GameDataTypeFilterParser(type))
        }
    }

    //endregion

    //region Game Push
    override fun requestGamePushInfo(): Single<List<FcGameSpace>> {
        if (configFeature.deviceInfo.isUnSupportFeature(287)) {
            return errorSingle()
        }
        return connector.sendSingleResponse(FcProtocolPacket(2, 0x76), FcProtocolPacket(2, 0x77)).map(GameSpaceListParser)
    }

    override fun requestSportPushInfo(): Single<List<FcSportSpace>> {
        // Sport push info and the supported sport UI types share the feature 19 gate.
        if (configFeature.deviceInfo.isUnSupportFeature(19)) {
            return errorSingle()
        }
        return connector.sendSingleResponse(FcProtocolPacket(2, 0x82.toByte()), FcProtocolPacket(2, 0x83.toByte())).map(SportSpaceListParser)
    }

    override fun requestSupportSportUiTypes(): Single<IntArray> {
        if (configFeature.deviceInfo.isUnSupportFeature(19)) {
            return errorSingle()
        }
        return connector.sendSingleResponse(FcProtocolPacket(2, 0x80.toByte()), FcProtocolPacket(2, 0x81.toByte())).map(PacketToIntArray)
    }

    //endregion

    //region Power Save Mode
    override fun requestPowerSaveMode(): Single<FcPowerSaveMode> {
        if (configFeature.deviceInfo.isUnSupportFeature(302)) {
            return errorSingle()
        }
        return connector.sendSingleResponse(FcProtocolPacket(2, 0xA7.toByte()), FcProtocolPacket(2, 0xA8.toByte()))
            .map(PowerSaveModeParser)
    }

    override fun setPowerSaveMode(mode: FcPowerSaveMode): Completable {
        if (configFeature.deviceInfo.isUnSupportFeature(302)) {
            return errorCompletable()
        }
        var data: ByteArray
        // Feature 303 adds times: 5 bytes holding the enabled flag, then start and end, each as
        // the two bytes of BaseConfig.encodeTime high first. Without it only the flag byte is
        // sent.
        if (configFeature.deviceInfo.isSupportFeature(303)) {
            data = ByteArray(5)
            data[0] = if (mode.isEnabled) 1 else 0
            var time = BaseConfig.Companion.encodeTime(mode.start)
            data[1] = ((time shr 8) and 0xFF).toByte()
            data[2] = (time and 0xFF).toByte()
            time = BaseConfig.Companion.encodeTime(mode.end)
            data[3] = ((time shr 8) and 0xFF).toByte()
            data[4] = (time and 0xFF).toByte()
        } else {
            data = byteArrayOf(if (mode.isEnabled) 1 else 0)
        }
        return AbilityCommands.sendPacket(2, 0xA9.toByte(), data, connector)
    }
    //endregion

    //region Alarms
    override val alarmMaxSize: Int get() {
        // Like the schedule limit, this comes from the update tracker rather than the device.
        return configFeature.updateTracker.levelOrDefault()
    }

    override fun requestAlarms(): Single<List<FcAlarm>> {
        // Alarms have no feature check; the request goes out whatever deviceInfo reports.
        return connector.sendSingleResponse(FcProtocolPacket(2, 0x03), FcProtocolPacket(2, 0x04)).map(AlarmListParser)
    }

    override fun setAlarms(list: List<FcAlarm>?): Completable {
        // encodeAlarms builds the full packet from the list, which may be null.
        val data = AuthPacketFactory.encodeAlarms(list)
        return connector.sendNoResponse(data)
    }
    //endregion

    //region Contacts

    override fun requestContacts(): Single<List<FcContacts>> {
        // Contacts are fully delegated to connector.contactsAbility, including the variant that
        // emits FcIndexProgress values.
        return connector.contactsAbility.requestContacts()
    }

    override fun setContacts(list: List<FcContacts>?): Completable {
        return connector.contactsAbility.setContacts(list)
    }

    override fun setContactsProgress(list: List<FcContacts>?): Observable<FcIndexProgress> {
        return connector.contactsAbility.setContactsProgress(list)
    }

    //endregion

    //region Custom Card
    override fun setCustomLabels(list: List<String>?): Completable {
        if (configFeature.deviceInfo.isUnSupportFeature(300)) {
            return errorCompletable()
        }
        // Up to three labels are taken by position. A missing entry counts as length 0, and each
        // label is cut to 64 bytes.
        val byteString1 = list?.getOrNull(0)?.toByteArray()
        val length1 = min(byteString1?.size ?: 0, 64)

        val byteString2 = list?.getOrNull(1)?.toByteArray()
        val length2 = min(byteString2?.size ?: 0, 64)

        val byteString3 = list?.getOrNull(2)?.toByteArray()
        val length3 = min(byteString3?.size ?: 0, 64)

        // Each of the three slots is a length byte followed by that many bytes, so the payload is
        // at least 3 bytes; ["ab"] gives [2, 'a', 'b', 0, 0].
        val data = ByteArray(3 + length1 + length2 + length3)
        data[0] = length1.toByte()
        var index = 1
        if (byteString1 != null && length1 > 0) {
            System.arraycopy(byteString1, 0, data, index, length1)
            index += length1
        }
        data[index] = length2.toByte()
        index += 1
        if (byteString2 != null && length2 > 0) {
            System.arraycopy(byteString2, 0, data, index, length2)
            index += length2
        }
        data[index] = length3.toByte()
        index += 1
        if (byteString3 != null && length3 > 0) {
            System.arraycopy(byteString3, 0, data, index, length3)
        }
        return AbilityCommands.sendPacket(2, 0x9F.toByte(), data, connector)
    }

    /**
     * Maximum content bytes per custom card, read by setCustomCards. It starts at 241 and is
     * replaced by the device's maxTotalLength each time requestCustomCards succeeds.
     */
    private var customCardContentLimit = 241

    override fun requestCustomCards(): Single<FcCustomCardsLimit> {
        if (configFeature.deviceInfo.isUnSupportFeature(528)) {
            return errorSingle()
        }
        return connector.operation(GetCustomCardsLimitOperation()).singleOrError()
            .doOnSuccess {
                this.customCardContentLimit = it.maxTotalLength
            }
    }

    override fun sortCustomCards(vararg ids: Int): Completable {
        if (configFeature.deviceInfo.isUnSupportFeature(528)) {
            return errorCompletable()
        }
        val data = ByteArray(2 + ids.size)
        // Sort and delete share command 0xC7 and differ only in this first byte: 1 for sort, 2 for
        // delete. The count and each id keep only their low 8 bits.
        data[0] = 0x01
        data[1] = ids.size.toByte()
        ids.forEachIndexed { index, value ->
            data[2 + index] = value.toByte()
        }
        return AbilityCommands.sendPacket(2, 0xC7.toByte(), data, connector)
    }

    override fun deleteCustomCards(vararg ids: Int): Completable {
        if (configFeature.deviceInfo.isUnSupportFeature(528)) {
            return errorCompletable()
        }
        val data = ByteArray(2 + ids.size)
        data[0] = 0x02
        data[1] = ids.size.toByte()
        ids.forEachIndexed { index, value ->
            data[2 + index] = value.toByte()
        }
        return AbilityCommands.sendPacket(2, 0xC7.toByte(), data, connector)
    }

    override fun setCustomCards(vararg cards: FcCustomCard): Completable {
        if (configFeature.deviceInfo.isUnSupportFeature(528)) {
            return errorCompletable()
        }
        // One packet is built and sent per card. flatMapCompletable subscribes to each send
        // without waiting for the previous one, and the first error fails the whole Completable.
        return Observable.fromIterable(cards.asList())
            .flatMapCompletable { card ->
                val titles = card.title.toByteArray()
                val titleLength = minOf(titles.size, 32)
                val contents = card.content.toByteArray()
                // The limit is read as each packet is built, so calling requestCustomCards first
                // makes the device's own limit apply.
                val contentLength = minOf(contents.size, customCardContentLimit)
                // Layout is id, title length byte, title (at most 32 bytes), content length as two
                // bytes high first, then content. Title "A" with 10 content bytes gives 4 + 1 + 10
                // = 15 bytes.
                val data = ByteArray(4 + titleLength + contentLength)
                data[0] = card.id.toByte()
                data[1] = titleLength.toByte()
                var index = 2
                if (titleLength > 0) {
                    System.arraycopy(titles, 0, data, index, titleLength)
                    index += titleLength
                }
                data[index] = ((contentLength shr 8) and 0xFF).toByte()
                data[index + 1] = ((contentLength) and 0xFF).toByte()
                index += 2
                if (contentLength > 0) {
                    System.arraycopy(contents, 0, data, index, contentLength)
                }
                AbilityCommands.sendPacket(2, 0xC6.toByte(), data, connector)
            }
    }

    //endregion

    //region Gps 本地或快速定位

    override fun updateGpsHotStart(isForce: Boolean): Completable {
        // Without builtInFeatures this throws NullPointerException at call time instead of
        // returning an error, and observerGpsHotStartUpdateState does the same.
        return builtInFeatures?.updateEpo(isForce)
            ?: throw NullPointerException("Not settings FcBuiltInFeatures.gpsHotStartProvider")
    }

    override fun observerGpsHotStartUpdateState(): Observable<Int> {
        return builtInFeatures?.stateSubject
            ?: throw NullPointerException("Not settings FcBuiltInFeatures.gpsHotStartProvider")
    }

    override fun requestGpsHotStartTimeInfo(): Single<FcGpsTimeInfo> {
        // Unlike the two methods above, these do not throw without builtInFeatures: time info
        // falls back to a default FcGpsTimeInfo, and setting the mode simply completes.
        return builtInFeatures?.requestGpsTimeInfo()
            ?: Single.just(FcGpsTimeInfo())
    }

    override fun setGpsEpoUpgradeMode(isManual: Boolean): Completable {
        return builtInFeatures?.setEpoEnabled(isManual)
            ?: Completable.complete()
    }

    //endregion

    //region G-Sensor 加速传感器数据
    override fun openGSensorData(): Observable<FcGSensorData> {
        // Returns the operation's stream of sensor data directly, with no feature check.
        return connector.operation(GSensorStartOperation())
    }
    //endregion

    //region Health Data
    override fun requestLatestHealthData(): Single<FcHealthDataResult> {
        if (configFeature.deviceInfo.isUnSupportFeature(265)) {
            return errorSingle()
        }
        // Uses group 5 rather than 2, and decodeHealthData reads deviceInfo when each reply
        // arrives.
        return connector.sendSingleResponse(FcProtocolPacket(0x05, 0x42), FcProtocolPacket(0x05, 0x43))
            .map { AuthPacketFactory.decodeHealthData(it, configFeature.deviceInfo) }
    }

    //endregion
}
