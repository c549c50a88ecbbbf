/*
 * Models a map point as longitude and latitude plus optional altitude, type, name and timestamp,
 * serialized for Gson under the short keys x, y, z, type and name. The same fields also travel
 * through Android's Parcelable. The private constructor reads a parcel in exactly the order
 * writeToParcel writes it. Each nullable number goes as a 0/1 presence flag followed by its value
 * only when the flag is 1.
 */
package com.caldatro.hayloufun.sport.routes

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlin.math.abs

@Keep
data class Point(
    @SerializedName("x") val longitude: Double,
    @SerializedName("y") val latitude: Double,
    @SerializedName("z") val altitude: Double? = null,
    @SerializedName("type") val type: Int? = null,
    @SerializedName("name") val name: String? = null,
    val time: Long? = null
) : Parcelable {

    /**
     * Scales degrees by a million and truncates toward zero, e.g. 45.1234567 gives 45123456.
     */
    val latitudeE6
        get() = (latitude * 1.0E6).toInt()

    val longitudeE6
        get() = (longitude * 1.0E6).toInt()

    /**
     * Tolerant check: both coordinates must lie within EPSILON (1e-7 degrees) of zero.
     */
    fun isOrigin(): Boolean {
        return abs(latitude - 0.0) < EPSILON && abs(longitude - 0.0) < EPSILON
    }

    /**
     * Exact double equality on latitude and longitude only; a null other yields false, and
     * altitude, type, name and time are ignored.
     */
    fun isSamePosition(other: Point?): Boolean {
        return (other != null && latitude == other.latitude && longitude == other.longitude)
    }

    /**
     * Any change to field order here must be matched in writeToParcel, or later fields read
     * garbage.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt().let { hasAltitude ->
            if (hasAltitude == 0) null else {
                parcel.readDouble()
            }
        },
        parcel.readInt().let { hasType ->
            if (hasType == 0) null else {
                parcel.readInt()
            }
        },
        parcel.readString(),
        parcel.readInt().let { hasTime ->
            if (hasTime == 0) null else {
                parcel.readLong()
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(longitude)
        dest.writeDouble(latitude)
        // let returns Unit when altitude is present, so the elvis branch writes the 0 flag only
        // for null.
        altitude?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: dest.writeInt(0)
        type?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        // No flag is needed because writeString and readString carry null themselves.
        dest.writeString(name)
        time?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        private val serialVersionUID = 1L
        private const val EPSILON = 0.0000001

        /**
         * JvmField exposes CREATOR as a static field, which is how Android locates a Parcelable's
         * creator.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Point> {

            override fun createFromParcel(parcel: Parcel): Point {
                return Point(parcel)
            }

            override fun newArray(size: Int): Array<Point?> {
                return arrayOfNulls(size)
            }
        }
    }
}
