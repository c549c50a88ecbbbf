package app.ble.impl;

import androidx.camera.camera2.internal.f2_2;
import androidx.camera.camera2.internal.p0_2;
import com.yc.nadalsdk.bean.ActivateWarrantyTimeConfig;
import com.yc.nadalsdk.bean.AutoBloodSugar;
import com.yc.nadalsdk.bean.AutoBloodSugarInterval;
import com.yc.nadalsdk.bean.AutoBp;
import com.yc.nadalsdk.bean.AutoBpIntervalInfo;
import com.yc.nadalsdk.bean.AutoMood;
import com.yc.nadalsdk.bean.AutoMoodIntervalInfo;
import com.yc.nadalsdk.bean.AutoStress;
import com.yc.nadalsdk.bean.BloodOxygenRemind;
import com.yc.nadalsdk.bean.BloodPressureUnit;
import com.yc.nadalsdk.bean.BloodSugarUnit;
import com.yc.nadalsdk.bean.ContinuousBloodOxygen;
import com.yc.nadalsdk.bean.ContinuousHeartRate;
import com.yc.nadalsdk.bean.DeviceBt3StateInfo;
import com.yc.nadalsdk.bean.OfflineMapDirectoryName;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.UpgradeConfig;
import com.yc.nadalsdk.bean.VersionConfig;
import com.yc.nadalsdk.bean.aiplan.AITrainPlanBean;
import com.yc.nadalsdk.bean.aiplan.AITrainPlanReminderTime;
import com.yc.nadalsdk.bean.recorder.RequestAudioRecordFileInfo;
import com.yc.nadalsdk.bean.recorder.ResultAudioRecordFileInfo;
import com.yc.nadalsdk.ble.open.DeviceModeJX;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.nadalsdk.listener.ContactsQueryListener;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.GBUtils;
import java.util.ArrayList;

import dial.elements.DialHelpers;
import recorder.RecorderProtocolParser;
import session.BleSessionManager;
import app.ble.train.AIAgentMemoSyncSession;
import app.ble.train.AiTrainSender;
import app.ble.train.AiWatchState;
import app.ble.train.DeviceSettingManager;
import app.ble.train.DeviceStateHandler;
import app.ble.train.FileSyncManager;
import app.ble.train.HealthDataManager;
import app.ble.train.HealthDataParser;
import app.ble.train.OfflineMapSyncManager;
import app.ble.train.OtaResponseParser;
import app.ble.train.PhoneDataSyncManager;
import app.ble.train.ReplyManager;
import app.transfer.SubPackageSender;

public final class BleConnectionImpl implements UteBleConnection {

    @Override
    public final Response notifyNewVersion(VersionConfig config) {
        BleSessionManager.getInstance().getClass();
        OtaResponseParser parser = OtaResponseParser.getInstance();
        parser.resultCode = 0x198;
        String versionAscii = GBUtils.getInstance().stringToASCII(config.getVersionNumber());
        String versionPart = String.format("", DialHelpers.lengthDivided(2, versionAscii));
        String mfilesize = String.format("", config.getSize());
        String mupdatetime = String.format("", config.getCheckTime());
        String mdetctime = String.format("", config.getDetected() ? 1 : 0);

        String mhwx = "" + versionPart + versionAscii + "" + mfilesize + "" + mupdatetime + "" + mdetctime;
        parser.pendingData = GBUtils.getInstance().hexStringToBytes(mhwx);
        LogUtils.i("" + parser.pendingData.length);
        SubPackageSender.getInstance().enqueueSplitPlain(456, 43780, parser.pendingData);

        CountDownLatchUtil.getInstance().myWait(parser.notifyWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(parser.notifyWaiters);
        return new Response(parser.resultCode);
    }

    @Override
    public final Response notifyOutgoingCall(String str, String str2) {
        BleSessionManager.getInstance().getClass();
        return PhoneDataSyncManager.getInstance().sendCallData(2, str, str2);
    }

    @Override
    public final Response oneClickMeasurement() {
        HealthDataManager manager = p0_2.c();
        manager.responseCode = 0x198;
        f2_2.b(new byte[]{}).myWait(manager.dataSyncWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manager.dataSyncWaiters);
        return new Response(manager.responseCode);
    }

    @Override
    public final Response openDeviceBt3(boolean isChecked) {
        BleSessionManager.getInstance().getClass();
        DeviceStateHandler handler = DeviceStateHandler.getInstance();
        ArrayList list = handler.fallbackKey;
        handler.timeoutMs = 0x198;
        byte[] sendData = new byte[]{0x01, (byte) 0xEB, (byte) 0xAB,    2, 0x01, 0x00};
        if (isChecked) {
            sendData[5] = 1;
        } else {
            sendData[5] = 0;
        }
        SubPackageSender.getInstance().enqueueRaw(sendData);

        CountDownLatchUtil.getInstance().myWait(list);
        CountDownLatchUtil.getInstance().removeCountDownLatch(list);
        return new Response(handler.timeoutMs);
    }

    @Override
    public final Response openNoteDeviceWifi() {
        BleSessionManager.getInstance().getClass();
        RecorderProtocolParser.getInstance().getClass();
        SubPackageSender.getInstance().enqueueRaw(new byte[]{});
        return new Response<>(100000);
    }

    @Override
    public final Response prepareUpgrade(UpgradeConfig config) {
        BleSessionManager.getInstance().getClass();
        OtaResponseParser parser = OtaResponseParser.getInstance();
        parser.resultCode = 0x198;
        String versionAscii = GBUtils.getInstance().stringToASCII(config.getVersion());
        String streamhexcmd = "" + String.format("", DialHelpers.lengthDivided(2, versionAscii)) + versionAscii;

        SubPackageSender.getInstance().enqueueHex(streamhexcmd);

        CountDownLatchUtil.getInstance().myWait(parser.setWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(parser.setWaiters);
        return new Response(parser.resultCode);
    }

    @Override
    public final Response queryAICourseTemplateParamInfo() {
        BleSessionManager.getInstance().getClass();
        AiTrainSender sender = AiTrainSender.getInstance();
        sender.sequenceLimit = 0x198;
        sender.paramInfoList2 = new ArrayList<>();
        sender.paramData2 = new byte[0];

        f2_2.b(new byte[]{}).myWait(sender.pendingFrames);
        CountDownLatchUtil.getInstance().removeCountDownLatch(sender.pendingFrames);
        return new Response(sender.sequenceLimit, sender.paramInfoList2);
    }

    @Override
    public final Response queryAIProvider() {
        BleSessionManager.getInstance().getClass();
        AIAgentMemoSyncSession session = AIAgentMemoSyncSession.getInstance();
        ArrayList list = session.providerWaiters;
        session.providerCode = 0;
        if (!DeviceModeJX.isHasFunction_3(32)) {
            LogUtils.d("");
            return new Response(100000, session.providerCode);
        }
        LogUtils.d("");
        session.resultCode = 0x198;

        SubPackageSender.getInstance().enqueueRaw(new byte[]{});

        CountDownLatchUtil.getInstance().myWait(list);
        CountDownLatchUtil.getInstance().removeCountDownLatch(list);
        return new Response(session.resultCode, session.providerCode);
    }

    @Override
    public final Response queryAITrainPlanContent(int programType, int contentBookId) {
        BleSessionManager.getInstance().getClass();
        AiTrainSender sender = AiTrainSender.getInstance();
        sender.sequenceLimit = 0x198;
        sender.trainPlan = new AITrainPlanBean();
        sender.contentData = null;

        byte[] cmd = new byte[]{0x01, (byte) 0xF6, (byte) 0xAA, 0x03, 0x02, (byte) programType, (byte) contentBookId};

        f2_2.b(cmd).myWait(sender.contentLatchKey);
        CountDownLatchUtil.getInstance().removeCountDownLatch(sender.contentLatchKey);
        return new Response(sender.sequenceLimit, sender.trainPlan);
    }

    @Override
    public final Response queryAITrainPlanParamInfo() {
        BleSessionManager.getInstance().getClass();
        AiTrainSender sender = AiTrainSender.getInstance();
        sender.sequenceLimit = 0x198;
        sender.paramInfoList = new ArrayList<>();
        sender.paramData = new byte[0];

        f2_2.b(new byte[]{}).myWait(sender.paramInfoLatchKey);
        CountDownLatchUtil.getInstance().removeCountDownLatch(sender.paramInfoLatchKey);
        return new Response(sender.sequenceLimit, sender.paramInfoList);
    }

    @Override
    public final Response queryAITrainPlanReminderTime() {
        BleSessionManager.getInstance().getClass();
        AiTrainSender sender = AiTrainSender.getInstance();
        sender.sequenceLimit = 0x198;
        sender.reminderSettings = new AITrainPlanReminderTime();

        f2_2.b(new byte[]{}).myWait(sender.reminderLatchKey);
        CountDownLatchUtil.getInstance().removeCountDownLatch(sender.reminderLatchKey);
        return new Response(sender.sequenceLimit, sender.reminderSettings);
    }

    @Override
    public final Response queryAITrainPlanVersion() {
        BleSessionManager.getInstance().getClass();
        AiTrainSender sender = AiTrainSender.getInstance();
        sender.sequenceLimit = 0x198;
        sender.commandType = 1;

        f2_2.b(new byte[]{}).myWait(sender.commandTypeLatchKey);
        CountDownLatchUtil.getInstance().removeCountDownLatch(sender.commandTypeLatchKey);
        return new Response(sender.sequenceLimit, sender.commandType);
    }

    @Override
    public final Response queryAIWatchEnable() {
        BleSessionManager.getInstance().getClass();
        AiWatchState state = AiWatchState.getInstance();
        state.resultCode = 0x198;
        state.watchEnabled = false;

        f2_2.b(new byte[]{}).myWait(state.watchEnableWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(state.watchEnableWaiters);
        return new Response(state.resultCode, state.watchEnabled);
    }

    @Override
    public final Response queryAllExistMapDirectoryNames() {
        BleSessionManager.getInstance().getClass();
        OfflineMapSyncManager manager = OfflineMapSyncManager.getInstance();
        manager.resultCode = 0x198;
        manager.directoryName = new OfflineMapDirectoryName();
        manager.directoryData = new byte[0];
        manager.rawPacket = new byte[0];

        f2_2.b(new byte[]{}).myWait(manager.directoryWaitList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manager.directoryWaitList);
        return new Response(manager.resultCode, manager.directoryName);
    }

    @Override
    public final Response queryAllMusicFile() {
        BleSessionManager.getInstance().getClass();
        FileSyncManager.getInstance().getClass();
        String dir = FileSyncManager.getLocalFilePath(1);
        return FileSyncManager.getInstance().listDirectory(dir);
    }

    @Override
    public final Response queryAllPlaylist() {
        BleSessionManager.getInstance().getClass();
        FileSyncManager.getInstance().getClass();
        String dir = FileSyncManager.getLocalFilePath(2);
        return FileSyncManager.getInstance().listDirectory(dir);
    }


    @Override
    public final Response queryAudioRecordFileLists(RequestAudioRecordFileInfo request) {
        BleSessionManager.getInstance().getClass();
        RecorderProtocolParser parser = RecorderProtocolParser.getInstance();
        parser.replyStatus = 0x198;
        parser.resultAudioRecordFiles = new ResultAudioRecordFileInfo();

        byte[] data = new byte[12];

        byte[] uidByte = new byte[4];
        uidByte[3] = (byte) ((request.getUid() >> 24) & 0xFF);
        uidByte[2] = (byte) ((request.getUid() >> 16) & 0xFF);
        uidByte[1] = (byte) ((request.getUid() >> 8) & 0xFF);
        uidByte[0] = (byte) (request.getUid() & 0xFF);

        byte[] startTime = new byte[4];
        startTime[3] = (byte) ((request.getStart_session() >> 24) & 0xFF);
        startTime[2] = (byte) ((request.getStart_session() >> 16) & 0xFF);
        startTime[1] = (byte) ((request.getStart_session() >> 8) & 0xFF);
        startTime[0] = (byte) (request.getStart_session() & 0xFF);

        data[0] = 0x01;
        data[1] = 0x1A;
        data[2] = 0x00;
        data[3] = uidByte[0];
        data[4] = uidByte[1];
        data[5] = uidByte[2];
        data[6] = uidByte[3];
        data[7] = startTime[0];
        data[8] = startTime[1];
        data[9] = startTime[2];
        data[10] = startTime[3];
        data[11] = (byte) request.getOnly_one();

        f2_2.b(data).myWait(parser.fileListWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(parser.fileListWaiters);
        return new Response(parser.replyStatus, parser.resultAudioRecordFiles);
    }

    @Override
    public final Response queryAutoBpEnable() {
        HealthDataManager manager = p0_2.c();
        manager.responseCode = 0x198;
        manager.autoBp = new AutoBp();
        byte[] cmdData = new byte[]{};
        f2_2.b(cmdData).myWait(manager.autoBpWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manager.autoBpWaiters);
        return new Response(manager.responseCode, manager.autoBp);
    }

    @Override
    public final Response queryAutoBpInterval() {
        BleSessionManager.getInstance().getClass();
        HealthDataManager manager = HealthDataManager.getInstance();
        manager.getClass();
        manager.autoBpInterval = new AutoBpIntervalInfo();
        manager.responseCode = 0x198;

        f2_2.b(new byte[]{}).myWait(manager.bpIntervalWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manager.bpIntervalWaiters);
        return new Response(manager.responseCode, manager.autoBpInterval);
    }

    @Override
    public final Response queryAutoMoodEnable() {
        HealthDataManager manager = p0_2.c();
        manager.responseCode = 0x198;
        manager.autoMood = new AutoMood();

        f2_2.b(new byte[]{}).myWait(manager.autoMoodWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manager.autoMoodWaiters);
        return new Response(manager.responseCode, manager.autoMood);
    }

    @Override
    public final Response queryAutoMoodInterval() {
        BleSessionManager.getInstance().getClass();
        HealthDataManager manager = HealthDataManager.getInstance();
        manager.getClass();
        manager.autoMoodInterval = new AutoMoodIntervalInfo();
        manager.responseCode = 0x198;

        f2_2.b(new byte[]{}).myWait(manager.heartRateIntervalWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manager.heartRateIntervalWaiters);
        return new Response(manager.responseCode, manager.autoMoodInterval);
    }

    @Override
    public final Response queryAutoOxygenInterval() {
        HealthDataManager manager = p0_2.c();
        manager.responseCode = 0x198;

        f2_2.b(new byte[]{}).myWait(manager.sportCountWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manager.sportCountWaiters);
        return new Response(manager.responseCode, manager.temperatureThreshold);
    }

    @Override
    public final Response queryAutoStress() {
        HealthDataManager manager = p0_2.c();
        manager.responseCode = 0x198;
        manager.autoStress = new AutoStress();

        byte[] cmdData = new byte[]{};
        f2_2.b(cmdData).myWait(manager.autoStressWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manager.autoStressWaiters);
        return new Response(manager.responseCode, manager.autoStress);
    }

    @Override
    public final Response queryAutoStressInterval() {
        HealthDataManager manager = p0_2.c();
        manager.responseCode = 0x198;

        f2_2.b(new byte[]{}).myWait(manager.dailyStressWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manager.dailyStressWaiters);
        return new Response(manager.responseCode, manager.heartRateThreshold);
    }

    @Override
    public final Response queryBloodOxygenLowestRemind() {
        BleSessionManager.getInstance().getClass();
        HealthDataParser parser = HealthDataParser.getInstance();
        parser.resultCode = 0x198;
        parser.bloodOxygenRemind = new BloodOxygenRemind();

        f2_2.b(new byte[]{}).myWait(parser.bloodOxygenRemindWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(parser.bloodOxygenRemindWaiters);
        return new Response(parser.resultCode, parser.bloodOxygenRemind);
    }

    @Override
    public final Response queryBloodPressureUnit() {
        HealthDataManager manager = p0_2.c();
        manager.responseCode = 0x198;
        manager.bloodPressureUnit = new BloodPressureUnit();

        byte[] cmdData = new byte[]{};
        f2_2.b(cmdData).myWait(manager.bloodPressureUnitWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manager.bloodPressureUnitWaiters);
        return new Response(manager.responseCode, manager.bloodPressureUnit);
    }

    @Override
    public final Response queryBloodSugarAutoTestEnable() {
        HealthDataManager manager = p0_2.c();
        manager.responseCode = 0x198;
        manager.autoBloodSugar = new AutoBloodSugar();

        byte[] cmdData = new byte[]{};
        f2_2.b(cmdData).myWait(manager.autoBloodSugarWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manager.autoBloodSugarWaiters);
        return new Response(manager.responseCode, manager.autoBloodSugar);
    }

    @Override
    public final Response queryBloodSugarTimedTestInterval() {
        HealthDataManager manager = p0_2.c();
        manager.responseCode = 0x198;
        manager.bloodSugarInterval = new AutoBloodSugarInterval();

        byte[] cmdData = new byte[]{};
        f2_2.b(cmdData).myWait(manager.bloodSugarIntervalWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manager.bloodSugarIntervalWaiters);
        return new Response(manager.responseCode, manager.bloodSugarInterval);
    }

    @Override
    public final Response queryBloodSugarUnit() {
        DeviceSettingManager setManager = androidx.constraintlayout.core.state.a_2.a();
        setManager.resultCode = 0x198;
        setManager.bloodSugarUnit = new BloodSugarUnit();

        byte[] cmdData = new byte[]{};
        f2_2.b(cmdData).myWait(setManager.bloodSugarUnitWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(setManager.bloodSugarUnitWaiters);
        return new Response(setManager.resultCode, setManager.bloodSugarUnit);
    }

    @Override
    public final Response queryCallRemindEnable() {
        BleSessionManager.getInstance().getClass();
        ReplyManager manager = ReplyManager.getInstance();
        manager.resultCode = 0x198;
        manager.callRemindEnabled = false;

        f2_2.b(new byte[]{}).myWait(manager.callRemindWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manager.callRemindWaiters);
        return new Response(manager.resultCode, manager.callRemindEnabled);
    }

    @Override
    public final Response queryChatGptEnable() {
        BleSessionManager.getInstance().getClass();
        AIAgentMemoSyncSession session = AIAgentMemoSyncSession.getInstance();
        session.resultCode = 0x198;
        session.chatGptEnabled = false;

        f2_2.b(new byte[]{}).myWait(session.chatGptWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(session.chatGptWaiters);
        return new Response(session.resultCode, session.chatGptEnabled);
    }

    @Override
    public final Response queryChatGptLengthOfReply() {
        BleSessionManager.getInstance().getClass();
        AIAgentMemoSyncSession session = AIAgentMemoSyncSession.getInstance();
        session.resultCode = 0x198;
        session.replyLength = 0x7F;

        f2_2.b(new byte[]{}).myWait(session.replyLengthWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(session.replyLengthWaiters);
        return new Response(session.resultCode, session.replyLength);
    }

    @Override
    public final Response queryContinuousBloodOxygen() {
        HealthDataManager manager = p0_2.c();
        manager.responseCode = 0x198;
        manager.continuousBloodOxygen = new ContinuousBloodOxygen();

        byte[] cmdData = new byte[]{};
        f2_2.b(cmdData).myWait(manager.continuousBloodOxygenWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manager.continuousBloodOxygenWaiters);
        return new Response(manager.responseCode, manager.continuousBloodOxygen);
    }

    @Override
    public final Response queryContinuousHeartRate() {
        HealthDataManager manager = p0_2.c();
        manager.responseCode = 0x198;
        manager.continuousHeartRate = new ContinuousHeartRate();

        byte[] cmdData = new byte[]{};
        f2_2.b(cmdData).myWait(manager.continuousHeartRateWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manager.continuousHeartRateWaiters);
        return new Response(manager.responseCode, manager.continuousHeartRate);
    }

    @Override
    public final Response queryDeviceActivateWarrantyTime() {
        DeviceSettingManager setManager = androidx.constraintlayout.core.state.a_2.a();
        setManager.resultCode = 0x198;
        setManager.warrantyTimeConfig = new ActivateWarrantyTimeConfig();

        byte[] cmdData = new byte[]{};
        f2_2.b(cmdData).myWait(setManager.warrantyTimeWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(setManager.warrantyTimeWaiters);
        return new Response(setManager.resultCode, setManager.warrantyTimeConfig);
    }

    @Override
    public final Response queryDeviceBt3State() {
        BleSessionManager.getInstance().getClass();
        DeviceStateHandler handler = DeviceStateHandler.getInstance();
        handler.getClass();
        handler.bt3StateInfo = new DeviceBt3StateInfo();
        handler.timeoutMs = 0x198;

        byte[] cmdData = new byte[]{};
        f2_2.b(cmdData).myWait(handler.bt3StateKey);
        CountDownLatchUtil.getInstance().removeCountDownLatch(handler.bt3StateKey);
        return new Response(handler.timeoutMs, handler.bt3StateInfo);
    }

    @Override
    public final Response queryDeviceContactsInfo(ContactsQueryListener listener) {
        BleSessionManager.getInstance().getClass();
        PhoneDataSyncManager manager = PhoneDataSyncManager.getInstance();
        manager.contactsQueryListener = listener;
        manager.contactQueryCrc = 0;
        manager.resultCode = 0x198;

        byte[] cmdData = new byte[]{};
        f2_2.b(cmdData).myWait(manager.contactQueryLock);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manager.contactQueryLock);
        if (manager.resultCode != 100000) {
            ContactsQueryListener currentListener = manager.contactsQueryListener;
            if (currentListener != null) {
                currentListener.onFail(1);
            }
        }
        return new Response(manager.resultCode);
    }

    @Override
    public final Response queryDeviceCurrentLanguage() {
        DeviceSettingManager setManager = androidx.constraintlayout.core.state.a_2.a();
        setManager.resultCode = 0x198;
        setManager.currentLanguage = 2;

        byte[] cmdData = new byte[]{};
        f2_2.b(cmdData).myWait(setManager.languageWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(setManager.languageWaiters);
        return new Response(setManager.resultCode, setManager.currentLanguage);
    }
}
