/*
 * Exposes the function config, using a pending value while a set call runs. setConfig stores the
 * config when the Completable is subscribed, so getConfig returns it before the feature finishes.
 * When the call completes, errors or is disposed, the pending value is cleared. observeConfig
 * passes the feature's stream through and can prepend the current stored value.
 */
package com.pritezo.fitcloud.sdk.internal.ability.config

import com.pritezo.fitcloud.sdk.apis.ability.config.FcFunctionAbility
import com.pritezo.fitcloud.sdk.v2.features.ConfigFeatureImpl
import com.pritezo.fitcloud.sdk.v2.model.config.FcFunctionConfig

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

internal class FunctionConfigAbility(
        private val configFeature: ConfigFeatureImpl
) : FcFunctionAbility {

    private var pendingConfig: FcFunctionConfig? = null

    override fun getConfig(): FcFunctionConfig = pendingConfig ?: configFeature.functionConfig

    override fun observeConfig(startWithCurrent: Boolean): Observable<FcFunctionConfig> {
        return if (startWithCurrent) {
            // The value prepended here is the feature's stored config, not the pending one, so a
            // subscriber can see an older value while a set is still in flight.
            configFeature.observerFunctionConfig().startWithItem(configFeature.functionConfig)
        } else {
            configFeature.observerFunctionConfig()
        }
    }

    override fun setConfig(config: FcFunctionConfig): Completable {
        return configFeature.setFunctionConfig(config).doOnSubscribe {
            pendingConfig = config
        }.doFinally {
            clearPendingConfig(config)
        }
    }

    private fun clearPendingConfig(feat: FcFunctionConfig) {
        // A later setConfig may already have replaced the pending value, so this clears it only if
        // it still equals this call's config; a newer pending config is left in place.
        if (pendingConfig == feat) {
            pendingConfig = null
        }
    }
}
