/*
 * Binds each WorldClockBean to a list row showing its city name, its whole-hour offset from local
 * time, and the current time and date in that zone with a localized weekday name. Callers must set
 * localOffset and hourMillis before rows bind, because convert computes every offset from both.
 */
package com.caldatro.module_device.setting.adapter

import android.util.Log

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_common.utils.ResourceUtils
import com.caldatro.module_device.StringResources
import com.caldatro.module_device.ViewIds
import com.caldatro.module_device.entity.WorldClockBean

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

import kotlin.math.abs

/**
 * 世界时钟适配器
 */
class WorldClockAddAdapter protected constructor(
) :
    BaseQuickAdapter<WorldClockBean, BaseViewHolder>(
        0) {

    // 本地时区的原始偏移（毫秒）
    @JvmField
    var localOffset = 0

    // 每小时的毫秒数，用于换算时差
    @JvmField
    var hourMillis = 0

    public override fun convert(helper: BaseViewHolder, item: WorldClockBean) {
        helper.setText(ViewIds.tv_city_name, item.cityName)
        var calendar = Calendar.getInstance()
        Log.e("test", "time=" + calendar.time + " ")

        // Only the zone's raw offset is used, so daylight-saving shifts are not reflected in the
        // offset text or the shown time.
        val options = TimeZone.getTimeZone(item.tomeZoneId)
        val offset1 = options.rawOffset
        Log.e("test", "offset=$offset1")

        //时差
        if (localOffset == offset1) {
            helper.setText(ViewIds.tv_time_offset, "与本地时间相同")
        } else if (localOffset > offset1) {
            // timeDiff is negative here. For example, a local offset of 28800000 ms, a target of 0
            // and hourMillis of 3600000 give -8, shown as 慢8小时. Integer division truncates, so
            // half-hour zones lose the fraction.
            val timeDiff = offset1 - localOffset
            helper.setText(ViewIds.tv_time_offset, "慢" + (abs(timeDiff / hourMillis)) + "小时")
        } else {
            val timeDiff = offset1 - localOffset
            helper.setText(ViewIds.tv_time_offset, "快"+(timeDiff / hourMillis) + "小时")
        }
        // Shifts the current instant by the offset difference so that formatting it in the local
        // zone yields the target zone's wall-clock time.
        val date = calendar.timeInMillis + (offset1 - localOffset)

        //格式化时间

        val formatter = SimpleDateFormat("HH:mm")
        helper.setText(ViewIds.tv_time, TimeUtils.millis2String(date, formatter))

        // 显示日期
        calendar.timeInMillis = date
        // Calendar.MONTH is zero-based, which is why 1 is added before printing month/day.
        helper.setText(
            ViewIds.tv_date,
            (calendar.get(Calendar.MONTH) + 1).toString() +
                    "/" +
                    calendar.get(Calendar.DAY_OF_MONTH) +
                    "  " +
                    getWeekdayName(calendar.get(Calendar.DAY_OF_WEEK))
        )
    }

    /**
     * Maps a Calendar.DAY_OF_WEEK value to a localized name, and any value not matched, including
     * SUNDAY, falls through to Sunday.
     */
    fun getWeekdayName(day: Int): String {
        return when (day) {
            Calendar.MONDAY -> ResourceUtils.getString(StringResources.common_calendar_monday)
            Calendar.TUESDAY -> ResourceUtils.getString(StringResources.common_calendar_tuesday)
            Calendar.WEDNESDAY -> ResourceUtils.getString(StringResources.common_calendar_wednesday)
            Calendar.THURSDAY -> ResourceUtils.getString(StringResources.common_calendar_thursday)
            Calendar.FRIDAY -> ResourceUtils.getString(StringResources.common_calendar_friday)
            Calendar.SATURDAY -> ResourceUtils.getString(StringResources.common_calendar_saturday)
            else -> ResourceUtils.getString(StringResources.common_calendar_sunday)
        }
    }
}
