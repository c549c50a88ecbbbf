/*
 * Acts as an RxJava error consumer that swallows errors whose type is in the ignore set and
 * rethrows all others wrapped in a RuntimeException. An undeliverable error is unwrapped once
 * first.
 */
package com.caldatro.haylou.service.watch.fitcloud

import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.functions.Consumer

internal class RxJavaPluginsErrorHandler
/**
 * @param ignores throwables to ignore, should not crash.
 */
    (
    private val ignores: Set<Class<out Throwable>>
) : Consumer<Throwable> {

    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        if (!handle(throwable)) {
            throw RuntimeException(throwable)
        }
    }

    private fun handle(throwable: Throwable): Boolean {
        var myThrowable: Throwable? = throwable
        // Only one level is unwrapped, and an UndeliverableException with no cause counts as
        // handled.
        if (myThrowable is UndeliverableException) {
            myThrowable = myThrowable.cause
        }
        if (myThrowable == null) {
            return true
        } else if (myThrowable is CompositeException) {
            val c = myThrowable
            var nullCount = 0
            for (cause in c.exceptions) {
                if (cause == null) {
                    nullCount++
                } else if (isIgnore(cause)) {
                    return true
                }
            }
            // A composite whose causes are all null, or which has none, is treated as handled. One
            // ignored cause is already enough to swallow the whole composite.
            if (nullCount == c.exceptions.size) {
                return true
            }
        } else if (isIgnore(myThrowable)) {
            return true
        }

        return false
    }

    private fun isIgnore(throwable: Throwable): Boolean {
        val throwableClass: Class<out Throwable> = throwable.javaClass
        for (anIgnore in ignores) {
            // isAssignableFrom also matches subclasses, so ignoring IOException also ignores
            // SocketException.
            if (anIgnore.isAssignableFrom(throwableClass)) {
                return true
            }
        }
        return false
    }

}
