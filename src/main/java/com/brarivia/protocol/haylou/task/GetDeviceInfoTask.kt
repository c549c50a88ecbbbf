/*
 * Reads the watch's device information and hands it up as a DeviceFwInfo. logStartTask checks the
 * command type and sends the request with a 10000 ms wait; handleResponse finishes the task,
 * clamps the battery, decodes project number and firmware version as GB2312 text, passes the
 * firmware version to FirmwareVersionStore and fills the info object before reporting it.
 */
package com.brarivia.protocol.haylou.task

import command.CommandId131074 as GetDeviceInfoCommand
import com.brarivia.protocol.data.bean.DeviceFwInfo
import com.brarivia.protocol.util.ProtocolLog
import protocol.PbApi
import app.watch.firmware.FirmwareVersionStore

/**
 * Get device Information task
 */
class GetDeviceInfoTask : HaylouCmdTask() {

    override fun logStartTask() {
        super.logStartTask()
        (command as? GetDeviceInfoCommand)?:return handleError(cmdId, Throwable(""))
        val requestCmd=newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_GET_DEVICE_INFO).build()
        sendCmdWithDefaults(requestCmd, 10000L)
    }

    override fun handleResponse(taskId: Int, response: PbApi.hl_cmds) {
        finishTask(taskId)
        if (response.hasRGetDeviceInfo() && response.rGetDeviceInfo != null) {
            val deviceInfo = response.rGetDeviceInfo
            // Clamped to 0..100, so -5 becomes 0 and 120 becomes 100; the value is only logged,
            // not put in the info object.
            val bat = deviceInfo.mBattvalue.let { if (it < 0) 0 else it }.let { if (it > 100) 100 else it }
            val proNo = bytesToString("GB2312", deviceInfo.mProjno.toByteArray())
            val fwVer = bytesToString("GB2312", deviceInfo.mFwversion.toByteArray())
            val fontVer  = deviceInfo.mFontversion
            val uiVer = deviceInfo.mUiversion
            val langVer = deviceInfo.mLangversion
            val langIsRight = deviceInfo.mLangIsRight
            // The 1 in %1d and %1s is a minimum width of one, so every value prints at its full
            // length.
            ProtocolLog.logD(
                "GetDeviceInfoTask",
                String.format(
                    java.util.Locale.ENGLISH, "bat is %1d, proNo is %1s, fwVer is %1s, fontVer is %1d, uiVer is %1d, langVer is %1d",
                    bat, proNo, fwVer, fontVer, uiVer, langVer
                )
            )
            // Runs before handleSuccess, so code reached from the callback comes after the store
            // call.
            FirmwareVersionStore.instance.saveVersion(fwVer)
            val info=DeviceFwInfo(fwVer).apply {
                this.proNo = proNo
                this.fontVersion = fontVer
                this.uiVersion = uiVer
                this.langVersion = langVer
                this.hasMatchLanguage = langIsRight
                // With ?. a null mBtMac leaves btMac null; otherwise its bytes are used as they
                // are.
                val btMacByteArray = deviceInfo.mBtMac?.toByteArray()
                this.btMac = btMacByteArray
            }
            handleSuccess(info)
        }
    }

}
