package toast

import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import app.ui.builder.ViewFactory
import notice.TabItem

/**
 * Shows a tip as a Toast whose view comes from the tip's view factory, with the text in the view's
 * android:id/message TextView, or else its first TextView. The last toast is cancelled first, so
 * tips do not queue up.
 */
class ApplicationDelegate(private val application: Application) {
    private var last: Toast? = null

    @Suppress("DEPRECATION")
    fun show(tip: TabItem) {
        val context: Context = ActivityTracker.getInstance().foregroundActivity ?: application
        val factory: ViewFactory<*>? = tip.layout
        val toast = Toast(context)
        if (factory == null) {
            toast.setText(tip.title)
        } else {
            val view = factory.createView(context)
            (view.findViewById<View>(android.R.id.message) as? TextView ?: firstText(view))?.text = tip.title
            toast.view = view
            toast.setGravity(factory.gravity, factory.paddingLeft, factory.paddingTop)
        }
        toast.duration = if (tip.duration == 1) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        last?.cancel()
        last = toast
        toast.show()
    }

    private fun firstText(view: View): TextView? {
        if (view is TextView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                firstText(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
