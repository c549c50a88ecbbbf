/*
 * Rx error handler that disposes whatever Disposable the shared reference holds when any error
 * arrives; a null reference does nothing.
 */
package com.caldatro.haylou.service.watch.fitcloud

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref

internal class UpdateMusicInfoConsumer<T>(private val send: Ref.ObjectRef<Disposable?>) :
    Consumer<Throwable> {
    override fun accept(it: Throwable) {
        send.element?.dispose()
    }
}
