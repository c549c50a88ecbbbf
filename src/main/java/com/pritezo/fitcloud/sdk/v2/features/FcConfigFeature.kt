/*
 * Declares the contract for reading, watching and writing the settings of a connected device,
 * grouped by kind of setting. Most kinds follow one pattern: a property returning the current
 * value, an observer returning an Observable of that kind, and a setter that takes a new value and
 * returns a Completable. Device info has only the property and observer, and isolate monitor
 * settings take a Type argument on all three calls. observerAnyChanged reports changes as a Byte,
 * the same type as the companion's codes, and refresh asks for the settings to be read again over
 * the protocol.
 */
package com.pritezo.fitcloud.sdk.v2.features

import androidx.annotation.CheckResult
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
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface FcConfigFeature {
    /**
     * One Byte code for every config kind except the isolate monitor, which is addressed by its
     * Type instead.
     */
    companion object {
        const val TYPE_DEVICE_INFO: Byte = 0x11
        const val TYPE_NOTIFICATION_CONFIG: Byte = 0x14
        const val TYPE_PAGE_CONFIG: Byte = 0x17
        const val TYPE_FUNCTION_CONFIG: Byte = 0x1A
        const val TYPE_HEALTH_MONITOR_CONFIG: Byte = 0x24
        const val TYPE_SEDENTARY_CONFIG: Byte = 0x27
        const val TYPE_DRINK_WATER_CONFIG: Byte = 0x2A
        const val TYPE_TURN_WRIST_LIGHTING_CONFIG: Byte = 0x2D
        const val TYPE_BLOOD_PRESSURE_CONFIG: Byte = 0x30
        const val TYPE_HEART_RATE_ALARM_CONFIG: Byte = 0x48
        const val TYPE_BLOOD_PRESSURE_ALARM_CONFIG: Byte = 0x4B // 75
        const val TYPE_DND_CONFIG: Byte = 0x4E // 78
        const val TYPE_WOMEN_HEALTH_CONFIG: Byte = 0x59
        const val TYPE_PROTECTION_REMINDER_CONFIG: Byte = 0x5C
        const val TYPE_HAND_WASHING_REMINDER_CONFIG: Byte = 0x64
        const val TYPE_SCREEN_VIBRATE_CONFIG: Byte = 0x7A
        /**
         * 0xD0 is an Int literal of 208, above Byte's maximum of 127, so it needs an explicit
         * toByte, which keeps the low eight bits and wraps the value to a negative Byte.
         */
        const val TYPE_EXTENSION_CONFIG: Byte = 0xD0.toByte() // -48
    }

    /**
     * Get the protocol data of the config.
     */
    val bytes: ByteArray?

    @CheckResult
    fun observerAnyChanged(): Observable<Byte>

    /**
     * The type is non-null, so a value can be read without waiting for the observer below to emit.
     */
    val notificationConfig: FcNotificationConfig

    @CheckResult
    fun observerNotificationConfig(): Observable<FcNotificationConfig>

    /**
     * The setter returns no updated config; completion or an error is its only outcome signal, and
     * the new value is read back through notificationConfig or the observer.
     */
    @CheckResult
    fun setNotificationConfig(config: FcNotificationConfig): Completable


    val pageConfig: FcPageConfig

    @CheckResult
    fun observerPageConfig(): Observable<FcPageConfig>

    @CheckResult
    fun setPageConfig(config: FcPageConfig): Completable


    val functionConfig: FcFunctionConfig

    @CheckResult
    fun observerFunctionConfig(): Observable<FcFunctionConfig>

    @CheckResult
    fun setFunctionConfig(config: FcFunctionConfig): Completable


    /**
     * Device info can be read and observed but has no setter in this interface.
     */
    val deviceInfo: FcDeviceInfo

    @CheckResult
    fun observerDeviceInfo(): Observable<FcDeviceInfo>


    val sedentaryConfig: FcSedentaryConfig

    @CheckResult
    fun observerSedentaryConfig(): Observable<FcSedentaryConfig>

    @CheckResult
    fun setSedentaryConfig(config: FcSedentaryConfig): Completable


    val drinkWaterConfig: FcDrinkWaterConfig

    @CheckResult
    fun observerDrinkWaterConfig(): Observable<FcDrinkWaterConfig>

    @CheckResult
    fun setDrinkWaterConfig(config: FcDrinkWaterConfig): Completable


    val turnWristLightingConfig: FcTurnWristLightingConfig

    @CheckResult
    fun observerTurnWristLightingConfig(): Observable<FcTurnWristLightingConfig>

    @CheckResult
    fun setTurnWristLightingConfig(config: FcTurnWristLightingConfig): Completable


    val bloodPressureConfig: FcBloodPressureConfig

    @CheckResult
    fun observerBloodPressureConfig(): Observable<FcBloodPressureConfig>

    @CheckResult
    fun setBloodPressureConfig(config: FcBloodPressureConfig): Completable


    val healthMonitorConfig: FcHealthMonitorConfig

    @CheckResult
    fun observerHealthMonitorConfig(): Observable<FcHealthMonitorConfig>

    @CheckResult
    fun setHealthMonitorConfig(config: FcHealthMonitorConfig): Completable


    /**
     * Read through a function rather than a property, so each Type value addresses its own config;
     * pass the same Type to get, observe and set.
     */
    fun getIsolateMonitorConfig(type: FcIsolateMonitorConfig.Type): FcIsolateMonitorConfig

    @CheckResult
    fun observerIsolateMonitorConfig(type: FcIsolateMonitorConfig.Type): Observable<FcIsolateMonitorConfig>

    /**
     * The Type is passed separately from the config, so the caller picks which monitor the config
     * is written to.
     */
    @CheckResult
    fun setIsolateMonitorConfig(type: FcIsolateMonitorConfig.Type, config: FcIsolateMonitorConfig): Completable


    val heartRateAlarmConfig: FcHeartRateAlarmConfig

    @CheckResult
    fun observerHeartRateAlarmConfig(): Observable<FcHeartRateAlarmConfig>

    @CheckResult
    fun setHeartRateAlarmConfig(config: FcHeartRateAlarmConfig): Completable


    val bloodPressureAlarmConfig: FcBloodPressureAlarmConfig

    @CheckResult
    fun observerBloodPressureAlarmConfig(): Observable<FcBloodPressureAlarmConfig>

    @CheckResult
    fun setBloodPressureAlarmConfig(config: FcBloodPressureAlarmConfig): Completable


    val dndConfig: FcDNDConfig

    @CheckResult
    fun observerDNDConfig(): Observable<FcDNDConfig>

    @CheckResult
    fun setDNDConfig(config: FcDNDConfig): Completable


    val womenHealthConfig: FcWomenHealthConfig

    @CheckResult
    fun observerWomenHealthConfig(): Observable<FcWomenHealthConfig>

    @CheckResult
    fun setWomenHealthConfig(config: FcWomenHealthConfig): Completable


    val protectionReminderConfig: FcProtectionReminderConfig

    @CheckResult
    fun observerProtectionReminderConfig(): Observable<FcProtectionReminderConfig>

    @CheckResult
    fun setProtectionReminderConfig(config: FcProtectionReminderConfig): Completable


    val handWashingReminderConfig: FcHandWashingReminderConfig

    @CheckResult
    fun observerHandWashingReminderConfig(): Observable<FcHandWashingReminderConfig>

    @CheckResult
    fun setHandWashingReminderConfig(config: FcHandWashingReminderConfig): Completable


    val screenVibrateConfig: FcScreenVibrateConfig

    @CheckResult
    fun observerScreenVibrateConfig(): Observable<FcScreenVibrateConfig>

    @CheckResult
    fun setScreenVibrateConfig(config: FcScreenVibrateConfig): Completable

    /**
     * Its code, TYPE_EXTENSION_CONFIG, is the only one above 0x7F.
     */
    val extensionConfig: FcExtensionConfig

    @CheckResult
    fun observerExtensionConfig(): Observable<FcExtensionConfig>

    @CheckResult
    fun setExtensionConfig(config: FcExtensionConfig): Completable

    /**
     * Refresh the config through protocol.
     */
    fun refresh()
}
