package app.ble.impl;

import dial.elements.DialHelpers;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.widget.n0_2;
import androidx.camera.camera2.internal.f2_2;
import androidx.camera.camera2.internal.p0_2;

import com.google.gson.Gson;
import com.yc.nadalsdk.bean.AutoStressConfig;
import com.yc.nadalsdk.bean.ControlDeviceHealthConfig;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.TimeClock;
import com.yc.nadalsdk.bean.aiplan.AITrainDeleteBean;
import com.yc.nadalsdk.bean.recorder.AudioRecordInfo;
import com.yc.nadalsdk.bean.recorder.AudioRecordStopInfo;
import com.yc.nadalsdk.bean.recorder.RequestDeleteAudioRecordFileInfo;
import com.yc.nadalsdk.bean.recorder.RequestHandshakeInfo;
import com.yc.nadalsdk.bean.recorder.ResultDeleteAudioRecordFileInfo;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.ByteUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.watchface.bean.ApplyWatchFace;
import com.yc.nadalsdk.watchface.open.WatchFaceUtil;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import manager.AccountManager;
import app.ble.train.AiTrainSender;
import app.ble.train.DeviceStandaloneLogManager;
import manager.ElectronicCardManager;
import manager.EphemerisManager;
import app.ble.train.HealthDataManager;
import manager.LanguageManagerImpl;
import manager.MusicManager;
import app.ble.train.OfflineMapSyncManager;
import app.ble.train.PolylineCodec;
import manager.UpgradeManager;
import manager.WatchFaceManager;
import app.transfer.SubPackageSender;
import device2.GlassesManager;
import device2.SmartVoiceManager;
import recorder.RecorderProtocolParser;
import session.BleSessionManager;
import spp.SppConnectionHolder;

public final class BleConnectionImpl implements UteBleConnection {
    public static BleConnectionImpl instance;

    /**
     * 判断手表是否支持被查询的参数
     *
     * @param serviceFlag 特性位
     * @return 结果位
     */
    @Override
    public final int querySupportService(int serviceFlag) {
        return PolylineCodec.getInstance().checkServiceFlag(serviceFlag, true);
    }
    @Override
    public final Response querySupportService(List<Integer> serviceFlag) {
        ArrayList<Integer> allFuctionList = PolylineCodec.getInstance().getServiceIds();
        ArrayList<Integer> inputFlags = new ArrayList<>();
        for (int i = 0; i < serviceFlag.size(); i++) {
            int flag = serviceFlag.get(i);
            for (int j = 0; j < allFuctionList.size(); j++) {
                if (flag == allFuctionList.get(j)) {
                    // service positions are 1-based
                    inputFlags.add(j + 1);
                    break;
                }
            }
        }
        ArrayList<Integer> list = new ArrayList<>();
        for (int i = 0; i < inputFlags.size(); i++) {
            list.add(PolylineCodec.checkServiceFlag(inputFlags.get(i), false));
        }
        LogUtils.d("resultList =" + new Gson().toJson(list));
        return new Response<List<Integer>>(100000, list);
    }
    @Override
    public final Response setOfflineMapAuthCode(String accountId) {
        return setOfflineMapAuthCode(GBUtils.getInstance().strToUtf8Byte(accountId));
    }
    @Override
    public final Response setOfflineMapAuthCode(byte[] params) {
        BleSessionManager.getInstance();
        return OfflineMapSyncManager.getInstance().sendCommand(params);
    }

    @Override
    public final Response setRestHeartRateMeasureType(int type, int value) {
        HealthDataManager healthManager = p0_2.c();
        healthManager.responseCode = 408;
        CountDownLatchUtil util = f2_2.b(new byte[]{});
        ArrayList waitingThreads = healthManager.restHeartRateValueWaiters;
        util.myWait(waitingThreads);
        CountDownLatchUtil.getInstance().removeCountDownLatch(waitingThreads);
        return new Response<Integer>(healthManager.responseCode);
    }
    @Override
    public final Response setRestHeartRateMeasureType(int state) {
        HealthDataManager healthManager = p0_2.c();
        healthManager.responseCode = 408;
        CountDownLatchUtil util = f2_2.b(new byte[]{});
        ArrayList waitingThreads = healthManager.restHeartRateTypeWaiters;
        util.myWait(waitingThreads);
        CountDownLatchUtil.getInstance().removeCountDownLatch(waitingThreads);
        return new Response<Integer>(healthManager.responseCode);
    }

    /**
     * 设置语言
     */
    @Override
    public final Response setLanguage(int first, int second) {
        LanguageManagerImpl languageManager = androidx.constraintlayout.core.state.a_2.a();
        languageManager.responseCode = 408;
        byte[] data = {-85, 6, 1, (byte) first, -85, 7, 1, (byte) second};
        LogUtils.i("mAllSendData.length() =8");
        SubPackageSender.getInstance().enqueueSplitPlain(421, 43947, data);
        ArrayList waitingThreads = languageManager.languageWaiters;
        CountDownLatchUtil.getInstance().myWait(waitingThreads);
        CountDownLatchUtil.getInstance().removeCountDownLatch(waitingThreads);
        return new Response<Integer>(languageManager.responseCode);
    }
    @Override
    public final Response setLanguage(int language) {
        LanguageManagerImpl languageManager = androidx.constraintlayout.core.state.a_2.a();
        languageManager.responseCode = 408;
        CountDownLatchUtil util = f2_2.b(new byte[]{});
        ArrayList waitingThreads = languageManager.languageWaiters;
        util.myWait(waitingThreads);
        CountDownLatchUtil.getInstance().removeCountDownLatch(waitingThreads);
        return new Response<Integer>(languageManager.responseCode);
    }

    @Override
    public final Response setAutoStress(boolean enable) {
        BleSessionManager.getInstance();
            //不带自动检测间隔
            HealthDataManager manager = HealthDataManager.getInstance();
            return manager.setStressMonitorEnabled(enable);
    }
    @Override
    public final Response setAutoStress(AutoStressConfig autoStressConfig) {
            HealthDataManager healthManager = p0_2.c();
            ArrayList waitingThreads = healthManager.firmwareWaiters;
            //不带自动检测间隔
            if (autoStressConfig.getInterval() <= 0) {
                return healthManager.setStressMonitorEnabled(autoStressConfig.getEnable());
            } else {
                healthManager.responseCode = 408;
                //带自动检测间隔
                String paramsStr = "" + "" + String
                        .format("", autoStressConfig.getEnable() ? 1 : 0) + "" + String.format("", autoStressConfig.getInterval());
                byte[] byteData = GBUtils.getInstance().hexStringToBytes(paramsStr);
                SubPackageSender.getInstance().enqueueSplitPlain(481, 43947, byteData);
                CountDownLatchUtil.getInstance().myWait(waitingThreads);
                CountDownLatchUtil.getInstance().removeCountDownLatch(waitingThreads);
                return new Response<Integer>(healthManager.responseCode);
            }
    }

    public static synchronized BleConnectionImpl getInstance(Context context) {
        if (instance == null) {
            if (context == null) {
                LogUtils.i("The provided context must not be null!");
                return instance;
            }
            instance = new BleConnectionImpl();
        }
        return instance;
    }

    @Override
    public final Response activateElectronicCard(TimeClock clock) {
        BleSessionManager.getInstance();
        ElectronicCardManager cardManager = ElectronicCardManager.getInstance();
        ArrayList waitingThreads = cardManager.activateWaiters;
        cardManager.responseCode = 408;
        int timeSeconds = clock.getTimeSeconds();
        int timeZone = clock.getTimeZone();
        int minuteOffset = clock.getMinuteOffset();
        byte secondsByte3 = (byte) (timeSeconds >> 24 & 0xff);
        byte secondsByte2 = (byte) (timeSeconds >> 16 & 0xff);
        byte secondsByte1 = (byte) (timeSeconds >> 8 & 0xff);
        byte secondsByte0 = (byte) (timeSeconds & 0xff);
        // eastern zones are sent with 128 added, western ones as their absolute value
        if (timeZone >= 0) {
            timeZone += 128;
        } else {
            timeZone = Math.abs(timeZone);
        }
        byte[] data = {1, -94, -85, 1, 6, secondsByte3, secondsByte2, secondsByte1, secondsByte0,
                (byte) (timeZone & 0xff), (byte) (Math.abs(minuteOffset * 100 / 60) & 0xff)};
        SubPackageSender.getInstance().sendData(data);
        CountDownLatchUtil.getInstance().myWait(waitingThreads);
        CountDownLatchUtil.getInstance().removeCountDownLatch(waitingThreads);
        return new Response<Integer>(cardManager.responseCode);
    }

    @Override
    public final Response appContinueAudioRecord(String sessionId) {
        BleSessionManager.getInstance();
        RecorderProtocolParser recorder = RecorderProtocolParser.getInstance();
        ArrayList waitingThreads = recorder.continueWaiters;
        if (!RecorderProtocolParser.isValidSessionId(sessionId)) {
            return new Response<>(410);
        }
        recorder.responseCode = 408;
        recorder.audioRecordInfo = new AudioRecordInfo();
        long sessionValue = Long.parseLong(sessionId);
        byte[] data = {};
        SubPackageSender.getInstance().sendData(data);
        CountDownLatchUtil.getInstance().myWait(waitingThreads);
        CountDownLatchUtil.getInstance().removeCountDownLatch(waitingThreads);
        return new Response<>(recorder.responseCode, recorder.audioRecordInfo);
    }

    @Override
    public final Response appHandshakeCmd(RequestHandshakeInfo info) {
        BleSessionManager.getInstance();
        RecorderProtocolParser recorder = RecorderProtocolParser.getInstance();
        ArrayList waitingThreads = recorder.handshakeWaiters;
        recorder.responseCode = 408;
        byte[] data = new byte[22];
        data[0] = 1;
        data[1] = 1;
        data[2] = 0;
        data[3] = 2;
        data[4] = (byte) info.getVersion();
        data[5] = (byte) info.getApp_verify();
        String token = info.getToken();
        // the token fills at most 16 bytes starting at offset 6
        if (!TextUtils.isEmpty(token)) {
            byte[] tokenBytes = token.getBytes();
            System.arraycopy(tokenBytes, 0, data, 6, Math.min(tokenBytes.length, 16));
        }
        SubPackageSender.getInstance().sendData(data);
        CountDownLatchUtil.getInstance().myWait(waitingThreads);
        CountDownLatchUtil.getInstance().removeCountDownLatch(waitingThreads);
        return new Response<>(recorder.responseCode, recorder.handshakeResult);
    }

    @Override
    public final Response appManualEphemerisFlag(boolean enable) {
        BleSessionManager.getInstance();
        EphemerisManager ephemerisManager = EphemerisManager.getInstance();
        ArrayList waitingThreads = ephemerisManager.manualFlagWaiters;
        ephemerisManager.responseCode = 408;
        byte[] data = new byte[6];
        data[0] = 1;
        data[1] = -23;
        data[2] = -85;
        data[3] = 6;
        data[4] = 1;
        if (enable) {
            data[5] = 1;
        } else {
            data[5] = 0;
        }
        SubPackageSender.getInstance().sendData(data);
        CountDownLatchUtil.getInstance().myWait(waitingThreads);
        CountDownLatchUtil.getInstance().removeCountDownLatch(waitingThreads);
        return new Response<Integer>(ephemerisManager.responseCode);
    }

    @Override
    public final Response appPauseAudioRecord(String sessionId) {
        BleSessionManager.getInstance();
        RecorderProtocolParser recorder = RecorderProtocolParser.getInstance();
        ArrayList waitingThreads = recorder.pauseWaiters;
        if (!RecorderProtocolParser.isValidSessionId(sessionId)) {
            return new Response<>(410);
        }
        recorder.responseCode = 408;
        recorder.audioRecordInfo = new AudioRecordInfo();
        byte[] data = new byte[7];
        data[0] = 1;
        data[1] = 21;
        data[2] = 0;
        // session id is written little-endian into bytes 3..6
        long sessionValue = Long.parseLong(sessionId);
        data[6] = (byte) (int) (sessionValue >> 24 & 0xffL);
        data[5] = (byte) (int) (sessionValue >> 16 & 0xffL);
        data[4] = (byte) (int) (sessionValue >> 8 & 0xffL);
        data[3] = (byte) (int) (sessionValue & 0xffL);
        SubPackageSender.getInstance().sendData(data);
        CountDownLatchUtil.getInstance().myWait(waitingThreads);
        CountDownLatchUtil.getInstance().removeCountDownLatch(waitingThreads);
        return new Response<>(recorder.responseCode, recorder.audioRecordInfo);
    }

    @Override
    public final Response appStartAudioRecord() {
        BleSessionManager.getInstance();
        RecorderProtocolParser recorder = RecorderProtocolParser.getInstance();
        recorder.responseCode = 408;
        recorder.audioRecordInfo = new AudioRecordInfo();
        CountDownLatchUtil util = f2_2.b(new byte[]{});
        ArrayList waitingThreads = recorder.startWaiters;
        util.myWait(waitingThreads);
        CountDownLatchUtil.getInstance().removeCountDownLatch(waitingThreads);
        return new Response<>(recorder.responseCode, recorder.audioRecordInfo);
    }

    @Override
    public final Response appStopAudioRecord() {
        BleSessionManager.getInstance();
        RecorderProtocolParser recorder = RecorderProtocolParser.getInstance();
        recorder.responseCode = 408;
        recorder.audioRecordStopInfo = new AudioRecordStopInfo();
        CountDownLatchUtil util = f2_2.b(new byte[]{});
        ArrayList waitingThreads = recorder.stopWaiters;
        util.myWait(waitingThreads);
        CountDownLatchUtil.getInstance().removeCountDownLatch(waitingThreads);
        return new Response<>(recorder.responseCode, recorder.audioRecordStopInfo);
    }

    @Override
    public final Response appUnBindRecordDeviceCmd(int type) {
        BleSessionManager.getInstance();
        RecorderProtocolParser.getInstance();
        byte[] data = {1, 5, 0, (byte) type};
        SubPackageSender.getInstance().sendData(data);
        return new Response<Integer>(100000);
    }

    @Override
    public final Response applyWatchFace(ApplyWatchFace face) {
        BleSessionManager.getInstance();
        WatchFaceManager watchFaceManager = WatchFaceManager.getInstance();
        ArrayList waitingThreads = watchFaceManager.applyWaiters;
        watchFaceManager.applyResult = new ApplyWatchFace();
        watchFaceManager.responseCode = 408;
        String id = face.getId();
        String version = face.getVersion();
        String versionName = TextUtils.isEmpty(version) ? "1.0.0" : version;
        int operate = face.getOperate();
        String payload = ByteUtil.watchFaceIdToByteStr(id)
                + GBUtils.getInstance().stringToASCII(versionName)
                + String.format("", operate);
        // the payload is preceded by its length
        String command = "" + String.format("", DialHelpers.byteLength(2, payload)) + payload;
        SubPackageSender.getInstance().sendHexData(command);
        CountDownLatchUtil.getInstance().myWait(waitingThreads);
        CountDownLatchUtil.getInstance().removeCountDownLatch(waitingThreads);
        return new Response<>(watchFaceManager.responseCode, watchFaceManager.applyResult);
    }

    @Override
    public final byte[] calAllFilesInFolderCrc32(File file) {
        BleSessionManager.getInstance();
        OfflineMapSyncManager.getInstance();
        String rootDir = file.getAbsolutePath() + "/";
        LogUtils.e("rootDir = " + rootDir);
        byte[] allFileData = new byte[0];
        for (File child : OfflineMapSyncManager.listAllFiles(file)) {
            // relative path with backslash separators
            String fileName = child.getAbsolutePath().replace(rootDir, "").replace("/", "\\");
            LogUtils.e("fileName = " + fileName);
            byte[] nameData = GBUtils.getInstance().strToUtf8Byte(fileName);
            LogUtils.e("nameData.length = " + nameData.length);
            byte[] fileData = new byte[0];
            try {
                fileData = WatchFaceUtil.getInstance().readBinToByte(child);
                LogUtils.e("fileData.length = " + fileData.length);
            } catch (IOException e) {
                // an unreadable file contributes only its name
            }
            byte[] entryData = ByteDataUtil.getInstance().copyTwoArrays(nameData, fileData);
            allFileData = ByteDataUtil.getInstance().copyTwoArrays(allFileData, entryData);
        }
        LogUtils.e("allFileData.length = " + allFileData.length);
        long calculateCrc32 = WatchFaceUtil.getInstance().calculateCrc32(allFileData);
        byte[] result = {};
        LogUtils.e("" + GBUtils.getInstance().bytes2HexString(result));
        return result;
    }

    @Override
    public final Response calibrateGyroscope(int type) {
        BleSessionManager.getInstance();
        GlassesManager glassesManager = GlassesManager.getInstance();
        glassesManager.calibrateResult = false;
        glassesManager.responseCode = 408;
        CountDownLatchUtil util = androidx.camera.camera2.internal.c.e(2, new byte[]{});
        ArrayList waitingThreads = glassesManager.calibrateWaiters;
        util.myWait(waitingThreads);
        CountDownLatchUtil.getInstance().removeCountDownLatch(waitingThreads);
        return new Response<>(glassesManager.responseCode, Boolean.valueOf(glassesManager.calibrateResult));
    }

    @Override
    public final Response cancelUpgrade() {
        BleSessionManager.getInstance();
        UpgradeManager upgradeManager = UpgradeManager.getInstance();
        upgradeManager.responseCode = 408;
        CountDownLatchUtil util = f2_2.b(new byte[]{});
        ArrayList waitingThreads = upgradeManager.cancelWaiters;
        util.myWait(waitingThreads);
        CountDownLatchUtil.getInstance().removeCountDownLatch(waitingThreads);
        return new Response<Integer>(upgradeManager.responseCode);
    }

    @Override
    public final Response clearAccountID() {
        BleSessionManager.getInstance();
        AccountManager accountManager = AccountManager.getInstance();
        accountManager.responseCode = 408;
        CountDownLatchUtil util = f2_2.b(new byte[]{});
        ArrayList waitingThreads = accountManager.clearWaiters;
        util.myWait(waitingThreads);
        CountDownLatchUtil.getInstance().removeCountDownLatch(waitingThreads);
        return new Response<Integer>(accountManager.responseCode);
    }

    @Override
    public final void closeBluetoothSocket() {
        BleSessionManager.getInstance();
        SppConnectionHolder holder = SppConnectionHolder.getInstance();
        LogUtils.d("\u5173\u95ed closeBluetoothSocket");
        BluetoothSocket socket = holder.socket;
        if (socket != null) {
            try {
                socket.close();
                holder.socket = null;
            } catch (Throwable e) {
                LogUtils.e("\u5173\u95ed closeBluetoothSocket \u5931\u8d25: " + e.getMessage());
            }
            UteListenerManager.getInstance().onSppConnectStateChange(0);
        }
    }

    @Override
    public final void connectBluetoothSocket(BluetoothDevice device) {
        BleSessionManager.getInstance();
        SppConnectionHolder holder = SppConnectionHolder.getInstance();
        UUID sppUuid = SppConnectionHolder.SPP_UUID;
        BluetoothSocket current = holder.socket;
        if (current != null && current.isConnected()) {
            LogUtils.d("Already connected .");
            return;
        }
        BluetoothSocket socket;
        try {
            LogUtils.d("\u5f00\u59cb\u8fde\u63a5socket\uff0c\u7ebf\u7a0bID = " + Thread.currentThread().getId());
            UteListenerManager.getInstance().onSppConnectStateChange(1);
            socket = device.createRfcommSocketToServiceRecord(sppUuid);
        } catch (IOException e) {
            // fall back to the hidden channel-based factory
            try {
                socket = (BluetoothSocket) device.getClass().getMethod("createRfcommSocket", int.class)
                        .invoke(device, 1);
            } catch (Throwable fallbackError) {
                LogUtils.d("Connect failed: Socket's create() method failed e = " + e);
                UteListenerManager.getInstance().onSppConnectStateChange(3);
                return;
            }
        }
        holder.socket = socket;
        SppConnectionHolder.executor.execute(new n0_2(holder, 2));
    }

    @Override
    public final Response controlBleReportVoice(int state) {
        BleSessionManager.getInstance();
        SmartVoiceManager voiceManager = SmartVoiceManager.getInstance();
        voiceManager.responseCode = 408;
        voiceManager.voiceReportResult = false;
        CountDownLatchUtil util = androidx.camera.camera2.internal.c.e(2, new byte[]{});
        ArrayList waitingThreads = voiceManager.voiceReportWaiters;
        util.myWait(waitingThreads);
        CountDownLatchUtil.getInstance().removeCountDownLatch(waitingThreads);
        return new Response<>(voiceManager.responseCode, Boolean.valueOf(voiceManager.voiceReportResult));
    }

    @Override
    public final Response controlDeviceHealthTesting(ControlDeviceHealthConfig config) {
        HealthDataManager healthManager = p0_2.c();
        healthManager.responseCode = 408;
        CountDownLatchUtil util = f2_2.b(new byte[]{1, -31, -85, 19, 3, (byte) (config.getTestType() >> 8 & 0xff),
                (byte) (config.getTestType() & 0xff), (byte) (config.getTestState() & 0xff)});
        ArrayList waitingThreads = healthManager.healthTestingWaiters;
        util.myWait(waitingThreads);
        CountDownLatchUtil.getInstance().removeCountDownLatch(waitingThreads);
        return new Response<Integer>(healthManager.responseCode);
    }

    @Override
    public final Response deleteAITrainPlan(AITrainDeleteBean bean) {
        BleSessionManager.getInstance();
        AiTrainSender trainSender = AiTrainSender.getInstance();
        trainSender.responseCode = 408;
        CountDownLatchUtil util = f2_2.b(new byte[]{1, -10, -85, 4, 2, (byte) bean.getType(), (byte) bean.getIndex()});
        ArrayList waitingThreads = trainSender.deleteWaiters;
        util.myWait(waitingThreads);
        CountDownLatchUtil.getInstance().removeCountDownLatch(waitingThreads);
        return new Response<Integer>(trainSender.responseCode);
    }

    @Override
    public final Response deleteAllMusicFile() {
        BleSessionManager.getInstance();
        MusicManager.getInstance();
        String command = MusicManager.buildDeleteCommand(1);
        return MusicManager.getInstance().sendDeleteCommand(command);
    }

    @Override
    public final Response deleteAllPlaylist() {
        BleSessionManager.getInstance();
        MusicManager.getInstance();
        String command = MusicManager.buildDeleteCommand(2);
        return MusicManager.getInstance().sendDeleteCommand(command);
    }

    @Override
    public final Response deleteAudioRecordFile(RequestDeleteAudioRecordFileInfo info) {
        BleSessionManager.getInstance();
        RecorderProtocolParser recorder = RecorderProtocolParser.getInstance();
        ArrayList waitingThreads = recorder.deleteFileWaiters;
        if (!RecorderProtocolParser.isValidSessionId(info.getSessionId())) {
            return new Response<>(410);
        }
        recorder.responseCode = 408;
        recorder.deleteFileResult = new ResultDeleteAudioRecordFileInfo();
        byte[] data = new byte[9];
        data[0] = 1;
        data[1] = 30;
        data[2] = 0;
        // session id (bytes 3..6) and file type (bytes 7..8) are little-endian
        long sessionValue = Long.parseLong(info.getSessionId());
        data[6] = (byte) (int) (sessionValue >> 24 & 0xffL);
        data[5] = (byte) (int) (sessionValue >> 16 & 0xffL);
        data[4] = (byte) (int) (sessionValue >> 8 & 0xffL);
        data[3] = (byte) (int) (sessionValue & 0xffL);
        data[8] = (byte) (int) (info.getFileType() >> 8 & 0xffL);
        data[7] = (byte) (int) (info.getFileType() & 0xffL);
        SubPackageSender.getInstance().sendData(data);
        CountDownLatchUtil.getInstance().myWait(waitingThreads);
        CountDownLatchUtil.getInstance().removeCountDownLatch(waitingThreads);
        return new Response<>(recorder.responseCode, recorder.deleteFileResult);
    }

    @Override
    public final Response deleteDeviceStandaloneLog() {
        BleSessionManager.getInstance();
        DeviceStandaloneLogManager logManager = DeviceStandaloneLogManager.getInstance();
        logManager.responseCode = 408;
        CountDownLatchUtil util = f2_2.b(new byte[]{});
        ArrayList waitingThreads = logManager.deleteWaiters;
        util.myWait(waitingThreads);
        CountDownLatchUtil.getInstance().removeCountDownLatch(waitingThreads);
        return new Response<Integer>(logManager.responseCode);
    }

}
