/*
 * Singleton that answers voice replies coming from the watch. It writes the Opus payload to the
 * cache, decodes it to PCM and sends that for speech-to-text with a 30 s limit. It then replies to
 * the device with the text, tagged with the latest notification's id, and sends status 6 when any
 * of these steps fails. As a connection listener it tears down its shared state (listeners,
 * control helper, ringing, GPS) once the device disconnects.
 */
package com.caldatro.haylou.service.watch.nadal

import android.util.Log
import logging.Logger2
import app.device.AppRegistry
import app.device.NotificationHandler
import com.blankj.utilcode.util.FileUtils
import com.jieli.jl_audio_decode.exceptions.OpusException
import com.jieli.jl_audio_decode.opus.OpusManager
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.haylou.service.watch.crp.PermissionProvider
import com.caldatro.lib_common.bean.WatchDataHelper
import com.yc.nadalsdk.ble.open.AiApiUtils
import com.yc.nadalsdk.bean.Audio2TextBean
import com.yc.nadalsdk.bean.ReplyDeviceContentInfo
import com.yc.nadalsdk.bean.ReplyDeviceContentStatus
import com.yc.nadalsdk.bean.ReplyDeviceVoiceInfo
import com.yc.nadalsdk.ble.open.UteBleClient
import com.yc.nadalsdk.log.LogUtils
import com.brarivia.protocol.util.RingHelper
import rf.LogExporter.writeLog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Nadal 平台设备通知管理器
 */
object NadalWatchNotifyManager : WatchDataHelper.ConnectStateListener {

    class VoiceDecodeException(message: String) : Exception(message)
    /**
     * Thrown by Audio2TextCallback and caught in replyDeviceVoiceContent, which turns it into
     * status 6.
     */
    class Audio2TextException(message: String) : Exception(message)

    var notifyListener: NadalWatchBleClient? = null
        set(value) {
            field = value
        }
    var controlHelper: NadalWatchControlHelper? = null
    /**
     * Created on the first read of value. unregister reads value, so it creates a RingHelper even
     * if none existed before.
     */
    internal val ringHelperLazy = lazy {
        RingHelper()
    }
    internal val listenerHolder = NadalDeviceNotifyHandler()

    /**
     * Resolved once on first access and cached. The provider's result is cast to a String array.
     */
    internal val callPermissionsLazy = lazy {
        val deviceHelper = PermissionProvider(3).invoke() as Array<String>
        deviceHelper
    }

       /**
        * Order matters: decode to PCM first, then recognise the speech, then reply. Any exception
        * in these steps ends in status 6 instead of a reply, including a missing voice payload
        * hitting the !! below.
        */
       suspend fun replyDeviceVoiceContent(info: ReplyDeviceVoiceInfo) {
           val notificationHandler = AppRegistry.getServiceByClass<NotificationHandler>(NotificationHandler::class.java)
           val opusData = info.voiceOpusData//opus语音数据

           // Read before the slow decode and recognition, so the reply is tied to the notification
           // that was current when the voice arrived. It is null when no NotificationHandler
           // service is registered.
           val lastMessageInfo = notificationHandler?.getLastNotification()
           val filePath = File(HyApplication.getContext().externalCacheDir, "chat").absolutePath
           val cacheFolderPath = "$filePath/"
           FileUtils.createOrExistsDir(cacheFolderPath)// 创建文件夹
           try {

               val pcmFilePath = decodeOpusToPcm(cacheFolderPath, opusData!!)
               val inputFile = File(pcmFilePath)
               // This is null only when 30000 ms pass with no callback, and the pending request is
               // then cancelled. A failure callback instead throws Audio2TextException into the
               // catch below.
               val textDeferred = withTimeoutOrNull(30000.toDuration(DurationUnit.MILLISECONDS)) {
                   suspendCancellableCoroutine<Audio2TextBean> { continuation ->  // 语音转文字
                       AiApiUtils.getInstance()
                           .audio2TextByJson(
                               true,
                               inputFile,
                               1,
                               Audio2TextCallback(continuation)
                           )
                   }
               }
// Timeout path: report status 6 and send no text reply.
if(textDeferred ==null){
    // 超时
    val status = ReplyDeviceContentStatus(6)
    sendReplyDeviceContentStatus(status)
    return
}
                   val bean = ReplyDeviceContentInfo()
                   // Falls back to 0 when there is no last notification or no handler.
                   bean.messageId = lastMessageInfo?.first ?: 0
                   bean.content = textDeferred.audioMessage
                   // This BLE call runs on the caller's dispatcher, unlike
                   // sendReplyDeviceContentStatus, which switches to IO.
                   val result = UteBleClient.getUteBleClient().uteBleConnection.replyDeviceVoiceContent(bean)
                   writeLog("replyDeviceVoiceContent result ${com.google.gson.Gson().toJson(result!!)} info $bean", Log.INFO)
           }catch (e:Exception){
               Logger2.j("NadalWatchNotifyManager", "replyDeviceVoiceContent error: ${e.message}")
               // This is the same status 6 as on timeout, so decode, recognition and send errors
               // all reach the watch as one failure signal.
               val status = ReplyDeviceContentStatus(6)
               sendReplyDeviceContentStatus(status)
           }
        }




    /**
     * Suspends until the SDK call returns on Dispatchers.IO, so the caller's thread is not blocked
     * by the BLE write.
     */
    suspend fun sendReplyDeviceContentStatus(status: ReplyDeviceContentStatus) {
              withContext(Dispatchers.IO) {
                  val uteBleConnection = UteBleClient.getUteBleClient().uteBleConnection
                  val call = uteBleConnection.setReplyDeviceContentStatus(status)
                  Logger2.d("NadalWatchNotifyManager.sendReplyDeviceContentStatus:${status.status}", "result:${com.google.gson.Gson().toJson(call!!)}")
              }
    }

    /**
     * Writes the bytes to tempOpusVoice.opus, then has OpusManager decode that into
     * tempPcmVoice.pcm. The coroutine resumes only through DecodeCallbackContinuation, which
     * reaches decodeFile inside OpusDecodeCallback. It returns the String the caller opens as the
     * PCM file. Both names are fixed and recreated on every call, so each call overwrites the
     * previous data.
     */
    private suspend fun decodeOpusToPcm(cacheFolderPath: String, byteArray: ByteArray): String =
        suspendCancellableCoroutine { continuation ->
        val resultHandler = DecodeCallbackContinuation(continuation)
        val dir = File(cacheFolderPath)
        if (!dir.exists()) {
            dir.mkdirs()
        }
            val input: File = File(cacheFolderPath, "tempOpusVoice.opus")
            FileUtils.delete(input)
            FileUtils.createOrExistsFile(input)
            var stream: FileOutputStream? = null
            try {
                stream = FileOutputStream(input)
                stream.write(byteArray)
                stream.flush()
            } catch (e: IOException) {
                e.printStackTrace()
                try {
                    stream?.close()
                } catch (e1: IOException) {
                    e1.printStackTrace()
                }
                // A write failure closes the stream and rethrows. The exception leaves the suspend
                // call and reaches replyDeviceVoiceContent's catch.
                throw e
            } catch (e: Throwable) {
                try {
                    stream?.close()
                } catch (e1: IOException) {
                    e1.printStackTrace()
                }
                throw e
            }
            try {
                stream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
                return@suspendCancellableCoroutine
            }

            // An OpusException from construction is logged and rethrown, so no decode is started.
            val opusManager = try {
                OpusManager()
            } catch (e: OpusException) {
                e.printStackTrace()
                LogUtils.e("opus初始化失败")
                throw e

            }

            // These paths are built by concatenation, so cacheFolderPath must end with a
            // separator, which the caller's trailing slash supplies. inFile must name the same
            // file written above.
            val inFile = "$cacheFolderPath" + "tempOpusVoice.opus"
            val outFile = "$cacheFolderPath" + "tempPcmVoice.pcm"
            LogUtils.e("开始opus解码 inFile =$inFile,outFile  = $outFile,opusManager  = $opusManager")
            FileUtils.delete(outFile)
            FileUtils.createOrExistsFile(outFile)
            opusManager.decodeFile(inFile, outFile, OpusDecodeCallback(resultHandler, opusManager))
    }

    /**
     * Stops listening for connection changes and silences any ringing. It also clears the global
     * and local listeners and the control helper, and stops GPS.
     */
    fun unregister() {
        WatchDataHelper.removeConnectStateListenerList(this)
        Logger2.d("NadalWatchNotifyManager", "NadalWatchNotifyManagerunRegister")
        if (ringHelperLazy.value.isRing()) {
            Logger2.d("NadalWatchNotifyManager", "还在响铃，停止")
            ringHelperLazy.value.stop()
        }
        NadalBleManager.globalNotifyListener = null// 设置全局反注册
        NadalWatchNotifyManager.notifyListener = null// 主动清除
        controlHelper = null
        GpsTracker.stopGps()
    }

    override fun onConnectStateChanged(state: Int) {
        // Only a disconnect triggers teardown; every other state is ignored.
        if (state == BleStateCodes.STATE_DISCONNECTED) {
            Logger2.d("NadalWatchNotifyManager", "NadalWatchNotifyManager设备断开连接，直接销毁")
            unregister()
        }
    }

}
