/*
 * Holds a file-style answer as a list of strings together with its key and type. It is flattened
 * to a Parcel in a fixed order (list, key, type), and the creator must read the fields back in
 * that same order.
 */
package com.caldatro.module_device.v2

import android.os.Parcel
import android.os.Parcelable

 data class QaAnswersFile(
     val answerFile: List<String>,
     val answerKey: String,
     val answerType: String
 ) : Parcelable {

     override fun describeContents(): Int {
         return 0
     }

     override fun writeToParcel(dest: Parcel, flags: Int) {
         dest.writeStringList(answerFile)
         dest.writeString(answerKey)
         dest.writeString(answerType)
     }

     companion object CREATOR : Parcelable.Creator<QaAnswersFile> {
         override fun createFromParcel(source: Parcel): QaAnswersFile {
             // Reads the fields in the order writeToParcel wrote them. A null read here throws at
             // the non-null assertion.
             return QaAnswersFile(source.createStringArrayList()!!, source.readString()!!, source.readString()!!)
         }

         override fun newArray(size: Int): Array<QaAnswersFile?> {
             return arrayOfNulls(size)
         }
     }
 }
