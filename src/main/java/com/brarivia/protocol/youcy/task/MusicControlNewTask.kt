/*
 * Pushes play state, volume and track title to the watch for a MusicVolumeQueryCommand. Volume
 * alone goes as one 3-byte command. With music info, three packets are written straight to a
 * characteristic: state, title, and a packet carrying the XOR checksum of the first two. Success
 * is reported right after sending, since onPartialResponse ignores replies.
 */
package com.brarivia.protocol.youcy.task

import android.util.Log

import java.nio.charset.StandardCharsets

import kotlin.experimental.xor

import app.command.MusicVolumeQueryCommand

class MusicControlNewTask: UteCmdTask() {
    override fun logStartTask() {
        val cmd = command

        if(cmd !is MusicVolumeQueryCommand){
            handleTaskError(cmdId, Throwable(""), false)
            return@logStartTask
        }

        val musicInfo = cmd.music
        val volumeInfo = cmd.volume

        // Volume-only path: current 7 of max 15 gives 700 / 15 = 46 percent; maxVolume must not be
        // 0.
        if (musicInfo == null && volumeInfo != null) {
            val volume = byteArrayOf(
                18.toByte(),
                13.toByte(),
                (volumeInfo.currentVolume * 100 / volumeInfo.maxVolume).toByte()
            )

            Log.i("ys_ble", "发送音量百分比  ${volume[2]} ")
            sendWithOptions(volume, 500)
            handleSuccess(true)
            handleTaskSuccess(cmdId, false)

            return@logStartTask
        }

        // Music null with volume set already returned above, so whenever this branch runs
        // musicInfo is non-null and the !! below holds.
        if (volumeInfo != null || musicInfo != null) {

            val data = musicInfo!!

            // Playing is sent as 2 and paused as 1, the reverse of MusicControlTask.
            val isPlaying: Byte = if (data.isPlaying) {
                2
            } else {
                1
            }

            // Play state and volume; the remaining bytes are filled with 0xFF
            val musicInfoUPD2 = ByteArray(13)
            musicInfoUPD2[0] = 0x3A.toByte()
            musicInfoUPD2[1] = 1.toByte()
            musicInfoUPD2[2] = isPlaying
            musicInfoUPD2[3] = 0.toByte()
            // Volume comes from to100() when present, otherwise 0xFF.
            musicInfoUPD2[4] = volumeInfo?.to100()?.toByte() ?: 0xFF.toByte()
            musicInfoUPD2[5] = 255.toByte()
            musicInfoUPD2[6] = 255.toByte()
            musicInfoUPD2[7] = 255.toByte()
            musicInfoUPD2[8] = 255.toByte()
            musicInfoUPD2[9] = 255.toByte()
            musicInfoUPD2[10] = 255.toByte()
            musicInfoUPD2[11] = 255.toByte()
            musicInfoUPD2[12] = 255.toByte()
            // The checksum covers both the state packet and the title packet
            var checkSum: Byte = 0
            for (b in musicInfoUPD2) {
                checkSum = checkSum xor b
            }

            // A missing title fails the task before any packet is written.
            val musicName = data.title ?: run {
                handleTaskError(cmdId, Throwable(""), false)
                return@logStartTask
            }

            // Written with writeValue rather than sendWithOptions, in the order state, title,
            // checksum.
            writeValue("000061ff-0000-1000-8000-00805f9b34fb", "00006101-0000-1000-8000-00805f9b34fb", musicInfoUPD2)

            val musicNameCmd = musicName.toByteArray(StandardCharsets.UTF_8)
            val musicNameData = ByteArray(musicNameCmd.size + 3)
            musicNameData[0] = 58.toByte()
            musicNameData[1] = 6.toByte()
            // The title length takes one byte, so a title must encode to at most 255 UTF-8 bytes.
            musicNameData[2] = musicNameCmd.size.toByte()
            for (i in musicNameCmd.indices) {
                musicNameData[i + 3] = musicNameCmd[i]
            }
            writeValue("000061ff-0000-1000-8000-00805f9b34fb", "00006101-0000-1000-8000-00805f9b34fb", musicNameData)
            for (b in musicNameData) {
                checkSum = checkSum xor b
            }

            // The checksum packet repeats the 58 header, with 0xFA as its second byte.
            val pointCloud = byteArrayOf(
                58.toByte(),
                0xFA.toByte(),
                checkSum
            )

            writeValue("000061ff-0000-1000-8000-00805f9b34fb", "00006101-0000-1000-8000-00805f9b34fb", pointCloud)
        } else {
            handleTaskError(cmdId, Throwable(""), false)
            return@logStartTask
        }

        handleSuccess(true)
        handleTaskSuccess(cmdId, false)
    }

    override fun onPartialResponse(id: Int, originalData: ByteArray) {

    }

}
