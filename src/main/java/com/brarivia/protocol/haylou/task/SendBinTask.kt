/*
 * Streams a binary image to the watch as chunks produced by splitCommand(4096, ...), one chunk per
 * request-reply round. logStartTask resets the transfer state, splits the command's bin data and
 * sends chunk 0. Each reply with error code 0 advances currentIndex and sends the next chunk, and
 * the reply to the last chunk finishes the task with progress 100. Error replies and timeouts go
 * through retryOnError, which resends the current chunk up to three times per index before
 * reporting failure 100. currentIndex, binChunks, lastRetryIndex and retryCount4 are shared by all
 * these paths and are reset together at start, after completion, on release and on disconnect.
 */
package com.brarivia.protocol.haylou.task

import android.util.Log
import com.google.protobuf.ByteString
import com.brarivia.protocol.exception.ResultFailureException
import com.brarivia.protocol.util.NumUtil
import com.brarivia.protocol.util.ProtocolLog
import java.util.Locale
import command.SendBinCmd
import protocol.PbApi.hl_cmds
import protocol.PbApi.set_bin_data_t

class SendBinTask : HaylouCmdTask() {

    /**
     * Hex logging of commands is off for this task; sendCurrentChunk logs one summary line per
     * chunk instead.
     */
    override val isNeedLogCmdHex: Boolean get() = false

    /**
     * Index of the chunk currently in flight; only a reply with error code 0 advances it.
     */
    var currentIndex = 0
    /**
     * Null before the start and after every reset; sendCurrentChunk dereferences it with !!, so it
     * must be set before any chunk is sent.
     */
    var binChunks: ArrayList<ByteArray>? = null

    // 防止同一个index重复重发
    var lastRetryIndex: Int = -1

    // 已重试次数
    var retryCount4: Int = 0

    override fun handleResponse(taskId: Int, cmds: hl_cmds) {
        ProtocolLog.logBleI("SendBinTask parsePbCmdData, currentIndex: $currentIndex, pbData:${cmds}")

        // A non-zero code leaves currentIndex unchanged, so the same chunk is the one resent.
        if (cmds.rErrorCode.err != 0) {
            retryOnError(taskId, cmds.rErrorCode.err)
            return
        }

        // 检查下标是否合法
        currentIndex++
        val lastIndex = binChunks?.size ?: 0
        // Only reached when the index runs past the chunk count, for example when a reply arrives
        // after binChunks was cleared (size 0, index raised to 1); the state is reset without
        // reporting anything.
        if (currentIndex > lastIndex) {
            currentIndex = 0
            binChunks = null
            lastRetryIndex = -1
            retryCount4 = 0
            return
        }

        // With 3 chunks, the replies to chunks 0 and 1 raise the index to 1 and 2 and send the
        // next chunk. The reply to chunk 2 raises it to 3, equal to the size, which finishes the
        // task, after which the state below is cleared.
        if (currentIndex < (binChunks?.size ?: 0)) {
            // 继续发送下一包
            sendCurrentChunk()
            return
        } else if (currentIndex == binChunks?.size) {
            // 全部包发送完成
            updateProgress(100)
            finishTask(taskId) // 任务完成
            handleSuccess(100)
        }

        // 重置状态
        currentIndex = 0
        binChunks = null
        lastRetryIndex = -1
        retryCount4 = 0
    }

    fun retryOnError(taskId: Int, errCode: Int) {
        // Failure happens only when the same index has already been retried MAX_RETRY_COUNT (3)
        // times. A chunk is therefore sent once and resent up to three times, and the fourth error
        // on that index fails the transfer.
        if (lastRetryIndex == currentIndex && retryCount4 >= MAX_RETRY_COUNT) {
            // 达到最大重试次数，重试次数失败
            // 更新 错误给上层
            handleError(taskId, Throwable("SendBinEvent error $errCode"))
            // Whatever errCode was, the failure is reported with code 100 as an error, through
            // handleFailure and to the send callback; errCode only appears in the error message,
            // and the transfer state is not reset here.
            handleFailure(
                100,
                "plate send timeout"
            )
            cmdConfigure?.mSendCallback?.onFailure(
                ResultFailureException(
                    100,
                    "plate send timeout"
                )
            )
        } else {
            // 命中重复index 重试
            if (lastRetryIndex != currentIndex) {
                // A different chunk failing restarts the count, so the limit applies per index
                // rather than across the whole transfer.
                retryCount4 = 0
            }
            lastRetryIndex = currentIndex
            retryCount4++
            ProtocolLog.logBle(
                Log.ERROR,
                TAG,
                "retryOnError 命中重发 Sn $currentIndex 次数 $retryCount4"
            )
            sendCurrentChunk()
        }
    }

    fun sendCurrentChunk() {
        // The last chunk is sent with sequence number 0xFFFF instead of its index; with 3 chunks
        // the numbers are 0, 1 and 0xFFFF.
        val chunkSn = if (currentIndex == binChunks!!.size - 1) 0xFFFF else currentIndex
        val chunk = binChunks!![currentIndex]
        val length = chunk!!.size
        // An mtuSize of 0 falls back to 20 bytes per packet for the timeout estimate.
        val bytesPerPacket = if (mtuSize == 0) {
            20
        } else {
            mtuSize
        }
        // Example: a 4096-byte chunk with mtuSize 20 gives 4096 / 20 + 1 = 205 packets, and 205 *
        // 150 + 1000 = 31750 ms.
        val estimatedPackets = length / bytesPerPacket + 1
        var timeout = estimatedPackets * 150 + 1000
        // 按数据长度估算写超时，前 10 包固定 8 秒
        if(chunkSn < 10){
            timeout = 8000
        }
        // 发送chunk
        val data = set_bin_data_t.newBuilder()
            .setMSn(chunkSn)
            .setMData(ByteString.copyFrom(chunk))
            .build()

        val hlCmds = newCmdBuilder()
            .setCmd(hl_cmds.cmd_t.CMD_SET_BIN_DATA_UPDATE)
            .setSetBinData(data)
            .build()
        // The hex command number is used only in the log line below.
        val hex = Integer.toHexString(hlCmds.cmd.number)
            .uppercase(Locale.ENGLISH)
        val sb = StringBuilder().apply {
            append("WatchControl")
                .append(" HaylouCmd Write 0x")
                .append(hex)
                .append("  Sn ")
                .append(chunkSn)
                .append("  mLastIndex ")
                .append(currentIndex)
                .append(" data len ")
                .append(length)
                .append("}")
                .append("  writeTimeOut $timeout")
        }
        ProtocolLog.logBleI(sb.toString())
        sendCmdWithDefaults(hlCmds, timeout.toLong())

        // 更新任务的进度
        val p = (currentIndex + 1) * 100 / binChunks!!.size
        updateProgress(if (p > 100) 100 else p)
        if (chunkSn == 0xFFFF) {
            ProtocolLog.logBleI("SendBinTask all data send completed =====")
        }
    }

    /**
     * Timeouts use the same per-index retry path as error replies, with 9999 as the code in the
     * error message.
     */
    override fun handleTimeout(taskId: Int) {
        ProtocolLog.logBleI("SendBinTask handleTaskTimeout ===")
        retryOnError(taskId, 9999)
    }

    override fun logStartTask() {
        super.logStartTask()
        val sendBinCmd = command
        if (sendBinCmd !is SendBinCmd) {
            handleError(retryCount, Throwable(""))
            return
        }
        // 每次同步: 初始化数据,防止重复同步缓存数据
        currentIndex = 0
        binChunks = null
        lastRetryIndex = -1
        retryCount4 = 0
        binChunks = splitCommand(4096, sendBinCmd.binData)

        // With no chunks, nothing is sent and no result is reported here.
        if (binChunks.isNullOrEmpty()) {
            return
        }

        sendCurrentChunk()
    }

    override fun release() {
        super.release()
        // 每次同步: 释放数据,防止重复同步缓存数据
        currentIndex = 0
        binChunks = null
        lastRetryIndex = -1
        retryCount4 = 0
    }

    override fun onDisconnected() {
        super.onDisconnected()
        // Disconnect reports failure 101, then clears the transfer state through release.
        handleFailure(101, "plate send error")
        release()
    }

    /**
     * The main timeout is cancelled before the base class handles the partial data, so that timer
     * does not lead to handleTimeout and retryOnError after a partial response.
     */
    override fun onPartialResponse(taskId: Int, originalData: ByteArray) {
        // 关闭主定时器
        cancelMainTimeout()
        ProtocolLog.logD(
            TAG,
            "response, currentIndex: $currentIndex, data:${NumUtil.dumpBytes(originalData)}"
        )
        super.onPartialResponse(taskId, originalData)
    }

    companion object {
        private const val TAG = "SendBinTask"

        /**
         * 配置最大重试次数，防止重试死循环
         */
        private const val MAX_RETRY_COUNT = 3
    }
}
