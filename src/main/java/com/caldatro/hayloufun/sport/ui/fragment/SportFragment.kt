/*
 * Shows the sport home screen, where a horizontal tab row picks outdoor running, brisk walking or
 * outdoor cycling. The chosen tab index decides which distance totals, start icon, label and
 * animation appear. Totals arrive through observed view-model state and are kept in string fields,
 * so updateSportUi can redraw them on any tab change. Location callbacks from the embedded map
 * update the GPS signal icon, recentre the map and reload weather. The start button runs a chain
 * of checks before opening the sport start route: battery optimisation, overlay permission, sport
 * permissions, then watch connection state; the device-adding entries share a camera-then-location
 * permission chain that ends in a scan or device-group route.
 */
package com.caldatro.hayloufun.sport.ui.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.s_2
import com.hjq.permissions.IPermissionInterceptor
import com.caldatro.AppDatabase
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.haylou.service.watch.WatchConstant
import com.caldatro.haylou.view.dialog.TipDialog
import com.caldatro.hayloufun.sport.adapter.SportTabTypeAdapter
import com.caldatro.haylou.utils.HorizontalSpaceItemDecoration
import com.caldatro.hayloufun.sport.anim.VapHelper
import com.caldatro.hayloufun.sport.bean.SportType
import com.caldatro.hayloufun.sport.data.SportCache
import com.caldatro.hayloufun.sport.data.manager.SportDataManager
import com.caldatro.hayloufun.sport.gps.GPSSignal
import com.caldatro.hayloufun.sport.location.TrackService
import com.caldatro.hayloufun.sport.map.IMap
import com.caldatro.hayloufun.sport.map.MapFactory
import com.caldatro.hayloufun.sport.ui.activity.SportRecordActivity
import com.caldatro.hayloufun.sport.ui.activity.SportSettingActivity
import com.caldatro.hayloufun.sport.ui.activity.SportTargetSettingActivity
import com.caldatro.hayloufun.sport.view.dialog.AddDeviceDialog
import com.caldatro.hayloufun.sport.viewmodel.SportContentViewModel
import com.caldatro.hayloufun.sport.viewmodel.SportViewModel
import com.caldatro.lib_common.base.BaseAdapter
import com.caldatro.lib_common.base.BasePopWindow
import com.caldatro.lib_common.base.BleStateFragment
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.KeyValueParam
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.databinding.CommonDailyManageFilterPopBinding
import com.caldatro.lib_common.databinding.CommonDailyManageFilterPopItemBinding
import com.caldatro.lib_common.ktx.currentValue
import com.caldatro.lib_common.ktx.formatDistance
import com.caldatro.lib_common.ktx.formatTemperature
import com.caldatro.lib_common.ktx.setOnThrottleClickListener
import com.caldatro.lib_common.ktx.toDistance
import com.caldatro.lib_common.ktx.toTemperature
import com.caldatro.lib_common.permission.CameraPermissionInterceptor
import com.caldatro.lib_common.permission.LocationPermissionInterceptor
import com.caldatro.lib_common.permission.PermissionHelper
import com.caldatro.lib_common.utils.GpsStateUitl
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.UnitUtil
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.brarivia.hayloufun.R
import com.brarivia.hayloufun.databinding.SportFragmentBinding
import com.brarivia.lib_base.ext.showToast
import com.brarivia.protocol.business.watch.HaylouWatchControlHelper
import com.brarivia.protocol.business.watch.UteWatchControlHelper
import me.jessyan.autosize.utils.AutoSizeUtils
import permissions.PermissionCheckUtils
import signal.GpsSignalHelper
import weather.WeatherIconHelper
import com.caldatro.lib_common.R as CommonR

/**
 * Implements IMap.OnMapListener so that the map built in initMap reports readiness and location
 * updates back to this fragment.
 */
class SportFragment : BleStateFragment(R.layout.sport_fragment),
    IMap.OnMapListener {

    companion object

    private val binding: SportFragmentBinding by viewBinding()

    private val contentViewModel: SportContentViewModel by viewModels()
    private val sportViewModel: SportViewModel by viewModels()

    private val cameraPermissionInterceptor by lazy {
        CameraPermissionInterceptor()
    }

    private val locationPermissionInterceptor by lazy {
        LocationPermissionInterceptor()
    }

    /**
     * The keys "1" and "2" are matched literally in homePop's click handler. Changing a key here
     * without changing that handler leaves the row doing nothing but dismissing the pop-up.
     */
    private val filterSignList by lazy {
        arrayListOf<KeyValueParam>(
            KeyValueParam("1", getString(R.string.common_scan_and_scan)),
            KeyValueParam("2", getString(R.string.common_add_device))
        )
    }

    /**
     * Built lazily on first access, so requireContext() runs only when the pop-up is first used,
     * and the fragment must be attached then. Each row click starts the camera chain for key "1"
     * or the location chain with type 1 for key "2", then dismisses the pop-up.
     */
    private val homePop by lazy {
        BasePopWindow<CommonDailyManageFilterPopBinding>(
            R.layout.common_daily_manage_filter_pop, requireContext()
        ) { popWindow ->
            rvList.apply {
                layoutManager = LinearLayoutManager(context)
                val adapter =
                    BaseAdapter<KeyValueParam, CommonDailyManageFilterPopItemBinding>(
                        R.layout.common_daily_manage_filter_pop_item, contentViewModel
                    )
                adapter.submitList(filterSignList)
                adapter.setOnItemBindListener {
                    val itemBinding = it as CommonDailyManageFilterPopItemBinding
                    // The `!!` assumes the adapter bound an item before this listener runs; a null
                    // item throws here.
                    val keyValueParam = itemBinding.item!!
                    itemBinding.itemLayout.setOnClickListener {
                        if (keyValueParam.key == "1") {
                            checkCameraPermission()
                        } else if (keyValueParam.key == "2") {
                            checkLocationPermission(1)
                        }
                        popWindow.dismiss()
                    }
                }
                this.adapter = adapter
            }
        }
    }

    /**
     * The first lambda starts the camera chain, which leads to a device scan. The trailing lambda
     * starts the location chain with type 1, which leads to the device-group route. These are the
     * same two paths as the pop-up entries.
     */
    private val sportAddDeviceDialog by lazy {
        AddDeviceDialog(requireContext(), true, {
            checkCameraPermission()
        }) {
            checkLocationPermission(1)
        }
    }

    /**
     * Order matters: an adapter position becomes selectedIndex and the case in updateSportUi, so 0
     * is running, 1 is brisk walking and 2 is cycling.
     */
    private val sportTypes = ArrayList<SportType>()

    /**
     * Sent as "sport_title" to the target-setting and sport-start screens. It starts as the
     * running title and follows tab clicks.
     */
    private var sportTitle = ""

    /**
     * Distances stay as received strings and are converted with toDistance and formatDistance only
     * when drawn. Until the first successful load, "0" is shown.
     */
    var runningTotalDistance = "0"
    var walkingTotalDistance = "0"
    var ridingTotalDistance = "0"

    var runningMaxDistance = "0"
    var walkingMaxDistance = "0"
    var ridingMaxDistance = "0"

    /**
     * Cleared once the overlay settings page has been opened. Later start taps then skip the
     * overlay prompt even if the permission is still missing.
     */
    var overlayPromptAllowed = true
        private set
    /**
     * Cleared after the battery-optimisation request is shown once. For the rest of the fragment's
     * life, start taps go straight on to the overlay and permission checks.
     */
    var batteryPromptAllowed = true

    private var map: IMap? = null
    /**
     * The last chosen tab position. A click on this same position is ignored.
     */
    var selectedIndex = 0
        private set
    lateinit var sportTabTypeAdapter: SportTabTypeAdapter
    /**
     * Assigned in onViewCreated. updateSportUi and onStop use it, so neither may run before the
     * view exists.
     */
    private lateinit var vapHelper: VapHelper

    /**
     * Only the running result triggers a redraw, even when its payload is null. Walking and riding
     * results are only stored and become visible on the next updateSportUi call, such as a tab
     * click.
     */
    override fun observeUi() {
        contentViewModel.runningTotalData.observeState(this) {
            onSuccess {
                it?.let {
                    runningTotalDistance = it.totalDistance
                    runningMaxDistance = it.maxDistance
                }
                updateSportUi(selectedIndex)
            }
        }

        contentViewModel.walkingTotalData.observeState(this) {
            onSuccess {
                it?.let {
                    walkingTotalDistance = it.totalDistance
                    walkingMaxDistance = it.maxDistance
                }
            }
        }

        contentViewModel.ridingTotalData.observeState(this) {
            onSuccess {
                it?.let {
                    ridingTotalDistance = it.totalDistance
                    ridingMaxDistance = it.maxDistance
                }
            }
        }

        observeWeather()
    }

    /**
     * The tabs are built here, so sportTabTypeAdapter exists before any click or redraw touches
     * it.
     */
    override fun init() {
        SportDataManager.initSportManager()
        initSportTypes()
        binding.ivAddDevice.setOnClickListener {
            sportAddDeviceDialog.show()
        }

        // The 2000 ms interval is passed to the throttle helper. The handler runs its checks in
        // order and returns after the first prompt it opens, so the user must tap again to
        // continue.
        binding.ivSportType.setOnThrottleClickListener(interval = 2000L) {
            val powerManager = requireActivity().getSystemService(Context.POWER_SERVICE) as PowerManager
            // If the app is still under battery optimisation and the prompt is allowed, the system
            // request screen opens and this tap ends. The next tap skips this step because
            // batteryPromptAllowed is then false.
            if (!powerManager.isIgnoringBatteryOptimizations(requireActivity().packageName)
                && batteryPromptAllowed) {
                val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).apply {
                    data = Uri.parse("package:${requireActivity().packageName}")
                }
                requireActivity().startActivity(intent)
                batteryPromptAllowed = false
                return@setOnThrottleClickListener
            }

            // The overlay check runs only when SDK_INT is greater than O, which means API 27 and
            // up. On O and lower, the permission-and-connection flow starts directly.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                if (!Settings.canDrawOverlays(requireContext()) && overlayPromptAllowed) {
                    checkOverlayPermission()
                } else {
                    startSportByCheckPermission()
                }
            } else {
                startSportByCheckPermission()
            }
        }

        binding.ivSetting.setOnClickListener {
            startActivity(Intent(context, SportSettingActivity::class.java))
        }

        binding.ivSportTarget.setOnClickListener {
            val intent = Intent(context, SportTargetSettingActivity::class.java).apply {
                putExtra("sport_title", sportTitle)
            }
            startActivity(intent)
        }
        
        binding.tvTotalDistanceLabel.setOnClickListener {
            startActivity(Intent(context, SportRecordActivity::class.java))
        }
        
        binding.ivLocation.setOnClickListener {
            sportViewModel.loadWeather(isManual = true)
        }

        // The block runs once the lifecycle reaches CREATED. It starts location updates and then
        // loads weather without coordinates; later loads come from onLocationChanged and
        // ivLocation.
        lifecycleScope.launchWhenCreated {
            sportViewModel.startLocation()
            sportViewModel.loadWeather()
        }
    }
    /**
     * Each time the screen returns, this clears the running flag, repaints the temperature from
     * the last weather value and reloads all three totals. The running result then calls
     * updateSportUi, which restarts the animation stopped in onStop.
     */
    override fun onResume() {
        super.onResume()
        SportDataManager.setSportRunning(false)
        // A null weather value leaves the text unchanged. A null currTem is drawn as "0" converted
        // to the current temperature unit.
        val data = sportViewModel.weatherLiveData.value
        data?.let {
            binding.tvTemperature.text = (it.currTem ?: "0").toTemperature().formatTemperature()
        }
        refreshData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // vapHelper must exist before the first running-total result or tab click reaches
        // updateSportUi.
        vapHelper = VapHelper(requireContext(), binding.animView)
        vapHelper.setupPlayer()

        initMap(savedInstanceState)
    }

    /**
     * Clears every flag, then sets the chosen one, so exactly one tab is marked when sportType
     * belongs to datas. notifyDataSetChanged redraws every tab.
     */
    fun markSelectedSportType(datas: List<SportType>, sportType: SportType) {
        for (type in datas) {
            type.select = false
        }
        sportType.select = true
        sportTabTypeAdapter.notifyDataSetChanged()
    }

    /**
     * Each non-null weather value sets the temperature text and the weather icon; null values are
     * ignored.
     */
    fun observeWeather() {
        sportViewModel.weatherLiveData.observe(this) {
            it?.let {
                val temperatureText = (it.currTem ?: "0").toTemperature().formatTemperature()
                binding.tvTemperature.text = temperatureText
                val iconRes = WeatherIconHelper.getIconRes(it.wea)
                binding.ivWeather.setImageResource(iconRes)
            }
        }
    }

    /**
     * The numbers 1, 9 and 2 are the type codes copied into SportCache.sportType on click. The
     * first entry is pre-selected to match sportTitle and selectedIndex 0. The list is never
     * cleared, so a second call appends duplicate tabs.
     */
    fun initSportTypes() {
        sportTitle = getString(R.string.sport_outdoor_running)
        sportTypes.add(SportType(1, getString(R.string.sport_outdoor_running), true))
        sportTypes.add(SportType(9, getString(R.string.sport_brisk_walking), false))
        sportTypes.add(SportType(2, getString(R.string.sport_outdoor_cycling), false))

        sportTabTypeAdapter = SportTabTypeAdapter(sportTypes)
        binding.rvSportType.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The 24 dp gap between tabs is converted to pixels with AutoSizeUtils.
            val itemDecoration = HorizontalSpaceItemDecoration(
                AutoSizeUtils.dp2px(context, 24f)
            )
            addItemDecoration(itemDecoration)
            adapter = sportTabTypeAdapter
        }

        // The click updates SportCache, the selection marks, the title and selectedIndex, then
        // redraws. For example, tapping cycling at position 2 sets the sport type to 2, the title
        // to the cycling string, selectedIndex to 2, and plays animation 2 or 5.
        sportTabTypeAdapter.setOnItemClickListener { adapter, view, position ->
            if (selectedIndex == position) {
                return@setOnItemClickListener
            }
            val sportType = sportTabTypeAdapter.getItem(position)
            SportCache.sportType = sportType.type
            markSelectedSportType(sportTypes, sportType)
            sportTitle = sportType.value
            selectedIndex = position

            updateSportUi(position)
            scrollToCenter(binding.rvSportType, view)
        }
    }

    /**
     * GpsSignalHelper turns the accuracy into a signal level, and each of the four named levels
     * has its own icon. Any other value leaves the current icon in place.
     */
    private fun updateGpsSignal(accuracy: Float) {
        LogUtil.d("accuracy=${accuracy}")
        val signal = GpsSignalHelper.getSignal(accuracy)
        when (signal) {
            GPSSignal.NONE -> binding.ivGpsSignal.setImageResource(R.drawable.sports_ic_gps_nosignal)
            GPSSignal.WEAK -> binding.ivGpsSignal.setImageResource(R.drawable.sport_ic_sport_gps1)
            GPSSignal.MEDIUM -> binding.ivGpsSignal.setImageResource(R.drawable.sport_ic_sport_gps2)
            GPSSignal.STRONG -> binding.ivGpsSignal.setImageResource(R.drawable.sport_ic_sport_gps3)
            else -> {}
        }
    }

    /**
     * Three independent loads whose results reach the observers in observeUi; only the running one
     * triggers a redraw.
     */
    private fun refreshData() {
        contentViewModel.loadRunningTotal()
        contentViewModel.loadWalkingTotal()
        contentViewModel.loadRidingTotal()
    }

    /**
     * The animation index is select for users whose sex is 1, and select + 3 otherwise, including
     * when no user info loads. So running plays 0 or 3, walking 1 or 4, and cycling 2 or 5. An
     * index outside 0–2 changes only the animation and the unit labels.
     */
    private fun updateSportUi(select: Int) {
        val sportInfo = UserInfoManager.getInstance().loadUserInfo()
        if (sportInfo?.sex == 1) {
            vapHelper.playByType(select)
        } else {
            vapHelper.playByType(select + 3)
        }

        when (select) {
            0 -> {
                binding.tvTotalDistance.text = runningTotalDistance.toDistance().formatDistance()
                binding.tvMaxDistance.text = runningMaxDistance.toDistance().formatDistance()
                binding.tvTotalDistanceLabel.text = getString(R.string.sport_total_running_distance)
                binding.ivSportType.setImageResource(R.drawable.sports_ic_sport_run_start)
            }

            1 -> {
                binding.tvTotalDistance.text = walkingTotalDistance.toDistance().formatDistance()
                binding.tvMaxDistance.text = walkingMaxDistance.toDistance().formatDistance()
                binding.tvTotalDistanceLabel.text = getString(R.string.sport_total_walk_distance)
                binding.ivSportType.setImageResource(R.drawable.sports_ic_sport_walk_start)
            }

            2 -> {
                binding.tvTotalDistance.text = ridingTotalDistance.toDistance().formatDistance()
                binding.tvMaxDistance.text = ridingMaxDistance.toDistance().formatDistance()
                binding.tvTotalDistanceLabel.text = getString(R.string.sport_total_ride_distance)
                binding.ivSportType.setImageResource(R.drawable.sports_ic_sport_riding_start)
            }
        }

        // Both rows share one unit label, read again on every redraw, so a unit change shows up on
        // the next tab switch or running-total load.
        val unit = UnitUtil.getDistanceUnit()
        binding.tvTotalDistanceUnit.text = unit
        binding.tvMaxDistanceUnit.text = unit
    }

    /**
     * Type 0 comes from the camera chain and type 1 from the add-device entries. With type 0 and
     * at least one bound device of type 2, the bound-device dialog appears instead of the scan
     * route. Type 1 always opens the device-group route.
     */
    private fun openDeviceByType(type: Int) {
        val boundDevices: List<BoundedDeviceTable> =
            AppDatabase.getInstance().boundedDeviceDao().getBoundDeviceByType(2)
        if (type == 0 && boundDevices.isNotEmpty()) {
            showDeviceBoundDialog()
        } else {
            val path = if (type == 0) {
                "/device/DeviceScanActivity"
            } else {
                "/device/DeviceGroupActivity"
            }
            ARouter.getInstance().build(path).navigation()
        }
    }

    /**
     * A single-button notice; its confirm button has no listener here.
     */
    private fun showDeviceBoundDialog() {
        CommonDialog.Builder(requireContext())
            .setContent(getString(R.string.common_device_bound_dialog_content))
            .setSingleButton(true)
            .setConfirmText(getString(R.string.common_device_bound_dialog_button))
            .build()
            .show()
    }

    /**
     * A granted camera permission leads to the location chain with type 0, the scan path. A denial
     * ends the flow without a message.
     */
    private fun checkCameraPermission() {
        requestPermissions(
            cameraPermissionInterceptor,
            arrayOf(Manifest.permission.CAMERA)
        ) { granted ->
            if (granted) {
                checkLocationPermission(0)
            }
        }
    }

    /**
     * Checks run in order: system GPS on, Bluetooth on, then both location permissions. Each
     * failed check shows its own prompt and stops, so the user must repeat the action after fixing
     * it.
     */
    private fun checkLocationPermission(type: Int) {
        if (!GpsStateUitl.isGpsOpen(requireContext())) {
            showGpsPermissionDialog()
            return
        }
        if (!isBluetoothEnabled()) {
            openBluetooth()
            return
        }
        val permissions = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // The message is set on the shared interceptor before every request, so it always matches
        // this request.
        locationPermissionInterceptor.message = getString(R.string.common_scan_location_content)
        requestPermissions(locationPermissionInterceptor, permissions) { granted ->
            if (granted) {
                openDeviceByType(type)
            }
        }
    }

    /**
     * The block gets only the all-granted flag, so a partial grant counts as a denial.
     */
    private fun requestPermissions(
        permissionInterceptor: IPermissionInterceptor,
        permissions: Array<String>,
        block: (Boolean) -> Unit
    ) {
        PermissionCheckUtils.with(this).permission(permissions)
            .interceptor(permissionInterceptor)
            .request { _, allGranted -> block(allGranted) }
    }

    /**
     * Connection states are compared as ordered integers. Below CONNECTED, the sport starts
     * phone-only with scene 0. From CONNECTED up to CONNECTED_VERIFY_SUCC, a wait-for-bind toast
     * appears. From CONNECTED_VERIFY_SUCC through CONNECTED_READING_DATA, a syncing toast appears.
     * From CONNECTED_IDLE up, the watch is asked about its sport state first.
     */
    private fun startSportByCheckPermission() {
        PermissionHelper.requestSportPermissions(requireActivity(), {
                val connectState = WatchDataHelper.connectStateObserver.currentValue()
                val connected = WatchConstant.WatchBleState.CONNECTED
                if (connectState < connected) {
                    SportCache.sportScene = 0
                    navigateToSportStart()
                } else if (connectState >= connected
                    && connectState < WatchConstant.WatchBleState.CONNECTED_VERIFY_SUCC) {
                    showToast(getString(R.string.sport_state_wait_bind))
                } else if (connectState >= WatchConstant.WatchBleState.CONNECTED_VERIFY_SUCC
                    && connectState <= WatchConstant.WatchBleState.CONNECTED_READING_DATA) {
                    showToast(getString(R.string.sport_state_sync_data))
                } else if (connectState >= WatchConstant.WatchBleState.CONNECTED_IDLE) {
                    // A result of 0 allows the start. The scene then depends on the watch helper
                    // class: 2 for UteWatchControlHelper, 1 for HaylouWatchControlHelper, 3
                    // otherwise. A result of -10 is ignored, and any other value shows the start
                    // tip.
                    contentViewModel.checkWatchSportState { timeExceed ->
                        when (timeExceed) {
                            0 -> {
                                if (getWatchControlHelper() is UteWatchControlHelper) {
                                    SportCache.sportScene = 2
                                } else if (getWatchControlHelper() is HaylouWatchControlHelper) {
                                    SportCache.sportScene = 1
                                } else {
                                    SportCache.sportScene = 3
                                }
                                // The callback can arrive after the fragment is removed, so
                                // navigation and dialogs run only while it is still added.
                                if (!isAdded) return@checkWatchSportState
                                navigateToSportStart()
                            }

                            -10 -> {}

                            else -> {
                                if (!isAdded) return@checkWatchSportState
                                showSportStartTip()
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Passes the current title and the last weather value, which is null if weather has not loaded
     * yet.
     */
    private fun navigateToSportStart() {
        val weatherInfo = sportViewModel.weatherLiveData.value
        ARouter.getInstance().build("/sport/SportStartActivity")
            .withString("sport_title", sportTitle)
            .withParcelable("weatherData", weatherInfo)
            .navigation()
    }

    /**
     * 显示弹窗
     */
    private fun showGpsPermissionDialog() {
        // Request code 1 is not handled in onActivityResult, so returning from the location
        // settings does not resume the flow.
        CommonDialog.Builder(requireContext())
            .setTitle(getString(R.string.common_gps_permission_title))
            .setContent(getString(R.string.common_gps_permission_content))
            .setCancelText(getString(R.string.common_cancel))
            .setConfirmText(getString(R.string.common_goto_open))
            .setOnConfirmListener {
                startActivityForResult(
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                    1
                )
            }
            .build()
            .show()
    }

    /**
     * A tip without a cancel button, shown when the watch answers with a value other than 0 or
     * -10.
     */
    private fun showSportStartTip() {
        val dialog = TipDialog.newInstance()
            .setContent(getString(R.string.sport_watch_sport_start_tip))
            .setContentSize(12)
            .setShowCancel(false)
            .setMode(0)

        dialog.show(activity?.supportFragmentManager)
    }

    /**
     * If overlays are already allowed, the start flow continues. Otherwise a dialog offers the
     * settings page or a cancel that continues without the permission.
     */
    private fun checkOverlayPermission() {
        if (Settings.canDrawOverlays(requireContext())) {
            startSportByCheckPermission()
        } else {
            CommonDialog.Builder(requireActivity())
                .setContent(requireActivity().getString(R.string.sport_overlay_permission))
                .setCancelText(requireActivity().getString(CommonR.string.common_cancel))
                .setConfirmText(requireActivity().getString(CommonR.string.common_goto_setting))
                .setOnConfirmListener {
                    val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:${requireContext().packageName}"))
                    // Request code 199 links this launch to onActivityResult. Clearing
                    // overlayPromptAllowed stops later taps from prompting again.
                    requireActivity().startActivityFromFragment(this@SportFragment, intent, 199)
                    overlayPromptAllowed = false
                }
                .setOnCancelListener {
                    startSportByCheckPermission()
                }
                .build()
                .show()
        }
    }

    // 处理跳转后的结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After the overlay settings page returns, the start flow resumes whatever the user chose
        // there. It skips the battery and overlay checks because it calls
        // startSportByCheckPermission directly.
        if (requestCode == 199) {
            startSportByCheckPermission()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with initSportManager in init and clears the manager's state when the fragment is
        // destroyed.
        SportDataManager.onClear()
    }

    override fun onStop() {
        super.onStop()
        // Stops the animation whenever the fragment leaves the screen; it starts again through
        // updateSportUi.
        vapHelper.stopPlayback()
    }

    /**
     * The factory may return null. In that case no map view is added, and onLocationChanged
     * returns early.
     */
    private fun initMap(savedInstanceState: Bundle?) {
        map = MapFactory.createMap(activity, lifecycle)

        map?.let {
            val lp = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            // The view is added, given the saved state, wired to this listener and then
            // initialised, in that order.
            binding.rlMap.addView(it.getMapView(), lp)

            it.onCreate(savedInstanceState)
            it.addOnMapListener(this)
            it.initialize()
            it.getContentMapControl()
        }
    }

    override fun onMapReady(map: IMap?) {

    }

    /**
     * Runs on every location update. Missing latitude or longitude keys read as 0.0, and a missing
     * accuracy reads as 0f.
     */
    override fun onLocationChanged(data: Bundle?) {
        if (map == null || data == null) {
            return
        }

        val latitude = data.getDouble("latitude", 0.0)
        val longitude = data.getDouble("longitude", 0.0)

        // The coordinates are stored in TrackService's static fields so that other screens can
        // read the last position.
        TrackService.sCurrentLatitude = latitude
        TrackService.sCurrentLongitude = longitude

        updateGpsSignal(data.getFloat("accuracy"))

        // The map is recentred at the point given by halving s_2.c() and s_2.b(); with integer
        // values, the halves round down.
        val centerX = s_2.c() / 2
        val centerY = s_2.b() / 2
        
        map?.getContentMapControl()?.moveToLocation(
            latitude,
            longitude,
            centerX,
            centerY
        )

        // Weather reloads for the new coordinates on every update.
        sportViewModel.loadWeather(latitude, longitude)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Forwards the state so the map's onCreate in initMap can get it back after recreation.
        map?.onSaveInstanceState(outState)
    }


    /**
     * Reads which part of the tapped tab is visible, in the tab's own coordinates, and scrolls
     * only far enough to reveal the hidden edge.
     */
    private fun scrollToCenter(recyclerView: RecyclerView, view: View) {
        val itemWidth = view.width
        val rect = Rect()
        view.getLocalVisibleRect(rect)
        val left = rect.left
        val right = rect.right

        // 往左偏，向右滚动
        if (left > 0) {
            // For example, width 120 with visible rect 30..120 scrolls by -40: the 30 hidden
            // pixels plus a 10 px margin.
            val dx = -(left + 10)
            recyclerView.scrollBy(dx, 0)
        }
        // 往右偏，向左滚动
        else if (itemWidth - right > 0) {
            // For example, width 120 with visible rect 0..90 scrolls by 30, exactly the hidden
            // width, with no extra margin.
            val dx = itemWidth - right
            recyclerView.scrollBy(dx, 0)
        }
    }
}
