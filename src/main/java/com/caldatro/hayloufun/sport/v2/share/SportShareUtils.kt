/*
 * Helpers that match watermark templates against available data types and turn metric types into
 * the short keys and labels used on share cards. Each key returned by getMetricName is one of the
 * type strings getSportItemLabel recognises.
 */
package com.caldatro.hayloufun.sport.v2.share

import android.content.Context
import com.caldatro.hayloufun.sport.v2.bean.SportDetailItemBean
import com.caldatro.module_device.util.ext.mmkv
import com.brarivia.hayloufun.R

fun SportShareBean.WatermarkTemplate.hasAllTemplateTypes(
    list: List<TemplateDataType>
): Boolean {
    // True only when every data type of the template is in list. An empty dataTypes gives true,
    // and duplicates do not matter.
    return list.containsAll(this.dataTypes)
}

fun SportShareMetric.getMetricName(): String {
    // The when has no else branch, so every SportShareMetric constant needs a branch here.
    return when (this) {
        SportShareMetric.DISTANCE -> "distance"
        SportShareMetric.CALORIES -> "calorie"
        SportShareMetric.TIME -> "time"
        SportShareMetric.STEPS -> "step"
        SportShareMetric.HEART_RATE -> "heart"
        SportShareMetric.PACE-> "pace"
        SportShareMetric.SPEED-> "speed"
    }
}

/**
 * Only pace uses a localised resource. Unrecognised types fall back to the bean's own unit.
 */
fun getSportItemLabel(bean: SportDetailItemBean,context: Context): String = when (bean.type) {
    "pace" -> context.getString(R.string.pace_average)
    "speed" -> "Mean speed"
    "heart" -> "BPM"
    "step" -> "Steps"
    "calorie" -> "Kcal"
    "time" -> "Duration"
    "distance" -> if ("unit_km" == mmkv
            .decodeString("key_unit_distance", "")
    ) "KM" else "MILE"

    else -> bean.getUnit(context)
}
