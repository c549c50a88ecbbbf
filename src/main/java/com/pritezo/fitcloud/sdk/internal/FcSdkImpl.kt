/*
 * Holds the SDK's shared Android and BLE objects and builds the Bluetooth helper, scanner and
 * connector on first use, then reuses them. The ability properties read through the connector, so
 * touching any of them creates the connector and, with it, the Bluetooth helper.
 */
package com.pritezo.fitcloud.sdk.internal

import android.app.Application

import com.polidea.rxandroidble3.RxBleClient
import com.pritezo.fitcloud.sdk.apis.ability.base.FcBatteryAbility
import com.pritezo.fitcloud.sdk.apis.ability.base.FcContactsAbility
import com.pritezo.fitcloud.sdk.apis.ability.base.FcNotificationAbility
import com.pritezo.fitcloud.sdk.apis.ability.base.FcRemindAbility
import com.pritezo.fitcloud.sdk.apis.ability.config.FcFunctionAbility
import com.pritezo.fitcloud.sdk.scanner.FcScanner
import com.pritezo.fitcloud.sdk.v2.FcSDK
import com.pritezo.wearkit.base.BluetoothHelper
import com.pritezo.wearkit.base.ProcessLifecycleObserver

import logging.LogHolder

import kotlin.LazyThreadSafetyMode

internal class FcSdkImpl(builder: FcSDK.Builder) : FcSDK {

    override val application: Application
    override val rxBleClient: RxBleClient
    override val processLifecycleObserver: ProcessLifecycleObserver

    init {
        LogHolder.logger.info("FcSDK_v3.0.1-beta03")
        application = builder.application
        // application is assigned first because the fallback client is created from it, and a
        // client supplied by the builder is used as is.
        rxBleClient = builder.rxBleClient ?: RxBleClient.create(application)
        processLifecycleObserver = builder.processLifecycleObserver
    }

    override val bluetoothHelper by lazy { BluetoothHelper.newInstance(application, "Fc#") }

    /**
     * NONE adds no locking around initialization, unlike the other lazy properties here, which use
     * the default synchronized mode.
     */
    override val scanner: FcScanner by lazy(LazyThreadSafetyMode.NONE) {
        FcScannerImpl(rxBleClient, processLifecycleObserver, bluetoothHelper)
    }

    /**
     * The initializer reads builder only when it first runs, so the builder stays referenced until
     * the connector is created.
     */
    override val connector: FcConnectorImpl by lazy {
        FcConnectorImpl(
            application,
            rxBleClient,
            processLifecycleObserver,
            bluetoothHelper,
            builder.builtInFeatures,
            builder.testStrictMode,
            builder.testDeviceNameRegex
        )
    }

    val connectorImpl: FcConnectorImpl
        get() = connector

    override val batteryAbility: FcBatteryAbility
        get() = connector.batteryAbility

    override val contactsAbility: FcContactsAbility
        get() = connector.contactsAbility

    /**
     * Calls getConfigAbility on every read rather than returning a stored value.
     */
    override val functionAbility: FcFunctionAbility
        get() = connector.getConfigAbility()

    override val notificationAbility: FcNotificationAbility
        get() = connector.notificationAbility

    override val remindAbility: FcRemindAbility
        get() = connector.remindAbility
}
