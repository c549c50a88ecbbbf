// Stand-in for the FitCloud SDK's GPS hot-start provider (vendor SDK, not served): what the app hands
// the SDK so that it can give the watch its location and the satellite (EPO) files.
package com.pritezo.fitcloud.sdk.v2.features

import android.net.Uri
import com.pritezo.wearkit.base.utils.Optional
import io.reactivex.rxjava3.core.Single
import java.io.File

interface FcGpsHotStartProvider {
    /** Where the EPO files are kept; null means the app's downloads folder. */
    val fileDir: File?

    /** Whether the SDK's DFU of the EPO files writes its log; off unless the app says so. */
    val logEnabled: Boolean get() = false

    fun requestGpsLocationInfo(): Single<Optional<GpsLocationInfo>>

    fun requestGpsEpoInfo(): Single<Optional<GpsEpoInfo>>

    class GpsLocationInfo(val lng: Double, val lat: Double)

    /** [currentTime] and [epoTime] in epoch ms; [epoTime] null when the server names none. */
    class GpsEpoInfo(val currentTime: Long, val epoTime: Long?, val epoUris: List<Uri>)
}
