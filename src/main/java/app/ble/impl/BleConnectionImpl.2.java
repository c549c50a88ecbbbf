package app.ble.impl;

import dial.elements.DialHelpers;
import android.text.TextUtils;

import androidx.camera.camera2.internal.f2_2;
import app.ble.train.AlarmSettingManager;
import app.ble.train.DeviceSettingManager;
import app.ble.train.DeviceStandaloneLogManager;
import app.ble.train.DeviceState;
import app.ble.train.FileSyncManager;
import app.ble.train.FileTransferSender;
import app.ble.train.HealthDataManager;
import app.ble.train.HealthDataParser;
import app.ble.train.OfflineMapSyncManager;
import app.ble.train.ReplyManager;
import app.ble.train.TrackNavigationState;
import app.ble.train.TransactionResponseHandler;
import app.ble.train.WeatherManager;
import app.ble.train.WorkoutDeviceManager;
import app.ble.train.BetaLogReceiver;
import app.transfer.SubPackageSender;
import device2.GlassesManager;
import device2.HeadsetManager;
import session.BleSessionManager;
import recorder.RecorderProtocolParser;
import com.yc.nadalsdk.bean.ActivityRemind;
import com.yc.nadalsdk.bean.BatteryInfo;
import com.yc.nadalsdk.bean.DefaultConfiguration;
import com.yc.nadalsdk.bean.DeviceInfo;
import com.yc.nadalsdk.bean.DeviceInfoRequest;
import com.yc.nadalsdk.bean.DeviceOperator;
import com.yc.nadalsdk.bean.EphemerisParams;
import com.yc.nadalsdk.bean.FindWearState;
import com.yc.nadalsdk.bean.FutureImpl;
import com.yc.nadalsdk.bean.MotionFrameIndexRequest;
import com.yc.nadalsdk.bean.MotionSummary;
import com.yc.nadalsdk.bean.OfflineMapFileDeleteStatus;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.SciSleepFileRequest;
import com.yc.nadalsdk.bean.StressFileRequest;
import com.yc.nadalsdk.bean.file.FileInfoRequest;
import com.yc.nadalsdk.bean.recorder.DeviceStorageInfo;
import com.yc.nadalsdk.bean.recorder.NoteDeviceSsnInfo;
import com.yc.nadalsdk.bean.recorder.RequestDeleteMarkedFileInfo;
import com.yc.nadalsdk.bean.recorder.ResultDeleteMarkedFileInfo;
import com.yc.nadalsdk.bean.smart.DeleteGlassesFilesByName;
import com.yc.nadalsdk.bean.smart.DeleteGlassesFilesByType;
import com.yc.nadalsdk.bean.smart.GlassesInfo;
import com.yc.nadalsdk.bean.smart.GlassesStateInfo;
import com.yc.nadalsdk.bean.smart.HeadsetInfo;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.watchface.bean.ImageWatchFace;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;

public final class BleConnectionImpl implements UteBleConnection {
    
    @Override
    public final Response deleteGlassesFilesByName(DeleteGlassesFilesByName files) {
        String sendData;
        BleSessionManager.getInstance().getClass();
        GlassesManager instance = GlassesManager.getInstance();
        
        ArrayList fileList = instance.fileList;
        
        instance.count = 0;
        instance.dataLimit = 408;
        
        String filesName = files.getFilesName();
        
        if (!TextUtils.isEmpty(filesName)) {
            sendData = GBUtils.getInstance().stringToASCII(filesName);
            if (sendData.length() > 468) {
                sendData = sendData.substring(0, 468);
            }
        }
        
        else {
            sendData = "";
        }
        
        byte[] stringASCIIToHex = GBUtils.getInstance().hexStringToBytes(String.format("", DialHelpers.lengthDivided(2, sendData)).concat(sendData));
        
        byte[] copyTwoArrays = ByteDataUtil.getInstance().copyTwoArrays(new byte[] {}, stringASCIIToHex);
        
        SubPackageSender.getInstance().enqueueSingle(2, copyTwoArrays);
        
        CountDownLatchUtil.getInstance().myWait(fileList);
        
        CountDownLatchUtil.getInstance().removeCountDownLatch(fileList);
        
        return new Response(instance.dataLimit, instance.count);
    }
    
    @Override 
    public final Response deleteGlassesFilesByType(DeleteGlassesFilesByType type) {
        BleSessionManager.getInstance().getClass();
        GlassesManager instance = GlassesManager.getInstance();
        
        instance.busy = false;
        instance.dataLimit = 408;
        
        Object[] objArr = new Object[1];
        
        StringBuilder sb = androidx.activity.result.c.e("");
        sb.append(String.format("", type.getTotalPictures()));
        sb.append("");
        sb.append(String.format("", type.getTotalRecordAudio()));
        sb.append("");
        sb.append(String.format("", new Object[] {type.getTotalRecordVideo()}));
        
        StringBuilder sb2 = new StringBuilder();
        objArr[0] = sb.length() / 2;
        
        /* Length prefix, then the payload */
        sb2.append(String.format("", objArr));
        
        sb2.append(sb);
        
        byte[] hexToBytes = GBUtils.getInstance().hexStringToBytes(sb2.toString());
        
        SubPackageSender.getInstance().enqueueSingle(2, hexToBytes);
        
        CountDownLatchUtil.getInstance().myWait(instance.statusList);
        
        CountDownLatchUtil.getInstance().removeCountDownLatch(instance.statusList);
        
        return new Response(instance.dataLimit, instance.busy);
    }
    
    @Override 
    public final Response deleteMarkedFile(RequestDeleteMarkedFileInfo requestDeleteMarkedFileInfo) {
        BleSessionManager.getInstance().getClass();
        
        RecorderProtocolParser instance2 = RecorderProtocolParser.getInstance();
        
        ArrayList list = instance2.deleteMarkedWaiters;
        if (!RecorderProtocolParser.isNumeric(requestDeleteMarkedFileInfo.getSessionId())) {
            return new Response(410);
        }
        
        instance2.replyStatus = 408;
        instance2.resultDeleteMarkedFile = new ResultDeleteMarkedFileInfo();
        
        byte[] bArr = new byte[9];
        
        bArr[0] = 1;
        bArr[1] = 41;
        bArr[2] = 0;
        
        long parseLong = Long.parseLong(requestDeleteMarkedFileInfo.getSessionId());
        
        /* Session id, little-endian, in bytes 3..6 */
        bArr[6] = (byte) ((parseLong >> 24) & 255);
        bArr[5] = (byte) ((parseLong >> 16) & 255);
        bArr[4] = (byte) ((parseLong >> 8) & 255);
        bArr[3] = (byte) (parseLong & 255);
        SubPackageSender.getInstance().enqueueRaw(bArr);
        CountDownLatchUtil.getInstance().myWait(list);
        CountDownLatchUtil.getInstance().removeCountDownLatch(list);
        
        return new Response(instance2.replyStatus, instance2.resultDeleteMarkedFile); 
    }
    
    @Override 
    public final Response deleteMessage(int messageType) {
        BleSessionManager.getInstance().getClass();
        
        ReplyManager instance = ReplyManager.getInstance();
        
        instance.timeout = 408;
        
        byte[] emptyArr = new byte[]{};
        
        CountDownLatchUtil counter = f2_2.b(emptyArr);
        
        ArrayList list = instance.pendingDataTokens;
        
        counter.myWait(list);
        
        CountDownLatchUtil.getInstance().removeCountDownLatch(list);
        
        return new Response(instance.timeout);
    }
    
    @Override 
    public final Response deleteOfflineMapFile(String filePath) {
        
        BleSessionManager.getInstance().getClass();
        OfflineMapSyncManager instance = OfflineMapSyncManager.getInstance();
        
        instance.responseCode = 408;
        instance.deleteStatus = new OfflineMapFileDeleteStatus();
        
        byte[] bytes = GBUtils.getInstance().strToUtf8Byte(filePath);
        
        byte[] emptyBytes = {};
        
        byte[] bytesAmove = ByteDataUtil.getInstance().copyTwoArrays(emptyBytes, bytes);
        
        CountDownLatchUtil counter = f2_2.b(bytesAmove);
      
        ArrayList setStatusWaiters = instance.setStatusWaitList;
        
        counter.myWait(setStatusWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(setStatusWaiters);
        
        return new Response(instance.responseCode, instance.deleteStatus);
    }
    
    @Override 
    public final Response deleteOneMusicFile(FileInfoRequest request) {
        BleSessionManager.getInstance().getClass();
        FileSyncManager instance = FileSyncManager.getInstance();
        instance.getClass();
        
        int musicFilePath = 1;
        
        String localFilePath = FileSyncManager.getLocalFilePath(musicFilePath);
        
        FileSyncManager instance2 = FileSyncManager.getInstance();
        instance2.getClass();
        
        return instance2.checkFileExists(localFilePath + File.separator + request.getFileName());
    }
    
    @Override 
    public final Response deleteOnePlaylist(FileInfoRequest request) {
        BleSessionManager.getInstance().getClass();
        FileSyncManager instance = FileSyncManager.getInstance();
        instance.getClass();
        
        int i = 2;
        String localFilePath = FileSyncManager.getLocalFilePath(i);
        
        FileSyncManager instance2 = FileSyncManager.getInstance();
        instance2.getClass();
        return instance2.checkFileExists(localFilePath + File.separator + request.getFileName());
    }
    
    @Override 
    public final Response deleteTransactionData(int type, List list) {
        BleSessionManager.getInstance().getClass();
        
        TransactionResponseHandler instance = TransactionResponseHandler.getInstance();
        ArrayList appKey = instance.appKey;
        instance.timeoutMs = 408;
        
        StringBuilder stringBuilder = new StringBuilder();
        Iterator it = list.iterator();
        
        while (it.hasNext()) {
            stringBuilder.append(String.format("", (Long) it.next()));
        }
        
        StringBuilder stringBuilder2 = new StringBuilder("");
        stringBuilder2.append(String.format("", type));
        
        stringBuilder2.append(String.format("", stringBuilder.length() / 2));
        stringBuilder2.append(stringBuilder);
        
        byte[] hexToBytes = GBUtils.getInstance().hexStringToBytes(stringBuilder2.toString());
        
        SubPackageSender.getInstance().enqueueRaw(hexToBytes);
        
        CountDownLatchUtil.getInstance().myWait(appKey);
        
        CountDownLatchUtil.getInstance().removeCountDownLatch(appKey);
        
        return new Response(instance.timeoutMs);
    }
    
    @Override 
    public final Future downloadImageWatchFace(File picFilePath, String str2, int retryCount, FileService.Callback callback) {
        BleSessionManager.getInstance().getClass();
        FileTransferSender instance = FileTransferSender.getInstance();
        
        instance.callback = callback;
        instance.file = picFilePath;
        instance.data = new byte[0];
        instance.responseCode = 408;
        
        CountDownLatchUtil counter = f2_2.b(new byte[]{});
        ArrayList listWaiters = instance.listWaiters;
        
        counter.myWait(listWaiters);
        
        CountDownLatchUtil.getInstance().removeCountDownLatch(listWaiters);
        
        FutureImpl futureImpl = new FutureImpl();
        
        futureImpl.setDone(true);
        
        return futureImpl;
    }
    
    @Override 
    public final Future downloadRecordGpsFile(int recordId, FileService.MultiCallback multiCallback) {
        BleSessionManager.getInstance().getClass();
        
        return WorkoutDeviceManager.getInstance().startGpsDownload(recordId, multiCallback);
    }
    
    @Override 
    public final Future downloadRuntimeBetaLogFile(FileService.MultiCallback multiCallback) {
        BleSessionManager.getInstance().getClass();
        
        BetaLogReceiver instance = BetaLogReceiver.getInstance();
        
        instance.callback = multiCallback;
        instance.logFile = null;
        instance.currentFile = new byte[0];
        
        FutureImpl result = new FutureImpl();
        
        CountDownLatchUtil counter = f2_2.b(new byte[] {});
        ArrayList list = instance.waitLatches;
        
        counter.myWait(list);
        CountDownLatchUtil.getInstance().removeCountDownLatch(list);
        
        result.setDone(true);
        
        /* Report failure when no log file was received */
        FileService.MultiCallback callback = instance.callback;
        if (callback != null && instance.logFile == null) {
            callback.onFail(701, new Throwable(""));
        }
        
        return result;
    }
    
    @Override 
    public final Future downloadSciSleepFile(SciSleepFileRequest sciSleepFileRequest, FileService.MultiCallback multiCallback) {
        BleSessionManager.getInstance().getClass();
        
        return HealthDataParser.getInstance().requestSleepFile(sciSleepFileRequest, multiCallback);
    }
    
    @Override 
    public final Future downloadStressDataFile(File file, StressFileRequest request, FileService.Callback callback) {
        BleSessionManager.getInstance().getClass();
        
        return HealthDataManager.getInstance().requestStressFile(file, request, callback);
    }
    @Override 
    public final Response getActivityRemind() {
        BleSessionManager.getInstance().getClass();
        
        HealthDataParser  activity= HealthDataParser.getInstance();
        
        activity.responseCode = 408;
        activity.activityRemind = new ActivityRemind();
        
        CountDownLatchUtil remind = f2_2.b(new byte[]{});
        ArrayList activityRemindLatch = activity.activityRemindLatch;
        
        remind.myWait(activityRemindLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(activityRemindLatch);
        
        return new Response(activity.responseCode, activity.activityRemind);
    }
    
    @Override 
    public final Response getAlarmList() {
        BleSessionManager.getInstance().getClass();
        AlarmSettingManager instance = AlarmSettingManager.getInstance();
        
        instance.getClass();
        instance.alarms = new ArrayList();
        instance.timeout = 408;
        instance.alarmBuffer = new byte[0];
        
        CountDownLatchUtil alarmLatchHelper = f2_2.b(new byte[]{});
        
        ArrayList setAlarmLatches = instance.setAlarmLatches;
        
        alarmLatchHelper.myWait(setAlarmLatches);
        
        CountDownLatchUtil.getInstance().removeCountDownLatch(setAlarmLatches);
        
        return new Response(instance.timeout, instance.alarms);
    }
    
    @Override 
    public final Response getBatteryInfo() {
        BleSessionManager.getInstance().getClass();
        
        DeviceState instance = DeviceState.getInstance();
        instance.getClass();
        
        instance.batteryInfo = new BatteryInfo();
        
        instance.resultCode = 408;
        
        CountDownLatchUtil battery = f2_2.b(new byte[]{});
        ArrayList readQueue = instance.readQueue;
        
        battery.myWait(readQueue);

        CountDownLatchUtil.getInstance().removeCountDownLatch(readQueue);
        
        return new Response(instance.resultCode, instance.batteryInfo);
    }
    
    @Override 
    public final Response getDefaultConfiguration() {
        BleSessionManager.getInstance().getClass();
        
        DeviceSettingManager deviceConfig = DeviceSettingManager.getInstance();
        
        deviceConfig.getClass();
        deviceConfig.defaultConfiguration = new DefaultConfiguration();
        
        deviceConfig.resultCode = 408;
        deviceConfig.buffer = new byte[0];
        
        CountDownLatchUtil defaultConfigRetriever = f2_2.b(new byte[]{});
        ArrayList languageWaiters = deviceConfig.languageWaiters;
        
        defaultConfigRetriever.myWait(languageWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(languageWaiters);
        
        return new Response(deviceConfig.resultCode, deviceConfig.defaultConfiguration);
    }
    
    @Override 
    public final Response getDeviceInfo(DeviceInfoRequest deviceInfoRequest) {
        BleSessionManager.getInstance().getClass();
        
        DeviceState deviceState = DeviceState.getInstance();

        deviceState.getClass();

        deviceState.deviceInfo = new DeviceInfo();
        
        deviceState.resultCode = 408;
        deviceState.dataBuffer = new byte[0];
        
        CountDownLatchUtil manager = f2_2.b(new byte[]{});
        ArrayList packetList = deviceState.ackQueue;
        manager.myWait(packetList);
        
        CountDownLatchUtil.getInstance().removeCountDownLatch(packetList);
        
        return new Response(deviceState.resultCode, deviceState.deviceInfo);
    }
    
    @Override 
    public final Response getDeviceOperatorState() {
        BleSessionManager.getInstance().getClass();
        
        WorkoutDeviceManager instance2 = WorkoutDeviceManager.getInstance();
        
        instance2.getClass();
        instance2.deviceOperator = new DeviceOperator();
        
        instance2.deviceOperatorBuffer = new byte[0];
        
        instance2.responseCode = 408;
        
        CountDownLatchUtil operator = f2_2.b(new byte[]{});
        
        ArrayList deviceOperatorStateLatch = instance2.deviceOperatorStateLatch;
        
        operator.myWait(deviceOperatorStateLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(deviceOperatorStateLatch);
        
        return new Response(instance2.responseCode, instance2.deviceOperator);
    }
    
    @Override 
    public final Response getDeviceStandaloneLogInfo() {
        BleSessionManager.getInstance().getClass();
        
        DeviceStandaloneLogManager instance = DeviceStandaloneLogManager.getInstance();
        
        instance.resultCode = 408;
        instance.logBuffer = new byte[0];
        instance.logs = new ArrayList();
        
        CountDownLatchUtil logManager = f2_2.b(new byte[]{});
        ArrayList logWaiters = instance.logWaiters;
        
        logManager.myWait(logWaiters, 15);

        CountDownLatchUtil.getInstance().removeCountDownLatch(logWaiters);
        
        return new Response(instance.resultCode, instance.logs);
    }
    
    @Override 
    public final Response getDeviceStorageInfo() {
        BleSessionManager.getInstance().getClass();
        
        RecorderProtocolParser instance = RecorderProtocolParser.getInstance();
        
        instance.replyStatus = 408;
        
        instance.deviceStorageInfo = new DeviceStorageInfo();
        CountDownLatchUtil storage = f2_2.b(new byte[]{});
        
        ArrayList deviceStorageWaiters = instance.deviceStorageWaiters;
        storage.myWait(deviceStorageWaiters);
        
        CountDownLatchUtil.getInstance().removeCountDownLatch(deviceStorageWaiters);
        return new Response(instance.replyStatus, instance.deviceStorageInfo);
}
    
    @Override 
    public final Response getEphemerisParams() {
        BleSessionManager.getInstance().getClass();
        TrackNavigationState instance = TrackNavigationState.getInstance();
        instance.responseCode = 408;
        
        instance.ephemerisParams = new EphemerisParams();
        instance.ephemerisData = new byte[0];
        CountDownLatchUtil eph = f2_2.b(new byte[]{});
        
        ArrayList waitList = instance.waitList;
        eph.myWait(waitList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(waitList);
        return new Response(instance.responseCode, instance.ephemerisParams);
    }
    
    @Override 
    public final Response getFindWearState() {
        DeviceSettingManager instance = androidx.constraintlayout.core.state.a_2.a();
        instance.resultCode = 408;
        
        instance.findWearState = new FindWearState();
        
        CountDownLatchUtil latch = f2_2.b(new byte[]{});
        ArrayList upgradeWaiters = instance.liftWaiters;
        latch.myWait(upgradeWaiters);
        
        CountDownLatchUtil.getInstance().removeCountDownLatch(upgradeWaiters);
        
        return new Response(instance.resultCode, instance.findWearState);
    }
    
    @Override 
    public final Response getFutureWeatherSupport() {
        BleSessionManager.getInstance().getClass();
        
        WeatherManager instance = WeatherManager.getInstance();
        
        instance.getClass();
        instance.supportList = new ArrayList();
        
        instance.resultCode = 408;
        
        CountDownLatchUtil weatherSupport = f2_2.b(new byte[]{});
        ArrayList weatherPendingList = instance.pendingSupportList;
        weatherSupport.myWait(weatherPendingList);
        
        CountDownLatchUtil.getInstance().removeCountDownLatch(weatherPendingList);
        
        return new Response(instance.resultCode, instance.supportList);
    }
    
    @Override 
    public final Response getGlassesInfo() {
        BleSessionManager.getInstance().getClass();
        
        GlassesManager instance = GlassesManager.getInstance();
        instance.getClass();
        instance.glassesInfo = new GlassesInfo();
        
        instance.dataLimit = 408;
        
        instance.data = new byte[0];
        
        CountDownLatchUtil latch = androidx.camera.camera2.internal.c.e(2, new byte[] {});
        
        ArrayList photoList = instance.photoList;
        latch.myWait(photoList);
        
        CountDownLatchUtil.getInstance().removeCountDownLatch(photoList);
        
        return new Response(instance.dataLimit, instance.glassesInfo);
    }
    
    @Override
    public final Response getGlassesStateInfo() {
        BleSessionManager.getInstance().getClass();
        
        GlassesManager instance = GlassesManager.getInstance();
        
        instance.getClass();
        instance.glassesState = new GlassesStateInfo();
        
        instance.dataLimit = 408;
        
        instance.data = new byte[0];
        
        CountDownLatchUtil state = androidx.camera.camera2.internal.c.e(2, new byte[] {});
        
        ArrayList videoList = instance.videoList;
        state.myWait(videoList);
        
        CountDownLatchUtil.getInstance().removeCountDownLatch(videoList);
        
        return new Response(instance.dataLimit, instance.glassesState);
    }
    
    @Override public final Response getHeadsetInfo() {
        BleSessionManager.getInstance().getClass();
        
        HeadsetManager instance = HeadsetManager.getInstance();
        
        instance.getClass();
        instance.headsetInfo = new HeadsetInfo();
        
        instance.dataLimit = 408;
        
        instance.data = new byte[0];
        
        CountDownLatchUtil info = androidx.camera.camera2.internal.c.e(2, new byte[] {});
        
        ArrayList callbacks = instance.connectionCallbacks;
        info.myWait(callbacks);
        
        CountDownLatchUtil.getInstance().removeCountDownLatch(callbacks);
        
        return new Response(instance.dataLimit, instance.headsetInfo);
    }
    
    @Override public final Response getImageWatchFace() {
        BleSessionManager.getInstance().getClass();
        
        FileTransferSender instance = FileTransferSender.getInstance();
        instance.getClass();
        
        instance.imageWatchFace = new ImageWatchFace();
        
        instance.responseCode = 408;
        
        instance.buffer = new byte[0];
        
        CountDownLatchUtil watchface = f2_2.b(new byte[] {});
        
        ArrayList imageWaiters = instance.imageWaiters;
        watchface.myWait(imageWaiters);
        
        CountDownLatchUtil.getInstance().removeCountDownLatch(imageWaiters);
        
        return new Response(instance.responseCode, instance.imageWatchFace);
    }
    
    @Override public final Response getLengthUnits() {
        DeviceSettingManager lengthSetter =  androidx.constraintlayout.core.state.a_2.a();
        lengthSetter.resultCode = 408;
        
        CountDownLatchUtil length = f2_2.b(new byte[] {});
        ArrayList upgradeWaiters = lengthSetter.upgradeWaiters;
        
        length.myWait(upgradeWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(upgradeWaiters);
        
        return new Response(lengthSetter.resultCode, lengthSetter.lengthUnit);
    }
    
    @Override public final Response getMessageConvention() {
        BleSessionManager.getInstance().getClass();
    
        ReplyManager instance = ReplyManager.getInstance();
        instance.getClass();
        
        instance.conventions = new ArrayList();
        
        instance.timeout = 408;
    
        instance.messageConventionData = new byte[0];
        
        CountDownLatchUtil conventions = f2_2.b(new byte[] {});
    
        ArrayList conventionsToken = instance.conventionsToken;
        conventions.myWait(conventionsToken);
        CountDownLatchUtil.getInstance().removeCountDownLatch(conventionsToken);
        
        return new Response(instance.timeout, instance.conventions);
        
    }
    
    @Override public final Response getMotionFrame(int frameCount, int totalFrameCount, int segmentIndex) {
            BleSessionManager.getInstance().getClass();
        
            HealthDataParser instance = HealthDataParser.getInstance();
            return instance.requestMotionFrame(frameCount, totalFrameCount, segmentIndex);
        }
    
    @Override public final Response getMotionFrameIndex(MotionFrameIndexRequest request) {
        BleSessionManager.getInstance().getClass();
        HealthDataParser instance = HealthDataParser.getInstance();
        
        return instance.requestMotionFrameIndex(request);
    }
    
    @Override public final Response getMotionSummaryData() {
         BleSessionManager.getInstance().getClass();
    
        HealthDataParser summary = HealthDataParser.getInstance();
        
        summary.responseCode =  408;
        summary.contactBytes = new byte[0];
        summary.motionSummary = new MotionSummary();
        
        CountDownLatchUtil motion = f2_2.b(new byte[] {});
        ArrayList steps = summary.motionSummaryLatch;
    
        motion.myWait(steps);
        
        CountDownLatchUtil.getInstance().removeCountDownLatch(steps);
        
        return new Response(summary.responseCode, summary.motionSummary);
    }
    
    @Override
    public final Response getNoteDeviceSsnInfo() {
        BleSessionManager.getInstance().getClass();
        
        RecorderProtocolParser instance = RecorderProtocolParser.getInstance();
        
        instance.replyStatus = 408;
        
        instance.noteDeviceSsn = new NoteDeviceSsnInfo();
        
        CountDownLatchUtil ssn = f2_2.b(new byte[] {});
        ArrayList noteSsnWaiters = instance.noteSsnWaiters;
        ssn.myWait(noteSsnWaiters);
        
        CountDownLatchUtil.getInstance().removeCountDownLatch(noteSsnWaiters);
        
        return new Response(instance.replyStatus, instance.noteDeviceSsn);
    }
}
