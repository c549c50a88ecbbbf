/*
 * Dialog whose show() does nothing if its context, or the base context of a ContextWrapper, is an
 * Activity that is finishing or destroyed.
 */
package com.caldatro.lib_common.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import androidx.annotation.StyleRes

open class BaseDialog(context: Context, @StyleRes themeId: Int) : Dialog(context, themeId) {

    private fun isFinish(activity: Activity): Boolean {
        if (activity.isFinishing) {
            return true
        }
        return if (activity.isDestroyed) {
            true
        } else false
    }

    override fun show() {
        if (context is Activity) {
            if (isFinish(context as Activity)) return
        } else if (context is ContextWrapper && (context as ContextWrapper).baseContext is Activity && isFinish(
                (context as ContextWrapper).baseContext as Activity
            )
        ) return
        super.show()
    }
}
