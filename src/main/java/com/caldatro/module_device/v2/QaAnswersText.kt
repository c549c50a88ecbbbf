/*
 * Holds a text answer as its content, key and type, written to a Parcel as three strings in
 * declaration order. The creator reads them back positionally in that same order.
 */
package com.caldatro.module_device.v2

import android.os.Parcel
import android.os.Parcelable

data class QaAnswersText(
    val answerContent: String,
    val answerKey: String,
    val answerType: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<QaAnswersText> {
        override fun createFromParcel(parcel: Parcel): QaAnswersText {
            // Field order must match writeToParcel: content, then key, then type.
            return QaAnswersText(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<QaAnswersText?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(answerContent)
        dest.writeString(answerKey)
        dest.writeString(answerType)
    }
}
