/*
 * Shows one day's activity in detail: a step ring with value cards, then bar charts for steps,
 * calories, exercise time, distance and standing hours, plus a week strip for choosing the day.
 * The list of cards and which chart sections are shown is worked out once in initData from the
 * bound device's abilities and is kept in `types`. Day data reaches the screen only through
 * `mViewModel.stepDetailsLiveData`, fed by `loadDayData` and by the local latest-step record.
 * Every data change ends in `updateDayData`, which rebuilds the ring and the one-to-three-card row
 * from the totals and targets held in fields.
 */
package com.caldatro.module_home.v2.daily

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewStubProxy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendar.view.WeekDayBinder
import by.kirich1409.viewbindingdelegate.viewBinding
import com.kizitonwose.calendar.view.ViewContainer
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.firstDayOfWeekFromLocale
import com.kizitonwose.calendar.core.WeekDay
import com.kizitonwose.calendar.view.WeekCalendarView
import com.caldatro.AppDatabase
import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.haylou.manager.DeviceModelHelper
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.base.BasePopWindow
import com.caldatro.lib_common.base.KeyValueAdapter
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_common.ktx.showAll
import com.caldatro.module_device.util.ext.mmkv
import com.caldatro.module_home.bean.StepDetailsBean
import com.caldatro.module_home.databinding.ActivityDailyDetailsV2Binding
import com.caldatro.module_home.databinding.DailyManageFilterPopBinding
import com.caldatro.module_home.databinding.ItemDayTaskValueViewSingleBinding
import com.caldatro.module_home.databinding.ItemDayTaskValueViewThreeBinding
import com.caldatro.module_home.databinding.ItemDayTaskValueViewTwoBinding
import com.caldatro.module_home.databinding.ViewCalendarDayDailyItemBinding
import com.caldatro.module_home.homeV2.provider.DayTaskProvider.DayTaskValueBinder
import com.caldatro.module_home.homeV2.widget.CardInfo
import com.caldatro.module_home.homeV2.widget.CardType
import com.caldatro.module_home.utils.DataType
import com.caldatro.module_home.v2.calendar.SelectDayCalendarFragment
import com.caldatro.module_home.viewmodel.DailyActDetailsViewModel
import com.caldatro.module_home.wight.DailyActDetailsBarChart
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.ui.BaseActivity
import app.web.h5.H5UrlProvider
import app.context.UnitFormatter
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import app.util2.HealthDetailsMapper
import me.jessyan.autosize.internal.CancelAdapt
import app.device.AppRegistry
import intents.IntentProvider
import intents.ToggleIntentProvider
import textcolor.setTextColorRes

/**
 * Host screen; `init` runs initView before initData, so the calendar, back button and menu are
 * wired before any data is requested.
 */
class DailyActDetailsActivity :
    BaseActivity(R.layout.activity_daily_details_v2), CancelAdapt {
    private val mBinding by viewBinding(ActivityDailyDetailsV2Binding::bind)

    val mViewModel by viewModels<DailyActDetailsViewModel>()

    /**
     * True only until the first updateDayData call or the first matching local step record, both
     * of which clear it; it is handed to the bar charts as their animate flag.
     */
    private var animFlag: Boolean = true
    /**
     * Goal values are read from UserSessionManager in initData and read again on every user-info
     * change; updateDayData reads them when building the cards.
     */
    private var stepsTarget = 0
    private var kcalTarget = 0
    /**
     * Running totals from the last successful details response; onError resets them to zero so the
     * ring and cards fall back to empty values.
     */
    private var totalSteps = 0
    private var totalKcal = 0f
    private var totalDuration = 0
    private var sportTarget = 0
    private var distanceTarget = 0
    private var totalDistance = 0f
    /**
     * Number of hourly slots whose value is exactly 1, counted in the details observer; it feeds
     * the standing card, whose target is a fixed 12.
     */
    private var activeCount = 0

    /**
     * Fixed when the activity is created, so calendar cells compare against that day even if the
     * screen stays open past midnight.
     */
    val today = LocalDate.now()
    /**
     * The day being shown; only onSelectCalendarDay changes it, and both the date strip highlight
     * and the local-record filter compare against it.
     */
    private var selectedDate = LocalDate.now()

    /**
     * On RESULT_OK, reads a CalendarDay from the "select_day_date" extra and sends its date
     * through the same path as a tap in the bottom sheet.
     */
    private val mActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                ((result.data?.getSerializableExtra("select_day_date")) as CalendarDay).let {
                    // 处理返回的数据
                    onSelectCalendarDay(it.date)
                }

            }
        }

    /**
     * Built on first use; each row comes from `mViewModel.menuItems` and acts on its key: "1"
     * opens target management and "2" opens the daily-activity help page in a WebView.
     */
    private val filterPop by lazy {
        BasePopWindow<DailyManageFilterPopBinding>(
            R.layout.daily_manage_filter_pop, this
        ) { binding, pop ->
            with(binding.recyclerView) {
                layoutManager =
                    LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = KeyValueAdapter(ArrayList<Any>(mViewModel.menuItems)).apply {
                    setOnItemClickListener { _, _, position ->
                        (mViewModel.menuItems[position]).run {
                            when (key) {
                                "1" -> {
                                    AppRegistry.startActivitySafely(
                                        AppRegistry.getInstanceByClass(
                                            ToggleIntentProvider::class.java
                                        )?.buildToggleIntent(
                                            getString(R.string.home_daily_target_manage),
                                            false
                                        ),
                                        this@DailyActDetailsActivity
                                    )
                                }

                                "2" -> {
                                    WebViewActivity.open(
                                        mContext as Activity,
                                        getString(R.string.home_data_help),
                                        "${H5UrlProvider.getBaseUrl()}/template/suport-data-desc/daily-activities-data-desc.html"
                                    )
                                }
                            }
                            // Runs for every row, including keys with no action, so any tap closes
                            // the popup.
                            pop.dismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * First and second optional card slots beside the calorie card; the default is replaced in
     * initData before any details arrive.
     */
    var types: Pair<DataType, DataType> = Pair(DataType.DISTANCE, DataType.NONE)

    @SuppressLint("SetTextI18n")
    private fun initData() {
        // True when the database holds no device of type 2; in that case every optional section is
        // treated as supported.
        val isSwitchAccount =
            AppDatabase.getDatabase().boundedDeviceDao().getOneByType(2).isEmpty()
        val isSupportActiveByHour =
            if (isSwitchAccount) true else WatchDataHelper.watchData.watchConfig.isSupportActiveByHour
        // Two conditions stack here: with a device of type 2, the ls19 model never gets exercise
        // time, and other models follow the watch config.
        val isSupportSportTime =
            if (isSwitchAccount) {
                true
            } else {
                if (DeviceModelHelper.isLs19()) {
                    false
                } else {
                    WatchDataHelper.watchData.watchConfig.isSupportSportTime
                }
            }
        val isSupportHeartRate =
            if (isSwitchAccount) {
                true
            } else {
                DeviceModelHelper.isHeartRateCapable()
            }

        // The sync is started before the goals are read from UserSessionManager; the user-info
        // observer reads the goals again later.
        mViewModel.syncWatchSportTarget()
        stepsTarget = UserSessionManager.instance.getStepGoal()
        kcalTarget = UserSessionManager.instance.getKcalGoal()
        sportTarget = UserSessionManager.instance.getSportTimeGoal()
        distanceTarget = UserSessionManager.instance.getDistanceGoal()

        //先判断用户是否绑定设备，如果设备需要判断显示对应类型
        val isBind = DeviceModelHelper.hasBoundDevice()

        // Fills the two slots in a fixed priority order: SPORT_TIME, then DISTANCE, then
        // ACTIVE_COUNT, with NONE for an unfilled slot. Example: with all three supported the
        // result is (SPORT_TIME, DISTANCE) and ACTIVE_COUNT is dropped; with only heart rate and
        // active-by-hour it is (DISTANCE, ACTIVE_COUNT).
        var childStart: DataType = DataType.NONE
        var childEnd: DataType = DataType.NONE
        if (isSupportSportTime) {
            childStart = DataType.SPORT_TIME
        }
        if (isSupportHeartRate) {
            if (childStart == DataType.NONE) {
                childStart = DataType.DISTANCE
            } else {
                childEnd = DataType.DISTANCE
            }
        }
        // Only takes a slot that is still free, so it never replaces a type already placed.
        if (isSupportActiveByHour) {
            if (childStart == DataType.NONE) {
                childStart = DataType.ACTIVE_COUNT
            } else if (childEnd == DataType.NONE) {
                childEnd = DataType.ACTIVE_COUNT
            }
        }
        types = Pair(childStart, childEnd)
        //判断是否显示站立
        var isDisplayStanding =
            childStart == DataType.ACTIVE_COUNT || childEnd == DataType.ACTIVE_COUNT
        // Draws the ring and cards once with zero totals and the fresh goals, before any data has
        // loaded; this call also clears animFlag.
        updateDayData()
        // The standing section depends on the slot result, not just device support. For example,
        // (SPORT_TIME, DISTANCE) hides it even on a watch that reports hourly activity. The one
        // exception is when no device is bound, where it is always shown.
        if (isDisplayStanding || !isBind) {
            mBinding.standingView.root.show()
        } else {
            mBinding.standingView.root.hide()

        }

        //判断是否显示锻炼时间
        val isDisplayTime =
            childStart == DataType.SPORT_TIME || childEnd == DataType.SPORT_TIME
        // Needs all three: exercise time supported, not an ls19 model, and SPORT_TIME actually
        // placed in a slot.
        if (isSupportSportTime && !DeviceModelHelper.isLs19() && isDisplayTime) {
            mBinding.timeView.root.show()
        } else {
            mBinding.timeView.root.hide()
        }

        //判断是否显示距离
        if (isSupportHeartRate && DeviceModelHelper.isExtendedFeatureModel()) {
            // Only the chart is toggled here; the distance total is still shown, and the details
            // observer moves its value layout when the chart stays hidden.
            mBinding.distanceView.chart.show()
        } else {
            mBinding.distanceView.chart.hide()
        }
        if (DeviceModelHelper.isLs02Series()) {
            mBinding.consumeView.titleLayout.visibility = View.GONE
        } else {
            mBinding.consumeView.titleLayout.visibility = View.VISIBLE
        }

        // 本地步数记录是当前选中日期时，直接刷新展示
        HealthDbHelper.getLatestStepLiveData().observe(this) { table ->
            if (table != null) {
                // Converts the record's timestamp to a calendar day in the device time zone so it
                // can be compared with selectedDate.
                val recordDate =
                    table.recordDate?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate()
                // Records for other days are ignored, so browsing a past day is not overwritten by
                // live sync.
                if (recordDate == selectedDate) {
                    animFlag = false
                    val details = HealthDetailsMapper.stepToDetails(table)
                    // Injects the local record as a success state, so the stepDetails observer
                    // below redraws it exactly like a loaded response.
                    mViewModel.stepDetailsLiveData.value = ApiSuccessResponse(details)
                }
            }
        }
        //用户目标变化时更新目标显示
        HealthDbHelper.getUserInfoLiveData().observe(this) {
            // Takes the first row only; an empty or null list leaves the labels and goals
            // unchanged.
            if (!it.isNullOrEmpty()) {
                val data = it[0] as com.caldatro.lib_room.table.UserInfoTable
                mBinding.stepView.targetView.setText(
                    "/" + data.stepTarget?.let { target -> target.toString() } +
                        resources.getString(
                            R.string.home_step_unit
                        )
                )
                mBinding.consumeView.targetView.text =
                    "/" + data.kcalTarget.toString() + "${resources.getString(R.string.home_kcal_unit)}"

                mBinding.timeView.tvTarget.text =
                    "/" + data.sportTimeTarget + "${resources.getString(R.string.home_minute_unit)}"
                // The labels above come from the table, while these goal fields come from
                // UserSessionManager; updateDayData uses the fields.
                stepsTarget = UserSessionManager.instance.getStepGoal()
                kcalTarget = UserSessionManager.instance.getKcalGoal()
                sportTarget = UserSessionManager.instance.getSportTimeGoal()
                distanceTarget = UserSessionManager.instance.getDistanceGoal()
                // Unit label defaults to miles. It becomes km when MMKV stores "unit_km" under
                // "key_unit_distance", and also when reading that value throws.
                if (DeviceModelHelper.hasExtendedSensors()) {
                    val isImperial = CommonUtil.isImperialDistance()
                    // 默认英里，设置为公里或读取失败时用公里
                    var unitRes = R.string.common_unit_mile
                    try {
                        if ("unit_km" == mmkv.decodeString("key_unit_distance", "")) {
                            unitRes = R.string.common_unit_km
                        }
                    } catch (e: Exception) {
                        unitRes = R.string.common_unit_km
                    }
                    // The goal is stored in metres and divided by 1000 here. Example: 5000 gives
                    // "/5.0" plus the unit in the imperial branch. The other branch passes the
                    // same 5.0 through UnitFormatter.lookupStepsLong first.
                    if (isImperial) {
                        mBinding.distanceView.target.setText("/" + distanceTarget / 1000f + Utils.getApp().getString(unitRes))
                    } else {
                        mBinding.distanceView.target.setText("/" + UnitFormatter.lookupStepsLong(distanceTarget / 1000f) + Utils.getApp().getString(unitRes))
                    }
                }
                updateDayData()
            }
        }
        // Opens the intent built with defaults(1) and then closes this screen, so going back does
        // not return here.
        mBinding.guideView.btnGuide.setOnClickListener {
            AppRegistry.startActivitySafely(
                AppRegistry.getInstanceByClass(IntentProvider::class.java)?.buildIntentWithDefaults(1),
                this
            )
            finish()
        }
        // Midnight of selectedDate in the system zone, as a java.util.Date for loadDayData;
        // onSelectCalendarDay builds the same value for later days.
        val instant: Instant = selectedDate.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant()
        val date: Date = Date.from(instant)
        mViewModel.loadDayData(date)
        //获取当前日期数据并更新UI
        mViewModel.stepDetailsLiveData.observeState(this) {
            // A null payload is ignored; only non-null details update the fields, labels and
            // charts.
            onSuccess { details ->
                if (details != null) {
                    mBinding.also {
                        it.stepView.valueView.text = details.totalSteps.toString()
                        it.consumeView.valueView.text =
                            UnitFormatter.truncateOneDecimal(details.totalKcal).toString()
                        it.timeView.tvTimeValue.text = details.duration.toString()
                        totalSteps = details.totalSteps
                        totalKcal = details.totalKcal
                        totalDuration = details.duration
                        totalDistance = details.totalDistance
                        LogUtils.d(
                            "handlingExceptions",
                            "stepDayDataEntity totalSteps:${totalSteps},totalKcal:${totalKcal},totalDuration:" +
                                    "${totalDuration},totalDistance:${totalDistance}"
                        )
                        //更新站立图标数据
                        if (isSupportActiveByHour) {
                            // Turns hourly flags into bar heights: 1 becomes a bar of 7, and
                            // anything else becomes 0. Example: [1, 0, 1] gives bars [7, 0, 7] and
                            // activeCount 2.
                            val active = arrayListOf<Int>()
                            activeCount = 0
                            // A null result from activeDetails skips the loop, which leaves
                            // activeCount at 0 and draws an empty bar list.
                            StepDetailsBean.activeDetails(details)?.forEach {
                                if (it == 1) {
                                    activeCount += 1
                                    active.add(7)
                                } else {
                                    active.add(0)
                                }
                            }
                            it.standingView.barChart
                                .setBarColor(R.color.functionBlue4)
                            it.standingView.valueView.text = activeCount.toString()
                            it.standingView.barChart.updateData(
                                ArrayList(active)
                            )
                        }

                        // Runs after the totals and activeCount are set, so the ring and cards
                        // show this response before the charts are redrawn.
                        updateDayData()
                        //更新步数数据
                        if (!CommonUtil.getLs17xSeries()) {
                            // On ls17x-series devices the step and calorie charts are not updated,
                            // so they keep whatever they last showed.
                            val stepIntList = details.stepDetails
                            it.stepView.barChart
                                .setBarColor(R.color.functionBlue4)
                            it.stepView.barChart.setAnim(animFlag)
                            it.stepView.barChart.updateData(
                                ArrayList(stepIntList.toMutableList())
                            )
                            //开始更新数据
                            it.consumeView.barChart.setBarColor(R.color.functionOrange4)
                            it.consumeView.barChart.setAnim(animFlag)
                            // Calorie values are cut to whole numbers for the chart; for example
                            // 12.8 becomes 12.
                            var kcalList = details.kcalDetails.map { it.toInt() }.toMutableList()

                            it.consumeView.barChart.updateData(
                                ArrayList(kcalList)
                            )
                        }

                        it.timeView.vChart.setBarColor(R.color.functionGreen4)
                        it.timeView.vChart.setAnim(animFlag)
                        it.distanceView.chart.setBarColor(R.color.functionDistance)
                        // 更新锻炼时间图表
                        when {
                            (details.sportTimeDetails.firstOrNull() ?: 0f) > 60f -> {
                                // 情况1：当第一个数值 > 60时，将每个数值除以60后传入图表
                                it.timeView.vChart.updateData(
                                    ArrayList(details.sportTimeDetails.map { (it / 60).toInt() }.toMutableList())
                                )
                            }

                            // Picks the exercise-chart scale. If the first value is over 60, or
                            // the total duration is 0, every value is divided by 60 and cut to an
                            // int. Otherwise the values go in unchanged. Example: [90, 30] becomes
                            // [1, 0]; with duration 5, [4, 1] stays [4, 1]. An empty list reads as
                            // 0 for the first test.
                            details.duration == 0 -> {
                                // 情况2：当总时长为0时，将每个数值除以60后传入图表
                                it.timeView.vChart.updateData(
                                    ArrayList(details.sportTimeDetails.map { (it / 60).toInt() }.toMutableList())
                                )
                            }

                            else -> {
                                // 情况3：其他情况，直接使用原始数值
                                it.timeView.vChart.updateData(
                                    ArrayList(details.sportTimeDetails.map { it.toInt() }.toMutableList())
                                )
                            }
                        }

                        //更新距离数据
                        it.distanceView.distanceTitleValue.text =
                            UnitFormatter.formatDistance(details.totalDistance, 3, false)
                        // Uses the same condition as in initData, so the chart is shown and filled
                        // only where it was allowed to show.
                        if (isSupportHeartRate && DeviceModelHelper.isExtendedFeatureModel()) {
                            listOf(it.distanceView.chart).showAll()
                            it.distanceView.chart.updateData(
                                ArrayList(details.distanceDetails.toMutableList())
                            )
                        } else {
                            // With no chart beside it, the value layout is freed from its start
                            // anchor and pinned to the parent's end, then the parent is asked to
                            // lay out again.
                            val layoutDistanceValue = it.distanceView.distanceValueLayout
                            val parent = layoutDistanceValue.parent
                            val parentView = parent as ConstraintLayout
                            val layoutParams =
                                layoutDistanceValue.layoutParams as ConstraintLayout.LayoutParams
                            // -1 is ConstraintLayout.LayoutParams.UNSET, which clears the
                            // startToEnd constraint.
                            layoutParams.startToEnd = -1
                            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                            layoutDistanceValue.layoutParams = layoutParams
                            parentView.requestLayout()
                        }
                    }
                }
            }
            // Charts and value labels are left unchanged here; only the totals are reset and the
            // ring and cards redrawn at zero.
            onError { _, _ ->
                totalSteps = 0
                totalKcal = 0f
                totalDuration = 0
                totalDistance = 0f
                updateDayData()
            }
        }
    }

    /**
     * Wires the header buttons and sets up the week strip; initData relies on this having already
     * run.
     */
    private fun initView() {
        mBinding.also { s ->
            s.dayTaskView.let { v ->
                val calendarView: WeekCalendarView = s.calendarView
                // Hides the day-task card's background view.
                v.bgView.hide()
                // 初始化弹窗按钮
                s.ivMore.setOnClickListener { filterPop.showAtDropDownLeft(it) }
                //返回键
                s.ivBack.apply {
                    setOnClickListener { finish() }
                    drawable?.isAutoMirrored = true
                }
                // 打开日历选择弹窗
                s.ivCalendar.setOnClickListener {
                    startSelectDayLauncher(selectedDate)
                }

                // 标题
                s.tvTitle.text =
                    selectedDate.format(DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMMDD)))

                // The strip runs from the first day of the month 200 months back up to today, so
                // no future weeks can be scrolled to. The first weekday follows the locale.
                val currentMonth = YearMonth.now()
                val startMonth = currentMonth.minusMonths(200)
                val startDate = startMonth.atDay(1)
                val endDate = LocalDate.now()
                val firstDayOfWeek = DayOfWeek.MONDAY
                calendarView.setup(startDate, endDate, firstDayOfWeekFromLocale())
                calendarView.scrollToWeek(LocalDate.now())
                //周视图

                calendarView.dayBinder = object :
                    WeekDayBinder<CalendarDayViewHolder> {

                    // Rebinds one day cell; selection, future dates and past dates each get their
                    // own text color and background.
                    override fun bind(container: CalendarDayViewHolder, day: WeekDay) {
                        val daysOfWeek =
                            resources.getStringArray(R.array.calendar_week_day_name_list)
                        //天
                        container.binding.tvDay.text = day.date.dayOfMonth.toString()
                        //星期几
                        container.binding.tvWeek.apply {
                            // dayOfWeek.value runs from 1 for Monday to 7 for Sunday, so the
                            // string array must have seven names starting with Monday.
                            text = daysOfWeek[day.date.dayOfWeek.value - 1]
                            //如果是选中的日期
                            if (day.date == selectedDate) {
                                setTextColorRes(R.color.text_white)
                                setBackgroundResource(R.drawable.selected_week_bg)
                            } else {
                                // Days after `today` get the greyish color. Past days and today
                                // get the dark grey, unless they are the selected day.
                                if (today.isBefore(day.date)) {
                                    setTextColorRes(R.color.textGrayish4)
                                } else {
                                    setTextColorRes(R.color.textDarkGrey4)
                                }
                                setBackgroundResource(R.color.transparent)
                            }
                        }.setOnClickListener {
                            // A tap on a weekday label opens the date sheet preset to that day
                            // rather than selecting it directly.
                            startSelectDayLauncher(day.date)
                        }
                    }


                    override fun create(view: View): CalendarDayViewHolder {
                        return CalendarDayViewHolder(view)
                    }
                }
            }
        }
    }

    /**
     * Reached from the bottom sheet and from the activity-result launcher.
     */
    fun onSelectCalendarDay(localDate: LocalDate) {
        // 重新设置选中日期实现选中效果
        mBinding.calendarView.notifyDateChanged(selectedDate)
        // The previous date is notified before this check, so choosing the same day again only
        // rebinds its cell and does not reload.
        if (selectedDate == localDate) return
        selectedDate = localDate
        mBinding.calendarView.scrollToWeek(selectedDate)
        //调用接口获取数据
        val date: Date = Date.from(selectedDate.atStartOfDay(ZoneId.systemDefault()).toInstant())
        mViewModel.loadDayData(date)
        // 标题
        mBinding.tvTitle.text =
            selectedDate.format(DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMMDD)))

        // Together with the first notify, this rebinds both the old and new cells so the highlight
        // moves.
        mBinding.calendarView.notifyDateChanged(localDate)
    }

    /**
     * The chosen day returns through the listener rather than a result Intent.
     */
    private fun startSelectDayLauncher(date: LocalDate) {
        val listener = object : SelectDayCalendarFragment.DateClickListener {
            override fun onDayClick(date: CalendarDay) {
                onSelectCalendarDay(date.date)
            }
        }
        val bottomSheet = SelectDayCalendarFragment().apply {
            this.listener = listener
        }
        // The sheet reads the starting day from "select_day_date" and its mode from "dateType";
        // this screen always passes "step".
        var bundle = Bundle().also {
            it.putSerializable("select_day_date", date)
            it.putString("dateType", "step")
        }
        bottomSheet.arguments = bundle // 如果有参数要传递
        bottomSheet.show(supportFragmentManager, "calendar_bottom_sheet")
    }


    /**
     * Rebuilds the step ring and the card row from the fields. The calorie card is always present,
     * and each non-NONE entry in `types` adds one more, so the row holds one to three cards.
     */
    private fun updateDayData() {
        val step = totalSteps
        val target = stepsTarget
        mBinding.dayTaskView.apply {

            val stubSingle: ViewStubProxy = this.stubSingle
            val stubTwo: ViewStubProxy = this.stubTwo
            val stubThree: ViewStubProxy = this.stubThree

            // The animation view is hidden on every call.
            lottieView.hide()
            tvStep.text = if (step == 0) "0" else "$step"
            stepProgressView.setSteps(
                step, target
            )


            // 创建缺省初始文本
            val cal = CardInfo.Factory.create(CardType.CALORIE).withValueAndTarget(
                totalKcal,
                kcalTarget
            )
            // Slot order does not matter here, since the list is sorted by CardType ordinal below.
            val modes = listOf(types.first, types.second)
            val infoList =
                mutableListOf<CardInfo>().apply { add(cal) }

            modes.forEach { mode ->
                when (mode) {
                    DataType.DISTANCE -> {
                        CardInfo.Factory.create(CardType.DISTANCE).withValueAndTarget(
                            totalDistance,
                            distanceTarget

                        ).let { infoList.add(it) }
                    }

                    // The standing card is built from the hourly count with a fixed target of 12
                    // hours.
                    DataType.ACTIVE_COUNT -> {
                        //转换为站立
                        CardInfo.Factory.create(CardType.EFFECTIVE).withValueAndTarget(
                            activeCount,
                            12,
                        )
                            .let { infoList.add(it) }
                    }

                    DataType.SPORT_TIME -> {
                        CardInfo.Factory.create(CardType.VIGOROUS).withValueAndTarget(
                            totalDuration,
                            sportTarget
                        )
                            .let { infoList.add(it) }
                    }

                    else -> {
                        //不显示
                    }
                }
            }
            // 按枚举顺序排序
            if (infoList.size > 1) {
                // The order comes from the CardType enum, not from the slot order. For example,
                // (SPORT_TIME, DISTANCE) and (DISTANCE, SPORT_TIME) produce the same row.
                infoList.sortBy { it.type.ordinal }
            }
            // The binding's stubThree holds the two-value layout and stubTwo the three-value one, as the home card reads them.
            when (infoList.size) {
                // Only the stub that fits the card count is shown; the other two are hidden.
                1 -> {
                    stubSingle.run {
                        root?.show()
                        stubTwo.root?.hide()
                        stubThree.root?.hide()
                        // `viewStub` is non-null only before the first inflate, so this block runs
                        // once per stub.
                        viewStub?.apply {
                            val inflated: View = inflate()
                            inflated.setBackgroundColor(Color.TRANSPARENT)
                            inflated.show()
                            val dataBinding = DataBindingUtil.bind<ItemDayTaskValueViewSingleBinding>(inflated)!!
                        }
                        // Read after the stub has been inflated, either on this call or an earlier
                        // one; the cast must match that stub's layout.
                        val dataBinding = binding as ItemDayTaskValueViewSingleBinding
                        DayTaskValueBinder.bindValues(
                            this@DailyActDetailsActivity,
                            listOf(dataBinding),
                            infoList
                        )
                    }

                }

                // Two cards use stubThree, so stubTwo and stubSingle are hidden around it.
                2 -> {
                    stubTwo.root?.hide()
                    stubThree.run {
                        root?.show()
                        viewStub?.apply {
                            val inflated: View = inflate()
                            inflated.show()
                            inflated.setBackgroundColor(Color.TRANSPARENT)
                            val dataBinding = DataBindingUtil.bind<ItemDayTaskValueViewTwoBinding>(inflated)!!
                        }
                        // The first and second items receive the sorted cards in order.
                        val dataBinding = binding as ItemDayTaskValueViewTwoBinding
                        val viewList = listOf(
                            dataBinding.firstItem,
                            dataBinding.secondItem
                        )
                        DayTaskValueBinder.bindValues(
                            this@DailyActDetailsActivity,
                            viewList,
                            infoList
                        )
                    }
                    stubSingle.root?.hide()

                }

                // Three cards use stubTwo with three item slots; the other two stubs are hidden
                // after binding.
                3 -> {
                    stubTwo.run {
                        root?.show()
                        viewStub?.apply {
                            val inflated: View = inflate()
                            inflated.setBackgroundColor(Color.TRANSPARENT)
                            inflated.show()
                            val dataBinding =
                                DataBindingUtil.bind<ItemDayTaskValueViewThreeBinding>(inflated)!!
                        }
                        val dataBinding = binding as ItemDayTaskValueViewThreeBinding
                        val viewList = listOf(
                            dataBinding.firstItem,
                            dataBinding.secondItem,
                            dataBinding.thirdItem
                        )
                        DayTaskValueBinder.bindValues(
                            this@DailyActDetailsActivity,
                            viewList,
                            infoList
                        )
                    }
                    stubThree.root?.hide()
                    stubSingle.root?.hide()
                }
            }
            // Cleared after the first build, so later chart updates are told not to animate.
            animFlag = false
        }
    }

    /**
     * The base class entry point, called instead of onCreate logic; views are set up first and
     * data loaded second.
     */
    override fun init() {
        initView()
        initData()

    }

    /**
     * Holds the bound day-cell views for the week calendar's day binder.
     */
    class CalendarDayViewHolder(view: View) : ViewContainer(view) {

        /**
         * Bound once when the container is created and reused each time the cell is rebound.
         */
        val binding = ViewCalendarDayDailyItemBinding.bind(view)

    }
}
