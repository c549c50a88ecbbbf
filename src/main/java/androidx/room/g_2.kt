/*
 * Runs one of three actions chosen by switching_field. Value 12 shows a fragment's loading dialog,
 * value 3 forwards a list into a producer channel, and any other value handles an ErrorCode for an
 * AiMeetingHandler. Each branch casts arg to the type it needs, so a mismatched pair of arg and
 * switching_field throws ClassCastException on invoke.
 */
package androidx.room

import app.fenvabex.FenvaBex
import android.text.TextUtils
import com.lxj.xpopup.core.PopupInfo
import com.qw.lib.data.ErrorCode
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseVMFragment
import com.brarivia.lib_base.ui.dialog.LoadingDialog
import kotlinx.coroutines.channels.ProducerScope
import ai.flash.task.AiMeetingHandler

/**
 * Shared callback whose behaviour is selected by [switching_field]; [arg] is the object the callback works on.
 */
class g_2(val arg: Any?, val switching_field: Int) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // branches no code constructs and that name another version's members are dropped
        when (switching_field) {
            12 -> {
                val baseVMFragment = arg as BaseVMFragment<*, *>
                o as String?
                if (baseVMFragment.loadingDialog == null) {
                    baseVMFragment.requireContext()
                    val popupInfo = PopupInfo()
                    popupInfo.c = true
                    popupInfo.a = false
                    popupInfo.d = true
                    popupInfo.b = false
                    val dialog = LoadingDialog(R.mipmap.icon_base_loading, baseVMFragment.requireContext())
                    dialog.popupInfo = popupInfo
                    baseVMFragment.loadingDialog = dialog
                }
                // Reads the field rather than a local because the dialog may come from an earlier
                // call.
                val loadingDialog = baseVMFragment.loadingDialog
                loadingDialog?.show()
                return Unit
            }
            3 -> {
                val channel = arg as ProducerScope<List<*>>
                channel.trySend(o as List<*>)
                // Closing straight after trySend means the channel delivers at most this one list.
                // trySend never suspends.
                channel.close()
                return Unit
            }
            else -> {
                val aiMeetingHandler = arg as AiMeetingHandler
                val errorCode = o as ErrorCode
                // Once the handler is cancelled, the error is only logged, with no retry or
                // finish.
                if (!aiMeetingHandler.cancelled) {
                    FenvaBex.logError("AFlashMeetingHandler", "AI\u4f1a\u8bae\u5931\u8d25\uff1acode: 80031, msg: " + errorCode.message)
                    // A null or non-numeric code makes parseInt throw, so it falls back to 80031.
                    // For example, "abc" gives 80031 and "14" gives 14.
                    val code = try {
                        Integer.parseInt(errorCode.code)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        80031
                    }
                    // Code 14: the content is still being generated, so request it again
                    if (code == 14 && !TextUtils.isEmpty(aiMeetingHandler.content)) {
                        FenvaBex.logInfo("AFlashMeetingHandler", "\u4f1a\u8bae\u5185\u5bb9\u751f\u6210\u672a\u5b8c\u6210\uff0c\u7ee7\u7eed\u8bf7\u6c42")
                        // Returning here keeps the handler open. With empty content, code 14 falls
                        // through to finishWithError.
                        aiMeetingHandler.requestSummary(aiMeetingHandler.content)
                        return Unit
                    }
                    aiMeetingHandler.finishWithError(code, errorCode.message)
                } else {
                    FenvaBex.logError("AFlashMeetingHandler", "AI\u4f1a\u8bae\u5df2\u53d6\u6d88\u4e86")
                }
                return Unit
            }
        }
    }
}
