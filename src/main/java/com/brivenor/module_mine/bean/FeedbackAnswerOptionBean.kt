/*
 * Feedback answer option with type, key, option, sort value and a nullable string list.
 */
package com.brivenor.module_mine.bean

data class FeedbackAnswerOptionBean(
    val type: String,
    val answerKey: String,
    val answerOption: String,
    val sort: Int,
    val storeList: ArrayList<String>? = null
)
