// Stand-in for RxAndroidBle 3's discovered services (com.polidea.rxandroidble3, not served): looks services
// and characteristics up by UUID in the list that discovery found.
package com.polidea.rxandroidble3

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import com.polidea.rxandroidble3.exceptions.BleCharacteristicNotFoundException
import com.polidea.rxandroidble3.exceptions.BleServiceNotFoundException
import io.reactivex.rxjava3.core.Single
import java.util.UUID

class RxBleDeviceServices(val bluetoothGattServices: List<BluetoothGattService>) {
    fun getService(uuid: UUID): Single<BluetoothGattService> = Single.fromCallable {
        bluetoothGattServices.firstOrNull { it.uuid == uuid } ?: throw BleServiceNotFoundException(uuid)
    }

    fun getCharacteristic(uuid: UUID): Single<BluetoothGattCharacteristic> = Single.fromCallable {
        bluetoothGattServices.firstNotNullOfOrNull { it.getCharacteristic(uuid) } ?: throw BleCharacteristicNotFoundException(uuid)
    }
}
