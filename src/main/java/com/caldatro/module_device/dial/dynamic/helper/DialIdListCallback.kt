/*
 * Picks the lowest custom dial id the watch does not yet use and resumes the waiting coroutine
 * with it.
 */
package com.caldatro.module_device.dial.dynamic.helper

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.StringListCallback
import com.caldatro.lib_common.ktx.toIntOrZero
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.text.replace
import kotlin.text.startsWith

class DialIdListCallback(private val continuation: Continuation<Int>) : StringListCallback() {
    override fun onFail(code: Int) {
        // A failed query resumes with 0, as does a full id range.
        continuation.resume(0)
    }

    override fun onSuccess(names: MutableList<String>?) {
        val list = mutableListOf<Int>()
        names?.forEach {
            if (it.startsWith("JW_diy")) {
                // Only JW_diy names count, and the prefix and NUL padding are stripped, so
                // JW_diy12 gives 12.
                list.add(it.replace("JW_diy", "").replace("\u0000", "").toIntOrZero())
            }
        }
        // first id in 0..10000 not yet used on the watch, 0 if all are taken
        for (i in 0 .. 10000) {
            if (!list.contains(i)) {
                continuation.resume(i)
                return
            }
        }
        continuation.resume(0)
    }
}
