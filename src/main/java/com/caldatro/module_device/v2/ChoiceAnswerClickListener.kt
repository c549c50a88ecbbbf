/*
 * Single-choice click handler: each click writes the clicked option's key and text into the
 * adapter's answer holder, replacing any earlier choice, then asks the activity to refresh that
 * answer.
 */
package com.caldatro.module_device.v2

import android.view.View

/**
 * 答案选择单机监听
 * @param adapter 列表选项的容器
 */
class ChoiceAnswerClickListener(
    private val adapter: ProjectFeedbackActivity.ChoiceSingleAdapter,
    private val option: FeedbackAnswerOptionBean,
    private val activity: ProjectFeedbackActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        with(adapter.answers) {
            selectKey = option.answerKey
            selectContext = option.answerOption
            activity.notifyAnswersItemChanged(this)
        }
    }

}
