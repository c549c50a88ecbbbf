/*
 * Requests the device's female health settings and turns the reply into a WomenHealthConfig.
 * logStartTask checks the command type and sends a CMD_GET_FEMALE_INFO request. The parsed reply
 * reaches handleResponse through HaylouCmdTask.onPartialResponse, which decodes the cycle values,
 * the record list and a bit-flag field, then reports the config and ends the task. dispatchResult
 * sends the final result to ackHandler when no command is set, and otherwise to the command's
 * configured callback.
 */
package com.brarivia.protocol.haylou.task

import com.blankj.utilcode.util.LogUtils
import com.brarivia.protocol.data.bean.WomanHealthRecord
import com.brarivia.protocol.data.bean.WomenHealthConfig
import command.GetWomenHealthCmd
import protocol.PbApi.hl_cmds
import app.ble2.OperationResult

class GetWomenHealthConfigTask : HaylouCmdTask() {

    val taskName: String = "SynWomenHealthConfigTask"

    override fun logStartTask() {
        super.logStartTask()
        // Any other command type ends the task as an error before anything is sent.
        if (command !is GetWomenHealthCmd) {
            handleError(cmdId, Throwable(""))
            return
        }
        val cmds = newCmdBuilder()
            .setCmd(hl_cmds.cmd_t.CMD_GET_FEMALE_INFO)
            .build()
        sendCmd(cmds)
    }

    override fun handleResponse(code: Int, cmds: hl_cmds) {
        LogUtils.d(taskName, "女性健康 协议 接收 parsePbCmdData errorCode" + cmds.rErrorCode.err + " hl_cmds:" + cmds)
        // A nonzero device error code is reported as an error here, so neither a config nor task
        // success is reported from this reply.
        if (cmds.rErrorCode.err != 0) {
            handleError(cmdId, Throwable(""))
            return
        }
        var config = WomenHealthConfig()
        // Without a femaleHealth section no config is reported, but the task is still ended as
        // successful below.
        if (cmds.hasFemaleHealth()) {
            val startPeriod = cmds.femaleHealth.startPeriod
            val periodDays = cmds.femaleHealth.periodDays
            val allDays = cmds.femaleHealth.allDays

            // Each device record becomes one WomanHealthRecord in the same order, and an empty
            // list gives an empty record list.
            val record = cmds.femaleHealth.recordList.map {
                WomanHealthRecord(it.mStartPeriod, it.mPeriodDays, it.mAllDays)
            }

            val mNowStartPeriod = cmds.femaleHealth.mNowStartPeriod
            val mNowPeriodDays = cmds.femaleHealth.mNowPeriodDays
            val mNowAllDays = cmds.femaleHealth.mNowAllDays

            val mNonStartPeriod = cmds.femaleHealth.mNonStartPeriod
            val mNonPeriodDays = cmds.femaleHealth.mNonPeriodDays
            val mNonAllDays = cmds.femaleHealth.mNonAllDays

            //开关标准 从低到高1--6
            //是否开启基础经期记录(0:关闭 1:开启)
            val mPeriColor = cmds.femaleHealth.openFlag and 0x01 != 0
            // Each switch is one bit of openFlag, from bit 0 to bit 5. For example, openFlag 37
            // (binary 100101) sets bits 0, 2 and 5, so isIntelligentPrediction, isPeriodEnd and
            // isMenstrualEnd are true and the other three are false.
            val mBPSPeriod = (cmds.femaleHealth.openFlag shr 1) and 0x01 != 0

            val mBPSPeriColor = (cmds.femaleHealth.openFlag shr 2) and 0x01 != 0
            val mPeriSymptom = (cmds.femaleHealth.openFlag shr 3) and 0x01 != 0

            val mPreSymptom = (cmds.femaleHealth.openFlag shr 4) and 0x01 != 0
            val mDetRange = (cmds.femaleHealth.openFlag shr 5) and 0x01 != 0

            // 第一个参数使用默认值
            config = WomenHealthConfig(
                startPeriod = startPeriod, periodDays = periodDays, allDays = allDays, record = record,
                mNowStartPeriod = mNowStartPeriod, mNowPeriodDays = mNowPeriodDays, mNowAllDays = mNowAllDays,
                mNonStartPeriod = mNonStartPeriod, mNonPeriodDays = mNonPeriodDays, mNonAllDays = mNonAllDays,
                isIntelligentPrediction = mPeriColor, isPeriodStart = mBPSPeriod, isPeriodEnd = mBPSPeriColor,
                isPregnancyStart = mPeriSymptom, isPregnancyEnd = mPreSymptom, isMenstrualEnd = mDetRange
            )
            handleSuccess(config)
        }
        // When a config was built, handleSuccess has already delivered it, so the result goes out
        // before the task ends; the task is ended with removal set to true.
        handleTaskSuccess(code, true)
    }

    override fun dispatchResult(result: OperationResult) {
        if (command == null) {
            ackHandler?.onTaskResultCallback(result)
        } else {
            cmdConfigure?.mResultCallback?.onTaskResultCallback(result)
        }
    }
}
