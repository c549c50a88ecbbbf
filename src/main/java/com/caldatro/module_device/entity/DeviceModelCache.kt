/*
 * A Parcelable wrapper around a nullable list, so a null list and an empty list stay distinct.
 */
package com.caldatro.module_device.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DeviceModelCache(
    val deviceModelList : List<DeviceModel>?
) : Parcelable
