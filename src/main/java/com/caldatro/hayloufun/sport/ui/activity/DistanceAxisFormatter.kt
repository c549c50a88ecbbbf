/*
 * Turns a chart axis value into a whole distance counted down from maxDistance, rescaled when the
 * stored distance unit is not unit_km.
 */
package com.caldatro.hayloufun.sport.ui.activity

import com.caldatro.module_device.util.ext.mmkv
import com.brarivia.lib_base.utils.NumberFormatUtils
import com.github.mikephil.charting.formatter.ValueFormatter

class DistanceAxisFormatter(private val maxDistance: Int) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        val distance = (maxDistance - value).toInt()
        var isKM = true
        try {
            isKM = "unit_km" == mmkv.decodeString("key_unit_distance", "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return NumberFormatUtils.formatInt(if (!isKM) {
            // E.g. maxDistance 10, value 3: distance 7, 7 / 0.6213712 ≈ 11.27, truncated to 11.
            val dis = distance / 0.6213712
            dis.toInt()
        } else {
            distance
        })
    }
}
