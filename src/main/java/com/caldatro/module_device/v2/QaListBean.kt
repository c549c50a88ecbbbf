/*
 * Pairs a question key with a list of answers of any Parcelable type. The key and element count
 * are written first, then each element through writeParcelable, so every element's class travels
 * with it. The creator reads the count and then rebuilds the elements one by one.
 */
package com.caldatro.module_device.v2

import android.os.Parcel
import android.os.Parcelable

data class QaListBean(
    val questionKey: String,
    val answers: List<Parcelable>

) : Parcelable {
    companion object CREATOR : Parcelable.Creator<QaListBean> {
        override fun createFromParcel(parcel: Parcel): QaListBean {
            val key = parcel.readString()
            // The count written in writeToParcel sets the initial capacity and bounds the read
            // loop.
            val size = parcel.readInt()
            val list = ArrayList<Parcelable?>(size)
            for (i in 0 until size) {
                // QaListBean's class loader is used to resolve the element class recorded for each
                // answer.
                list.add(parcel.readParcelable(QaListBean::class.java.classLoader))
            }
            // Elements are read back as written, including null entries
            @Suppress("UNCHECKED_CAST")
            return QaListBean(key!!, list as List<Parcelable>)
        }

        override fun newArray(size: Int): Array<QaListBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(questionKey)
        // The size must come before the elements, because the reader needs it to know how many
        // entries to read.
        dest.writeInt(answers.size)
        for (answer in answers) {
            dest.writeParcelable(answer, flags)
        }
    }

}
