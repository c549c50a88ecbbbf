/*
 * Binds each DiyColorItem row to a pair of CircleViews in a MultiType list, one for colorUp and
 * one for colorDown. onCreateViewHolder inflates the row and caches both circles in the holder.
 * onBindViewHolder paints the circles, hides the lower circle when hasDown is false, and marks a
 * circle selected when its color equals selectedColor. A tap reports the tapped color through
 * onColorSelected. The delegate never changes selectedColor itself, so the owner must set it and
 * rebind rows for the highlight to move.
 */
package com.caldatro.module_device.dial.dynamic.viewholder

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewDelegate
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.module_device.widget.CircleView
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.dpToPx

import dial.DiyColorItem

class DialColorViewDelegate : ItemViewDelegate<Any, RecyclerView.ViewHolder>() {

    /**
     * Receives the exact Int of the tapped circle. While this is null, taps do nothing.
     */
    var onColorSelected: ((color: Int) -> Unit)? = null
    /**
     * Compared by plain Int equality on every bind. Every circle in the list holding this value
     * shows as selected, including both circles of one item when colorUp and colorDown are equal.
     */
    var selectedColor: Int = 0

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.device_item_diy_plate_color, parent, false)
        return ViewHolder(context, view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val holder = holder as ViewHolder
        item as DiyColorItem
        val upCircle: CircleView = holder.upCircle
        val colorUp = item.colorUp
        upCircle.bgColor = colorUp
        val downCircle: CircleView = holder.downCircle
        val colorDown = item.colorDown
        downCircle.bgColor = colorDown
        if (!item.hasDown) {
            downCircle.hide()
        } else {
            downCircle.show()
        }
        upCircle.setSelect(colorUp == selectedColor)
        downCircle.setSelect(colorDown == selectedColor)
        // Only a pure white upper circle gets the 1dp gray inner ring. Every other color resets
        // the ring to transparent with zero width, because a recycled holder would otherwise keep
        // the ring from an earlier white row.
        if (colorUp == Color.WHITE) {
            val ringColor = holder.context.getColor(R.color.mainGray4)
            val ringWidth = 1.dpToPx()
            upCircle.innerRingColor = ringColor
            upCircle.innerRingWidth = ringWidth
            upCircle.invalidate()
        } else {
            upCircle.innerRingColor = Color.TRANSPARENT
            upCircle.innerRingWidth = 0.dpToPx()
            upCircle.invalidate()
        }

        // Listeners are reassigned on each bind, so a recycled holder reports the colors of the
        // item it now shows.
        upCircle.setOnClickListener {
            onColorSelected?.invoke(item.colorUp)
        }
        downCircle.setOnClickListener {
            onColorSelected?.invoke(item.colorDown)
        }
    }

    /**
     * The holder keeps the Context so that bind can resolve the gray ring color from resources.
     */
    internal inner class ViewHolder(val context: Context, itemView: View) : RecyclerView.ViewHolder(itemView) {
        val upCircle: CircleView = itemView.findViewById(R.id.cicle_up)
        val downCircle: CircleView = itemView.findViewById(R.id.cicle_down)
        val layout: LinearLayout = itemView.findViewById(R.id.layout)
    }
}
