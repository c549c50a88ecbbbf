package app.ble.impl;

import android.bluetooth.BluetoothGattCharacteristic;

import androidx.camera.camera2.internal.f2_2;
import androidx.camera.camera2.internal.p0_2;

import app.ble.core.BleSessionManager;
import app.ble.core.BleUuids;
import app.ble.train.AIAgentMemoSyncSession;
import app.ble.train.DeviceSettingManager;
import app.ble.train.DeviceStateHandler;
import app.ble.train.DrinkWaterSetter;
import app.ble.train.FileTransferSender;
import app.ble.train.HealthDataManager;
import app.ble.train.HealthDataParser;
import app.ble.train.MenstrualSyncManager;
import app.ble.train.MorningNewsManager;
import app.ble.train.WorkoutDeviceManager;
import app.transfer.SubPackageSender;
import com.google.gson.Gson;
import com.yc.nadalsdk.bean.DrinkWaterRemindInfo;
import com.yc.nadalsdk.bean.HonorAccountConfig;
import com.yc.nadalsdk.bean.MenstrualBloodBean;
import com.yc.nadalsdk.bean.MenstrualCycleData;
import com.yc.nadalsdk.bean.MenstrualNotify;
import com.yc.nadalsdk.bean.MorningNewsContentSwitch;
import com.yc.nadalsdk.bean.MotionGoalConfig;
import com.yc.nadalsdk.bean.RemindConfig;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.watchface.bean.ImageWatchFaceConfig;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class BleConnectionImpl implements UteBleConnection {
    @Override
    public final Response setHonorAccount(HonorAccountConfig honorAccountConfig) {
        BleSessionManager.getInstance();
        byte[] bArr = {};
        DeviceStateHandler deviceStateHandler = DeviceStateHandler.getInstance();
        deviceStateHandler.accountConfig = new HonorAccountConfig();
        deviceStateHandler.timeoutMs = 408;
        byte[] bytes = honorAccountConfig.getCurrentHuid().getBytes(StandardCharsets.US_ASCII);
        f2_2.b(ByteDataUtil.getInstance().copyTwoArrays(bArr, bytes)).myWait(deviceStateHandler.accountJudgmentKey);
        CountDownLatchUtil.getInstance().removeCountDownLatch(deviceStateHandler.accountJudgmentKey);
        int accountJudgmentStatus = deviceStateHandler.accountConfig.getAccountJudgmentStatus();
        if ((accountJudgmentStatus == 0 || accountJudgmentStatus == 2) && BleGattController.getInstance().accountCheckEnabled) {
            byte[] bArr2 = {};
            BleGattController bleGattController = BleGattController.getInstance();
            String str = "";
            if (!bleGattController.connected) {
                LogUtils.i(str);
            } else {
                if (bleGattController.gatt != null) {
                    BluetoothGattCharacteristic characteristic = bleGattController.gatt.getService(UUID.fromString(BleUuids.serviceUuid)).getCharacteristic(UUID.fromString(""));
                    characteristic.setValue(bArr2);
                    boolean writeCharacteristic = bleGattController.gatt.writeCharacteristic(characteristic);
                    LogUtils.i("" + writeCharacteristic);
                }
            }
            UteListenerManager.getInstance().onConnecteStateChange(2);
        }
        return new Response(deviceStateHandler.timeoutMs, deviceStateHandler.accountConfig);
    }

    @Override
    public final Response setImageWatchFace(ImageWatchFaceConfig imageWatchFaceConfig) {
        BleSessionManager.getInstance();
        FileTransferSender instance = FileTransferSender.getInstance();
        ArrayList arrayList = instance.waiters;
        instance.imageConfig = new ImageWatchFaceConfig();
        byte[] payload;
        if (imageWatchFaceConfig == null || imageWatchFaceConfig.getImageInfoConfigList() == null) {
            payload = new byte[1];
        } else {
            instance.imageConfig.setImageCount(imageWatchFaceConfig.getImageCount());
            instance.imageConfig.setPositionIndex(imageWatchFaceConfig.getPositionIndex());
            instance.imageConfig.setStyleIndex(imageWatchFaceConfig.getStyleIndex());
            instance.imageConfig.setTransferNum(imageWatchFaceConfig.getTransferNum());
            instance.imageConfig.setImageInfoConfigList(imageWatchFaceConfig.getImageInfoConfigList());
            instance.imageConfig = imageWatchFaceConfig;
            int imageCount = imageWatchFaceConfig.getImageCount();
            List<ImageWatchFaceConfig.ImageInfoConfig> imageInfoConfigList = imageWatchFaceConfig.getImageInfoConfigList();
            int positionIndex = imageWatchFaceConfig.getPositionIndex();
            int styleIndex = imageWatchFaceConfig.getStyleIndex();
            int transferNum = imageWatchFaceConfig.getTransferNum();
            int timeColor = imageWatchFaceConfig.getTimeColor();
            int dateColor = imageWatchFaceConfig.getDateColor();
            StringBuilder sb = new StringBuilder("");
            androidx.camera.core.impl.f.f("", new Object[]{Integer.valueOf(imageCount & 255)}, sb, "");
            androidx.camera.core.impl.f.f("", new Object[]{Integer.valueOf(positionIndex & 255)}, sb, "");
            androidx.camera.core.impl.f.f("", new Object[]{Integer.valueOf(styleIndex & 255)}, sb, "");
            sb.append(String.format("", new Object[]{Integer.valueOf(transferNum & 255)}));
            if (imageInfoConfigList != null && !imageInfoConfigList.isEmpty()) {
                StringBuilder sb2 = new StringBuilder();
                for (int i = 0; i < imageInfoConfigList.size(); i++) {
                    ImageWatchFaceConfig.ImageInfoConfig imageInfoConfig = imageInfoConfigList.get(i);
                    int index = imageInfoConfig.getIndex();
                    String name = imageInfoConfig.getName();
                    String str = "";
                    if (name == null) {
                        name = str;
                    }
                    String stringToASCII = GBUtils.getInstance().stringToASCII(name);
                    if (stringToASCII == null) {
                        stringToASCII = str;
                    }
                    if (stringToASCII.length() > 40) {
                        stringToASCII = stringToASCII.substring(0, 40);
                    }
                    sb2.append(String.format("", new Object[]{Integer.valueOf(index & 255)}));
                    sb2.append(String.format("", new Object[]{Integer.valueOf(stringToASCII.length() / 2)}));
                    sb2.append(stringToASCII);
                }
                sb.append("");
                sb.append(String.format("", new Object[]{Integer.valueOf(sb2.length() / 2)}));
                sb.append(sb2);
            }
            sb.append("");
            androidx.camera.core.impl.f.f("", new Object[]{Integer.valueOf(timeColor & 16777215)}, sb, "");
            sb.append(String.format("", new Object[]{Integer.valueOf(16777215 & dateColor)}));
            payload = GBUtils.getInstance().hexStringToBytes(sb.toString());
        }
        byte[] bArr = {(byte) payload.length};
        instance.sendData(43782, ByteDataUtil.getInstance().copyTwoArrays(bArr, payload));
        CountDownLatchUtil.getInstance().myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response(instance.status, instance.imageConfig);
    }

    @Override
    public final Response setIsOpenWorkoutOperatorReport(boolean z) {
        BleSessionManager.getInstance();
        WorkoutDeviceManager instance = WorkoutDeviceManager.getInstance();
        ArrayList arrayList = instance.operatorTypeLatch;
        instance.responseCode = 408;
        SubPackageSender.getInstance().enqueueRaw(new byte[]{1, -24, -85, 2, 1, z ? (byte) 1 : 0});
        CountDownLatchUtil.getInstance().myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response(instance.responseCode);
    }

    @Override
    public final Response setLargeModeType(List list) {
        BleSessionManager.getInstance();
        AIAgentMemoSyncSession session = AIAgentMemoSyncSession.getInstance();
        ArrayList arrayList = session.largeModeWaiters;
        byte[] buildPayload = AIAgentMemoSyncSession.buildPayload(list);
        if (buildPayload == null) {
            return new Response(701);
        }
        session.responseCode = 408;
        LogUtils.e("" + new GBUtils().bytes2HexString(buildPayload));
        SubPackageSender.getInstance().enqueueSplitPlain(495, 43786, buildPayload);
        CountDownLatchUtil.getInstance().myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response(session.responseCode);
    }

    @Override
    public final Response setLengthUnits(int i) {
        DeviceSettingManager settingManager = androidx.constraintlayout.core.state.a_2.a();
        settingManager.resultCode = 408;
        f2_2.b(new byte[]{}).myWait(settingManager.contactWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(settingManager.contactWaiters);
        return new Response(settingManager.resultCode);
    }

    @Override
    public final Response setLowestRemind(RemindConfig remindConfig) {
        HealthDataManager instance = p0_2.c();
        ArrayList arrayList = instance.temperatureWaiters;
        instance.responseCode = 408;
        boolean enable = remindConfig.getEnable();
        int warningLimit = remindConfig.getWarningLimit();
        byte[] bArr = new byte[7];
        bArr[0] = 1;
        bArr[1] = -31;
        bArr[2] = -85;
        bArr[3] = 4;
        bArr[4] = 2;
        bArr[5] = enable ? (byte) 1 : 0;
        bArr[6] = (byte) warningLimit;
        SubPackageSender.getInstance().enqueueRaw(bArr);
        CountDownLatchUtil.getInstance().myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response(instance.responseCode);
    }

    @Override
    public final Response setLunchBreakNoRemind(DrinkWaterRemindInfo drinkWaterRemindInfo) {
        BleSessionManager.getInstance();
        DrinkWaterSetter drinkWaterSetter = DrinkWaterSetter.getInstance();
        ArrayList arrayList = drinkWaterSetter.waiters;
        drinkWaterSetter.responseCode = 408;
        byte[] bArr = new byte[10];
        bArr[0] = 1;
        bArr[1] = -14;
        bArr[2] = -85;
        bArr[3] = 2;
        bArr[4] = 5;
        bArr[5] = drinkWaterRemindInfo.getLunchBreakSwitch() ? (byte) 1 : 0;
        bArr[6] = (byte) drinkWaterRemindInfo.getNoRemindFromTimeHour();
        bArr[7] = (byte) drinkWaterRemindInfo.getNoRemindFromTimeMinute();
        bArr[8] = (byte) drinkWaterRemindInfo.getNoRemindToTimeHour();
        bArr[9] = (byte) drinkWaterRemindInfo.getNoRemindToTimeMinute();
        SubPackageSender.getInstance().enqueueRaw(bArr);
        CountDownLatchUtil.getInstance().myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response(drinkWaterSetter.responseCode);
    }

    @Override
    public final Response setMenstrualBloodData(List list) {
        BleSessionManager.getInstance();
        MenstrualSyncManager instance = MenstrualSyncManager.getInstance();
        ArrayList arrayList = instance.notifyAbilityLatch;
        byte[] bArr = null;
        if (!list.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            sb.append(String.format("", new Object[]{Integer.valueOf(list.size() * 5)}));
            for (int i = 0; i < list.size(); i++) {
                int timestamp = ((MenstrualBloodBean) list.get(i)).getTimestamp();
                int blood = ((MenstrualBloodBean) list.get(i)).getBlood();
                // the helper appends the timestamp and hands back the blood value for the next field
                Object bloodValue = androidx.camera.core.impl.a_2.c("", new Object[]{Integer.valueOf(timestamp)}, sb, blood);
                sb.append(String.format("", new Object[]{bloodValue}));
            }
            bArr = GBUtils.getInstance().hexStringToBytes(sb.toString());
        }
        if (bArr == null) {
            return new Response(701);
        }
        instance.timeout = 408;
        LogUtils.i("" + bArr.length);
        SubPackageSender.getInstance().enqueueSplitPlain(486, 43782, bArr);
        CountDownLatchUtil.getInstance().myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response(instance.timeout);
    }

    @Override
    public final Response setMenstrualCycleData(MenstrualCycleData menstrualCycleData) {
        BleSessionManager.getInstance();
        MenstrualSyncManager instance = MenstrualSyncManager.getInstance();
        ArrayList arrayList = instance.sendDataLatch;
        int historyCycleSize = menstrualCycleData.getHistoryCycleSize();
        int futureCycleSize = menstrualCycleData.getFutureCycleSize();
        List<MenstrualCycleData.MenstrualData> menstrualDataList = menstrualCycleData.getMenstrualDataList();
        int modifyTime = menstrualCycleData.getModifyTime();
        int manualMenstrualDays = menstrualCycleData.getManualMenstrualDays();
        int manualCycleDays = menstrualCycleData.getManualCycleDays();
        StringBuilder sb = new StringBuilder();
        // fields are chained through the helper, which appends each one in turn
        Object value = androidx.camera.core.impl.a_2.c("", new Object[]{Integer.valueOf(historyCycleSize)}, sb, futureCycleSize);
        value = androidx.camera.core.impl.a_2.c("", new Object[]{value}, sb, modifyTime);
        value = androidx.camera.core.impl.a_2.c("", new Object[]{value}, sb, manualMenstrualDays);
        value = androidx.camera.core.impl.a_2.c("", new Object[]{value}, sb, manualCycleDays);
        sb.append(String.format("", new Object[]{value}));
        if (menstrualDataList != null && menstrualDataList.size() > 0) {
            for (int i = 0; i < menstrualDataList.size(); i++) {
                MenstrualCycleData.MenstrualData menstrualData = menstrualDataList.get(i);
                int menstrualStartTime = menstrualData.getMenstrualStartTime();
                int menstrualEndTime = menstrualData.getMenstrualEndTime();
                int easyToPregnantStartTime = menstrualData.getEasyToPregnantStartTime();
                int easyToPregnantEndTime = menstrualData.getEasyToPregnantEndTime();
                int cycleDays = menstrualData.getCycleDays();
                int isManual = menstrualData.getIsManual() ? 1 : 0;
                Object entryValue = androidx.camera.core.impl.a_2.c("", new Object[]{Integer.valueOf(menstrualStartTime)}, sb, menstrualEndTime);
                entryValue = androidx.camera.core.impl.a_2.c("", new Object[]{entryValue}, sb, easyToPregnantStartTime);
                entryValue = androidx.camera.core.impl.a_2.c("", new Object[]{entryValue}, sb, easyToPregnantEndTime);
                entryValue = androidx.camera.core.impl.a_2.c("", new Object[]{entryValue}, sb, cycleDays);
                entryValue = androidx.camera.core.impl.a_2.c("", new Object[]{entryValue}, sb, isManual);
                sb.append(String.format("", new Object[]{entryValue}));
            }
        }
        LogUtils.i("" + sb);
        byte[] bArr = GBUtils.getInstance().hexStringToBytes(sb.toString());
        if (bArr == null) {
            return new Response(701);
        }
        instance.timeout = 408;
        LogUtils.i("" + bArr.length);
        SubPackageSender.getInstance().enqueueSplitPlain(486, 43779, bArr);
        CountDownLatchUtil.getInstance().myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response(instance.timeout);
    }

    @Override
    public final Response setMenstrualNotifyAbility(List list) {
        BleSessionManager.getInstance();
        MenstrualSyncManager instance = MenstrualSyncManager.getInstance();
        ArrayList arrayList = instance.cycleSetLatch;
        instance.timeout = 408;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            MenstrualNotify menstrualNotify = (MenstrualNotify) list.get(i);
            int notifyAbility = menstrualNotify.getNotifyAbility();
            int enable = menstrualNotify.getEnable() ? 1 : 0;
            Object enableValue = androidx.camera.camera2.internal.compat.workaround.c.c("", new Object[]{Integer.valueOf(notifyAbility)}, sb, "", enable);
            sb.append(String.format("", new Object[]{enableValue}));
        }
        byte[] bArr = GBUtils.getInstance().hexStringToBytes(sb.toString());
        byte[] bArr2 = {};
        byte[] copyTwoArrays = ByteDataUtil.getInstance().copyTwoArrays(bArr2, bArr);
        SubPackageSender.getInstance().enqueueRaw(copyTwoArrays);
        CountDownLatchUtil.getInstance().myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response(instance.timeout);
    }

    @Override
    public final Response setMorningNewsContentSwitch(MorningNewsContentSwitch morningNewsContentSwitch) {
        BleSessionManager.getInstance();
        MorningNewsManager instance = MorningNewsManager.getInstance();
        instance.timeout = 408;
        LogUtils.d("" + new Gson().toJson(morningNewsContentSwitch));
        byte[] hexStringToBytes = GBUtils.getInstance().hexStringToBytes("" + String.format("", new Object[]{Integer.valueOf(morningNewsContentSwitch.getBatteryEnable() ? 1 : 0)}) + "" + String.format("", new Object[]{Integer.valueOf(morningNewsContentSwitch.getSleepEnable() ? 1 : 0)}) + "" + String.format("", new Object[]{Integer.valueOf(morningNewsContentSwitch.getStepEnable() ? 1 : 0)}) + "" + String.format("", new Object[]{Integer.valueOf(morningNewsContentSwitch.getYesterdayActivityEnable() ? 1 : 0)}) + "" + String.format("", new Object[]{Integer.valueOf(morningNewsContentSwitch.getMenstrualEnable() ? 1 : 0)}) + "" + String.format("", new Object[]{Integer.valueOf(morningNewsContentSwitch.getScheduleEnable() ? 1 : 0)}));
        byte[] copyTwoArrays = ByteDataUtil.getInstance().copyTwoArrays(new byte[]{(byte) hexStringToBytes.length}, hexStringToBytes);
        SubPackageSender.getInstance().enqueueSplitPlain(458, 43778, copyTwoArrays);
        CountDownLatchUtil.getInstance().myWait(instance.switchStatusLatches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(instance.switchStatusLatches);
        return new Response(instance.timeout);
    }

    @Override
    public final Response setMorningNewsEnable(boolean z) {
        BleSessionManager.getInstance();
        MorningNewsManager instance = MorningNewsManager.getInstance();
        ArrayList arrayList = instance.switchAckLatches;
        instance.timeout = 408;
        SubPackageSender.getInstance().enqueueRaw(new byte[]{1, -54, -85, 1, 1, z ? (byte) 1 : 0});
        CountDownLatchUtil.getInstance().myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response(instance.timeout);
    }

    @Override
    public final Response setMotionGoal(MotionGoalConfig motionGoalConfig) {
        BleSessionManager.getInstance();
        HealthDataParser instance = HealthDataParser.getInstance();
        ArrayList arrayList = instance.contactLatch449;
        StringBuilder sb = new StringBuilder();
        sb.append("").append(String.format("", new Object[]{Integer.valueOf(motionGoalConfig.getMotionType())}));
        sb.append("").append(String.format("", new Object[]{Integer.valueOf(motionGoalConfig.getGoalType())}));
        sb.append("").append(String.format("", new Object[]{Integer.valueOf(motionGoalConfig.getGoalStep())}));
        sb.append("").append(String.format("", new Object[]{Integer.valueOf(motionGoalConfig.getGoalCalorie())}));
        sb.append("").append(String.format("", new Object[]{Integer.valueOf(motionGoalConfig.getGoalDistance())}));
        sb.append("").append(String.format("", new Object[]{Integer.valueOf(motionGoalConfig.getGoalDuration())}));
        byte[] hexStringToBytes = GBUtils.getInstance().hexStringToBytes(sb.toString());
        if (hexStringToBytes == null) {
            return new Response(701);
        }
        instance.responseCode = 408;
        instance.pendingBytes = hexStringToBytes;
        LogUtils.i("" + instance.pendingBytes.length);
        SubPackageSender.getInstance().enqueueSplitPlain(449, 43947, instance.pendingBytes);
        CountDownLatchUtil.getInstance().myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response(instance.responseCode);
    }

    @Override
    public final Response setMotionRecognitionEnable(boolean z) {
        BleSessionManager.getInstance();
        WorkoutDeviceManager instance = WorkoutDeviceManager.getInstance();
        ArrayList arrayList = instance.spareLatchU;
        instance.responseCode = 408;
        byte[] bArr = new byte[6];
        bArr[0] = 1;
        bArr[1] = -55;
        bArr[2] = -85;
        bArr[3] = 1;
        bArr[4] = 1;
        bArr[5] = z ? (byte) 1 : 0;
        SubPackageSender.getInstance().enqueueRaw(bArr);
        CountDownLatchUtil.getInstance().myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response(instance.responseCode);
    }

}
