/*
 * Draws bars with rounded ends for CommonBarChart, and optionally an average line or min/max
 * rings. initBuffers sizes one RadiusBarBuffer per data set. drawDataSet feeds the set into its
 * buffer, transforms each bar's four edge values to pixels and walks the bars from left to right.
 * During that walk it draws each bar, widens short range bars, tracks the extreme top and bottom
 * edges and collects average points. After the loop it strokes the average path and its dots, or
 * else the min/max rings. The library's highlight drawing is replaced by a no-op.
 */
package com.caldatro.module_home.v2.view.bar

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import androidx.core.graphics.withSave
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import com.caldatro.lib_common.utils.dpFloatToPx

class RadiusBarRenderer(chart: CommonBarChart?, animator: ChartAnimator?, viewPortHandler: ViewPortHandler?) : BarChartRenderer(chart, animator, viewPortHandler) {
  /**
   * Corner radius in pixels; replaced by RadiusBarData.radius whenever the chart data is of that
   * type.
   */
  private var radius: Float = Utils.convertDpToPixel(6F)

  private val dotFillPaint = Paint(Paint.ANTI_ALIAS_FLAG).also { p ->
    p.style = Paint.Style.FILL
    p.color = Color.WHITE
    p.strokeCap = Paint.Cap.ROUND
  }
  private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).also { p ->
    p.style = Paint.Style.STROKE
    p.strokeCap = Paint.Cap.ROUND
  }

  /**
   * Overwritten from the chart at the start of each drawDataSet when the chart is a
   * CommonBarChart, so values set here directly last only with other charts.
   */
  var drawAvgLine = false
  var avgLineConfig: CommonBarChart.DrawAvgLineConfig? = null

  var drawMinMaxDot = false
  private val avgLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).also { p ->
    p.style = Paint.Style.STROKE
    p.strokeCap = Paint.Cap.ROUND
  }

  private val avgLinePath = Path()
  private val roundClipPath = Path()

  /**
   * Pixel centres of the average dots for the current data set, in drawing order; cleared at the
   * start of each drawDataSet.
   */
  private val avgPoints = ArrayList<kotlin.Pair<Float, Float>>()
  /**
   * A y of 0 means unset, which is why drawDataSet resets both y values to 0 before each data set.
   */
  private val maxPoint = PointF()
  private val minPoint = PointF()

  override fun initBuffers() {
    val barData = mChart.barData
    // Four floats per bar (left, top, right, bottom), multiplied by the stack size for stacked
    // sets; for example, 7 unstacked entries give 28 floats.
    this.mBarBuffers = Array(barData.dataSetCount) { i ->
      val set = barData.getDataSetByIndex(i) as IBarDataSet
      RadiusBarBuffer(
          4 * (if (set.isStacked) (set).stackSize else 1) * set.entryCount,
          barData.dataSetCount,
          set.isStacked
      )
    }
  }

  override fun drawDataSet(canvas: Canvas, dataSet: IBarDataSet, index: Int) {
    val trans = mChart.getTransformer(dataSet.axisDependency)

    val borderWidth = 0f

    maxPoint.y = 0f
    minPoint.y = 0f

    mBarBorderPaint.color = dataSet.barBorderColor
    mBarBorderPaint.strokeWidth = Utils.convertDpToPixel(borderWidth)

    mChart.barData.let { data ->
      if (data is RadiusBarData) radius = data.radius
    }

    if (mChart is CommonBarChart) {
      drawAvgLine = (mChart as CommonBarChart).drawAvgLine
      avgLineConfig = (mChart as CommonBarChart).drawAvgLineConfig
      drawMinMaxDot = (mChart as CommonBarChart).drawMinMaxDot
    }

    avgLinePath.reset()
    avgPoints.clear()

    val buffer = mBarBuffers[index]
    val isInverted = mChart.isInverted(dataSet.axisDependency)
    val isSingleColor = dataSet.colors.size == 1

    buffer.setInverted(isInverted)
    buffer.setBarWidth(mChart.barData.barWidth)
    buffer.feed(dataSet)

    // From here on the buffer holds screen pixels, with y growing downward.
    trans.pointValuesToPixel(buffer.buffer)

    if (isSingleColor) {
      mRenderPaint.color = dataSet.color
    }
    // width of the last bar of a range entry, also used for the dot sizes
    var renderWidth = 0f
    var i = 0
    while (i < buffer.buffer.size) {
      // Skips bars whose right edge is left of the viewport and stops at the first bar whose left
      // edge is past its right side; this relies on the buffer being in x order.
      if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[i + 2])) {
        i += 4
        continue
      }
      if (!mViewPortHandler.isInBoundsRight(buffer.buffer[i]))
        break

      if (!isSingleColor) {
        // For unstacked sets, i / 4 is the entry index because each bar takes four floats.
        mRenderPaint.color = dataSet.getColor(i / 4)
      }

      val e = (dataSet.getEntryForIndex(i / 4) as? RadiusBarEntry)
      val left = buffer.buffer[i]
      var top = buffer.buffer[i + 1]
      val right = buffer.buffer[i + 2]
      var bottom = buffer.buffer[i + 3]
      // True only when exactly one end is rounded; a plain BarEntry makes both flags false.
      val topOnly = e?.run { drawRadiusTop && !drawRadiusBottom } == true
      val bottomOnly = e?.run { !drawRadiusTop && drawRadiusBottom } == true

      var renderHeight = bottom - top

      // a range bar is at least as tall as it is wide, centred on its original position
      if ((e?.minY ?: 0f) > 0) {
        renderWidth = right - left
        val avgHeight = renderWidth
        if (renderHeight < avgHeight) {
          val diffHeight = if (renderHeight > 0) renderHeight / 2 else 0f
          if (!bottomOnly) top = top + diffHeight - avgHeight / 2
          if (!topOnly) bottom = bottom - diffHeight + avgHeight / 2
          renderHeight = avgHeight
        }
      }
      // With the average line on, the config colour replaces the data set's colours for every bar.
      if (drawAvgLine) {
        avgLineConfig?.also { avgLineConfig ->
          mRenderPaint.color = avgLineConfig.barColor
        }
      }

      val hasValue = (e?.y ?: 0f) > 0
      if (hasValue) {
        // maxPoint keeps the lowest bottom edge on screen and minPoint the highest top edge,
        // counting only bars with a positive y.
        if (maxPoint.y == 0f || bottom > maxPoint.y) {
          maxPoint.x = left + renderWidth / 2
          maxPoint.y = bottom
        }

        if (minPoint.y == 0f || top < minPoint.y) {
          minPoint.x = left + renderWidth / 2
          minPoint.y = top
        }
      }

      if (e == null) {
        canvas.drawRect(left, top, right, bottom, mRenderPaint)
      } else {
        if (e.drawRadiusTop && e.drawRadiusBottom) {
          canvas.drawRoundRect(left, top, right, bottom, radius, radius, mRenderPaint)
        } else {
          when {
            topOnly -> {
              // Clipping to the bar and drawing the rounded rect one radius past the bottom hides
              // the lower corners, so only the top stays rounded; bottomOnly mirrors this.
              canvas.withSave {
                roundClipPath.reset()
                roundClipPath.addRect(left, top, right, bottom, Path.Direction.CW)
                clipPath(roundClipPath)
                canvas.drawRoundRect(left, top, right, bottom + radius, radius, radius, mRenderPaint)
              }
            }
            bottomOnly -> {
              canvas.withSave {
                roundClipPath.reset()
                roundClipPath.addRect(left, top, right, bottom, Path.Direction.CW)
                clipPath(roundClipPath)
                canvas.drawRoundRect(left, top - radius, right, bottom, radius, radius, mRenderPaint)
              }
            }

            else -> {
              canvas.drawRect(left, top, right, bottom, mRenderPaint)
            }
          }
        }
      }

      val avg = e?.avgY ?: 0f
      if (drawAvgLine && avgLineConfig != null && hasValue && avg > 0f) {
        val centerX = left + renderWidth / 2
        // Places the average proportionally between the bar's ends: maxY 120, minY 80, avgY 110
        // and a 40 px height give 40 / 40 * 10 = 10 px below the top. Equal maxY and minY put the
        // point at the top.
        val centerY = top + if (e != null && e.maxY != e.minY) renderHeight /
            (e.maxY - e.minY) * (e.maxY - e.avgY)
        else 0f

        avgPoints += centerX to centerY
      }
      i += 4
    }
    if (drawAvgLine) {
      avgLineConfig?.also { avgLineConfig ->
        val strokeWidth = avgLineConfig.lineWidth
        val lastColor = avgLineConfig.lineColor

        avgLinePaint.color = lastColor
        avgLinePaint.strokeWidth = strokeWidth
        avgLinePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = strokeWidth
        strokePaint.color = lastColor

        avgLinePath.reset()
        // Joins the points in the order they were collected, which is left to right across the
        // bars.
        avgPoints.forEachIndexed { index, pair ->
          if (index == 0) avgLinePath.moveTo(pair.first, pair.second)
          else avgLinePath.lineTo(pair.first, pair.second)
        }
        canvas.drawPath(avgLinePath, avgLinePaint)
        // The white discs cover the line under each point before the coloured ring of circleRadius
        // is stroked on top.
        avgPoints.forEach { pair ->
          canvas.run {
            drawCircle(pair.first, pair.second, renderWidth / 2f, dotFillPaint)
            drawCircle(pair.first, pair.second, renderWidth * 0.4f, dotFillPaint)
            drawCircle(pair.first, pair.second, avgLineConfig.circleRadius, strokePaint)
          }
        }
      }
    }
    // Each ring sits half a bar width inside an extreme edge, with a radius of half the last range
    // bar's width, so it fits the rounded end.
    if (drawMinMaxDot && !drawAvgLine) {
      with(strokePaint) {
        // Falls back to 3 dp when no config has been copied from a CommonBarChart.
        strokeWidth = avgLineConfig?.dotCircleStrokeWidth ?: 3.dpFloatToPx()
        color = Color.WHITE
      }
      canvas.drawCircle(maxPoint.x, maxPoint.y - renderWidth / 2, renderWidth / 2, strokePaint)
      canvas.drawCircle(minPoint.x, minPoint.y + renderWidth / 2, renderWidth / 2, strokePaint)
    }
  }

  /**
   * Left empty so no highlight is drawn over the bars; CommonBarChart shows the guide line and the
   * marker instead.
   */
  override fun drawHighlighted(canvas: Canvas?, indices: Array<Highlight>?) {}
}
