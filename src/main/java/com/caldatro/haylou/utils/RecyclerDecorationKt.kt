package com.caldatro.haylou.utils

import androidx.recyclerview.widget.RecyclerView
import com.brarivia.lib_base.ext.dpToPx

/**
 * 给 RecyclerView 添加纵向等距间距
 * @param dp 间距大小（单位：dp）
 */
fun RecyclerView.addVerticalSpace(dp: Int) {
    // toInt() drops the fractional pixel, e.g. 1.5 px becomes 1.
    val pixels = dpToPx(dp).toInt() // 转换为像素值
    // Each call adds another decoration, and RecyclerView sums the offsets of all its decorations,
    // so repeated calls widen the gap.
    addItemDecoration(GridVerticalSpaceDecoration(pixels))
}


// 在 RecyclerView 的扩展函数
fun RecyclerView.addHorizontalSpace(dp: Int) {
    val pixels = dpToPx(dp).toInt()
    addItemDecoration(HorizontalSpaceItemDecoration(pixels))
}

fun RecyclerView.addVerticalDivider(
    dividerHeight: Int,
    dividerColor: Int,
    endInset: Int = 0,
    startInset: Int = 0
) {
    val decoration = VerticalItemDecoration(dividerHeight, dividerColor)
    decoration.endInset = endInset
    decoration.startInset = startInset
    addItemDecoration(decoration)
}

/**
 * Grid of [spanCount] columns, [spaceWidth] px apart, with a [lineHeight] px line of [lineColor]
 * between rows, starting [startMargin] px in.
 */
fun RecyclerView.addGridSpace(spanCount: Int, lineColor: Int, spaceWidth: Int, lineHeight: Int, startMargin: Int) {
    addItemDecoration(GridSpacingItemDecoration(spanCount, spaceWidth))
    addVerticalDivider(lineHeight, lineColor, startInset = startMargin)
}

/**
 * List rows [spaceWidth] px apart, with a [lineHeight] px line of [lineColor] between them,
 * starting [startMargin] px in.
 */
fun RecyclerView.addSpaceDecoration(spaceWidth: Int, lineColor: Int, lineHeight: Int, startMargin: Int) {
    addItemDecoration(VerticalItemDecoration(spaceWidth, 0))
    addVerticalDivider(lineHeight, lineColor, startInset = startMargin)
}
