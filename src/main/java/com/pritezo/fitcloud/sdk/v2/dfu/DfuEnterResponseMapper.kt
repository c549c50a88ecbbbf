package com.pritezo.fitcloud.sdk.v2.dfu

import com.pritezo.fitcloud.sdk.exception.FcDfuException
import io.reactivex.rxjava3.functions.Function

/** The watch answers the enter-DFU request with 0, or with a mode error code (2 is low battery). */
internal object DfuEnterResponseMapper : Function<Int, Int> {
    override fun apply(t: Int): Int {
        if (t != 0) throw FcDfuException.mode(t)
        return t
    }
}
