/*
 * Defines the base for per-device-model controls, where every watch feature is a method taking
 * Object varargs, so each subclass decodes its own arguments. Most features are abstract. A few,
 * such as getHistorySportStepData, getMtuSize, queryClockCount, setHealthyWarning and
 * stopOtaUpdate, have empty bodies, and the capability queries return false unless overridden.
 * Subclasses reach the device through control, the BleCommandController given by setControl.
 */
package com.caldatro.haylou.service.control;

import android.app.Activity;

public abstract class DeviceControlBase {
    /**
     * Stays null until setControl is called, so setControl must come before any call that sends
     * through it.
     */
    protected BleCommandController control;

    public abstract void copyNfcAccessCard(Activity activity, Object... args);

    public abstract void getDeviceBattery(Object... args);

    public abstract void getDeviceCurSportMode(Object... args);

    public abstract void getDeviceVer(Object... args);

    public abstract void getHistoryHeartData(Object... args);

    public abstract void getHistorySleepData(Object... args);

    public abstract void getHistorySpO2Data(Object... args);

    public abstract void getHistorySportData(Object... args);

    /**
     * Empty default: on a subclass that does not override it, a call does nothing, unlike the
     * abstract history getters.
     */
    public void getHistorySportStepData(Object... args) {
    }

    public abstract void getHistoryStepData(Object... args);

    public void getMtuSize() {
    }

    public abstract void getRealHeartData(Object... args);

    public abstract void getRealStepData(Object... args);

    public abstract void getSportDataOnSportEnd(Object... args);

    public abstract void initialize(Object... args);

    /**
     * Each capability query below defaults to false, so a feature counts as supported only on
     * subclasses that override the method.
     */
    public boolean isSupportAlarmSync() {
        return false;
    }

    public boolean isSuportHealthyWarning() {
        return false;
    }

    public boolean isSupportLanguageSetting() {
        return false;
    }

    public boolean isSupportNfc() {
        return false;
    }

    public boolean isSupportOnlinePlate() {
        return false;
    }

    public boolean isSupportSpo2() {
        return false;
    }

    public boolean isSupportWatchMenuSetting() {
        return false;
    }

    public abstract void otaUpdate(Object... args);

    public void queryClockCount(Object... args) {
    }

    public abstract void queryWatchFaceConfig(Object... args);

    public abstract void resetDevice(Object... args);

    public abstract void sendContactInfo(Object... args);

    public abstract void sendMsg(Object... args);

    public abstract void sendVerification(Object... args);

    public abstract void setAlarmMotor(Object... args);

    public abstract void setAppMsgNotify(Object... args);

    public abstract void setBrightTime(Object... args);

    /**
     * Replaces any earlier controller with no null check; passing null clears it.
     */
    public void setControl(BleCommandController bleCommandController) {
        this.control = bleCommandController;
    }

    public abstract void setDeviceDate(Object... args);

    public abstract void setDeviceParams(Object... args);

    public abstract void setDevicePowerOff(Object... args);

    public abstract void setDistanceFormat(Object... args);

    public void setHealthyWarning(Object... args) {
    }

    public abstract void setHeartMeasureMode(Object... args);

    public abstract void setLongSitReminder(Object... args);

    /**
     * Overloaded: this variant also takes the Activity, as copyNfcAccessCard does, and subclasses
     * must implement both.
     */
    public abstract void setNfcCmds(Activity activity, Object... args);

    public abstract void setNfcCmds(Object... args);

    public abstract void setNoDisturbanceMode(Object... args);

    public abstract void setNoDisturbanceModeInCall(Object... args);

    public abstract void setRaiseUp(Object... args);

    public abstract void setSportTarget(Object... args);

    public abstract void setTimerFormat(Object... args);

    public abstract void setVibrate(Object... args);

    public abstract void setVolume2Device(Object... args);

    public abstract void setWatchLanguage(Object... args);

    public abstract void setWatchLanguageFile(Object... args);

    public abstract void setWeather(Object... args);

    public abstract void stopFindPhone(Object... args);

    /**
     * Empty by default, so calling it does nothing unless the subclass overrides it.
     */
    public void stopOtaUpdate(Object... args) {
    }

    public abstract void syncDisturbSwitchState(Object... args);

    public abstract void takePicture(Object... args);

    public abstract void updateAGPS(Object... args);

    public abstract void updateDiyWatchFace(Object... args);

    public abstract void updateGpsHistory(Object... args);

    public abstract void updateHistoryData(Object... args);

    public abstract void updateMobCallStatus(Object... args);

    public abstract void updateMusicState(Object... args);

    public abstract void updateOnLineWatchFace(Object... args);

    public abstract void updateSport(Object... args);

    public abstract void updateUserInfo(Object... args);
}
