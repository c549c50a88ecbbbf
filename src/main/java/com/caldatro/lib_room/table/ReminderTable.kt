/*
 * Stores reminders in a Room table keyed by a string id and lets the same objects travel through
 * Android Parcels. The companion's CREATOR hands reading to Creator, which rebuilds an instance
 * from the values writeToParcel writes, so both sides depend on one fixed field order.
 */
package com.caldatro.lib_room.table

import android.os.Parcel
import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = ReminderTable.TABLE_NAME)
data class ReminderTable(
    @ColumnInfo(name = "ID")
    @PrimaryKey
    var id: String,
    @ColumnInfo(name = "ADDRESS")
    var address: String? = null,
    @ColumnInfo(name = "TURN")
    var turn: Int = 0,
    @ColumnInfo(name = "NAME")
    var name: String? = null,
    @ColumnInfo(name = "TIME")
    var time: String? = null,
    @ColumnInfo(name = "ENABLE")
    var enable: Int = 0,
    @ColumnInfo(name = "REPEATE")
    var repeate: Int = 0,
    @ColumnInfo(name = "TIMESTAMP")
    var timestamp: Long = 0,
    @ColumnInfo(name = "TYPE")
    var reminderType: String
) : Parcelable {
    companion object {
        const val TABLE_NAME = "REMINDER_ENTITY"
        @JvmField
        val CREATOR: Parcelable.Creator<ReminderTable> = Creator()
    }

    class Creator : Parcelable.Creator<ReminderTable> {
        /**
         * Reads values in the order writeToParcel writes them; id and reminderType are forced
         * non-null, so a parcel with null there throws.
         */
        override fun createFromParcel(parcel: Parcel): ReminderTable {
            return ReminderTable(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        /**
         * Gives a null-filled array of the asked size for reading Parcelable arrays.
         */
        override fun newArray(size: Int): Array<ReminderTable?> = arrayOfNulls(size)
    }

    /**
     * Zero says the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcels carry no field names, so any field added or moved here must be matched in
     * createFromParcel; flags is not used.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(address)
        dest.writeInt(turn)
        dest.writeString(name)
        dest.writeString(time)
        dest.writeInt(enable)
        dest.writeInt(repeate)
        dest.writeLong(timestamp)
        dest.writeString(reminderType)
    }
}
