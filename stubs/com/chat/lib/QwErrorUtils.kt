// Stand-in for the AI SDK's error helper com.chat.lib.QwErrorUtils (vendor SDK, not served): hands a
// numeric code and its message to a failure callback as the SDK's ErrorCode; a server response's
// body goes to the success callback as ApiLsResponse, a failed response's message to the error one.
package com.chat.lib

import com.blankj.utilcode.util.GsonUtils
import com.brarivia.lib_base.entity.ApiLsResponse
import com.qw.lib.data.ErrorCode
import okhttp3.Response

object QwErrorUtils {

    @JvmStatic
    fun onError(callback: (Any?) -> Unit, code: Int, message: String?) = callback(ErrorCode(code.toString(), message))

    @JvmStatic
    fun handleResponse(onSuccess: (ApiLsResponse<*>?) -> Unit?, onError: (String?) -> Unit?, response: Response) =
        if (response.isSuccessful) onSuccess(GsonUtils.fromJson(response.body?.string(), ApiLsResponse::class.java)) else onError(response.message)
}
