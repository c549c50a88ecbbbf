// Stand-in for the FitCloud SDK's audio (Bluetooth Classic) device feature (vendor SDK, not served; the
// watch is a device): support follows feature 271 of the device info, the auto-bond choice is kept in the
// SDK's preferences, no watch reports an audio device address here (it stays absent), and unbinding
// removes the phone's bond with the given address.
package com.pritezo.fitcloud.sdk.v2.features

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.SharedPreferences
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.wearkit.base.utils.Optional
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

internal class AudioDeviceFeature(
    private val connector: FcConnectorImpl,
    val configFeature: ConfigFeatureImpl,
    private val context: Context,
    private val adapter: BluetoothAdapter?,
    private val sharedPreferences: SharedPreferences,
) {
    private val addressSubject = BehaviorSubject.createDefault(Optional<String?>(null))

    var autoBond: Boolean
        get() = sharedPreferences.getBoolean("audio_device_auto_bond", true)
        set(value) = sharedPreferences.edit().putBoolean("audio_device_auto_bond", value).apply()

    fun address(): String? = addressSubject.value?.value

    fun observeAddress(): Observable<Optional<String?>?> = addressSubject.map { it }

    fun observeSupport(): Observable<Boolean> =
        configFeature.observerDeviceInfo().map { it.isSupportFeature(271) }.distinctUntilChanged()

    @SuppressLint("MissingPermission")
    fun unbind(address: String?): Completable = Completable.fromAction {
        if (address != null && adapter != null && BluetoothAdapter.checkBluetoothAddress(address)) {
            val device = adapter.getRemoteDevice(address)
            device.javaClass.getMethod("removeBond").invoke(device)
        }
    }

    fun release() {
        addressSubject.onComplete()
    }
}
