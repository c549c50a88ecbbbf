package com.caldatro.haylou.ui.fatweight

import android.view.View
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.lib_common.ktx.hide
import com.caldatro.module_device.search.fragment.DeviceBindFragment
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.data.LoadingData
import com.brarivia.lib_base.ui.BaseActivity
import imageloader.ImageRequests
import logging.Logger2

/**
 * Shared observer; [kind] selects which screen handles the observed value.
 */
class BindStateObserver(
    val target: Any,
    val kind: Int
) : Observer<Any?> {

    /**
     * target and value are cast to the types that kind implies; a mismatched pair throws
     * ClassCastException.
     */
    override fun onChanged(value: Any?) {
        // branches no code constructs and that name another version's members are dropped
        when (kind) {
            1 -> updateBindState(target as DeviceBindFragment, value as Int)
            else -> BaseActivity.handleLoadingData(target as BaseActivity<*, *>, value as LoadingData)
        }
    }

    /**
     * The guard drops a state equal to lastState, every state once showType is the success type,
     * and codes above STATE_BIND_SUCCESS. It drops STATE_BIND_REJECTED while lastState is still 0.
     */
    private fun updateBindState(fragment: DeviceBindFragment, state: Int) {
        val showType = fragment.showType
        val showTypeSuccess = fragment.showTypeSuccess
        // The state is logged in hex.
        Logger2.d("DeviceBindActivity", "state is ${Integer.toHexString(state)}  showType$showType")
        // States up to STATE_DISCONNECTED are only handled once binding has started
        if (state != fragment.lastState && fragment.showType != showTypeSuccess &&
            (fragment.viewModel.bindStarted || state > BleStateCodes.STATE_DISCONNECTED) &&
            state <= BleStateCodes.STATE_BIND_SUCCESS &&
            (state != BleStateCodes.STATE_BIND_REJECTED || fragment.lastState != 0)
        ) {
            when (state) {
                BleStateCodes.STATE_WAIT_CONFIRM -> {
                    fragment.binding.tvBindTip.visibility = View.VISIBLE
                    fragment.binding.tvBindAction.visibility = View.INVISIBLE
                    fragment.binding.tvBindTip.setText(R.string.device_bind_device_tip2)
                    if (fragment.mBindDevice != null) {
                        if (fragment.isSquare) {
                            fragment.binding.ivDeviceWatchSquare.setImageResource(R.drawable.device_bind_confirm_square)
                        } else {
                            fragment.binding.ivDeviceWatchCircle.setImageResource(R.drawable.device_bind_confirm_circle)
                        }
                    }
                }
                BleStateCodes.STATE_PAIRING, BleStateCodes.STATE_BINDING -> {
                    fragment.binding.tvBindTip.visibility = View.INVISIBLE
                    fragment.binding.tvBindAction.visibility = View.INVISIBLE
                    fragment.binding.tvBindTitle.setText(R.string.device_bind_device_ing)
                    if (fragment.mBindDevice != null) {
                        if (fragment.isSquare) {
                            fragment.binding.ivDeviceWatchSquare.setImageResource(R.drawable.device_bind_ing_square)
                        } else {
                            fragment.binding.ivDeviceWatchSquare.setImageResource(R.drawable.device_bind_ing_circle)
                        }
                    }
                }
                // Setting showType to showTypeSuccess makes the guard drop every later state.
                BleStateCodes.STATE_BIND_SUCCESS -> {
                    var watchbandRes = R.drawable.device_circle_watchband
                    fragment.binding.tvBindAction.visibility = View.VISIBLE
                    fragment.binding.bindLoading.visibility = View.INVISIBLE
                    fragment.binding.tvBindTip.visibility = View.VISIBLE
                    fragment.binding.tvBindTitle.setText(R.string.device_bind_device_success)
                    fragment.binding.tvBindTip.setText(R.string.device_bind_device_tip3)
                    fragment.binding.tvBindAction.setText(R.string.device_bind_continue)
                    fragment.showType = showTypeSuccess
                    // The service may be null, in which case the bound watch list is not
                    // refreshed.
                    val watchBleComService = HyApplication.mApp.watchBleComService
                    watchBleComService?.refreshBoundedDbWatch()
                    if (fragment.isSquare) {
                        watchbandRes = R.drawable.device_square_watchband
                    }
                    // Both shape overlays are hidden; the result image goes into ivDeviceWatch
                    // instead.
                    fragment.binding.ivDeviceWatchCircle.hide()
                    fragment.binding.ivDeviceWatchSquare.hide()
                    val bindDevice = fragment.mBindDevice
                    if (bindDevice != null) {
                        val deviceImg1 = bindDevice.deviceImg1
                        // The watchband drawable is the placeholder and error image for a URL. It
                        // is loaded directly when there is no device or no URL.
                        if (!deviceImg1.isNullOrEmpty()) {
                            (Glide.with(fragment) as ImageRequests).loadUrl(fragment.mBindDevice.deviceImg1)
                                .placeholderRes(watchbandRes)
                                .errorRes(watchbandRes)
                                .into(fragment.binding.ivDeviceWatch)
                        } else {
                            (Glide.with(fragment) as ImageRequests).loadRes(watchbandRes)
                                .into(fragment.binding.ivDeviceWatch)
                        }
                    } else {
                        (Glide.with(fragment) as ImageRequests).loadRes(watchbandRes)
                            .into(fragment.binding.ivDeviceWatch)
                    }
                }
                BleStateCodes.STATE_CONNECT_FAIL, BleStateCodes.STATE_DISCONNECTED -> {
                    // Time since bind start is computed for the log line only.
                    val abs = Math.abs(System.currentTimeMillis() - fragment.viewModel.bindStartTime)
                    fragment.cancelBindTimeout()
                    Logger2.i("bound fail $abs false")
                    fragment.showBindFailed()
                }
                // Unlike connect failure or disconnect, an error or rejection also calls stopBind
                // on the view model.
                BleStateCodes.STATE_BIND_ERROR, BleStateCodes.STATE_BIND_REJECTED -> {
                    fragment.showBindFailed()
                    fragment.viewModel.stopBind()
                }
                // Connecting or connected switches showType to binding, which turns the action
                // text into cancel.
                BleStateCodes.STATE_CONNECTING, BleStateCodes.STATE_CONNECTED -> {
                    fragment.showType = fragment.showTypeBinding
                    fragment.binding.tvBindTip.visibility = View.VISIBLE
                    fragment.binding.bindLoading.visibility = View.INVISIBLE
                    fragment.binding.tvBindAction.visibility = View.VISIBLE
                    fragment.binding.tvBindTitle.setText(R.string.device_bind_device_start)
                    fragment.binding.tvBindTip.setText(R.string.device_bind_device_tip1)
                    fragment.binding.tvBindAction.setText(R.string.device_cancel)
                    if (fragment.mBindDevice != null) {
                        if (fragment.isSquare) {
                            fragment.binding.ivDeviceWatch.setImageResource(R.drawable.device_square_watchband)
                        } else {
                            fragment.binding.ivDeviceWatch.setImageResource(R.drawable.device_circle_watchband)
                        }
                        // Resource id 0 clears the overlay images.
                        fragment.binding.ivDeviceWatchCircle.setImageResource(0)
                        fragment.binding.ivDeviceWatchSquare.setImageResource(0)
                    }
                }
            }
            // lastState changes only when the guard passes, so dropped states never count as
            // repeats.
            fragment.lastState = state
        }
    }
}
