package com.brarivia.lib_base.ui

/**
 * A screen that shows the loading dialog: [showLoading] with a message, whether a tap outside
 * closes it and after how many ms it closes by itself (0 or less: never); the defaults are those
 * of LoadingData.
 */
interface LoadingCapable {
    fun showLoading(msg: String = "", cancelable: Boolean = false, delayCloseTime: Long = 30000L)

    fun showLoadingAutoDismiss(msg: String, mills: Long)
}
