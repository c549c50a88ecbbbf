/*
 * Acts as the CRP watch's device controller. Almost every command override has an empty body, so
 * calling it returns without effect. setWatchLanguage and otaUpdate are the exceptions. The
 * language call goes to the watch control helper reached through the inherited control. OTA runs
 * on the CRP_JIELI handler from OtaManager, and the helper's OTA status is raised before the
 * update. The nested callback clears that status on success or failure and forwards each event to
 * the caller's ICustomCallback.
 */
package com.caldatro.haylou.service.watch.crp

import android.app.Activity
import com.caldatro.haylou.service.callback.ICustomCallback
import com.caldatro.haylou.service.control.DeviceControlBase
import com.caldatro.ota.OtaManager
import com.caldatro.ota.core.BaseOtaEntity
import com.caldatro.ota.core.OtaPlatformEnum
import app.ota.OtaCallback2

/**
 * CRP 协议手表控制器
 *
 * 继承 [DeviceControlBase]，大部分指令为空实现；语言设置委托给手表控制助手，
 * OTA 升级通过 [OtaPlatformEnum.CRP_JIELI] 平台的 OTA 引擎执行。
 */
class CrpWatchControl : DeviceControlBase() {

    override fun initialize(vararg data: Any?) {
    }

    override fun updateOnLineWatchFace(vararg data: Any?) {
    }

    override fun updateDiyWatchFace(vararg data: Any?) {
    }

    override fun getDeviceVer(vararg data: Any?) {
    }

    override fun getDeviceCurSportMode(vararg data: Any?) {
    }

    override fun getSportDataOnSportEnd(vararg data: Any?) {
    }

    override fun getHistorySleepData(vararg data: Any?) {
    }

    override fun getHistoryHeartData(vararg data: Any?) {
    }

    override fun getHistoryStepData(vararg data: Any?) {
    }

    override fun getHistorySportData(vararg data: Any?) {
    }

    override fun getHistorySpO2Data(vararg data: Any?) {
    }

    override fun getRealHeartData(vararg data: Any?) {
    }

    override fun getRealStepData(vararg data: Any?) {
    }

    override fun sendMsg(vararg data: Any?) {
    }

    override fun sendVerification(vararg data: Any?) {
    }

    override fun setHeartMeasureMode(vararg data: Any?) {
    }

    override fun setSportTarget(vararg data: Any?) {
    }

    override fun sendContactInfo(vararg data: Any?) {
    }

    override fun setDeviceParams(vararg data: Any?) {
    }

    override fun updateMobCallStatus(vararg data: Any?) {
    }

    override fun stopFindPhone(vararg data: Any?) {
    }

    override fun setNoDisturbanceMode(vararg data: Any?) {
    }

    override fun setLongSitReminder(vararg data: Any?) {
    }

    override fun setWatchLanguage(vararg data: Any?) {
        // The data arguments are ignored, and the helper chooses what language to send. If
        // control, bleClient or the helper is null, the safe calls mean nothing is sent and no
        // error is raised.
        control?.bleClient?.getWatchControlHelper()?.sendLanguage()
    }

    override fun setWeather(vararg data: Any?) {
    }

    override fun setBrightTime(vararg data: Any?) {
    }

    override fun setRaiseUp(vararg data: Any?) {
    }

    override fun setAppMsgNotify(vararg data: Any?) {
    }

    override fun setDeviceDate(vararg data: Any?) {
    }

    override fun setDistanceFormat(vararg data: Any?) {
    }

    override fun setTimerFormat(vararg data: Any?) {
    }

    override fun updateGpsHistory(vararg data: Any?) {
    }

    override fun setVibrate(vararg data: Any?) {
    }

    override fun resetDevice(vararg data: Any?) {
    }

    override fun updateSport(vararg data: Any?) {
    }

    override fun setVolume2Device(vararg data: Any?) {
    }

    override fun setAlarmMotor(vararg data: Any?) {
    }

    override fun updateHistoryData(vararg data: Any?) {
    }

    override fun getDeviceBattery(vararg data: Any?) {
    }

    override fun updateUserInfo(vararg data: Any?) {
    }

    override fun queryWatchFaceConfig(vararg data: Any?) {
    }

    override fun updateAGPS(vararg data: Any?) {
    }

    override fun setWatchLanguageFile(vararg data: Any?) {
    }

    override fun updateMusicState(vararg data: Any?) {
    }

    override fun setNfcCmds(vararg data: Any?) {
    }

    override fun setNfcCmds(activity: Activity?, vararg data: Any?) {
    }

    override fun takePicture(vararg data: Any?) {
    }

    override fun copyNfcAccessCard(activity: Activity?, vararg data: Any?) {
    }

    override fun setNoDisturbanceModeInCall(vararg data: Any?) {
    }


    override fun setDevicePowerOff(vararg data: Any?) {}

    override fun syncDisturbSwitchState(vararg data: Any?) {}

    /**
     * 执行手表固件空中升级（OTA）。
     * 升级开始前将 OTA 状态置为 true，结束（成功或失败）后置回 false。
     *
     * @param data 参数列表：[0] OTA 升级实体 [BaseOtaEntity]，[1] 进度回调 [ICustomCallback]
     */
    override fun otaUpdate(vararg data: Any?) {
        // Both the OTA entity and the callback are required. With fewer arguments the method
        // returns before the OTA status is touched.
        if (data.size < 2) return
        try {
            // A null anywhere in the chain makes a `!!` throw. The exception is caught and
            // printed, and the update continues without the status being set.
            control!!.bleClient!!.getWatchControlHelper()!!.setOtaStatus(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The casts are unchecked. An argument of another type throws ClassCastException out of
        // this method.
        val callback = data[1] as ICustomCallback
        val otaHandler = OtaManager.getInstance().getPlatformHandler(OtaPlatformEnum.CRP_JIELI)
        // prepare must come before start, because it hands the handler the entity and the callback
        // that will receive every later event.
        otaHandler.prepare(data[0] as BaseOtaEntity, OtaUpdateCallback(callback, this))
        otaHandler.start()
    }

    /** OTA 升级回调：转发进度/成功/失败事件并管理 OTA 状态标志 */
    private class OtaUpdateCallback(
        private val listener: ICustomCallback,
        private val owner: CrpWatchControl
    ) : OtaCallback2 {
        override fun onStateChange(state: Int) {
            // Passes handler state codes through unchanged.
            listener.onCode(state)
        }

        override fun onProgress(progress: Float) {
            // toInt truncates toward zero, so 57.9 is reported as 57.
            listener.onProgress(progress.toInt())
        }

        override fun onSuccess() {
            // Notifies the listener before the status is cleared. Clearing uses the same guarded
            // chain as in otaUpdate, so a missing helper only prints a stack trace.
            listener.onStop()
            try {
                owner.control!!.bleClient!!.getWatchControlHelper()!!.setOtaStatus(false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onFailure(i: Int, th: Throwable) {
            // Only the error code reaches the listener; the throwable is dropped. The OTA status
            // is then cleared in the same way as on success.
            listener.onStatus(i)
            try {
                owner.control!!.bleClient!!.getWatchControlHelper()!!.setOtaStatus(false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
