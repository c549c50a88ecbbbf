package app.ble.impl;

import dial.elements.DialHelpers;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.text.TextUtils;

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
import app.ble.train.ElectronicCardManager;
import manager.EphemerisManager;
import app.ble.train.HealthDataManager;
import app.ble.train.OfflineMapSyncManager;
import app.ble.train.PolylineCodec;
import manager.UpgradeManager;
import manager.WatchFaceManager;
import app.transfer.SubPackageSender;
import device2.GlassesManager;
import device2.SmartVoiceManager;
import recorder.RecorderProtocolParser;
import ble2.BleSessionManager;
import app.ble.spp.SppConnectionHolder;
import app.ble.train.AlarmSettingManager;
import app.ble.train.DeviceSettingManager;
import app.ble.train.DeviceState;
import app.ble.train.FileSyncManager;
import app.ble.train.FileTransferSender;
import app.ble.train.HealthDataParser;
import app.ble.train.ReplyManager;
import app.ble.train.TrackNavigationState;
import app.ble.train.TransactionResponseHandler;
import app.ble.train.WeatherManager;
import app.ble.train.WorkoutDeviceManager;
import app.ble.train.BetaLogReceiver;
import device2.HeadsetManager;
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
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.watchface.bean.ImageWatchFace;
import java.util.Iterator;
import java.util.concurrent.Future;
import com.yc.nadalsdk.bean.PackageHeader;
import com.yc.nadalsdk.bean.RecordDetailRequest;
import com.yc.nadalsdk.bean.RecordGpsInfo;
import com.yc.nadalsdk.bean.RecordRequest;
import com.yc.nadalsdk.bean.SciSleepData;
import com.yc.nadalsdk.bean.ScreenAutoLightSwitch;
import com.yc.nadalsdk.bean.StateFrameData;
import com.yc.nadalsdk.bean.StateFrameIndex;
import com.yc.nadalsdk.bean.StatusFrame;
import com.yc.nadalsdk.bean.StatusFrameCount;
import com.yc.nadalsdk.bean.StatusFrameCountRequest;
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
import com.yc.nadalsdk.watchface.bean.WatchFaceInfo;
import com.yc.nadalsdk.watchface.bean.WatchFaceParams;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import app.ble.train.MotionSensingGameManager;
import app.ble.train.MenstrualSyncManager;
import app.ble.train.OtaResponseParser;
import app.ble.train.PhoneDataSyncManager;
import app.ble.train.TimeClockManager;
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
import com.yc.nadalsdk.bean.UpgradeConfig;
import com.yc.nadalsdk.bean.VersionConfig;
import com.yc.nadalsdk.bean.aiplan.AITrainPlanBean;
import com.yc.nadalsdk.bean.aiplan.AITrainPlanReminderTime;
import com.yc.nadalsdk.bean.recorder.RequestAudioRecordFileInfo;
import com.yc.nadalsdk.bean.recorder.ResultAudioRecordFileInfo;
import com.yc.nadalsdk.ble.open.DeviceModeJX;
import com.yc.nadalsdk.listener.ContactsQueryListener;
import app.ble.train.AIAgentMemoSyncSession;
import app.ble.train.AiWatchState;
import app.ble.train.DeviceStateHandler;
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
import com.yc.nadalsdk.bean.ScreenInfoConfig;
import com.yc.nadalsdk.bean.SoundVibrationConfig;
import com.yc.nadalsdk.bean.recorder.RequestMarkedFileInfo;
import com.yc.nadalsdk.bean.recorder.ResultMarkedFileInfo;
import com.yc.nadalsdk.listener.SosCallQueryListener;
import app.ble.train.DoNotDisturbResponseParser;
import app.ble.train.DrinkWaterSetter;
import app.ble.train.HealthLabHandler;
import app.ble.train.MorningNewsManager;
import app.ble.train.OlvDeviceAuthManager;
import app.ble.train.SingletonHolder;
import app.ble.train.TemperatureManager;
import app.ble.train.TwoWaySettingHolder;
import app.ble.train.WorldClockManager;
import dial.elements.LocationHelpers;
import com.yc.nadalsdk.bean.ReplyDeviceContentInfo;
import com.yc.nadalsdk.bean.SupportAbilitySet;
import com.yc.nadalsdk.bean.SupportCommand;
import com.yc.nadalsdk.bean.SupportCommandRequest;
import com.yc.nadalsdk.bean.TemperatureParams;
import com.yc.nadalsdk.bean.TwoWaySettingConfig;
import com.yc.nadalsdk.bean.WechatPayAuthState;
import com.yc.nadalsdk.bean.WorkOutManageInfo;
import com.yc.nadalsdk.bean.smart.VideoParametersInfo;
import com.yc.nadalsdk.bean.transaction.TransactionData;
import com.yc.nadalsdk.bean.transaction.TransactionParam;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.HandlerThread;
import android.os.Message;
import com.google.gson.GsonBuilder;
import com.yc.nadalsdk.bean.AIWatchStatus;
import com.yc.nadalsdk.bean.AIWatchVoiceContent;
import com.yc.nadalsdk.bean.AppPermissionSet;
import com.yc.nadalsdk.bean.GpsCoordinates;
import com.yc.nadalsdk.bean.MessageInfo;
import com.yc.nadalsdk.bean.RequestDevicePairedState;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.utils.open.SPUtil;
import java.security.SecureRandom;
import app.ble.train.ClipDataSender;
import app.ble.train.BusyRetry1000Handler;
import app.ble.train.FindPhoneListener;
import app.ble.uuid.BleUuids;
import com.yc.nadalsdk.bean.Alarm;
import com.yc.nadalsdk.bean.AtmosphereQuery;
import com.yc.nadalsdk.bean.AuthorizationCode;
import com.yc.nadalsdk.bean.MenstrualCapability;
import com.yc.nadalsdk.bean.ChatGptAnswerContent;
import com.yc.nadalsdk.bean.ChatGptStatus;
import com.yc.nadalsdk.bean.ChatGptVoiceContent;
import com.yc.nadalsdk.bean.DeviceActiveInfo;
import com.yc.nadalsdk.bean.DeviceDebugState;
import com.yc.nadalsdk.bean.DeviceOperatorConfig;
import com.yc.nadalsdk.bean.DownloadConfig;
import com.yc.nadalsdk.listener.BleConnectStateListener;
import com.yc.nadalsdk.listener.ClipDeviceWriteListener;
import com.yc.nadalsdk.listener.DeviceNotifyListener;
import java.util.regex.Pattern;
import com.yc.nadalsdk.bean.FitnessAgeConfig;
import com.yc.nadalsdk.bean.FutureWeatherConfig;
import com.yc.nadalsdk.bean.GpsParamsConfig;
import com.yc.nadalsdk.bean.HealthLabFunStatusInfo;
import com.yc.nadalsdk.bean.HeartRateIntervalConfig;
import com.yc.nadalsdk.bean.HeartRateZonConfig;
import com.yc.nadalsdk.bean.smart.HeadsetAccountConfig;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import com.yc.nadalsdk.bean.HonorAccountConfig;
import com.yc.nadalsdk.bean.MenstrualBloodBean;
import com.yc.nadalsdk.bean.MenstrualNotify;
import com.yc.nadalsdk.bean.MotionGoalConfig;
import com.yc.nadalsdk.watchface.bean.ImageWatchFaceConfig;
import com.yc.nadalsdk.bean.MusicAppPlayInfo;
import com.yc.nadalsdk.bean.NotificationConfig;
import com.yc.nadalsdk.bean.PaceZoneConfig;
import com.yc.nadalsdk.bean.PhoneState;
import com.yc.nadalsdk.bean.RegionLockConfig;
import com.yc.nadalsdk.bean.ReplyDeviceContentStatus;
import com.yc.nadalsdk.bean.file.MusicPlaylistBean;
import com.yc.nadalsdk.bean.file.SyncFileRequest;
import com.yc.nadalsdk.listener.GattCallbackListener;
import com.yc.nadalsdk.listener.OlvDeviceAuthListener;
import com.yc.nadalsdk.listener.SppConnectStateListener;
import java.util.concurrent.CountDownLatch;
import com.yc.nadalsdk.bean.TimeDisplay;
import com.yc.nadalsdk.bean.TodayWeatherConfig;
import com.yc.nadalsdk.bean.TrackNavigationRecordBean;
import com.yc.nadalsdk.bean.TrackNavigationSetStatus;
import com.yc.nadalsdk.bean.UserPhysicalInfo;
import com.yc.nadalsdk.bean.WeatherErrorConfig;
import com.yc.nadalsdk.bean.WorkoutAbilityConfig;
import com.yc.nadalsdk.bean.WorkoutRealTimeData;
import com.yc.nadalsdk.bean.transaction.TransactionDataBean;
import device2.FindDeviceHandler;
import com.yc.nadalsdk.bean.WorldClockInfo;
import com.yc.nadalsdk.bean.smart.DeviceWiFiInfo;
import com.yc.nadalsdk.bean.smart.PushStreamInfo;
import com.yc.nadalsdk.bean.smart.SmartAuthorizationCode;
import com.yc.nadalsdk.bean.smart.SmartDeviceInfo;
import com.yc.nadalsdk.bean.smart.SmartOfflineVoiceInfo;
import com.yc.nadalsdk.bean.smart.SmartWifiListInfo;
import com.yc.nadalsdk.bean.smart.WifiStateInfo;
import device2.DeviceManager;
import device2.SmartWifiManager;
import com.yc.nadalsdk.bean.AIAgentMemoInfo;
import com.yc.nadalsdk.bean.AppQuickReplyInfo;
import com.yc.nadalsdk.bean.aiplan.AITrainActionBean;
import com.yc.nadalsdk.bean.aiplan.AITrainActionGroupBean;
import com.yc.nadalsdk.bean.aiplan.AITrainClassBean;
import com.yc.nadalsdk.bean.recorder.RequestSyncAudioRecordFileInfo;
import com.yc.nadalsdk.bean.recorder.SyncAudioRecordFileStatus;
import com.yc.nadalsdk.listener.AIAgentMemoSyncListener;
import com.yc.nadalsdk.listener.AppQuickReplySyncListener;
import java.io.ByteArrayOutputStream;
import com.yc.nadalsdk.bean.ChatGptMemoInfo;
import com.yc.nadalsdk.bean.ContactsInfo;
import com.yc.nadalsdk.bean.ElectronicCardInfo;
import com.yc.nadalsdk.bean.FitnessBloodSugarData;
import com.yc.nadalsdk.bean.FitnessBpInfoData;
import com.yc.nadalsdk.bean.FitnessData;
import com.yc.nadalsdk.bean.FitnessHeartRateData;
import com.yc.nadalsdk.bean.FitnessMoodInfoData;
import com.yc.nadalsdk.bean.FitnessOxygenData;
import com.yc.nadalsdk.bean.FitnessPaiInfoData;
import com.yc.nadalsdk.bean.FitnessStepData;
import com.yc.nadalsdk.bean.MotionFrame;
import com.yc.nadalsdk.bean.MotionFrameIndex;
import com.yc.nadalsdk.listener.ChatGptMemoSyncListener;
import com.yc.nadalsdk.listener.ContactsSyncListener;
import com.yc.nadalsdk.utils.open.CalendarUtils;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import com.yc.nadalsdk.bean.NaviSearchResultInfo;
import com.yc.nadalsdk.bean.OfflineMapFileInfo;
import com.yc.nadalsdk.bean.OfflineMapFileStatus;
import com.yc.nadalsdk.bean.SmsReplyInfo;
import com.yc.nadalsdk.bean.SosCallInfo;
import com.yc.nadalsdk.bean.recorder.RequestSyncMarkedFileInfo;
import com.yc.nadalsdk.bean.recorder.SyncMarkedFileStatus;
import com.yc.nadalsdk.listener.OlmNaviSyncListener;
import com.yc.nadalsdk.listener.SmsReplySyncListener;
import app.ble.train.FileReadCallback;
import app.ble.train.SleepFileCallback;
import net.jpountz.lz4.LZ4Factory;
import com.yc.nadalsdk.bean.EphemerisFileInfo;
import com.yc.nadalsdk.bean.Record;
import com.yc.nadalsdk.bean.RecordDetail;
import com.yc.nadalsdk.bean.RecordDetailData;
import com.yc.nadalsdk.bean.RecordSummary;
import com.yc.nadalsdk.bean.WorkoutData;
import com.yc.nadalsdk.bean.smart.SmartGpsInfo;
import com.yc.nadalsdk.utils.open.SportUtil;
import app.ble.train.EphemerisUploader;
import app.ble.train.GpsFileCallback;
import android.graphics.Bitmap;
import com.yc.nadalsdk.watchface.bean.WatchFaceFile;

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
        DeviceSettingManager languageManager = androidx.constraintlayout.core.state.a_2.a();
        languageManager.resultCode = 408;
        byte[] data = {-85, 6, 1, (byte) first, -85, 7, 1, (byte) second};
        LogUtils.i("mAllSendData.length() =8");
        SubPackageSender.getInstance().enqueueSplitPlain(421, 43947, data);
        ArrayList waitingThreads = languageManager.languageWaiters;
        CountDownLatchUtil.getInstance().myWait(waitingThreads);
        CountDownLatchUtil.getInstance().removeCountDownLatch(waitingThreads);
        return new Response<Integer>(languageManager.resultCode);
    }
    @Override
    public final Response setLanguage(int language) {
        DeviceSettingManager languageManager = androidx.constraintlayout.core.state.a_2.a();
        languageManager.resultCode = 408;
        CountDownLatchUtil util = f2_2.b(new byte[]{});
        ArrayList waitingThreads = languageManager.languageWaiters;
        util.myWait(waitingThreads);
        CountDownLatchUtil.getInstance().removeCountDownLatch(waitingThreads);
        return new Response<Integer>(languageManager.resultCode);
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
        cardManager.resultCode = 408;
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
        SubPackageSender.getInstance().enqueueRaw(data);
        CountDownLatchUtil.getInstance().myWait(waitingThreads);
        CountDownLatchUtil.getInstance().removeCountDownLatch(waitingThreads);
        return new Response<Integer>(cardManager.resultCode);
    }

    @Override
    public final Response appContinueAudioRecord(String sessionId) {
        BleSessionManager.getInstance();
        RecorderProtocolParser recorder = RecorderProtocolParser.getInstance();
        ArrayList waitingThreads = recorder.audioInfoWaiters;
        if (!RecorderProtocolParser.isNumeric(sessionId)) {
            return new Response<>(410);
        }
        recorder.replyStatus = 408;
        recorder.audioRecordInfo = new AudioRecordInfo();
        long sessionValue = Long.parseLong(sessionId);
        byte[] data = {};
        SubPackageSender.getInstance().enqueueRaw(data);
        CountDownLatchUtil.getInstance().myWait(waitingThreads);
        CountDownLatchUtil.getInstance().removeCountDownLatch(waitingThreads);
        return new Response<>(recorder.replyStatus, recorder.audioRecordInfo);
    }

    @Override
    public final Response appHandshakeCmd(RequestHandshakeInfo info) {
        BleSessionManager.getInstance();
        RecorderProtocolParser recorder = RecorderProtocolParser.getInstance();
        ArrayList waitingThreads = recorder.handshakeWaiters;
        recorder.replyStatus = 408;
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
        SubPackageSender.getInstance().enqueueRaw(data);
        CountDownLatchUtil.getInstance().myWait(waitingThreads);
        CountDownLatchUtil.getInstance().removeCountDownLatch(waitingThreads);
        return new Response<>(recorder.replyStatus, recorder.resultHandshake);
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
        SubPackageSender.getInstance().enqueueRaw(data);
        CountDownLatchUtil.getInstance().myWait(waitingThreads);
        CountDownLatchUtil.getInstance().removeCountDownLatch(waitingThreads);
        return new Response<Integer>(ephemerisManager.responseCode);
    }

    @Override
    public final Response appPauseAudioRecord(String sessionId) {
        BleSessionManager.getInstance();
        RecorderProtocolParser recorder = RecorderProtocolParser.getInstance();
        ArrayList waitingThreads = recorder.recordInfoAckWaiters;
        if (!RecorderProtocolParser.isNumeric(sessionId)) {
            return new Response<>(410);
        }
        recorder.replyStatus = 408;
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
        SubPackageSender.getInstance().enqueueRaw(data);
        CountDownLatchUtil.getInstance().myWait(waitingThreads);
        CountDownLatchUtil.getInstance().removeCountDownLatch(waitingThreads);
        return new Response<>(recorder.replyStatus, recorder.audioRecordInfo);
    }

    @Override
    public final Response appStartAudioRecord() {
        BleSessionManager.getInstance();
        RecorderProtocolParser recorder = RecorderProtocolParser.getInstance();
        recorder.replyStatus = 408;
        recorder.audioRecordInfo = new AudioRecordInfo();
        CountDownLatchUtil util = f2_2.b(new byte[]{});
        ArrayList waitingThreads = recorder.audioInfoWaiters;
        util.myWait(waitingThreads);
        CountDownLatchUtil.getInstance().removeCountDownLatch(waitingThreads);
        return new Response<>(recorder.replyStatus, recorder.audioRecordInfo);
    }

    @Override
    public final Response appStopAudioRecord() {
        BleSessionManager.getInstance();
        RecorderProtocolParser recorder = RecorderProtocolParser.getInstance();
        recorder.replyStatus = 408;
        recorder.audioRecordStopInfo = new AudioRecordStopInfo();
        CountDownLatchUtil util = f2_2.b(new byte[]{});
        ArrayList waitingThreads = recorder.stopInfoWaiters;
        util.myWait(waitingThreads);
        CountDownLatchUtil.getInstance().removeCountDownLatch(waitingThreads);
        return new Response<>(recorder.replyStatus, recorder.audioRecordStopInfo);
    }

    @Override
    public final Response appUnBindRecordDeviceCmd(int type) {
        BleSessionManager.getInstance();
        RecorderProtocolParser.getInstance();
        byte[] data = {1, 5, 0, (byte) type};
        SubPackageSender.getInstance().enqueueRaw(data);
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
        String command = "" + String.format("", DialHelpers.lengthDivided(2, payload)) + payload;
        SubPackageSender.getInstance().enqueueHex(command);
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
        for (File child : OfflineMapSyncManager.listFilesRecursive(file)) {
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
        byte[] result = java.nio.ByteBuffer.allocate(4).putInt((int) calculateCrc32).array();
        LogUtils.e("" + GBUtils.getInstance().bytes2HexString(result));
        return result;
    }

    @Override
    public final Response calibrateGyroscope(int type) {
        BleSessionManager.getInstance();
        GlassesManager glassesManager = GlassesManager.getInstance();
        glassesManager.busy = false;
        glassesManager.dataLimit = 408;
        CountDownLatchUtil util = androidx.camera.camera2.internal.c.e(2, new byte[]{});
        ArrayList waitingThreads = glassesManager.calibrateWaiters;
        util.myWait(waitingThreads);
        CountDownLatchUtil.getInstance().removeCountDownLatch(waitingThreads);
        return new Response<>(glassesManager.dataLimit, Boolean.valueOf(glassesManager.busy));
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
        SppConnectionHolder.executor.execute(holder::connect);
    }

    @Override
    public final Response controlBleReportVoice(int state) {
        BleSessionManager.getInstance();
        SmartVoiceManager voiceManager = SmartVoiceManager.getInstance();
        voiceManager.dataLimit = 408;
        voiceManager.voiceReportResult = false;
        CountDownLatchUtil util = androidx.camera.camera2.internal.c.e(2, new byte[]{});
        ArrayList waitingThreads = voiceManager.voiceReportWaiters;
        util.myWait(waitingThreads);
        CountDownLatchUtil.getInstance().removeCountDownLatch(waitingThreads);
        return new Response<>(voiceManager.dataLimit, Boolean.valueOf(voiceManager.voiceReportResult));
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
        trainSender.sequenceLimit = 408;
        CountDownLatchUtil util = f2_2.b(new byte[]{1, -10, -85, 4, 2, (byte) bean.getType(), (byte) bean.getIndex()});
        ArrayList waitingThreads = trainSender.batchAckLatchKey;
        util.myWait(waitingThreads);
        CountDownLatchUtil.getInstance().removeCountDownLatch(waitingThreads);
        return new Response<Integer>(trainSender.sequenceLimit);
    }

    @Override
    public final Response deleteAllMusicFile() {
        BleSessionManager.getInstance();
        FileSyncManager.getInstance();
        String command = FileSyncManager.getLocalFilePath(1);
        return FileSyncManager.getInstance().deleteFile(command);
    }

    @Override
    public final Response deleteAllPlaylist() {
        BleSessionManager.getInstance();
        FileSyncManager.getInstance();
        String command = FileSyncManager.getLocalFilePath(2);
        return FileSyncManager.getInstance().deleteFile(command);
    }

    @Override
    public final Response deleteAudioRecordFile(RequestDeleteAudioRecordFileInfo info) {
        BleSessionManager.getInstance();
        RecorderProtocolParser recorder = RecorderProtocolParser.getInstance();
        ArrayList waitingThreads = recorder.deleteAudioWaiters;
        if (!RecorderProtocolParser.isNumeric(info.getSessionId())) {
            return new Response<>(410);
        }
        recorder.replyStatus = 408;
        recorder.resultDeleteAudioRecordFile = new ResultDeleteAudioRecordFileInfo();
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
        SubPackageSender.getInstance().enqueueRaw(data);
        CountDownLatchUtil.getInstance().myWait(waitingThreads);
        CountDownLatchUtil.getInstance().removeCountDownLatch(waitingThreads);
        return new Response<>(recorder.replyStatus, recorder.resultDeleteAudioRecordFile);
    }

    @Override
    public final Response deleteDeviceStandaloneLog() {
        BleSessionManager.getInstance();
        DeviceStandaloneLogManager logManager = DeviceStandaloneLogManager.getInstance();
        logManager.resultCode = 408;
        CountDownLatchUtil util = f2_2.b(new byte[]{});
        ArrayList waitingThreads = logManager.clearWaiters;
        util.myWait(waitingThreads);
        CountDownLatchUtil.getInstance().removeCountDownLatch(waitingThreads);
        return new Response<Integer>(logManager.resultCode);
    }


    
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
        
        SubPackageSender.getInstance().sendData(2, copyTwoArrays);
        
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
        
        SubPackageSender.getInstance().sendData(2, hexToBytes);
        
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
        
        return instance2.deleteFile(localFilePath + File.separator + request.getFileName());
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
        return instance2.deleteFile(localFilePath + File.separator + request.getFileName());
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
        instance.receivedBytes = new byte[0];
        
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
        manager.responseCode = 0x198;
        manager.directoryName = new OfflineMapDirectoryName();
        manager.directoryData = new byte[0];
        manager.rawPacket = new byte[0];

        f2_2.b(new byte[]{}).myWait(manager.directoryWaitList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manager.directoryWaitList);
        return new Response(manager.responseCode, manager.directoryName);
    }

    @Override
    public final Response queryAllMusicFile() {
        BleSessionManager.getInstance().getClass();
        FileSyncManager.getInstance().getClass();
        String dir = FileSyncManager.getLocalFilePath(1);
        return FileSyncManager.getInstance().queryFileList(dir);
    }

    @Override
    public final Response queryAllPlaylist() {
        BleSessionManager.getInstance().getClass();
        FileSyncManager.getInstance().getClass();
        String dir = FileSyncManager.getLocalFilePath(2);
        return FileSyncManager.getInstance().queryFileList(dir);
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
        parser.responseCode = 0x198;
        parser.bloodOxygenRemind = new BloodOxygenRemind();

        f2_2.b(new byte[]{}).myWait(parser.bloodOxygenRemindWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(parser.bloodOxygenRemindWaiters);
        return new Response(parser.responseCode, parser.bloodOxygenRemind);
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
        manager.timeout = 0x198;
        manager.callRemindEnabled = false;

        f2_2.b(new byte[]{}).myWait(manager.pendingVoiceTokens);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manager.pendingVoiceTokens);
        return new Response(manager.timeout, manager.callRemindEnabled);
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
        healthLabHandler.dataBuffer = new byte[0];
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
        return FileSyncManager.getInstance().getFileDetails(localFolder, fileInfoRequest);
    }

    @Override
    public final Response queryOnePlaylist(FileInfoRequest fileInfoRequest) {
        BleSessionManager.getInstance().getClass();
        String localFolder = FileSyncManager.getInstance().getLocalFilePath(2);
        return FileSyncManager.getInstance().getFileDetails(localFolder, fileInfoRequest);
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


    @Override
    public final Response querySupportAbilitySet() {
        BleSessionManager.getInstance().getClass();
        DeviceSettingManager.getInstance().getClass();
        SupportAbilitySet set = new SupportAbilitySet();
        ArrayList<Integer> fileTypes = new ArrayList<>();
        fileTypes.add(1);
        fileTypes.add(2);
        set.setFileTypeList(fileTypes);
        ArrayList<Integer> licenseList = new ArrayList<>();
        licenseList.add(1);
        licenseList.add(2);
        licenseList.add(4);
        licenseList.add(16);
        licenseList.add(8);
        set.setLicenseList(licenseList);
        return new Response<SupportAbilitySet>(100000, set);
    }

    @Override
    public final Response querySupportCommand(SupportCommandRequest request) {
        SingletonHolder holder;
        synchronized (SingletonHolder.class) {
            if (SingletonHolder.instance == null) {
                SingletonHolder.instance = new SingletonHolder();
            }
            holder = SingletonHolder.instance;
        }
        holder.getClass();

        List<SupportCommandRequest.CommandSet> callCommandSets = request.getCommandSetList();

        List<Integer> callDeviceCallIds = List.of(1, 3);
        List<Integer> infoDeviceSetInfoIds = List.of(1, 2);
        List<Integer> weatherIds = List.of(1001, 1003, 1004, 1005);

        List<Integer> deviceSetIds = List.of(2, 3, 4, 5, 6, 7, 8, 9, 13, 33, 41, 42, 49, 56, 67, 69, 70);
        // Commands 41 and 42 are only offered when the device has function 16384
        if (!DeviceModeJX.isHasFunction_2(16384)) {
            deviceSetIds = List.of(2, 3, 4, 5, 6, 7, 8, 9, 13, 33, 49, 56, 67, 69, 70);
        }

        List<Integer> deviceSettingsIds2 = List.of(1, 2, 3, 6, 7, 10, 11, 12, 13, 15, 22, 30, 31, 32, 33, 34, 35,
                36, 37, 40, 42);

        List<Integer> sleepBriefIds = List.of(1);

        List<Integer> bloodOxyIds = List.of(1, 3, 5, 9, 23, 28, 29, 30, 33, 34, 35, 1000);

        List<Integer> cameraIds = List.of(3, 4);

        List<Integer> findPhoneIds = List.of(1, 3);

        List<Integer> deviceSettingsIds = List.of(11);

        List<Integer> hrHrvIds = List.of(1, 4);

        List<Integer> periodicHealthIds = List.of(1, 2, 3);

        List<Integer> userGoalsIds = List.of(1, 2, 4, 5);

        List<Integer> findDeviceIds = List.of(1, 1000, 1001);

        List<Integer> awakeIds = List.of(1, 2, 3, 4, 5, 8, 9, 1000, 1002);

        List<Integer> storageIds = List.of(4, 5, 7, 8, 9, 10, 12);

        List<Integer> mapDirectoryIds = List.of(1, 2, 3, 7, 8, 9, 10, 11, 17, 18);

        ArrayList<SupportCommandRequest.CommandSet> localCommandSets = new ArrayList<>();

        localCommandSets.add(new SupportCommandRequest.CommandSet(8, callDeviceCallIds));
        localCommandSets.add(new SupportCommandRequest.CommandSet(4, infoDeviceSetInfoIds));
        localCommandSets.add(new SupportCommandRequest.CommandSet(3, weatherIds));
        localCommandSets.add(new SupportCommandRequest.CommandSet(1, deviceSetIds));
        localCommandSets.add(new SupportCommandRequest.CommandSet(7, deviceSettingsIds2));
        localCommandSets.add(new SupportCommandRequest.CommandSet(12, sleepBriefIds));
        localCommandSets.add(new SupportCommandRequest.CommandSet(25, bloodOxyIds));
        localCommandSets.add(new SupportCommandRequest.CommandSet(60, cameraIds));
        localCommandSets.add(new SupportCommandRequest.CommandSet(11, findPhoneIds));
        localCommandSets.add(new SupportCommandRequest.CommandSet(10, deviceSettingsIds));
        localCommandSets.add(new SupportCommandRequest.CommandSet(50, hrHrvIds));
        localCommandSets.add(new SupportCommandRequest.CommandSet(37, periodicHealthIds));
        localCommandSets.add(new SupportCommandRequest.CommandSet(2, userGoalsIds));
        localCommandSets.add(new SupportCommandRequest.CommandSet(9, findDeviceIds));
        localCommandSets.add(new SupportCommandRequest.CommandSet(39, awakeIds));
        localCommandSets.add(new SupportCommandRequest.CommandSet(15, storageIds));
        localCommandSets.add(new SupportCommandRequest.CommandSet(23, mapDirectoryIds));

        SupportCommand supportCommand = new SupportCommand();
        ArrayList<SupportCommand.CommandSetResult> results = new ArrayList<>();
        for (int item = 0; item < callCommandSets.size(); item++) {
            SupportCommand.CommandSetResult result = new SupportCommand.CommandSetResult();
            List<Integer> cmdList = new ArrayList<>();
            int serviceId = callCommandSets.get(item).getServiceId();
            List<Integer> commandIds = callCommandSets.get(item).getCommandList();
            boolean isContains = false;

            for (int j = 0; j < localCommandSets.size(); j++) {
                if (localCommandSets.get(j).getServiceId() == serviceId) {
                    cmdList = localCommandSets.get(j).getCommandList();
                    isContains = true;
                    break;
                }
            }

            result.setServiceId(serviceId);
            ArrayList<Integer> list = new ArrayList<>();

            if (isContains) {
                for (int j = 0; j < commandIds.size(); j++) {
                    Integer id = commandIds.get(j);
                    if (cmdList.contains(id)) {
                        list.add(1);
                    } else {
                        list.add(0);
                    }
                }
            } else {
                for (int j = 0; j < commandIds.size(); j++) {
                    list.add(0);
                }
            }
            result.setCommandList(list);
            results.add(result);
        }
        supportCommand.setCommandSetResultList(results);
        return new Response<>(100000, supportCommand);
    }

    @Override
    public final Response querySupportWorldClockCount() {
        BleSessionManager.getInstance().getClass();
        WorldClockManager self = WorldClockManager.getInstance();
        self.resultCode = 408;
        self.clockCount = 0;
        CountDownLatchUtil util = f2_2.b(new byte[0]);
        util.myWait(self.signalLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(self.signalLatch);
        return new Response<Integer>(self.resultCode, self.clockCount);
    }

    @Override
    public final Response queryTemperatureParams() {
        BleSessionManager.getInstance().getClass();
        TemperatureManager self = TemperatureManager.getInstance();
        self.timeout = 408;
        self.params = new TemperatureParams();
        CountDownLatchUtil util = f2_2.b(new byte[0]);
        util.myWait(self.paramsLatches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(self.paramsLatches);
        return new Response<TemperatureParams>(self.timeout, self.params);
    }

    @Override
    public final Response queryTransactionData(int param) {
        BleSessionManager.getInstance().getClass();
        TransactionResponseHandler self = TransactionResponseHandler.getInstance();
        self.timeoutMs = 408;
        self.transactionDataBytes = new byte[0];
        self.transactionData = new TransactionData();
        CountDownLatchUtil util = f2_2.b(new byte[0]);
        util.myWait(self.dataKey);
        CountDownLatchUtil.getInstance().removeCountDownLatch(self.dataKey);
        return new Response<TransactionData>(self.timeoutMs, self.transactionData);
    }

    @Override
    public final Response queryTransactionParam(int param) {
        BleSessionManager.getInstance().getClass();
        TransactionResponseHandler self = TransactionResponseHandler.getInstance();
        self.timeoutMs = 408;
        self.transactionParam = new TransactionParam();
        CountDownLatchUtil util = f2_2.b(new byte[0]);
        util.myWait(self.paramKey);
        CountDownLatchUtil.getInstance().removeCountDownLatch(self.paramKey);
        return new Response<TransactionParam>(self.timeoutMs, self.transactionParam);
    }

    @Override
    public final Response queryTwoWaySetting() {
        BleSessionManager.getInstance().getClass();
        TwoWaySettingHolder self = TwoWaySettingHolder.getInstance();
        self.timeout = 408;
        self.payloadBuffer = new byte[0];
        self.config = new TwoWaySettingConfig();
        CountDownLatchUtil util = f2_2.b(new byte[0]);
        util.myWait(self.pendingRequests);
        CountDownLatchUtil.getInstance().removeCountDownLatch(self.pendingRequests);
        return new Response<TwoWaySettingConfig>(self.timeout, self.config);
    }

    @Override
    public final Response queryVideoParameters() {
        BleSessionManager.getInstance().getClass();
        GlassesManager self = GlassesManager.getInstance();
        self.getClass();
        self.videoParameters = new VideoParametersInfo();
        self.dataLimit = 408;
        CountDownLatchUtil util = androidx.camera.camera2.internal.c.e(2, new byte[0]);
        util.myWait(self.callbackList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(self.callbackList);
        return new Response<VideoParametersInfo>(self.dataLimit, self.videoParameters);
    }

    @Override
    public final Response queryWechatPayAuthState() {
        BleSessionManager.getInstance().getClass();
        OlvDeviceAuthManager self = OlvDeviceAuthManager.getInstance();
        self.resultCode = 408;
        self.wechatPayState = new WechatPayAuthState();
        CountDownLatchUtil util = f2_2.b(new byte[0]);
        util.myWait(self.stateWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(self.stateWaiters);
        return new Response<WechatPayAuthState>(self.resultCode, self.wechatPayState);
    }

    @Override
    public final Response queryWorkOutManageInfo() {
        BleSessionManager.getInstance().getClass();
        WorkoutDeviceManager self = WorkoutDeviceManager.getInstance();
        self.getClass();
        self.workOutManageInfo = new WorkOutManageInfo();
        self.workOutManageBuffer = new byte[0];
        self.responseCode = 408;
        CountDownLatchUtil util = f2_2.b(new byte[0]);
        util.myWait(self.workOutManageLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(self.workOutManageLatch);
        return new Response<WorkOutManageInfo>(self.responseCode, self.workOutManageInfo);
    }

    @Override
    public final Response queryWorldClock() {
        BleSessionManager.getInstance().getClass();
        WorldClockManager self = WorldClockManager.getInstance();
        self.resultCode = 408;
        self.clockList = new ArrayList<>();
        CountDownLatchUtil util = f2_2.b(new byte[0]);
        util.myWait(self.clockLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(self.clockLatch);
        return new Response<>(self.resultCode, self.clockList);
    }

    @Override
    public final Response readMusicFileContent(FileInfoRequest request) {
        BleSessionManager.getInstance().getClass();
        FileSyncManager self = FileSyncManager.getInstance();
        return self.getFileInfo(1, request);
    }

    @Override
    public final Response readPlaylistContent(FileInfoRequest request) {
        BleSessionManager.getInstance().getClass();
        FileSyncManager self = FileSyncManager.getInstance();
        return self.getFileInfo(2, request);
    }

    @Override
    public final Response removeBondDevice(int param) {
        BleSessionManager.getInstance().getClass();
        DeviceStateHandler self = DeviceStateHandler.getInstance();
        self.timeoutMs = 408;
        CountDownLatchUtil util = f2_2.b(new byte[0]);
        util.myWait(self.connectKey);
        CountDownLatchUtil.getInstance().removeCountDownLatch(self.connectKey);
        return new Response<Void>(self.timeoutMs);
    }

    @Override
    public final Response replyDeviceVoiceContent(ReplyDeviceContentInfo content) {
        BleSessionManager.getInstance().getClass();
        ReplyManager self = ReplyManager.getInstance();
        ArrayList latch = self.pendingSetTokens;
        String hex = GBUtils.getInstance().string2unicode("...");
        StringBuilder hexBuilder = new StringBuilder();
        String rawContent = content.getContent();
        if (!TextUtils.isEmpty(rawContent)) {
            rawContent = GBUtils.getInstance().string2unicode(rawContent);
            if (!TextUtils.isEmpty(rawContent)) {
                // Overlong text is cut and ends with an ellipsis
                if (rawContent.length() > 512) {
                    rawContent = rawContent.substring(0, 500);
                    rawContent = LocationHelpers.concatStrings(rawContent, hex);
                }
                Integer lengthHex = DialHelpers.lengthDivided(2, rawContent);
                androidx.camera.core.impl.f.f("", new Object[]{lengthHex}, hexBuilder, rawContent);
            }
        }
        String hexString = hexBuilder.toString();
        byte[] data = GBUtils.getInstance().hexStringToBytes(hexString);
        if (data == null) {
            return new Response(701);
        }
        self.timeout = 408;
        self.sendData(434, 43783, data);
        CountDownLatchUtil.getInstance().myWait(latch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latch);
        return new Response<Void>(self.timeout);
    }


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
        handler.pairedStateRequest = new RequestDevicePairedState();
        handler.timeoutMs = 408;
        CountDownLatchUtil cdlu = f2_2.b(new byte[]{});
        ArrayList latchKey = handler.pairedStateKey;
        cdlu.myWait(latchKey);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latchKey);
        return new Response(handler.timeoutMs, handler.pairedStateRequest);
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
        settingManager.resultCode = 408;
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
        return new Response(settingManager.resultCode);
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
            if (bleGattController.gatt != null && UteBleClient.getUteBleClient().isConnected()) {
                String serviceUUID = BleUuids.INSTANCE.getServiceUuid().toString();
                BluetoothGattService gattService = bleGattController.gatt.getService(UUID.fromString(serviceUUID));
                if (gattService != null) {
                    String characteristicUuid = BleUuids.INSTANCE.getCharacteristicUuid().toString();
                    BluetoothGattCharacteristic bluetoothGattCharacteristic = gattService.getCharacteristic(UUID.fromString(characteristicUuid));
                    if (bluetoothGattCharacteristic != null) {
                        if (bleGattController.busyGuard.busy) {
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
                created.helper = new BusyRetry1000Handler(created, thread.getLooper());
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
        controller.writeHandler.sendMessage(message);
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
        SubPackageSender.getInstance().sendData(1, dataBuf);
        CountDownLatchUtil cdlu = CountDownLatchUtil.getInstance();
        cdlu.myWait(latchKey);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latchKey);
        return new Response(authManager.resultCode);
    }

    @Override
    public Response sendFindPhoneSwitchStatus(boolean enable) {
        DeviceSettingManager settingManager = androidx.constraintlayout.core.state.a_2.a();
        ArrayList findPhoneWaiters = settingManager.findPhoneWaiters;
        settingManager.resultCode = 408;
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
        return new Response(settingManager.resultCode);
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
        settingManager.resultCode = 408;
        List<Integer> permissionList = permissionSet.getPermissionList();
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
        return new Response(settingManager.resultCode);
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
        boolean enable = activityRemind.isEnable();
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

// Setters that build a device command, send it and wait on the matching latch
// before returning the stored result.

    @Override // com.yc.nadalsdk.ble.open.UteBleConnection
    public final Response setAlarmList(List<Alarm> list) {
        BleSessionManager.getInstance();
        AlarmSettingManager manager = AlarmSettingManager.getInstance();
        ArrayList latches = manager.ackLatches;
        byte[] hexStringToBytes;
        if (DeviceModeJX.isHasFunction_3(8388608)) {
            LogUtils.i("");
            int supAlarmCount = SPUtil.getInstance().getSupAlarmCount();
            List<Integer> alarmFunctionList = SPUtil.getInstance().getAlarmFunctionList();
            StringBuilder sb = new StringBuilder();
            if (list != null && !list.isEmpty()) {
                for (int index = 1; index <= supAlarmCount; index++) {
                    // Look for the alarm stored at this slot
                    int j = 0;
                    while (j < list.size() && list.get(j).getIndex() != index) {
                        j++;
                    }
                    if (j < list.size()) {
                        Alarm alarm = list.get(j);
                        sb.append("");
                        sb.append(String.format("", Integer.valueOf(alarm.getIndex())));
                        sb.append(String.format("", Integer.valueOf(alarm.getIndex())));
                        sb.append("");
                        sb.append(String.format("", Integer.valueOf(alarm.getIndex())));
                        sb.append(String.format("", Integer.valueOf(alarm.getCycle())));
                        Object[] enableArgs = new Object[1];
                        int enable = alarm.getEnable() ? 1 : 0;
                        sb.append("");
                        enableArgs[0] = androidx.camera.core.impl.a_2.c("", new Object[]{}, sb, enable);
                        sb.append(String.format("", enableArgs));
                        sb.append("");
                        sb.append(String.format("", Integer.valueOf(alarm.getIndex())));
                        sb.append(String.format("", Integer.valueOf(alarm.getHour())));
                        sb.append(String.format("", Integer.valueOf(alarm.getMinute())));
                        if (alarmFunctionList.contains(16)) {
                            if (TextUtils.isEmpty(alarm.getName())) {
                                sb.append("");
                                sb.append(String.format("", Integer.valueOf(alarm.getIndex())));
                            } else {
                                Object[] lengthArgs = new Object[1];
                                String unicode = GBUtils.getInstance().string2unicode(alarm.getName());
                                sb.append("");
                                lengthArgs[0] = unicode.length() / 2 + 1;
                                sb.append(String.format("", lengthArgs));
                                androidx.camera.core.impl.f.f("", new Object[]{alarm.getIndex()}, sb, unicode);
                            }
                        }
                        if (alarmFunctionList.contains(32)) {
                            sb.append("");
                            sb.append(String.format("", Integer.valueOf(alarm.getIndex())));
                            sb.append(String.format("", Integer.valueOf(alarm.getSoundMode())));
                        }
                    } else {
                        sb.append("");
                        sb.append(String.format("", androidx.camera.camera2.internal.compat.workaround.c.c("", new Object[]{androidx.camera.core.impl.a_2.c("", new Object[]{}, sb, index)}, sb, "", index)));
                        sb.append(String.format("", androidx.camera.camera2.internal.compat.workaround.c.c("", new Object[]{0}, sb, "", index)));
                        sb.append(String.format("", androidx.camera.camera2.internal.compat.workaround.c.c("", new Object[]{0}, sb, "", index)));
                        sb.append(String.format("", 0));
                        sb.append(String.format("", 0));
                        if (alarmFunctionList.contains(16)) {
                            sb.append("");
                            sb.append(String.format("", Integer.valueOf(index)));
                        }
                        if (alarmFunctionList.contains(32)) {
                            sb.append("");
                            sb.append(String.format("", Integer.valueOf(index)));
                            sb.append(String.format("", 0));
                        }
                    }
                }
            } else {
                for (int index = 1; index <= supAlarmCount; index++) {
                    sb.append("");
                    sb.append(String.format("", androidx.camera.camera2.internal.compat.workaround.c.c("", new Object[]{androidx.camera.core.impl.a_2.c("", new Object[]{}, sb, index)}, sb, "", index)));
                    sb.append(String.format("", androidx.camera.camera2.internal.compat.workaround.c.c("", new Object[]{0}, sb, "", index)));
                    sb.append(String.format("", androidx.camera.camera2.internal.compat.workaround.c.c("", new Object[]{0}, sb, "", index)));
                    sb.append(String.format("", 0));
                    sb.append(String.format("", 0));
                    if (alarmFunctionList.contains(16)) {
                        sb.append("");
                        sb.append(String.format("", Integer.valueOf(index)));
                    }
                    if (alarmFunctionList.contains(32)) {
                        sb.append("");
                        sb.append(String.format("", Integer.valueOf(index)));
                        sb.append(String.format("", 0));
                    }
                }
            }
            LogUtils.i("" + sb.toString());
            hexStringToBytes = GBUtils.getInstance().hexStringToBytes(sb.toString());
        } else {
            LogUtils.i("");
            StringBuilder sb = new StringBuilder();
            if (list != null && !list.isEmpty()) {
                for (int index = 1; index <= 5; index++) {
                    // Look for the alarm stored at this slot
                    int j = 0;
                    while (j < list.size() && list.get(j).getIndex() != index) {
                        j++;
                    }
                    if (j < list.size()) {
                        Alarm alarm = list.get(j);
                        sb.append("");
                        sb.append(String.format("", Integer.valueOf(alarm.getIndex())));
                        sb.append(String.format("", Integer.valueOf(alarm.getIndex())));
                        sb.append("");
                        sb.append(String.format("", Integer.valueOf(alarm.getIndex())));
                        sb.append(String.format("", Integer.valueOf(alarm.getCycle())));
                        Object[] enableArgs = new Object[1];
                        int enable = alarm.getEnable() ? 1 : 0;
                        sb.append("");
                        enableArgs[0] = androidx.camera.core.impl.a_2.c("", new Object[]{}, sb, enable);
                        sb.append(String.format("", enableArgs));
                        sb.append("");
                        sb.append(String.format("", Integer.valueOf(alarm.getIndex())));
                        sb.append(String.format("", Integer.valueOf(alarm.getHour())));
                        sb.append(String.format("", Integer.valueOf(alarm.getMinute())));
                        if (!TextUtils.isEmpty(alarm.getName())) {
                            Object[] lengthArgs = new Object[1];
                            String unicode = GBUtils.getInstance().string2unicode(alarm.getName());
                            sb.append("");
                            lengthArgs[0] = unicode.length() / 2 + 1;
                            sb.append(String.format("", lengthArgs));
                            androidx.camera.core.impl.f.f("", new Object[]{alarm.getIndex()}, sb, unicode);
                        } else {
                            sb.append("");
                            sb.append(String.format("", Integer.valueOf(alarm.getIndex())));
                        }
                    } else {
                        sb.append("");
                        sb.append(String.format("", androidx.camera.camera2.internal.compat.workaround.c.c("", new Object[]{androidx.camera.core.impl.a_2.c("", new Object[]{}, sb, index)}, sb, "", index)));
                        sb.append(String.format("", androidx.camera.camera2.internal.compat.workaround.c.c("", new Object[]{0}, sb, "", index)));
                        sb.append(String.format("", androidx.camera.camera2.internal.compat.workaround.c.c("", new Object[]{0}, sb, "", index)));
                        sb.append(String.format("", 0));
                        sb.append(String.format("", androidx.camera.camera2.internal.compat.workaround.c.c("", new Object[]{0}, sb, "", index)));
                    }
                }
            } else {
                for (int index = 1; index <= 5; index++) {
                    sb.append("");
                    sb.append(String.format("", androidx.camera.camera2.internal.compat.workaround.c.c("", new Object[]{androidx.camera.core.impl.a_2.c("", new Object[]{}, sb, index)}, sb, "", index)));
                    sb.append(String.format("", androidx.camera.camera2.internal.compat.workaround.c.c("", new Object[]{0}, sb, "", index)));
                    sb.append(String.format("", androidx.camera.camera2.internal.compat.workaround.c.c("", new Object[]{0}, sb, "", index)));
                    sb.append(String.format("", 0));
                    sb.append(String.format("", androidx.camera.camera2.internal.compat.workaround.c.c("", new Object[]{0}, sb, "", index)));
                }
            }
            LogUtils.i("" + sb.toString());
            hexStringToBytes = GBUtils.getInstance().hexStringToBytes(sb.toString());
        }
        if (hexStringToBytes == null) {
            return new Response<>(701);
        }
        manager.timeout = 408;
        LogUtils.i("" + hexStringToBytes.length);
        SubPackageSender.getInstance().enqueueSplitPlain(455, 43947, hexStringToBytes);
        CountDownLatchUtil.getInstance().myWait(latches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latches);
        return new Response<>(manager.timeout);
    }

    @Override // com.yc.nadalsdk.ble.open.UteBleConnection
    public final Response setAppMenstrualCapability(MenstrualCapability menstrualCapability) {
        BleSessionManager.getInstance();
        MenstrualSyncManager manager = MenstrualSyncManager.getInstance();
        manager.timeout = 408;
        CountDownLatchUtil util = f2_2.b(new byte[]{});
        ArrayList latches = manager.capabilityLatches;
        util.myWait(latches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latches);
        return new Response<>(manager.timeout);
    }

    @Override // com.yc.nadalsdk.ble.open.UteBleConnection
    public final Response setAppMenstrualModifyTime(int i) {
        BleSessionManager.getInstance();
        MenstrualSyncManager manager = MenstrualSyncManager.getInstance();
        manager.timeout = 408;
        CountDownLatchUtil util = f2_2.b(new byte[]{});
        ArrayList latches = manager.modifyTimeLatches;
        util.myWait(latches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latches);
        return new Response<>(manager.timeout);
    }

    @Override // com.yc.nadalsdk.ble.open.UteBleConnection
    public final Response setAppQuickReplyEnable(boolean z) {
        BleSessionManager.getInstance();
        ReplyManager manager = ReplyManager.getInstance();
        ArrayList latches = manager.quickReplyLatches;
        manager.timeout = 408;
        byte[] bArr = new byte[6];
        bArr[0] = 1;
        bArr[1] = -78;
        bArr[2] = -85;
        bArr[3] = 9;
        bArr[4] = 1;
        bArr[5] = (byte) (z ? 1 : 0);
        SubPackageSender.getInstance().enqueueRaw(bArr);
        CountDownLatchUtil.getInstance().myWait(latches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latches);
        return new Response<>(manager.timeout);
    }

    @Override // com.yc.nadalsdk.ble.open.UteBleConnection
    public final Response setAppRingStatusToDevice(boolean z) {
        DeviceSettingManager manager = androidx.constraintlayout.core.state.a_2.a();
        ArrayList latches = manager.ringStatusLatches;
        manager.resultCode = 408;
        byte[] bArr = new byte[6];
        bArr[0] = 1;
        bArr[1] = -91;
        bArr[2] = -85;
        bArr[3] = 18;
        bArr[4] = 1;
        bArr[5] = (byte) (z ? 1 : 0);
        SubPackageSender.getInstance().enqueueRaw(bArr);
        CountDownLatchUtil.getInstance().myWait(latches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latches);
        return new Response<>(manager.resultCode);
    }

    @Override // com.yc.nadalsdk.ble.open.UteBleConnection
    public final Response setAtmospherePressure(AtmosphereQuery atmosphereQuery) {
        BleSessionManager.getInstance();
        WeatherManager manager = WeatherManager.getInstance();
        manager.resultCode = 408;
        int pressure = atmosphereQuery.getPressure();
        byte unit = (byte) atmosphereQuery.getUnit();
        int pressureDecimal = atmosphereQuery.getPressureDecimal();
        CountDownLatchUtil util = f2_2.b(new byte[]{});
        ArrayList latches = manager.pressureLatches;
        util.myWait(latches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latches);
        return new Response<>(manager.resultCode);
    }

    @Override // com.yc.nadalsdk.ble.open.UteBleConnection
    public final Response setAuthorizationCode(AuthorizationCode authorizationCode) {
        BleSessionManager.getInstance();
        OlvDeviceAuthManager olvDeviceAuthManager = OlvDeviceAuthManager.getInstance();
        olvDeviceAuthManager.authorizationResult = 2;
        olvDeviceAuthManager.resultCode = 408;
        Object[] lengthArgs = new Object[1];
        String stringToASCII = GBUtils.getInstance().stringToASCII(authorizationCode.getAuthorizationCode());
        GBUtils gbUtils = GBUtils.getInstance();
        StringBuilder sb = new StringBuilder("");
        lengthArgs[0] = DialHelpers.lengthDivided(2, stringToASCII);
        CountDownLatchUtil util = f2_2.b(gbUtils.hexStringToBytes(sb.append(String.format("", lengthArgs)).append(stringToASCII).toString()));
        ArrayList latches = olvDeviceAuthManager.authorizationLatches;
        util.myWait(latches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latches);
        return new Response<>(olvDeviceAuthManager.resultCode, Integer.valueOf(olvDeviceAuthManager.authorizationResult));
    }

    @Override // com.yc.nadalsdk.ble.open.UteBleConnection
    public final Response setAutoBpEnable(boolean z) {
        HealthDataManager manager = p0_2.c();
        ArrayList latches = manager.autoBpEnableLatches;
        manager.responseCode = 408;
        byte[] bArr = new byte[6];
        bArr[0] = 1;
        bArr[1] = -31;
        bArr[2] = -85;
        bArr[3] = 16;
        bArr[4] = 1;
        bArr[5] = (byte) (z ? 1 : 0);
        SubPackageSender.getInstance().enqueueRaw(bArr);
        CountDownLatchUtil.getInstance().myWait(latches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latches);
        return new Response<>(manager.responseCode);
    }

    @Override // com.yc.nadalsdk.ble.open.UteBleConnection
    public final Response setAutoBpInterval(AutoBpIntervalInfo autoBpIntervalInfo) {
        HealthDataManager manager = p0_2.c();
        manager.responseCode = 408;
        CountDownLatchUtil util = f2_2.b(new byte[]{1, -31, -85, 17, 2, (byte) ((autoBpIntervalInfo.getInterval() >> 8) & 255), (byte) (autoBpIntervalInfo.getInterval() & 255)});
        ArrayList latches = manager.autoBpIntervalLatches;
        util.myWait(latches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latches);
        return new Response<>(manager.responseCode);
    }

    @Override // com.yc.nadalsdk.ble.open.UteBleConnection
    public final Response setAutoHeartRate(boolean z) {
        HealthDataManager manager = p0_2.c();
        ArrayList latches = manager.bloodOxygenWaiters;
        manager.responseCode = 408;
        byte[] bArr = new byte[6];
        bArr[0] = 1;
        bArr[1] = -31;
        bArr[2] = -85;
        bArr[3] = 1;
        bArr[4] = 1;
        bArr[5] = (byte) (z ? 1 : 0);
        SubPackageSender.getInstance().enqueueRaw(bArr);
        CountDownLatchUtil.getInstance().myWait(latches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latches);
        return new Response<>(manager.responseCode);
    }

    @Override // com.yc.nadalsdk.ble.open.UteBleConnection
    public final Response setAutoMoodEnable(boolean z) {
        HealthDataManager manager = p0_2.c();
        ArrayList latches = manager.autoMoodEnableLatches;
        manager.responseCode = 408;
        byte[] bArr = new byte[6];
        bArr[0] = 1;
        bArr[1] = -31;
        bArr[2] = -85;
        bArr[3] = 14;
        bArr[4] = 1;
        bArr[5] = (byte) (z ? 1 : 0);
        SubPackageSender.getInstance().enqueueRaw(bArr);
        CountDownLatchUtil.getInstance().myWait(latches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latches);
        return new Response<>(manager.responseCode);
    }

    @Override // com.yc.nadalsdk.ble.open.UteBleConnection
    public final Response setAutoMoodInterval(AutoMoodIntervalInfo autoMoodIntervalInfo) {
        HealthDataManager manager = p0_2.c();
        manager.responseCode = 408;
        CountDownLatchUtil util = f2_2.b(new byte[]{1, -31, -85, 15, 2, (byte) ((autoMoodIntervalInfo.getInterval() >> 8) & 255), (byte) (autoMoodIntervalInfo.getInterval() & 255)});
        ArrayList latches = manager.autoMoodIntervalLatches;
        util.myWait(latches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latches);
        return new Response<>(manager.responseCode);
    }

    @Override // com.yc.nadalsdk.ble.open.UteBleConnection
    public final Response setAutoOxygenInterval(int i) {
        HealthDataManager manager = p0_2.c();
        manager.responseCode = 408;
        CountDownLatchUtil util = f2_2.b(new byte[]{});
        ArrayList latches = manager.oxygenIntervalLatches;
        util.myWait(latches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latches);
        return new Response<>(manager.responseCode);
    }

    @Override // com.yc.nadalsdk.ble.open.UteBleConnection
    public final Response setBloodOxygenLowestRemind(BloodOxygenRemind bloodOxygenRemind) {
        BleSessionManager.getInstance();
        HealthDataParser parser = HealthDataParser.getInstance();
        ArrayList latches = parser.oxygenRemindLatches;
        parser.responseCode = 408;
        boolean enable = bloodOxygenRemind.getEnable();
        int limit = bloodOxygenRemind.getLimit();
        byte[] bArr = new byte[7];
        bArr[0] = 1;
        bArr[1] = -60;
        bArr[2] = -85;
        bArr[3] = 4;
        bArr[4] = 2;
        bArr[5] = (byte) (enable ? 1 : 0);
        bArr[6] = (byte) limit;
        SubPackageSender.getInstance().enqueueRaw(bArr);
        CountDownLatchUtil.getInstance().myWait(latches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latches);
        return new Response<>(parser.responseCode);
    }

    @Override // com.yc.nadalsdk.ble.open.UteBleConnection
    public final Response setBloodOxygenRemind(BloodOxygenRemind bloodOxygenRemind) {
        return setBloodOxygenLowestRemind(bloodOxygenRemind);
    }

    @Override // com.yc.nadalsdk.ble.open.UteBleConnection
    public final Response setBloodPressureUnit(BloodPressureUnit bloodPressureUnit) {
        HealthDataManager manager = p0_2.c();
        manager.responseCode = 408;
        CountDownLatchUtil util = f2_2.b(new byte[]{});
        ArrayList latches = manager.bpUnitLatches;
        util.myWait(latches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latches);
        return new Response<>(manager.responseCode);
    }

    @Override // com.yc.nadalsdk.ble.open.UteBleConnection
    public final Response setBloodSugarAutoTestEnable(AutoBloodSugar autoBloodSugar) {
        HealthDataManager manager = p0_2.c();
        ArrayList latches = manager.sugarAutoTestLatches;
        manager.responseCode = 408;
        byte[] bArr = new byte[6];
        bArr[0] = 1;
        bArr[1] = -31;
        bArr[2] = -85;
        bArr[3] = 21;
        bArr[4] = 1;
        bArr[5] = (byte) (autoBloodSugar.getEnable() ? 1 : 0);
        SubPackageSender.getInstance().enqueueRaw(bArr);
        CountDownLatchUtil.getInstance().myWait(latches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latches);
        return new Response<>(manager.responseCode);
    }

    @Override // com.yc.nadalsdk.ble.open.UteBleConnection
    public final Response setBloodSugarTimedTestInterval(AutoBloodSugarInterval autoBloodSugarInterval) {
        HealthDataManager manager = p0_2.c();
        manager.responseCode = 408;
        CountDownLatchUtil util = f2_2.b(new byte[]{});
        ArrayList latches = manager.sugarIntervalLatches;
        util.myWait(latches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latches);
        return new Response<>(manager.responseCode);
    }

/*
 * Setters of BleConnectionImpl that send Bluetooth commands for blood sugar unit, call remind,
 * chat GPT, device identity and warranty, and related settings. Each one sends its command and
 * waits on the matching latch list for the device's reply.
 */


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
            args[0] = DialHelpers.lengthDivided(2, nameHex);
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
            args[0] = DialHelpers.lengthDivided(2, snHex);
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

    @Override
    public final Response setEphemerisStatus(int status) {
        BleSessionManager.getInstance().getClass();
        TrackNavigationState trackNavigationState = TrackNavigationState.getInstance();
        trackNavigationState.resultCode = 408;
        CountDownLatchUtil latchUtil = f2_2.b(new byte[]{});
        latchUtil.myWait(trackNavigationState.ephemerisWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(trackNavigationState.ephemerisWaiters);
        return new Response(trackNavigationState.resultCode);
    }

    @Override
    public final Response setFindMyPhone(int status) {
        BleSessionManager.getInstance().getClass();
        LogUtils.e("");
        if (status == 2) {
            status = 0;
        }
        return DeviceSettingManager.getInstance().sendActivateWarranty(4, status);
    }

    @Override
    public final Response setFindWearCmd(int status) {
        BleSessionManager.getInstance().getClass();
        return DeviceSettingManager.getInstance().sendActivateWarranty(4, status);
    }

    @Override
    public final Response setFitnessAgeConfig(FitnessAgeConfig config) {
        return new Response(701);
    }

    @Override
    public final Response setFrequentLocations(List locationNames) {
        OfflineMapSyncManager offlineMapSyncManager = OfflineMapSyncManager.getInstance();
        ArrayList pendingAcks = offlineMapSyncManager.cancelWaitList;
        offlineMapSyncManager.responseCode = 408;
        final int LOCATION_DETAIL_LENGTH = 2;
        final int MAX_LEN = 5;
        final int MAX_NAME_LEN = 100;
        final String LOCATION_FORMAT = "";
        StringBuilder command = new StringBuilder("");
        StringBuilder data = new StringBuilder("");
        int count = Math.min(MAX_LEN, locationNames.size());
        for (int i = 0; i < count; i++) {
            String name = (String) locationNames.get(i);
            byte[] bytes = GBUtils.getInstance().strToUtf8Byte(name);
            if (bytes.length > MAX_NAME_LEN) {
                bytes = Arrays.copyOfRange(bytes, 0, MAX_NAME_LEN);
            }
            String hexName = GBUtils.getInstance().bytes2HexString(bytes);
            int hexNameLen = DialHelpers.lengthDivided(LOCATION_DETAIL_LENGTH, hexName);
            data.append(String.format(LOCATION_FORMAT, hexNameLen)).append(hexName);
        }
        command.append(String.format(LOCATION_FORMAT,
                androidx.camera.core.impl.a_2.c("", new Object[]{}, command, count))).append(data);
        byte[] locationBytes = GBUtils.getInstance().hexStringToBytes(command.toString());
        SubPackageSender.getInstance().enqueueSplitPlain(500, 43782, locationBytes);
        CountDownLatchUtil.getInstance().myWait(pendingAcks);
        CountDownLatchUtil.getInstance().removeCountDownLatch(pendingAcks);
        return new Response(offlineMapSyncManager.responseCode);
    }

    @Override
    public final Response setFutureWeather(FutureWeatherConfig config) {
        BleSessionManager.getInstance().getClass();
        WeatherManager weatherManager = WeatherManager.getInstance();
        ArrayList pendingAcks = weatherManager.pendingFuture;
        weatherManager.resultCode = 408;
        StringBuilder hexBuilder = new StringBuilder("");
        hexBuilder.append(String.format("", config.getWeatherUpdateTimeStamp()));
        List<FutureWeatherConfig.HourWeather> hourlyForecasts = config.getHourWeatherList();
        if (hourlyForecasts != null) {
            int count = hourlyForecasts.size();
            for (int index = 0; index < count; index++) {
                hexBuilder.append("");
                hexBuilder.append(String.format("", 13));
                FutureWeatherConfig.HourWeather hourlyForecast = hourlyForecasts.get(index);
                int timestamp = hourlyForecast.getTimestamp();
                int phenomenon = hourlyForecast.getPhenomenon();
                int temperature = hourlyForecast.getTemperature() & 65535;
                hexBuilder.append("");
                // Each helper call appends the formatted previous value and a separator, then hands on the next value
                Object phenomenonArg = androidx.camera.camera2.internal.compat.workaround.c.c("",
                        new Object[]{timestamp}, hexBuilder, "", phenomenon);
                androidx.camera.core.impl.f.f("", new Object[]{phenomenonArg}, hexBuilder, "");
                hexBuilder.append(String.format("", temperature));
            }
        }
        List<FutureWeatherConfig.DayWeather> dailyForecasts = config.getDayWeatherList();
        if (dailyForecasts != null) {
            int count = dailyForecasts.size();
            for (int index = 0; index < count; index++) {
                hexBuilder.append("");
                hexBuilder.append(String.format("", 50));
                FutureWeatherConfig.DayWeather dailyForecast = dailyForecasts.get(index);
                int timestamp = dailyForecast.getTimestamp();
                int phenomenon = dailyForecast.getPhenomenon();
                int highestTemperature = dailyForecast.getHighestTemperature() & 65535;
                int lowestTemperature = dailyForecast.getLowestTemperature() & 65535;
                int sunriseTime = dailyForecast.getSunriseTime();
                int sunsetTime = dailyForecast.getSunsetTime();
                int moonRiseTime = dailyForecast.getMoonRiseTime();
                int moonSetTime = dailyForecast.getMoonSetTime();
                int moonPhase = dailyForecast.getMoonPhase();
                int hum = dailyForecast.getHum();
                int uv = dailyForecast.getUv();
                hexBuilder.append("");
                androidx.camera.core.impl.f.f("", new Object[]{highestTemperature}, hexBuilder, "");
                Object moonPhaseArg = androidx.camera.camera2.internal.compat.workaround.c.c("",
                        new Object[]{lowestTemperature}, hexBuilder, "", moonPhase);
                Object moonRiseArg = androidx.camera.camera2.internal.compat.workaround.c.c("",
                        new Object[]{moonPhaseArg}, hexBuilder, "", moonRiseTime);
                Object moonSetArg = androidx.camera.camera2.internal.compat.workaround.c.c("",
                        new Object[]{moonRiseArg}, hexBuilder, "", moonSetTime);
                Object phenomenonArg = androidx.camera.camera2.internal.compat.workaround.c.c("",
                        new Object[]{moonSetArg}, hexBuilder, "", phenomenon);
                Object sunriseArg = androidx.camera.camera2.internal.compat.workaround.c.c("",
                        new Object[]{phenomenonArg}, hexBuilder, "", sunriseTime);
                Object sunsetArg = androidx.camera.camera2.internal.compat.workaround.c.c("",
                        new Object[]{sunriseArg}, hexBuilder, "", sunsetTime);
                Object timestampArg = androidx.camera.camera2.internal.compat.workaround.c.c("",
                        new Object[]{sunsetArg}, hexBuilder, "", timestamp);
                Object humArg = androidx.camera.camera2.internal.compat.workaround.c.c("",
                        new Object[]{timestampArg}, hexBuilder, "", hum);
                Object uvArg = androidx.camera.camera2.internal.compat.workaround.c.c("",
                        new Object[]{humArg}, hexBuilder, "", uv);
                hexBuilder.append(String.format("", uvArg));
            }
        }
        byte[] packetBytes = GBUtils.getInstance().hexStringToBytes(hexBuilder.toString());
        LogUtils.i("" + packetBytes.length);
        SubPackageSender.getInstance().enqueueSplitPlain(480, 43947, packetBytes);
        CountDownLatchUtil.getInstance().myWait(pendingAcks);
        CountDownLatchUtil.getInstance().removeCountDownLatch(pendingAcks);
        return new Response(weatherManager.resultCode);
    }

    @Override
    public final Response setFutureWeatherCapability(List weathers) {
        BleSessionManager.getInstance().getClass();
        WeatherManager.getInstance().getClass();
        return new Response(100000);
    }

    @Override
    public final Response setGlassesRecordingDirection(int direction) {
        BleSessionManager.getInstance().getClass();
        GlassesManager glassesManager = GlassesManager.getInstance();
        glassesManager.busy = false;
        glassesManager.dataLimit = 408;
        CountDownLatchUtil latchUtil = androidx.camera.camera2.internal.c.e(2, new byte[]{});
        latchUtil.myWait(glassesManager.settingsList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(glassesManager.settingsList);
        return new Response(glassesManager.dataLimit, Boolean.valueOf(glassesManager.busy));
    }

    @Override
    public final Response setGlassesRecordingDuration(int duration) {
        BleSessionManager.getInstance().getClass();
        GlassesManager glassesManager = GlassesManager.getInstance();
        glassesManager.busy = false;
        glassesManager.dataLimit = 408;
        CountDownLatchUtil latchUtil = androidx.camera.camera2.internal.c.e(2, new byte[]{});
        latchUtil.myWait(glassesManager.wifiList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(glassesManager.wifiList);
        return new Response(glassesManager.dataLimit, Boolean.valueOf(glassesManager.busy));
    }

    @Override
    public final Response setGlassesState(int state) {
        BleSessionManager.getInstance().getClass();
        GlassesManager glassesManager = GlassesManager.getInstance();
        glassesManager.busy = false;
        glassesManager.dataLimit = 408;
        CountDownLatchUtil latchUtil = androidx.camera.camera2.internal.c.e(2, new byte[]{});
        latchUtil.myWait(glassesManager.audioList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(glassesManager.audioList);
        return new Response(glassesManager.dataLimit, Boolean.valueOf(glassesManager.busy));
    }

    @Override
    public final Response setGpsParams(List gpsParams) {
        BleSessionManager.getInstance().getClass();
        TrackNavigationState trackNavigationState = TrackNavigationState.getInstance();
        ArrayList pendingAcks = trackNavigationState.gpsParamsWaiters;
        StringBuilder hexBuilder = new StringBuilder();
        for (int index = 0; index < gpsParams.size(); index++) {
            GpsParamsConfig param = (GpsParamsConfig) gpsParams.get(index);
            int speed = (int) param.getSpeed();
            int distance = param.getDistance();
            int altitude = param.getAltitude();
            int totalDistance = param.getTotalDistance();
            int startTime = param.getStartTime();
            int endTime = param.getEndTime();
            double gpsLatitude = param.getGpsLatitude();
            double gpsLongitude = param.getGpsLongitude();
            double gcj02Latitude = param.getGcj02Latitude();
            double gcj02Longitude = param.getGcj02Longitude();
            double bearing = param.getBearing();
            double accuracy = param.getAccuracy();
            hexBuilder.append("");
            Object distanceArg = androidx.camera.camera2.internal.compat.workaround.c.c("",
                    new Object[]{speed}, hexBuilder, "", distance);
            androidx.camera.core.impl.f.f("", new Object[]{distanceArg}, hexBuilder, "");
            Object totalDistanceArg = androidx.camera.camera2.internal.compat.workaround.c.c("",
                    new Object[]{0xffff & altitude}, hexBuilder, "", totalDistance);
            Object startTimeArg = androidx.camera.camera2.internal.compat.workaround.c.c("",
                    new Object[]{totalDistanceArg}, hexBuilder, "", startTime);
            Object endTimeArg = androidx.camera.camera2.internal.compat.workaround.c.c("",
                    new Object[]{startTimeArg}, hexBuilder, "", endTime);
            hexBuilder.append(String.format("", endTimeArg));
            hexBuilder.append("").append(String.format("", (int) (gpsLatitude * 1.0E7d)));
            hexBuilder.append("").append(String.format("", (int) (gpsLongitude * 1.0E7d)));
            hexBuilder.append("").append(String.format("", (int) (gcj02Latitude * 1.0E7d)));
            hexBuilder.append("").append(String.format("", (int) (1.0E7d * gcj02Longitude)));
            hexBuilder.append("").append(String.format("", (int) (10.0d * bearing)));
            hexBuilder.append("").append(String.format("", (int) (100.0d * accuracy)));
        }
        byte[] packetBytes = GBUtils.getInstance().hexStringToBytes(hexBuilder.toString());
        if (packetBytes == null) {
            return new Response(701);
        }
        trackNavigationState.resultCode = 408;
        SubPackageSender.getInstance().enqueueSplitPlain(489, 43777, packetBytes);
        CountDownLatchUtil.getInstance().myWait(pendingAcks);
        CountDownLatchUtil.getInstance().removeCountDownLatch(pendingAcks);
        return new Response(trackNavigationState.resultCode);
    }

    @Override
    public final Response setHeadsetAccount(HeadsetAccountConfig accountConfig) {
        BleSessionManager.getInstance().getClass();
        HeadsetManager headsetManager = HeadsetManager.getInstance();
        headsetManager.getClass();
        headsetManager.accountConfig = new HeadsetAccountConfig();
        headsetManager.dataLimit = 408;
        byte[] temp = accountConfig.getCurrentHuid().getBytes(StandardCharsets.US_ASCII);
        byte[] temp2 = new byte[0];
        CountDownLatchUtil latchUtil = androidx.camera.camera2.internal.c.e(2,
                ByteDataUtil.getInstance().copyTwoArrays(temp2, temp));
        latchUtil.myWait(headsetManager.listeners);
        CountDownLatchUtil.getInstance().removeCountDownLatch(headsetManager.listeners);
        int status = headsetManager.accountConfig.getAccountJudgmentStatus();
        if (status == 0 || status == 2) {
            BleGattController connectionState = BleGattController.getInstance();
            if (connectionState.accountCheckEnabled) {
                UteListenerManager.getInstance().onConnecteStateChange(2);
            }
        }
        return new Response(headsetManager.dataLimit, headsetManager.accountConfig);
    }

    @Override
    public final Response setHeadsetBrightnessLevel(int level) {
        BleSessionManager.getInstance().getClass();
        HeadsetManager headsetManager = HeadsetManager.getInstance();
        headsetManager.connected = false;
        headsetManager.dataLimit = 408;
        CountDownLatchUtil latchUtil = androidx.camera.camera2.internal.c.e(2, new byte[]{});
        latchUtil.myWait(headsetManager.pendingPackets);
        CountDownLatchUtil.getInstance().removeCountDownLatch(headsetManager.pendingPackets);
        return new Response(headsetManager.dataLimit, Boolean.valueOf(headsetManager.connected));
    }

    @Override
    public final Response setHeadsetSoundMode(int soundMode) {
        BleSessionManager.getInstance().getClass();
        HeadsetManager headsetManager = HeadsetManager.getInstance();
        headsetManager.connected = false;
        headsetManager.dataLimit = 408;
        CountDownLatchUtil latchUtil = androidx.camera.camera2.internal.c.e(2, new byte[]{});
        latchUtil.myWait(headsetManager.stateCallbacks);
        CountDownLatchUtil.getInstance().removeCountDownLatch(headsetManager.stateCallbacks);
        return new Response(headsetManager.dataLimit, Boolean.valueOf(headsetManager.connected));
    }

    @Override
    public final Response setHealthLabFunStatus(List healthLabFunStatusInfoList) {
        BleSessionManager.getInstance().getClass();
        HealthLabHandler healthLabHandler = HealthLabHandler.getInstance();
        ArrayList pendingAcks = healthLabHandler.controlWaiters;
        healthLabHandler.resultCode = 408;
        byte[] allTypeBytes;
        if (healthLabFunStatusInfoList != null && !healthLabFunStatusInfoList.isEmpty()) {
            StringBuilder typeBuilder = new StringBuilder();
            Iterator iterator = healthLabFunStatusInfoList.iterator();
            while (iterator.hasNext()) {
                HealthLabFunStatusInfo info = (HealthLabFunStatusInfo) iterator.next();
                typeBuilder.append(String.format("", info.getFunType(), 1, info.getFunStatus()));
            }
            int healthLabLength = typeBuilder.length() / 2;
            String healthLabHex = String.format("", healthLabLength, typeBuilder);
            allTypeBytes = GBUtils.getInstance().hexStringToBytes(healthLabHex);
        } else {
            allTypeBytes = new byte[0];
        }
        SubPackageSender.getInstance().enqueueSplitPlain(423, 43777, allTypeBytes);
        CountDownLatchUtil.getInstance().myWait(pendingAcks);
        CountDownLatchUtil.getInstance().removeCountDownLatch(pendingAcks);
        return new Response(healthLabHandler.resultCode);
    }

    @Override
    public final Response setHeartRateInterval(HeartRateIntervalConfig config) {
        HealthDataManager healthDataManager = p0_2.c();
        ArrayList pendingAcks = healthDataManager.firmwareWaiters;
        if (config.getInterval() <= 0) {
            return healthDataManager.setHeartRateMonitorEnabled(config.getEnable());
        }
        healthDataManager.responseCode = 408;
        final String LOCATION_FORMAT = "";
        String enableStr = String.format(LOCATION_FORMAT, config.getEnable() ? 1 : 0);
        String intervalStr = String.format(LOCATION_FORMAT, config.getInterval());
        String dataHex = "" + enableStr + "" + intervalStr;
        byte[] dataBytes = GBUtils.getInstance().hexStringToBytes(dataHex);
        SubPackageSender.getInstance().enqueueSplitPlain(481, 43947, dataBytes);
        CountDownLatchUtil.getInstance().myWait(pendingAcks);
        CountDownLatchUtil.getInstance().removeCountDownLatch(pendingAcks);
        return new Response(healthDataManager.responseCode);
    }

    @Override
    public final Response setHeartRateZone(HeartRateZonConfig config) {
        HealthDataManager healthDataManager = p0_2.c();
        healthDataManager.responseCode = 408;
        final String LOCATION_FORMAT = "";
        String warmUpRate = String.format(LOCATION_FORMAT, config.getWarmUpRate());
        String fatBurnRate = String.format(LOCATION_FORMAT, config.getFatBurnRate());
        String aerobicRate = String.format(LOCATION_FORMAT, config.getAerobicRate());
        String anaerobicAdvance = String.format(LOCATION_FORMAT, config.getAnaerobicAdvance());
        String lowerRate = String.format(LOCATION_FORMAT, config.getLowerLimitRate());
        String upperRate = String.format(LOCATION_FORMAT, config.getUpperLimitRate());
        String rateWarnSwitchStr = String.format(LOCATION_FORMAT, config.getRateWarnSwitch() ? 1 : 0);
        String rateWarnMaxRateStr = String.format(LOCATION_FORMAT, config.getRateWarnMaxRate());
        String heartRateTypeStr = String.format(LOCATION_FORMAT, config.getHeartRateType());
        String heartMaxRateStr = String.format(LOCATION_FORMAT, config.getMaxHeartRate());
        String restingHrStr = String.format(LOCATION_FORMAT, config.getRestHeartRate());
        String aerobicBaseStr = String.format(LOCATION_FORMAT, config.getAerobicBase());
        String aerobicAdvanceStr = String.format(LOCATION_FORMAT, config.getAerobicAdvance());
        String lacticAcidStr = String.format(LOCATION_FORMAT, config.getLacticAcid());
        String anaerobicBaseStr = String.format(LOCATION_FORMAT, config.getAnaerobicBase());
        String anaerobicAdvanceStr = String.format(LOCATION_FORMAT, config.getAnaerobicAdvance());
        StringBuilder dataBuilder = new StringBuilder();
        dataBuilder.append("");
        dataBuilder.append(warmUpRate);
        dataBuilder.append("");
        dataBuilder.append(fatBurnRate);
        dataBuilder.append("");
        dataBuilder.append(aerobicRate);
        dataBuilder.append("");
        dataBuilder.append(anaerobicAdvance);
        dataBuilder.append("");
        dataBuilder.append(lowerRate);
        dataBuilder.append("");
        dataBuilder.append(upperRate);
        dataBuilder.append("");
        dataBuilder.append(rateWarnSwitchStr);
        dataBuilder.append("");
        dataBuilder.append(rateWarnMaxRateStr);
        dataBuilder.append("");
        dataBuilder.append(heartRateTypeStr);
        dataBuilder.append("");
        dataBuilder.append(heartMaxRateStr);
        dataBuilder.append("");
        dataBuilder.append(restingHrStr);
        dataBuilder.append("");
        dataBuilder.append(aerobicBaseStr);
        dataBuilder.append("");
        dataBuilder.append(aerobicAdvanceStr);
        dataBuilder.append("");
        dataBuilder.append(lacticAcidStr);
        dataBuilder.append("");
        dataBuilder.append(anaerobicBaseStr);
        dataBuilder.append("");
        dataBuilder.append(anaerobicAdvanceStr);
        byte[] dataBytes = GBUtils.getInstance().hexStringToBytes(dataBuilder.toString());
        // Payload is prefixed with its own length byte
        byte[] temp = new byte[]{(byte) dataBytes.length};
        byte[] temp2 = ByteDataUtil.getInstance().copyTwoArrays(temp, dataBytes);
        LogUtils.i("" + temp2.length);
        SubPackageSender.getInstance().enqueueSplitPlain(481, 43784, temp2);
        CountDownLatchUtil.getInstance().myWait(healthDataManager.futureWeatherWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(healthDataManager.futureWeatherWaiters);
        return new Response(healthDataManager.responseCode);
    }

    @Override
    public final Response setHighestRemind(RemindConfig config) {
        HealthDataManager healthDataManager = p0_2.c();
        ArrayList pendingAcks = healthDataManager.bloodOxygenWaiters;
        healthDataManager.responseCode = 408;
        SubPackageSender.getInstance().enqueueRaw(new byte[]{1, -31, -85, 3, 2, config.getEnable() ? (byte) 1 : (byte) 0, (byte) config.getWarningLimit()});
        CountDownLatchUtil.getInstance().myWait(pendingAcks);
        CountDownLatchUtil.getInstance().removeCountDownLatch(pendingAcks);
        return new Response(healthDataManager.responseCode);
    }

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
            if (!bleGattController.isConnected) {
                LogUtils.i(str);
            } else {
                if (bleGattController.gatt != null) {
                    BluetoothGattCharacteristic characteristic = bleGattController.gatt.getService(BleUuids.INSTANCE.getServiceUuid()).getCharacteristic(UUID.fromString(""));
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
                int isManual = menstrualData.isManual() ? 1 : 0;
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
            int enable = menstrualNotify.isEnable() ? 1 : 0;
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

/**
 * BLE connection that sends music, navigation, sound, screen, temperature and sync settings
 * to the device and waits for each reply.
 */


    @Override
    public final Response setMusicAppPlayInfo(MusicAppPlayInfo musicAppPlayInfo) {
        BleSessionManager.getInstance();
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
        BleSessionManager.getInstance();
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
        BleSessionManager.getInstance();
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
        return syncManager.sendFile(false, fileAll, listener);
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
        BleSessionManager.getInstance();
        app.ble.train.ReplyManager responseData = app.ble.train.ReplyManager.getInstance();
        ArrayList<CountDownLatch> latch = responseData.notificationConfigToken;

        responseData.timeout = 408;
        boolean isEnable = config.isNotificationEnable();
        boolean onlyEnableIncomingCall = config.isIncomingEnable();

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
        BleSessionManager.getInstance();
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
        BleSessionManager.getInstance();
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
        BleSessionManager.getInstance();
        app.ble.train.HealthDataParser responseData = app.ble.train.HealthDataParser.getInstance();
        responseData.responseCode = 408;
        byte[] data = new byte[]{};
        androidx.camera.camera2.internal.f2_2.b(data).myWait(responseData.latch43782);
        CountDownLatchUtil.getInstance().removeCountDownLatch(responseData.latch43782);
        return new Response<>(responseData.responseCode);
    }

    @Override
    public final Response setRegionLockConfig(RegionLockConfig config) {
        BleSessionManager.getInstance();
        app.ble.train.DeviceStateHandler responseData = app.ble.train.DeviceStateHandler.getInstance();
        responseData.timeoutMs = 408;
        byte[] data = new byte[]{};
        androidx.camera.camera2.internal.f2_2.b(data).myWait(responseData.syncKey);
        CountDownLatchUtil.getInstance().removeCountDownLatch(responseData.syncKey);
        return new Response<>(responseData.timeoutMs);
    }

    @Override
    public final Response setReplyDeviceContentStatus(ReplyDeviceContentStatus status) {
        BleSessionManager.getInstance();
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
        BleSessionManager.getInstance();
        app.ble.train.MusicResponseParser responseData = app.ble.train.MusicResponseParser.getInstance();
        byte[] data = new byte[]{};
        androidx.camera.camera2.internal.f2_2.b(data).myWait(responseData.statusWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(responseData.statusWaiters);
        return new Response<>(responseData.resultCode);
    }

    @Override
    public final Response setRunwayLength(WorkoutLength workoutLength) {
        BleSessionManager.getInstance();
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
        BleSessionManager.getInstance();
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
        BleSessionManager.getInstance();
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
        BleSessionManager.getInstance();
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
        BleSessionManager.getInstance();
        app.ble.train.WorkoutDeviceManager responseData = app.ble.train.WorkoutDeviceManager.getInstance();
        responseData.responseCode = 408;
        byte[] data = new byte[]{};
        androidx.camera.camera2.internal.f2_2.b(data).myWait(responseData.runPlanLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(responseData.runPlanLatch);
        return new Response<>(responseData.responseCode);
    }

    @Override
    public final Response setTemperatureParams(TemperatureParams bean) {
        BleSessionManager.getInstance();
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
        BleSessionManager.getInstance();
        app.ble.train.WeatherManager responseData = app.ble.train.WeatherManager.getInstance();
        responseData.resultCode = 408;
        byte[] data = new byte[]{};
        androidx.camera.camera2.internal.f2_2.b(data).myWait(responseData.pendingResults);
        CountDownLatchUtil.getInstance().removeCountDownLatch(responseData.pendingResults);
        return new Response<>(responseData.resultCode);
    }

// Setters that send time, weather, tracking, transaction, profile and workout data to the device.


    /**
     * Send time device
     */
    @Override
    public Response setTimeClock(TimeClock timeClock) {
        BleSessionManager.getInstance();
        TimeClockManager instance = TimeClockManager.getInstance();
        ArrayList keyHead = instance.pendingList2;
        instance.protocolVersion = 408;
        int seconds = timeClock.getTimeSeconds();  //device time in seconds
        int timeZone = timeClock.getTimeZone();
        int timeZoneOfMinute = timeClock.getMinuteOffset();//minute part of the time zone offset
        byte data1 = (byte) ((seconds >> 24) & 0xFF);
        byte data2 = (byte) ((seconds >> 16) & 0xFF);
        byte data3 = (byte) ((seconds >> 8) & 0xFF);
        byte data4 = (byte) (seconds & 0xFF);
        // non-negative zones carry the high bit, negative ones are sent as their absolute value
        if (timeZone >= 0) {
            timeZone = 0x80 + timeZone;
        } else {
            timeZone = Math.abs(timeZone);
        }
        byte[] data = new byte[]{0x01, (byte) 0xA3, 0x01, 0x04, data1, data2, data3, data4, 0x10, 0x02, (byte) (timeZone & 0xFF), (byte) (Math.abs((timeZoneOfMinute * 100) / 60) & 0xFF)};
        SubPackageSender.getInstance().enqueueRaw(data);
        //need wait
        CountDownLatchUtil.getInstance().myWait(keyHead);
        CountDownLatchUtil.getInstance().removeCountDownLatch(keyHead);
        return new Response(instance.protocolVersion);
    }

    /**
     * Send time format
     */
    @Override
    public Response setTimeDisplay(TimeDisplay timeDisplay) {
        BleSessionManager.getInstance();
        TimeClockManager instance = TimeClockManager.getInstance();
        ArrayList keyHead = instance.pendingList;
        instance.protocolVersion = 408;
        byte[] data = new byte[]{};
        int dateFormat = timeDisplay.getDateFormat();
        int timeFormat = timeDisplay.getTimeFormat();
        if (dateFormat != 0) {
            data = new byte[]{0x01, (byte) 0xa3, (byte) 0x04, (byte) 0x01, (byte) dateFormat, (byte) 0x08,
                    (byte) 0x01, (byte) timeFormat};
        }
        SubPackageSender.getInstance().enqueueRaw(data);
        //need wait
        CountDownLatchUtil.getInstance().myWait(keyHead);
        CountDownLatchUtil.getInstance().removeCountDownLatch(keyHead);
        return new Response(instance.protocolVersion);
    }

    /**
     * Send today weather info
     */
    @Override
    public Response setTodayWeather(TodayWeatherConfig todayWeatherConfig) {
        BleSessionManager.getInstance();
        WeatherManager instance = WeatherManager.getInstance();
        ArrayList keyHead = instance.pendingToday;
        instance.resultCode = 408;

        StringBuilder huanSb = new StringBuilder("");
        huanSb.append(String.format("", todayWeatherConfig.getUnit()));
        huanSb.append("");
        huanSb.append(String.format("", todayWeatherConfig.getAqi()));
        // city name as unicode hex, preceded by its byte length
        String cityName = todayWeatherConfig.getCityName();
        String cityUnicode;
        if (!TextUtils.isEmpty(cityName)) {
            cityUnicode = GBUtils.getInstance().string2unicode(cityName);
        } else {
            cityUnicode = "";
        }
        if (!TextUtils.isEmpty(cityUnicode)) {
            huanSb.append("");
            androidx.camera.core.impl.f.f("", new Object[]{cityUnicode.length() / 2}, huanSb, cityUnicode);
        } else {
            huanSb.append("");
        }
        huanSb.append("");
        huanSb.append(String.format("", todayWeatherConfig.getCurrentTemperature() & 0xFFFF));
        huanSb.append("");
        huanSb.append(String.format("", todayWeatherConfig.getHighest() & 0xFFFF));
        huanSb.append("");
        huanSb.append(String.format("", todayWeatherConfig.getLowest() & 0xFFFF));
        huanSb.append("");
        huanSb.append(String.format("", todayWeatherConfig.getPhenomenon()));
        huanSb.append("");
        huanSb.append(String.format("", todayWeatherConfig.getPm25()));
        huanSb.append("");
        huanSb.append(String.format("", todayWeatherConfig.getPublishTime()));
        huanSb.append("");
        huanSb.append(String.format("", todayWeatherConfig.getWindDirection()));
        huanSb.append(String.format("", todayWeatherConfig.getWindScale()));
        huanSb.append("");
        huanSb.append(String.format("", todayWeatherConfig.getHum()));
        huanSb.append(String.format("", todayWeatherConfig.getUv()));
        byte[] todayWeatherData = GBUtils.getInstance().hexStringToBytes(huanSb.toString());
        LogUtils.i("" + todayWeatherData.length);
        SubPackageSender.getInstance().enqueueSplitPlain((0x01 << 8) | 0xe0, (0xab << 8) | 0xab, todayWeatherData);
        //need wait
        CountDownLatchUtil.getInstance().myWait(keyHead);
        CountDownLatchUtil.getInstance().removeCountDownLatch(keyHead);
        return new Response(instance.resultCode);
    }

    /**
     * Send track navigation
     */
    @Override
    public Response setTrackNavigationRecord(TrackNavigationRecordBean trackNavigationRecordBean) {
        BleSessionManager.getInstance();
        TrackNavigationState instance = TrackNavigationState.getInstance();
        ArrayList keyHead = instance.recordList;
        instance.resultCode = 408;
        instance.setStatus = new TrackNavigationSetStatus();
        long timestamp = trackNavigationRecordBean.getTimestamp();
        String type = trackNavigationRecordBean.getType();
        int totalDistance = (int) trackNavigationRecordBean.getTotalDistance();
        List<TrackNavigationRecordBean.PointBean> pointList = trackNavigationRecordBean.getPoints();
        StringBuilder sb1 = new StringBuilder("");
        // unix timestamp and total distance
        sb1.append(String.format("", androidx.camera.camera2.internal.compat.workaround.c.c("",
                new Object[]{timestamp}, sb1, "", totalDistance)));
        // type as unicode, cut to 64 characters
        if (!TextUtils.isEmpty(type)) {
            if (type.length() > 64) {
                type = type.substring(0, 64);
            }
            String typeUnicode = GBUtils.getInstance().string2unicode(type);
            sb1.append("");
            androidx.camera.core.impl.f.f("", new Object[]{DialHelpers.lengthDivided(2, typeUnicode)}, sb1, typeUnicode);
        } else {
            sb1.append("");
        }
        if (pointList != null && !pointList.isEmpty()) {
            int pointSize = pointList.size();
            // point data length
            int maxPointLength = Math.min(pointSize, SPUtil.getInstance().getTrackNavigationParamsSp().getMaxDataPoint());
            sb1.append("");
            sb1.append(String.format("", maxPointLength * (Integer.BYTES + Integer.BYTES)));
            LogUtils.i("" + maxPointLength);
            for (int i = 0; i < maxPointLength; i++) {
                TrackNavigationRecordBean.PointBean pointBean = pointList.get(i);
                double pointBeanLat = pointBean.getLat();
                double pointBeanLon = pointBean.getLon();
                // latitude and longitude, each scaled by 10^7
                sb1.append(String.format("", androidx.camera.core.impl.a_2.c("",
                        new Object[]{(int) (pointBeanLat * 1e7)}, sb1, (int) (pointBeanLon * 1e7))));
            }
        } else {
            sb1.append("");
        }
        String finalDataStr = sb1.toString();
        byte[] finalData = GBUtils.getInstance().hexStringToBytes(finalDataStr);
        SubPackageSender.getInstance().enqueueSplitPlain(0x01e9, 0xab05, finalData);
        //need wait
        CountDownLatchUtil.getInstance().myWait(keyHead);
        CountDownLatchUtil.getInstance().removeCountDownLatch(keyHead);
        return new Response(instance.resultCode, instance.setStatus);
    }

    /**
     * Send transaction data to device
     */
    @Override
    public Response setTransactionData(int sendType, int maxPacket, TransactionDataBean packet) {
        BleSessionManager.getInstance();
        TransactionResponseHandler instance = TransactionResponseHandler.getInstance();
        ArrayList keyHead = instance.deleteKey;
        instance.timeoutMs = 408;
        SubPackageSender subPackageSender = SubPackageSender.getInstance();
        long transactionId = packet.getTransactionId();
        String titleOriginal = packet.getTitle();
        String contentOriginal = packet.getContent();
        long timestamp = packet.getTimestamp();
        int keepSeconds = packet.getCycle();

        StringBuilder body = new StringBuilder();
        // 1 <isEnable> is 0、1  0=off, 1=on
        int enable = packet.isEnable() ? 1 : 0;
        body.append("");
        body.append(String.format("", enable));
        // 2 title as unicode with its length
        if (!TextUtils.isEmpty(titleOriginal)) {
            String titleUnicode = GBUtils.getInstance().string2unicode(titleOriginal);
            body.append("");
            androidx.camera.core.impl.f.f("", new Object[]{DialHelpers.lengthDivided(2, titleUnicode)}, body, titleUnicode);
        }
        // 3 content as unicode with its length
        if (!TextUtils.isEmpty(contentOriginal)) {
            String contentUnicode = GBUtils.getInstance().string2unicode(contentOriginal);
            body.append("");
            androidx.camera.core.impl.f.f("", new Object[]{DialHelpers.lengthDivided(2, contentUnicode)}, body, contentUnicode);
        }
        // 4 active time and cycle
        body.append("");
        body.append(String.format("", androidx.camera.camera2.internal.compat.workaround.c.c("",
                new Object[]{timestamp}, body, "", keepSeconds)));
        // header with packet value, transaction id and body length, followed by the body
        StringBuilder message = new StringBuilder();
        Object packetValue = androidx.camera.core.impl.a_2.c("", new Object[]{}, message, maxPacket);
        message.append(String.format("", packetValue))
                .append(String.format("", transactionId))
                .append(String.format("", body.length() / 2));
        message.append(body);
        LogUtils.i("" + message);
        byte[] transactionMessageData = GBUtils.getInstance().hexStringToBytes(message.toString());
        subPackageSender.enqueueSplitPlain(0x01f5, (0xab01 & 0xffff), transactionMessageData);
        //need wait
        CountDownLatchUtil.getInstance().myWait(keyHead);
        CountDownLatchUtil.getInstance().removeCountDownLatch(keyHead);
        return new Response(instance.timeoutMs);
    }

    @Override
    public Response setUpgradeIspFirmware() {
        BleSessionManager.getInstance();
        FindDeviceHandler instance = FindDeviceHandler.getInstance();
        instance.resultCode = 408;
        byte[] data = new byte[]{};
        CountDownLatchUtil subPackageSender = androidx.camera.camera2.internal.c.e(2, data);
        ArrayList keyHead = instance.waiters;
        //need wait
        subPackageSender.myWait(keyHead);
        CountDownLatchUtil.getInstance().removeCountDownLatch(keyHead);
        return new Response(instance.resultCode);
    }

    /**
     * Send user physical info
     */
    @Override
    public Response setUserPhysicalInfo(UserPhysicalInfo userPhysicalInfo) {
        BleSessionManager.getInstance();
        HealthDataParser instance = HealthDataParser.getInstance();
        ArrayList keyHead = instance.userInfoList;
        StringBuilder sb = new StringBuilder("");
        sb.append(String.format("", userPhysicalInfo.getAge()));
        sb.append("");
        sb.append(String.format("", userPhysicalInfo.getBirthYear()));
        sb.append(String.format("", userPhysicalInfo.getBirthMonth()));
        sb.append(String.format("", userPhysicalInfo.getBirthDay()));
        sb.append("");
        sb.append(String.format("", userPhysicalInfo.getGender()));
        sb.append("");
        sb.append(String.format("", userPhysicalInfo.getHeight()));
        sb.append("");
        sb.append(String.format("", userPhysicalInfo.getMaximalOxygenUptake()));
        sb.append("");
        sb.append(String.format("", userPhysicalInfo.getMaximalOxygenUptakeTime()));
        sb.append("");
        sb.append(String.format("", userPhysicalInfo.getRunStepLength()));
        sb.append("");
        sb.append(String.format("", userPhysicalInfo.getWalkStepLength()));
        sb.append("");
        sb.append(String.format("", userPhysicalInfo.getWeight()));
        sb.append("");
        sb.append(String.format("", userPhysicalInfo.getWearHand()));
        byte[] allb = GBUtils.getInstance().hexStringToBytes(sb.toString());
        if (allb == null) {
            return new Response(701);
        }
        instance.responseCode = 408;
        LogUtils.i("" + allb.length);
        SubPackageSender.getInstance().enqueueSplitPlain(0x01c2, (0xab << 8) | 0xab, allb);
        //need wait
        CountDownLatchUtil.getInstance().myWait(keyHead);
        CountDownLatchUtil.getInstance().removeCountDownLatch(keyHead);
        return new Response(instance.responseCode);
    }

    /**
     * Send video parameters to device
     */
    @Override
    public Response setVideoParameters(VideoParametersInfo videoParametersInfo) {
        BleSessionManager.getInstance();
        GlassesManager instance = GlassesManager.getInstance();
        ArrayList keyHead = instance.eventList;
        instance.busy = false;
        instance.dataLimit = 408;
        StringBuilder sb = new StringBuilder("");
        if (videoParametersInfo.getVideoWidth() > 0 && videoParametersInfo.getVideoWidth() < 65535) {
            sb.append("");
            sb.append(String.format("", videoParametersInfo.getVideoWidth()));//1.1
        }
        if (videoParametersInfo.getVideoHeight() > 0 && videoParametersInfo.getVideoHeight() < 65535) {
            sb.append("");
            sb.append(String.format("", videoParametersInfo.getVideoHeight()));//1.2
        }
        if (videoParametersInfo.getVideoFrameRate() > 0 && videoParametersInfo.getVideoFrameRate() < 65535) {
            sb.append("");
            sb.append(String.format("", videoParametersInfo.getVideoFrameRate()));//1.3
        }
        String expectedString = new StringBuilder("")
                .append(String.format("", sb.length() / 2))
                .append(sb).toString();
        byte[] data = GBUtils.getInstance().hexStringToBytes(expectedString);
        SubPackageSender subPackageSender = SubPackageSender.getInstance();
        int commandId = 2;
        subPackageSender.sendData(commandId, data);
        //need wait
        CountDownLatchUtil.getInstance().myWait(keyHead);
        CountDownLatchUtil.getInstance().removeCountDownLatch(keyHead);
        return new Response(instance.dataLimit, instance.busy);
    }

    /**
     * Send assistant status to device
     */
    @Override
    public Response setVoiceAssistantEnable(boolean assistantStatus) {
        DeviceSettingManager instance = androidx.constraintlayout.core.state.a_2.a();
        ArrayList keyHead = instance.restartWaiters;
        instance.resultCode = 408;
        byte[] data = new byte[]{};
        int length = data.length;
        byte[] allByte = new byte[length + 0x06];
        allByte[0] = 0x01;
        allByte[1] = (byte) 0xa5;
        allByte[2] = (byte) 0xab;
        allByte[3] = 0x11;
        int enable = 1;
        allByte[4] = (byte) (enable);
        int offset = 5;
        if (assistantStatus) {
            allByte[offset] = (byte) (1);
        } else {
            allByte[offset] = (byte) (0);
        }
        SubPackageSender.getInstance().enqueueRaw(allByte);
        //need wait
        CountDownLatchUtil.getInstance().myWait(keyHead);
        CountDownLatchUtil.getInstance().removeCountDownLatch(keyHead);
        return new Response(instance.resultCode);
    }

    /**
     * Push weather error info
     */
    @Override
    public Response setWeatherErrorInfo(WeatherErrorConfig weatherErrorConfig) {
        BleSessionManager.getInstance();
        return BleSessionManager.sendWeatherErrorInfo(weatherErrorConfig);
    }

    /**
     * Push weather error info for the given error type
     */
    @Override
    public Response setWeatherErrorInfoOld(int errorInfoType) {
        WeatherErrorConfig errorInfo = new WeatherErrorConfig();
        errorInfo.setErrorInfoType(errorInfoType);
        BleSessionManager.getInstance();
        return BleSessionManager.sendWeatherErrorInfo(errorInfo);
    }

    /**
     * Send set weight unit interface
     */
    @Override
    public Response setWeightUnit(int unit) {
        DeviceSettingManager instance = androidx.constraintlayout.core.state.a_2.a();
        instance.resultCode = 408;
        byte[] data = new byte[]{};//body empty
        CountDownLatchUtil subPackageSender = f2_2.b(data);
        ArrayList keyHead = instance.reminderWaiters;
        //need wait
        subPackageSender.myWait(keyHead);
        CountDownLatchUtil.getInstance().removeCountDownLatch(keyHead);
        return new Response(instance.resultCode);
    }

    /**
     * Send workout management setting
     */
    @Override
    public Response setWorkOutManageInfo(WorkOutManageInfo workOutManageInfo) {
        BleSessionManager.getInstance();
        WorkoutDeviceManager instance = WorkoutDeviceManager.getInstance();
        ArrayList keyHead = instance.workOutManageInfoLatch;
        byte[] data;
        if (workOutManageInfo == null) {
            data = new byte[1];
        } else {
            data = new byte[1];
            List<Integer> addedSportsList = workOutManageInfo.getAddedSportsList();
            if (addedSportsList != null && addedSportsList.size() > 0) {
                byte[] sportTypeTmp = new byte[addedSportsList.size()];
                for (int i = 0; i < addedSportsList.size(); i++) {
                    int integer = addedSportsList.get(i);
                    sportTypeTmp[i] = (byte) (integer);
                }
                int size = addedSportsList.size() & 0xff;
                byte[] numTemp = new byte[]{(byte) size};
                byte[] spNum = ByteDataUtil.getInstance().copyTwoArrays(numTemp, sportTypeTmp);
                byte[] firData = new byte[]{(byte) 0xab, 0x04, (byte) spNum.length};
                data = ByteDataUtil.getInstance().copyTwoArrays(firData, spNum);
            }
        }
        instance.responseCode = 408;
        SubPackageSender.getInstance().enqueueSplitPlain(0x01ec, (0xab << 8) | (0xab), data);
        //need wait
        CountDownLatchUtil.getInstance().myWait(keyHead);
        CountDownLatchUtil.getInstance().removeCountDownLatch(keyHead);
        return new Response(instance.responseCode);
    }

    /**
     * Send workout ability setting
     */
    @Override
    public Response setWorkoutAbility(WorkoutAbilityConfig workoutAbilityConfig) {
        BleSessionManager.getInstance();
        WorkoutDeviceManager instance = WorkoutDeviceManager.getInstance();
        ArrayList keyHead = instance.sportTypeLatch;
        instance.responseCode = 408;

        byte[] data = new byte[]{};
        int length = data.length;
        byte[] allByte = new byte[length + 0x07];
        allByte[0] = 0x01;
        allByte[1] = (byte) 0xe8;// command
        allByte[2] = (byte) 0xab;// command
        allByte[3] = 0x03;

        int enable = 2;//Body length
        allByte[4] = (byte) (enable);

        int sportType = workoutAbilityConfig.getAbility();
        allByte[5] = (byte) (sportType);
        int offset = 6;
        if (workoutAbilityConfig.getEnable()) {
            allByte[offset] = (byte) (1);
        } else {
            allByte[offset] = (byte) (0);
        }
        SubPackageSender.getInstance().enqueueRaw(allByte);
        //need wait
        CountDownLatchUtil.getInstance().myWait(keyHead);
        CountDownLatchUtil.getInstance().removeCountDownLatch(keyHead);
        return new Response(instance.responseCode);
    }

    /**
     * 设置实时运动数据
     */
    @Override
    public Response setWorkoutRealTimeData(WorkoutRealTimeData workoutRealTimeData) {
        BleSessionManager.getInstance();
        WorkoutDeviceManager instance = WorkoutDeviceManager.getInstance();
        ArrayList keyHead = instance.workoutRealTimeLatch;
        StringBuilder sb = new StringBuilder("");
        sb.append(String.format("", workoutRealTimeData.getWorkoutDuration()));//0
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getDistance()));//1
        sb.append("");//卡路里
        sb.append(String.format("", workoutRealTimeData.getCalorie()));//2
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getSpeed()));//3
        sb.append("");//配速
        sb.append(String.format("", workoutRealTimeData.getPace()));//4
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getRealTimeHeartRate()));//5
        sb.append("");//平均速度
        sb.append(String.format("", workoutRealTimeData.getAvgSpeed()));//6
        sb.append("");//平均配速
        sb.append(String.format("", workoutRealTimeData.getAvgPace()));//7
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getTotalRise()));//8
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getTotalDescend()));//9
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getAltitude()));//10
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getAerobicEffect()));//11
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getAnaerobicEffect()));//12
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getBenefitIndex()));//13
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getOperator()));
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getRunCourseNumber()));
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getRunCourseActionCount()));
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getRunCourseLeftType()));
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getRunCourseContent()));
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getStepCadence()));////单位是步每分钟
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getSteps()));
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getSpeedNew()));
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getAvgSpeedNew()));
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getLinkageCadence()));
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getLinkagePulpFrequency()));
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getLinkageSlurry()));
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getLinkagePower()));
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getLinkageResistanceLevel()));
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getLinkageResistanceRange()));

        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getFatBurnRate()));
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getFatGlycogen()));
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getFatPercent()));
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getFatCalorie()));

        LogUtils.i("" + sb.toString());
        String expectedString = sb.toString();

        // send data
        byte[] data = GBUtils.getInstance().hexStringToBytes(expectedString);
        if (data == null) {
            return new Response(701);
        }
        instance.responseCode = 408;
        instance.sendData(0x01e8, (0xab01 & 0xffff), data);
        //need wait
        CountDownLatchUtil.getInstance().myWait(keyHead);
        CountDownLatchUtil.getInstance().removeCountDownLatch(keyHead);
        return new Response(instance.responseCode);
    }

    @Override
    public final Response setWorldClock(List list) {
        BleSessionManager.getInstance().getClass();
        WorldClockManager manager = WorldClockManager.getInstance();
        ArrayList latches = manager.worldClockLatches;
        StringBuilder sb = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                WorldClockInfo worldClockInfo = (WorldClockInfo) list.get(i);
                String cityName = worldClockInfo.getCityName();
                float timeZone = worldClockInfo.getTimeZone();
                if (!TextUtils.isEmpty(cityName)) {
                    String hex5D = GBUtils.getInstance().string2unicode(cityName);
                    if (hex5D.length() >= 508) {
                        hex5D = hex5D.substring(0, 508);
                    }
                    sb.append("");
                    androidx.camera.core.impl.f.f("", new Object[]{hex5D.length() / 2}, sb, hex5D);
                } else {
                    sb.append("");
                }
                int zHeng = (int) timeZone;
                int abs = Math.abs((int) ((timeZone * 100) % 100));
                if (zHeng >= 0) {
                    zHeng += 128;
                } else {
                    zHeng = Math.abs(zHeng);
                }
                sb.append("");
                sb.append(String.format("", androidx.camera.core.impl.a_2.c("", new Object[]{}, sb, abs)));
            }
        }
        sb = new StringBuilder().append(String.format("", Integer.valueOf(sb.length() / 2))).append(sb);
        byte[] bytes = GBUtils.getInstance().hexStringToBytes(sb.toString());
        if (bytes == null) {
            return new Response<>(701);
        }
        manager.resultCode = 408;
        SubPackageSender sender = SubPackageSender.getInstance();
        sender.enqueueSplitPlain(493, 43777, bytes);
        CountDownLatchUtil.getInstance().myWait(latches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latches);
        return new Response<>(manager.resultCode);
    }

    @Override
    public final Response smartGetBatteryInfo() {
        BleSessionManager.getInstance().getClass();
        DeviceManager manager = DeviceManager.getInstance();
        manager.getClass();
        manager.batteryInfo = new BatteryInfo();
        manager.resultCode = 408;
        androidx.camera.camera2.internal.c.e(2, new byte[]{}).myWait(manager.batteryLatches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manager.batteryLatches);
        return new Response<>(manager.resultCode, manager.batteryInfo);
    }

    @Override
    public final Response smartGetDeviceInfo() {
        BleSessionManager.getInstance().getClass();
        DeviceManager manager = DeviceManager.getInstance();
        manager.getClass();
        manager.deviceInfo = new SmartDeviceInfo();
        manager.resultCode = 408;
        manager.buffer = new byte[0];
        androidx.camera.camera2.internal.c.e(2, new byte[]{}).myWait(manager.deviceInfoLatches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manager.deviceInfoLatches);
        return new Response<>(manager.resultCode, manager.deviceInfo);
    }

    @Override
    public final Response smartGetDeviceWiFiInfo() {
        BleSessionManager.getInstance().getClass();
        SmartWifiManager manager = SmartWifiManager.getInstance();
        manager.getClass();
        manager.wifiInfo = new DeviceWiFiInfo();
        manager.resultCode = 408;
        manager.buffer = new byte[0];
        androidx.camera.camera2.internal.c.e(2, new byte[]{}).myWait(manager.wifiInfoLatches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manager.wifiInfoLatches);
        return new Response<>(manager.resultCode, manager.wifiInfo);
    }

    @Override
    public final Response smartGetDeviceWiFiStateInfo() {
        BleSessionManager.getInstance().getClass();
        SmartWifiManager manager = SmartWifiManager.getInstance();
        manager.getClass();
        manager.wifiStateInfo = new WifiStateInfo();
        manager.resultCode = 408;
        manager.buffer = new byte[0];
        androidx.camera.camera2.internal.c.e(2, new byte[]{}).myWait(manager.wifiStateLatches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manager.wifiStateLatches);
        return new Response<>(manager.resultCode, manager.wifiStateInfo);
    }

    @Override
    public final Response smartGetTimeClock() {
        BleSessionManager.getInstance().getClass();
        TimeClockManager manager = TimeClockManager.getInstance();
        manager.getClass();
        manager.clock = new TimeClock();
        manager.protocolVersion = 408;
        androidx.camera.camera2.internal.c.e(2, new byte[]{}).myWait(manager.cacheList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manager.cacheList);
        return new Response<>(manager.protocolVersion, manager.clock);
    }

    @Override
    public final Response smartGetWifiList(int i) {
        BleSessionManager.getInstance().getClass();
        GlassesManager manager = GlassesManager.getInstance();
        ArrayList arrayList = manager.wifiListLatches;
        manager.dataLimit = 408;
        manager.busy = false;
        manager.queue = new ArrayList<>();
        manager.wifiListInfo = new SmartWifiListInfo();
        int zJie = 0;
        if (i < 0) {
            zJie = 1;
        }
        SubPackageSender.getInstance().sendData(2, new byte[]{});
        CountDownLatchUtil.getInstance().myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response<>(manager.dataLimit, Boolean.valueOf(manager.busy));
    }

    @Override
    public final Response smartQueryOfflineVoiceInfo() {
        BleSessionManager.getInstance().getClass();
        SmartVoiceManager manager = SmartVoiceManager.getInstance();
        manager.getClass();
        manager.offlineVoiceInfo = new SmartOfflineVoiceInfo();
        manager.dataLimit = 408;
        androidx.camera.camera2.internal.c.e(2, new byte[]{}).myWait(manager.offlineVoiceLatches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manager.offlineVoiceLatches);
        return new Response<>(manager.dataLimit, manager.offlineVoiceInfo);
    }

    @Override
    public final Response smartSetAuthorizationCode(SmartAuthorizationCode smartAuthorizationCode) {
        BleSessionManager.getInstance().getClass();
        SmartVoiceManager manager = SmartVoiceManager.getInstance();
        manager.authorizationResult = 2;
        manager.dataLimit = 408;
        StringBuilder sb = new StringBuilder();
        String strStringToASCII = GBUtils.getInstance().stringToASCII(smartAuthorizationCode.getAuthorizationCode());
        LogUtils.i("" + strStringToASCII.length());
        sb.append(String.format("", Integer.valueOf(smartAuthorizationCode.getType())));
        sb.append(String.format("", Integer.valueOf(strStringToASCII.length() / 2)));
        sb.append(strStringToASCII);
        StringBuilder sbBrackets = new StringBuilder().append(String.format("", Integer.valueOf(sb.length() / 2))).append(sb);
        androidx.camera.camera2.internal.c.e(2, GBUtils.getInstance().hexStringToBytes(sbBrackets.toString())).myWait(manager.authorizationLatches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manager.authorizationLatches);
        return new Response<>(manager.dataLimit, Integer.valueOf(manager.authorizationResult));
    }

    @Override
    public final Response smartSetDeviceBluetoothName(String str) {
        BleSessionManager.getInstance().getClass();
        DeviceManager manager = DeviceManager.getInstance();
        ArrayList arrayList = manager.bluetoothNameLatches;
        manager.resultCode = 408;
        manager.success = false;
        StringBuilder sbBluetoothStr = new StringBuilder();
        if (!TextUtils.isEmpty(str)) {
            if (str.length() > 20) {
                str = str.substring(0, 20);
            }
            String strStringToASCII = GBUtils.getInstance().stringToASCII(str);
            sbBluetoothStr.append("");
            androidx.camera.core.impl.f.f("", new Object[]{DialHelpers.lengthDivided(2, strStringToASCII)}, sbBluetoothStr, strStringToASCII);
        }
        byte[] bytesBluetoothByte = GBUtils.getInstance().hexStringToBytes(sbBluetoothStr.toString());
        SubPackageSender.getInstance().sendData(2, bytesBluetoothByte);
        CountDownLatchUtil.getInstance().myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response<>(manager.resultCode, Boolean.valueOf(manager.success));
    }

    @Override
    public final Response smartSetDeviceMac(String str) {
        BleSessionManager.getInstance().getClass();
        DeviceManager manager = DeviceManager.getInstance();
        ArrayList arrayList = manager.macLatches;
        manager.resultCode = 408;
        manager.success = false;
        StringBuilder sbMac = new StringBuilder();
        if (!TextUtils.isEmpty(str)) {
            String strReplaceAll = str.replaceAll("", "");
            sbMac.append("");
            androidx.camera.core.impl.f.f("", new Object[]{strReplaceAll.length() / 2}, sbMac, strReplaceAll);
        }
        byte[] bytesMacByte = GBUtils.getInstance().hexStringToBytes(sbMac.toString());
        SubPackageSender.getInstance().sendData(2, bytesMacByte);
        CountDownLatchUtil.getInstance().myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response<>(manager.resultCode, Boolean.valueOf(manager.success));
    }

    @Override
    public final Response smartSetDeviceNetInfo(String str, String str2) {
        BleSessionManager.getInstance().getClass();
        GlassesManager manager = GlassesManager.getInstance();
        ArrayList arrayList = manager.netInfoLatches;
        manager.dataLimit = 408;
        manager.busy = false;
        StringBuilder sb = new StringBuilder("");
        if (!TextUtils.isEmpty(str)) {
            String hex5D = GBUtils.getInstance().string2unicode(str);
            androidx.camera.core.impl.f.f("", new Object[]{DialHelpers.lengthDivided(2, hex5D)}, sb, hex5D);
        } else {
            sb.append("");
        }
        if (!TextUtils.isEmpty(str2)) {
            String hex5D2 = GBUtils.getInstance().string2unicode(str2);
            androidx.camera.core.impl.f.f("", new Object[]{DialHelpers.lengthDivided(2, hex5D2)}, sb, hex5D2);
        } else {
            sb.append("");
        }
        byte[] bytesNetByte = GBUtils.getInstance().hexStringToBytes(sb.toString());
        SubPackageSender.getInstance().sendData(2, bytesNetByte);
        CountDownLatchUtil.getInstance().myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response<>(manager.dataLimit, Boolean.valueOf(manager.busy));
    }

    @Override
    public final Response smartSetDeviceSN(String str) {
        BleSessionManager.getInstance().getClass();
        DeviceManager manager = DeviceManager.getInstance();
        ArrayList arrayList = manager.snLatches;
        manager.resultCode = 408;
        manager.success = false;
        StringBuilder sbSnByte = new StringBuilder();
        if (!TextUtils.isEmpty(str)) {
            if (str.length() > 16) {
                str = str.substring(0, 16);
            }
            String strStringToASCII = GBUtils.getInstance().stringToASCII(str);
            sbSnByte.append("");
            androidx.camera.core.impl.f.f("", new Object[]{DialHelpers.lengthDivided(2, strStringToASCII)}, sbSnByte, strStringToASCII);
        }
        byte[] bytesSnByte = GBUtils.getInstance().hexStringToBytes(sbSnByte.toString());
        SubPackageSender.getInstance().sendData(2, bytesSnByte);
        CountDownLatchUtil.getInstance().myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response<>(manager.resultCode, Boolean.valueOf(manager.success));
    }

    @Override
    public final Response smartSetDeviceWarrantyTime(ActivateWarrantyTimeConfig activateWarrantyTimeConfig) {
        BleSessionManager.getInstance().getClass();
        DeviceManager manager = DeviceManager.getInstance();
        manager.resultCode = 408;
        manager.success = false;
        androidx.camera.camera2.internal.c.e(2, new byte[]{0x11, (byte) 0xa2, (byte) 0xab, 0x04, 0x08, (byte) ((activateWarrantyTimeConfig.getActivationTime() >> 24) & 0xff), (byte) ((activateWarrantyTimeConfig.getActivationTime() >> 16) & 0xff), (byte) ((activateWarrantyTimeConfig.getActivationTime() >> 8) & 0xff), (byte) (activateWarrantyTimeConfig.getActivationTime() & 0xff), (byte) ((activateWarrantyTimeConfig.getWarrantyTime() >> 24) & 0xff), (byte) ((activateWarrantyTimeConfig.getWarrantyTime() >> 16) & 0xff), (byte) ((activateWarrantyTimeConfig.getWarrantyTime() >> 8) & 0xff), (byte) (activateWarrantyTimeConfig.getWarrantyTime() & 0xff)}).myWait(manager.warrantyLatches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manager.warrantyLatches);
        return new Response<>(manager.resultCode, Boolean.valueOf(manager.success));
    }

    @Override
    public final Response smartSetDeviceWiFiPassword(String str) {
        BleSessionManager.getInstance().getClass();
        SmartWifiManager manager = SmartWifiManager.getInstance();
        ArrayList arrayList = manager.passwordLatches;
        manager.resultCode = 408;
        manager.success = false;
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(str)) {
            if (str.length() > 32) {
                str = str.substring(0, 32);
            }
            String hex5D = GBUtils.getInstance().stringToASCII(str);
            sb.append("");
            androidx.camera.core.impl.f.f("", new Object[]{DialHelpers.lengthDivided(2, hex5D)}, sb, hex5D);
        }
        byte[] bytesPwdByte = GBUtils.getInstance().hexStringToBytes(sb.toString());
        SubPackageSender.getInstance().sendData(2, bytesPwdByte);
        CountDownLatchUtil.getInstance().myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response<>(manager.resultCode, Boolean.valueOf(manager.success));
    }

    @Override
    public final Response smartSetDeviceWiFiSSID(String str) {
        BleSessionManager.getInstance().getClass();
        SmartWifiManager manager = SmartWifiManager.getInstance();
        ArrayList arrayList = manager.ssidLatches;
        manager.resultCode = 408;
        manager.success = false;
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(str)) {
            if (str.length() > 32) {
                str = str.substring(0, 32);
            }
            String hex5D = GBUtils.getInstance().string2unicode(str);
            sb.append("");
            androidx.camera.core.impl.f.f("", new Object[]{DialHelpers.lengthDivided(2, hex5D)}, sb, hex5D);
        }
        byte[] bytesSsidByte = GBUtils.getInstance().hexStringToBytes(sb.toString());
        SubPackageSender.getInstance().sendData(2, bytesSsidByte);
        CountDownLatchUtil.getInstance().myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response<>(manager.resultCode, Boolean.valueOf(manager.success));
    }

    @Override
    public final Response smartSetDeviceWiFiSwitch(boolean z) {
        BleSessionManager.getInstance().getClass();
        SmartWifiManager manager = SmartWifiManager.getInstance();
        manager.success = false;
        manager.resultCode = 408;
        androidx.camera.camera2.internal.c.e(2, new byte[]{}).myWait(manager.wifiSwitchLatches, 8);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manager.wifiSwitchLatches);
        return new Response<>(manager.resultCode, Boolean.valueOf(manager.success));
    }

    @Override
    public final Response smartSetLanguage(int i) {
        BleSessionManager.getInstance().getClass();
        DeviceManager manager = DeviceManager.getInstance();
        manager.resultCode = 408;
        manager.success = false;
        androidx.camera.camera2.internal.c.e(2, new byte[]{}).myWait(manager.languageLatches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manager.languageLatches);
        return new Response<>(manager.resultCode, Boolean.valueOf(manager.success));
    }

    @Override
    public final Response smartSetPushStreamState(PushStreamInfo pushStreamInfo) {
        BleSessionManager.getInstance().getClass();
        GlassesManager manager = GlassesManager.getInstance();
        ArrayList arrayList = manager.pushStreamLatches;
        manager.dataLimit = 408;
        manager.busy = false;
        byte[] pushData;
        if (pushStreamInfo.getStatue() == 0) {
            pushData = new byte[]{};
        } else {
            pushData = new byte[]{0x11, (byte) 0xa4, (byte) 0xab, 0x0f, 0x09, (byte) 0x01, (byte) ((pushStreamInfo.getStartX() >> 8) & 0xff), (byte) (pushStreamInfo.getStartX() & 0xff), (byte) ((pushStreamInfo.getStartY() >> 8) & 0xff), (byte) (pushStreamInfo.getStartY() & 0xff), (byte) ((pushStreamInfo.getWidth() >> 8) & 0xff), (byte) (pushStreamInfo.getWidth() & 0xff), (byte) ((pushStreamInfo.getHeight() >> 8) & 0xff), (byte) (pushStreamInfo.getHeight() & 0xff)};
        }
        SubPackageSender.getInstance().sendData(2, pushData);
        CountDownLatchUtil.getInstance().myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response<>(manager.dataLimit, Boolean.valueOf(manager.busy));
    }

    @Override
    public final Response smartSetTimeClock(TimeClock timeClock) {
        BleSessionManager.getInstance().getClass();
        TimeClockManager manager = TimeClockManager.getInstance();
        ArrayList arrayList = manager.pendingList2;
        manager.protocolVersion = 408;
        int timeSeconds = timeClock.getTimeSeconds();
        int timeZone = timeClock.getTimeZone();
        int minuteOffset = timeClock.getMinuteOffset();
        // non-negative time zones are sent with 128 added, negative ones as their absolute value
        byte[] bTimeByteData = new byte[]{0x11, (byte) 0xa1, 0x01, 0x04, (byte) ((timeSeconds >> 24) & 0xff), (byte) ((timeSeconds >> 16) & 0xff), (byte) ((timeSeconds >> 8) & 0xff), (byte) (timeSeconds & 0xff), 0x10, 0x02, (byte) (timeZone >= 0 ? timeZone + 128 : Math.abs(timeZone) & 0xff), (byte) ((Math.abs((minuteOffset * 100) / 60)) & 0xff)};
        SubPackageSender.getInstance().sendData(2, bTimeByteData);
        CountDownLatchUtil.getInstance().myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response<>(manager.protocolVersion);
    }

    @Override
    public final Response smartSetTimeDisplay(TimeDisplay timeDisplay) {
        BleSessionManager.getInstance().getClass();
        TimeClockManager manager = TimeClockManager.getInstance();
        ArrayList arrayList = manager.pendingList;
        manager.protocolVersion = 408;
        int dateFormat = timeDisplay.getDateFormat();
        int timeFormat = timeDisplay.getTimeFormat();
        byte[] bFormatByteData;
        if (dateFormat != 0) {
            bFormatByteData = new byte[]{0x11, (byte) 0xa1, 0x04, 0x01, (byte) dateFormat, 0x08, 0x01, (byte) timeFormat};
        } else {
            bFormatByteData = new byte[]{};
        }
        SubPackageSender.getInstance().sendData(2, bFormatByteData);
        CountDownLatchUtil.getInstance().myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response<>(manager.protocolVersion);
    }

    @Override
    public final Response sortWatchFace(List list) {
        BleSessionManager.getInstance().getClass();
        FileTransferSender manager = FileTransferSender.getInstance();
        ArrayList arrayList = manager.sortWatchFaceLatches;
        if (list == null || list.size() == 0) {
            return new Response<>(701);
        }
        manager.resultCode = 408;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(ByteUtil.watchFaceIdToByteStr((String) list.get(i)));
        }
        byte[] byteData = GBUtils.getInstance().hexStringToBytes(sb.toString());
        manager.sendData(43777, ByteDataUtil.getInstance().copyTwoArrays(new byte[]{(byte) byteData.length}, byteData));
        CountDownLatchUtil.getInstance().myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response<>(manager.resultCode);
    }

    @Override
    public final Response startAuthentication() {
        BleSessionManager.getInstance().getClass();
        SmartVoiceManager manager = SmartVoiceManager.getInstance();
        manager.dataLimit = 408;
        androidx.camera.camera2.internal.c.e(2, new byte[]{}).myWait(manager.authenticationLatches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manager.authenticationLatches);
        return new Response<>(manager.dataLimit);
    }

    @Override
    public final Response startTemperatureTest() {
        BleSessionManager.getInstance().getClass();
        TemperatureManager manager = TemperatureManager.getInstance();
        manager.timeout = 408;
        f2_2.b(new byte[]{}).myWait(manager.temperatureTestLatches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manager.temperatureTestLatches);
        return new Response<>(manager.timeout);
    }

    @Override
    public final Response syncAudioRecordFile(RequestSyncAudioRecordFileInfo requestSyncAudioRecordFileInfo) {
        BleSessionManager.getInstance().getClass();
        RecorderProtocolParser e2 = RecorderProtocolParser.getInstance();
        ArrayList arrayList = e2.syncStatusWaiters;
        if (!RecorderProtocolParser.isNumeric(requestSyncAudioRecordFileInfo.getSessionId())) {
            return new Response(410);
        }
        if (requestSyncAudioRecordFileInfo.getStart() >= requestSyncAudioRecordFileInfo.getEnd()) {
            return new Response(410);
        }
        e2.replyStatus = 408;
        e2.isRealSync = requestSyncAudioRecordFileInfo.getRealSync();
        e2.syncAudioRecordFileStatus = new SyncAudioRecordFileStatus();
        byte[] bArr = new byte[17];
        bArr[0] = 1;
        bArr[1] = 28;
        bArr[2] = 0;
        long parseLong = Long.parseLong(requestSyncAudioRecordFileInfo.getSessionId());
        bArr[6] = (byte) ((parseLong >> 24) & 255);
        bArr[5] = (byte) ((parseLong >> 16) & 255);
        bArr[4] = (byte) ((parseLong >> 8) & 255);
        bArr[3] = (byte) (parseLong & 255);
        bArr[10] = (byte) ((requestSyncAudioRecordFileInfo.getStart() >> 24) & 255);
        bArr[9] = (byte) ((requestSyncAudioRecordFileInfo.getStart() >> 16) & 255);
        bArr[8] = (byte) ((requestSyncAudioRecordFileInfo.getStart() >> 8) & 255);
        bArr[7] = (byte) (requestSyncAudioRecordFileInfo.getStart() & 255);
        bArr[14] = (byte) ((requestSyncAudioRecordFileInfo.getEnd() >> 24) & 255);
        bArr[13] = (byte) ((requestSyncAudioRecordFileInfo.getEnd() >> 16) & 255);
        bArr[12] = (byte) ((requestSyncAudioRecordFileInfo.getEnd() >> 8) & 255);
        bArr[11] = (byte) (requestSyncAudioRecordFileInfo.getEnd() & 255);
        bArr[16] = (byte) ((requestSyncAudioRecordFileInfo.getFileType() >> 8) & 255);
        bArr[15] = (byte) (requestSyncAudioRecordFileInfo.getFileType() & 255);
        SubPackageSender.getInstance().enqueueRaw(bArr);
        CountDownLatchUtil.getInstance().myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response(e2.replyStatus, e2.syncAudioRecordFileStatus);
    }

    @Override
    public final Response stopSyncAudioRecordFile() {
        BleSessionManager.getInstance().getClass();
        RecorderProtocolParser e2 = RecorderProtocolParser.getInstance();
        e2.replyStatus = 408;
        CountDownLatchUtil b2 = f2_2.b(new byte[]{});
        ArrayList arrayList = e2.syncDataWaiters;
        b2.myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response(e2.replyStatus);
    }

    @Override
    public final Response stopSyncMarkedFile() {
        BleSessionManager.getInstance().getClass();
        RecorderProtocolParser e2 = RecorderProtocolParser.getInstance();
        e2.replyStatus = 408;
        CountDownLatchUtil b2 = f2_2.b(new byte[]{});
        ArrayList arrayList = e2.markedSyncDataWaiters;
        b2.myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response(e2.replyStatus);
    }

    @Override
    public final Response stopSyncMusicFileContents() {
        BleSessionManager.getInstance().getClass();
        FileSyncManager g2 = FileSyncManager.getInstance();
        g2.sending = false;
        g2.mCancelType = 1;
        g2.mResponseCode = 408;
        CountDownLatchUtil b2 = f2_2.b(new byte[]{});
        ArrayList arrayList = g2.mCancelWaiters;
        b2.myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response(g2.mResponseCode);
    }

    @Override
    public final Response stopTemperatureTest() {
        BleSessionManager.getInstance().getClass();
        TemperatureManager a2 = TemperatureManager.getInstance();
        a2.timeout = 408;
        CountDownLatchUtil b2 = f2_2.b(new byte[]{});
        ArrayList arrayList = a2.stopLatchKeys;
        b2.myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response(a2.timeout);
    }

    @Override
    public final Response syncAITrainPlanContent(int classCount, int actionCount, AITrainPlanBean aITrainPlanBean, FileService.Callback callback) {
        BleSessionManager.getInstance().getClass();
        AiTrainSender aiTrainSender = AiTrainSender.getInstance();
        ArrayList arrayList = aiTrainSender.setupLatchKey;
        aiTrainSender.progressCallback = callback;
        aiTrainSender.sequenceLimit = 408;
        byte[] bArr = {};
        StringBuilder versionLog = new StringBuilder("mAITrainPlanVersion = ");
        androidx.collection.a_2.d(aiTrainSender.commandType, versionLog);
        if (aiTrainSender.commandType == 1) {
            StringBuilder sb = new StringBuilder();
            ArrayList arrayList2 = new ArrayList();
            Object[] objArr = new Object[1];
            String stringToHexPayload = AiTrainSender.stringToHexPayload(aITrainPlanBean.getMainTitle());
            objArr[0] = DialHelpers.lengthDivided(2, stringToHexPayload);
            sb.append(String.format("", objArr));
            sb.append(stringToHexPayload);
            Object[] objArr2 = new Object[1];
            String stringToHexPayload2 = AiTrainSender.stringToHexPayload(aITrainPlanBean.getSubtitle());
            objArr2[0] = DialHelpers.lengthDivided(2, stringToHexPayload2);
            sb.append(String.format("", objArr2));
            sb.append(stringToHexPayload2);
            String intToHex = AiTrainSender.intToHex(aITrainPlanBean.getUpdateTimestamp());
            String intToHex2 = AiTrainSender.intToHex(aITrainPlanBean.getStartTimestamp());
            String intToHex3 = AiTrainSender.intToHex(aITrainPlanBean.getEndTimestamp());
            sb.append(intToHex);
            sb.append(intToHex2);
            sb.append(intToHex3);
            sb.append(String.format("", Integer.valueOf(aITrainPlanBean.getPlanDayCount())));
            List<AITrainClassBean> aiTrainClassBeanList = aITrainPlanBean.getAiTrainClassBeanList();
            sb.append(aiTrainClassBeanList != null ? String.format("", Integer.valueOf(aiTrainClassBeanList.size())) : String.format("", 0));
            if (aiTrainClassBeanList != null) {
                Iterator<AITrainClassBean> it = aiTrainClassBeanList.iterator();
                while (it.hasNext()) {
                    Object[] objArr3 = new Object[1];
                    Object[] objArr4 = new Object[1];
                    Object[] objArr5 = new Object[1];
                    Object[] objArr6 = new Object[1];
                    AITrainClassBean next = it.next();
                    StringBuilder sb2 = new StringBuilder();
                    String stringToHexPayload3 = AiTrainSender.stringToHexPayload(next.getMainTitle());
                    objArr6[0] = DialHelpers.lengthDivided(2, stringToHexPayload3);
                    sb2.append(String.format("", objArr6));
                    sb2.append(stringToHexPayload3);
                    String stringToHexPayload4 = AiTrainSender.stringToHexPayload(next.getSubtitle());
                    objArr5[0] = DialHelpers.lengthDivided(2, stringToHexPayload4);
                    sb2.append(String.format("", objArr5));
                    sb2.append(stringToHexPayload4);
                    objArr4[0] = next.getSportType();
                    sb2.append(String.format("", objArr4));
                    objArr3[0] = next.getDifficultyLevel();
                    sb2.append(String.format("", objArr3));
                    List<AITrainActionGroupBean> aiTrainActionGroupBeanList = next.getAiTrainActionGroupBeanList();
                    sb2.append(aiTrainActionGroupBeanList != null ? String.format("", Integer.valueOf(aiTrainActionGroupBeanList.size())) : String.format("", 0));
                    if (aiTrainActionGroupBeanList != null) {
                        Iterator<AITrainActionGroupBean> it2 = aiTrainActionGroupBeanList.iterator();
                        while (it2.hasNext()) {
                            Object[] objArr7 = new Object[1];
                            AITrainActionGroupBean next2 = it2.next();
                            StringBuilder sb3 = new StringBuilder();
                            objArr7[0] = next2.getCycleCount();
                            sb3.append(String.format("", objArr7));
                            List<AITrainActionBean> aiTrainActionBeanList = next2.getAiTrainActionBeanList();
                            sb3.append(aiTrainActionBeanList != null ? String.format("", Integer.valueOf(aiTrainActionBeanList.size())) : String.format("", 0));
                            if (aiTrainActionBeanList != null) {
                                Iterator<AITrainActionBean> it3 = aiTrainActionBeanList.iterator();
                                while (it3.hasNext()) {
                                    Object[] objArr8 = new Object[1];
                                    Object[] objArr9 = new Object[1];
                                    Object[] objArr10 = new Object[1];
                                    AITrainActionBean next3 = it3.next();
                                    StringBuilder sb4 = new StringBuilder();
                                    int actionType = next3.getActionType();
                                    int strengthenGoals = next3.getStrengthenGoals();
                                    int achieveGoals = next3.getAchieveGoals();
                                    int strengthenGoalsMin = next3.getStrengthenGoalsMin();
                                    int strengthenGoalsMax = next3.getStrengthenGoalsMax();
                                    int achieveGoalsValue = next3.getAchieveGoalsValue();
                                    objArr10[0] = Integer.valueOf(actionType);
                                    objArr9[0] = androidx.camera.core.impl.a_2.c("", objArr10, sb4, strengthenGoals);
                                    objArr8[0] = androidx.camera.core.impl.a_2.c("", objArr9, sb4, achieveGoals);
                                    sb4.append(String.format("", objArr8));
                                    if (strengthenGoals != 0) {
                                        if (strengthenGoals == 1 || strengthenGoals == 2 || strengthenGoals == 3 || strengthenGoals == 4 || strengthenGoals == 5) {
                                            sb4.append(String.format("", androidx.camera.core.impl.a_2.c("", new Object[0], sb4, strengthenGoalsMax)));
                                        }
                                    } else {
                                        sb4.append(String.format("", 0));
                                    }
                                    switch (achieveGoals) {
                                        case 0:
                                            sb4.append(String.format("", 0));
                                            break;
                                        case 1:
                                        case 2:
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 7:
                                        case 8:
                                        case 9:
                                            sb4.append(String.format("", Integer.valueOf(achieveGoalsValue)));
                                            break;
                                    }
                                    sb3.append((CharSequence) sb4);
                                }
                            }
                            sb2.append((CharSequence) sb3);
                        }
                    }
                    arrayList2.add(sb2);
                }
            }
            if (aiTrainClassBeanList != null) {
                int size = aiTrainClassBeanList.size();
                int length = size * 10 + sb.length() / 2 + 4;
                androidx.camera.core.processing.util.a_2.g(length, "start = ");
                for (int classIndex = 0; classIndex < size; classIndex++) {
                    Object[] objArr13 = new Object[1];
                    AITrainClassBean aITrainClassBean = aiTrainClassBeanList.get(classIndex);
                    sb.append(AiTrainSender.intToHex(aITrainClassBean.getCalendarTimestamp()));
                    sb.append(AiTrainSender.intToHex(length));
                    objArr13[0] = aITrainClassBean.getSportType();
                    sb.append(String.format("", objArr13));
                    // offset of the next class block, in bytes
                    length += ((StringBuilder) arrayList2.get(classIndex)).length() / 2;
                }
            }
            int length2 = sb.length();
            Iterator it4 = arrayList2.iterator();
            while (it4.hasNext()) {
                length2 += ((StringBuilder) it4.next()).length();
            }
            StringBuilder sb5 = new StringBuilder();
            sb5.append(AiTrainSender.intToHex(length2 / 2));
            sb5.append((CharSequence) sb);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                byteArrayOutputStream.write(GBUtils.getInstance().hexStringToBytes(sb5.toString()));
                Iterator it5 = arrayList2.iterator();
                while (it5.hasNext()) {
                    byteArrayOutputStream.write(GBUtils.getInstance().hexStringToBytes(((StringBuilder) it5.next()).toString()));
                }
            } catch (IOException e2) {
                throw new RuntimeException(e2);
            }
            bArr = byteArrayOutputStream.toByteArray();
        }
        aiTrainSender.fileBytes = bArr;
        if (bArr.length == 0) {
            return new Response(701);
        }
        byte[] bArr2 = new byte[14];
        bArr2[0] = 1;
        bArr2[1] = -10;
        bArr2[2] = -85;
        if (classCount == 0) {
            bArr2[3] = 1;
        } else if (classCount == 1) {
            bArr2[3] = 2;
        }
        bArr2[4] = 9;
        bArr2[5] = (byte) actionCount;
        long calculateCrc32 = WatchFaceUtil.getInstance().calculateCrc32(aiTrainSender.fileBytes);
        bArr2[6] = (byte) ((calculateCrc32 >> 24) & 255);
        bArr2[7] = (byte) ((calculateCrc32 >> 16) & 255);
        bArr2[8] = (byte) ((calculateCrc32 >> 8) & 255);
        bArr2[9] = (byte) (calculateCrc32 & 255);
        long length3 = aiTrainSender.fileBytes.length;
        bArr2[10] = (byte) ((length3 >> 24) & 255);
        bArr2[11] = (byte) ((length3 >> 16) & 255);
        bArr2[12] = (byte) ((length3 >> 8) & 255);
        bArr2[13] = (byte) (length3 & 255);
        SubPackageSender.getInstance().enqueueRaw(bArr2);
        CountDownLatchUtil.getInstance().myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response(aiTrainSender.sequenceLimit);
    }

    @Override
    public final Response syncAIAgentMemoToDevice(List list, AIAgentMemoSyncListener aIAgentMemoSyncListener) {
        BleSessionManager.getInstance().getClass();
        ArrayList arrayList;
        AIAgentMemoSyncSession aIAgentMemoSyncSession = AIAgentMemoSyncSession.getInstance();
        aIAgentMemoSyncSession.listener = aIAgentMemoSyncListener;
        int segmentIndex = 0;
        if (DeviceModeJX.isHasFunction_4(32768)) {
            // one segment per memo, with longer answers
            arrayList = new ArrayList();
            if (list != null && !list.isEmpty()) {
                aIAgentMemoSyncSession.totalSize = 0;
                StringBuilder sb = new StringBuilder();
                for (int memoIndex = 0; memoIndex < list.size(); memoIndex++) {
                    AIAgentMemoInfo aIAgentMemoInfo = (AIAgentMemoInfo) list.get(memoIndex);
                    int timestamp = aIAgentMemoInfo.getTimestamp();
                    String questionContent = aIAgentMemoInfo.getQuestionContent();
                    String answerContent = aIAgentMemoInfo.getAnswerContent();
                    if (!TextUtils.isEmpty(questionContent) && !TextUtils.isEmpty(answerContent)) {
                        sb.append("04");
                        sb.append(String.format("", Integer.valueOf(timestamp)));
                        if (questionContent.length() > 127) {
                            questionContent = questionContent.substring(0, 127);
                        }
                        Object[] objArr = new Object[1];
                        String string2unicode = GBUtils.getInstance().string2unicode(questionContent);
                        objArr[0] = DialHelpers.lengthDivided(2, string2unicode);
                        sb.append(String.format("", objArr));
                        sb.append(string2unicode);
                        if (answerContent.length() > 1000) {
                            answerContent = answerContent.substring(0, 1000);
                        }
                        Object[] objArr2 = new Object[1];
                        String string2unicode2 = GBUtils.getInstance().string2unicode(answerContent);
                        objArr2[0] = DialHelpers.lengthDivided(2, string2unicode2);
                        sb.append(String.format("", objArr2));
                        sb.append(string2unicode2);
                        LogUtils.i("sb.length()  =" + sb.length());
                        byte[] hexStringToBytes = GBUtils.getInstance().hexStringToBytes(sb.toString());
                        arrayList.add(hexStringToBytes);
                        aIAgentMemoSyncSession.totalSize += hexStringToBytes.length;
                        sb = new StringBuilder();
                        androidx.collection.a_2.d(hexStringToBytes.length, new StringBuilder("segData.length ="));
                    }
                }
                aIAgentMemoSyncSession.sentSize = 0;
                while (segmentIndex < arrayList.size()) {
                    LogUtils.i("subList.length =" + ((byte[]) arrayList.get(segmentIndex)).length);
                    segmentIndex++;
                }
            }
        } else {
            // memos are packed together into segments of limited size
            arrayList = new ArrayList();
            if (list != null && !list.isEmpty()) {
                aIAgentMemoSyncSession.totalSize = 0;
                StringBuilder sb2 = new StringBuilder();
                for (int memoIndex = 0; memoIndex < list.size(); memoIndex++) {
                    AIAgentMemoInfo aIAgentMemoInfo2 = (AIAgentMemoInfo) list.get(memoIndex);
                    int timestamp2 = aIAgentMemoInfo2.getTimestamp();
                    String questionContent2 = aIAgentMemoInfo2.getQuestionContent();
                    String answerContent2 = aIAgentMemoInfo2.getAnswerContent();
                    if (!TextUtils.isEmpty(questionContent2) && !TextUtils.isEmpty(answerContent2)) {
                        sb2.append("04");
                        sb2.append(String.format("", Integer.valueOf(timestamp2)));
                        if (questionContent2.length() > 127) {
                            questionContent2 = questionContent2.substring(0, 127);
                        }
                        Object[] objArr3 = new Object[1];
                        String string2unicode3 = GBUtils.getInstance().string2unicode(questionContent2);
                        objArr3[0] = DialHelpers.lengthDivided(2, string2unicode3);
                        sb2.append(String.format("", objArr3));
                        sb2.append(string2unicode3);
                        if (answerContent2.length() > 127) {
                            answerContent2 = answerContent2.substring(0, 127);
                        }
                        Object[] objArr4 = new Object[1];
                        String string2unicode4 = GBUtils.getInstance().string2unicode(answerContent2);
                        objArr4[0] = DialHelpers.lengthDivided(2, string2unicode4);
                        sb2.append(String.format("", objArr4));
                        sb2.append(string2unicode4);
                        LogUtils.i("sb.length()  =" + sb2.length());
                        if (sb2.length() > 2970 || memoIndex == list.size() - 1) {
                            byte[] hexStringToBytes2 = GBUtils.getInstance().hexStringToBytes(sb2.toString());
                            arrayList.add(hexStringToBytes2);
                            aIAgentMemoSyncSession.totalSize += hexStringToBytes2.length;
                            sb2 = new StringBuilder();
                            androidx.collection.a_2.d(hexStringToBytes2.length, new StringBuilder("segData.length ="));
                        }
                    }
                }
                if (sb2.length() > 0) {
                    byte[] hexStringToBytes3 = GBUtils.getInstance().hexStringToBytes(sb2.toString());
                    arrayList.add(hexStringToBytes3);
                    aIAgentMemoSyncSession.totalSize += hexStringToBytes3.length;
                    androidx.collection.a_2.d(hexStringToBytes3.length, new StringBuilder("segData.length ="));
                }
                aIAgentMemoSyncSession.sentSize = 0;
                while (segmentIndex < arrayList.size()) {
                    LogUtils.i("subList.length =" + ((byte[]) arrayList.get(segmentIndex)).length);
                    segmentIndex++;
                }
            }
        }
        aIAgentMemoSyncSession.segments = arrayList;
        AIAgentMemoSyncListener aIAgentMemoSyncListener2 = aIAgentMemoSyncSession.listener;
        if (aIAgentMemoSyncListener2 != null) {
            aIAgentMemoSyncListener2.onAIAgentMemoSyncState(1);
        }
        aIAgentMemoSyncSession.status = 408;
        CountDownLatchUtil b2 = f2_2.b(new byte[]{});
        ArrayList arrayList4 = aIAgentMemoSyncSession.waiters;
        b2.myWait(arrayList4);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList4);
        new Response(aIAgentMemoSyncSession.status);
        return new Response(aIAgentMemoSyncSession.status);
    }

    @Override
    public final Response syncAppQuickReplyContent(List list, AppQuickReplySyncListener appQuickReplySyncListener) {
        byte[] bArr;
        BleSessionManager.getInstance().getClass();
        ReplyManager replyManager = ReplyManager.getInstance();
        ArrayList arrayList = replyManager.pendingDoneTokens;
        replyManager.syncListener = appQuickReplySyncListener;
        replyManager.timeout = 408;
        if (list == null || list.isEmpty()) {
            bArr = new byte[0];
        } else {
            StringBuilder sb2 = new StringBuilder();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                String content = ((AppQuickReplyInfo) it.next()).getContent();
                if (!TextUtils.isEmpty(content)) {
                    Object[] objArr = new Object[1];
                    String substring = content.substring(0, Math.min(content.length(), 60));
                    String string2unicode = GBUtils.getInstance().string2unicode(substring);
                    objArr[0] = DialHelpers.lengthDivided(2, string2unicode);
                    androidx.camera.core.impl.f.f("", objArr, sb2, string2unicode);
                }
            }
            StringBuilder sb3 = new StringBuilder();
            sb3.append(String.format("", Integer.valueOf(sb2.length() / 2)));
            sb3.append((CharSequence) sb2);
            byte[] hexStringToBytes = GBUtils.getInstance().hexStringToBytes(sb3.toString());
            replyManager.totalSize = hexStringToBytes.length > 0 ? hexStringToBytes.length : 100;
            bArr = hexStringToBytes;
        }
        if (bArr.length == 0) {
            return new Response(701);
        }
        AppQuickReplySyncListener appQuickReplySyncListener2 = replyManager.syncListener;
        if (appQuickReplySyncListener2 != null) {
            appQuickReplySyncListener2.onAppQuickReplySyncState(1);
        }
        replyManager.sentSize = 0;
        SubPackageSender.getInstance().enqueueSplitPlain(434, 43786, bArr);
        CountDownLatchUtil.getInstance().myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response(replyManager.timeout);
    }


    @Override
    public final Response syncChatGptMemoToDevice(List chatGptMemoInfoList, ChatGptMemoSyncListener listener) {
        BleSessionManager.getInstance();
        AIAgentMemoSyncSession instance = AIAgentMemoSyncSession.getInstance();
        instance.chatGptListener = listener;
        ArrayList items = new ArrayList();
        if (DeviceModeJX.isHasFunction_4(32768)) {
            // every memo record becomes its own segment
            if (chatGptMemoInfoList != null && !chatGptMemoInfoList.isEmpty()) {
                instance.totalLength = 0;
                StringBuilder sb = new StringBuilder();
                StringBuilder sbTemp = new StringBuilder();
                for (int memoIndex = 0; memoIndex < chatGptMemoInfoList.size(); memoIndex++) {
                    ChatGptMemoInfo chatGptMemoInfo = (ChatGptMemoInfo) chatGptMemoInfoList.get(memoIndex);
                    int timestamp = chatGptMemoInfo.getTimestamp();
                    String questionContent = chatGptMemoInfo.getQuestionContent();
                    String answerContent = chatGptMemoInfo.getAnswerContent();
                    if (!TextUtils.isEmpty(questionContent) && !TextUtils.isEmpty(answerContent)) {
                        String format = String.format("", Integer.valueOf(timestamp));
                        sbTemp.append("04").append(format);
                        if (questionContent.length() > 127) {
                            questionContent = questionContent.substring(0, 127);
                        }
                        String string2unicode = GBUtils.getInstance().string2unicode(questionContent);
                        sbTemp.append(String.format("", new Object[]{DialHelpers.lengthDivided(2, string2unicode)})).append(string2unicode);
                        if (answerContent.length() > 1000) {
                            answerContent = answerContent.substring(0, 1000);
                        }
                        String string2unicode2 = GBUtils.getInstance().string2unicode(answerContent);
                        sbTemp.append(String.format("", new Object[]{DialHelpers.lengthDivided(2, string2unicode2)})).append(string2unicode2);
                        int length = sb.length();
                        LogUtils.i("sb.length() + sbTemp.length()  =" + (sbTemp.length() + length));
                        byte[] hexStringToBytes = GBUtils.getInstance().hexStringToBytes(sbTemp.toString());
                        items.add(hexStringToBytes);
                        instance.totalLength += hexStringToBytes.length;
                        LogUtils.i("segData.length =" + hexStringToBytes.length);
                        sbTemp = new StringBuilder();
                    }
                }
                instance.sentIndex = 0;
                for (int segmentIndex = 0; segmentIndex < items.size(); segmentIndex++) {
                    LogUtils.i("subList.length =" + ((byte[]) items.get(segmentIndex)).length);
                }
            }
        } else if (chatGptMemoInfoList != null && !chatGptMemoInfoList.isEmpty()) {
            // records are packed together until a segment would exceed 2000 hex chars
            instance.totalLength = 0;
            StringBuilder sb3 = new StringBuilder();
            StringBuilder sb4 = new StringBuilder();
            for (int memoIndex = 0; memoIndex < chatGptMemoInfoList.size(); memoIndex++) {
                ChatGptMemoInfo chatGptMemoInfo2 = (ChatGptMemoInfo) chatGptMemoInfoList.get(memoIndex);
                int timestamp2 = chatGptMemoInfo2.getTimestamp();
                String questionContent2 = chatGptMemoInfo2.getQuestionContent();
                String answerContent2 = chatGptMemoInfo2.getAnswerContent();
                if (!TextUtils.isEmpty(questionContent2) && !TextUtils.isEmpty(answerContent2)) {
                    String format4 = String.format("", Integer.valueOf(timestamp2));
                    sb4.append("04").append(format4);
                    if (questionContent2.length() > 127) {
                        questionContent2 = questionContent2.substring(0, 127);
                    }
                    String string2unicode3 = GBUtils.getInstance().string2unicode(questionContent2);
                    sb4.append(String.format("", new Object[]{DialHelpers.lengthDivided(2, string2unicode3)})).append(string2unicode3);
                    if (answerContent2.length() > 127) {
                        answerContent2 = answerContent2.substring(0, 127);
                    }
                    String string2unicode4 = GBUtils.getInstance().string2unicode(answerContent2);
                    sb4.append(String.format("", new Object[]{DialHelpers.lengthDivided(2, string2unicode4)})).append(string2unicode4);
                    int length2 = sb3.length() + sb4.length();
                    LogUtils.i("sb.length() + sbTemp.length()  =" + length2);
                    if (sb3.length() + sb4.length() > 2000) {
                        byte[] hexStringToBytes2 = GBUtils.getInstance().hexStringToBytes(sb3.toString());
                        items.add(hexStringToBytes2);
                        instance.totalLength += hexStringToBytes2.length;
                        sb3 = new StringBuilder();
                        sb3.append(sb4.toString());
                        sb4 = new StringBuilder();
                        StringBuilder sb5 = new StringBuilder("segData.length =");
                        androidx.collection.a_2.d(hexStringToBytes2.length, sb5);
                    } else {
                        sb3.append(sb4.toString());
                        sb4 = new StringBuilder();
                    }
                    if (memoIndex == chatGptMemoInfoList.size() - 1) {
                        byte[] hexStringToBytes3 = GBUtils.getInstance().hexStringToBytes(sb3.toString());
                        items.add(hexStringToBytes3);
                        instance.totalLength += hexStringToBytes3.length;
                        StringBuilder sb6 = new StringBuilder("segData.length =");
                        androidx.collection.a_2.d(hexStringToBytes3.length, sb6);
                    }
                }
            }
            instance.sentIndex = 0;
            for (int segmentIndex = 0; segmentIndex < items.size(); segmentIndex++) {
                LogUtils.i("subList.length =" + ((byte[]) items.get(segmentIndex)).length);
            }
        }
        instance.segments = items;
        ChatGptMemoSyncListener chatGptMemoSyncListener = instance.chatGptListener;
        if (chatGptMemoSyncListener != null) {
            chatGptMemoSyncListener.onChatGptMemoSyncState(1);
        }
        instance.resultCode = 408;
        CountDownLatchUtil createLatch = f2_2.b(new byte[]{});
        ArrayList arrayList = instance.waitList;
        createLatch.myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        new Response(instance.resultCode);
        return new Response(instance.resultCode);
    }

    @Override
    public final Response syncContactsInfoToDevice(List contactsInfoList, ContactsSyncListener listener) {
        BleSessionManager.getInstance();
        PhoneDataSyncManager manager = PhoneDataSyncManager.getInstance();
        manager.contactsSyncListener = listener;
        ArrayList items = new ArrayList();
        if (contactsInfoList != null && !contactsInfoList.isEmpty()) {
            manager.contactsTotal = 0;
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < contactsInfoList.size(); i++) {
                ContactsInfo contactsInfo = (ContactsInfo) contactsInfoList.get(i);
                String phone = contactsInfo.getPhone();
                String name = contactsInfo.getName();
                if (!TextUtils.isEmpty(phone)) {
                    if (phone.length() > 20) {
                        phone = phone.substring(0, 20);
                    }
                    String string2unicode = GBUtils.getInstance().string2unicode(phone);
                    sb.append(String.format("", new Object[]{DialHelpers.lengthDivided(2, string2unicode)})).append(string2unicode);
                    // without a name the phone number is written again in its place
                    if (!TextUtils.isEmpty(name)) {
                        if (name.length() > 40) {
                            name = name.substring(0, 40);
                        }
                        string2unicode = GBUtils.getInstance().string2unicode(name);
                    }
                    sb.append(String.format("", new Object[]{DialHelpers.lengthDivided(2, string2unicode)})).append(string2unicode);
                    if (sb.length() >= 1756 || i == contactsInfoList.size() - 1) {
                        byte[] hexStringToBytes = GBUtils.getInstance().hexStringToBytes(sb.toString());
                        items.add(hexStringToBytes);
                        manager.contactsTotal += hexStringToBytes.length;
                        sb = new StringBuilder();
                        StringBuilder sb2 = new StringBuilder("segData.length =");
                        androidx.collection.a_2.d(hexStringToBytes.length, sb2);
                    }
                }
            }
            manager.contactsSentBytes = 0;
            for (int segmentIndex = 0; segmentIndex < items.size(); segmentIndex++) {
                LogUtils.i("subList.length =" + ((byte[]) items.get(segmentIndex)).length);
            }
        }
        manager.contactChunks = items;
        ContactsSyncListener contactsSyncListener = manager.contactsSyncListener;
        if (contactsSyncListener != null) {
            contactsSyncListener.onContactsSyncState(1);
        }
        manager.resultCode = 408;
        CountDownLatchUtil createLatch = f2_2.b(new byte[]{});
        ArrayList arrayList = manager.contactsSyncLock;
        createLatch.myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        new Response(manager.resultCode);
        return new Response(manager.resultCode);
    }

    @Override
    public final Response syncElectronicCard(List list) {
        BleSessionManager.getInstance();
        ElectronicCardManager manager = ElectronicCardManager.getInstance();
        ArrayList arrayList = manager.waitList;
        if (list == null || list.isEmpty()) {
            manager.cardData = new byte[]{0, 0};
        } else {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                ElectronicCardInfo electronicCardInfo = (ElectronicCardInfo) list.get(i);
                byte[] strToUtf8Byte = GBUtils.getInstance().strToUtf8Byte(electronicCardInfo.getName());
                byte[] strToUtf8Byte2 = GBUtils.getInstance().strToUtf8Byte(electronicCardInfo.getContent());
                if (strToUtf8Byte.length > 120) {
                    strToUtf8Byte = Arrays.copyOfRange(strToUtf8Byte, 0, 120);
                }
                if (strToUtf8Byte2.length > 120) {
                    strToUtf8Byte2 = Arrays.copyOfRange(strToUtf8Byte2, 0, 120);
                }
                String bytes2HexString = GBUtils.getInstance().bytes2HexString(strToUtf8Byte);
                String bytes2HexString2 = GBUtils.getInstance().bytes2HexString(strToUtf8Byte2);
                sb.append(String.format("", new Object[]{DialHelpers.lengthDivided(2, bytes2HexString)})).append(bytes2HexString).append(String.format("", new Object[]{Integer.valueOf(bytes2HexString2.length() / 2)})).append(bytes2HexString2);
            }
            manager.cardData = GBUtils.getInstance().hexStringToBytes(String.format("", new Object[]{Integer.valueOf(sb.length() / 2)}) + sb.toString());
        }
        if (manager.cardData == null) {
            return new Response(701);
        }
        manager.resultCode = 408;
        SubPackageSender.getInstance().enqueueSplitPlain(504, 43777, manager.cardData);
        CountDownLatchUtil.getInstance().myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response(manager.resultCode);
    }

    @Override
    public final Response syncFitnessHistoryData(int i, int i2) {
        HealthDataParser instance = HealthDataParser.getInstance();
        instance.responseCode = 408;
        FitnessData fitnessData = new FitnessData();
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        ArrayList arrayList5 = new ArrayList();
        ArrayList arrayList6 = new ArrayList();
        ArrayList arrayList7 = new ArrayList();
        MotionFrameIndexRequest motionFrameIndexRequest = new MotionFrameIndexRequest();
        motionFrameIndexRequest.setStartTime(i);
        motionFrameIndexRequest.setEndTime(i2);
        Response requestMotionFrameIndex = instance.requestMotionFrameIndex(motionFrameIndexRequest);
        LogUtils.d("同步--血氧心率 开始时间 = " + CalendarUtils.timesStampToDate(i));
        LogUtils.d("同步--血氧心率 结束时间 = " + CalendarUtils.timesStampToDate(i2));
        if (requestMotionFrameIndex.isSuccess()) {
            MotionFrameIndex motionFrameIndex = (MotionFrameIndex) requestMotionFrameIndex.getData();
            LogUtils.d("同步--血氧心率 index值为 = " + motionFrameIndex.getLastIndex());
            for (int i3 = 0; i3 < motionFrameIndex.getLastIndex(); i3++) {
                Response requestMotionFrame = instance.requestMotionFrame(i, i2, i3);
                if (requestMotionFrame.isSuccess()) {
                    LogUtils.d("同步--血氧心率 getData = " + new Gson().toJson(requestMotionFrame.getData()));
                    MotionFrame motionFrame = (MotionFrame) requestMotionFrame.getData();
                    if (motionFrame != null && motionFrame.getFrameItemList() != null) {
                        int startTime = motionFrame.getStartTime();
                        ArrayList arrayList8 = new ArrayList();
                        ArrayList arrayList9 = new ArrayList();
                        ArrayList arrayList10 = new ArrayList();
                        ArrayList arrayList11 = new ArrayList();
                        ArrayList arrayList12 = new ArrayList();
                        ArrayList arrayList13 = new ArrayList();
                        ArrayList arrayList14 = new ArrayList();
                        for (MotionFrame.FrameItem frameItem : motionFrame.getFrameItemList()) {
                            int offset = frameItem.getOffset();
                            // each frame item covers one minute after the frame's start time
                            int i4 = (offset * 60) + startTime;
                            int i5 = i4 + 60;
                            String format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(i4 * 1000L));
                            String replace = format.split(" ")[0].replace("-", "");
                            MotionFrame.Content content = frameItem.getContent();
                            if (content.getBloodOxygen() != 0) {
                                FitnessOxygenData fitnessOxygenData = new FitnessOxygenData();
                                fitnessOxygenData.setCalendarTime(format);
                                fitnessOxygenData.setCalendar(replace);
                                fitnessOxygenData.setTime(offset);
                                fitnessOxygenData.setOxygenValue(content.getBloodOxygen());
                                arrayList8.add(fitnessOxygenData);
                            }
                            if (content.getCalorie() != 0 || content.getDistance() != 0 || content.getStep() != 0) {
                                FitnessStepData fitnessStepData = new FitnessStepData();
                                fitnessStepData.setCalendarTime(format);
                                fitnessStepData.setCalendar(replace);
                                fitnessStepData.setTime(offset);
                                fitnessStepData.setStartTime(i4);
                                fitnessStepData.setEndTime(i5);
                                fitnessStepData.setCalories(content.getCalorie());
                                fitnessStepData.setStep(content.getStep());
                                fitnessStepData.setDistance(content.getDistance());
                                fitnessStepData.setOffset(offset);
                                arrayList9.add(fitnessStepData);
                            }
                            if (content.getHeartRateAvg() != 0) {
                                FitnessHeartRateData fitnessHeartRateData = new FitnessHeartRateData();
                                fitnessHeartRateData.setCalendarTime(format);
                                fitnessHeartRateData.setCalendar(replace);
                                fitnessHeartRateData.setTime(offset);
                                fitnessHeartRateData.setStartTime(i4);
                                int dynamicHeartRate = content.getDynamicHeartRate();
                                if (dynamicHeartRate == 0) {
                                    dynamicHeartRate = content.getRestingHeartRate();
                                }
                                fitnessHeartRateData.setRate(dynamicHeartRate);
                                fitnessHeartRateData.setHeartRateMax(content.getHeartRateMax());
                                fitnessHeartRateData.setHeartRateMin(content.getHeartRateMin());
                                fitnessHeartRateData.setRestingHeartRate(content.getRestingHeartRate());
                                fitnessHeartRateData.setDynamicHeartRate(content.getDynamicHeartRate());
                                fitnessHeartRateData.setHeartRateAvg(content.getHeartRateAvg());
                                fitnessHeartRateData.setRestingHeartRateV2(content.getRestingHeartRateV2());
                                fitnessHeartRateData.setRestingHeartRateV3(content.getRestingHeartRateV3());
                                Gson gson = new Gson();
                                LogUtils.d("" + gson.toJson(fitnessHeartRateData));
                                arrayList10.add(fitnessHeartRateData);
                            }
                            if (content.getSystolicPressure() != 0) {
                                FitnessBpInfoData fitnessBpInfoData = new FitnessBpInfoData();
                                fitnessBpInfoData.setCalendarTime(format);
                                fitnessBpInfoData.setCalendar(replace);
                                fitnessBpInfoData.setTime(offset);
                                fitnessBpInfoData.setSystolicPressure(content.getSystolicPressure());
                                fitnessBpInfoData.setDiastolicPressure(content.getDiastolicPressure());
                                arrayList11.add(fitnessBpInfoData);
                            }
                            if (content.getEmotionStatus() != 0) {
                                FitnessMoodInfoData fitnessMoodInfoData = new FitnessMoodInfoData();
                                fitnessMoodInfoData.setCalendarTime(format);
                                fitnessMoodInfoData.setCalendar(replace);
                                fitnessMoodInfoData.setTime(offset);
                                fitnessMoodInfoData.setMoodValue(content.getEmotionStatus());
                                arrayList12.add(fitnessMoodInfoData);
                            }
                            if (content.getLowPai() != 0 || content.getMediumPai() != 0 || content.getHighPai() != 0 || content.getLowPaiDuration() != 0 || content.getMediumPaiDuration() != 0 || content.getHighPaiDuration() != 0 || content.getHrvValue() != 0) {
                                FitnessPaiInfoData fitnessPaiInfoData = new FitnessPaiInfoData();
                                fitnessPaiInfoData.setCalendarTime(format);
                                fitnessPaiInfoData.setCalendar(replace);
                                fitnessPaiInfoData.setTime(offset);
                                fitnessPaiInfoData.setLowPai(content.getLowPai());
                                fitnessPaiInfoData.setMediumPai(content.getMediumPai());
                                fitnessPaiInfoData.setHighPai(content.getHighPai());
                                fitnessPaiInfoData.setLowPaiDuration(content.getLowPaiDuration());
                                fitnessPaiInfoData.setMediumPaiDuration(content.getMediumPaiDuration());
                                fitnessPaiInfoData.setHighPaiDuration(content.getHighPaiDuration());
                                fitnessPaiInfoData.setHrvValue(content.getHrvValue());
                                arrayList13.add(fitnessPaiInfoData);
                            }
                            if (content.getBloodSugarValue() != 0.0f) {
                                FitnessBloodSugarData fitnessBloodSugarData = new FitnessBloodSugarData();
                                fitnessBloodSugarData.setCalendarTime(format);
                                fitnessBloodSugarData.setCalendar(replace);
                                fitnessBloodSugarData.setTime(offset);
                                fitnessBloodSugarData.setBloodSugarValue(content.getBloodSugarValue());
                                arrayList14.add(fitnessBloodSugarData);
                            }
                        }
                        if (arrayList8.size() > 0) {
                            LogUtils.d("同步--得到的数据 插入 血氧数据 ==  " + arrayList8.size() + "," + new Gson().toJson(arrayList8));
                            arrayList.addAll(arrayList8);
                        }
                        if (!arrayList14.isEmpty()) {
                            LogUtils.d("同步--得到的数据 插入 血糖数据 ==  " + arrayList14.size() + "," + new Gson().toJson(arrayList14));
                            arrayList7.addAll(arrayList14);
                        }
                        if (arrayList10.size() > 0) {
                            LogUtils.d("同步--得到的数据 插入 心率数据 ==  " + arrayList10.size() + "," + new Gson().toJson(arrayList10));
                            arrayList2.addAll(arrayList10);
                        }
                        if (arrayList9.size() > 0) {
                            LogUtils.d("同步--得到的数据 插入 日常步数数据 ==  " + arrayList9.size() + "," + new Gson().toJson(arrayList9));
                            arrayList3.addAll(arrayList9);
                        }
                        if (arrayList11.size() > 0) {
                            LogUtils.d("同步--得到的数据 插入 炬芯血压 ==  " + arrayList11.size() + "," + new Gson().toJson(arrayList11));
                            arrayList4.addAll(arrayList11);
                        }
                        if (arrayList12.size() > 0) {
                            LogUtils.d("同步--得到的数据 插入 炬芯情绪 ==  " + arrayList12.size() + "," + new Gson().toJson(arrayList12));
                            arrayList5.addAll(arrayList12);
                        }
                        if (arrayList13.size() > 0) {
                            LogUtils.d("同步--得到的数据 插入 炬芯PAI ==  " + arrayList13.size() + "," + new Gson().toJson(arrayList13));
                            arrayList6.addAll(arrayList13);
                        }
                    }
                }
            }
        }
        fitnessData.setStepData(arrayList3);
        fitnessData.setHeartRateData(arrayList2);
        fitnessData.setOxygenData(arrayList);
        fitnessData.setBpData(arrayList4);
        fitnessData.setMoodData(arrayList5);
        fitnessData.setPaiData(arrayList6);
        fitnessData.setBloodSugarData(arrayList7);
        LogUtils.d("同步--fitnessData = " + new Gson().toJson(fitnessData));
        return new Response(instance.responseCode, fitnessData);
    }

    @Override
    public final Response syncMapFileContent(SyncFileRequest request, FileService.TransferCallback transferCallback) {
        BleSessionManager.getInstance();
        ArrayList arrayList = new ArrayList();
        arrayList.add(request);
        return FileSyncManager.getInstance().sendFile(false, arrayList, transferCallback);
    }

    @Override
    public final Response syncMapFileContentSpp(SyncFileRequest syncFileRequest, FileService.TransferCallback transferCallback) {
        BleSessionManager.getInstance();
        ArrayList arrayList = new ArrayList();
        arrayList.add(syncFileRequest);
        return FileSyncManager.getInstance().sendFile(true, arrayList, transferCallback);
    }

    @Override
    public final Response syncMapFileContents(List list, FileService.TransferCallback transferCallback) {
        BleSessionManager.getInstance();
        return FileSyncManager.getInstance().sendFile(false, list, transferCallback);
    }

    @Override
    public final Response syncMapFileContentsSpp(List list, FileService.TransferCallback transferCallback) {
        BleSessionManager.getInstance();
        return FileSyncManager.getInstance().sendFile(true, list, transferCallback);
    }


    @Override
    public final Response syncMarkedFile(RequestSyncMarkedFileInfo syncMarkedFileInfo) {
        BleSessionManager.getInstance();
        RecorderProtocolParser recorderProtocolParser = RecorderProtocolParser.getInstance();
        ArrayList countDownLatchList = recorderProtocolParser.markedSyncStatusWaiters;
        recorderProtocolParser.syncMarkedFileStatus = new SyncMarkedFileStatus();
        if (!RecorderProtocolParser.isNumeric(syncMarkedFileInfo.getSessionId())) {
            return new Response<>(410);
        }
        if (syncMarkedFileInfo.getStart() >= syncMarkedFileInfo.getEnd()) {
            return new Response<>(410);
        }
        recorderProtocolParser.replyStatus = 408;
        recorderProtocolParser.isRealSync = syncMarkedFileInfo.getRealSync();
        byte[] subData = new byte[17];
        subData[0] = (byte) 0x01;
        subData[1] = (byte) 0x26;
        subData[2] = (byte) 0x00;
        long sessionId = Long.parseLong(syncMarkedFileInfo.getSessionId());
        subData[6] = (byte) (sessionId >> 24 & 0xff);
        subData[5] = (byte) (sessionId >> 16 & 0xff);
        subData[4] = (byte) (sessionId >> 8 & 0xff);
        subData[3] = (byte) (sessionId & 0xff);
        subData[10] = (byte) (syncMarkedFileInfo.getStart() >> 24 & 0xff);
        subData[9] = (byte) (syncMarkedFileInfo.getStart() >> 16 & 0xff);
        subData[8] = (byte) (syncMarkedFileInfo.getStart() >> 8 & 0xff);
        subData[7] = (byte) (syncMarkedFileInfo.getStart() & 0xff);
        subData[14] = (byte) (syncMarkedFileInfo.getEnd() >> 24 & 0xff);
        subData[13] = (byte) (syncMarkedFileInfo.getEnd() >> 16 & 0xff);
        subData[12] = (byte) (syncMarkedFileInfo.getEnd() >> 8 & 0xff);
        subData[11] = (byte) (syncMarkedFileInfo.getEnd() & 0xff);
        SubPackageSender.getInstance().enqueueRaw(subData);
        CountDownLatchUtil.getInstance().myWait(countDownLatchList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(countDownLatchList);
        return new Response<>(recorderProtocolParser.replyStatus, recorderProtocolParser.syncMarkedFileStatus);
    }

    @Override
    public final Response syncMusicFileContent(SyncFileRequest syncFileRequest, FileService.TransferCallback transferCallback) {
        BleSessionManager.getInstance();
        ArrayList<SyncFileRequest> arrayList = new ArrayList<>();
        syncFileRequest.setFileType(1);
        arrayList.add(syncFileRequest);
        for (SyncFileRequest syncFileRequest1 : arrayList) {
            syncFileRequest1.setFileType(1);
        }
        return FileSyncManager.getInstance().sendFile(false, arrayList, transferCallback);
    }

    @Override
    public final void syncMusicFileContentSpp(SyncFileRequest syncFileRequest, FileService.TransferCallback transferCallback) {
        BleSessionManager.getInstance();
        ArrayList<SyncFileRequest> arrayList = new ArrayList<>();
        syncFileRequest.setFileType(1);
        arrayList.add(syncFileRequest);
        for (SyncFileRequest syncFileRequest1 : arrayList) {
            syncFileRequest1.setFileType(1);
        }
        FileSyncManager.getInstance().sendFile(true,arrayList, transferCallback);
    }

    @Override
    public final Response syncMusicFileContents(List syncFileRequest,FileService.TransferCallback transferCallback) {
        BleSessionManager.getInstance();
        for ( SyncFileRequest syncFileRequest1 : (List<SyncFileRequest>) syncFileRequest) {
            syncFileRequest1.setFileType(1);
        }
        return FileSyncManager.getInstance().sendFile(false, syncFileRequest,transferCallback);
    }

    @Override
    public final void syncMusicFileContentsSpp(List syncFileRequest,FileService.TransferCallback transferCallback) {
        BleSessionManager.getInstance();
        for ( SyncFileRequest syncFileRequest1 : (List<SyncFileRequest>) syncFileRequest) {
            syncFileRequest1.setFileType(1);
        }
        FileSyncManager.getInstance().sendFile(true, syncFileRequest,transferCallback);
    }

    @Override
    public final Response syncOfflineMapFile(OfflineMapFileInfo offlineMapFileInfo, FileService.Callback callback) {
        BleSessionManager.getInstance();
        OfflineMapSyncManager offlineMapSyncManager=OfflineMapSyncManager.getInstance();
        ArrayList offlineMapCountDownLatchList = offlineMapSyncManager.statusWaitList;
        offlineMapSyncManager.callback = callback;
        offlineMapSyncManager.responseCode = 408;
        offlineMapSyncManager.fileStatus = new OfflineMapFileStatus();
        byte[] fileEndData = new byte[4];
        File phoneFolderPath=offlineMapFileInfo.getPhonefolderFile();
        String phoneFolderPath1 = phoneFolderPath.getAbsolutePath()+"/";
        byte[] oneFileData;
        int fileCount=0;
        byte[] allFileData=new byte[0];

        ArrayList<File> fileList = OfflineMapSyncManager.listFilesRecursive(phoneFolderPath);
        for(int i=0;i<fileList.size();i++) {
            File file = fileList.get(i);
            String fileName=file.getAbsolutePath().replace(phoneFolderPath1,"").replace("/","\\");
            LogUtils.e("fileName = " + fileName);
            byte[] fileNameByteData = GBUtils.getInstance().strToUtf8Byte(fileName);
            byte[] fileNameLengthData = {(byte) fileNameByteData.length};
            oneFileData = ByteDataUtil.getInstance().copyTwoArrays(fileNameLengthData, fileNameByteData);
            fileCount++;
            byte[] readFileData = new byte[0];
            try {
                readFileData = WatchFaceUtil.getInstance().readBinToByte(file);
            } catch (IOException e) {
            }
            // split the file into 16 KB blocks, each LZ4-compressed and prefixed with its length
            int sum = (int) (file.length() / (16 * 1024));
            int remainder = (int) (file.length() % (16 * 1024));
            if (remainder != 0) {
                sum = sum + 1;
            }
            for (int k = 0; k < sum; k++) {
                byte[] dataFlags = null;
                if (k == (sum - 1) && remainder != 0) {
                    dataFlags = new byte[remainder];
                } else {
                    dataFlags = new byte[16 * 1024];
                }
                System.arraycopy(readFileData, (k * 16 * 1024), dataFlags, 0, dataFlags.length);
                LZ4Factory.fastestInstance();
                final byte[] yData = LZ4Factory.fastestInstance().fastCompressor().compress(dataFlags);
                byte[] yLengthData = new byte[4];
                yLengthData[3] = (byte) (yData.length >> 24 & 0xff);
                yLengthData[2] = (byte) (yData.length >> 16 & 0xff);
                yLengthData[1] = (byte) (yData.length >> 8 & 0xff);
                yLengthData[0] = (byte) (yData.length & 0xff);

                byte[] yContent = ByteDataUtil.getInstance().copyTwoArrays(yLengthData, yData);
                oneFileData = ByteDataUtil.getInstance().copyTwoArrays(oneFileData, yContent);
            }
            LogUtils.e("oneFileData.length =" + oneFileData.length);
            byte[] newData = ByteDataUtil.getInstance().copyTwoArrays(oneFileData, fileEndData);
            if (i != 0) {
                allFileData = ByteDataUtil.getInstance().copyTwoArrays(allFileData, newData);
            } else {
                allFileData = newData;
            }
        }

        LogUtils.e(" allFileData.length1 ="+allFileData.length);
        byte[] headData = new byte[16];//头部16个字节
        headData[0+1] = (byte) (0x40);
        headData[4+1] = (byte) (fileCount>>8 & 0xff);
        headData[3+1] = (byte) (fileCount & 0xff);
        LogUtils.e(" header ="+ GBUtils.getInstance().bytes2HexString(headData));
        allFileData = ByteDataUtil.getInstance().copyTwoArrays(headData, allFileData);
        LogUtils.e(" allFileData.length2 ="+allFileData.length);

        offlineMapSyncManager.payload = allFileData;

        Response response;

        if(allFileData.length==0){
            offlineMapSyncManager.fileStatus.setStatus(2);
            response = new Response<>(701, offlineMapSyncManager.fileStatus);
        }else{
            int end=allFileData.length;
            byte[] sizeData = new byte[0];
            long crcValue = WatchFaceUtil.getInstance().calculateCrc32(allFileData);
            byte[] crcData = new byte[0];
            String deviceFileName=offlineMapFileInfo.getDeviceDirectoryName();
            byte[] deviceFileNameData = GBUtils.getInstance().strToUtf8Byte(deviceFileName);

            byte[] newData = new byte[0];
            newData = ByteDataUtil.getInstance().copyTwoArrays(newData, crcData);
            newData = ByteDataUtil.getInstance().copyTwoArrays(newData, sizeData);
            newData = ByteDataUtil.getInstance().copyTwoArrays(newData, deviceFileNameData);
            SubPackageSender.getInstance().enqueueRaw(newData);
            CountDownLatchUtil.getInstance().myWait(offlineMapCountDownLatchList);
            CountDownLatchUtil.getInstance().removeCountDownLatch(offlineMapCountDownLatchList);
            response = new Response<>(offlineMapSyncManager.responseCode, offlineMapSyncManager.fileStatus);
        }
        return response;
    }

    @Override
    public final Response syncSearchResult(List naviSearchResultInfoList, OlmNaviSyncListener naviSyncListener) {
        OfflineMapSyncManager offlineMapSyncManager=OfflineMapSyncManager.getInstance();
        offlineMapSyncManager.naviSyncListener=naviSyncListener;
        ArrayList<byte[]> naviInfoDataList = new ArrayList<>();
        if (naviSearchResultInfoList != null && !naviSearchResultInfoList.isEmpty()) {
            offlineMapSyncManager.bytesSent = 0;

            StringBuilder stringBuilder=new StringBuilder();
            StringBuilder stringBuilder2=new StringBuilder();
            for (int i = 0; i < naviSearchResultInfoList.size(); i++) {
                NaviSearchResultInfo naviSearchResultInfo = (NaviSearchResultInfo) naviSearchResultInfoList.get(i);
                LogUtils.i("segData.info =" + new Gson().toJson(naviSearchResultInfo));
                int id=naviSearchResultInfo.getId();
                String getTitle = naviSearchResultInfo.getTitle();
                String getAddress=naviSearchResultInfo.getAddress();
                int distance=naviSearchResultInfo.getDistance();
                String POITypeText=naviSearchResultInfo.getPOITypeText();
                int businessStartHours=naviSearchResultInfo.getBusinessStartHours();
                int businessStartMinute=naviSearchResultInfo.getBusinessStartMinute();
                int businessEndHours=naviSearchResultInfo.getBusinessEndHours();
                int businessEndMinute=naviSearchResultInfo.getBusinessEndMinute();
                int rating=naviSearchResultInfo.getRating();
                int ratingNumber=naviSearchResultInfo.getRatingNumber();
                String extendedData=naviSearchResultInfo.getExtendedData();
                if (TextUtils.isEmpty(getAddress)||TextUtils.isEmpty(POITypeText)) {
                    continue;
                }

                if(getTitle.length()>80){
                    getTitle= getTitle.substring(0, 80);
                }
                String titleStr = GBUtils.getInstance().strToUtf8ByteStr(getTitle);
                stringBuilder2.append("01");
                stringBuilder2.append(String.format("", DialHelpers.lengthDivided(2, titleStr)));//标题
                stringBuilder2.append(titleStr);

                if(getAddress.length()>80){
                    getAddress= getAddress.substring(0, 80);
                }
                String addressStr = GBUtils.getInstance().strToUtf8ByteStr(getAddress);
                stringBuilder2.append("02");
                stringBuilder2.append(String.format("", DialHelpers.lengthDivided(2, addressStr)));
                stringBuilder2.append(addressStr);

                stringBuilder2.append("03");
                stringBuilder2.append("04");
                stringBuilder2.append(String.format("", distance));

                if(POITypeText.length()>80){
                    POITypeText= POITypeText.substring(0, 80);
                }
                String POITypeTextStr = GBUtils.getInstance().strToUtf8ByteStr(POITypeText);
                stringBuilder2.append("04");
                stringBuilder2.append(String.format("", DialHelpers.lengthDivided(2, POITypeTextStr)));
                stringBuilder2.append(POITypeTextStr);

                stringBuilder2.append("05");
                stringBuilder2.append("04");
                stringBuilder2.append(String.format("",
                        androidx.camera.core.impl.a_2.c("", new Object[]{}, stringBuilder2, businessEndMinute)));

                stringBuilder2.append("06");
                stringBuilder2.append("03");
                stringBuilder2.append(String.format("",
                        androidx.camera.core.impl.a_2.c("", new Object[]{}, stringBuilder2, ratingNumber)));

                if(extendedData.length()>80){
                    extendedData= extendedData.substring(0, 80);
                }
                String extendedDataStr = GBUtils.getInstance().strToUtf8ByteStr(extendedData);
                stringBuilder2.append("07");
                Object extendedDataLength = DialHelpers.lengthDivided(2, extendedDataStr);
                Object idValue = androidx.camera.camera2.internal.compat.workaround.c.c("",
                        new Object[]{extendedDataLength}, stringBuilder2, extendedDataStr, id);

                stringBuilder.append(String.format("", idValue));
                stringBuilder.append(String.format("", (int) stringBuilder2.length() / 2));
                stringBuilder.append(stringBuilder2);

                String hexData = stringBuilder.toString();
                byte[] bytes = GBUtils.getInstance().hexStringToBytes(hexData);
                naviInfoDataList.add(bytes);

                offlineMapSyncManager.bytesSent += bytes.length;
                LogUtils.i("segData.length =" + bytes.length + "," + offlineMapSyncManager.bytesSent);
                stringBuilder2 = new StringBuilder();
                stringBuilder = new StringBuilder();
            }
            offlineMapSyncManager.fragmentIndex = 0;
            for (int i = 0; i < naviInfoDataList.size(); i++) {
                LogUtils.i("subList.length =" + naviInfoDataList.get(i).length + "" + i);
            }
        }

        offlineMapSyncManager.pendingFragments = naviInfoDataList;

        if(naviSyncListener!=null){
            naviSyncListener.onNaviSyncState(1);
        }

        offlineMapSyncManager.responseCode=408;
        byte[] sendData = new byte[0];
        CountDownLatchUtil countDownLatchUtil = f2_2.b(sendData);
        ArrayList countDownLatchList = offlineMapSyncManager.fragmentWaitList;
        countDownLatchUtil.myWait(countDownLatchList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(countDownLatchList);

        new Response<>(offlineMapSyncManager.responseCode);
        return new Response<>(offlineMapSyncManager.responseCode);
    }

    @Override
    public final Response syncSleepHistoryData(int startTime, int endTime) {
        HealthDataParser healthDataParser = HealthDataParser.getInstance();
        healthDataParser.responseCode = 408;
        ArrayList historyDataArrayList = new ArrayList<>();
        SciSleepFileRequest fileRequest = new SciSleepFileRequest();
        fileRequest.setStartTime(startTime);
        fileRequest.setEndTime(endTime);
        String dirPath = UteBleClient.getContext().getExternalCacheDir() + "/FileTemp";
        SleepFileCallback callback = new SleepFileCallback(healthDataParser, dirPath, historyDataArrayList);
        healthDataParser.requestSleepFile(fileRequest, callback);
        return new Response<>(healthDataParser.responseCode, historyDataArrayList);
    }

    @Override
    public final Response syncSmsReplyContent(List smsReplyInfoList, SmsReplySyncListener smsReplySyncListener) {
        BleSessionManager.getInstance();
        PhoneDataSyncManager phoneDataSyncManager=PhoneDataSyncManager.getInstance();
        phoneDataSyncManager.smsReplySyncListener=smsReplySyncListener;
        ArrayList<byte[]> naviInfoDataList = new ArrayList<>();
        if (smsReplyInfoList != null && !smsReplyInfoList.isEmpty()) {
            phoneDataSyncManager.smsTotal=100;
            StringBuilder stringBuilder=new StringBuilder();
            for (int i = 0; i < smsReplyInfoList.size(); i++) {
                SmsReplyInfo smsReplyInfo = (SmsReplyInfo) smsReplyInfoList.get(i);
                String smsContent = smsReplyInfo.getContent();
                if (TextUtils.isEmpty(smsContent)) {
                    continue;
                }
                if(smsContent.length()>122){
                    smsContent= smsContent.substring(0, 122);
                }
                String contentStr = GBUtils.getInstance().string2unicode(smsContent);
                stringBuilder.append(String.format("", DialHelpers.lengthDivided(2, contentStr)));
                stringBuilder.append(contentStr);
                // flush a segment once it reaches 746 bytes or at the last entry
                if (stringBuilder.length() >= 746 * 2 || i == smsReplyInfoList.size() - 1) {
                    String hexData = stringBuilder.toString();
                    byte[] bytes = GBUtils.getInstance().hexStringToBytes(hexData);
                    naviInfoDataList.add(bytes);

                    phoneDataSyncManager.smsTotal += bytes.length;
                    stringBuilder = new StringBuilder();
                    StringBuilder logBuilder = new StringBuilder("segData.length =");
                    androidx.collection.a_2.d(bytes.length, logBuilder);
                }
            }
            phoneDataSyncManager.smsSentBytes = 0;
            for (int i = 0; i < naviInfoDataList.size(); i++) {
                LogUtils.i("subList.length =" + naviInfoDataList.get(i).length);
            }
        }

        phoneDataSyncManager.smsChunks=naviInfoDataList;
        if (naviInfoDataList.isEmpty()) {
            return new Response<>(701);
        }

        if(smsReplySyncListener!=null){
            smsReplySyncListener.onSmsReplySyncState(1);
        }

        phoneDataSyncManager.resultCode=408;
        phoneDataSyncManager.smsIndex=0;
        phoneDataSyncManager.sendSmsChunk(phoneDataSyncManager.smsIndex);
        return new Response<>(phoneDataSyncManager.resultCode);
    }

    @Override
    public final Response syncSosCallInfo(List sosCallInfos) {
        BleSessionManager.getInstance();
        PhoneDataSyncManager phoneDataSyncManager=PhoneDataSyncManager.getInstance();
        ArrayList countDownLatchList = phoneDataSyncManager.smsReplyLock;
        phoneDataSyncManager.resultCode = 408;
        byte contents[];
        if (sosCallInfos != null && !sosCallInfos.isEmpty()) {
            StringBuilder stringBuilder=new StringBuilder();
            for (SosCallInfo sosCallInfo : (List<SosCallInfo>) sosCallInfos) {
                String phoneData = sosCallInfo.getPhone();
                String nameData = sosCallInfo.getName();
                if (TextUtils.isEmpty(phoneData)) {
                    continue;
                }
                if(phoneData.length()>20){
                    phoneData= phoneData.substring(0, 20);
                }
                String phonaData = GBUtils.getInstance().string2unicode(phoneData);

                stringBuilder.append(String.format("", DialHelpers.lengthDivided(2, phonaData)));
                stringBuilder.append(phonaData);
                if (!TextUtils.isEmpty(nameData)) {
                    if(nameData.length()>40){
                        nameData= nameData.substring(0, 40);
                    }
                    phonaData = GBUtils.getInstance().string2unicode(nameData);
                }
                androidx.camera.core.impl.f.f("", new Object[]{DialHelpers.lengthDivided(2, phonaData)}, stringBuilder, phonaData);
            }
            String hexData = stringBuilder.toString();
            LogUtils.i("getSosCallInfoData =" + hexData);

            contents = GBUtils.getInstance().hexStringToBytes(hexData);
        } else {
            contents = new byte[0];
        }
        byte[] lengthLong = {(byte) (contents.length >> 8 & 0xff), (byte) (contents.length & 0xff)};
        byte[] newDatas = ByteDataUtil.getInstance().copyTwoArrays(lengthLong, contents);
        SubPackageSender.getInstance().enqueueSplitPlain(0x1C0, 0xAB08, newDatas);
        CountDownLatchUtil.getInstance().myWait(countDownLatchList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(countDownLatchList);
        return new Response<>(phoneDataSyncManager.resultCode);
    }

    @Override
    public final Response syncStressHistoryData(int startTime, int endTime) {
        HealthDataManager healthDataManager = HealthDataManager.getInstance();
        healthDataManager.responseCode = 408;
        ArrayList historyDataArrayList = new ArrayList<>();
        StressFileRequest fileRequest = new StressFileRequest();
        fileRequest.setStartTime(startTime);
        fileRequest.setEndTime(endTime);
        File externalCacheDir = UteBleClient.getContext().getExternalCacheDir();
        if (externalCacheDir == null) {
            externalCacheDir = UteBleClient.getContext().getCacheDir();
        }
        String dirPath = externalCacheDir + "/FileTemp";
        LogUtils.d("syncStressHistoryData dirPath = " + externalCacheDir);
        File fileDir = new File(dirPath);
        File file = new File(dirPath, "StressDataTemp.bin");
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        FileReadCallback callback = new FileReadCallback(healthDataManager, file, historyDataArrayList);
        healthDataManager.requestStressFile(file, fileRequest, callback);
        return new Response<>(healthDataManager.responseCode, historyDataArrayList);
    }

    @Override
    public final Response syncTemperatureHistoryData() {
        BleSessionManager.getInstance();
        TemperatureManager temperatureDataManager=TemperatureManager.getInstance();

        temperatureDataManager.historyBuffer = new byte[0];
        temperatureDataManager.timeout = 408;
        temperatureDataManager.temperatureHistory = new ArrayList<>();
        CountDownLatchUtil countDownLatchUtil = f2_2.b(new byte[0]);
        ArrayList countDownLatchList = temperatureDataManager.historyLatches;
        countDownLatchUtil.myWait(countDownLatchList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(countDownLatchList);
        return new Response<>(temperatureDataManager.timeout,temperatureDataManager.temperatureHistory);
    }


    // --- syncWorkoutHistoryData ---

    @Override
    public final Response syncWorkoutHistoryData(int startTime, int endTime) {
        Record.RecordItem recordItem;
        int id;
        int paceIndex;
        WorkoutPace pace;
        Response workoutPaceResponse;
        int detailRequestSucc = 1;
        WorkoutDeviceManager workoutDeviceManager = WorkoutDeviceManager.getInstance();
        workoutDeviceManager.responseCode = 408;
        List<WorkoutData> arrayList = new ArrayList<>();
        RecordRequest recordRequest = new RecordRequest();
        LogUtils.i(android.support.v4.media.a_2.d(startTime, "", ",")
                .append(CalendarUtils.timesStampToDate(startTime)).append(",endTime=").append(endTime).append(",")
                .append(CalendarUtils.timesStampToDate(endTime)).toString());
        recordRequest.setStartTime(startTime);
        recordRequest.setEndTime(endTime);
        Response recordResponse = workoutDeviceManager.getRecord(recordRequest);
        LogUtils.i("" + new Gson().toJson(recordResponse));
        if (recordResponse.isSuccess() && ((Record) recordResponse.getData()).getCount() > 0) {
            List<Record.RecordItem> recordItemList = ((Record) recordResponse.getData()).getRecordItemList();
            if (recordItemList != null && recordItemList.size() > 0) {
                for (int i = 0; i < recordItemList.size(); i++) {
                    recordItem = recordItemList.get(i);
                    id = recordItem.getId();
                    int index = recordItem.getIndex();
                    paceIndex = recordItem.getPaceIndex();
                    recordItem.getNumber();
                    recordItem.getSectionIndex();
                    WorkoutData workoutData = new WorkoutData();
                    ArrayList gpsListData = new ArrayList<>();
                    ArrayList tmpGpsData = new ArrayList<>();
                    ArrayList workoutPaceList = new ArrayList<>();
                    Response summaryResponse = workoutDeviceManager.getRecordSummary(id);
                    LogUtils.i("" + new Gson().toJson(summaryResponse));
                    if (summaryResponse.isSuccess()) {
                        RecordSummary summary = (RecordSummary) summaryResponse.getData();
                        LogUtils.i("summary =" + new Gson().toJson(summary));
                        int allDistance = summary.getDistance();
                        int allTime = summary.getTotalTime();
                        int sportType = summary.getType();
                        WorkoutData workoutData2 = workoutData;
                        workoutData2.setCalendar(CalendarUtils.formatDateTime(summary.getStartTime() * 1000L, 15));
                        workoutData2.setSportsType(summary.getType());
                        workoutData2.setStartTime(CalendarUtils.formatDate(summary.getStartTime()));
                        workoutData2.setEndTime(CalendarUtils.formatDate(summary.getEndTime()));
                        workoutData2.setDuration(allTime);
                        workoutData2.setStep(summary.getStep());
                        workoutData2.setDistance(allDistance);
                        workoutData2.setCalories(summary.getCalorie());
                        workoutData2.setMaxHeart(summary.getHrAbsMaxPeak());
                        workoutData2.setMinHeart(summary.getHrAbsMinPeak());
                        if (SportUtil.isSwimSport(sportType)) {
                            workoutData2.setCount(summary.getSwimPullTimes());
                            workoutData2.setFrequency(summary.getSwimPullRate());
                        } else if (SportUtil.isJumpRopeSport(sportType)) {
                            workoutData2.setCount(summary.getStep());
                        } else {
                            if (SportUtil.isRowingMachingSport(sportType)) {
                                workoutData2.setCount(summary.getStep());
                            }
                            workoutData2.setFrequency(summary.getStepFrequency());
                        }
                        workoutData2.setStride(summary.getAvgStride());
                        workoutData2.setPullTime(summary.getPullTime());
                        workoutData2.setFreeTime(summary.getFreeTime());
                        workoutData2.setFloorsUp(summary.getFloorsUp());
                        workoutData2.setFloorsDown(summary.getFloorsDown());
                        workoutData2.setSwimType(summary.getSwimType());
                        workoutData2.setSwimAverageSwolf(summary.getSwimAverageSwolf());
                        workoutData2.setTripTimes(summary.getTripTimes());
                        workoutData2.setTripped(summary.getTripped());
                        workoutData2.setPace(summary.getAvgPace());
                        workoutData2.setVerSpeed(summary.getSpeed());
                        workoutData2.setLongestStreak(summary.getLongestStreak());
                        workoutData2.setHighestAltitude(summary.getHighestAltitude());
                        workoutData2.setLowestAltitude(summary.getLowestAltitude());
                        workoutData2.setTargetPercent(summary.getTargetPercent());
                        workoutData2.setTargetPercentType(summary.getTargetPercentType());
                        workoutData2.setSwimPoolLength(summary.getSwimPoolLength());
                        workoutData2.setTotalDropHeight(summary.getTotalDropHeight());
                        workoutData2.setTotalRiseHeight(summary.getTotalRiseHeight());
                        if (SportUtil.isBadmintonSport(sportType)) {
                            workoutData2.setForehandCounts(summary.getForehandCounts());
                            workoutData2.setBackhandCounts(summary.getBackhandCounts());
                            workoutData2.setOverhandCounter(summary.getOverhandCounter());
                            workoutData2.setUnderhandCounter(summary.getUnderhandCounter());
                            workoutData2.setContSwingCnt(summary.getContSwingCnt());
                        }
                        workoutData2.setSlope(summary.getAvgSlope());
                        workoutData2.setRunningPower(summary.getAvgRunningPower());
                        workoutData2.setGroundContactTime(summary.getAvgGroundContactTime());
                        workoutData2.setVosc(summary.getAvgVosc());
                        workoutData2.setFitnessAge(summary.getFitnessAge());
                        workoutData2.setRecoveryTime(summary.getRecoveryTime());
                        workoutData2.setMaxMet(summary.getMaxMet());
                        workoutData2.setSportsLoad(summary.getSportsLoad());
                        workoutData2.setMaxSpeed(summary.getGolfMaxSwingSpeed());
                        workoutData2.setMinSpeed(summary.getMinSpeed());
                        workoutData2.setMinSpeed(summary.getMinSpeed());
                        workoutData2.setMaxPace(summary.getMaxPace());
                        workoutData2.setMinPace(summary.getMinPace());
                        workoutData2.setMaxStepFrequency(summary.getMaxStepFrequency());
                        workoutData2.setMinStepFrequency(summary.getMinStepFrequency());
                        workoutData2.setMinSwolf(summary.getMinSwolf());
                        workoutData2.setMaxSwolf(summary.getMaxSwolf());
                        workoutData2.setHrAbsAvgPeak(summary.getHrAbsAvgPeak());
                        workoutData2.setWorkoutExperience(summary.getWorkoutExperience());
                        workoutData2.setSportTargetValue(summary.getSportTargetValue());
                        workoutData2.setAerobicEffectFloat(summary.getAerobicEffectFloat());
                        workoutData2.setAnaerobicEffectFloat(summary.getAnaerobicEffectFloat());
                        workoutData2.setSportsEffect(summary.getSportsEffect());
                        workoutData2.setAnaerobicSportsEffect(summary.getAnaerobicSportsEffect());
                        if (SportUtil.isGpsSport2(sportType)) {
                            String cacheDir = UteBleClient.getContext().getExternalCacheDir() + "/FileTemp";
                            workoutDeviceManager.startGpsDownload(id, new GpsFileCallback(workoutDeviceManager, cacheDir, gpsListData));
                            LogUtils.i("gpsListData =" + workoutDeviceManager.gpsDownloadStarted + " =" + new Gson().toJson(gpsListData));
                            if (!gpsListData.isEmpty() && ((List) gpsListData.get(0)).isEmpty() && !workoutDeviceManager.gpsDownloadStarted) {
                                LogUtils.e("GPS DATA NULL");
                                WorkoutDeviceManager workoutDeviceManager2 = workoutDeviceManager;
                                workoutDeviceManager2.responseCode = 408;
                                return new Response(workoutDeviceManager2.responseCode, new ArrayList());
                            }
                        }
                    }
                    LogUtils.i("tmpGpsData 1=" + new Gson().toJson(tmpGpsData));
                    if (index > 0) {
                        int averageHeartRate = 0;
                        int indexid = 0;
                        // Counts samples across all sections, not per section.
                        int recordDetailidx = 0;
                        for (int j = 0; j < index; j++) {
                            RecordDetailRequest recordDetailRequest = new RecordDetailRequest();
                            recordDetailRequest.setId(id);
                            recordDetailRequest.setIndex(j);
                            recordDetailRequest.setNewAlgorithm(false);
                            Response recordDetailResponse = workoutDeviceManager.getRecordDetail(recordDetailRequest);
                            LogUtils.i(android.support.v4.media.a_2.d(j, "", " = ")
                                    .append(new Gson().toJson(recordDetailResponse)).toString());
                            if (!recordDetailResponse.isSuccess()) {
                                detailRequestSucc = 0;
                                break;
                            }
                            RecordDetail recordDetail = (RecordDetail) recordDetailResponse.getData();
                            recordDetail.getId();
                            recordDetail.getIndex();
                            int sectionStartTime = recordDetail.getStartTime();
                            int interval = recordDetail.getInterval();
                            List recordDetailDataList = recordDetail.getDataList();
                            LogUtils.i("23.10 dataList size= " + recordDetailDataList.size());
                            if (recordDetailDataList.size() > 0) {
                                for (int dataIndex = 0; dataIndex < recordDetailDataList.size(); dataIndex++) {
                                    recordDetailidx++;
                                    RecordDetail.Data data = (RecordDetail.Data) recordDetailDataList.get(dataIndex);
                                    int timeDiff = interval * recordDetailidx;
                                    int recordDetailTime = timeDiff + sectionStartTime;
                                    int speed = data.getSpeed();
                                    int heartRate = data.getHeartRate();
                                    int stepFrequency = data.getStepFrequency();
                                    int trashFrequency = data.getTrashFrequency();
                                    int pace2 = data.getPace();
                                    int elevation = data.getElevation();
                                    int calorie = data.getCalorie();
                                    int swimEfficiency = data.getSwimEfficiency();
                                    int jumpSpeed = data.getJumpSpeed();
                                    int fatBurnRate = data.getFatBurnRate();
                                    int sugarBurnRate = data.getSugarBurnRate();
                                    int realDistance = data.getRealDistance();
                                    RecordDetailData recordDetailDataBean = new RecordDetailData();
                                    recordDetailDataBean.setTime(CalendarUtils.formatDate(recordDetailTime));
                                    recordDetailDataBean.setHeartRate(heartRate);
                                    recordDetailDataBean.setSpeed(speed);
                                    recordDetailDataBean.setStepFrequency(stepFrequency);
                                    recordDetailDataBean.setTrashFrequency(trashFrequency);
                                    recordDetailDataBean.setPace(pace2);
                                    recordDetailDataBean.setElevation(elevation);
                                    recordDetailDataBean.setCalorie(calorie);
                                    recordDetailDataBean.setSwimEfficiency(swimEfficiency);
                                    recordDetailDataBean.setJumpSpeed(jumpSpeed);
                                    recordDetailDataBean.setFatBurnRate(fatBurnRate);
                                    recordDetailDataBean.setSugarBurnRate(sugarBurnRate);
                                    recordDetailDataBean.setRealDistance(realDistance);
                                    tmpGpsData.add(recordDetailDataBean);
                                    if (heartRate > 0) {
                                        indexid++;
                                        averageHeartRate += heartRate;
                                    }
                                }
                            }
                        }
                        if (averageHeartRate > 0 && indexid > 0) {
                            workoutData.setHeart(averageHeartRate / indexid);
                        }
                    }
                    if (detailRequestSucc == 0) {
                        LogUtils.e("RecordDetail fail");
                        workoutDeviceManager.responseCode = 408;
                        return new Response(408, new ArrayList());
                    }
                    int hrAbsAvgPeak = workoutData.getHrAbsAvgPeak();
                    if (hrAbsAvgPeak > 0) {
                        workoutData.setHeart(workoutData.getHrAbsAvgPeak());
                    } else {
                        workoutData.setHrAbsAvgPeak(workoutData.getHeart());
                    }
                    LogUtils.i("tmpGpsData 2=" + new Gson().toJson(tmpGpsData));
                    if (DeviceModeJX.isHasFunction_4(32)) {
                        if (paceIndex > 0) {
                            androidx.camera.core.processing.util.a_2.g(paceIndex, "");
                            for (int k = 0; k < paceIndex; k++) {
                                pace = new WorkoutPace();
                                pace.setRecordId(id);
                                pace.setPaceIndex(k);
                                workoutPaceResponse = workoutDeviceManager.getWorkoutPace(pace);
                                if (workoutPaceResponse.isSuccess()) {
                                    workoutPaceList.addAll(((WorkoutPace) workoutPaceResponse.getData()).getPaceDataList());
                                }
                            }
                        }
                        LogUtils.i("workoutPaceList 2=" + new Gson().toJson(workoutPaceList));
                    }
                    workoutData.setGpsDataList(new Gson().toJson(gpsListData));
                    workoutData.setRecordDetailDataList(new Gson().toJson(tmpGpsData));
                    workoutData.setWorkoutPaceDataList(new Gson().toJson(workoutPaceList));
                    workoutData.setGpsListDataBeans(gpsListData);
                    workoutData.setRecordDetailDataBeans(tmpGpsData);
                    workoutData.setWorkoutPaceListBeans(workoutPaceList);
                    arrayList.add(workoutData);
                }
            }
            LogUtils.i("workoutDataList=" + new Gson().toJson(arrayList));
        }
        return new Response(workoutDeviceManager.responseCode, arrayList);
    }

    // --- thirdPartyDataTransmitToBle ---

    @Override
    public final Response thirdPartyDataTransmitToBle(byte[] data) {
        BleSessionManager.getInstance();
        SmartVoiceManager smartVoiceManager = SmartVoiceManager.getInstance();
        smartVoiceManager.dataLimit = 408;
        smartVoiceManager.responseBytes = new byte[0];
        smartVoiceManager.pendingBytes = new byte[0];
        SubPackageSender.getInstance().sendDataFD(4518, true, 43779, 2, data);
        CountDownLatchUtil countDownLatchUtil = CountDownLatchUtil.getInstance();
        ArrayList transmitList = smartVoiceManager.transmitList;
        countDownLatchUtil.myWait(transmitList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(transmitList);
        return new Response(smartVoiceManager.dataLimit);
    }

    // --- toggleGlassesVideoRecording ---
    // Starts/stops video recording on the glasses camera.

    @Override
    public final Response toggleGlassesVideoRecording(int status) {
        BleSessionManager.getInstance();
        GlassesManager glassesManager = GlassesManager.getInstance();
        glassesManager.busy = false;
        glassesManager.dataLimit = 408;
        CountDownLatchUtil countDownLatchUtil = androidx.camera.camera2.internal.c.e(2, new byte[]{});
        ArrayList deleteList = glassesManager.deleteList;
        countDownLatchUtil.myWait(deleteList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(deleteList);
        return new Response(glassesManager.dataLimit, Boolean.valueOf(glassesManager.busy));
    }

    // --- toggleHeadsetAudioRecording ---
    // Starts/stops audio recording on the glasses headset.

    @Override
    public final Response toggleHeadsetAudioRecording(int status) {
        BleSessionManager.getInstance();
        GlassesManager glassesManager = GlassesManager.getInstance();
        glassesManager.busy = false;
        glassesManager.dataLimit = 408;
        CountDownLatchUtil countDownLatchUtil = androidx.camera.camera2.internal.c.e(2, new byte[]{});
        ArrayList errorList = glassesManager.errorList;
        countDownLatchUtil.myWait(errorList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(errorList);
        return new Response(glassesManager.dataLimit, Boolean.valueOf(glassesManager.busy));
    }

    // --- triggerGlassesPhotoCapture ---
    // Triggers a photo capture on the glasses camera, optionally embedding GPS coords.

    @Override
    public final Response triggerGlassesPhotoCapture(SmartGpsInfo smartGpsInfo) {
        BleSessionManager.getInstance();
        GlassesManager glassesManager = GlassesManager.getInstance();
        ArrayList transferList = glassesManager.transferList;
        glassesManager.busy = false;
        glassesManager.dataLimit = 408;
        byte[] takePictureData2 = smartGpsInfo == null ? new byte[]{} : new byte[14];
        if (smartGpsInfo != null) {
            takePictureData2[0] = (byte) 0x11;
            takePictureData2[1] = (byte) 0xA4;
            takePictureData2[2] = (byte) 0xAB;
            takePictureData2[3] = 8;
            takePictureData2[4] = 9;
            takePictureData2[5] = 1;
            ByteUtil.encodeGps(smartGpsInfo.getLongitude(), takePictureData2, 6);
            ByteUtil.encodeGps(smartGpsInfo.getLatitude(), takePictureData2, 10);
        }
        SubPackageSender.getInstance().sendData(2, takePictureData2);
        CountDownLatchUtil.getInstance().myWait(transferList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(transferList);
        return new Response(glassesManager.dataLimit, Boolean.valueOf(glassesManager.busy));
    }

    // --- uploadEphemeris ---

    @Override
    public final Future uploadEphemeris(List<EphemerisFileInfo> ephemerisFileList, FileService.MultiCallback listener) {
        BleSessionManager.getInstance();
        EphemerisUploader ephemerisUtil = EphemerisUploader.getInstance();
        ephemerisUtil.multiCallback = listener;
        LogUtils.i("uploadEphemeris  ephemerisFileList = " + new Gson().toJson(ephemerisFileList));
        StringBuilder namesBuilder = new StringBuilder();
        StringBuilder formatNamesASCII = new StringBuilder();
        StringBuilder formatFileLength = new StringBuilder();
        int fileLength = 0;
        for (EphemerisFileInfo ephemerisFileInfo : ephemerisFileList) {
            File ephemerisFile = ephemerisFileInfo.getFile();
            String fileName = ephemerisFile.getName();
            if (fileName.contains(".")) {
                fileName = fileName.substring(0, fileName.lastIndexOf("."));
            }
            String fileNameToASCII = GBUtils.getInstance().stringToASCII(fileName);
            formatNamesASCII.append(String.format("", DialHelpers.lengthDivided(2, fileNameToASCII)));
            formatNamesASCII.append(fileNameToASCII);
            int length = (int) ephemerisFile.length();
            formatNamesASCII.append(String.format("", Integer.valueOf(length)));
            fileLength += length;
            LogUtils.i(androidx.activity.result.c.f("filename = ", fileName, ",file.getAbsolutePath()")
                    .append(ephemerisFile.getAbsolutePath()).append(",file.length() = ").append(ephemerisFile.length()).toString());
        }
        namesBuilder.append(String.format("", Integer.valueOf(formatNamesASCII.length() / 2)));
        namesBuilder.append(formatNamesASCII);
        namesBuilder.append(formatFileLength.append(String.format("", Integer.valueOf(fileLength))));
        byte[] data = GBUtils.getInstance().hexStringToBytes(namesBuilder.toString());
        LogUtils.i("所有文件名长度、文明名数据、文件长度  data.length = " + data.length);
        LogUtils.i("所有文件名长度、文明名数据、文件长度 data1 = " + GBUtils.getInstance().bytes2HexString(data));
        for (EphemerisFileInfo ephemerisFileInfo : ephemerisFileList) {
            File ephemerisFile = ephemerisFileInfo.getFile();
            byte[] fileData = new byte[]{};
            if (ephemerisFile != null && ephemerisFile.length() > 0) {
                try {
                    fileData = WatchFaceUtil.getInstance().readBinToByte(ephemerisFile);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            LogUtils.i("最终 fileData.length = " + fileData.length);
            data = ByteDataUtil.getInstance().copyTwoArrays(data, fileData);
        }
        StringBuilder finalLengthLog = new StringBuilder("最终 data.length = ");
        androidx.collection.a_2.d(data.length, finalLengthLog);
        ephemerisUtil.uploadData = data;
        FutureImpl future = new FutureImpl();
        if (ephemerisUtil.uploadData == null || ephemerisUtil.uploadData.length == 0) {
            future.setCancelled(true);
            future.cancel(true);
            future.setDone(false);
        } else {
            future.setDone(true);
            int offset = 0;
            byte[] textData = ephemerisUtil.uploadData;
            ephemerisUtil.offset = offset;
            ephemerisUtil.uploadData = textData;
            ephemerisUtil.cancelled = false;
            ephemerisUtil.finished = false;
            ephemerisUtil.sentBytes = 0;
            ephemerisUtil.errorCount = 0;
            ephemerisUtil.mtu = SPUtil.getInstance().getPhoneMtu();
            ephemerisUtil.sendPacket(ephemerisUtil.offset);
            StringBuilder uploadLengthLog = new StringBuilder("textDataWatchFace.length = ");
            androidx.collection.a_2.d(ephemerisUtil.uploadData.length, uploadLengthLog);
        }
        return future;
    }

/*
 * Watch face upload methods of the BLE connection: they prepare the payload,
 * announce the transfer to the device and wait until it is finished.
 */


    /**
     * Upload the specified image watch face.
     *
     * @param file  image file of the watch face
     * @param index image number
     */
    @Override
    public final Future uploadImageWatchFace(File file, int index, FileService.Callback callback) {
        ArrayList countDownLatch;
        FutureImpl future;
        FileTransferSender glassesHandler;
        glassesHandler = FileTransferSender.getInstance();
        countDownLatch = glassesHandler.latchList;
        glassesHandler.callback = callback;
        //得到bitmap
        String filePath = file.getAbsolutePath();
        LogUtils.i("filePath = " + filePath);
        Bitmap bitmap = WatchFaceUtil.getInstance().picToBmpSDPath(filePath);
        LogUtils.i("bitmap.width = " + bitmap.getWidth() + ",height =" + bitmap.getHeight());
        //得到RGB565 byte[]类型数据
        byte[] watchFaceData = WatchFaceUtil.getInstance().bmpToRgb565Byte(bitmap);
        LogUtils.i("watchFaceData.length = " + watchFaceData.length);
        byte[] lz4Data = LZ4Factory.fastestInstance().fastCompressor().compress(watchFaceData);
        //宽度(2Byte)
        int picWidth = bitmap.getWidth();
        //高度(2Byte)
        int picHeight = bitmap.getHeight();
        //lz4算法数据长度
        int picLen = lz4Data.length;
        //色彩格式(1Byte)
        byte format = 0x02;
        //压缩格式(1Byte)
        byte compressType = 0x00;
        //crc32校验长度为4字节
        long crc = WatchFaceUtil.getInstance().calculateCrc32(lz4Data);
        // The CRC is taken over the LZ4 output, not the raw RGB565 data, and stored low byte
        // first; 0x12345678 becomes 78 56 34 12.
        byte[] noPaddingData = new byte[4];
        noPaddingData[3] = (byte) (crc >> 24 & 0xFF);
        noPaddingData[2] = (byte) (crc >> 16 & 0xFF);
        noPaddingData[1] = (byte) (crc >> 8 & 0xFF);
        noPaddingData[0] = (byte) (crc & 0xFF);
        byte filterSwitch = -1;
        //合并数据
        byte[] noPaddingData1 = new byte[64];
        noPaddingData1[0] = -1;
        noPaddingData1[1] = -1;
        noPaddingData1[2] = -1;
        noPaddingData1[3] = -1;
        //CRC(4Byte)
        System.arraycopy(noPaddingData, 0, noPaddingData1, 4, 4);
        //滤镜开关(1Byte)
        noPaddingData1[8] = filterSwitch;
        //img编号(1Byte)
        noPaddingData1[9] = (byte) index;
        //名字长度(1Byte)
        //名字(20Byte 长度不够补0)
        byte[] nameBytes;
        ImageWatchFaceConfig imageWatchFaceConfig = glassesHandler.imageConfig;
        String imageName = "";
        if (imageWatchFaceConfig != null && imageWatchFaceConfig.getImageInfoConfigList() != null) {
            List<ImageWatchFaceConfig.ImageInfoConfig> imageInfoConfigList = glassesHandler.imageConfig.getImageInfoConfigList();
            for (int i = 0; i < imageInfoConfigList.size(); i++) {
                // If several entries share the index, the last one wins; with no match the name
                // stays empty.
                if (imageInfoConfigList.get(i).getIndex() == index) {
                    imageName = imageInfoConfigList.get(i).getName();
                }
            }
        }
        String hexStr = GBUtils.getInstance().stringToASCII(imageName);
        nameBytes = GBUtils.getInstance().hexStringToBytes(hexStr);
        // The name slot ends at byte 29 with its length at byte 30, so a longer name would
        // overwrite the length byte and the fill that follows.
        if (nameBytes != null && nameBytes.length > 20) {
            nameBytes = Arrays.copyOf(nameBytes, 20);
        }
        if (nameBytes != null) {
            System.arraycopy(nameBytes, 0, noPaddingData1, 10, nameBytes.length);
            noPaddingData1[30] = (byte) nameBytes.length;
        }
        for (int i = 31; i < 44; i++) {
            noPaddingData1[i] = -1;
        }


        byte[] img = new byte[20];
        img[0] = -1;
        img[1] = -1;
        img[2] = -1;
        img[3] = -1;

        // Width and height are stored as 16-bit little-endian values; a width of 466 gives D2 01,
        // and anything above 65535 loses its high bits.
        img[5] = (byte) (picWidth >> 8 & 0xFF);
        img[4] = (byte) (picWidth & 0xFF);

        img[7] = (byte) (picHeight >> 8 & 0xFF);
        img[6] = (byte) (picHeight & 0xFF);

        img[11] = 0;
        img[10] = 0;

        img[9] = format;
        img[8] = compressType;

        // The compressed length is stored as 32-bit little-endian, and bytes 18-19 of the info
        // block stay zero.
        img[15] = (byte) (picLen >> 24 & 0xFF);
        img[14] = (byte) (picLen >> 16 & 0xFF);
        img[13] = (byte) (picLen >> 8 & 0xFF);
        img[12] = (byte) (picLen & 0xFF);

        //扩展(1Byte)
        img[16] = 0x02;
        //屏幕(1Byte)
        img[17] = 0x01;

        //img的info
        System.arraycopy(img, 0, noPaddingData1, 44, img.length);
        LogUtils.i("header = " + GBUtils.getInstance().bytes2HexString(noPaddingData1));
        // The payload is the 64-byte header followed directly by the LZ4 data.
        glassesHandler.uploadData = ByteDataUtil.getInstance().copyTwoArrays(noPaddingData1, lz4Data);
        glassesHandler.uploadType = 2;
        glassesHandler.uploadCommand = 0xAB02;
        future = new FutureImpl();
        // The future is marked done before the device is even asked; an empty payload cancels it
        // and returns without sending anything or waiting.
        if (glassesHandler.uploadData != null && glassesHandler.uploadData.length > 0) {
            future.setDone(true);
        } else {
            future.setCancelled(true);
            future.cancel(true);
            future.setDone(false);
            return future;
        }
        // The last command byte carries the upload type, so the type has to be assigned first: 2
        // for an image, 1 for a watch face file.
        byte[] value = {1, -29, -85, 3, 1, (byte) glassesHandler.uploadType};
        SubPackageSender.getInstance().enqueueRaw(value);
        LogUtils.i("textDataImageWatchFace.length = " + glassesHandler.uploadData.length);
        // Waits on the handler's latch list, which is removed again once the wait ends.
        CountDownLatchUtil.getInstance().myWait(countDownLatch);
        //释放list中的CountDownLatch
        CountDownLatchUtil.getInstance().removeCountDownLatch(countDownLatch);
        return future;
    }

    /**
     * Upload a watch face file.
     *
     * @param watchFaceFile watch face file to upload
     */
    @Override
    public final Future uploadWatchFace(WatchFaceFile watchFaceFile, FileService.Callback callback) {
        ArrayList countDownLatch;
        FutureImpl future;
        FileTransferSender glassesHandler;
        glassesHandler = FileTransferSender.getInstance();
        countDownLatch = glassesHandler.latchList;
        glassesHandler.callback = callback;
        LogUtils.i("uploadWatchFace  =" + watchFaceFile.getFile().length());
        File file = watchFaceFile.getFile();
        byte[] textData = new byte[0];
        try {
            // A missing or empty file, or a read error, leaves the data empty, so the upload is
            // cancelled below.
            if (file != null && file.length() > 0) {
                textData = WatchFaceUtil.getInstance().readBinToByte(file);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        glassesHandler.uploadData = textData;
        glassesHandler.uploadType = 1;
        glassesHandler.uploadCommand = 0xAB01;
        future = new FutureImpl();
        if (glassesHandler.uploadData != null && glassesHandler.uploadData.length > 0) {
            future.setDone(true);
        } else {
            future.setCancelled(true);
            future.cancel(true);
            future.setDone(false);
            return future;
        }
        byte[] value = {1, -29, -85, 3, 1, (byte) glassesHandler.uploadType};
        SubPackageSender.getInstance().enqueueRaw(value);
        LogUtils.i("textDataWatchFace.length = " + glassesHandler.uploadData.length);
        CountDownLatchUtil.getInstance().myWait(countDownLatch);
        //释放list中的CountDownLatch
        CountDownLatchUtil.getInstance().removeCountDownLatch(countDownLatch);
        return future;
    }
}
