/*
 * Dial list delegate that reports a fixed item size in pixels, converted from dp once at
 * construction, and keeps the inflated view's layout params as they are.
 */
package app.device.dial

import android.view.ViewGroup
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.module_device.dial.ui.item.DialViewDelegate

class DialMarginDelegate() : DialViewDelegate() {

    /**
     * Both are fixed at construction; itemWidth returns TOP_HEIGHT and itemHeight returns
     * BOTTOM_HEIGHT.
     */
    val TOP_HEIGHT = dpIntToPx(68).toFloat()
    val BOTTOM_HEIGHT = dpIntToPx(79).toFloat()

    override val itemWidth: Float get() = TOP_HEIGHT

    override val itemHeight: Float get() = BOTTOM_HEIGHT

    override fun onItemViewInflated(view: ViewGroup) {
        // The cast throws unless the inflated view already carries ViewGroup.MarginLayoutParams.
        view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams)
    }
}
