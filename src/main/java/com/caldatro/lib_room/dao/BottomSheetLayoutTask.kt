/*
 * Sizes a window's LayoutParams for a bottom sheet: it spans the full width, is anchored to the
 * bottom edge, and takes its height from a resource fraction of the screen height.
 */
package com.caldatro.lib_room.dao

import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import app.context.AppContextHolder
import com.brarivia.hayloufun.R
import kotlin.math.roundToInt

class BottomSheetLayoutTask(
    val kind: Int,
) : (Any?) -> Any? {
          // branches no code constructs and that name another version's members are dropped
          override operator fun invoke(p1: Any?): Any? = when (kind) {
            else -> {
                val lp = p1 as WindowManager.LayoutParams
                val resources = AppContextHolder.sContext.resources
                val heightPixels = resources.displayMetrics.heightPixels
                // Base and pbase are both heightPixels, so the fraction scales the screen height
                // either way. For example, 0.5 on a 2000-pixel screen gives 1000 pixels, rounded
                // to the nearest integer.
                val maxHeight = resources.getFraction(R.fraction.bottom_sheet_picker_height_fraction, heightPixels, heightPixels).roundToInt()
                lp.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = maxHeight
                    gravity = Gravity.BOTTOM
                }
                Unit
            }
        }
      }
