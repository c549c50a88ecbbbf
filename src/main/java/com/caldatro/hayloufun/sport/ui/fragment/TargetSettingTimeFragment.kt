/*
 * Time target screen whose presets run 10 to 60 minutes in 10-minute steps, then 90 to 240 in
 * 30-minute steps. onResume restores the saved minute count from MMKV as HH:mm:ss, or shows
 * 00:30:00 when nothing is saved.
 */
package com.caldatro.hayloufun.sport.ui.fragment

import android.text.TextUtils

import app.callbacks.NavClickListener
import app.callbacks.PageClickListener

import com.google.common.collect.BitmapFileUtils
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.hayloufun.R

import java.text.SimpleDateFormat
import java.util.Locale

class TargetSettingTimeFragment : TargetSettingFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val sdf = SimpleDateFormat("HH:mm:ss")
    private val step = 10 // step in minutes

    override fun initView() {
        mDataBinding.valueText.setOnClickListener(
            PageClickListener(
                this,
                4
            )
        )
        mDataBinding.unitText.setOnClickListener(NavClickListener(this, 4))
        mDataBinding.customText.text = ""
        setupPicker()
    }

    override fun onResume() {
        super.onResume()
        // This is reset on each resume, so it reflects only the value read just below.
        hasSavedTarget = false
        // Restore previously saved target from MMKV
        val saved = CommonUtils.mmkv.decodeString("sport_key_target_time", "") ?: "0"
        targetValue = saved
        // Empty means no saved target, because the MMKV default is "", and the wheel is then moved
        // to the 30-minute preset.
        if (TextUtils.isEmpty(targetValue)) {
            mDataBinding.numberText.text = "00:30:00"
            mDataBinding.wheelView.setCurrentItem(targetOptions.indexOf("00:30:00"))
        } else {
            hasSavedTarget = true
            // The stored value is in minutes. For example, "90" gives 5400 s, which splits into
            // 01, 30 and 00 and yields "01:30:00".
            val timeSec = targetValue.toLong() * 60
            val seconds = String.format(Locale.ENGLISH, "%02d", timeSec % 60)
            val minutes = String.format(Locale.ENGLISH, "%02d", timeSec % 3600 / 60)
            val hours = String.format(Locale.ENGLISH, "%02d", timeSec / 3600)
            targetValue = "$hours:$minutes:$seconds"
            mDataBinding.numberText.text = targetValue
            // The list is rebuilt with the custom label at index 0, so setupPicker appends the
            // presets after it and shows the label first.
            targetOptions.clear()
            targetOptions.add(0, getString(R.string.custom_target))
            setupPicker()
        }
    }

    override fun populateOptions() {
        val stepSize = step
        if (stepSize <= 0) throw IllegalArgumentException(
            "Step must be positive, was: $stepSize."
        )
        // (10..60 step 10).last is 60, so the loop adds 10, 20, 30, 40, 50 and 60 minutes, six
        // entries.
        val lastValue = (10..60 step stepSize).last
        var first: Int = 10
        val last: Int = lastValue
        if (first <= last) {
            while (true) {
                // Minutes are multiplied by 60 because formatDuration is given seconds.
                targetOptions.add(
                    BitmapFileUtils.formatDuration(
                        (first * 60).toLong()
                    )
                )
                if (first == last) break
                first += stepSize
            }
        }

        // The second band adds 90, 120, 150, 180, 210 and 240 minutes, bringing the list to twelve
        // presets.
        val lastValue2 = (90..240 step 30).last
        var first2: Int = 90
        val last2: Int = lastValue2
        if (first2 > last2) return
        while (true) {
            targetOptions.add(
                BitmapFileUtils.formatDuration(
                    (first2 * 60).toLong()
                )
            )
            if (first2 == last2) break
            first2 += 30
        }
    }
}
