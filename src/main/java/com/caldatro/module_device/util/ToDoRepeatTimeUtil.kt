/*
 * Turns a to-do item's repeat type and weekday bit mask into localized display text.
 * getToDoWeekNameList builds the seven day names, indexed 0 (Sunday) to 6 (Saturday), that
 * getToDoRepeatText looks up when it spells out individual days.
 */
package com.caldatro.module_device.util

import android.content.Context
import com.caldatro.module_device.entity.ToDoRepeatTimeEnum
import com.brarivia.hayloufun.R

/**
 * 待办重复时间工具类
 */
object ToDoRepeatTimeUtil {

    /**
     * 获取待办重复文本
     * @param context 上下文
     * @param repeatTime 重复类型
     * @param weekBits 重复周模式（位掩码）：0b0111110=周一到周五，0b1111111=每天
     * @param weekNameList 星期名称列表
     */
    fun getToDoRepeatText(context: Context, repeatTime: Int, weekBits: Int, weekNameList: List<ToDoWeekItem>): String {
        // repeatTime is compared with the time value of a newly built instance of each enum case,
        // and the first match wins. Only values that match none of these cases fall through to the
        // weekday mask.
        return when (repeatTime) {
            ToDoRepeatTimeEnum.OnlyOne().time -> context.getString(R.string.device_only_one_time_remind)
            ToDoRepeatTimeEnum.Everyday().time -> context.getString(R.string.device_everyday)
            ToDoRepeatTimeEnum.EveryWeek().time -> context.getString(R.string.device_todo_every_week)
            ToDoRepeatTimeEnum.EveryMonth().time -> context.getString(R.string.device_todo_every_month)
            ToDoRepeatTimeEnum.EveryYear().time -> context.getString(R.string.device_every_year)
            else -> {
                // 处理按周重复的情况
                when (weekBits) {
                    // An exact value of 127 means all seven bits are set. Any bit above bit 6
                    // breaks this exact match.
                    0b1111111 -> context.getString(R.string.device_everyday)
                    // 62 sets bits 1 through 5, which are Monday to Friday when Sunday is bit 0.
                    0b0111110 -> context.getString(R.string.device_mondays_to_fridays_remind)
                    else -> {
                        val weekList = arrayListOf<Int>()
                        // A zero or negative mask adds no days, so the text is empty.
                        if (weekBits > 0) {
                            // Bit n selects weekNameList[n], so the list must hold at least seven
                            // entries. For example, 65 (0b1000001) sets bits 0 and 6 and gives the
                            // Sunday and Saturday names joined by ",".
                            for (week in 0..6) {
                                // 位运算检查是否设置
                                if ((weekBits shr week) and 0x1 == 1) {
                                    weekList.add(week)
                                }
                            }
                        }
                        weekList.sort()
                        weekList.map { value ->
                            weekNameList[value].weekName
                        }.joinToString(separator = ",")
                    }
                }
            }
        }
    }

    /**
     * 获取待办星期名称列表
     */
    fun getToDoWeekNameList(context: Context): ArrayList<ToDoWeekItem> {
        // The order must match the bit positions that getToDoRepeatText decodes.
        return arrayListOf(
            ToDoWeekItem(0, context.getString(R.string.device_every_sunday)),
            ToDoWeekItem(1, context.getString(R.string.device_every_monday)),
            ToDoWeekItem(2, context.getString(R.string.device_every_tuesday)),
            ToDoWeekItem(3, context.getString(R.string.device_every_wednesday)),
            ToDoWeekItem(4, context.getString(R.string.device_every_thursday)),
            ToDoWeekItem(5, context.getString(R.string.device_every_friday)),
            ToDoWeekItem(6, context.getString(R.string.device_every_saturday))
        )
    }

}
