/*
 * Bottom-sheet dialog fragment that inflates a data-binding layout, gives the binding to
 * viewCreatedAction, and adjusts the window and sheet in onStart. A showing flag is set in show
 * and cleared in onDismiss, so dismiss does nothing when the fragment is not shown. The sheet
 * height comes from the window params after layoutParamsAction runs, and the sheet always opens
 * expanded.
 */
package com.caldatro.lib_common.base

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brarivia.hayloufun.R

open class BaseDialogFragment<T : ViewDataBinding?>(
    private val layoutId: Int,
    private val cancelable: Boolean,
    private val layoutParamsAction: (WindowManager.LayoutParams.() -> Unit)?,
    private val viewCreatedAction: (T.(DialogFragment) -> Unit)?
) : BottomSheetDialogFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: T? = null
    private var showing = false

    /**
     * Makes the dialog cancelable and registers no view-created action.
     */
    constructor(
        layoutId: Int,
        layoutParamsAction: (WindowManager.LayoutParams.() -> Unit)?
    ) : this(
        layoutId,
        true,
        layoutParamsAction,
        null
    )

    override fun dismiss() {
        if (!showing) return
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    fun showFragment(manager: FragmentManager) {
        // Uses the concrete subclass's class name as the fragment tag.
        show(manager, this::class.java.name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = cancelable
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        showing = false
        super.onDismiss(dialog)
    }


    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            val windowParams = window.attributes
            // Resets to WRAP_CONTENT before layoutParamsAction, so the action's own height wins.
            windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParamsAction?.invoke(windowParams)

            val context = requireContext()
            val dialog = dialog as BottomSheetDialog?
            //获取低容器
            var height = windowParams.height
            val bottomSheet = dialog!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            val layoutParams = bottomSheet.layoutParams
            // WRAP_CONTENT becomes MATCH_PARENT (-1), which fails the height > 0 check, so the
            // sheet keeps its own height. MATCH_PARENT becomes the full screen height in pixels,
            // because ×100/100 leaves it unchanged. A positive value such as 800 is applied as is.
            when (height) {
                ViewGroup.LayoutParams.MATCH_PARENT -> {
                    val dm = DisplayMetrics()
                    (context as Activity).windowManager.defaultDisplay.getMetrics(dm)
                    height = dm.heightPixels * 100 / 100
                }
                ViewGroup.LayoutParams.WRAP_CONTENT -> height = ViewGroup.LayoutParams.MATCH_PARENT
                //指定
            }
            if (height > 0) {
                layoutParams.height = height
                bottomSheet.layoutParams = layoutParams
            }
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assumes onCreateView has already filled in binding.
        viewCreatedAction?.invoke(binding!!, this)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Closes any current showing first; this does nothing if the fragment is not shown.
        dismiss()
        showing = true
        // Removes the already-added instance in its own transaction before adding it again.
        if (isAdded) {
            val ft = manager.beginTransaction()
            ft.remove(this)
            ft.commit()
        }
        super.show(manager, tag)
    }
}
