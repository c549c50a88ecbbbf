/*
 * Converts alarms and drink reminders between the app's beans and the watch SDK's models, in both
 * directions. Each direction formats or parses the time as "HH:mm" and remaps the weekly repeat
 * bits one at a time: SDK flags 1, 2, 4, 8, 16 and 32 become app bits 0x02 to 0x40, and SDK flag
 * 64 becomes app bit 0x01. A repeat of 0 on either side means a one-off entry. Going toward the
 * SDK, the date fields are always filled from the current calendar day.
 */
package com.caldatro.haylou.service.watch.fitcloud.data.ext

import com.pritezo.fitcloud.sdk.v2.model.settings.FcAlarm
import com.pritezo.fitcloud.sdk.v2.model.settings.FcRepeatFlag
import com.pritezo.fitcloud.sdk.v2.model.settings.FcSchedule
import com.brarivia.protocol.data.bean.AlarmBean
import com.brarivia.protocol.data.bean.Reminder

import java.util.Calendar

fun FcSchedule.fcSchedule2DrinkReminder(): Reminder {
    // Pads each part to two digits, so hour 7 and minute 5 give "07:05"; values that already have
    // two or more digits are used as they are.
    val time = (if (hour.toString().length == 1) "0$hour" else hour.toString()) + ":" + (if (minute.toString().length == 1) "0$minute" else minute.toString())
    var timestamp = 0L
    val recycle: Int
    // A one-off reminder gets the current time as its timestamp, while a repeating one keeps 0.
    if (repeat == 0) {
        timestamp = System.currentTimeMillis()
        //单次
        recycle = 0
    } else {
        var rec = 0
        // Builds the app's bit mask one flag at a time, so SDK flags 1 and 64 set give 0x02 + 0x01
        // = 3.
        if (FcRepeatFlag.isRepeatEnabled(repeat,1)) {
            rec += 0x02
        }
        if (FcRepeatFlag.isRepeatEnabled(repeat,2)) {
            rec += 0x04
        }
        if (FcRepeatFlag.isRepeatEnabled(repeat,4)) {
            rec += 0x08
        }
        if (FcRepeatFlag.isRepeatEnabled(repeat,8)) {
            rec += 0x10
        }
        if (FcRepeatFlag.isRepeatEnabled(repeat,16)) {
            rec += 0x20
        }
        if (FcRepeatFlag.isRepeatEnabled(repeat,32)) {
            rec += 0x40
        }
        if (FcRepeatFlag.isRepeatEnabled(repeat,64)) {
            rec += 0x01
        }
        recycle = rec
    }
    return Reminder(id, if (isEnabled) 1 else 0, time, recycle, label, timestamp)
}

fun Reminder.drinkReminder2FcSchedule(): FcSchedule {
    val calendar = Calendar.getInstance()
    // Expects time as "hour:minute"; a missing colon or a non-numeric part makes the split
    // indexing or toInt throw.
    val hour = time.split(":")[0].toInt()
    val minute: Int = time.split(":")[1].toInt()
    var repeat = 0
    if (recycle == 0) {
        //单次
        if (timestamp > 0) {
            repeat = 0
        }
    } else {
        //周循环
        if ((recycle and 0x02) > 0) {
            // Reverses the mapping in fcSchedule2DrinkReminder, so recycle 3 (bits 0x02 and 0x01)
            // sets SDK flags 1 and 64.
            repeat = FcRepeatFlag.setRepeatEnabled(repeat,1,true)
        }
        if ((recycle and 0x04) > 0) {
            repeat = FcRepeatFlag.setRepeatEnabled(repeat,2,true)
        }
        if ((recycle and 0x08) > 0) {
            repeat = FcRepeatFlag.setRepeatEnabled(repeat,4,true)
        }
        if ((recycle and 0x10) > 0) {
            repeat = FcRepeatFlag.setRepeatEnabled(repeat,8,true)
        }
        if ((recycle and 0x20) > 0) {
            repeat = FcRepeatFlag.setRepeatEnabled(repeat,16,true)
        }
        if ((recycle and 0x40) > 0) {
            repeat = FcRepeatFlag.setRepeatEnabled(repeat,32,true)
        }
        if ((recycle and 0x01) > 0) {
            repeat = FcRepeatFlag.setRepeatEnabled(repeat,64,true)
        }
    }
    return FcSchedule(id).also {
        it.type = 0
        it.enabled = enable==1
        it.repeat = repeat
        // Only hour and minute come from the reminder, and year, month and day are today's date;
        // month gets +1 because Calendar.MONTH counts from 0.
        it.year = calendar[Calendar.YEAR]
        it.month = calendar[Calendar.MONTH] + 1
        it.day = calendar[Calendar.DAY_OF_MONTH]
        it.hour = hour
        it.minute = minute
        // A null remark is sent as an empty label.
        it.label = remark?:""
    }
}


//将设备返回的闹钟数据 解析成需要的格式
fun FcAlarm.parse2AlarmBean(): AlarmBean {
    // Uses the same two-digit "HH:mm" formatting and repeat remapping as fcSchedule2DrinkReminder,
    // but wraps the result in an AlarmBean; one-off alarms get the current time as their
    // timestamp.
    val time = (if (hour.toString().length == 1) "0$hour" else hour.toString()) + ":" + (if (minute.toString().length == 1) "0$minute" else minute.toString())
    var timestamp = 0L
    val recycle: Int
    if (repeat == 0) {
        timestamp = System.currentTimeMillis()
        //单次
        recycle = 0
    } else {
        var rec = 0
        if (FcRepeatFlag.isRepeatEnabled(repeat,1)) {
            rec += 0x02
        }
        if (FcRepeatFlag.isRepeatEnabled(repeat,2)) {
            rec += 0x04
        }
        if (FcRepeatFlag.isRepeatEnabled(repeat,4)) {
            rec += 0x08
        }
        if (FcRepeatFlag.isRepeatEnabled(repeat,8)) {
            rec += 0x10
        }
        if (FcRepeatFlag.isRepeatEnabled(repeat,16)) {
            rec += 0x20
        }
        if (FcRepeatFlag.isRepeatEnabled(repeat,32)) {
            rec += 0x40
        }
        if (FcRepeatFlag.isRepeatEnabled(repeat,64)) {
            rec += 0x01
        }
        recycle = rec
    }
    return AlarmBean(id, label, time, if (isEnabled) 1 else 0, recycle, timestamp)
}

//将给设备的闹钟数据 解析成SDK需要的单位
fun AlarmBean.parse2FcAlarm(): FcAlarm {
    val calendar = Calendar.getInstance()
    // Has the same "hour:minute" precondition as drinkReminder2FcSchedule, so a malformed time
    // throws.
    val hour = time.split(":")[0].toInt()
    val minute: Int = time.split(":")[1].toInt()
    var repeat = 0
    if (this.repeat == 0) {
        //单次
        if (timestamp > 0) {
            repeat = 0
        }
    } else {
        //周循环
        if ((this.repeat and 0x02) > 0) {
            // Uses the same bit mapping as for reminders: app bit 0x01 maps to SDK flag 64, and
            // every other app bit maps to the flag one place lower.
            repeat = FcRepeatFlag.setRepeatEnabled(repeat,1,true)
        }
        if ((this.repeat and 0x04) > 0) {
            repeat = FcRepeatFlag.setRepeatEnabled(repeat,2,true)
        }
        if ((this.repeat and 0x08) > 0) {
            repeat = FcRepeatFlag.setRepeatEnabled(repeat,4,true)
        }
        if ((this.repeat and 0x10) > 0) {
            repeat = FcRepeatFlag.setRepeatEnabled(repeat,8,true)
        }
        if ((this.repeat and 0x20) > 0) {
            repeat = FcRepeatFlag.setRepeatEnabled(repeat,16,true)
        }
        if ((this.repeat and 0x40) > 0) {
            repeat = FcRepeatFlag.setRepeatEnabled(repeat,32,true)
        }
        if ((this.repeat and 0x01) > 0) {
            repeat = FcRepeatFlag.setRepeatEnabled(repeat,64,true)
        }
    }
    // The bean's turn becomes the SDK alarm's constructor argument; the date fields again come
    // from the current day, and a null remark becomes "".
    return FcAlarm(this.turn).also {
        it.enabled = this.enable==1
        it.repeat = repeat
        it.year = calendar[Calendar.YEAR]
        it.month = calendar[Calendar.MONTH] + 1
        it.day = calendar[Calendar.DAY_OF_MONTH]
        it.hour = hour
        it.minute = minute
        it.label = this.remark?:""
    }
}
