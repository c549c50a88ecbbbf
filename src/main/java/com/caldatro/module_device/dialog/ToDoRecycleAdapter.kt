package com.caldatro.module_device.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldatro.module_device.entity.ToDoRepeatTimeEnum
import com.brarivia.hayloufun.R

class ToDoRecycleAdapter(
    val context: Context,
    val items: List<Pair<ToDoRepeatTimeEnum, String>>,
    var selectedRepeatTime: ToDoRepeatTimeEnum?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the enum value of the tapped row together with its position.
     */
    var itemClickListener: ((ToDoRepeatTimeEnum, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.device_repeat_time_item, parent, false)
        return RepeatViewHolder(view)
    }

    override fun getItemCount() = items.size


    inner class RepeatViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView? = view.findViewById(R.id.tvName)
        val checkBox: CheckBox? = view.findViewById(R.id.cbSelect)
    }



    /**
     * Rows match on the enum's time field rather than on the enum value itself, so entries sharing
     * a time are checked together.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as RepeatViewHolder
        viewHolder.textView?.text = items[position].second
        // Only the text view takes clicks; the check box sends nothing to the listener.
        viewHolder.textView?.setOnClickListener { itemClickListener?.invoke(items[position].first, position) }
        // With no selection, items whose time is 0 count as selected
        viewHolder.checkBox?.visibility = if (items[position].first.time == (selectedRepeatTime?.time ?: 0)) View.VISIBLE else View.GONE
    }
}
