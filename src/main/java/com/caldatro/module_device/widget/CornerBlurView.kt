/*
 * Clips all child drawing of this FrameLayout to a rounded rectangle with 15 dp corners.
 * onSizeChanged rebuilds the clip path for each new size, and dispatchDraw applies it only while
 * children are drawn.
 */
package com.caldatro.module_device.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

import com.brarivia.lib_base.ext.dpToPx

/**
 * 切圆角的FrameLayout
 */
class CornerBlurView : FrameLayout {
    private var radius = 15.dpToPx().toFloat()
    private val path: Path = Path()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun dispatchDraw(canvas: Canvas) {
        val path = path
        // Save and restore keep the clip confined to the children; restoring in finally stops it
        // leaking into later drawing if a child throws.
        val restoreCount = canvas.save()
        canvas.clipPath(path)
        try {
            super.dispatchDraw(canvas)
        } finally {
            canvas.restoreToCount(restoreCount)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val rect = RectF()
        // Reset drops the rectangle from the previous size before the new one is added.
        path.reset()
        rect.set(0f, 0f, w.toFloat(), h.toFloat())
        //加入四个圆角
        path.addRoundRect(rect, radius, radius, Path.Direction.CW)
        //绘制闭环
        path.close()
    }
}
