/*
 * Draws an MPAndroidChart Y axis with limit-line awareness: it can skip the default tick
 * computation for a custom axis, hides Y labels that sit too close to a limit line, draws the
 * first grid line solid when it lies on the axis minimum, and draws each enabled limit line and
 * its label under their own clip. drawYLabels, renderLimitLines and mLabelCenter share
 * mRenderLimitLinesBuffer, whose index 1 holds a limit value converted to a pixel y by mTrans.
 */
package app.chart

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.YAxis
import kotlin.math.abs
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class LimitLineYAxisRenderer(
    viewPortHandler: ViewPortHandler,
    yAxis: YAxis,
    trans: Transformer,
) : YAxisRenderer(viewPortHandler, yAxis, trans) {

    /**
     * Returning early leaves the axis entries and entry count untouched, so the values already on
     * the axis are the ones drawn. mYAxis is copied to a local so the is-check can smart-cast it.
     */
    override fun computeAxisValues(dataMin: Float, dataMax: Float) {
        // 如果自定义Y轴可用，则不进行标准的最小最大值计算
        val yAxis = mYAxis
        if (yAxis is CustomYAxis && yAxis.customEnabled) {
            return
        }
        // 否则，执行父类的默认行为
        super.computeAxisValues(dataMin, dataMax)
    }

    override fun drawYLabels(canvas: Canvas, fixedPosition: Float, positions: FloatArray, offset: Float) {
        // The first entry is skipped unless the bottom label is on, and the last is left out unless
        // the top label is on.
        var from = if (mYAxis.isDrawBottomYLabelEntryEnabled) 0 else 1
        // The loop below stops before to, so with 5 entries and both flags off, only labels 1, 2
        // and 3 are drawn.
        var to = if (mYAxis.isDrawTopYLabelEntryEnabled) mYAxis.mEntryCount  else mYAxis.mEntryCount - 1
        // The same offset shifts each label's baseline and also widens the gap a label must keep
        // from the limit line.
        val xOffset = offset
        val limitLines = mYAxis.limitLines
        val m = mRenderLimitLinesBuffer
        m[0] = 0f
        m[1] = 0f
        // The !! throws if the list is null. Each pass overwrites m[1], so after the loop only the last
        // limit line's transformed value is kept.
        if (limitLines!!.isNotEmpty()){
            for (i in 0 until limitLines.size) {
                val l = limitLines[i]
                m[1] = l.limit
                mTrans.pointValuesToPixel(m)
            }
        }

        val lh = Utils.calcTextHeight(mAxisLabelPaint, "A")
        for (i in from until to) {
            val text = mYAxis.getFormattedLabel(i)
            val labelY = positions[i * 2 + 1]
            val limitLineY = m[1]
            // With no limit lines m[1] stays 0 and every label is drawn; a limit line at pixel 0
            // or above the top also turns the check off.
            if (limitLineY > 0){
                // For example, with lh 20, offset 5 and a limit line at y 300, a label at 280 is
                // only 20 away, not more than 25, so it is skipped, while a label at 250 is drawn.
                if (abs(limitLineY-labelY) > lh + xOffset) canvas.drawText(text, fixedPosition, labelY + xOffset, mAxisLabelPaint)
            } else{
                canvas.drawText(text, fixedPosition, labelY + xOffset, mAxisLabelPaint)
            }

        }
    }

    override fun renderGridLines(canvas: Canvas) {
        // The axis and its grid lines must both be on, or nothing is drawn.
        if (!mYAxis.isEnabled || !mYAxis.isDrawGridLinesEnabled) return
        val clipRect = getGridClippingRect()
        val saveCount = canvas.save()
        canvas.clipRect(clipRect)

        // The clip is set between save and restore, and the finally block restores the canvas even
        // if drawing throws, so the grid clip never leaks into later drawing.
        try {
            // Positions come as x,y pairs, one pair per grid line, which is why the loop steps by
            // 2.
            val positions = getTransformedPositions()
            val d = mGridPaint
            d.color = mYAxis.gridColor
            d.strokeWidth = mYAxis.gridLineWidth
            val gridPath = mRenderGridLinesPath
            gridPath.reset()

            // The first grid line at the axis minimum is drawn without the dash effect
            val startIndex = if (positions.size > 1 && mYAxis.mEntries.isNotEmpty() && mYAxis.mEntries[0] == mYAxis.mAxisMinimum) 2 else 0
            // For example, entries 0, 10, 20 with axis minimum 0 draw the first pair solid and
            // start the dashed loop at index 2. The size check covers the empty case, and the
            // match is an exact float equality.
            if (startIndex != 0) {
                d.pathEffect = null
                linePath(gridPath, 0, positions)
                canvas.drawPath(gridPath, d)
                gridPath.reset()
            }
            d.pathEffect = mYAxis.gridDashPathEffect
            var i = startIndex
            while (i < positions.size) {
                linePath(gridPath, i, positions)
                canvas.drawPath(gridPath, d)
                gridPath.reset()
                i += 2
            }
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    override fun renderLimitLines(canvas: Canvas) {
        val clipRect = mLimitLineClippingRect
        val viewPortHandler = mViewPortHandler
        val g = mLimitLinePaint
        val yAxis = mYAxis
        val limitLines = yAxis.limitLines

        if (limitLines == null || limitLines.isEmpty()) return

        val m = mRenderLimitLinesBuffer
        m[0] = 0f
        m[1] = 0f
        val linePath = mRenderLimitLines
        linePath.reset()

        for (index in limitLines.indices) {
            val l = limitLines[index]
            // Disabled lines are skipped before save, so every save has a matching restore in
            // finally.
            if (!l.isEnabled) continue
            val saveCount = canvas.save()
            try {
                val contentRect = viewPortHandler.contentRect
                // The clip reaches the full chart width rather than the content right edge, so a
                // label placed right of the content area, as RIGHT_TOP does, stays visible.
                clipRect.set(
                    RectF(
                        contentRect.left,
                        contentRect.top,
                        viewPortHandler.chartWidth,
                        contentRect.bottom
                    )
                )
                // A negative inset grows the rect by the line width above and below; with width 2,
                // a content span of 100 to 400 clips at 98 to 402, so a line on either edge is not
                // cut.
                clipRect.inset(0f, -l.lineWidth)
                canvas.clipRect(clipRect)
                g.style = Paint.Style.STROKE
                g.color = l.lineColor
                g.strokeWidth = l.lineWidth
                g.pathEffect = l.dashPathEffect
                m[1] = l.limit
                // After this call m[1] is the line's pixel y, which the path, the label positions
                // and mLabelCenter all read.
                mTrans.pointValuesToPixel(m)

                linePath.moveTo(viewPortHandler.contentRect.left, m[1])
                linePath.lineTo(viewPortHandler.contentRect.right, m[1])

                canvas.drawPath(linePath, g)
                linePath.reset()

                val label = l.label
                if (label != null && label.isNotEmpty()) {
                    // One paint serves both line and text, so each field the line set is
                    // overwritten here before the label is drawn.
                    g.style = l.textStyle
                    g.pathEffect = null
                    g.color = l.textColor
                    g.typeface = null
                    g.strokeWidth = 0.5f
                    g.textSize = l.textSize
                    val labelLineHeight = Utils.calcTextHeight(g, label).toFloat()
                    val xOffset = Utils.convertDpToPixel(4f) + l.xOffset
                    // For example, stroke 1, label height 20 and y offset 2 give a yOffset of 23.
                    val yOffset = l.lineWidth + labelLineHeight + l.yOffset

                    val position = l.labelPosition
                    when (position) {
                        // This branch ignores xOffset. It places the text past the right edge by
                        // the axis's x offset, with the baseline from mLabelCenter.
                        LimitLine.LimitLabelPosition.RIGHT_TOP -> {
                            g.textAlign = Paint.Align.LEFT
                            canvas.drawText(
                                label,
                                viewPortHandler.contentRect.right + yAxis.xOffset,
                                mLabelCenter(labelLineHeight),
                                g
                            )
                        }
                        // Right-aligned, so the text ends xOffset short of the content right edge,
                        // with its baseline yOffset below the line.
                        LimitLine.LimitLabelPosition.RIGHT_BOTTOM -> {
                            g.textAlign = Paint.Align.RIGHT
                            canvas.drawText(
                                label,
                                viewPortHandler.contentRect.right - xOffset,
                                m[1] + yOffset,
                                g
                            )
                        }
                        // For example, line y 200, yOffset 23 and label height 20 give a baseline
                        // at 197, so the text sits just above the line.
                        LimitLine.LimitLabelPosition.LEFT_TOP -> {
                            g.textAlign = Paint.Align.LEFT
                            canvas.drawText(
                                label,
                                viewPortHandler.contentRect.left + xOffset,
                                m[1] - yOffset + labelLineHeight,
                                g
                            )
                        }
                        else -> {
                            // LEFT_BOTTOM and any other position end up here, below the line at
                            // the left.
                            g.textAlign = Paint.Align.LEFT
                            canvas.drawText(
                                label,
                                viewPortHandler.contentRect.left + xOffset,
                                m[1] + yOffset,
                                g
                            )
                        }
                    }
                }
            } finally {
                // Restoring after each line keeps one line's clip from narrowing the next.
                canvas.restoreToCount(saveCount)
            }
        }
    }

    // Label baseline centred vertically on the limit line
    private fun mLabelCenter(labelLineHeight: Float): Float = labelLineHeight / 2 + mRenderLimitLinesBuffer[1]

}
