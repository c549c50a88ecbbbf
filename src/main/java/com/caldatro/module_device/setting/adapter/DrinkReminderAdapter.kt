/*
 * Binds drink reminders to rows that show the time in the phone's 12- or 24-hour style, the repeat
 * text and an on/off checkbox. Clicks on the checkbox reach the adapter's child-click listener.
 * Setting enabled to false dims and locks every row. Setting skipExpiryCheck to false unticks
 * one-off reminders whose time has passed.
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

class DrinkReminderAdapter : BaseQuickAdapter<Reminder, BaseViewHolder>(R.layout.device_item_reminder) {
    /**
     * Starts as true, so the expiry pass runs only once a caller sets this to false.
     */
    var skipExpiryCheck = true
    var enabled = true
    init {
        addChildClickViewIds(R.id.cbState)
    }
    override fun convert(holder: BaseViewHolder, item: Reminder) {
        val repeatTimeText = AlarmUtils.getRepeatTimeText(
            context,
            RepeatTime.getRepeatTime(item.recycle),
            AlarmUtils.getWeekNameList(context)
        )
        val drinkTime = if (DateFormat.is24HourFormat(context)) item.time else item.get12HTimeUnit() + ' ' + item.get12HTime()
        holder.setText(R.id.device_tv_reminder_time, drinkTime)
            .setText(R.id.device_tv_reminder_repeat, repeatTimeText)
        val checkbox = holder.getView<CheckBox>(R.id.cbState)
        checkbox.isChecked = item.enable == 1
        checkbox.isEnabled = enabled
        if (enabled) {
            holder.itemView.alpha = 1f
        } else {
            holder.itemView.alpha = 0.5f
        }
         if (!skipExpiryCheck){
             // Only enabled one-off reminders with a non-zero timestamp are checked. item.time
             // must split on ':' into an integer hour and minute.
             if (RepeatTime.getRepeatTime(item.recycle) == RepeatTime.OnlyOne() && checkbox.isChecked && item.timestamp != 0L){
                 val calendar = Calendar.getInstance()
                 calendar.timeInMillis = item.timestamp
                 calendar[Calendar.HOUR_OF_DAY] = item.time.split(":")[0].toInt()
                 calendar[Calendar.MINUTE] = item.time.split(":")[1].toInt()
                 calendar[Calendar.SECOND] = 0
                 var setMil = calendar.timeInMillis
                 // The trigger time is moved to the next day unless it falls after the timestamp.
                 // For example, with a saved time of 09:00 and a set time of 08:30, the reminder
                 // is due at 08:30 the next day.
                 setMil = if (setMil <= item.timestamp) {
                     calendar.add(Calendar.DAY_OF_MONTH, 1) // 如果设定的时间小于等于当前时间，那么设定为第二天
                     calendar.timeInMillis
                 } else {
                     calendar.timeInMillis
                 }
                 if (System.currentTimeMillis() >= setMil){
                     // Only the box is unticked; item.enable keeps its value.
                     checkbox.isChecked = false
                 }
             }
         }

    }
}
