/*
 * Shows the answer options of one feedback question and chooses a view provider for each option by
 * its type string. getItemType maps SINGLE_CHOICE, MULTIPLE_CHOICE, ESSAY and FILE to 0-3, and any
 * other string to -1.
 */
package com.brivenor.module_mine.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.brivenor.module_mine.bean.FeedbackInfo
import com.brivenor.module_mine.bean.FeedbackUploadBean

import provider.EssayProvider
import provider.FileProvider
import provider.MultipleChoiceProvider
import provider.SingleChoiceProvider

/**
 * qaListBean is the same object that FeedbackAdapter stores in qaListMap for this question.
 */
class FeedbackItemAdapter(
    items: MutableList<FeedbackInfo.FeedbackAnswerBean>,
    var qaListBean: FeedbackUploadBean.QaListBean?
) : BaseProviderMultiAdapter<FeedbackInfo.FeedbackAnswerBean>(items) {
    var singleChoiceProvider = SingleChoiceProvider()
    var multipleChoiceProvider = MultipleChoiceProvider()
    var essayProvider = EssayProvider()
    var fileProvider = FileProvider()

    public override fun getItemType(data: List<FeedbackInfo.FeedbackAnswerBean>, position: Int): Int {
        val type = data[position].type
        return when(type){
            "SINGLE_CHOICE" ->{0}
            "MULTIPLE_CHOICE" ->{1}
            "ESSAY" ->{2}
            "FILE" ->{3}
            else ->{-1}
        }
    }

    /**
     * Runs after the provider properties above are set, because Kotlin runs initializers in
     * declaration order, so no provider added here is null.
     */
    init {
        addItemProvider(singleChoiceProvider)
        addItemProvider(multipleChoiceProvider)
        addItemProvider(essayProvider)
        addItemProvider(fileProvider)
    }



}
