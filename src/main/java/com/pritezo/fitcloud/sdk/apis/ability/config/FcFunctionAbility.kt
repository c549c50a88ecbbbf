package com.pritezo.fitcloud.sdk.apis.ability.config

import androidx.annotation.CheckResult

import com.pritezo.fitcloud.sdk.v2.model.config.FcFunctionConfig

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Function Config
 */
interface FcFunctionAbility {

    /**
     * Device function settings
     */
    fun getConfig(): FcFunctionConfig

    /**
     * Observe device function settings.
     */
    @CheckResult
    fun observeConfig(replay: Boolean): Observable<FcFunctionConfig>

    /**
     * Set function
     */
    @CheckResult
    fun setConfig(config: FcFunctionConfig): Completable

}
