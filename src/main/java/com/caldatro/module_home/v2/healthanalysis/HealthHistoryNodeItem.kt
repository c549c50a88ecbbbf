/*
 * Leaf row of the history list that pairs a HealthAnalysisTable record with its month label and
 * can be written to and read from a Parcel.
 */
package com.caldatro.module_home.v2.healthanalysis

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.node.BaseNode
import com.caldatro.lib_room.table.HealthAnalysisTable

data class HealthHistoryNodeItem(
    val yearMonth: String,
    val item: HealthAnalysisTable
) : BaseNode(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(yearMonth)
        parcel.writeParcelable(item, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HealthHistoryNodeItem> {
        override fun createFromParcel(parcel: Parcel): HealthHistoryNodeItem {
            // Fields are read in the order writeToParcel writes them, month string first and then
            // the record; a null for either throws.
            return HealthHistoryNodeItem(
                parcel.readString()!!,
                parcel.readParcelable<HealthAnalysisTable>(HealthHistoryNodeItem::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<HealthHistoryNodeItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A null child list marks this node as a leaf with nothing to expand.
     */
    override val childNode: MutableList<BaseNode>? = null
}
