/*
 * Asks the notification handler for permission and, when the answer is a resolution, launches its
 * intent sender so the result returns to the activity.
 */
package com.caldatro.module_device.setting.activity

import androidx.core.app.ActivityCompat
import app.device.IntentResult
import app.device.NotificationHandler
import rf.LogExporter

/**
     * 设备关联请求逻辑
     */
    internal class CompanionAssociationCoroutine (private val handler: NotificationHandler?, private val activity: DeviceConfigActivity) {
        suspend operator fun invoke() {
            // A null handler gives a null result, so no request is started.
            val result = handler?.requestPermission(activity)
            if (result is IntentResult.ResolutionResult){
                LogExporter.writeLog("startCompanionAssociationRequest $result", 4)
                // 1456 为关联请求的 requestCode
                ActivityCompat.startIntentSenderForResult(
                    activity,
                    result.intentSender!!,
                    1456,
                    null, 0, 0, 0, null
                )
            }
        }
    }
