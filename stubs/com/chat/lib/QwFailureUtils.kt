// Stand-in for the AI SDK's failure helper com.chat.lib.QwFailureUtils (vendor SDK, not served):
// hands a numeric code and its message to a failure callback as the SDK's ErrorCode.
package com.chat.lib

import com.qw.lib.data.ErrorCode

object QwFailureUtils {

    @JvmStatic
    fun onFailure(callback: (Any?) -> Unit, code: Int, message: String?) = callback(ErrorCode(code.toString(), message))
}
