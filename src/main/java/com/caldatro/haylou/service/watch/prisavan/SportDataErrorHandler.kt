/*
 * Forwards an exception to the callback and substitutes a generic getHistorySportData failure when
 * it is null.
 */
package com.caldatro.haylou.service.watch.prisavan

internal class SportDataErrorHandler(
    private val callback: (Exception) -> Unit,
) : (Exception?) -> Unit {

    override fun invoke(e: Exception?) {
        callback.invoke(e ?: Exception("getHistorySportData fail"))
    }
}
