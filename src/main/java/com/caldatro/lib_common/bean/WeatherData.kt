/*
 * Carries a weather result for a place: city and area names, a daily WeatherInfo list, an optional
 * hourly list, and local-only fields marked @Transient so Gson skips them. writeToParcel and
 * CREATOR.createFromParcel must stay in lockstep. Lists go out as a count followed by their items,
 * and each nullable value is preceded by an Int presence flag (0 absent, 1 present). isEmpty and
 * getAddress both strip the literal text "null" that string concatenation produces from null
 * names.
 */
package com.caldatro.lib_common.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class WeatherData(

    @SerializedName("city")
    var city: String?,
    @SerializedName("area")
    var area: String?,
    @SerializedName("list")
    val list: List<WeatherInfo>,
    @Transient
    var updateTime: Long? = 0L,
    @Transient
    var appAddress:String? = null,
    @SerializedName("hourlyList")
    val hourlyList: List<HourlyWeather>? = null,
    @Transient
    var latitude:Double? = 0.0,
    @Transient
    var longitude:Double? = 0.0,
) : Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(area)
        // The count comes first so the reader knows how many WeatherInfo records to rebuild.
        parcel.writeInt(list.size)
        list.forEach { it.writeToParcel(parcel, flags) }
        if (updateTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(updateTime!!)
        }
        parcel.writeString(appAddress)
        // A presence flag comes before the count, so a null list and an empty list stay distinct
        // after a round trip.
        if(hourlyList == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(hourlyList.size)
            hourlyList.forEach { hourlyWeather -> hourlyWeather.writeToParcel(parcel, flags) }
        }

        if(latitude == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(latitude!!)
        }

        if(longitude == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(longitude!!)
        }
    }

    fun isEmpty(): Boolean {
        if (city.isNullOrBlank() && area.isNullOrBlank()) {
            return true
        }
        // Concatenating null gives the text "null", removed here ignoring case. For example, city
        // "null" and area null give "nullnull", then "", so the result is empty.
        return TextUtils.isEmpty((city + area).replace("null", "", true))
    }

    fun getAddress(): String {
        // An app-supplied address takes precedence over the city and area names.
        if (!TextUtils.isEmpty(appAddress)) {
            return appAddress.toString()
        }
        if (city.isNullOrBlank() && area.isNullOrBlank()) {
            return "unknow"
        }
        // For example, city "Beijing" and area null give "Beijingnull", which becomes "Beijing".
        return (city + area).replace("null", "", true)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WeatherData> {
        override fun createFromParcel(parcel: Parcel): WeatherData {
            val city = parcel.readString()
            val area = parcel.readString()
            val size = parcel.readInt()
            val list = mutableListOf<WeatherInfo>()
            repeat(size) {
                list.add(WeatherInfo.CREATOR.createFromParcel(parcel))
            }
            val hasUpdateTime = parcel.readInt()
            var updateTime: Long? = null
            // When the flag is 0, updateTime stays null instead of taking the constructor default
            // 0L.
            if (hasUpdateTime != 0) {
                updateTime = parcel.readLong()
            }
            val appAddress = parcel.readString()
            var hourlyList:MutableList<HourlyWeather>? = null
            var hasHourly = parcel.readInt()
            if(hasHourly != 0){
                val hourSize = parcel.readInt()
                hourlyList = mutableListOf()
                repeat(hourSize) {
                    // Each HourlyWeather consumes its own bytes from the parcel, so this loop must
                    // read exactly hourSize records before the coordinate flags.
                    hourlyList.add(HourlyWeather.CREATOR.createFromParcel(parcel))
                }
            }


            var latitude:Double? = null
            val hasLatitude = parcel.readInt()
            if(hasLatitude != 0){
                latitude = parcel.readDouble()
            }
            var longitude:Double? = null
            val hasLongitude = parcel.readInt()
            if(hasLongitude != 0){
                longitude = parcel.readDouble()
            }

            // Coordinates missing from the parcel come back as null, not 0.0.
            return WeatherData(city,area,list, updateTime,appAddress, hourlyList,latitude,longitude)
        }

        override fun newArray(size: Int): Array<WeatherData?> {
            return arrayOfNulls(size)
        }
    }

}
