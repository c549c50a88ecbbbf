/*
 * Sends play state and volume from a MusicVolumeCommand as separate 3-byte commands and reports
 * success once they are queued. Replies are ignored.
 */
package com.brarivia.protocol.youcy.task

import android.util.Log

import app.command.MusicVolumeCommand

class MusicControlTask: UteCmdTask() {
    override fun logStartTask() {
        val cmd = command

        if(cmd !is MusicVolumeCommand){
            handleTaskError(cmdId, Throwable(""), false)
            return@logStartTask
        }

        val musicInfo = cmd.music
        val volumeInfo = cmd.volume


        if(musicInfo != null){
            // Playing is sent as 1 and paused as 2.
            val isPlaying: Byte = if (musicInfo.isPlaying) {
                1
            } else {
                2
            }

            // State and volume go as separate 3-byte commands, each sent with the delay
            // 500.
            val musicPlayState = byteArrayOf(
                18.toByte(),
                0x0C.toByte(),
                isPlaying
            )
            Log.i("ys_ble", "发送音乐状态 isPlaying ${musicInfo.isPlaying} ")
            sendWithOptions(musicPlayState, 500)
        }

        if(volumeInfo != null){
            // Current 7 of max 15 gives 46 percent; maxVolume must not be 0.
            val volume = byteArrayOf(
                18.toByte(),
                0x0D.toByte(),
                (volumeInfo.currentVolume * 100 / volumeInfo.maxVolume).toByte()
            )

            Log.i("ys_ble", "发送音量百分比  ${volume[2]} ")
            sendWithOptions(volume, 500)
        }

        // Checked after the sends, so the task fails only when both music and volume are null, and
        // then nothing was sent.
        if(volumeInfo == null && musicInfo == null){
            handleTaskError(cmdId, Throwable(""), false)
            return@logStartTask
        }

        handleSuccess(true)
        handleTaskSuccess(cmdId, false)
    }

    override fun onPartialResponse(id: Int, originalData: ByteArray) {

    }

}
