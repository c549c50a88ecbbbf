/*
 * Runs the watch binding screen and switches it to an error layout when binding fails. initView
 * works out which device is being bound and its shape, then wires the click listeners and view
 * model observers. noDeviceFound leads to showBindError. connectState is watched by a
 * BindStateObserver registered with observeForever, which is not tied to any lifecycle. That
 * observer is therefore removed by hand, both before it is re-added in initView and in onDestroy.
 */
package com.caldatro.module_device.search.fragment

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.LogUtils
import com.brarivia.hayloufun.R
import com.caldatro.haylou.ui.fatweight.BindStateObserver
import com.caldatro.lib_common.base.BleStateFragment
import com.caldatro.lib_service.bean.DeviceModelDetail
import com.caldatro.module_device.databinding.DeviceFragmentBindBinding
import com.caldatro.module_device.entity.BindType
import com.caldatro.module_device.search.activity.DeviceBindActivity
import com.caldatro.module_device.search.viewmodel.DeviceBindViewModel
import com.brivenor.module_mine.ui.activity.MineMenuClickListener
import com.brivenor.module_mine.ui.activity.MinePermissionClickListener
import com.brivenor.module_mine.ui.activity.TagDispatchFunction

class DeviceBindFragment : BleStateFragment(R.layout.device_fragment_bind) {

    internal val mBinder by viewBinding(DeviceFragmentBindBinding::bind)
    internal val viewModel: DeviceBindViewModel by activityViewModels()
    /**
     * May stay uninitialized when neither the selected device nor fallbackDeviceModel is set, so
     * every read below is guarded by isInitialized.
     */
    internal lateinit var mBindDevice: DeviceModelDetail // 绑定手表信息
    /**
     * Changed to BLE_SCANNER in initView when the activity intent carries a "device" extra.
     */
    private var bindType = BindType.QR_SCANNER
    // 是否为方表
    internal var isSquare = false

    // 当前状态页
    internal var stage = 0

    // error 步骤
    private val stateError = 1

    /**
     * stateError, stateSuccess and stateLoading are the values stored in state; 0 is the initial
     * value, and showBindError sets stateError.
     */
    internal val stateSuccess = 2

    internal val stateLoading = 3

    // 当前状态
    internal var state = 0

    // 是否为分组绑定
    internal var isGroup = false

    // 未选中设备时使用的备用设备信息
    internal var fallbackDeviceModel: DeviceModelDetail? = null

    override fun initView() {
        super.initView()
        stage = 0
        // When a device is selected, let returns Unit, which is non-null, so the elvis branch is
        // skipped. The fallback is used only when selectedDevice holds null.
        viewModel.selectedDevice.value?.let {
            mBindDevice = it
        } ?: fallbackDeviceModel?.also {
            mBindDevice = it
        }
        // The match is exact and case-sensitive, so "square" gives false. With no device, isSquare
        // stays false.
        isSquare = ::mBindDevice.isInitialized && mBindDevice.deviceShape == "SQUARE"
        if (requireActivity().intent.getParcelableExtra<DeviceModelDetail>("device") != null) {
            bindType = BindType.BLE_SCANNER
        }
        // The cast fails unless the fragment is hosted by DeviceBindActivity.
        isGroup = (activity as DeviceBindActivity).isGroup
        if (::mBindDevice.isInitialized) {
            if (isSquare) {
                mBinder.watchSquareImage.setImageResource(R.drawable.device_square_watchband)
            } else {
                mBinder.watchSquareImage.setImageResource(R.drawable.device_circle_watchband)
            }
        }
        mBinder.stateText.setOnClickListener(MineMenuClickListener(this, 6))
        mBinder.tipText.setOnClickListener(MinePermissionClickListener(this, 4))
        viewModel.message.observeState(this) { TagDispatchFunction(this@DeviceBindFragment, 3)(this) }
        // Bound to viewLifecycleOwner, so this observer is dropped automatically when the view is
        // destroyed.
        viewModel.noDeviceFound.observe(viewLifecycleOwner) { showBindError() }
        // initView can run again for a new view while this instance and its forever-observer
        // survive. Without this removal, each run would stack another observer on connectState.
        fatWeightObserver?.let { viewModel.connectState.removeObserver(it) }
        fatWeightObserver = BindStateObserver(this, 1)
        viewModel.connectState.observeForever(fatWeightObserver!!)
    }

    /**
     * Kept so the exact observer instance passed to observeForever can later be removed.
     */
    private var fatWeightObserver: BindStateObserver? = null

    /**
     * The forever-observer has no lifecycle owner, so it must be detached here or it stays
     * registered on the shared view model.
     */
    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d("DeviceBindFragment", "onDestroy ===========")
        fatWeightObserver?.let {
            viewModel.connectState.removeObserver(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogUtils.d("DeviceBindFragment", "onDestroyView ===========")
    }

    internal fun showBindError() {
        state = stateError
        mBinder.stateText.visibility = View.VISIBLE
        mBinder.tipText.visibility = View.VISIBLE
        mBinder.cancelText.visibility = View.VISIBLE
        mBinder.buttonText.setText(R.string.device_bind_device_fail)
        mBinder.stateText.setText(R.string.device_bind_bind_again)
        // With Bluetooth on, the help text tip5 is shown with an optional tappable part; with it
        // off, tip4 is shown. In both cases the error image is chosen by shape.
        if (isBleEnable()) {
            val bleTips = getString(R.string.device_bind_device_tip5)
            val helpBle = getString(R.string.device_bind_device_click_help)
            // Example: bleTips "Need help? Click here" and helpBle "Click here" give last = 11 and
            // end = 21, so the span covers [11, 21). If helpBle is not found, last is -1 and plain
            // text is used.
            val last = if (bleTips.contains(helpBle, true)) bleTips.indexOf(
                helpBle, 0, true
            ) else -1
            val end = if (bleTips.contains(helpBle, true)) last + helpBle.length else 0
            // An empty helpBle is found at index 0, which gives last == end == 0, so no empty span
            // is set.
            val htmlText = if (last >= 0 && last != end) {
                val style = SpannableString(bleTips)
                style.setSpan(HelpLinkSpan(this), last, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                // LinkMovementMethod lets the TextView pass taps to spans in its text; it is set
                // only when a span is applied.
                mBinder.cancelText.movementMethod = LinkMovementMethod.getInstance()
                style
            } else {
                getString(R.string.device_bind_device_tip5)
            }
            mBinder.cancelText.text = htmlText
            if (::mBindDevice.isInitialized) {
                if (isSquare) {
                    mBinder.watchCircleImage.setImageResource(R.drawable.device_bind_err_square)
                } else {
                    mBinder.watchCircleImage.setImageResource(R.drawable.device_bind_err_circle)
                }
            }
        } else {
            mBinder.cancelText.setText(R.string.device_bind_device_tip4)
            if (::mBindDevice.isInitialized) {
                if (isSquare) {
                    mBinder.watchCircleImage.setImageResource(R.drawable.device_bind_err_square)
                } else {
                    mBinder.watchCircleImage.setImageResource(R.drawable.device_bind_err_circle)
                }
            }
        }
    }

}
