/*
 * Feedback question with its key, language, sort value and answer options.
 */
package com.brivenor.module_mine.bean

data class FeedbackInfoBean(
    val qaName: String,
    val questionKey: String,
    val language: String,
    val question: String,
    val answerOptions: List<FeedbackAnswerOptionBean>,
    val sort: Int
)
