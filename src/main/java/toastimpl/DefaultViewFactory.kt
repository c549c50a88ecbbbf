/*
 * Builds a toast view in code: a centred white 14sp TextView with padding on a rounded,
 * translucent black background.
 */
package toastimpl

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import app.ui.builder.ViewFactory

/**
 * The plain toast look: white text on a dark rounded box, centred.
 */
class DefaultViewFactory : ViewFactory<TextView> {
    override fun createView(context: Context): TextView {
        val dp = context.resources.displayMetrics.density
        val view = TextView(context)
        // With Android's message id, code that looks up the text by that id finds this view
        // itself.
        view.id = android.R.id.message
        view.setTextColor(Color.WHITE)
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        view.gravity = Gravity.CENTER
        view.setPadding((24 * dp).toInt(), (12 * dp).toInt(), (24 * dp).toInt(), (12 * dp).toInt())
        view.background = GradientDrawable().apply {
            // An alpha of 0xCC is 204 of 255, about 80 percent opaque. Sizes scale by density, so
            // a 10 dp radius is 30 px at density 3.
            setColor(0xCC000000.toInt())
            cornerRadius = 10 * dp
        }
        return view
    }

    override fun getAlpha(): Float = 1f
}
