package androidx.navigation.internal

import app.fenvabex.FenvaBex
import ai.flash.task.AiMeetingHandler

import com.caldatro.module_home.homeV2.CardObserver
import com.caldatro.module_home.homeV2.HomeFragment
import com.caldatro.module_home.homeV2.HomeWidgetReplacer
import com.caldatro.module_home.homeV2.widget.WidgetData
import com.caldatro.module_home.homeV2.widget.WidgetModel
import com.qw.lib.data.ErrorCode

/**
 * Function that runs one of several callbacks, chosen by [case], with [target] as the receiver.
 */
class o(
    val target: Any?,
    val case: Int
) : Function1<Any?, Any?> {
    /**
     * The case number decides both casts. A target or argument of another type throws
     * ClassCastException. Inline branches return Unit, and delegating branches return whatever the
     * delegate returns.
     */
    // branches no code constructs and that name another version's members are dropped
    override fun invoke(p1: Any?): Any? = when (case) {
        10 -> run {
            val widgetDataList = p1 as List<WidgetData<*>>
            val fragment = target as HomeFragment
            // The adapter gets the current widget models before any observer is attached.
            fragment.multiAdapter.setDiffNewData(
                widgetDataList.map { it.widgetInfo.value!! } as MutableList<WidgetModel>?
            )

            widgetDataList.forEach {
                try {
                    it.widgetInfo.observe(
                        fragment.viewLifecycleOwner,
                        CardObserver { v -> HomeWidgetReplacer(fragment)(v as WidgetModel) }
                        )
                } catch (e: IllegalArgumentException) {
                    // LiveData rejects an observer already bound to another lifecycle; skip that widget
                }
            }
            // The widgets' data is loaded after the observers are attached, so the loaded values
            // reach the observers registered above.
            fragment.homeViewModel.loadWidgetsData()
            Unit
        }
        15 -> run {
            (target as com.caldatro.module_home.view.fragment.HomeFragment).setNoticeVisible(p1 as Boolean)
            Unit
        }
        else -> run {
            val handler = target as AiMeetingHandler
            val error = p1 as ErrorCode
            FenvaBex.logError("AFlashMeetingHandler", "上传录音出错了：code: ${error.code}, msg: ${error.message}")
            var errorCode = 0
            // If the error code can't be converted to an Int, for example when it isn't numeric or
            // is out of range, a fixed fallback code is passed to finishWithError.
            try {
                errorCode = error.getCode().toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                errorCode = 80031
            }
            handler.finishWithError(errorCode, error.message)
            Unit
        }
    }
}
