/*
 * Builds and shows a CommonDialog that cannot be dismissed with the back key or by touching
 * outside it. The caller's confirm and cancel lambdas are wired to the positive and negative
 * buttons. The default button labels are read from string resources on each call. The short form
 * passes title, content and callbacks through to the full form and keeps all other defaults.
 */
package com.caldatro.lib_common.utils

import android.app.Activity
import com.caldatro.lib_common.base.CommonDialog
import resources.StringRes

object DialogUtil {

    fun showDefaultDialog(
        activity: Activity,
        title: String = "",
        content: String = "",
        isSingleButton: Boolean = false,
        negativeStr: String = ResourceUtils.getString(StringRes.common_cancel),
        positiveStr: String = ResourceUtils.getString(StringRes.common_confirm),
        confirm: () -> Unit,
        cancel: () -> Unit = {}
    ): CommonDialog {
        // Turning off cancel and outside touch leaves the buttons as the only user action.
        val mDialog = CommonDialog.Builder(activity)
            .setTitle(title)
            .setContent(content)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setSingleButton(isSingleButton)
            .setNegativeText(negativeStr)
            .setPositiveText(positiveStr)
            .setPositiveClickListener { _ -> confirm() }
            .setNegativeClickListener { _ -> cancel() }
            .build()
        mDialog.show()
        // The dialog is returned already shown, so callers can dismiss it themselves later.
        return mDialog
    }

    fun showFastDefaultDialog(
        activity: Activity,
        title: String = "",
        content: String = "",
        confirm: () -> Unit,
        cancel: () -> Unit = {}
    ) {
        // The dialog is not returned here, so callers of this form cannot dismiss it themselves.
        showDefaultDialog(activity, title, content, confirm = confirm, cancel = cancel)
    }

}
