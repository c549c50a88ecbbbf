/*
 * Declares the calls that send turn-by-turn navigation to the device: which app and navigation
 * type, then direction, remaining distance in meters, remaining time in seconds and guide text,
 * ending with arrival or exit.
 */
package com.pritezo.fitcloud.sdk.v2.features

import androidx.annotation.CheckResult
import com.pritezo.fitcloud.sdk.v2.model.navi.FcNaviApp
import com.pritezo.fitcloud.sdk.v2.model.navi.FcNaviDirection
import com.pritezo.fitcloud.sdk.v2.model.navi.FcNaviType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface FcNaviFeature {

    @CheckResult
    fun setNaviInfo(naviApp: FcNaviApp, naviType: FcNaviType): Completable

    @CheckResult
    fun setNaviDirection(direction: FcNaviDirection): Completable

    @CheckResult
    fun setRemainDistance(distanceMeters: Int): Completable

    @CheckResult
    fun setRemainTime(timeSeconds: Int): Completable

    @CheckResult
    fun setGuideText(text: String): Completable

    @CheckResult
    fun arriveDest(): Completable

    /**
     * The element type is unspecified, so subscribers can rely only on when each emission arrives,
     * not its value.
     */
    @CheckResult
    fun observerExitNavi(): Observable<*>

    @CheckResult
    fun exitNavi(): Completable
}
