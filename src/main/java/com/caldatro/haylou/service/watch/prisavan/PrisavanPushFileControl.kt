package com.caldatro.haylou.service.watch.prisavan

import app.watchface.qjs.QjsWatchfaceBuilder
import com.caldatro.haylou.app.HyApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger2
import watchface.WatchfacePusher

/**
 * Pushes photos, music and AGPS files to the watch through the watchface push manager.
 */
object PrisavanPushFileControl {

    // No push type number for these files exists in the tree: each uses its place in the enum.
    enum class FileType(val value: Int) { Photo(0), Music(1) }

    interface FilePushProgressListener {
        fun onZipping()
        fun onZipCompleted()
        fun onStartPush()
        fun onComplete(state: Int, success: Boolean)
        fun onProgress(progress: Float)
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Packs and pushes the files off the main thread; the listener gets each stage. */
    fun pushFile(fileType: FileType, address: String, filePaths: List<String>, fileIds: List<Int>?,
                 listener: FilePushProgressListener) {
        scope.launch { sendFile(fileType, filePaths, fileIds ?: emptyList(), address, listener) }
    }

    /** Zips the ephemeris files and suspends until the push reports its result. */
    suspend fun sendAGpsFile(address: String?, filePaths: List<String>): Boolean {
        val zipPath = HyApplication.getContext().filesDir.absolutePath + "/agps.zip"
        ZipUtils2.compressFilesToZip(filePaths, zipPath, "agps")
        // No push type number for AGPS exists in the tree: it takes the next place after FileType's.
        return suspendCancellableCoroutine { continuation ->
            WatchfacePusher.INSTANCE.push(address, FileType.values().size, zipPath, true, WatchfacePushCallback(continuation))
        }
    }

    /** Stops the running push and any packing still under way. */
    fun stop() {
        scope.coroutineContext.cancelChildren()
        WatchfacePusher.INSTANCE.manager?.stop()
    }

    /** Drops the flag bits above bit 14 that the device sets on its error code. */
    @JvmStatic
    fun convertDeviceErrorCode(code: Int): Int = QjsWatchfaceBuilder.clearFlagBit(null, code)

    @JvmStatic
    fun handleDeviceErrorCode(code: Int) {
        Logger2.i("push file deviceErrorCode===" + convertDeviceErrorCode(code))
    }
}
