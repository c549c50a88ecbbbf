/*
 * Declares the app-facing surface for one device connection. It offers connecting by RxBleDevice,
 * BluetoothDevice or address together with user profile data, plus state and error streams,
 * reconnect, disconnect and close controls. It also hands out grouped feature accessors, a DFU
 * manager and platform hooks for media, telephony and notification control. State and errors
 * arrive on separate observables, and connectorState and disconnectedReason can be read directly.
 */
package com.pritezo.fitcloud.sdk.v2

import android.bluetooth.BluetoothDevice
import android.service.notification.NotificationListenerService
import androidx.annotation.CheckResult
import androidx.annotation.RestrictTo
import com.polidea.rxandroidble3.RxBleDevice
import com.polidea.rxandroidble3.exceptions.BleException
import com.pritezo.fitcloud.sdk.connector.FcDisconnectedReason
import com.pritezo.fitcloud.sdk.internal.connection.FcConnection
import com.pritezo.fitcloud.sdk.v2.dfu.FcDfuManager
import com.pritezo.fitcloud.sdk.v2.features.FcConfigFeature
import com.pritezo.fitcloud.sdk.v2.features.FcDataFeature
import com.pritezo.fitcloud.sdk.v2.features.FcMessageFeature
import com.pritezo.fitcloud.sdk.v2.features.FcNaviFeature
import com.pritezo.fitcloud.sdk.v2.features.FcProductionFeature
import com.pritezo.fitcloud.sdk.v2.features.FcSensorGameFeature
import com.pritezo.fitcloud.sdk.v2.features.FcSettingsFeature
import com.pritezo.fitcloud.sdk.v2.features.FcSpecialFeature
import com.pritezo.wearkit.base.connector.AuthMode
import com.pritezo.wearkit.base.connector.AutoReconnectMode
import com.pritezo.wearkit.base.connector.BaseConnector
import com.pritezo.wearkit.base.connector.ConnectorError
import com.pritezo.wearkit.base.connector.ConnectorState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.io.File

interface FcConnector {

    @CheckResult
    fun observerConnectorState(): Observable<ConnectorState>

    @CheckResult
    fun observerConnectorError(): Observable<ConnectorError>

    /**
     * Current value of the same type that observerConnectorState emits; read it for a one-off
     * check instead of subscribing.
     */
    val connectorState: ConnectorState

    val nextRetryTime: Long

    fun close()

    val isBindOrLogin: Boolean

    val isOtaIng: Boolean

    fun setAutoReconnectMode(mode: AutoReconnectMode)

    val disconnectedReason: FcDisconnectedReason

    fun setAutoCreateBondClassic(enabled: Boolean)

    /**
     * Unlike the connect overloads, this returns a Completable that the caller subscribes to in
     * order to see completion or an error.
     */
    fun setUserInfo(
        sex: Boolean,
        age: Int,
        height: Float,
        weight: Float
    ): Completable

    fun reconnect()

    fun disconnect()

    val device: BluetoothDevice?

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun registerPreConnectedOperation(operation: BaseConnector.PreConnectedOperation<in FcConnection>)

    /**
     * The first three overloads differ only in how the device is identified and all take
     * bindOrLogin; the fourth drops it for an AuthMode and an authCode that may be null.
     */
    fun connect(
        device: RxBleDevice,
        userId: String,
        bindOrLogin: Boolean,
        sex: Boolean,
        age: Int,
        height: Float,
        weight: Float
    )

    fun connect(
        device: BluetoothDevice,
        userId: String,
        bindOrLogin: Boolean,
        sex: Boolean,
        age: Int,
        height: Float,
        weight: Float
    )

    fun connect(
        address: String,
        userId: String,
        bindOrLogin: Boolean,
        sex: Boolean,
        age: Int,
        height: Float,
        weight: Float
    )

    fun connect(
        address: String,
        authMode: AuthMode,
        authCode: String?,
        userId: String,
        sex: Boolean,
        age: Int,
        height: Float,
        weight: Float
    )

    @get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    val deviceToken: String?

    val classicDevice: BluetoothDevice?

    fun newDfuManager(logEnabled: Boolean = true, fileDir: File? = null): FcDfuManager

    fun bleDisconnectException(): BleException?

    fun musicControlNotificationListenerService(service: NotificationListenerService?)

    fun telephonyControlPhoneStatePermission()

    fun mediaControlExitSilentMode()

    /**
     * The eight accessors from here down split device operations into groups, each typed by its
     * own feature interface.
     */
    fun configFeature(): FcConfigFeature

    fun dataFeature(): FcDataFeature

    fun messageFeature(): FcMessageFeature

    fun naviFeature(): FcNaviFeature

    fun productionFeature(): FcProductionFeature

    fun sensorGameFeature(): FcSensorGameFeature

    fun settingsFeature(): FcSettingsFeature

    fun specialFeature(): FcSpecialFeature
}
