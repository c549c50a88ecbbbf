/*
 * Defines the SDK entry point as an interface exposing the application, lifecycle observer,
 * scanner, BLE client, connector, Bluetooth helper and five abilities. A nested Builder collects
 * optional settings and passes itself to FcSdkImpl on build. The companion holds three company id
 * constants, mutable global flags and the exception types returned by
 * rxJavaPluginsIgnoreExceptions.
 */
package com.pritezo.fitcloud.sdk.v2

import android.app.Application
import androidx.annotation.RestrictTo
import com.polidea.rxandroidble3.RxBleClient
import com.polidea.rxandroidble3.exceptions.BleException
import com.pritezo.fitcloud.sdk.apis.ability.base.FcBatteryAbility
import com.pritezo.fitcloud.sdk.apis.ability.base.FcContactsAbility
import com.pritezo.fitcloud.sdk.apis.ability.base.FcNotificationAbility
import com.pritezo.fitcloud.sdk.apis.ability.base.FcRemindAbility
import com.pritezo.fitcloud.sdk.apis.ability.config.FcFunctionAbility
import com.pritezo.fitcloud.sdk.exception.FcException
import com.pritezo.fitcloud.sdk.internal.FcSdkImpl
import com.pritezo.fitcloud.sdk.scanner.FcScanner
import com.pritezo.fitcloud.sdk.v2.features.FcBuiltInFeatures
import com.pritezo.wearkit.base.BluetoothHelper
import com.pritezo.wearkit.base.ProcessLifecycleObserver
import java.util.concurrent.TimeoutException

interface FcSDK {

    companion object {
        const val COMPANY_ID_1 = 0x5448
        const val COMPANY_ID_2 = 0x4254
        const val COMPANY_ID_3 = 0x5A54

        @JvmStatic
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        var WEARKIT_COMPAT: Boolean = false

        @JvmStatic
        var ECG_PRODUCTION_TEST: Boolean = false

        @JvmStatic
        var UPGRADE_PRODUCTION_TEST: Boolean = false

        @JvmStatic
        var OTA_IGNORE_BATTERY: Boolean = false

        @JvmStatic
        var OTA_IGNORE_LOG: Boolean = false

        /**
         * Builds a new set on every call. Lookup with contains matches exact classes only, so a
         * subclass of one of these four types is found only if the caller checks with
         * isAssignableFrom.
         */
        fun rxJavaPluginsIgnoreExceptions(): Set<Class<out Throwable>> {
            return setOf(
                BleException::class.java,
                FcException::class.java,
                TimeoutException::class.java,
                InterruptedException::class.java
            )
        }
    }

    val application: Application

    val processLifecycleObserver: ProcessLifecycleObserver

    val scanner: FcScanner

    val rxBleClient: RxBleClient

    val connector: FcConnector

    val functionAbility: FcFunctionAbility

    val batteryAbility: FcBatteryAbility

    val remindAbility: FcRemindAbility

    val contactsAbility: FcContactsAbility

    val notificationAbility: FcNotificationAbility

    val bluetoothHelper: BluetoothHelper

    /**
     * The application and lifecycle observer are required constructor arguments. Every other
     * setting is optional, defaulting to null or false, and each setter returns this for chaining.
     */
    class Builder(
        internal val application: Application,
        internal val processLifecycleObserver: ProcessLifecycleObserver
    ) {
        internal var rxBleClient: RxBleClient? = null
        internal var testStrictMode = false
        /**
         * Stored as a raw string; nothing here checks that it is a valid pattern.
         */
        internal var testDeviceNameRegex: String? = null
        internal var builtInFeatures: FcBuiltInFeatures? = null

        fun setBuiltInFeatures(features: FcBuiltInFeatures): Builder {
            this.builtInFeatures = features
            return this
        }

        fun setRxBleClient(rxBleClient: RxBleClient): Builder {
            this.rxBleClient = rxBleClient
            return this
        }

        fun setTestStrictMode(testStrictMode: Boolean): Builder {
            this.testStrictMode = testStrictMode
            return this
        }

        fun setTestDeviceNameRegex(testDeviceNameRegex: String?): Builder {
            this.testDeviceNameRegex = testDeviceNameRegex
            return this
        }

        /**
         * Hands the whole builder to FcSdkImpl rather than copied values, and every call
         * constructs a new instance from the current builder state.
         */
        fun build(): FcSDK {
            return FcSdkImpl(this)
        }
    }
}
