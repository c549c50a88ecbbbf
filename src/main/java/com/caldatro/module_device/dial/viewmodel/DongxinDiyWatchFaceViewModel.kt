/*
 * Manages a DIY watch face for one device family: it supplies two built-in recent dials, prepares
 * a preview presenter, and sends a face to the watch that is built from the background image, a
 * PNG thumbnail and the font colour. synData encodes the thumbnail, picks the face ID, checks the
 * connection and then calls doSend through the presenter. doSend hands the face to the watch
 * helper with a SendCallback, which reports progress and the result back through this view model's
 * busy, syncFailed and syncProgress values. initWatchConfig must run first, because it creates
 * dialHelper; while dialHelper is null, synData sends nothing.
 */
package com.caldatro.module_device.dial.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.Log
import com.caldatro.haylou.db.DbUtils
import com.caldatro.haylou.db.buildWatchFaceInfo
import com.caldatro.haylou.ext.isWatchConnectionReady
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.utils.getFirmwareModel
import com.caldatro.module_device.dial.helper.DialPreviewPresenter
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.util.ext.ArgbUtils
import com.brarivia.protocol.business.bean.DiyWatchFaceInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

class DongxinDiyWatchFaceViewModel(application: Application) : DiyWatchFaceViewModel(application) {
    /**
     * Both entries differ only in their third and last arguments, and each entry's image is loaded
     * from its own styleId.
     */
    override suspend fun getDefaultRecentDialPlateList(): List<DialDetail> {
        val recentDialPlateList = ArrayList<DialDetail>()

        val deviceModel = getFirmwareModel()

        val dial1 =
            DialDetail(deviceModel, 1, "20000", "", "", "", "", 0L, 0, "", null, null, false, null, 0)
        dial1.imageBitmap = loadStyleBitmap(dial1.styleId)
        recentDialPlateList.add(dial1)

        val dial2 =
            DialDetail(
                deviceModel,
                1,
                "200001",
                "",
                "",
                "",
                "",
                0L,
                0,
                "",
                null,
                null,
                false,
                null,
                1
            )
        dial2.imageBitmap = loadStyleBitmap(dial2.styleId)
        recentDialPlateList.add(dial2)

        return recentDialPlateList
    }

    override fun initWatchConfig(callback: (Boolean) -> Unit): Job {
        return launchUI {
            // The presenter is bound to previewBitmap, so preview changes land in the same bitmap
            // that synData later uses as the thumbnail.
            dialHelper = DialPreviewPresenter(getApplication<Application>(), previewBitmap)
            currentDevice = DbUtils.getCurrentDevice()
            dialHelper?.applyWatchFace(buildWatchFaceInfo())
            restoreDefaultPreview(null)
            callback(true)
        }
    }

    override fun synData(): Job {
        return launchUI {
            // busy is set back to true only when the watch is not connected or when
            // SendCallback.onCompleted runs.
            busy.postValue(false)

            val thumb = previewBitmap.value
            val bg = BitmapFactory.decodeFile(dialPlateBg)

            // The file name is the current time in milliseconds, so it exists only for the byte
            // round trip below.
            val cacheFile = File(getApplication<Application>().cacheDir, System.currentTimeMillis().toString())
            val os = withContext(Dispatchers.IO) {
                return@withContext FileOutputStream(cacheFile)
            }
            // When the preview is null, nothing is written, thumbBytes is empty and the generated
            // ID is built from no bytes.
            thumb?.compress(Bitmap.CompressFormat.PNG, 100, os)
            withContext(Dispatchers.IO) {
                os.close()
            }
            val thumbBytes = cacheFile.readBytes()
            cacheFile.delete()

            // 检查是否发生变化
            if (dialPlateBg != dialHelper?.getCurrentName() || fontColor != Color.WHITE) {
                // The saved ID is cleared only when a change was detected and isDirty is set; an
                // unchanged background with white text keeps the existing ID.
                if (isDirty) {
                    customPlateId = ""
                }
            }
            Log.e("jdoe", "当前ID：$customPlateId")

            // An empty ID, whether cleared above or never set, makes buildPlateId derive a new one
            // from the thumbnail bytes.
            val watchFaceId = customPlateId.ifEmpty { buildPlateId(thumbBytes) }
            Log.e("jdoe", "发送ID：$watchFaceId")

            val red = Color.red(fontColor)
            val green = Color.green(fontColor)
            val blue = Color.blue(fontColor)
            // The colour is split into alpha, red, green and blue and packed again in the form the
            // watch face info expects.
            val family = ArgbUtils.packArgb(Color.alpha(fontColor), red, green, blue)

            val info =
                DiyWatchFaceInfo(watchFaceId).apply {
                    bgBitmap = bg
                    thumbBitmap = thumb
                    fontColorRes = family
                }

            // When the watch is not connected, a failure is reported and busy is reset, so no send
            // is attempted.
            if (!isWatchConnectionReady()) {
                syncFailed.postValue(false)
                busy.postValue(true)
                return@launchUI
            }

            // The first lambda starts the send and the second reports a failure.
            dialHelper?.bindViewModel({ doSend(info, watchFaceId) }, { syncFailed.postValue(false) })
        }
    }

    private fun doSend(info: DiyWatchFaceInfo, watchFaceId: String): Job {
        return launchUI {
            getWatchControlHelper()?.sendDiyPlate(info, SendCallback(this, watchFaceId))
        }
    }
}
