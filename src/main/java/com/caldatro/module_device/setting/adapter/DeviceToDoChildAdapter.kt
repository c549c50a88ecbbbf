/*
 * Binds to-do entries to list rows. The entry's numeric type picks the tip text, the colours and
 * the title strike-through, and a checkbox shows a check state and reports taps. A tap flips
 * checkboxState on the bean itself, so the list data keeps the selection across rebinds.
 */
package com.caldatro.module_device.setting.adapter

import android.graphics.Paint
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_device.entity.ToDoChildBean
import com.caldatro.module_device.setting.activity.DispatchFunction2
import com.caldatro.module_device.util.ToDoRepeatTimeUtil
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.ActivityColorUtils
import util.formatTwoDigits
import java.time.LocalDateTime

class DeviceToDoChildAdapter : BaseQuickAdapter<ToDoChildBean, BaseViewHolder>(R.layout.device_item_todo_state) {
    /**
     * Receives the item and its position after the item's checkboxState has been flipped; when
     * null, a tap only changes the bean and the box.
     */
    var callback:DispatchFunction2? = null
    var selectMode = false
    var checkboxVisible = false
    override fun convert(holder: BaseViewHolder, item: ToDoChildBean) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val checkbox = holder.getView<CheckBox>(R.id.todoCheckbox)

        val tvRemindTimeRedTip = holder.getView<TextView>(R.id.tvRemindTimeRedTip)
        val tvRemindTimeGrayTip = holder.getView<TextView>(R.id.tvRemindTimeGrayTip)
        // Built on every bind from the item's repeat fields and the localized week names, but only
        // types 1 and 2 display it, in the grey tip.
        val repeatText = ToDoRepeatTimeUtil.getToDoRepeatText(
            context,
            item.repeatType,
            item.repeatWeekDayMulti,
            ToDoRepeatTimeUtil.getToDoWeekNameList(
                context
            )
        )
        // A type outside 0 to 3 sets no visibility, text or colour, so that row keeps whatever the
        // recycled holder last showed.
        when (item.type) {
            1 -> {
                // Hour 24 marks an entry with no set time, so only the grey repeat text is shown.
                if (item.hour == 24) {
                    tvRemindTimeRedTip.visibility = View.GONE
                    tvRemindTimeGrayTip.visibility = View.VISIBLE
                    tvRemindTimeGrayTip.text = repeatText
                } else {
                    val now = LocalDateTime.now()
                    tvRemindTimeRedTip.visibility = View.VISIBLE
                    // Only today's hour and minute are compared: at 14:06 an item set for 14:05 is
                    // past, so it gets the warn colour and the grey tip is hidden; at 14:05 it is
                    // not past.
                    if (now.hour > item.hour || now.hour == item.hour && now.minute > item.minute) {
                        tvRemindTimeGrayTip.visibility = View.GONE
                        tvRemindTimeRedTip.setTextColor(ActivityColorUtils.getColorCompat(R.color.textWarn))
                    } else {
                        tvRemindTimeGrayTip.visibility = View.VISIBLE
                        tvRemindTimeRedTip.setTextColor(ActivityColorUtils.getColorCompat(R.color.textGrey4))
                    }
                    tvRemindTimeGrayTip.setTextColor(ActivityColorUtils.getColorCompat(R.color.textGrey4))
                    tvRemindTimeRedTip.text = "${item.hour.formatTwoDigits()}:${item.minute.formatTwoDigits()}"
                    tvRemindTimeGrayTip.text = repeatText
                }
                tvTitle?.let {
                    // The strike-through flag is cleared because a recycled holder may come from a
                    // type 3 row, which sets it.
                    it.paintFlags = it.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    it.setTextColor(ActivityColorUtils.getColorCompat(R.color.black))
                }
            }

            0 -> {
                tvRemindTimeRedTip.visibility = View.VISIBLE
                tvRemindTimeGrayTip.visibility = View.GONE
                tvRemindTimeRedTip.setTextColor(ActivityColorUtils.getColorCompat(R.color.textWarn))
                tvRemindTimeRedTip.text = "${item.month.formatTwoDigits()}/${item.day.formatTwoDigits()}"
                tvTitle?.let {
                    it.paintFlags = it.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    it.setTextColor(ActivityColorUtils.getColorCompat(R.color.textDarkGrey4))
                }
            }

            // Type 3 is the only branch that strikes the title through; its date gets hour:minute
            // appended unless the time is exactly 24:00.
            3 -> {
                tvRemindTimeRedTip.visibility = View.GONE
                tvRemindTimeGrayTip.visibility = View.VISIBLE
                tvRemindTimeGrayTip.setTextColor(ActivityColorUtils.getColorCompat(R.color.textGrey4))
                tvRemindTimeGrayTip.text = if (item.hour == 24 && item.minute == 0) {
                    "${item.year}/${item.month.formatTwoDigits()}/${item.day.formatTwoDigits()}"
                } else {
                    "${item.year}/${item.month.formatTwoDigits()}/${item.day.formatTwoDigits()} " +
                            "${item.hour.formatTwoDigits()}:${item.minute.formatTwoDigits()}"
                }
                tvTitle?.let {
                    it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    it.setTextColor(ActivityColorUtils.getColorCompat(R.color.textGrey4))
                }
            }

            // Type 2 greys both tips. The date goes in the red tip, with hour:minute added unless
            // hour is 24.
            2 -> {
                tvRemindTimeRedTip.visibility = View.VISIBLE
                tvRemindTimeGrayTip.visibility = View.VISIBLE
                tvRemindTimeRedTip.setTextColor(ActivityColorUtils.getColorCompat(R.color.textGrey4))
                tvRemindTimeGrayTip.setTextColor(ActivityColorUtils.getColorCompat(R.color.textGrey4))
                tvTitle?.let {
                    it.paintFlags = it.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    it.setTextColor(ActivityColorUtils.getColorCompat(R.color.black))
                }
                if (item.hour == 24){
                    tvRemindTimeRedTip.text = "${item.year}/${item.month.formatTwoDigits()}/${item.day.formatTwoDigits()}"
                }else{
                    tvRemindTimeRedTip.text = "${item.year}/${item.month.formatTwoDigits()}/${item.day.formatTwoDigits()} " +
                            "${item.hour.formatTwoDigits()}:${item.minute.formatTwoDigits()}"
                }
                tvRemindTimeGrayTip.text = repeatText
            }

            else -> {}
        }
        // Outside selectMode a tap still flips checkboxState, but the next bind shows only whether
        // the item is type 3.
        checkbox.isChecked = if (selectMode) {
            item.checkboxState
        } else {
            item.type == 3
        }

        tvTitle.text = item.title
        // layoutPosition is read at tap time, so the callback gets the row's current position
        // rather than its position at bind.
        checkbox?.setOnClickListener {
            item.checkboxState = !item.checkboxState
            checkbox.isChecked = item.checkboxState
            if (callback != null) {
                callback?.invoke(item, holder.layoutPosition)
            }
        }

    }
}
