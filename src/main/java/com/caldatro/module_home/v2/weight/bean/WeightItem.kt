/*
 * Carries one weight record with its time in seconds, its weight and its BMI, and is parcelable.
 */
package com.caldatro.module_home.v2.weight.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Calendar

//权重列表数据
@Parcelize
data class WeightItem(
    val id: String?,
    val time: Long,
    val weight: Float = 0f,
    val bmi: Float = 0f
) :
    Parcelable {
    /**
     * Returns seconds since local midnight, e.g. 14:30:15 gives 14×3600 + 30×60 + 15 = 52215; time
     * is multiplied by 1000 because Calendar needs milliseconds.
     */
    fun getTimeSecond(): Int {
        val calendar = Calendar.getInstance().apply { timeInMillis = this@WeightItem.time * 1000 }
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 * 60 +
                calendar.get(Calendar.MINUTE) * 60 +
                calendar.get(Calendar.SECOND)
    }
}
