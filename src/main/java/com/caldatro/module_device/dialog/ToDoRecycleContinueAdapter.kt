/*
 * Shows the week days in the order given by sortWeekId as rows with a name and a check box, and
 * keeps the chosen days as a set of ids. The set is seeded from the bits of the repeat time passed
 * in and toggled by taps on a row's name. The owner reads the result back through
 * selectedWeekDays.
 */
package com.caldatro.module_device.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldatro.module_device.entity.ToDoRepeatTimeEnum
import com.caldatro.module_device.util.AlarmUtils
import com.caldatro.module_device.util.WeekItem
import com.brarivia.hayloufun.R

class ToDoRecycleContinueAdapter(
    val context: Context,
    val sortWeekId: IntArray,
    toDoRepeatTimeEnum: ToDoRepeatTimeEnum
) : RecyclerView.Adapter<ToDoRecycleContinueAdapter.MyViewHolder>() {

    private val items: ArrayList<WeekItem> = AlarmUtils.getWeekNameList(context)
    val selectedWeekDays = mutableSetOf<Int>()

    init {
        // Each set bit of the repeat time marks a selected week day
        val time = toDoRepeatTimeEnum.time
        // Only bits 0 to 6 are read, and a time of 0 or below selects nothing; for example, a time
        // of 5 selects days 0 and 2.
        if (time > 0) {
            for (i in 0 until 7) {
                if (time shr i and 1 == 1) {
                    selectedWeekDays.add(
                        i
                    )
                }
            }
        }

    }

    /**
     * The row count comes from sortWeekId, not from items, so each of its values must be a valid
     * index into items.
     */
    override fun getItemCount() = sortWeekId.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.device_repeat_time_continue_item, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, p: Int) {
        val sortId = sortWeekId[p]

        val item = items[sortId]

        holder.nameView?.text = item.weekName
        holder.nameView?.setOnClickListener {
            val id = item.id

            // Tapping the name toggles the day's id, and the row is then rebound so its check box
            // shows the new state.
            if (selectedWeekDays.contains(id)) selectedWeekDays.remove(id) else selectedWeekDays.add(id)

            notifyItemChanged(holder.adapterPosition)
        }
        holder.checkBox?.isChecked = selectedWeekDays.contains(item.id)
    }


    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView? = view.findViewById(R.id.tvName)
        val checkBox: CheckBox? = view.findViewById(R.id.cbSelect)
    }


}
