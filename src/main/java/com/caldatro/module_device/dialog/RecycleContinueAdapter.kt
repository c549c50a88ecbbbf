/*
 * A list adapter for choosing several weekdays, holding the choice as a set of day ids. The
 * constructor decodes the starting RepeatTime bitmask into selectedDays. Rows follow the order
 * given in sortWeekId, each tap flips one day in the set, and the owning dialog later reads
 * selectedDays to rebuild a mask.
 */
package com.caldatro.module_device.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldatro.module_device.entity.RepeatTime
import com.caldatro.module_device.util.getWeekNameList
import com.brarivia.hayloufun.R

class RecycleContinueAdapter(
    val context: Context,
    val sortWeekId: IntArray,
    repeatTime: RepeatTime
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Indexed by the values in sortWeekId, so every value must be a valid index into this list.
     */
    val weekItems = context.getWeekNameList()

    /**
     * Holds bit positions. A day is stored under its weekItem.id, so those ids must be 0 to 6 to
     * match the decoding below.
     */
    val selectedDays = mutableSetOf<Int>()

    init {
        // 解析重复时间，提取选中的天
        val time = repeatTime.time
        // Bit i set means day i is selected, for example time 5 (binary 101) selects days 0 and 2.
        // A time of 0 or less selects nothing.
        if (time > 0) {
            for (index in 0 until 7) {
                if (time shr index and 0x01 == 0x01) {
                    selectedDays.add(index)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return sortWeekId.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val weekId = sortWeekId[position]
        val weekItem = weekItems[weekId]
        val myViewHolder = holder as MyViewHolder
        myViewHolder.nameView?.text = weekItem.weekName
        myViewHolder.nameView?.setOnClickListener {
            // 切换当天的选中状态
            val checked = myViewHolder.checkBox?.isChecked != true
            myViewHolder.checkBox?.isChecked = checked
            if (checked) {
                selectedDays.add(weekItem.id)
            } else {
                selectedDays.remove(weekItem.id)
            }
        }
        // Set on every bind because row views are reused, so the check state always comes from
        // selectedDays.
        myViewHolder.checkBox?.isChecked = selectedDays.contains(weekItem.id)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.device_repeat_time_continue_item, parent, false);
        return MyViewHolder(view)
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView? = itemView.findViewById(R.id.tvName)
        val checkBox: CheckBox? = itemView.findViewById(R.id.cbSelect)
    }
}
