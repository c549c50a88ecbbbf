/*
 * Creates a Completable that fails at once with FcUnSupportFeatureException when a device lacks an
 * ability.
 */
package com.pritezo.fitcloud.sdk.internal.ability.base

import com.pritezo.fitcloud.sdk.exception.FcUnSupportFeatureException
import io.reactivex.rxjava3.core.Completable

internal fun errorCompletable(): Completable {
    return Completable.error(FcUnSupportFeatureException())
}
