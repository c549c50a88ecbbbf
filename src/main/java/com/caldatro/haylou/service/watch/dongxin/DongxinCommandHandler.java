/*
 * Drives a Dongxin watch through the DeviceControlBase interface, where only OTA updates and the
 * watch language do any work and every other override returns at once. An OTA update flags the
 * watch control helper as busy, stamps each OTA entry with the current watch pixel type, hands the
 * entity to the Dongxin OTA task and relays its callbacks to the caller's listener, clearing the
 * flag on failure or success. The language command maps the app's language code, refined by the
 * system locale, to a device language and sends it through EABleManager.
 */
package com.caldatro.haylou.service.watch.dongxin;

import android.app.Activity;

import app.events.ActionListener;
import app.ota.OtaCallback2;
import app.ota.OtaTask;
import com.evvirio.bluetooth.core.EABleManager;
import com.evvirio.bluetooth.model.EABleDeviceLanguage;
import com.evvirio.bluetooth.model.EABleDeviceLanguage.LanguageType;
import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.service.control.DeviceControlBase;
import com.caldatro.haylou.utils.CommonUtil;
import com.caldatro.ota.OtaManager;
import com.caldatro.ota.core.OtaPlatformEnum;
import com.caldatro.ota.data.EABleOtaEntity;
import locale.LocaleProvider;

import java.util.Locale;

public final class DongxinCommandHandler extends DeviceControlBase {


    @Override
    public final void initialize(Object... args) {
    }

    @Override
    public final void resetDevice(Object... args) {
    }

    @Override
    public final void otaUpdate(Object... args) {
        // args must hold the OTA entity at index 0 and the ActionListener at index 1; with null or
        // fewer than two elements the method returns before touching the OTA flag, so nothing has
        // to be undone.
        if (args == null || args.length < 2) {
            return;
        }
        try {
            // The OTA flag is set before the task is prepared; if reaching the helper throws, the
            // exception is printed and the update still goes ahead.
            control.getBleClient().getWatchControlHelper().setOtaStatus(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ActionListener listener = (ActionListener) args[1];
        // The handler is fetched from the shared OtaManager instance by the Dongxin platform key.
        OtaTask task = OtaManager.getInstance().getPlatformHandler(OtaPlatformEnum.Dongxin);
        // The pixel type is read once from a static field, so every entry of this update gets the
        // same value.
        int watchType = DongxinWatchControlHelper.watchPixelType;
        EABleOtaEntity entity = (EABleOtaEntity) args[0];
        Iterable list = entity.otaDataList;
        // A null data list is skipped and the entity is still passed to prepare unchanged.
        if (list != null) {
            list.forEach(new WatchTypeSetter(watchType));
        }
        task.prepare(entity, new OtaCallback2() {
            @Override
            public final void onFailure(int code, Throwable e) {
                // The failure code goes to the listener before the OTA flag is cleared, and the
                // throwable itself is not forwarded.
                listener.onStatus(code);
                try {
                    control.getBleClient().getWatchControlHelper().setOtaStatus(false);
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }

            @Override
            public final void onProgress(float progress) {
                // The float progress is truncated toward zero, so 42.9 is reported as 42 and 99.99
                // as 99.
                listener.onProgress((int) progress);
            }

            @Override
            public final void onStateChange(int state) {
                listener.onCode(state);
            }

            @Override
            public final void onSuccess() {
                DongxinCommandHandler handler = DongxinCommandHandler.this;
                try {
                    // If control is not a DongxinWatchBleClient, this cast throws. The exception is
                    // swallowed and onStop still runs.
                    DongxinWatchBleClient service = (DongxinWatchBleClient) handler.control;
                    // These calls keep no result; if control is null, getClass throws and is
                    // caught here the same way as a failed cast, so onStop below is still reached.
                    System.currentTimeMillis();
                    service.getClass();
                } catch (Exception e1) {
                }
                // onStop is sent before the OTA flag is reset, the same order as the failure path,
                // where the listener is told first.
                listener.onStop();
                try {
                    handler.control.getBleClient().getWatchControlHelper().setOtaStatus(false);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        });
        task.start();
    }

    @Override
    public final void setWeather(Object... args) {
    }

    @Override
    public final void sendContactInfo(Object... args) {
    }

    @Override
    public final void takePicture(Object... args) {
    }

    @Override
    public final void stopFindPhone(Object... args) {
    }

    @Override
    public final void updateMobCallStatus(Object... args) {
    }

    @Override
    public final void updateMusicState(Object... args) {
    }

    @Override
    public final void updateAGPS(Object... args) {
    }

    @Override
    public final void syncDisturbSwitchState(Object... args) {
    }

    @Override
    public final void updateGpsHistory(Object... args) {
    }

    @Override
    public final void updateOnLineWatchFace(Object... args) {
    }

    @Override
    public final void updateDiyWatchFace(Object... args) {
    }

    @Override
    public final void sendMsg(Object... args) {
    }

    @Override
    public final void getRealHeartData(Object... args) {
    }

    @Override
    public final void getHistoryHeartData(Object... args) {
    }

    @Override
    public final void getRealStepData(Object... args) {
    }

    @Override
    public final void getHistoryStepData(Object... args) {
    }

    @Override
    public final void setAlarmMotor(Object... args) {
    }

    @Override
    public final void setAppMsgNotify(Object... args) {
    }

    @Override
    public final void setVibrate(Object... args) {
    }

    @Override
    public final void setRaiseUp(Object... args) {
    }

    @Override
    public final void setLongSitReminder(Object... args) {
    }

    @Override
    public final void queryWatchFaceConfig(Object... args) {
    }

    @Override
    public final void setDeviceDate(Object... args) {
    }

    @Override
    public final void setSportTarget(Object... args) {
    }

    @Override
    public final void updateHistoryData(Object... args) {
    }

    @Override
    public final void setDeviceParams(Object... args) {
    }

    @Override
    public final void getHistorySportData(Object... args) {
    }

    @Override
    public final void updateSport(Object... args) {
    }

    @Override
    public final void getDeviceVer(Object... args) {
    }

    @Override
    public final void getDeviceCurSportMode(Object... args) {
    }

    @Override
    public final void getHistorySleepData(Object... args) {
    }

    @Override
    public final void getHistorySpO2Data(Object... args) {
    }

    @Override
    public final void setHeartMeasureMode(Object... args) {
    }

    @Override
    public final void setTimerFormat(Object... args) {
    }

    @Override
    public final void setNoDisturbanceMode(Object... args) {
    }

    @Override
    public final void setNoDisturbanceModeInCall(Object... args) {
    }

    @Override
    public final void setDevicePowerOff(Object... args) {
    }

    @Override
    public final void copyNfcAccessCard(Activity activity, Object... params) {
    }

    @Override
    public final void getDeviceBattery(Object... args) {
    }

    @Override
    public final void setDistanceFormat(Object... args) {
    }

    @Override
    public final void getSportDataOnSportEnd(Object... args) {
    }

    @Override
    public final void updateUserInfo(Object... args) {
    }

    @Override
    public final void setWatchLanguageFile(Object... args) {
    }

    @Override
    public final void setBrightTime(Object... args) {
    }

    @Override
    public final void setVolume2Device(Object... args) {
    }

    @Override
    public final void sendVerification(Object... args) {
    }

    /**
     * Builds the language to send to the watch. The app's language code picks the type, with
     * English as the fallback for any code not listed, such as 1, 22 or anything above 24, while
     * codes 16 and 21 both give Portuguese. The locale checks run afterwards and override that
     * choice, so a system language of hu gives Hungarian whatever the app code is.
     */
    public static EABleDeviceLanguage buildDeviceLanguage() {
        int langCode = CommonUtil.getLanguageCode();
        LanguageType type = LanguageType.english;
        switch (langCode) {
            case 2:
                type = LanguageType.chinese_simplifid;
                break;
            case 3:
                type = LanguageType.chinese_traditional;
                break;
            case 4:
                type = LanguageType.spanish;
                break;
            case 5:
                type = LanguageType.russian;
                break;
            case 6:
                type = LanguageType.korean;
                break;
            case 7:
                type = LanguageType.francais;
                break;
            case 8:
                type = LanguageType.deutsch;
                break;
            case 9:
                type = LanguageType.indonesia;
                break;
            case 10:
                type = LanguageType.polski;
                break;
            case 11:
                type = LanguageType.italiano;
                break;
            case 12:
                type = LanguageType.japanese;
                break;
            case 13:
                type = LanguageType.thai;
                break;
            case 14:
                type = LanguageType.arabic;
                break;
            case 15:
                type = LanguageType.vietnamese;
                break;
            case 16:
            case 21:
                type = LanguageType.portuguese;
                break;
            case 17:
                type = LanguageType.dutch;
                break;
            case 18:
                type = LanguageType.osmanli;
                break;
            case 19:
                type = LanguageType.ukrainian;
                break;
            case 20:
                type = LanguageType.hebrew;
                break;
            case 23:
                type = LanguageType.czech;
                break;
            case 24:
                type = LanguageType.greek;
                break;
        }
        String tag = HyApplication.TAG;
        Locale locale = LocaleProvider.getLocale();
        String lang = locale.getLanguage();

        // Languages without an app language code are matched on the system locale
        if (lang.equals("bn")) type = LanguageType.bengali;
        if (lang.equals("sk")) type = LanguageType.slovak;
        if (lang.equals("fa")) type = LanguageType.farsi;
        if (lang.equals("ms")) type = LanguageType.melayu;
        if (lang.equals("be")) type = LanguageType.belarusian;
        if (lang.equals("hu")) type = LanguageType.hungarian;
        // Unlike the exact matches above, this is a lowercased substring test, so any language
        // string containing km selects Khmer, and being last it wins over every earlier choice.
        if (lang.toLowerCase().contains("km")) type = LanguageType.khmer;

        EABleDeviceLanguage result = new EABleDeviceLanguage();
        result.setE_type(type);
        return result;
    }

    @Override
    public final void setWatchLanguage(Object... args) {
        // The language is rebuilt from the current code and locale on every call, and args are not
        // read.
        EABleDeviceLanguage deviceLang = buildDeviceLanguage();
        // The callback only logs the outcome, so a failed language change is not reported back to
        // the caller.
        EABleManager.getInstance().setDevLanguage(deviceLang, new SetLanguageCallback(deviceLang));
    }

    @Override
    public final void setNfcCmds(Object... args) {
    }

    @Override
    public final void setNfcCmds(Activity activity, Object... params) {
    }
}
