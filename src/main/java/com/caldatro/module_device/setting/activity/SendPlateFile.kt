/*
 * Reads a whole file into memory and hands its bytes to the watch control's sendPlate, with a
 * callback that logs each stage. A disconnected or unavailable device gets one toast, and a
 * ResultFailureException with error code 9 gets another. Any other failure is only logged. Nothing
 * is read or sent when the activity has no watch control.
 */
package com.caldatro.module_device.setting.activity

import android.util.Log
import callback.CompletionCallback
import com.caldatro.haylou.ext.DeviceAvailableException
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showToastWithDuration
import com.brarivia.lib_base.utils.getBleLogTag
import com.brarivia.protocol.exception.ResultFailureException
import kotlinx.coroutines.CoroutineScope
import no.nordicsemi.android.ble.exception.DeviceDisconnectedException
import java.io.File

class SendPlateFile(
    private val activity: TestBleTaskActivity,
    private val file: File
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        activity.mWatchControl?.run {
            // readBytes loads the full file and throws an IOException before sendPlate is reached
            // if the file cannot be read.
            val fileBytes = file.readBytes()
            sendPlate("000", fileBytes, object : CompletionCallback {
                override fun onCompleted() {
                    Log.d(this.getBleLogTag(), "onCompleted")
                }

                override fun onFailure(t: Throwable) {
                    // Inside the callback object, this refers to the callback itself, so the log
                    // tag is taken from it.
                    Log.e(this.getBleLogTag(), "onFailure ${t.message}")

                    val b =
                        t is DeviceAvailableException || t is DeviceDisconnectedException
                    if (b) {
                        showToastWithDuration(activity.getString(R.string.device_not_connect), true)
                    } else if (t is ResultFailureException) {
                        // BigDataError code
                        if (t.errorCode == 9) {
                            showToastWithDuration(activity.getString(R.string.device_dial_exit), true)

                        }
                    }
                }

                override fun onProgress(progress: Int) {
                    Log.d(this.getBleLogTag(), "onProgress $progress")
                }

                override fun onReady() {
                    Log.d(this.getBleLogTag(), "onReady")
                }

            })
        }
    }
}
