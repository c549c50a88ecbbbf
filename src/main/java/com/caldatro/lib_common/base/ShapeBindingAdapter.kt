/*
 * Gives any view a rounded, filled background from two data-binding attributes, building a fresh
 * GradientDrawable on each call.
 */
package com.caldatro.lib_common.base

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.databinding.BindingAdapter
import com.caldatro.lib_common.utils.dpFloatToPx

object ShapeBindingAdapter {
    /**
     * With requireAll false, either attribute may be missing: no radius means 0 and square
     * corners.
     */
    @BindingAdapter(requireAll = false, value = ["shape_radius", "shape_color"])
    @JvmStatic
    fun applyShape(
        view: View,
        radius: Float?,
        color: String?
    ) {
        val gradientDrawable = GradientDrawable()
        // 设置圆角（左上、右上、右下、左下）
        gradientDrawable.cornerRadii = FloatArray(8).apply {
            val radiusPx = (radius ?: 0f).dpFloatToPx()
            this[0] = radiusPx
            this[1] = radiusPx
            this[2] = radiusPx
            this[3] = radiusPx
            this[4] = radiusPx
            this[5] = radiusPx
            this[6] = radiusPx
            this[7] = radiusPx
        }
        // A null or unparsable color string throws and is caught, falling back to a fixed color.
        try {
            // 背景色
            gradientDrawable.setColor(Color.parseColor(color))
        } catch (e: Exception) {
            gradientDrawable.setColor(Color.parseColor("#FFECF4"))
        }
        view.background = gradientDrawable
    }
}
