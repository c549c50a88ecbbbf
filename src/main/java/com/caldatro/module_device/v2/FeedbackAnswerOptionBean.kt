/*
 * Holds one answer option and writes it to an Android Parcel field by field, while the companion
 * CREATOR reads the same fields back in the same order. FeedbackInfoBean calls both sides directly
 * to nest options inside its own parcel, so any change to field order must be made in both
 * methods.
 */
package com.caldatro.module_device.v2

import android.os.Parcel
import android.os.Parcelable

data class FeedbackAnswerOptionBean(
    val type: String,
    val answerKey: String,
    val answerOption: String?,
    val sort: Int,
    val storeList:ArrayList<String>? = null
) : Parcelable {

    /// 实现Parcelable接口的writeToParcel方法
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order here (type, answerKey, answerOption, sort, storeList) is the exact order
        // createFromParcel reads.
        parcel.writeString(type)
        parcel.writeString(answerKey)
        parcel.writeString(answerOption)
        parcel.writeInt(sort)
        // A null storeList is written as a null marker, so createStringArrayList returns null for
        // it rather than an empty list.
        parcel.writeStringList(storeList)
    }

    override fun describeContents(): Int {
        return 0
    }

    // 自定义Parcelable.Creator
    companion object CREATOR : Parcelable.Creator<FeedbackAnswerOptionBean> {
        override fun createFromParcel(parcel: Parcel): FeedbackAnswerOptionBean {
            // The !! on the first two strings throws if the parcel holds null at those positions,
            // since type and answerKey are non-null.
            return FeedbackAnswerOptionBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<FeedbackAnswerOptionBean?> {
            return arrayOfNulls(size)
        }
    }
}
