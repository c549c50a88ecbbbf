/*
 * Drives a pairing screen for a watch through HyApplication's watchBleComService. Two flags
 * describe the screen: bonded and pairFailed. When bonded is set, the button sends an unbind
 * command. Otherwise, a first tap starts a scan, disables the button, runs the dot animation and
 * posts a 15000 ms timeout on a main-thread handler, and a tap after a failure just resets the
 * screen. updatePairState reads the live bond status and redraws every view from it. onDestroyView
 * removes the pending timeout.
 */
package com.caldatro.module_device.setting.fragment

import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.app.HyApplication
import com.caldatro.module_device.databinding.DevicePhoneSetBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseFragment

class PhoneSetFragment : BaseFragment(R.layout.device_phone_set) {

    internal val binding by viewBinding(DevicePhoneSetBinding::bind)

    /**
     * Taken from ivStateing after the loading drawable is set in initView; it is null until then.
     */
    private var dotAnimation: AnimationDrawable? = null

    // 是否已配对
    private var bonded = false

    // 是否配对失败
    private var pairFailed = false
    /**
     * Kept so onDestroyView can cancel exactly this timeout.
     */
    private var pendingCallback: Runnable? = null

    /**
     * Uses the main looper so the timeout runs on the UI thread, where views can be changed.
     */
    @Suppress("DEPRECATION")
    internal val handler = Handler(Looper.getMainLooper()!!)

    override fun initView() {
        binding.ivStateing.setImageResource(R.drawable.device_dot_loadding)
        dotAnimation = binding.ivStateing.drawable as AnimationDrawable

        binding.btn.setOnClickListener {
            // bonded holds the result of the last updatePairState call, not the live state.
            if (bonded) {
                // If the service or the control is null, nothing is sent, and the screen is simply
                // redrawn from the current bond state.
                val mWatchBleControl = HyApplication.getInstance().watchBleComService?.getmWatchBleControl()
                mWatchBleControl?.unbindDevice()?.let {
                    mWatchBleControl.sendCmd(it, true, false)
                }
            } else {
                // After a failure, a tap only clears the flag so the initial "pair" layout shows;
                // the next tap starts a scan.
                if (pairFailed) {
                    pairFailed = false
                } else {
                    // Drops any earlier timeout so repeated scans never leave two callbacks
                    // pending.
                    handler.removeCallbacksAndMessages(null)

                    // The flag is set before the outcome is known. If the timeout finds the device
                    // still unbonded, the failure layout shows; if it is bonded, the bonded branch
                    // clears the flag.
                    pairFailed = true
                    HyApplication.getInstance().watchBleComService?.startBleUpgradeScan(true, false)
                    pendingCallback = Runnable {
                        updatePairState(false)
                    }
                    handler.postDelayed(pendingCallback!!, 15000)
                    // The timeout decides the outcome; until then the dots run and the button
                    // waits (updatePairState enables it again).
                    binding.btn.isEnabled = false
                    dotAnimation?.start()
                    // Skips the immediate updatePairState below, which would enable the button
                    // again and stop the animation.
                    return@setOnClickListener
                }
            }
            // The unbind and reset paths redraw at once; after an unbind, the layout depends on
            // what iBondDevice reports at that moment.
            updatePairState(false)
        }
        // With init true, ivStateing keeps its layout visibility on the first draw.
        updatePairState(true)
    }


    @Suppress("DEPRECATION")
    override fun onDestroyView() {
        super.onDestroyView()
        pendingCallback?.let {
            handler.removeCallbacks(it)
        }
        pendingCallback = null
    }

    internal fun updatePairState(init: Boolean) {
        // The timeout can fire after the fragment is removed, so the method returns before it
        // touches the binding.
        if (!isAdded) {
            return
        }
        if (isDetached) {
            return
        }

        if (!init) {
            binding.ivStateing.visibility = View.GONE
        }
        binding.btn.isEnabled = true
        dotAnimation?.stop()

        // 是否配对
        val isbond =
            HyApplication
                .getInstance()
                .watchBleComService
                ?.getmWatchBleControl()
                ?.iBondDevice() == true
        // A null service or control counts as not bonded.
        bonded = isbond

        // The bonded state wins over a failure and clears its flag.
        if (bonded) {
            pairFailed = false
            // 已配对 展示解配
            binding.ivState.visibility = View.VISIBLE
            binding.tvState.text = getString(R.string.device_ble_pair_succeed)
            binding.ivStateing.visibility = View.GONE
            binding.textView35.visibility = View.INVISIBLE
            binding.btn.text = getText(R.string.device_ble_pair_relieve)
            binding.ivState.setImageResource(R.drawable.device_svg_pair_confirm)
            binding.btn.setBackgroundResource(R.drawable.device_shape_red_btn_bg)
            return
        }
        // Resets the red background that the bonded branch may have set earlier.
        binding.btn.setBackgroundResource(R.drawable.common_selector_btn_bg)

        if (pairFailed) {
            binding.ivStateing.visibility = View.GONE
            binding.ivState.visibility = View.VISIBLE
            binding.ivState.setImageResource(R.drawable.device_svg_cancel_off)
            binding.btn.text = getText(R.string.device_ble_pair_again)
            binding.tvState.text = getString(R.string.device_ble_pair_fail)
        } else {
            binding.tvState.text = ""
            binding.ivState.visibility = View.GONE
            binding.ivStateing.visibility = View.VISIBLE
            binding.textView35.visibility = View.VISIBLE
            binding.btn.text = getText(R.string.device_ble_pair)
        }
    }

}
