package app.callbacks

import app.error.AlertHandler
import com.brarivia.lib_base.utils.AppGlobals
import logging.Logger2

/**
 * The onComplete handler of a split-out request block. Kind 6 (LoginViewModel.requestCheckExist,
 * with its AlertHandler and view model) is the only one any code constructs.
 */
class LambdaDispatcher(val kind: Int, val target: Any?, val owner: Any?) : () -> Any? {
    // The check-exist request has ended, after its success or failure handler ran.
    override fun invoke(): Any? = Logger2.log(AppGlobals.getBleLogTag(target as AlertHandler<*>), "requestCheckExist~~onComplete")
}
