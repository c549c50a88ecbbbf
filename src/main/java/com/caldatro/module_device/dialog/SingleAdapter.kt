/*
 * Shows a list of strings in a RecyclerView, one row per entry. The row whose text equals
 * selectedItem shows its check box, and a tap on a row's text reports that string and its position
 * through itemClickListener.
 */
package com.caldatro.module_device.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brarivia.hayloufun.R

class SingleAdapter(val context: Context, val items: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var itemClickListener: ((String, Int) -> Unit)? = null

    /**
     * Compared with each item by string equality, so duplicate strings are all checked and null
     * checks none; it is read at bind time, so a change needs a data refresh to show.
     */
    var selectedItem: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.device_repeat_time_item, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount() = items.size


    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView? = view.findViewById(R.id.tvName)
        val checkBox: CheckBox? = view.findViewById(R.id.cbSelect)
    }



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MyViewHolder
        viewHolder.textView?.text = items[position]
        // Only the text view takes clicks, and the listener receives both the string and its row
        // position.
        viewHolder.textView?.setOnClickListener { itemClickListener?.invoke(items[position], position) }
        viewHolder.checkBox?.visibility = if (items[position] == selectedItem) View.VISIBLE else View.GONE
    }
}
