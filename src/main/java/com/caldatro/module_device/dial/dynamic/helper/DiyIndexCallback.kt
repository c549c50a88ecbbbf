/*
 * Turns the device's list of dial names into the lowest free diy index and resumes a waiting
 * coroutine with it. Names containing JW_diy are parsed for their number, and a failed query
 * resumes with 0.
 */
package com.caldatro.module_device.dial.dynamic.helper

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.StringListCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class DiyIndexCallback(private val continuation: Continuation<Int>) : StringListCallback() {
    override fun onFail(errorCode: Int) {
        continuation.resume(0)
    }

    override fun onSuccess(names: MutableList<String>?) {
        val takenIndex = arrayListOf<Int>()
        names?.forEach {
            if (it.contains("JW_diy")) {
                val indexString = it.replace("JW_diy", "").replace("\u0000", "")
                val index = indexString.toInt()
                takenIndex.add(index)
            }
        }

        // Example: JW_diy0 and JW_diy1 give 2; if all of 0..10000 are taken, it falls back to 0.
        val index = (0..10000).firstOrNull { !takenIndex.contains(it) } ?: 0

        continuation.resume(index)
    }
}
