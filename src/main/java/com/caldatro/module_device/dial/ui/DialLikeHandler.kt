/*
 * Dispatches a two-argument call by kind. Kind 0 opens the details page for a liked dial through
 * the fragment's result launcher. Kind 3 reports an error to a text-to-answer handler, and any
 * other kind passes an integer and message to a failure helper.
 */
package com.caldatro.module_device.dial.ui

import app.fenvabex.FenvaBex
import android.content.Intent
import android.os.Bundle
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.entity.DialDetail
import com.chat.lib.QwFailureUtils
import com.qw.lib.data.ErrorCode
import ai.flash.task.TextToAnswerHandler

// kind selects which wrapped callback runs.
class DialLikeHandler(
    @JvmField val receiver: Any,
    @JvmField val kind: Int
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        // branches no code constructs and that name another version's members are dropped
        when (kind) {
            0 -> {
                val fragment = receiver as LikeDialsFragment
                val detail = p1 as DialDetail
                // The dial travels as a Serializable under "DialDetail" inside the "args" bundle
                // extra, next to the details fragment's canonical name.
                val intent = Intent(fragment.requireActivity(), HostActivity::class.java)
                intent.putExtra("fragment_path", DialDetailsFragment::class.java.canonicalName)
                val bundle = Bundle()
                bundle.putSerializable("DialDetail", detail)
                intent.putExtra("args", bundle)
                fragment.dialDetailLauncher.launch(intent)
                Unit
            }
            3 -> {
                val handler = receiver as TextToAnswerHandler
                val error = p2 as ErrorCode
                // A cancelled handler does not report errors.
                if (!handler.cancelled) {
                    // This fallback code is kept when the error's code cannot be parsed as an
                    // integer.
                    var errorCode = 80031
                    FenvaBex.logError(
                        "AFlashTextToAnswerTextHandler",
                        "出错了：code: " + error + ", msg: " + error.message
                    )
                    try {
                        // A non-numeric code throws here, and the exception is printed so the
                        // fallback stays.
                        errorCode = error.code.toInt()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val msg = FenvaBex.getInstance().getErrorMessage(errorCode)
                    // Completes the answer with no result. For example, a code of "500" parses to
                    // 500, and the message looked up for 500 is used unless it is empty.
                    handler.notifyAnswerCompleted(
                        errorCode,
                        null,
                        if (msg.isEmpty()) error.message else msg
                    )
                }
                Unit
            }
            else -> QwFailureUtils.onFailure(receiver as (Any?) -> Unit, p1 as Int, p2 as String?)
        }
}
