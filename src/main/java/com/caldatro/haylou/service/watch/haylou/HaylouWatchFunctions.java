/*
 * Turns the app's generic watch operations into numbered BLE commands sent through the inherited
 * control object, and answers capability queries from HaylouWatchControl's watchConfig. Most
 * methods pass their arguments unchanged to sendBleCmdToDevice, to the immediate
 * sendBleCmdToDeviceNow or to the Activity-bound variant. Some first build small byte arrays or
 * read stored settings, and several have empty bodies. Connection state from getBleConnState gates
 * the sport and history requests. The watch face configuration is computed locally and delivered
 * later on the main thread through WatchFaceQueryTask.
 */
package com.caldatro.haylou.service.watch.haylou;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.counts.WatchCapabilities;

import com.caldatro.AppDatabase;
import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.bean.WatchFaceInfo;
import com.caldatro.haylou.event.WatchSportStateEvent;
import com.caldatro.haylou.service.control.DeviceControlBase;
import com.caldatro.haylou.service.watch.BleStateCodes;
import com.caldatro.haylou.service.watch.common.MusicEvent;
import com.caldatro.haylou.utils.CommonUtil;
import com.caldatro.haylou.utils.MenstrualHandler;
import com.caldatro.lib_common.bean.WatchDataHelper;
import com.caldatro.lib_room.table.StandReminderTable;
import com.brarivia.hayloufun.R;

import org.greenrobot.eventbus.EventBus;

public final class HaylouWatchFunctions extends DeviceControlBase {
    @Override
    public final void setNfcCmds(Activity activity, Object... target) {
        control.sendBleCmdToDeviceBindUI(activity, 131153, target);
    }

    @Override
    public final void setNfcCmds(Object... target) {
        control.sendBleCmdToDevice(131153, target);
    }

    public final boolean isSupportExtraFunction() {
        // Capability checks cast control to HaylouWatchControl, so control must be of that type; a
        // null watchConfig yields false.
        WatchCapabilities config = ((HaylouWatchControl)control).watchConfig;
        return config != null ? config.extraFunction : false;
    }

    @Override
    public final boolean isSuportHealthyWarning() {
        WatchCapabilities config = ((HaylouWatchControl)control).watchConfig;
        // Health warnings count as supported when either of the two config flags is set.
        return config != null ? config.healthyWarning || config.healthyWarningExt : false;
    }

    @Override
    public final void copyNfcAccessCard(Activity activity, Object... target) {
        control.sendBleCmdToDeviceBindUI(activity, 131159, target);
    }

    @Override
    public final boolean isSupportAlarmSync() {
        WatchCapabilities config = ((HaylouWatchControl)control).watchConfig;
        return config != null ? config.alarmSync : false;
    }
    
    @Override
    public final boolean isSupportLanguageSetting() {
        WatchCapabilities config = ((HaylouWatchControl)control).watchConfig;
        return config != null ? config.languageSetting : false;
    }
    
    @Override
    public final boolean isSupportNfc() {
        WatchCapabilities config = ((HaylouWatchControl)control).watchConfig;
        return config != null ? config.nfc : false;
    }
    
    @Override
    public final boolean isSupportOnlinePlate() {
        // Returns true regardless of watchConfig.
        return true;
    }
    
    @Override
    public final boolean isSupportSpo2() {
        WatchCapabilities config =  ((HaylouWatchControl)control).watchConfig;
        return config != null ? config.spo2 : false;
    }
    
    @Override
    public final boolean isSupportWatchMenuSetting() {
        WatchCapabilities config = ((HaylouWatchControl)control).watchConfig;
        return config != null ? config.watchMenuSetting : false;
    }
    
    @Override
    public final void getDeviceBattery(Object... target) {
        control.sendBleCmdToDevice(131105, target);
    }
    
    @Override
    public final void getDeviceCurSportMode(Object... target) {
        int bleState = control.getBleConnState();
        if (bleState >= BleStateCodes.STATE_READY) {
            control.sendBleCmdToDevice(131136);
        } else {
            // Listeners get state -10 instead of a device reply. The toast ranges are tested in
            // order: sync message first, then wait-for-bind, and anything else is reported as
            // disconnected.
            EventBus.getDefault().post(new WatchSportStateEvent(-10, 0));
            if (bleState >= BleStateCodes.STATE_BOUND && bleState <= BleStateCodes.STATE_SYNCING) {
                MenstrualHandler.showStringResToast(R.string.sport_state_sync_data);
            } else if (bleState >= BleStateCodes.STATE_CONNECTED && bleState <= BleStateCodes.STATE_BOUND) {
                MenstrualHandler.showStringResToast(R.string.sport_state_wait_bind);
            } else {
                MenstrualHandler.showStringResToast(R.string.sport_state_ble_disconnect);
            }
        }
    }
    
    @Override
    public final void getDeviceVer(Object... target) {
        control.sendBleCmdToDevice(131074, target);
    }
    
    @Override
    public final void getHistoryHeartData(Object... target) {
        // The history command 131104 serves steps, sleep, heart and SpO2, told apart by the
        // selector 0, 1, 2 or 3. The caller's target is ignored.
        control.sendBleCmdToDevice(131104, 2);
    }
    
    @Override
    public final void getHistorySleepData(Object... target) {
        control.sendBleCmdToDevice(131104, 1);
    }
    
    @Override
    public final void getHistorySpO2Data(Object... target) {
        // SpO2 goes through the config-checked variant with the extra argument 4, passed through
        // unchanged.
        control.sendBleCmdToDeviceWithConfigCheck(131104, 3, 4);
    }
    
    @Override
    public final void getHistorySportData(Object... target) {
        control.sendBleCmdToDevice(131140);
    }
    
    @Override
    public final void getHistoryStepData(Object... target) {
        control.sendBleCmdToDevice(131104, 0);
    }
    
    @Override
    public final void getRealHeartData(Object... target) {
    }
    
    @Override
    public final void getRealStepData(Object... target) {
    }
    
    @Override
    public final void getSportDataOnSportEnd(Object... target) {
    }
    
    @Override
    public final void initialize(Object...target) {
        // Both branches send 131142 first. Debug mode stops there; otherwise 131152 follows with
        // an explicit empty array, then the long-sit, raise-wrist and heart settings, then 131218.
        if (HyApplication.NFC_DEBUG_MODE) {
            control.sendBleCmdToDevice(131142);
        } else {
            control.sendBleCmdToDevice(131142);
            Object[] dataArray1 = new Object[0];
            control.sendBleCmdToDevice(131152, dataArray1);
            // These calls pass no target, so each one builds its command from stored settings.
            setLongSitReminder();
            setRaiseUp();
            setHeartMeasureMode();

            control.sendBleCmdToDevice(131218);
        }
    }
    
    @Override
    public final void otaUpdate(Object... target) {
        control.sendBleCmdToDeviceNow(131106, target);
    }
    
    @Override
    public final void queryWatchFaceConfig(Object... target) {
        String watchSeries = CommonUtil.getWatchModel();
        boolean isLs05s = watchSeries.equals("LS05s");
        boolean isLs09a = watchSeries.equals("LS09A");
        boolean isLs09b = watchSeries.equals("LS09B");
        boolean isLs10 = watchSeries.equals("LS10");
        boolean isLs05 = watchSeries.equals("LS05");
        boolean isLs11 = watchSeries.equals("LS11");
        boolean isLs12 = watchSeries.equals("LS12");
        // Starts from 240x240, type 0, which any model not matched below keeps. One model gets
        // 360x360, two share 368x448 with type 1, one gets 240x280 with type 1, and the rest
        // listed stay 240x240.
        WatchFaceInfo data = new WatchFaceInfo(240, 240, 0);
        if (isLs05s || isLs09a) {
            data.setWidth(240);
            data.setHeight(240);
        } else if (isLs10) {
            data.setWidth(360);
            data.setHeight(360);
        } else if (isLs05) {
            data.setWidth(240);
            data.setHeight(240);
        } else if (isLs11 || isLs12) {
            data.setType(1);
            data.setWidth(368);
            data.setHeight(448);
        } else if (isLs09b) {
            data.setWidth(240);
            data.setHeight(280);
            data.setType(1);
        }
        // The plate id is fixed at "254" for every model.
        data.setPlateId("254");
        // The result is not returned; it is posted from the main looper after 300 ms by
        // WatchFaceQueryTask.
        new Handler(Looper.getMainLooper()).postDelayed(new WatchFaceQueryTask(data), 300);
    }
    
    @Override
    public final void resetDevice(Object... target) {
        // Pending tasks are cleared before the reset command goes out on the immediate path.
        control.clearTasks();
        control.sendBleCmdToDeviceNow(131111, target);
    }
    
    @Override
    public final void sendContactInfo(Object... target) {
    }

    @Override
    public final void sendMsg(Object... target) {
        control.sendBleCmdToDevice(131097, target);
    }
    
    @Override
    public final void sendVerification(Object... target) {
        control.sendBleCmdToDevice(131073, target);
    }

    @Override
    public final void setAlarmMotor(Object... target) {
        control.sendBleCmdToDevice(131081, target);
    }

    @Override
    public final void setAppMsgNotify(Object... target) {
        // Command 131077 carries several settings, and its first byte differs per caller: 0 here,
        // and 1, 4 and 5 elsewhere. Here the target is ignored and four bytes of -1 (0xFF) follow.
        byte[] byteArray = new byte[5];
        byteArray[0] = 0;
        byteArray[1] = -1;
        byteArray[2] = -1;
        byteArray[3] = -1;
        byteArray[4] = -1;
        control.sendBleCmdToDevice(131077, byteArray);
    }
    
    @Override
    public final void setBrightTime(Object... target) {
        control.sendBleCmdToDevice(131094);
    }

    @Override
    public final void setDeviceDate(Object... target) {
        // Delegates to setTimerFormat, so date sync sends command 131092 with the same arguments.
        setTimerFormat(target);
    }
    
    @Override
    public final void setDeviceParams(Object... target) {
    }
    
    @Override
    public final void setDevicePowerOff(Object... target) {
    }
    
    @Override
    public final void setDistanceFormat(Object... target) {
        control.sendBleCmdToDevice(131093, target);
    }
    
    @Override
    public final void setHealthyWarning(Object... target) {
        // The base-class setHealthyWarning runs first with no arguments; the command then carries
        // the caller's target.
        super.setHealthyWarning();
        control.sendBleCmdToDevice(131155, target);
    }
    
    @Override
    public final void setHeartMeasureMode(Object... target) {
        boolean isAutoMonitor;
        try {
            // If the stored watch data can't be read, the exception is printed and auto-monitoring
            // defaults to on.
            isAutoMonitor = WatchDataHelper.INSTANCE.getWatchData().getHrAutoMonitor().getEnable();
        }
        catch (Exception e) {
            e.printStackTrace();
            isAutoMonitor = true;
        }
        byte[] config = new byte[2];
        config[0] = (byte) 5;
        // Bit 1 is always set and bit 0 carries the flag, so enabled gives 3 and disabled gives 2.
        config[1] = (byte) ((isAutoMonitor ? 1 : 0) | 2);
        control.sendBleCmdToDevice(131077, config);
    }

    @Override
    public final void setLongSitReminder(Object... target) {
        // A non-empty target is forwarded as is. A null or empty target falls through to the
        // stored reminder.
        if (target != null) {
            if (target.length != 0) {
                control.sendBleCmdToDevice(131079, target);
                return;
            }
        }
  
        // Reads the row stored under the literal key "12345". If none exists, a default row with
        // 09:00, 21:00 and 60 is used.
        StandReminderTable table = AppDatabase.Companion.getInstance().standReminderDao().getDataByMac("12345");
        if (table == null) {
            table = new StandReminderTable("", "09:00", "21:00", 60, 0, 1, 0);
        }
        // Times must be text of the form "H:M", so "09:00" gives hour 9 and minute 0. Text without
        // a colon or with non-digits throws.
        String[] splitResult = table.getStartTIme().split(":");
        int[] dateArray = new int[2];
        dateArray[0] = Integer.parseInt(splitResult[0]);
        dateArray[1] = Integer.parseInt(splitResult[1]);
        String[] splitResult1 = table.getEndTime().split(":");
        int[] dateArray1 = new int[2];
        dateArray1[0] = Integer.parseInt(splitResult1[0]);
        dateArray1[1] = Integer.parseInt(splitResult1[1]);
        // Sends the enable flag, sit duration, start hour and minute, end hour and minute, and the
        // not-disturb flag. Integer columns count as true when above 0.
        control.sendBleCmdToDevice(131079, table.getEnable() > 0, table.getSitDurtion(), dateArray[0], dateArray[1], dateArray1[0], dateArray1[1], table.getNotDisturbEnable() > 0);
    }

    @Override
    public final void setNoDisturbanceMode(Object... target) {
        // When target[1] is an Integer, a 131077 setting with first byte 1 is also sent. The value
        // is narrowed to a byte, so 300 becomes 44.
        if(null != target && target.length > 1 && target[1] instanceof Integer){
            byte[] config = new byte[2];
            config[0] = (byte) 1;
            config[1] = (byte)(int)((Integer) target[1]);
            control.sendBleCmdToDevice(131077, config);
        }
        // Command 131088 is sent in every case, carrying the whole target.
        control.sendBleCmdToDevice(131088, target);
    }
    
    @Override
    public final void setNoDisturbanceModeInCall(Object... target) {
    }

    /* 抬腕亮屏 */
    @Override
    public final void setRaiseUp(Object... target) {
        boolean raiseWristScreenEnable;
        try {
            raiseWristScreenEnable = WatchDataHelper.INSTANCE.getWatchData().getRaiseWristScreenEnable();
        }
        catch (Exception e) {
            e.printStackTrace();
            // On a read failure, raise-to-wake defaults to on, just as heart monitoring does.
            raiseWristScreenEnable = true;
        }
        byte[] config = new byte[2];
        config[0] = (byte) 4;
        // Bit 0 is always set and bit 1 carries the flag, so enabled gives 3 and disabled gives 1.
        config[1] = (byte) ((raiseWristScreenEnable ? 2 : 0) | 1);
        control.sendBleCmdToDevice(131077, config);
    }
    
    @Override
    public final void setSportTarget(Object... target) {
        control.sendBleCmdToDevice(131091, target);
    }
    
    @Override
    public final void setTimerFormat(Object... target) {
        control.sendBleCmdToDevice(131092, target);
    }
    
    @Override
    public final void setVibrate(Object... target) {
    }
    
    @Override
    public final void setVolume2Device(Object... target) {
        // Puts MusicEvent.INIT_MUSIC_VOLUME before the caller's arguments; updateMusicState uses
        // the same command 131120 without it.
        control.sendBleCmdToDevice(131120, MusicEvent.INIT_MUSIC_VOLUME, target);
    }
    
    @Override
    public final void setWatchLanguage(Object... target) {
        // Only the first element is sent, and an empty target throws
        // ArrayIndexOutOfBoundsException.
        control.sendBleCmdToDevice(131075, target[0]);
    }
    
    @Override
    public final void setWatchLanguageFile(Object... target) {
        // Command 131124 with leading 7 goes on the immediate path; updateOnLineWatchFace uses the
        // same command with leading 1. At least one element is required.
        if (target.length >= 2) {
            control.sendBleCmdToDeviceNow(131124, 7, target[0], target[1]);
        } else {
            control.sendBleCmdToDeviceNow(131124, 7, target[0]);
        }
    }
    
    @Override
    public final void setWeather(Object... target) {
        control.sendBleCmdToDevice(131110, target);
    }
    
    @Override
    public final void stopFindPhone(Object... target) {
        control.sendBleCmdToDeviceNow(131108);
    }
    
    @Override
    public final void syncDisturbSwitchState(Object... target) {
        control.sendBleCmdToDevice(131128, target);
    }
    
    @Override
    public final void takePicture(Object... target) {
        control.sendBleCmdToDevice(131107, target);
    }
    
    @Override
    public final void updateAGPS(Object... target) {
        control.sendBleCmdToDevice(131143, target);
    }
    
    @Override
    public final void updateDiyWatchFace(Object... target) {
    }
    
    @Override
    public final void updateGpsHistory(Object... target) {
    }
    
    @Override
    public final void updateHistoryData(Object... target) {
        // Runs only once the state reaches STATE_READY. Heart, sleep, SpO2 and sport history are
        // requested, but step history is not.
        if (control.getBleConnState() >= BleStateCodes.STATE_READY) {
            getHistoryHeartData();
            getHistorySleepData();
            getHistorySpO2Data();
            getHistorySportData();
        }
    }
    
    @Override
    public final void updateMobCallStatus(Object... target) {
        // Expects exactly [Boolean, value], and any other length is silently ignored. A
        // non-Boolean first element throws ClassCastException.
        if (target.length != 2) return;
        boolean isCallIn = (Boolean)(target[0]);
        String msg = isCallIn ? "com.phone.call.income" : "com.phone.call.inject";
        // Reuses the sendMsg command 131097 with the chosen string, an empty string and target[1].
        control.sendBleCmdToDevice(131097, msg, "", target[1]);
    }
    
    @Override
    public final void updateMusicState(Object... target) {
        control.sendBleCmdToDevice(131120, target);
    }
    
    @Override
    public final void updateOnLineWatchFace(Object... target) {
        // Fewer than three elements are ignored. The elements must be String, String, Integer, or
        // a ClassCastException follows. The command receives the path before the plate id, the
        // reverse of the target order.
        if (target == null || target.length < 3) {
            return;
        }
        String plateId = (String)target[0];
        String urlOrPath = (String)target[1];
        int width = (Integer)target[2];
        control.sendBleCmdToDevice(131124, 1, urlOrPath, plateId, width);
    }
    
    @Override
    public final void updateSport(Object... target) {
        // Below STATE_BOUND the update is dropped without notice.
        if (control.getBleConnState() >= BleStateCodes.STATE_BOUND) {
            control.sendBleCmdToDevice(131112, target);
        }
    }
    
    @Override
    public final void updateUserInfo(Object... target) {
        control.sendBleCmdToDevice(131076, target);
    }
}
