/*
 * Drives the home tab: it wires the pull-to-refresh, the banner, notice and login buttons and a
 * two-column card grid, then subscribes to many database, view-model and watch-data streams that
 * mostly just redraw the adapter's first item. Card lists built by the activity-scoped view model
 * flow through cardListLiveData into the adapter and its span lookup. A main-thread handler
 * debounces time-change callbacks into one prediction refresh. A resumed-only loop repaints
 * time-dependent cards each minute while the registered flag holds. On resume it chooses between a
 * full daily reload and a throttled auto-refresh, then feeds stored flags into the popup chain.
 */
package com.caldatro.module_home.view.fragment

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.caldatro.AppDatabase
import com.caldatro.hayloufun.HomeActivity
import com.caldatro.haylou.base.BaseTabFragment
import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.haylou.ext.isWatchConnectionReady as isConnected
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.ui.bg.setting.BgPermissionFactory
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.event.SportCompleteEvent
import com.caldatro.lib_common.event.UpdateHomeCardEvent
import com.caldatro.lib_common.utils.TimeChangeReceiver as DataRefreshNotifier
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.HomeRefreshCallback as OnDataRefreshListener
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.adapter.HomeProviderMultiAdapter
import com.caldatro.module_home.databinding.HomeFragmentHomeBinding
import com.caldatro.module_home.manager.PredictionManger
import com.caldatro.module_home.repository.HomeRepository
import com.caldatro.module_home.viewmodel.HomeViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.TAG
import com.brarivia.lib_base.utils.TagUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popup.BannerProvider
import popup.HeartProvider
import popup.PopupChain
import popup.PopupState
import popup.SleepProvider
import popup.WeatherProvider
import service.HomeService
import service.JumpService
import app.device.AppRegistry
import app.util2.TimeAgoFormatter
import java.time.LocalDate
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * Adds itself as the time-change listener in initView and removes itself in onDestroy, so each
 * registration made there is undone there.
 */
class HomeFragment : BaseTabFragment(R.layout.home_fragment_home), OnDataRefreshListener {
    /**
     * Holds the pending pull-to-refresh timeout and is replaced each time a refresh starts.
     */
    var dataJob: Job? = null
    /**
     * Set in initView and cleared in onDestroy; the per-minute repaint loop keeps running only
     * while it is true.
     */
    var registered = false
    /**
     * Kept so onResume can detach the previous step-data observer before attaching a new one, so
     * observers do not pile up across resumes.
     */
    var latestStepData: LiveData<StepDataTable>? = null

    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Each call cancels any pending refresh and reschedules it three seconds out, so five
     * callbacks within one second still end in a single prediction request.
     */
    override fun onTimeChange() {
        mainHandler.removeCallbacks(refreshRunnable)
        mainHandler.postDelayed(refreshRunnable, 3000L)
    }

    /**
     * onResume writes the permission, first-register and three-month values into this state before
     * the popup chain is built and shown.
     */
    val popupState = PopupState(0)

    val bannerProvider = BannerProvider {}

    val weatherProvider = WeatherProvider(::getCityWeatherData)

    val sleepProvider = SleepProvider(::goSleepReportActivity)

    val heartProvider = HeartProvider(::goHeartRateActivity)

    fun setBannerVisible(isVisible: Boolean) {
        mBinding.personalInfoBinding.root.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
    }

    /** The page handed on with a tab switch; nothing in the tree reads it. */
    var jumpPage = ""

    /**
     * Does nothing when the fragment is detached or its activity is not a HomeActivity, because
     * the as? cast then yields null.
     */
    private fun selectTab(index: Int) = (activity as? HomeActivity)?.setBottomSelectTab(index)

    fun setNoticeVisible(isVisible: Boolean) {
        mBinding.firstRegisterBinding.root.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
    }

    val homeViewModel by activityViewModels<HomeViewModel>()
    val mBinding by viewBinding(HomeFragmentHomeBinding::bind)
    val adapter = HomeProviderMultiAdapter()
    val layoutManager: GridLayoutManager = GridLayoutManager(activity, 2)
    /**
     * Asks the prediction manager to rebuild today's home list in the lifecycle scope. When that
     * list is posted, the homeList observer ends any running pull-to-refresh as a success.
     * onResume runs it directly on a new day, and onTimeChange runs it after a delay.
     */
    val refreshRunnable: Runnable =
        Runnable {
            val manger = PredictionManger.getInstance()
            manger.postPredictionHomeList(
                LocalDate.now(),
                lifecycle.coroutineScope
            )
        }

    private fun goSleepReportActivity() {
        ARouter.getInstance().build("/home/sleepReport").navigation()
    }

    private fun getCityWeatherData() {
    }

    private fun goHeartRateActivity() {
        ARouter.getInstance().build("/home/heartRate").navigation()
    }

    // Gives up the pull-to-refresh state if no data arrives within a minute
    private fun startRefreshTimeout() {
        // Cancelling first keeps at most one timeout alive when the user pulls again before the
        // last one expired.
        dataJob?.cancel()
        dataJob = lifecycleScope.launch {
            delay(60000L)
            // Arguments are zero delay, not successful and no "no more data" flag; a homeList
            // update before the minute is up finishes the refresh as a success instead.
            mBinding.smartRefreshLayout.finishRefresh(0, false, false)
        }
    }

    fun updateWelcomeText() {
        // With no recorded request time, the subtitle greets the user by nickname, using an empty
        // name when there is no user info. Otherwise it shows a relative time followed by the
        // update suffix. The resumed loop reruns it each minute so the relative time stays
        // current.
        val lastUpdate = homeViewModel.lastRequestTime.value

        if (lastUpdate == null) {
            val name = UserSessionManager.getInstance().loadUserInfo()?.nickName ?: ""
            val text = getString(R.string.home_hi_home_welcome_to_haylou_fun, name)
            mBinding.tvSubTitle.text = text
        } else {
            val time = TimeAgoFormatter.formatRelativeDate(lastUpdate, false)
            val text = time + getString(R.string.home_update)
            mBinding.tvSubTitle.text = text
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventPost(event: SportCompleteEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updataHomeCard(event: UpdateHomeCardEvent) {
        // Rebuilds the whole card list; the cardListLiveData observer then replaces the span
        // lookup and hands the list to the adapter.
        homeViewModel.cardListLiveData.value = homeViewModel.buildHomeCards()
    }

    override fun initView() {
        // The registered flag also gates the resumed repaint loop below; onDestroy reverses this
        // step and the EventBus registration.
        DataRefreshNotifier.listeners.add(this)
        registered = true
        // EventBus requires the class to have at least one @Subscribe method, which eventPost and
        // updataHomeCard supply; both are delivered on the main thread.
        EventBus.getDefault().register(this)
        super.initView()
        // A pull asks the device for fresh data and arms the one-minute timeout in case no
        // prediction list arrives.
        mBinding.smartRefreshLayout.setOnRefreshListener {
            homeViewModel.requestData4Device()
            startRefreshTimeout()
        }
        mBinding.tvAddDevice.setOnClickListener {
            ARouter.getInstance().build("/device/scan").navigation()
        }
        // Pull-to-refresh is enabled only while the app bar is fully expanded at offset 0; any
        // collapse disables it.
        mBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            mBinding.smartRefreshLayout.isEnabled = verticalOffset == 0
        })
        mBinding.openViewBinding.textView2.setOnClickListener {
            ARouter.getInstance().build("/login/login").navigation()
        }
        // Hides the login prompt for this view only; nothing here stores the dismissal.
        mBinding.openViewBinding.textView1.setOnClickListener {
            mBinding.openViewBinding.root.setVisibility(View.GONE)
        }

        mBinding.personalInfoBinding.textView2.setOnClickListener {
            ARouter.getInstance()
                .build("/my/editUser")
                .navigation()
        }

        mBinding.personalInfoBinding.textView1.setOnClickListener {
            setBannerVisible(false)
        }

        mBinding.firstRegisterBinding.textView2.setOnClickListener {
            ARouter.getInstance()
                .build("/home/setPermission")
                .navigation()
        }

        mBinding.firstRegisterBinding.textView1.setOnClickListener {
            setNoticeVisible(false)
        }

        mBinding.rvList.layoutManager = layoutManager
        (mBinding.rvList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mBinding.rvList.adapter = adapter

        updateWelcomeText()

        // Seeds the card list once at start. Later rebuilds come from the card-setting observer,
        // the home-card event and a new day in onResume.
        homeViewModel.cardListLiveData.value = homeViewModel.buildHomeCards()
        homeViewModel.getBanner()

        (AppRegistry.getService(HomeService::class.java) as HomeService?)?.onHomeInit()

        LogUtil.d(TAG, "getUserInfo()  " + HealthDbHelper.getFirstUserInfo())
        PredictionManger.getInstance().postPredictionHomeList(
            LocalDate.now(), lifecycle.coroutineScope
        )
        // launchWhenCreated collectors are tied to lifecycleScope, which follows the fragment
        // rather than its view, and are cancelled when the fragment is destroyed.
        lifecycleScope.launchWhenCreated {
            WatchDataHelper.powerSaveModeObserver.collect {
                adapter.notifyItemChanged(0)
            }
        }

        lifecycleScope.launchWhenCreated {
            // combine emits once both flows have a value and again whenever either one changes;
            // the values are discarded and only the first item is redrawn.
            combine(
                WatchDataHelper.batteryValueObserver,
                WatchDataHelper.connectStateObserver
            ) { _, _ -> }.collect {
                adapter.notifyItemChanged(0)
            }
        }

        lifecycleScope.launchWhenCreated {
            WatchDataHelper.watchInfoChange.collect {
                adapter.notifyItemChanged(0)
            }
        }

        lifecycleScope.launchWhenCreated {
            WatchDataHelper.distanceUnitObserver.collect {
                // After a distance-unit change, scans the current list and redraws only cards of
                // item type 9 at their positions; with no list yet nothing happens.
                homeViewModel.cardListLiveData.value?.forEachIndexed { index, it ->
                    if (it.multiType.itemType == 9) {
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }

        // Runs only while resumed and suspends otherwise. Each pass refreshes the subtitle,
        // redraws cards of the listed item types and waits 60 seconds. After onDestroy clears
        // registered, the loop exits at its next check.
        lifecycleScope.launchWhenResumed {
            while (registered) {
                LogUtil.d(TagUtils.getTag(this), "launchWhenCreated HeartItemProvider 1分钟定时通知刷新ui")
                updateWelcomeText()
                val data = homeViewModel.cardListLiveData.value
                data?.forEachIndexed { index, it ->
                    when (it.multiType.itemType) {
                        3, 10, 15, 5, 6, 7 -> adapter.notifyItemChanged(index)
                    }
                }
                delay(60000L)
            }
        }

        // This observer and most of the ones below redraw position 0 whatever value arrives;
        // binding them to viewLifecycleOwner detaches them when the view is destroyed.
        AppDatabase.getInstance().boundedDeviceDao().getBoundedDevLiveDataByDate()
            .observe(viewLifecycleOwner) {
                adapter.notifyItemChanged(0)
            }

        HealthDbHelper.weightChartLiveData.observe(viewLifecycleOwner) {
            adapter.notifyItemChanged(0)
        }

        // An alarm change does not redraw directly: it reloads HomeRepository on the IO
        // dispatcher, and the refreshEvent observer below then redraws position 0.
        AppDatabase.getInstance().alarmDao().getLatestLiveData().observe(viewLifecycleOwner) {
            lifecycleScope.launch(Dispatchers.IO) {
                HomeRepository.refresh()
            }
        }

        HomeRepository.refreshEvent.observe(viewLifecycleOwner) {
            adapter.notifyItemChanged(0)
        }

        // When getTodayStepLiveData returns null, the safe call skips adding an observer.
        HealthDbHelper.getTodayStepLiveData()?.observe(viewLifecycleOwner) {
            adapter.notifyItemChanged(0)
        }

        AppDatabase.getInstance().sleepDataDao().getSleepLatestLiveData(1)
            .observe(viewLifecycleOwner) {
                adapter.notifyItemChanged(0)
            }

        homeViewModel.stressLiveData.observe(viewLifecycleOwner) {
            adapter.notifyItemChanged(0)
        }

        homeViewModel.temperatureLiveData.observe(viewLifecycleOwner) {
            adapter.notifyItemChanged(0)
        }

        AppDatabase.getInstance().sportDao().getSportLiveDataByLatest(1).observe(viewLifecycleOwner) {
            adapter.notifyItemChanged(0)
        }

        homeViewModel.sportRecordTotalLiveData.observe(viewLifecycleOwner) {
            adapter.notifyItemChanged(0)
        }

        homeViewModel.sleepLiveData.observe(viewLifecycleOwner) {
            adapter.notifyItemChanged(0)
        }

        homeViewModel.stepLiveData.observe(viewLifecycleOwner) {
            adapter.notifyItemChanged(0)
        }

        AppDatabase.getInstance().spo2Dao().getSpo2LatestLiveData().observe(viewLifecycleOwner) {
            adapter.notifyItemChanged(0)
        }

        AppDatabase.getInstance().heartRateDataDao().getHeartLiveDataByDate().observe(viewLifecycleOwner) {
            adapter.notifyItemChanged(0)
        }

        AppDatabase.getInstance().stressDao().getSpo2LatestLiveData().observe(viewLifecycleOwner) {
            adapter.notifyItemChanged(0)
        }

        HealthDbHelper.getCardSettingLiveData().observe(viewLifecycleOwner) {
            // A card-setting change rebuilds the list only while the adapter still has no data;
            // otherwise it just redraws position 0.
            if (adapter.data.isEmpty()) {
                homeViewModel.cardListLiveData.value = homeViewModel.buildHomeCards()
            }
            adapter.notifyItemChanged(0)
        }

        PredictionManger.getInstance().homeList.observe(viewLifecycleOwner) {
            // Any posted prediction list ends pull-to-refresh as a success, whether a pull,
            // onResume or a time change requested it.
            mBinding.smartRefreshLayout
                .finishRefresh(0, true, false)
        }

        homeViewModel.cardListLiveData.observe(viewLifecycleOwner) { list ->
            // Each card decides how many of the two grid columns it takes
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // The lookup captures this emission's list, so it has to be replaced on every new
                // list; an old lookup would index a shorter list past its end.
                override fun getSpanSize(position: Int): Int = list[position].multiType.itemSpan
            }
            adapter.setList(list)
        }

        homeViewModel.bannerVisible.observe(viewLifecycleOwner) {
            setBannerVisible(it)
        }

        homeViewModel.cityName.observe(viewLifecycleOwner) {
        }

        homeViewModel.lastRequestTime.observe(viewLifecycleOwner) {
            updateWelcomeText()
        }

        homeViewModel.requestLocationWeather()
        // Records that location weather has been requested from the home screen at least once.
        if (!CommonUtils.getBoolean("first_home_location_weather", false)) {
            CommonUtils.putValue("first_home_location_weather", true)
        }
    }

    override fun onDestroy() {
        // Removing the pending runnable stops a delayed prediction refresh after destruction, and
        // clearing registered lets the resumed loop exit.
        super.onDestroy()
        DataRefreshNotifier.removeListener(this)
        mainHandler.removeCallbacks(refreshRunnable)
        EventBus.getDefault().unregister(this)
        registered = false
    }

    /**
     * Rebuilt on every read: each access creates a new builder, adds the banner, weather, sleep
     * and heart providers each as a one-item group, and wraps the rules with the current
     * popupState.
     */
    private val popupStrategy
        get() = popupState.run {
            val builder = PopupChain.Builder(this)
            builder.add(
                listOf(bannerProvider)
            )
            builder.add(
                listOf(weatherProvider)
            )
            builder.add(
                listOf(sleepProvider)
            )
            builder.add(
                listOf(heartProvider)
            )
            PopupChain(this, builder.rules)
        }

    override fun onResume() {
        super.onResume()
        // The stored date allows a full reload once per calendar day, and the stored time limits
        // auto-refresh to one every ten minutes while a watch is connected.
        val refresh = CommonUtils.getLong("home_refresh_time_millis")
        val date1 = CommonUtils.getString("home_refresh_date")
        val date2 = DateUtils2.formatDate(Date(), "yyyy-MM-dd")

        // When the stored date differs from today's yyyy-MM-dd string, the daily branch runs even
        // with no watch connected.
        if (date1 != date2) {
            LogUtil.d(TAG, "app onResume 请求设备获取数据")
            // Clears only the fragment's own ViewModelStore; homeViewModel comes from the
            // activity's store and is not affected.
            viewModelStore.clear()
            homeViewModel.requestData4Device()
            // Storing today's date here sends a second resume on the same day to the connected
            // branch.
            CommonUtils.putValue("home_refresh_date", date2)
            homeViewModel.cardListLiveData.value = homeViewModel.buildHomeCards()
            refreshRunnable.run()
        } else if (isConnected()) {
            val time = System.currentTimeMillis()
            // With the last refresh 9 minutes ago, the difference is 540000, below 600000, and
            // nothing happens. At 10 minutes it stores the new time and triggers an auto-refresh.
            // abs also handles a clock set backwards.
            if (abs(time - refresh) >= 600_000L) {
                CommonUtils.putValue("home_refresh_time_millis", time)
                mBinding.smartRefreshLayout.autoRefresh()
            }
        }

        // Dropping the old observer first leaves exactly one observer on the latest step data
        // after each resume.
        latestStepData?.removeObservers(viewLifecycleOwner)
        @Suppress("UNCHECKED_CAST")
        latestStepData = HealthDbHelper.getLatestStepLiveData() as LiveData<StepDataTable>?
        latestStepData?.observe(viewLifecycleOwner) { data: StepDataTable ->
            adapter.notifyItemChanged(0)
        }
        adapter.notifyItemChanged(0)

        val brand = Build.BRAND
        // The brand is lower-cased so two aliases can be matched and renamed, then the result is
        // upper-cased for the permission factory. Any other brand passes through with only its
        // case changed.
        val manufacturer = when (brand.lowercase(Locale.ROOT)) {
            "honor" -> "huawei"
            "redmi" -> "xiaomi"
            else -> brand
        }.uppercase(Locale.ROOT)
        val isSetPermission = BgPermissionFactory(manufacturer).buildManufacturer(ArrayList())
            .checkAllPermissionEnable()
        // Both reads have defaults, so a store without these keys gives false and 0.
        val firstRegister = CommonUtils.mmkv.decodeBool("first_register", false)
        val threeMonthCheck = CommonUtils.mmkv.decodeLong("three_month_check", 0L)
        LogUtil.i(
            "updatePopupStrategy",
            "isSetPermission ==== $isSetPermission"
        )
        LogUtil.i(
            "updatePopupStrategy",
            "firstRegister ==== $firstRegister"
        )
        LogUtil.i(
            "updatePopupStrategy",
            "threeMonthCheck ==== $threeMonthCheck"
        )
        popupState.run {
            this.isSetPermission = isSetPermission
            this.firstRegister = firstRegister
            this.threeMonthCheck = threeMonthCheck
        }
        // Each read of popupStrategy builds a new chain, so it sees the values written just above.
        popupStrategy.show()

        val jumpService = AppRegistry.getService(JumpService::class.java) as JumpService?
        val jumpPageValue = jumpService?.getJumpPage()
        // A pending jump page is used once: it is cleared in the service, copied into jumpPage and
        // tab index 2 is selected. TextUtils.isEmpty treats null and empty alike, so either means
        // there is nothing to do.
        if (!TextUtils.isEmpty(jumpPageValue)) {
            jumpService?.setJumpPage("")
            jumpPage = jumpPageValue.toString()
            selectTab(2)
        }
    }

    companion object {
        @JvmStatic
        fun recordThreeMonthCheck() {
            // Stores the current time in milliseconds under the key that onResume reads into
            // popupState.
            CommonUtils.putValue("three_month_check", Calendar.getInstance().timeInMillis)
        }
    }

}
