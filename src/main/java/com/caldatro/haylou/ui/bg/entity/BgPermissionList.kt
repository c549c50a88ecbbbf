/*
 * A Parcelable wrapper around a list of BgPermissionEntity. writeToParcel writes a count followed
 * by each entry's fields inline, and Creator reads that many entries back through
 * BgPermissionEntity.CREATOR.
 */
package com.caldatro.haylou.ui.bg.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class BgPermissionList(val list: List<BgPermissionEntity>) : Parcelable {

    class Creator : Parcelable.Creator<BgPermissionList> {
        override fun createFromParcel(parcel: Parcel): BgPermissionList {
            // The count comes first because writeToParcel writes list.size before the entries. A
            // negative count makes the ArrayList constructor throw.
            val size = parcel.readInt()
            val list = ArrayList<BgPermissionEntity>(size)
            repeat(size) { list.add(BgPermissionEntity.CREATOR.createFromParcel(parcel)) }
            return BgPermissionList(list)
        }


        override fun newArray(size: Int): Array<BgPermissionList?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BgPermissionList) return false
        // List equality calls each entry's equals, so two lists are equal when their flags match
        // position by position, whatever the names or statuses.
        if (this.list != other.list) return false
        return true
    }

    override fun hashCode(): Int {
        val result = this.list.hashCode()
        return result
    }

    override fun toString(): String {
        val result = "BgPermissionList(list=" + this.list + ")"
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Entries carry no markers of their own, so the reader relies entirely on this count.
        dest.writeInt(list.size)
        val list_ = list
        list_.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BgPermissionList> = Creator()
    }
}
