package app.ble.impl;

import androidx.camera.camera2.internal.f2_2;
import androidx.camera.camera2.internal.p0_2;
import com.yc.nadalsdk.bean.AlarmCountParamBean;
import com.yc.nadalsdk.bean.DevicePasswordConfig;
import com.yc.nadalsdk.bean.DoNotDisturbInfo;
import com.yc.nadalsdk.bean.DrinkWaterRemindInfo;
import com.yc.nadalsdk.bean.JLOtaStateInfo;
import com.yc.nadalsdk.bean.MemoInfo;
import com.yc.nadalsdk.bean.MenstrualCycleData;
import com.yc.nadalsdk.bean.MorningNewsContentSwitch;
import com.yc.nadalsdk.bean.OfflineMapAuthStatus;
import com.yc.nadalsdk.bean.OfflineMapDeviceId;
import com.yc.nadalsdk.bean.OfflineMapServiceProvider;
import com.yc.nadalsdk.bean.OfflineMapStoragePath;
import com.yc.nadalsdk.bean.OlvDeviceAuthInfo;
import com.yc.nadalsdk.bean.OlvDeviceAuthState;
import com.yc.nadalsdk.bean.RemindConfig;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.ScreenInfoConfig;
import com.yc.nadalsdk.bean.SoundVibrationConfig;
import com.yc.nadalsdk.bean.file.FileInfoRequest;
import com.yc.nadalsdk.bean.recorder.RequestMarkedFileInfo;
import com.yc.nadalsdk.bean.recorder.ResultMarkedFileInfo;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.nadalsdk.listener.SosCallQueryListener;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.GBUtils;
import java.util.ArrayList;
import app.ble.train.AIAgentMemoSyncSession;
import app.ble.train.AlarmSettingManager;
import app.ble.train.DeviceSettingManager;
import app.ble.train.DoNotDisturbResponseParser;
import app.ble.train.DrinkWaterSetter;
import app.ble.train.ElectronicCardManager;
import app.ble.train.FileSyncManager;
import app.ble.train.HealthDataManager;
import app.ble.train.HealthLabHandler;
import app.ble.train.MenstrualSyncManager;
import app.ble.train.MorningNewsManager;
import app.ble.train.OfflineMapSyncManager;
import app.ble.train.OlvDeviceAuthManager;
import app.ble.train.OtaResponseParser;
import app.ble.train.PhoneDataSyncManager;
import app.ble.train.WorkoutDeviceManager;
import kc.BleSessionManager;
import recorder.RecorderProtocolParser;

public final class BleConnectionImpl implements UteBleConnection {
    public static BleConnectionImpl instance;

    @Override
    public final Response queryDeviceDirectoryConfig(String path) {
        BleSessionManager.getInstance().getClass();
        OfflineMapSyncManager offlineMapSyncManager = OfflineMapSyncManager.getInstance();
        offlineMapSyncManager.responseCode = 408;
        byte[] contentData = GBUtils.getInstance().strToUtf8Byte(path);
        byte[] sendBytes = ByteDataUtil.getInstance().copyTwoArrays(new byte[0], contentData);
        f2_2.b(sendBytes).myWait(offlineMapSyncManager.syncWaitList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(offlineMapSyncManager.syncWaitList);
        return new Response<>(offlineMapSyncManager.responseCode);
    }

    @Override
    public final Response queryDeviceDoNotDisturb() {
        BleSessionManager.getInstance().getClass();
        DoNotDisturbResponseParser parser = DoNotDisturbResponseParser.getInstance();
        parser.resultCode = 408;
        parser.dndInfo = new DoNotDisturbInfo();
        f2_2.b(new byte[0]).myWait(parser.settingWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(parser.settingWaiters);
        return new Response<>(parser.resultCode, parser.dndInfo);
    }

    @Override
    public final Response queryDeviceId() {
        BleSessionManager.getInstance().getClass();
        OfflineMapSyncManager offlineMapSyncManager = OfflineMapSyncManager.getInstance();
        offlineMapSyncManager.responseCode = 408;
        offlineMapSyncManager.deviceId = new OfflineMapDeviceId();
        f2_2.b(new byte[0]).myWait(offlineMapSyncManager.deviceIdWaitList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(offlineMapSyncManager.deviceIdWaitList);
        return new Response<>(offlineMapSyncManager.responseCode, offlineMapSyncManager.deviceId);
    }

    @Override
    public final Response queryDeviceMapFreeSpace() {
        BleSessionManager.getInstance().getClass();
        OfflineMapSyncManager offlineMapSyncManager = OfflineMapSyncManager.getInstance();
        offlineMapSyncManager.responseCode = 408;
        offlineMapSyncManager.offset = 0L;
        f2_2.b(new byte[0]).myWait(offlineMapSyncManager.sizeWaitList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(offlineMapSyncManager.sizeWaitList);
        return new Response<>(offlineMapSyncManager.responseCode, Long.valueOf(offlineMapSyncManager.offset));
    }

    @Override
    public final Response queryDevicePassword() {
        BleSessionManager.getInstance().getClass();
        DeviceSettingManager deviceSettingManager = DeviceSettingManager.getInstance();
        deviceSettingManager.passwordConfig = new DevicePasswordConfig();
        deviceSettingManager.resultCode = 408;
        f2_2.b(new byte[0]).myWait(deviceSettingManager.stepWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(deviceSettingManager.stepWaiters);
        return new Response<>(deviceSettingManager.resultCode, deviceSettingManager.passwordConfig);
    }

    @Override
    public final Response queryDeviceSosCallInfo(SosCallQueryListener sosCallQueryListener) {
        BleSessionManager.getInstance().getClass();
        PhoneDataSyncManager phoneDataSyncManager = PhoneDataSyncManager.getInstance();
        phoneDataSyncManager.sosCallQueryListener = sosCallQueryListener;
        phoneDataSyncManager.sosQueryCrc = 0;
        phoneDataSyncManager.resultCode = 408;
        f2_2.b(new byte[0]).myWait(phoneDataSyncManager.sosQueryLock);
        CountDownLatchUtil.getInstance().removeCountDownLatch(phoneDataSyncManager.sosQueryLock);
        if (phoneDataSyncManager.resultCode != 100000) {
            SosCallQueryListener listener = phoneDataSyncManager.sosCallQueryListener;
            if (listener != null) {
                listener.onFail(1);
            }
        }
        return new Response<>(phoneDataSyncManager.resultCode);
    }

    @Override
    public final Response queryDeviceSupAlarmCountParam() {
        BleSessionManager.getInstance().getClass();
        AlarmSettingManager alarmSettingManager = AlarmSettingManager.getInstance();
        alarmSettingManager.timeout = 408;
        alarmSettingManager.alarmCountParam = new AlarmCountParamBean();
        f2_2.b(new byte[0]).myWait(alarmSettingManager.functionLatches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(alarmSettingManager.functionLatches);
        return new Response<>(alarmSettingManager.timeout, alarmSettingManager.alarmCountParam);
    }

    @Override
    public final Response queryDeviceSupportLanguage() {
        BleSessionManager.getInstance().getClass();
        DeviceSettingManager deviceSettingManager = DeviceSettingManager.getInstance();
        deviceSettingManager.pendingList = new ArrayList<>();
        deviceSettingManager.resultCode = 408;
        f2_2.b(new byte[0]).myWait(deviceSettingManager.notifyWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(deviceSettingManager.notifyWaiters);
        return new Response<>(deviceSettingManager.resultCode, deviceSettingManager.pendingList);
    }

    @Override
    public final Response queryDrinkWaterRemind() {
        BleSessionManager.getInstance().getClass();
        DrinkWaterSetter drinkWaterSetter = DrinkWaterSetter.getInstance();
        drinkWaterSetter.resultCode = 408;
        drinkWaterSetter.remindInfo = new DrinkWaterRemindInfo();
        f2_2.b(new byte[0]).myWait(drinkWaterSetter.remindWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(drinkWaterSetter.remindWaiters);
        return new Response<>(drinkWaterSetter.resultCode, drinkWaterSetter.remindInfo);
    }

    @Override
    public final Response queryElectronicCard() {
        BleSessionManager.getInstance().getClass();
        ElectronicCardManager electronicCardManager = ElectronicCardManager.getInstance();
        electronicCardManager.cards = new ArrayList<>();
        electronicCardManager.resultCode = 408;
        f2_2.b(new byte[0]).myWait(electronicCardManager.cardWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(electronicCardManager.cardWaiters);
        return new Response<>(electronicCardManager.resultCode, electronicCardManager.cards);
    }

    @Override
    public final Response queryHealthLabFunStatus() {
        BleSessionManager.getInstance().getClass();
        HealthLabHandler healthLabHandler = HealthLabHandler.getInstance();
        healthLabHandler.resultCode = 408;
        healthLabHandler.receivedBytes = new byte[0];
        healthLabHandler.funStatusList = new ArrayList<>();
        f2_2.b(new byte[0]).myWait(healthLabHandler.statusWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(healthLabHandler.statusWaiters);
        return new Response<>(healthLabHandler.resultCode, healthLabHandler.funStatusList);
    }

    @Override
    public final Response queryHeartRateHighestRemind() {
        HealthDataManager healthDataManager;
        healthDataManager = p0_2.c();
        healthDataManager.responseCode = 408;
        healthDataManager.heartRateRemindConfig = new RemindConfig();
        f2_2.b(new byte[0]).myWait(healthDataManager.heartRateRemindWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(healthDataManager.heartRateRemindWaiters);
        return new Response<>(healthDataManager.responseCode, healthDataManager.heartRateRemindConfig);
    }

    @Override
    public final Response queryHeartRateInterval() {
        HealthDataManager healthDataManager;
        healthDataManager = p0_2.c();
        healthDataManager.responseCode = 408;
        f2_2.b(new byte[0]).myWait(healthDataManager.heartRateReportWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(healthDataManager.heartRateReportWaiters);
        return new Response<>(healthDataManager.responseCode, Integer.valueOf(healthDataManager.heartRateInterval));
    }

    @Override
    public final Response queryHeartRateLowestRemind() {
        HealthDataManager healthDataManager;
        healthDataManager = p0_2.c();
        healthDataManager.responseCode = 408;
        healthDataManager.bloodPressureRemindConfig = new RemindConfig();
        f2_2.b(new byte[0]).myWait(healthDataManager.bloodPressureRemindWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(healthDataManager.bloodPressureRemindWaiters);
        return new Response<>(healthDataManager.responseCode, healthDataManager.bloodPressureRemindConfig);
    }

    @Override
    public final Response queryJlLanguageSizeMax() {
        DeviceSettingManager deviceSettingManager;
        deviceSettingManager = androidx.constraintlayout.core.state.a_2.a();
        deviceSettingManager.resultCode = 408;
        f2_2.b(new byte[0]).myWait(deviceSettingManager.heartRateWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(deviceSettingManager.heartRateWaiters);
        return new Response<>(deviceSettingManager.resultCode, Integer.valueOf(deviceSettingManager.counter));
    }

    @Override
    public final Response queryJlOtaStatus() {
        BleSessionManager.getInstance().getClass();
        OtaResponseParser otaResponseParser = OtaResponseParser.getInstance();
        otaResponseParser.resultCode = 408;
        otaResponseParser.configData = new byte[0];
        otaResponseParser.otaStateInfo = new JLOtaStateInfo();
        f2_2.b(new byte[0]).myWait(otaResponseParser.otaWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(otaResponseParser.otaWaiters);
        return new Response<>(otaResponseParser.resultCode, otaResponseParser.otaStateInfo);
    }

    @Override
    public final Response queryLunchBreakNoRemind() {
        BleSessionManager.getInstance().getClass();
        DrinkWaterSetter drinkWaterSetter = DrinkWaterSetter.getInstance();
        drinkWaterSetter.resultCode = 408;
        drinkWaterSetter.lunchBreakRemindInfo = new DrinkWaterRemindInfo();
        f2_2.b(new byte[0]).myWait(drinkWaterSetter.lunchBreakWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(drinkWaterSetter.lunchBreakWaiters);
        return new Response<>(drinkWaterSetter.resultCode, drinkWaterSetter.lunchBreakRemindInfo);
    }

    @Override
    public final Response queryMapServiceProvider() {
        BleSessionManager.getInstance().getClass();
        OfflineMapSyncManager offlineMapSyncManager = OfflineMapSyncManager.getInstance();
        offlineMapSyncManager.responseCode = 408;
        offlineMapSyncManager.serviceProvider = new OfflineMapServiceProvider();
        f2_2.b(new byte[0]).myWait(offlineMapSyncManager.providerWaitList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(offlineMapSyncManager.providerWaitList);
        return new Response<>(offlineMapSyncManager.responseCode, offlineMapSyncManager.serviceProvider);
    }

    @Override
    public final Response queryMapStoragePath() {
        BleSessionManager.getInstance().getClass();
        OfflineMapSyncManager offlineMapSyncManager = OfflineMapSyncManager.getInstance();
        offlineMapSyncManager.responseCode = 408;
        offlineMapSyncManager.storagePath = new OfflineMapStoragePath();
        f2_2.b(new byte[0]).myWait(offlineMapSyncManager.storagePathWaitList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(offlineMapSyncManager.storagePathWaitList);
        return new Response<>(offlineMapSyncManager.responseCode, offlineMapSyncManager.storagePath);
    }

    @Override
    public final Response queryMarkedFileLists(RequestMarkedFileInfo requestMarkedFileInfo) {
        BleSessionManager.getInstance().getClass();
        RecorderProtocolParser recorderProtocolParser = RecorderProtocolParser.getInstance();
        recorderProtocolParser.replyStatus = 408;
        recorderProtocolParser.resultMarkedFile = new ResultMarkedFileInfo();
        // uid and start session are sent little-endian
        byte[] sendBytes = new byte[]{1, 36, 0, (byte) (requestMarkedFileInfo.getUid() & 0xFFL), (byte) ((requestMarkedFileInfo.getUid() >> 8) & 0xFFL), (byte) ((requestMarkedFileInfo.getUid() >> 16) & 0xFFL), (byte) ((requestMarkedFileInfo.getUid() >> 24) & 0xFFL), (byte) (requestMarkedFileInfo.getStart_session() & 0xFFL), (byte) ((requestMarkedFileInfo.getStart_session() >> 8) & 0xFFL), (byte) ((requestMarkedFileInfo.getStart_session() >> 16) & 0xFFL), (byte) ((requestMarkedFileInfo.getStart_session() >> 24) & 0xFFL), (byte) (int) requestMarkedFileInfo.getOnly_one()};
        f2_2.b(sendBytes).myWait(recorderProtocolParser.markedListWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(recorderProtocolParser.markedListWaiters);
        return new Response<>(recorderProtocolParser.replyStatus, recorderProtocolParser.resultMarkedFile);
    }

    @Override
    public final Response queryMemoLength() {
        BleSessionManager.getInstance().getClass();
        AIAgentMemoSyncSession memoSyncSession = AIAgentMemoSyncSession.getInstance();
        memoSyncSession.resultCode = 408;
        memoSyncSession.memoInfo = new MemoInfo();
        f2_2.b(new byte[0]).myWait(memoSyncSession.memoLengthWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(memoSyncSession.memoLengthWaiters);
        return new Response<>(memoSyncSession.resultCode, memoSyncSession.memoInfo);
    }

    @Override
    public final Response queryMenstrualBloodData() {
        BleSessionManager.getInstance().getClass();
        MenstrualSyncManager menstrualSyncManager = MenstrualSyncManager.getInstance();
        menstrualSyncManager.bloodBeanBytes = new byte[0];
        menstrualSyncManager.bloodBeanList = new ArrayList<>();
        menstrualSyncManager.timeout = 408;
        f2_2.b(new byte[0]).myWait(menstrualSyncManager.bloodBeanLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(menstrualSyncManager.bloodBeanLatch);
        return new Response<>(menstrualSyncManager.timeout, menstrualSyncManager.bloodBeanList);
    }

    @Override
    public final Response queryMenstrualCycleData() {
        BleSessionManager.getInstance().getClass();
        MenstrualSyncManager menstrualSyncManager = MenstrualSyncManager.getInstance();
        menstrualSyncManager.cycleDataBytes = new byte[0];
        menstrualSyncManager.cycleData = new MenstrualCycleData();
        menstrualSyncManager.timeout = 408;
        f2_2.b(new byte[0]).myWait(menstrualSyncManager.cycleDataLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(menstrualSyncManager.cycleDataLatch);
        return new Response<>(menstrualSyncManager.timeout, menstrualSyncManager.cycleData);
    }

    @Override
    public final Response queryMenstrualNotifyAbility() {
        BleSessionManager.getInstance().getClass();
        MenstrualSyncManager menstrualSyncManager = MenstrualSyncManager.getInstance();
        menstrualSyncManager.notifyAbilityList = new ArrayList<>();
        menstrualSyncManager.timeout = 408;
        byte[] sendBytes = new byte[9];
        sendBytes[0] = 1;
        sendBytes[1] = -26;
        sendBytes[2] = -86;
        sendBytes[3] = 1;
        f2_2.b(sendBytes).myWait(menstrualSyncManager.notifyListLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(menstrualSyncManager.notifyListLatch);
        return new Response<>(menstrualSyncManager.timeout, menstrualSyncManager.notifyAbilityList);
    }

    @Override
    public final Response queryMorningNewsContentSwitch() {
        BleSessionManager.getInstance().getClass();
        MorningNewsManager morningNewsManager = MorningNewsManager.getInstance();
        morningNewsManager.timeout = 408;
        morningNewsManager.switchConfig = new MorningNewsContentSwitch();
        f2_2.b(new byte[0]).myWait(morningNewsManager.contentLatches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(morningNewsManager.contentLatches);
        return new Response<>(morningNewsManager.timeout, morningNewsManager.switchConfig);
    }

    @Override
    public final Response queryMorningNewsEnable() {
        BleSessionManager.getInstance().getClass();
        MorningNewsManager morningNewsManager = MorningNewsManager.getInstance();
        morningNewsManager.timeout = 408;
        morningNewsManager.enabled = false;
        f2_2.b(new byte[0]).myWait(morningNewsManager.enableLatches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(morningNewsManager.enableLatches);
        return new Response<>(morningNewsManager.timeout, Boolean.valueOf(morningNewsManager.enabled));
    }

    @Override
    public final Response queryMotionRecognitionEnable() {
        BleSessionManager.getInstance().getClass();
        WorkoutDeviceManager workoutDeviceManager = WorkoutDeviceManager.getInstance();
        workoutDeviceManager.spareFlagS = false;
        workoutDeviceManager.responseCode = 408;
        f2_2.b(new byte[0]).myWait(workoutDeviceManager.spareLatchT);
        CountDownLatchUtil.getInstance().removeCountDownLatch(workoutDeviceManager.spareLatchT);
        return new Response<>(workoutDeviceManager.responseCode, Boolean.valueOf(workoutDeviceManager.spareFlagS));
    }

    @Override
    public final Response queryMusicDiskUsage() {
        BleSessionManager.getInstance().getClass();
        String localFolder = FileSyncManager.getInstance().getDriveLetter(1);
        return FileSyncManager.getInstance().getDiskUsage(localFolder);
    }

    @Override
    public final Response queryOfflineMapAuthStatus() {
        BleSessionManager.getInstance().getClass();
        OfflineMapSyncManager offlineMapSyncManager = OfflineMapSyncManager.getInstance();
        offlineMapSyncManager.responseCode = 408;
        offlineMapSyncManager.authStatus = new OfflineMapAuthStatus();
        f2_2.b(new byte[0]).myWait(offlineMapSyncManager.authWaitList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(offlineMapSyncManager.authWaitList);
        return new Response<>(offlineMapSyncManager.responseCode, offlineMapSyncManager.authStatus);
    }

    @Override
    public final Response queryOlvDeviceAuthInfo() {
        BleSessionManager.getInstance().getClass();
        OlvDeviceAuthManager olvDeviceAuthManager = OlvDeviceAuthManager.getInstance();
        olvDeviceAuthManager.authInfo = new OlvDeviceAuthInfo();
        olvDeviceAuthManager.resultCode = 408;
        f2_2.b(new byte[0]).myWait(olvDeviceAuthManager.authInfoWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(olvDeviceAuthManager.authInfoWaiters);
        return new Response<>(olvDeviceAuthManager.resultCode, olvDeviceAuthManager.authInfo);
    }

    @Override
    public final Response queryOlvDeviceAuthState() {
        BleSessionManager.getInstance().getClass();
        OlvDeviceAuthManager olvDeviceAuthManager = OlvDeviceAuthManager.getInstance();
        olvDeviceAuthManager.resultCode = 408;
        olvDeviceAuthManager.authState = new OlvDeviceAuthState();
        f2_2.b(new byte[0]).myWait(olvDeviceAuthManager.authWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(olvDeviceAuthManager.authWaiters);
        return new Response<>(olvDeviceAuthManager.resultCode, olvDeviceAuthManager.authState);
    }

    @Override
    public final Response queryOneMusicFile(FileInfoRequest fileInfoRequest) {
        BleSessionManager.getInstance().getClass();
        String localFolder = FileSyncManager.getInstance().getLocalFilePath(1);
        return FileSyncManager.getInstance().queryDirFileInfo(localFolder, fileInfoRequest);
    }

    @Override
    public final Response queryOnePlaylist(FileInfoRequest fileInfoRequest) {
        BleSessionManager.getInstance().getClass();
        String localFolder = FileSyncManager.getInstance().getLocalFilePath(2);
        return FileSyncManager.getInstance().queryDirFileInfo(localFolder, fileInfoRequest);
    }

    @Override
    public final Response queryPlaylistDiskUsage() {
        BleSessionManager.getInstance().getClass();
        String localFolder = FileSyncManager.getInstance().getDriveLetter(2);
        return FileSyncManager.getInstance().getDiskUsage(localFolder);
    }

    @Override
    public final Response queryScreenInfoConfig() {
        DeviceSettingManager deviceSettingManager;
        deviceSettingManager = androidx.constraintlayout.core.state.a_2.a();
        deviceSettingManager.resultCode = 408;
        deviceSettingManager.screenInfoConfig = new ScreenInfoConfig();
        f2_2.b(new byte[0]).myWait(deviceSettingManager.pressureWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(deviceSettingManager.pressureWaiters);
        return new Response<>(deviceSettingManager.resultCode, deviceSettingManager.screenInfoConfig);
    }

    @Override
    public final Response queryScreenOnDuration() {
        DeviceSettingManager deviceSettingManager;
        deviceSettingManager = androidx.constraintlayout.core.state.a_2.a();
        deviceSettingManager.resultCode = 408;
        f2_2.b(new byte[0]).myWait(deviceSettingManager.alarmWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(deviceSettingManager.alarmWaiters);
        return new Response<>(deviceSettingManager.resultCode, Integer.valueOf(deviceSettingManager.retryLimit));
    }

    @Override
    public final Response queryScreenOnDurationList() {
        BleSessionManager.getInstance().getClass();
        DeviceSettingManager deviceSettingManager = DeviceSettingManager.getInstance();
        deviceSettingManager.resultList = new ArrayList<>();
        deviceSettingManager.resultCode = 408;
        f2_2.b(new byte[0]).myWait(deviceSettingManager.sportWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(deviceSettingManager.sportWaiters);
        return new Response<>(deviceSettingManager.resultCode, deviceSettingManager.resultList);
    }

    @Override
    public final Response querySmsReplyEnable() {
        BleSessionManager.getInstance().getClass();
        PhoneDataSyncManager phoneDataSyncManager = PhoneDataSyncManager.getInstance();
        phoneDataSyncManager.enabled = false;
        phoneDataSyncManager.resultCode = 408;
        f2_2.b(new byte[0]).myWait(phoneDataSyncManager.statusLock);
        CountDownLatchUtil.getInstance().removeCountDownLatch(phoneDataSyncManager.statusLock);
        return new Response<>(phoneDataSyncManager.resultCode, Boolean.valueOf(phoneDataSyncManager.enabled));
    }

    @Override
    public final Response querySoundVibrationConfig() {
        DeviceSettingManager deviceSettingManager;
        deviceSettingManager = androidx.constraintlayout.core.state.a_2.a();
        deviceSettingManager.resultCode = 408;
        deviceSettingManager.soundVibrationConfig = new SoundVibrationConfig();
        f2_2.b(new byte[0]).myWait(deviceSettingManager.temperatureWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(deviceSettingManager.temperatureWaiters);
        return new Response<>(deviceSettingManager.resultCode, deviceSettingManager.soundVibrationConfig);
    }
}
