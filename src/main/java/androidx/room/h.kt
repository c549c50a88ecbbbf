package androidx.room

import app.function.ZeroArgFunction
import kotlin.jvm.functions.Function1

/**
 * Case 0 passes p1 as a connection together with target. Every other case ignores p1 and just
 * invokes target.
 */
class h(
    val target: ZeroArgFunction,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // branches no code constructs and that name another version's members are dropped
        when (caseIndex) {
            else -> return target.invoke()
        }
    }
}
