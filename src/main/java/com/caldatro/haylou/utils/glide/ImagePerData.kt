/*
 * Holds an image URL, an optional Rect and a video URL as an IThumbViewInfo, and carries them
 * across a Parcel. writeToParcel writes url, bounds and videoUrl in that order, and the Parcel
 * constructor reads them back in the same order, so a field added to one side must be added at the
 * same position on the other.
 */
package com.caldatro.haylou.utils.glide

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import com.previewlibrary.enitity.IThumbViewInfo

class ImagePerData() : IThumbViewInfo {
    private var url: String? = null
    private var bounds: Rect? = null
    private var videoUrl: String? = null

    constructor(parcel: Parcel) : this() {
        url = parcel.readString()
        bounds = parcel.readParcelable(Rect::class.java.classLoader)
        videoUrl = parcel.readString()
    }

    override fun getUrl(): String? {
        return url
    }

    override fun getBounds(): Rect? {
        return bounds
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(getUrl())
        parcel.writeParcelable(bounds, flags)
        parcel.writeString(getVideoUrl())
    }

    override fun describeContents(): Int = 0

    fun setUrl(url: String) {
        this.url = url
    }

    fun setBounds(bounds: Rect) {
        this.bounds = bounds
    }

    override fun getVideoUrl(): String? = videoUrl
    fun setVideoUrl(videoUrl: String) {
        this.videoUrl = videoUrl
    }

    /**
     * Named CREATOR so that the companion is exposed as the static CREATOR field that Parcelable
     * unmarshalling looks up. createFromParcel delegates to the Parcel constructor, and newArray
     * returns an array of nulls.
     */
    companion object CREATOR : Parcelable.Creator<ImagePerData> {
        override fun createFromParcel(parcel: Parcel): ImagePerData {
            return ImagePerData(parcel)
        }

        override fun newArray(size: Int): Array<ImagePerData?> {
            return arrayOfNulls(size)
        }
    }
}
