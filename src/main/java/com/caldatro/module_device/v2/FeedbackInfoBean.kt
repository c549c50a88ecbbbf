/*
 * Holds one feedback question with its answer options and a sort value, and writes it to an
 * Android Parcel. The options go in as a count followed by each option's own fields, written
 * inline through FeedbackAnswerOptionBean.writeToParcel. createFromParcel reads the count and then
 * rebuilds that many options with FeedbackAnswerOptionBean.createFromParcel.
 */
package com.caldatro.module_device.v2

import android.os.Parcel
import android.os.Parcelable

data class FeedbackInfoBean(
    val qaName: String,
    val questionKey: String,
    val language: String,
    val question: String,
    val answerOptions: List<FeedbackAnswerOptionBean>,
    val sort: Int
) : Parcelable {

    // 实现Parcelable接口的writeToParcel方法
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(qaName)
        parcel.writeString(questionKey)
        parcel.writeString(language)
        parcel.writeString(question)
        // The reader needs this count to know how many option records follow; with two options the
        // parcel gets the int 2, then two option records, then sort.
        parcel.writeInt(answerOptions.size) // 写入答案选项列表的大小
        answerOptions.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(sort)
    }

    // 实现Parcelable接口的describeContents方法
    override fun describeContents(): Int {
        return 0
    }

    // 自定义Parcelable.Creator
    companion object CREATOR : Parcelable.Creator<FeedbackInfoBean> {
        override fun createFromParcel(parcel: Parcel): FeedbackInfoBean {
            val qaName = parcel.readString()!!
            val questionKey = parcel.readString()!!
            val language = parcel.readString()!!
            val question = parcel.readString()!!
            val answerOptionsSize = parcel.readInt()
            // 读取答案选项列表
            val answerOptions = ArrayList<FeedbackAnswerOptionBean>(answerOptionsSize).apply {
                // Each option read consumes its fields from the shared parcel position, so the
                // next read starts right after it.
                repeat(answerOptionsSize) { add(FeedbackAnswerOptionBean.createFromParcel(parcel)) }
            }
            // sort is read last because writeToParcel writes it after all options.
            val sort = parcel.readInt()
            return FeedbackInfoBean(qaName, questionKey, language, question, answerOptions, sort)
        }

        override fun newArray(size: Int): Array<FeedbackInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
