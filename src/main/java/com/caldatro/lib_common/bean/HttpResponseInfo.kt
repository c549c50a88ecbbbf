package com.caldatro.lib_common.bean

/** A failed request as the web page's failure callback receives it (JSON). */
data class HttpResponseInfo(val code: String, val msg: String)
