/*
 * Plays looping sport animations from asset MP4 files in an AnimView, chosen by a numeric type for
 * man or woman walking, running or riding. Call setupPlayer first so the view has its scale type,
 * loop count and this class as listener. playByType picks the file, skips a restart if that file
 * is already playing, and otherwise stops the view and starts the new file on a background thread.
 * When a video completes, the listener restarts the current file, so playback goes on until
 * stopPlayback.
 */
package com.caldatro.hayloufun.sport.anim

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import com.caldatro.lib_common.utils.LogUtil
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType

class VapHelper(val context: Context, val animView: AnimView) : IAnimListener {
    private val manWalkVideo = "sport_man_walk_video.mp4"
    private val womanWalkVideo = "sport_woman_walk_video.mp4"
    private val manRunVideo = "sport_man_run_video.mp4"
    private val womanRunVideo = "sport_woman_run_video.mp4"
    private val manRideVideo = "sport_man_ride_video.mp4"
    private val womanRideVideo = "sport_woman_ride_video.mp4"


    /**
     * Names the file to replay on completion and to compare against in playByType.
     */
    private var currentFile = manWalkVideo
    private val cacheDir: String = (context.getExternalFilesDir(null)?.absolutePath
        ?: Environment.getExternalStorageDirectory().path)
    /**
     * Loop count applied at setup and again before each restart.
     */
    private val loopCount = 1000
    private val uiHandlerLazy = lazy { Handler(Looper.getMainLooper()) }
    private val uiHandler by uiHandlerLazy
    private var isIdle = true

    fun setupPlayer() {
        animView.setScaleType(ScaleType.FIT_CENTER)
        animView.setAnimListener(this)
        animView.setLoop(loopCount)
    }

    fun stopPlayback() {
        animView.stopPlay()
        LogUtil.a("VapHelper:onPlayStop")
    }


    fun playByType(type: Int) {
        // 0–2 are the man's run, walk and ride videos and 3–5 the woman's; any other type maps to
        // an empty file name.
        val videoName = when (type) {
            0 -> manRunVideo
            1 -> manWalkVideo
            2 -> manRideVideo
            3 -> womanRunVideo
            4 -> womanWalkVideo
            5 -> womanRideVideo
            else -> ""
        }
        // Asking for the file already playing keeps the current run instead of restarting it.
        if (animView.isRunning && videoName == currentFile) return
        currentFile = videoName
        if (animView.isRunning) {
            animView.stopPlay()
        }
        playFile(currentFile)
    }

    fun playFile(fileName: String) {
        // Each call starts a new thread that calls startPlay with the asset manager.
        Thread {
            playAssetVideo(fileName)
        }.start()
    }

    private fun playAssetVideo(fileName: String) {
        animView.startPlay(context.assets, fileName)
    }

    override fun onVideoConfigReady(config: AnimConfig): Boolean {
        LogUtil.a("VapHelper:onVideoConfigReady")

        // Returning true lets playback go ahead with the given config.
        return true
    }

    override fun onVideoStart() {
        isIdle = false
        LogUtil.a("VapHelper:onVideoStart")
    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
    }

    override fun onVideoComplete() {
        LogUtil.a("VapHelper:onVideoComplete")
        isIdle = true
        // The loop count is set again before the same file is restarted, keeping the animation
        // going after each completion.
        animView.setLoop(loopCount)
        playFile(currentFile)
    }

    override fun onVideoDestroy() {
        LogUtil.a("VapHelper:onVideoDestroy")
    }

    override fun onFailed(errorType: Int, errorMsg: String?) {
        LogUtil.a("VapHelper:onFailed")
    }
}
