/*
 * Turns a download callback into a suspended coroutine result: a failed download or a file that
 * will not load resumes the continuation with null, and a loaded file resumes it with the parsed
 * Ephemeris. Start and progress events are ignored.
 */
package com.caldatro.module_device.impl

import com.caldatro.haylou.net.download.DownloadCallback
import com.caldatro.lib_service.bean.Ephemeris
import com.caldatro.lib_service.bean.EphemerisType
import logging.Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class EphemerisDownloadCallback(
    private val type: EphemerisType,
    private val continuation: Continuation<Ephemeris?>
) : DownloadCallback {
    override fun onProgress(url: String, totalByte: Long, currentByte: Long, progress: Int) {

    }

    override fun onStart(url: String) {

    }

    override fun onError(url: String, msg: String) {
        Logger.log("downloadGpsEphemeris onError $msg")
        // Resuming with null lets the waiting caller treat a failed download as having no
        // ephemeris, not as an exception.
        continuation.resume(null)
    }

    override fun onFinish(u: String, filePath: String) {
        // The file is parsed according to the type given to the constructor.
        val localEphemeris = GpsEphemerisManager.loadEphemerisFile(type, filePath)
        Logger.log("downloadGpsEphemeris succeed $filePath $localEphemeris")
        if (localEphemeris == null) {
            continuation.resume(null)
        } else {
            continuation.resume(localEphemeris)
        }
    }
}
