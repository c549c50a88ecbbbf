/*
 * Toggles one checkbox answer on each click: checking stores the option's key and text in the
 * adapter's shared answer holder, unchecking clears both, and the activity is then told the answer
 * changed.
 */
package com.caldatro.module_device.v2

import android.view.View
import android.widget.CheckBox

/**
 *
 * @param adapter 列表选项的容器
 */
class CheckBoxAnswerClickListener(
    private val checkBox: CheckBox,
    private val adapter: ProjectFeedbackActivity.ChoiceSingleAdapter,
    private val option: FeedbackAnswerOptionBean,
    private val activity: ProjectFeedbackActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        with(adapter.answers) {
            // The state is flipped first, so the branch below reads the new checked value rather
            // than the old one.
            checkBox.isChecked = !checkBox.isChecked
            if (checkBox.isChecked) {
                selectKey = option.answerKey
                selectContext = option.answerOption
            } else {
                selectKey = ""
                selectContext = ""
            }
            activity.notifyAnswersItemChanged(this)
        }
    }

}
