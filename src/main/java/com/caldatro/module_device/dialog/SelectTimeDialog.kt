/*
 * Shows a bottom sheet with scrolling wheels for AM/PM, hour and minute, and reports the chosen
 * time through a callback when confirm is tapped. The constructor picks 12- or 24-hour mode from
 * DeviceUtils.is12HourFormat and builds the hour and minute label lists. onCreate then binds each
 * wheel to its list, seeds it with the starting indexes, and updates the three selection fields as
 * the user scrolls. Those fields hold wheel indexes, not clock values, and the confirm handler
 * turns them into the values passed to the callback.
 */
package com.caldatro.module_device.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.contrarywind.view.WheelView
import com.caldatro.haylou.utils.DeviceUtils
import com.caldatro.module_home.viewmodel.DownloadListenerAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.PopupInfo
import com.brarivia.hayloufun.R

class SelectTimeDialog : BottomPopupView {

    /**
     * Called on confirm with (AM/PM index or -1 in 24-hour mode, hour, minute).
     */
    var selectTimeListener: (Int, Int, Int) -> Unit

    val titleId: Int
    /**
     * Index into hourList, not an hour value; in 12-hour mode index 0 is "01".
     */
    private var selectHour: Int = 0
    private var selectMin: Int = 0
    /**
     * Index into mTimeZoneList: 0 means AM and 1 means PM.
     */
    private var selectAm: Int = 0

    private val mTimeZoneList: List<String> = listOf("AM", "PM")
    private val hourList: List<String>
    private val minList: List<String>
    /**
     * First hour placed in hourList: 1 in 12-hour mode, 0 in 24-hour mode.
     */
    private var index: Int = 0

    /**
     * 默认24小时 如果12小时则传值为13
     */
    var mHourSize: Int = 24

    private var hourVisibility: Int = View.GONE

    private var minuteVisibility: Int = View.GONE

    private var amVisibility: Int = View.GONE

    constructor(
        context: Context,
        @StringRes titleId: Int,
        selectAm: Int = 0,
        selectHour: Int = 0,
        selectMin: Int = 0,
        hourVisibility: Int = View.GONE,
        minuteVisibility: Int = View.GONE,
        amVisibility: Int = View.GONE,
        selectTimeListener: (Int, Int, Int) -> Unit
    ) : super(context) {
        // In 12-hour mode index is 1 and mHourSize is 13, so hourList holds "01".."12" (12
        // entries); otherwise it holds "00".."23".
        mHourSize = if (DeviceUtils.is12HourFormat(context)){
            index = 1
            13
        }else{
            index = 0
            24
        }
        this.titleId = titleId
        this.selectAm = selectAm
        this.selectHour = selectHour
        this.selectMin = selectMin
        this.hourVisibility = hourVisibility
        this.minuteVisibility = minuteVisibility
        this.amVisibility = amVisibility
        this.selectTimeListener = selectTimeListener
        // Pads single digits with a zero, e.g. 7 becomes "07", so every label has two characters.
        this.hourList = (index until mHourSize).map { if (it < 10) "0$it" else it.toString() }
        this.minList = (0..59).map { if (it < 10) "0$it" else it.toString() }
        val info = PopupInfo()
        info.a = true
        info.b = true
        info.c = true
        info.d = false
        popupInfo = info
    }

    override fun getImplLayoutId(): Int {
        return R.layout.device_select_time_dialog
    }

    override fun onCreate() {
        super.onCreate()
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.setText(titleId)
        findViewById<View>(R.id.ivFinish).setOnClickListener { dismiss() }

        // In 12-hour mode the AM/PM wheel is always shown, whatever amVisibility was passed;
        // otherwise the argument decides.
        if (DeviceUtils.is12HourFormat(context)) {
            amVisibility = View.VISIBLE
        }
        findViewById<View>(R.id.amwheelview).visibility = amVisibility

        findViewById<View>(R.id.ivConfirm).setOnClickListener {
            // The hour index becomes a clock hour: in 12-hour mode index 0 gives 1 and index 11
            // gives 12; in 24-hour mode the index is the hour.
            if (DeviceUtils.is12HourFormat(context)) {
                selectTimeListener.invoke(selectAm, selectHour + 1, selectMin)  // 12小时制
            } else {
                selectTimeListener.invoke(-1, selectHour, selectMin)   // 24小时制
            }
            dismiss()
        }

        val timeZoneWheel = findViewById<WheelView>(R.id.amwheelview)
        timeZoneWheel.setItemsVisibleCount(5)
        timeZoneWheel.currentItem = selectAm
        timeZoneWheel.setIsOptions(true)
        timeZoneWheel.setCyclic(false)
        timeZoneWheel.adapter = DownloadListenerAdapter(mTimeZoneList)
        timeZoneWheel.setOnItemSelectedListener {
            selectAm = it
        }

        val hourWheelview = findViewById<WheelView>(R.id.hour_wheelview)
        hourWheelview.setItemsVisibleCount(5)
        // selectHour is a list index, so in 12-hour mode a caller wanting 5 o'clock passes 4.
        hourWheelview.currentItem = selectHour
        hourWheelview.setCyclic(true)
        hourWheelview.adapter = DownloadListenerAdapter(hourList)
        // hourVisibility only chooses whether the unit label appears; it does not hide the wheel.
        if (hourVisibility == View.VISIBLE) {
            hourWheelview.setLabel(hourWheelview.context.getString(R.string.common_unit_hour))
        } else {
            hourWheelview.setLabel("")
        }
        hourWheelview.setOnItemSelectedListener { selectHour = it }

        val minuteWheelview = findViewById<WheelView>(R.id.min_wheelview)
        minuteWheelview.setItemsVisibleCount(5)
        minuteWheelview.setCyclic(true)
        // Minutes run "00".."59", so here the index equals the minute.
        minuteWheelview.currentItem = selectMin
        minuteWheelview.adapter = DownloadListenerAdapter(minList)
        if (minuteVisibility == View.VISIBLE) {
            minuteWheelview.setLabel(minuteWheelview.context.getString(R.string.common_unit_minute))
        } else {
            minuteWheelview.setLabel("")
        }
        minuteWheelview.setOnItemSelectedListener { selectMin = it }
    }
}
