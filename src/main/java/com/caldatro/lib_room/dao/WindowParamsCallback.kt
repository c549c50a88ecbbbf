package com.caldatro.lib_room.dao

import android.view.Gravity
import android.view.WindowManager
import app.context.AppContextHolder
import math.FloatRounder
import com.brarivia.hayloufun.R

/**
 * Shared callback whose behaviour is selected by [strategy].
 */
class WindowParamsCallback(
    private val strategy: Int,
) : Function1<Any?, Any?> {
    /**
     * strategy 0 and 1 cast target. Any other strategy only reports, as a Boolean, whether target
     * is null.
     */
    // branches no code constructs and that name another version's members are dropped
    override fun invoke(target: Any?): Any? = when (strategy) {
        1 -> {
            val params = target as WindowManager.LayoutParams
            val resources = AppContextHolder.sContext.resources
            val screenHeight = resources.displayMetrics.heightPixels
            // Both bases are the screen height, so the fraction applies to it either way. For
            // example, 50% of 2000 px gives 1000 px before rounding.
            val targetHeight = FloatRounder.toPixels(
                resources.getFraction(R.fraction.bottom_sheet_picker_height_fraction, screenHeight, screenHeight)
            )
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = targetHeight
            // The window is full width and anchored to the bottom edge.
            params.gravity = Gravity.BOTTOM
            Unit
        }
        else -> target == null
    }
}
