/*
 * Draws each SportShareMetric as a round toggle. Selected metrics get the selected frame, a blue
 * fill and a white-tinted icon, while the others get grey styling. The selection lives in
 * selectedMetrics, which this adapter only reads, so the caller must change it and then refresh
 * the list for cells to update.
 */
package com.caldatro.hayloufun.sport.v2.share

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.resolveColor

class ShareDataTypeAdapter: BaseQuickAdapter<Any, BaseViewHolder> {
    var selectedMetrics: ArrayList<SportShareMetric> = ArrayList()

    constructor() : super(0)
    constructor(layoutId: Int, data: MutableList<Any>) : super(layoutId, data)

    override fun convert(helper: BaseViewHolder, item: Any) {
        val type = item as SportShareMetric
        // Membership uses the metric's equality, and a metric listed twice behaves the same as one
        // listed once.
        val isSelected = selectedMetrics.contains(type)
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
                // The tint is independent of the drawable set below, so it applies to whichever
                // icon the when picks.
                setColorFilter(resolveColor(R.color.text_white))
            } else {
                setColorFilter(resolveColor(R.color.textGrey4))
            }
            setImageResource(
                when (type) {
                    SportShareMetric.TIME -> {
                        R.drawable.widget_style_time
                    }
                    SportShareMetric.DISTANCE -> {
                        R.drawable.widget_style_share_distance
                    }
                    SportShareMetric.CALORIES -> {
                        R.drawable.widget_style_share_cal
                    }
                    SportShareMetric.STEPS -> {
                        R.drawable.widget_style_share_step
                    }
                    SportShareMetric.HEART_RATE -> {
                        R.drawable.widget_style_share_hr
                    }
                    else -> {
                        // Every metric not matched by the branches above falls back to this icon.
                        R.drawable.widget_style_pace
                    }
                }
            )
        }
    }
}
