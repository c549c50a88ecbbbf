package com.caldatro.haylou.service.watch.nadal

import callbacks.CompletionCallback
import com.caldatro.haylou.service.watch.crp.ModuleProvider
import com.caldatro.lib_common.bean.WatchDataHelper
import com.yc.nadalsdk.bean.MusicAppPlayInfo
import com.yc.nadalsdk.ble.open.UteBleClient
import com.brarivia.lib_base.utils.getAppScope
import com.brarivia.lib_base.utils.logTag
import com.brarivia.protocol.business.bean.DiyWatchFaceInfo
import com.brarivia.protocol.business.watch.WatchControlHelper
import java.io.File
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import logging.Logger2

class NadalWatchControlHelper : WatchControlHelper() {

    var callbackHolder: NadalCallbackHolder? = null

    var musicAppPlayInfo: MusicAppPlayInfo? = null

    val pendingItems = ArrayList<Any>()

    private val deviceLogDir: String by lazy(ModuleProvider(2))

    override suspend fun pullDeviceLog(day:Boolean): Boolean {
        val dir = deviceLogDir
        val file = File(dir)
        if (file.exists()) {
            // Of log files with the same size, keep only the newest one
            file.listFiles()?.filter {
                it.isFile
            }?.groupBy {
                it.length()
            }?.forEach { (_, list) ->
                if (list.size > 1) {
                    list.maxByOrNull { it.lastModified() }?.let { keep ->
                        list.forEach {
                            if (it != keep) it.delete()
                        }
                    }
                }
            }
            // This runs after the size dedupe, so the count excludes removed duplicates. For
            // example, six files with two of equal size lose the older twin, and the oldest of the
            // five left is then deleted.
            val logs = (file.listFiles()?.filter { it.isFile } ?: emptyList()).sortedByDescending {
                it.lastModified()
            }
            // Keep the first four logs and delete the rest
            if (logs.size > 4) {
                logs.drop(4)
            } else {
                emptyList()
            }.forEach {
                it.delete()
            }
        }
        return try {
            // A day log gets 10 minutes and any other 5 minutes; on timeout the catch below turns
            // the cancellation into false rather than rethrowing it.
            return withTimeout((if (day) 600000L else 300000L).milliseconds) {
                suspendCancellableCoroutine<Boolean> { cont ->
                    getBleConnection().downloadRuntimeBetaLogFile(object : UteCallback<Boolean> {
                        override fun onResult(p0: Boolean?) {
                            // A null result counts as a failed download.
                            cont.resume(p0 ?: false) { _ ->
                            }
                        }

                        override fun onRangeChange(p0: Int) {
                            cont.resume(false) {}
                        }

                        override fun onKeyEvent(p0: Int) {
                            cont.resume(false) {}
                        }

                        override fun onSync(p0: Boolean) {
                            cont.resume(false) {}
                        }

                        override fun onResultError(p0: Int) {
                            cont.resume(false) {}
                        }

                        override fun onError() {
                            cont.resume(false) {}
                        }

                        override fun onProgress(p0: Float) {
                            cont.resume(false) {}
                        }

                        override fun onPasswordError() {
                            cont.resume(false) {}
                        }

                        override fun onSet() {
                            cont.resume(false) {}
                        }
                    })
                }
            }
        } catch (e: TimeoutCancellationException) {
            Logger2.i( "拉取固件超时")
            false
        }
    }

    override fun queryAlarmMaxCount(): Flow<Int> = flow {
        val r = getBleConnection().queryDeviceSupAlarmCountParam()
        Logger2.log(logTag, "queryDeviceSupAlarmCountParam result:" + kotlin.jvm.internal.r.r(r))
        // A response without data reports zero alarms.
        emit(r.data?.count ?: 0)
    }

    override fun release() {
        Logger2.d(logTag, "release")
        // The listener and callback are cleared on the holder itself, so anything still
        // referencing it stops forwarding events.
        callbackHolder?.let {
            it.listener = null
            it.callback = null
        }
        callbackHolder = null
        NadalWatchNotifyManager.release()
        super.release()
    }

    override fun resetDevice(): Flow<Any> {
        return flow {
            getBleConnection().resetFactory(0)
            emit(true)
        }
    }

    override fun sendAssistantLocation(lat: Double, lon: Double) {
        // This returns at once; the task runs on IO without blocking the caller.
        getAppScope().launch(Dispatchers.IO) {
            app.ble.train.sendAssistantLocationTask(lat, lon)
        }
    }

    override suspend fun sendDiyPlate(info: DiyWatchFaceInfo, callback: CompletionCallback) {

    }

    override fun sendLanguage() {
        super.sendLanguage()
        val languageId = WatchLanguageMapper.getWatchLanguageId()
        // Any value other than "unit_km", including null, selects unit 1.
        val unit = if (WatchDataHelper.distanceUnitObserver.value != "unit_km") 1 else 0
        // If there is no connection, the language is silently not sent.
        UteBleClient.getUteBleClient().uteBleConnection?.setLanguage(languageId, unit)
        Logger2.d("NadalControlHelper", "setLanguage : $languageId unit $unit")
    }

}
