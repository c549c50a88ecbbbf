/*
 * Shows seven weekday checkboxes for a custom repeat and hands the chosen days to
 * OnCustomReminderSelectListener when the user submits. setReminderCode must be called before the
 * view is built. convertView then checks the boxes for that code through parseCode2ReminderList
 * and fills the selected set from it. After that, each checkbox click adds its day to the set or
 * removes it, so the set follows the boxes. Cancel closes the dialog without calling the listener.
 */
package com.caldatro.haylou.ui.device.dialog

import android.view.View
import com.caldatro.haylou.databinding.DialogClockCustomReminderBinding
import com.caldatro.haylou.ui.device.data.ClockCustomReminder
import com.caldatro.haylou.ui.device.data.parseCode2ReminderList
import com.caldatro.haylou.view.dialog.BaseDialog
import com.caldatro.haylou.view.dialog.DialogViewHolder
import com.brarivia.hayloufun.R

class CustomReminderDialog : BaseDialog<DialogClockCustomReminderBinding>(), View.OnClickListener {

    /**
     * The selected set is seeded from mRepeatCode in showSelectReminder and then changed only by
     * checkbox clicks. The submit callback receives this same set.
     */
    private var mSelectReminderList: MutableSet<ClockCustomReminder> = mutableSetOf()
    private var onSelectListener: OnCustomReminderSelectListener? = null
    /**
     * A bit code in the helper's format, where 0x01 is Sunday and 0x40 is Saturday. Code 0 leaves
     * every box unchecked.
     */
    private var mRepeatCode: Int = 0

    init {
        setSize(MATCH_CONTENT_MARGIN, WRAP_CONTENT)
        setOutCancel(true)
    }

    private fun initListener() {
        mBinding.cbReminderMonday.setOnClickListener(this)
        mBinding.cbReminderTuesday.setOnClickListener(this)
        mBinding.cbReminderWednesday.setOnClickListener(this)
        mBinding.cbReminderThursday.setOnClickListener(this)
        mBinding.cbReminderFriday.setOnClickListener(this)
        mBinding.cbReminderSaturday.setOnClickListener(this)
        mBinding.cbReminderSunday.setOnClickListener(this)
        mBinding.tvCancel.setOnClickListener(this)
        mBinding.tvSubmit.setOnClickListener(this)
    }

    private fun showSelectReminder() {
        // Code 0 returns early, so the set stays as it was and no box is checked.
        if (mRepeatCode == 0) return
        // Bits above 0x40 are ignored, so codes like 65535 check all seven boxes.
        val reminderList = parseCode2ReminderList(mRepeatCode)
        reminderList.forEach {
            when (it) {
                ClockCustomReminder.MONDAY -> {
                    mBinding.cbReminderMonday.isChecked = true
                }

                ClockCustomReminder.TUESDAY -> {
                    mBinding.cbReminderTuesday.isChecked = true
                }

                ClockCustomReminder.WEDNESDAY -> {
                    mBinding.cbReminderWednesday.isChecked = true
                }

                ClockCustomReminder.THURSDAY -> {
                    mBinding.cbReminderThursday.isChecked = true
                }

                ClockCustomReminder.FRIDAY -> {
                    mBinding.cbReminderFriday.isChecked = true
                }

                ClockCustomReminder.SATURDAY -> {
                    mBinding.cbReminderSaturday.isChecked = true
                }

                ClockCustomReminder.SUNDAY -> {
                    mBinding.cbReminderSunday.isChecked = true
                }
            }
        }
        // The set is replaced only after the boxes are checked. Code 65 gives {SATURDAY, SUNDAY}.
        mSelectReminderList = reminderList.toMutableSet()
    }

    override fun convertView(holder: DialogViewHolder, dialog: BaseDialog<*>) {
        initListener()
        showSelectReminder()
    }

    override fun setUpLayoutId(): Int {
        return R.layout.dialog_clock_custom_reminder
    }

    override fun getWidthPercent(): Float = 0.95f

    fun setOnCustomReminderSelectListener(listener: OnCustomReminderSelectListener) {
        this.onSelectListener = listener
    }

    fun setReminderCode(reminderCode: Int) {
        mRepeatCode = reminderCode
    }

    /**
     * By the time onClick runs, the checkbox has already toggled, so isChecked is its new state.
     * The set's add and remove make repeated clicks idempotent.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cb_reminder_monday -> {
                if (mBinding.cbReminderMonday.isChecked) {
                    mSelectReminderList.add(ClockCustomReminder.MONDAY)
                } else {
                    mSelectReminderList.remove(ClockCustomReminder.MONDAY)
                }
            }

            R.id.cb_reminder_tuesday -> {
                if (mBinding.cbReminderTuesday.isChecked) {
                    mSelectReminderList.add(ClockCustomReminder.TUESDAY)
                } else {
                    mSelectReminderList.remove(ClockCustomReminder.TUESDAY)
                }
            }

            R.id.cb_reminder_wednesday -> {
                if (mBinding.cbReminderWednesday.isChecked) {
                    mSelectReminderList.add(ClockCustomReminder.WEDNESDAY)
                } else {
                    mSelectReminderList.remove(ClockCustomReminder.WEDNESDAY)
                }
            }

            R.id.cb_reminder_thursday -> {
                if (mBinding.cbReminderThursday.isChecked) {
                    mSelectReminderList.add(ClockCustomReminder.THURSDAY)
                } else {
                    mSelectReminderList.remove(ClockCustomReminder.THURSDAY)
                }
            }

            R.id.cb_reminder_friday -> {
                if (mBinding.cbReminderFriday.isChecked) {
                    mSelectReminderList.add(ClockCustomReminder.FRIDAY)
                } else {
                    mSelectReminderList.remove(ClockCustomReminder.FRIDAY)
                }
            }

            R.id.cb_reminder_saturday -> {
                if (mBinding.cbReminderSaturday.isChecked) {
                    mSelectReminderList.add(ClockCustomReminder.SATURDAY)
                } else {
                    mSelectReminderList.remove(ClockCustomReminder.SATURDAY)
                }
            }

            R.id.cb_reminder_sunday -> {
                if (mBinding.cbReminderSunday.isChecked) {
                    mSelectReminderList.add(ClockCustomReminder.SUNDAY)
                } else {
                    mSelectReminderList.remove(ClockCustomReminder.SUNDAY)
                }
            }

            R.id.tv_cancel -> {
                dismiss()
            }

            R.id.tv_submit -> {
                // The listener gets the live set, which may be empty if the user cleared every
                // box. parseCustomReminder turns an empty set into blank text.
                onSelectListener?.onCustomReminderSelect(mSelectReminderList)
                // The dialog closes after the callback whether or not a listener was set.
                dismiss()
            }
        }
    }

    interface OnCustomReminderSelectListener {
        fun onCustomReminderSelect(selectList: Set<ClockCustomReminder>)
    }
}
