/*
 * Models one watch dial as read from JSON through Gson's serialized names, and moves it between
 * Android components as a Parcelable. Identity rests on type, projectNo and plateId alone, so
 * details that differ only in name, files or favorite state compare equal. writeToParcel and
 * createFromParcel must read and write the same fields in the same order. isCheck is declared in
 * the body, so it is left out of parceling, copy, toString and equality.
 */
package com.caldatro.module_device.entity

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.caldatro.lib_room.table.OtherConfig
import java.io.Serializable

/**
 * plateId is read from the JSON key eigenvalue and iconUrl from plateImg1. The Expose flags on
 * projectNo and type only exclude them when the Gson instance honours Expose annotations.
 */
@Keep
data class DialDetail(
    @Expose(deserialize = false, serialize = false) var projectNo: String? = "",//手表型号
    @Expose(deserialize = false, serialize = false) var type: Int = 0,
    @SerializedName("eigenvalue") var plateId: String,
    @SerializedName("plateFile") val plateFile: String?,
    @SerializedName("plateImg1") val iconUrl: String?,
    @SerializedName("plateImg2") val plateImg2: String?,
    @SerializedName("plateName") val name: String?,
    @SerializedName("plateSize") val plateSize: Long,
    @SerializedName("isFavorite") var isFavorite:Int, //是否收藏
    @SerializedName("plateCode") val plateCode: String,
    @SerializedName("downloadCount") val downloadCount:Int? = 0, //安装次数
    val otherConfig: OtherConfig? = null,
    var isDefault: Boolean = false,
    var imageBitmap: Bitmap? = null,
    var styleId: Int = 0, //表盘类型
) : Serializable, Parcelable {
    /** Whether this dial is the one the watch shows now (the device screen's dial row marks it). */
    var isCheck: Boolean = false

    /**
     * Requires the exact class, so subclasses never match. For example, the same plateId with type
     * 1 and type 2 gives two unequal details.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != DialDetail::class.java) return false
        other as DialDetail
        return type == other.type && projectNo == other.projectNo && plateId == other.plateId
    }

    /**
     * Hashes the same three fields as equals, so equal details hash alike. For example, type 1
     * with a null projectNo gives (1*31+0)*31 = 961 plus plateId.hashCode().
     */
    override fun hashCode(): Int {
        return (type * 31 + (projectNo?.hashCode() ?: 0)) * 31 + plateId.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every later read depends on this order. Reordering or inserting a write shifts all the
     * fields that follow in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(projectNo)
        dest.writeInt(type)
        dest.writeString(plateId)
        dest.writeString(plateFile)
        dest.writeString(iconUrl)
        dest.writeString(plateImg2)
        dest.writeString(name)
        dest.writeLong(plateSize)
        dest.writeInt(isFavorite)
        dest.writeString(plateCode)
        // presence flag followed by the value when downloadCount is set
        if (downloadCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(downloadCount)
        }
        // Java serialization carries otherConfig, so null is written and read back as null.
        dest.writeSerializable(otherConfig)
        dest.writeInt(if (isDefault) 1 else 0)
        // The bitmap's pixel data goes into the parcel, so a large image makes the parcel larger.
        dest.writeParcelable(imageBitmap, flags)
        dest.writeInt(styleId)
    }

    companion object CREATOR : Parcelable.Creator<DialDetail> {
        /**
         * The !! on plateId and plateCode throws if the parcel holds null at those positions. The
         * non-null types on the writing side keep that from happening.
         */
        override fun createFromParcel(parcel: Parcel): DialDetail {
            return DialDetail(
                projectNo = parcel.readString(),
                type = parcel.readInt(),
                plateId = parcel.readString()!!,
                plateFile = parcel.readString(),
                iconUrl = parcel.readString(),
                plateImg2 = parcel.readString(),
                name = parcel.readString(),
                plateSize = parcel.readLong(),
                isFavorite = parcel.readInt(),
                plateCode = parcel.readString()!!,
                downloadCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                otherConfig = parcel.readSerializable() as OtherConfig?,
                isDefault = parcel.readInt() != 0,
                imageBitmap = parcel.readParcelable<Bitmap>(DialDetail::class.java.classLoader),
                styleId = parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<DialDetail?> {
            return arrayOfNulls(size)
        }
    }

}
