/*
 * Binds medicine reminders to rows that show the time in the phone's 12- or 24-hour style, the
 * repeat text, the medicine name and an on/off checkbox. Clicks on the checkbox go to the
 * child-click listener. If the expiry pass is switched on, it unticks one-off reminders whose time
 * has passed.
 */
package com.caldatro.module_device.setting.adapter

import android.text.format.DateFormat
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_device.entity.RepeatTime
import com.caldatro.module_device.util.AlarmUtils
import com.brarivia.hayloufun.R
import com.brarivia.protocol.data.bean.Reminder
import java.util.Calendar

class MedicineReminderAdapter() :
    BaseQuickAdapter<Reminder, BaseViewHolder>(R.layout.device_item_medicine_reminder) {
    /**
     * Set to true in init, so the expiry pass runs only after a caller sets this back to false.
     */
    var skipExpiryCheck = false
    init {
        addChildClickViewIds(R.id.cbState)
        skipExpiryCheck = true
    }
    override fun convert(holder: BaseViewHolder, item: Reminder) {
        val repeatTimeText = AlarmUtils.getRepeatTimeText(
            context,
            RepeatTime.getRepeatTime(item.recycle),
            AlarmUtils.getWeekNameList(context)
        )
        val drinkTime = if (DateFormat.is24HourFormat(context)) item.time else item.get12HTimeUnit() + ' ' + item.get12HTime()
        holder.setText(R.id.device_tv_medicine_time, drinkTime)
            .setText(R.id.device_tv_medicine_repeat, repeatTimeText)
        //设置药品名称
        holder.setText(R.id.device_tv_medicine_name,item.remark ?: "")
        val checkbox = holder.getView<CheckBox>(R.id.cbState)
        checkbox.isChecked = item.enable == 1
        if (!skipExpiryCheck){
            // Only enabled one-off reminders with a non-zero timestamp are checked, and item.time
            // must split on ':' into integers.
            if (RepeatTime.getRepeatTime(item.recycle) == RepeatTime.OnlyOne() && checkbox.isChecked && item.timestamp != 0L){
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = item.timestamp
                calendar[Calendar.HOUR_OF_DAY] = item.time.split(":")[0].toInt()
                calendar[Calendar.MINUTE] = item.time.split(":")[1].toInt()
                calendar[Calendar.SECOND] = 0
                var setMil = calendar.timeInMillis
                // The trigger is the set hour:minute on the timestamp's day, moved a day ahead if
                // it is not after the timestamp. With a timestamp at 09:00, a set time of 10:00
                // stays on the same day.
                setMil = if (setMil <= item.timestamp) {
                    calendar.add(Calendar.DAY_OF_MONTH, 1) // 如果设定的时间小于等于当前时间，那么设定为第二天
                    calendar.timeInMillis
                } else {
                    calendar.timeInMillis
                }
                if (System.currentTimeMillis() >= setMil){
                    // Only the box is unticked; item.enable is left as it is.
                    checkbox.isChecked = false
                }
            }
        }

    }
}
