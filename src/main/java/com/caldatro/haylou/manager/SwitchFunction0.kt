/*
 * A zero-argument factory whose selector picks the object to build: 0 creates the StepInfoProvider
 * behind its lazy singleton, 4 creates a coroutine scope, and unlisted selectors create a
 * TtsSpeaker.
 */
package com.caldatro.haylou.manager

import app.function.ZeroArgFunction
import app.speech.TtsSpeaker
import com.brarivia.lib_base.utils.GlobalCoroutineExceptionHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class SwitchFunction0(val selector: Int) : ZeroArgFunction {
    // branches no code constructs and that name another version's members are dropped
    override fun invoke(): Any? = when (selector) {
        0 -> StepInfoProvider()
        1 -> {
        }

        // SupervisorJob keeps one failing child from cancelling its siblings; work runs on the IO
        // dispatcher with the global exception handler.
        4 -> CoroutineScope(
            SupervisorJob() + GlobalCoroutineExceptionHandler(CoroutineExceptionHandler.Key) + Dispatchers.IO
        )

        5 -> {
        }

        6 -> {
        }

        7 -> {
        }

        else -> TtsSpeaker()
    }
}
