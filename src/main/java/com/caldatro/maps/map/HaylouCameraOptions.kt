/*
 * Holds a partial camera description in which any of target, zoom, bearing and tilt may be absent,
 * and carries it through Android Parcels. writeToParcel and CREATOR must agree on the layout:
 * first the target, then for each of zoom, bearing and tilt an int marker followed by a float only
 * when the value is present. Instances come from the constructor, the Builder, a copy of a full
 * HaylouCameraPosition, or a point paired with a zoom.
 */
package com.caldatro.maps.map

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

data class HaylouCameraOptions(
    val target: LatLng? = null,
    val zoom: Float? = null,
    val bearing: Float? = null,
    val tilt: Float? = null,
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<HaylouCameraOptions> = object : Parcelable.Creator<HaylouCameraOptions> {
            override fun createFromParcel(parcel: Parcel): HaylouCameraOptions {
                // Fields are read in write order. Each readInt consumes a marker before its
                // optional readFloat, so changing the order on only one side misaligns every later
                // value.
                return HaylouCameraOptions(
                    parcel.readParcelable(HaylouCameraOptions::class.java.classLoader),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                )
            }

            override fun newArray(size: Int): Array<HaylouCameraOptions?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun fromCameraPosition(cameraPosition: HaylouCameraPosition): HaylouCameraOptions {
            // HaylouCameraPosition declares tilt before bearing, while this constructor takes
            // bearing before tilt. Properties are therefore read by name here, never by position.
            return HaylouCameraOptions(cameraPosition.target, cameraPosition.zoom, cameraPosition.bearing, cameraPosition.tilt)
        }

        @JvmStatic
        fun fromLatLngZoom(latLng: LatLng, zoom: Float): HaylouCameraOptions {
            // Bearing and tilt stay null.
            return HaylouCameraOptions(latLng, zoom)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null target is written as a null Parcelable, which readParcelable returns as null.
        dest.writeParcelable(target, flags)
        // Each nullable float is preceded by a presence marker (0 = null, 1 = value follows)
        if (zoom == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(zoom)
        }
        if (bearing == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(bearing)
        }
        if (tilt == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeFloat(tilt)
    }

    /**
     * Each setter returns the same builder for chaining. build passes the current values, so later
     * setter calls do not change objects that were already built.
     */
    class Builder {
        var target: LatLng? = null
        var zoom: Float? = null
        var bearing: Float? = null
        var tilt: Float? = null

        fun target(target: LatLng?) = apply { this.target = target }
        fun zoom(zoom: Float?) = apply { this.zoom = zoom }
        fun bearing(bearing: Float?) = apply { this.bearing = bearing }
        fun tilt(tilt: Float?) = apply { this.tilt = tilt }

        fun build(): HaylouCameraOptions {
            return HaylouCameraOptions(target, zoom, bearing, tilt)
        }
    }
}
