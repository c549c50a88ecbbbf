/*
 * Holds one device model's descriptive fields along with mutable runtime state (eigenvalue, the
 * isDfuIng flag and an attached BluetoothDevice), and is Parcelable so that it can be passed
 * between Android components.
 */
package com.caldatro.module_device.entity

import android.bluetooth.BluetoothDevice
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DeviceModelDetail(
    val deviceCode: String,
    val deviceName: String,// 设备名称
    val deviceType: String,
    val deviceModel: String,// 设备型号
    var eigenvalue: String,
    val deviceImg1: String?,// 设备图片
    val deviceImg2: String?,// 设备图片
    val deviceShape: String,// 设备样式
    var isDfuIng: Boolean = false,
    var bluetoothDevice: BluetoothDevice? = null
) : Parcelable {

    /**
     * Prints only the first seven properties, leaving out deviceShape, isDfuIng and
     * bluetoothDevice.
     */
    override fun toString(): String {
        return "DeviceModelDetail(deviceCode='$deviceCode', deviceName='$deviceName', deviceType='$deviceType', " +
                "deviceModel='$deviceModel', eigenvalue='$eigenvalue', deviceImg1='$deviceImg1', " +
                "deviceImg2='$deviceImg2')"
    }
}
