package app.callbacks

import com.caldatro.module_home.viewmodel.ConsumeViewModel

/**
 * 按 caseIndex 分发到对应的回调逻辑。
 */
class CallbackDispatcher(
    val receiver_: Any,
    val caseIndex: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // branches no code constructs and that name another version's members are dropped (or only in library copies the served library replaces)
        return when (caseIndex) {


            3 -> {
                val _this = receiver_ as com.caldatro.hayloufun.sport.ui.new_.SportNewFragment
                val p1 = p1 as Boolean
                if (p1) {
                    // Only a true value switches to page 0. False leaves the current page alone.
                    _this.updateTabDisplay(0)
                }
                Unit
            }







            else -> Unit
        }
    }
}
