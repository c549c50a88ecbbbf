/*
 * A toggle button that can draw a divider drawable along its bottom edge. The constructor reads
 * the show flag, the drawable and the height from styled attributes. onDraw then paints the
 * divider over the normal button content.
 */
package com.brarivia.lib_base.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.core.content.ContextCompat
import app.attrs.StyleableIds
import com.brarivia.hayloufun.R

class LineDividerTextView : AppCompatToggleButton {

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        val array = context.obtainStyledAttributes(attrs, StyleableIds.fourthGroup, defStyleAttr, 0)
        // index 2: show divider, 0: divider drawable, 1: divider height
        showDivider = array.getBoolean(2, false)
        // Falls back to the shape_devider drawable when the attribute gives none.
        lineDivider = array.getDrawable(0)
            ?: ContextCompat.getDrawable(context, R.drawable.shape_devider)
        lineDividerHeight =
            array.getDimensionPixelSize(1, 1)
        array.recycle()
        init()
    }

    private fun init() {}
    /**
     * These initializers run during the super call, before the constructor body, so the attribute
     * values assigned there are not overwritten.
     */
    private var mRect = Rect()
    private var showDivider = false
    private var lineDivider: Drawable? = null
    private var lineDividerHeight = 0

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (showDivider && lineDivider != null) {
            var height = lineDividerHeight
            val drawable = lineDivider!!
            // A height of exactly 1, which is also the default when the attribute is unset,
            // switches to the drawable's intrinsic height.
            if (height == 1) {
                height = drawable.intrinsicHeight
            }
            // Example: a 48px-tall view with a 2px divider gets bounds with top 46 and bottom 48,
            // across the full width.
            drawable.setBounds(
                0, this.height - height, width, this.height
            )
            drawable.draw(canvas)
        }

    }

}
