/*
 * Three result cases: a resolution with an optional IntentSender, a failure, or a shared empty
 * singleton.
 */
package app.device

import android.content.IntentSender

/** 结果状态 */
sealed class IntentResult {
    // macAddress 只做非空校验，不保存
    class ResolutionResult(macAddress: String, val intentSender: IntentSender?) : IntentResult()
    class FailedResult : IntentResult()
    object EmptyResult : IntentResult()
}
