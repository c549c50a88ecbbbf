/*
 * Turns the stored distance-unit preference into localized labels for distances, short lengths and
 * long lengths. All three methods read the same key. Only the exact value "unit_km" selects
 * metric; a missing key decodes to the empty default and selects imperial.
 */
package com.caldatro.lib_common.utils

import com.blankj.utilcode.util.Utils
import com.caldatro.module_device.util.ext.mmkv
import com.brarivia.hayloufun.R

object UnitUtils {

    fun getDistanceUnit(): String {
        // If reading the preference throws, kilometres are used as the fallback.
        val unitId = try {
            if ("unit_km".equals(mmkv.decodeString("key_unit_distance", ""))) {
                R.string.common_unit_km
            } else {
                R.string.common_unit_mile
            }
        } catch (e: Exception) {
            R.string.common_unit_km
        }

        return Utils.getApp().getString(unitId)
    }

    fun getSmallLengthUnit():String{
        // Uses the same metric test as getDistanceUnit, and a read failure also falls back to
        // metric, here centimetres.
        val isMetric =  try {
            "unit_km".equals(mmkv.decodeString("key_unit_distance",""))
        }catch (e:Exception){
            e.printStackTrace()
            true
        }
        return if (isMetric){
            Utils.getApp().getString(R.string.common_unit_cm)
        }else{
            Utils.getApp().getString(R.string.common_unit_inch)
        }
    }

    fun getLargeLengthUnit():String{
        val isMetric =  try {
            "unit_km".equals(mmkv.decodeString("key_unit_distance",""))
        }catch (e:Exception){
            e.printStackTrace()
            true
        }
        return if (isMetric){
            Utils.getApp().getString(R.string.common_unit_m)
        }else{
            Utils.getApp().getString(R.string.common_unit_foot)
        }
    }


}
