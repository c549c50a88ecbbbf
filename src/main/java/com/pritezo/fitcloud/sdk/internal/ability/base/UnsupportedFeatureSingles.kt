/*
 * Creates a Single of any type that fails at once with FcUnSupportFeatureException.
 */
package com.pritezo.fitcloud.sdk.internal.ability.base

import com.pritezo.fitcloud.sdk.exception.FcUnSupportFeatureException
import io.reactivex.rxjava3.core.Single

internal fun <T : Any> errorSingle(): Single<T> {
    return Single.error(FcUnSupportFeatureException())
}
