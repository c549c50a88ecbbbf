/*
 * Converts alarm repeat settings between three forms: a seven-bit code where bit 0x01 is Sunday
 * and 0x40 is Saturday, sets of ClockCustomReminder days, and the label text shown to the user.
 * The codes 0, 65535, 127 and 62 are special and map to EMPTY, ONCE, EVERY_DAY and WORK_DAY.
 * parseReminderCode turns a code into text and parseCustomReminder2Code turns text back into a
 * code. Both match text against AppGlobals.getString results, so text only converts back to a code
 * if it was built from the same resources. The file also builds the three disabled default alarms
 * for a device address.
 */
package com.caldatro.haylou.ui.device.data

import com.brarivia.lib_base.utils.AppGlobals
import com.caldatro.lib_room.table.AlarmTable
import app.util2.CollectionUtils

/**
 * 获取默认的闹钟列表
 */
fun getDefaultAlarmList(address: String): List<AlarmTable> {
    // All three defaults are disabled and set to 07:00, and they differ only in turn and repeat
    // code.
    return CollectionUtils.listOf(
        AlarmTable().also {
            it.address = address
            it.enable = 0
            it.turn = 1
            // The id is built from address and turn, so each alarm for one address needs a
            // distinct turn.
            it.id = "${it.address}_${it.turn}" // 闹钟的唯一标识码 地址_序号 确保唯一
            it.time = "07:00" // 默认时间为7点
            it.repeate = 62// 默认提醒为周一至周五
            it.name = ""
        },
        AlarmTable().also {
            it.address = address
            it.enable = 0
            it.turn = 2
            it.id = "${it.address}_${it.turn}" // 闹钟的唯一标识码 地址_序号 确保唯一
            it.time = "07:00" // 默认时间为7点
            // 127 sets all seven bits, so this alarm repeats every day.
            it.repeate = 127
            it.name = ""
        },
        AlarmTable().also {
            it.address = address
            it.enable = 0
            it.turn = 3
            it.id = "${it.address}_${it.turn}" // 闹钟的唯一标识码 地址_序号 确保唯一
            it.time = "07:00" // 默认时间为7点
            // 65 is 0x01 plus 0x40, which parseCode2ReminderList reads as Sunday and Saturday.
            it.repeate = 65
            it.name = ""
        }
    )
}

/**
 * 获取重复提醒
 */
fun getRepeatCodeFromArray(array: IntArray): Int {
    // Any array whose length is not 7 gives 0, the code for no repeat.
    if (array.size != 7) return 0
    // Any 7-element array with no 0 entry returns 127 without looking at the other values.
    if (!array.contains(0)) {
        return 127
    }
    // 数组下标 -> 对应的提醒位值
    val repeatCodeMap = mutableMapOf(
        Pair(0, 1),
        Pair(1, 2),
        Pair(2, 4),
        Pair(3, 8),
        Pair(4, 16),
        Pair(5, 32),
        Pair(6, 64)
    )
    // Only entries equal to 1 add their weight, so [0,1,1,1,1,1,0] gives 2+4+8+16+32 = 62. Index 0
    // carries bit 0x01, which is read back as SUNDAY.
    return array.indices.sumOf { if (array[it] == 1) repeatCodeMap[it] ?: 0 else 0 }
}

/**
 * 从重复提醒码获取重复提醒类型列表
 */
fun parseCode2ReminderList(reminderCode: Int): List<ClockCustomReminder> {
    val list = mutableListOf<ClockCustomReminder>()
    // Each set bit adds one day. Bits above 0x40 are ignored, so 65535 yields all seven days.
    if (reminderCode and 0x01 > 0) {
        list.add(ClockCustomReminder.SUNDAY)
    }
    if (reminderCode and 0x02 > 0) {
        list.add(ClockCustomReminder.MONDAY)
    }
    if (reminderCode and 0x04 > 0) {
        list.add(ClockCustomReminder.TUESDAY)
    }
    if (reminderCode and 0x08 > 0) {
        list.add(ClockCustomReminder.WEDNESDAY)
    }
    if (reminderCode and 0x10 > 0) {
        list.add(ClockCustomReminder.THURSDAY)
    }
    if (reminderCode and 0x20 > 0) {
        list.add(ClockCustomReminder.FRIDAY)
    }
    if (reminderCode and 0x40 > 0) {
        list.add(ClockCustomReminder.SATURDAY)
    }
    // Sorting by id puts Monday first, so 65 yields [SATURDAY, SUNDAY].
    return list.sortedBy { it.id }.toList()
}

/**
 * 通过提醒选项显示文字反推 提醒类型
 */
fun parseContent2ClockReminder(reminderContent: String?): ClockReminder {
    // The text is matched against the string of each label resource, so it must be the exact label text.
    when (reminderContent) {
        // Branches are compared top-down with ==, so the first label that equals the text wins.
        AppGlobals.getString(ClockReminder.ONCE.nameResId) -> {
            return ClockReminder.ONCE
        }

        AppGlobals.getString(ClockReminder.WORK_DAY.nameResId) -> {
            return ClockReminder.WORK_DAY
        }

        AppGlobals.getString(ClockReminder.EVERY_DAY.nameResId) -> {
            return ClockReminder.EVERY_DAY
        }

        AppGlobals.getString(ClockReminder.CUSTOMS.nameResId) -> {
            return ClockReminder.CUSTOMS
        }

        "" -> {
            // Blank text means no repeat is set, and parseCustomReminder2Code turns this into 0.
            return ClockReminder.EMPTY
        }

        else -> {
            // Any other text, such as a comma-joined day list from parseCustomReminder, counts as
            // custom.
            return ClockReminder.CUSTOMS
        }
    }
}

/**
 * 将自定义的提醒列表解析成string  “周一,周二,周三”
 */
fun parseCustomReminder(selectList: Set<ClockCustomReminder>): String {
    if (selectList.isEmpty()) {
        return ""
    }
    // The set holds enum values, so size 7 means every day is present.
    if (selectList.size == 7) {
        return AppGlobals.getString(ClockReminder.EVERY_DAY.nameResId)
    }
    // Five days with no Saturday or Sunday can only be Monday through Friday.
    if (selectList.size == 5
        && !selectList.contains(ClockCustomReminder.SATURDAY)
        && !selectList.contains(ClockCustomReminder.SUNDAY)
    ) {
        return AppGlobals.getString(ClockReminder.WORK_DAY.nameResId)
    }
    // The text is sorted by id, so {SUNDAY, MONDAY} becomes the Monday label, a comma, then the
    // Sunday label.
    return selectList.sortedBy { it.id }.map { AppGlobals.getString(it.nameResId) }
        .joinToString(",")
}

/**
 * 通过重复提醒选项文字 获取重复提醒码
 */
fun parseCustomReminder2Code(reminderContent: String): Int {
    // The text is classified first, and only CUSTOMS falls through to the per-day parsing below.
    return when (val reminder = parseContent2ClockReminder(reminderContent)) {
        ClockReminder.EMPTY -> {
            0
        }

        ClockReminder.ONCE -> {
            // 65535 is the ONCE code that parseReminderCode maps back to the ONCE label.
            65535
        }

        ClockReminder.EVERY_DAY -> {
            127
        }

        ClockReminder.WORK_DAY -> {
            62
        }

        else -> {
            var reminderCode = 0
            // Each comma-separated piece adds the weight of the day label it equals, and pieces
            // that match no label add 0. For example, the Monday and Friday labels give 0x02 +
            // 0x20 = 34.
            reminderContent.split(",").forEach { s ->
                reminderCode += when (s) {
                    AppGlobals.getString(ClockCustomReminder.SUNDAY.nameResId) -> {
                        0x01
                    }

                    AppGlobals.getString(ClockCustomReminder.MONDAY.nameResId) -> {
                        0x02
                    }

                    AppGlobals.getString(ClockCustomReminder.TUESDAY.nameResId) -> {
                        0x04
                    }

                    AppGlobals.getString(ClockCustomReminder.WEDNESDAY.nameResId) -> {
                        0x08
                    }

                    AppGlobals.getString(ClockCustomReminder.THURSDAY.nameResId) -> {
                        0x10
                    }

                    AppGlobals.getString(ClockCustomReminder.FRIDAY.nameResId) -> {
                        0x20
                    }

                    AppGlobals.getString(ClockCustomReminder.SATURDAY.nameResId) -> {
                        0x40
                    }

                    else -> {
                        0
                    }
                }
            }
            reminderCode
        }
    }
}

/**
 * 提醒码 转 提醒内容
 */
fun parseReminderCode(reminderCode: Int): String {
    // Only the exact codes 0, 65535, 127 and 62 get a single label. Every other code is listed day
    // by day, so 65 shows the Saturday and Sunday labels.
    return when (reminderCode) {
        0 -> {
            ""
        }

        65535 -> {
            AppGlobals.getString(ClockReminder.ONCE.nameResId)
        }

        127 -> {
            AppGlobals.getString(ClockReminder.EVERY_DAY.nameResId)
        }

        62 -> {
            AppGlobals.getString(ClockReminder.WORK_DAY.nameResId)
        }

        else -> {
            parseCode2ReminderList(reminderCode).sortedBy { it.id }
                .map { AppGlobals.getString(it.nameResId) }
                .joinToString(",")
        }
    }
}
