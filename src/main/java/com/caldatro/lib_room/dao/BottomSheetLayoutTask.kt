package com.caldatro.lib_room.dao

import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.sqlite.SQLiteConnection
import app.context.AppContextHolder
import com.brarivia.hayloufun.R
import math.FloatRounder

/**
 * Kind 0 queries HealthAnalysisDao_Impl; any other kind sizes a window to full width, a fraction
 * of screen height, pinned to the bottom.
 */
class BottomSheetLayoutTask(
    val kind: Int,
) : (Any?) -> Any? {
          override operator fun invoke(p1: Any?): Any? = when (kind) {
            0 -> HealthAnalysisDao_Impl.queryAllOrderDesc(p1 as SQLiteConnection)
            else -> {
                val lp = p1 as WindowManager.LayoutParams
                val resources = AppContextHolder.sContext.resources
                val heightPixels = resources.displayMetrics.heightPixels
                // Base and parent base are both the screen height, so plain and parent-relative
                // fractions agree, e.g. 60% of 2400px gives 1440px.
                val maxHeight = FloatRounder.round(resources.getFraction(R.fraction.bottom_sheet_picker_height_fraction, heightPixels, heightPixels))
                lp.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = maxHeight
                    gravity = Gravity.BOTTOM
                }
                Unit
            }
        }
      }
