/*
 * Holds one mutable on/off flag, made Parcelable through the Parcelize plugin.
 */
package com.caldatro.lib_common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SleepRemMonitor(var enable: Boolean) : Parcelable
