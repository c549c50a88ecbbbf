/*
 * Shows a bottom-sheet calendar covering twelve months before and after the current month, backed
 * by the women's health view model shared with the activity. onViewCreated reads the selected
 * date, sets the header texts, then configures the calendar view inside a lifecycle coroutine:
 * range, initial scroll, month listener, day binder and header binder. Tapping a day reports it to
 * a parent implementing OnDateSelectedListener and closes the dialog.
 */
package com.caldatro.module_home.v2.calendar

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.kizitonwose.calendar.view.ViewContainer
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.firstDayOfWeekFromLocale
import com.caldatro.haylou.databinding.ViewCalendarHeaderItemBinding
import com.caldatro.lib_common.base.BaseDialogFragment
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.dao.BottomSheetLayoutTask
import com.caldatro.module_home.databinding.DialogSelectMonthWomanCalendarBinding
import com.caldatro.module_home.v2.womanhealth.CalendarDayBinder
import com.caldatro.module_home.v2.womanhealth.WomanHealthViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.resolveColor
import com.brarivia.lib_base.utils.AppGlobals
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder as MonthHeaderBinder

class SelectMonthWomanCalendarFragment :
    BaseDialogFragment<DialogSelectMonthWomanCalendarBinding>(
        R.layout.dialog_select_month_woman_calendar,
        BottomSheetLayoutTask(1)::invoke
    ) {
    /**
     * Replaced from the selected_date argument in onViewCreated; it drives the initial year label
     * and scroll target.
     */
    private var selectedDate: LocalDate = LocalDate.now()
    private val today = LocalDate.now()
    /**
     * Both bounds are fixed at construction relative to the month at that moment, not relative to
     * selectedDate.
     */
    private val startMonth: YearMonth
    private val endMonth: YearMonth

    init {
        // 前后各12个月的可选范围
        val currentMonth = YearMonth.now()
        startMonth = currentMonth.minusMonths(12)
        endMonth = currentMonth.plusMonths(12)
    }

    private val viewModel by activityViewModels<WomanHealthViewModel>()

    interface OnDateSelectedListener {
        fun onDateSelected(date: LocalDate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to today when the arguments are missing or the value is not a LocalDate,
        // because the safe cast then yields null.
        selectedDate = arguments?.getSerializable("selected_date") as? LocalDate ?: LocalDate.now()
        arguments?.getString("date_type")

        binding!!.ivBack.setOnClickListener {
            dismiss()
        }

        binding!!.ivBack.drawable?.setAutoMirrored(true)

        binding!!.tvCalendar.text = getString(R.string.home_calendar_year, selectedDate.year.toString())
        // The title shows today's day number, and tapping it closes the dialog just like the back
        // button.
        binding!!.tvTitle.text = today.dayOfMonth.toString()

        lifecycleScope.launch(Dispatchers.Main) {
            binding!!.tvTitle.setOnClickListener {
                dismiss()
            }

            val firstDayOfWeek = DayOfWeek.MONDAY

            // The week start follows the device locale, and the visible range runs from startMonth
            // to endMonth.
            binding!!.calendarView.setup(startMonth, endMonth, firstDayOfWeekFromLocale())

            // Setup desired visible month
            val endDate = selectedDate.minusMonths(1).withDayOfMonth(28)
            // Day 28 exists in every month, so withDayOfMonth cannot throw here. For example, any
            // selected day in March scrolls to February 28.
            binding!!.calendarView.scrollToDate(endDate)

            // On each newly visible month this hides the loading indicator and updates the year
            // label, so scrolling from December into January changes the year shown.
            binding!!.calendarView.monthScrollListener = object : (CalendarMonth) -> Unit {
                override fun invoke(month: CalendarMonth) {
                    LogUtil.b(AppGlobals.getLogTag(this), "monthScrollListener     $month")
                    binding!!.ivLoading.hide()                                    // 隐藏loading
                    binding!!.tvCalendar.text = getString(R.string.home_calendar_year, month.yearMonth.year.toString())
                }
            }

            // The tap callback notifies the parent only if it implements OnDateSelectedListener,
            // since otherwise the safe cast yields null and nothing is called. It then dismisses
            // the dialog in either case.
            val dayBinder = CalendarDayBinder(
                viewModel.dateBeanMap,
                viewModel.selectedTimestamps
            ) { date: LocalDate ->
                (parentFragment as? OnDateSelectedListener)?.onDateSelected(date)
                dismiss()
            }
            binding!!.calendarView.dayBinder = dayBinder

            binding!!.calendarView.monthHeaderBinder =
                object : MonthHeaderBinder<CalendarHeaderViewHolder> {
                    override fun bind(
                        container: CalendarHeaderViewHolder,
                        month: CalendarMonth
                    ) {
                        with(container) {
                            title.text = month.yearMonth.month.getDisplayName(
                                TextStyle.FULL,
                                Locale.getDefault()
                            )
                            // Hidden on every bind, leaving only the month's full name.
                            icon.visibility = View.GONE
                            extraLabel.visibility = View.GONE
                        }
                    }

                    override fun create(view: View) = CalendarHeaderViewHolder(view)
                }
        }
    }

    /**
     * The title color is set once at creation, because bind only changes text and visibility.
     */
    class CalendarHeaderViewHolder(view: View) : ViewContainer(view) {
        val title: TextView
        val icon: AppCompatImageView
        val extraLabel: TextView

        init {
            val binding = ViewCalendarHeaderItemBinding.bind(view)
            title = binding.tvCalendarTitle.apply {
                setTextColor(
                    resolveColor(R.color.functionRoseRed4)
                )
            }
            icon = binding.ivCalendar
            extraLabel = binding.tvCalendar
        }
    }
}
