/*
 * Device control for this watch family on top of DeviceControlBase. otaUpdate picks an OTA
 * platform handler by project number and relays its events to an ActionListener through
 * OtaListener; setWatchLanguage sends the tag computed by getWatchLanguage and only logs the
 * outcome. The remaining overrides have empty bodies, so calls to them return without effect.
 */
package com.caldatro.haylou.service.watch.prisavan;

import android.app.Activity;
import android.text.TextUtils;

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.caldatro.haylou.service.control.DeviceControlBase;
import com.caldatro.ota.OtaManager;
import com.caldatro.ota.core.BaseOtaEntity;
import com.caldatro.ota.core.OtaPlatformEnum;

import java.util.Locale;

import app.events.ActionListener;
import locale.LocaleProvider;
import rf.LogExporter;
import app.ota.OtaCallback2;
import app.ota.OtaTask;

public final class PrisaVanWatchControl extends DeviceControlBase {

    /**
     * Returns the lowercase language code of LocaleProvider's locale, except that Chinese with a
     * country containing TW, HK or MO, matched case-insensitively, becomes "zh-Hant". Examples:
     * zh_TW gives "zh-Hant", zh_MO gives "zh-Hant", zh_CN gives "zh", zh with an empty country
     * gives "zh", and en_US gives "en".
     */
    public static String getWatchLanguage() {
        BluetoothSDK.getContext();
        Locale locale = LocaleProvider.getLocale();
        String lang_l = locale.getLanguage().toLowerCase();//en,zh
        if ("zh".equalsIgnoreCase(lang_l)) {
            String country_cn = locale.getCountry();
            LogExporter.writeLog("PrisaVan:country" + country_cn, 4);
            // An empty country keeps plain "zh", since none of the checks below run.
            if (!TextUtils.isEmpty(country_cn)) {
                if ("TW".equalsIgnoreCase(country_cn) || "HK".equalsIgnoreCase(country_cn)) {
                    lang_l = "zh-Hant";//繁体字
                }
                if (country_cn.toLowerCase().contains("TW".toLowerCase()) || country_cn.toLowerCase().contains("HK".toLowerCase())) {
                    lang_l = "zh-Hant";//繁体字
                }
                // MO is matched only by this substring test.
                if (country_cn.toLowerCase().contains("MO".toLowerCase())) {
                    lang_l = "zh-Hant";//繁体字
                }
            }
        }
        return lang_l;
    }

    @Override
    public void otaUpdate(Object... configs) {
        // Null or fewer than two configs return silently with no listener call; configs[0] must be
        // a BaseOtaEntity and configs[1] an ActionListener, or the casts throw ClassCastException.
        if (configs == null || configs.length < 2)
            return;
        BaseOtaEntity entity = (BaseOtaEntity) configs[0];
        ActionListener listener = (ActionListener) configs[1];

        OtaTask platformHandler;
        // LS16 and LS18 project numbers use HUA_WO, and every other prefix uses HUA_WO_LORDANIX.
        // projectNo must be non-null.
        if (entity.projectNo.startsWith("LS16") || entity.projectNo.startsWith("LS18")) {
            platformHandler = OtaManager.getInstance().getPlatformHandler(OtaPlatformEnum.HUA_WO);
            LogExporter.writeLog("getOtaPlatform is HUA_WO ", 4);
        } else {
            // For example "LS1601" and "LS18A" take the branch above, while "LS20" or "L16" land
            // here.
            platformHandler = OtaManager.getInstance().getPlatformHandler(OtaPlatformEnum.HUA_WO_LORDANIX);
            LogExporter.writeLog("getOtaPlatform is HUA_WO_LORDANIX " + entity.projectNo, 4);
        }

        final OtaCallback2 callback = new OtaListener(listener);
        // prepare gets the entity and the callback, then start runs on the same handler; the
        // ActionListener hears of the update only through OtaListener.
        platformHandler.prepare(entity, callback);
        platformHandler.start();
    }

    /**
     * Adapts OTA events to ActionListener: success goes to onStop, failure to onStatus with its
     * state code, progress to onProgress, and state changes to onCode.
     */
    private final class OtaListener implements OtaCallback2 {
        private final ActionListener listener;

        private OtaListener(ActionListener listener) {
            this.listener = listener;
        }

        @Override
        public void onSuccess() {
            listener.onStop();
        }

        @Override
        public void onFailure(int state, Throwable e) {
            // The Throwable is not forwarded, so the listener sees only the state code.
            listener.onStatus(state);
        }

        @Override
        public void onProgress(float progress) {
            // The cast truncates toward zero, so 42.9 becomes 42 and 99.99 becomes 99.
            listener.onProgress((int) progress);
        }

        @Override
        public void onStateChange(int state) {
            listener.onCode(state);
        }
    }


    @Override
    public void getDeviceBattery(Object... configs) {
    }

    @Override
    public void getDeviceCurSportMode(Object... configs) {

    }

    @Override
    public void getDeviceVer(Object... configs) {
    }

    @Override
    public void resetDevice(Object... configs) {
    }

    @Override
    public void setAppMsgNotify(Object... configs) {
    }

    @Override
    public void setBrightTime(Object... configs) {

    }

    @Override
    public void setDevicePowerOff(Object... configs) {

    }

    @Override
    public void setDistanceFormat(Object... configs) {

    }

    @Override
    public void setDeviceParams(Object... configs) {

    }

    @Override
    public void setHeartMeasureMode(Object... configs) {
    }

    @Override
    public void setRaiseUp(Object... configs) {

    }

    @Override
    public void setSportTarget(Object... configs) {

    }

    @Override
    public void setTimerFormat(Object... configs) {

    }

    @Override
    public void setVibrate(Object... configs) {

    }

    @Override
    public void setLongSitReminder(Object... configs) {

    }

    @Override
    public void setNoDisturbanceMode(Object... configs) {

    }

    @Override
    public void setNoDisturbanceModeInCall(Object... configs) {

    }

    @Override
    public void stopFindPhone(Object... configs) {
    }

    @Override
    public void updateUserInfo(Object... configs) {
    }

    @Override
    public void initialize(Object... configs) {
    }


    /**
     * 设置手表的语言
     *
     * @param configs null ,使用手机系统语言环境
     */
    @Override
    public void setWatchLanguage(Object... configs) {
        // configs is not read at all; the tag always comes from getWatchLanguage, so it follows
        // the phone locale at the moment of the call.
        String lang = getWatchLanguage();
        // The outcome only reaches the log through SetLanguageCallback; the caller gets no result
        // and a failure is not retried.
        BluetoothSDK.setLanguage(lang, new SetLanguageCallback(lang));
    }

    /**
     * Keeps the tag that was sent, so both log lines name the language that was attempted.
     */
    private final class SetLanguageCallback extends BoolCallback {
        private final String lang;

        private SetLanguageCallback(String lang) {
            super();
            this.lang = lang;
        }

        @Override
        public void onFail(int err) {
            LogExporter.writeLog("PrisaVan setLanguage Fail(" + err + ")" + lang, 4);
        }

        @Override
        public void onSuccess() {
            LogExporter.writeLog("PrisaVan setLanguage Suc " + lang, 4);
        }
    }

    @Override
    public void setVolume2Device(Object... configs) {
    }

    @Override
    public void setWeather(Object... configs) {

    }


    @Override
    public void queryWatchFaceConfig(Object... configs) {

    }

    @Override
    public void updateDiyWatchFace(Object... configs) {

    }

    @Override
    public void updateMusicState(Object... configs) {

    }

    @Override
    public void updateOnLineWatchFace(Object... configs) {
    }

    @Override
    public void getRealStepData(Object... configs) {
    }

    @Override
    public void setNfcCmds(Object... configs) {

    }

    @Override
    public void getRealHeartData(Object... configs) {
    }

    @Override
    public void getHistoryStepData(Object... configs) {
    }

    @Override
    public void getHistorySleepData(Object... configs) {
    }

    @Override
    public void getHistorySportData(Object... configs) {
    }

    @Override
    public void getSportDataOnSportEnd(Object... sport) {
    }

    @Override
    public void getHistoryHeartData(Object... sport) {
    }

    @Override
    public void setAlarmMotor(Object... configs) {
    }

    @Override
    public void getHistorySpO2Data(Object... sport) {
    }
    @Override
    public void setDeviceDate(Object... configs) {
    }

    @Override
    public void updateHistoryData(Object... configs) {
    }

    @Override
    public void updateAGPS(Object... configs) {
    }

    @Override
    public void updateMobCallStatus(Object... configs) {
    }

    @Override
    public void setWatchLanguageFile(Object... configs) {
    }

    @Override
    public void syncDisturbSwitchState(Object... configs) {
    }

    @Override
    public void updateSport(Object... configs) {
    }

    @Override
    public void updateGpsHistory(Object... configs) {
    }

    @Override
    public void setNfcCmds(Activity activity, Object... configs) {
    }

    @Override
    public void copyNfcAccessCard(Activity activity, Object... configs) {
    }

    @Override
    public void takePicture(Object... configs) {
    }

    @Override
    public void sendMsg(Object... configs) {
    }

    @Override
    public void sendVerification(Object... configs) {
    }

    @Override
    public void sendContactInfo(Object... configs) {
    }
}
