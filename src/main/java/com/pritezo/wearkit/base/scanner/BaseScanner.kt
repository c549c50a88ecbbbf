/*
 * Declares the BLE scanning contract and the builder that configures it. The builder holds an
 * RxBleClient, a process lifecycle observer and a Bluetooth helper, plus an optional tag prefix,
 * filter and name converter, all as internal fields. build() hands the builder itself to
 * RxBleScanner, and callers then get results as an Observable of ScanResult from scan().
 */
package com.pritezo.wearkit.base.scanner

import androidx.annotation.RestrictTo
import com.polidea.rxandroidble3.RxBleClient
import com.pritezo.wearkit.base.BluetoothHelper
import com.pritezo.wearkit.base.ProcessLifecycleObserver
import com.pritezo.wearkit.base.internal.RxBleScanner
import io.reactivex.rxjava3.core.Observable

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface BaseScanner {

    fun interface BaseFilter {
        fun accept(address: String, name: String?, companyId: Int): Boolean
    }

    fun interface NameConverter {
        fun convert(name: String, companyId: Int): String
    }

    class Builder internal constructor(
        internal val rxBleClient: RxBleClient,
        internal val processLifecycleObserver: ProcessLifecycleObserver,
        internal val bluetoothHelper: BluetoothHelper
    ) {
        /**
         * Empty by default; filter and converter stay null unless set.
         */
        internal var tagPrefix: String = ""
        internal var baseFilter: BaseFilter? = null
        internal var nameConverter: NameConverter? = null

        /**
         * Each setter returns the same builder, so calls can be chained before build().
         */
        fun setTagPrefix(tagPrefix: String) = apply { this.tagPrefix = tagPrefix }
        fun setBaseFilter(filter: BaseFilter) = apply { this.baseFilter = filter }
        fun setNameConverter(converter: NameConverter) = apply { this.nameConverter = converter }

        fun build(): BaseScanner {
            return RxBleScanner(this)
        }
    }

    fun scan(
        durationSeconds: Int,
        checkLocationService: Boolean,
        acceptEmptyName: Boolean
    ): Observable<ScanResult>
}
