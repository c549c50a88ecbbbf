/*
 * Carries one metric as a type key, a display value and a unit, where the unit is either a literal
 * string or a string resource. It is parcelled by hand: writeToParcel and CREATOR must keep the
 * same field order of type, value, unitRes and unitStr, or unparcelled fields get the wrong
 * values. The TYPE constants name the allowed type keys.
 */
package com.caldatro.hayloufun.sport.v2.bean

import android.content.Context
import androidx.annotation.StringRes

data class SportDetailItemBean(
    val type: String,
    val value: String,
    @StringRes val unitRes: Int = 0,
    val unitStr: String? = null
) : android.os.Parcelable {
    companion object {
        const val TYPE_PACE = "pace"
        const val TYPE_STEP = "step"
        const val TYPE_TIME = "time"
        const val TYPE_SPEED = "speed"
        const val TYPE_CALORIE = "calorie"
        const val TYPE_ASCENT = "ascent"
        const val TYPE_DESCEND = "descend"
        const val TYPE_DISTANCE = "distance"
        const val TYPE_HEART = "heart"
        const val TYPE_TARGET = "target"
        const val TYPE_STEP_FREQ = "step_freq"
        const val TYPE_STEP_STRIDE = "step_stride"
        const val TYPE_PADDLE_COUNT = "paddle_count"

        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<SportDetailItemBean> {
            override fun createFromParcel(parcel: android.os.Parcel): SportDetailItemBean {
                return SportDetailItemBean(
                    type = parcel.readString()!!,
                    value = parcel.readString()!!,
                    unitRes = parcel.readInt(),
                    unitStr = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SportDetailItemBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A non-null unitStr wins even when empty; with unitStr null and the default unitRes of 0,
     * getString throws Resources.NotFoundException.
     */
    fun getUnit(context: Context): String {
        return unitStr ?: context.getString(unitRes)
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(value)
        parcel.writeInt(unitRes)
        parcel.writeString(unitStr)
    }

    override fun describeContents(): Int {
        return 0
    }

}
