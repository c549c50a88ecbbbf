/*
 * Drives the DIY watch-face editor for the "prisavan" variant and sends the finished face to the
 * watch. initWatchConfig builds the drawing helper over the live preview and loads the stored face
 * info. synData turns the preview into PNG bytes, reuses or derives a plate id, packs the font
 * colour and hands everything to the watch together with a SyncCallback. busy is posted false when
 * sending starts and true again on the early return or in SyncCallback.onCompleted.
 */
package com.caldatro.module_device.dial.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.Log
import com.caldatro.haylou.db.DbUtils
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.ext.isWatchConnectionReady
import com.caldatro.module_device.dial.helper.DiyDialSdkHelper
import com.caldatro.module_device.util.ext.ArgbUtils
import com.brarivia.protocol.business.bean.DiyWatchFaceInfo
import kotlinx.coroutines.Job
import java.io.File
import java.io.FileOutputStream

class PrisaVanDiyWatchFaceViewModel(application: Application) :
    DiyWatchFaceViewModel(application) {

    /**
     * Builds the "prisavan" helper on the live preview, applies the stored face info and resets the
     * preview before reporting true, so callers see a ready editor.
     */
    override fun initWatchConfig(function: (Boolean) -> Unit): Job {
        return launchUI {
            // The helper draws into the previewBitmap LiveData, so edits show up directly in the
            // preview.
            dialHelper = DiyDialSdkHelper(getApplication<Application>(), previewBitmap,"prisavan")
            watchFaceInfo = DbUtils.buildWatchFaceInfo()
            dialHelper?.applyWatchFace(watchFaceInfo)
            restoreDefaultPreview(null)
            function.invoke(true)
        }
    }

    override fun synData(): Job {
        return launchUI {
            busy.postValue(false)
            val previewBitmap = previewBitmap.value
            val dialPlateBgBitmap = BitmapFactory.decodeFile(dialPlateBg)
            // The preview is written to a cache file named after the current time, read back as
            // bytes and deleted; those bytes feed buildPlateId. If the preview is null, the file
            // stays empty and so does the byte array.
            val outFile = File(getApplication<Application>().cacheDir, System.currentTimeMillis().toString())
            val fos = FileOutputStream(outFile)
            previewBitmap?.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.close()
            val bfileArray = outFile.readBytes()
            outFile.delete()
            // A background other than the current one or a non-white font counts as a change
            val hasChangeBg = dialPlateBg != dialHelper?.getCurrentName() || fontColor != Color.WHITE
            // The stored id is dropped only when the face is dirty and its background or font
            // differs, which forces a new id from the image bytes.
            if (hasChangeBg && (isDirty)) {
                Log.e("jdoe", "$customPlateId hasChangeBg")
                customPlateId = ""
            }
            Log.e("jdoe", "当前ID：$customPlateId")
            // An empty id means a new face, whose id is built from the PNG bytes.
            var plateId = customPlateId.ifEmpty { buildPlateId(bfileArray) }
            Log.e("jdoe", "发送ID：$plateId")
            val r = Color.red(fontColor)
            val g = Color.green(fontColor)
            val b = Color.blue(fontColor)

            val argb = ArgbUtils.packArgb(Color.alpha(fontColor), r, g, b)

            val diyWatchFaceInfo = DiyWatchFaceInfo(plateId)
            diyWatchFaceInfo.bgBitmap = dialPlateBgBitmap
            diyWatchFaceInfo.thumbBitmap = previewBitmap
            diyWatchFaceInfo.fontColorRes = argb
            // When the watch is not ready, failure is reported and busy is restored without
            // sending anything.
            if (!isWatchConnectionReady()) {
                syncFailed.postValue(false)
                busy.postValue(true)
                return@launchUI
            }
                // The plate id travels with the callback so that completion can record it as the
                // current face.
                getWatchControlHelper()?.sendDiyPlate(diyWatchFaceInfo, SyncCallback(this, plateId))
        }
    }
}
