/*
 * Groups a method, path, two callback names and an untyped payload; only method is mutable.
 */
package com.caldatro.lib_common.bean

data class SubmitInfo(
    var method: String,
    val path: String,
    val successCallback: String,
    val failCallback: String,
    val data: Any
)
