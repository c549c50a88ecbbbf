package com.prisavan.sdk.bluetoothsdk;
import android.location.Location;

import androidx.annotation.NonNull;
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BytesCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SetCustomWatchfaceCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SetSocialAppsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.CustomWatchfaceHandler;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetSocialAppsOtaAddress;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetDeviceMapCenter;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetDeviceMapRange;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetDeviceMapTheme;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetDeviceMusicInfo;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetDeviceNonPreciseLocation;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetDeviceTime;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetDeviceTypeName;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetDisplayDuration;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetDrinkWaterReminder;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetElectronicCard;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetEmergencyContact;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetEndRecordingStatus;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetFaceScreen;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetFeatureSwitch;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetFeatureSwitches;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetGoal;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetHeartrateAlarm;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetHeartrateMonitorInterval;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetIncomingReplySwitch;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetLanguage;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetMusicState;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetMusicVolumn;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetMuslimWorshipSwitches;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetMuslimWorshipTimes;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetNewCustomWatchface;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetPhotographState;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetPhysiologicalPeriodSetting;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetPhysiologicalPeriodSettingV2;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetPhysiologicalPeriods;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetPlateauCare;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetPrayerBeadsSwitch;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetPrayerBeadsSwitchEndTime;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetPrayerBeadsSwitchInteractiveType;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetPrayerBeadsSwitchInterval;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetPrayerBeadsSwitchStartTime;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetPrayerBeadsSwitchState;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetQuickReplies;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetReminderEvents;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetSedentaryReminder;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetSedentaryReminderForLS16;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetSocialAppSwitch;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetSocialAppSwitches;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetSpO2Alert;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetSpO2MonitorInterval;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetStartRecordingStatus;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetStressMonitorInterval;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SortElectronicCards;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.CustomWatchface;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.DeviceMusicInfo;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.DrinkWaterReminder;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.EmergencyContact;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.FaceScreen;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.FeatureSwitch;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.FeatureSwitchType;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.GoalType;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.MapTheme;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.MusicState;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.MuslimWorshipSwitch;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.MuslimWorshipTime;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.PhysiologicalPeriod;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.PhysiologicalPeriodSetting;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.PhysiologicalPeriodSettingForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.PhysiologicalPeriodSettingV2;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.PrayerBeadsInteractiveType;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.PrayerBeadsSwitch;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.QuickReply;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Reminder;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.ReminderType;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SedentaryReminder;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SedentaryReminderForLS16;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SimpleCustomWatchface;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SocialApp;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SocialAppSwitch;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Sorting;
import com.prisavan.sdk.bluetoothsdk.interfaces.ota.OtaCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ota.OtaData;
import com.prisavan.sdk.bluetoothsdk.interfaces.ota.OtaDataType;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.LanguageUtils;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Static entry point for device commands. Most setters wrap their arguments in a task and pass it
 * to addDataTask, and the result comes back through the callback. The music, photograph and
 * recording-status setters use addVoidDataTask instead and take no callback.
 */
public class BluetoothSDK {
    /**
     * Written only through the synchronized setters setDisconnecting and setScanning.
     */
    private static boolean _disconnecting = false;
    private static boolean _scanning = false;
    /**
     * Volatile, so a version stored by one thread is seen by readers on other threads without
     * locking. It stays 0 until setLastKnownProtocolVersion is first called.
     */
    private static volatile int sLastKnownProtocolVersion = 0;

    public static void setDeviceMapCenter(Location location, BoolCallback callback) {
        addDataTask(new SetDeviceMapCenter(callback, location));
    }

    public static void setDeviceMapRange(Location location, double startLat, double startLon, double endLat, double endLon, BoolCallback callback) {
        addDataTask(new SetDeviceMapRange(callback, location, startLat, startLon, endLat, endLon));
    }

    public static void setDeviceMapTheme(MapTheme theme, BoolCallback callback) {
        addDataTask(new SetDeviceMapTheme(callback, theme));
    }

    /**
     * Returns false and queues nothing while disconnected. true only means the task was queued,
     * not that the device accepted it.
     */
    public static boolean setDeviceMusicInfo(DeviceMusicInfo deviceMusicInfo) {
        if (!isConnected()) {
            return false;
        }
        addVoidDataTask(new SetDeviceMusicInfo(deviceMusicInfo));
        return true;
    }

    public static void setDeviceNonPreciseGpsLocation(Location location, BoolCallback callback) {
        addDataTask(new SetDeviceNonPreciseLocation(callback, location));
    }

    public static void setDeviceTime(Date date, BoolCallback callback) {
        // Style 0 is passed to setDeviceTimeAndStyle.
        setDeviceTimeAndStyle(date, 0, callback);
    }

    public static void setDeviceTimeAndStyle(Date date, int style, BoolCallback callback) {
        // A null date means the current time. That time is taken when this method runs, not when
        // the task is sent.
        if (date == null) {
            date = new Date();
        }
        addDataTask(new SetDeviceTime(callback, date, style));
    }

    public static void setDeviceType(String type, BoolCallback callback) {
        addDataTask(new SetDeviceTypeName(callback, type));
    }

    /**
     * Private and synchronized, so writes to _disconnecting are serialized with other synchronized
     * static methods of this class.
     */
    private static synchronized void setDisconnecting(boolean disconnect) {
        _disconnecting = disconnect;
    }

    public static void setDisplayDuration(int duration, BoolCallback callback) {
        addDataTask(new SetDisplayDuration(callback, duration));
    }

    public static void setDrinkWaterReminder(@NonNull DrinkWaterReminder drinkWaterReminder, @NonNull BoolCallback callback) {
        addDataTask(new SetDrinkWaterReminder(callback, drinkWaterReminder));
    }

    public static void setElectronicCard(SetElectronicCard.SetElectronicCardParam param, BoolCallback callback) {
        addDataTask(new SetElectronicCard(callback, param));
    }

    public static void setElectronicCardSorts(List<Sorting> sortings, BoolCallback callback) {
        addDataTask(new SortElectronicCards(callback, sortings));
    }

    public static void setEmergencyContact(@NonNull EmergencyContact emergencyContact, @NonNull BoolCallback callback) {
        addDataTask(new SetEmergencyContact(callback, emergencyContact));
    }

    /**
     * Passes the result straight to addVoidDataTask, with no connection check and no return value.
     */
    public static void setEndRecordingResult(int result, String message) {
        addVoidDataTask(new SetEndRecordingStatus(result, message));
    }

    public static void setFaceSreen(FaceScreen screen, BoolCallback callback) {
        addDataTask(new SetFaceScreen(callback, screen));
    }

    public static void setFeatureSwitch(FeatureSwitch featureSwitch, BoolCallback callback) {
        addDataTask(new SetFeatureSwitch(callback, featureSwitch));
    }

    public static void setFeatureSwitches(List<FeatureSwitch> featureSwitchList, BoolCallback callback) {
        addDataTask(new SetFeatureSwitches(callback, featureSwitchList));
    }

    /**
     * Shortcut for a single SetFeatureSwitch with type RaiseHandToActive.
     */
    public static void setFlipLightUpEnable(boolean isEnable, BoolCallback callback) {
        addDataTask(new SetFeatureSwitch(callback, new FeatureSwitch(FeatureSwitchType.RaiseHandToActive, isEnable)));
    }

    public static void setGoal(GoalType type, int goal, BoolCallback callback) {
        addDataTask(new SetGoal(callback, type, goal));
    }

    public static void setHeartrateAlarm(boolean enable, int maxHeartrate, int minHeartrate, BoolCallback callback) {
        addDataTask(new SetHeartrateAlarm(callback, enable, maxHeartrate, minHeartrate));
    }

    public static void setHeartrateMonitorInterval(int interval, BoolCallback callback) {
        addDataTask(new SetHeartrateMonitorInterval(callback, interval));
    }

    public static void setIncomingReplySwitch(boolean open, BoolCallback callback) {
        addDataTask(new SetIncomingReplySwitch(callback, open));
    }

    public static void setLanguage(String languageTag, BoolCallback callback) {
        // The language tag is converted by LanguageUtils.getLanguageValue before the task is
        // built.
        addDataTask(new SetLanguage(callback, LanguageUtils.getLanguageValue(languageTag)));
    }

    /**
     * The parameter has the same name as the field, so the assignment must go through the class
     * name. Without it the field would not change.
     */
    public static void setLastKnownProtocolVersion(int sLastKnownProtocolVersion) {
        BluetoothSDK.sLastKnownProtocolVersion = sLastKnownProtocolVersion;
        // The log also reports isWlProtocol() as computed from the value just stored.
        BleLog.i("setLastKnownProtocolVersion=" + sLastKnownProtocolVersion + ", isWlProtocol=" + isWlProtocol());
    }

    public static void setLogEnable(boolean isEnable) {
        // Sets BleLog's shared flag, so it affects logging for the whole SDK, not just this class.
        BleLog.isPrint = isEnable;
    }

    /**
     * Follows the same rule as setDeviceMusicInfo: false when disconnected, and a queued
     * fire-and-forget task otherwise.
     */
    public static boolean setMusicState(MusicState state, String data) {
        if (!isConnected()) {
            return false;
        }
        addVoidDataTask(new SetMusicState(state, data));
        return true;
    }

    /**
     * Follows the same connection check as setMusicState. There is no callback, so the returned
     * boolean is the only feedback.
     */
    public static boolean setMusicVolumn(int volumn) {
        if (!isConnected()) {
            return false;
        }
        addVoidDataTask(new SetMusicVolumn(volumn));
        return true;
    }

    public static void setMuslimWorshipSwitches(boolean isEnable, List<MuslimWorshipSwitch> muslimWorshipSwitchList, BoolCallback callback) {
        addDataTask(new SetMuslimWorshipSwitches(callback, isEnable, muslimWorshipSwitchList));
    }

    public static void setMuslimWorshipTimes(List<MuslimWorshipTime> muslimWorshipList, BoolCallback callback) {
        addDataTask(new SetMuslimWorshipTimes(callback, muslimWorshipList));
    }

    /**
     * Handled entirely by CustomWatchfaceHandler, which reports through a
     * SetCustomWatchfaceCallback rather than a BoolCallback.
     */
    public static void setNewCustomWatchface(CustomWatchface customWatchface, SetCustomWatchfaceCallback callback) {
        CustomWatchfaceHandler.setNewCustomWatchface(customWatchface, callback);
    }

    /**
     * Queues only a SetNewCustomWatchface data task and does not go through
     * CustomWatchfaceHandler.
     */
    public static void setNewCustomWatchfaceWidgets(CustomWatchface customWatchface, BoolCallback callback) {
        addDataTask(new SetNewCustomWatchface(callback, customWatchface));
    }

    /**
     * Shortcut for a single SetFeatureSwitch with type OffScreenDisplay.
     */
    public static void setOffScreenDisplayEnable(boolean isEnable, BoolCallback callback) {
        addDataTask(new SetFeatureSwitch(callback, new FeatureSwitch(FeatureSwitchType.OffScreenDisplay, isEnable)));
    }

    /**
     * Runs in two stages. First an OTA address is requested using the CRC16 of the watchface
     * bytes. The bytes returned are then put in front of the data and sent as a single Picture OTA
     * item. For example, a 4-byte address and 100 bytes of data give a 104-byte payload, with the
     * data starting at offset 4.
     */
    public static void setOnlineWatchface(final byte[] data, final OtaCallback callback) {
        BytesCallback bytesCallback = new BytesCallback() {
            public void onSuccess(byte[] returnBytes) {
                // The device-provided address bytes precede the watchface data
                byte[] allNeedValues = new byte[(data.length + returnBytes.length)];
                System.arraycopy(returnBytes, 0, allNeedValues, 0, returnBytes.length);
                System.arraycopy(data, 0, allNeedValues, returnBytes.length, data.length);
                OtaData otaData = new OtaData(OtaDataType.Picture, allNeedValues);
                List<OtaData> list = new ArrayList<>();
                list.add(otaData);
                BluetoothSDK.ota(list, callback);
            }

            // A failure while getting the address is passed on unchanged, and no OTA is started.
            public void onFail(int errCode) {
                callback.onFail(errCode);
            }
        };
        // The CRC16 result is converted to an int and then widened to long, because
        // getOtaAddressBy takes a long key. data must not be null.
        getOtaAddressBy((long) BytesUtils.bytesToInt(BytesUtils.crc16(data)), bytesCallback);
    }

    /**
     * Builds the same payload as setOnlineWatchface. The difference is that the caller supplies
     * the address key instead of it being derived from the data's CRC16.
     */
    public static void setOnlineWatchfaceForLS(long address, final byte[] data, final OtaCallback callback) {
        BytesCallback bytesCallback = new BytesCallback() {
            public void onSuccess(byte[] returnBytes) {
                byte[] allNeedValues = new byte[(data.length + returnBytes.length)];
                System.arraycopy(returnBytes, 0, allNeedValues, 0, returnBytes.length);
                System.arraycopy(data, 0, allNeedValues, returnBytes.length, data.length);
                OtaData otaData = new OtaData(OtaDataType.Picture, allNeedValues);
                List<OtaData> list = new ArrayList<>();
                list.add(otaData);
                BluetoothSDK.ota(list, callback);
            }

            public void onFail(int errCode) {
                callback.onFail(errCode);
            }
        };
        getOtaAddressBy(address, bytesCallback);
    }

    /**
     * Checks the connection the same way as the other callback-less setters before queuing.
     */
    public static boolean setPhotographState(boolean start) {
        if (!isConnected()) {
            return false;
        }
        addVoidDataTask(new SetPhotographState(start));
        return true;
    }

    public static void setPhysiologicalPeriodSetting(PhysiologicalPeriodSetting physiologicalPeriod, BoolCallback callback) {
        addDataTask(new SetPhysiologicalPeriodSetting(callback, physiologicalPeriod));
    }

    /**
     * Copies the LS model field by field into a PhysiologicalPeriodSetting and derives the end
     * date, then sends it through the general path. Times are in seconds since the epoch.
     */
    public static void setPhysiologicalPeriodSettingForLS(PhysiologicalPeriodSettingForLS physiologicalPeriod, BoolCallback callback) {
        PhysiologicalPeriodSetting setting = new PhysiologicalPeriodSetting();
        setting.setLastMenstrualPeriodStartDate(physiologicalPeriod.getStartTimeOfMenstrualPeriod());
        setting.setPeriodDays(physiologicalPeriod.getPeriodDays());
        setting.setCycleDays(physiologicalPeriod.getCycleDays());
        setting.setEasyPregnancyPeriodRemind(physiologicalPeriod.isEasyPregnancyPeriodRemind());
        setting.setEasyPregnancyPeriodEndRemind(physiologicalPeriod.isEasyPregnancyPeriodEndRemind());
        setting.setMenstrualPeriodRemind(physiologicalPeriod.isMenstrualPeriodRemind());
        setting.setMenstrualPeriodEndRemind(physiologicalPeriod.isMenstrualPeriodEndRemind());
        // The end date is the start date (in seconds) plus the period length in days
        Date start = new Date(physiologicalPeriod.getStartTimeOfMenstrualPeriod() * 1000L);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(start);
        // Field 5 is Calendar.DATE, so this adds whole calendar days in the default time zone.
        // With periodDays = 5 the end date is normally start + 432000 seconds. Across a
        // daylight-saving change it can differ from that by an hour.
        calendar.add(5, physiologicalPeriod.getPeriodDays());
        // Converts milliseconds back to seconds. Any remainder below one second is dropped.
        setting.setLastMenstrualPeriodEndDate(calendar.getTime().getTime() / 1000L);
        // Sends the converted setting through the same SetPhysiologicalPeriodSetting task as the
        // non-LS call.
        setPhysiologicalPeriodSetting(setting, callback);
    }

    public static void setPhysiologicalPeriodSettingV2(PhysiologicalPeriodSettingV2 physiologicalPeriod, BoolCallback callback) {
        addDataTask(new SetPhysiologicalPeriodSettingV2(callback, physiologicalPeriod));
    }

    public static void setPhysiologicalPeriods(List<PhysiologicalPeriod> physiologicalPeriodList, BoolCallback callback) {
        addDataTask(new SetPhysiologicalPeriods(callback, physiologicalPeriodList));
    }

    public static void setPlateauCareSwitch(int plateauCare, BoolCallback callback) {
        addDataTask(new SetPlateauCare(callback, plateauCare));
    }

    public static void setPrayerBeadsSwitch(PrayerBeadsSwitch prayerBeadsSwitch, BoolCallback callback) {
        addDataTask(new SetPrayerBeadsSwitch(callback, prayerBeadsSwitch));
    }

    public static void setPrayerBeadsSwitchEndTime(int hour, int minute, BoolCallback callback) {
        addDataTask(new SetPrayerBeadsSwitchEndTime(callback, hour, minute));
    }

    public static void setPrayerBeadsSwitchInteractiveType(PrayerBeadsInteractiveType type, BoolCallback callback) {
        addDataTask(new SetPrayerBeadsSwitchInteractiveType(callback, type));
    }

    public static void setPrayerBeadsSwitchInterval(long interval, BoolCallback callback) {
        addDataTask(new SetPrayerBeadsSwitchInterval(callback, interval));
    }

    public static void setPrayerBeadsSwitchStartTime(int hour, int minute, BoolCallback callback) {
        addDataTask(new SetPrayerBeadsSwitchStartTime(callback, hour, minute));
    }

    public static void setPrayerBeadsSwitchState(boolean open, BoolCallback callback) {
        addDataTask(new SetPrayerBeadsSwitchState(callback, open));
    }

    public static void setQuickReplies(List<QuickReply> replies, BoolCallback callback) {
        // The task is started directly with start() instead of being passed to addDataTask.
        new SetQuickReplies(replies, callback).start();
    }

    public static void setReminderEvents(ReminderType type, List<Reminder> reminders, BoolCallback callback) {
        // Like setQuickReplies, this task is started directly rather than through addDataTask.
        new SetReminderEvents(callback, type, reminders).start();
    }

    /**
     * Private and synchronized, the same as setDisconnecting, for _scanning.
     */
    private static synchronized void setScanning(boolean scan) {
        _scanning = scan;
    }

    public static void setSedentaryReminder(@NonNull SedentaryReminder sedentaryReminder, @NonNull BoolCallback callback) {
        addDataTask(new SetSedentaryReminder(callback, sedentaryReminder));
    }

    public static void setSedentaryReminderForLS16(@NonNull SedentaryReminderForLS16 sedentaryReminder, @NonNull BoolCallback callback) {
        addDataTask(new SetSedentaryReminderForLS16(callback, sedentaryReminder));
    }

    /**
     * Handled by CustomWatchfaceHandler, as setNewCustomWatchface is.
     */
    public static void setSimpleCustomWatchface(SimpleCustomWatchface simpleCustomWatchface, SetCustomWatchfaceCallback callback) {
        CustomWatchfaceHandler.setSimpleCustomWatchface(simpleCustomWatchface, callback);
    }

    public static void setSocialAppSwitch(SocialAppSwitch socialAppSwitch, BoolCallback callback) {
        addDataTask(new SetSocialAppSwitch(callback, socialAppSwitch));
    }

    public static void setSocialAppSwitches(List<SocialAppSwitch> socialAppSwitchList, BoolCallback callback) {
        addDataTask(new SetSocialAppSwitches(callback, socialAppSwitchList));
    }

    /**
     * Runs in two stages. First the device is asked for the social-apps OTA address. Only if that
     * returns at least one byte does setSocialApps2 send the app list.
     */
    public static void setSocialApps(final List<SocialApp> socialApps, final SetSocialAppsCallback callback) {
        BytesCallback bytesCallback = new BytesCallback() {
            public void onSuccess(byte[] returnBytes) {
                // A null or empty address ends the call with onFail(1000), and setSocialApps2 is
                // never reached.
                if (returnBytes == null || returnBytes.length == 0) {
                    BleLog.e("setSocialApps 获取 到ota值为null");
                    callback.onFail(1000);
                    return;
                }
                BluetoothSDK.setSocialApps2(returnBytes, socialApps, callback);
            }

            public void onFail(int errCode) {
                callback.onFail(errCode);
            }
        };
        addDataTask(new GetSocialAppsOtaAddress(bytesCallback));
    }

    public static void setSpO2Alert(int spO2Alert, BoolCallback callback) {
        addDataTask(new SetSpO2Alert(callback, spO2Alert));
    }

    /**
     * Shortcut for a single SetFeatureSwitch with type Spo2Monitor.
     */
    public static void setSpO2MonitorEnable(boolean isEnable, BoolCallback callback) {
        addDataTask(new SetFeatureSwitch(callback, new FeatureSwitch(FeatureSwitchType.Spo2Monitor, isEnable)));
    }

    public static void setSpO2MonitorInterval(int interval, BoolCallback callback) {
        addDataTask(new SetSpO2MonitorInterval(callback, interval));
    }

    /**
     * Follows the same pattern as setEndRecordingResult: no connection check and no callback.
     */
    public static void setStartRecordingResult(int result, String message) {
        addVoidDataTask(new SetStartRecordingStatus(result, message));
    }

    /**
     * Shortcut for a single SetFeatureSwitch with type FatigueMonitor.
     */
    public static void setStressMonitorEnable(boolean isEnable, BoolCallback callback) {
        addDataTask(new SetFeatureSwitch(callback, new FeatureSwitch(FeatureSwitchType.FatigueMonitor, isEnable)));
    }

    public static void setStressMonitorInterval(int interval, BoolCallback callback) {
        addDataTask(new SetStressMonitorInterval(callback, interval));
    }
}
