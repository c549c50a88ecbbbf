/*
 * Declares extra device calls for serial and version strings, custom advertising bytes, the
 * peripheral request and response exchange, Gg user data, notifications, vibration, photovoltaic
 * stations and cricket match lists. Every method returns an RxJava type under @CheckResult. The
 * advertising, peripheral, Gg, notification and vibration calls also carry @IndeterminateApi.
 */
package com.pritezo.fitcloud.sdk.v2.features

import androidx.annotation.CheckResult
import com.pritezo.fitcloud.sdk.v2.model.special.FcPeripheralData
import com.pritezo.fitcloud.sdk.v2.model.special.FcPeripheralRequest
import com.pritezo.fitcloud.sdk.v2.model.special.FcPeripheralResponse
import com.pritezo.fitcloud.sdk.v2.model.special.FcPhotovoltaicStation
import com.pritezo.fitcloud.sdk.v2.model.special.FcVibrationMode
import com.pritezo.fitcloud.sdk.v2.model.special.cricket.FcCricketLiveMatch
import com.pritezo.fitcloud.sdk.v2.model.special.cricket.FcCricketMatchResult
import com.pritezo.fitcloud.sdk.v2.model.special.cricket.FcCricketUpcomingMatch
import com.pritezo.fitcloud.sdk.v2.utils.annotation.IndeterminateApi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface FcSpecialFeature {

    @CheckResult
    fun getDeviceSnInfo(): Single<String>

    @CheckResult
    fun getCaldaTroVersion(): Single<String>

    @CheckResult
    @IndeterminateApi
    fun setCustomAdvertising(values: ByteArray): Completable

    /**
     * Requests arrive on this stream, while data and responses go out through the two setters
     * below.
     */
    @CheckResult
    @IndeterminateApi
    fun observerPeripheralRequest(): Observable<FcPeripheralRequest>

    @CheckResult
    @IndeterminateApi
    fun setPeripheralData(data: FcPeripheralData): Completable

    @CheckResult
    @IndeterminateApi
    fun setPeripheralResponse(response: FcPeripheralResponse): Completable

    /**
     * json is passed as a String, and the Int result is tied to no annotated constant set.
     */
    @CheckResult
    @IndeterminateApi
    fun setGgUserData(json: String): Single<Int>

    @CheckResult
    @IndeterminateApi
    fun setGgUserInfo(json: String): Single<Int>

    @CheckResult
    @IndeterminateApi
    fun dismissNotification(): Completable

    /**
     * deleteIndex is passed even when deleteAll is set; the signature does not say whether it is
     * then read.
     */
    @CheckResult
    @IndeterminateApi
    fun deleteNotification(deleteAll: Boolean, deleteIndex: Int): Completable

    /**
     * mode must be a value allowed by the FcVibrationMode annotation.
     */
    @CheckResult
    @IndeterminateApi
    fun setVibration(enabled: Boolean, @FcVibrationMode mode: Int): Completable

    @CheckResult
    fun setPhotovoltaicStations(stations: List<FcPhotovoltaicStation>?): Completable

    /**
     * Each cricket setter takes a nullable list, and match order is sent separately as ids through
     * setCricketMatchesOrders.
     */
    @CheckResult
    fun setCricketLiveMatches(matches: List<FcCricketLiveMatch>?): Completable

    @CheckResult
    fun setCricketUpcomingMatches(matches: List<FcCricketUpcomingMatch>?): Completable

    @CheckResult
    fun setCricketMatchesResults(matches: List<FcCricketMatchResult>?): Completable

    @CheckResult
    fun setCricketMatchesOrders(orderedMatchIds: List<Long>?): Completable
}
