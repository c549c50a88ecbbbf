package com.pritezo.fitcloud.sdk.v2.features

import androidx.annotation.CheckResult
import com.pritezo.fitcloud.sdk.internal.operation.FcPriority
import com.pritezo.fitcloud.sdk.v2.model.data.FcHealthDataResult
import com.pritezo.fitcloud.sdk.v2.model.data.FcHealthDataType
import com.pritezo.fitcloud.sdk.v2.model.data.FcSportRealTimeData
import com.pritezo.fitcloud.sdk.v2.model.data.FcSportRealTimeStatus
import com.pritezo.fitcloud.sdk.v2.model.data.FcSportRealTimeType
import com.pritezo.fitcloud.sdk.v2.model.data.FcSyncData
import com.pritezo.fitcloud.sdk.v2.model.data.FcSyncDataType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * syncData returns an Observable because it can emit several FcSyncData values, while syncItem
 * returns a Single for exactly one. Pause and resume answer with a Boolean that callers should
 * check, whereas start, stop and report only complete or fail.
 */
interface FcDataFeature {

    /**
     * isSyncing is a point-in-time check; to follow progress, subscribe to observerSyncState
     * instead of polling this.
     */
    fun isSyncing(): Boolean

    /**
     * Emit when syncing state changed.
     * Emit the progress as a value, when progress is -1, it means sync finished.
     */
    @CheckResult
    fun observerSyncState(): Observable<Int>

    /**
     * Require device sync all data.
     */
    @CheckResult
    fun syncData(): Observable<FcSyncData>

    /**
     * Require device sync all data.
     * @param priority Define the priority of operations, the default priority is [FcPriority.Default]
     */
    fun syncData(priority: FcPriority): Observable<FcSyncData>

    /**
     * Require device sync one item data. @see [FcDataFeature.syncData]
     * @param type : Require sync data type, see [FcSyncDataType]
     */
    @CheckResult
    fun syncItem(@FcSyncDataType type: Int): Single<FcSyncData>

    /**
     * Require device sync one item data. @see [FcDataFeature.syncData]
     * @param type : Require sync data type, see [FcSyncDataType]
     * @param priority : Define the priority of operations, the default priority is [FcPriority.Default]
     */
    @CheckResult
    fun syncItem(@FcSyncDataType type: Int, priority: FcPriority): Single<FcSyncData>

    /**
     * Check if device is exit sleep monitor now. Usually used when the user is away from the device during sleep.
     */
    fun willExitSleepMonitor(): Boolean


    /**
     * Ask the device to turn on reporting of real-time data of ecg.
     */
    @CheckResult
    fun openEcgRealTimeData(): Observable<IntArray>

    /**
     * Ask the device to turn on reporting of real-time data of the given health type.
     */
    @CheckResult
    fun openHealthRealTimeData(@FcHealthDataType healthType: Int): Observable<FcHealthDataResult>

    /**
     * Ask the device to turn on reporting of real-time data of the given health type.
     */
    @CheckResult
    fun openHealthRealTimeData(@FcHealthDataType healthyType: Int, minute: Int): Observable<FcHealthDataResult>

    /**
     * Request device show sport real time ui.
     */
    @CheckResult
    fun startSportRealTime(sportTimeId: Int, @FcSportRealTimeType sportType: Int): Completable

    /**
     * Request device pause sport real time.
     */
    @CheckResult
    fun pauseSportRealTime(sportTimeId: Int, durationSecond: Int): Single<Boolean>

    /**
     * Request device resume sport real time.
     */
    @CheckResult
    fun resumeSportRealTime(sportTimeId: Int, durationSecond: Int): Single<Boolean>

    /**
     * Request device stop sport real time.
     */
    @CheckResult
    fun stopSportRealTime(sportTimeId: Int): Completable

    /**
     * Report sport real time data to device.
     */
    @CheckResult
    fun reportSportRealTimeData(sportTimeId: Int, distance: Float, calorie: Int, pace: Int, durationSecond: Int): Completable

    /**
     * One-shot query that yields a single status or an error; observerSportRealTimeStatus covers
     * statuses pushed later.
     */
    @CheckResult
    fun requestSportRealTimeStatus(): Single<FcSportRealTimeStatus>

    /**
     * Emit device sport real time status.
     */
    @CheckResult
    fun observerSportRealTimeStatus(): Observable<FcSportRealTimeStatus>

    /**
     * Emit device sport real time data.
     */
    @CheckResult
    fun observerSportRealTimeData(): Observable<FcSportRealTimeData>

}
