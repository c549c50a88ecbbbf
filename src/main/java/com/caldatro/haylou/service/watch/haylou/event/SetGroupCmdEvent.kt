/*
 * Pushes the app's settings to the watch in one combined CMD_SET_ALL_CONFIG_PARAM command and
 * reads device info and do-not-disturb state from the reply. onEvent fills builder with the phone
 * language, time format, screen-on duration, a fixed switch table, sport targets, distance unit,
 * music, heart-rate duration and heart-rate warning limits, then sends it. handleResponse writes
 * battery, versions, language match and MAC into preferences and the shared watchData, and posts a
 * NoDisturbEvent. It then pushes watchData to WatchConfigHolder and completes the event. Timeouts
 * are retried through doNextEvent up to three times, counted by retryCount, which completion
 * resets.
 */
package com.caldatro.haylou.service.watch.haylou.event

import android.text.TextUtils
import com.google.protobuf.ByteString
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.event.NoDisturbEvent
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.utils.CharsetUtil
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.WatchConfigHolder
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.protocol.util.NumUtil
import app.watch.firmware.FirmwareVersionStore
import locale.LocaleProvider
import rf.LogExporter
import logging.Logger2
import org.greenrobot.eventbus.EventBus
import app.prefs.PrefsHelper
import protocol.PbApi
import java.util.Locale

/**
 * 给手表设置的参数 groupCmd
 */
class SetGroupCmdEvent : HaylouCmdEvent() {

    /**
     * Created in onEvent, so it must not be read before the first send.
     */
    lateinit var builder: PbApi.hl_cmds.Builder
    var retryCount: Int = 0

    override fun handleResponse(seq: Int, cmds: PbApi.hl_cmds) {
        LogUtil.b("ys_bleSetGroupCmdEvent", cmds.toString())

        val watchData = WatchDataHelper.getWatchData()
        val watchFwInfo = watchData.watchFwInfo
        if (cmds.hasRGetDeviceInfo() && cmds.rGetDeviceInfo != null) {
            val deviceInfo = cmds.rGetDeviceInfo
            var battVal = deviceInfo.mBattvalue
            // Clamped to 0..100 before it is logged and stored, so -5 becomes 0 and 120 becomes
            // 100.
            battVal = if (battVal < 0) 0 else battVal
            battVal = if (battVal > 100) 100 else battVal
            val pbVer = deviceInfo.mSdversion
            // The project number and firmware version arrive as bytes and are decoded as GB2312
            // text.
            val proNo = CharsetUtil.decode("GB2312", deviceInfo.mProjno.toByteArray())
            val fwVer = CharsetUtil.decode("GB2312", deviceInfo.mFwversion.toByteArray())
            val fontVer = deviceInfo.mFontversion
            val uiVer = deviceInfo.mUiversion
            val langVer = deviceInfo.mLangversion

            LogUtil.b("ys_bleSetGroupCmdEvent", String.format(Locale.getDefault(), "pbVer is %1d, bat is %1d, proNo is %1s, fwVer is %1s, fontVer is %1d, uiVer is %1d, langVer is %1d", pbVer,
                battVal, proNo, fwVer, fontVer, uiVer, langVer))

            PrefsHelper.putInt2("watch_batt", battVal)
            PrefsHelper.putString2("watch_firmware_version", fwVer)
            // A zero or negative language version leaves any previously stored value untouched.
            if (langVer > 0) {
                PrefsHelper.putString2("haylou_watch_language_version", langVer.toString() + "")
            }
            val hasMatchLanguage = deviceInfo.mLangIsRight
            // Stored as true only when the watch reports exactly 1.
            PrefsHelper.putBoolean("watch_language_match", hasMatchLanguage == 1)

            //读取蓝牙Mac地址
            val btMacBytes = deviceInfo.mBtMac.toByteArray()
            // The MAC is updated only when the watch sent some bytes; otherwise the earlier btMac
            // stays.
            if (btMacBytes != null && btMacBytes.isNotEmpty()) {
                val btMac = NumUtil.toStringMac(btMacBytes)
                watchFwInfo.btMac = btMac
                LogExporter.writeLog("BT MAC：${watchFwInfo.btMac}", 4)
            }

            // If any step throws, the remaining assignments in this block are skipped, but the
            // preference writes above have already happened.
            try {
                WatchDataHelper.setBatteryValue(battVal.toInt())
                watchFwInfo.proNo = proNo
                watchFwInfo.fwVersion = fwVer
                watchFwInfo.fontVersion = fontVer
                watchFwInfo.uiVersion = uiVer
                watchFwInfo.langVersion = langVer
                watchFwInfo.hasMatchLanguage = hasMatchLanguage

                watchFwInfo.mSdVersion = deviceInfo.mSdversion
                FirmwareVersionStore.instance.saveVersion(fwVer)
            } catch (e: Exception) {
                e.printStackTrace()
                Logger2.i("saveOtaVersion error " + e.message)
            }
        }

        if (cmds.hasRGetDisturbEn() && cmds.rGetDisturbEn != null) {
            val disturbEn = cmds.rGetDisturbEn.mDisturbEn
            // Listeners get the raw value before watchData is updated. isEnable is true only for
            // 1.
            EventBus.getDefault().post(NoDisturbEvent(disturbEn))
            try {
                watchFwInfo.deviceNoDisturbState = disturbEn
                watchData.noDisturb.isEnable = (disturbEn == 1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Runs even when the reply carried neither payload, so the current watchData is always
        // pushed before completion.
        WatchConfigHolder.updateWatchConfig(watchData)
        notifyEventCompleted(seq)
    }

    override fun onEvent(seq: Int) {
        super.onEvent(seq)
        builder = newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_ALL_CONFIG_PARAM)

        // sync phone info
        val localeName = HyApplication.TAG
        val sysLanguage = LocaleProvider.current().language
        val languageCode = CommonUtil.getLanguageCode()
        LogExporter.writeLog("获取手机语言 sysLanguage:$sysLanguage languageCode:$languageCode", 4)
        // Starts from the phone's language code. When the watch supports language setting and a
        // last-language tag is saved in mmkv, that tag's code replaces it.
        var languageInfo = languageCode
        if (WatchDataHelper.isSupportLanguageSetting()) {
            val lastLanguage = CommonUtils.mmkv.decodeString("haylou_watch_last_language", "")
            if (!TextUtils.isEmpty(lastLanguage)) {
                languageInfo = CommonUtil.getLanguageCodeByTag(lastLanguage)
            }
        }
        LogUtil.b("ys_bleSetGroupCmdEvent", "syncPhoneInfo languageCode is $languageInfo")
        val syncPhoneInfo = PbApi.sync_phone_info_t.newBuilder()
            .setMAppversion(0)
            .setMSystemversion(0)
            .setMPhonemodel(1)
            .setMLanguage(languageInfo).build()
        builder.setSyncPhoneInfo(syncPhoneInfo)

        // Falls back to 1 if the time format cannot be read. The brightness duration below falls
        // back to 5 in the same way.
        val timeFmt: Int = try {
            WatchDataHelper.getTimeFormat()
        } catch (e: Exception) {
            e.printStackTrace()
            1
        }
        val timeFormatInfo = PbApi.set_time_format_t.newBuilder().setMTimeFormat(timeFmt).build()
        builder.setSetTimeFormat(timeFormatInfo)

        val duration: Int = try {
            WatchDataHelper.getWatchData().screenBrightDur
        } catch (e: Exception) {
            e.printStackTrace()
            5
        }
        val setBrightTimes = PbApi.set_bright_times_t.newBuilder().setMBrightTime(duration).build()
        builder.setSetBrightTimes(setBrightTimes)

        val switches = ByteString.copyFrom(byteArrayOf(0, 0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte()))
        val set_switch = PbApi.sync_switch_t.newBuilder().setMSwitchs(switches)
        builder.setSyncSwitch(set_switch.build())

        // app目标
        val entity = UserSessionManager.getInstance().loadUserInfo()
        // Without saved user info, the targets default to 8000 steps, 300 and 30.
        val targetStep = if (entity != null) {
            entity.stepTarget.toInt()
        } else {
            8000
        }

        val targetCal = if (entity != null) {
            entity.kcalTarget
        } else {
            300
        }

        val targetSport =  if (entity != null) {
            entity.sportTimeTarget
        } else {
            30
        }

        // Calories are sent multiplied by 1000 and the sport target by 60, so the defaults of 300
        // and 30 become 300000 and 1800.
        val set_sport_target = PbApi.set_sport_target_t.newBuilder()
            .setMTargetStep(targetStep)
            .setMTargetDis(0)
            .setMTargetCal(targetCal * 1000)
            .setMTargetActime(targetSport * 60)
        val build = set_sport_target.build()
        builder.setSetSportTarget(build)

        val unit = WatchDataHelper.getWatchData().distanceUnit
        val add_set_metric_inch = PbApi.set_metric_inch_t.newBuilder().setMMetricInch(unit)
        builder.setSetMetricInch(add_set_metric_inch.build())

        // music
        val setMusic = PbApi.set_music_info_t.newBuilder().setMMusicCtrCode(1)
        builder.setSetMusicInfo(setMusic.build())

        // 单次测量心率时间
        val setHR = PbApi.set_rtimehr_dur_t.newBuilder().setMHrDuration(10)
        builder.setSetHrDur(setHR.build())

        // 心率阈值
        val hrAutoMonitor = WatchDataHelper.getWatchData().hrAutoMonitor
        val hrHighReminder = hrAutoMonitor.hrHighReminder
        val hrLowReminder = hrAutoMonitor.hrLowReminder

        // A high reminder of 0 is sent as 1000 instead. The low reminder is sent unchanged.
        val max = if (hrHighReminder != 0) hrHighReminder else 1000
        val warmingData = PbApi.set_warming_data_t.newBuilder()
            .setMType(1)
            .setMMin(hrLowReminder)
            .setMMax(max)

        builder.setSetWarmingData(warmingData.build())

        val cmds = builder.build()
        // All settings above go out in a single command with a 10000 ms timeout.
        sendWithTimeout(10000, cmds.toByteArray())
    }

    override fun getName2(): String {
        return "SetGroupCmdEvent"
    }

    override fun notifyEventCompleted(seq: Int, vararg objects: Any?) {
        super.notifyEventCompleted(seq, *objects)
        retryCount = 0
    }

    override fun notifyEventTimeout(seq: Int) {
        // The base timeout handling runs first on every timeout. Then counts 0, 1 and 2 each call
        // doNextEvent. The fourth timeout instead records the current time as the latest sync
        // time, written synchronously by commit.
        super.notifyEventTimeout(seq)
        LogUtil.b("ys_bleSetGroupCmdEvent", "retry get device info, retry count : $retryCount")
        if (retryCount < 3) {
            doNextEvent(seq)
            retryCount++
        } else {
            // 重试用尽后仍记录同步时间
            val currentTime = System.currentTimeMillis()
            PrefsHelper.getPreferences().edit().putLong("latest_sync_watch_time", currentTime).commit()
        }
    }
}
