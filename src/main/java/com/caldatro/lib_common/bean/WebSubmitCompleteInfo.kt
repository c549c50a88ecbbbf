/*
 * Holds a submit result as a success flag and a mutable message.
 */
package com.caldatro.lib_common.bean

data class WebSubmitCompleteInfo(var message: String, val success: Boolean)
