/*
 * Uploads AGPS files to the watch over BLE in a request-and-reply loop. logStartTask loads the
 * file lists from the AGpsCmd into fileCursor. Each reply is queued through dataSubject and
 * handled on the IO thread by handleResponse. For each 0x81 0x83 status, handleResponse either
 * moves to the next file with prepareNextFile or streams more packets with sendPackets. The shared
 * state is fileCursor (the current type and file), packetList with packIndex (the position inside
 * the file), and the sending and waitingReply flags, which decide whether a status 2 means next
 * file or next block.
 */
package com.brarivia.protocol.youcy.task

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.blankj.utilcode.util.ConvertUtils
import com.brarivia.protocol.util.ProtocolLog
import app.command.AgpsReadyCommand as AGpsCmd

import agps.progress.AgpsProgressState

import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.io.File
import java.io.FileInputStream

import unnamed.AGPSReadyCommond
import unnamed.OtaPackageHelper

@SuppressLint("CheckResult")
class AGpsTask : UteCmdTask() {
    private val dataSubject: PublishSubject<ByteArray> = PublishSubject.create()

    /**
     * Responses are handled one at a time on the IO thread, so the sleeps in sendPackets don't
     * block the caller. An exception in handleResponse fails the task; the subscription stays for
     * later responses.
     */
    init {
        dataSubject
            .observeOn(Schedulers.io())
            .map { bytes ->
                try {
                    handleResponse(bytes)
                } catch (error: Exception) {
                    ProtocolLog.e("AGps", "UteAGpsTaskError: " + Log.getStackTraceString(error))
                    handleTaskError(cmdId, error)
                }
            }
            .subscribe(
                { },
                { error: Throwable? -> ProtocolLog.e("AGps", "UteAGpsTaskError: " + Log.getStackTraceString(error)) },
                { }
            )
    }

    //当前文件是否已发送完毕
    var sending = false

    //是否已处理过下一个文件的请求
    var waitingReply = false
    /**
     * Set only in logStartTask. If a reply reaches a path that reads it before then, the access
     * throws, and the catch in the map turns that into a task error.
     */
    lateinit var fileCursor: AgpsProgressState//包含文件列表
    var packIndex = 0//写入包序号
    val fileLists: ArrayList<AGPSReadyCommond> = ArrayList()//文件列表
    val fileNames: ArrayList<MutableList<String>> = ArrayList()
    /**
     * Replaced by command.count at start. Payloads are cut to mtuSize2 - 3 bytes so the 3-byte
     * header added in sendPackets still fits; with 20, each packet carries 17 bytes.
     */
    var mtuSize2 = 20

    private val packetList = ArrayList<ByteArray>()
    private val commandHelper = OtaPackageHelper


    @SuppressLint("CheckResult")
    override fun logStartTask() {
        if (command !is AGpsCmd) {
            handleTaskError(cmdId, Throwable("AGpsTask"))
        } else {
            val command = command as AGpsCmd
            fileLists.clear()
            fileNames.clear()
            mtuSize2 = command.count
            fileLists.addAll(command.agpsList)
            fileNames.addAll(command.stringLists)
            fileCursor = AgpsProgressState(fileLists, fileNames)
            super.logStartTask()
        }
    }

    /**
     * Only frames starting 0x81 0x83 change state; all other frames are ignored. A frame shorter
     * than 3 bytes, or 4 bytes for status 8, throws, and the caller's catch fails the task.
     */
    internal fun handleResponse(value: ByteArray) {
        val byte0 = value[0].toInt() and 0xff
        val byte1 = value[1].toInt() and 0xff
        if (byte0 == 0x81 && byte1 == 0x83) {
            val status = value[2].toInt() and 0xff
            when(status){
                //准备开始
                0 -> {
                    prepareNextFile()
                    sendPackets()
                }
                //发送下一个
                2 -> {
                    ProtocolLog.logD("AGps", "继续发送")
                    // sending is true once the current file's last packet and the 0x01 end marker
                    // are sent. waitingReply false means this status 2 has not been answered yet.
                    // In that case the type's next file is sent if one exists, for example a type
                    // of 3 files at retryCount 1 gives 3 > 2. Otherwise 0x07 reports no further
                    // file.
                    if (sending && !waitingReply) {
                        //等待状态
                        if (fileCursor.pathLists[fileCursor.startIndex].size > fileCursor.retryCount + 1) {
                            prepareNextFile()
                            sendPackets()
                        } else {
                            //no data to send RSP
                            ProtocolLog.logD("AGps", "当前类型不存在下一个文件")
                            writeValue("000060ff-0000-1000-8000-00805f9b34fb", "00006001-0000-1000-8000-00805f9b34fb",
                                OtaPackageHelper.toByteArray(
                                    0x81, 0x83, 0x07
                                )
                            )
                        }
                        // Marks this status 2 as answered, so a repeated 2 falls to sendPackets
                        // instead of advancing again. The return also skips handleTaskSuccess.
                        waitingReply = true
                        return
                    } else {
                        //发送状态
                        sendPackets()
                    }
                }
                //更新成功
                3 -> {
                    ProtocolLog.logD("AGps", "更新成功")
                    handleSuccess(status)
                    // The 0x04 acknowledgement is posted to the main looper 500 ms after success
                    // has been reported.
                    Handler(Looper.getMainLooper()).postDelayed({
                        writeValue("000060ff-0000-1000-8000-00805f9b34fb", "00006001-0000-1000-8000-00805f9b34fb",
                            OtaPackageHelper.toByteArray(0x81, 0x83, 0x04))
                    }, 500)
                }
                //更新失败
                4 -> {
                    ProtocolLog.logD("AGps", "更新失败")
                    handleTaskError(
                        cmdId,
                        RuntimeException("")
                    )
                }
                //AGPS 检查
                8 -> {
                    val isValid: Boolean = value[3].toInt() != 0
                    ProtocolLog.logD("AGps", "AGPS" + (if (isValid) "有效, 强制更新" else "无效"))
                    // Whatever value[3] says, the next file's type's command payload is sent: after a type's
                    // last file (0x07 sent) that is the following type, or the last type again at the end.
                    val typeIndex = if (waitingReply && fileCursor.startIndex + 1 < fileCursor.commands.size) fileCursor.startIndex + 1 else fileCursor.startIndex
                    writeValue("000060ff-0000-1000-8000-00805f9b34fb", "00006001-0000-1000-8000-00805f9b34fb", fileCursor.commands[typeIndex].payload)
                }
            }
            // Reached by every 0x81 0x83 frame, including unknown statuses, except the answered
            // status 2 path that returns early.
            handleTaskSuccess(cmdId)
        }
    }

    /**
     * Moves the cursor one file forward, reads that file whole and rebuilds packetList. When
     * isExceeded() is true, no file is loaded and packetList keeps its old packets.
     */
    private fun prepareNextFile() {
        sending = false
        waitingReply = false
        //按顺序定位到下一个文件
        val pathLists = fileCursor.pathLists
        if (!fileCursor.isExceeded()) {
            // doneCount is a 1-based count across all types flattened in order. For example, with
            // types of 2 and 3 files, doneCount 4 gives startIndex 1 and retryCount 1.
            fileCursor.doneCount++
            var count = 0
            search@ for (typeIndex in pathLists.indices) {
                for (fileIndex in pathLists[typeIndex].indices) {
                    count++
                    if (count == fileCursor.doneCount) {
                        fileCursor.startIndex = typeIndex
                        fileCursor.retryCount = fileIndex
                        fileCursor.updateCurrent()
                        break@search
                    }
                }
            }
        }
        if (fileCursor.isExceeded()) return
        val targetFile = fileCursor.pathLists[fileCursor.startIndex][fileCursor.retryCount]
        ProtocolLog.logD(
            "AGps","开始发送 " + fileCursor.startIndex + targetFile + " " + fileCursor.retryCount
        )
        // A missing file throws FileNotFoundException here, and the catch in the init block's map
        // turns it into a task error.
        val fileBytes = ConvertUtils.inputStream2Bytes(FileInputStream(File(targetFile)))
        if (fileBytes != null) {
            ProtocolLog.logD("AGps","fileBytes :" + fileBytes.size)
            packetList.clear()
            // The file is split twice: first into 2 KB blocks, then each block into mtuSize2 - 3
            // byte pieces. sendPackets counts toward the same 2 KB size when it decides where one
            // call stops.
            val oneoadSize = 2 * 1024
            ProtocolLog.logD("AGps","mtuSize = $mtuSize2")
            for (varray in splitCommand(oneoadSize, fileBytes)) {
                packetList.addAll(splitCommand(mtuSize2 - 3, varray))
            }
            // Restarts the packet index for the new file.
            packIndex = 0
            sending = false
        }
    }

    /**
     * Replies are only queued here, so the handling and its sleeps run on the IO thread and not on
     * the caller's thread.
     */
    override fun onPartialResponse(cmdId: Int, originalData: ByteArray) {
        dataSubject.onNext(originalData)
    }

    /**
     * Sends packets from packIndex onward and stops after exactly 2048 payload bytes, or at the
     * end of the list. The next status 2 resumes where it stopped.
     */
    private fun sendPackets() {
        if (packetList.isEmpty()) {
            //退出
            Log.e("AGps", "mCurPackList is null")
            return
        }
        val size = packetList.size
        var writeCount = 0
        while (packIndex < size) {
            val packItem = packetList[packIndex]
            //增加包头和两个字节的序列号
            val buffer1: ByteArray = ByteArray(packItem.size + 3)
            // -126 is 0x82 as a signed byte. Bytes 1 and 2 hold packIndex big-endian, so index 300
            // is sent as 0x01 0x2C.
            buffer1[0] = -126
            buffer1[1] = ((packIndex shr 8) and 0xff).toByte()
            buffer1[2] = (packIndex and 0xff).toByte()
            System.arraycopy(packItem, 0, buffer1, 3, packItem.size)
            writeValue("000061ff-0000-1000-8000-00805f9b34fb", "00006101-0000-1000-8000-00805f9b34fb", buffer1)
            try {
                // An 80 ms pause between writes blocks the IO thread for the whole block.
                Thread.sleep(80)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            writeCount += packItem.size
            // The test is for equality, so a call whose packet sizes never add up to exactly 2048
            // writes all remaining packets in one go.
            if (writeCount == 2 * 1024) {
                packIndex++
                break
            }
            packIndex++
        }

        // After the last packet, the 0x01 end marker is sent and sending becomes true, so the next
        // status 2 takes the next-file branch.
        if (packIndex == size) {
            //发送完毕
            waitingReply = false
            writeValue("000060ff-0000-1000-8000-00805f9b34fb", "00006001-0000-1000-8000-00805f9b34fb", OtaPackageHelper.toByteArray(0x81, 0x83, 0x01))
            ProtocolLog.logD("AGps","当前文件发送完毕+" + fileCursor.pathLists[fileCursor.startIndex][fileCursor.retryCount])
            sending = true
        }
    }

    /**
     * Delegates the write, then logs the bytes as hex.
     */
    override fun writeValue(serviceUuid: String, characteristicUuid: String, value: ByteArray) {
        super.writeValue(serviceUuid, characteristicUuid, value)
        ProtocolLog.logD(
            "AGps",
            "send: " + ConvertUtils.bytes2HexString(value)
        )
    }
}
