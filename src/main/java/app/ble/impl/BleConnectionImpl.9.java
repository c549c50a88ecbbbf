package app.ble.impl;

import dial.elements.DialHelpers;
import android.text.TextUtils;

import androidx.camera.camera2.internal.f2_2;
import com.yc.nadalsdk.bean.ActivateWarrantyTimeConfig;
import com.yc.nadalsdk.bean.BloodSugarUnit;
import com.yc.nadalsdk.bean.ChatGptAnswerContent;
import com.yc.nadalsdk.bean.ChatGptStatus;
import com.yc.nadalsdk.bean.ChatGptVoiceContent;
import com.yc.nadalsdk.bean.DeviceActiveInfo;
import com.yc.nadalsdk.bean.DeviceDebugState;
import com.yc.nadalsdk.bean.DeviceOperatorConfig;
import com.yc.nadalsdk.bean.DevicePasswordConfig;
import com.yc.nadalsdk.bean.DoNotDisturbInfo;
import com.yc.nadalsdk.bean.DownloadConfig;
import com.yc.nadalsdk.bean.DrinkWaterRemindInfo;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.nadalsdk.listener.BleConnectStateListener;
import com.yc.nadalsdk.listener.ClipDeviceWriteListener;
import com.yc.nadalsdk.listener.DeviceNotifyListener;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.GBUtils;
import java.util.ArrayList;
import java.util.regex.Pattern;
import app.ble.train.AIAgentMemoSyncSession;
import app.ble.train.DeviceSettingManager;
import app.ble.train.DeviceState;
import app.ble.train.DoNotDisturbResponseParser;
import app.ble.train.DrinkWaterSetter;
import app.ble.train.HealthDataManager;
import app.ble.train.HealthDataParser;
import app.ble.train.OtaResponseParser;
import app.ble.train.ReplyManager;
import app.ble.train.TimeClockManager;
import app.ble.train.WorkoutDeviceManager;
import app.transfer.SubPackageSender;
import app.ble.session.BleSessionManager;

/*
 * Setters of BleConnectionImpl that send Bluetooth commands for blood sugar unit, call remind,
 * chat GPT, device identity and warranty, and related settings. Each one sends its command and
 * waits on the matching latch list for the device's reply.
 */
public final class BleConnectionImpl implements UteBleConnection {

    @Override
    public final Response setBloodSugarUnit(BloodSugarUnit unit) {
        DeviceSettingManager manager = androidx.constraintlayout.core.state.a_2.a();
        ArrayList otaWaiters = manager.otaWaiters;
        manager.resultCode = 408;
        f2_2.b(new byte[]{}).myWait(otaWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(otaWaiters);
        return new Response<Void>(manager.resultCode);
    }

    @Override
    public final Response setCallRemindEnable(boolean isEnable) {
        BleSessionManager.getInstance();
        ReplyManager manager = ReplyManager.getInstance();
        ArrayList messageWaiters = manager.pendingAckTokens;
        manager.timeout = 408;
        int sportType = isEnable ? 0x01 : 0;
        byte[] data = {
                1,
                (byte) 0xb2,
                (byte) 0xab,
                1,
                1,
                (byte) sportType,
        };
        SubPackageSender.getInstance().enqueueRaw(data);
        CountDownLatchUtil.getInstance().myWait(messageWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(messageWaiters);
        return new Response<Void>(manager.timeout);
    }

    @Override
    public final Response setCameraStatus(int cameraStatus) {
        BleSessionManager.getInstance();
        return DeviceSettingManager.getInstance().sendActivateWarranty(3, cameraStatus);
    }

    @Override
    public final Response setChatGptAnswerContent(ChatGptAnswerContent chatGptAnswerContent) {
        BleSessionManager.getInstance();
        AIAgentMemoSyncSession session = AIAgentMemoSyncSession.getInstance();
        ArrayList waiters = session.answerWaiters;
        byte[] data = AIAgentMemoSyncSession.encodeContent(chatGptAnswerContent.getContent());
        if (null == data) return new Response<Void>(701);
        session.resultCode = 408;
        LogUtils.e("" + new GBUtils().bytes2HexString(data));
        SubPackageSender.getInstance().enqueueSplitPlain(495, 43779, data);
        CountDownLatchUtil.getInstance().myWait(waiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(waiters);
        return new Response<Void>(session.resultCode);
    }

    @Override
    public final Response setChatGptEnable(boolean switchOn) {
        BleSessionManager.getInstance();
        AIAgentMemoSyncSession session = AIAgentMemoSyncSession.getInstance();
        ArrayList waiters = session.enableWaiters;
        session.resultCode = 408;
        int sportType = switchOn ? 1 : 0;
        byte[] data = new byte[]{
                1,
                (byte) 0xef,
                (byte) 0xab,
                11,
                1,
                (byte) sportType,
        };
        SubPackageSender.getInstance().enqueueRaw(data);
        CountDownLatchUtil.getInstance().myWait(waiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(waiters);
        return new Response<Void>(session.resultCode);
    }

    @Override
    public final Response setChatGptLanguageEnvironment(int languageEnvironment) {
        BleSessionManager.getInstance();
        AIAgentMemoSyncSession session = AIAgentMemoSyncSession.getInstance();
        session.resultCode = 408;
        CountDownLatchUtil latchUtil = f2_2.b(new byte[]{});
        ArrayList languageWaiters = session.languageWaiters;
        latchUtil.myWait(languageWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(languageWaiters);
        return new Response<Void>(session.resultCode);
    }

    @Override
    public final Response setChatGptStatus(ChatGptStatus chatGptStatus) {
        BleSessionManager.getInstance();
        AIAgentMemoSyncSession session = AIAgentMemoSyncSession.getInstance();
        session.resultCode = 408;
        CountDownLatchUtil latchUtil = f2_2.b(new byte[]{});
        ArrayList waiters = session.statusWaiters;
        latchUtil.myWait(waiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(waiters);
        return new Response<Void>(session.resultCode);
    }

    @Override
    public final Response setChatGptVoiceContent(ChatGptVoiceContent chatGptVoiceContent) {
        BleSessionManager.getInstance();
        AIAgentMemoSyncSession session = AIAgentMemoSyncSession.getInstance();
        ArrayList waiters = session.voiceWaiters;
        byte[] data = AIAgentMemoSyncSession.encodeContent(chatGptVoiceContent.getContent());
        if (null == data) return new Response<Void>(701);
        session.resultCode = 408;
        LogUtils.e("" + new GBUtils().bytes2HexString(data));
        SubPackageSender.getInstance().enqueueSplitPlain(495, 43778, data);
        CountDownLatchUtil.getInstance().myWait(waiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(waiters);
        return new Response<Void>(session.resultCode);
    }

    @Override
    public final void setClipDeviceWriteListener(ClipDeviceWriteListener clipDeviceWriteListener) {
        UteListenerManager.getInstance().setClipDeviceWriteListener(clipDeviceWriteListener);
    }

    @Override
    public final void setConnectStateListener(BleConnectStateListener bleConnectStateListener) {
        UteListenerManager.getInstance().setConnectStateListener(bleConnectStateListener);
    }

    @Override
    public final Response setContinuousBloodOxygen(boolean switchOn) {
        BleSessionManager.getInstance();
        HealthDataParser parser = HealthDataParser.getInstance();
        ArrayList oxygenWaiters = parser.oxygenWaiters;
        parser.responseCode = 408;
        int stateValue = switchOn ? 1 : 0;
        byte[] data = new byte[]{
                1,
                (byte) 0xc4,
                (byte) 0xab,
                3,
                1,
                (byte) stateValue,
        };
        SubPackageSender.getInstance().enqueueRaw(data);
        CountDownLatchUtil.getInstance().myWait(oxygenWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(oxygenWaiters);
        return new Response<Void>(parser.responseCode);
    }

    @Override
    public final Response setContinuousHeartRate(boolean continuousHeartRateEnable) {
        BleSessionManager.getInstance();
        HealthDataManager manager = HealthDataManager.getInstance();
        return manager.setHeartRateMonitorEnabled(continuousHeartRateEnable);
    }

    @Override
    public final void setDelayCallBack(boolean skipQueue, int timeThreshold) {
        UteListenerManager.getInstance().setDelayCallBack(skipQueue, timeThreshold);
    }

    @Override
    public final Response setDeviceActivationStateDisplay(DeviceActiveInfo deviceActiveInfo) {
        DeviceSettingManager manager = androidx.constraintlayout.core.state.a_2.a();
        ArrayList findWaiters = manager.findWaiters;
        manager.resultCode = 408;
        f2_2.b(new byte[]{}).myWait(findWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(findWaiters);
        return new Response<Void>(manager.resultCode);
    }

    @Override
    public final Response setDeviceBluetoothName(String bluetoothName) {
        BleSessionManager.getInstance();
        DeviceState state = DeviceState.getInstance();
        ArrayList notifyWaiters = state.notifyQueue;
        state.resultCode = 408;
        state.state = 0;
        StringBuilder b = new StringBuilder();
        if (!TextUtils.isEmpty(bluetoothName)) {
            if (bluetoothName.length() > 20) {
                bluetoothName = bluetoothName.substring(0, 20);
            }
            Object[] args = new Object[1];
            String nameHex = GBUtils.getInstance().stringToASCII(bluetoothName);
            b.append("");
            args[0] = DialHelpers.unitCount(2, nameHex);
            androidx.camera.core.impl.f.f("", args, b, nameHex);
        }
        byte[] nameBytes = GBUtils.getInstance().hexStringToBytes(b.toString());
        SubPackageSender.getInstance().enqueueRaw(nameBytes);
        CountDownLatchUtil.getInstance().myWait(notifyWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(notifyWaiters);
        return new Response<Integer>(state.resultCode, state.state);
    }

    @Override
    public final Response setDeviceDebugState(DeviceDebugState lockState) {
        DeviceSettingManager manager = androidx.constraintlayout.core.state.a_2.a();
        ArrayList lockWaiters = manager.lockWaiters;
        manager.resultCode = 408;
        f2_2.b(new byte[]{}).myWait(lockWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(lockWaiters);
        return new Response<Void>(manager.resultCode);
    }

    @Override
    public final Response setDeviceMac(String deviceMac) {
        BleSessionManager.getInstance();
        DeviceState state = DeviceState.getInstance();
        ArrayList writeQueue = state.writeQueue;
        state.resultCode = 408;
        state.state = 0;
        StringBuilder b = new StringBuilder();
        if (!TextUtils.isEmpty(deviceMac)) {
            Object[] args = new Object[1];
            String macString = deviceMac.replaceAll("", "");
            b.append("");
            args[0] = macString.length() / 2;
            androidx.camera.core.impl.f.f("", args, b, macString);
        }
        byte[] macBytes = GBUtils.getInstance().hexStringToBytes(b.toString());
        SubPackageSender.getInstance().enqueueRaw(macBytes);
        CountDownLatchUtil.getInstance().myWait(writeQueue);
        CountDownLatchUtil.getInstance().removeCountDownLatch(writeQueue);
        return new Response<Integer>(state.resultCode, state.state);
    }

    @Override
    public final void setDeviceNotifyListener(DeviceNotifyListener deviceNotifyListener) {
        UteListenerManager.getInstance().setDeviceNotifyListener(deviceNotifyListener);
    }

    @Override
    public final Response setDeviceOperator(DeviceOperatorConfig deviceOperatorConfig) {
        BleSessionManager.getInstance();
        WorkoutDeviceManager operationManager = WorkoutDeviceManager.getInstance();
        operationManager.responseCode = 408;
        String content = "";
        content += String.format("", deviceOperatorConfig.getOperatorType());
        content += String.format("", deviceOperatorConfig.getSportType());
        content += String.format("", deviceOperatorConfig.getPlanStartDate());
        content += String.format("", deviceOperatorConfig.getWorkoutType());
        content += String.format("", deviceOperatorConfig.getOperationTime());
        content += String.format("", deviceOperatorConfig.getDistance() & 0xffffff);
        content += String.format("", deviceOperatorConfig.getCalorie() & 0xffffff);
        content += String.format("", deviceOperatorConfig.getDuration() & 0xffffff);
        content += String.format("", deviceOperatorConfig.getVersion());
        content += String.format("", deviceOperatorConfig.getStartTime());
        content += String.format("", deviceOperatorConfig.getRunCourseVersion());
        content += String.format("", deviceOperatorConfig.getForbidPause() ? 1 : 0);
        byte[] dataBytes = GBUtils.getInstance().hexStringToBytes(content);
        operationManager.sendData(485, 43947, dataBytes);
        CountDownLatchUtil.getInstance().myWait(operationManager.deviceOperatorLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(operationManager.deviceOperatorLatch);
        return new Response<Void>(operationManager.responseCode);
    }

    @Override
    public final Response setDevicePassword(DevicePasswordConfig config) {
        DeviceSettingManager manager = androidx.constraintlayout.core.state.a_2.a();
        ArrayList sleepWaiters = manager.sleepWaiters;
        manager.resultCode = 408;
        byte[] data;
        if (config.getEnable()) {
            String password = config.getPassword();
            if (TextUtils.isEmpty(password) || password.length() != 6) {
                LogUtils.i("");
                return new Response<Void>(410);
            }
            boolean limitEnable = Pattern.compile("").matcher(password).matches();
            if (!limitEnable) {
                LogUtils.i("");
                return new Response<Void>(410);
            }
            data = new byte[12];
            data[4] = 7;
            data[5] = 1;
            int data1 = Integer.parseInt(password.substring(0, 1));
            int data2 = Integer.parseInt(password.substring(1, 2));
            int data3 = Integer.parseInt(password.substring(2, 3));
            int data4 = Integer.parseInt(password.substring(3, 4));
            int data5 = Integer.parseInt(password.substring(4, 5));
            int data6 = Integer.parseInt(password.substring(5, 6));
            data[6] = (byte) (data1 & 0xff);
            data[7] = (byte) (data2 & 0xff);
            data[8] = (byte) (data3 & 0xff);
            data[9] = (byte) (data4 & 0xff);
            data[10] = (byte) (data5 & 0xff);
            data[11] = (byte) (data6 & 0xff);
        } else {
            data = new byte[6];
            data[4] = 1;
            data[5] = 0;
        }
        data[0] = 1;
        data[1] = (byte) 0xa5;
        data[2] = (byte) 0xab;
        data[3] = 12;
        SubPackageSender.getInstance().enqueueRaw(data);
        CountDownLatchUtil.getInstance().myWait(sleepWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(sleepWaiters);
        return new Response<Void>(manager.resultCode);
    }

    @Override
    public final Response setDeviceSN(String deviceSN) {
        BleSessionManager.getInstance();
        DeviceState state = DeviceState.getInstance();
        ArrayList responseQueue = state.responseQueue;
        state.resultCode = 408;
        state.state = 0;
        StringBuilder b = new StringBuilder();
        if (!TextUtils.isEmpty(deviceSN)) {
            if (deviceSN.length() > 16) {
                deviceSN = deviceSN.substring(0, 16);
            }
            Object[] args = new Object[1];
            String snHex = GBUtils.getInstance().stringToASCII(deviceSN);
            b.append("");
            args[0] = DialHelpers.unitCount(2, snHex);
            androidx.camera.core.impl.f.f("", args, b, snHex);
        }
        byte[] snBytes = GBUtils.getInstance().hexStringToBytes(b.toString());
        SubPackageSender.getInstance().enqueueRaw(snBytes);
        CountDownLatchUtil.getInstance().myWait(responseQueue);
        CountDownLatchUtil.getInstance().removeCountDownLatch(responseQueue);
        return new Response<Integer>(state.resultCode, state.state);
    }

    @Override
    public final Response setDeviceWarrantyTime(ActivateWarrantyTimeConfig config) {
        BleSessionManager.getInstance();
        DeviceState state = DeviceState.getInstance();
        state.resultCode = 408;
        state.state = 0;
        byte[] dataBytes = new byte[]{
                1,
                (byte) 0xa4,
                (byte) 0xab,
                4,
                8,
                (byte) ((config.getActivationTime() >> 24) & 0xff),
                (byte) ((config.getActivationTime() >> 16) & 0xff),
                (byte) ((config.getActivationTime() >> 8) & 0xff),
                (byte) ((config.getActivationTime()) & 0xff),
                (byte) ((config.getWarrantyTime() >> 24) & 0xff),
                (byte) ((config.getWarrantyTime() >> 16) & 0xff),
                (byte) ((config.getWarrantyTime() >> 8) & 0xff),
                (byte) ((config.getWarrantyTime()) & 0xff),
        };
        CountDownLatchUtil latchUtil = f2_2.b(dataBytes);
        ArrayList waitQueue = state.waitQueue;
        latchUtil.myWait(waitQueue);
        CountDownLatchUtil.getInstance().removeCountDownLatch(waitQueue);
        return new Response<Integer>(state.resultCode, state.state);
    }

    @Override
    public final Response setDisconnectRemind(boolean isEnable) {
        BleSessionManager.getInstance();
        DeviceSettingManager manager = DeviceSettingManager.getInstance();
        int enable = isEnable ? 1 : 0;
        return manager.sendActivateWarranty(5, enable);
    }

    @Override
    public final Response setDoNotDisturb(DoNotDisturbInfo doNotDisturbInfo) {
        BleSessionManager.getInstance();
        DoNotDisturbResponseParser parser = DoNotDisturbResponseParser.getInstance();
        ArrayList ackWaiters = parser.ackWaiters;
        parser.resultCode = 408;
        byte[] data = new byte[13];
        data[0] = 1;
        data[1] = (byte) 0xea;
        data[2] = (byte) 0xab;
        data[3] = 1;
        data[4] = 8;
        data[5] = doNotDisturbInfo.getAllDayEnable() ? (byte) 0x01 : (byte) 0x00;
        data[6] = doNotDisturbInfo.getTimingEnable() ? (byte) 0x01 : (byte) 0x00;
        data[7] = (byte) doNotDisturbInfo.getFromTimeHour();
        data[8] = (byte) doNotDisturbInfo.getFromTimeMinute();
        data[9] = (byte) doNotDisturbInfo.getToTimeHour();
        data[10] = (byte) doNotDisturbInfo.getToTimeMinute();
        data[11] = doNotDisturbInfo.getCloseVibration() ? (byte) 0x01 : (byte) 0x00;
        data[12] = doNotDisturbInfo.getCloseMessageRemind() ? (byte) 0x01 : (byte) 0x00;
        SubPackageSender.getInstance().enqueueRaw(data);
        CountDownLatchUtil.getInstance().myWait(ackWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(ackWaiters);
        return new Response<Void>(parser.resultCode);
    }

    @Override
    public final Response setDownloadConfirmResponse(DownloadConfig downloadConfig) {
        BleSessionManager.getInstance();
        OtaResponseParser otaParser = OtaResponseParser.getInstance();
        ArrayList newVersionWaiters = otaParser.newVersionWaiters;
        otaParser.resultCode = 408;
        byte[] data = new byte[7];
        data[0] = 1;
        data[1] = (byte) 0xc8;
        data[2] = (byte) 0xab;
        data[3] = 5;
        data[4] = 2;
        data[5] = downloadConfig.getNetworkConfirm() ? (byte) 0x01 : (byte) 0x00;
        data[6] = (byte) downloadConfig.getAppUpgradeStatus();
        SubPackageSender.getInstance().enqueueRaw(data);
        CountDownLatchUtil.getInstance().myWait(newVersionWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(newVersionWaiters);
        return new Response<Void>(otaParser.resultCode);
    }

    @Override
    public final Response setDrinkWaterAndNoRemind(DrinkWaterRemindInfo drinkWaterRemindInfo) {
        BleSessionManager.getInstance();
        DrinkWaterSetter setter = DrinkWaterSetter.getInstance();
        ArrayList drinkWaterNoRemindLatch = setter.noRemindWaiters;
        setter.resultCode = 408;
        byte[] data = new byte[18];
        data[0] = (byte) 0xab;
        data[1] = 1;
        data[2] = 7;
        data[3] = drinkWaterRemindInfo.getRemindSwitch() ? (byte) 0x01 : (byte) 0x00;
        data[4] = (byte) drinkWaterRemindInfo.getFromTimeHour();
        data[5] = (byte) drinkWaterRemindInfo.getFromTimeMinute();
        data[6] = (byte) drinkWaterRemindInfo.getToTimeHour();
        data[7] = (byte) drinkWaterRemindInfo.getToTimeMinute();
        data[8] = (byte) ((drinkWaterRemindInfo.getRemindInterval() >> 8) & 0xff);
        data[9] = (byte) (drinkWaterRemindInfo.getRemindInterval() & 0xff);
        data[10] = (byte) 0xab;
        data[11] = 2;
        data[12] = 5;
        data[13] = drinkWaterRemindInfo.getLunchBreakSwitch() ? (byte) 0x01 : (byte) 0x00;
        data[14] = (byte) drinkWaterRemindInfo.getNoRemindFromTimeHour();
        data[15] = (byte) drinkWaterRemindInfo.getNoRemindFromTimeMinute();
        data[16] = (byte) drinkWaterRemindInfo.getNoRemindToTimeHour();
        data[17] = (byte) drinkWaterRemindInfo.getNoRemindToTimeMinute();
        SubPackageSender.getInstance().enqueueSplitPlain(498, 43947, data);
        CountDownLatchUtil.getInstance().myWait(drinkWaterNoRemindLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(drinkWaterNoRemindLatch);
        return new Response<Void>(setter.resultCode);
    }

    @Override
    public final Response setDrinkWaterRemind(DrinkWaterRemindInfo drinkWaterRemindInfo) {
        BleSessionManager.getInstance();
        DrinkWaterSetter setter = DrinkWaterSetter.getInstance();
        ArrayList drinkWaterRemindLatch = setter.remindWaiters;
        setter.resultCode = 408;
        byte[] data = new byte[12];
        data[0] = 1;
        data[1] = (byte) 0xf2;
        data[2] = (byte) 0xab;
        data[3] = 1;
        data[4] = 7;
        data[5] = drinkWaterRemindInfo.getRemindSwitch() ? (byte) 0x01 : (byte) 0x00;
        data[6] = (byte) drinkWaterRemindInfo.getFromTimeHour();
        data[7] = (byte) drinkWaterRemindInfo.getFromTimeMinute();
        data[8] = (byte) drinkWaterRemindInfo.getToTimeHour();
        data[9] = (byte) drinkWaterRemindInfo.getToTimeMinute();
        data[10] = (byte) ((drinkWaterRemindInfo.getRemindInterval() >> 8) & 0xff);
        data[11] = (byte) (drinkWaterRemindInfo.getRemindInterval() & 0xff);
        SubPackageSender.getInstance().enqueueRaw(data);
        CountDownLatchUtil.getInstance().myWait(drinkWaterRemindLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(drinkWaterRemindLatch);
        return new Response<Void>(setter.resultCode);
    }

    @Override
    public final Response setElectronicCardStatus(int status) {
        BleSessionManager.getInstance();
        TimeClockManager manager = TimeClockManager.getInstance();
        manager.protocolVersion = 408;
        CountDownLatchUtil latchUtil = f2_2.b(new byte[]{});
        ArrayList historyWaiters = manager.historyList;
        latchUtil.myWait(historyWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(historyWaiters);
        return new Response<Void>(manager.protocolVersion);
    }

}
