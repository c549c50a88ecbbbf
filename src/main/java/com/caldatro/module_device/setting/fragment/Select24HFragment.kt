/*
 * Fragment with two cyclic wheels for picking an hour and a minute, each filled from a list of
 * labels produced by formatTwoDigits. getTime returns the hour label at hourIndex, a colon, then
 * the minute label at minuteIndex. initView sets up both wheels and gives each a selection
 * listener built from this fragment. When newInstance supplied an "alarm" argument, it parses that
 * text, finds the matching label indices, and moves both wheels to them.
 */
package com.caldatro.module_device.setting.fragment

import android.os.Bundle
import app.context.UnitFormatter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.contrarywind.view.WheelView
import com.brivenor.module_mine.ui.fragment.ForwardingCallback
import com.caldatro.haylou.bluetooth.watch.CallbackAdapter
import com.caldatro.module_device.databinding.DeviceFragment24hBinding
import com.caldatro.module_home.viewmodel.DownloadListenerAdapter
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseFragment
import format.WatchFaceCustomImpl
import com.caldatro.module_device.setting.callback.OnAlarmTimeSelectListener

class Select24HFragment : BaseFragment(R.layout.device_fragment_24h),
    OnAlarmTimeSelectListener {

    private val mBinder by viewBinding(DeviceFragment24hBinding::bind)
    /**
     * One label per hour from 0 to 23, so a label's position in the list is the value that was
     * passed to formatTwoDigits.
     */
    private val hours = ArrayList<String>().apply {
        for (k in 0 until 24)
            add(WatchFaceCustomImpl.formatTwoDigits(k))
    }
    /**
     * One label per minute from 0 to 59, built the same way as the hour labels.
     */
    private val minutes = ArrayList<String>().apply {
        for (k in 0 until 60)
            add(WatchFaceCustomImpl.formatTwoDigits(k))
    }

    /**
     * Indices into hours and minutes, both starting at 0, so getTime reports the labels for 0 and
     * 0 until something changes them.
     */
    internal var hourIndex = 0
    var minuteIndex = 0

    companion object {
        fun newInstance(alarm: String?) = Select24HFragment().apply {
            arguments = Bundle().apply {
                putString("alarm", alarm)
            }
        }
    }


    /**
     * An index outside its list's range, such as -1, makes the lookup throw
     * IndexOutOfBoundsException.
     */
    override fun getTime(): String {
        val hour = hours[hourIndex]
        val min = minutes[minuteIndex]
        return "$hour:$min"
    }


    override fun initView() {

        mBinder.hourWheelView.setDividerType(WheelView.DividerType.FILL)
        mBinder.hourWheelView.setItemsVisibleCount(5)
        mBinder.hourWheelView.setCyclic(true)
        mBinder.hourWheelView.adapter = DownloadListenerAdapter(hours)
        mBinder.hourWheelView.setOnItemSelectedListener(CallbackAdapter(this))
        mBinder.hourWheelView.setTypeface(UnitFormatter.albertsansExtraboldTypeface)


        mBinder.minWheelView.setDividerType(WheelView.DividerType.FILL)
        mBinder.minWheelView.setItemsVisibleCount(5)
        mBinder.minWheelView.setCyclic(true)
        mBinder.minWheelView.setTypeface(UnitFormatter.albertsansExtraboldTypeface)
        mBinder.minWheelView.adapter = DownloadListenerAdapter(minutes)
        mBinder.minWheelView.setOnItemSelectedListener(ForwardingCallback(this))


        // The alarm text needs a colon with integer text on both sides, so "7:05" gives hourInt 7
        // and minuteInt 5. Text without a colon makes segments[1] throw, and non-numeric parts
        // make toInt throw.
        val alarm = arguments?.getString("alarm")
        if (alarm != null) {
            val segments = alarm.split(":")
            val hourInt = segments[0].toInt()
            val minuteInt = segments[1].toInt()

            var ihour = -1
            // return@forEachIndexed only ends the current lambda call, so the scan visits every
            // label and keeps the last one whose integer value equals hourInt. Comparing parsed
            // integers lets a label "07" match 7. If no label matches, the index stays -1.
            hours.forEachIndexed { index, s ->
                if (hourInt == s.toInt()) {
                    ihour = index
                    return@forEachIndexed
                }
            }
            hourIndex = ihour

            var iminute = -1
            // Same full scan for the minute; iminute stays -1 when no label parses to minuteInt.
            minutes.forEachIndexed { index, s ->
                if (minuteInt == s.toInt()) {
                    iminute = index
                    return@forEachIndexed
                }
            }
            minuteIndex = iminute

            // The wheels are moved only after both indices are set, so they show the preset time.
            mBinder.hourWheelView.currentItem = hourIndex
            mBinder.minWheelView.currentItem = minuteIndex
        }
    }

}
