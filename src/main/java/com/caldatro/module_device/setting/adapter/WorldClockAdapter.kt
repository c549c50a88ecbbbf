/*
 * Lists world-clock cities, showing each one's name, offset label, current time and date as seen
 * in that city. The language flag and the local raw offset are captured once, when the adapter is
 * built. Each bind shifts the current instant by the difference between the city and local
 * offsets, then formats the shifted value in the local zone.
 */
package com.caldatro.module_device.setting.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.module_device.data.ClockCity
import com.caldatro.module_device.data.getCityName
import com.caldatro.module_device.data.getTimeZone
import com.caldatro.module_device.data.timeZoneString
import com.brarivia.hayloufun.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

class WorldClockAdapter(data: MutableList<ClockCity>) : BaseQuickAdapter<ClockCity, BaseViewHolder>(
    R.layout.device_item_world_clock, data
) {
    /**
     * True when the system language starts with "zh" in any letter case; it picks which city name
     * is shown.
     */
    private val isChinese = CommonUtil.getSystemLanguage().startsWith("zh", true)
    private val localRawOffset = TimeZone.getDefault().rawOffset
    override fun convert(holder: BaseViewHolder, item: ClockCity) {
        holder.setText(R.id.tv_city_name, item.getCityName(isChinese))
        val rightNow: Calendar = Calendar.getInstance()
        val offSet: Int = item.getTimeZone().rawOffset
        holder.setText(R.id.tv_time_offset, item.timeZoneString)
        // Shifted so that local-zone formatting shows the city's wall time. For example, local
        // UTC+8 (28,800,000 ms) and city UTC+1 (3,600,000 ms) give −25,200,000 ms, so 15:00 here
        // shows 08:00. Raw offsets leave out daylight saving.
        val timeMillis = rightNow.timeInMillis + (offSet - localRawOffset)
        holder.setText(R.id.tv_time, TimeUtils.getString(timeMillis, SimpleDateFormat("HH:mm"), 0L, 1))
        rightNow.timeInMillis = timeMillis
        // Calendar.MONTH counts from 0, so March gives 2 and the label shows 3; the text reads
        // like 3/14 followed by the weekday.
        val currYear = rightNow.get(Calendar.MONTH) + 1
        val currDay = rightNow.get(Calendar.DAY_OF_MONTH)
        val weekDay = when (rightNow.get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> com.blankj.utilcode.util.Utils.getApp().getString(R.string.common_calendar_monday)
            Calendar.TUESDAY -> com.blankj.utilcode.util.Utils.getApp().getString(R.string.common_calendar_tuesday)
            Calendar.WEDNESDAY -> com.blankj.utilcode.util.Utils.getApp().getString(R.string.common_calendar_wednesday)
            Calendar.THURSDAY -> com.blankj.utilcode.util.Utils.getApp().getString(R.string.common_calendar_thursday)
            Calendar.FRIDAY -> com.blankj.utilcode.util.Utils.getApp().getString(R.string.common_calendar_friday)
            Calendar.SATURDAY -> com.blankj.utilcode.util.Utils.getApp().getString(R.string.common_calendar_saturday)
            Calendar.SUNDAY -> com.blankj.utilcode.util.Utils.getApp().getString(R.string.common_calendar_sunday)
            else -> com.blankj.utilcode.util.Utils.getApp().getString(R.string.common_calendar_sunday)
        }
        holder.setText(R.id.tv_date, "$currYear/$currDay  $weekDay")
    }
}
