/*
 * Packs photo or music files into one zip and pushes it to the watch through WatchfacePusher,
 * reporting each stage to a progress listener. The stage calls onZipping, onZipCompleted and
 * onStartPush are launched on the Main dispatcher and not awaited. Packing runs on the calling
 * thread. The push callbacks call the listener directly, without switching dispatcher. A photo
 * packing failure ends with onComplete(0, false) and no push.
 */
package com.caldatro.haylou.service.watch.prisavan

import android.graphics.Bitmap
import android.util.Log
import app.util.AppLogger
import com.caldatro.haylou.app.HyApplication
import com.lordanix.siflicore.error.SFError
import com.lordanix.watchfacesdk.manager.SFWatchfaceFilePushManagerCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger2
import watchface.QjsUtils
import watchface.WatchfacePusher
import java.io.ByteArrayOutputStream

/**
 * Packs the given files according to their type and pushes the result to the watch,
 * reporting each stage and the progress to the listener on the main thread.
 */
fun CoroutineScope.sendFile(
    fileType: PrisavanPushFileControl.FileType,
    filePaths: List<String>,
    fileIds: List<Int>,
    fileName: String,
    filePushProgressListener: PrisavanPushFileControl.FilePushProgressListener
) {
    // The notification is queued to the main thread while packing continues at once on the current
    // thread.
    launch(Dispatchers.Main){
        filePushProgressListener.onZipping()
    }
    var resultPath = ""
    when (fileType){
        PrisavanPushFileControl.FileType.Photo -> {
            val context = HyApplication.getContext()
            val list = arrayListOf<String>()
            Log.e("QjsUtils","come in === allChangeToBin==")
            try {
                // each photo is stored as a full-size image and a small preview
                for (i in filePaths.indices){
                    // An exception for one photo is swallowed, so that photo is skipped and the
                    // rest still go into the zip.
                    try {
                        // Each photo yields a 480x480 full image and a 160x160 preview; with id 7
                        // the files are named "PNG_7.bin" and "PRE_7.bin".
                        val bitmap = QjsUtils.decodeCenteredBitmap(480, 480,filePaths[i])
                        val baos = ByteArrayOutputStream()
                        // PNG is lossless, so Android ignores the quality argument 20.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 20, baos)
                        // fileIds is read at the same index as filePaths. A shorter fileIds list
                        // throws here, and the photo is skipped.
                        val resultPath = QjsUtils.savePhotoAsEzip(baos.toByteArray(), "PNG_" + fileIds.get(i) + ".bin",context)
                        list.add(resultPath)

                        val bitmap1 = QjsUtils.decodeCenteredBitmap(160, 160,filePaths[i])
                        val baos1 = ByteArrayOutputStream()
                        bitmap1.compress(Bitmap.CompressFormat.PNG, 20, baos1)
                        val resultPathPre = QjsUtils.savePhotoAsEzip(baos1.toByteArray(),  "PRE_" + fileIds.get(i) + ".bin",context)
                        Log.e("QjsUtils","=== allChangeToBin== resultPathPre===" + resultPathPre + "= resultPath===" + resultPath)
                        list.add(resultPathPre)


                    }catch (e:Exception){

                    }
                }

                // If zipping throws, the listener gets onComplete(0, false) on the main thread and
                // the function returns before any push.
                resultPath = QjsUtils.compressPhotosToZip(context,list)
            }catch (e:Exception){
                Log.e("QjsUtils","allChangeToBin==IOException")
                launch(Dispatchers.Main){
                    filePushProgressListener.onComplete(0,false)
                }
                return
            }
        }

        PrisavanPushFileControl.FileType.Music -> {
            // Music always goes to the same target.zip in filesDir, replacing an earlier one.
            // Exceptions from zipping are not caught here.
            resultPath = HyApplication.getContext().filesDir.absolutePath + "/target.zip"
            ZipUtils2.compressFilesToZip(filePaths,resultPath,"music/mp3")

        }
    }
    launch(Dispatchers.Main){
        filePushProgressListener.onZipCompleted()
    }
    launch(Dispatchers.Main){
        filePushProgressListener.onStartPush()
    }
    // 调用表盘推送能力
    WatchfacePusher.INSTANCE.push(fileName, fileType.value, resultPath, true, object :
        SFWatchfaceFilePushManagerCallback {
        override fun onManagerStatusChanged(status: Int) {
            AppLogger.log(status,4,"pushWatchface onManagerStatusChanged ");
        }
        // Only an SFError with code 16 and a device error code is converted through
        // convertDeviceErrorCode. Any other error leaves errorCode 0, so the listener can get (0,
        // false).
        override fun onComplete(success: Boolean, error: SFError?) {

            Logger2.i("pushWatchface onComplete   success===${success}==error==${error}")
            var errorCode = 0
            error?.let {
                if (it.code ==  16){
                    error.deviceErrorCode?.let {
                        errorCode = PrisavanPushFileControl.convertDeviceErrorCode(it.toInt())
                    }
                }
            }
            filePushProgressListener.onComplete(errorCode,success)
        }

        override fun onProgress(current: Long, total: Long) {

            // The check avoids dividing by zero. For example, current 512 and total 2048 report
            // 25.0.
            if (total > 0) {
                val progress = (current.toDouble() / total) * 100
                filePushProgressListener.onProgress(progress.toFloat())

            }
        }
    })

}
