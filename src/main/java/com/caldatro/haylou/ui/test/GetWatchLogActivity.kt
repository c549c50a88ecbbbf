/*
 * Debug screen that asks the connected watch for its log over BLE and shows each transfer stage
 * reported back through WatchLogListener. When reception finishes with a file path, it opens the
 * system share sheet for that file.
 */
package com.caldatro.haylou.ui.test

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.core.content.FileProvider
import com.caldatro.haylou.base.BaseSimpleActivity
import com.caldatro.haylou.databinding.ActivityGetWatchLogBinding
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.hayloufun.R
import app.file.FileUtils2 as AppUtils
import java.io.File

class GetWatchLogActivity: BaseSimpleActivity<ActivityGetWatchLogBinding>(), WatchLogListener {
    override fun initData() {
        super.initData()
        setTitle("数据收集")

        mBinding.btCollect.setOnClickListener { startCollectLog() }


        // Shows the user the external directory used for device logs.
        val logFilePath: String = AppUtils.getExternalDirectory("appDeviceLogs")
        mBinding.tvTips.text = "日志路径：$logFilePath"
    }

    private fun startCollectLog() {
        // Passes this activity as the listener; if getIControl returns null, the tap does nothing.
        getIControl()?.sendBleCmdToDevice(131158, this)
    }


    override fun initLayout(): Int {
        return R.layout.activity_get_watch_log
    }

    override fun onStateChanged(state: LogState, progress: Int, filePath: String) {
        LogUtil.i("GetWatchLogActivity", state.toString())
        // Only the receiving stage appends the percentage, for example "<content>, 42%".
        mBinding.tvState.text = when(state) {
            LogState.RECEIVER_ING ->  "${state.content}, $progress%"
            else -> state.content
        }

        // Sharing needs a FileProvider declared with authority "<package>.provider" whose paths
        // cover the file; otherwise getUriForFile throws IllegalArgumentException.
        if (state == LogState.RECEIVER_FINISH && !TextUtils.isEmpty(filePath)) {
            val file = File(filePath)
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(
                Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(this, "$packageName.provider", file)
            )

            // Wildcard type lets any app that accepts a stream appear in the chooser.
            sendIntent.type = "*/*"

            startActivity(Intent.createChooser(sendIntent, "Send Log..."))
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, GetWatchLogActivity::class.java))
        }
    }
}
