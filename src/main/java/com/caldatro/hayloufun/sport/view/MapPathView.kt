/*
 * Draws a track as a polyline over a gray background, with a start marker bitmap at the first
 * point and an end marker at the last. Callers pass points through setData, which stores the list
 * and requests a redraw. Each onDraw rebuilds the shared linePath from scratch. Point coordinates
 * are used directly as view pixels.
 */
package com.caldatro.hayloufun.sport.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.view.View

import com.brarivia.hayloufun.R

import me.jessyan.autosize.utils.AutoSizeUtils

class MapPathView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?) :
    View(context, attributeSet) {
    /**
     * A null list draws nothing, not even the background; an empty list draws only the background.
     */
    var points: List<Point>? = null
    var mLinePaint: Paint = Paint() //线的画笔
    var circlePaint: Paint = Paint() //圆的画笔
    /**
     * Reused across draws and reset at the start of each onDraw, so segments from an earlier list
     * do not remain.
     */
    val linePath: Path = Path()

    init {
        mLinePaint.color = context.getColor(R.color.trackLineColor)
        mLinePaint.style = Paint.Style.STROKE
        mLinePaint.isAntiAlias = true
        mLinePaint.strokeWidth = AutoSizeUtils.dp2px(context, 5f).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        points?.let { points ->
            canvas.drawColor(context.getColor(R.color.common_gray_bg)) //背景
            linePath.reset()
            if (points.isEmpty()) {
                return@let
            }
            val startBitmap = BitmapFactory.decodeResource(
                resources, R.mipmap.sport_ic_sport_path_start
            )
            // The marker is shifted 16dp left and up, so it is centered on the point only if the
            // bitmap is 32dp square; e.g. with 16dp = 48px and point (300, 500) it is drawn at
            // (252, 452).
            canvas.drawBitmap(
                startBitmap,
                points[0].x.toFloat() - AutoSizeUtils.dp2px(context, 16f),
                points[0].y.toFloat() - AutoSizeUtils.dp2px(context, 16f),
                circlePaint
            )
            // The first point starts the subpath with moveTo and each later point appends a
            // straight segment; a single point gives no visible line, only the markers.
            for (index in points.indices) {
                if (index == 0) {
                    linePath.moveTo(points[index].x.toFloat(), points[index].y.toFloat())
                } else {
                    linePath.lineTo(points[index].x.toFloat(), points[index].y.toFloat())
                }
            }
            canvas.drawPath(linePath, mLinePaint)
            // Drawn after the path so the end marker sits on top of the line; with one point it
            // covers the start marker.
            val endBitmap = BitmapFactory.decodeResource(
                resources, R.mipmap.sport_ic_sport_end
            )
            canvas.drawBitmap(
                endBitmap,
                points.last().x.toFloat() - AutoSizeUtils.dp2px(context, 16f),
                points.last().y.toFloat() - AutoSizeUtils.dp2px(context, 16f),
                circlePaint
            )
        }
    }

    /**
     * Passing null clears the view on the next draw.
     */
    fun setData(points: List<Point>?) {
        this.points = points
        invalidate()
    }
}
