/*
 * Picks the dial renderer for the watch model and stores it on the view model together with the
 * watch face info and cache directory. It then prepares the renderer and reports the info through
 * the callback.
 */
package com.caldatro.module_device.dial.dynamic

import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.db.DbUtils
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.module_device.dial.dynamic.helper.CrpDynamicWatchFace
import com.caldatro.module_device.dial.dynamic.helper.DiyDialRenderer
import com.caldatro.module_device.dial.dynamic.helper.DiyDynamicRenderer
import com.caldatro.module_device.dial.dynamic.helper.DialImageHelper
import com.caldatro.module_device.dial.dynamic.helper.PrisavanDynamicWatchFace

/**
 * 初始化手表配置
 *
 */
class InitWatchConfigAction(private val model: DiyDynamicViewModel, private val callback: DialInfoCallback) {
    suspend fun run() {
        // Each list of models maps to one renderer. Any other model gets null, so the callback
        // receives null and watchFaceInfo and cacheDir stay unset.
        val helper: DiyDynamicRenderer? = when (CommonUtil.getWatchModel()) {
            "HCS04","HCR01","HCS02","HSR01" -> DiyDialRenderer().apply {
                filePath = ""
                dialFolderPath = "dial"
            }

            "LS25","LS26","LS28","LS30","HPS02","HWR01" -> CrpDynamicWatchFace().apply {
                backgroundPath = ""
                dialFolderPath = "dail"
            }

            "LS20","LS23" -> PrisavanDynamicWatchFace()
            "HSR03","HSS02" ->DialImageHelper()
            else -> null
        }
        model.dialHelper = helper
        if (helper == null) {
            callback.invoke(null)
            return
        }
        val watchFaceInfo = DbUtils.buildWatchFaceInfo()
        model.watchFaceInfo = watchFaceInfo
        // Prefers the external cache dir and falls back to the internal one; SendDiyDialAction
        // later resolves its save folder from this path.
        val path = HyApplication.getContext().externalCacheDir?.absolutePath ?: HyApplication.getContext().cacheDir.absolutePath
        model.cacheDir = path
        helper.prepareDial(path, watchFaceInfo)
        callback.invoke(watchFaceInfo)
    }
}
