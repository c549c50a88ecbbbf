package app.function

import kotlin.jvm.internal.FunctionBase

/**
 * Function that receives all of its arguments as one vararg array.
 */
interface VarargFunction<R> : Function<R>, FunctionBase<R> {
    /**
     * Implementations get every argument packed into args and must read them by position.
     */
    fun invoke(vararg args: Any?): R
}
