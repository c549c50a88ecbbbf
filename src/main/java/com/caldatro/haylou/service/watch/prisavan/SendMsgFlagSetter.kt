/*
 * Sets slot 0 true, so checks on the same array then skip.
 */
package com.caldatro.haylou.service.watch.prisavan

/** awaitClose 时把标志标记完成。 */
internal class SendMsgFlagSetter(
    private val finished: BooleanArray,
) : () -> Unit {
    override fun invoke() {
        finished[0] = true
    }
}
