/*
 * Keeps a local copy of a wearable's configuration sections, fills it from the device's config
 * response, saves chosen sections to SharedPreferences and reports each change. On construction it
 * loads device info and the sections allowed by cacheFlags from preferences, and it starts a
 * refresh whenever the connector sends a type-41 message. A refresh runs this object as a
 * connector operation. The response goes through receiveCompose to onPacket, then applyAll, which
 * splits it into sections and passes each one to applyConfig. applyConfig updates configCache,
 * emits the key id on changeSubject and may write to preferences. Setters send one section to the
 * device and, once the send completes, apply the same section locally through applyConfig, so
 * device responses and local writes share one cache and one change stream.
 */
package com.pritezo.fitcloud.sdk.v2.features

import android.content.SharedPreferences
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.fitcloud.sdk.internal.ability.base.AbilityCommands
import com.pritezo.fitcloud.sdk.internal.ability.base.errorCompletable
import com.pritezo.fitcloud.sdk.internal.adapter.FcAbsResponseOperation
import com.pritezo.fitcloud.sdk.internal.sendNoResponse
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.v2.model.BaseConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcBloodPressureAlarmConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcBloodPressureConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcDNDConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcDeviceInfo
import com.pritezo.fitcloud.sdk.v2.model.config.FcDrinkWaterConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcExtensionConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcFunctionConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcHandWashingReminderConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcHealthMonitorConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcHeartRateAlarmConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcIsolateMonitorConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcNotificationConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcPageConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcProtectionReminderConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcScreenVibrateConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcSedentaryConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcTurnWristLightingConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcWomenHealthConfig
import com.pritezo.fitcloud.sdk.v2.model.config.isUnSupportFeature
import com.pritezo.wearkit.base.getByteArray
import com.pritezo.wearkit.base.putByteArray
import com.pritezo.wearkit.base.rx.ObservableRetryDelay
import com.pritezo.wearkit.base.utils.FlagUtil
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Acts both as the request/response operation the connector runs (request command 2 key 32,
 * response command 2 key 33) and as the source that getters and observers read from.
 */
internal class ConfigFeatureImpl(
    private val connector: FcConnectorImpl,
    private val sharedPreferences: SharedPreferences,
    @FcBuiltInFeatures.CacheFlag private val cacheFlags: Int,
) : FcAbsResponseOperation<Unit>(), FcConfigFeature, ConfigSource {

    companion object {
        const val LOG_TAG = "Fc#ConfigFeature"
        /**
         * Prefix for per-section preference keys built by keyOf.
         */
        const val CONFIG_KEY_PREFIX = "config2_"
        /**
         * Preference key for the locally kept weather flag, which is read and written only when
         * the device lacks feature 279.
         */
        const val WEATHER_SWITCH_KEY = "weather_switch2"

        /**
         * Config key id -> cache flag bit that allows persisting that config.
         */
        val FLAG_BY_TYPE: Map<Byte, Int> = mapOf(
            20.toByte() to 1,
            23.toByte() to 2,
            26.toByte() to 4,
            36.toByte() to 8,
            39.toByte() to 16,
            42.toByte() to 32,
            48.toByte() to 64,
            45.toByte() to 128,
            72.toByte() to 256,
            75.toByte() to 512,
            78.toByte() to 1024,
            89.toByte() to 2048,
            92.toByte() to 4096,
            100.toByte() to 8192,
            122.toByte() to 16384,
        )

        /**
         * Passed as the predicate to ObservableRetryDelay in refresh, and returns true for every
         * error except BleDisconnectedException.
         */
        private fun isNotBleDisconnect(it: Throwable): Boolean {
            return it !is BleDisconnectedException
        }

        /**
         * The key id is appended as a signed decimal, so 26 gives "config2_26" and -48 gives
         * "config2_-48".
         */
        fun keyOf(keyId: Byte): String = CONFIG_KEY_PREFIX + keyId
    }

    /**
     * Read from preference key config2_17 at construction and replaced in applyAll only when the
     * device reports different bytes; the setters check its feature support before sending
     * anything.
     */
    override var deviceInfo: FcDeviceInfo
        private set
    /**
     * At most one refresh subscription is held, and starting a new refresh disposes the previous
     * one.
     */
    private var refreshDisposable: Disposable? = null
    /**
     * Given the cached -55 section after the device-info and fixed sections of a response have
     * been read.
     */
    val updateTracker = DeviceFeatureTlv()
    /**
     * Last response payload exactly as received, including null, and exposed through bytes.
     */
    private var rawBytes: ByteArray? = null

    /**
     * Emits the key id of each section whose bytes changed. As a PublishSubject it does not
     * replay, so a subscriber sees only changes made after it subscribes.
     */
    private val changeSubject = PublishSubject.create<Byte>()
    /**
     * Key id to latest payload. A missing entry and a stored null both read as null, so models for
     * sections never received are built from null.
     */
    private val configCache = HashMap<Byte, ByteArray?>()
    private val connectorSubscription: Disposable

    /**
     * Only sections whose bit is set in cacheFlags are loaded from preferences. For example,
     * cacheFlags = 5 (1 or 4) preloads keys 20 and 26 only, and the other sections stay empty
     * until a response arrives.
     */
    init {
        deviceInfo = FcDeviceInfo(sharedPreferences.getByteArray(keyOf(17.toByte())))
        if (cacheFlags != 0) {
            val flagByType = FLAG_BY_TYPE
            for ((keyType, flag) in flagByType) {
                if (FlagUtil.isFlagEnabled(cacheFlags, flag)) {
                    configCache[keyType] = sharedPreferences.getByteArray(keyOf(keyType))
                }
            }
        }
        // Held until release, and every type-41 message from the connector triggers a fresh
        // refresh.
        connectorSubscription = connector.getMessageSubjectObservable()
            .filter { it.type == 41 }
            .subscribe { refresh() }
    }

    override val bytes: ByteArray?
        get() = rawBytes

    /**
     * Each getter builds a new model from the cached bytes on every call, so later cache updates
     * never change a model already returned.
     */
    override val bloodPressureAlarmConfig: FcBloodPressureAlarmConfig
        get() = FcBloodPressureAlarmConfig(configCache[75.toByte()])

    override val bloodPressureConfig: FcBloodPressureConfig
        get() = FcBloodPressureConfig(configCache[48.toByte()])

    override val dndConfig: FcDNDConfig
        get() = FcDNDConfig(configCache[78.toByte()])

    override val drinkWaterConfig: FcDrinkWaterConfig
        get() = FcDrinkWaterConfig(configCache[42.toByte()])

    /**
     * Key -48 has no entry in FLAG_BY_TYPE, so it is never preloaded or persisted and is known
     * only after a response or a successful set.
     */
    override val extensionConfig: FcExtensionConfig
        get() = FcExtensionConfig(configCache[(-48).toByte()])

    override val functionConfig: FcFunctionConfig
        get() = FcFunctionConfig(configCache[26.toByte()])

    override val handWashingReminderConfig: FcHandWashingReminderConfig
        get() = FcHandWashingReminderConfig(configCache[100.toByte()])

    override val healthMonitorConfig: FcHealthMonitorConfig
        get() = FcHealthMonitorConfig(configCache[36.toByte()])

    override val heartRateAlarmConfig: FcHeartRateAlarmConfig
        get() = FcHeartRateAlarmConfig(configCache[72.toByte()])

    override val notificationConfig: FcNotificationConfig
        get() = FcNotificationConfig(configCache[20.toByte()])

    override val pageConfig: FcPageConfig
        get() = FcPageConfig(configCache[23.toByte()])

    override val protectionReminderConfig: FcProtectionReminderConfig
        get() = FcProtectionReminderConfig(configCache[92.toByte()])

    override val screenVibrateConfig: FcScreenVibrateConfig
        get() = FcScreenVibrateConfig(configCache[122.toByte()])

    override val sedentaryConfig: FcSedentaryConfig
        get() = FcSedentaryConfig(configCache[39.toByte()])

    override val turnWristLightingConfig: FcTurnWristLightingConfig
        get() = FcTurnWristLightingConfig(configCache[45.toByte()])

    override val womenHealthConfig: FcWomenHealthConfig
        get() = FcWomenHealthConfig(configCache[89.toByte()])

    /**
     * Devices without a global weather switch (feature 279) keep the weather flag locally.
     */
    private fun applyWeatherSwitch(packet: ByteArray): ByteArray {
        // When the device has feature 279, the function config bytes are kept as reported.
        if (deviceInfo.isSupportFeature(279)) {
            return packet
        }
        // Otherwise flag 5 is overwritten with the locally stored weather switch (default false),
        // so the device's own value for that flag is replaced before caching.
        val builder = FcFunctionConfig.Builder(packet)
        builder.setFlagEnabled(5, sharedPreferences.getBoolean(
            WEATHER_SWITCH_KEY, false))
        return builder.create().__getBytes()
    }

    /**
     * Emits nothing until the next change of that key and has no initial value.
     * distinctUntilChanged drops a new model only when it equals the previous one under the
     * model's own equality.
     */
    internal inline fun <T> observeType(type: Byte, crossinline getter: () -> T): Observable<T> {
        return changeSubject.filter { it == type }.map { getter() }.distinctUntilChanged()
    }

    /**
     * Each received packet passes through onPacket, whose IllegalArgumentException for an
     * unexpected packet ends the stream with an error.
     */
    override var receiveCompose = ObservableTransformer<FcProtocolPacket, Unit> {
        it.map { packet -> onPacket(packet) }
    }

    override val send: FcProtocolPacket
        get() = FcProtocolPacket(2, 32, null)

    override val receive: FcProtocolPacket
        get() = FcProtocolPacket(2, 33, null)

    /**
     * Returns true only when something was written to the editor. Device info (key 17) must be
     * readable first, and a missing required section throws IllegalStateException, which is caught
     * and logged, and the result gathered so far is returned. Sections applied before the failure
     * stay in configCache.
     */
    fun applyAll(editor: SharedPreferences.Editor, data: ByteArray): Boolean {
        val reader = PacketReader(data)
        var result = false
        try {
            val builtIn = reader.readPacket(17.toByte()) ?: throw IllegalStateException()
            // Device info is compared by content, and on a change it is saved whatever cacheFlags
            // says, because 17 has no flag bit.
            if (!deviceInfo.__getBytes().contentEquals(builtIn.payload)) {
                deviceInfo = FcDeviceInfo(builtIn.payload)
                changeSubject.onNext(builtIn.type)
                editor.putByteArray(keyOf(17.toByte()), builtIn.payload)
                result = true
            }
            timber.log.Timber.tag(LOG_TAG)
            timber.log.Timber.d("_deviceInfo:%s", deviceInfo.toString())

            // The fixed sections are only counted once all of them were read
            result = applyPacket(reader, 20.toByte(), editor) or result or
                applyPacket(reader, 23.toByte(), editor) or
                applyPacket(reader, 26.toByte(), editor) or
                applyPacket(reader, 36.toByte(), editor) or
                applyPacket(reader, 39.toByte(), editor) or
                applyPacket(reader, 42.toByte(), editor) or
                applyPacket(reader, 48.toByte(), editor) or
                applyPacket(reader, 45.toByte(), editor)

            // Any sections left after the fixed ones are read until readNextPacket returns null,
            // whatever their key id, and each change is added into result.
            while (true) {
                val packet = reader.readNextPacket() ?: break
                result = result or applyConfig(packet.type, packet.payload, editor)
            }
            // Runs on every parse that gets past the fixed sections, and passes null when no -55
            // section has ever been received.
            updateTracker.setRawData(configCache[(-55).toByte()])
        } catch (e: IllegalStateException) {
            timber.log.Timber.tag(LOG_TAG)
            timber.log.Timber.w(e)
        }
        return result
    }

    @Throws(IllegalStateException::class)
    private fun applyPacket(reader: PacketReader, keyId: Byte, editor: SharedPreferences.Editor): Boolean {
        // Key 26 goes through applyWeatherSwitch before the comparison, so the cached and saved
        // function config already carries the local weather flag.
        val packet = reader.readPacket(keyId) ?: throw IllegalStateException()
        val payload = if (keyId == 26.toByte()) {
            applyWeatherSwitch(packet.payload)
        } else {
            packet.payload
        }
        return applyConfig(packet.type, payload, editor)
    }

    /**
     * Reads repeated entries of [index][length][length status bytes]. For example, 01 02 AA BB 03
     * 01 CC gives HEART_RATE = AA BB and BLOOD_PRESSURE = CC. An unknown index is skipped but its
     * bytes are still consumed, a repeated index keeps the last entry, and an entry whose declared
     * length runs past the end stops parsing.
     */
    private fun parseIsolateConfigs(payload: ByteArray?): MutableMap<FcIsolateMonitorConfig.Type, ByteArray> {
        val result = HashMap<FcIsolateMonitorConfig.Type, ByteArray>()
        val length = payload?.size ?: 0
        var pos = 0
        // An entry is read only while at least three bytes remain, so a trailing two-byte entry
        // with a zero status length is not parsed.
        while (pos + 2 < length) {
            val index = payload!![pos++].toInt() and 0xFF
            val type: FcIsolateMonitorConfig.Type? = when (index) {
                1 -> FcIsolateMonitorConfig.Type.HEART_RATE
                2 -> FcIsolateMonitorConfig.Type.BLOOD_OXYGEN
                3 -> FcIsolateMonitorConfig.Type.BLOOD_PRESSURE
                4 -> FcIsolateMonitorConfig.Type.TEMPERATURE
                5 -> FcIsolateMonitorConfig.Type.PRESSURE
                else -> null
            }
            val statusLen = payload[pos++].toInt() and 0xFF
            pos += statusLen
            if (pos > length) {
                break
            }
            if (type != null) {
                val status = ByteArray(statusLen)
                System.arraycopy(payload, pos - statusLen, status, 0, statusLen)
                result[type] = status
            }
        }
        return result
    }

    private fun applyConfig(keyId: Byte, payload: ByteArray?, editor: SharedPreferences.Editor?): Boolean {
        // Key -51 holds the isolate monitor entries. Each type is applied under its own
        // type.value, and a type missing from the payload is applied as null, which clears a
        // cached value and emits a change. The outer call returns false whatever the inner calls
        // return.
        if (keyId == (-51).toByte()) {
            val configMap = parseIsolateConfigs(payload)
            for (type in FcIsolateMonitorConfig.Type.values()) {
                applyConfig(type.value, configMap[type], editor)
            }
            return false
        }
        // contentEquals on nullable arrays treats null and null as equal, so a section that stays
        // absent raises no event. A changed section is always cached and emitted but is written
        // only when its flag bit is enabled, and only that write returns true.
        if (!configCache[keyId].contentEquals(payload)) {
            configCache[keyId] = payload
            changeSubject.onNext(keyId)
            val flag = FLAG_BY_TYPE[keyId]
            // apply() is called here on whichever editor is used: a new editor when called from a
            // setter (editor is null), or the editor shared by applyAll, which onPacket may apply
            // again at the end.
            if (flag != null && FlagUtil.isFlagEnabled(cacheFlags, flag)) {
                (editor ?: sharedPreferences.edit()).putByteArray(keyOf(keyId), payload).apply()
                return true
            }
        }
        return false
    }

    /**
     * Rejects any packet other than command 2 key 33. rawBytes is updated even when keyData is
     * null, and then parsing is skipped. The shared editor is applied once at the end only when
     * applyAll reports a persisted change, and the parse time in milliseconds is logged.
     */
    private fun onPacket(packet: FcProtocolPacket) {
        if (packet.cmdId != 2.toByte() || packet.keyId != 33.toByte()) {
            throw IllegalArgumentException()
        }
        rawBytes = packet.keyData
        val data = packet.keyData ?: return
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        val startTime = System.currentTimeMillis()
        val save = applyAll(editor, data)
        if (save) {
            editor.apply()
        }
        timber.log.Timber.tag(LOG_TAG)
        timber.log.Timber.d("updateAll %d,%b", (System.currentTimeMillis() - startTime), save)
    }

    /**
     * Gives the raw change stream: key ids of every changed section, including 17 and the isolate
     * type values.
     */
    override fun observerAnyChanged(): Observable<Byte>  = changeSubject
    override fun observerBloodPressureAlarmConfig(): Observable<FcBloodPressureAlarmConfig> = observeType(75.toByte()) { bloodPressureAlarmConfig }
    override fun observerBloodPressureConfig(): Observable<FcBloodPressureConfig> = observeType(48.toByte()) { bloodPressureConfig }
    override fun observerDNDConfig(): Observable<FcDNDConfig> = observeType(78.toByte()) { dndConfig }
    override fun observerDeviceInfo(): Observable<FcDeviceInfo> = observeType(17.toByte()) { deviceInfo }
    override fun observerDrinkWaterConfig(): Observable<FcDrinkWaterConfig> = observeType(42.toByte()) { drinkWaterConfig }
    override fun observerExtensionConfig(): Observable<FcExtensionConfig> = observeType((-48).toByte()) { extensionConfig }
    override fun observerFunctionConfig(): Observable<FcFunctionConfig> = observeType(26.toByte()) { functionConfig }
    override fun observerHandWashingReminderConfig(): Observable<FcHandWashingReminderConfig> = observeType(100.toByte()) { handWashingReminderConfig }
    override fun observerHealthMonitorConfig(): Observable<FcHealthMonitorConfig> = observeType(36.toByte()) { healthMonitorConfig }
    override fun observerHeartRateAlarmConfig(): Observable<FcHeartRateAlarmConfig> = observeType(72.toByte()) { heartRateAlarmConfig }
    /**
     * Keyed on type.value, the same key under which applyConfig stores each isolate entry.
     */
    override fun observerIsolateMonitorConfig(type: FcIsolateMonitorConfig.Type): Observable<FcIsolateMonitorConfig> = observeType(type.value) { getIsolateMonitorConfig(type) }
    override fun observerNotificationConfig(): Observable<FcNotificationConfig> = observeType(20.toByte()) { notificationConfig }
    override fun observerPageConfig(): Observable<FcPageConfig> = observeType(23.toByte()) { pageConfig }
    override fun observerProtectionReminderConfig(): Observable<FcProtectionReminderConfig> = observeType(92.toByte()) { protectionReminderConfig }
    override fun observerScreenVibrateConfig(): Observable<FcScreenVibrateConfig> = observeType(122.toByte()) { screenVibrateConfig }
    override fun observerSedentaryConfig(): Observable<FcSedentaryConfig> = observeType(39.toByte()) { sedentaryConfig }
    override fun observerTurnWristLightingConfig(): Observable<FcTurnWristLightingConfig> = observeType(45.toByte()) { turnWristLightingConfig }
    override fun observerWomenHealthConfig(): Observable<FcWomenHealthConfig> = observeType(89.toByte()) { womenHealthConfig }

    override fun getIsolateMonitorConfig(type: FcIsolateMonitorConfig.Type): FcIsolateMonitorConfig  = FcIsolateMonitorConfig(configCache[type.value])

    /**
     * Runs this object as a connector operation, retrying through ObservableRetryDelay with 3,
     * 3000 ms and the disconnect predicate. The outcome is only logged, and callers see the
     * results through the getters and change observers.
     */
    override fun refresh() {
        refreshDisposable?.dispose()
        refreshDisposable = connector.operation(this)
            .retryWhen(ObservableRetryDelay(3, 3000L, ::isNotBleDisconnect))
            .subscribe({
                timber.log.Timber.tag(LOG_TAG)
                timber.log.Timber.d("refresh success")
            }, {
                timber.log.Timber.tag(LOG_TAG)
                timber.log.Timber.w(it, "refresh failed")
            })
    }

    /**
     * Stops the type-41 trigger and any running refresh. changeSubject is not completed, so
     * existing observers stay subscribed and setters can still emit changes.
     */
    override fun release() {
        connectorSubscription.dispose()
        refreshDisposable?.dispose()
    }

    /**
     * Example command ids: key 20 sends command 18, key -48 sends -50 and key 122 sends 123.
     */
    private fun sendConfig(keyId: Byte, config: BaseConfig): Completable {
        // Writes use keyId - 2, except screen vibrate which uses keyId + 1
        val cmdId = (if (keyId == 122.toByte()) keyId + 1 else keyId - 2).toByte()
        // The bytes sent come from getProtocolBytes, which depends on deviceInfo, while the cache
        // receives the model's own __getBytes. If the send fails, the cache is left unchanged.
        val packet = FcProtocolPacket(2, cmdId, config.getProtocolBytes(deviceInfo))
        return connector.sendNoResponse(packet).doOnComplete { applyConfig(keyId, config.__getBytes(), null) }
    }

    override fun setBloodPressureAlarmConfig(config: FcBloodPressureAlarmConfig): Completable {
        // Setters that check a feature number return errorCompletable without sending anything
        // when the device lacks that feature. The other setters always send.
        if (deviceInfo.isUnSupportFeature(261)) {
            return errorCompletable()
        } else {
            return sendConfig(75.toByte(), config)
        }
    }

    override fun setBloodPressureConfig(config: FcBloodPressureConfig): Completable {
        return sendConfig(48.toByte(), config)
    }

    override fun setDNDConfig(config: FcDNDConfig): Completable {
        if (deviceInfo.isUnSupportFeature(264)) {
            return errorCompletable()
        } else {
            return sendConfig(78.toByte(), config)
        }
    }

    override fun setDrinkWaterConfig(config: FcDrinkWaterConfig): Completable {
        return sendConfig(42.toByte(), config)
    }

    override fun setExtensionConfig(config: FcExtensionConfig): Completable {
        if (deviceInfo.isUnSupportFeature(533)) {
            return errorCompletable()
        } else {
            return sendConfig((-48).toByte(), config)
        }
    }

    override fun setFunctionConfig(config: FcFunctionConfig): Completable {
        // On devices without feature 279, the weather flag is saved locally before sending and is
        // kept even if the send fails, so later responses are adjusted by applyWeatherSwitch.
        if (!deviceInfo.isSupportFeature(279)) {
            val b = config.isFlagEnabled(5)
            if (b != sharedPreferences.getBoolean(WEATHER_SWITCH_KEY, false)) {
                sharedPreferences.edit().putBoolean(WEATHER_SWITCH_KEY, b).apply()
            }
        }
        return sendConfig(26.toByte(), config)
    }

    override fun setHandWashingReminderConfig(config: FcHandWashingReminderConfig): Completable {
        if (deviceInfo.isUnSupportFeature(277)) {
            return errorCompletable()
        } else {
            return sendConfig(100.toByte(), config)
        }
    }

    override fun setHealthMonitorConfig(config: FcHealthMonitorConfig): Completable {
        return sendConfig(36.toByte(), config)
    }

    override fun setHeartRateAlarmConfig(config: FcHeartRateAlarmConfig): Completable {
        if (deviceInfo.isUnSupportFeature(260)) {
            return errorCompletable()
        } else {
            return sendConfig(72.toByte(), config)
        }
    }

    override fun setIsolateMonitorConfig(type: FcIsolateMonitorConfig.Type, config: FcIsolateMonitorConfig): Completable {
        if (deviceInfo.isUnSupportFeature(531)) {
            return errorCompletable()
        } else {
            // The payload is wrapped as one [index][length][bytes] entry, the same layout
            // parseIsolateConfigs reads, and only the low 8 bits of the size fit in the length
            // byte.
            val configData = config.getProtocolBytes(deviceInfo)
            val packData = ByteArray(2 + configData.size)
            packData[0] = when (type) {
                FcIsolateMonitorConfig.Type.HEART_RATE -> 1
                FcIsolateMonitorConfig.Type.BLOOD_OXYGEN -> 2
                FcIsolateMonitorConfig.Type.BLOOD_PRESSURE -> 3
                FcIsolateMonitorConfig.Type.TEMPERATURE -> 4
                FcIsolateMonitorConfig.Type.PRESSURE -> 5
            }.toByte()
            packData[1] = configData.size.toByte()
            System.arraycopy(configData, 0, packData, 2, configData.size)
            // Sent as command 2 key -53, and once the send completes the cache is updated under
            // type.value, so observerIsolateMonitorConfig for that type sees the change.
            return AbilityCommands.sendPacket(2.toByte(), -53, packData, connector)
                .doOnComplete { applyConfig(type.value, config.__getBytes(), null) }
        }
    }

    override fun setNotificationConfig(config: FcNotificationConfig): Completable {
        return sendConfig(20.toByte(), config)
    }

    override fun setPageConfig(config: FcPageConfig): Completable {
        return sendConfig(23.toByte(), config)
    }

    override fun setProtectionReminderConfig(config: FcProtectionReminderConfig): Completable {
        if (deviceInfo.isUnSupportFeature(273)) {
            return errorCompletable()
        } else {
            return sendConfig(92.toByte(), config)
        }
    }

    override fun setScreenVibrateConfig(config: FcScreenVibrateConfig): Completable {
        if (deviceInfo.isUnSupportFeature(17)) {
            return errorCompletable()
        } else {
            return sendConfig(122.toByte(), config)
        }
    }

    override fun setSedentaryConfig(config: FcSedentaryConfig): Completable {
        return sendConfig(39.toByte(), config)
    }

    override fun setTurnWristLightingConfig(config: FcTurnWristLightingConfig): Completable {
        return sendConfig(45.toByte(), config)
    }

    override fun setWomenHealthConfig(config: FcWomenHealthConfig): Completable {
        if (deviceInfo.isUnSupportFeature(11)) {
            return errorCompletable()
        } else {
            return sendConfig(89.toByte(), config)
        }
    }

}
