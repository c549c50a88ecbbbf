/*
 * Creates or edits a drink reminder: it reads a Reminder from the intent, shows its repeat rule,
 * embeds a 12- or 24-hour time picker chosen from the system clock setting, and returns the edited
 * Reminder as the activity result. init runs initView, initData, initListener, then
 * initAlarmSelectView; the picker must be set up after initData because it reads mReminder's time.
 * Repeat choices from either dialog go through selectRepeatTimeListener into
 * handleRepeatTimeSelected, which writes recycle and timestamp onto the reminder. Saving reads the
 * time back from the picker fragment found by FRAGMENT_TAG.
 */
package com.caldatro.module_device.setting.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.format.DateFormat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.module_device.databinding.DeviceActivityAddReminderBinding
import com.caldatro.module_device.dialog.RepeatTimeContinueDialog
import com.caldatro.module_device.dialog.RepeatTimeDialog
import com.caldatro.module_device.entity.RepeatTime
import com.caldatro.module_device.setting.callback.OnAlarmTimeSelectListener
import com.caldatro.module_device.setting.fragment.Select12HFragment
import com.caldatro.module_device.setting.fragment.Select24HFragment
import com.caldatro.module_device.util.AlarmUtils
import com.caldatro.module_device.util.WeekItem
import com.lxj.xpopup.core.BasePopupView
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showToastWithDuration
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.protocol.data.bean.Reminder

class AddDrinkReminderActivity : BaseActivity(R.layout.device_activity_add_reminder) {

    companion object {
        private const val EXTRA_REMINDER = "reminder"
        private const val EXTRA_IS_EDIT = "isEdit"
        private const val FRAGMENT_TAG = "drink.add.tag"

        @JvmStatic
        fun startForResult(context: Context, reminder: Reminder?, id: Int, isEdit: Boolean) {
            val intent = Intent(context, AddDrinkReminderActivity::class.java)
            intent.putExtra(EXTRA_REMINDER, reminder)
            intent.putExtra(EXTRA_IS_EDIT, isEdit)
            (context as Activity).startActivityForResult(intent, id)
        }
    }

    private val mBinder: DeviceActivityAddReminderBinding by viewBinding(DeviceActivityAddReminderBinding::bind)
    /**
     * Holds the last repeat choice so each dialog opens with it preselected.
     */
    private var selectRepeatTime: RepeatTime? = null
    private var selectRepeatTimeListener: ((RepeatTime) -> Unit)? = null

    private var mReminder: Reminder? = null
    private lateinit var weekNameList: List<WeekItem>

    override fun init() {
        initView()
        initData()
        initListener()
        initAlarmSelectView()
    }

    private fun initAlarmSelectView() {
        // Passes the existing reminder time, or null when there is no reminder to edit.
        val select = if (DateFormat.is24HourFormat(this)) {
            Select24HFragment.newInstance(mReminder?.time)
        } else {
            Select12HFragment.newInstance(mReminder?.time)
        }

        // The tag lets saveReminder find this fragment later, where it is cast to
        // OnAlarmTimeSelectListener, so both picker fragments must implement it.
        supportFragmentManager.beginTransaction()
            .replace(R.id.device_linearlayout, select, FRAGMENT_TAG)
            .commit()
    }


    private fun initData() {
        weekNameList = AlarmUtils.getWeekNameList(this)
        // Without this extra, the repeat label stays empty and saveReminder stops at its first
        // check unless a repeat is chosen.
        mReminder = intent.getParcelableExtra(EXTRA_REMINDER)
        if (mReminder != null) {
            // Turns the stored recycle mask back into a RepeatTime so the label and dialogs start
            // from it.
            val selectRepeatTime = RepeatTime.getRepeatTime(mReminder!!.recycle)
            this.selectRepeatTime = selectRepeatTime
            mBinder.tvRepeatDuration.text = AlarmUtils.getRepeatTimeText(this, selectRepeatTime, weekNameList)
        }

        selectRepeatTimeListener = { repeatTime ->
            handleRepeatTimeSelected(repeatTime)
        }
    }

    private fun handleRepeatTimeSelected(repeatTime: RepeatTime) {
        this.selectRepeatTime = repeatTime
        
        if (mReminder != null) {
            // A one-time reminder has no recycle mask and is stamped with the current time
            if (repeatTime == RepeatTime.OnlyOne()) {
                mReminder?.recycle = 0
                mReminder?.timestamp = System.currentTimeMillis()
            } else {
                // A repeating reminder keeps its mask in recycle and has its timestamp cleared to
                // 0.
                mReminder?.recycle = repeatTime.time
                mReminder?.timestamp = 0L
            }
        }
    }

    private fun initListener() {
        mBinder.clRepeatTime.setOnClickListener {
            showSelectRepeatTimeDialog()
        }
        mBinder.ivAddReminder.setOnClickListener {
            saveReminder()
        }
    }

    private fun initView() {
        val isEdit = intent?.getBooleanExtra(EXTRA_IS_EDIT, false) ?: false
        val title = if (isEdit) getString(R.string.device_edit) else getString(R.string.device_reminder_add)
        mBinder.titleBinding.titleBar.setTitle(title)
    }

    private fun saveReminder() {
        // An empty label means no repeat rule has been picked yet.
        if (mBinder.tvRepeatDuration.text == "") {
            showToastWithDuration(getString(R.string.device_add_clock_tip), true)
            return
        }

        // Recycle 0 marks a one-time reminder, which is stamped with the current time on every
        // save.
        if (mReminder?.recycle == 0) {
            mReminder?.timestamp = System.currentTimeMillis()
        }

        if (mReminder != null && mReminder!!.recycle == 0 && mReminder!!.timestamp <= 0) {
            return
        }

        mReminder?.let { reminder ->
            val fragment = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG)
            reminder.time = (fragment as OnAlarmTimeSelectListener).getTime()

            // Any positive timestamp is reset to now, so a one-time reminder records the moment it
            // was saved.
            if (reminder.timestamp > 0) {
                reminder.timestamp = System.currentTimeMillis()
            }
            
            val intent = Intent().apply {
                // mReminder is the same object as reminder here, so the updated time and timestamp
                // are returned.
                putExtra(EXTRA_REMINDER, mReminder)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun showSelectRepeatTimeDialog() {
        val reminderRepeatOptions = AlarmUtils.getRepeatTimeOptions(this, true)

        RepeatTimeDialog(
            this,
            R.string.device_alarm_recycle_time,
            reminderRepeatOptions,
            selectRepeatTime
        ) { selectTime, _, dialog: BasePopupView ->
            if (selectTime == RepeatTime.Other()) {
                showContinueSelectRepeatTimeDialog()
            } else {
                mBinder.tvRepeatDuration.text = AlarmUtils.getRepeatTimeText(
                    this,
                    selectTime,
                    weekNameList
                )
                // Sets the label before storing the choice, so saveReminder's empty-label check
                // passes afterwards.
                selectRepeatTimeListener?.invoke(selectTime)
                dialog.dismiss()
            }
        }.show()
    }

    private fun showContinueSelectRepeatTimeDialog() {
        // The resource's int array is the option list handed to the second dialog, in resource
        // order.
        val selectClockDates = this.resources.getIntArray(R.array.device_repeat_id_sort)
        // When nothing has been chosen yet, Other is the preselected value.
        val checkedRepeatTime = selectRepeatTime ?: RepeatTime.Other()

        RepeatTimeContinueDialog(
            this,
            R.string.device_alarm_recycle_time,
            selectClockDates,
            checkedRepeatTime
        ) { repeatTime, _ ->
            mBinder.tvRepeatDuration.text = AlarmUtils.getRepeatTimeText(
                this,
                repeatTime,
                weekNameList
            )
            // Sends the choice down the same path as the first dialog, so recycle and timestamp
            // are updated the same way.
            selectRepeatTimeListener?.invoke(repeatTime)
        }.show()
    }

}
