/*
 * Declares the command surface an app uses to drive a connected wearable, glasses or headset over
 * Bluetooth. Most calls return a Response whose type argument names the payload; a wildcard
 * Response means the caller only learns whether the command succeeded, and getPackageHeader is the
 * one method that declares a checked exception. Eight calls return a Future and report progress
 * through FileService callbacks. Several list syncs take their own listener objects. The setters
 * registered for connection, SPP, GATT, notification, clip and Olv events are how anything the
 * device sends arrives. The void isXxx(boolean) methods read as setters despite their names, and
 * isDoingTask is the one query among them.
 */
package com.yc.nadalsdk.ble.open;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

import com.yc.nadalsdk.bean.AIAgentMemoInfo;
import com.yc.nadalsdk.bean.AIWatchStatus;
import com.yc.nadalsdk.bean.AIWatchVoiceContent;
import com.yc.nadalsdk.bean.ActivateWarrantyTimeConfig;
import com.yc.nadalsdk.bean.ActivityRemind;
import com.yc.nadalsdk.bean.Alarm;
import com.yc.nadalsdk.bean.AlarmCountParamBean;
import com.yc.nadalsdk.bean.AppPermissionSet;
import com.yc.nadalsdk.bean.AppQuickReplyInfo;
import com.yc.nadalsdk.bean.AtmosphereQuery;
import com.yc.nadalsdk.bean.AuthorizationCode;
import com.yc.nadalsdk.bean.AutoBloodSugar;
import com.yc.nadalsdk.bean.AutoBloodSugarInterval;
import com.yc.nadalsdk.bean.AutoBp;
import com.yc.nadalsdk.bean.AutoBpIntervalInfo;
import com.yc.nadalsdk.bean.AutoMood;
import com.yc.nadalsdk.bean.AutoMoodIntervalInfo;
import com.yc.nadalsdk.bean.AutoStress;
import com.yc.nadalsdk.bean.AutoStressConfig;
import com.yc.nadalsdk.bean.BatteryInfo;
import com.yc.nadalsdk.bean.BloodOxygenRemind;
import com.yc.nadalsdk.bean.BloodPressureUnit;
import com.yc.nadalsdk.bean.BloodSugarUnit;
import com.yc.nadalsdk.bean.ChatGptAnswerContent;
import com.yc.nadalsdk.bean.ChatGptMemoInfo;
import com.yc.nadalsdk.bean.ChatGptStatus;
import com.yc.nadalsdk.bean.ChatGptVoiceContent;
import com.yc.nadalsdk.bean.ContactsInfo;
import com.yc.nadalsdk.bean.ContinuousBloodOxygen;
import com.yc.nadalsdk.bean.ContinuousHeartRate;
import com.yc.nadalsdk.bean.ControlDeviceHealthConfig;
import com.yc.nadalsdk.bean.Convention;
import com.yc.nadalsdk.bean.DefaultConfiguration;
import com.yc.nadalsdk.bean.DeviceActiveInfo;
import com.yc.nadalsdk.bean.DeviceBt3StateInfo;
import com.yc.nadalsdk.bean.DeviceDebugState;
import com.yc.nadalsdk.bean.DeviceInfo;
import com.yc.nadalsdk.bean.DeviceInfoRequest;
import com.yc.nadalsdk.bean.DeviceOperator;
import com.yc.nadalsdk.bean.DeviceOperatorConfig;
import com.yc.nadalsdk.bean.DevicePasswordConfig;
import com.yc.nadalsdk.bean.DeviceStandaloneLogInfo;
import com.yc.nadalsdk.bean.DoNotDisturbInfo;
import com.yc.nadalsdk.bean.DownloadConfig;
import com.yc.nadalsdk.bean.DrinkWaterRemindInfo;
import com.yc.nadalsdk.bean.ElectronicCardInfo;
import com.yc.nadalsdk.bean.EphemerisFileInfo;
import com.yc.nadalsdk.bean.EphemerisParams;
import com.yc.nadalsdk.bean.FindWearState;
import com.yc.nadalsdk.bean.FitnessAgeConfig;
import com.yc.nadalsdk.bean.FitnessData;
import com.yc.nadalsdk.bean.FutureWeatherConfig;
import com.yc.nadalsdk.bean.GpsCoordinates;
import com.yc.nadalsdk.bean.GpsParamsConfig;
import com.yc.nadalsdk.bean.HealthLabFunStatusInfo;
import com.yc.nadalsdk.bean.HeartRateIntervalConfig;
import com.yc.nadalsdk.bean.HeartRateZonConfig;
import com.yc.nadalsdk.bean.HonorAccountConfig;
import com.yc.nadalsdk.bean.MemoInfo;
import com.yc.nadalsdk.bean.MenstrualBloodBean;
import com.yc.nadalsdk.bean.MenstrualCapability;
import com.yc.nadalsdk.bean.MenstrualCycleData;
import com.yc.nadalsdk.bean.MenstrualNotify;
import com.yc.nadalsdk.bean.MessageInfo;
import com.yc.nadalsdk.bean.MorningNewsContentSwitch;
import com.yc.nadalsdk.bean.MotionFrame;
import com.yc.nadalsdk.bean.MotionFrameIndex;
import com.yc.nadalsdk.bean.MotionFrameIndexRequest;
import com.yc.nadalsdk.bean.MotionGoalConfig;
import com.yc.nadalsdk.bean.MotionSummary;
import com.yc.nadalsdk.bean.MusicAppPlayInfo;
import com.yc.nadalsdk.bean.NaviSearchResultInfo;
import com.yc.nadalsdk.bean.NotificationConfig;
import com.yc.nadalsdk.bean.OfflineMapAuthStatus;
import com.yc.nadalsdk.bean.OfflineMapDeviceId;
import com.yc.nadalsdk.bean.OfflineMapDirectoryName;
import com.yc.nadalsdk.bean.OfflineMapFileDeleteStatus;
import com.yc.nadalsdk.bean.OfflineMapFileInfo;
import com.yc.nadalsdk.bean.OfflineMapFileStatus;
import com.yc.nadalsdk.bean.OfflineMapServiceProvider;
import com.yc.nadalsdk.bean.OfflineMapStoragePath;
import com.yc.nadalsdk.bean.OlvDeviceAuthInfo;
import com.yc.nadalsdk.bean.OlvDeviceAuthState;
import com.yc.nadalsdk.bean.PaceZoneConfig;
import com.yc.nadalsdk.bean.PackageHeader;
import com.yc.nadalsdk.bean.PhoneState;
import com.yc.nadalsdk.bean.Record;
import com.yc.nadalsdk.bean.RecordDetail;
import com.yc.nadalsdk.bean.RecordDetailRequest;
import com.yc.nadalsdk.bean.RecordGpsInfo;
import com.yc.nadalsdk.bean.RecordRequest;
import com.yc.nadalsdk.bean.RecordSummary;
import com.yc.nadalsdk.bean.RegionLockConfig;
import com.yc.nadalsdk.bean.RemindConfig;
import com.yc.nadalsdk.bean.ReplyDeviceContentInfo;
import com.yc.nadalsdk.bean.ReplyDeviceContentStatus;
import com.yc.nadalsdk.bean.RequestDevicePairedState;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.SciSleepData;
import com.yc.nadalsdk.bean.SciSleepFileRequest;
import com.yc.nadalsdk.bean.ScreenAutoLightSwitch;
import com.yc.nadalsdk.bean.ScreenInfoConfig;
import com.yc.nadalsdk.bean.SleepData;
import com.yc.nadalsdk.bean.SmsReplyInfo;
import com.yc.nadalsdk.bean.SosCallInfo;
import com.yc.nadalsdk.bean.SoundVibrationConfig;
import com.yc.nadalsdk.bean.StateFrameData;
import com.yc.nadalsdk.bean.StateFrameIndex;
import com.yc.nadalsdk.bean.StatusFrame;
import com.yc.nadalsdk.bean.StatusFrameCount;
import com.yc.nadalsdk.bean.StatusFrameCountRequest;
import com.yc.nadalsdk.bean.StressData;
import com.yc.nadalsdk.bean.StressFileRequest;
import com.yc.nadalsdk.bean.SupportAbilitySet;
import com.yc.nadalsdk.bean.SupportCommand;
import com.yc.nadalsdk.bean.SupportCommandRequest;
import com.yc.nadalsdk.bean.TemperatureInfo;
import com.yc.nadalsdk.bean.TemperatureParams;
import com.yc.nadalsdk.bean.TimeClock;
import com.yc.nadalsdk.bean.TimeDisplay;
import com.yc.nadalsdk.bean.TodayWeatherConfig;
import com.yc.nadalsdk.bean.TrackNavigationParams;
import com.yc.nadalsdk.bean.TrackNavigationRecordBean;
import com.yc.nadalsdk.bean.TrackNavigationSetStatus;
import com.yc.nadalsdk.bean.TwoWaySettingConfig;
import com.yc.nadalsdk.bean.UpgradeConfig;
import com.yc.nadalsdk.bean.UserPhysicalInfo;
import com.yc.nadalsdk.bean.VersionConfig;
import com.yc.nadalsdk.bean.WarningEvent;
import com.yc.nadalsdk.bean.WarningEventRequest;
import com.yc.nadalsdk.bean.WeatherErrorConfig;
import com.yc.nadalsdk.bean.WechatPayAuthState;
import com.yc.nadalsdk.bean.WorkOutManageInfo;
import com.yc.nadalsdk.bean.WorkoutAbility;
import com.yc.nadalsdk.bean.WorkoutAbilityConfig;
import com.yc.nadalsdk.bean.WorkoutBloodOxygen;
import com.yc.nadalsdk.bean.WorkoutData;
import com.yc.nadalsdk.bean.WorkoutLength;
import com.yc.nadalsdk.bean.WorkoutPace;
import com.yc.nadalsdk.bean.WorkoutRealTimeData;
import com.yc.nadalsdk.bean.WorkoutSectionData;
import com.yc.nadalsdk.bean.WorkoutSectionDetail;
import com.yc.nadalsdk.bean.WorldClockInfo;
import com.yc.nadalsdk.bean.aiplan.AITrainDeleteBean;
import com.yc.nadalsdk.bean.aiplan.AITrainPlanBean;
import com.yc.nadalsdk.bean.aiplan.AITrainPlanParamInfo;
import com.yc.nadalsdk.bean.aiplan.AITrainPlanReminderTime;
import com.yc.nadalsdk.bean.file.DiskUsageInfo;
import com.yc.nadalsdk.bean.file.FileInfoBase;
import com.yc.nadalsdk.bean.file.FileInfoBean;
import com.yc.nadalsdk.bean.file.FileInfoRequest;
import com.yc.nadalsdk.bean.file.MusicPlaylistBean;
import com.yc.nadalsdk.bean.file.SyncFileRequest;
import com.yc.nadalsdk.bean.recorder.AudioRecordInfo;
import com.yc.nadalsdk.bean.recorder.AudioRecordStopInfo;
import com.yc.nadalsdk.bean.recorder.DeviceStorageInfo;
import com.yc.nadalsdk.bean.recorder.NoteDeviceSsnInfo;
import com.yc.nadalsdk.bean.recorder.RequestAudioRecordFileInfo;
import com.yc.nadalsdk.bean.recorder.RequestDeleteAudioRecordFileInfo;
import com.yc.nadalsdk.bean.recorder.RequestDeleteMarkedFileInfo;
import com.yc.nadalsdk.bean.recorder.RequestHandshakeInfo;
import com.yc.nadalsdk.bean.recorder.RequestMarkedFileInfo;
import com.yc.nadalsdk.bean.recorder.RequestSyncAudioRecordFileInfo;
import com.yc.nadalsdk.bean.recorder.RequestSyncMarkedFileInfo;
import com.yc.nadalsdk.bean.recorder.ResultAudioRecordFileInfo;
import com.yc.nadalsdk.bean.recorder.ResultDeleteAudioRecordFileInfo;
import com.yc.nadalsdk.bean.recorder.ResultDeleteMarkedFileInfo;
import com.yc.nadalsdk.bean.recorder.ResultHandshakeInfo;
import com.yc.nadalsdk.bean.recorder.ResultMarkedFileInfo;
import com.yc.nadalsdk.bean.recorder.SyncAudioRecordFileStatus;
import com.yc.nadalsdk.bean.recorder.SyncMarkedFileStatus;
import com.yc.nadalsdk.bean.smart.DeleteGlassesFilesByName;
import com.yc.nadalsdk.bean.smart.DeleteGlassesFilesByType;
import com.yc.nadalsdk.bean.smart.DeviceResetConfig;
import com.yc.nadalsdk.bean.smart.DeviceWiFiInfo;
import com.yc.nadalsdk.bean.smart.GlassesInfo;
import com.yc.nadalsdk.bean.smart.GlassesStateInfo;
import com.yc.nadalsdk.bean.smart.HeadsetAccountConfig;
import com.yc.nadalsdk.bean.smart.HeadsetInfo;
import com.yc.nadalsdk.bean.smart.PushStreamInfo;
import com.yc.nadalsdk.bean.smart.SmartAuthorizationCode;
import com.yc.nadalsdk.bean.smart.SmartDeviceInfo;
import com.yc.nadalsdk.bean.smart.SmartGpsInfo;
import com.yc.nadalsdk.bean.smart.SmartOfflineVoiceInfo;
import com.yc.nadalsdk.bean.smart.VideoParametersInfo;
import com.yc.nadalsdk.bean.smart.WifiStateInfo;
import com.yc.nadalsdk.bean.transaction.TransactionData;
import com.yc.nadalsdk.bean.transaction.TransactionDataBean;
import com.yc.nadalsdk.bean.transaction.TransactionParam;
import com.yc.nadalsdk.listener.AIAgentMemoSyncListener;
import com.yc.nadalsdk.listener.AppQuickReplySyncListener;
import com.yc.nadalsdk.listener.BleConnectStateListener;
import com.yc.nadalsdk.listener.ChatGptMemoSyncListener;
import com.yc.nadalsdk.listener.ClipDeviceWriteListener;
import com.yc.nadalsdk.listener.ContactsQueryListener;
import com.yc.nadalsdk.listener.ContactsSyncListener;
import com.yc.nadalsdk.listener.DeviceNotifyListener;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.listener.GattCallbackListener;
import com.yc.nadalsdk.listener.OlmNaviSyncListener;
import com.yc.nadalsdk.listener.OlvDeviceAuthListener;
import com.yc.nadalsdk.listener.SmsReplySyncListener;
import com.yc.nadalsdk.listener.SosCallQueryListener;
import com.yc.nadalsdk.listener.SppConnectStateListener;
import com.yc.nadalsdk.watchface.bean.ApplyWatchFace;
import com.yc.nadalsdk.watchface.bean.ImageWatchFace;
import com.yc.nadalsdk.watchface.bean.ImageWatchFaceConfig;
import com.yc.nadalsdk.watchface.bean.WatchFaceFile;
import com.yc.nadalsdk.watchface.bean.WatchFaceInfo;
import com.yc.nadalsdk.watchface.bean.WatchFaceParams;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Future;

/**
 * 蓝牙连接接口
 */
public interface UteBleConnection {

    /**
     * 设置蓝牙连接状态监听
     */
    void setConnectStateListener(BleConnectStateListener listener);

    /**
     * Kept apart from setConnectStateListener, so SPP link changes reach their own
     * SppConnectStateListener. isSppConnected is the polling counterpart when no callback is
     * wanted.
     */
    void setSppConnectStateListener(SppConnectStateListener listener);


    /**
     * 判断SPP是否处于连接状态
     */
    boolean isSppConnected();

    /**
     * 取消蓝牙上对设备的绑定
     */
    Response<?> removeBondDevice(int shutDown);

    /**
     * 设置通知指令监听
     */
    void setDeviceNotifyListener(DeviceNotifyListener listener);

    /**
     * 设置GATT回调监听
     */
    void setOnGattCallbackListener(GattCallbackListener listener);

    /**
     * 获取设备信息
     */
    Response<DeviceInfo> getDeviceInfo(DeviceInfoRequest request);

    /**
     * 设置蓝牙名称
     */
    Response<Integer> setDeviceBluetoothName(String name);

    /**
     * 获取地图剩余空间
     */
    Response<Long> queryDeviceMapFreeSpace();

    /**
     * 查询支持的消息类型
     */
    Response<List<Integer>> getSupportMessageType();

    /**
     * 查询支持的指令
     */
    Response<SupportCommand> querySupportCommand(@NonNull SupportCommandRequest request);

    /**
     * 查询支持的能力集
     */
    Response<SupportAbilitySet> querySupportAbilitySet();

    /**
     * 获取当前电量信息
     */
    Response<BatteryInfo> getBatteryInfo();

    /**
     * 获取设备时钟
     */
    Response<TimeClock> getTimeClock();

    /**
     * 设置手机当前时钟
     */
    Response<?> setTimeClock(TimeClock timeClock);

    /**
     * 设置时间显示格式
     */
    Response<?> setTimeDisplay(TimeDisplay timeDisplay);

    /**
     * 恢复设备出厂设置
     */
    Response<?> resetFactory(int shutDown);

    /**
     * 恢复设备出厂设置
     */
    Response<?> resetDeviceFactory();

    /**
     * 获取公制和英制
     */
    Response<?> getLengthUnits();

    /**
     * 设置公制和英制
     */
    Response<?> setLengthUnits(int state);

    /**
     * Takes a list of integer codes rather than a single int like setLengthUnits, so several
     * values travel in one command. The wildcard Response gives only the outcome.
     */
    Response<?> setLargeModeType(List<Integer> state);

    /**
     * 校正陀螺仪
     */
    Response<Boolean> calibrateGyroscope(int mode);

    /**
     * 获取购买和激活时间
     */
    Response<ActivateWarrantyTimeConfig> queryDeviceActivateWarrantyTime();

    /**
     * Sends an int state and gets a Boolean payload back, so a caller checks both the response
     * status and the flag it carries.
     */
    Response<Boolean> controlBleReportVoice(int state);

    /**
     * 设置运动目标
     */
    Response<?> setMotionGoal(MotionGoalConfig config);

    /**
     * 获取温度单位
     */
    Response<?> getTemperatureUnit();

    /**
     * 设置温度单位
     */
    Response<?> setTemperatureUnit(int state);

    /**
     * 获取睡眠数据
     */
    Response<List<SleepData>> syncSleepHistoryData(int daysAgo, int lenght);

    /**
     * 同步健身历史数据
     */
    Response<FitnessData> syncFitnessHistoryData(int daysAgo, int lenght);

    /**
     * 查询连续血氧
     */
    Response<ContinuousBloodOxygen> queryContinuousBloodOxygen();

    /**
     * 同步压力数据
     */
    Response<List<StressData>> syncStressHistoryData(int daysAgo, int lenght);

    /**
     * 勿扰模式
     */
    Response<?> setDoNotDisturb(DoNotDisturbInfo doNotDisturb);

    /**
     * 获取勿扰模式设置
     */
    Response<DoNotDisturbInfo> queryDeviceDoNotDisturb();

    /**
     * 获取运动数据汇总
     */
    Response<MotionSummary> getMotionSummaryData();

    /**
     * 设置音乐APP状态
     */
    Response<?> setMusicAppStatus(int state);

    /**
     * 音乐应用控制反馈
     */
    Response<?> setResponseMusicControl();

    /**
     * App sync phone call information to smart watch
     */
    Response<?> setPhoneState(PhoneState phoneState);

    /**
     * 发送音乐播放信息
     */
    Response<?> setMusicAppPlayInfo(MusicAppPlayInfo musicAppPlayInfo);

    /**
     * 设置相机状态
     */
    Response<?> setCameraStatus(int state);


    /**
     * 查询通知开关状态
     */
    Response<List<Convention>> getMessageConvention();

    /**
     * 发送通知
     */
    Response<?> sendMessage(MessageInfo messageInfo);

    /**
     * 设置通知开关
     */
    Response<?> setNotificationConfig(@NonNull NotificationConfig data);

    /**
     * 挂断电话
     */
    Response<?> notifyHangup();

    /**
     * 接听来电
     */
    Response<?> notifyAnswerCall();

    /**
     * 来电通知
     */
    Response<?> notifyIncomingCall(String name, String phone);

    /**
     * 去电通知
     */
    Response<?> notifyOutgoingCall(String name, String phone);

    /**
     * 未接来电通知
     */
    Response<?> notifyMissedCall(String name, String phone);

    /**
     * 发送寻找手机开关状态
     */
    Response<?> sendFindPhoneSwitchStatus(boolean state);

    /**
     * 请求设备配对
     */
    Response<RequestDevicePairedState> requestDevicePairing(int type);

    /**
     * 开始认证
     */
    Response<?> startAuthentication();

    /**
     * 获取双向设置
     */
    Response<TwoWaySettingConfig> queryTwoWaySetting();

    /**
     * 获取默认配置
     */
    Response<DefaultConfiguration> getDefaultConfiguration();

    /**
     * A boolean switch with an untyped Response. The related file transfer is
     * downloadSciSleepFile, and getSciSleepData hands back SciSleepData directly with no Response
     * wrapper.
     */
    Response<?> setSciSleep(boolean state);

    /**
     * 播放或停止查找手机
     *
     * @param state 状态
     */
    Response<?> setFindMyPhone(int state);


    /**
     * 设置晨报内容开关
     */
    Response<?> setMorningNewsContentSwitch(@NonNull MorningNewsContentSwitch data);

    /**
     * 查询晨报内容开关
     */
    Response<MorningNewsContentSwitch> queryMorningNewsContentSwitch();




    /**
     * 设置气压
     */
    Response<?> setAtmospherePressure(AtmosphereQuery atmosphereQuery);


    /**
     * 查询预警事件
     */
    Response<WarningEvent> getWarningEvent(WarningEventRequest request);

    /**
     * 设置天气错误信息
     */
    Response<?> setWeatherErrorInfo(WeatherErrorConfig config);

    /**
     * Sibling of setWeatherErrorInfo that takes one int alert in place of a WeatherErrorConfig
     * object. Both return a wildcard Response, so neither gives a typed answer.
     */
    Response<?> setWeatherErrorInfoOld(int alert);

    /**
     * 设置常用地址
     */
    Response<?> setFrequentLocations(List<String> adress);

    /**
     * 设置未来几天天气信息
     */
    Response<?> setFutureWeather(FutureWeatherConfig config);

    /**
     * 天气能力返回
     */
    Response<List<Integer>> getFutureWeatherSupport();

    /**
     * 设置未来天气能力
     */
    Response<?> setFutureWeatherCapability(List<Integer> config);

    /**
     * 获取app推送晨间新闻开关
     */
    Response<Boolean> queryMorningNewsEnable();

    /**
     * 设置app推送晨间新闻开关
     */
    Response<?> setMorningNewsEnable(boolean state);


    /**
     * 同步紧急电话
     */
    Response<?> syncSosCallInfo(List<SosCallInfo> calls);

    /**
     * 查询紧急电话
     */
    Response<?> queryDeviceSosCallInfo( SosCallQueryListener listener);

    /**
     * Writes an AIWatchStatus object. It sits beside setAIWatchVoiceContent, setAIWatchEnable and
     * queryAIWatchEnable, which share the same prefix; of these, only queryAIWatchEnable returns a
     * typed value.
     */
    Response<?> setAIWatchStatus(AIWatchStatus contentStatus);

    /**
     * Sends an int status. The ephemeris files themselves go through uploadEphemeris as a Future,
     * and getEphemerisParams and appManualEphemerisFlag cover the matching query and flag.
     */
    Response<?> setEphemerisStatus(int state);

    Response<?> sendGpsCoordinates(@NonNull GpsCoordinates coordinates);

    /**
     * Boolean switch; the result is only the status of the wildcard Response.
     */
    Response<?> setVoiceAssistantEnable(boolean enable);

    /**
     * Sends the whole card list in one call. queryElectronicCard returns a list of the same
     * ElectronicCardInfo type, so a list read back can be edited and passed here unchanged in
     * shape.
     */
    Response<?>  syncElectronicCard(List<ElectronicCardInfo> cardList);
    /**
     * 设备激活状态显示
     */
    Response<?> setDeviceActivationStateDisplay(DeviceActiveInfo deviceActiveInfo);

    /**
     * 设置运动实时数据
     */
    Response<?> setWorkoutRealTimeData(WorkoutRealTimeData motionInfo);


    /**
     * Switches the Bt3 link with a boolean. queryDeviceBt3State reads the state back as
     * DeviceBt3StateInfo, because this call's wildcard Response carries no state.
     */
    Response<?> openDeviceBt3(boolean state);

    /**
     * The typed counterpart of openDeviceBt3, used to confirm the state after a switch.
     */
    Response<DeviceBt3StateInfo> queryDeviceBt3State();

    /**
     * No arguments and a wildcard Response, so the only result here is the response status;
     * queryDeviceBt3State gives the typed state.
     */
    Response<?> requestDevicePairBt3();

    /**
     * 查询声音和振动配置
     */
    Response<SoundVibrationConfig> querySoundVibrationConfig();

    /**
     * Accepts the same SoundVibrationConfig type that querySoundVibrationConfig returns, so a
     * read, modify and write round trip needs no conversion.
     */
    Response<?> setSoundVibrationConfig(SoundVibrationConfig config);

    /**
     * 设置电子卡状态
     */
    Response<?> setElectronicCardStatus(int electronicCardStatus);



    /**
     * 设置音乐播放列表
     */
    Response<?> setMusicPlaylist(@NonNull MusicPlaylistBean data, FileService.TransferCallback mCallback);

    /**
     * 同步APP联系人
     */
    Response<?> syncContactsInfoToDevice(List<ContactsInfo> contactsInfos,  ContactsSyncListener listener);

    /**
     * 查询设备中的联系人
     */
    Response<?> queryDeviceContactsInfo(ContactsQueryListener listener);

    /**
     * 同步导航搜索结果
     */
    Response<?> syncSearchResult(List<NaviSearchResultInfo> naviSearchResultInfos, OlmNaviSyncListener listener);


    /**
     * Returns the length as an Integer inside the Response. Check the response before unboxing,
     * since unboxing a null Integer throws NullPointerException.
     */
    Response<Integer> queryChatGptLengthOfReply();

    /**
     * Writes the ChatGptStatus given as statu. It sits with setChatGptAnswerContent and
     * setChatGptVoiceContent as the write calls for this feature, and each returns a wildcard
     * Response.
     */
    Response<?> setChatGptStatus(ChatGptStatus statu);

    /**
     * Sends an answer content object; the outcome is only the response status.
     */
    Response<?> setChatGptAnswerContent(ChatGptAnswerContent chatGptAnswerContent);

    /**
     * Sends a voice content object; like the two calls above it has no typed reply.
     */
    Response<?> setChatGptVoiceContent(ChatGptVoiceContent chatGptVoiceContent);

    /**
     * 设置导航数据
     */
    Response<?> setNaviData(byte[] data);

    /**
     * 设置导航剩余距离和时间
     */
    Response<?> setNaviPointDistanceAndTime(int restDistance, int restTime);
    /**
     * 透传第三方数据到设备
     */
    Response<?> thirdPartyDataTransmitToBle(byte[] data);

    /**
     * 查询ChatGPT开关
     */
    Response<Boolean> queryChatGptEnable();

    /**
     * Reads the switch that setMotionRecognitionEnable writes; the Boolean travels inside the
     * Response.
     */
    Response<Boolean> queryMotionRecognitionEnable();


    /**
     * Read side of setSmsReplyEnable, returned as a Boolean payload.
     */
    Response<Boolean> querySmsReplyEnable();

    /**
     * Read side of setCallRemindEnable, returned as a Boolean payload.
     */
    Response<Boolean> queryCallRemindEnable();

    /**
     * 查询设备支持的语言
     */
    Response<List<Integer>> queryDeviceSupportLanguage();

    /**
     * 查询设备当前语言
     */
    Response<Integer> queryDeviceCurrentLanguage();

    /**
     * Several integer type codes travel in one list. The wildcard Response gives no echo of what
     * was accepted.
     */
    Response<?> setAIAgentType(List<Integer> typeList);

    /**
     * 设置设备网络信息
     */
    Response<Boolean> smartSetDeviceNetInfo(String ip, String port);

    /**
     * 发送相机权限
     */
    Response<?> sendCameraPermission(boolean b);


    /**
     * 查询设备wifi列表
     */
    Response<Boolean> smartGetWifiList(int currentIndex);

    Future<?> downloadImageWatchFace(@NonNull File imageDirPath, String tmdWarningEventId, int tmdWarningEventIndex, FileService.Callback imageCallback);

    /**
     * No arguments and a wildcard Response; the command's only result is its status.
     */
    Response<?> setUpgradeIspFirmware();

    /**
     * 设置保修时间
     */
    Response<Integer> setDeviceWarrantyTime(ActivateWarrantyTimeConfig config);


    /**
     * 查询世界时钟
     */
    Response<List<WorldClockInfo>> queryWorldClock();

    /**
     * 查询支持的世界时钟数量
     */
    Response<Integer> querySupportWorldClockCount();

    /**
     * 设置世界时钟
     */
    Response<?> setWorldClock(List<WorldClockInfo> clockInfo);

    /**
     * 设置设备调试状态
     */
    Response<?> setDeviceDebugState(DeviceDebugState config);


    /**
     * 同步AI代办
     */
    Response<?> syncAIAgentMemoToDevice(List<AIAgentMemoInfo> historyCountBeans, AIAgentMemoSyncListener listener);



    /**
     * 同步ChatGPT备忘
     */
    Response<?> syncChatGptMemoToDevice(List<ChatGptMemoInfo> historyCountBeans, ChatGptMemoSyncListener listener);

    /**
     * 回复设备语音内容
     */
    Response<?> replyDeviceVoiceContent(ReplyDeviceContentInfo data);



    /**
     * 蓝牙经典
     * 连接设备
     */
    void connectBluetoothSocket(@NonNull BluetoothDevice dev);

    /**
     * 蓝牙经典
     * 关闭连接
     */
    void closeBluetoothSocket();

    /**
     * 通知设备退出睡眠
     */
    Response<?> notifyDeviceExitSleep();

    /**
     * Writes the DevicePasswordConfig type that queryDevicePassword reads, so both directions
     * share one shape.
     */
    Response<?> setDevicePassword(DevicePasswordConfig mState);


    /**
     * Starts with no arguments. stopTemperatureTest is the separate call that ends it, and the
     * parameters live in setTemperatureParams and queryTemperatureParams.
     */
    Response<?> startTemperatureTest();

    /**
     * Counterpart of startTemperatureTest; also takes no arguments and returns a wildcard
     * Response.
     */
    Response<?> stopTemperatureTest();


    /**
     * startDate is a bare int, so its encoding is fixed by the implementation rather than by a
     * type. The wildcard Response only signals the outcome.
     */
    Response<?> notifyDeviceUpdateMenstrualDataBle(int startDate);

    /**
     * Returns a ScreenAutoLightSwitch object, while setScreenAutoLight takes a plain boolean. Read
     * and write therefore use different shapes.
     */
    Response<ScreenAutoLightSwitch> getScreenAutoLightState();

    /**
     * Boolean write side of getScreenAutoLightState.
     */
    Response<?> setScreenAutoLight(boolean autoLight);



    /**
     * Detail lookup keyed by a RecordDetailRequest object. getRecordList and getRecordSummary form
     * the same family.
     */
    Response<RecordDetail> getRecordDetail(RecordDetailRequest request);

    /**
     * Unlike the list and detail calls, the summary is selected by a bare int recordType instead
     * of a request object.
     */
    Response<RecordSummary> getRecordSummary(int recordType);

    /**
     * List lookup keyed by a RecordRequest; its entries come back inside a single Record payload.
     */
    Response<Record> getRecordList(RecordRequest request);


    /**
     * Switch only; the reply texts themselves go through syncAppQuickReplyContent with its
     * listener.
     */
    Response<?> setAppQuickReplyEnable(boolean set);

    /**
     * OTA升级
     */
    Response<?> prepareUpgrade(@NonNull UpgradeConfig config);

    /**
     * 下载确认响应
     */
    Response<?> setDownloadConfirmResponse(@NonNull DownloadConfig config);

    /**
     * 取消升级
     */
    Response<?> cancelUpgrade();

    /**
     * Returns DeviceOperator, while setDeviceOperator takes a DeviceOperatorConfig, so the read
     * and write shapes differ.
     */
    Response<DeviceOperator> getDeviceOperatorState();

    Future<?> uploadImageWatchFace(@NonNull File imageFile, int type, FileService.Callback imageCallback);

    /**
     * No arguments, so the call itself names no file; the result is only the response status.
     */
    Response<?> retryImageUpload();
    /**
     * Takes and returns ImageWatchFaceConfig, so the caller can compare what it sent with what
     * came back.
     */
    Response<ImageWatchFaceConfig> setImageWatchFace(ImageWatchFaceConfig imageWatchFace);

    /**
     * Reads the current image face as ImageWatchFace, a different type from the config passed to
     * setImageWatchFace.
     */
    Response<ImageWatchFace> getImageWatchFace();

    /**
     * Returns void and talks to no device, so it only sets behaviour for later calls. The int
     * delay carries no unit in its signature.
     */
    void setDelayCallBack(boolean mode, int delay);



    Response<?> syncMapFileContents(@NonNull List<SyncFileRequest> fileRequestList, FileService.TransferCallback mCallback);

    Response<?> syncMapFileContent(@NonNull SyncFileRequest fileRequest, FileService.TransferCallback mCallback);
    /**
     * Reads the provider as an OfflineMapServiceProvider object with no arguments.
     */
    Response<OfflineMapServiceProvider> queryMapServiceProvider();

    /**
     * 查询设备ID
     */
    Response<OfflineMapDeviceId> queryDeviceId();

    /**
     * Takes the String as authCode and answers with the same OfflineMapAuthStatus type as
     * setOfflineMapAuthCode.
     */
    Response<OfflineMapAuthStatus> setOfflineMapLicense(String authCode);

    /**
     * Overloaded with the byte[] form below. A literal null argument does not compile, because
     * String and byte[] are both candidates and neither is more specific, so a null must be cast
     * to pick one.
     */
    Response<OfflineMapAuthStatus> setOfflineMapAuthCode(String authCode);

    /**
     * byte[] overload of setOfflineMapAuthCode; same OfflineMapAuthStatus reply as the String
     * form.
     */
    Response<OfflineMapAuthStatus> setOfflineMapAuthCode(byte[] mLicence);

    /**
     * Reads the status without writing, in the same OfflineMapAuthStatus type that the three
     * setters return.
     */
    Response<OfflineMapAuthStatus> queryOfflineMapAuthStatus();
    /**
     * 返回剩余存储空间
     */
    Response<DeviceStorageInfo> getDeviceStorageInfo();

    /**
     * A query that returns a wildcard Response, so a caller gets no compile-time type for what the
     * directory lookup carries.
     */
    Response<?> queryDeviceDirectoryConfig(String directoryName);

    /**
     * Returns the path wrapped as OfflineMapStoragePath with no arguments.
     */
    Response<OfflineMapStoragePath> queryMapStoragePath();

    /**
     * 返回离线地图目录名称
     */
    Response<OfflineMapDirectoryName> queryAllExistMapDirectoryNames();

    /**
     * 删除地图文件
     */
    Response<OfflineMapFileDeleteStatus> deleteOfflineMapFile(String rootPath);

    /**
     * 同步离线地图文件
     */
    Response<OfflineMapFileStatus> syncOfflineMapFile(OfflineMapFileInfo fileConfig, FileService.Callback mCallback);

    /**
     * 同步sci文件
     */
    Future<?>  downloadSciSleepFile(SciSleepFileRequest fileRequest, FileService.MultiCallback mCallback);

    /**
     * Uses FileService.MultiCallback, as do downloadSciSleepFile, downloadRuntimeBetaLogFile and
     * uploadEphemeris. getRecordGpsInfo returns RecordGpsInfo directly, outside any Response.
     */
    Future<?>  downloadRecordGpsFile(int accountid, FileService.MultiCallback mCallback);

    /**
     * Takes only a MultiCallback, so nothing in the call selects which log is fetched.
     */
    Future<?>  downloadRuntimeBetaLogFile(FileService.MultiCallback mCallback);

    @NonNull PackageHeader getPackageHeader(File file) throws IOException ;

    SciSleepData getSciSleepData();

    RecordGpsInfo getRecordGpsInfo();

    /**
     * Write side of querySmsReplyEnable; the untyped Response only confirms the command.
     */
    Response<?> setSmsReplyEnable(boolean b);

    /**
     * Single-value overload; the two-int form below sends a second type value with the first.
     */
    Response<?> setRestHeartRateMeasureType(int type);


    /**
     * Two-argument overload, chosen by arity. With one int, the form above is called instead.
     */
    Response<?> setRestHeartRateMeasureType(int type1, int type2);
    /**
     * Its boolean parameter is named micSive. queryAIWatchEnable reads the switch back as a
     * Boolean.
     */
    Response<?> setAIWatchEnable(boolean micSive);

    /**
     * Boolean read of the switch written by setAIWatchEnable.
     */
    Response<Boolean> queryAIWatchEnable();


    /**
     * Returns a bare int with no Response, so it carries no failure status of its own.
     */
    int querySupportService(int moduleCode);

    /**
     * Batch overload. Several module codes go in one list, and the integers come back inside a
     * Response, unlike the single-code form.
     */
    Response<List<Integer>> querySupportService(List<Integer> moduleCode);

    /**
     * Registers the receiver for the clip device channel. sendDataToClipDevice returns nothing, so
     * it returns no status to its caller.
     */
    void setClipDeviceWriteListener(ClipDeviceWriteListener clipDeviceWriteListener);

    /**
     * Void and takes raw bytes, so the caller gets no status back from this call itself.
     */
    void sendDataToClipDevice(byte[] data);

    /**
     * 设置语言
     */
    Response<?> setLanguage(int language);

    /**
     * 设置语言
     */
    Response<?> setLanguage(int language, int language2);

    /**
     * 设置血压单位
     */
    Response<?> setBloodPressureUnit(BloodPressureUnit bloodPressureUnit);

    /**
     * Answers with an Integer, like setAuthorizationCode, but takes a SmartAuthorizationCode
     * instead of an AuthorizationCode.
     */
    Response<Integer> smartSetAuthorizationCode(SmartAuthorizationCode code);


    /**
     * 查询血压单位
     */
    Response<BloodPressureUnit> queryBloodPressureUnit();

    /**
     * 设置血糖单位
     */
    Response<?> setBloodSugarUnit(BloodSugarUnit bloodSugarUnit);

    /**
     * 查询血糖单位
     */
    Response<BloodSugarUnit> queryBloodSugarUnit();
    Response<?> setMenstrualNotifyAbility(@NonNull List<MenstrualNotify>list);

    /**
     * Writes the WorkOutManageInfo type that queryWorkOutManageInfo returns.
     */
    Response<?> setWorkOutManageInfo(WorkOutManageInfo workOutManageInfo);

    /**
     * Typed read that pairs with setWorkOutManageInfo.
     */
    Response<WorkOutManageInfo> queryWorkOutManageInfo();

    /**
     * 设置今日天气
     */
    Response<?> setTodayWeather(@NonNull TodayWeatherConfig todayWeatherConfig);

    /**
     * Returns a list of AITrainPlanParamInfo, the same element type as
     * queryAICourseTemplateParamInfo, so one parser serves both.
     */
    Response<List<AITrainPlanParamInfo>> queryAITrainPlanParamInfo();

    /**
     * Shares its element type with queryAITrainPlanParamInfo.
     */
    Response<List<AITrainPlanParamInfo>> queryAICourseTemplateParamInfo();

/**
 * 查询AI训练计划版本
 */
Response<Integer> queryAITrainPlanVersion();

    /**
     * 查询AI训练计划提醒时间
     */
    Response<AITrainPlanReminderTime> queryAITrainPlanReminderTime();
    /**
     * 设置AI训练计划提醒时间
     */
    Response<?> setAITrainPlanReminderTime(AITrainPlanReminderTime aiTrainPlanReminderTime);

    /**
     * Registers the receiver for the Olv channel. Unlike the clip channel, sendDataToOLVDevice
     * returns a Response.
     */
    void setOlvDeviceAuthListener(OlvDeviceAuthListener olvDeviceAuthListener);
    /**
     * Sends raw bytes and, unlike sendDataToClipDevice, returns a wildcard Response.
     */
    Response<?> sendDataToOLVDevice(byte[] data);


    /**
     * Returns the auth state as OlvDeviceAuthState; queryOlvDeviceAuthInfo returns the fuller info
     * object.
     */
    Response<OlvDeviceAuthState> queryOlvDeviceAuthState();


    /**
     * Returns OlvDeviceAuthInfo, a separate type from the state query above.
     */
    Response<OlvDeviceAuthInfo> queryOlvDeviceAuthInfo();

    /**
     * Deletion is described by an AITrainDeleteBean object, not an id, and only the outcome is
     * returned.
     */
    Response<?> deleteAITrainPlan(AITrainDeleteBean state);
    /**
     * 查询AI训练计划内容
     */

    Response<AITrainPlanBean> queryAITrainPlanContent(int state , int sate);

    /**
     * 设置闹钟列表
     */
    Response<?> setAlarmList(List<Alarm> alarmList);

    /**
     * 获取闹钟列表
     */
    Response<List<? extends Alarm>> getAlarmList();
    /**
     * 同步AI训练计划内容
     */
    Response<?> syncAITrainPlanContent(int state1 , int state2, AITrainPlanBean jsonElement, FileService.Callback listener);


    /**
     * Deletes every music file, with the result as a Boolean payload; deleteOneMusicFile is the
     * targeted form.
     */
    Response<Boolean> deleteAllMusicFile();

    /**
     * Bulk counterpart to deleteOnePlaylist, answering with a Boolean.
     */
    Response<Boolean> deleteAllPlaylist();

    /**
     * Targets one playlist through a FileInfoRequest, the same request type used by the music file
     * reads and deletes.
     */
    Response<Boolean> deleteOnePlaylist(FileInfoRequest fileInfoRequest);

    /**
     * Lists entries as FileInfoBase, while single lookups such as queryOneMusicFile return
     * FileInfoBean.
     */
    Response<List<FileInfoBase>> queryAllMusicFile();

    /**
     * Playlist counterpart of queryAllMusicFile, with the same FileInfoBase element type.
     */
    Response<List<FileInfoBase>> queryAllPlaylist();

    /**
     * Usage for music storage, in the same DiskUsageInfo type as queryPlaylistDiskUsage.
     */
    Response<DiskUsageInfo> queryMusicDiskUsage();

    /**
     * Playlist counterpart of queryMusicDiskUsage.
     */
    Response<DiskUsageInfo> queryPlaylistDiskUsage();

    /**
     * Reads content for the entry named by the request and returns it as FileInfoBean.
     */
    Response<FileInfoBean> readMusicFileContent(FileInfoRequest fileInfoRequest);

    /**
     * Playlist counterpart of readMusicFileContent, with the same request and result types.
     */
    Response<FileInfoBean> readPlaylistContent(FileInfoRequest fileInfoRequest);

    /**
     * Single playlist lookup by FileInfoRequest.
     */
    Response<FileInfoBean> queryOnePlaylist(FileInfoRequest fileInfoRequest);

    /**
     * Targeted delete answering with a Boolean, unlike the bulk deleteAllMusicFile.
     */
    Response<Boolean> deleteOneMusicFile(FileInfoRequest fileInfoRequest);

    /**
     * Returns a Response, while the Spp variant below returns void, so only this form gives a
     * status to check.
     */
    Response<?> syncMusicFileContent(@NonNull SyncFileRequest syncFileRequest, FileService.TransferCallback listener);

    /**
     * Void, so progress and completion come through the TransferCallback alone.
     */
    void syncMusicFileContentSpp(@NonNull SyncFileRequest syncFileRequest, FileService.TransferCallback listener);

    Response<?>syncMusicFileContents(@NonNull List<SyncFileRequest> syncFileRequestList, FileService.TransferCallback listener);

    /**
     * Void batch form; as with syncMusicFileContentSpp, the callback is the only feedback.
     */
    void syncMusicFileContentsSpp(@NonNull List<SyncFileRequest> syncFileRequestList, FileService.TransferCallback listener);

    /**
     * Takes no arguments, so it stops whatever music sync is in flight rather than a named file.
     */
    Response<?> stopSyncMusicFileContents();

    /**
     * 上传表盘文件
     *
     * @param file     表盘文件
     * @param callback
     */
    Future<?> uploadWatchFace(@NonNull WatchFaceFile file, FileService.Callback callback);

    /**
     * 表盘顺序
     *
     * @param sequence 表盘顺序
     */
    Response<?> sortWatchFace(List<String> sequence);

    /**
     * 应用表盘
     *
     * @param watchFace 应用表盘信息
     */
    Response<ApplyWatchFace> applyWatchFace(ApplyWatchFace watchFace);


    /**
     * Takes and returns WorkoutSectionData, so one object shape serves as both request and answer.
     */
    Response<WorkoutSectionData> getWorkoutSectionData(WorkoutSectionData workoutSectionData);

    /**
     * Same pattern as getWorkoutSectionData: the argument and the payload share
     * WorkoutSectionDetail.
     */
    Response<WorkoutSectionDetail> getWorkoutSectionDetail(WorkoutSectionDetail workoutSectionDetail);

    /**
     * Sends the reply list with an AppQuickReplySyncListener; setAppQuickReplyEnable is the
     * separate switch.
     */
    Response<?> syncAppQuickReplyContent(List<AppQuickReplyInfo> appQuickReplyInfos, AppQuickReplySyncListener listener);

    /**
     * Takes an int state plus a list of long values, so several entries go in one delete.
     */
    Response<?> deleteTransactionData(int state, List<Long> list);

    /**
     * Answers with a TrackNavigationSetStatus object rather than the record it was given.
     */
    Response<TrackNavigationSetStatus> setTrackNavigationRecord(TrackNavigationRecordBean trackNavigationRecordBean);

    /**
     * Selected by an int type, the same kind of key as queryTransactionParam and
     * setTransactionData.
     */
    Response<TransactionData> queryTransactionData(int type);

    /**
     * Returns the parameters for the given int type; getSupportTransactionCodes lists the codes as
     * integers.
     */
    Response<TransactionParam> queryTransactionParam(int type);

    /**
     * Write only; the wildcard Response carries no echo of the zones.
     */
    Response<?> setPaceZoneConfig(PaceZoneConfig paceZoneConfig);





    /**
     * Boolean write, while queryContinuousBloodOxygen returns a ContinuousBloodOxygen object.
     */
    Response<?> setContinuousBloodOxygen(boolean enable);

    /**
     * Takes a RemindConfig, the same type that setHighestRemind takes and the two heart rate
     * remind queries return.
     */
    Response<?> setLowestRemind(RemindConfig data);


    /**
     * Same startDay, dayNumber and fileType triple as getMotionFrame and getStateFrame, so the
     * three share one way of choosing a range.
     */
    Response<StatusFrame> getStatusFrame(int startDay, int dayNumber, int fileType);

    /**
     * 获得当前状态帧的统计数量
     */
    Response<StatusFrameCount> getStatusFrameCount(StatusFrameCountRequest request);

    /**
     * 获得状态帧索引
     */
    Response<StateFrameIndex> getStateFrameIndex(StateFrameIndex index);

    /**
     * 获得运动帧数据
     */
    Response<MotionFrame> getMotionFrame(int startDay, int dayNumber, int fileType);

    /**
     * 获得运动帧索引
     */
    Response<MotionFrameIndex> getMotionFrameIndex(MotionFrameIndexRequest request);

    /**
     * 获得状态帧数据
     */
    Response<StateFrameData> getStateFrame(int startDay, int dayNumber, int fileType);

    /**
     * 游泳池每圈长度
     */
    Response<WorkoutLength> getSwimmingPoolLength();

    /**
     * 设置每圈长度
     */
    Response<?> setSwimmingPoolLength(WorkoutLength workoutLength);

    /**
     * 跑道每圈长度
     */
    Response<WorkoutLength> getRunwayLength();

    /**
     * 设置每圈长度
     */
    Response<?> setRunwayLength(WorkoutLength workoutLength);

    /**
     * 查询屏幕信息配置
     */
    Response<ScreenInfoConfig> queryScreenInfoConfig();

    /**
     * Writes the ScreenInfoConfig type that queryScreenInfoConfig returns.
     */
    Response<?> setScreenInfoConfig(ScreenInfoConfig screenInfoConfig);




    /**
     * 设置区域锁配置
     */
    Response<?> setRegionLockConfig(@NonNull RegionLockConfig config);
    /**
     * Write only, with no matching query declared alongside it.
     */
    Response<?> setAppMenstrualCapability(MenstrualCapability data);

    /**
     * The config is sent whole; the outcome is the response status only.
     */
    Response<?> setHeartRateZone(HeartRateZonConfig heartRateZonConfig);

    /**
     * Takes and returns WorkoutAbilityConfig, while getWorkoutAbility returns a WorkoutAbility, so
     * read and write differ.
     */
    Response<WorkoutAbilityConfig> setWorkoutAbility(WorkoutAbilityConfig workoutAbilityConfig);


    /**
     * Returns a list of HealthLabFunStatusInfo, the same element type that setHealthLabFunStatus
     * takes.
     */
    Response<List<HealthLabFunStatusInfo>> queryHealthLabFunStatus();

    /**
     * Sends a list; queryMenstrualBloodData reads it back as a list of the same
     * MenstrualBloodBean.
     */
    Response<?> setMenstrualBloodData(List<MenstrualBloodBean> menstrualBloodBean);

    /**
     * Writes the MenstrualCycleData type that queryMenstrualCycleData returns.
     */
    Response<?> setMenstrualCycleData(MenstrualCycleData menstrualCycleData);

    /**
     * Write side of queryHealthLabFunStatus, with a matching element type.
     */
    Response<?> setHealthLabFunStatus(List<HealthLabFunStatusInfo> demo);

    /**
     * Returns the list shape that syncElectronicCard sends.
     */
    Response<List<ElectronicCardInfo>> queryElectronicCard();

    /**
     * Writes the ActivityRemind type that getActivityRemind returns.
     */
    Response<?> setActivityRemind(ActivityRemind activityRemind);

    /**
     * Typed read pairing with setActivityRemind.
     */
    Response<ActivityRemind> getActivityRemind();

    /**
     * Read side of setMenstrualCycleData.
     */
    Response<MenstrualCycleData> queryMenstrualCycleData();

    /**
     * Answers with an Integer payload, matching smartSetAuthorizationCode's reply type.
     */
    Response<Integer> setAuthorizationCode(AuthorizationCode data);


    /**
     * The config object decides the request; only the outcome comes back.
     */
    Response<?> controlDeviceHealthTesting(ControlDeviceHealthConfig data);

    Response<HonorAccountConfig> setHonorAccount(@NonNull HonorAccountConfig honorAccountConfig);

    /**
     * Write only, with a wildcard Response.
     */
    Response<?> setFitnessAgeConfig(FitnessAgeConfig fitnessAgeConfig);

    /**
     * Boolean switch with no typed answer.
     */
    Response<?> setAppRingStatusToDevice(boolean state);

    /**
     * Takes a HeartRateIntervalConfig, while queryHeartRateInterval returns a bare Integer, so
     * read and write use different shapes.
     */
    Response<?> setHeartRateInterval(HeartRateIntervalConfig config);

    /**
     * Boolean switch; queryContinuousHeartRate and setContinuousHeartRate belong to a separate
     * pair.
     */
    Response<?> setAutoHeartRate(boolean state);

    /**
     * Boolean overload of setAutoStress; the AutoStressConfig overload is chosen when an object is
     * passed.
     */
    Response<?> setAutoStress(boolean state);

    /**
     * Takes a DrinkWaterRemindInfo, the same type used by the drink water calls, and
     * queryLunchBreakNoRemind returns that type too.
     */
    Response<?> setLunchBreakNoRemind(DrinkWaterRemindInfo drinkWaterRemindInfo);

    /**
     * Object overload. Reads go through queryAutoStress for the AutoStress state and
     * queryAutoStressInterval for an Integer.
     */
    Response<?> setAutoStress(AutoStressConfig state);

    /**
     * Int write; queryAutoOxygenInterval returns the value as an Integer.
     */
    Response<?> setAutoOxygenInterval(int state);

    /**
     * Shares DrinkWaterRemindInfo with setLunchBreakNoRemind and setDrinkWaterAndNoRemind;
     * queryDrinkWaterRemind reads it.
     */
    Response<?> setDrinkWaterRemind(DrinkWaterRemindInfo state);

    /**
     * Boolean switch with a wildcard Response.
     */
    Response<?> setDisconnectRemind(boolean state);

    /**
     * Returns a single Integer; setScreenOnDuration writes an int of the same kind.
     */
    Response<Integer> queryScreenOnDuration();

    /**
     * 设置亮屏时长
     */
    Response<?> setScreenOnDuration(int state);

    /**
     * Returns a list of integers alongside the single value from queryScreenOnDuration.
     */
    Response<List<Integer>> queryScreenOnDurationList();

    /**
     * Int command; getFindWearState reads the result as a FindWearState.
     */
    Response<?> setFindWearCmd(int state);

    /**
     * A third DrinkWaterRemindInfo setter; its parameter is named todayWeatherConfig.
     */
    Response<?>setDrinkWaterAndNoRemind(DrinkWaterRemindInfo todayWeatherConfig);

    /**
     * 查询喝水提醒
     */
    Response<DrinkWaterRemindInfo> queryDrinkWaterRemind();

    /**
     * 查询午休时间
     */
    Response<DrinkWaterRemindInfo> queryLunchBreakNoRemind();

    /**
     * 设置最高提醒数值
     */
    Response<?> setHighestRemind(RemindConfig state);

    /**
     * Void, despite the is prefix, so it records a flag rather than answering a question.
     */
    void isOfflineMap(boolean b);

    /**
     * Same void flag pattern as isOfflineMap.
     */
    void isAITrainPlan(boolean b);
    /**
     * Void flag setter like its neighbours.
     */
    void isSetWatchFace(boolean b);
    /**
     * The one is-method here that returns a value; it answers whether a task is currently running.
     */
    boolean isDoingTask();
    /**
     * Void flag setter; isJLUpgrade is a separate flag of the same kind.
     */
    void isUpgrade(boolean b);
    /**
     * 断开蓝牙
     */
    void notifyBluetoothOff();

    /**
     * Returns a Future and reports through FileService.Callback. syncStressHistoryData is the
     * Response-based path for the same StressData domain.
     */
    Future<?> downloadStressDataFile(File fileRequest, StressFileRequest code, FileService.Callback callback);

    /**
     * Boolean write, while queryAutoBpEnable returns an AutoBp object.
     */
    Response<?> setAutoBpEnable(boolean b);
    /**
     * Typed read that pairs with setAutoBpEnable.
     */
    Response<AutoBp> queryAutoBpEnable();

    /**
     * Writes the AutoBpIntervalInfo type that queryAutoBpInterval returns.
     */
    Response<?> setAutoBpInterval(AutoBpIntervalInfo autoBpIntervalInfo);

    /**
     * Read side of setAutoBpInterval.
     */
    Response<AutoBpIntervalInfo> queryAutoBpInterval();

    /**
     * Boolean write; queryAutoMoodEnable returns an AutoMood object.
     */
    Response<?> setAutoMoodEnable(boolean b);

    /**
     * Typed read paired with setAutoMoodEnable.
     */
    Response<AutoMood> queryAutoMoodEnable();

    /**
     * Writes the AutoMoodIntervalInfo type that queryAutoMoodInterval returns.
     */
    Response<?> setAutoMoodInterval(AutoMoodIntervalInfo autoMoodIntervalInfo);

    /**
     * Read side of setAutoMoodInterval.
     */
    Response<AutoMoodIntervalInfo> queryAutoMoodInterval();



    /**
     * Returns the RemindConfig type that setHighestRemind takes.
     */
    Response<RemindConfig> queryHeartRateHighestRemind();

    /**
     * Returns the RemindConfig type that setLowestRemind takes.
     */
    Response<RemindConfig> queryHeartRateLowestRemind();


    /**
     * Writes the AutoBloodSugarInterval type that queryBloodSugarTimedTestInterval returns.
     */
    Response<?> setBloodSugarTimedTestInterval(AutoBloodSugarInterval autoBloodSugarInterval);

    /**
     * Read side of setBloodSugarTimedTestInterval.
     */
    Response<AutoBloodSugarInterval> queryBloodSugarTimedTestInterval();

    /**
     * Takes an AutoBloodSugar even though the parameter is named autoBloodSugarInterval;
     * queryBloodSugarAutoTestEnable returns that type.
     */
    Response<?> setBloodSugarAutoTestEnable(AutoBloodSugar autoBloodSugarInterval);

    /**
     * Read side of setBloodSugarAutoTestEnable.
     */
    Response<AutoBloodSugar>queryBloodSugarAutoTestEnable();

    /**
     * Shares BloodOxygenRemind with setBloodOxygenLowestRemind and queryBloodOxygenLowestRemind.
     */
    Response<?> setBloodOxygenRemind(BloodOxygenRemind bloodOxygenRemind);

    /**
     * Returns the BloodOxygenRemind type that both blood oxygen remind setters accept.
     */
    Response<BloodOxygenRemind> queryBloodOxygenLowestRemind();

    /**
     * Same argument type as setBloodOxygenRemind, and read back by queryBloodOxygenLowestRemind.
     */
    Response<?> setBloodOxygenLowestRemind(BloodOxygenRemind bloodOxygenRemind);

    /**
     * Takes the same DeviceResetConfig type as headsetDeviceResetOperation and answers with a
     * Boolean.
     */
    Response<Boolean> glassesDeviceResetOperation(DeviceResetConfig state);

    /**
     * 获取眼镜状态信息
     */
    Response<GlassesStateInfo> getGlassesStateInfo();

    /**
     * 获取眼镜设备信息
     */
    Response<GlassesInfo> getGlassesInfo();

    /**
     * 设置眼镜状态信息
     */
    Response<Boolean> setGlassesState(int glassesState);

    /**
     * 设置视频录制时长
     */
    Response<Boolean> setGlassesRecordingDuration(int resolution);

    /**
     * 设置视频录制方向
     */
    Response<Boolean> setGlassesRecordingDirection(int duration);

    /**
     * 触发眼镜拍照
     */
    Response<Boolean> triggerGlassesPhotoCapture(SmartGpsInfo param);

    /**
     * 触发眼镜 录像开关
     */
    Response<Boolean> toggleGlassesVideoRecording(int param);

    /**
     * 删除眼镜文件
     */
    Response<Boolean> deleteGlassesFilesByType(DeleteGlassesFilesByType glasses);

    /**
     * 删除眼镜文件
     */
    Response<Integer> deleteGlassesFilesByName(DeleteGlassesFilesByName glasses);


    /**
     * 推流  打开或关闭
     */
    Response<Boolean> smartSetPushStreamState(PushStreamInfo pushStreamInfo);

    /**
     * 设置视频参数
     */
    Response<Boolean> setVideoParameters(VideoParametersInfo videoParametersInfo);

    /**
     * 获取视频参数
     */
    Response<VideoParametersInfo> queryVideoParameters();

    /**
     * 复位指令执行
     */
    Response<Boolean> headsetDeviceResetOperation(DeviceResetConfig deviceResetConfig);


    /**
     * 获取耳机设备信息
     */
    Response<HeadsetInfo> getHeadsetInfo();

    /**
     * 设置耳机声音模式
     */
    Response<Boolean> setHeadsetSoundMode(int headsetModel);

    /**
     * 设置耳机亮度等级
     */
    Response<Boolean> setHeadsetBrightnessLevel(int headsetBrightness);

    /**
     * 切换耳机音频录制
     */
    Response<Boolean> toggleHeadsetAudioRecording(int headsetRecord);

    /**
     * Returns the same HeadsetAccountConfig type it was given.
     */
    Response<HeadsetAccountConfig> setHeadsetAccount(HeadsetAccountConfig accountConfig);
    /**
     * Sends the reply list with an SmsReplySyncListener; setSmsReplyEnable is the separate switch.
     */
    Response<?> syncSmsReplyContent(List<SmsReplyInfo> data, SmsReplySyncListener listener);

    /**
     * Takes a DeviceOperatorConfig named bloodGasProcess; getDeviceOperatorState reads back a
     * DeviceOperator.
     */
    Response<?> setDeviceOperator(DeviceOperatorConfig bloodGasProcess);

    /**
     * A query with a wildcard Response, so its payload has no compile-time type.
     */
    Response<?> queryJlOtaStatus();

    /**
     * Returns the size as an Integer payload.
     */
    Response<Integer> queryJlLanguageSizeMax();

    /**
     * Takes a TimeClock, the same type used by setTimeClock and getTimeClock.
     */
    Response<?> activateElectronicCard(TimeClock timeClock);

    Response<AudioRecordInfo> appContinueAudioRecord(@NonNull String fileName);

    /**
     * Typed request and result pair, so what is sent and what returns are distinct objects.
     */
    Response<ResultHandshakeInfo> appHandshakeCmd(RequestHandshakeInfo handshakeInfo);

    /**
     * Boolean flag with a wildcard Response.
     */
    Response<?> appManualEphemerisFlag(boolean flag);

    Response<AudioRecordInfo> appPauseAudioRecord(@NonNull String fileName);

    /**
     * No arguments; its AudioRecordInfo payload is the same type that pause and continue return.
     */
    Response<AudioRecordInfo> appStartAudioRecord();

    /**
     * Ends with an AudioRecordStopInfo payload, a different type from the start, pause and
     * continue replies.
     */
    Response<AudioRecordStopInfo> appStopAudioRecord();

    /**
     * The int type selects the unbind; only the outcome comes back.
     */
    Response<?> appUnBindRecordDeviceCmd(int type);

    /**
     * Takes a local File and returns bare bytes with no Response wrapper, unlike the device
     * commands.
     */
    byte[] calAllFilesInFolderCrc32(File folder);

    /**
     * No arguments and a wildcard Response.
     */
    Response<?> clearAccountID();

    Response<ResultDeleteAudioRecordFileInfo> deleteAudioRecordFile(@NonNull RequestDeleteAudioRecordFileInfo request);

    /**
     * Clears the log that getDeviceStandaloneLogInfo lists; takes no arguments.
     */
    Response<?> deleteDeviceStandaloneLog();

    Response<ResultDeleteMarkedFileInfo> deleteMarkedFile(@NonNull RequestDeleteMarkedFileInfo request);

    /**
     * The int type selects what is deleted.
     */
    Response<?> deleteMessage(int type);

    /**
     * Returns a list of DeviceStandaloneLogInfo entries.
     */
    Response<List<DeviceStandaloneLogInfo>> getDeviceStandaloneLogInfo();

    /**
     * Typed read; the ephemeris files themselves go through uploadEphemeris.
     */
    Response<EphemerisParams> getEphemerisParams();

    /**
     * Read side of setFindWearCmd.
     */
    Response<FindWearState> getFindWearState();

    /**
     * Typed read with no arguments.
     */
    Response<NoteDeviceSsnInfo> getNoteDeviceSsnInfo();

    /**
     * Lists the integer codes usable as the type in the transaction calls.
     */
    Response<List<Integer>> getSupportTransactionCodes();

    /**
     * Typed read with no arguments.
     */
    Response<TrackNavigationParams> getTrackNavigationParams();

    /**
     * The int type picks which face info is returned.
     */
    Response<WatchFaceInfo> getWatchFaceInfo(int type);

    /**
     * Typed read with no arguments.
     */
    Response<WatchFaceParams> getWatchFaceParams();

    /**
     * Returns WorkoutAbility, while setWorkoutAbility uses WorkoutAbilityConfig.
     */
    Response<WorkoutAbility> getWorkoutAbility();

    /**
     * Takes and returns WorkoutBloodOxygen, so one object serves as request and answer.
     */
    Response<WorkoutBloodOxygen> getWorkoutBloodOxygen(WorkoutBloodOxygen workoutBloodOxygen);

    /**
     * Same request-and-answer pattern with WorkoutPace.
     */
    Response<WorkoutPace> getWorkoutPace(WorkoutPace workoutPace);

    /**
     * Void flag setter like isOfflineMap.
     */
    void isFileTransfer(boolean b);

    /**
     * Void flag setter, separate from isUpgrade.
     */
    void isJLUpgrade(boolean b);

    /**
     * Boolean switch with no typed answer.
     */
    Response<?> motionSensingGameEnable(boolean enable);

    /**
     * Answers with a Boolean payload although it takes no arguments.
     */
    Response<Boolean> notifyMediaSyncCompleted();

    /**
     * Sends a VersionConfig; only the outcome returns.
     */
    Response<?> notifyNewVersion(VersionConfig versionConfig);

    /**
     * No arguments and a wildcard Response.
     */
    Response<?> oneClickMeasurement();

    /**
     * No arguments; the result is the response status only.
     */
    Response<?> openNoteDeviceWifi();

    /**
     * Returns the provider as an Integer code.
     */
    Response<Integer> queryAIProvider();

    Response<ResultAudioRecordFileInfo> queryAudioRecordFileLists(@NonNull RequestAudioRecordFileInfo request);

    /**
     * Read side of setAutoOxygenInterval.
     */
    Response<Integer> queryAutoOxygenInterval();

    /**
     * Object read, while setAutoStress has both boolean and AutoStressConfig overloads.
     */
    Response<AutoStress> queryAutoStress();

    /**
     * Integer read of the stress interval.
     */
    Response<Integer> queryAutoStressInterval();

    /**
     * Object read, while setContinuousHeartRate writes a boolean.
     */
    Response<ContinuousHeartRate> queryContinuousHeartRate();

    /**
     * Read side of setDevicePassword.
     */
    Response<DevicePasswordConfig> queryDevicePassword();

    /**
     * Typed read with no arguments.
     */
    Response<AlarmCountParamBean> queryDeviceSupAlarmCountParam();

    /**
     * Integer read, while setHeartRateInterval writes a config object.
     */
    Response<Integer> queryHeartRateInterval();

    Response<ResultMarkedFileInfo> queryMarkedFileLists(@NonNull RequestMarkedFileInfo request);

    /**
     * Returns a MemoInfo payload.
     */
    Response<MemoInfo> queryMemoLength();

    /**
     * Read side of setMenstrualBloodData.
     */
    Response<List<MenstrualBloodBean>> queryMenstrualBloodData();

    /**
     * Read side of setMenstrualNotifyAbility.
     */
    Response<List<MenstrualNotify>> queryMenstrualNotifyAbility();

    /**
     * Single-file lookup by FileInfoRequest, returning FileInfoBean.
     */
    Response<FileInfoBean> queryOneMusicFile(FileInfoRequest fileInfoRequest);

    /**
     * Read side of setTemperatureParams.
     */
    Response<TemperatureParams> queryTemperatureParams();

    /**
     * Typed read with no arguments.
     */
    Response<WechatPayAuthState> queryWechatPayAuthState();

    /**
     * Raw bytes in, wildcard Response out, as with sendDataToOLVDevice.
     */
    Response<?> sendDataToJlDevice(byte[] data);

    /**
     * Sends the permission set; only the outcome returns.
     */
    Response<?> sendPermissionResultList(AppPermissionSet appPermissionSet);

    /**
     * Sends voice content; only the outcome returns.
     */
    Response<?> setAIWatchVoiceContent(AIWatchVoiceContent voiceContent);

    /**
     * The time is a bare int, so its unit is not fixed by the signature.
     */
    Response<?> setAppMenstrualModifyTime(int time);

    /**
     * Write side of queryCallRemindEnable.
     */
    Response<?> setCallRemindEnable(boolean enable);

    /**
     * Write side of queryChatGptEnable.
     */
    Response<?> setChatGptEnable(boolean enable);

    /**
     * The language is an int code, as in setLanguage.
     */
    Response<?> setChatGptLanguageEnvironment(int language);

    /**
     * Boolean write; queryContinuousHeartRate returns the object form.
     */
    Response<?> setContinuousHeartRate(boolean enable);

    /**
     * Answers with an Integer, while smartSetDeviceMac answers with a Boolean for the same String
     * input.
     */
    Response<Integer> setDeviceMac(String mac);

    /**
     * Integer reply, unlike smartSetDeviceSN's Boolean.
     */
    Response<Integer> setDeviceSN(String sn);

    Response<?> setGpsParams(@NonNull List<GpsParamsConfig> gpsParamsConfigs);

    /**
     * Boolean switch with a wildcard Response.
     */
    Response<?> setIsOpenWorkoutOperatorReport(boolean open);

    /**
     * Write side of queryMotionRecognitionEnable.
     */
    Response<?> setMotionRecognitionEnable(boolean enable);

    /**
     * Sends a status object; only the outcome returns.
     */
    Response<?> setReplyDeviceContentStatus(ReplyDeviceContentStatus contentStatus);

    Response<?> setTemperatureParams(@NonNull TemperatureParams temperatureParams);

    Response<?> setTransactionData(int type, int index, @NonNull TransactionDataBean transactionDataBean);

    /**
     * Sends the physical info; only the outcome returns.
     */
    Response<?> setUserPhysicalInfo(UserPhysicalInfo userPhysicalInfo);

    /**
     * The unit is an int code with a wildcard Response.
     */
    Response<?> setWeightUnit(int unit);

    /**
     * Returns the same BatteryInfo type as getBatteryInfo.
     */
    Response<BatteryInfo> smartGetBatteryInfo();

    /**
     * Returns SmartDeviceInfo and needs no request, unlike getDeviceInfo.
     */
    Response<SmartDeviceInfo> smartGetDeviceInfo();

    /**
     * Typed WiFi info read; smartGetDeviceWiFiStateInfo returns the state separately.
     */
    Response<DeviceWiFiInfo> smartGetDeviceWiFiInfo();

    /**
     * State read separate from the info read above.
     */
    Response<WifiStateInfo> smartGetDeviceWiFiStateInfo();

    /**
     * Returns the same TimeClock type as getTimeClock.
     */
    Response<TimeClock> smartGetTimeClock();

    /**
     * Typed read with no arguments.
     */
    Response<SmartOfflineVoiceInfo> smartQueryOfflineVoiceInfo();

    /**
     * Boolean reply, while setDeviceBluetoothName replies with an Integer.
     */
    Response<Boolean> smartSetDeviceBluetoothName(String name);

    /**
     * Boolean counterpart of setDeviceMac.
     */
    Response<Boolean> smartSetDeviceMac(String mac);

    /**
     * Boolean counterpart of setDeviceSN.
     */
    Response<Boolean> smartSetDeviceSN(String sn);

    /**
     * Same ActivateWarrantyTimeConfig input as setDeviceWarrantyTime, with a Boolean reply instead
     * of an Integer.
     */
    Response<Boolean> smartSetDeviceWarrantyTime(ActivateWarrantyTimeConfig config);

    /**
     * Password and SSID are set by separate calls, each with a Boolean reply.
     */
    Response<Boolean> smartSetDeviceWiFiPassword(String password);

    /**
     * Sets the SSID alone; the password has its own call.
     */
    Response<Boolean> smartSetDeviceWiFiSSID(String ssid);

    /**
     * Boolean switch with a Boolean reply.
     */
    Response<Boolean> smartSetDeviceWiFiSwitch(boolean open);

    /**
     * Boolean reply, while setLanguage returns a wildcard Response.
     */
    Response<Boolean> smartSetLanguage(int language);

    /**
     * Same TimeClock input as setTimeClock.
     */
    Response<?> smartSetTimeClock(TimeClock timeClock);

    /**
     * Same TimeDisplay input as setTimeDisplay.
     */
    Response<?> smartSetTimeDisplay(TimeDisplay timeDisplay);

    /**
     * No arguments, so it stops the audio file sync in progress rather than a named file.
     */
    Response<?> stopSyncAudioRecordFile();

    /**
     * Stop call for the marked file sync, with no arguments.
     */
    Response<?> stopSyncMarkedFile();

    Response<SyncAudioRecordFileStatus> syncAudioRecordFile(@NonNull RequestSyncAudioRecordFileInfo request);

    /**
     * Spp form that, unlike syncMusicFileContentSpp, still returns a Response.
     */
    Response<?> syncMapFileContentSpp(@NonNull SyncFileRequest fileRequest, FileService.TransferCallback mCallback);

    Response<?> syncMapFileContentsSpp(@NonNull List<SyncFileRequest> fileRequestList, FileService.TransferCallback mCallback);

    Response<SyncMarkedFileStatus> syncMarkedFile(@NonNull RequestSyncMarkedFileInfo request);

    /**
     * Takes no range, unlike syncSleepHistoryData and syncWorkoutHistoryData, which take daysAgo
     * and lenght.
     */
    Response<List<TemperatureInfo>> syncTemperatureHistoryData();

    /**
     * Same daysAgo and lenght pair as the sleep, fitness and stress history syncs.
     */
    Response<List<WorkoutData>> syncWorkoutHistoryData(int daysAgo, int lenght);

    Future<?> uploadEphemeris(@NonNull List<EphemerisFileInfo> ephemerisFiles, FileService.MultiCallback mCallback);
}
