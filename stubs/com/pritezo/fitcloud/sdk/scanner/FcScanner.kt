// Stand-in for the FitCloud SDK's scanner interface (vendor SDK, not served).
package com.pritezo.fitcloud.sdk.scanner

import com.pritezo.wearkit.base.scanner.ScanResult
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

interface FcScanner {
    fun scan(timeout: Long, unit: TimeUnit, filterByName: Boolean, scanDuplicatesExcluded: Boolean): Observable<ScanResult>
}
