/*
 * A ScrollView that handles a gesture only when its initial press lands in the lower part of the
 * content, measured as screen y plus the recorded scroll offset.
 */
package com.caldatro.hayloufun.sport.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

import com.blankj.utilcode.util.ScreenUtils

class MapScrollView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?) :
    ScrollView(
        context,
        attributeSet
    ) {
    var isIntercept = false
    var scrollYOffset = 0
    var offsetHeight = ScreenUtils.getScreenHeight() / 2

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        scrollYOffset = t
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // Decided once per press and kept for later moves. For example, a screen height of
            // 2000 gives a threshold of 1000; rawY 700 plus scroll 400 gives 1100, so the gesture
            // scrolls.
            isIntercept = ev.rawY + scrollYOffset >= offsetHeight
        }
        if (!isIntercept) {
            return false
        }
        return super.onTouchEvent(ev)
    }
}
