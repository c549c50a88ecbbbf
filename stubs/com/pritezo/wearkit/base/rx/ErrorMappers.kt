// Stand-ins for the FitCloud wearkit's Rx error mappers (vendor SDK, not served): pass values through and
// replace an error with what [function] maps it to.
package com.pritezo.wearkit.base.rx

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.functions.Function

class SingleErrorMapper<T>(private val source: Single<T>, private val function: Function<in Throwable, out Throwable>) : Single<T>() {
    override fun subscribeActual(observer: SingleObserver<in T>) {
        source.onErrorResumeNext { Single.error(function.apply(it)) }.subscribe(observer)
    }
}

class ObservableErrorMapper<T>(private val source: Observable<T>, private val function: Function<in Throwable, out Throwable>) : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) {
        source.onErrorResumeNext { Observable.error(function.apply(it)) }.subscribe(observer)
    }
}

class CompletableErrorMapper(private val source: Completable, private val function: Function<in Throwable, out Throwable>) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) {
        source.onErrorResumeNext { Completable.error(function.apply(it)) }.subscribe(observer)
    }
}
