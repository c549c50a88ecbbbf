package com.caldatro.haylou.service.watch.youcy.event;

import app.prefs.PrefsHelper;

import com.caldatro.haylou.bean.UserInfo;
import com.caldatro.haylou.manager.UserSessionManager;
import com.caldatro.lib_common.bean.HrAutoMonitor;
import com.caldatro.lib_common.bean.WatchDataHelper;
import com.caldatro.lib_common.utils.LogUtil;
import rf.LogExporter;

public class SetDeviceParamsEvent extends YoucyCmdEvent {
    @Override
    public final void onData(byte[] result) {
        notifyEventCompleted(cmdId);
    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);

        UserInfo userInfo = UserSessionManager.Companion.getInstance().loadUserInfo();

        int height = userInfo != null ? Integer.parseInt(userInfo.getStature()) : PrefsHelper.getInt2("stature", 170);

        int weight = userInfo != null ? (int) Float.parseFloat(userInfo.getWeight()) : PrefsHelper.getWeight();

        int backlightDelay = 5;
        try {
            backlightDelay = WatchDataHelper.INSTANCE.getWatchData().getScreenBrightDur();
        } catch (Exception e) {
            e.printStackTrace();
        }
        int stepCount = userInfo != null ? Integer.parseInt(userInfo.getStepTarget()) : 8000;
        int enableScreenWhenWristUp = 1;
        try {
            enableScreenWhenWristUp = WatchDataHelper.INSTANCE.getWatchData().getRaiseWristScreenEnable() ? 1 : 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        int hrHeighAlert = 255;
        int age = userInfo != null ? userInfo.getAge() : 20;
        int gender = userInfo != null ? userInfo.getSex() : 1;

        int boolAntiLostReminderSwitch = PrefsHelper.getInt2("watch_device_lost_warning", 0);
        int languageCode = SetWatchLanguageEvent.getLanguageCode();
        LogUtil.log("SetDeviceParamsEvent", "languageCode: " + languageCode);

        int distanceUnit = WatchDataHelper.INSTANCE.getWatchData().getDistanceUnit();
        HrAutoMonitor hrAutoMonitor = WatchDataHelper.INSTANCE.getWatchData().getHrAutoMonitor();
        int hrLowAlert = 0;
        if (hrAutoMonitor.getEnable() && hrAutoMonitor.getHrLowReminder() > 0) {
            hrLowAlert = hrAutoMonitor.getHrLowReminder();
        }
        if (hrAutoMonitor.getEnable() && hrAutoMonitor.getHrHighReminder() > 0) {
            hrHeighAlert = hrAutoMonitor.getHrHighReminder();
        }
        if (hrLowAlert == 255) {
            hrLowAlert = 0;
        }

        byte[] params = {0x05, (byte) ((height >> 8) & 0xFF), (byte) (height & 0xFF), (byte) ((weight >> 8) & 0xFF),
                (byte) (weight & 0xFF), (byte) backlightDelay, (byte) ((stepCount >> 24) & 0xFF),
                (byte) ((stepCount >> 16) & 0xFF), (byte) ((stepCount >> 8) & 0xFF), (byte) (stepCount & 0xFF),
                (byte) enableScreenWhenWristUp, (byte) hrHeighAlert, 0x00, (byte) age, (byte) gender,
                (byte) boolAntiLostReminderSwitch, (byte) languageCode, (byte) distanceUnit, (byte) hrLowAlert};

        LogExporter.writeLog("SetDeviceParamsEvent height: " + height + " weight:" + "" + weight + " enableScreenWhenWristUp:" + enableScreenWhenWristUp + " language:" + languageCode, 4);

        sendWithDefaultTimeout(params);
    }

    @Override
    public final String getName2() {
        return "SetDeviceParamsEvent";
    }
}
