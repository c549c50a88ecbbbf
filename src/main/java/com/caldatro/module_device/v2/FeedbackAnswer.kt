/*
 * Models one answer per feedback question as a sealed hierarchy, so each question type carries its
 * own mutable answer state and its own rule for isAnswered. Essay and image answers always count
 * as answered, a time answer needs a date, and a single-choice answer is checked only when its
 * question key is in toastQuestionKeys.
 */
package com.caldatro.module_device.v2

import java.time.LocalDate
import app.util2.CollectionUtils

sealed class FeedbackAnswer protected constructor(open val info: FeedbackInfoBean?) {
    companion object {
        /**
         * Question keys whose single-choice answers are validated in
         * SingleChoiceAnswer.isAnswered; any other key counts as answered whatever is selected.
         */
        val toastQuestionKeys = CollectionUtils.listOf(arrayOf("DEVICE_MODEL_TOST","PURCHASE_CHANNEL_TOST","PURCHASE_TIME_LOST"))
    }

    /**
     * 文字题
     */
    data class EssayAnswer (override val info: FeedbackInfoBean, var answerContent: String = ""): FeedbackAnswer(info) {

        override val isAnswered: Boolean
            get() = true

        override fun toString(): String =
            "Essay(feedbackInfoBean=$info, answerContent=$answerContent)"
    }

    /**
     * 图片题
     */
    data class ImageAnswer (override val info: FeedbackInfoBean, val imagePathList: ArrayList<String>, val maxImageCount:Int = 4):
        FeedbackAnswer(info){
        override val isAnswered: Boolean
            get() = true

        override fun toString(): String =
            "Image(feedbackInfoBean=$info, imagePathList=$imagePathList, maxImageCount=$maxImageCount)"
    }

    /**
     * 单选题
     */
    data class SingleChoiceAnswer (
        override val info: FeedbackInfoBean,
        var selectKey: String = "",
        var selectContext:String? = null,

        var storeListSize: Int = 0, //各类目下的门店列表的列表项数，包含最后的“我的门店不在列表中”
        var selectStoreIndex:Int? = -1, //选择某个具体门店的坐标
        var selectStoreDefault:String? = null,//门店默认显示
        var selectStore:String? = null //“我的门店不在列表中”时，手动填写的门店
    ): FeedbackAnswer(info){

        override val isAnswered: Boolean
            get() {
                // For a listed key with selectKey OTHER_STORE, a store index must be chosen, and
                // if it is the last list entry the typed store name must be non-blank. Example:
                // with storeListSize 5, index 4 needs selectStore, index 2 is enough, and index -1
                // or null fails.
                val result = if (toastQuestionKeys.contains(info.questionKey)) {
                    //如果选择了其他门店
                    if (selectKey == "OTHER_STORE") {

                        //默认没有选择任何门店
                        //如果选择了别的门店，直接返回true
                        //如果选择了"我的门店不在列表中",则需要判断是否填写
                        when (selectStoreIndex) {
                            null, -1 -> false
                            else -> {
                                if (storeListSize > 0 && storeListSize-1 ==selectStoreIndex) {
                                    !selectStore.isNullOrBlank()
                                } else {
                                    true
                                }
                            }
                        }
                    } else {
                        // Any other choice only needs a non-blank key, so the default empty key
                        // fails.
                        selectKey.isNotBlank()
                    }
                } else {
                    true
                }

                return result
            }

        override fun toString(): String =
            "SingleChoice(feedbackInfoBean=$info, selectKey=$selectKey, selectContext=$selectContext, " +
                    "storeListSize=$storeListSize, selectStoreIndex=$selectStoreIndex, " +
                    "selectStoreDefault=$selectStoreDefault, selectStore=$selectStore)"
    }

    /**
     * 时间题
     */
    data class TimeAnswer protected constructor(
        override val info: FeedbackInfoBean? = null,
        var selectDate: LocalDate? = null
    ): FeedbackAnswer(null){
        /**
         * Unlike the other answers this depends on input: it stays false until a date is picked.
         */
        override val isAnswered: Boolean
            get() = selectDate != null

        override fun toString(): String =
            "Time(feedbackInfoBean=$info, selectDate=$selectDate)"
    }

    /**
     * 子类们都实现此功能
     */
    abstract val isAnswered: Boolean
}
