/*
 * Dispatches clicks for three kinds of views through one listener, with the kind code fixed at
 * construction deciding how target and payload are cast and what runs. Kind 0 forwards a setting
 * row to the delegate's action listener, kind 1 selects a calendar day, and any other kind opens
 * WeightDeviceInfoActivity for the entry's bound device.
 */
package com.caldatro.module_device.v2

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kizitonwose.calendar.core.DayPosition
import com.caldatro.haylou.ui.main.home.WeightDeviceInfoActivity
import com.caldatro.module_device.v2.bean.DeviceSettingBean
import com.caldatro.module_home.bean.DeviceItemMultipleEntity
import com.caldatro.module_home.view.activity.WomanHealthDetailsActivity
import com.brarivia.lib_base.utils.logTag

/**
 * target and payload must have the types the kind expects; a mismatch throws ClassCastException
 * only when the view is clicked, not at construction.
 */
class ActionClickListener(
    private val kind: Int,
    private val target: Any,
    private val payload: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {

        when (kind) {
            0 -> {
                target as SettingItemViewDelegate
                payload as DeviceSettingBean
                target.actionListener?.onItemAction(payload.type,v!!)
            }
            1 -> {
                target as WomanHealthDetailsActivity.DayViewContainer
                payload as WomanHealthDetailsActivity
                // Only days of the shown month can be selected; in and out dates from neighbouring
                // months are ignored.
                if (target.day.position == DayPosition.MonthDate) {
                    payload.selectDate(target.day.date)
                    LogUtils.d(
                        target.logTag(),
                        "点击了日期时间 ${target.day.date.year}" +
                                "    " +
                                "${target.day.date.monthValue}"
                    )
                }

            }
            else -> {
                target as BaseViewHolder
                payload as DeviceItemMultipleEntity
                //跳转到设置页面
                WeightDeviceInfoActivity.startBy(target.itemView.context,payload.boundedDevice)
            }
        }
    }
}
