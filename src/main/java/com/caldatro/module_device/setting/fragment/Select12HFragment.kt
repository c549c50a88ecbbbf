package com.caldatro.module_device.setting.fragment

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.contrarywind.view.WheelView
import com.caldatro.module_device.databinding.DeviceFragment12hBinding
import com.caldatro.module_home.viewmodel.DownloadListenerAdapter
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseFragment
import kotlin.math.abs
import com.caldatro.module_device.setting.callback.OnAlarmTimeSelectListener
import util.formatTwoDigits

class Select12HFragment : BaseFragment(R.layout.device_fragment_12h), OnAlarmTimeSelectListener {
    companion object {
        fun newInstance(alarm: String?): Select12HFragment {
            val fragment = Select12HFragment()
            val args = Bundle()
            args.putString("alarm", alarm)
            fragment.arguments = args
            return fragment
        }
    }

    private val binding by viewBinding(DeviceFragment12hBinding::bind)

    // 显示的内容
    private val amPmItems = listOf("AM", "PM")
    private val hourItems = ArrayList((1..12).map { it.formatTwoDigits() })
    private val minuteItems = ArrayList((0 until 60).map { it.formatTwoDigits() })

    // 选中的下标
    private var amPmIndex: Int = 0
    private var hourIndex: Int = 0
    private var minuteIndex: Int = 0

    /**
     * Turns the 12-hour selection into 24-hour "hours:minutes". AM with "12" gives hour 0, PM with
     * "12" stays 12, and PM "03" gives 15.
     */
    override fun getTime(): String {
        val hour =
            if (amPmIndex == 0) {
                val hour = hourItems[hourIndex].toInt()
                if (hour == 12) 0 else hour
            } else {
                val hour = hourItems[hourIndex].toInt()
                if (hour == 12) 12 else hour + 12
            }
        val hours = hour.formatTwoDigits()

        val min = minuteItems[minuteIndex]
        return "$hours:$min"
    }

    override fun initView() {

        binding.timeUnitView.run {
            setDividerType(WheelView.DividerType.FILL)
            setItemsVisibleCount(3)
            setCyclic(false)
            adapter = DownloadListenerAdapter(amPmItems)
            setOnItemSelectedListener { index -> amPmIndex = index }
        }

        binding.hourWheelView.run {
            setDividerType(WheelView.DividerType.FILL)
            setItemsVisibleCount(5)
            setCyclic(true)
            adapter = DownloadListenerAdapter(hourItems)
            setOnItemSelectedListener { index -> hourIndex = index }
        }
        binding.minWheelView.run {
            setDividerType(WheelView.DividerType.FILL)
            setItemsVisibleCount(5)
            setCyclic(true)
            adapter = DownloadListenerAdapter(minuteItems)
            setOnItemSelectedListener { index -> minuteIndex = index }
        }

        // Expects a 24-hour "hour:minute" string. toInt throws if either part is not a number, and
        // a missing colon throws on [1].
        arguments?.getString("alarm")?.run {
            var hour = this.split(":")[0].toInt()
            var min = this.split(":")[1].toInt()

            // 24 小时制转换为 12 小时制后查找下标
            hourIndex = hourItems.indexOfFirst {
                // 0 maps to 12 and 13..23 map to 1..11 through abs(hour - 12), while 1..12 stay
                // the same. indexOfFirst gives -1 when nothing matches.
                val hour12 =
                    if (hour > 12 || hour == 0) {
                        abs(hour - 12)
                    } else {
                        hour
                    }
                it.toInt() == hour12
            }
            minuteIndex = minuteItems.indexOfFirst {
                min == it.toInt()
            }
            // Hours 0–11 are AM and hours 12–23 are PM, which matches the hour handling in
            // formatTime.
            amPmIndex = if (hour < 12) 0 else 1

            binding.timeUnitView.currentItem = amPmIndex
            binding.hourWheelView.currentItem = hourIndex
            binding.minWheelView.currentItem = minuteIndex
        }
    }
}
