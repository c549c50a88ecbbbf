/*
 * Routes each LiveData value by kind to one of two screens. Kind 1 casts the target to the
 * device-bind fragment and turns integer BLE state codes into view, text and image changes. Any
 * other kind treats the value as LoadingData and shows or dismisses the activity's loading dialog.
 * Binding progress is kept on the fragment in stage, the last state handled, and state, the shown
 * screen mode. Both fields are read by the filter and written by the handlers, so each state's
 * effect depends on the states before it.
 */
package com.caldatro.haylou.ui.fatweight

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.lib_common.ktx.hide
import com.caldatro.module_device.search.fragment.DeviceBindFragment
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.data.LoadingData
import com.brarivia.lib_base.ui.BaseActivity
import logging.Logger2

/**
 * Shared observer; [kind] selects which screen handles the observed value.
 */
class BindStateObserver(
    val target: Any,
    val kind: Int
) : Observer<Any?> {

    /**
     * A wrong target or value type for the given kind fails with a ClassCastException at the cast.
     */
    override fun onChanged(value: Any?) {
        // branches no code constructs and that name another version's members are dropped
        when (kind) {
            1 -> updateBindState(target as DeviceBindFragment, value as Int)
            else -> (value as LoadingData).let { val activity = target as BaseActivity
                // Dismissal always happens, but a show request only takes effect while the
                // activity is RESUMED. A show that arrives in the background is dropped, not
                // queued, and a null msg is shown as an empty string.
                if (!it.isShow) activity.dismissLoading() else if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) activity.showLoading(it.msg ?: "", it.cancelable, it.delayCloseTime) }
        }
    }

    /**
     * Ignores a state if it equals the last handled stage, if the screen is already in the success
     * mode, or if it is above STATE_BIND_SUCCESS. It also ignores BIND_REJECTED while stage is
     * still 0. A state that passes the filter but matches no branch is still recorded in stage.
     */
    private fun updateBindState(fragment: DeviceBindFragment, state: Int) {
        // showType is read only for the log line below.
        val showType = fragment.state
        val showTypeSuccess = fragment.stateSuccess
        // The state is logged in hex; for example, state 18 prints as "12".
        Logger2.d("DeviceBindActivity", "state is ${Integer.toHexString(state)}  showType$showType")
        // States up to STATE_DISCONNECTED are only handled once binding has started
        if (state != fragment.stage && fragment.state != showTypeSuccess &&
            (fragment.viewModel.binding || state > BleStateCodes.STATE_DISCONNECTED) &&
            state <= BleStateCodes.STATE_BIND_SUCCESS &&
            (state != BleStateCodes.STATE_BIND_REJECTED || fragment.stage != 0)
        ) {
            when (state) {
                // The confirm prompt replaces the status line with tip2. The confirm image is
                // swapped only when a device is attached, with its shape picked by isSquare.
                BleStateCodes.STATE_WAIT_CONFIRM -> {
                    fragment.mBinder.cancelText.visibility = View.VISIBLE
                    fragment.mBinder.stateText.visibility = View.INVISIBLE
                    fragment.mBinder.cancelText.setText(R.string.device_bind_device_tip2)
                    if (fragment.mBindDevice != null) {
                        if (fragment.isSquare) {
                            fragment.mBinder.watchCircleImage.setImageResource(R.drawable.device_bind_confirm_square)
                        } else {
                            fragment.mBinder.watchCircleImage.setImageResource(R.drawable.device_bind_confirm_circle)
                        }
                    }
                }
                // Both codes share one in-progress look: the cancel and status texts are hidden
                // and the button reads "binding".
                BleStateCodes.STATE_PAIRING, BleStateCodes.STATE_BINDING -> {
                    fragment.mBinder.cancelText.visibility = View.INVISIBLE
                    fragment.mBinder.stateText.visibility = View.INVISIBLE
                    fragment.mBinder.buttonText.setText(R.string.device_bind_device_ing)
                    if (fragment.mBindDevice != null) {
                        if (fragment.isSquare) {
                            fragment.mBinder.watchCircleImage.setImageResource(R.drawable.device_bind_ing_square)
                        } else {
                            fragment.mBinder.watchCircleImage.setImageResource(R.drawable.device_bind_ing_circle)
                        }
                    }
                }
                // The shape-specific watchband drawable is the fallback for the device image.
                BleStateCodes.STATE_BIND_SUCCESS -> {
                    var watchbandRes = R.drawable.device_circle_watchband
                    fragment.mBinder.stateText.visibility = View.VISIBLE
                    fragment.mBinder.tipText.visibility = View.INVISIBLE
                    fragment.mBinder.cancelText.visibility = View.VISIBLE
                    fragment.mBinder.buttonText.setText(R.string.device_bind_device_success)
                    fragment.mBinder.cancelText.setText(R.string.device_bind_device_tip3)
                    fragment.mBinder.stateText.setText(R.string.device_bind_continue)
                    // Switching state to the success mode makes the filter above reject every
                    // later state, so this is terminal for the screen.
                    fragment.state = showTypeSuccess
                    val watchBleComService = HyApplication.mApp.watchBleComService
                    // The safe call skips the refresh when no BLE service exists yet.
                    watchBleComService?.refreshBoundedDbWatch()
                    if (fragment.isSquare) {
                        watchbandRes = R.drawable.device_square_watchband
                    }
                    // The band and circle views are hidden so only watchSquareImage shows the
                    // result.
                    fragment.mBinder.watchbandImage.hide()
                    fragment.mBinder.watchCircleImage.hide()
                    val bindDevice = fragment.mBindDevice
                    if (bindDevice != null) {
                        val deviceImg1 = bindDevice.deviceImg1
                        // A non-empty image URL is loaded with the drawable as placeholder and
                        // error image. Otherwise the drawable is loaded directly.
                        if (!deviceImg1.isNullOrEmpty()) {
                            Glide.with(fragment).load(fragment.mBindDevice.deviceImg1)
                                .placeholder(watchbandRes)
                                .error(watchbandRes)
                                .into(fragment.mBinder.watchSquareImage)
                        } else {
                            Glide.with(fragment).load(watchbandRes)
                                .into(fragment.mBinder.watchSquareImage)
                        }
                    } else {
                        Glide.with(fragment).load(watchbandRes)
                            .into(fragment.mBinder.watchSquareImage)
                    }
                }
                // The elapsed time since bindStartTime is taken as an absolute value so a clock
                // change cannot log a negative figure. Scanning is stopped before the error view
                // appears.
                BleStateCodes.STATE_CONNECT_FAIL, BleStateCodes.STATE_DISCONNECTED -> {
                    val abs = Math.abs(System.currentTimeMillis() - fragment.viewModel.bindStartTime)
                    fragment.viewModel.stopScanning()
                    Logger2.i("bound fail $abs false")
                    fragment.showBindError()
                }
                // The error view is shown before the view model cancels the bind.
                BleStateCodes.STATE_BIND_ERROR, BleStateCodes.STATE_BIND_REJECTED -> {
                    fragment.showBindError()
                    fragment.viewModel.cancelBinding()
                }
                // Entering the loading mode offers cancel and shows the start text. With a device
                // attached, the square view gets the watchband and the other two images are
                // cleared with resource 0.
                BleStateCodes.STATE_CONNECTING, BleStateCodes.STATE_CONNECTED -> {
                    fragment.state = fragment.stateLoading
                    fragment.mBinder.cancelText.visibility = View.VISIBLE
                    fragment.mBinder.tipText.visibility = View.INVISIBLE
                    fragment.mBinder.stateText.visibility = View.VISIBLE
                    fragment.mBinder.buttonText.setText(R.string.device_bind_device_start)
                    fragment.mBinder.cancelText.setText(R.string.device_bind_device_tip1)
                    fragment.mBinder.stateText.setText(R.string.device_cancel)
                    if (fragment.mBindDevice != null) {
                        if (fragment.isSquare) {
                            fragment.mBinder.watchSquareImage.setImageResource(R.drawable.device_square_watchband)
                        } else {
                            fragment.mBinder.watchSquareImage.setImageResource(R.drawable.device_circle_watchband)
                        }
                        fragment.mBinder.watchbandImage.setImageResource(0)
                        fragment.mBinder.watchCircleImage.setImageResource(0)
                    }
                }
            }
            // Recording the state here is what lets the filter drop an immediate repeat of it.
            fragment.stage = state
        }
    }
}
