/*
 * Handles the Strava authorization redirect. It logs the URI with its query removed, posts the raw
 * query string to the default EventBus as a StravaAuthEvent, and then closes.
 */
package com.brivenor.module_mine.ui.activity

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.caldatro.lib_common.bean.StravaAuthEvent
import rf.LogExporter
import org.greenrobot.eventbus.EventBus

class StravaAuthCallbackActivity : FragmentActivity() {
    private var uri: Uri? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        uri = intent.data
        // 查询参数含授权信息，不写入日志
        LogExporter.writeLog("StravaAuthCallbackActivity uri ${uri?.buildUpon()?.clearQuery()?.build().toString()}", 4)

        // No event is posted when the URI or its query is null.
        uri?.query?.let {
            val stravaAuthEvent = StravaAuthEvent(it)
            EventBus.getDefault().post(stravaAuthEvent)
        }
        // Removing the task keeps this screen out of recents.
        finishAndRemoveTask()
    }

}
