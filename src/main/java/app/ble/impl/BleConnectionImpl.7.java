package app.ble.impl;

import dial.elements.DialHelpers;
import dial.elements.LocationHelpers;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import androidx.camera.camera2.internal.f2_2;
import com.google.gson.GsonBuilder;
import com.yc.nadalsdk.bean.AIWatchStatus;
import com.yc.nadalsdk.bean.AIWatchVoiceContent;
import com.yc.nadalsdk.bean.ActivityRemind;
import com.yc.nadalsdk.bean.AppPermissionSet;
import com.yc.nadalsdk.bean.GpsCoordinates;
import com.yc.nadalsdk.bean.MessageInfo;
import com.yc.nadalsdk.bean.RequestDevicePairedState;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.aiplan.AITrainPlanReminderTime;
import com.yc.nadalsdk.ble.open.DeviceModeJX;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.utils.open.SPUtil;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.ble.train.AiWatchState;
import app.ble.train.ClipDataSender;
import app.ble.train.HealthDataParser;
import app.ble.train.OlvDeviceAuthManager;
import app.ble.train.AIAgentMemoSyncSession;
import app.ble.train.BusyRetry1000Handler;
import app.ble.train.FindPhoneListener;
import app.ble.train.ReplyManager;
import app.ble.train.AiTrainSender;
import app.ble.train.DeviceStateHandler;
import app.ble.train.DeviceSettingManager;
import app.ble.train.TrackNavigationState;
import app.ble.session.BleSessionManager;
import app.ble.session.BleUuids;
import app.transfer.SubPackageSender;
import recorder.RecorderProtocolParser;
import device2.SmartVoiceManager;

public final class BleConnectionImpl implements UteBleConnection {

    @Override
    public Response requestDevicePairBt3() {
        BleSessionManager.getInstance().getClass();
        DeviceStateHandler handler = DeviceStateHandler.getInstance();
        ArrayList latchKey = handler.fallbackKey;
        handler.timeoutMs = 408;
        byte[] dataBuf = new byte[11];
        dataBuf[0] = 1;
        dataBuf[1] = -21;
        dataBuf[2] = -85;
        dataBuf[3] = 1;
        dataBuf[4] = 6;
        dataBuf[5] = 2;
        dataBuf[6] = 0;
        byte[] random = new byte[4];
        if (SPUtil.getInstance().getNeedToRegenerateRandom63E()) {
            new SecureRandom().nextBytes(random);
            SPUtil.getInstance().setRandomArrayBt3(random);
            SPUtil.getInstance().setNeedToRegenerateRandom63E(false);
        } else {
            random = SPUtil.getInstance().getRandomArrayBt3(random);
        }
        System.arraycopy(random, 0, dataBuf, 7, random.length);
        SubPackageSender.getInstance().enqueueRaw(dataBuf);
        CountDownLatchUtil cdlu = CountDownLatchUtil.getInstance();
        cdlu.myWait(latchKey);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latchKey);
        return new Response(handler.timeoutMs);
    }

    @Override
    public Response requestDevicePairing(int mode) {
        BleSessionManager.getInstance().getClass();
        DeviceStateHandler handler = DeviceStateHandler.getInstance();
        handler.getClass();
        handler.pairedState = new RequestDevicePairedState();
        handler.timeoutMs = 408;
        CountDownLatchUtil cdlu = f2_2.b(new byte[]{});
        ArrayList latchKey = handler.pairingWaiters;
        cdlu.myWait(latchKey);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latchKey);
        return new Response(handler.timeoutMs, handler.pairedState);
    }

    @Override
    public Response resetDeviceFactory() {
        BleSessionManager.getInstance().getClass();
        RecorderProtocolParser.getInstance().getClass();
        SubPackageSender.getInstance().enqueueRaw(new byte[0]);
        return new Response(100000);
    }

    @Override
    public Response resetFactory(int resetType) {
        BleSessionManager.getInstance().getClass();
        return DeviceSettingManager.getInstance().sendActivateWarranty(2, resetType);
    }

    @Override
    public Response retryImageUpload() {
        BleSessionManager.getInstance().getClass();
        SmartVoiceManager voiceManager = SmartVoiceManager.getInstance();
        voiceManager.dataLimit = 408;
        voiceManager.pendingData = new byte[0];
        voiceManager.sessionData = new byte[0];
        CountDownLatchUtil cdlu = androidx.camera.camera2.internal.c.e(2, new byte[]{});
        ArrayList voiceCallbacks = voiceManager.voiceCallbacks;
        cdlu.myWait(voiceCallbacks);
        CountDownLatchUtil.getInstance().removeCountDownLatch(voiceCallbacks);
        return new Response(voiceManager.dataLimit);
    }

    @Override
    public Response sendCameraPermission(boolean enable) {
        DeviceSettingManager settingManager = androidx.constraintlayout.core.state.a_2.a();
        ArrayList cameraWaiters = settingManager.cameraPermissionWaiters;
        settingManager.responseCode = 408;
        byte[] framedData = new byte[6];
        framedData[0] = 1;
        framedData[1] = -91;
        framedData[2] = -85;
        framedData[3] = 11;
        framedData[4] = 1;
        if (enable) {
            framedData[5] = 1;
        } else {
            framedData[5] = 0;
        }
        SubPackageSender.getInstance().enqueueRaw(framedData);
        CountDownLatchUtil cdlu = CountDownLatchUtil.getInstance();
        cdlu.myWait(cameraWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(cameraWaiters);
        return new Response(settingManager.responseCode);
    }

    @Override
    public void sendDataToClipDevice(byte[] dataBuf) {
        if (dataBuf != null) {
            // Lazily create the shared instance
            if (ClipDataSender.instance == null) {
                synchronized (ClipDataSender.class) {
                    if (ClipDataSender.instance == null) {
                        ClipDataSender.instance = new ClipDataSender();
                    }
                }
            }
            ClipDataSender.instance.getClass();
            BleGattController bleGattController = BleGattController.getInstance();
            if (bleGattController.bluetoothGatt != null && UteBleClient.getUteBleClient().isConnected()) {
                String serviceUUID = BleUuids.SERVICE_UUID;
                BluetoothGattService gattService = bleGattController.bluetoothGatt.getService(UUID.fromString(serviceUUID));
                if (gattService != null) {
                    String characteristicUuid = BleUuids.CHARACTERISTIC_UUID;
                    BluetoothGattCharacteristic bluetoothGattCharacteristic = gattService.getCharacteristic(UUID.fromString(characteristicUuid));
                    if (bluetoothGattCharacteristic != null) {
                        if (bleGattController.busyChecker.isBusy()) {
                            return;
                        }
                        bluetoothGattCharacteristic.setValue(dataBuf);
                        boolean write = bleGattController.writeCharacteristic(bluetoothGattCharacteristic);
                        if (!write) {
                            // Retry the write once after a short pause
                            try {
                                Thread.sleep(20L);
                                boolean write2 = bleGattController.writeCharacteristic(bluetoothGattCharacteristic);
                                LogUtils.i("" + write2);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }

                    }

                }

            }

        }

    }

    @Override
    public Response sendDataToJlDevice(byte[] dataBuf) {
        BleSessionManager.getInstance().getClass();
        FindPhoneListener listener;
        synchronized (FindPhoneListener.class) {
            if (FindPhoneListener.instance == null) {
                FindPhoneListener created = new FindPhoneListener();
                new ArrayList<>();
                HandlerThread thread = new HandlerThread("");
                thread.start();
                created.handler = new BusyRetry1000Handler(created, thread.getLooper());
                FindPhoneListener.instance = created;
            }
            listener = FindPhoneListener.instance;
        }
        listener.getClass();
        if (dataBuf == null) {
            return new Response(701);
        }
        BleGattController controller = BleGattController.getInstance();
        controller.getClass();
        Message message = new Message();
        message.what = 3;
        message.obj = dataBuf;
        controller.handler.sendMessage(message);
        return new Response(408);
    }

    @Override
    public Response sendDataToOLVDevice(byte[] dataBuf) {
        BleSessionManager.getInstance().getClass();
        OlvDeviceAuthManager authManager = OlvDeviceAuthManager.getInstance();
        ArrayList latchKey = authManager.writeWaiters;
        if (dataBuf == null) {
            return new Response(701);
        }
        SubPackageSender.getInstance().enqueueSingle(1, dataBuf);
        CountDownLatchUtil cdlu = CountDownLatchUtil.getInstance();
        cdlu.myWait(latchKey);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latchKey);
        return new Response(authManager.resultCode);
    }

    @Override
    public Response sendFindPhoneSwitchStatus(boolean enable) {
        DeviceSettingManager settingManager = androidx.constraintlayout.core.state.a_2.a();
        ArrayList findPhoneWaiters = settingManager.findPhoneWaiters;
        settingManager.responseCode = 408;
        byte[] framedData = new byte[6];
        framedData[0] = 1;
        framedData[1] = -91;
        framedData[2] = -85;
        framedData[3] = 10;
        framedData[4] = 1;
        if (enable) {
            framedData[5] = 1;
        } else {
            framedData[5] = 0;
        }

        SubPackageSender.getInstance().enqueueRaw(framedData);
        CountDownLatchUtil cdlu = CountDownLatchUtil.getInstance();
        cdlu.myWait(findPhoneWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(findPhoneWaiters);
        return new Response(settingManager.responseCode);
    }

    @Override
    public Response sendGpsCoordinates(GpsCoordinates gpsCoordinates) {
        BleSessionManager.getInstance().getClass();
        TrackNavigationState navigationState = TrackNavigationState.getInstance();
        navigationState.responseCode = 408;
        int rawTimestamp = gpsCoordinates.getTimestamp();
        int scaledLatitude = (int) (gpsCoordinates.getLatitude() * 1.0E7d);
        int scaledLongitude = (int) (gpsCoordinates.getLongitude() * 1.0E7d);
        CountDownLatchUtil cdlu = f2_2.b(new byte[]{});
        ArrayList gpsWaiters = navigationState.gpsWaiters;
        cdlu.myWait(gpsWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(gpsWaiters);
        return new Response(navigationState.responseCode);
    }

    @Override
    public Response sendMessage(MessageInfo messageInfo) {
        BleSessionManager.getInstance().getClass();
        ReplyManager manager = ReplyManager.getInstance();
        ArrayList replyWaiters = manager.pendingRealTokens;
        if (TextUtils.isEmpty(messageInfo.getContent())) {
            return new Response(701);
        }
        Integer fieldLength = 1;
        String formatString;
        int izNumber;
        if (DeviceModeJX.isHasFunction_4(131072)) {
            formatString = "";
            izNumber = 864;
        } else {
            izNumber = 488;
            formatString = "";
        }

        String sendContent = GBUtils.getInstance().string2unicode("");
        StringBuilder contentBuffer = new StringBuilder();
        if (!TextUtils.isEmpty(messageInfo.getAppName())) {
            Object[] headerArgs = new Object[1];
            String appName = GBUtils.getInstance().string2unicode(messageInfo.getAppName());
            contentBuffer.append("");
            headerArgs[0] = DialHelpers.lengthDivided(2, appName);
            androidx.camera.core.impl.f.f(formatString, headerArgs, contentBuffer, appName);

        }

        if (!TextUtils.isEmpty(messageInfo.getContact())) {
            Object[] headerArgs = new Object[1];
            String contactString = GBUtils.getInstance().string2unicode(messageInfo.getContact());
            contentBuffer.append("");
            headerArgs[0] = DialHelpers.lengthDivided(2, contactString);
            androidx.camera.core.impl.f.f(formatString, headerArgs, contentBuffer, contactString);

        }

        if (!TextUtils.isEmpty(messageInfo.getContent())) {
            String jsonContent = new GsonBuilder().disableHtmlEscaping().create().toJson(messageInfo.getContent());
            String trimmedContent = jsonContent.length() >= 3 ? androidx.compose.animation.c.d(1, 1, jsonContent) : jsonContent;

            String unicodeContent = GBUtils.getInstance().string2unicode(trimmedContent);
            if (unicodeContent.contains("") || unicodeContent.contains("")) {
                unicodeContent = unicodeContent.replace("", "").replace("", "");

            }

            if (unicodeContent.contains("")) {
                unicodeContent = unicodeContent.replace("", "");

            }

            if (!TextUtils.isEmpty(unicodeContent)) {
                if (unicodeContent.length() > izNumber) {
                    String truncatedContent = unicodeContent.substring(0, izNumber - 12);
                    unicodeContent = LocationHelpers.concatStrings(truncatedContent, sendContent);

                }

                int contentByteLength = unicodeContent.length() / 2;
                Object[] lengthArgs = new Object[]{contentByteLength};
                contentBuffer.append("");
                androidx.camera.core.impl.f.f(formatString, lengthArgs, contentBuffer, unicodeContent);

            }

        }

        if (messageInfo.getId() != -1) {
            contentBuffer.append("");
            contentBuffer.append(String.format(formatString, fieldLength));
            Object[] idValueArgs = new Object[]{messageInfo.getId() % 255};
            contentBuffer.append(String.format("", idValueArgs));

        }

        if (!TextUtils.isEmpty(messageInfo.getPhoneNumber())) {
            Object[] headerArgs = new Object[1];
            String phoneNumber = GBUtils.getInstance().string2unicode(messageInfo.getPhoneNumber());
            contentBuffer.append("");
            headerArgs[0] = DialHelpers.lengthDivided(2, phoneNumber);
            androidx.camera.core.impl.f.f(formatString, headerArgs, contentBuffer, phoneNumber);

        }

        if (!TextUtils.isEmpty(messageInfo.getSourcePackage())) {
            Object[] headerArgs = new Object[1];
            String sourcePackage = GBUtils.getInstance().string2unicode(messageInfo.getSourcePackage());
            contentBuffer.append("");
            headerArgs[0] = DialHelpers.lengthDivided(2, sourcePackage);
            androidx.camera.core.impl.f.f(formatString, headerArgs, contentBuffer, sourcePackage);

        }

        if (!TextUtils.isEmpty(messageInfo.getTitle())) {
            String titleString = GBUtils.getInstance().string2unicode(messageInfo.getTitle());
            if (!TextUtils.isEmpty(titleString)) {
                if (titleString.length() > izNumber) {
                    izNumber -= 12;
                    String truncatedTitle = titleString.substring(0, izNumber);
                    titleString = LocationHelpers.concatStrings(truncatedTitle, sendContent);

                }

                int titleByteLength = titleString.length() / 2;
                Object[] lengthArgs = new Object[]{titleByteLength};
                contentBuffer.append("");
                androidx.camera.core.impl.f.f(formatString, lengthArgs, contentBuffer, titleString);

            }

        }

        if (messageInfo.getType() != -1) {
            contentBuffer.append("");
            contentBuffer.append(String.format(formatString, fieldLength));
            Object[] typeValueArgs = new Object[]{messageInfo.getType()};
            contentBuffer.append(String.format("", typeValueArgs));

        }

        Object[] vibrateArgs = new Object[1];
        int vibrateValue = messageInfo.getVibrate() ? 1 : 0;
        contentBuffer.append("");
        vibrateArgs[0] = androidx.camera.core.impl.a_2.c(formatString, new Object[]{}, contentBuffer, vibrateValue);
        contentBuffer.append(String.format("", vibrateArgs));
        if (messageInfo.getMessageId() != 0 && (messageInfo.getType() == 7 || messageInfo.getType() == 52)) {

            contentBuffer.append("");
            contentBuffer.append(String.format(formatString, Integer.valueOf(4)));
            Object[] messageIdArgs = new Object[]{messageInfo.getMessageId()};
            contentBuffer.append(String.format("", messageIdArgs));

        }

        byte[] dataBuf = GBUtils.getInstance().hexStringToBytes(contentBuffer.toString());
        if (dataBuf == null) {
            return new Response(701);
        }
        manager.timeout = 408;
        manager.sendData(432, 43947, dataBuf);
        CountDownLatchUtil cdlu = CountDownLatchUtil.getInstance();
        cdlu.myWait(replyWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(replyWaiters);
        return new Response(manager.timeout);
    }

    @Override
    public Response sendPermissionResultList(AppPermissionSet permissionSet) {
        DeviceSettingManager settingManager = androidx.constraintlayout.core.state.a_2.a();
        ArrayList menuWaiters = settingManager.permissionResultWaiters;
        settingManager.responseCode = 408;
        List<Integer> permissionList = permissionSet.getPermissionResultList();
        int listSize = permissionList != null ? permissionList.size() : 0;
        byte[] frameData = new byte[7];
        frameData[0] = 1;
        frameData[1] = -91;
        frameData[2] = -86;
        frameData[3] = 5;
        frameData[4] = 2;
        for (int index = 0; index < listSize; index++) {
            frameData[5 + index] = (byte) (int) permissionList.get(index);

        }

        SubPackageSender.getInstance().enqueueRaw(frameData);
        CountDownLatchUtil cdlu = CountDownLatchUtil.getInstance();
        cdlu.myWait(menuWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(menuWaiters);
        return new Response(settingManager.responseCode);
    }

    @Override
    public Response setAIAgentType(List memoList) {
        BleSessionManager.getInstance().getClass();
        AIAgentMemoSyncSession memoSession = AIAgentMemoSyncSession.getInstance();
        ArrayList waiters = memoSession.waiters;
        byte[] payload = AIAgentMemoSyncSession.buildPayload(memoList);
        if (payload == null) {
            return new Response(701);
        }
        memoSession.status = 408;
        LogUtils.e("" + new GBUtils().bytes2HexString(payload));
        SubPackageSender.getInstance().enqueueSplitPlain(495, 43783, payload);
        CountDownLatchUtil cdlu = CountDownLatchUtil.getInstance();
        cdlu.myWait(waiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(waiters);
        return new Response(memoSession.status);
    }

    @Override
    public Response setAITrainPlanReminderTime(AITrainPlanReminderTime reminderTime) {
        BleSessionManager.getInstance().getClass();
        AiTrainSender trainSender = AiTrainSender.getInstance();
        ArrayList latchKey = trainSender.batchAckLatchKey2;
        trainSender.sequenceLimit = 408;
        byte[] framedData = new byte[8];
        framedData[0] = 1;
        framedData[1] = -10;
        framedData[2] = -85;
        framedData[3] = 5;
        framedData[4] = 3;
        if (reminderTime.getEnable()) {
            framedData[5] = 1;
        } else {
            framedData[5] = 0;
        }
        framedData[6] = (byte) reminderTime.getReminderHour();
        framedData[7] = (byte) reminderTime.getReminderMinute();
        SubPackageSender.getInstance().enqueueRaw(framedData);
        CountDownLatchUtil cdlu = CountDownLatchUtil.getInstance();
        cdlu.myWait(latchKey);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latchKey);
        return new Response(trainSender.sequenceLimit);
    }

    @Override
    public Response setAIWatchEnable(boolean enable) {
        BleSessionManager.getInstance().getClass();
        AiWatchState watchState = AiWatchState.getInstance();
        ArrayList enableWaiters = watchState.enableWaiters;
        watchState.status = 408;
        byte[] framedData = new byte[6];
        framedData[0] = 1;
        framedData[1] = -16;
        framedData[2] = -85;
        framedData[3] = 3;
        framedData[4] = 1;
        if (enable) {
            framedData[5] = 1;
        } else {
            framedData[5] = 0;
        }
        SubPackageSender.getInstance().enqueueRaw(framedData);
        CountDownLatchUtil cdlu = CountDownLatchUtil.getInstance();
        cdlu.myWait(enableWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(enableWaiters);
        return new Response(watchState.status);
    }

    @Override
    public Response setAIWatchStatus(AIWatchStatus watchStatus) {
        BleSessionManager.getInstance().getClass();
        AiWatchState watchState = AiWatchState.getInstance();
        watchState.status = 408;
        CountDownLatchUtil cdlu = f2_2.b(new byte[]{});
        ArrayList statusWaiters = watchState.statusWaiters;
        cdlu.myWait(statusWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(statusWaiters);
        return new Response(watchState.status);
    }

    @Override
    public Response setAIWatchVoiceContent(AIWatchVoiceContent voiceContent) {
        BleSessionManager.getInstance().getClass();
        AiWatchState watchState = AiWatchState.getInstance();
        ArrayList voiceWaiters = watchState.voiceWaiters;
        String textContent = voiceContent.getContent();
        StringBuilder voiceBuffer = new StringBuilder();
        if (!TextUtils.isEmpty(textContent)) {
            String limitedContent = textContent.length() > 128 ? textContent.substring(0, 128) : textContent;
            Object[] lengthArgs = new Object[1];
            String unicodeContent = GBUtils.getInstance().string2unicode(limitedContent);
            lengthArgs[0] = DialHelpers.lengthDivided(2, unicodeContent);
            androidx.camera.core.impl.f.f("", lengthArgs, voiceBuffer, unicodeContent);

        }

        byte[] payload = GBUtils.getInstance().hexStringToBytes(voiceBuffer.toString());
        if (payload == null) {
            return new Response(701);
        }
        watchState.status = 408;
        LogUtils.e("" + new GBUtils().bytes2HexString(payload));
        SubPackageSender.getInstance().enqueueSplitPlain(496, 43777, payload);
        CountDownLatchUtil cdlu = CountDownLatchUtil.getInstance();
        cdlu.myWait(voiceWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(voiceWaiters);
        return new Response(watchState.status);
    }

    @Override
    public Response setActivityRemind(ActivityRemind activityRemind) {
        BleSessionManager.getInstance().getClass();
        HealthDataParser parser = HealthDataParser.getInstance();
        ArrayList remindWaiters = parser.latch43777;
        parser.responseCode = 408;
        boolean enable = activityRemind.getEnable();
        byte[] framedData = new byte[13];
        framedData[0] = 1;
        framedData[1] = -60;
        framedData[2] = -85;
        framedData[3] = 1;
        framedData[4] = 8;
        if (enable) {
            framedData[5] = 1;
        } else {
            framedData[5] = 0;
        }
        framedData[6] = (byte) (activityRemind.getRemindInterval() >> 8 & 255);
        framedData[7] = (byte) (activityRemind.getRemindInterval() & 255);
        framedData[8] = (byte) (activityRemind.getFromTimeHour() & 255);
        framedData[9] = (byte) (activityRemind.getFromTimeMinute() & 255);
        framedData[10] = (byte) (activityRemind.getToTimeHour() & 255);
        framedData[11] = (byte) (activityRemind.getToTimeMinute() & 255);
        framedData[12] = (byte) (activityRemind.getCyclePeriod() & 255);
        SubPackageSender.getInstance().enqueueRaw(framedData);
        CountDownLatchUtil cdlu = CountDownLatchUtil.getInstance();
        cdlu.myWait(remindWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(remindWaiters);
        return new Response(parser.responseCode);
    }
}
