/*
 * Syncs the women's health settings from a WomenHealthConfigCommand to the watch and decodes the
 * watch's reply back into a WomenHealthConfig. logStartTask packs the switches into a bit flag,
 * pads the cycle records, and sends the raw protobuf bytes. handleResponse checks the device error
 * code, reports the decoded config when it is present, and then completes the task. dispatchResult
 * sends results to the ack handler when the task has no command, and otherwise to the command's
 * configured callback.
 */
package com.brarivia.protocol.haylou.task

import command.WomenHealthConfigCommand as SetWomenHealthConfigCmd
import com.blankj.utilcode.util.LogUtils
import com.brarivia.protocol.data.bean.WomanHealthRecord
import com.brarivia.protocol.data.bean.WomenHealthConfig
import protocol.PbApi
import app.ble2.OperationResult

internal class SynWomenHealthConfigTask : HaylouCmdTask() {

    /**
     * Log tag used for every log line in this task.
     */
    val tag = "SynWomenHealthConfigTask"

    override fun logStartTask() {
        super.logStartTask()
        val cmd = command
        if (cmd !is SetWomenHealthConfigCmd) {
            handleError(cmdId, Throwable(""))
            return
        }
        var womenHealthConfig: WomenHealthConfig = cmd.config
        var femaleRecordList = mutableListOf<PbApi.hf_record_t>()
        // Each record is copied field by field. With no records the list starts empty.
        if (womenHealthConfig.record.isNotEmpty()) {
            femaleRecordList =
                womenHealthConfig.record.map {
                    PbApi.hf_record_t.newBuilder()
                        .setMAllDays(it.mAllDays)
                        .setMPeriodDays(it.mPeriodDays)
                        .setMStartPeriod(it.mStartPeriod)
                        .build()
                }.toMutableList()
        }

        // Seven zero records are appended, and only the first six are sent later. So exactly six
        // records always go out. For example, two real records give two real records plus four
        // zero records, and any records past the sixth are dropped.
        for (i in 0 until 7) {
            val femaleHealthRecordT = PbApi.hf_record_t.newBuilder()
                .setMAllDays(0)
                .setMPeriodDays(0)
                .setMStartPeriod(0)
                .build()
            femaleRecordList.add(femaleHealthRecordT)
        }

        LogUtils.d(tag, "发送 startTask  womenHealthConfig:$womenHealthConfig")
        // Bits 0–4 carry the prediction, period and pregnancy switches, and bit 31 marks
        // menopause. Setting bit 31 makes the Int negative. For example, prediction plus period
        // start gives 0b11 = 3.
        var openFlag = 0
        if (womenHealthConfig.isIntelligentPrediction) {
            openFlag = 0x01
        }
        if (womenHealthConfig.isPeriodStart) {
            openFlag = openFlag or (1 shl 1)
        }
        //测量关闭的标志
        if (womenHealthConfig.isPeriodEnd) {
            openFlag = openFlag or (1 shl 2)
        }
        //怀孕开始标志
        if (womenHealthConfig.isPregnancyStart) {
            openFlag = openFlag or (1 shl 3)
        }
        //怀孕结束
        if (womenHealthConfig.isPregnancyEnd) {
            openFlag = openFlag or (1 shl 4)
        }
        //是否已经停经
        if (womenHealthConfig.isMenstrualEnd) {
            openFlag = openFlag or (1 shl 31)
        }

        val setWomenHealthConfig =
            PbApi.female_health_t.newBuilder().setOpenFlag(openFlag).setStartPeriod(womenHealthConfig.startPeriod).setPeriodDays(
                womenHealthConfig.periodDays
            ).setAllDays(womenHealthConfig.allDays).addAllRecord(femaleRecordList.take(6))
                .setMNowStartPeriod(womenHealthConfig.mNowStartPeriod)
                .setMNowPeriodDays(womenHealthConfig.mNowPeriodDays)
                .setMNowAllDays(womenHealthConfig.mNowAllDays)
                .setMNonStartPeriod(womenHealthConfig.mNonStartPeriod)
                .setMNonPeriodDays(womenHealthConfig.mNonPeriodDays)
                .setMNonAllDays(womenHealthConfig.mNonAllDays)
                .build()

        val hlCmd = newCmdBuilder()
            .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_FEMALE_INFO)
            .setFemaleHealth(setWomenHealthConfig)
            .build()
        LogUtils.d(tag, "发送 startTask  setOpenFlag:${Integer.toBinaryString(openFlag)} setWomenHealthConfig ==${setWomenHealthConfig}")
        // The command is serialized and sent as raw bytes through sendBytesDefault instead of
        // sendCmd.
        sendBytesDefault(hlCmd.toByteArray())
    }

    override fun handleResponse(code: Int, hlCmds: PbApi.hl_cmds) {
        LogUtils.d(tag, "同步女性健康 接收 parsePbCmdData errorCode${hlCmds.rErrorCode.err} hl_cmds:$hlCmds")
        val errorCode = hlCmds.rErrorCode.err
        // A nonzero device error code fails the task and returns immediately.
        if (errorCode != 0) {
            handleError(cmdId, Throwable("errorCode:$errorCode"))
            return
        }
        // The default config is only a starting value. It is reported only when the reply carries
        // female health data.
        var womenHealthConfig = WomenHealthConfig()
        if (hlCmds.hasFemaleHealth()) {
            val femaleHealthT = hlCmds.femaleHealth
            womenHealthConfig = WomenHealthConfig(
                startPeriod = femaleHealthT.startPeriod, //基础月经周期开始时间
                periodDays = femaleHealthT.periodDays, //基础月经持续天数
                allDays = femaleHealthT.allDays, //基础月经期周期
                record = femaleHealthT.recordList.map { WomanHealthRecord(it.mStartPeriod, it.mPeriodDays, it.mAllDays) }.toList(),
                mNowStartPeriod = femaleHealthT.mNowStartPeriod, //实际月经周期开始时间
                mNowPeriodDays = femaleHealthT.mNowPeriodDays, //实际月经持续天数
                mNowAllDays = femaleHealthT.mNowAllDays, //实际月经期周期
                mNonStartPeriod = femaleHealthT.mNonStartPeriod, //实际未孕周期开始时间
                mNonPeriodDays = femaleHealthT.mNonPeriodDays, //实际未孕持续天数
                mNonAllDays = femaleHealthT.mNonAllDays, //实际未孕周期
                isIntelligentPrediction = hlCmds.femaleHealth.openFlag and 0x01 != 0, //智能预测开关，第0位
                isPeriodStart = hlCmds.femaleHealth.openFlag shr 1 and 0x01 != 0, //月经开始或保存成功标志，第1位
                isPeriodEnd = hlCmds.femaleHealth.openFlag shr 2 and 0x01 != 0,//测量关闭标志，第2位
                isPregnancyStart = hlCmds.femaleHealth.openFlag shr 3 and 0x01 != 0,//怀孕开始标志，第3位
                isPregnancyEnd = hlCmds.femaleHealth.openFlag shr 4 and 0x01 != 0,//怀孕结束标志，第4位
                isMenstrualEnd = hlCmds.femaleHealth.openFlag shr 31 and 0x01 != 0//是否已停经标志，第31位
            )
            handleSuccess(womenHealthConfig)
        }
        // Runs whenever the error code is 0, even if no config was reported above.
        handleTaskSuccess(code, true)
    }

    override fun dispatchResult(result: OperationResult) {
        // A task with no command reports through ackHandler, if one is set. Otherwise the result
        // goes to the command's configured result callback.
        if (command == null) {
            if (ackHandler != null) {
                ackHandler?.onTaskResultCallback(result)
            }
        } else {
            getCmdConfigure().mResultCallback?.onTaskResultCallback(result)
        }
    }

}
