// Stand-in for the AI SDK's result helper com.chat.lib.QwResultUtils (vendor SDK, not served): hands
// a failed request's ErrorCode to its failure callback; create() makes nothing here (Unit), as the
// result it would build comes from the vendor's server.
package com.chat.lib

import com.qw.lib.data.ErrorCode
import kotlin.jvm.functions.Function1

object QwResultUtils {

    @JvmStatic
    fun handleResult(callback: Function1<Any?, Any?>, code: ErrorCode) = callback.invoke(code)

    @JvmStatic
    fun onError(callback: Function1<Any?, Any?>, code: ErrorCode) = callback.invoke(code)

    @JvmStatic
    fun create() {}
}
