package com.caldatro.module_device.dial.dynamic

/** Progress and outcome of sending a dial (watch face) to the watch. */
interface SendDialListener {
    /** The dial named [dialName] is on the watch. */
    fun onSuccess(dialName: String)

    fun onFail(code: Int, msg: String)

    /** [percent] of the dial sent, 0..100. */
    fun onProgress(percent: Int)
}
