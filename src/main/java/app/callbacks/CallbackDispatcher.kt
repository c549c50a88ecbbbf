package app.callbacks

import app.calendar.MonthGrid
import com.kizitonwose.calendar.core.OutDateStyle
import com.caldatro.module_home.viewmodel.ConsumeViewModel

/**
 * 按 caseIndex 分发到对应的回调逻辑。
 */
class CallbackDispatcher(
    val receiver_: Any,
    val caseIndex: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // branches no code constructs and that name another version's members are dropped
        return when (caseIndex) {


            3 -> {
                val _this = receiver_ as com.caldatro.hayloufun.sport.ui.new_.SportNewFragment
                val p1 = p1 as Boolean
                if (p1) {
                    // Only a true value switches to page 0. False leaves the current page alone.
                    _this.updateTabDisplay(0)
                }
                Unit
            }







            else -> {
                val _this = receiver_ as com.kizitonwose.calendar.view.internal.monthcalendar.MonthCalendarAdapter
                val p1 = p1 as Int
                val startMonth = _this.startMonth
                val firstDayOfWeek = _this.firstDayOfWeek
                val outDateStyle = _this.outDateStyle
                val month = startMonth.plusMonths(p1.toLong())
                val firstDay = month.atDay(1)
                // 月初需补齐的前置天数
                val inDays = (firstDay.dayOfWeek.ordinal - firstDayOfWeek.ordinal + 7) % 7
                val totalDays = month.lengthOfMonth() + inDays
                val remainder = totalDays % 7
                // Trailing days that complete the last row. A 31-day month with 2 leading days
                // gives 33, remainder 5, so 2 days are added to reach 35, which is five full rows.
                val endOfRowDays = if (remainder != 0) 7 - remainder else 0
                // 非 EndOfRow 时补满六行
                val endOfGridDays =
                    if (outDateStyle == OutDateStyle.EndOfRow) 0 else (6 - (totalDays + endOfRowDays) / 7) * 7
                // The trailing padding passed on is the row fill plus any extra rows.
                MonthGrid(month, inDays, endOfRowDays + endOfGridDays).calendarMonth
            }
        }
    }
}
