/*
 * Announces a large data transfer to the watch. logStartTask builds a header with the data type,
 * the length, a CRC-16 of the file bytes and, for plate commands, a plate id parsed from hex, then
 * sends it with a 20-second timeout. handleResponse finishes the task on error code 0. Any other
 * code is mapped to a reason that is reported on both the error and failure paths. A timeout is
 * reported as failure code 11.
 */
package com.brarivia.protocol.haylou.task

import com.evvirio.bluetooth.core_utils.Crc16Utils
import com.brarivia.protocol.util.ProtocolLog
import command.SendBigDataCmd
import command.SendPlateCmd
import protocol.PbApi.hl_cmds
import protocol.PbApi.set_big_data_t

class SendBigDataTask : HaylouCmdTask() {

    override fun handleResponse(taskId: Int, cmds: hl_cmds) {
        val rErrorCodeData = cmds.rErrorCode
        val rErrorCode = rErrorCodeData.err
        ProtocolLog.logD(TAG, "parsePbCmdData: $cmds")
        // Zero is the only success code; the task finishes and reports 0.
        if (rErrorCode  == 0) {
            finishTask(taskId)
            handleSuccess(rErrorCode)
            return
        }

        // Codes not listed, such as 5, give a message that carries the raw code, for example
        // "code: 5, unknown error".
        val errReason:String = when (rErrorCode) {
            1 -> "crc check fail"
            9 -> "plate is already exist"
            14 -> "plate is installing"
            100 -> "plate send timeout"
            else -> "code: ${rErrorCode}, unknown error"
        }
        // Unlike the success path, finishTask is not called here; both the error and the failure
        // are reported with the same code and reason.
        handleError(taskId,Throwable(errReason))
        handleFailure(rErrorCode,errReason)
    }

    override fun logStartTask() {
        super.logStartTask()
        val sendBigDataCmd = command
        if (sendBigDataCmd !is SendBigDataCmd) {
            handleError(retryCount, Throwable(""))
            return
        }
        val mType = sendBigDataCmd.dataInfo.dataType
        val fileLength = sendBigDataCmd.fileLength
        val fileData = sendBigDataCmd.fileData
        var mPicId = 0
        // 如果是 SendPlateCmd，转换 plateId
        if (command is SendPlateCmd) {
            val hexPlateId = (command as SendPlateCmd).plateId
            // plateId is read as hexadecimal, so "1A" gives 26; a non-hex id makes toInt throw
            // NumberFormatException.
            mPicId = hexPlateId.toInt(16)
        }
        ProtocolLog.logD(TAG, "dataType: $mType , fileLength: $fileLength, plateId:$mPicId")
        // The CRC-16 is taken over every byte of fileData and goes in the header; reply code 1 is
        // mapped to a CRC check failure.
        val crc = Crc16Utils.crc16(fileData, fileData.size, false)
        val data = set_big_data_t.newBuilder()
            .setMType(mType)
            .setMDataLenth(fileLength.toInt())
            .setMCrcCode(crc)
            .setMPicId(mPicId)
            .build()

        val hlCmds = newCmdBuilder()
            .setCmd(hl_cmds.cmd_t.CMD_SEND_BIG_DATA)
            .setSetBigData(data)
            .build()

        // The timeout is 20 * 1000 = 20000 ms; the 100L argument is passed through unchanged.
        sendCmdWithTimeout(hlCmds,20 *1000L, 100L)
    }

    /**
     * Base timeout handling runs first, then the timeout is reported both as an error and as
     * failure code 11.
     */
    override fun handleTimeout(taskId: Int) {
        super.handleTimeout(taskId)
        handleError(taskId,Throwable("timeout"))
        handleFailure(11,"timeout")
    }

    companion object {
        private const val TAG = "SendBigDataTask"
    }

}
