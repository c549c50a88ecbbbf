/*
 * A Parcelable permission entry with a display name, a mutable granted flag and an identifying
 * flag string. Equality and hashing use only flag. The parcel layout is name, status as an int,
 * then flag, and Creator reads the fields back in that same order.
 */
package com.caldatro.haylou.ui.bg.entity

import android.os.Parcel
import android.os.Parcelable

data class BgPermissionEntity(var permissionName: String, var permissionStatus: Boolean, val flag: String) : Parcelable {

    class Creator : Parcelable.Creator<BgPermissionEntity> {
        /**
         * The read order must match writeToParcel exactly. The !! makes a null string in the
         * parcel throw NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): BgPermissionEntity = BgPermissionEntity(
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!
        )


        override fun newArray(size: Int): Array<BgPermissionEntity?> {
            return arrayOfNulls(size)
        }
    }

    // Two entries are the same permission when their flags match.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes means an instance of any other class is never equal.
        if (other?.javaClass != BgPermissionEntity::class.java) return false
        other as BgPermissionEntity
        // Name and status are ignored, so an entry whose status changed from false to true still
        // equals its earlier copy.
        if (this.flag != other.flag) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashing only flag keeps this consistent with equals, so equal entries land in the same
        // hash bucket.
        return flag.hashCode()
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder().append("BgPermissionEntity(permissionName=")
        val str = this.permissionName
        val bool = this.permissionStatus
        val stringBuilder1 = StringBuilder()
        stringBuilder1.append(stringBuilder).append(str).append(", permissionStatus=")
                .append(bool).append(", flag=")
        stringBuilder1.append(this.flag)
        stringBuilder1.append(")")
        return stringBuilder1.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(permissionName)
        // The boolean is stored as 1 or 0, and createFromParcel treats any nonzero value as true.
        dest.writeInt(if (this.permissionStatus) 1 else 0)
        dest.writeString(flag)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BgPermissionEntity> = Creator()
    }
}
