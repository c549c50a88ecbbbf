package app.chart

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.YAxis
import kotlin.math.abs
import w1.t_2
import y1.g_2
import y1.i
import y1.j

class LimitLineYAxisRenderer(
    viewPortHandler: j,
    yAxis: YAxis,
    trans: g_2,
) : t_2(viewPortHandler, yAxis, trans) {

    /**
     * The parent step runs only when the axis is not a CustomYAxis or its customEnabled flag is
     * off. Otherwise the existing min and max are left untouched.
     */
    override fun b(dataMin: Float, dataMax: Float) {
        // 如果自定义Y轴可用，则不进行标准的最小最大值计算
        val yAxis = h
        if (yAxis is CustomYAxis && yAxis.customEnabled) {
            return
        }
        // 否则，执行父类的默认行为
        super.b(dataMin, dataMax)
    }

    override fun c(canvas: Canvas, fixedPosition: Float, positions: FloatArray, offset: Float) {
        // The first entry is skipped unless h.C is set, and the last is left out unless h.D is
        // set.
        var from = if (h.C) 0 else 1
        var to = if (h.D) h.l  else h.l - 1
        val xOffset = offset
        val limitLines = h.t
        m[0] = 0f
        m[1] = 0f
        // The !! throws if h.t is null. Each pass overwrites m[1], so after the loop only the last
        // limit line's transformed value is kept.
        if (limitLines!!.isNotEmpty()){
            for (i in 0 until limitLines.size) {
                val l = limitLines[i]
                m[1] = l.f
                c.g(m)
            }
        }

        val lh = i.a(e, "A")
        for (i in from until to) {
            val text = h.c(i)
            // positions holds values in pairs, so entry i reads index i * 2 + 1.
            val labelY = positions[i * 2 + 1]
            val limitLineY = m[1]
            // With no limit lines, m[1] stays 0, so every label is drawn. Otherwise a label is
            // hidden when it lies within lh + xOffset of that value. For example, lh 30 and offset
            // 5 hide labels closer than 35.
            if (limitLineY > 0){
                if (abs(limitLineY-labelY) > lh + xOffset) canvas.drawText(text, fixedPosition, labelY + xOffset, e)
            } else{
                canvas.drawText(text, fixedPosition, labelY + xOffset, e)
            }

        }
    }

    override fun i(canvas: Canvas) {
        // Both h.a and h.p must be true, or nothing is drawn.
        if (!h.a || !h.p) return
        val clipRect = d()
        // The restore sits in finally, so the clip is undone even if drawing throws.
        val saveCount = canvas.save()
        canvas.clipRect(clipRect)

        try {
            val positions = e()
            d.color = h.g
            d.strokeWidth = h.h
            val gridPath = i_2
            gridPath.reset()

            // The first grid line at the axis minimum is drawn without the dash effect
            val startIndex = if (positions.size > 1 && h.k.isNotEmpty() && h.k[0] == h.A) 2 else 0
            // The first pair is drawn before pathEffect is set, so it stays solid. The main loop
            // then starts at 2.
            if (startIndex != 0) {
                d.pathEffect = null
                f(gridPath, 0, positions)
                canvas.drawPath(gridPath, d)
                gridPath.reset()
            }
            d.pathEffect = h.s
            var i = startIndex
            while (i < positions.size) {
                f(gridPath, i, positions)
                canvas.drawPath(gridPath, d)
                gridPath.reset()
                // Each grid line uses two entries of positions.
                i += 2
            }
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    override fun j(canvas: Canvas) {
        val clipRect = n_2
        val viewPortHandler = a
        val g = g
        val yAxis = h
        val limitLines = yAxis.t

        if (limitLines == null || limitLines.isEmpty()) return

        m[0] = 0f
        m[1] = 0f
        val linePath = l
        linePath.reset()

        for (index in limitLines.indices) {
            val l = limitLines[index]
            if (!l.a) continue
            // Each limit line gets its own save and restore, so its clip never leaks into the next
            // one.
            val saveCount = canvas.save()
            try {
                val contentRect = viewPortHandler.b
                clipRect.set(
                    RectF(
                        contentRect.left,
                        contentRect.top,
                        viewPortHandler.c,
                        contentRect.bottom
                    )
                )
                // A negative inset grows the clip by the stroke width above and below. For
                // example, width 2 adds 2 on each side, so a thick line is not cut off.
                clipRect.inset(0f, -l.g)
                canvas.clipRect(clipRect)
                g.style = Paint.Style.STROKE
                g.color = l.h
                g.strokeWidth = l.g
                g.pathEffect = l.k
                m[1] = l.f
                c.g(m)

                linePath.moveTo(viewPortHandler.b.left, m[1])
                linePath.lineTo(viewPortHandler.b.right, m[1])

                canvas.drawPath(linePath, g)
                // The path is reset after each draw, so the next line does not redraw earlier
                // segments.
                linePath.reset()

                val label = l.j
                if (label != null && label.isNotEmpty()) {
                    g.style = l.i
                    // The path effect is cleared so the label text is not drawn with the line's
                    // effect.
                    g.pathEffect = null
                    g.color = l.e
                    g.typeface = null
                    g.strokeWidth = 0.5f
                    g.textSize = l.d
                    val labelLineHeight = i.a(g, label).toFloat()
                    val xOffset = i.c(4f) + l.b
                    // For example, stroke 1, label height 20 and l.c 2 give a yOffset of 23.
                    val yOffset = l.g + labelLineHeight + l.c

                    val position = l.l
                    when (position) {
                        // This branch ignores xOffset. It places the text past the right edge by
                        // yAxis.b, with the baseline from mLabelCenter.
                        LimitLine.LimitLabelPosition.RIGHT_TOP -> {
                            g.textAlign = Paint.Align.LEFT
                            canvas.drawText(
                                label,
                                viewPortHandler.b.right + yAxis.b,
                                mLabelCenter(labelLineHeight),
                                g
                            )
                        }
                        LimitLine.LimitLabelPosition.RIGHT_BOTTOM -> {
                            g.textAlign = Paint.Align.RIGHT
                            canvas.drawText(
                                label,
                                viewPortHandler.b.right - xOffset,
                                m[1] + yOffset,
                                g
                            )
                        }
                        // For example, m[1] 100, yOffset 23 and height 20 put the baseline at 97.
                        LimitLine.LimitLabelPosition.LEFT_TOP -> {
                            g.textAlign = Paint.Align.LEFT
                            canvas.drawText(
                                label,
                                viewPortHandler.b.left + xOffset,
                                m[1] - yOffset + labelLineHeight,
                                g
                            )
                        }
                        else -> {
                            g.textAlign = Paint.Align.LEFT
                            canvas.drawText(
                                label,
                                viewPortHandler.b.left + xOffset,
                                m[1] + yOffset,
                                g
                            )
                        }
                    }
                }
            } finally {
                canvas.restoreToCount(saveCount)
            }
        }
    }

    // Label baseline centred vertically on the limit line
    private fun mLabelCenter(labelLineHeight: Float): Float = labelLineHeight / 2 + m[1]

}
