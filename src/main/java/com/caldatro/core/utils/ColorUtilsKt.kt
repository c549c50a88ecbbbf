/*
 * Small colour and paint helpers: one packs an alpha value into a colour, one resolves a colour
 * resource against the top activity when there is one, and one sets round stroke joins and caps.
 */
package com.caldatro.core.utils

import android.graphics.Paint
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.FloatRange
import androidx.core.content.ContextCompat
import app.context.AppContextHolder
import com.blankj.utilcode.util.ActivityUtils

/**
 * 给指定颜色添加透明度
 * @param alpha 透明度值 (0.0f - 1.0f)
 * @param color 原始颜色值
 * @return 添加透明度后的颜色值
 */
fun withAlpha(@FloatRange(from = 0.0, to = 1.0) alpha: Float, color: Int): Int {
    // The alpha is scaled to 0–255 and put in the top byte, and the colour's own alpha is dropped.
    // For example, alpha 0.5 and 0xFF112233 give 127 (0x7F), so the result is 0x7F112233.
    return (alpha * 255.0f).toInt() shl 24 or (color and 0x00FFFFFF)
}

/**
 * 从顶部Activity获取颜色值，没有顶部Activity时使用应用Context。
 */
fun getColorFromTopActivity(@ColorRes @ColorInt color: Int): Int {
    // Using the top activity lets theme-dependent colours resolve with that activity's theme.
    val context = ActivityUtils.getTopActivity() ?: AppContextHolder.sContext
    return ContextCompat.getColor(context, color)
}

// 设置圆角连接与圆角端点，并开启抗锯齿
fun setupStrokePaint(paint: Paint) {
    paint.strokeJoin = Paint.Join.ROUND
    paint.strokeCap = Paint.Cap.ROUND
    paint.isAntiAlias = true
}
