/*
 * Draws a run of text as a replacement span with horizontal padding, a baseline offset and an
 * optional colour. getSize reserves room for the padded width, and draw paints inside that room.
 */
package app.text.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

class ColorReplacementSpan(
    val leftPadding: Int,
    val rightPadding: Int,
    val baselineShift: Int,
    val textColor: Int?
) : ReplacementSpan() {

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Text measured at 40.7px with paddings 6 and 4 gives 40 + 6 + 4 = 50, since the width is
        // truncated before the paddings are added.
        return (paint.measureText(text, start, end).toInt()) + leftPadding + rightPadding
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        if (text == null) return
        val defaultColor = paint.color
        textColor?.let {
            paint.color = it

        }
        canvas.drawText(text, start, end, x + leftPadding, y.toFloat() + baselineShift, paint);
        // The Paint is shared with the rest of the line, so the original colour is restored.
        paint.color = defaultColor
    }
}
