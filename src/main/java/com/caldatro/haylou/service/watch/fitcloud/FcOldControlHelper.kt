/*
 * Gives DeviceControlBase a concrete control class in which initialize is the only hook with an
 * effect: it marks the BLE control as connected and then calls setTimerFormat. Every other
 * override here has an empty body, so calls to it return at once with no state change and no
 * reply. The getters also return Unit, so callers get no reading from this object. Since the class
 * is final, no subclass can add behaviour to these hooks.
 */
package com.caldatro.haylou.service.watch.fitcloud

import android.app.Activity
import com.caldatro.haylou.service.control.DeviceControlBase
import com.caldatro.haylou.service.control.BaseWatchBleControl
import com.caldatro.haylou.service.watch.BleStateCodes

class FcOldControlHelper : DeviceControlBase() {

    /**
     * Assumes control is a BaseWatchBleControl; any other type throws ClassCastException before
     * the state changes. CONNECTED is set first, so it already holds when the setup call below
     * runs.
     */
    override fun initialize(vararg data: Any?) {
        (control as BaseWatchBleControl).updateConnState(BleStateCodes.CONNECTED)
        // The call passes no arguments, so data is an empty array, and setTimerFormat's body is
        // empty here, so initialize's only effect is the connection-state update above.
        setTimerFormat()
    }

    /**
     * An empty body means the vararg data is ignored, so any count of arguments, nulls included,
     * is accepted without error.
     */
    override fun setDeviceParams(vararg data: Any?) {
    }

    override fun setSportTarget(vararg data: Any?) {
    }

    override fun setWeather(vararg data: Any?) {
    }

    override fun setAppMsgNotify(vararg data: Any?) {
    }

    override fun setWatchLanguage(vararg data: Any?) {
    }

    override fun setWatchLanguageFile(vararg data: Any?) {
    }

    override fun setNoDisturbanceMode(vararg data: Any?) {
    }

    override fun setBrightTime(vararg data: Any?) {
    }

    override fun setVibrate(vararg data: Any?) {
    }

    override fun setTimerFormat(vararg data: Any?) {
    }

    override fun setHeartMeasureMode(vararg data: Any?) {
    }

    override fun setRaiseUp(vararg data: Any?) {
    }

    override fun setNoDisturbanceModeInCall(vararg data: Any?) {
    }

    override fun setLongSitReminder(vararg data: Any?) {
    }

    override fun setDevicePowerOff(vararg data: Any?) {
    }

    override fun setAlarmMotor(vararg data: Any?) {
    }

    override fun setDistanceFormat(vararg data: Any?) {
    }

    /**
     * This returns Unit and sends no request, so a caller waiting for a battery value gets nothing
     * from this class.
     */
    override fun getDeviceBattery(vararg data: Any?) {
    }

    override fun getDeviceVer(vararg data: Any?) {
    }

    override fun sendMsg(vararg data: Any?) {
    }

    override fun resetDevice(vararg data: Any?) {
    }

    override fun stopFindPhone(vararg data: Any?) {
    }

    override fun getRealHeartData(vararg data: Any?) {
    }

    override fun getRealStepData(vararg data: Any?) {
    }

    override fun getDeviceCurSportMode(vararg data: Any?) {
    }

    override fun getHistoryHeartData(vararg data: Any?) {
    }

    override fun getHistorySportData(vararg data: Any?) {
    }

    override fun getHistoryStepData(vararg data: Any?) {
    }

    override fun getHistorySleepData(vararg data: Any?) {
    }

    override fun sendContactInfo(vararg data: Any?) {
    }

    override fun syncDisturbSwitchState(vararg data: Any?) {
    }

    override fun updateSport(vararg data: Any?) {
    }

    override fun getSportDataOnSportEnd(vararg data: Any?) {
    }

    override fun updateMobCallStatus(vararg data: Any?) {
    }

    override fun updateMusicState(vararg data: Any?) {
    }

    override fun setVolume2Device(vararg data: Any?) {
    }

    /**
     * Like the other setters, this ignores data, so no date is applied.
     */
    override fun setDeviceDate(vararg data: Any?) {
    }

    override fun sendVerification(vararg data: Any?) {
    }

    override fun updateGpsHistory(vararg data: Any?) {
    }

    override fun getHistorySpO2Data(vararg data: Any?) {
    }

    override fun updateHistoryData(vararg data: Any?) {
    }

    override fun setNfcCmds(vararg data: Any?) {
    }

    /**
     * This overload takes an Activity and is separate from the vararg-only setNfcCmds above, and
     * both have empty bodies.
     */
    override fun setNfcCmds(activity: Activity?, vararg data: Any?) {

    }

    override fun otaUpdate(vararg data: Any?) {
    }

    override fun updateAGPS(vararg data: Any?) {
    }

    override fun queryWatchFaceConfig(vararg data: Any?) {
    }

    override fun updateOnLineWatchFace(vararg data: Any?) {
    }

    override fun updateDiyWatchFace(vararg data: Any?) {
    }

    override fun takePicture(vararg data: Any?) {
    }

    /**
     * The activity argument is never read, so null and non-null values behave the same.
     */
    override fun copyNfcAccessCard(activity: Activity?, vararg data: Any?) {
    }

    /**
     * As the last hook, this also ignores data and leaves state unchanged.
     */
    override fun updateUserInfo(vararg data: Any?) {
    }

}
