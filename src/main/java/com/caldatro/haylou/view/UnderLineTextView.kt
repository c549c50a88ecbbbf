/*
 * Text view that paints a bar along its bottom edge over the drawn text. The bar uses selectColor
 * when isDrawUnderLine is true and unselectColor otherwise.
 */
package com.caldatro.haylou.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.caldatro.haylou.utils.AppUtils2

class UnderLineTextView(context: Context, attrs: AttributeSet) :
    AppCompatTextView(context, attrs) {

    val paint = Paint();
    val space: Int;
    /**
     * The setter invalidates, so toggling the flag redraws the bar at once.
     */
    var isDrawUnderLine: Boolean = false
        set(v) {
            field = v;
            invalidate();
        };
    /**
     * Changing either color does not invalidate; it shows on the next redraw.
     */
    var selectColor: Int;
    var unselectColor: Int;

    init {
        paint.isAntiAlias = true//消除锯齿
        paint.style = Paint.Style.STROKE

        selectColor = Color.parseColor("#ffffff");
        unselectColor = Color.parseColor("#0fffffff");

        paint.color = unselectColor
        // FILL overrides the STROKE set above, so drawRect paints a solid bar.
        paint.style = Paint.Style.FILL
        // The bar height is 2dp converted to pixels.
        space = AppUtils2.dpToPx(2f);
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas);

        // The color is picked on every draw, so it follows the current flag and colors.
        paint.color = if (isDrawUnderLine) selectColor else unselectColor;

        // The bar spans the full width and ignores padding. Example: height 40px with space 4px
        // fills rows 36 to 40.
        canvas.drawRect(
            0f,
            (height - space).toFloat(),
            width.toFloat(),
            height.toFloat(),
            paint
        )


    }

}
