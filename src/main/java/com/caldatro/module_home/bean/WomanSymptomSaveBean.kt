/*
 * Parcelable entry of symptom strings and menstrualVolume at remarkTime; both are vars, so they
 * can be changed in place.
 */
package com.caldatro.module_home.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WomanSymptomSaveBean(
    val remarkTime: Long = 0,
    var symptoms: ArrayList<String> = arrayListOf(),
    var menstrualVolume: String = "",
) : Parcelable
