/*
 * Pushes the full initial configuration to the device in one CMD_SET_ALL_CONFIG_PARAM message and
 * turns the reply into a DeviceFwInfo. logStartTask checks the command type, keeps the command in
 * initParamsCmd, creates cmdBuilder and then calls sendInitParams. sendInitParams fills one
 * sub-message per setting from that command and sends the serialized bytes, so both fields must be
 * set before it runs. handleTimeout resends the same builder up to three times before falling back
 * to the base handling. handleResponse decodes the device info block and the do-not-disturb flag
 * from the reply.
 */
package com.brarivia.protocol.haylou.task

import com.google.protobuf.ByteString
import com.brarivia.protocol.data.SwitcherType
import com.brarivia.protocol.data.bean.DeviceFwInfo
import com.brarivia.protocol.data.getSwitchByteArray
import com.brarivia.protocol.util.NumUtil
import com.brarivia.protocol.util.ProtocolLog
import java.util.Locale
import command.SetInitParamsCmd
import protocol.PbApi.hl_cmds
import protocol.PbApi.hl_cmds.cmd_t.CMD_SET_ALL_CONFIG_PARAM
import protocol.PbApi.set_bright_times_t
import protocol.PbApi.set_hr_warning_t
import protocol.PbApi.set_metric_inch_t
import protocol.PbApi.set_rtimehr_dur_t
import protocol.PbApi.set_sport_target_t
import protocol.PbApi.set_time_format_t
import protocol.PbApi.sync_phone_info_t
import protocol.PbApi.sync_switch_t

class SetInitParamsTask : HaylouCmdTask() {
    /**
     * Counts resends after timeouts. Values 0, 1 and 2 allow another resend, so at most three
     * resends happen before the base timeout handling runs, and the count is reset to 0 at that
     * point.
     */
    var retryCount5 = 0
    var initParamsCmd: SetInitParamsCmd? = null
    /**
     * Shared across resends: each sendInitParams call sets the same fields on this builder again,
     * overwriting earlier values, instead of starting from a fresh builder.
     */
    var cmdBuilder: hl_cmds.Builder? = null

    override fun handleResponse(code: Int, rsp: hl_cmds) {
        ProtocolLog.logD("SetGroupCmdEvent", rsp.toString())
        finishTask(code)
        var deviceFwInfo: DeviceFwInfo? = null
        if (rsp.hasRGetDeviceInfo() && rsp.rGetDeviceInfo != null) {
            val deviceInfo = rsp.rGetDeviceInfo

            // Clamped to 0..100, so a raw 120 becomes 100 and -5 becomes 0; this value is only
            // logged.
            val battery = deviceInfo.mBattvalue.coerceIn(0, 100)
            val bleProtocolVer: Int = deviceInfo.mSdversion
            // Project number and firmware version arrive as bytes and are decoded with the GB2312
            // charset name.
            val proNo = bytesToString("GB2312", deviceInfo.mProjno.toByteArray())
            val fwVer = bytesToString(
                "GB2312",
                deviceInfo.mFwversion.toByteArray()
            )
            val fontVer: Int = deviceInfo.mFontversion
            val uiVersion: Int = deviceInfo.mUiversion
            val langVersion: Int = deviceInfo.mLangversion
            val languageFlag: Int = deviceInfo.mLangIsRight

            val mBtMac = deviceInfo.mBtMac
            // The MAC is logged only when non-empty, while the DeviceFwInfo below copies it
            // whenever the field is present, even if it is empty.
            if (mBtMac != null && mBtMac.toByteArray().isNotEmpty()) {
                val btMacStr = NumUtil.toStringMac(mBtMac.toByteArray())

                ProtocolLog.logBleI("BT MAC is $btMacStr")
            }

            ProtocolLog.logD(
                "SetGroupCmdEvent",
                ("pbVer is %1d, bat is %1d, proNo is %1s, fwVer is %1s, " +
                        "fontVer is %1d, uiVer is %1d, langVer is %1d")
                    .format(
                        Locale.ENGLISH,
                        bleProtocolVer,
                        battery,
                        proNo,
                        fwVer,
                        fontVer,
                        uiVersion,
                        langVersion
                    )
            )

            deviceFwInfo = DeviceFwInfo(fwVer).also {
                it.proNo = proNo
                it.fontVersion = fontVer
                it.uiVersion = uiVersion
                it.langVersion = langVersion
                // mLangIsRight is stored as hasMatchLanguage without conversion.
                it.hasMatchLanguage = languageFlag
                mBtMac?.toByteArray()?.let { macArray ->
                    it.btMac = macArray
                }
            }
        } else {
            deviceFwInfo = null
        }
        // The do-not-disturb state is applied only when device info was also present, because
        // deviceFwInfo stays null otherwise.
        if (rsp.hasRGetDisturbEn() && rsp.rGetDisturbEn != null) {
            deviceFwInfo?.deviceNoDisturbState = rsp.rGetDisturbEn.mDisturbEn
        }

        // Success is reported only when the reply carried device info; a reply without it finishes
        // the task but reports nothing.
        deviceFwInfo?.let { handleSuccess(it) }
    }


    /**
     * Precondition: cmdBuilder must already have been created by logStartTask, since the final
     * build uses !! and throws NullPointerException if it is null. Each block below is skipped
     * when initParamsCmd is null.
     */
    fun sendInitParams() {
        initParamsCmd?.let {
            // Only the language comes from the command; app version and system version are sent as
            // 0 and phone model as 1.
            val language = it.info.mode
            val syncPhoneInfo = sync_phone_info_t
                .newBuilder()
                .setMAppversion(0)
                .setMSystemversion(0)
                .setMPhonemodel(1)
                .setMLanguage(language)
                .build()
            cmdBuilder?.setSyncPhoneInfo(syncPhoneInfo)
        }

        initParamsCmd?.let {
            // A disabled flag maps to time format 1 and an enabled flag to 2.
            val timeFormat = if (!it.enabled.enabled) {
                1
            } else {
                2
            }
            val setTimeFormat = set_time_format_t.newBuilder().setMTimeFormat(timeFormat).build()
            cmdBuilder?.setSetTimeFormat(setTimeFormat)
        }


        initParamsCmd?.let {
            val brightenScreenTime: Int = it.deviceParams.deviceParams.brightenScreenTime

            val setBrightTimes = set_bright_times_t.newBuilder()
                .setMBrightTime(brightenScreenTime).build()
            cmdBuilder?.setSetBrightTimes(setBrightTimes)
        }

        initParamsCmd?.let {
            val switcherType = it.switcher.switchType
            // The switch sub-message is added only for APP_NOTIFY_MSG, built by getSwitchByteArray
            // with value 1; other switch types leave it unset.
            if (switcherType == SwitcherType.APP_NOTIFY_MSG) {
                val byteArray = getSwitchByteArray(switcherType, 1)
                val syncSwitch = sync_switch_t
                    .newBuilder()
                    .setMSwitchs(ByteString.copyFrom(byteArray))
                    .build()
                cmdBuilder?.setSyncSwitch(syncSwitch)
            }
        }


        initParamsCmd?.let {
            // The first component of option is ignored; components two to four are read as steps,
            // distance and calories.
            val (_, steps, distance, calories) = it.option
            val setSportTarget = set_sport_target_t
                .newBuilder()
                .setMTargetCal(calories)
                .setMTargetStep(steps)
                .setMTargetDis(distance)
                .build()
            cmdBuilder?.setSetSportTarget(setSportTarget)
        }


        initParamsCmd?.let {
            // volume.type is passed unchanged as the metric/inch setting.
            val hasMetricInch = it.volume.type
            val metricInch = set_metric_inch_t
                .newBuilder()
                .setMMetricInch(hasMetricInch)
                .build()
            cmdBuilder?.setSetMetricInch(metricInch)
        }

        initParamsCmd?.let {
            val hrDuration: Int = it.mode.mode

            val hrDur = set_rtimehr_dur_t.newBuilder()
                .setMHrDuration(hrDuration).build()
            cmdBuilder?.setSetHrDur(hrDur)
        }

        initParamsCmd?.let {
            // upperBound and lowerBound of range become the upper and lower heart-rate warning
            // limits.
            val hrUpper = it.range.upperBound
            val hrLower = it.range.lowerBound

            val hrWarning = set_hr_warning_t.newBuilder()
                .setMHrLower(hrLower).setMHrUpper(hrUpper).build()

            cmdBuilder?.setSetSetHrWarning(hrWarning)
        }

        val bytes = cmdBuilder!!.build().toByteArray()

        // The timeout argument is 10 * 1000L = 10000.
        sendBytes(this, bytes, timeout = 10 * 1000L)
    }

    override fun logStartTask() {
        super.logStartTask()
        val cmd = command
        // Any other command type is reported as an error with an empty message, and nothing is
        // sent.
        if (cmd !is SetInitParamsCmd) {
            handleError(cmdId, Throwable(""))
            return
        }

        this.initParamsCmd = cmd
        // The command id is set only here; sendInitParams only adds payload fields, so every
        // resend keeps this id.
        cmdBuilder = newCmdBuilder().setCmd(CMD_SET_ALL_CONFIG_PARAM)
        sendInitParams()
    }

    override fun handleTimeout(code: Int) {
        // Trace: the first timeout with count 0 resends and sets the count to 1. After the resends
        // at 0, 1 and 2 the count is 3, so the fourth timeout resets it and falls through to
        // super.handleTimeout.
        if (retryCount5 < 3) {
            sendInitParams()
            retryCount5++
        } else {
            retryCount5 = 0
            super.handleTimeout(code)
        }
    }
}
