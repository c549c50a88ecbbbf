/*
 * Debug-panel entry that gathers several on-device data folders, has LogExporter.exportLogs pack
 * them, and offers the result through the system share sheet. onClickWithReturn shows a progress
 * dialog and subscribes a SendLogCallback tied to the activity. The callback's call builds the
 * folder list and exports it. onNext dismisses the dialog and then shares a File or toasts any
 * other result, and onError dismisses and toasts the error. The callback keeps a reference to the
 * kit so that it can read the kit's lazily resolved web-log directory.
 */
package com.caldatro.hayloufun.test

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import rx.RxTask
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.caldatro.haylou.utils.MenstrualHandler
import com.caldatro.haylou.view.dialog.ProgressBarDialog
import com.brivenor.module_mine.viewmodel.MineNavigationProvider
import com.brarivia.hayloufun.R
import files.FileUtils2
import rf.LogExporter
import java.io.File
import java.io.IOException
import java.util.ArrayList

class TestSendLogEventKit : AbstractKit() {
    override fun onAppInit(context: Context?) {
    }

    /**
     * Resolved once, on the first read from SendLogCallback.call, and reused by later clicks on
     * the same kit instance.
     */
    private val logDirectory: String by lazy {
        MineNavigationProvider.newPath(MineNavigationProvider.WEB_LOG_DIRECTORY)
    }

    override fun getCategory(): Int {
        return 1
    }

    override fun getIcon(): Int {
        return R.mipmap.ic_haylou_logo
    }

    override fun getName(): Int {
        return R.string.app_test_ble_send
    }

    override fun onClickWithReturn(activity: Activity): Boolean {
        val dialog = ProgressBarDialog()
        dialog.message = "加载中"
        dialog.messageView?.text = "加载中"
        dialog.setIconRes(-1)
        dialog.show((activity as FragmentActivity).supportFragmentManager)
        // Passes this kit so the callback can reach the private logDirectory.
        RxTask.subscribeWithLifecycle(activity, SendLogCallback(activity, this, dialog))
        return true
    }

    private class SendLogCallback(
        private val activity: Activity,
        private val kit: TestSendLogEventKit,
        private val dialog: ProgressBarDialog,
    ) : RxTask.ValueSupplier<Any?> {
        override fun call(): Any? {
            try {
                val logs = ArrayList<File>()
                // getExternalFilesDir returns null when shared storage is unavailable, which is
                // why these two folders are added only when present.
                val bes: File? = activity.getExternalFilesDir("bes")
                val gps: File? = activity.getExternalFilesDir("gps")
                val historyWeb = File(kit.logDirectory)
                val appLogs = File(FileUtils2.getDirPath("appLogs"))
                // The list order is the databases folder, bes, gps, the web-log directory, then
                // appLogs. For example, with no external storage only three entries reach
                // exportLogs.
                logs.add(File(activity.dataDir, "databases"))
                if (bes != null) logs.add(bes)
                if (gps != null) logs.add(gps)
                logs.add(historyWeb)
                logs.add(appLogs)
                // Whatever exportLogs returns goes to onNext, which shares it only if it is a File
                // and otherwise shows it as text.
                return LogExporter.exportLogs(logs, false)

            } catch (e: IOException) {
                e.printStackTrace()
                // An IOException becomes a prefixed message String, so it is shown by onNext's
                // toast branch rather than by onError.
                return "解析日志失败，请手动导出" + e.message
            }
        }

        override fun onNext(t: Any?) {
            dialog.dismiss()
            // A File result is wrapped in a content URI under the packageName + ".provider"
            // authority, and that provider must be declared for the app.
            if ((t is File)) {
                val sendIntent = Intent()
                sendIntent.setAction(Intent.ACTION_SEND)
                val uri =
                    FileProvider.getUriForFile(activity, activity.packageName + ".provider", t)
                Log.i("devlog", "sendIntent uri $uri")
                Log.i("devlog", "sendIntent file ${t.absolutePath}")
                sendIntent.putExtra(Intent.EXTRA_STREAM, uri)
                sendIntent.setType("*/*")
                activity. startActivity(Intent.createChooser(sendIntent, "Send Log..."))
            } else {
                MenstrualHandler.showToast(t.toString())
            }
        }

        override fun onError(e: Throwable) {
            // Dismisses first so the dialog does not stay up after a failure, then shows the same
            // prefix that call uses, followed by the throwable's message.
            dialog.dismiss()
            MenstrualHandler.showToast("解析日志失败，请手动导出" + e.message)
        }
    }
}
