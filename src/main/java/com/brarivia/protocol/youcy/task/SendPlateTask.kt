package com.brarivia.protocol.youcy.task

import com.brivenor.module_mine.ui.activity.TagDispatchFunction
import com.brarivia.protocol.exception.ResultFailureException
import com.brarivia.protocol.util.NumUtil
import com.brarivia.protocol.util.ProtocolLog
import app.command.SendPlateCmd
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import ota.ResultDispatcher

class SendPlateTask : UteCmdTask() {
    private var chunkIndex: Int = 0
    private var fileBytes: ByteArray? = null
    private var resendLength: Long = 0 //重发数据量长度
    private var dataError = false // 数据出错
    private var packetSize = 20
    private var chunks: ArrayList<ByteArray>? = null
    private var delayDisposable: Disposable? = null
    private var chunkTimer: Disposable? = null

    override fun logStartTask() {
        val cmd = command
        if (cmd !is SendPlateCmd) {
            handleTaskError(taskType, Throwable(""), false)
            return
        }
        packetSize = cmd.packetSize
        fileBytes = cmd.fileBytes
        // 开始传
        sendRaw(byteArrayOf())
    }

    internal fun sendChunks() {
        if (chunks == null) {
            handleTaskError(taskType, Throwable("dial update error"), false)
            return
        }
        cancelChunkTimer()
        dataError = false
        var sendCount = 0
        var hasSendCount = 0
        while (chunkIndex < chunks!!.size) {
            ProtocolLog.logD(TAG, "mIsDataError: $dataError")
            if (dataError) {
                break
            }
            val chunk = chunks!![chunkIndex]
            val chunkWithNumber = ByteArray(chunk.size + 3)
            chunkWithNumber[0] = 0x1B.toByte()
            chunkWithNumber[1] = (chunkIndex shr 8).toByte()
            chunkWithNumber[2] = (chunkIndex or (chunkWithNumber[1].toInt() shl 8)).toByte()
            System.arraycopy(chunk, 0, chunkWithNumber, 3, chunk.size)

            ProtocolLog.logD(TAG, "cmd:" + NumUtil.dumpBytes(chunkWithNumber))
            writeValue("000061ff-0000-1000-8000-00805f9b34fb", "00006101-0000-1000-8000-00805f9b34fb", chunkWithNumber)
            sendCount++
            if (sendCount % 10 == 0) {
                try {
                    Thread.sleep(30)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }

            }

            hasSendCount += chunk.size
            ProtocolLog.logD(TAG, "hasSendCount:$hasSendCount, end ====$chunkIndex")
            ProtocolLog.logD(
                TAG,
                "mResendCount:" + resendLength + ", hasSendCount ====" + hasSendCount
            )
            if (resendLength == hasSendCount.toLong() || (hasSendCount >= 4096 && resendLength == 0L)) {
                chunkTimer?.dispose()
                chunkTimer =
                    Flowable.timer(10000L, TimeUnit.MILLISECONDS).delay(500L, TimeUnit.MILLISECONDS)
                        .subscribe(TagDispatchFunction(this, 11)::invoke)
                break
            } else {
                ++chunkIndex
            }
        }

        ProtocolLog.logD(TAG, "mCurrentIndex: $chunkIndex, size: ${chunks!!.size}")
        if (chunkIndex == chunks!!.size) {
            ProtocolLog.logD(TAG, "send over ====")
            try {
                Thread.sleep(1000)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }

            val command = byteArrayOf(0x1A, 0x03)
            sendRaw(command)
        }
    }

    private fun failSend(code: Int) {
        handleTaskError(taskType, Throwable("dial update error"), false)
        handleFailure(code, "send plate error")
        configure().mSendCallback?.onFailure(
            ResultFailureException(
                code,
                "send plate error"
            )
        )
        cancelChunkTimer()
        delayDisposable?.dispose()
        delayDisposable = null
        chunkIndex = 0
        resendLength = 0
    }

    override fun onPartialResponse(type: Int, originalData: ByteArray) {
        ProtocolLog.logD(TAG, "parseBleData, " + NumUtil.dumpBytes(originalData))
        if (originalData[0] == 26.toByte() || originalData[0] == 38.toByte()) {
            if (originalData[1] == 2.toByte()) {
                chunkIndex = 0
                resendLength = 0
                val chunkSize = packetSize - 3
                chunks = null
                fileBytes?.let { fileBytes ->
                    if (chunkSize > 0) {
                        ProtocolLog.logD(TAG, "fileBytes: ${fileBytes.size}$chunkSize")
                        val chunks: ArrayList<ByteArray> = ArrayList()
                        val splitedChunks = splitCommand(4096, fileBytes)
                        for (index in splitedChunks.indices) {
                            val packet = splitedChunks[index]
                            chunks.addAll(splitCommand(chunkSize, packet))
                        }
                        this.chunks = chunks
                    }
                }
                cancelMainTimeout()
                sendChunks()
            } else if (originalData[1] == 3.toByte() && originalData[2] == 4.toByte()) {
                chunks?.let {
                    if (it.isNotEmpty() && chunkIndex < it.size) {
                        if (chunks != null && chunks!!.isNotEmpty()) {
                            val progress = chunkIndex * 100 / chunks!!.size

                            updateProgress(if (progress <= 100) progress else 100)
                        }
                        resendLength = 0
                        ++chunkIndex
                        sendChunks()
                    }
                }
            } else if (originalData[1] == 3.toByte() && originalData[2] == 3.toByte()) {
                // 数据不连续
                val number = (originalData[3].toInt() and 0xFF shl 8) or (originalData[4].toInt() and 0xFF)
                ProtocolLog.logD(TAG, "数据不连续, 开始重发位置: $number$chunkIndex")
                var length: Long = 0
                if (chunks != null && chunks!!.isNotEmpty()) {
                    val currentIndex =
                        if (chunkIndex >= chunks!!.size) chunks!!.size - 1 else chunkIndex
                    if (currentIndex > number) {
                        for (index in number..currentIndex) {
                            length += chunks!![index].size.toLong()
                        }
                        if (length > 4096) {
                            ProtocolLog.logD(TAG, "数据不连续, 重发数据长度大于4K======")
                            length %= 4096
                        }
                        // 总数据长度 为4096的最后一分包的前一个包
                        if (length == 0L) {
                            length = 4096
                        }
                    }
                }
                resendLength = length
                chunkIndex = number
                ProtocolLog.logD(
                    TAG,
                    "数据不连续, 重发位置: $number, 重发数据长度: $length"
                )
                dataError = true
                scheduleSendRetry()
            } else if (originalData[1] == 3.toByte() && originalData[2] == 0.toByte()) {
                handleTaskSuccess(taskType, false)
                updateProgress(100)
                handleSuccess(100)
                release()
            } else if (originalData[1] == 3.toByte() && originalData[2] == 2.toByte()) {
                failSend(2)
            } else {
                failSend(1)
            }
        }
    }

    internal fun scheduleSendRetry() {
        delayDisposable?.dispose()
        delayDisposable =
            Flowable.just("").delay(1000L, TimeUnit.MILLISECONDS)
                .subscribe(ResultDispatcher(this, 14)::invoke)
    }

    private fun cancelChunkTimer() {
        chunkTimer?.dispose()
        chunkTimer = null
    }

    override fun release() {
        super.release()
        chunkIndex = 0
        resendLength = 0
        dataError = false
        fileBytes = null
        chunks = null
        cancelChunkTimer()
        delayDisposable?.dispose()
        delayDisposable = null
        cancelMainTimeout()
    }

    override fun onDisconnected() {
        super.onDisconnected()
        failSend(101)
    }

    companion object {
        private const val TAG = "SendPlateTask"
    }
}
