/*
 * Shows a single-choice dialog of repeat types and reports the tapped type through
 * OnReminderSelectListener. Callers set the listener, setSupportReminderOnce and setSelectReminder
 * before the view is built, because convertView reads those fields once to wire the clicks and to
 * check the current option. The current option comes from label text through
 * parseContent2ClockReminder. This class does not close the dialog after a choice.
 */
package com.caldatro.haylou.ui.device.dialog

import androidx.core.view.isVisible
import com.caldatro.haylou.databinding.DialogClockReminderBinding
import com.caldatro.haylou.ui.device.data.ClockReminder
import com.caldatro.haylou.ui.device.data.parseContent2ClockReminder
import com.caldatro.haylou.view.dialog.BaseDialog
import com.caldatro.haylou.view.dialog.DialogViewHolder
import com.brarivia.hayloufun.R

class ClockReminderDialog : BaseDialog<DialogClockReminderBinding>() {

    internal var mSelectListener: OnReminderSelectListener? = null
    /**
     * Stays null until setSelectReminder is called. Null and EMPTY leave every radio unchecked.
     */
    private var mSelectClockReminder: ClockReminder? = null
    private var mSupportReminderOnce: Boolean = false

    init {
        setSize(MATCH_CONTENT_MARGIN, WRAP_CONTENT)
        setOutCancel(true)
    }

    private fun initListener() {
        mBinding.radioOnce.setOnClickListener {
            mSelectListener?.onReminderSelect(ClockReminder.ONCE)
        }
        mBinding.radioWorkDay.setOnClickListener {
            mSelectListener?.onReminderSelect(ClockReminder.WORK_DAY)
        }
        mBinding.radioEveryDay.setOnClickListener {
            mSelectListener?.onReminderSelect(ClockReminder.EVERY_DAY)
        }
        mBinding.radioCustom.setOnClickListener {
            mSelectListener?.onReminderSelect(ClockReminder.CUSTOMS)
        }
    }

    private fun showSelectReminder() {
        // The ONCE radio is hidden unless support was enabled. If ONCE is the current type, it is
        // still checked while hidden.
        mBinding.radioOnce.isVisible = mSupportReminderOnce
        when (mSelectClockReminder) {
            ClockReminder.ONCE -> {
                mBinding.radioOnce.isChecked = true
            }

            ClockReminder.EVERY_DAY -> {
                mBinding.radioEveryDay.isChecked = true
            }

            ClockReminder.CUSTOMS -> {
                mBinding.radioCustom.isChecked = true
            }

            ClockReminder.WORK_DAY -> {
                mBinding.radioWorkDay.isChecked = true
            }

            else -> {
            }
        }
    }

    override fun convertView(holder: DialogViewHolder, dialog: BaseDialog<*>) {
        // Listeners are wired before the saved choice is checked. Setting isChecked from code does
        // not fire the click listeners.
        initListener()
        showSelectReminder()
    }

    override fun setUpLayoutId(): Int {
        return R.layout.dialog_clock_reminder
    }

    override fun getWidthPercent(): Float = 0.95f

    fun setOnReminderSelectListener(listener: OnReminderSelectListener) {
        this.mSelectListener = listener
    }

    fun setSupportReminderOnce(isSupport: Boolean) {
        mSupportReminderOnce = isSupport
    }

    fun setSelectReminder(reminderContent: String) {
        // Any text that matches no fixed label is read as CUSTOMS, so a day list like the Monday
        // and Friday labels checks the custom radio.
        mSelectClockReminder = parseContent2ClockReminder(reminderContent)
    }

    interface OnReminderSelectListener {
        fun onReminderSelect(clockReminder: ClockReminder)
    }
}
