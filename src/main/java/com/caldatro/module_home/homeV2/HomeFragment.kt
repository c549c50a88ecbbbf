/*
 * Runs the home tab, a pull-to-refresh screen with a two-column grid of widget cards fed by the
 * shared HomeViewModel and a title that shows a greeting or the time since the last sync. initView
 * wires every listener and observer, starts the first card load and installs two resume blocks.
 * One is a once-a-minute loop that updates the title and card times. The other reloads cards on a
 * new day or after ten minutes and then shows the popup chain. View-model Bluetooth events,
 * EventBus events and night-mode recreation also drive reloads, and onDestroy unregisters the
 * listeners and ends the loop.
 */
package com.caldatro.module_home.homeV2

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import by.kirich1409.viewbindingdelegate.viewBinding
import popup.BannerProvider
import popup.HeartProvider
import popup.PopupChain
import popup.PopupState
import popup.SleepProvider
import popup.WeatherProvider
import com.brivenor.module_mine.ui.activity.DispatchClickListener
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.base.BaseTabFragment
import com.caldatro.haylou.base.launchRepeatOnResumed
import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.ui.bg.setting.BgPermissionFactory
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.hayloufun.sport.ui.new_.ResultHandler
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.event.UpdateHomeCardEvent
import com.caldatro.lib_common.event.UpdateWatchFunConfigureEvent
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.TimeChangeReceiver
import com.caldatro.lib_common.view.HyClassicsHeader
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.bean.HomeEvent
import com.caldatro.module_home.databinding.HomeFragmentHomeV2Binding
import com.caldatro.haylou.databinding.BasePopLayoutBinding
import com.caldatro.lib_common.base.BasePopWindow
import com.caldatro.module_home.homeV2.adapter.HomeProviderMultiAdapter
import com.caldatro.module_home.viewmodel.MaxMetViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.TagUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.time.Duration.Companion.seconds
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.device.AppRegistry
import app.device.MineActions
import app.util2.CollectionUtils
import app.util2.TimeAgoFormatter
import java.util.Date
import java.util.Locale

/**
 * 首页
 */
class HomeFragment :
    BaseTabFragment(R.layout.home_fragment_home_v2),
    com.caldatro.lib_common.utils.HomeRefreshCallback {

    /**
     * One state object is reused on every resume, and the resume block overwrites its failure
     * result, first-register flag and three-month check before showing the chain.
     */
    val permissionState = PopupState(0)
    /**
     * The four popup providers are built once with empty callbacks and handed to a new PopupChain
     * on every resume.
     */
    val cardSettingOne = BannerProvider {}
    val cardSettingTwo = WeatherProvider {}
    val cardSettingThree = SleepProvider {}
    val cardSettingFour = HeartProvider {}

    // 共享 activity 层 ViewModel
    val homeViewModel by activityViewModels<HomeViewModel>()

    // 最大摄氧量 ViewModel
    val maxMetViewModel by activityViewModels<MaxMetViewModel>()
    /**
     * The binding exists only while the fragment has a view, so every mBinding access below must
     * run between view creation and destruction.
     */
    val mBinding by viewBinding(HomeFragmentHomeV2Binding::bind)
    // The top-left icon's more menu (shown to VIP members only); the screen gives it no items.
    val morePopWindow = lazy { BasePopWindow<BasePopLayoutBinding>(R.layout.base_pop_layout, requireContext()) }
    val multiAdapter = HomeProviderMultiAdapter()
    /**
     * Two columns; each card's width comes from the SpanSizeLookup installed at the end of
     * initView.
     */
    val gridLayoutManager = GridLayoutManager(activity, 2)

    /**
     * Guard for the minute loop: set true in initView, cleared in onDestroy, so the loop exits at
     * its next check after the delay.
     */
    var attached = false

    fun onFirstVisible() {}

    override fun initView() {
        // Registered here and removed in onDestroy, so the listener's lifetime matches the
        // fragment, not the view.
        TimeChangeReceiver.listeners.add(this)
        attached = true

        // isForceDarkAllowed exists only from API 29, so older devices skip this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mBinding.imageEnd.isForceDarkAllowed = false
        }
        // Paired with the unregister in onDestroy; the two @Subscribe methods below receive events
        // only in between.
        EventBus.getDefault().register(this)
        super.initView()

        // The pull's header, which the connection states below write their text into.
        mBinding.smartRefreshLayout.setRefreshHeader(HyClassicsHeader(requireContext()))
        mBinding.smartRefreshLayout.setOnRefreshListener(HomeRefreshCallback(this))

        mBinding.imageStart.setOnClickListener(DispatchClickListener(this, 13))
        // A second offset listener follows and is given the system brightness read once here; both
        // stay attached to the same app bar.
        mBinding.appBarLayout.addOnOffsetChangedListener(HomeAppBarListener(this))

        val isSystemBright = com.caldatro.lib_common.utils.DeviceUtils2.isSystemBright()

        mBinding.appBarLayout.addOnOffsetChangedListener(
            HomeAppBarOffsetListener(isSystemBright, this)
        )

        // 初始化V2的DiffUtil RecyclerView
        mBinding.rvList.layoutManager = gridLayoutManager
        (mBinding.rvList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mBinding.rvList.adapter = multiAdapter

        // 初始化欢迎文字
        updateWelcomeText()

        // 为所有加载器注册 observer
        val widgetRegistry = homeViewModel.widgetsLoader
        // Every loader is bound to the view lifecycle before the first refreshWidgets call below.
        for ((_, loader) in widgetRegistry.loaders) {
            loader.observe(viewLifecycleOwner)
        }

        // 触发卡片加载
        homeViewModel.refreshWidgets()

        AppRegistry.getServiceByClass(MineActions::class.java)?.clearData()

        maxMetViewModel.getMaxMetDayListData()

        // Each pass updates the greeting or relative sync time and the cards' time labels, then
        // sleeps 60 seconds. It ends once attached is false.
        lifecycle.launchRepeatOnResumed {
            while (attached) {
                LogUtil.logi(TagUtils.getTag(this), "launchWhenCreated HeartItemProvider 1分钟定时通知刷新ui")
                updateWelcomeText()
                homeViewModel.refreshWidgetTime()
                delay(60.seconds)
            }
        }
        HealthDbHelper.weightChartLiveData.observe(viewLifecycleOwner, CardObserver(ResultHandler(this, 8)))

        homeViewModel.deviceResponse.observe(viewLifecycleOwner, CardObserver(androidx.navigation.internal.n(this, 10)))

        //设备连接监听和刷新
        lifecycleScope.launch {
            homeViewModel.events.collect { event ->
                when (event) {
                    // The permission request runs only when the host is a BleStateActivity. A
                    // reconnect happens only when Bluetooth is on and the user had cancelled
                    // reconnecting; the flag is reset first so the reconnect is not treated as
                    // cancelled.
                    HomeEvent.OpenBle -> {
                        (requireActivity() as? BleStateActivity)?.doRequestBluetoothPermission()
                        if (isBleEnable()) {
                            //重新连接蓝牙
                            if (HyApplication.getInstance().watchBleComService?.mWatchBleControl?.isUserCancelReconnect == true) {
                                HyApplication.getInstance().watchBleComService?.mWatchBleControl?.resetUserCancelReconnect()
                                HyApplication.mApp.watchBleComService?.reconnectDevice("HomeEvent")
                            }
                        }
                    }

                    is HomeEvent.OpenRefreshState -> {
                        // 展开刷新头以显示连接状态
                        val refreshLayout = mBinding.smartRefreshLayout
                        // Expands the header as an animation so the status text below is visible
                        // during connection.
                        refreshLayout.autoRefreshAnimationOnly()
                        // 按蓝牙状态码选择提示文字
                        val text = when (event.bleState) {
                            // These two codes clear the header text, 278785 shows the reading-data
                            // text, and any other code shows the connecting text.
                            270336, 278786 -> {
                                ""
                            }

                            278785 -> {
                                getString(R.string.reading_data)
                            }

                            else -> {
                                getString(R.string.common_device_bluetooth_connecting)
                            }
                        }
                        (mBinding.smartRefreshLayout.refreshHeader as? HyClassicsHeader)?.updateText(
                            text
                        )
                    }
                }
            }
        }
        // 首页刷新检查
        lifecycle.launchRepeatOnResumed {
            // Both values persist across launches, so the day check compares today's "yyyy-MM-dd"
            // string with the last stored refresh date.
            val refreshTimeMillis = CommonUtils.getLong("home_refresh_time_millis")
            val refreshDate = CommonUtils.getString("home_refresh_date")
            val formatDateWithPattern =
                DateUtils2.formatDateWithPattern(Date(), "yyyy-MM-dd")
            //判断是否是同一天
            val isSameDay = refreshDate == formatDateWithPattern
            // On a new day the date is stored and cards reload at once. The stored time stamp
            // changes only on the same-day path.
            if (!isSameDay) {
                // 跨天：清掉 Fragment 自己的 ViewModelStore
                viewModelStore.clear()
                // 触发刷新并记录日期
                mBinding.smartRefreshLayout.finishRefresh()
                CommonUtils.putValue(
                    "home_refresh_date",
                    formatDateWithPattern
                )
                homeViewModel.refreshWidgets()
            } else {
                val currentTimeMillis = System.currentTimeMillis()
                //是否超过10分钟
                val isTimeReachedTenMillis =
                    abs(currentTimeMillis - refreshTimeMillis) >= 10 * 60 * 1000
                if (isTimeReachedTenMillis) {
                    CommonUtils.putValue(
                        "home_refresh_time_millis",
                        currentTimeMillis
                    )
                    //刷新数据
                    mBinding.smartRefreshLayout.finishRefresh()
                    homeViewModel.refreshWidgets()
                }
            }

            // The brand is lower-cased and two brands are mapped to their parent name before
            // upper-casing. "Redmi" becomes "XIAOMI", while "Samsung" stays "SAMSUNG" because the
            // else branch returns the raw brand.
            permissionState.isSetPermission = BgPermissionFactory(
                Build.BRAND.lowercase(Locale.ROOT)
                    .let {
                        when (it) {
                            "honor" -> "huawei"
                            "redmi" -> "xiaomi"
                            else -> Build.BRAND
                        }
                    }.uppercase(Locale.ROOT)
            ).buildManufacturer(arrayListOf())
                .checkAllPermissionEnable()
            // Both values are read fresh on each resume so the chain sees changes made since the
            // last pass.
            permissionState.firstRegister =
                CommonUtils.mmkv.decodeBool("first_register", false)
            permissionState.threeMonthCheck = CommonUtils.mmkv.decodeLong("three_month_check", 0L)

            // Each provider is wrapped as its own one-item list, giving the chain four separate
            // rules built from the same provider instances.
            val builder = PopupChain.Builder(permissionState).apply {
                add(CollectionUtils.singletonList(cardSettingOne))
                add(CollectionUtils.singletonList(cardSettingTwo))
                add(CollectionUtils.singletonList(cardSettingThree))
                add(CollectionUtils.singletonList(cardSettingFour))
            }
            PopupChain(permissionState, builder.rules).show()
        }

        // 设置Adapter的DiffUtil回调
        multiAdapter.setDiffCallback(object : androidx.recyclerview.widget.DiffUtil.ItemCallback<com.caldatro.module_home.homeV2.widget.WidgetModel>() {
            // Cards are the same item when HomeWidgetUtils gives equal keys, so a card whose data
            // changes updates in place instead of being removed and re-added.
            override fun areItemsTheSame(oldItem: com.caldatro.module_home.homeV2.widget.WidgetModel, newItem: com.caldatro.module_home.homeV2.widget.WidgetModel): Boolean {
                return com.caldatro.module_home.homeV2.widget.HomeWidgetUtils.getItemKey(oldItem) ==
                       com.caldatro.module_home.homeV2.widget.HomeWidgetUtils.getItemKey(newItem)
            }

            override fun areContentsTheSame(oldItem: com.caldatro.module_home.homeV2.widget.WidgetModel, newItem: com.caldatro.module_home.homeV2.widget.WidgetModel): Boolean {
                // Contents compare by equals, so only cards whose model value changed are rebound.
                return oldItem == newItem
            }
        })
        // 观察卡片列表
        val cardsLiveData = homeViewModel.widgets
        cardsLiveData.observe(viewLifecycleOwner, CardObserver(androidx.navigation.internal.o(this, 10)))

        // SpanSizeLookup（GridLayoutManager 2列）
        gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            // Reads the span from the view model's current widget list at that position, not from
            // the adapter; if the list is missing or the position is out of range, the fallback is
            // 0.
            override fun getSpanSize(position: Int): Int {
                val list = homeViewModel.widgets.value
                    as? List<com.caldatro.module_home.homeV2.widget.WidgetData<*>>
                return try {
                    list?.get(position)?.itemSpan ?: 0
                } catch (e: Exception) {
                    0
                }
            }
        })

        // 观察健康数据同步时间
        val lastSyncTime = homeViewModel.syncSuccessDate
        // A new sync time re-renders the title at once instead of waiting for the next minute
        // tick.
        lastSyncTime.observe(viewLifecycleOwner, CardObserver { updateWelcomeText() })
    }

    /**
     * EventBus delivers on the main thread, so the reload can start without switching threads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updataHomeCard(event: UpdateHomeCardEvent) {
        homeViewModel.refreshWidgets()
    }

    /**
     * 手表功能配置更新后，按配置刷新卡片
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updataUpdateWatchFunConfigureEvent(event: UpdateWatchFunConfigureEvent) {
        // Unlike refreshWidgets, this reload goes through the view model's config-based path.
        homeViewModel.refreshWidgetByConfig()
    }

    /**
     * 更新欢迎文字：有同步时间时显示相对时间如 "3分钟前更新"，否则显示欢迎语
     */
    fun updateWelcomeText() {
        // Null means no successful sync yet, which selects the greeting branch.
        val lastSyncTime = homeViewModel.syncSuccessDate.value
        if (lastSyncTime == null) {
            // lastSyncTime 为 null 时显示欢迎文字
            val userSession = UserSessionManager.getInstance()
            val craftUserInfo = userSession.loadUserInfo()
            // A missing user record or nickname leaves the greeting with an empty name rather than
            // failing.
            val nickName = craftUserInfo?.nickName ?: ""
            mBinding.tvTitle.text = getString(R.string.home_hi_home_welcome_to_haylou_fun, nickName)
            return
        }
        val relativeTime = TimeAgoFormatter.formatRelativeDate(lastSyncTime, false)
        // The relative time and the update suffix are joined with no separator, e.g. "3分钟前" plus
        // "更新".
        mBinding.tvTitle.text = "$relativeTime${getString(R.string.home_update)}"
    }

    /**
     * Set in onCreate and consumed once in onViewStateRestored, so a night-mode recreation reloads
     * data only once.
     */
    var nightModeChanged = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 读取 onSaveInstanceState 保存的重建前夜间模式
        val savedNightMode = savedInstanceState?.takeIf { it.containsKey(KEY_NIGHT_MODE) }?.getInt(KEY_NIGHT_MODE)
        // Only the night bits of uiMode are kept, so other configuration changes never set the
        // flag. On a first creation there is no saved value, so the flag stays false.
        val currentNightMode = requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        nightModeChanged = savedNightMode != null && savedNightMode != currentNightMode
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the same masked night bits that onCreate compares against after a recreation.
        outState.putInt(KEY_NIGHT_MODE, requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // 当前 config 与重建前不同 → 系统因夜间模式变化而重建
        if (!nightModeChanged) return
        nightModeChanged = false

        // 延迟到下一帧处理
        mBinding.contentLayout.post { homeViewModel.loadWidgetsData() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // attached is cleared after unregistering, and the loop stops at its next wake-up rather
        // than at once.
        TimeChangeReceiver.removeListener(this)
        EventBus.getDefault().unregister(this)
        // 停止定时刷新循环
        attached = false
    }

    companion object {
        private const val KEY_NIGHT_MODE = "home_night_mode"
    }
}
