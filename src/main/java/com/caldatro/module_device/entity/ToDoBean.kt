package com.caldatro.module_device.entity

import android.os.Parcel
import android.os.Parcelable

data class ToDoBean(val typeName: Pair<String, Int>, val list: MutableList<ToDoChildBean>) : Parcelable {
    class Creator : Parcelable.Creator<ToDoBean> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(p: Parcel): ToDoBean {
            // Kotlin's Pair is Serializable, so it round-trips this way, but the generic types are
            // unchecked by the cast.
            val typeName = p.readSerializable() as Pair<String, Int>
            val n = p.readInt()
            val list = ArrayList<ToDoChildBean?>(n)
            // Reads exactly the count written, so an empty list is read back as an empty list.
            for (i in 0..<n) {
                list.add(p.readParcelable(ToDoBean::class.java.classLoader))
            }
            return ToDoBean(typeName, list as MutableList<ToDoChildBean>)
        }

        override fun newArray(size: Int): Array<ToDoBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeSerializable(typeName)
        p.writeInt(list.size)
        for (e in list) {
            p.writeParcelable(e, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ToDoBean> = Creator()
    }
}
