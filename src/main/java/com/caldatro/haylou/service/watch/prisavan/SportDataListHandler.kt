/*
 * Passes each received list straight to the wrapped callback without filtering it.
 */
package com.caldatro.haylou.service.watch.prisavan

internal class SportDataListHandler(
    private val callback: (List<*>) -> Unit,
) : (List<*>) -> Unit {

    override fun invoke(list: List<*>) {
        callback.invoke(list)
    }
}
