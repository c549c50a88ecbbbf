/*
 * A Parcelable pairing of a device type string with its list of DeviceModelDetail entries.
 */
package com.caldatro.module_device.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DeviceModel(
    val deviceType : String,
    val list : List<DeviceModelDetail>
) : Parcelable
