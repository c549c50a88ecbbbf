/*
 * Defines a Room row for one weight reading keyed by its record time. It carries weight, BMI,
 * upload and delete flags as Ints, a time zone string and a network id. It is also Parcelable, and
 * writeToParcel and createFromParcel must handle the seven fields in the same order because the
 * parcel holds no field names.
 */
package com.caldatro.lib_room.table

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = WeightTable.TABLE_NAME)
data class WeightTable(
    @PrimaryKey
    @ColumnInfo(name = "RECORD_TIME")
    val recordTime: Long,
    @ColumnInfo(name = "WEIGHT")
    val weight: Float,
    @ColumnInfo(name = "BMI")
    val bmi: Float,
    @ColumnInfo(name = "IS_UPLOAD")
    val isUpload: Int = 0,
    @ColumnInfo(name = "IS_DEL")
    val isDel: Int = 0,
    @ColumnInfo(name = "TIME_ZONE")
    val timeZone: String? = null,
    @ColumnInfo(name = "NET_ID")
    val netId: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(recordTime)
        dest.writeFloat(weight)
        dest.writeFloat(bmi)
        dest.writeInt(isUpload)
        dest.writeInt(isDel)
        dest.writeString(timeZone)
        dest.writeString(netId)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WeightTable> {
        override fun createFromParcel(parcel: Parcel): WeightTable {
            // Reads back in exactly the write order: one long, two floats, two ints, then two
            // nullable strings.
            return WeightTable(
                parcel.readLong(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WeightTable?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val TABLE_NAME = "WEIGHT_ENTITY"

        @JvmField
        val CREATOR: Parcelable.Creator<WeightTable> = Creator()
    }
}
