/*
 * Shows a bottom sheet dialog in the module's sheet style that opens fully expanded, with its peek
 * height set to a resource-defined fraction of the screen height. The height and the expanded
 * state are set once on the new dialog's behaviour, and again in onStart on the sheet that hosts
 * the fragment's view.
 */
package com.caldatro.module_home.v2.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.roundToInt
import com.brarivia.hayloufun.R

open class SmartBottomSheetDialogFragment : BottomSheetDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onCreateDialog, so the theme passed below is already this style.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        //设置顶部展示距离
        val metrics = resources.displayMetrics
        val pixelHeight = metrics.heightPixels
        // Screen height is passed as both base and parent base, so a plain or p-suffixed fraction
        // scales the same way; for example, 0.5 on a 2000-pixel screen gives 1000.
        val peekHeight = resources.getFraction(
            R.fraction.bottom_sheet_bottom_peek_height_fraction, pixelHeight, pixelHeight
        ).roundToInt()

        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.behavior.setPeekHeight(peekHeight)
        dialog.behavior.setState(BottomSheetBehavior.STATE_EXPANDED)

        return dialog
    }

    override fun onStart() {
        super.onStart()

        val behavior = BottomSheetBehavior.from(requireView().parent as View)
        val metrics = resources.displayMetrics
        val pixelHeight = metrics.heightPixels
        val peekHeight = resources.getFraction(
            R.fraction.bottom_sheet_bottom_peek_height_fraction, pixelHeight, pixelHeight
        ).roundToInt()
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        behavior.setPeekHeight(peekHeight)
    }
}
