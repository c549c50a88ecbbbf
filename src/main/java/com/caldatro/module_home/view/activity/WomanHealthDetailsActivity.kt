/*
 * Shows a scrollable month calendar of menstrual data and lets the user mark a period start or end
 * and record symptoms for one chosen day. init wires the calendar view, click handlers, LiveData
 * observers and EventBus. The day binder paints each cell from the view model's markedDates and
 * dateBeans. The selected day is the shared state. selectDate refreshes the header texts and the
 * symptom panel, and through toUpdateButton it sets the action code startOrend, which
 * onStatusClick later sends to setPeriodStart, setCancelPeriodStart or setPeriodEnd. An edit that
 * passes its checks writes through PredictionManger, then calls saveRemarkBatch and
 * updateOneMonthCalendar, and finally re-runs selectDate.
 */
package com.caldatro.module_home.view.activity

import com.kizitonwose.calendar.core.firstDayOfWeekFromLocale
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.kizitonwose.calendar.view.MonthDayBinder as DayBinder
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder as MonthHeaderBinder
import app.util4.MathUtils.toYearMonth
import com.kizitonwose.calendar.view.ViewContainer
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.caldatro.lib_common.base.BasePopWindow
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.ktx.startOfDayMillis
import com.caldatro.lib_common.utils.DateUtils2
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_home.bean.UpdateDeviceData2Server
import com.caldatro.module_home.bean.UpdateWomanCal
import com.caldatro.module_home.bean.UpdateWomanDate
import com.caldatro.module_home.bean.WomanHealthDateBean
import com.caldatro.module_home.databinding.ActivityWomanHealthDetalisBinding
import com.caldatro.module_home.databinding.DailyManageFilterPopBinding
import com.caldatro.module_home.databinding.ViewCalendarWomanDayItemBinding
import com.caldatro.module_home.databinding.ViewCalendarWomanWeekTitleBinding
import com.caldatro.module_home.manager.MenstrualSettings
import com.caldatro.module_home.manager.PredictionManger
import com.caldatro.module_home.manager.WomanDbManger
import com.caldatro.module_home.viewmodel.WomanHealthViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showToastWithDuration
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.AppGlobals
import app.ble.train.WatchUiUtils
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import textcolor.setTextColorRes
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Date
import java.util.HashMap

class WomanHealthDetailsActivity : BaseActivity(R.layout.activity_woman_health_detalis) {
    // 选择症状的来源
    private var selectSymptomsType = 0
    private val mBinding: ActivityWomanHealthDetalisBinding by viewBinding(ActivityWomanHealthDetalisBinding::bind)
    val mViewModel: WomanHealthViewModel by viewModels()

    /**
     * The day every panel refers to. The month arrows, the today button, day taps, month scrolls
     * and picker results all change it. The binder compares each cell against it, and
     * onStatusClick turns it into local-midnight epoch millis.
     */
    private var selectedDate = LocalDate.now()

    /**
     * Kept as a var so the minute loop in init can advance it past midnight. The binder,
     * onRecordClick, selectDate and toUpdateButton all treat days after it as future days.
     */
    private var today = LocalDate.now()
    private val currentMonth = YearMonth.now()
    /**
     * The calendar spans 12 months on either side of the current month, so 25 months in all. The
     * month arrows scroll by selectedDate and have no bounds check of their own.
     */
    private val startMonth = currentMonth.minusMonths(12)
    private val endMonth = currentMonth.plusMonths(12)

    /**
     * Both the symptom screen and the month picker return through this launcher, so every result
     * goes through onActivityResult. It is registered as a property initializer, which the
     * Activity Result API requires before the activity is started.
     */
    private val mActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onActivityResult(result)
        }

    /**
     * This callback ignores the result code. On any return it recomputes the selected month and
     * pushes the settings to the device.
     */
    private val mWomanSettingActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onWomanSettingResult(result)
        }

    /**
     * Built lazily on the first onFilterClick. initFilterPop only gives its list a vertical layout
     * manager.
     */
    private val filterPop: BasePopWindow<DailyManageFilterPopBinding> by lazy {
        BasePopWindow<DailyManageFilterPopBinding>(
            R.layout.daily_manage_filter_pop,
            this
        ) { binding, pop ->
            initFilterPop(binding, pop)
        }
    }

    // 记录经期开始结束
    var startOrend = -1

    /**
     * 初始化
     */
    override fun init() {
        // Must stay paired with the unregister in onDestroy. Without it, the UpdateWomanCal,
        // UpdateDeviceData2Server and UpdateWomanDate events would not reach this screen.
        EventBus.getDefault().register(this)
        mBinding.titleBar.setTitle(getString(R.string.home_woman_title), ITitleBarLayout.POSITION.LEFT_OLD)
        mBinding.titleBar.setRightIcon(R.mipmap.ic_nav_more)
        mBinding.titleBar.setOnRightClickListener { onFilterClick(it!!) }
        // Checks the date once a minute. launchWhenResumed suspends the loop while the screen is
        // not resumed. When midnight has passed, today moves forward and the month of selectedDate
        // is recomputed, so the "today" label moves to the new day.
        lifecycleScope.launchWhenResumed {
            while (true) {
                delay(60_000)
                if (today != LocalDate.now()) {
                    today = LocalDate.now()
                    mViewModel.updateOneMonthCalendar(selectedDate)
                }
            }
        }
        // Loads every stored month first. Then getAllSymptoms loads symptoms from one year before
        // today up to the end of the current month.
        mViewModel.updateAllCalendar()
        getAllSymptoms(today)
        // Fetches the symptom catalogue only when it is not loaded yet. selectDate needs this
        // catalogue, through symptomChildren, to turn stored symptom ids into names and icons.
        if (mViewModel.symptomsState.value == null) {
            mViewModel.getSymptomsConfig()
        }
        PredictionManger.getInstance().registerWatchReceiver()

        val calendarView = mBinding.calendarView
        // The first day of the week follows the device locale. The calendar opens on the current
        // month.
        calendarView.setup(startMonth, endMonth, firstDayOfWeekFromLocale())
        calendarView.scrollToMonth(currentMonth)

        val itemAnimator = calendarView.itemAnimator
        if (itemAnimator != null) {
            // A zero change duration means that cells rebound by notifyCalendarChanged repaint at
            // once instead of cross-fading.
            itemAnimator.changeDuration = 0
        }

        // The arrow and the month text open the same month picker. ivSymptomsRecordAdd refuses
        // future days. ivSymptomsRecordAdd2 has no date check itself; selectDate hides it for
        // future days.
        mBinding.ivTimeArrow.setOnClickListener(::onCalendarPickerClick)
        mBinding.tvTime.setOnClickListener(::onMonthPickClick)
        mBinding.tvEdit.setOnClickListener(::onStatusClick)
        mBinding.ivArrowsStart.setOnClickListener(::onPrevMonthClick)
        mBinding.ivArrowsEnd.setOnClickListener(::onNextMonthClick)
        mBinding.tvBackToday.setOnClickListener(::onTodayClick)
        mBinding.ivSymptomsRecordAdd.setOnClickListener(::onRecordClick)
        mBinding.ivSymptomsRecordAdd2.setOnClickListener(::onSymptomsClick)

        // A successful save list reruns selectDate and repaints every cell. The emitted list
        // itself is not read.
        mViewModel.saveListState.observeState(this) {
            onSuccess = { onDataRefreshed(it) }
        }
        // Every new prediction map is merged into dateBeans by onPredictionChanged before the
        // cells repaint.
        PredictionManger.getInstance().predictionMap.observe(this, ::onPredictionChanged)

        // Rebinds one cell. The mark dot, the selection ring, the today label and the state
        // background are each decided from the view model data on every bind, because containers
        // are reused across days.
        calendarView.dayBinder = object : DayBinder<DayViewContainer> {
            override fun bind(container: DayViewContainer, day: CalendarDay) {
                container.day = day
                val binding = container.binding
                val tv = binding.day
                val dot = binding.ivDot
                val selectBg = binding.ivSelectBg
                val stateBg = binding.ivStateBg
                tv.text = day.date.dayOfMonth.toString()

                // Only days of the shown month are painted. Leading and trailing days from nearby
                // months hide all four views but stay INVISIBLE, so the grid keeps its size.
                if (day.position == DayPosition.MonthDate) {
                    tv.visibility = View.VISIBLE
                    // 常规统一状态
                    selectBg.visibility = View.INVISIBLE
                    stateBg.visibility = View.INVISIBLE
                    LogUtil.a("adafasdsadf1  ${mViewModel.markedDates}")
                    LogUtil.a("adafasdsadf2  ${day.date.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() / 1000}")
                    // markedDates holds epoch seconds of each day's local midnight. The cell's
                    // date goes through the same conversion, including division by 1000, before
                    // the lookup.
                    if (mViewModel.markedDates.contains(
                            day.date.atStartOfDay().atZone(ZoneId.systemDefault())
                                .toInstant().toEpochMilli() / 1000
                        )
                    ) {
                        dot.visibility = View.VISIBLE
                    } else {
                        dot.visibility = View.GONE
                    }
                    // dateBeans is keyed by LocalDate.toString(), which is the ISO yyyy-MM-dd
                    // form. The lookup gives null for days with no stored or predicted entry.
                    val data = mViewModel.dateBeans[day.date.toString()]
                    // The selected day gets red text and a ring. The ring switches to the red
                    // variant only when the day's state is 5, 6 or 7.
                    if (day.date == selectedDate) {
                        tv.setTextColorRes(R.color.red)
                        selectBg.visibility = View.VISIBLE
                        if (data?.state == 5 || data?.state == 6 || data?.state == 7) {
                            selectBg.setImageResource(R.mipmap.ic_female_selected_today_red)
                        } else {
                            selectBg.setImageResource(R.mipmap.ic_female_selected_today)
                        }
                    } else {
                        tv.visibility = View.VISIBLE
                        tv.setTextColorRes(R.color.black)
                        selectBg.visibility = View.INVISIBLE
                        selectBg.background = null
                    }
                    // Today shows a label instead of its number. The state branches below run
                    // after this step, so their text colour overrides both this black and the
                    // selection red. For example, today in state 4 shows white label text on the
                    // solid background.
                    if (day.date == today) {
                        tv.setTextColorRes(R.color.black)
                        tv.text = getString(R.string.home_woman_calendar_today)
                    }
                    // 真实数据展示
                    if (data != null) {
                        // The state decides the cell's look. State 4 gets a solid background with
                        // white text. State 3 gets a light background. State 1 gets a pink outline
                        // on future days and a filled pink circle on other days. States 5, 6 and 7
                        // share the pink outline.
                        if (day.date == data.localDate && data.state == 4) {
                            tv.setTextColorRes(R.color.white)
                            stateBg.setBackgroundResource(R.drawable.shape_conner_287eff)
                            stateBg.visibility = View.VISIBLE
                        } else if (day.date == data.localDate && data.state == 3) {
                            tv.setTextColorRes(R.color.mainBlue4)
                            stateBg.setBackgroundResource(R.drawable.shape_conner20_33287eff)
                            stateBg.visibility = View.VISIBLE
                        } else if (day.date == data.localDate && data.state == 1) {
                            if (day.date > today) {
                                tv.setTextColorRes(R.color.color_FB5385)
                                stateBg.setBackgroundResource(R.drawable.shape_stroke_33fb5385)
                                stateBg.visibility = View.VISIBLE
                            } else {
                                tv.setTextColorRes(R.color.color_FB5385)
                                stateBg.setBackgroundResource(R.drawable.shape_circle_33fb5385)
                                stateBg.visibility = View.VISIBLE
                            }
                        } else if (day.date == data.localDate && data.state == 5) {
                            tv.setTextColorRes(R.color.color_FB5385)
                            stateBg.setBackgroundResource(R.drawable.shape_stroke_33fb5385)
                            stateBg.visibility = View.VISIBLE
                        } else if (day.date == data.localDate && data.state == 6) {
                            tv.setTextColorRes(R.color.color_FB5385)
                            stateBg.setBackgroundResource(R.drawable.shape_stroke_33fb5385)
                            stateBg.visibility = View.VISIBLE
                        } else if (day.date == data.localDate && data.state == 7) {
                            tv.setTextColorRes(R.color.color_FB5385)
                            stateBg.setBackgroundResource(R.drawable.shape_stroke_33fb5385)
                            stateBg.visibility = View.VISIBLE
                        } else {
                            // Any other state only resets the text colour. stateBg was already set
                            // INVISIBLE at the top of this branch, so no stale background from a
                            // reused cell remains.
                            tv.setTextColorRes(R.color.black)
                            tv.background = null
                        }
                    } else {
                        tv.visibility = View.VISIBLE
                        tv.setTextColorRes(R.color.black)
                        tv.background = null
                    }
                } else {
                    tv.visibility = View.INVISIBLE
                    dot.visibility = View.INVISIBLE
                    stateBg.visibility = View.INVISIBLE
                    selectBg.visibility = View.INVISIBLE
                }
            }

            // Each container keeps a reference to the activity so that a tap can call selectDate.
            override fun create(view: View) = DayViewContainer(this@WomanHealthDetailsActivity, view)
        }

        // 一定要设置这个，月份切换时才会触发
        calendarView.monthScrollListener = ::onMonthChanged

        // Besides this header, init sets monthScrollListener to onMonthChanged. Through that
        // listener, scrolling to another month also changes the selected day.
        calendarView.monthHeaderBinder = WeekTitleHeaderBinder()
    }

    /**
     * create binds the week-title layout, and bind leaves the header as it was inflated. Nothing
     * in the header changes from month to month.
     */
    class WeekTitleHeaderBinder : MonthHeaderBinder<WeekTitleViewHolder> {
        override fun create(view: View): WeekTitleViewHolder {
            val viewContainer = WeekTitleViewHolder(view)
            val viewBinding = ViewCalendarWomanWeekTitleBinding.bind(view)


            return viewContainer
        }

        override fun bind(container: WeekTitleViewHolder, month: CalendarMonth) {
        }
    }

    class WeekTitleViewHolder(view: View) : ViewContainer(view)

    /**
     * The click listener reads day when the tap happens, not when the container is created.
     * Because of that, a reused container always selects the date it was last bound to.
     */
    class DayViewContainer(activity: WomanHealthDetailsActivity, view: View) : ViewContainer(view) {
        val binding = ViewCalendarWomanDayItemBinding.bind(view)
        /**
         * Assigned at the start of every bind call, which runs before the cell can be tapped.
         */
        lateinit var day: CalendarDay

        init {
            view.setOnClickListener(){
                activity.selectDate(day.date)
            }
        }
    }

    // 全局订阅更新日历消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateCalView(event: UpdateWomanCal) {
        // Delivered on the main thread. It recomputes only the month that contains selectedDate.
        mViewModel.updateOneMonthCalendar(selectedDate)
    }

    // 日历编辑更新至服务器
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateCalView(event: UpdateDeviceData2Server) {
        // Delivered on the main thread. It hands the syncing of predictions and remarks to the
        // view model.
        mViewModel.syncPredictionAndRemarks()
    }

    /**
     * Builds an epoch-millis range from local midnight one year before localDate up to the last
     * instant of localDate's month. LocalTime.MAX becomes 23:59:59.999 once it passes through
     * Date. For a date in the middle of a month, the range starts on the same day one year earlier
     * and ends on that month's final day.
     */
    private fun getAllSymptoms(localDate: LocalDate) {
        val yearBefore = localDate.minusYears(1)
        val lastDayOfMonth = localDate.with(TemporalAdjusters.lastDayOfMonth())
        // 日期栏上 显示当天之前一年的症状
        val startDate = LocalDateTime.of(yearBefore, LocalTime.MIN).run {
            Date.from(atZone(ZoneId.systemDefault()).toInstant())
        }.time
        val endDate = LocalDateTime.of(lastDayOfMonth, LocalTime.MAX).run {
            Date.from(atZone(ZoneId.systemDefault()).toInstant())
        }.time
        //获取全部症状记录
        mViewModel.getSymptoms(startDate, endDate)
        // Asks the server for period data only when the local database holds no recent period at
        // all.
        if (WomanDbManger.getInstance().queryMostRecentPeriod() == null) {
            // 获取经期开始
            mViewModel.getMenstrual4Service(startDate, endDate)
        }
    }

    /**
     * 点击上传经期症状
     */
    internal fun onSymptomsClick(view: View) {
        // Uses the prediction for the selected day's local midnight. selectType is 0 on a
        // predicted menstrual day and 1 otherwise. Any saved symptoms and menstrual volume are
        // passed along; both are null when nothing is saved for that day.
        val date = selectedDate
        val save = mViewModel.findSaveByDate(date)
        val isPeriod = PredictionManger.isMenstrualDay(
            Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant()).time
        )
        selectSymptomsType = if (isPeriod) {
            0
        } else {
            1
        }
        val intent = Intent(mContext, WomanHealthSymptomsActivity::class.java)
        intent.putExtra("selectedDate", date)
        intent.putStringArrayListExtra("symptoms", save?.symptoms)
        intent.putExtra("menstrualVolume", save?.menstrualVolume)
        intent.putExtra("selectType", selectSymptomsType)
        mActivityLauncher.launch(intent)
    }

    private fun onWomanSettingResult(result: ActivityResult) {
        mViewModel.updateOneMonthCalendar(selectedDate)
        PredictionManger.getInstance().updateNowPeriodData()
        PredictionManger.setWomenHealthConfig2Device()
    }

    /**
     * 点击记录今天症状
     */
    internal fun onRecordClick(view: View) {
        // Future days cannot be recorded, so the tap only shows a toast and launches nothing.
        if (selectedDate > today) {
            showToastWithDuration(getString(R.string.home_woman_record_future_tips), true)
            return
        }
        // Chooses the same 0 or 1 selectType as onSymptomsClick.
        selectSymptomsType = if (PredictionManger.isMenstrualDay(
                Date.from(selectedDate.atStartOfDay(ZoneId.systemDefault()).toInstant()).time
            )
        ) {
            0
        } else {
            1
        }
        val model = mViewModel.findSaveByDate(selectedDate)
        val intent = Intent(mContext, WomanHealthSymptomsActivity::class.java)
        intent.putExtra("selectedDate", selectedDate)
        intent.putExtra("selectType", selectSymptomsType)
        // Unlike onSymptomsClick, only the saved symptom list is passed, and no menstrual volume.
        model?.let {
            intent.putExtra("symptoms", it.symptoms)
        }
        mActivityLauncher.launch(intent)
    }

    internal fun onPrevMonthClick(view: View) {

        // minusMonths clamps the day to the target month's length, so a selected 31st becomes the
        // last day of a shorter month. When the scroll lands, onMonthChanged selects either today
        // or the 15th.
        selectedDate = selectedDate.minusMonths(1)
        mBinding.calendarView.smoothScrollToMonth(selectedDate.toYearMonth())
    }

    internal fun onNextMonthClick(view: View) {
        selectedDate = selectedDate.plusMonths(1)
        mBinding.calendarView.smoothScrollToMonth(selectedDate.toYearMonth())
    }

    private fun onTodayClick(view: View) {
        // 切换到当月
        selectedDate = today
        // The scroll reaches onMonthChanged only when the month actually changes. Tapping this
        // while already in today's month does not rerun selectDate.
        mBinding.calendarView.smoothScrollToMonth(selectedDate.toYearMonth())
    }

    /**
     * Opens the month picker preset to selectedDate. The result comes back through
     * onActivityResult.
     */
    internal fun onMonthPickClick(view: View) {
        mActivityLauncher.launch(
            Intent(mContext, SelectMonthWomanCalendarActivity::class.java).apply {
                putExtra(SelectMonthWomanCalendarActivity.SELECT_DAY_DATE, selectedDate)
            })
    }

    /**
     * Does exactly what onMonthPickClick does; it is kept so the arrow icon has a handler of its
     * own.
     */
    private fun onCalendarPickerClick(view: View) {
        mActivityLauncher.launch(
            Intent(mContext, SelectMonthWomanCalendarActivity::class.java).apply {
                putExtra(SelectMonthWomanCalendarActivity.SELECT_DAY_DATE, selectedDate)
            })
    }

    /**
     * Runs whatever action toUpdateButton last chose for the selected day.
     */
    internal fun onStatusClick(view: View) {
        LogUtils.d(AppGlobals.getLogTag(this), "设置月经状态 $startOrend   $selectedDate")
        // The codes come from toUpdateButton: 0 marks a start, 1 removes a start, 2 marks an end.
        // Code 3, used for a day that is already an end, and the initial -1 fall through and do
        // nothing. Every action gets the selected day's local-midnight epoch millis.
        when (startOrend) {
            0 -> setPeriodStart(Date.from(selectedDate.atStartOfDay(ZoneId.systemDefault()).toInstant()).time)
            1 -> setCancelPeriodStart(Date.from(selectedDate.atStartOfDay(ZoneId.systemDefault()).toInstant()).time)
            2 -> setPeriodEnd(Date.from(selectedDate.atStartOfDay(ZoneId.systemDefault()).toInstant()).time)
        }
    }

    private fun onActivityResult(result: ActivityResult) {
        // Reloads symptoms around the selected day after any return from either launched screen,
        // including a cancelled one. This step comes before the result code check.
        getAllSymptoms(selectedDate)
        if (result.resultCode == Activity.RESULT_OK) {
            // 获取通过Intent返回的数据
            val resultIntent = result.data
            val date = if (resultIntent != null) {
                SelectMonthCalendarActivity.getReturnCalendar(
                    resultIntent
                )
            } else {
                null
            }
            selectedDate = (date as CalendarDay).date
            // The header shows the month of the returned day in the home_yyyyMM pattern. The
            // scroll then brings that month into view.
            val formatter = DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMM))
            // 格式化 LocalDate 对象
            mBinding.tvTime.text = selectedDate.format(formatter)
            mBinding.calendarView.smoothScrollToMonth(selectedDate.toYearMonth())
        }
    }

    /**
     * Refreshes everything that depends on the selected day: the header month, the action button,
     * the day title and hint, the symptom panel, and finally every calendar cell. onDataRefreshed,
     * onMonthChanged and each period edit all end here.
     */
    fun selectDate(date: LocalDate) {
        selectedDate = date
        // Calls toUpdateButton directly with a new event, so startOrend is set for this date
        // before the user can tap the button.
        val formatter = DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMM))
        // 格式化 LocalDate 对象
        mBinding.tvTime.text = selectedDate.format(formatter)
        // 按钮状态更新
        toUpdateButton(UpdateWomanDate())
        // 页面内容更新
        val formatter1 = DateTimeFormatter.ofPattern(getString(R.string.home_DDMM))
        // 格式化 LocalDate 对象
        mBinding.tvEditTime.text = selectedDate.format(formatter1)
        // The hint comes from PredictionManger for the selected day's local midnight in epoch
        // millis.
        mBinding.tvEditTimeTips.text =
            PredictionManger.getInstance().getPredictionDayHint(
                Date.from(
                    selectedDate.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant()
                ).time
            )
        // 获取选中的症状
        val save = mViewModel.findSaveByDate(date)
        // Hidden by default. Only the future-day block at the end shows it again.
        mBinding.tvSymptomsRecordTips.visibility = View.GONE
        if (save != null) {
            // menstrualVolume is used as a non-null string, while symptoms may be null. When both
            // are empty, the saved entry counts as no record and the add prompt is shown.
            // Otherwise the volume row and the symptom list show only the parts that have content.
            if (save.menstrualVolume.isEmpty() && save.symptoms.isNullOrEmpty()) {
                mBinding.symptomDayBinding.rootLayout.visibility = View.GONE
                mBinding.recyclerView.visibility = View.GONE
                mBinding.ivSymptomsRecordAdd.visibility = View.VISIBLE
                mBinding.tvSymptomsRecordAdd.visibility = View.VISIBLE
                mBinding.ivSymptomsRecordBg.visibility = View.VISIBLE
                mBinding.ivSymptomsRecordAdd2.visibility = View.GONE
            } else {
                mBinding.symptomDayBinding.rootLayout.visibility = View.GONE
                mBinding.recyclerView.visibility = View.GONE
                mBinding.ivSymptomsRecordAdd.visibility = View.GONE
                mBinding.tvSymptomsRecordAdd.visibility = View.GONE
                mBinding.ivSymptomsRecordBg.visibility = View.GONE
                mBinding.ivSymptomsRecordAdd2.visibility = View.VISIBLE
                if (!save.symptoms.isNullOrEmpty()) {
                    mBinding.recyclerView.visibility = View.VISIBLE
                } else {
                    mBinding.recyclerView.visibility = View.GONE
                }
                if (save.menstrualVolume.isNotEmpty()) {
                    mBinding.symptomDayBinding.rootLayout.visibility = View.VISIBLE
                } else {
                    mBinding.symptomDayBinding.rootLayout.visibility = View.GONE
                }
            }
            // 今天的症状
            val childen = mViewModel.symptomChildren
            // symptomChildren maps a symptom id to its catalogue entry. When the saved volume id
            // is found, its icon and name fill the volume row and the edit button is shown.
            val child = childen[save.menstrualVolume]
            child?.let {
                WatchUiUtils.loadAvatarQuiet(mBinding.symptomDayBinding.ivLogo, it.symptomIcon2)
                mBinding.symptomDayBinding.tvTitle.text = it.symptomName
                mBinding.ivSymptomsRecordAdd2.visibility = View.VISIBLE
            }
            // 其他症状
            val dataList = save.symptoms
            // A new adapter is built on every selectDate, so the list always shows the symptoms of
            // the current day.
            val symptomsAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.item_woman_symptom_day,
                dataList
            ) {
                // The item is a symptom id. Rows whose id is missing from symptomChildren get no
                // title or image set here.
                override fun convert(holder: BaseViewHolder, item: String) {
                    val childen = mViewModel.symptomChildren
                    val child = childen[item]
                    // 获取症状
                    child?.let {
                        holder.setText(R.id.tvTitle, it.symptomName)
                        WatchUiUtils.loadImageOrResource(
                            holder.getView<View>(R.id.ivLogo) as ImageView,
                            R.drawable.ll_conner16_white,
                            it.symptomIcon2,
                        )
                    }
                }
            }
            mBinding.recyclerView.adapter = symptomsAdapter
        } else {
            mBinding.ivSymptomsRecordAdd.visibility = View.VISIBLE
            mBinding.tvSymptomsRecordAdd.visibility = View.VISIBLE
            mBinding.symptomDayBinding.rootLayout.visibility = View.GONE
            mBinding.recyclerView.visibility = View.GONE
            mBinding.ivSymptomsRecordBg.visibility = View.VISIBLE
            mBinding.ivSymptomsRecordAdd2.visibility = View.GONE
        }
        // ===未来日期不做任何操作===
        if (selectedDate > today) {
            // This check runs last, so for a day after today it overrides every visibility set
            // above. Only the "cannot record" tip stays visible.
            mBinding.tvSymptomsRecordTips.visibility = View.VISIBLE
            mBinding.symptomDayBinding.rootLayout.visibility = View.GONE
            mBinding.recyclerView.visibility = View.GONE
            mBinding.ivSymptomsRecordAdd.visibility = View.GONE
            mBinding.tvSymptomsRecordAdd.visibility = View.GONE
            mBinding.ivSymptomsRecordBg.visibility = View.GONE
            mBinding.ivSymptomsRecordAdd2.visibility = View.GONE
        }
        // Posting defers the repaint past the current scroll or layout pass. onMonthChanged, for
        // example, calls selectDate from inside the scroll listener. The repaint rebinds every
        // cell against the new selectedDate.
        mBinding.calendarView.post { mBinding.calendarView.notifyCalendarChanged() }
    }

    // 取消经期开始
    private fun setCancelPeriodStart(selectTime: Long) {
        // Asks for confirmation before deleting. Only the submit button changes data: it deletes
        // the start at selectTime, saves, recomputes the month and reselects the day. The cancel
        // button does nothing.
        CommonDialog(
            mContext,
            null,
            getString(R.string.home_woman_dialog_delete_record_tip),
            getString(R.string.dialog_submit),
            getString(R.string.dialog_cancel),
            View.OnClickListener {
                PredictionManger.getInstance().deletePeriodStart(selectTime)
                mViewModel.saveRemarkBatch()
                mViewModel.updateOneMonthCalendar(selectedDate)
                selectDate(selectedDate)
            },
            View.OnClickListener { onCancelPeriodNoop(it) },
            0,
            0,
            false,
            false,
            true,
            true).show()
    }

    // 经期结束
    private fun setPeriodEnd(selectTime: Long) {

        // 查询当前时间的 前数据 和 后数据，做出不同判断
        val startBean = WomanDbManger.getInstance().queryStartAfter(selectTime)
        // The three lookups are named for the next start after selectTime, the entry on
        // selectTime, and the last end before selectTime. Which of them are null decides the
        // branch below.
        val todayBean = WomanDbManger.getInstance().queryPredictionOn(selectTime)
        val endBean = WomanDbManger.getInstance().queryEndBefore(selectTime)

        // A later start exists. If the selected day has an entry, the end is written only for a
        // state-1 day that is not already a start or an end. Any other existing entry leaves the
        // data unchanged.
        if (startBean != null) {
            if (todayBean != null) {
                if (todayBean.currentState == 1 && !todayBean.isPeriodStart && !todayBean.isPeriodEnd) {
                    PredictionManger.getInstance().setPeriodEnd(selectTime)
                    mViewModel.saveRemarkBatch()
                    mViewModel.updateOneMonthCalendar(selectedDate)
                }
            } else {
                // Rounded whole days from the last end to the selected day. Example: an end at
                // yesterday's midnight gives 86,400,000 / 86,400,000 = 1. With no end, the
                // timestamp 0 gives a very large count, so the direct-write branch cannot match.
                val size = ((endBean?.currentDate?.time ?: 0L).let {
                    Math.round((selectTime - it) / (1000 * 60 * 60 * 24.0))
                }).toInt()
                // The end is written directly only when the last recorded end is exactly one whole
                // day before the selected day and the next start is not exactly one day after.
                // Both spans are rounded to whole days, so a 23- or 25-hour day across a clock
                // change still counts as one.
                if (endBean != null && endBean.currentDate != null && size == 1 && (((startBean.currentDate.time).let {
                        Math.round((it - selectTime) / (1000 * 60 * 60 * 24.0))
                    }).toInt() != 1)
                ) {
                    PredictionManger.getInstance().setPeriodEnd(selectTime)
                    mViewModel.saveRemarkBatch()
                    mViewModel.updateOneMonthCalendar(selectedDate)
                } else if ((((startBean.currentDate.time).let {
                        (it - selectTime) / (1000 * 60 * 60 * 24)
                    }).toInt()) <= 5
                ) {
                    // 小于5天的跨度，合并月经经行的时间
                    val startBeforeBean = WomanDbManger.getInstance().queryStartBefore(selectTime)
                    // Reached when the next start is at most 5 floored days after the selected
                    // day. The span from the last start to the next end is written as one period:
                    // (end - start) / one day + 1. For example, ends 7 days apart give 8 days. If
                    // either bean is missing, nothing changes.
                    val endAfterBean = WomanDbManger.getInstance().queryEndAfter(selectTime)
                    if (startBeforeBean != null && endAfterBean != null) {
                        val longTime = startBeforeBean.currentDate.time
                        val longTime2 = endAfterBean.currentDate.time
                        val size = ((longTime2 - longTime) / (1000 * 60 * 60 * 24)).toInt() + 1
                        PredictionManger.getInstance()
                            .setPeriodStartDb(size, startBeforeBean.currentDate.time)
                        mViewModel.saveRemarkBatch()
                        mViewModel.updateOneMonthCalendar(selectedDate)
                    }
                } else if ((((startBean.currentDate.time).let {
                        (it - selectTime) / (1000 * 60 * 60 * 24)
                    }).toInt()) > 5
                ) {
                    // When the next start is more than 5 days away, the end is checked against the
                    // last start instead. Whole days from that start to the selected midnight must
                    // stay below defaultPhyCycle - 1. For example, with a cycle of 28, a span of
                    // 27 or more days only shows the length-limit dialog.
                    val startBeforeBean1 = WomanDbManger.getInstance().queryStartBefore(selectTime)
                    if (startBeforeBean1 != null) {
                        val longTime = startBeforeBean1.currentDate.time
                        val selectTimeLong = startOfDayMillis(selectTime)
                        val size =
                            ((selectTimeLong - longTime) / (1000 * 60 * 60 * 24)).toInt()
                        if (size >= MenstrualSettings.getInstance().defaultPhyCycle - 1) {
                            CommonDialog(
                                mContext,
                                null,
                                getString(R.string.home_woman_dialog_menstrual_length_upper_limit),
                                null,
                                null,
                                null,
                                null,
                                0,
                                0,
                                true,
                                true,
                                true,
                                true).show()
                        } else {
                            PredictionManger.getInstance().setPeriodEnd(selectTime)
                            mViewModel.saveRemarkBatch()
                            mViewModel.updateOneMonthCalendar(selectedDate)
                        }
                    }
                }
            }

        } else {
            // With no later start, the same length check against the last start applies. When
            // there is no earlier start either, no data changes.
            val startBeforeBean2 = WomanDbManger.getInstance().queryStartBefore(selectTime)
            if (startBeforeBean2 != null) {
                val longTime = startBeforeBean2.currentDate.time
                val selectTimeLong = startOfDayMillis(selectTime)
                val size =
                    ((selectTimeLong - longTime) / (1000 * 60 * 60 * 24)).toInt()
                if (size >= MenstrualSettings.getInstance().defaultPhyCycle - 1) {
                    CommonDialog(
                        mContext,
                        null,
                        getString(R.string.home_woman_dialog_menstrual_length_upper_limit),
                        null,
                        null,
                        null,
                        null,
                        0,
                        0,
                        true,
                        true,
                        true,
                        true).show()
                } else {
                    PredictionManger.getInstance().setPeriodEnd(selectTime)
                    mViewModel.saveRemarkBatch()
                    mViewModel.updateOneMonthCalendar(selectedDate)
                }
            }
        }

        // Runs on every path, including the ones that reject the edit, so the panel and the button
        // reflect the stored data again.
        selectDate(selectedDate)
    }

    /**
     * 经期开始
     */
    private fun setPeriodStart(selectTime: Long) {
        // A new period is created when no start follows, or when the next start is at least
        // menstrualPeriodDays + 1 floored days away. For example, with 5 period days, a start 6 or
        // more days later still counts as separate.
        val startBean = WomanDbManger.getInstance().queryStartAfter(selectTime)
        if (startBean == null) {
            PredictionManger.setPeriodFromDuration(PredictionManger.getInstance(), selectTime)
            mViewModel.saveRemarkBatch()
            mViewModel.updateOneMonthCalendar(selectedDate)
        } else {
            val longTime = startBean.currentDate.time
            val size = ((longTime - selectTime) / (1000 * 60 * 60 * 24)).toInt()
            if (size >= MenstrualSettings.getInstance()
                    .menstrualPeriodDays + 1
            ) {
                PredictionManger.setPeriodFromDuration(PredictionManger.getInstance(), selectTime)
                mViewModel.saveRemarkBatch()
                mViewModel.updateOneMonthCalendar(selectedDate)
            } else {
                // A start that is too close is moved earlier instead. This happens only when an
                // end follows the selected day. Without such an end, no data changes.
                val endBean = WomanDbManger.getInstance().queryEndAfter(selectTime)
                if (endBean != null) {
                    val longTime1 = endBean.currentDate.time
                    val selectTimeLong = startOfDayMillis(selectTime)
                    val size =
                        ((selectTimeLong - longTime1) / (1000 * 60 * 60 * 24)).toInt()
                    // The end lies after the selected day, so the difference is negative and abs
                    // turns it into a span. For example, an end 10 days later gives 10, which is
                    // checked against defaultPhyCycle - 1.
                    if (Math.abs(size) >= MenstrualSettings.getInstance().defaultPhyCycle - 1) {
                        CommonDialog(
                            mContext,
                            null,
                            getString(R.string.home_woman_dialog_menstrual_length_upper_limit),
                            null,
                            null,
                            null,
                            null,
                            0,
                            0,
                            true,
                            true,
                            true,
                            true).show()
                    } else {
                        // Moves the existing start at longTime to selectTime.
                        PredictionManger.getInstance().changePeriodStart(selectTime, longTime)
                        mViewModel.saveRemarkBatch()
                        mViewModel.updateOneMonthCalendar(selectedDate)
                    }
                }
            }
        }
        // Refreshes the panel and button on every path, whether the start was written, moved,
        // rejected or ignored.
        selectDate(selectedDate)
    }

    /**
     * Sets only a vertical layout manager; no adapter or item handling is attached here.
     */
    private fun initFilterPop(binding: DailyManageFilterPopBinding, pop: PopupWindow) {
        binding.recyclerView.layoutManager = LinearLayoutManager(
            binding.recyclerView.context,
            RecyclerView.VERTICAL,
            false
        )
    }

    /**
     * 点击过滤
     */
    private fun onFilterClick(v: View) {
        // The popup is anchored to the title bar's right icon, which is the view passed in by its
        // click listener.
        filterPop.showAtDropDownLeft(v)
    }

    // ========================= 处理结果 ==========================

    private fun onDataRefreshed(data: List<*>?) {
        selectDate(selectedDate)
        mBinding.calendarView.notifyCalendarChanged()
    }

    private fun onPredictionChanged(it: HashMap<String, WomanHealthDateBean>) {
        // How an emitted map merges depends on its size. With more than 300 entries, dateBeans
        // keeps its own values and only adds missing days. With 1 to 100 entries, the emitted
        // values overwrite existing days. For 0 or 101 to 300 entries, dateBeans becomes the
        // emitted map itself, so an empty emission leaves the calendar without state data.
        if (it.size > 300) {
            it.toList().forEach { (k, v) ->
                // 已经有的数据，新的预测数据不更新
                mViewModel.dateBeans.putIfAbsent(k, v)
            }
        } else if (it.size in 1..100) {
            it.let(mViewModel.dateBeans::putAll)
        } else {
            mViewModel.dateBeans = it
        }
        LogUtil.b(
            AppGlobals.getLogTag(this),
            "智能推测经期 刷新日历 it" + it.size + " size:" + mViewModel.dateBeans.size
        )
        // Repaints directly, without posting, because this runs from a LiveData observer and not
        // from a scroll callback.
        mBinding.calendarView.notifyCalendarChanged()
    }

    /**
     * The scroll listener calls this after the calendar settles on a month.
     */
    private fun onMonthChanged(it: CalendarMonth) {
        val yearMonth = it.yearMonth
        // The back-to-today button is shown only while a month other than today's is in view.
        if (yearMonth.monthValue == today.monthValue && yearMonth.year == today.year) {
            mBinding.tvBackToday.visibility = View.GONE
        } else {
            mBinding.tvBackToday.visibility = View.VISIBLE
        }
        // Compares the same fields as the check above. In today's month, today is selected. In any
        // other month, the 15th is selected, a day that exists in every month.
        if (yearMonth.monthValue == today.month.value && yearMonth.year == today.year) {
            selectDate(today)
        } else {
            // 月切换选择当月15日
            selectDate(yearMonth.atDay(15))
        }
        // Recomputed after selectDate, so the month of the newly selected day is the one
        // refreshed.
        mViewModel.updateOneMonthCalendar(selectedDate)
    }

    private fun onCancelPeriodNoop(view: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // After unregistering, publishes a week list built from the current date to homeList.
        // Observers of that LiveData then get data that includes this screen's edits.
        EventBus.getDefault().unregister(this)
        PredictionManger.getInstance().homeList.postValue(
            PredictionManger.buildWeekList(
                PredictionManger.getInstance(), LocalDate.now()
            )
        )
    }

    /**
     * 更新 开始，结束按钮
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toUpdateButton(event: UpdateWomanDate) {
        // ━━━ 未来日期 ━━━
        if (selectedDate > today) {
            // For a future day the button is hidden and startOrend keeps its previous value. The
            // hidden button cannot be tapped, so that stale code is never run.
            LogUtils.d(AppGlobals.getLogTag(this), "选择的日期大于今天")
            mBinding.tvEdit.visibility = View.GONE
            return
        } else {
            mBinding.tvEdit.visibility = View.VISIBLE
        }
        // ━━━━━━━━━━━━━
        val bean = WomanDbManger.getInstance()
            .queryPredictionOn(DateUtils2.toDate(selectedDate).time)
        // Both lookups use the selected day converted by DateUtils2. bean is the selected day's
        // entry, and endBefore is named for the last end before that day.
        val endBefore = WomanDbManger.getInstance()
            .queryEndBefore(DateUtils2.toDate(selectedDate).time)
        LogUtils.d(AppGlobals.getLogTag(this), "toUpdateButton 选择的日期数据bean $bean")
        LogUtils.d(AppGlobals.getLogTag(this), "toUpdateButton 选择的日期数据beforeEnd $endBefore")
        // Enabled again on every call. Only the branch for a day that is already an end disables
        // it.
        mBinding.tvEdit.isEnabled = true
        bean?.let {
            // On a plain day, meaning not a start, not an end and not state 1, the button offers
            // to record a start (code 0). The exception is when the last end is at most one day
            // back: then it offers to end the period (code 2), so the earlier period can be
            // extended.
            if (!it.isPeriodStart && !it.isPeriodEnd && it.currentState != 1) {

                if (endBefore == null) {
                    mBinding.tvEdit.text =
                        getString(R.string.home_woman_details_record_period)
                    startOrend = 0
                } else {
                    // Floored whole days from the last end to the selected day. An end yesterday
                    // gives 1, which is not more than 1, so code 2 is chosen. An end two days ago
                    // gives 2, so code 0 is chosen.
                    if ((((endBefore.currentDate.time).let {
                            val value =
                                (DateUtils2.toDate(selectedDate).time - it) / (1000 * 60 * 60 * 24)
                            value
                        }).toInt()) > 1
                    ) {
                        mBinding.tvEdit.text =
                            getString(R.string.home_woman_details_record_period)
                        startOrend = 0
                    } else {
                        // 前一天月经日期结束
                        mBinding.tvEdit.text =
                            getString(R.string.home_woman_details_menstruation_btn_end)
                        startOrend = 2
                    }

                }
            } else if (it.isPeriodStart) {
                // On a start day the button offers to remove that start (code 1). onStatusClick
                // asks for confirmation before deleting.
                mBinding.tvEdit.text =
                    getString(R.string.home_woman_details_menstruation_end)
                startOrend = 1
            } else if (it.isPeriodEnd) {
                // An existing end disables the button. Code 3 has no action in onStatusClick.
                mBinding.tvEdit.text =
                    getString(R.string.home_woman_details_period_has_stop)
                mBinding.tvEdit.isEnabled = false
                startOrend = 3
            } else {
                // The remaining case is a state-1 day that is neither a start nor an end, so the
                // button offers to end the period there (code 2).
                mBinding.tvEdit.text =
                    getString(R.string.home_woman_details_menstruation_btn_end)
                startOrend = 2
            }
        }
        // The no-bean case repeats the endBefore rule. When the last end is within one day, the
        // label offers to end the period and the action code is 2 (end).
        if (bean == null) {
            if (endBefore == null) {
                mBinding.tvEdit.text =
                    getString(R.string.home_woman_details_record_period)
                startOrend = 0
            } else {
                if ((((endBefore.currentDate.time).let {
                        val value =
                            (DateUtils2.toDate(selectedDate).time - it) / (1000 * 60 * 60 * 24)
                        value
                    }).toInt()) > 1
                ) {
                    mBinding.tvEdit.text =
                        getString(R.string.home_woman_details_record_period)
                    startOrend = 0
                } else {
                    // 前一天月经日期结束
                    mBinding.tvEdit.text =
                        getString(R.string.home_woman_details_menstruation_btn_end)
                    startOrend = 2
                }

            }
        }
    }

}
