/*
 * Exports the device's compressed log as a list of data chunks. logStartTask resets the collection
 * state and sends one CMD_GET_COMPRESSED_LOG_DATA request carrying the requested type byte. The
 * device's acknowledgement starts a 10 s wait. Each CMD_NOTIFY_COMPRESSED_LOG_DATA packet then
 * appends its chunk, adds its size to a running count and rearms the wait. The export ends in
 * finishExport once the count equals the announced total length, or on a timeout or error as soon
 * as at least one chunk has arrived. isRunning gates incoming packets, so data arriving after the
 * export has ended is only logged.
 */
package com.brarivia.protocol.haylou.task

import com.google.protobuf.ByteString
import com.brarivia.protocol.haylou.bean.ZipLogData
import com.brarivia.protocol.util.ProtocolLog
import command.GetZipLogCmd
import protocol.PbApi
import protocol.PbApi.hl_cmds

class GetZipLogTask : HaylouCmdTask() {

    /** 命令执行开始时间 */
    var mStartTime: Long = 0

    /** 已经收集的日志大小 */
    var mCompressedLogInfo_mLogNum = 0

    /** 总的日志大小 */
    var mCompressedLogInfo_mLogLength = 0

    /** 最后一包日志序号 */
    var mCompressedLogInfo_mLogSn = 0

    /** 日志导出是否正常执行（未中断） */
    var isRunning = false

    /** 日志导出结果数据 */
    var mLogBytes: ArrayList<ByteString> = arrayListOf()

    /**
     * Turns off the hex logging of sent and received commands in HaylouCmdTask for this task.
     */
    override val isNeedLogCmdHex: Boolean
        get() = false

    override fun logStartTask() {
        super.logStartTask()
        if (command !is GetZipLogCmd) {
            handleError(cmdId, Throwable(""))
            return
        }
        mStartTime = System.currentTimeMillis()
        isRunning = true
        // Each start gets a fresh list, so chunks from an earlier run of this task object are not
        // mixed in. mCompressedLogInfo_mLogLength is not reset here; the first data packet
        // overwrites it.
        mLogBytes = arrayListOf()
        mCompressedLogInfo_mLogNum = 0
        mCompressedLogInfo_mLogSn = 0

        // A null command value sends type 0. toByte keeps only the low 8 bits, so for example 257
        // becomes 1.
        val operatorCode = ((command as GetZipLogCmd).value ?: 0).toByte()
        val compressedLogInfo = PbApi.get_compressed_log_info_t.newBuilder()
            .setMTypes(ByteString.copyFrom(byteArrayOf(operatorCode))).build()

        val commandBytes = newCmdBuilder()
            .setCmd(hl_cmds.cmd_t.CMD_GET_COMPRESSED_LOG_DATA)
            .setGetCompressedLogInfo(compressedLogInfo)
            .build().toByteArray()

        // Sent through sendBytesDefault, whose write timeout grows with the request size and
        // shrinks with a larger MTU.
        sendBytesDefault(commandBytes)
    }

    override fun handleResponse(code: Int, cmds: hl_cmds) {
        if (cmds.cmd == hl_cmds.cmd_t.CMD_GET_COMPRESSED_LOG_DATA) {
            if (!isRunning) {
                //当前日志导出已经中断，还有日志返回数据
                ProtocolLog.logBleI("固件错误返回日志数据包")
                return
            }
            //开始收取数据
            cancelMainTimeout()
            // The acknowledgement only opens the transfer: the main timeout is cancelled and a 10
            // s wait for the first data packet is started.
            startTimeout(10000L)
        } else if (cmds.cmd == hl_cmds.cmd_t.CMD_NOTIFY_COMPRESSED_LOG_DATA) {
            if (cmds.hasNotifyCompressedLogInfo()) {
                val sn = cmds.notifyCompressedLogInfo.mLogSn
                if (!isRunning) {
                    //当前日志导出已经中断，还有日志返回数据
                    ProtocolLog.logBleI("固件错误返回日志数据包 $sn")
                    return
                }
                cancelMainTimeout()

                //正在接收
                //收集数据
                mCompressedLogInfo_mLogLength =
                    cmds.notifyCompressedLogInfo.mLogLength
                val data = cmds.notifyCompressedLogInfo.mLogData
                // The count is in bytes of chunk data and is compared below with the total length
                // from the latest packet. For example, chunks of 200, 200 and 100 bytes against a
                // length of 500 finish on the third packet. Chunks are appended in arrival order,
                // not sorted by sn.
                mCompressedLogInfo_mLogNum += data.size()
                android.util.Log.d(
                    "sinyi", "当前日志长度:$mCompressedLogInfo_mLogNum,总长度:$mCompressedLogInfo_mLogLength,sn:$sn"
                )
                mLogBytes.add(data)
                mCompressedLogInfo_mLogSn = sn

                //是否收集完成
                if (mCompressedLogInfo_mLogNum == mCompressedLogInfo_mLogLength) {
                    //收取完毕
                    finishExport()
                    return
                }

                // Not complete yet, so wait up to 10 s for the next packet.
                startTimeout(10000L)
            }
        }
    }

    /**
     * Builds the result from the current counters and chunks, ends the task with the fixed code
     * 132097, then delivers the bean. isRunning is cleared last, so any later packets are dropped
     * in handleResponse.
     */
    fun finishExport() {
        val duration = System.currentTimeMillis() - mStartTime
        val bean = ZipLogData(
            mCompressedLogInfo_mLogNum, mCompressedLogInfo_mLogLength,
            mCompressedLogInfo_mLogSn, mLogBytes
        )
        ProtocolLog.logBleI("导出日志耗时" + duration / 1000 + "秒 $bean")
        finishTask(132097)
        handleSuccess(bean)
        isRunning = false
    }

    override fun handleTimeout(code: Int) {
        // On timeout, any chunks already received are still delivered as a result. Only an empty
        // export is reported as a timeout and a failure.
        if (mLogBytes.size > 0) {
            finishExport()
        } else {
            super.handleTimeout(code)
            handleFailure(-1, "timeout")
        }
    }

    override fun handleFailure(code: Int, msg: String) {
        super.handleFailure(code, msg)
        // Clears isRunning after any failure, including the empty-timeout case above, so no
        // further packets are collected.
        isRunning = false
    }

    override fun handleError(code: Int, e: Throwable) {
        // As with a timeout, a partial export is delivered as a success. Only when no chunks have
        // arrived are the failure and then the error reported.
        if (mLogBytes.size > 0) {
            finishExport()
        } else {
            super.handleFailure(-2, e.message.toString())
            isRunning = false
            super.handleError(code, e)
        }
    }
}
