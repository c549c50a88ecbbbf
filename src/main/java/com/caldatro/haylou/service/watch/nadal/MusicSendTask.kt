/*
 * Sends music play info to the watch, logs the response, and clears helper.initialized. It then
 * calls sendPendingMusicInfo when the helper's stored info no longer matches expected.
 */
package com.caldatro.haylou.service.watch.nadal

import com.yc.nadalsdk.bean.MusicAppPlayInfo
import rf.LogExporter

internal class MusicSendTask(
    private val expected: String,
    private val helper: NadalWatchControlHelper,
    private val info: MusicAppPlayInfo
) {
    suspend operator fun invoke() {
        LogExporter.writeLog("do setMusicAppPlayInfo   $expected ", 4)
        val resp = helper.getBleConnection().setMusicAppPlayInfo(info)
        // A null response throws IllegalStateException, so nothing after this line runs.
        checkNotNull(resp)
        LogExporter.writeLog("setMusicAppPlayInfo response ${com.google.gson.Gson().toJson(resp)} ", 4)
        helper.initialized = false
        if (helper.musicAppPlayInfo != null) {
            val current = helper.musicAppPlayInfo
            checkNotNull(current)
            // Compares the serialized JSON ignoring case, and equal text means nothing is resent.
            if (!com.google.gson.Gson().toJson(current).equals(expected, true)) {
                helper.sendPendingMusicInfo()
            }
        }
    }
}
