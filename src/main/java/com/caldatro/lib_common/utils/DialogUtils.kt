/*
 * Shows a CommonDialog whose title, content and button labels come from the caller, with the app's
 * cancel and confirm strings as default labels. showFragmentDialog forwards to showCommonDialog,
 * keeping every other argument at its default.
 */
package com.caldatro.lib_common.utils

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.Utils
import com.caldatro.lib_common.base.CommonDialog
import com.brarivia.hayloufun.R

object DialogUtils {


    /**
     * The default labels are read through Utils.getApp() on every call that leaves them out.
     */
    fun showCommonDialog(
        activity: Activity,
        title: String = "",
        content: String = "",
        isCanCelable : Boolean = false,
        cancelText: String = Utils.getApp().getString(R.string.common_cancel),
        confirmText: String = Utils.getApp().getString(R.string.common_confirm),
        onNegative: () -> Any? = { },
        onPositive: () -> Any? = { }
    ) {
        // Each call builds a new dialog and shows it at once; nothing is returned, so the caller
        // holds no reference to dismiss it later.
        CommonDialog.Builder(activity)
            .setTitle(title)
            .setContent(content)
            .setPositiveText(confirmText)
            .setNegativeText(cancelText)
            .setPositiveClickListener { onNegative.invoke() }
            .setNegativeClickListener { onPositive.invoke() }
            .setSingleButton(isCanCelable)
            .setCanceledOnTouchOutside(false)
            .setCancelable(false)
            .build().show()
    }

    fun showFragmentDialog(
        activity: FragmentActivity,
        title: String = "",
        content: String = "",
        onNegative: () -> Any?
    ){
        // Passes onNegative by name with an empty onPositive, so only title, content and that
        // callback come from the caller.
        showCommonDialog(
            activity,
            title,
            content,
            onPositive = { },
            onNegative = onNegative
        )
    }
}
