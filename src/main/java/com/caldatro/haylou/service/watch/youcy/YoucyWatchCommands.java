/*
 * Maps each watch operation to a numeric command number handed to the inherited control object,
 * usually through sendBleCmdToDevice with the caller's arguments passed on unchanged. Capability
 * checks read the configResponse of control, cast to YoucyWatchControl, and return false until
 * that response exists. Several operations share one command number or delegate to another method,
 * so changing one command number can affect several callers. initialize issues a fixed startup
 * sequence, and updateHistoryData issues the five history requests in a row.
 */
package com.caldatro.haylou.service.watch.youcy;

import android.app.Activity;
import android.os.Handler;

import com.caldatro.haylou.service.control.DeviceControlBase;
import com.caldatro.haylou.service.watch.common.MusicEvent;

import java.util.ArrayList;
import java.util.Arrays;

import config.ConfigData;

/**
 * 手表命令集，按命令号下发给设备
 */
public final class YoucyWatchCommands extends DeviceControlBase {

    /**
     * Same command number as the no-Activity overload below; this one goes through
     * sendBleCmdToDeviceBindUI with the given Activity.
     */
    @Override
    public void setNfcCmds(Activity activity, Object... args) {
        control.sendBleCmdToDeviceBindUI(activity, 65601, args);
    }

    @Override
    public void setNfcCmds(Object... args) {
        control.sendBleCmdToDevice(65601, args);
    }

    /**
     * Returns false while configResponse is null, so GPS commands are skipped until the config
     * reply arrives; the cast requires control to be a YoucyWatchControl, or it throws
     * ClassCastException.
     */
    public boolean isSupportGps() {
        ConfigData capability = ((YoucyWatchControl) control).configResponse;
        if (capability != null) {
            return capability.supportGps;
        }
        return false;
    }

    public void sendGpsConfig(Object... args) {
        control.sendBleCmdToDevice(65590, args);
    }


    @Override
    public void copyNfcAccessCard(Activity activity, Object... args) {
        control.sendBleCmdToDeviceBindUI(activity, 65602, args);
    }

    /**
     * Uses the Now variant, as do getMtuSize, queryWatchFaceConfig, setVolume2Device and
     * updateSport; the rest use sendBleCmdToDevice.
     */
    @Override
    public void getDeviceBattery(Object... args) {
        control.sendBleCmdToDeviceNow(65539, args);
    }

    @Override
    public void getDeviceCurSportMode(Object... args) {
        control.sendBleCmdToDevice(65573, args);
    }

    @Override
    public void getDeviceVer(Object... args) {
        control.sendBleCmdToDevice(65538, args);
    }

    @Override
    public void getHistoryHeartData(Object... args) {
        control.sendBleCmdToDevice(65571, args);
    }

    @Override
    public void getHistorySleepData(Object... args) {
        control.sendBleCmdToDevice(65554, args);
    }

    /**
     * Does nothing when SpO2 is unsupported or the config reply has not yet arrived, so callers
     * get no request and no error.
     */
    @Override
    public void getHistorySpO2Data(Object... args) {
        if (isSupportSpo2()) {
            control.sendBleCmdToDevice(65594, args);
        }
    }

    @Override
    public void getHistorySportData(Object... args) {
        control.sendBleCmdToDevice(65572, args);
    }

    @Override
    public void getHistoryStepData(Object... args) {
        control.sendBleCmdToDevice(65553, args);
    }

    @Override
    public void getMtuSize() {
        control.sendBleCmdToDeviceNow(65589);
    }

    @Override
    public void getRealHeartData(Object... args) {
        control.sendBleCmdToDevice(65568, args);
    }

    @Override
    public void getRealStepData(Object... args) {
        control.sendBleCmdToDevice(65552, args);
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
     * one; the history request is issued 2000 ms later with the same args.
     */
    @Override
    public void getSportDataOnSportEnd(Object... args) {
        // 运动结束后延迟获取运动数据
        new Handler().postDelayed(() -> getHistorySportData(args), 2000);
    }

    /**
     * Issues the startup commands in this order, each helper called with no arguments; the first
     * command number is the same one setWatchLanguage sends.
     */
    @Override
    public void initialize(Object... args) {
        control.sendBleCmdToDevice(65591);
        setDeviceDate();
        syncDisturbSwitchState();
        setTimerFormat();
        setDeviceParams();
        getDeviceBattery();
        getDeviceVer();
        control.sendBleCmdToDevice(65603);
        control.sendBleCmdToDevice(65792);
        setHeartMeasureMode();
        getMtuSize();
    }

    @Override
    public boolean isSupportNfc() {
        ConfigData capability = ((YoucyWatchControl) control).configResponse;
        if (capability != null) {
            return capability.supportNfc;
        }
        return false;
    }

    @Override
    public boolean isSupportOnlinePlate() {
        ConfigData capability = ((YoucyWatchControl) control).configResponse;
        if (capability != null) {
            return capability.supportOnlinePlate;
        }
        return false;
    }

    @Override
    public boolean isSupportSpo2() {
        ConfigData capability = ((YoucyWatchControl) control).configResponse;
        if (capability != null) {
            return capability.supportSpo2;
        }
        return false;
    }

    @Override
    public void otaUpdate(Object... args) {
        control.sendBleCmdToDevice(65584, args);
    }

    @Override
    public void queryClockCount(Object... args) {
        control.sendBleCmdToDevice(65604, args);
    }

    /**
     * Prepends 1 to the arguments, for example args ("x") becomes [1, "x"]; updateOnLineWatchFace
     * sends the same command number with 0 prepended instead.
     */
    @Override
    public void queryWatchFaceConfig(Object... args) {
        ArrayList<Object> paramSet = new ArrayList<>();
        paramSet.add(1);
        paramSet.addAll(Arrays.asList(args));
        control.sendBleCmdToDeviceNow(65593, paramSet.toArray());
    }

    /**
     * Clears the control's pending tasks before the reset command is sent.
     */
    @Override
    public void resetDevice(Object... args) {
        control.clearTasks();
        control.sendBleCmdToDevice(65544, args);
    }

    @Override
    public void sendContactInfo(Object... args) {
        control.sendBleCmdToDevice(65558, args);
    }

    @Override
    public void sendMsg(Object... args) {
        control.sendBleCmdToDevice(65557, args);
    }

    @Override
    public void sendVerification(Object... args) {
        control.sendBleCmdToDevice(65576, args);
    }

    @Override
    public void setAlarmMotor(Object... args) {
        control.sendBleCmdToDevice(65542, args);
    }

    /**
     * Delegates to setNoDisturbanceMode, so it shares a command number with setNoDisturbanceMode
     * and setNoDisturbanceModeInCall.
     */
    @Override
    public void setAppMsgNotify(Object... args) {
        setNoDisturbanceMode(args);
    }

    /**
     * setBrightTime, setRaiseUp, updateUserInfo and setSportTarget all end up sending the same
     * command number as setDeviceParams.
     */
    @Override
    public void setBrightTime(Object... args) {
        setDeviceParams(args);
    }

    @Override
    public void setDeviceDate(Object... args) {
        control.sendBleCmdToDevice(65540, args);
    }

    @Override
    public void setDeviceParams(Object... args) {
        control.sendBleCmdToDevice(65541, args);
    }

    @Override
    public void setDevicePowerOff(Object... args) {
        control.sendBleCmdToDevice(65569, args);
    }

    /**
     * Shares its command number with setTimerFormat.
     */
    @Override
    public void setDistanceFormat(Object... args) {
        control.sendBleCmdToDevice(65537, args);
    }

    @Override
    public void setHeartMeasureMode(Object... args) {
        control.sendBleCmdToDevice(65570, args);
    }

    @Override
    public void setLongSitReminder(Object... args) {
        control.sendBleCmdToDevice(65560, args);
    }

    @Override
    public void setNoDisturbanceMode(Object... args) {
        control.sendBleCmdToDevice(65561, args);
    }

    @Override
    public void setNoDisturbanceModeInCall(Object... args) {
        control.sendBleCmdToDevice(65561, args);
    }

    @Override
    public void setRaiseUp(Object... args) {
        setDeviceParams(args);
    }

    @Override
    public void setSportTarget(Object... args) {
        control.sendBleCmdToDevice(65541, args);
    }

    @Override
    public void setTimerFormat(Object... args) {
        control.sendBleCmdToDevice(65537, args);
    }

    @Override
    public void setVibrate(Object... args) {
        control.sendBleCmdToDevice(65543, args);
    }

    /**
     * Passes MusicEvent.INIT_MUSIC_VOLUME ahead of the caller's args.
     */
    @Override
    public void setVolume2Device(Object... args) {
        control.sendBleCmdToDeviceNow(65592, MusicEvent.INIT_MUSIC_VOLUME, args);
    }

    /**
     * Ignores args; sends the same command number that opens initialize.
     */
    @Override
    public void setWatchLanguage(Object... args) {
        control.sendBleCmdToDevice(65591);
    }

    @Override
    public void setWatchLanguageFile(Object... args) {
    }

    @Override
    public void setWeather(Object... args) {
        control.sendBleCmdToDevice(65559, args);
    }

    @Override
    public void stopFindPhone(Object... args) {
    }

    @Override
    public void syncDisturbSwitchState(Object... args) {
        control.sendBleCmdToDevice(65586, args);
    }

    @Override
    public void takePicture(Object... args) {
        control.sendBleCmdToDevice(65556, args);
    }

    /**
     * Gated by isSupportGps, as updateGpsHistory is; unsupported devices get nothing.
     */
    @Override
    public void updateAGPS(Object... args) {
        if (isSupportGps()) {
            control.sendBleCmdToDevice(65587, args);
        }
    }

    @Override
    public void updateDiyWatchFace(Object... args) {
        control.sendBleCmdToDevice(65575, args);
    }

    @Override
    public void updateGpsHistory(Object... args) {
        if (isSupportGps()) {
            control.sendBleCmdToDevice(65588, args);
        }
    }

    /**
     * Each request is issued with no arguments; the SpO2 one is dropped when isSupportSpo2 is
     * false.
     */
    @Override
    public void updateHistoryData(Object... args) {
        getHistoryStepData();
        getHistorySleepData();
        getHistoryHeartData();
        getHistorySpO2Data();
        getHistorySportData();
    }

    @Override
    public void updateMobCallStatus(Object... args) {
        control.sendBleCmdToDevice(65555, args);
    }

    @Override
    public void updateMusicState(Object... args) {
        control.sendBleCmdToDevice(65585, args);
    }

    @Override
    public void updateOnLineWatchFace(Object... args) {
        ArrayList<Object> paramSet = new ArrayList<>();
        paramSet.add(0);
        paramSet.addAll(Arrays.asList(args));
        control.sendBleCmdToDevice(65593, paramSet.toArray());
    }

    @Override
    public void updateSport(Object... args) {
        control.sendBleCmdToDeviceNow(65574, args);
    }

    @Override
    public void updateUserInfo(Object... args) {
        setDeviceParams(args);
    }

}
