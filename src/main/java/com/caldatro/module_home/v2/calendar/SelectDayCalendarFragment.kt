/*
 * Shows a dialog calendar that spans the months from the user's account creation to the current
 * month and marks days with health data of one chosen type. onViewCreated reads the selected date
 * and data type from the arguments and sets up the calendar view with a month scroll listener, a
 * day binder and a header binder. It then starts loadData. loadData asks the activity-scoped view
 * model for records starting two years before the selected date. It adds today if the local
 * database holds a record for that type, rebuilds dateBeans keyed by date and redraws the
 * calendar. The binders receive this fragment instance, and dateBeans and listener are public on
 * it.
 */
package com.caldatro.module_home.v2.calendar

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.callbacks.ClickDispatcher
import app.callbacks.SwitchClickListener
import com.kizitonwose.calendar.view.ViewContainer
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.firstDayOfWeekFromLocale
import com.kizitonwose.calendar.view.CalendarView
import com.caldatro.AppDatabase
import com.caldatro.haylou.databinding.ViewCalendarDayItemBinding
import com.caldatro.haylou.databinding.ViewCalendarHeaderItemBinding
import com.caldatro.lib_common.base.BaseDialogFragment
import com.caldatro.lib_common.ktx.startOfDayMillis
import com.caldatro.lib_room.dao.WindowParamsCallback
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.bean.CalendarDateBean
import com.caldatro.module_home.databinding.DialogSelectCalendarBinding
import com.caldatro.module_home.viewmodel.SelectMonthCalendarViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.entity.ApiLsResponse
import kotlinx.coroutines.launch
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.util.Date

class SelectDayCalendarFragment :
    BaseDialogFragment<DialogSelectCalendarBinding>(R.layout.dialog_select_calendar, WindowParamsCallback(1)::invoke) {

    //要查询的数据类型 hrm心率，spo2血氧，step步数，sleep睡眠，stress压力，vitalityIndex活动量指数, hrv心率变异性
    var dateType: String? = null
    /**
     * Receives day clicks from outside; it is set to null in onDestroyView so the fragment stops
     * holding the caller once its view is gone.
     */
    var listener: DateClickListener? = null
    /**
     * Starts as the construction-time date, then onViewCreated replaces it with the
     * "select_day_date" argument when one is present.
     */
    var selectedDate: LocalDate = LocalDate.now()
    /**
     * Fixed when the fragment is created, so it keeps that date even if the dialog stays open past
     * midnight.
     */
    val today = LocalDate.now()

    private val viewModel : SelectMonthCalendarViewModel by activityViewModels()

    /**
     * Maps each date to its bean; loadData clears and refills it on every successful query, and a
     * later bean for the same date replaces an earlier one.
     */
    val dateBeans = HashMap<LocalDate, CalendarDateBean>()

    override fun onDestroyView() {
        super.onDestroyView()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument, or one that is not a LocalDate, falls back to the current date.
        selectedDate = arguments?.getSerializable("select_day_date") as? LocalDate ?: LocalDate.now()
        dateType = arguments?.getString("dateType")

        with(binding!!) {
            val tvCalendar = tvCalendar
            val tvSelectMonth = tvTitle
            val calendarView = calendarView
            val ivBack = ivBack

            // The back icon click goes through ClickDispatcher, which is bound to this fragment.
            ivBack.setOnClickListener(ClickDispatcher(this@SelectDayCalendarFragment, 16))

            // Auto-mirroring flips the back arrow drawable in right-to-left layouts; a missing
            // drawable skips this step.
            ivBack.drawable?.apply {
                setAutoMirrored(true)
            }

            // The header shows the selected date's year, so selectedDate 2023-05-10 fills the year
            // placeholder with "2023".
            tvCalendar.text = getString(R.string.home_calendar_year, selectedDate.year.toString())
            // This shows today's day of month, not the selected day's.
            tvSelectMonth.text = this@SelectDayCalendarFragment.today.dayOfMonth.toString()
            tvSelectMonth.setOnClickListener(
                SwitchClickListener(this@SelectDayCalendarFragment, 11)
            )

            // The visible range runs from the registration month through the current month; a
            // registration on 2022-03-15 gives startDate 2022-03.
            val registerDate = getRegisterTime()
            val startDate = YearMonth.of(registerDate.year, registerDate.month)
            val endDate = YearMonth.now()


            val firstDayOfWeek = DayOfWeek.MONDAY

            // Set up the calendar with start and end months
            calendarView.setup(startDate, endDate, firstDayOfWeekFromLocale())

            // Scrolling needs the month range from setup first, so this call must come after
            // setup.
            calendarView.scrollToDate(selectedDate)

            // The listener gets both the view binding (the receiver of this with block) and the
            // fragment.
            calendarView.monthScrollListener = (
                SelectDayMonthScrollListener(this, this@SelectDayCalendarFragment)
            )

            // The day binder receives the registration date along with the fragment.
            calendarView.dayBinder = (
                SelectDayDayBinder(
                    this@SelectDayCalendarFragment,
                    registerDate
                )
            )

            // Setup Month Header Binder
            calendarView.monthHeaderBinder = SelectDayMonthHeaderBinder()
        }
        loadData()
        loadData()
    }

    // Account creation time is stored in seconds
    private fun getRegisterTime(): LocalDate {
        // Example: a stored value of 1700000000 becomes 1700000000000 ms. When no value is stored,
        // the default 0 maps to the epoch date in the system zone, and the calendar then starts
        // from that month.
        val createTime = CommonUtils.mmkv.decodeLong("user_info_create_time", 0L) * 1000
        return Instant.ofEpochMilli(createTime).atZone(ZoneId.systemDefault()).toLocalDate()
    }

    /**
     * Runs in lifecycleScope, so the coroutine is cancelled when the fragment's lifecycle is
     * destroyed.
     */
    private fun loadData() {
        lifecycleScope.launch {
            try {
                // The query start is local midnight two years before selectedDate; for example,
                // 2024-06-15 queries from 2022-06-15T00:00 in the system zone.
                val queryApiRes = viewModel.queryHealthData(
                    dateType,
                    Date.from(
                        selectedDate.minusYears(2L).atStartOfDay(ZoneId.systemDefault())
                            .toInstant()
                    )
                )

                // A null response or null data becomes an empty list. The list is copied into a
                // mutable ArrayList so addDataMarkers can append today's bean.
                val list = ArrayList(((queryApiRes as ApiLsResponse<*>?)?.data as List<CalendarDateBean>? ?: emptyList()))
                // This must run before dateBeans is rebuilt so that today's locally found record
                // is included in the map.
                addDataMarkers(this@SelectDayCalendarFragment, list)

                // Clearing first drops dates from any previous load before the new list is
                // applied.
                dateBeans.clear()
                list.forEach {
                    dateBeans[LocalDate.of(it.year, it.month, it.day)] = it
                }
                // binding can be null by the time the query returns; in that case the redraw is
                // skipped.
                binding?.calendarView?.notifyCalendarChanged()
            } catch (_: Throwable) {
            }
        }
    }


    /**
     * Holds the views of one day cell. The nullable view fields start as null here, and binding
     * binds the item view.
     */
    class DayViewHolder(itemView: View) : ViewContainer(itemView) {
        var dayLayout: ConstraintLayout? = null
        var selectedIcon: AppCompatImageView? = null
        var dotIcon: AppCompatImageView? = null
        var dayText: TextView? = null
        val containerView: View = itemView
        val binding = ViewCalendarDayItemBinding.bind(itemView)
    }

    /**
     * Binds the month header layout and exposes its title text view.
     */
    class HeaderViewHolder(view: View) : ViewContainer(view) {
        val titleView = ViewCalendarHeaderItemBinding.bind(view).tvCalendarTitle
    }

    /**
     * Callback that receives the CalendarDay the user tapped.
     */
    interface DateClickListener {
        fun onDayClick(day: CalendarDay)
    }

    /**
     * addDataMarkers is private to this class and takes the fragment explicitly, reading its
     * dateType and binding.
     */
    companion object {
        // Marks today when local data for the selected type exists
        private fun addDataMarkers(
            selectDayCalendarFragment: SelectDayCalendarFragment,
            list: ArrayList<CalendarDateBean>,
        ) {
            // Each branch looks up today's record by the start-of-day millis of local midnight,
            // passed through startOfDayMillis.
            val currentDate = LocalDate.now()

            selectDayCalendarFragment.apply {
                // Only these seven type strings are handled; a null or unknown dateType adds
                // nothing to the list.
                when(this.dateType){
                    "spo2" -> {
                        AppDatabase.getInstance().spo2Dao().getSpo2DataByDate(
                            startOfDayMillis(
                                Date.from(
                                    currentDate.atStartOfDay(
                                        ZoneId.systemDefault()
                                    ).toInstant()
                                ).time
                            )
                        )?.also {
                            // If the DAO returns a non-null record, a bean for today is appended
                            // even if the server list already has today. In that case the
                            // duplicate maps to the same key in dateBeans.
                            list.add(
                                CalendarDateBean(
                                    currentDate.year,
                                    currentDate.monthValue,
                                    currentDate.dayOfMonth
                                )
                            )
                        }
                    }
                    "step" -> {
                        AppDatabase.getInstance().stepDataDao().getStepDataByDate(
                            startOfDayMillis(
                                Date.from(
                                    currentDate.atStartOfDay(
                                        ZoneId.systemDefault()
                                    ).toInstant()
                                ).time
                            )
                        )?.also {
                            list.add(
                                CalendarDateBean(
                                    currentDate.year,
                                    currentDate.monthValue,
                                    currentDate.dayOfMonth
                                )
                            )
                        }
                    }
                    "stress" -> {
                        AppDatabase.getInstance().stressDao().getSpo2DataByDate(
                            startOfDayMillis(
                                Date.from(
                                    currentDate.atStartOfDay(
                                        ZoneId.systemDefault()
                                    ).toInstant()
                                ).time
                            )
                        )?.also {
                            list.add(
                                CalendarDateBean(
                                    currentDate.year,
                                    currentDate.monthValue,
                                    currentDate.dayOfMonth
                                )
                            )
                        }
                    }
                    "hrv" -> {
                        AppDatabase.getInstance().hrvDao().getDataByDate(
                            startOfDayMillis(
                                Date.from(
                                    currentDate.atStartOfDay(
                                        ZoneId.systemDefault()
                                    ).toInstant()
                                ).time
                            )
                        )?.also {
                            list.add(
                                CalendarDateBean(
                                    currentDate.year,
                                    currentDate.monthValue,
                                    currentDate.dayOfMonth
                                )
                            )
                        }
                    }
                    "hrm" -> {
                        AppDatabase.getInstance().heartRateDataDao().getHeartDataByDate(
                            startOfDayMillis(
                                Date.from(
                                    currentDate.atStartOfDay(
                                        ZoneId.systemDefault()
                                    ).toInstant()
                                ).time
                            )
                        )?.also {
                            list.add(
                                CalendarDateBean(
                                    currentDate.year,
                                    currentDate.monthValue,
                                    currentDate.dayOfMonth
                                )
                            )
                        }
                    }
                    "sleep" -> {
                        AppDatabase.getInstance().sleepDataDao().getSleepDataByDate(
                            startOfDayMillis(
                                Date.from(
                                    currentDate.atStartOfDay(
                                        ZoneId.systemDefault()
                                    ).toInstant()
                                ).time
                            )
                        )?.also {
                            list.add(
                                CalendarDateBean(
                                    currentDate.year,
                                    currentDate.monthValue,
                                    currentDate.dayOfMonth
                                )
                            )
                        }
                    }
                    "vitalityIndex" -> {
                        AppDatabase.getInstance().vitalityIndexDao().getDataByDate(
                            startOfDayMillis(
                                Date.from(
                                    currentDate.atStartOfDay(
                                        ZoneId.systemDefault()
                                    ).toInstant()
                                ).time
                            )
                        )?.also {
                            list.add(
                                CalendarDateBean(
                                    currentDate.year,
                                    currentDate.monthValue,
                                    currentDate.dayOfMonth
                                )
                            )
                        }
                    }
                }
            }


            // This redraw happens before loadData refills dateBeans; loadData redraws again after
            // the map is rebuilt.
            selectDayCalendarFragment.binding!!.calendarView.notifyCalendarChanged()

        }
    }
}
