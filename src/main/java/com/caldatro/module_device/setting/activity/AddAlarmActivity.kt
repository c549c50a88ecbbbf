/*
 * Edits one Alarm handed in by the caller and returns it as the activity result. init wires the
 * repeat, tag and sound-mode rows, builds the week names and installs the repeat listener. It then
 * fills the rows from the incoming alarm and places a 12- or 24-hour picker fragment under a fixed
 * tag. A repeat choice flows from RepeatTimeDialog through onWeekSelect, and for "other" also
 * through RepeatTimeContinueDialog and onContinueRepeatTimeConfirmed, into
 * selectRepeatTimeListener. The confirm button reads the time from the fragment, stores the tag,
 * sets the result and finishes.
 */
package com.caldatro.module_device.setting.activity

import android.content.Intent
import android.text.TextUtils
import android.text.format.DateFormat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.module_device.databinding.DeviceAddAlarmBinding
import com.caldatro.module_device.dialog.DeviceInputDialog
import com.caldatro.module_device.dialog.RepeatTimeContinueDialog
import com.caldatro.module_device.dialog.RepeatTimeDialog
import com.caldatro.module_device.dialog.SingleModeDialog
import com.caldatro.module_device.entity.Alarm
import com.caldatro.module_device.entity.RepeatTime
import com.lxj.xpopup.core.BasePopupView
import com.caldatro.module_device.setting.callback.OnAlarmTimeSelectListener
import com.caldatro.module_device.setting.fragment.Select12HFragment
import com.caldatro.module_device.setting.fragment.Select24HFragment
import com.caldatro.module_device.util.AlarmUtils
import com.caldatro.module_device.util.WeekItem
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showToastWithDuration
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.ui.BaseFragment

class AddAlarmActivity: BaseActivity(R.layout.device_add_alarm) {
    private val mBinder by viewBinding(DeviceAddAlarmBinding::bind)

    /**
     * Alarm from the "alarm" extra. The dialogs edit it in place, and it is sent back as the
     * result. While it is null, saving does nothing.
     */
    private var mEditAlarm: Alarm? = null

    /**
     * Latest repeat choice, preselected when a repeat dialog opens.
     */
    private var selectRepeatTime: RepeatTime? = null

    /**
     * Set in init before initAlarmData, which needs it to format the repeat text.
     */
    private lateinit var weekNameList: List<WeekItem>

    private var selectRepeatTimeListener: ((RepeatTime) -> Unit)? = null

    /**
     * 初始化闹钟数据
     */
    private fun initAlarmData() {
        // "isAdd" defaults to true, so a missing extra shows the add title.
        mEditAlarm = intent.getParcelableExtra("alarm")
        if (intent.getBooleanExtra("isAdd", true)) {
            mBinder.titleBar.setText(R.string.device_add_alarm)
        } else {
            mBinder.titleBar.setText(R.string.device_edit_clock)
        }
        // Without an alarm the rows keep their layout text and the picker gets a null time.
        val editAlarm = mEditAlarm ?: return
        val repeatTime = RepeatTime.getRepeatTime(editAlarm.recycle)
        // tvTime holds the sound-mode label and tvDelete holds the repeat text.
        mBinder.tvTime.setText(getString(Alarm.getSoundModeStrRes(editAlarm.soundMode)))

        selectRepeatTime = repeatTime
        mBinder.tvDelete.text = AlarmUtils.getRepeatTimeText(this, repeatTime, weekNameList)

        // An empty mark falls back to the generic alarm label.
        mBinder.tvTitle.text =
            if (TextUtils.isEmpty(editAlarm.mark)) getString(R.string.device_alarm) else editAlarm.mark
    }

    private fun initAlarmSelectView() {
        // The picker follows the system 12/24-hour setting. Either picker starts from the alarm's
        // time, or null.
        val is24HourFormat = DateFormat.is24HourFormat(this)
        val fragment: BaseFragment = if (is24HourFormat) {
            Select24HFragment.newInstance(mEditAlarm?.time)
        } else {
            Select12HFragment.newInstance(mEditAlarm?.time)
        }

       // Stored under FRAGMENT_TAG so saveAlarmData can look the picker up by tag.
       supportFragmentManager
            .beginTransaction()
            .replace(R.id.device_linearlayout, fragment, FRAGMENT_TAG)
            .commit()
    }

    /**
     * 保存闹钟数据
     */
    private fun saveAlarmData() {
        // An empty repeat row means no repeat was chosen, so a tip is shown and the screen stays
        // open.
        if (mBinder.tvDelete.text == "") {
            showToastWithDuration(getString(R.string.device_add_clock_tip), true)
            return
        }
        val editAlarm = mEditAlarm ?: return
        // recycle 0 marks a one-time alarm, which is stamped with the current time when saved.
        if (editAlarm.recycle == 0) {
            editAlarm.timestamp = System.currentTimeMillis()
        }
        if (editAlarm.recycle == 0 && editAlarm.timestamp == 0L) {
            return
        }
        // Saving always switches the alarm on.
        editAlarm.state = true
        // The cast needs the tagged fragment to implement OnAlarmTimeSelectListener. Both picker
        // fragments added in initAlarmSelectView sit under this tag.
        val listener =
            supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) as OnAlarmTimeSelectListener
        editAlarm.time = listener.getTime()
        if (editAlarm.recycle == 0) {
            editAlarm.timestamp = System.currentTimeMillis()
        }
        // The tag row text is saved even when it is only the fallback label.
        editAlarm.mark = mBinder.tvTitle.text.toString()
        setResult()
        finish()
    }

    /**
     * Sends RESULT_OK with the alarm only if a repeat is shown and the alarm either repeats or has
     * a timestamp. Otherwise the result is left unset.
     */
    private fun setResult() {
        val editAlarm = mEditAlarm
        if (editAlarm != null && mBinder.tvDelete.text != "" && (editAlarm.recycle != 0 || editAlarm.timestamp != 0L)) {
            val intent = Intent()
            intent.putExtra("alarm", mEditAlarm)
            setResult(RESULT_OK, intent)
        }
    }

    /**
     * 选择“其他”后继续选择重复时间的弹窗
     */
    private fun showContinueSelectRepeatTimeDialog() {
        val ids = resources.getIntArray(R.array.device_repeat_id_sort)
        // Opens with the current choice, or RepeatTime.Other() if none was made yet.
        RepeatTimeContinueDialog(this, R.string.device_alarm_recycle_time,
            ids, selectRepeatTime ?: RepeatTime.Other()) { repeatTime, popup ->
            onContinueRepeatTimeConfirmed(this, repeatTime, popup)
        }.show()
    }

    /**
     * 显示输入闹钟标签的弹窗
     */
    private fun showInputTagDialog() {
        // Input is capped at MAX_INPUT_LENGTH (21) characters. Only the row text changes; the mark
        // is written at save.
        DeviceInputDialog(
            this,
            R.string.device_alarm_tag,
            MAX_INPUT_LENGTH) {
                mBinder.tvTitle.setText(it)
        }.show()
    }

    /**
     * 选择闹钟重复时间
     */
    private fun showSelectRepeatTimeDialog() {
        // The once option is offered only when the alarm reports isSupportOnceAlarm, and never
        // when there is no alarm.
        val options: List<Pair<RepeatTime, String>> =
            AlarmUtils.getRepeatTimeOptions(this, mEditAlarm?.isSupportOnceAlarm ?: false)

        RepeatTimeDialog(this, R.string.device_alarm_recycle_time,
            options, selectRepeatTime) { repeatTime, which, dialog ->
            onWeekSelect(this, repeatTime, which, dialog)
        }.show()
    }

    private fun showSoundModeDialog(selectMode: Int) {
        // Offers modes 0, 1 and 2, each labelled by Alarm.getSoundModeStrRes, with the current
        // mode preselected.
        SingleModeDialog(
            this,
            R.string.device_alarm_sound_mode,
            listOf(0, 1, 2)
                .map { Pair(it, getString(Alarm.getSoundModeStrRes(it))) }
                .toMutableList(),
            selectMode
        ) { mode, _, dialog ->
            mBinder.tvTime.setText(getString(Alarm.getSoundModeStrRes(mode)))
            dialog.dismiss()
            // The mode goes onto the alarm at once, but reaches the caller only if the alarm is
            // saved.
            mEditAlarm?.soundMode = mode
        }.show()
    }

    override fun init() {
        // Defaults to false, which hides the divider and both tag rows.
        val isShowFlag = intent.getBooleanExtra("isShowFlag", false)
        // Sound-mode rows appear only when the connected watch config supports them.
        if (WatchDataHelper.getWatchData().watchConfig.isSupportAlarmSoundMode){
            mBinder.groupSoundMode.show()
        } else {
            mBinder.groupSoundMode.hide()
        }
        weekNameList = AlarmUtils.getWeekNameList(this)

        mBinder.tvRepeat.setOnClickListener { showSelectRepeatTimeDialog() }
        mBinder.tvDelete.setOnClickListener { showSelectRepeatTimeDialog() }
        mBinder.alarmTag.setOnClickListener { showInputTagDialog() }
        mBinder.tvTitle.setOnClickListener { showInputTagDialog() }
        mBinder.tvTime.setOnClickListener { showSoundModeDialog(mEditAlarm?.soundMode ?: 0) }
        mBinder.tvSubtitle.setOnClickListener { showSoundModeDialog(mEditAlarm?.soundMode ?: 0) }
        if(!isShowFlag){
            mBinder.divider1.hide()
            mBinder.alarmTag.hide()
            mBinder.tvTitle.hide()
        }

        with(mBinder.titleBar) {
            setRightIcon(R.drawable.device_svg_confirm)
            setOnRightClickListener { saveAlarmData() }
        }

        // OnlyOne sets recycle 0 and stamps the current time. Any other choice copies
        // repeatTime.time into recycle and clears the timestamp; for example, a time of 5 gives
        // recycle 5 and timestamp 0.
        selectRepeatTimeListener = { repeatTime ->
            selectRepeatTime = repeatTime
            if (mEditAlarm != null) {
                if (repeatTime == RepeatTime.OnlyOne()) {
                    mEditAlarm?.recycle = 0
                    mEditAlarm?.timestamp = System.currentTimeMillis()
                } else {
                    mEditAlarm?.recycle = repeatTime.time
                    mEditAlarm?.timestamp = 0L
                }
            }
        }

        // Must come before initAlarmSelectView, which reads mEditAlarm set here.
        initAlarmData()
        initAlarmSelectView()
    }

    companion object {
        private const val MAX_INPUT_LENGTH = 21
        private const val FRAGMENT_TAG = "alarm.add.tag"

        /**
         * Launched for a result with request code 1000. Only AlarmListActivity can call this.
         */
        fun start(context: AlarmListActivity, alarm: Alarm, isAdd: Boolean, isShowFlag: Boolean) {
            val intent = Intent(context, AddAlarmActivity::class.java)
            intent.putExtra("alarm", alarm)
            intent.putExtra("isAdd",isAdd)
            intent.putExtra("isShowFlag", isShowFlag)
            context.startActivityForResult(intent, 1000)
        }

        /** A repeat choice: "other" asks for the days, any other is shown on the repeat row and passed on. */
        @JvmStatic
        fun onWeekSelect(activity: AddAlarmActivity, repeatTime: RepeatTime?, which: Int?, dialog: BasePopupView?) {
            // repeatTime must not be null. For "other" the first dialog stays open while the day
            // picker is shown.
            if (repeatTime!!.equals(RepeatTime.Other())) {
                activity.showContinueSelectRepeatTimeDialog()
            } else {
                activity.mBinder.tvDelete.setText(
                    AlarmUtils.getRepeatTimeText(activity, repeatTime, activity.weekNameList)
                )
                activity.selectRepeatTimeListener?.invoke(repeatTime)
                // Closes the list dialog only after a direct choice.
                dialog!!.dismiss()
            }
        }

        /** The repeat days picked after "other": shown on the repeat row and passed on. */
        @JvmStatic
        fun onContinueRepeatTimeConfirmed(activity: AddAlarmActivity, repeatTime: RepeatTime, popup: BasePopupView) {
            // Updates the row and the alarm the same way as a direct choice in onWeekSelect.
            activity.mBinder.tvDelete.setText(AlarmUtils.getRepeatTimeText(activity, repeatTime, activity.weekNameList))
            activity.selectRepeatTimeListener?.invoke(repeatTime)
        }
    }
}
