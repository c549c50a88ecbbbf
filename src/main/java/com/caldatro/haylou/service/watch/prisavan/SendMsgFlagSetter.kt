package com.caldatro.haylou.service.watch.prisavan

import app.function.ZeroArgFunction
import kotlin.jvm.internal.Ref

class SendMsgFlagSetter(private val flag: Ref.BooleanRef) : ZeroArgFunction {
    override fun invoke(): Any? {
        // Any sender, closer or watchdog sharing this flag then does nothing.
        flag.element = true
        return Unit
    }
}
