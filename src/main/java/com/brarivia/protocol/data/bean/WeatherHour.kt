/*
 * Carries one hour of weather as a Parcelable. writeToParcel writes five ints and then three
 * strings, and Creator.createFromParcel reads them back in the same order into the constructor, so
 * the two must change together. equals and hashCode both cover every property.
 */
package com.brarivia.protocol.data.bean

import android.os.Parcel
import android.os.Parcelable

data class WeatherHour(
    val currTem: Int,
    val highTem: Int,
    val humidity: Int,
    val lowTem: Int,
    val air: Int = 0,
    var date: String? = null,
    val wea: String,
    val weaDesc: String? = ""
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeatherHour) return false

        if (currTem != other.currTem) return false
        if (highTem != other.highTem) return false
        if (humidity != other.humidity) return false
        if (lowTem != other.lowTem) return false
        if (air != other.air) return false
        if (date != other.date) return false
        if (wea != other.wea) return false
        if (weaDesc != other.weaDesc) return false

        return true
    }

    /**
     * Folds in each field with the usual multiply-by-31 step and uses 0 for a null date or
     * weaDesc, so equal objects hash the same.
     */
    override fun hashCode(): Int {
        var result = currTem
        result = 31 * result + highTem
        result = 31 * result + humidity
        result = 31 * result + lowTem
        result = 31 * result + air
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + wea.hashCode()
        result = 31 * result + (weaDesc?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(currTem)
        dest.writeInt(highTem)
        dest.writeInt(humidity)
        dest.writeInt(lowTem)
        dest.writeInt(air)
        dest.writeString(date)
        dest.writeString(wea)
        dest.writeString(weaDesc)
    }

    class Creator : Parcelable.Creator<WeatherHour> {
        /**
         * The arguments map in order to currTem, highTem, humidity, lowTem, air, date, wea and
         * weaDesc. wea is asserted non-null to match its type.
         */
        override fun createFromParcel(p: Parcel): WeatherHour {
            return WeatherHour(
                p.readInt(), p.readInt(), p.readInt(), p.readInt(), p.readInt(),
                p.readString(), p.readString()!!, p.readString()
            )
        }

        override fun newArray(size: Int): Array<WeatherHour?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeatherHour> = Creator()
    }
}
