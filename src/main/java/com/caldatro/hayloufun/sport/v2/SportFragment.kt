/*
 * Runs the sport home tab, which shows a horizontal sport-type picker, a one-month calendar that
 * marks days with recorded sports, a card for the latest sport record and an embedded map that
 * follows the device location. Flows from the view models are collected while the fragment is
 * started or resumed. They refill selectedDates and the record card, and the calendar binders read
 * selectedDates, today and lastDate each time a cell is bound. The map view is built on the first
 * resume after the view is created, using the bundle kept in onViewCreated, and is released in
 * onDestroyView, so every lifecycle call made on it is null-safe. Each location fix is converted,
 * written to TrackService's static coordinates, used to place the map marker, and used to load
 * weather.
 */
package com.caldatro.hayloufun.sport.v2

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import app.callbacks.NavClickListener
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import com.kizitonwose.calendar.view.ViewContainer
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.MapHelper
import com.caldatro.haylou.base.BaseTabFragment
import com.caldatro.haylou.base.launchRepeatOnResumed
import com.caldatro.haylou.base.launchRepeatOnStarted
import com.caldatro.haylou.databinding.ViewCalendarDayItemBinding
import com.caldatro.haylou.service.watch.dongxin.CallbackForwarder
import com.caldatro.haylou.ui.bg.ViewFactory
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.HorizontalSpaceItemDecoration
import com.caldatro.hayloufun.sport.bean.SportType
import com.caldatro.hayloufun.sport.data.manager.SportDataManager
import com.caldatro.hayloufun.sport.location.TrackService
import com.caldatro.hayloufun.sport.map.CompassListener
import com.caldatro.hayloufun.sport.running.SportRunningManager
import com.caldatro.hayloufun.sport.v2.adapter.SportTabTypeAdapter
import com.caldatro.hayloufun.sport.viewmodel.SportViewModel
import com.caldatro.lib_common.base.BasePopWindow
import com.caldatro.haylou.databinding.BasePopLayoutBinding
import com.caldatro.lib_common.base.BaseDialogFragment
import com.caldatro.lib_common.base.KeyValueAdapter
import com.caldatro.lib_common.bean.KeyValueParam
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.ktx.invisible
import com.caldatro.lib_common.ktx.setOnClickAction
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_common.permission.PermissionRequests
import com.caldatro.lib_common.utils.DeviceUtils2
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.maps.location.AndroidLocationSource
import com.caldatro.maps.location.LocationCallback2
import com.caldatro.maps.location.LocationListener2
import com.caldatro.maps.location.LocationRequest2
import com.caldatro.maps.map.HaylouMapOptions
import com.caldatro.maps.map.HaylouMapView
import com.caldatro.maps.map.HaylouMarker
import com.caldatro.module_home.homeV2.dataloader.SportRecordWidgetDataLoader
import com.brivenor.module_mine.ui.activity.DispatchClickListener2
import com.brivenor.module_mine.ui.activity.DispatchClickListener3
import com.brivenor.module_mine.ui.activity.MineClickHandler2
import com.brivenor.module_mine.ui.activity.MinePermissionClickListener
import com.brivenor.module_mine.ui.activity.NavigationClickListener
import com.brivenor.module_mine.ui.activity.RoutingClickListener
import com.brivenor.module_mine.ui.activity.UiUpdateFunction1
import com.brivenor.module_mine.ui.v2.ClickDispatcher
import com.brarivia.hayloufun.R
import com.brarivia.hayloufun.databinding.SportFragmentV2Binding
import com.brarivia.hayloufun.databinding.ViewCalendarSportHeaderItemBinding
import app.context.UnitFormatter
import rf.LogExporter
import me.jessyan.autosize.utils.AutoSizeUtils
import app.device.AppRegistry
import app.device.MineActions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale

/**
 * Implements the location and heading listener interfaces so the fragment itself can be handed to
 * the location source and the compass helper. The click handlers are separate objects, each built
 * from this fragment and an integer selector.
 */
class SportFragment : BaseTabFragment(R.layout.sport_fragment_v2), LocationListener2,
    CompassListener.HeadingListener {
    /**
     * Built from requireView(), so it may only be used between view creation and view destruction.
     */
    val mDataBinding by viewBinding { fragment: SportFragment ->
        SportFragmentV2Binding.bind(fragment.requireView())
    }

    val sportHomeViewModel by viewModels<SportHomeViewModel>()
    val sportViewModel by viewModels<SportViewModel>()

    var mapReady = true
    var locationReady = true
    lateinit var mAdapter: SportTabTypeAdapter
    /**
     * Filled once in initView, and this same list instance is passed to the adapter.
     */
    val sportTypes = mutableListOf<SportType>()
    /**
     * Holds the dates of the current month that have sport records. It is replaced in place on
     * every emission of sportMonthDatesState, so the binders always read this one instance.
     */
    val selectedDates = mutableListOf<LocalDate>()
    var selectedIndex = 0
    /**
     * currentMonth and lastDate only move forward together, when the fragment resumes on a new
     * day; lastDate also decides the past or future text color of each day.
     */
    var currentMonth: YearMonth = YearMonth.now()
    var lastDate: LocalDate = LocalDate.now()
    /**
     * Captured once when the fragment is constructed and never reassigned; the highlight for today
     * compares against this value.
     */
    val today: LocalDate = LocalDate.now()
    /**
     * Keeps onViewCreated's state so that onResume can pass it to mapView.onCreate when the map is
     * built later.
     */
    var savedBundle: Bundle? = null
    /**
     * Null until the first onResume and set back to null in onDestroyView, so each new view gets a
     * fresh map.
     */
    var mapView: HaylouMapView? = null
    var sportName: String = ""
    val extraView by lazy(ViewFactory(this, 1))
    /**
     * Registered as a property initializer, which satisfies the Activity Result API's rule that
     * registration must happen before the fragment is created; the picked document goes to
     * ChildClickResultHandler.
     */
    val openDocumentLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.OpenDocument(),
        ChildClickResultHandler(this)
    )

    /** The title bar's add menu; its item imports a GPX track through [extraView]. */
    val popWindow: BasePopWindow<BasePopLayoutBinding> by lazy {
        // Lazy, so requireContext() is only called on first access, which happens in onViewCreated
        // once the fragment is attached.
        BasePopWindow<BasePopLayoutBinding>(R.layout.base_pop_layout, requireContext()) { binding, pop ->
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = KeyValueAdapter(arrayListOf(KeyValueParam("1", getString(R.string.sport_input_track_GPX)))).apply {
                // Dismisses the popup before showing extraView. The cast throws if extraView is
                // not a BaseDialogFragment.
                setOnItemClickListener { _, _, _ ->
                    pop.dismiss()
                    (extraView as BaseDialogFragment<*>).showFragment(childFragmentManager)
                }
            }
        }
    }

    /**
     * These fields are only used through safe calls, so the lifecycle and heading code does
     * nothing with them until they hold values.
     */
    var locationManager: AndroidLocationSource? = null
    var marker: HaylouMarker? = null
    var sensorHelper: CompassListener? = null

    /**
     * Does nothing until a marker exists.
     */
    override fun onHeadingChanged(angle: Float) {
        marker?.setRotation(angle)
    }

    override fun initView() {
        // Starts the sport data manager on this lifecycle scope before anything else. onDestroy
        // clears it again.
        SportDataManager.initSportManager(lifecycleScope)
        AppRegistry.getService(MineActions::class.java)?.bindDispatcher(lifecycleScope, null)

        sportName = getString(R.string.sport_outdoor_running)

        // The ids are 1, 9 and 2, and only the first is marked selected. That matches the default
        // sportName set just above.
        sportTypes.apply {
            add(SportType(1, getString(R.string.sport_outdoor_running), true))
            add(SportType(9, getString(R.string.sport_brisk_walking), false))
            add(SportType(2, getString(R.string.sport_outdoor_cycling), false))
        }

        mAdapter = SportTabTypeAdapter(R.layout.sports_item_sport_type_v2, sportTypes)
        mDataBinding.sportTypeList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Converts 20 dp to pixels through AutoSize for the gap between sport-type items.
            val commonDivider = AutoSizeUtils.dp2px(context, 20f)
            addItemDecoration(HorizontalSpaceItemDecoration(commonDivider))
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener(CallbackForwarder(this))
        mDataBinding.ivSportType.setOnClickListener(RoutingClickListener(this, 3))
        mDataBinding.addIcon.setOnClickListener(NavClickListener(this, 6))

        mDataBinding.gpsIcon.setOnClickListener(ClickDispatcher(this, 3))

        mDataBinding.settingLayout.setOnClickListener(NavigationClickListener(this, 5))

        lifecycleScope.launchWhenCreated { sportViewModel.registerWeatherDataObserver() }

        // 日历
        updateCalendar()
        // 日期变化时刷新日历
        lifecycle.launchRepeatOnResumed {
            // Runs each time the lifecycle reaches resumed. For example, if the tab was left on
            // the 31st and resumed on the 1st, the dates differ, so currentMonth becomes the new
            // month and the calendar is set up again.
            val currentDate = LocalDate.now()
            if (currentDate != lastDate) {
                currentMonth = YearMonth.now()
                lastDate = currentDate
                updateCalendar()
            }
        }
        mDataBinding.healthViewBinding.apply {
            tvMore.setOnClickListener(DispatchClickListener2(this@SportFragment, 7))
            cardView.setOnClickListener(MineClickHandler2(this@SportFragment, 7))
        }

        // Both loads report through sportHomeViewModel's flows, which are collected in
        // initListener.
        sportHomeViewModel.loadLatestSportTable()

        sportHomeViewModel.loadCurrentSportMonthData()

        mDataBinding.healthViewBinding.tvName.setOnClickListener(DispatchClickListener2(this, 6))
        mDataBinding.healthViewBinding.tvSubTitle.setOnClickListener(DispatchClickListener3(this, 5))
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        val mineActions = AppRegistry.getService(MineActions::class.java)
        // Observes the latest sport entry (argument 1) with viewLifecycleOwner, so the observation
        // ends with the view.
        AppDatabase.getInstance().sportDao().getSportLiveDataByLatest(1)
            .observe(viewLifecycleOwner, Observer(SportHomeObserver(viewLifecycleOwner, sportHomeViewModel)))
        lifecycle.launchRepeatOnResumed {
            // Clearing and refilling keeps the same list instance the binders hold.
            // notifyCalendarChanged then rebinds the day cells and the header count.
            sportHomeViewModel.sportMonthDatesState.collect {
                selectedDates.clear()
                selectedDates += it
                mDataBinding.calendarView.notifyCalendarChanged()
            }
        }
        lifecycle.launchRepeatOnStarted {
            sportHomeViewModel.latestSportTableState.collect {
                val layout = mDataBinding.healthViewBinding
                // A null record hides the card and shows the empty prompt with the "go" image. A
                // record without track points gets the indoor card image in place of a route.
                if (it != null) {
                    with(layout) {
                        sportRecordLayout.show()
                        tvEmptySport.invisible()
                        if (it.points.isNullOrEmpty()) {
                            ivEmptyTrack.show()
                            ivEmptyTrack.setImageResource(R.drawable.bg_indoor_sport_card)
                        } else {
                            ivEmptyTrack.invisible()
                        }
                        val currentKey = sportTrackView.lastKey
                        val dbKey = it.startTime.toString()
                        // The track is rebuilt only when the record's startTime key differs from
                        // the one last drawn. For example, a re-emission with the same key "1000"
                        // skips route mapping, while "2000" redraws.
                        if (currentKey == null || currentKey != dbKey) {
                            val routePoints =
                                SportRecordWidgetDataLoader.RoutePointMapper.toRoutePoints(it)
                            // A null route from the mapper is drawn as an empty track.
                            sportTrackView.updateTrack(dbKey, routePoints ?: emptyList())
                        }
                        tvDuration.text = mineActions?.getTitle(it.duration)
                        tvName.text = mineActions?.formatValue(it.distance, it.type)
                        // The subtitle joins the calorie label and the start time, which is
                        // formatted with the time_ddmm pattern string.
                        tvSubTitle.text = mineActions?.formatLabel(it.cal) + " · " +
                            DateUtils2.formatDateWithPattern(
                                it.startTime,
                                requireContext().getString(R.string.time_ddmm)
                            )
                    }
                } else {
                    with(layout) {
                        sportRecordLayout.invisible()
                        tvEmptySport.show()
                        ivEmptyTrack.show()
                        ivEmptyTrack.setImageResource(R.drawable.bg_sport_card_go)
                    }
                }
            }
        }
        // Each weather value is passed to UiUpdateFunction1 built with selector 5.
        sportViewModel.weatherInfo.observe(this) { UiUpdateFunction1(this, 5)(it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When request code 199 returns, location permission is requested again whatever the
        // result code is.
        if (requestCode == 199) {
            requestLocationPermission()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with initSportManager in initView, so the manager lives exactly as long as this
        // fragment.
        SportDataManager.onClear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The map goes away with the view. Setting it to null makes the next onResume build a new
        // one.
        mapView?.onDestroy()
        mapView = null
    }

    override fun onLocationAvailability(
        available: Boolean,
        callback: LocationCallback2
    ) {
    }

    override fun onLocationChanged(
        location: Location,
        callback: LocationCallback2
    ) {
        LogExporter.writeLog("SportFragment onLocationChanged", 4)
        locationManager?.addListener(this)
        // Drops fixes at exactly 0,0 after float conversion before any state or view is touched.
        if (location.latitude.toFloat() == 0.0f && location.longitude.toFloat() == 0.0f) {
            return
        }
        val config = MapHelper.MapConfig.getConfig()
        val type = location.provider
        var latitude = location.latitude
        var longitude = location.longitude
        // The coordinates are converted with type 0 by MapHelper. The converted values feed the
        // TrackService statics, the marker and the weather request alike.
        val converted = MapHelper.convertToLatLng(0, latitude, longitude)
        val convertedLatLng = converted
        latitude = convertedLatLng.latitude
        longitude = convertedLatLng.longitude
        TrackService.sCurrentLatitude = latitude
        TrackService.sCurrentLongitude = longitude
        // Marker placement waits until the map is available, through MapMarkerCallback with the
        // converted point.
        mapView?.getMapAsync(MapMarkerCallback(this, converted, 0))
        // View updates and the weather load run on the main dispatcher within this fragment's
        // lifecycle scope.
        lifecycleScope.launch(Dispatchers.Main) {
            val rawAccuracy = location.accuracy
            LogUtil.log("accuracy=$rawAccuracy")
            mDataBinding.gpsSignalView.setAccuracyData(rawAccuracy)
            SportViewModel.loadWeatherInfo(
                sportViewModel,
                latitude,
                longitude
            )
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
        locationManager?.addListener(this)
        // Stops heading updates while the fragment is paused. onResume registers the listener
        // again on later resumes.
        sensorHelper?.let {
            it.sensorManager.unregisterListener(it, it.rotationSensor)
        }
    }

    override fun onResume() {
        super.onResume()
        // On the first resume after view creation, the map is built. Zoom gestures, rotate
        // gestures and the compass are off, and the map type depends on DeviceUtils2.isOverseas().
        // onStart is called by hand because the fragment's own onStart ran before the map existed,
        // and onResume below then covers both branches.
        if (mapView == null) {
            val bundle = savedBundle
            val options = HaylouMapOptions(
                mapType = if (DeviceUtils2.isOverseas()) 1000 else 1001,
                uiZoomGestures = false,
                compassEnabled = false,
                uiRotateGestures = false
            )
            val requireContext = requireContext()
            val newInstance = HaylouMapView(requireContext, options)
            val view = newInstance
            this.mapView = view
            mDataBinding.mapLayout.addView(view)
            mapView?.onCreate(bundle)
            mapView?.getMapAsync(MapReadyFragmentHandler(this))
            mapView?.onStart()
        } else {
            // On later resumes the compass is registered with sensor delay 3 and location is
            // requested again. On the first resume neither is started in this method.
            sensorHelper?.let {
                it.sensorManager.registerListener(
                    it,
                    it.rotationSensor,
                    3
                )
            }
            sensorHelper?.setOnSensorChangeListener(this)
            locationManager?.requestLocation(
                LocationRequest2(
                    5000L,
                    0L,
                    0.0f
                ), this
            )
        }
        mapView?.onResume()
        // Shows the cached temperature straight away. A missing or non-numeric currTem shows 0, so
        // "23" gives 23 while null or "n/a" gives 0.
        sportViewModel.weatherInfo.value?.let {
            val temperatureView: TextView = mDataBinding.temperatureText
            temperatureView.text =
                UnitFormatter.formatTemperature((it.currTem?.toIntOrNull() ?: 0))
        }
        // Reloads the month on every resume so the calendar dots reflect records added while the
        // tab was away.
        sportHomeViewModel.loadCurrentSportMonthData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Map state is saved only when a map exists.
        mapView?.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept for onResume, where the map view is created with it.
        savedBundle = savedInstanceState
        // The title sits at the LEFT_NEW position with the semibold style, the left icon is
        // hidden, and the right add icon goes through MinePermissionClickListener.
        with(mDataBinding.titleBar) {
            setLeftIconGone()
            setOnLeftClickListener(ClickDispatchListener(0))
            val position = ITitleBarLayout.POSITION.LEFT_NEW
            setTitle(getString(R.string.common_sport), position)
            setTitleTextAppearance(R.style.TextAppearance_Semibold_Special20, position)
            setRightIcon(R.drawable.icon_v4_add)
            setOnRightClickListener(MinePermissionClickListener(this@SportFragment, 3))
        }
        // Accessing popWindow here forces the lazy popup to be built during onViewCreated.
        popWindow.setDismissListener(SportPopupDismissListener(this))
    }

    fun updateCalendar() {
        // Setting start and end to the same month limits the calendar to one month, with weeks
        // starting on Monday. A change duration of 0 makes rebinds after notifyCalendarChanged
        // appear with no change animation.
        mDataBinding.calendarView.apply {
            setup(currentMonth, currentMonth, DayOfWeek.MONDAY)
            scrollToMonth(currentMonth)
            itemAnimator?.changeDuration = 0L
            // The binders are recreated on every call. They read selectedDates, today and lastDate
            // at bind time, not when they are created.
            dayBinder = object : MonthDayBinder<DayViewHolder> {
                override fun create(view: View): DayViewHolder {
                    return DayViewHolder(view)
                }

                override fun bind(container: DayViewHolder, data: CalendarDay) {
                    val itemView = container.itemView
                    val date = data.date
                    container.binding.apply {
                        container.dayText = tvDay
                        tvDay.text = data.date.dayOfMonth.toString()
                        // Only days of the shown month are visible. Leading and trailing days hide
                        // their text and both markers, because containers are reused between
                        // cells.
                        if (data.position == DayPosition.MonthDate) {
                            tvDay.visibility = View.VISIBLE
                            // Today gets white text and a background marker. The marker is
                            // inflated from its stub once per container and then kept for reuse.
                            if (date == today) {
                                tvDay.setTextColor(itemView.context.getColor(R.color.text_white))
                                if (container.selectedMarker == null) {
                                    container.selectedMarker =
                                        stubBgProxy.viewStub?.inflate() as? AppCompatImageView
                                }
                                container.selectedMarker?.visibility = View.VISIBLE
                            } else {
                                container.selectedMarker?.visibility = View.GONE
                                // Days after lastDate get the grayish color, and days on or before
                                // it get the darker one. For example, with lastDate on the 10th,
                                // the 11th is textGrayish4 while the 9th and 10th are
                                // textDarkGrey4.
                                val textColor = if (lastDate.isBefore(date)) {
                                    R.color.textGrayish4
                                } else {
                                    R.color.textDarkGrey4
                                }
                                tvDay.setTextColor(
                                    itemView.context.getColor(
                                        textColor
                                    )
                                )
                            }
                            // The dot is hidden first because the container may still show it from
                            // an earlier date. The loop shows it again on a match, white on today
                            // and with the 287eff shape on other days.
                            container.eventMarker?.visibility = View.GONE
                            for (selectDate in selectedDates) {
                                if (selectDate == date) {
                                    if (container.eventMarker == null) {
                                        container.eventMarker =
                                            stubDotProxy.viewStub?.inflate() as? AppCompatImageView
                                    }
                                    container.eventMarker?.visibility = View.VISIBLE
                                    if (date == today) {
                                        container.eventMarker?.setBackgroundResource(R.drawable.shape_conner20_white)
                                    } else {
                                        container.eventMarker?.setBackgroundResource(R.drawable.shape_conner20_287eff)
                                    }
                                }
                            }
                        } else {
                            tvDay.visibility = View.GONE
                            container.selectedMarker?.visibility = View.GONE
                            container.eventMarker?.visibility = View.GONE
                        }
                    }
                }
            }
            monthHeaderBinder =
                object : MonthHeaderFooterBinder<MonthHeaderViewHolder> {
                    override fun create(view: View): MonthHeaderViewHolder {
                        return MonthHeaderViewHolder(view)
                    }

                    override fun bind(
                        container: MonthHeaderViewHolder,
                        data: CalendarMonth
                    ) {
                        val date = data.yearMonth
                        container.binding.apply {
                            // Shows the localized full month name, then the count of selectedDates
                            // and the month's length. For example, 5 dates in a 30-day month gives
                            // "5" and "30".
                            val month = date.month.getDisplayName(
                                TextStyle.FULL,
                                Locale.getDefault()
                            )
                            tvCalendarTitle.text = month
                            tvMonthDay.text = selectedDates.size.toString()
                            tvSportSize.text = date.lengthOfMonth().toString()
                        }
                    }
                }
        }
    }

    fun startOutdoorRunning() {
        // The saved target is cleared with null before the running activity is started with 2,
        // sportName and the current weather, which may be null.
        val weatherInfo = sportViewModel.weatherInfo.value
        SportRunningManager.saveSportTarget(null)
        startActivity(
            SportRunningActivity.createIntent(
                requireActivity(),
                2,
                sportName,
                weatherInfo
            )
        )
    }

    fun requestLocationPermission() {
        // SportStateChecker receives the permission outcome.
        PermissionRequests.requestLocationPermission(SportStateChecker(this), requireActivity())
    }

    class MonthHeaderViewHolder(view: View) : ViewContainer(view) {
        val binding = ViewCalendarSportHeaderItemBinding.bind(view)
    }

    /**
     * dayText is reassigned on every bind. Both markers stay null until their stubs are first
     * inflated, and they are then reused for the life of the container.
     */
    class DayViewHolder(val itemView: View) : ViewContainer(itemView) {
        val binding = ViewCalendarDayItemBinding.bind(itemView)
        var dayText: TextView? = null
        var selectedMarker: AppCompatImageView? = null
        var eventMarker: AppCompatImageView? = null
    }
}
