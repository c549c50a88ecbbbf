/*
 * Turns an RxAndroidBle scan into a time-limited stream of ScanResult values. scan() uses
 * low-latency mode while the process is in the foreground and low-power mode otherwise, and it
 * stops the scan after durationSeconds. After a scan-throttle error, ScanRetryHandler retries the
 * scan once. ScanRecordMapper reads each raw result for its first manufacturer company id and,
 * when connect permission is granted, its name. The stream then drops devices that the optional
 * base filter rejects or that have no name, and finally rewrites names through the optional
 * converter.
 */
package com.pritezo.wearkit.base.internal

import android.annotation.SuppressLint
import com.polidea.rxandroidble3.RxBleClient
import com.polidea.rxandroidble3.exceptions.BleScanException
import com.polidea.rxandroidble3.scan.ScanSettings
import com.pritezo.wearkit.base.BluetoothHelper
import com.pritezo.wearkit.base.ProcessLifecycleObserver
import com.pritezo.wearkit.base.scanner.BaseScanner
import com.pritezo.wearkit.base.scanner.ScanResult
import logging.LogHolder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit

internal class RxBleScanner(builder: BaseScanner.Builder) : BaseScanner {

    private val rxBleClient: RxBleClient = builder.rxBleClient
    private val processLifecycleObserver: ProcessLifecycleObserver = builder.processLifecycleObserver
    private val bluetoothHelper: BluetoothHelper = builder.bluetoothHelper
    private val baseFilter = builder.baseFilter
    private val nameConverter = builder.nameConverter
    private val logTag = builder.tagPrefix + "Scanner"

    @SuppressLint("MissingPermission")
    override fun scan(
        durationSeconds: Int,
        checkLocationService: Boolean,
        includeUnnamed: Boolean
    ): Observable<ScanResult> {
        val isForeground = processLifecycleObserver.isForeground()
        val isLocationEnabled = bluetoothHelper.isLocationEnabled()
        LogHolder.tag(logTag)
        LogHolder.log(
            "Try scan foreground:%b, isLocationEnabled:%b, check:%b, duration:%d",
            isForeground,
            isLocationEnabled,
            checkLocationService,
            durationSeconds
        )

        val scanSettings = ScanSettings.Builder()
            .setScanMode(if (isForeground) ScanSettings.SCAN_MODE_LOW_LATENCY else ScanSettings.SCAN_MODE_LOW_POWER)
            .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
            .setShouldCheckLocationServicesState(checkLocationService)
            .build()

        // The permission is read once per scan() call, so a grant made while the scan runs does
        // not make names appear in that scan.
        val isHasAllPermission = rxBleClient.isConnectRuntimePermissionGranted

        // retryWhen sits after take, so a retry subscribes again to the whole scan-plus-take chain
        // and starts a fresh duration window. The total time can therefore exceed durationSeconds
        // by the retry delay plus one more window.
        return rxBleClient.scanBleDevices(scanSettings)
            .take(durationSeconds.toLong(), TimeUnit.SECONDS)
            .doOnError {
                LogHolder.tag(logTag)
                LogHolder.logError(it, "Scan error occurs")
            }
            .retryWhen(ScanRetryHandler(durationSeconds.toLong(), TimeUnit.SECONDS))
            .map(ScanRecordMapper(isHasAllPermission, this))
            .filter {
                baseFilter?.let { filter ->
                    if (!filter.accept(
                            it.result.bleDevice.macAddress, it.name, it.companyId
                        )
                    ) {
                        return@filter false
                    }
                }
                // If connect permission is missing, the mapper sets every name to null, so with
                // includeUnnamed false this drops every device.
                if (!includeUnnamed && it.name.isNullOrEmpty()) {
                    return@filter false
                }
                return@filter true
            }
            .map {
                val mac = it.result.bleDevice.macAddress
                // The converter runs only for non-empty names, so null or empty names pass through
                // unchanged.
                val name = if (nameConverter != null && !it.name.isNullOrEmpty()) {
                    nameConverter.convert(it.name, it.companyId)
                } else {
                    it.name
                }
                ScanResult(
                    it.result.bleDevice,
                    mac,
                    name,
                    it.result.rssi,
                    it.result.scanRecord
                )
            }
    }

    /**
     * Each scan() call builds a new handler, so the retrying flag limits each scan to one retry.
     * The flag never resets, so a second throttle error after that retry ends the stream.
     */
    class ScanRetryHandler(private val delay: Long, private val timeUnit: TimeUnit) :
        Function<Observable<out Throwable>, Observable<*>> {

        // Only the first scan-throttle error is retried
        private var retrying: Boolean = false

        override fun apply(attempts: Observable<out Throwable>): Observable<*> {
            return attempts.flatMap {
                if (!retrying
                    && it is BleScanException
                    && it.reason == BleScanException.UNDOCUMENTED_SCAN_THROTTLE
                ) {
                    retrying = true
                    val retryDateSuggestion = it.retryDateSuggestion
                    // The remaining time until the suggested retry moment is zero when there is no
                    // suggestion.
                    val alreadyDelaiedMs =
                        retryDateSuggestion?.time?.let { date ->
                            date - System.currentTimeMillis()
                        } ?: 0L
                    // For example, a suggestion 5000 ms ahead waits 5000 ms. A missing, past or 60
                    // s suggestion falls back to delay, which is 10000 ms for a 10 s scan. A
                    // fallback larger than 30000 ms is then capped.
                    var delayMs = if (alreadyDelaiedMs <= 0 || alreadyDelaiedMs > MAX_RETRY_DELAY_MS) timeUnit.toMillis(delay) else alreadyDelaiedMs
                    if (delayMs > MAX_RETRY_DELAY_MS) {
                        delayMs = MAX_RETRY_DELAY_MS
                    }
                    // The timer's single emission tells retryWhen to resubscribe. The error at 114
                    // passes the original exception on and ends the stream.
                    return@flatMap Observable.timer(delayMs, TimeUnit.MILLISECONDS)
                }
                return@flatMap Observable.error<Long>(it)
            }
        }

        companion object {
            private const val MAX_RETRY_DELAY_MS = 30000L
        }
    }

    /**
     * Holds the raw library result together with the extracted name and company id between the two
     * map steps.
     */
    data class TempScanResult(
        val result: com.polidea.rxandroidble3.scan.ScanResult,
        val name: String?,
        val companyId: Int
    )

    private class ScanRecordMapper(
        private val includeName: Boolean,
        private val scanner: RxBleScanner
    ) : Function<com.polidea.rxandroidble3.scan.ScanResult, TempScanResult> {

        @SuppressLint("MissingPermission")
        override fun apply(t: com.polidea.rxandroidble3.scan.ScanResult): TempScanResult {
            val manufacturerSpecificData = t.scanRecord.manufacturerSpecificData
            // A companyId of 0 means there was no manufacturer data, which cannot be told apart
            // from a real id of 0. When several ids are present, only the one at index 0 is used.
            val companyId =
                if (manufacturerSpecificData != null && manufacturerSpecificData.size() > 0) {
                    manufacturerSpecificData.keyAt(0)
                } else {
                    0
                }
            val name = if (includeName) {
                t.bleDevice.name
            } else {
                null
            }
            LogHolder.tag(scanner.logTag)
            LogHolder.log(
                "Found device address:%s name:%s companyId：%#x rssi:%d",
                t.bleDevice.macAddress, name, companyId, t.rssi
            )
            return TempScanResult(t, name, companyId)
        }
    }
}
