/*
 * Renders the SportShareChartType choices as round toggles with the same selected and unselected
 * drawables and tints as the metric picker. It holds a single selectedType, so at most one cell is
 * highlighted, and null highlights none.
 */
package com.caldatro.hayloufun.sport.v2.share

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.resolveColor

class ShareSingleChartTypeAdapter: BaseQuickAdapter<Any, BaseViewHolder> {
    var selectedType:SportShareChartType? = null

    constructor() : super(0)
    constructor(layoutId: Int, data: MutableList<Any>) : super(layoutId, data)

    override fun convert(helper: BaseViewHolder, item: Any) {
        val type = item as SportShareChartType
        val isSelected = type == selectedType
        helper.getView<View>(R.id.flView).apply {
            if (isSelected) {
                setBackgroundResource(R.drawable.device_shape_circle_select)
            } else {
                setBackgroundResource(R.drawable.device_shape_circle_un_select)
            }
        }
        helper.getView<View>(R.id.viewBg).apply {
            if (isSelected) {
                setBackgroundResource(R.drawable.device_shape_circle_hold_287eff)
            } else {
                setBackgroundResource(R.drawable.device_shape_circle_hold_c0c0c0)
            }
        }
        helper.getView<ImageView>(R.id.ivImage).apply {
            if (isSelected) {
                setColorFilter(resolveColor(R.color.text_white))
            } else {
                setColorFilter(resolveColor(R.color.textGrey4))
            }
            // This when has no else branch, so it must cover every SportShareChartType. Adding a
            // new value fails compilation here until an icon is mapped for it.
            val resId = when (type) {
                SportShareChartType.TRACK -> {
                    R.drawable.widget_style_track
                }
                SportShareChartType.HEART_RATE -> {
                    R.drawable.widget_style_hr_line
                }
            }
            setImageResource(resId)
        }

    }
}
