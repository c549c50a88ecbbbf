package app.ble.impl;

import android.bluetooth.BluetoothSocket;

import androidx.camera.camera2.internal.f2_2;
import androidx.camera.camera2.internal.p0_2;
import com.yc.nadalsdk.bean.PackageHeader;
import com.yc.nadalsdk.bean.RecordDetailRequest;
import com.yc.nadalsdk.bean.RecordGpsInfo;
import com.yc.nadalsdk.bean.RecordRequest;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.SciSleepData;
import com.yc.nadalsdk.bean.ScreenAutoLightSwitch;
import com.yc.nadalsdk.bean.StateFrameData;
import com.yc.nadalsdk.bean.StateFrameIndex;
import com.yc.nadalsdk.bean.StatusFrame;
import com.yc.nadalsdk.bean.StatusFrameCount;
import com.yc.nadalsdk.bean.StatusFrameCountRequest;
import com.yc.nadalsdk.bean.TimeClock;
import com.yc.nadalsdk.bean.TrackNavigationParams;
import com.yc.nadalsdk.bean.WarningEvent;
import com.yc.nadalsdk.bean.WarningEventRequest;
import com.yc.nadalsdk.bean.WorkoutAbility;
import com.yc.nadalsdk.bean.WorkoutBloodOxygen;
import com.yc.nadalsdk.bean.WorkoutLength;
import com.yc.nadalsdk.bean.WorkoutPace;
import com.yc.nadalsdk.bean.WorkoutSectionData;
import com.yc.nadalsdk.bean.WorkoutSectionDetail;
import com.yc.nadalsdk.bean.smart.DeviceResetConfig;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.watchface.bean.WatchFaceInfo;
import com.yc.nadalsdk.watchface.bean.WatchFaceParams;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import app.ble.train.HealthDataManager;
import app.ble.train.HealthDataParser;
import app.ble.train.MotionSensingGameManager;
import app.ble.train.MenstrualSyncManager;
import app.ble.train.OtaResponseParser;
import app.ble.train.PhoneDataSyncManager;
import app.ble.train.ReplyManager;
import app.ble.train.TimeClockManager;
import app.ble.train.TrackNavigationState;
import app.ble.train.TransactionResponseHandler;
import app.ble.train.WeatherManager;
import app.ble.train.WorkoutDeviceManager;
import app.ble.train.DeviceSettingManager;
import app.ble.train.FileTransferSender;
import app.transfer.SubPackageSender;
import device2.GlassesManager;
import device2.HeadsetManager;
import session.BleSessionManager;
import spp.SppConnectionHolder;

public final class BleConnectionImpl implements UteBleConnection {

    @Override
    public final PackageHeader getPackageHeader(File file) throws IOException {
        BleSessionManager.getInstance().getClass();
        OtaResponseParser parser = OtaResponseParser.getInstance();
        parser.getClass();
        parser.packetHeader = new PackageHeader();
        InputStream stream = null;
        String content = "";
        try {
            stream = new FileInputStream(file);
            InputStreamReader inputStreamReader = new InputStreamReader(stream);
            BufferedReader lineReader = new BufferedReader(inputStreamReader);
            StringBuilder builder = new StringBuilder();
            String line;
            while (true) {
                line = lineReader.readLine();
                if (line == null) {
                    break;
                }
                builder.append(line);
                if (line.contains("")) {
                    break;
                }
            }
            stream.close();
            lineReader.close();
            inputStreamReader.close();
            content = builder.toString();
        } catch (Throwable e) {
            if (stream != null) {
                stream.close();
            }
            throw e;
        }
        stream.close();
        // The version name is the 12 characters following the <ute_version> tag
        if (content.contains("<ute_version>")) {
            String versionName = content.substring(content.indexOf("<ute_version>") + 13, content.indexOf("<ute_version>") + 25);
            LogUtils.i("versionName =" + versionName);
            parser.packetHeader.setVersionName(versionName);
        }
        return parser.packetHeader;
    }

    @Override
    public final Response getRecordDetail(RecordDetailRequest request) {
        BleSessionManager.getInstance().getClass();
        return WorkoutDeviceManager.getInstance().getRecordDetail(request);
    }

    @Override
    public final RecordGpsInfo getRecordGpsInfo() {
        BleSessionManager.getInstance().getClass();
        return WorkoutDeviceManager.getInstance().recordGpsInfo;
    }

    @Override
    public final Response getRecordList(RecordRequest request) {
        BleSessionManager.getInstance().getClass();
        return WorkoutDeviceManager.getInstance().getRecord(request);
    }

    @Override
    public final Response getRecordSummary(int i) {
        BleSessionManager.getInstance().getClass();
        return WorkoutDeviceManager.getInstance().getRecordSummary(i);
    }

    @Override
    public final Response getRunwayLength() {
        BleSessionManager.getInstance().getClass();
        WorkoutDeviceManager workout = WorkoutDeviceManager.getInstance();
        workout.getClass();
        workout.workoutLength = new WorkoutLength();
        workout.responseCode = 408;
        CountDownLatchUtil util = f2_2.b(new byte[]{});
        ArrayList list = workout.runwayLengthLatch;
        util.myWait(list);
        CountDownLatchUtil.getInstance().removeCountDownLatch(list);
        return new Response(workout.responseCode, workout.workoutLength);
    }

    @Override
    public final SciSleepData getSciSleepData() {
        BleSessionManager.getInstance().getClass();
        return HealthDataParser.getInstance().sciSleepData;
    }

    @Override
    public final Response getScreenAutoLightState() {
        BleSessionManager.getInstance().getClass();
        DeviceSettingManager settings = DeviceSettingManager.getInstance();
        settings.getClass();
        settings.screenAutoLightSwitch = new ScreenAutoLightSwitch();
        settings.resultCode = 408;
        CountDownLatchUtil util = f2_2.b(new byte[]{});
        ArrayList list = settings.unitWaiters;
        util.myWait(list);
        CountDownLatchUtil.getInstance().removeCountDownLatch(list);
        return new Response(settings.resultCode, settings.screenAutoLightSwitch);
    }

    @Override
    public final Response getStateFrame(int startTime, int endTime, int frameType) {
        BleSessionManager.getInstance().getClass();
        HealthDataParser fitness = HealthDataParser.getInstance();
        fitness.getClass();
        LogUtils.e("这个startTime 和endTime用7.31传入的时间戳");
        fitness.responseCode = 408;
        fitness.stateFrameBytes = new byte[0];
        fitness.stateFrameData = new StateFrameData();
        CountDownLatchUtil util = f2_2.b(new byte[]{});
        ArrayList list = fitness.stateFrameLatch;
        util.myWait(list);
        CountDownLatchUtil.getInstance().removeCountDownLatch(list);
        return new Response(fitness.responseCode, fitness.stateFrameData);
    }

    @Override
    public final Response getStateFrameIndex(StateFrameIndex index) {
        BleSessionManager.getInstance().getClass();
        HealthDataParser fitness = HealthDataParser.getInstance();
        fitness.responseCode = 408;
        fitness.stateFrameIndex = new StateFrameIndex();
        int startTime = index.getStartTime();
        int endTime = index.getEndTime();
        CountDownLatchUtil util = f2_2.b(new byte[]{});
        ArrayList list = fitness.stateFrameIndexLatch;
        util.myWait(list);
        CountDownLatchUtil.getInstance().removeCountDownLatch(list);
        return new Response(fitness.responseCode, fitness.stateFrameIndex);
    }

    @Override
    public final Response getStatusFrame(int startTime, int endTime, int frameType) {
        BleSessionManager.getInstance().getClass();
        HealthDataParser fitness = HealthDataParser.getInstance();
        fitness.getClass();
        LogUtils.e("这个startTime 和endTime用7.12传入的时间戳");
        fitness.responseCode = 408;
        fitness.statusFrameBytes = new byte[0];
        fitness.statusFrame = new StatusFrame();
        CountDownLatchUtil util = f2_2.b(new byte[]{});
        ArrayList list = fitness.statusFrameLatch;
        util.myWait(list);
        CountDownLatchUtil.getInstance().removeCountDownLatch(list);
        return new Response(fitness.responseCode, fitness.statusFrame);
    }

    @Override
    public final Response getStatusFrameCount(StatusFrameCountRequest request) {
        BleSessionManager.getInstance().getClass();
        HealthDataParser fitness = HealthDataParser.getInstance();
        fitness.responseCode = 408;
        fitness.statusFrameCount = new StatusFrameCount();
        int startTime = request.getStartTime();
        int endTime = request.getEndTime();
        CountDownLatchUtil util = f2_2.b(new byte[]{});
        ArrayList list = fitness.statusFrameCountLatch;
        util.myWait(list);
        CountDownLatchUtil.getInstance().removeCountDownLatch(list);
        return new Response(fitness.responseCode, fitness.statusFrameCount);
    }

    @Override
    public final Response getSupportMessageType() {
        BleSessionManager.getInstance().getClass();
        ReplyManager handler = ReplyManager.getInstance();
        handler.timeout = 408;
        CountDownLatchUtil util = f2_2.b(new byte[]{});
        ArrayList list = handler.pendingVoiceTokens;
        util.myWait(list);
        CountDownLatchUtil.getInstance().removeCountDownLatch(list);
        return new Response(handler.timeout, handler.cachedList);
    }

    @Override
    public final Response getSupportTransactionCodes() {
        BleSessionManager.getInstance().getClass();
        TransactionResponseHandler handler = TransactionResponseHandler.getInstance();
        handler.timeoutMs = 408;
        handler.transactionCodes = new ArrayList<>();
        CountDownLatchUtil util = f2_2.b(new byte[]{});
        ArrayList list = handler.transactionCodeKey;
        util.myWait(list);
        CountDownLatchUtil.getInstance().removeCountDownLatch(list);
        return new Response(handler.timeoutMs, handler.transactionCodes);
    }

    @Override
    public final Response getSwimmingPoolLength() {
        BleSessionManager.getInstance().getClass();
        WorkoutDeviceManager workout = WorkoutDeviceManager.getInstance();
        workout.getClass();
        workout.workoutLength = new WorkoutLength();
        workout.responseCode = 408;
        CountDownLatchUtil util = f2_2.b(new byte[]{});
        ArrayList list = workout.swimPoolLengthLatch;
        util.myWait(list);
        CountDownLatchUtil.getInstance().removeCountDownLatch(list);
        return new Response(workout.responseCode, workout.workoutLength);
    }

    @Override
    public final Response getTemperatureUnit() {
        BleSessionManager.getInstance().getClass();
        WeatherManager weather = WeatherManager.getInstance();
        weather.resultCode = 408;
        CountDownLatchUtil util = f2_2.b(new byte[]{});
        ArrayList list = weather.pendingAtmosphere;
        util.myWait(list);
        CountDownLatchUtil.getInstance().removeCountDownLatch(list);
        return new Response(weather.resultCode, Integer.valueOf(weather.value));
    }

    @Override
    public final Response getTimeClock() {
        BleSessionManager.getInstance().getClass();
        TimeClockManager timeClock = TimeClockManager.getInstance();
        timeClock.getClass();
        timeClock.clock = new TimeClock();
        timeClock.protocolVersion = 408;
        CountDownLatchUtil util = f2_2.b(new byte[]{});
        ArrayList list = timeClock.cacheList;
        util.myWait(list);
        CountDownLatchUtil.getInstance().removeCountDownLatch(list);
        return new Response(timeClock.protocolVersion, timeClock.clock);
    }

    @Override
    public final Response getTrackNavigationParams() {
        BleSessionManager.getInstance().getClass();
        TrackNavigationState state = TrackNavigationState.getInstance();
        state.resultCode = 408;
        state.params = new TrackNavigationParams();
        state.rawData = new byte[0];
        CountDownLatchUtil util = f2_2.b(new byte[]{});
        ArrayList list = state.navigationLatch;
        util.myWait(list);
        CountDownLatchUtil.getInstance().removeCountDownLatch(list);
        return new Response(state.resultCode, state.params);
    }

    @Override
    public final Response getWarningEvent(WarningEventRequest request) {
        HealthDataManager manager = p0_2.c();
        ArrayList list = manager.warningEventWaiters;
        manager.warningEvent = new WarningEvent();
        manager.responseCode = 408;
        manager.warningFrameBuffer = new byte[0];
        int startTime = request.getStartTime();
        int endTime = request.getEndTime();
        int type = request.getType();
        byte[] bytes = new byte[14];
        bytes[0] = 1;
        bytes[1] = -31;
        bytes[2] = -86;
        bytes[3] = 1;
        bytes[4] = 9;
        bytes[5] = (byte) ((startTime >> 24) & 255);
        bytes[6] = (byte) ((startTime >> 16) & 255);
        bytes[7] = (byte) ((startTime >> 8) & 255);
        bytes[8] = (byte) (startTime & 255);
        bytes[9] = (byte) ((endTime >> 24) & 255);
        bytes[10] = (byte) ((endTime >> 16) & 255);
        bytes[11] = (byte) ((endTime >> 8) & 255);
        bytes[12] = (byte) (endTime & 255);
        if (type == 0) {
            bytes[13] = 0;
        } else {
            bytes[13] = 1;
        }
        SubPackageSender.getInstance().enqueueRaw(bytes);
        CountDownLatchUtil.getInstance().myWait(list);
        CountDownLatchUtil.getInstance().removeCountDownLatch(list);
        return new Response(manager.responseCode, manager.warningEvent);
    }

    @Override
    public final Response getWatchFaceInfo(int id) {
        BleSessionManager.getInstance().getClass();
        FileTransferSender watchFace = FileTransferSender.getInstance();
        watchFace.getClass();
        watchFace.watchFaceInfo = new WatchFaceInfo();
        watchFace.infoBytes = new byte[0];
        watchFace.resultCode = 408;
        CountDownLatchUtil util = f2_2.b(new byte[]{});
        ArrayList list = watchFace.watchFaceInfoLatch;
        util.myWait(list);
        CountDownLatchUtil.getInstance().removeCountDownLatch(list);
        return new Response(watchFace.resultCode, watchFace.watchFaceInfo);
    }

    @Override
    public final Response getWatchFaceParams() {
        BleSessionManager.getInstance().getClass();
        FileTransferSender watchFace = FileTransferSender.getInstance();
        watchFace.getClass();
        watchFace.watchFaceParams = new WatchFaceParams();
        watchFace.resultCode = 408;
        watchFace.paramsBytes = new byte[0];
        CountDownLatchUtil util = f2_2.b(new byte[]{});
        ArrayList list = watchFace.watchFaceParamsLatch;
        util.myWait(list);
        CountDownLatchUtil.getInstance().removeCountDownLatch(list);
        if (watchFace.watchFaceParams.getHeight() <= 0 || watchFace.watchFaceParams.getWidth() <= 0) {
            return new Response(408, watchFace.watchFaceParams);
        }
        return new Response(watchFace.resultCode, watchFace.watchFaceParams);
    }

    @Override
    public final Response getWorkoutAbility() {
        BleSessionManager.getInstance().getClass();
        WorkoutDeviceManager workout = WorkoutDeviceManager.getInstance();
        workout.getClass();
        workout.workoutAbility = new WorkoutAbility();
        workout.responseCode = 408;
        CountDownLatchUtil util = f2_2.b(new byte[]{});
        ArrayList list = workout.workoutAbilityLatch;
        util.myWait(list);
        CountDownLatchUtil.getInstance().removeCountDownLatch(list);
        return new Response(workout.responseCode, workout.workoutAbility);
    }

    @Override
    public final Response getWorkoutBloodOxygen(WorkoutBloodOxygen recordGps) {
        return new Response(701);
    }

    @Override
    public final Response getWorkoutPace(WorkoutPace request) {
        BleSessionManager.getInstance().getClass();
        return WorkoutDeviceManager.getInstance().getWorkoutPace(request);
    }

    @Override
    public final Response getWorkoutSectionData(WorkoutSectionData recordGps) {
        return new Response(701);
    }

    @Override
    public final Response getWorkoutSectionDetail(WorkoutSectionDetail recordGps) {
        return new Response(701);
    }

    @Override
    public final Response glassesDeviceResetOperation(DeviceResetConfig config) {
        BleSessionManager.getInstance().getClass();
        GlassesManager manager = GlassesManager.getInstance();
        manager.busy = false;
        manager.dataLimit = 408;
        CountDownLatchUtil util = androidx.camera.camera2.internal.c.e(2, new byte[]{});
        ArrayList list = manager.thumbnailList;
        util.myWait(list);
        CountDownLatchUtil.getInstance().removeCountDownLatch(list);
        return new Response(manager.dataLimit, Boolean.valueOf(manager.busy));
    }

    @Override
    public final Response headsetDeviceResetOperation(DeviceResetConfig config) {
        BleSessionManager.getInstance().getClass();
        HeadsetManager manager = HeadsetManager.getInstance();
        manager.connected = false;
        manager.dataLimit = 408;
        CountDownLatchUtil util = androidx.camera.camera2.internal.c.e(2, new byte[]{});
        ArrayList list = manager.sentPackets;
        util.myWait(list);
        CountDownLatchUtil.getInstance().removeCountDownLatch(list);
        return new Response(manager.dataLimit, Boolean.valueOf(manager.connected));
    }

    @Override
    public final void isAITrainPlan(boolean aITrain) {
        AgentDetailRequestWrapper.getInstance().aiTrainPlan = aITrain;
    }

    @Override
    public final boolean isDoingTask() {
        AgentDetailRequestWrapper wrapper = AgentDetailRequestWrapper.getInstance();
        return wrapper.upgrade || wrapper.jlUpgrade || wrapper.setWatchFace || wrapper.offlineMap || wrapper.aiTrainPlan || wrapper.fileTransfer;
    }

    @Override
    public final void isFileTransfer(boolean fileTrans) {
        AgentDetailRequestWrapper.getInstance().fileTransfer = fileTrans;
    }

    @Override
    public final void isJLUpgrade(boolean jlUpgrade) {
        AgentDetailRequestWrapper.getInstance().jlUpgrade = jlUpgrade;
    }

    @Override
    public final void isOfflineMap(boolean off) {
        AgentDetailRequestWrapper.getInstance().offlineMap = off;
    }

    @Override
    public final void isSetWatchFace(boolean watchFace) {
        AgentDetailRequestWrapper.getInstance().setWatchFace = watchFace;
    }

    @Override
    public final boolean isSppConnected() {
        BleSessionManager.getInstance().getClass();
        BluetoothSocket socket = SppConnectionHolder.getInstance().socket;
        return socket != null && socket.isConnected();
    }

    @Override
    public final void isUpgrade(boolean isUp) {
        AgentDetailRequestWrapper.getInstance().upgrade = isUp;
    }

    @Override
    public final Response motionSensingGameEnable(boolean enable) {
        BleSessionManager.getInstance().getClass();
        MotionSensingGameManager game = MotionSensingGameManager.getInstance();
        ArrayList list = game.motionLock;
        game.resultCode = 408;
        byte[] bytes = new byte[6];
        bytes[0] = 1;
        bytes[1] = -18;
        bytes[2] = -85;
        bytes[3] = 1;
        bytes[4] = 1;
        if (enable) {
            bytes[5] = 1;
        } else {
            bytes[5] = 0;
        }
        SubPackageSender.getInstance().enqueueRaw(bytes);
        CountDownLatchUtil.getInstance().myWait(list);
        CountDownLatchUtil.getInstance().removeCountDownLatch(list);
        return new Response(game.resultCode, Boolean.valueOf(enable));
    }

    @Override
    public final Response notifyAnswerCall() {
        BleSessionManager.getInstance().getClass();
        return PhoneDataSyncManager.getInstance().sendCallSetting(4);
    }

    @Override
    public final void notifyBluetoothOff() {
        UteListenerManager.getInstance().notifyBluetoothOff();
    }

    @Override
    public final Response notifyDeviceExitSleep() {
        BleSessionManager.getInstance().getClass();
        HealthDataParser fitness = HealthDataParser.getInstance();
        fitness.responseCode = 408;
        CountDownLatchUtil util = f2_2.b(new byte[]{});
        ArrayList list = fitness.exitSleepLatch;
        util.myWait(list);
        CountDownLatchUtil.getInstance().removeCountDownLatch(list);
        return new Response(fitness.responseCode);
    }

    @Override
    public final Response notifyDeviceUpdateMenstrualDataBle(int state) {
        BleSessionManager.getInstance().getClass();
        MenstrualSyncManager menstrual = MenstrualSyncManager.getInstance();
        menstrual.timeout = 408;
        CountDownLatchUtil util = f2_2.b(new byte[]{});
        ArrayList list = menstrual.notifyCycleLatch;
        util.myWait(list);
        CountDownLatchUtil.getInstance().removeCountDownLatch(list);
        return new Response(menstrual.timeout);
    }

    @Override
    public final Response notifyHangup() {
        BleSessionManager.getInstance().getClass();
        return PhoneDataSyncManager.getInstance().sendCallSetting(3);
    }

    @Override
    public final Response notifyIncomingCall(String number, String name) {
        BleSessionManager.getInstance().getClass();
        return PhoneDataSyncManager.getInstance().sendCallData(1, number, name);
    }

    @Override
    public final Response notifyMediaSyncCompleted() {
        BleSessionManager.getInstance().getClass();
        GlassesManager manager = GlassesManager.getInstance();
        manager.busy = false;
        manager.dataLimit = 408;
        CountDownLatchUtil util = androidx.camera.camera2.internal.c.e(2, new byte[]{});
        ArrayList list = manager.syncList;
        util.myWait(list);
        CountDownLatchUtil.getInstance().removeCountDownLatch(list);
        return new Response(manager.dataLimit, Boolean.valueOf(manager.busy));
    }

    @Override
    public final Response notifyMissedCall(String number, String name) {
        BleSessionManager.getInstance().getClass();
        return PhoneDataSyncManager.getInstance().sendCallData(5, number, name);
    }

}
