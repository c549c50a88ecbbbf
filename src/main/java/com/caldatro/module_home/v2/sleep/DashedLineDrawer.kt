/*
 * Draws a vertical dashed line down the left edge of a Compose canvas. An instance is itself a
 * (DrawScope) -> Unit, so it fits wherever a draw lambda is expected. The dp values are turned
 * into pixels on every call, using the density of the scope.
 */
package com.caldatro.module_home.v2.sleep

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

// Draws a vertical dashed line over the full canvas height, offset by half the stroke width
class DashedLineDrawer(
    private val dashOn: Float,
    private val dashOff: Float,
    private val strokeWidth: Float,
    private val color: Color
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.apply {
            val dashPathEffect = PathEffect.dashPathEffect(
                intervals = floatArrayOf(dashOn.dp.toPx(), dashOff.dp.toPx()),
                phase = 0f // Initial offset for the dash pattern
            )

            val widthPx = strokeWidth.dp.toPx()
            // A stroke centred at x = 0 would lose its left half outside the canvas.
            val startX = widthPx / 2
            val endX = startX
            val startY = 0f
            val endY = size.height

            drawLine(
                color = color,
                start = Offset(startX, startY),
                end = Offset(endX, endY),
                strokeWidth = widthPx,
                pathEffect = dashPathEffect
            )
        }
    }
}
