/*
 * A list adapter for a single choice among labelled RepeatTime options. Each row shows its label
 * and a check mark on the row whose time matches the current repeatTime. Tapping a label reports
 * that option and its position through selectListener.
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
import com.brarivia.hayloufun.R

class RecycleAdapter(val context: Context,var repeatTime: RepeatTime?,val data: List<Pair<RepeatTime, String>>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set by the owner; while it is null, taps do nothing.
     */
    var selectListener: ((RepeatTime, Int) -> Unit)? = null
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myViewHolder = holder as MyViewHolder
        myViewHolder.nameView?.text = data[position].second
        myViewHolder.nameView?.setOnClickListener {
            // The adapter does not change repeatTime or rebind rows, so the check mark stays where
            // it is unless the owner acts.
            selectListener?.invoke(data[position].first, position)
        }
        // When repeatTime is null, the row whose time is 0 gets the check mark.
        myViewHolder.checkBox?.visibility = if(data[position].first.time == repeatTime?.time ?: 0) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.device_repeat_time_item, parent, false);
        return MyViewHolder(view)
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView? = itemView.findViewById(R.id.tvName)
        val checkBox: CheckBox? = itemView.findViewById(R.id.cbSelect)
    }
}
