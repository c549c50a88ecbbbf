/*
 * Scans for nearby devices through a base scanner that keeps only devices reporting one of three
 * codes and trims a leading H from names under one of those codes. Its log tags are prefixed with
 * "Fc#". The scan call passes the timeout to that scanner in whole seconds.
 */
package com.pritezo.fitcloud.sdk.internal

import com.polidea.rxandroidble3.RxBleClient
import com.pritezo.fitcloud.sdk.scanner.FcScanner
import com.pritezo.wearkit.base.BluetoothHelper
import com.pritezo.wearkit.base.ProcessLifecycleObserver
import com.pritezo.wearkit.base.scanner.BaseScanner
import com.pritezo.wearkit.base.scanner.ScanResult

import io.reactivex.rxjava3.core.Observable

import java.util.concurrent.TimeUnit

internal class FcScannerImpl(
    rxBleClient: RxBleClient,
    processLifecycleObserver: ProcessLifecycleObserver,
    bluetoothHelper: BluetoothHelper
) : FcScanner {

    private val baseScanner = BaseScanner.Builder(rxBleClient, processLifecycleObserver, bluetoothHelper)
        .setTagPrefix("Fc#")
        .setBaseFilter(SupportedDeviceFilter())
        .setNameConverter(NameHeaderStripper())
        .build()

    override fun scan(
        timeout: Long,
        unit: TimeUnit,
        filterByName: Boolean,
        scanDuplicatesExcluded: Boolean,
    ): Observable<ScanResult> {
        // toSeconds truncates, so 1500 ms becomes 1 and 999 ms becomes 0, and the result is then
        // narrowed to Int.
        return baseScanner.scan(unit.toSeconds(timeout).toInt(), filterByName, scanDuplicatesExcluded)
    }

    /**
     * Accepts only devices reporting one of the supported identifier codes.
     */
    class SupportedDeviceFilter : BaseScanner.BaseFilter {
        override fun accept(address: String, name: String?, code: Int): Boolean {
            // Address and name are ignored, so only the code decides.
            return code == 21576 || code == 16980 || code == 23124
        }
    }

    /**
     * Drops a leading "H" (any case) from names of devices with code 21576.
     */
    class NameHeaderStripper : BaseScanner.NameConverter {
        override fun convert(name: String, code: Int): String {
            // The prefix check ignores case, so "hBand" and "HBand" both become "Band"; names
            // under other codes are returned unchanged.
            return if (code == 21576 && name.startsWith("H", true)) {
                name.substring(1)
            } else {
                name
            }
        }
    }

}
