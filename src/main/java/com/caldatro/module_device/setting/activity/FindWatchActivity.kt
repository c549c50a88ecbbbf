/*
 * Drives a screen that makes the connected watch ring or vibrate so the user can find it, toggling
 * on each button press. One isRinging flag is shared by the click handler, the repeating vibration
 * runnable, the stop-event observer and the device receiver, and switchFindState redraws the
 * button and status text from it. Most watches get one findWatch call to start and one to stop.
 * Watches set to auto-stop instead get the start command resent every 2 seconds on a main-thread
 * handler until the flag clears. Leaving the screen stops any search.
 */
package com.caldatro.module_device.setting.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.manager.DeviceModelHelper
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.databinding.DeviceFindWatchBinding
import com.caldatro.module_device.setting.viewmodel.DeviceConfigViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showToastWithDuration
import kotlinx.coroutines.flow.FlowCollector
import receiver.WatchDataReceiver

class FindWatchActivity : BleStateActivity(R.layout.device_find_watch) {

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, FindWatchActivity::class.java))
        }
    }

    private val mBinder by viewBinding(DeviceFindWatchBinding::bind)

    private val mViewModel by viewModels<DeviceConfigViewModel>()

    /**
     * Lazy, so the same instance is registered in init and removed in onDestroy.
     */
    private val mReceiver by lazy { WatchStateReceiver() }

    private var isRinging: Boolean = false

    /**
     * Bound to the main looper in init, so the repeating runnable and its removal run on the UI
     * thread.
     */
    lateinit var handle : Handler

    override fun getBleErrorView(): View {
        return mBinder.includeBleError
    }

    override fun init() {
        // The ?. chain skips registration when no control helper is present; the matching removal
        // is in onDestroy.
        getWatchControlHelper()?.watchControl?.addWatchDataReceiver(mReceiver)
        handle = Handler(Looper.getMainLooper())

        mBinder.includeTitle.titleBar.setText(R.string.device_find_watch)

        lifecycleScope.launchWhenCreated {
            // 使用collect函数才会开始监听，循环监听数据更新
            WatchDataHelper.connectStateObserver.collect(object : FlowCollector<Int> {
                override suspend fun emit(value: Int) {
                    // 蓝牙状态异常，提示后关闭页面
                    if (value == 270336) {
                        // Because finish is overridden, this also runs closeFind, so an active
                        // search ends before the page closes.
                        showToastWithDuration(getString(R.string.common_ble_state_error), true)
                        finish()
                    }
                }
            })
        }

        val iconUrl = WatchDataHelper.getWatchInfoData().watchIcon.largeIconUrl
        Glide.with(this)
            .load(iconUrl)
            .placeholder(R.drawable.device_svg_bind_start)
            .error(R.drawable.device_svg_bind_start)
            .into(mBinder.ivDeviceBindWatch)

        // Draws the idle state first, since isRinging starts false.
        switchFindState()

        // 寻找手表
        mBinder.deviceTvButton.setOnClickListener { v: View -> onFindClick(v) }

        // 收到停止寻找手表的事件时刷新状态
        LiveEventBus.get<Boolean>("stopSearchWatch").observeSticky(this) {
            onStopSearchEvent(it)
        }
    }

    /**
     * findWatch is passed true when turning the search off and false when turning it on. Example:
     * on an auto-stop watch, the first tap sets the flag and starts the 2 s loop, and the second
     * tap clears it and cancels the pending resend.
     */
    internal fun onFindClick(v: View) {
        if (DeviceModelHelper.isHcGroup() || CommonUtil.isLs24Watch()) {
            if (isRinging) {
                isRinging = false
                mViewModel.findWatch(true, null)
            } else {
                isRinging = true
                mViewModel.findWatch(false, null)
            }
        } else { // 震动找手表
            // In this mode no stop command is sent; stopping only cancels the next resend.
            if (WatchDataHelper.getWatchData().watchConfig.isFindWatchAutoStop) {
                if (isRinging) {
                    isRinging = false
                    stopVibrateForUte()
                } else {
                    isRinging = true
                    startVibrateForUte()
                }
            } else { //普通找手表
                if (isRinging) {
                    isRinging = false
                    mViewModel.findWatch(true, null)
                } else {
                    isRinging = true
                    mViewModel.findWatch(false, null)
                }
            }
        }
        switchFindState()
    }

    fun switchFindState() {
        // The status line is empty while idle.
        val watchFindStatus = if (isRinging) getString(R.string.device_find_watch_ing) else ""
        val watchStatus = getString(if (isRinging) R.string.device_stop else R.string.device_start)
        mBinder.deviceTvButton.text = watchStatus
        mBinder.tvFindState.text = watchFindStatus
    }

    /*
     * 开始震动 2s 结束后重新震动
     */
    private fun startVibrateForUte() {
        mViewModel.findWatch(false, null)
        // Each run posts the next one, so the start command repeats every 2000 ms while isRinging
        // stays true.
        handle.postDelayed(runnable, 2000)
    }

    /*
    * 取消之前的延时操作
    */
    private fun stopVibrateForUte() {
        // Removes only a pending post and sends no command to the watch.
        handle.removeCallbacks(runnable)
    }

    private val runnable: Runnable = Runnable {
        // 没停止 还是继续找
        if (isRinging) {
            startVibrateForUte()
        }
    }

    /**
     * 停止找手环
     */
    private fun onStopSearchEvent(isGlobal: Boolean) {
        // Events carrying false are ignored; because the observer is sticky, a true posted before
        // this screen opened resets it to idle at once.
        if (!isGlobal) return
        isRinging = false
        switchFindState()
    }

    override fun onDestroy() {
        super.onDestroy()
        closeFind()
        getWatchControlHelper()?.watchControl?.removeWatchDataReceiver(mReceiver)
    }

    /**
     * Stops the search as soon as the page starts closing; the later call from onDestroy sends
     * nothing because the flag is already false.
     */
    override fun finish() {
        super.finish()
        closeFind()
    }

    private fun closeFind() {
        // Only this model branch sends an explicit stop command; for other watches only the resend
        // loop is cancelled.
        if (DeviceModelHelper.isHcGroup() || CommonUtil.isLs24Watch()) {
            if (isRinging) {
                isRinging = false
                mViewModel.findWatch(true, null)
            }
        }
        stopVibrateForUte()
        isRinging = false
    }

    inner class WatchStateReceiver : WatchDataReceiver() {
        /**
         * isRinging is cleared first, so closeFind sends no stop command back to the watch, and
         * the redraw is routed through runOnUiThread.
         */
        override fun onFindDeviceClosed() {
            isRinging = false
            closeFind()
            runOnUiThread { switchFindState() }
        }

    }
}
