package app.ble.impl;

import dial.elements.DialHelpers;
import android.text.TextUtils;

import com.yc.nadalsdk.bean.MusicAppPlayInfo;
import com.yc.nadalsdk.bean.NotificationConfig;
import com.yc.nadalsdk.bean.OfflineMapAuthStatus;
import com.yc.nadalsdk.bean.PaceZoneConfig;
import com.yc.nadalsdk.bean.PhoneState;
import com.yc.nadalsdk.bean.RegionLockConfig;
import com.yc.nadalsdk.bean.ReplyDeviceContentStatus;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.ScreenInfoConfig;
import com.yc.nadalsdk.bean.SoundVibrationConfig;
import com.yc.nadalsdk.bean.TemperatureParams;
import com.yc.nadalsdk.bean.WorkoutLength;
import com.yc.nadalsdk.bean.file.MusicPlaylistBean;
import com.yc.nadalsdk.bean.file.SyncFileRequest;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.listener.GattCallbackListener;
import com.yc.nadalsdk.listener.OlvDeviceAuthListener;
import com.yc.nadalsdk.listener.SppConnectStateListener;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.GBUtils;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * BLE connection that sends music, navigation, sound, screen, temperature and sync settings
 * to the device and waits for each reply.
 */
public final class BleConnectionImpl implements UteBleConnection {

    @Override
    public final Response setMusicAppPlayInfo(MusicAppPlayInfo musicAppPlayInfo) {
        app.ble.session.BleSessionManager.getInstance();
        app.ble.train.MusicResponseParser responseData = app.ble.train.MusicResponseParser.getInstance();
        ArrayList<CountDownLatch> latch = responseData.musicWaiters;
        StringBuilder data = new StringBuilder();
        String artist = musicAppPlayInfo.getSingerName();
        String song = musicAppPlayInfo.getSongName();
        int playState = musicAppPlayInfo.getPlayState();
        int totalVolumeLevel = musicAppPlayInfo.getMaxVolume();
        int currentVolumeLevel = musicAppPlayInfo.getCurrentVolume();
        if (!TextUtils.isEmpty(artist)) {
            Object[] args = new Object[1];
            String s1 = GBUtils.getInstance().string2unicode(artist);
            data.append("");
            args[0] = DialHelpers.lengthDivided(2, s1);
            androidx.camera.core.impl.f.f("", args, data, s1);
        }
        if (!TextUtils.isEmpty(song)) {
            Object[] args = new Object[1];
            String s1 = GBUtils.getInstance().string2unicode(song);
            data.append("");
            args[0] = DialHelpers.lengthDivided(2, s1);
            androidx.camera.core.impl.f.f("", args, data, s1);
        }
        data.append("");
        StringBuilder data2 = data.append(String.format("",
                androidx.camera.camera2.internal.compat.workaround.c.c("",
                        new Object[]{androidx.camera.camera2.internal.compat.workaround.c.c("",
                                new Object[]{Integer.valueOf(playState)}, data, "", totalVolumeLevel)}, data, "",
                        currentVolumeLevel)));
        byte[] data1 = GBUtils.getInstance().hexStringToBytes(data2.toString());
        if (data1 == null) {
            return new Response<>(701);
        }

        responseData.resultCode = 408;
        responseData.lastData = data1;
        LogUtils.i("" + responseData.lastData.length);
        app.transfer.SubPackageSender.getInstance().enqueueSplitPlain(482, 0xABAB, responseData.lastData);
        CountDownLatchUtil.getInstance().myWait(latch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latch);
        return new Response<>(responseData.resultCode);
    }

    @Override
    public final Response setMusicAppStatus(int musicAppStatus) {
        app.ble.session.BleSessionManager.getInstance();
        app.ble.train.MusicResponseParser responseData = app.ble.train.MusicResponseParser.getInstance();
        ArrayList<CountDownLatch> latch = responseData.controlWaiters;
        responseData.resultCode = 408;
        byte cmd;
        switch (musicAppStatus) {
            case 100000:
                cmd = 1;
                break;
            case 136001:
                cmd = 2;
                break;
            case 136002:
                cmd = 3;
                break;
            default:
                cmd = 1;
                break;
        }
        byte[] data = new byte[]{};
        app.transfer.SubPackageSender.getInstance().enqueueRaw(data);
        CountDownLatchUtil.getInstance().myWait(latch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latch);
        return new Response<>(responseData.resultCode);
    }

    @Override
    public final Response setMusicPlaylist(MusicPlaylistBean musicList, FileService.TransferCallback listener) {
        app.ble.session.BleSessionManager.getInstance();
        app.ble.train.FileSyncManager syncManager = app.ble.train.FileSyncManager.getInstance();
        List<SyncFileRequest> fileAll = new ArrayList<>();
        SyncFileRequest bean = new SyncFileRequest();
        bean.setFileType(2);
        bean.setFileName(musicList.getPlaylistName());
        String fileName = musicList.getPlaylistName();
        List<String> listName = musicList.getMusicList();
        byte[] music;

        if (listName == null || listName.isEmpty()) {
            music = new byte[2];
            music[0] = (byte) 0x00;
            music[1] = (byte) 0x00;
        } else {
            music = new byte[2];
            music[0] = (byte) ((listName.size() >> 8) & 0xFF);
            music[1] = (byte) (listName.size() & 0xFF);
            for (String name : listName) {
                byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
                if (nameBytes != null && nameBytes.length > 0) {
                    byte[] lengthByte = {(byte) nameBytes.length};
                    byte[] item = ByteDataUtil.getInstance().copyTwoArrays(lengthByte, nameBytes);
                    music = ByteDataUtil.getInstance().copyTwoArrays(music, item);
                }
            }
        }

        File file = app.ble.train.FileSyncManager.writeFile(UteBleClient.getContext().getExternalFilesDir(null) + "", fileName, music);
        LogUtils.d("" + file.getAbsoluteFile());
        bean.setFile(file);
        fileAll.add(bean);
        return syncManager.startFileTransfer(false, fileAll, listener);
    }

    @Override
    public final Response setNaviData(byte[] dialPlateData) {
        app.ble.train.OfflineMapSyncManager responseData = app.ble.train.OfflineMapSyncManager.getInstance();
        responseData.responseCode = 408;
        int dialBinSize = dialPlateData.length;
        byte[] binSizes = new byte[]{(byte) ((dialBinSize >> 8) & 0xFF),
                (byte) (dialBinSize & 0xFF)};
        byte[] data = ByteDataUtil.getInstance().copyTwoArrays(binSizes, dialPlateData);
        app.transfer.SubPackageSender.getInstance().enqueueSplitPlain(500, 0xab09, data);
        CountDownLatchUtil.getInstance().myWait(responseData.endWaitList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(responseData.endWaitList);
        return new Response<>(responseData.responseCode);
    }

    @Override
    public final Response setNaviPointDistanceAndTime(int nextDistanceMeters, int durationSeconds) {
        app.ble.train.OfflineMapSyncManager responseData = app.ble.train.OfflineMapSyncManager.getInstance();
        responseData.responseCode = 408;

        byte[] data = new byte[14];
        data[0] = 1;
        data[1] = (byte) 0xF4;
        data[2] = (byte) 0xAB;
        data[3] = 10;
        data[4] = 0x6;
        data[5] = (byte) ((nextDistanceMeters >> 24) & 0xFF);
        data[6] = (byte) ((nextDistanceMeters >> 16) & 0xFF);
        data[7] = (byte) ((nextDistanceMeters >> 8) & 0xFF);
        data[8] = (byte) (nextDistanceMeters & 0xFF);
        data[9] = (byte) ((durationSeconds >> 8) & 0xFF);
        data[10] = (byte) (durationSeconds & 0xFF);

        androidx.camera.camera2.internal.f2_2.b(data).myWait(responseData.endWaitList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(responseData.endWaitList);
        return new Response<>(responseData.responseCode);
    }

    @Override
    public final Response setNotificationConfig(NotificationConfig config) {
        app.ble.session.BleSessionManager.getInstance();
        app.ble.train.ReplyManager responseData = app.ble.train.ReplyManager.getInstance();
        ArrayList<CountDownLatch> latch = responseData.notificationConfigToken;

        responseData.timeout = 408;
        boolean isEnable = config.getNotificationEnable();
        boolean onlyEnableIncomingCall = config.getIncomingEnable();

        byte[] data = new byte[8];
        data[0] = (byte) 0xAB;
        data[1] = 0x01;
        data[2] = 0x01;
        data[3] = (byte) (onlyEnableIncomingCall ? 1 : 0);
        data[4] = (byte) 0xAB;
        data[5] = 0x02;
        data[6] = 0x01;
        data[7] = (byte) (isEnable ? 1 : 0);
        responseData.sendData(434, 0xABAB, data);
        CountDownLatchUtil.getInstance().myWait(latch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latch);
        return new Response<>(responseData.timeout);
    }

    @Override
    public final Response setOfflineMapLicense(String licence) {
        app.ble.session.BleSessionManager.getInstance();
        app.ble.train.OfflineMapSyncManager responseData = app.ble.train.OfflineMapSyncManager.getInstance();
        Object[] args = new Object[1];
        byte[] dialNameBinData = GBUtils.getInstance().strToUtf8Byte(licence);
        String dialNameHex = GBUtils.getInstance().bytesToHexString(dialNameBinData);
        args[0] = DialHelpers.lengthDivided(2, dialNameHex);
        byte[] binData = GBUtils.getInstance().hexStringToBytes(String.format("", args).concat(dialNameHex));

        responseData.responseCode = 408;
        responseData.authStatus = new OfflineMapAuthStatus();
        app.transfer.SubPackageSender.getInstance().enqueueSplitPlain(500, 0xAB05, binData);
        CountDownLatchUtil.getInstance().myWait(responseData.deleteWaitList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(responseData.deleteWaitList);
        return new Response<>(responseData.responseCode, responseData.authStatus);
    }

    @Override
    public final void setOlvDeviceAuthListener(OlvDeviceAuthListener listener) {
        UteListenerManager.getInstance().setOlvDeviceAuthListener(listener);
    }

    @Override
    public final void setOnGattCallbackListener(GattCallbackListener listener) {
        UteListenerManager.getInstance().setOnGattCallbackListener(listener);
    }

    @Override
    public final Response setPaceZoneConfig(PaceZoneConfig config) {
        app.ble.session.BleSessionManager.getInstance();
        app.ble.train.HealthDataParser responseData = app.ble.train.HealthDataParser.getInstance();
        responseData.responseCode = 408;
        String easyRunPace = String.format("", config.getEasyRunPace() / 2);
        String marathonPace = String.format("", config.getMarathonPace() / 2);
        String lacticAcidPace = String.format("", config.getLacticAcidPace() / 2);
        String anaerobicEndurancePace = String.format("", config.getAnaerobicEndurancePace() / 2);
        String highIntensityPace = String.format("", config.getHighIntensityPace() / 2);
        String upperHighIntensityPace = String.format("", config.getUpperHighIntensityPace() / 2);
        StringBuilder data = new StringBuilder("");
        data.append(easyRunPace);
        data.append(marathonPace);
        data.append(lacticAcidPace);
        data.append(anaerobicEndurancePace);
        data.append(highIntensityPace);
        data.append(upperHighIntensityPace);
        app.transfer.SubPackageSender.getInstance().enqueueHex(data.toString());
        CountDownLatchUtil.getInstance().myWait(responseData.latch43781);
        CountDownLatchUtil.getInstance().removeCountDownLatch(responseData.latch43781);
        return new Response<>(responseData.responseCode);
    }

    @Override
    public final Response setPhoneState(PhoneState state) {
        app.ble.session.BleSessionManager.getInstance();
        app.ble.train.HealthDataParser responseData = app.ble.train.HealthDataParser.getInstance();
        responseData.responseCode = 408;
        byte[] data = new byte[]{};
        androidx.camera.camera2.internal.f2_2.b(data).myWait(responseData.latch43782);
        CountDownLatchUtil.getInstance().removeCountDownLatch(responseData.latch43782);
        return new Response<>(responseData.responseCode);
    }

    @Override
    public final Response setRegionLockConfig(RegionLockConfig config) {
        app.ble.session.BleSessionManager.getInstance();
        app.ble.train.DeviceStateHandler responseData = app.ble.train.DeviceStateHandler.getInstance();
        responseData.timeoutMs = 408;
        byte[] data = new byte[]{};
        androidx.camera.camera2.internal.f2_2.b(data).myWait(responseData.syncKey);
        CountDownLatchUtil.getInstance().removeCountDownLatch(responseData.syncKey);
        return new Response<>(responseData.timeoutMs);
    }

    @Override
    public final Response setReplyDeviceContentStatus(ReplyDeviceContentStatus status) {
        app.ble.session.BleSessionManager.getInstance();
        app.ble.train.ReplyManager responseData = app.ble.train.ReplyManager.getInstance();
        ArrayList<CountDownLatch> latch = responseData.pendingStatusTokens;
        responseData.timeout = 408;
        byte[] data = new byte[]{};
        androidx.camera.camera2.internal.f2_2.b(data).myWait(latch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latch);
        return new Response<>(responseData.timeout);
    }

    @Override
    public final Response setResponseMusicControl() {
        app.ble.session.BleSessionManager.getInstance();
        app.ble.train.MusicResponseParser responseData = app.ble.train.MusicResponseParser.getInstance();
        byte[] data = new byte[]{};
        androidx.camera.camera2.internal.f2_2.b(data).myWait(responseData.statusWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(responseData.statusWaiters);
        return new Response<>(responseData.resultCode);
    }

    @Override
    public final Response setRunwayLength(WorkoutLength workoutLength) {
        app.ble.session.BleSessionManager.getInstance();
        app.ble.train.WorkoutDeviceManager responseData = app.ble.train.WorkoutDeviceManager.getInstance();
        responseData.responseCode = 408;
        byte[] data = new byte[]{1,
                (byte) 0xE8, (byte) 0xAB,
                6,
                2,
                (byte) ((workoutLength.getRunwayLength() & 0xFF00) >> 8),
                (byte) (workoutLength.getRunwayLength() & 0xFF)
        };
        androidx.camera.camera2.internal.f2_2.b(data).myWait(responseData.operationTimeLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(responseData.operationTimeLatch);
        return new Response<>(responseData.responseCode);
    }

    @Override
    public final Response setSciSleep(boolean enable) {
        app.ble.session.BleSessionManager.getInstance();
        app.ble.train.HealthDataParser responseData = app.ble.train.HealthDataParser.getInstance();
        ArrayList<CountDownLatch> latch = responseData.latch43778;

        responseData.responseCode = 408;
        byte[] data = new byte[]{
                1,
                (byte) 0xC4,
                (byte) 0xAB,
                2,
                1,
                (byte) (enable ? 1 : 0)
        };
        app.transfer.SubPackageSender.getInstance().enqueueRaw(data);
        CountDownLatchUtil.getInstance().myWait(latch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latch);
        return new Response<>(responseData.responseCode);
    }

    @Override
    public final Response setScreenAutoLight(boolean enable) {
        app.ble.session.BleSessionManager.getInstance();
        app.ble.train.DeviceSettingManager responseData = app.ble.train.DeviceSettingManager.getInstance();
        return responseData.sendActivateWarranty(1, enable ? 1 : 0);
    }

    @Override
    public final Response setScreenInfoConfig(ScreenInfoConfig config) {
        app.ble.train.DeviceSettingManager responseData = androidx.constraintlayout.core.state.a_2.a();
        ArrayList<CountDownLatch> latch = responseData.bloodOxygenWaiters;
        responseData.resultCode = 408;

        StringBuilder data = new StringBuilder();
        if (config.getBrightness() != -1) {
            data.append("");
            data.append(String.format("", config.getBrightness()));
        }
        if (config.getAutoBrightnessEnable() != -1) {
            data.append("");
            data.append(String.format("", config.getAutoBrightnessEnable()));
        }
        if (config.getTouchScreenEnable() != -1) {
            data.append("");
            data.append(String.format("", config.getTouchScreenEnable()));
        }
        if (config.getCoverOffScreenEnable() != -1) {
            data.append("");
            data.append(String.format("", config.getCoverOffScreenEnable()));
        }
        StringBuilder binData = new StringBuilder("");
        binData.append(String.format("", data.length() / 2));
        binData.append(data);

        byte[] binArrayData = GBUtils.getInstance().hexStringToBytes(binData.toString());
        app.transfer.SubPackageSender.getInstance().enqueueRaw(binArrayData);
        CountDownLatchUtil.getInstance().myWait(latch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latch);
        return new Response<>(responseData.resultCode);
    }

    @Override
    public final Response setScreenOnDuration(int duration) {
        app.ble.train.DeviceSettingManager responseData = androidx.constraintlayout.core.state.a_2.a();
        responseData.resultCode = 408;
        byte[] data = new byte[]{};
        androidx.camera.camera2.internal.f2_2.b(data).myWait(responseData.configWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(responseData.configWaiters);
        return new Response<>(responseData.resultCode);
    }

    @Override
    public final Response setSmsReplyEnable(boolean enable) {
        app.ble.session.BleSessionManager.getInstance();
        app.ble.train.PhoneDataSyncManager responseData = app.ble.train.PhoneDataSyncManager.getInstance();
        ArrayList<CountDownLatch> latch = responseData.smsSendLock;
        responseData.resultCode = 408;
        byte[] data = new byte[]{1,
                (byte) 0xC0,
                (byte) 0xAB,
                9,
                1,
                (byte) (enable ? 1 : 0)
        };
        app.transfer.SubPackageSender.getInstance().enqueueRaw(data);
        CountDownLatchUtil.getInstance().myWait(latch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latch);
        return new Response<>(responseData.resultCode);
    }

    @Override
    public final Response setSoundVibrationConfig(SoundVibrationConfig config) {
        app.ble.train.DeviceSettingManager responseData = androidx.constraintlayout.core.state.a_2.a();
        ArrayList<CountDownLatch> latch = responseData.musicWaiters;
        responseData.resultCode = 408;

        StringBuilder data = new StringBuilder();
        if (config.getMediaAudioEnable() != -1) {
            data.append("");
            data.append(String.format("", config.getMediaAudioEnable()));
        }
        if (config.getMuteModeEnable() != -1) {
            data.append("");
            data.append(String.format("", config.getMuteModeEnable()));
        }
        StringBuilder data2 = new StringBuilder();
        if (config.getVolume() != -1) {
            data2.append("");
            data2.append(String.format("", config.getVolume()));
        }
        if (data2.length() > 0) {
            data.append("");
            data.append(String.format("", data2.length() / 2));
            data.append(data2);
        }
        String binData = "" + String.format("", data.length() / 2) + data;

        byte[] binArrayData = GBUtils.getInstance().hexStringToBytes(binData);
        app.transfer.SubPackageSender.getInstance().enqueueRaw(binArrayData);
        CountDownLatchUtil.getInstance().myWait(latch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latch);
        return new Response<>(responseData.resultCode);
    }

    @Override
    public final void setSppConnectStateListener(SppConnectStateListener listener) {
        UteListenerManager.getInstance().setSppConnectStateListener(listener);
    }

    @Override
    public final Response setSwimmingPoolLength(WorkoutLength workoutLength) {
        app.ble.session.BleSessionManager.getInstance();
        app.ble.train.WorkoutDeviceManager responseData = app.ble.train.WorkoutDeviceManager.getInstance();
        responseData.responseCode = 408;
        byte[] data = new byte[]{};
        androidx.camera.camera2.internal.f2_2.b(data).myWait(responseData.runPlanLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(responseData.runPlanLatch);
        return new Response<>(responseData.responseCode);
    }

    @Override
    public final Response setTemperatureParams(TemperatureParams bean) {
        app.ble.session.BleSessionManager.getInstance();
        app.ble.train.TemperatureManager responseData = app.ble.train.TemperatureManager.getInstance();
        responseData.timeout = 408;

        StringBuilder stringBuilder = new StringBuilder("");
        stringBuilder.append(String.format("", bean.getAutoTestEnable() ? 1 : 0));
        stringBuilder.append(String.format("", bean.getAutoTestInterval()));
        int scheduledTestEnable = bean.getScheduledTestEnable() ? 1 : 0;
        stringBuilder.append("");
        stringBuilder.append(String.format("", new Object[]{scheduledTestEnable}));
        stringBuilder.append(String.format("", bean.getStartTime()));
        stringBuilder.append(String.format("", bean.getEndTime()));

        boolean isEnable = bean.getTemperatureAlertEnable();
        float limitTemperatureLow = bean.getLowTemperatureValue();
        float limitTemperatureHigh = bean.getHighTemperatureValue();
        int lowValue = Math.round(limitTemperatureLow * 100.0F);
        int highValue = Math.round(limitTemperatureHigh * 100.0F);

        stringBuilder.append("");
        Object[] alertArgs = new Object[]{isEnable ? 1 : 0};
        Object[] lowArgs = new Object[]{androidx.camera.core.impl.a_2.c("", alertArgs, stringBuilder, lowValue)};
        Object[] highArgs = new Object[]{androidx.camera.core.impl.a_2.c("", lowArgs, stringBuilder, highValue)};
        stringBuilder.append(String.format("", highArgs));

        byte[] data = GBUtils.getInstance().hexStringToBytes(stringBuilder.toString());
        byte[] binData = new byte[]{};
        binData = ByteDataUtil.getInstance().copyTwoArrays(binData, data);
        androidx.camera.camera2.internal.f2_2.b(binData).myWait(responseData.measureLatches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(responseData.measureLatches);
        return new Response<>(responseData.timeout);
    }

    @Override
    public final Response setTemperatureUnit(int unit) {
        app.ble.session.BleSessionManager.getInstance();
        app.ble.train.WeatherManager responseData = app.ble.train.WeatherManager.getInstance();
        responseData.resultCode = 408;
        byte[] data = new byte[]{};
        androidx.camera.camera2.internal.f2_2.b(data).myWait(responseData.pendingResults);
        CountDownLatchUtil.getInstance().removeCountDownLatch(responseData.pendingResults);
        return new Response<>(responseData.resultCode);
    }

}
