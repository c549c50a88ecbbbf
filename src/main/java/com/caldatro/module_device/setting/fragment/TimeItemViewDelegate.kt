/*
 * MultiType delegate that renders numeric items as rows showing the number followed by " S", with
 * a check image for values held in selectedTimes. Each bind attaches a TimeItemClickListener
 * carrying the delegate and the item's integer value.
 */
package com.caldatro.module_device.setting.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.caldatro.lib_room.dao.ListCallback
import com.brarivia.hayloufun.R

class TimeItemViewDelegate : ItemViewDelegate<Any, RecyclerView.ViewHolder>() {

    /**
     * Declared lateinit, so it must be assigned before any read, or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var timeDao: ListCallback

    inner class ViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        val checkView: ImageView = rootView.findViewById(R.id.device_imageview11)
        val timeText: TextView = rootView.findViewById(R.id.tv_time)
    }

    //已经选择好的
    val selectedTimes = mutableSetOf<Int>()


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        with(holder as ViewHolder) {
            // Items must be Number, otherwise a ClassCastException is thrown. toInt truncates
            // fractions, so 2.9 is displayed and matched as 2.
            val number = (item as Number).toInt()
            // Visibility is set in both branches because a recycled holder keeps the previous
            // row's check state.
            if (selectedTimes.contains(number))
                checkView.visibility = View.VISIBLE
            else
                checkView.visibility = View.GONE
            timeText.text = "$number S"
            // The listener is rebuilt on every bind so that a recycled row reports its current
            // number.
            rootView.setOnClickListener(TimeItemClickListener(this@TimeItemViewDelegate, number))
        }
    }

    /**
     * Inflating with attachToRoot false leaves attaching the row to the RecyclerView.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
        val holder =
            LayoutInflater.from(context).inflate(R.layout.device_time_item, parent, false).run(::ViewHolder)
        return holder
    }
}
