package app.device.dial

import android.view.ViewGroup
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.module_device.dial.ui.item.DialViewDelegate

class DialMarginDelegate() : DialViewDelegate() {

    /**
     * Both are fixed at construction; getItemWidth returns TOP_HEIGHT and getItemHeight returns
     * BOTTOM_HEIGHT.
     */
    val TOP_HEIGHT = dpIntToPx(68).toFloat()
    val BOTTOM_HEIGHT = dpIntToPx(79).toFloat()

    override fun getItemWidth(): Float = TOP_HEIGHT

    override fun getItemHeight(): Float = BOTTOM_HEIGHT

    override fun onItemViewInflated(view: ViewGroup) {
        view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams)
    }
}
