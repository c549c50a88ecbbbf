/*
 * Shows the target activity's loading dialog, then starts the file view model upload with both
 * flags unchanged.
 */
package com.caldatro.lib_common.base

class FileLoadRunnable(
    private val target: WebViewActivity,
    private val arg1: Boolean,
    private val arg2: Boolean
) : Runnable {
    override fun run() {
        with(target) {
            showLoadingDialog("", false)
            mFileViewmodel.uploadFile(arg1, arg2)
        }
    }
}
