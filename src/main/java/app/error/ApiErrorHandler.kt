/*
 * Adapts the shared API exception handling into a function value that takes a code and a message.
 */
package app.error

import com.brarivia.lib_base.entity.handlingApiExceptions

/**
 * API错误统一处理器
 */
class ApiErrorHandler : (Int?, String?) -> Unit {
    override operator fun invoke(code: Int?, message: String?) {
        // 统一错误处理
        handlingApiExceptions(code, message)
    }
}
