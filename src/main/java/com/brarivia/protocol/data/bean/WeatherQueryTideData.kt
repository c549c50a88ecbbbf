/*
 * Carries a place's tide readings with its region names and time-zone offset, and moves them
 * through Android parcels. writeToParcel and Creator.createFromParcel must use the same field
 * order. The tide list goes as a presence flag, then a count, then each Tide written by its own
 * code.
 */
package com.brarivia.protocol.data.bean

import android.os.Parcel
import android.os.Parcelable

data class WeatherQueryTideData(

    /**
     * 省份
     */
    val admOne: String?,
    /**
     * 城市
     */
    val admTwo: String?,
    /**
     * 国家
     */
    val country: String?,
    /**
     * 城市
     */
    val name: String?,
    /**
     * 不同时段的潮汐数据
     */
    val tideList: List<Tide>?,
    /**
     * 时区带编码，比如+08:00
     */
    val tz: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(admOne)
        parcel.writeString(admTwo)
        parcel.writeString(country)
        parcel.writeString(name)
        // A flag of 0 means a null list, and a flag of 1 comes before the size, so an empty list
        // comes back as an empty list, not null.
        if(tideList == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(tideList.size)
            tideList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(tz)
    }

    class Creator : Parcelable.Creator<WeatherQueryTideData> {
        override fun createFromParcel(parcel: Parcel) = WeatherQueryTideData(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else mutableListOf<Tide>().apply {
                // This count must match the size that writeToParcel wrote right after the flag of
                // 1.
                repeat(parcel.readInt()) {
                    add(Tide.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<WeatherQueryTideData?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeatherQueryTideData> = Creator()
    }

    /**
     * Returns true only when every text field is non-empty and the tide list has at least one
     * entry.
     */
    fun checkTide() : Boolean{
        return admOne.isNullOrEmpty().not()
                && admTwo.isNullOrEmpty().not()
                && country.isNullOrEmpty().not()
                && name.isNullOrEmpty().not()
                && tz.isNullOrEmpty().not()
                && tideList.isNullOrEmpty().not()
    }

}
