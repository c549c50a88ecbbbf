package com.pritezo.fitcloud.sdk.apis.ability.base

import androidx.annotation.CheckResult

import com.pritezo.fitcloud.sdk.v2.model.settings.FcBatteryStatus

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Battery
 */
interface FcBatteryAbility {

    /**
     * True when the device supports battery observation through observeBattery; requestBattery
     * returns the same status type on demand.
     */
    val isSupportObserve: Boolean

    /**
     * Observe battery status
     * @see FcBatteryStatus
     */
    @CheckResult
    fun observeBattery(): Observable<FcBatteryStatus>

    /**
     * Request battery information, result as same as [observeBattery]
     * @see FcBatteryStatus
     */
    @CheckResult
    fun requestBattery(): Single<FcBatteryStatus>
}
