/*
 * Captures the edited dial view as a bitmap, has the renderer compose it with the background and
 * current config, and pushes it to the watch. Listener callbacks become dialState updates. On
 * success, the background and preview are saved and a record is inserted under the firmware model
 * that InitMyDiyDialListAction queries by.
 */
package com.caldatro.module_device.dial.dynamic

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.viewModelScope
import com.caldatro.AppDatabase
import com.caldatro.haylou.utils.getFirmwareModel
import com.caldatro.lib_room.table.RecentDialPlate
import com.caldatro.module_device.dial.dynamic.helper.DiyDynamicSendListener
import java.io.File
import kotlinx.coroutines.launch

/**
 * 发送自定义表盘
 *
 */
class SendDiyDialAction(private val model: DiyDynamicViewModel, private val view: View) {
    suspend fun run() {
        // The selected colour becomes fontColor, or -1 if none is chosen. With no config posted,
        // nothing is composed or sent and no state changes.
        val config = model.otherConfigLiveData.value?.copy(fontColor = model.selectedColorIndex.value ?: -1)
        // The view must already be laid out, since a zero width or height makes createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        config?.also { innerConfig ->
            var dialId = System.currentTimeMillis().toString()
            // A null or empty background path means the helper's own preview is used as the
            // background.
            val bg = if (TextUtils.isEmpty(model.bgPathLiveData.value)) model.dialHelper?.getPreview() else BitmapFactory.decodeFile(model.bgPathLiveData.value)
            model.dialHelper?.composeDial(bitmap,
                bg,
                innerConfig,
                object : DiyDynamicSendListener {
                    override fun onFail(code: Int, msg: String?) {
                        model.dialState.postValue(PushDialStatus(PushDialState.FAILURE, null, code, msg))
                    }

                    override fun onProgress(percent: Int) {
                        model.dialState.postValue(PushDialStatus(PushDialState.PROGRESS, percent))
                    }

                    override fun onReady() {
                        model.dialState.postValue(PushDialStatus(PushDialState.START))
                    }

                    override fun onSuccess(newDialId: String) {
                        if (!TextUtils.isEmpty(newDialId)) {
                            dialId = newDialId
                        }
                        model.dialState.postValue(PushDialStatus(PushDialState.SUCCEEDED))
                        model.dialId.postValue(dialId)

                        // The callback is not suspending, so the file and database work runs in a
                        // new coroutine on the view model's scope.
                        model.viewModelScope.launch {
                            try {
                                val firmwareModel = getFirmwareModel()
                                // Any exception here, including a null helper or cache dir, is
                                // swallowed and leaves no record even though the push succeeded.
                                val cacheDir = model.dialHelper!!.resolvePath(model.cacheDir!!)
                                val bgPath = File(cacheDir, "${dialId}_bg.png")
                                val previewPath = File(cacheDir, "${dialId}_prev.png")
                                // The background is written only if its file does not exist yet,
                                // while the preview is always rewritten.
                                DiyDynamicViewModel.saveBitmap(bgPath, bg, false)
                                DiyDynamicViewModel.saveBitmap(previewPath, bitmap, true)
                                // The stored config is the sent one, with its background and
                                // preview paths switched to the saved files.
                                AppDatabase.getInstance().recentDialPlateDao().insertRecentDialPlate(
                                    listOf(
                                        RecentDialPlate(
                                            projectNo = firmwareModel,
                                            dialPlateId = dialId,
                                            type = 1,
                                            updateTime = 0L,
                                            dialPlateName = "custom",
                                            dialPrewIcon = previewPath.absolutePath,
                                            otherConfig = innerConfig.copy(
                                                dialPlateBg = bgPath.absolutePath,
                                                dialPreview = previewPath.absolutePath
                                            )
                                        )
                                    )
                                )
                            } catch (_: Exception) {
                            }
                        }
                    }
                })
        }
    }
}
