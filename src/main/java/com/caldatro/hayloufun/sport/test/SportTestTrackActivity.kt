/*
 * A test screen for track sampling settings. A checkbox, two text fields and a confirm button
 * write the debug flag, the minimum time and the minimum distance into mmkv, and the companion
 * getters read these values back with defaults. A list shows the files returned by
 * TrackLogManager.listLogFiles. One button deletes the log directory and reloads the list. Another
 * zips every listed log file into a timestamped archive under logZipDir and passes it to
 * TrackLogManager.sendLogFile.
 */
package com.caldatro.hayloufun.sport.test

import app.file.FileUtils2
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ZipUtils
import com.blankj.utilcode.util.ToastUtils
import com.caldatro.module_device.util.ext.mmkv
import com.caldatro.module_device.util.ext.putValue
import com.brarivia.hayloufun.R
import com.brarivia.hayloufun.databinding.ActivityTrackTestBinding
import com.brarivia.lib_base.ui.BaseActivity
import java.io.File
import java.io.IOException
import java.util.Date

class SportTestTrackActivity : BaseActivity(R.layout.activity_track_test) {
    private val mBinding: ActivityTrackTestBinding by viewBinding()

    private val mAdapter by lazy { TrackTestListAdapter() }

    override fun init() {
        // The stored flag is applied before the listener is attached, so this initial assignment
        // writes nothing back to mmkv.
        mBinding.checkBox.isChecked = isOpenTrackDebug
        mBinding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            putValue(KEY_OPEN_TRACK_DEBUG, isChecked)
            // isOpenTrackDebug rereads the value just written, so this branch runs only when the
            // box is checked. It stores 1000 ms and 0 m and shows them in both fields.
            if (isOpenTrackDebug) {
                // 打开
                putValue(KEY_TRACK_MINTIMEMS, 1000)
                putValue(KEY_TRACK_minDistanceM, 0)
                mBinding.etTime.setText(minTimeMs.toString())
                mBinding.etDis.setText(minDistanceM.toString())
            }
        }

        mBinding.etTime.setText(minTimeMs.toString())
        mBinding.etDis.setText(minDistanceM.toString())
        mBinding.btnConfirm.setOnClickListener {
            // unparsable input falls out of range and is reported below
            val dis = mBinding.etDis.text.trim().toString().toIntOrNull() ?: -1
            val tim = mBinding.etTime.text.trim().toString().toIntOrNull() ?: -1
            // Time must be 1000–10000 ms and distance 0–9 m. Each value is checked and saved on
            // its own: for example, time 5000 with distance 12 stores the time and shows only the
            // distance error.
            if (tim in 1000..10000) {
                putValue(KEY_TRACK_MINTIMEMS, tim)
            } else {
                ToastUtils.showShort("非法的时间")
            }

            if (dis in 0..9) {
                putValue(KEY_TRACK_minDistanceM, dis)
            } else {
                ToastUtils.showShort("非法的距离")
            }
        }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerView.adapter = mAdapter

        // The list is loaded once here and refreshed only by the delete button.
        mAdapter.setList(TrackLogManager.getInstance().let { TrackLogManager.listLogFiles() as ArrayList<File> })

        mBinding.btnDel.setOnClickListener {
            // Removes the whole trackLogDir, then reloads the list so it shows the directory's new
            // contents.
            FileUtils2.deleteDirectory(File(TrackLogManager.trackLogDir))

            runOnUiThread {
                mAdapter.setList(TrackLogManager.getInstance().let { TrackLogManager.listLogFiles() as ArrayList<File> })
            }
        }

        mBinding.btnOutput.setOnClickListener {
            var zipFile: File? = null
            val files = TrackLogManager.getInstance().let { TrackLogManager.listLogFiles() as ArrayList<File> }
            // With no log files, zipFile stays null and the no-log toast below is shown instead of
            // a send.
            if (files.isNotEmpty()) {
                val file1 = File(TrackLogManager.logZipDir)
                if (!file1.exists()) {
                    file1.mkdirs()
                }
                // The name is trackLog_ plus month-day-hour-minute-second-millisecond and .zip, so
                // repeated exports get distinct names.
                zipFile = File(
                    TrackLogManager.logZipDir + File.separator + "trackLog_" + TimeUtils.date2String(
                        Date(), "MM-dd-HH-mm-ss-SSS"
                    ) + ".zip"
                )

                try {
                    zipFile.createNewFile()
                    ZipUtils.zipFiles(files, zipFile)
                } catch (e: IOException) {
                    e.printStackTrace()
                    // A failed create or zip is handled like having no logs: zipFile is reset to
                    // null so the toast is shown.
                    zipFile = null
                }
            }
            if (null == zipFile) {
                ToastUtils.showShort("无日志")
                return@setOnClickListener
            }
            TrackLogManager.sendLogFile(this, zipFile)
        }
    }

    companion object {
        const val KEY_OPEN_TRACK_DEBUG = "isOpenTrackDebug"

        const val KEY_TRACK_MINTIMEMS = "track_MinTimeMs"
        const val KEY_TRACK_minDistanceM = "track_minDistanceM"

        // 采样轨迹的最小距离设置(单位：m)
        val minDistanceM: Int
            get() {
                // Returns 2 m when no distance has been stored.
                return mmkv.decodeInt(KEY_TRACK_minDistanceM, 2)
            }

        // 采样轨迹的最小时间设置(单位：ms)
        val minTimeMs: Int
            get() {
                // Returns 3000 ms when no time has been stored. That lies inside the 1000–10000
                // range the confirm button accepts.
                return mmkv.decodeInt(KEY_TRACK_MINTIMEMS, 3000)
            }

        // 是否开启轨迹模式的debug模式
        val isOpenTrackDebug: Boolean
            get() {
                return mmkv.decodeBool(KEY_OPEN_TRACK_DEBUG, false)
            }
    }
}
