/*
 * RxJava error consumer that closes the given producer scope on any throwable and discards the
 * error itself.
 */
package com.caldatro.haylou.service.watch.fitcloud

import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.channels.ProducerScope

class DeviceBatteryErrorConsumer(private val scope: ProducerScope<String>) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        scope.close()
    }
}
