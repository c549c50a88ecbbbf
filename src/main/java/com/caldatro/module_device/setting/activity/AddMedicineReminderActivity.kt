/*
 * Screen for creating or editing a medicine reminder, which returns the edited Reminder to the
 * activity that launched it. startForResult passes in the reminder and an edit flag. init builds
 * the title, loads the reminder into the remark field and the repeat label, wires the listeners,
 * then hosts a 12h or 24h time picker fragment. Repeat choices from the two dialogs go through
 * onRepeatTimeChanged, which writes recycle and timestamp into mReminder. saveReminder checks the
 * inputs, copies the remark and the picker's time into the reminder, and sets it as the RESULT_OK
 * result.
 */
package com.caldatro.module_device.setting.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.format.DateFormat
import android.view.KeyEvent
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.compose.runtime.internal.StabilityInferred
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.module_device.databinding.DeviceAddMedicineReminderBinding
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
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.protocol.data.bean.Reminder
import ui.textlimit.ByteLimitTextWatcher

@StabilityInferred(parameters = 0)
class AddMedicineReminderActivity : BaseActivity(R.layout.device_add_medicine_reminder) {
    /**
     * Reminder received through the intent; it is edited in place and sent back as the result.
     */
    private var mReminder: Reminder? = null

    /**
     * Current repeat choice, used as the preselected value when either repeat dialog opens.
     */
    private var selectRepeatTime: RepeatTime? = null
    /**
     * Both dialogs report a choice through this callback, so it must be assigned in initData
     * before any dialog can open.
     */
    private var selectRepeatTimeListener: ((RepeatTime) -> Unit)? = null

    private lateinit var weekNameList: List<WeekItem>

    private fun initData() {
        this.weekNameList = AlarmUtils.getWeekNameList(this)


        // The repeat label is filled only when a reminder was passed in; otherwise it stays empty
        // and the confirm icon stays gray.
        mReminder = intent.getParcelableExtra<Reminder>(EXTRA_REMINDER)
        mReminder?.let {
            mBinder.editText.setText(it.remark ?: "")

            val repeatTime = RepeatTime.getRepeatTime(it.recycle)
            this.selectRepeatTime = repeatTime
            mBinder.recipeName.text =
                AlarmUtils.getRepeatTimeText(this, repeatTime, this.weekNameList)
        }

        selectRepeatTimeListener = this::onRepeatTimeChanged

        // Runs after the remark and repeat label are filled, because the icon state is derived
        // from those two views.
        updateBtnStatus()
    }

    private val mBinder: DeviceAddMedicineReminderBinding by viewBinding(DeviceAddMedicineReminderBinding::bind)


    private fun initView() {
        val title =
            if (intent?.getBooleanExtra(EXTRA_IS_EDIT, false) == true) getString(R.string.device_edit) else getString(
                R.string.device_reminder_add
            )
        mBinder.includeTitle.titleBar.setTitle(title)
        // Returning true for an Enter key event marks that action as handled; all other editor
        // actions return false and get default handling.
        mBinder.editText.setOnEditorActionListener(OnEditorActionListener { _: TextView?, _: Int, event: KeyEvent? ->
            if (event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                return@OnEditorActionListener true
            }
            false
        })
    }

    /**
     * initData runs after initView and before the fragment is added, so the fragment receives
     * mReminder?.time from the loaded reminder.
     */
    override fun init() {
        initView()
        initData()
        initListener()

        initMedichineSelectView()
    }

    private fun initListener() {
        mBinder.contentView.setOnClickListener {
            this@AddMedicineReminderActivity.showSelectRepeatTimeDialog()
        }
        mBinder.imageView.setOnClickListener {
            this@AddMedicineReminderActivity.saveReminder()
        }
        // When the byte-limit watcher supplies a replacement string, it is written back and the
        // cursor restored; both paths refresh the confirm icon.
        mBinder.editText.addTextChangedListener(object : ByteLimitTextWatcher(60) {
            override fun replaceText(cursor: Int, newString: String) {
                mBinder.editText.setText(newString)
                mBinder.editText.setSelection(cursor)
                updateBtnStatus()
            }

            override fun afterTextChanged(s: Editable?) {
                updateBtnStatus()
            }
        })
    }

    private fun initMedichineSelectView() {
        // The picker fragment follows the system 12/24-hour setting; either one must implement
        // OnAlarmTimeSelectListener, because saveReminder casts to it.
        val isFormat24H = DateFormat.is24HourFormat(this)
        val fragment: BaseFragment
        if (isFormat24H) {
            fragment = Select24HFragment.newInstance(mReminder?.time)
        } else {
            fragment = Select12HFragment.newInstance(mReminder?.time)
        }
        // FRAGMENT_TAG is the only link back to this fragment when the time is read on save.
        supportFragmentManager.beginTransaction()
            .replace(R.id.device_linearlayout, fragment, FRAGMENT_TAG)
            .commit()
    }


    /**
     * Validation repeats the icon rule with toasts: an empty trimmed remark is rejected first,
     * then an empty repeat label.
     */
    private fun saveReminder() {
        val textContent = mBinder.editText.text.toString().trim()

        if (textContent == "") {
            showToastWithDuration(getString(R.string.device_add_medicine_tip), true)
            return
        }
        if (mBinder.recipeName.text == "") {
            showToastWithDuration(getString(R.string.device_add_clock_tip), true)
            return
        }
        // 在选择仅响一次时，不会主动更新时间，需要主动获取
        if (this.mReminder!!.recycle == 0) {
            this.mReminder!!.timestamp = System.currentTimeMillis()
        }


        // Example: a reminder set to repeat has timestamp 0 from onRepeatTimeChanged, so the
        // refresh below is skipped and it returns with timestamp 0. A one-time reminder was just
        // stamped with the current time and gets re-stamped here.
        this.mReminder?.let {
            if (it.recycle == 0 && it.timestamp <= 0) {
                return
            }

            it.enable = 1
            it.remark = textContent
            val fragment = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG)
            // The time always comes from the hosted picker fragment, not from the time stored in
            // the incoming reminder.
            it.time = (fragment as OnAlarmTimeSelectListener).getTime()
            // 生成或更新闹钟时间
            if (it.timestamp > 0) {
                it.timestamp = System.currentTimeMillis()
            }

            val intent = Intent()
            intent.putExtra(EXTRA_REMINDER, mReminder)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * The icon is colored only when both the trimmed remark and the repeat label are non-empty.
     * The button stays clickable when gray, because saveReminder does its own checks.
     */
    private fun updateBtnStatus() {
        val remarkText = mBinder.editText.text.toString().trim()
        val selectTimeText = mBinder.recipeName.text

        var iconRes: Int = R.drawable.device_svg_confirm_gray
        if (remarkText.isNotEmpty()) {
            iconRes = if (selectTimeText.isNotEmpty()) {
                R.drawable.device_svg_confirm
            } else {
                R.drawable.device_svg_confirm_gray
            }
        }
        mBinder.imageView.setImageResource(iconRes)
    }

    private fun showContinueSelectRepeatTimeDialog() {
        // The resource id array and the current choice, or a new Other when none is set, seed the
        // detailed picker.
        val ids = this.resources.getIntArray(R.array.device_repeat_id_sort)
        RepeatTimeContinueDialog(
            this,
            R.string.device_alarm_recycle_time,
            ids,
            selectRepeatTime ?: RepeatTime.Other()
        ) { repeatTime: RepeatTime, _: BasePopupView ->
            this.mBinder.recipeName.text =
                AlarmUtils.getRepeatTimeText(this, repeatTime, this.weekNameList)
            this.selectRepeatTimeListener?.let {
                it(repeatTime)
            }
        }.show()
    }

    private fun showSelectRepeatTimeDialog() {
        val options = AlarmUtils.getRepeatTimeOptions(this, true)

        RepeatTimeDialog(
            this,
            R.string.device_alarm_recycle_time,
            options,
            selectRepeatTime
        ) { repeatTime, _, dialog ->
            if (repeatTime == RepeatTime.Other()) {
                this.showContinueSelectRepeatTimeDialog()
            } else {
                this.mBinder.recipeName.text =
                    AlarmUtils.getRepeatTimeText(
                        this,
                        repeatTime,
                        weekNameList
                    )
                this.selectRepeatTimeListener?.let { it(repeatTime) }
                dialog.dismiss()
            }
        }.show()
    }

    /**
     * One-time maps to recycle 0 with the current time as timestamp. Any other choice stores its
     * time value in recycle and clears timestamp to 0. Both cases then refresh the icon.
     */
    private fun onRepeatTimeChanged(repeatTime: RepeatTime) {
        this.selectRepeatTime = repeatTime

        this.mReminder?.let {
            if (repeatTime == RepeatTime.OnlyOne()) {
                it.recycle = 0
                it.timestamp = System.currentTimeMillis()
            } else {
                it.recycle = repeatTime.time
                it.timestamp = 0
            }
        }

        updateBtnStatus()
    }

    companion object {
        private const val EXTRA_REMINDER = "reminder"
        private const val EXTRA_IS_EDIT = "isEdit"
        private const val FRAGMENT_TAG = "medichine.add.tag"

        @JvmStatic
        fun startForResult(context: Context, reminder: Reminder?, code: Int, isEdit: Boolean) {
            val i = Intent(context, AddMedicineReminderActivity::class.java)
            i.putExtra(
                EXTRA_REMINDER,
                reminder
            )
            i.putExtra(EXTRA_IS_EDIT, isEdit)
            (context as Activity).startActivityForResult(i, code)
        }
    }
}
