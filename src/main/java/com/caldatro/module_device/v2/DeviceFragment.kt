/*
 * Drives the device tab: it shows the currently bound device, its connection and battery state, a
 * horizontal strip of watch dials, and a list of settings rows, or an empty layout when nothing is
 * bound. Nearly all state comes from DeviceViewModel and DeviceConfigViewModel, which are shared
 * with the host activity, and from the WatchDataHelper observers. Coroutines collect these flows
 * and write straight into the view binding. Several collectors end in updateConnectStatus, which
 * owns the status icon, the spinner animation, the battery row and the dimming of
 * connection-dependent views. initView must run before initListener, because the collectors notify
 * adapters and a dial delegate that initView creates.
 */
package com.caldatro.module_device.v2

import android.graphics.Color
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil

import com.caldatro.haylou.db.DbUtils
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.latestValueOrZero
import com.caldatro.lib_common.ktx.show
import com.caldatro.module_device.data.DeviceType
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.v2.bean.BatteryInfo
import com.caldatro.module_device.v2.bean.getBatteryColor

import kotlinx.coroutines.launch
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.drakeet.multitype.MultiTypeAdapter
import com.caldatro.haylou.base.BaseTabFragment
import com.caldatro.haylou.base.launchRepeatOnResumed
import com.caldatro.haylou.base.launchRepeatOnStarted
import com.caldatro.haylou.databinding.BasePopLayoutBinding
import com.caldatro.haylou.event.DeviceBindSuccessEvent
import com.caldatro.haylou.utils.addHorizontalSpace
import com.caldatro.haylou.utils.addVerticalDivider
import com.caldatro.haylou.view.RoundedProgressBar
import com.caldatro.lib_common.base.BasePopWindow
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.utils.DeviceUtils2 as DeviceUtils
import com.caldatro.module_device.databinding.DeviceFragmentV2Binding
import com.caldatro.module_device.dial.ui.DialActivity
import com.caldatro.module_device.dial.ui.DialListHandler
import com.caldatro.module_device.setting.activity.DeviceConfigActivity
import com.caldatro.module_device.setting.viewmodel.DeviceConfigViewModel
import com.caldatro.module_device.v2.bean.DeviceConnectStatusInfo
import com.caldatro.module_device.v2.bean.DeviceSettingBean
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.dp
import com.brarivia.lib_base.ext.showToastWithDuration
import app.device.dial.DialItem2Delegate
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Tab fragment inflated from device_fragment_v2; mBinding is the binding for that layout.
 */
class DeviceFragment : BaseTabFragment(R.layout.device_fragment_v2) {
    /**
     * Sets up a second group of collectors for refresh requests, dial shape, device type, bind
     * state, battery and power-save display.
     */
    private fun observeUi() {
        // This collector is not wrapped in repeatOnLifecycle, so it runs for the whole life of
        // lifecycleScope. The isVisible check is the only thing that stops refreshState from
        // running while the tab is hidden.
        lifecycleScope.launch {
            deviceViewModel.refreshFlow.collect {
                if (isVisible) {
                    deviceViewModel.refreshState()
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // On each emission the dial delegate is given the current watch shape and face
                // info, then every dial row is rebound so it draws with them.
                deviceViewModel.deviceLiveData.collect { deviceTab ->
                    val dial = deviceViewModel.dialList()
                    dialDetailDelegate?.apply {
                        this.watchShapeType = WatchDataHelper.watchInfoData.watchShapeType
                        this.watchFace = DbUtils.buildWatchFaceInfo()
                    }
                    dialAdapter.notifyDataSetChanged()
                    // The arrow appears only when there is more than one dial. With two dials it
                    // shows; with one or none it is GONE.
                    mBinding.ivDeviceArrow.visibility = if(dial.size > 1) View.VISIBLE else View.GONE
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each device type toggles its own views, and then refreshState runs for every
                // type, WEIGHT included.
                deviceViewModel._deviceType.collect { deviceType ->
                    when (deviceType) {
                        // Nothing to show for scales, only the state is refreshed
                        DeviceType.WEIGHT -> {}
                        DeviceType.EARBUD -> {
                            mBinding.flDeviceInfo.hide()
                            mBinding.llDeviceMac.show()
                            // Earbuds show the MAC row in place of the info block; the address is
                            // read from the current value of deviceLiveData, and the text is null
                            // if that value is null.
                            mBinding.tvDeviceMac.text = deviceViewModel.deviceLiveData.value?.address
                        }

                        DeviceType.WATCH -> {
                            val deviceName = CommonUtil.getWatchModel()
                            mBinding.flDeviceInfo.show()
                            mBinding.llDeviceMac.hide()
                            // For the watch model "LS02" the device-type block is hidden. Every
                            // other watch model shows it.
                            if (deviceName == "LS02"){
                                mBinding.layoutDeviceType.root.hide()
                            }else{
                                mBinding.layoutDeviceType.root.show()
                            }
                        }
                    }
                    deviceViewModel.refreshState()
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The emission is destructured into a count and a flag. Nothing happens when the
                // count is 0. Otherwise the empty layout and the device layout are switched on the
                // flag, in opposite directions.
                deviceViewModel.hasBindDeviceFlow.collect { (count, connectStatec_pair) ->
                    if (count > 0){
                        mBinding.rlEmptyDevice.visibility = if(!connectStatec_pair) View.VISIBLE else View.GONE
                        mBinding.rlDeviceLayout.visibility = if(connectStatec_pair) View.VISIBLE else View.GONE
                        // The background is made transparent only when the flag is false; nothing
                        // in this block restores it when the flag turns true.
                        if(!connectStatec_pair) mBinding.rootConstraint.setBackgroundColor(Color.TRANSPARENT)
                        deviceViewModel.refreshState()
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                WatchDataHelper.batteryValueObserver.collect { battery ->
                    if (battery == 0)  mBinding.llDeviceBattery.hide()
                    mBinding.tvDeviceBattery.text = battery.toString()
                    mBinding.progressBattery.let {
                        // The colours depend on the battery level and the latest power-save mode.
                        // For example, level 30 with mode 1 is passed as BatteryInfo(30, 1, false,
                        // true).
                        val (mainColor, colorBattery) = BatteryInfo(
                            battery,
                            WatchDataHelper.powerSaveModeObserver.latestValueOrZero(),
                            false,
                            true
                        ).getBatteryColor()
                        it.setColors(mainColor, colorBattery)
                        it.setProgress(battery)
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                WatchDataHelper.powerSaveModeObserver.collect { powerSaveMode ->
                    mBinding.tvDeviceBatterySave.visibility = if (powerSaveMode == 1&& (WatchDataHelper.connectStateObserver.latestValueOrZero() >= BleStateCodes.STATE_CONNECTED)) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * DiffUtil callback that compares a caller-supplied snapshot of the old dials with the live
     * dialItems list. The snapshot must be taken before dialItems is changed, or both sides
     * describe the same list.
     */
    inner class DialDiffCallback(
        private val oldList: List<DialDetail>,
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return dialItems.size
        }

        /**
         * Rows are the same dial when plateId matches. A new item that is not a DialDetail becomes
         * null through the safe cast, so it matches only if the old plateId is itself null.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].plateId == (dialItems[newItemPosition] as? DialDetail)?.plateId
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Contents are compared with equals, so whether a changed dial is detected depends on
            // DialDetail's equality.
            return oldList[oldItemPosition] == dialItems[newItemPosition]
        }

    }

/**
 * 设备界面
 */
    val mBinding: DeviceFragmentV2Binding by viewBinding()

    /**
     * Scoped to the activity, so other fragments of the same activity see the same flows and
     * state.
     */
    val deviceViewModel by activityViewModels<DeviceViewModel>()

    private val deviceConfigViewModel by activityViewModels<DeviceConfigViewModel>()
    private val womenHealthCloseHandler by lazy {
        WomenHealthCloseHandler()
    }

    /**
     * This list is handed to dialAdapter as its items, so it is changed in place and followed by a
     * notify call; replacing the reference would disconnect it from the adapter.
     */
    private val dialItems = arrayListOf<Any>()
    private val dialAdapter = MultiTypeAdapter()
    /**
     * Created in initView; until then, the dial update in observeUi does nothing through the safe
     * call.
     */
    private var dialDetailDelegate: DialItem2Delegate? = null

    /**
     * The settings rows backing settingAdapter; internal, so other classes in this module can read
     * and change them.
     */
    internal val settingItems = arrayListOf<DeviceSettingBean>()
    internal val settingAdapter = MultiTypeAdapter()

    /**
     * The popup currently on screen, if any. showPopup replaces it and dismisses the old one while
     * it is still showing.
     */
    internal var popWindow: BasePopWindow<BasePopLayoutBinding>? = null

    private var commonDialog: CommonDialog? = null

    /**
     * Becomes true on the first onResume and is never reset afterwards.
     */
    private var companionChecked = false

    /**
     * Loaded on first use with requireContext, so the first access has to happen while the
     * fragment is attached.
     */
    private val rotateAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.loading_rotate
        )
    }

    /**
     * Delivered on the main thread. When a new device reports a successful bind, it becomes the
     * current device through switchDevice with true as the second argument.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventDeviceBindSuccessEvent(event: DeviceBindSuccessEvent) {
        deviceViewModel.switchDevice(event.deviceAddress, true)
    }

    override fun onNavigationBarHeightChanged(height: Int) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here and unregistering in onDestroy keeps the subscription for the
        // fragment's whole life, including while its view is destroyed.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        super.initView()
        // isForceDarkAllowed exists only from Android Q onward, so the empty-state image is
        // excluded from forced dark only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mBinding.ivEmptyGuide.isForceDarkAllowed = false
        }
        if (DeviceUtils.isHomeStyle()) {
            mBinding.ivEmptyGuide.setImageResource(R.drawable.home_top_bg)
        } else {
            mBinding.ivEmptyGuide.setImageResource(R.drawable.mine_top_bg)
        }
        mBinding.ivTopBg.setOnClickListener {
            startDialActivity()
        }
        mBinding.tvOther.setOnClickListener {
            // Taps are ignored while the dial block is hidden, which is the case for non-watch
            // devices.
            if (mBinding.dialCenter.root.isVisible.not()) {
                return@setOnClickListener
            }
            // A BLE scan is requested whenever the connect state differs from stateCode15. emit
            // suspends, so it runs in a coroutine.
            if (deviceViewModel.connectStateFlow.value != BleStateCodes.stateCode15) {
                lifecycleScope.launch {
                    deviceViewModel.startBleScanFlow.emit(Unit)
                }
            }
        }
        mBinding.titleBar.apply {
            setLeftIconGone()
            setOnLeftClickListener(DeviceFragmentClickListener())
            setTitle(getString(R.string.common_device), ITitleBarLayout.POSITION.LEFT_NEW)
            setTitleTextAppearance(R.style.TextAppearance_Semibold_Special20,
                ITitleBarLayout.POSITION.LEFT_NEW)
            setRightIcon(R.drawable.icon_v4_add)
            setOnRightClickListener {
                showPopup(it)
            }
        }
        mBinding.tvDeviceName.setOnClickListener {
            // Opens the config screen and passes the current bound device under the
            // "BoundedDevice" extra. The extra is null if nothing has been emitted yet.
            startActivity(Intent(requireContext(), DeviceConfigActivity::class.java).putExtra("BoundedDevice", deviceViewModel.deviceLiveData.value))
        }

        //联动内容
        dialDetailDelegate = DialItem2Delegate()
        dialDetailDelegate?.dialClickListener = { _, _ ->
            startDialActivity()
        }
        // The delegate assigned just above is registered as the renderer for DialDetail items.
        dialAdapter.register(DialDetail::class.java, dialDetailDelegate!!)
        dialAdapter.items = dialItems
        mBinding.dialCenter.recyclerViewDial.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL, false
        )
        mBinding.dialCenter.recyclerViewDial.adapter = dialAdapter
        mBinding.dialCenter.recyclerViewDial.addHorizontalSpace(16)
        mBinding.dialCenter.tvMore.setOnClickListener {
            startDialActivity()
        }
        mBinding.dialCenter.btnAction.setOnClickListener {
            // Unlike tvOther, this button opens the dial screen only when the connect state equals
            // stateCode15.
            if (deviceViewModel.connectStateFlow.value != BleStateCodes.stateCode15) {
                return@setOnClickListener
            }
            startDialActivity()
        }

        settingAdapter.register(
            DeviceSettingBean::class.java,
            SettingItemViewDelegate(DeviceSettingItemClickListener(this), null)
        )
        // Draws a 1 dp divider, rounded to whole pixels, between settings rows, starting 40 dp in
        // from the left.
        mBinding.recyclerViewSetting.addVerticalDivider(
            1.dp.roundToInt(),
            ContextCompat.getColor(requireContext(), R.color.backgroundDivider),
            startInset = 40.dp.toInt()
        )
        settingAdapter.items = settingItems
        mBinding.recyclerViewSetting.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerViewSetting.adapter = settingAdapter
        mBinding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            mBinding.titleBar.background = if (scrollY > 100f.dp) {
                requireContext().getDrawable(R.color.white)
            } else null
        }
        mBinding.btnAddDevice.setOnClickListener {
            requestLocationAndOpen(3)
        }
        mBinding.llWatchUnBind.setOnClickListener {
        }
        mBinding.btnUnbind.setOnClickListener {
        }
    }

    /**
     * Sets up the main group of collectors; it must run after initView because these collectors
     * notify the adapters that initView creates.
     */
    override fun initListener() {
        lifecycleScope.launch {
            // Not tied to a lifecycle state. On each face id, the matching dial is checked and any
            // other checked dial is cleared. For dials A, B, C with B checked, id C redraws only B
            // and C.
            WatchDataHelper.currentWatchFaceIdObserver.collect { id ->
                dialItems.forEachIndexed { index, any ->
                    if (any is DialDetail) {
                        if (id == any.plateId) {
                            any.isCheck = true
                            dialAdapter.notifyItemChanged(index)
                        } else if (any.isCheck) {
                            any.isCheck = false
                            dialAdapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
        lifecycleScope.launch {
            launchRepeatOnStarted(lifecycle) {
                DeviceSettingsObserver(this@DeviceFragment).observe()
            }
        }
        lifecycleScope.launch {
            launchRepeatOnStarted(lifecycle) {
                // A null or empty list shows the empty layout; any device shows the details and
                // settings. The unbind row is hidden in both cases.
                deviceViewModel.boundDevicesFlow.collect { list ->
                    if (list.isNullOrEmpty()) {
                        // 显示空布局
                        mBinding.rlEmptyDevice.isVisible = true
                        mBinding.rlDeviceLayout.isVisible = false
                        mBinding.llWatchUnBind.isVisible = false
                        mBinding.recyclerViewSetting.isVisible = false
                    } else {
                        // 进入设备详情
                        mBinding.rlEmptyDevice.isVisible = false
                        mBinding.rlDeviceLayout.isVisible = true
                        mBinding.llWatchUnBind.isVisible = false
                        mBinding.recyclerViewSetting.isVisible = true
                    }
                }
            }
        }
        lifecycleScope.launch {
            launchRepeatOnStarted(lifecycle) {
                deviceViewModel._deviceType.collect {
                    if (it == DeviceType.WATCH) {
                        // For a watch, the dial block is shown only when at least one device is
                        // bound. With none bound, its visibility is left as it was.
                        if (deviceViewModel.boundDevicesFlow.value.isNullOrEmpty().not()) {
                            mBinding.dialCenter.root.isVisible = true
                        }
                    } else {
                        mBinding.dialCenter.root.isVisible = false
                    }
                }
            }
        }
        lifecycleScope.launch {
            launchRepeatOnStarted(lifecycle) {
                // For a watch, the pair result sets the connecting state with a spinner or the
                // retry state without one. For other types it switches between the unbind row and
                // the unbind button.
                deviceViewModel.devicePairSuccessEventFlow.collect { devicePairSuccess ->
                    // 联动
                    if (deviceViewModel._deviceType.value == DeviceType.WATCH) {
                        if (devicePairSuccess) {
                            updateConnectStatus(
                                DeviceConnectStatusInfo(
                                    connectStatus = BleStateCodes.stateCode13,
                                    icon = R.drawable.icon_v4_bluetooth,
                                    content = R.string.common_device_bluetooth_connectting,
                                    isShowAnimation = true
                                )
                            )
                        } else {
                            // 断开连接
                            updateConnectStatus(
                                DeviceConnectStatusInfo(
                                    connectStatus = BleStateCodes.stateCode52,
                                    icon = R.drawable.icon_v4_bluetooth,
                                    content = R.string.common_device_bluetooth_retry,
                                    isShowAnimation = false
                                )
                            )
                        }
                    } else {
                        if (devicePairSuccess) {
                            mBinding.llWatchUnBind.isVisible = false
                            mBinding.btnUnbind.isVisible = true
                        } else {
                            mBinding.llWatchUnBind.isVisible = true
                            mBinding.btnUnbind.isVisible = false
                        }
                    }
                }
            }
        }
        lifecycleScope.launch {
            launchRepeatOnStarted(lifecycle) {
                deviceViewModel.dialListFlow.collect {
                    // Dials are shown only for watches. For other types the emission is dropped
                    // and the existing items stay.
                    if (deviceViewModel._deviceType.value != DeviceType.WATCH) return@collect
                    dialItems.clear()
                    dialItems.addAll(it.orEmpty())
                    dialAdapter.notifyDataSetChanged()
                }
            }
        }
        lifecycleScope.launch {
            launchRepeatOnStarted(lifecycle) {
                deviceViewModel.iconFlow.collect {
                    // The third element of the triple is loaded if it is not null; otherwise the
                    // first is used.
                    Glide.with(this@DeviceFragment)
                        .load(it.third ?: it.first)
                        .into(mBinding.ivDeviceIcon)
                }
            }
        }
        lifecycleScope.launch {
            launchRepeatOnStarted(lifecycle) {
                deviceViewModel.currentDeviceNameFlow.collect {
                    mBinding.tvDeviceName.text = it
                }
            }
        }

        lifecycleScope.launch {
            launchRepeatOnStarted(lifecycle) {
                deviceViewModel.connectStateFlow.collect {
                    if (deviceViewModel._deviceType.value == DeviceType.WATCH) {
                        // The check reads connectStateFlow.value, not the emitted value. Only
                        // stateCode52 gets the retry icon and text; other states pass 0 for both,
                        // so updateConnectStatus keeps whatever icon and text are already shown.
                        if (deviceViewModel.connectStateFlow.value == BleStateCodes.stateCode52) {
                            updateConnectStatus(
                                DeviceConnectStatusInfo(
                                    connectStatus = BleStateCodes.stateCode52,
                                    icon = R.drawable.icon_v4_bluetooth,
                                    content = R.string.common_device_bluetooth_retry,
                                    isShowAnimation = false
                                )
                            )
                        } else {
                            updateConnectStatus(
                                DeviceConnectStatusInfo(
                                    connectStatus = it,
                                    icon = 0,
                                    content = 0,
                                    isShowAnimation = false
                                )
                            )
                        }
                    } else if (deviceViewModel._deviceType.value == DeviceType.EARBUD) {
                        if (deviceViewModel.connectStateFlow.value == BleStateCodes.stateCode52) {
                            updateConnectStatus(
                                DeviceConnectStatusInfo(
                                    connectStatus = BleStateCodes.stateCode52,
                                    icon = R.drawable.icon_v4_bluetooth,
                                    content = R.string.common_device_bluetooth_retry,
                                    isShowAnimation = false
                                )
                            )
                        } else {
                            updateConnectStatus(
                                DeviceConnectStatusInfo(
                                    connectStatus = it,
                                    icon = 0,
                                    content = 0,
                                    isShowAnimation = false
                                )
                            )
                        }
                    } else {
                        // Every type other than watch and earbud, whatever the state, gets
                        // stateCode52 with the connect-fail icon and the weight tip.
                        updateConnectStatus(
                            DeviceConnectStatusInfo(
                                connectStatus = BleStateCodes.stateCode52,
                                icon = R.drawable.icon_v4_connectfail,
                                content = R.string.device_measure_weight_tip,
                                isShowAnimation = false
                            )
                        )
                    }
                }
            }
        }

        // Syncs the battery and dimming right away from the latest stored connect state, before
        // any collector has emitted.
        updateConnectStatus(
            DeviceConnectStatusInfo(
                WatchDataHelper.connectStateObserver.latestValueOrZero(),
                0,
                0
            )
        )

        lifecycleScope.launch {
            launchRepeatOnStarted(lifecycle) {
                // A battery change re-runs updateConnectStatus with the latest connect state, so
                // the battery row is shown or hidden again under that method's rules.
                WatchDataHelper.batteryValueObserver.collect {
                    updateConnectStatus(
                        DeviceConnectStatusInfo(
                            WatchDataHelper.connectStateObserver.latestValueOrZero(),
                            0,
                            0
                        )
                    )
                }
            }
        }

        lifecycleScope.launch {
            // Only while resumed: when a watch reports power-save mode 1, the dial popup opens,
            // anchored to the device arrow.
            launchRepeatOnResumed(lifecycle) {
                WatchDataHelper.powerSaveModeObserver.collect {
                    if (deviceViewModel._deviceType.value == DeviceType.WATCH) {
                        if (it == 1) {
                            showPopup(mBinding.ivDeviceArrow)
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            launchRepeatOnResumed(lifecycle) {
                WatchDataHelper.connectStateObserver.collect {
                    updateConnectStatus(
                        DeviceConnectStatusInfo(
                            it,
                            0,
                            0
                        )
                    )
                }
            }
        }

        // The status's icon and words, from the view model's connectStatusInfoFlow; the updates above leave them in place.
        lifecycleScope.launch {
            launchRepeatOnStarted(lifecycle) {
                ConnectStatusObserver(this@DeviceFragment).observe()
            }
        }

        // Tied to the view lifecycle; each OTA info change rebinds all settings rows.
        deviceConfigViewModel.otaInfo.observe(viewLifecycleOwner) {
            settingAdapter.notifyDataSetChanged()
        }

        deviceConfigViewModel.initBleStateObserver()
    }

    /**
     * Builds a new popup on each call and shows it below the anchor. DialListHandler(this, 1)
     * fills the popup's layout.
     */
    fun showPopup(view: View) {
        if (popWindow?.isShowDialog == true) {
            popWindow?.dismiss()
        }
        val window = BasePopWindow<BasePopLayoutBinding>(
            R.layout.base_pop_layout, requireContext(),
            { popBinding, popup -> DialListHandler(this, 1)(popBinding, popup) }
        )
        window.showAtDropDownLeft(view)
        popWindow = window
    }

    fun startDialActivity() {
        // The dial screen opens only if checkBleReady passes and power-save mode is not 1. In
        // power-save mode a toast explains why nothing opened.
        if (DeviceConfigActivity.checkBleReady().not()) return
        if (WatchDataHelper.powerSaveModeObserver.latestValueOrZero() == 1) {
            showToastWithDuration(getString(R.string.device_power_dialog_tips), true)
            return
        }
        startActivity(Intent(requireActivity(), DialActivity::class.java))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any spinner left on the arrow when the view goes away.
        mBinding.ivDeviceArrow.clearAnimation()
    }

    override fun onResume() {
        super.onResume()
        // The flag is set inside a launched coroutine, so it turns true shortly after the first
        // resume, not during it.
        if (companionChecked.not()) lifecycleScope.launch {
            companionChecked = true
        }
    }

    /**
     * The icon and content are applied only when greater than 0. Callers pass 0 to keep the
     * current icon and text and to update just the animation, battery and dimming.
     */
    fun updateConnectStatus(deviceConnectInfo: DeviceConnectStatusInfo) {
        // Scales get no spinner and no battery display, whatever state is passed in.
        if (deviceViewModel._deviceType.value == DeviceType.WEIGHT) {
            if (deviceConnectInfo.icon > 0) {
                mBinding.ivDeviceArrow.setImageResource(deviceConnectInfo.icon)
            }
            if (deviceConnectInfo.content > 0) {
                mBinding.tvDeviceStatus.text = getString(deviceConnectInfo.content)
            }
            mBinding.ivDeviceArrow.clearAnimation()
            mBinding.llDeviceBattery.hide()
            mBinding.progressBattery.hide()
        } else {
            if (deviceConnectInfo.icon > 0) {
                mBinding.ivDeviceArrow.setImageResource(deviceConnectInfo.icon)
            }
            if (deviceConnectInfo.content > 0) {
                mBinding.tvDeviceStatus.text = getString(deviceConnectInfo.content)
            }
            if (deviceConnectInfo.isShowAnimation) {
                mBinding.ivDeviceArrow.startAnimation(rotateAnimation)
            } else {
                mBinding.ivDeviceArrow.clearAnimation()
            }

            // The battery row appears only when the state is at or above stateCode13 and the
            // battery level is above 0. For example, level 80 at stateCode13 shows "80"; level 0
            // hides the row at any state.
            if (deviceConnectInfo.connectStatus >= BleStateCodes.stateCode13
                && WatchDataHelper.batteryValueObserver.value > 0
            ) {
                mBinding.llDeviceBattery.show()
                mBinding.progressBattery.show()
                val batteryLevel = WatchDataHelper.batteryValueObserver.value
                mBinding.tvDeviceBattery.text = batteryLevel.toString()
                val batteryColor = BatteryInfo(
                        batteryLevel,
                        WatchDataHelper.powerSaveModeObserver.latestValueOrZero(),
                        false,
                        true
                    ).getBatteryColor()
                mBinding.progressBattery.setColors(batteryColor.first, batteryColor.second)
                mBinding.progressBattery.setProgress(batteryLevel)
            } else {
                mBinding.llDeviceBattery.hide()
                mBinding.progressBattery.hide()
            }

            // Collects the views that depend on the connection: the dial block, plus settings rows
            // tagged true under device_invalid_flag.
            val list = mutableListOf<View>()
            list.add(mBinding.dialCenter.root)

            // Only rows that are currently attached are looked at. A row bound later keeps its
            // alpha until the next call.
            for (i in 0 until mBinding.recyclerViewSetting.childCount) {
                val view = mBinding.recyclerViewSetting.getChildAt(i)
                // 检查 View 的 Tag
                val tag = view.getTag(R.id.device_invalid_flag)
                if (tag is Boolean && tag == true) {
                    list.add(view)
                }
            }
            // Below stateCode14, the collected views are dimmed to half opacity; from stateCode14
            // up they are fully opaque.
            if (deviceConnectInfo.connectStatus >= BleStateCodes.stateCode14) {
                list.forEach { it.alpha = 1.0f }
            } else {
                list.forEach { it.alpha = 0.5f }
            }
        }
    }
}
