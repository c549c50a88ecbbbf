/*
 * Builds the localized choices and display text for alarm repeat settings. getRepeatTimeOptions
 * supplies the picker entries, and getWeekNameList supplies seven day names indexed 0 (Sunday) to
 * 6 (Saturday). getRepeatTimeText uses that index order to decode a weekday bit mask into text.
 */
package com.caldatro.module_device.util

import android.content.Context
import com.caldatro.module_device.entity.RepeatTime
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity

object AlarmUtils {

    /**
     * 获取重复时间选项列表
     * @param includeOnlyOne 是否包含"仅一次提醒"选项
     */
     fun getRepeatTimeOptions(activity: BaseActivity, includeOnlyOne: Boolean): ArrayList<Pair<RepeatTime, String>> {
        // The list always holds these three entries, in this order.
        val options = arrayListOf<Pair<RepeatTime, String>>(
            Pair(RepeatTime.MondaysToFridays(), activity.getString(R.string.device_mondays_to_fridays_remind)),
            Pair(RepeatTime.Everyday(), activity.getString(R.string.device_everyday)),
            Pair(RepeatTime.Other(), activity.getString(R.string.device_custom))
        )
        // With the flag set, the one-time option is inserted at index 0, so it comes first and the
        // list holds four entries.
        if (includeOnlyOne) {
            options.add(0, Pair(RepeatTime.OnlyOne(), activity.getString(R.string.device_only_one_time_remind)))
        }
        return options
    }

    /**
     * Each index matches a bit position in the masks that getRepeatTimeText decodes, so the list
     * must keep this order and length.
     */
    fun getWeekNameList(context: Context): ArrayList<WeekItem> {
        return arrayListOf(
            WeekItem(0, context.getString(R.string.device_every_sunday)),
            WeekItem(1, context.getString(R.string.device_every_monday)),
            WeekItem(2, context.getString(R.string.device_every_tuesday)),
            WeekItem(3, context.getString(R.string.device_every_wednesday)),
            WeekItem(4, context.getString(R.string.device_every_thursday)),
            WeekItem(5, context.getString(R.string.device_every_friday)),
            WeekItem(6, context.getString(R.string.device_every_saturday))
        )
    }

    /**
     * 获取重复时间文本
     */
    fun getRepeatTimeText(context: Context, repeatTime: RepeatTime, weekNameList: List<WeekItem>): String {
        // The first matching type wins; any type not listed here falls through to the one-time
        // text at the end.
        return if (repeatTime is RepeatTime.OnlyOne) {
            context.getString(R.string.device_only_one_time_remind)
        } else if (repeatTime is RepeatTime.MondaysToFridays) {
            context.getString(R.string.device_mondays_to_fridays_remind)
        } else if (repeatTime is RepeatTime.Everyday) {
            context.getString(R.string.device_everyday)
        } else if (repeatTime is RepeatTime.Normal) {
            // Bit n of time marks day n of weekNameList, so the list must have at least seven
            // entries. For example, time 34 (0b0100010) sets bits 1 and 5 and yields the Monday
            // and Friday names joined by ",".
            val time = repeatTime.time
            val weekList = arrayListOf<Int>()
            // Zero or a negative mask adds no days, so the result is an empty string.
            if (time > 0) {
                // Only bits 0 to 6 are read, and any higher bits are ignored.
                for (week in 0..6) {
                    // 位运算检查是否设置
                    if ((time shr week) and 0x1 == 1) {
                        weekList.add(week)
                    }
                }
            }
            weekList.sort()
            weekList.map { value ->
                weekNameList[value].weekName
            }.joinToString(separator = ",")
        } else if (repeatTime is RepeatTime.Empty) {
            ""
        } else {
            // Reached for any RepeatTime type not matched above.
            context.getString(R.string.device_only_one_time_remind)
        }
    }
}
