package com.prisavan.sdk.bluetoothsdk;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import com.prisavan.sdk.bluetoothsdk.callback.LordanixDfuCallback;
import com.prisavan.sdk.bluetoothsdk.core.BleManager;
import com.prisavan.sdk.bluetoothsdk.core.callback.NotifyCallback;
import com.prisavan.sdk.bluetoothsdk.core.exception.BleException;
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.core.model.Device;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.ActivityRealtimeDataCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AiAnswerEnterOrExitCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AiAnswerHandlerCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AiEventCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AiSettingUpdateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AiSubscriptionInfoRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AiVoicePlayRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AiWatchfaceEnterOrExitCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AppStatusRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BTStateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BatteryChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BatteryStateChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BindStateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.CameraOpCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.CharacteristicChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.ConnectionStateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SetSocialAppsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.ControlDevice;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.PushMessage;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.RebootDevice;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Control;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SocialApp;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SocialMessage;
import com.prisavan.sdk.bluetoothsdk.interfaces.ota.OtaCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ota.OtaControl;
import com.prisavan.sdk.bluetoothsdk.interfaces.ota.OtaData;
import com.prisavan.sdk.bluetoothsdk.interfaces.ota.OtaDataType;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataManager;
import com.prisavan.sdk.bluetoothsdk.slifi.transfer.LordanixPushFileManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 蓝牙SDK
 */
public class BluetoothSDK {

    /**
     * Shared BLE manager singleton; every notify subscription in this class goes through it.
     */
    private static BleManager manager = BleManager.getInstance();

    /**
     * Bound to the main looper, so every message posted here is handled on the main thread,
     * whichever thread posted it.
     */
    private static SDKEventHandler eventHandler = new SDKEventHandler(Looper.getMainLooper());

    /**
     * Bind-state listeners are held here in the SDK rather than in DataManager.
     */
    private static List<BindStateCallback> bindStateCallbackList;

    private static List<ConnectionStateCallback> connectionStateCallbackList;

    /**
     * One listener list per characteristic; each remove*ChangedListener method touches only its
     * own list.
     */
    private static List<CharacteristicChangedCallback> c8002ChangedCallbackList;
    private static List<CharacteristicChangedCallback> c8004ChangedCallbackList;
    private static List<CharacteristicChangedCallback> c8006ChangedCallbackList;

    private static String toConnectMac = null;

    private static int scanNotFoundCount = 0;

    /**
     * A single instance is shared by both watchface push methods.
     */
    private static final LordanixPushFileManager lordanixFileManager = new LordanixPushFileManager();

    /**
     * Works on the head of toNotifyChs and reports each outcome to eventHandler. The message
     * carries the device, the characteristic uuid and the same list it received; this method never
     * shortens the list. toNotifyChs must be an ArrayList, because it is cast to one to put it in
     * the Bundle, and any other List type throws ClassCastException.
     */
    private static void notifyCharacteristics(final Device bleDevice, final List<BluetoothGattCharacteristic> toNotifyChs) {
        // An empty list posts only 9002 with no data and returns before any cast or notify call.
        if (toNotifyChs.size() == 0) {
            Message message = eventHandler.obtainMessage();
            message.what = 9002;
            eventHandler.sendMessage(message);
            return;
        }

        // Only the first characteristic is handled per call; the rest stay in the list untouched.
        BluetoothGattCharacteristic ch = toNotifyChs.get(0);
        final String serviceId = ch.getService().getUuid().toString();
        final String chId = ch.getUuid().toString();

        // This characteristic is never subscribed. It still posts 9001 after the same 50 ms delay
        // that a successful subscription gets.
        if (chId != null && chId.equalsIgnoreCase("0000fd04-0000-1000-8000-00805f9b34fb")) {
            Message message = eventHandler.obtainMessage();
            message.what = 9001;
            Bundle bundle = new Bundle();
            bundle.putParcelable("device", bleDevice);
            bundle.putString("uuid", ch.getUuid().toString());
            bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) toNotifyChs);
            message.setData(bundle);
            // Sent with a delay, like the success path, so the handler sees this the same way as a
            // real success.
            eventHandler.sendMessageDelayed(message, 50L);
            return;
        }

        try {
            // The outcome arrives asynchronously through the callback, so this method returns
            // before anything is posted, except when notify throws.
            manager.notify(bleDevice, serviceId, chId, new NotifyCallback() {
                @Override
                public void onNotifySuccess() {
                    BleLog.i("characteristic notify success:" + chId);
                    Message message = getEventHandler().obtainMessage();
                    message.what = 9001;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("device", bleDevice);
                    bundle.putString("uuid", ch.getUuid().toString());
                    bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) toNotifyChs);
                    message.setData(bundle);
                    // Success is posted 50 ms late, while every failure path below posts at once.
                    getEventHandler().sendMessageDelayed(message, 50L);
                }

                @Override
                public void onNotifyFailure(BleException exception) {
                    BleLog.e("Notify fail:" + chId);
                    // A failure on these three characteristics is reported as 9004. A failure on
                    // any other characteristic is logged and posted as 9001, the same code as
                    // success.
                    if (chId.equalsIgnoreCase("00008002-0000-1000-8000-00805f9b34fb")
                            || chId.equalsIgnoreCase("00008004-0000-1000-8000-00805f9b34fb")
                            || chId.equalsIgnoreCase("00001531-0000-1000-8000-00805f9b34fb")) {
                        Message message1 = getEventHandler().obtainMessage();
                        message1.what = 9004;
                        Bundle bundle1 = new Bundle();
                        bundle1.putParcelable("device", bleDevice);
                        bundle1.putString("uuid", ch.getUuid().toString());
                        bundle1.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) toNotifyChs);
                        message1.setData(bundle1);
                        getEventHandler().sendMessage(message1);
                        return;
                    }
                    // The failure is treated as non-fatal: 9001 is sent immediately, with no 50 ms
                    // delay.
                    BleLog.i("Ignore notify failed");
                    Message message = getEventHandler().obtainMessage();
                    message.what = 9001;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("device", bleDevice);
                    bundle.putString("uuid", ch.getUuid().toString());
                    bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) toNotifyChs);
                    message.setData(bundle);
                    getEventHandler().sendMessage(message);
                }

                @Override
                public void onCharacteristicChanged(byte[] data) {
                    // Data arriving after the subscription is passed on only when a callback is
                    // present at that moment; otherwise it is dropped.
                    CharacteristicChangedCallback callback = getCharacteristicChangedCallback();
                    if (callback != null) {
                        callback.onCharacteristicChanged(serviceId, chId, data);
                    }
                }
            });
        } catch (Exception e) {
            // A synchronous throw from notify is reported as 9004, the same as a failure on one of
            // the three required characteristics.
            BleLog.e("manager.notify(bleDevice, serviceId, chId, new NotifyCallback() exception..." + e.getMessage());
            Message message = eventHandler.obtainMessage();
            message.what = 9004;
            Bundle bundle = new Bundle();
            bundle.putParcelable("device", bleDevice);
            bundle.putString("uuid", ch.getUuid().toString());
            bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) toNotifyChs);
            message.setData(bundle);
            eventHandler.sendMessage(message);
        }
    }

    public static void setScanNotFoundCount(int count) {
        scanNotFoundCount = count;
    }

    /**
     * 通过ota协议升级
     *
     * @param bins 要升级的文件类型和数据，请确保文件正确
     */
    public static void ota(List<OtaData> bins, OtaCallback callback) {
        // The false flag and the callback go straight to OtaControl; this method adds nothing of
        // its own.
        OtaControl.getInstance()
                .start(bins, false, callback);
    }

    /**
     * 将社交应用列表打包为图片数据并通过ota推送
     *
     * @param socialApps 要设置的app信息
     * @param callback 回调接口，关注进度和结果
     */
    private static void otaSocialApps(byte[] vpVersion, List<SocialApp> socialApps,
                                      SetSocialAppsCallback callback) {
        // The app list is packed into a single Picture-type payload and sent as a one-item OTA
        // batch.
        byte[] data = SocialApp.listToOtaBin(vpVersion, socialApps);

        OtaData vpData = new OtaData(OtaDataType.Picture, data);
        ArrayList<OtaData> vpDataList = new ArrayList<>();
        vpDataList.add(vpData);
        // Relays each OTA event unchanged. callback is not null-checked, so it must be non-null or
        // the first event throws NullPointerException.
        ota(vpDataList, new OtaCallback() {
            @Override
            public void onReady() {
                callback.onReady();
            }

            @Override
            public void onUpload(float percent) {
                callback.onUpload(percent);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }
        });
    }

    public static void clearToConnectMac() {
        toConnectMac = null;
    }

    /**查找手机 */
    public static void phoneFound(BoolCallback callback) {
        addDataTask(new ControlDevice(callback, Control.PhoneFound));
    }

    /**
     * Marks OtaControl as working before the push starts. The flag is cleared only by the success
     * or failure callback.
     */
    public static void pushQjsCustomWatchface(String filePath, LordanixDfuCallback callback) {
        OtaControl.getInstance().setWorking(true);
        lordanixFileManager.pushQjsFile(filePath, true, new LordanixDfuCallback() {
            @Override
            public void onProgress(long current, long total) {
                if (callback != null) {
                    callback.onProgress(current, total);
                }
            }

            @Override
            public void onSuccess() {
                // Here the caller's callback runs before the flag is cleared, so OtaControl still
                // reports working inside it. pushQjsOnlineWatchface does the opposite.
                if (callback != null) {
                    callback.onSuccess();
                }
                OtaControl.getInstance().setWorking(false);
            }

            @Override
            public void onFailed(int errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode);
                }
                OtaControl.getInstance().setWorking(false);
            }
        });
    }

    /**
     * Same as pushQjsCustomWatchface, but passes false to pushQjsFile.
     */
    public static void pushQjsOnlineWatchface(String filePath, LordanixDfuCallback callback) {
        OtaControl.getInstance().setWorking(true);
        lordanixFileManager.pushQjsFile(filePath, false, new LordanixDfuCallback() {
            @Override
            public void onProgress(long current, long total) {
                if (callback != null) {
                    callback.onProgress(current, total);
                }
            }

            @Override
            public void onSuccess() {
                // The flag is cleared before the caller is told, so OtaControl already reports
                // idle inside the caller's callback.
                OtaControl.getInstance().setWorking(false);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailed(int errorCode) {
                OtaControl.getInstance().setWorking(false);
                if (callback != null) {
                    callback.onFailed(errorCode);
                }
            }
        });
    }

    /**推送信息*/
    @Deprecated
    public static void pushShortMessage(SocialMessage socialMessage, BoolCallback callback) {
        addDataTask(new PushMessage(callback, socialMessage, 205));
    }

    /**
     * Dispatches with fixed service and characteristic UUIDs, so 8002 listeners receive the same
     * ids whichever path delivers the data.
     */
    public static void dispatch8002Changed(byte[] data) {
        callbackAll8002ChangedListeners("00006006-0000-1000-8000-00805f9b34fb",
                "00008002-0000-1000-8000-00805f9b34fb", data);
    }

    public static void dispatch8004Changed(byte[] data) {
        callbackAll8004ChangedListeners("00006006-0000-1000-8000-00805f9b34fb",
                "00008004-0000-1000-8000-00805f9b34fb", data);
    }

    /**请求重启*/
    public static void rebootDevice(BoolCallback callback) {
        addDataTask(new ControlDevice(callback, Control.Reboot));
    }

    /**
     * Uses the RebootDevice task rather than the Control.Reboot command sent by rebootDevice.
     */
    public static void rebootDeviceWhenWaitingOTA(BoolCallback callback) {
        addDataTask(new RebootDevice(callback, ""));
    }

    /**刷新蓝牙的缓存. */
    public static void refreshBluetoothCache() {
        // Nothing happens when no GATT object is available.
        BluetoothGatt gatt = getBluetoothGatt();
        if (gatt != null) {
            try {
                // refresh is not part of the public BluetoothGatt API, so it is looked up by
                // reflection. Any failure to find or invoke it is logged and swallowed, and the
                // caller is never told.
                Method localMethod = gatt.getClass()
                        .getMethod("refresh", new Class[0]);
                if (localMethod != null) {
                    localMethod.invoke(gatt);
                }
            } catch (Exception localException) {
                BleLog.i("An exception occured while refreshing device");
            }
        }
    }

    /**
     * The match is by identity, but removal goes through List.remove, which uses equals. Only the
     * first matching entry is removed, so a listener added twice stays registered once.
     */
    public static void remove8002ChangedListener(CharacteristicChangedCallback listener) {
        Iterator<CharacteristicChangedCallback> it = c8002ChangedCallbackList.iterator();
        while (it.hasNext()) {
            CharacteristicChangedCallback callback = it.next();
            if (callback == listener) {
                // Returning right after modifying the list keeps the iterator from being advanced
                // again, which would throw ConcurrentModificationException.
                c8002ChangedCallbackList.remove(listener);
                return;
            }
        }
    }

    /**
     * Same identity match and single removal as remove8002ChangedListener.
     */
    public static void remove8004ChangedListener(CharacteristicChangedCallback listener) {
        Iterator<CharacteristicChangedCallback> it = c8004ChangedCallbackList.iterator();
        while (it.hasNext()) {
            CharacteristicChangedCallback callback = it.next();
            if (callback == listener) {
                c8004ChangedCallbackList.remove(listener);
                return;
            }
        }
    }

    /**
     * Same identity match and single removal as remove8002ChangedListener.
     */
    public static void remove8006ChangedListener(CharacteristicChangedCallback listener) {
        Iterator<CharacteristicChangedCallback> it = c8006ChangedCallbackList.iterator();
        while (it.hasNext()) {
            CharacteristicChangedCallback callback = it.next();
            if (callback == listener) {
                c8006ChangedCallbackList.remove(listener);
                return;
            }
        }
    }

    public static void removeActivityRealtimeDataListener(@NonNull ActivityRealtimeDataCallback listener) {
        DataManager.getInstance().removeActivityRealtimeDataCallback(listener);
    }


    public static void removeAiAnswerEnterOrExitListener(@NonNull AiAnswerEnterOrExitCallback listener) {
        DataManager.getInstance().removeAiAnswerEnterOrExitListener(listener);
    }

    public static void removeAiEventListener(@NonNull AiEventCallback listener) {
        DataManager.getInstance().removeAiEventListener(listener);
    }

    public static void removeAiSettingUpdateListener(@NonNull AiSettingUpdateCallback listener) {
        DataManager.getInstance().removeAiSettingUpdateListener(listener);
    }

    public static void removeAiSubscriptionInfoRequestListener(@NonNull AiSubscriptionInfoRequestCallback listener) {
        DataManager.getInstance().removeAiSubscriptionInfoRequestListener(listener);
    }

    public static void removeAiVoicePlayRequestListener(@NonNull AiVoicePlayRequestCallback listener) {
        DataManager.getInstance().removeAiVoicePlayRequestListener(listener);
    }

    public static void removeAiWatchfaceEnterOrExitListener(@NonNull AiWatchfaceEnterOrExitCallback listener) {
        DataManager.getInstance().removeAiWatchfaceEnterOrExitListener(listener);
    }

    public static void removeAllActivityRealtimeDataListener() {
        DataManager.getInstance().removeAllActivityRealtimeDataCallback();
    }

    public static void removeAllAiAnswerEnterOrExitListeners() {
        DataManager.getInstance().removeAllAiAnswerEnterOrExitListeners();
    }

    public static void removeAllAiEventListeners() {
        DataManager.getInstance().removeAllAiEventListeners();
    }

    public static void removeAllAiSettingUpdateListeners() {
        DataManager.getInstance().removeAllAiSettingUpdateListeners();
    }

    public static void removeAllAiSubscriptionInfoRequestListeners() {
        DataManager.getInstance().removeAllAiSubscriptionInfoRequestListeners();
    }

    public static void removeAllAiVoicePlayRequestListeners() {
        DataManager.getInstance().removeAllAiVoicePlayRequestListeners();
    }

    public static void removeAllAiWatchfaceEnterOrExitListeners() {
        DataManager.getInstance().removeAllAiWatchfaceEnterOrExitListeners();
    }

    public static void removeAllAnswerHandlerListeners() {
        DataManager.getInstance().removeAllAnswerHandlerListeners();
    }

    public static void removeAllAppStatusRequestListeners() {
        DataManager.getInstance().removeAllAppStatusRequestListeners();
    }

    public static void removeAllBTStateCallback() {
        DataManager.getInstance().removeAllBTStateCallback();
    }

    public static void removeAllBatteryChangedListeners() {
        DataManager.getInstance().removeAllBatteryChangedCallback();
    }

    public static void removeAllBatteryStateChangedListeners() {
        DataManager.getInstance().removeAllBatteryStateChangedCallback();
    }

    public static void removeAllCameraOpListeners() {
        DataManager.getInstance().removeAllCameraOpCallback();
    }

    public static void removeAllConnectionStateListeners() {
        // Connection-state listeners live in this class, so they are cleared here and not through
        // DataManager.
        connectionStateCallbackList.clear();
    }

    public static void removeAllDeviceAgpsShouldUpdateListeners() {
        DataManager.getInstance().removeAllDeviceAgpsShouldUpdateListeners();
    }

    public static void removeAllDeviceEventListeners() {
        DataManager.getInstance().removeAllDeviceEventCallback();
    }

    public static void removeAllDeviceMusicStorageChangedListeners() {
        DataManager.getInstance().removeAllDeviceMusicStorageChangedListeners();
    }

    public static void removeAllDeviceRequestGpsLocationListeners() {
        DataManager.getInstance().removeAllDeviceRequestGpsLocationListeners();
    }

    public static void removeAllDrinkWaterRecordsChangedListeners() {
        DataManager.getInstance().removeAllDrinkWaterRecordsChangedCallbacks();
    }

    public static void removeAllEndRecordingRequestListeners() {
        DataManager.getInstance().removeAllEndRecordingRequestListeners();
    }

    public static void removeAllGenerateAiAgentRequestListeners() {
        DataManager.getInstance().removeAllGenerateAiAgentRequestListeners();
    }

    public static void removeAllGenerateAiAnswerRequestListeners() {
        DataManager.getInstance().removeAllGenerateAiAnswerRequestListeners();
    }

    public static void removeAllGenerateAiHealthAnalysisRequestListeners() {
        DataManager.getInstance().removeAllGenerateAiHealthAnalysisRequestListeners();
    }

    public static void removeAllGenerateAiMeetingRequestListeners() {
        DataManager.getInstance().removeAllGenerateAiMeetingRequestListeners();
    }

    public static void removeAllGenerateAiTranslateRequestListeners() {
        DataManager.getInstance().removeAllGenerateAiTranslateRequestListeners();
    }

    public static void removeAllGenerateAiWatchfacePreviewRequestListeners() {
        DataManager.getInstance().removeAllGenerateAiWatchfacePreviewRequestListeners();
    }

    public static void removeAllGenerateAiWatchfaceRequestListeners() {
        DataManager.getInstance().removeAllGenerateAiWatchfaceRequestListeners();
    }

    public static void removeAllGoalUpdatedListener() {
        DataManager.getInstance().removeAllGoalUpdatedCallback();
    }

    public static void removeAllHeartrateValueChangedCallbacks() {
        DataManager.getInstance().removeAllHeartrateValueChangedCallbacks();
    }

    public static void removeAllLookingForPhoneListeners() {
        DataManager.getInstance().removeAllLookingForPhoneCallback();
    }

    public static void removeAllMusicEventListeners() {
        DataManager.getInstance().removeAllMusicEventCallback();
    }

    public static void removeAllRealtimeHeartrateListeners() {
        DataManager.getInstance().removeAllRealtimeHeartrateCallback();
    }

    public static void removeAllRealtimeSpo2UpdateListeners() {
        DataManager.getInstance().removeAllRealtimeSpo2UpdateListeners();
    }

    public static void removeAllRealtimeStressUpdateListeners() {
        DataManager.getInstance().removeAllRealtimeStressUpdateListeners();
    }

    public static void removeAllRingOffListeners() {
        DataManager.getInstance().removeAllRingOffCallback();
    }

    public static void removeAllRingOffWithMessageListeners() {
        DataManager.getInstance().removeAllRingOffWithMessageCallback();
    }

    public static void removeAllSpO2MonitorStatusChangedCallback() {
        DataManager.getInstance().removeAllSpO2MonitorStatusChangedCallback();
    }

    public static void removeAllSpo2ValueChangedCallbacks() {
        DataManager.getInstance().removeAllSpo2ValueChangedCallbacks();
    }

    public static void removeAllStartRecordingRequestListeners() {
        DataManager.getInstance().removeAllStartRecordingRequestListeners();
    }

    public static void removeAllStressValueChangedCallbacks() {
        DataManager.getInstance().removeAllStressValueChangedCallbacks();
    }

    public static void removeAllUnitUpdateListeners() {
        DataManager.getInstance().removeAllUnitUpdateListeners();
    }

    public static void removeAllWatchfaceIdChangedCallbacks() {
        DataManager.getInstance().removeAllWatchfaceIdChangedCallbacks();
    }

    public static void removeAllWatchfaceNameChangedCallbacks() {
        DataManager.getInstance().removeAllWatchfaceNameChangedCallbacks();
    }

    public static void removeAllWeatherUnitUpdateListeners() {
        DataManager.getInstance().removeAllWeatherUnitUpdateListeners();
    }

    public static void removeAllWhatsAppDeviceEventListeners() {
        DataManager.getInstance().removeAllWhatsAppDeviceEventListeners();
    }

    /**
     * This is the only removeAll method that locks BluetoothSDK.class; the others run without a
     * lock.
     */
    public synchronized static void removeAllWorkoutRealtimeDataUpdatedListeners() {
        DataManager.getInstance().removeAllWorkoutRealtimeDataUpdatedCallback();
    }

    public static void removeAllWorkoutStatusChangedCallback() {
        DataManager.getInstance().removeAllWorkoutStatusChangedCallback();
    }

    public static void removeAnswerHandlerListener(@NonNull AiAnswerHandlerCallback listener) {
        DataManager.getInstance().removeAnswerHandlerListener(listener);
    }

    public static void removeAppStatusRequestListener(@NonNull AppStatusRequestCallback listener) {
        DataManager.getInstance().removeAppStatusRequestListener(listener);
    }

    public static void removeBTStateCallback(BTStateCallback listener) {
        DataManager.getInstance().removeBTStateCallback(listener);
    }

    public static void removeBatteryChangedListener(BatteryChangedCallback listener) {
        DataManager.getInstance().removeBatteryChangedCallback(listener);
    }

    public static void removeBatteryStateChangedListener(BatteryStateChangedCallback listener) {
        DataManager.getInstance().removeBatteryStateChangedCallback(listener);
    }

    /**
     * Matches by identity, removes one entry through equals, and returns at once so the iterator
     * is not used after the list changes.
     */
    public static void removeBindStateListener(BindStateCallback listener) {
        Iterator<BindStateCallback> it = bindStateCallbackList.iterator();
        while (it.hasNext()) {
            BindStateCallback callback = it.next();
            if (callback == listener) {
                bindStateCallbackList.remove(listener);
                return;
            }
        }
    }

    public static void removeCameraOpListener(@NonNull CameraOpCallback listener) {
        DataManager.getInstance().removeCameraOpCallback(listener);
    }

}
