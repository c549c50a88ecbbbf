/*
 * Shows a scrollable calendar running from twelve months before to twelve months after the current
 * month, opened at a date passed in the intent, and marks each day with its predicted cycle state
 * and whether symptoms were recorded. init reads the intent, starts loading predictions and
 * symptoms, then configures the calendar. Each time predictionMap or saveRemarksLiveData delivers,
 * the calendar is redrawn, so the day binder reads dateMap and the view model's selectedTimestamps
 * again. Within one bind the styles are applied in a fixed order: selection, then the today label,
 * then the state background, and each step can override the text colour set before it.
 */
package com.caldatro.module_home.view.activity

import com.kizitonwose.calendar.core.firstDayOfWeekFromLocale
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.coroutineScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.kizitonwose.calendar.view.ViewContainer
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.CalendarView
import com.caldatro.haylou.databinding.ViewCalendarHeaderItemBinding
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_home.bean.WomanHealthDateBean
import com.caldatro.module_home.databinding.ActivitySelectMonthWomanCalendarBinding
import com.caldatro.module_home.databinding.ViewCalendarWomanDayItemBinding
import com.caldatro.module_home.manager.PredictionManger
import com.caldatro.module_home.manager.WomanDbManger
import com.caldatro.module_home.v2.womanhealth.WomanHealthViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.resolveColor
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.AppGlobals
import textcolor.setTextColorRes
import com.kizitonwose.calendar.view.MonthDayBinder as DayBinder
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder as MonthHeaderBinder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.TextStyle
import java.time.temporal.TemporalAdjusters
import java.util.Date
import java.util.HashMap
import java.util.Locale

class SelectMonthWomanCalendarActivity :
    BaseActivity(R.layout.activity_select_month_woman_calendar) {
    companion object {
        /**
         * Intent extra key for the date to open on; the caller must put a LocalDate under it,
         * because init casts the extra without a null check.
         */
        var SELECT_DAY_DATE = "select_day_date"
        /**
         * Intent extra key whose string value init stores in dateType.
         */
        private var DATETYPE = "dateType"
    }

    private var dateType: String? = null
    private val mBinding by viewBinding(ActivitySelectMonthWomanCalendarBinding::bind)
    /**
     * Replaced in init by the intent date; the binder draws the selection image on this date only.
     */
    private var selectedDate: LocalDate = LocalDate.now()
    val mViewModel by viewModels<WomanHealthViewModel>()
    /**
     * today and currentMonth are fixed when the activity is created, so the range does not move if
     * the screen stays open past midnight.
     */
    private val today = LocalDate.now()
    private val currentMonth = YearMonth.now()
    /**
     * With the current month as M, the calendar and the prediction load both cover M-12 through
     * M+12, which is 25 months.
     */
    private val startMonth = currentMonth.minusMonths(12)
    private val endMonth = currentMonth.plusMonths(12)
    /**
     * Keyed by LocalDate.toString(), the ISO year-month-day text; the prediction observer replaces
     * the whole map and does not merge into it.
     */
    var dateMap = HashMap<String, WomanHealthDateBean>()

    /**
     * 获取所有数据
     * 1.获取当前时间往前推一年
     * 2.按开始时间和结束时间加载列表数据，本地没有经期记录时再加载经期数据
     */
    fun getAllSymptoms(localDate: LocalDate) {
        // The window starts one year before the given date itself, not at the start of that month.
        val monthBeforeOne = localDate.minusYears(1)

        // The window ends on the last day of the given date's month, so the rest of the current
        // month is included.
        val lastDayOfMonth = localDate.with(TemporalAdjusters.lastDayOfMonth())

        // Both bounds are epoch milliseconds in the system zone; LocalTime.MIN and LocalTime.MAX
        // make the first and last days count in full.
        val startDate =
            Date.from(
                LocalDateTime.of(monthBeforeOne, LocalTime.MIN)
                    .atZone(ZoneId.systemDefault()).toInstant()
            ).time
        val endDate = Date.from(
            LocalDateTime.of(lastDayOfMonth, LocalTime.MAX).atZone(ZoneId.systemDefault())
                .toInstant()
        ).time
        mViewModel.getSymptoms(
            startDate, endDate
        )

        // Service menstrual data is requested only when the local database has no recent period.
        val menstrualDate = WomanDbManger.getInstance().queryMostRecentPeriod()
        if (menstrualDate == null) {
            mViewModel.getMenstrual4Service(
                startDate, endDate
            )
        }
    }

    override fun init() {
        // Throws if the extra is missing or is not a LocalDate.
        selectedDate = intent.getSerializableExtra(SELECT_DAY_DATE) as LocalDate
        dateType = intent.getStringExtra(DATETYPE)
        // Loads predictions for the same months the calendar shows, tied to this activity's
        // lifecycle scope.
        PredictionManger.Holder.getInstance()
            .loadPredictionMonths(startMonth, endMonth, lifecycle.coroutineScope)
        PredictionManger.Holder.getInstance().predictionMap
            .observe(this) { data ->
                dateMap = data!!
                mBinding.calendarView.notifyCalendarChanged()
            }
        // Symptoms are fetched around today, not around the date the screen opened on.
        getAllSymptoms(today)

        mBinding.backButton.setOnClickListener { finish() }
        mBinding.backButton.drawable?.setAutoMirrored(true)
        mBinding.titleText.text =
            getString(R.string.home_calendar_year, selectedDate.year.toString())
        // The jump-to-today button shows today's day number.
        mBinding.calendarLabel.text = today.dayOfMonth.toString()
        mBinding.calendarButton.setOnClickListener {
            mBinding.calendarView.smoothScrollToDate(today)
        }

        mBinding.calendarView.setup(startMonth, endMonth, firstDayOfWeekFromLocale())
        mBinding.calendarView.scrollToDate(selectedDate)

        // Keeps the title year in step with the month scrolled into view.
        mBinding.calendarView.monthScrollListener = {
            LogUtil.logTag(AppGlobals.getLogTag(this), "monthScrollListener     $it")
            mBinding.titleText.text =
                getString(R.string.home_calendar_year, it.yearMonth.year.toString())
        }

        mBinding.calendarView.dayBinder = (object : DayBinder<DayContainer> {
            override fun create(view: View) = DayContainer(view)
            override fun bind(container: DayContainer, data: CalendarDay) {
                container.day = data
                val textView = container.binding.day
                val ivDot = container.binding.ivDot
                val ivSelect = container.binding.ivSelectBg
                val ivStartBg = container.binding.ivStateBg

                with(container.day.date) {
                    textView.text = dayOfMonth.toString()
                }
                // Only days that belong to the displayed month are styled; leading and trailing
                // days from nearby months are hidden in the else branch.
                if (data.position == DayPosition.MonthDate) {
                    textView.visibility = View.VISIBLE
                    // Containers are reused across days, so the overlays are reset on every bind
                    // before being turned back on.
                    ivSelect.visibility = View.INVISIBLE
                    ivStartBg.visibility = View.INVISIBLE
            LogUtil.log("adafasdsadf1  ${mViewModel.selectedTimestamps}")
                    LogUtil.log("adafasdsadf2  ${Date.from(data.date.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant()).time / 1000}")
                    // The day's start in the system zone, in seconds, must be among
                    // selectedTimestamps for the dot to show.
                    if (mViewModel.selectedTimestamps.contains(
                            Date.from(
                                data.date.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant()
                            ).time / 1000
                        )
                    ) {
                        ivDot.visibility = View.VISIBLE
                    } else {
                        ivDot.visibility = View.GONE
                    }
                    // Looked up by ISO date text, the same key format as dateMap.
                    val womanHealthDateBean = dateMap[data.date.toString()]
                    if (data.date == selectedDate) {
                        textView.setTextColorRes(R.color.red)
                        ivSelect.visibility = View.VISIBLE
                        // States 1, 6 and 7 switch the selection image to its red variant.
                        if (womanHealthDateBean != null && (1 == womanHealthDateBean.state || 6 == womanHealthDateBean.state || 7 == womanHealthDateBean.state)) {
                            ivSelect.setImageResource(R.mipmap.ic_female_selected_today_red)
                        } else {
                            ivSelect.setImageResource(R.mipmap.ic_female_selected_today)
                        }
                    } else {
                        textView.visibility = View.VISIBLE
                        textView.setTextColorRes(R.color.black)
                        ivSelect.visibility = View.INVISIBLE
                        // Only the selection image's background is cleared; its image resource
                        // stays until the next selected bind sets it.
                        ivSelect.background = null
                    }
                    // Runs after the selection step, so today shows a text label in black even
                    // when it is also the selected date.
                    if (data.date == today) {
                        textView.setTextColorRes(R.color.black)
                        textView.text = getString(R.string.home_woman_calendar_today)
                    }

                    if (womanHealthDateBean != null) {
                        // Each branch also requires the bean's own localDate to equal this day; a
                        // bean stored under the wrong key falls through to plain black.
                        if (data.date == womanHealthDateBean.localDate && 4 == womanHealthDateBean.state) {
                            textView.setTextColorRes(R.color.text_white)
                            ivStartBg.setBackgroundResource(R.drawable.shape_conner_287eff)
                            ivStartBg.visibility = View.VISIBLE
                        } else if (data.date == womanHealthDateBean.localDate && 3 == womanHealthDateBean.state) {
                            textView.setTextColorRes(R.color.color_287eff)
                            ivStartBg.setBackgroundResource(R.drawable.shape_conner20_33287eff)
                            ivStartBg.visibility = View.VISIBLE
                        } else if (data.date == womanHealthDateBean.localDate && 1 == womanHealthDateBean.state) {
                            // Predicted period days after today get an outlined background; today
                            // and earlier days get a filled one.
                            if (data.date.compareTo(today) > 0) {
                                textView.setTextColorRes(R.color.color_FB5385)
                                ivStartBg.setBackgroundResource(R.drawable.shape_stroke_33fb5385)
                                ivStartBg.visibility = View.VISIBLE
                            } else {
                                textView.setTextColorRes(R.color.color_FB5385)
                                ivStartBg.setBackgroundResource(R.drawable.shape_conner20_33fb5385)
                                ivStartBg.visibility = View.VISIBLE
                            }
                        } else if (data.date == womanHealthDateBean.localDate && 5 == womanHealthDateBean.state) {
                            textView.setTextColorRes(R.color.color_FB5385)
                            ivStartBg.setBackgroundResource(R.drawable.shape_stroke_33fb5385)
                            ivStartBg.visibility = View.VISIBLE
                        } else if (data.date == womanHealthDateBean.localDate && 6 == womanHealthDateBean.state) {
                            textView.setTextColorRes(R.color.color_FB5385)
                            ivStartBg.setBackgroundResource(R.drawable.shape_stroke_33fb5385)
                            ivStartBg.visibility = View.VISIBLE
                        } else if (data.date == womanHealthDateBean.localDate && 7 == womanHealthDateBean.state) {
                            textView.setTextColorRes(R.color.color_FB5385)
                            ivStartBg.setBackgroundResource(R.drawable.shape_stroke_33fb5385)
                            ivStartBg.visibility = View.VISIBLE
                        } else {
                            textView.setTextColorRes(R.color.black)
                            textView.background = null
                        }
                    } else {
                        textView.visibility = View.VISIBLE
                        textView.setTextColorRes(R.color.black)
                        textView.background = null
                    }
                } else {
                    // Hides every overlay for days outside the month, because a reused container
                    // may still show them from an earlier bind.
                    textView.visibility = View.INVISIBLE
                    ivDot.visibility = View.INVISIBLE
                    ivStartBg.visibility = View.INVISIBLE
                    ivSelect.visibility = View.INVISIBLE
                }
            }
        })
        
        mBinding.calendarView.monthHeaderBinder = (object :
            MonthHeaderBinder<MonthHeaderContainer> {
            override fun create(view: View) = MonthHeaderContainer(view)
            override fun bind(container: MonthHeaderContainer, data: CalendarMonth) {
                // Shows the full month name in the device's default locale; the header's icon and
                // second title are hidden on this screen.
                container.monthText.text =
                    data.yearMonth.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
                container.iconView.visibility = View.GONE
                container.titleView.visibility = View.GONE
            }
        })
        // Redraws the calendar after remarks are saved, so dots and states reflect the saved data.
        mViewModel.saveRemarksLiveData.observeState(this) {
            onSuccess = {
                mBinding.calendarView.notifyCalendarChanged()
            }
        }
    }

    /**
     * Holds one day cell's views; the binder assigns day before reading it.
     */
    class DayContainer(view: View) : ViewContainer(view) {
        val binding = ViewCalendarWomanDayItemBinding.bind(view)
        lateinit var day: CalendarDay // Will be set when this container is bound.

        init {
            binding.layout.setOnClickListener {

            }
        }
    }

    /**
     * Binds the header views once, when the container is created; the month text colour is
     * resolved here and not on each bind.
     */
    class MonthHeaderContainer(view: View) : ViewContainer(view) {
        val monthText: TextView
        val iconView: AppCompatImageView
        val titleView: TextView

        init {
            val binding = ViewCalendarHeaderItemBinding.bind(view)
            monthText = binding.tvCalendarTitle.apply {
                setTextColor(resolveColor(R.color.functionRoseRed4))
            }
            iconView = binding.ivCalendar
            titleView = binding.tvCalendar
        }
    }
}
