/*
 * Full camera state with a required target, and zoom, tilt and bearing defaulting to 0. It is
 * written to a Parcel as the target followed by three plain floats, in constructor order.
 */
package com.caldatro.maps.map

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

data class HaylouCameraPosition @JvmOverloads constructor(
    var target: LatLng,
    var zoom: Float = 0f,
    var tilt: Float = 0f,
    var bearing: Float = 0f,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(target, flags)
        dest.writeFloat(zoom)
        dest.writeFloat(tilt)
        dest.writeFloat(bearing)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<HaylouCameraPosition> = object : Parcelable.Creator<HaylouCameraPosition> {
            override fun createFromParcel(parcel: Parcel): HaylouCameraPosition {
                // The !! throws NullPointerException if the parcel holds a null target. The three
                // floats are read as zoom, tilt, bearing, matching writeToParcel.
                return HaylouCameraPosition(
                    parcel.readParcelable<LatLng>(HaylouCameraPosition::class.java.classLoader)!!,
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                )
            }

            override fun newArray(size: Int): Array<HaylouCameraPosition?> {
                return arrayOfNulls(size)
            }
        }
    }
}
