/*
 * Runs a suspending API call and turns its outcome into one of the Api...Response subclasses, so
 * callers branch on the returned type instead of catching. A response whose isSuccess is true
 * becomes ApiSuccessResponse carrying data, code, message and the request tag. A business failure
 * goes either to handlingApiExceptions or to the private log, and becomes ApiFailedResponse. A
 * thrown exception is logged and becomes ApiErrorResponse, except cancellation, which is rethrown.
 * Both private helpers write through Logger2 only while OtaFileUtils.logConfig is set.
 */
package com.brarivia.lib_base.base

import logging.Logger2
import com.caldatro.module_device.util.ext.OtaFileUtils
import com.brarivia.lib_base.entity.ApiEmptyResponse
import com.brarivia.lib_base.entity.ApiErrorResponse
import com.brarivia.lib_base.entity.ApiFailedResponse
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.entity.errorMsg
import com.brarivia.lib_base.entity.getApiErrorMsg
import com.brarivia.lib_base.entity.handlingApiExceptions
import com.brarivia.lib_base.entity.handlingExceptions
import java.io.PrintWriter
import java.io.StringWriter
import java.net.ConnectException
import java.net.UnknownHostException
import java.security.cert.CertPathValidatorException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/**封装业务请求，校验API响应
 * 统一处理请求返回的 ApiLsResponse 数据，转换为对应的 Api...Response
 */
open class BaseRepository {

    /**
     * 请求调用
     *
     * @param reqTag             请求TAG
     * @param showError          业务失败时交给 handlingApiExceptions 处理，否则只记录错误信息
     * @param handlingExceptions 网络异常或证书异常时交给 handlingExceptions 处理
     */
    suspend fun <T> executeHttp(
        reqTag: String,
        showError: Boolean = true,
        handlingExceptions: Boolean = true,
        call: suspend () -> ApiLsResponse<T>
    ): ApiLsResponse<T> {
        //catch（异常）进行捕获处理，返回ApiErrorResponse对象
        val invoke = runCatching {
            // runCatching also catches CancellationException; it is rethrown below so
            // cancellation propagates.
            call()
        }
        if (invoke.isSuccess) {
            val rl = invoke.getOrNull()
            return if (rl!!.isSuccess) {
                // The data is cast to T without a check, so a mismatched type only fails where the
                // caller uses the value.
                ApiSuccessResponse(rl.data as T).apply {
                    errorCode = rl.errorCode
                    errorMsg = rl.errorMsg
                    this.reqTag = reqTag
                }
            } else {
                if (showError) {
                    handlingApiExceptions(rl.errorCode, rl.errorMsg, reqTag)
                } else {
                    handleHttpError(reqTag, rl.errorCode, rl.errorMsg)
                }

                // The message comes from the getApiErrorMsg lookup for the code and falls back to
                // the code itself, e.g. an unmapped 401 gives "Error[401]"; the server's errorMsg
                // is not used in the returned object.
                ApiFailedResponse<T>(
                    rl.errorCode,
                    getApiErrorMsg(rl.errorCode)?.errorMsg()
                        ?: "Error[${rl.errorCode}]"
                )
            }
        } else {
            val tr = invoke.exceptionOrNull() ?: return ApiEmptyResponse()
            if (tr is CancellationException) throw tr
            val isUnknownHost: Boolean = tr is UnknownHostException
            // UnknownHostException, HttpException and ConnectException count as network failures;
            // any other throwable prints its stack trace here and has it copied into sw in the
            // next step, so the log line carries it.
            if (!(isUnknownHost || tr is HttpException || tr is ConnectException)) tr.printStackTrace()
            val sw = StringWriter()
            val isOtherError: Boolean =  (!(isUnknownHost || tr is HttpException || tr is ConnectException)).also { other ->
                if (other) tr.printStackTrace(PrintWriter(sw))
            }
            // 只有网络异常或证书异常才交给 handlingExceptions 处理
            val isHandleError = !isOtherError || tr is CertPathValidatorException

            // Every failure except cancellation is logged, whether or not it is handed on below.
            handleExceptionError(reqTag, tr, sw)

            // Only the three network types and a CertPathValidatorException thrown directly
            // (causes are not inspected) reach handlingExceptions; e.g. a parse error thrown by
            // call() is only logged. The returned ApiErrorResponse is the same either way.
            return if (handlingExceptions && isHandleError) {
                handlingExceptions(tr)
                ApiErrorResponse(tr)
            } else {
                ApiErrorResponse(tr)// 请求失败，返回 ApiErrorResponse 对象
            }
        }
    }

    /**
     * Logs a business failure when showError is false; nothing is written while
     * OtaFileUtils.logConfig is null.
     */
    private fun handleHttpError(reqTag: String, errorCode: Int?, errorMsg: String?) {
        val msg = "handleHttpError req($reqTag) err:$errorCode $errorMsg "
        if (OtaFileUtils.logConfig != null) {
            Logger2.error(null, msg)
        }
    }

    /**
     * Logs a thrown failure; sw holds the stack trace for unexpected errors and is empty for the
     * three network exception types.
     */
    private fun handleExceptionError(reqTag: String, t: Throwable, sw: StringWriter) {
        val msg = "handleHttpError:$reqTag ${t.message} $sw"
        if (OtaFileUtils.logConfig != null) {
            Logger2.error(null, msg)
        }
    }

}
