/*
 * Handles an SDK initialisation failure reported as an ErrorCode; every kind value takes the same
 * branch. It retries by posting initWithDeviceInfo with the captured device info to the
 * initializer's main handler. The retry count lives in the initializer's attempts field, so it is
 * shared across failures. After five retries it stops. Only if a health analysis callback is
 * registered does it log the numeric code with FenvaBexHelper.lastDeviceKey and then clear that
 * key.
 */
package com.caldatro.lib_room.dao

import ai.flash.task.AFlashInitializer
import app.fenvabex.FenvaBex
import com.prisavan.ai.handler.model.AiDeviceInfo
import com.caldatro.haylou.service.watch.prisavan.FenvaBexHelper
import com.qw.lib.data.ErrorCode
import kotlin.math.pow
import rf.LogExporter

/**
 * Single-argument callback shared by several call sites; [kind] selects the action that runs on the
 * captured [receiver] and [payload].
 */
class MultiErrorLambda(
    val kind: Int,
    val receiver: Any?,
    val payload: Any?,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    // branches no code constructs and that name another version's members are dropped
    public override operator fun invoke(p1: Any?): Any? = when (kind) {
        else -> { val initializer = receiver as AFlashInitializer; val info = payload as AiDeviceInfo; val code = p1 as ErrorCode
                    FenvaBex.logInfo("AFlashInitSDK", "Init Failure: $code")
                    val attempt = initializer.attempts
                    // attempts is read before it is incremented, so values 0 to 4 retry, and the
                    // fifth retry waits 2^4 × 2000 = 32000ms.
                    if (attempt < 5) {
                        initializer.attempts = attempt + 1
                        // Exponential backoff: 2000ms, 4000ms, 8000ms, ...
                        val delay = (2.0.pow(attempt.toDouble()) * 2000.0).toLong()
                        FenvaBex.logInfo("AFlashInitSDK", "Retry #${initializer.attempts} in ${delay}ms")
                        initializer.mainHandler.postDelayed({ initializer.initWithDeviceInfo(info) }, delay)
                    } else {
                        FenvaBex.logInfo("AFlashInitSDK", "Max retry attempts (5) reached")
                        if (FenvaBex.getInstance().healthAnalysisCallback != null) {
                            val intCode = try {
                                // A code that is not a plain integer is logged and reported as -1.
                                Integer.parseInt(code.code)
                            } catch (e: Exception) {
                                FenvaBex.logInfo("AFlashInitSDK", "转错误码失败：$code, 异常：$e")
                                -1
                            }
                            LogExporter.writeLog("FenvaBex initDeviceInfo  " + intCode + " " + FenvaBexHelper.lastDeviceKey, 4)
                            FenvaBexHelper.lastDeviceKey = ""
                        }
                    }
                    Unit
        }
    }
}
