/*
 * Debug-panel entry built to share a log file. It shows a progress dialog and subscribes
 * SendDbLogCallback through TimerRx tied to the activity. onNext dismisses the dialog and branches
 * on the result type. A File is offered to other apps through a FileProvider URI in an ACTION_SEND
 * chooser, and any other value is shown as a toast.
 */
package com.caldatro.hayloufun.test

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import app.rx.TimerRx as RxTask
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.caldatro.haylou.utils.MenstrualHandler
import com.caldatro.haylou.view.dialog.ProgressBarDialog
import com.brarivia.hayloufun.R
import java.io.File
import java.io.IOException

class TestSendDbLogEventKit : AbstractKit() {
    override fun onAppInit(context: Context?) {
    }

    override val category: Int get() {
        return 1
    }

    override val icon: Int get() {
        return R.mipmap.ic_haylou_logo
    }

    override val name: Int get() {
        return R.string.app_test_ble_senddb
    }

    override fun onClickWithReturn(activity: Activity): Boolean {
        val dialog = ProgressBarDialog()
        dialog.message = "加载中"
        dialog.tvMsg?.text = "加载中"
        dialog.setIconRes(-1)
        dialog.show((activity as FragmentActivity).supportFragmentManager)
        // The activity goes in twice: as the lifecycle owner and into the callback, which needs it
        // for FileProvider and startActivity.
        RxTask.subscribeWithLifecycle(activity, SendDbLogCallback(activity, dialog))
        return true
    }

    private class SendDbLogCallback(
        private val activity: Activity,
        private val dialog: ProgressBarDialog,
    ) : RxTask.ValueSupplier<Any?> {
        override fun call(): Any? {
            try {
                // No file is produced here, so onNext shows the result as text
                return Unit
            } catch (e: IOException) {
                e.printStackTrace()
                // An IOException is turned into a prefixed message String, so it reaches onNext's
                // toast branch as a normal result.
                return "解析日志失败，请手动导出"+e.message

            }
        }

        override fun onNext(t: Any?) {
            dialog.dismiss()
            // The authority is packageName + ".provider". It must match a FileProvider declared
            // for the app, or getUriForFile throws IllegalArgumentException.
            if ((t is File)) {
                val sendIntent = Intent()
                sendIntent.setAction(Intent.ACTION_SEND)
                val uri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", t)
                sendIntent.putExtra(Intent.EXTRA_STREAM, uri)
                // The wildcard type lets any share target that accepts a stream appear in the
                // chooser.
                sendIntent.setType("*/*")
                activity. startActivity(Intent.createChooser(sendIntent, "Send Log..."))
            } else {
                // Any non-File result is shown through toString; a null result shows as "null".
                MenstrualHandler.showToast(t.toString())
            }
        }

        override fun onError(e: Throwable) {

        }
    }
}
