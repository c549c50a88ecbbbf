/*
 * Abstract connection that adds a generic entry point for running an FcOperation and streaming its
 * results as an Observable.
 */
package com.pritezo.fitcloud.sdk.internal.connection

import androidx.annotation.RestrictTo
import com.pritezo.fitcloud.sdk.internal.operation.FcOperation
import com.pritezo.wearkit.base.connector.BaseConnection
import io.reactivex.rxjava3.core.Observable

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
abstract class FcConnection(params: BaseConnection.Params) : BaseConnection(params) {

    abstract fun <T> operation(operation: FcOperation<T>): Observable<T>
}
