/*
 * Sends the phone's music state or a volume change to the watch, and turns music commands from the
 * watch into operator codes. logStartTask builds one CMD_SET_MUSIC_INFO from UpdateMusicCmd. With
 * music info, it sends the play state, title, position, duration and, if present, the volume. With
 * only volume info, it sends a volume up or down code, and with neither it reports an error.
 * handleResponse ends the task on a reply; for a non-reply message it first maps the control code
 * to a MusicOperator code and reports it.
 */
package com.brarivia.protocol.haylou.task

import com.google.protobuf.ByteString
import com.brarivia.protocol.data.MusicOperator
import com.brarivia.protocol.util.ProtocolLog
import java.nio.charset.Charset
import command.UpdateMusicCmd
import protocol.PbApi
import protocol.PbApi.hl_cmds

class MusicControlTask : HaylouCmdTask() {

    var isPlaying = false

    override fun logStartTask() {
        super.logStartTask()
        if (command !is UpdateMusicCmd) {
            handleError(cmdId, Throwable(""))
            return
        }
        val mMusicInfo = (command as UpdateMusicCmd).music
        val mVolumeInfo = (command as UpdateMusicCmd).volume
        if (mMusicInfo != null) {
            //音乐信息
            isPlaying = mMusicInfo.isPlaying
            val playPosition = mMusicInfo.playPosition.toInt()
            val duration = mMusicInfo.duration.toInt()
            val title: String = mMusicInfo.title ?: ""
            // Sends control code 0 when playing and 1 otherwise, the same values handleResponse
            // maps to PLAY and PAUSE. A null title is sent as empty UTF-8 bytes.
            val musicCmd = PbApi.set_music_info_t.newBuilder()
                .setMMusicCtrCode(
                    if (isPlaying) 0 else 1
                )
                .setMMusicTitle(ByteString.copyFrom(title.toByteArray(Charset.forName("UTF-8"))))
                .setMMusicElapsedMs(playPosition)
                .setMMusicDurationMs(duration)

            //音量信息
            mVolumeInfo?.let {
                // Volume is scaled to 0–10 with integer division, so current 7 of max 15 gives
                // 70/15 = 4.
                musicCmd.setMMusicVolume(it.currentVolume * 10 / it.maxVolume)
                    .setMMusicVolumeCurrent(it.currentVolume)
                    .setMMusicVolumeStep(1)
                    .setMMusicVolumeMin(0).setMMusicVolumeMax(it.maxVolume)
            }

            val cmds = newCmdBuilder().setCmd(hl_cmds.cmd_t.CMD_SET_MUSIC_INFO)
                .setSetMusicInfo(musicCmd.build()).build()

            // 12 has bit 3 set, so the write uses the 100 ms retry delay with a 5 s timeout.
            HaylouCmdTask.sendCmdWithDefaults(
                this, cmds, 5 * 1000L,
                12
            )

        } else if (mVolumeInfo != null) {
            //音量信息
            val oldVolume = mVolumeInfo.lastVolume
            val nowVolume = mVolumeInfo.currentVolume
            val maxVolume = mVolumeInfo.maxVolume

            // Sends code 5 when the volume rose and 6 otherwise, so an unchanged volume is sent as
            // a decrease. These codes match VOLUME_INCREASE and VOLUME_DECREASE in handleResponse.
            val music = PbApi.set_music_info_t.newBuilder()
                .setMMusicCtrCode(
                    if (nowVolume > oldVolume) 5
                    else 6
                )
                .setMMusicVolume(nowVolume * 10 / maxVolume)
                .setMMusicVolumeCurrent(nowVolume)
                .setMMusicVolumeStep(1).setMMusicVolumeMin(0).setMMusicVolumeMax(maxVolume)
                .build()
            val cmds = newCmdBuilder()
                .setCmd(hl_cmds.cmd_t.CMD_SET_MUSIC_INFO).setSetMusicInfo(music)
                .build()

            HaylouCmdTask.sendCmdWithDefaults(
                this, cmds, 5 * 1000L,
                12
            )
        } else {
            handleError(cmdId, Throwable(""))
        }
    }

    override fun handleResponse(code: Int, cmds: hl_cmds) {
        // A message with response set ends the task at once. Any other message is treated as a
        // music command and mapped below.
        if (cmds.response) {
            finishTask(code)
        } else {
            // Code 2 and any unlisted code give -1, which is still reported as the result.
            val operatorCode = when (cmds.setMusicInfo.mMusicCtrCode) {
                0 -> {
                    MusicOperator.PLAY.code
                }

                1 -> {
                    MusicOperator.PAUSE.code
                }

                3 -> {
                    MusicOperator.NEXT.code
                }

                4 -> {
                    MusicOperator.PREVIOUS.code
                }

                5 -> {
                    MusicOperator.VOLUME_INCREASE.code
                }

                6 -> {
                    MusicOperator.VOLUME_DECREASE.code
                }

                else -> -1
            }
            ProtocolLog.logD("MusicControlTask", "设备控制APP音乐----操作码：${operatorCode}")
            handleSuccess(operatorCode)
            // The operator code is delivered before the task is ended.
            finishTask(code)
        }
    }
}
