package app.callbacks

import app.calendar.MonthGrid
import app.context.UnitFormatter
import app.util2.CollectionUtils
import app.util2.HealthDetailsMapper
import com.kizitonwose.calendar.core.OutDateStyle
import com.brivenor.module_mine.ui.activity.MineResultHandler
import com.brivenor.module_mine.ui.activity.PersonalInfoActivity
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.utils.LanguageHandler
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_room.table.StressTable
import com.caldatro.module_device.util.WeekItem
import com.caldatro.module_home.stress.fragment.StressDetailsDayFragment
import com.caldatro.module_home.view.activity.WomanHealthSettingActivity
import com.caldatro.module_home.view.fragment.HeartDetailsYearFragment
import com.caldatro.module_home.viewmodel.ConsumeViewModel
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.observer.StateLiveData
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.util.Date
import kotlin.collections.y_2
import kotlin.jvm.internal.r

/**
 * 按 caseIndex 分发到对应的回调逻辑。
 */
class CallbackDispatcher(
    val receiver_: Any,
    val caseIndex: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val _this = receiver_ as StressDetailsDayFragment
                val p1 = p1 as StressTable?
                if (p1 != null) {
                    val recordDate = p1.recordDate
                    // A null recordDate gives a null date, which never equals today, so the record
                    // is ignored.
                    val date: LocalDate? =
                        recordDate?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate()
                    // 仅当记录属于今天时刷新当天数据
                    if (date == LocalDate.now()) {
                        // The flag is cleared before dayDetails is published, so observers
                        // reacting to the new value see it already cleared.
                        _this.awaitingTodayData = false
                        val list = HealthDetailsMapper.toStressDetailsList(p1)
                        _this.viewModel.dayDetails.value = ApiSuccessResponse(list)
                    }
                }
                Unit
            }

            1 -> {
                val _this = receiver_ as com.brivenor.module_mine.ui.activity.PersonalInfoActivity
                val p1 = p1 as String?
                PersonalInfoActivity.handleTextResult(_this, p1)
            }

            2 -> {
                val _this = receiver_ as com.brivenor.module_mine.viewmodel.LogoutViewModel
                val p1 = p1 as ApiLsResponse<Any>
                _this.logoutResult.value = p1
                Unit
            }

            3 -> {
                val _this = receiver_ as com.caldatro.hayloufun.sport.ui.new_.SportNewFragment
                val p1 = p1 as Boolean
                if (p1) {
                    // Only a true value switches to page 0. False leaves the current page alone.
                    _this.selectPage(0)
                }
                Unit
            }

            4 -> {
                val thisObj__temp = receiver_ as String
                val db__temp = p1 as androidx.sqlite.SQLiteConnection
                com.caldatro.lib_room.dao.NoDisturbModeDao_Impl.queryByMac(thisObj__temp, db__temp)
            }

            5 -> {
                val thisObj__temp = receiver_ as com.caldatro.lib_room.dao.StepDataDao_Impl
                val db__temp = p1 as androidx.sqlite.SQLiteConnection
                com.caldatro.lib_room.dao.StepDataDao_Impl.runGetStepLatestKcalGe0Desc(thisObj__temp, db__temp)
            }

            6 -> {
                val _this = receiver_ as List<WeekItem>
                val p1 = p1 as Int
                // The index must be within the list, otherwise the lookup throws.
                _this[p1].name
            }

            7 -> {
                val _this = receiver_ as com.caldatro.module_home.view.activity.WomanHealthSettingActivity
                val it = p1 as com.brarivia.protocol.data.bean.WomenHealthConfig
                WomanHealthSettingActivity.onWomenHealthConfigChanged(_this, it)
            }

            8 -> {
                val _this = receiver_ as com.caldatro.module_home.view.fragment.ConsumeDetailsWeekFragment
                val response = p1 as com.caldatro.module_home.bean.StepDetailsBean?
                val trendData = mutableListOf<Pair<Float, java.util.Date>>()
                // previousOrSame keeps a Monday as it is, and moves any other day, including
                // Sunday, back to the Monday of its week.
                val startOfWeek = _this.currentDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                val startDate = Date.from(startOfWeek.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant())
                val kcalGoal = UserSessionManager.lazyInstance.kcalGoal
                var consumeTotalKCAL: Float = 0f
                var consumeDailyAverageKCAL: Float = 0f
                var maxTotalKCAL: Float = 0f
                var reachGoalDays: Int = 0
                if (response != null) {

                    //填充升序的七天数据
                    for (i in 0..6) {
                        // A negative count moves forward, so i = 0..6 yields Monday through Sunday
                        // in ascending order with the time stripped.
                        val day = DateUtils2.stripTime(DateUtils2.subtractDays(startDate, -i))
                        trendData.add(_this.viewModel.calcDayKcal(response.list, day))
                    }

                    // The server totals are only kept as fallbacks. The block below replaces them
                    // with values computed from the seven trend points.
                    consumeTotalKCAL = response.total.totalKcal
                    consumeDailyAverageKCAL = response.total.avgKcal
                    if (trendData.isNotEmpty()) {
                        maxTotalKCAL = y_2.a0(trendData.map { it.first }) ?: 0f
                        consumeTotalKCAL = trendData.map { it.first }.sum()
                        // The average counts only days with a non-zero value, so days without data
                        // do not pull it down.
                        consumeDailyAverageKCAL = trendData.map { it.first }.filter { it > 0f }.average().toFloat()
                        // Today is added on top of the server's kcalReachDay only when today's
                        // target is reached and today falls inside the selected range.
                        reachGoalDays = if (_this.viewModel.isTodayTargetReached()) {
                            val range = _this.selectedRange
                            if (CollectionUtils.isTodayInRange(range?.first, range?.second)) {
                                response.total.kcalReachDay + 1
                            } else {
                                response.total.kcalReachDay
                            }
                        } else {
                            response.total.kcalReachDay
                        }
                    }
                }
                val filterNoData = trendData.filter { it.first != 0f }
                // The empty state needs both no non-zero day and a zero total. It then shows "--"
                // for reach days and the value, and leaves the description blank.
                if (filterNoData.isEmpty() && consumeTotalKCAL == 0f) {
                    _this.binding.layoutStats.tvTotal.text =
                        r.d(UnitFormatter.truncateOneDecimal(consumeTotalKCAL))
                    _this.binding.layoutStats.tvMax.text =
                        r.e(maxTotalKCAL.toInt())
                    _this.binding.layoutStats.tvAverage.text =
                        r.d(UnitFormatter.truncateOneDecimal(consumeDailyAverageKCAL))
                    _this.binding.layoutStats.tvReachDays.text =
                        "--"
                    _this.binding.layoutHeader.tvDesc.text =
                        ""
                    _this.binding.tvValue.text =
                        "--"
                } else {
                    _this.binding.layoutStats.tvTotal.text =
                        r.k(r.d(UnitFormatter.truncateOneDecimal(consumeTotalKCAL)))
                    _this.binding.layoutStats.tvMax.text =
                        r.k(r.d(UnitFormatter.truncateOneDecimal(maxTotalKCAL)))
                    _this.binding.layoutStats.tvAverage.text =
                        r.k(r.d(UnitFormatter.truncateOneDecimal(consumeDailyAverageKCAL)))
                    _this.binding.layoutStats.tvReachDays.text = reachGoalDays.toString()
                    _this.binding.layoutHeader.tvDesc.text = ""
                    _this.binding.tvValue.text = LanguageHandler.formatNumber(0)
                }
                // The chart type is set before setData so the new data is drawn with this type.
                _this.binding.barChart.currentType = 1
                val chart = _this.binding.barChart
                // When response is null, trendData is empty, so the chart receives no points but
                // still gets the goal.
                chart.setData(
                    trendData.map { Pair(it.first, it.second) },
                    kcalGoal,
                    true
                )
                Unit
            }

            9 -> {
                val _this = receiver_ as HeartDetailsYearFragment
                val it = p1 as StateLiveData.Callbacks
                // onSuccess is routed to MineResultHandler case 9 for the same fragment.
                it.onSuccess = MineResultHandler(_this, 9)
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
