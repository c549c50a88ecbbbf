/*
 * Exposes a static facade over a BLE watch link: connection state lives in static fields, connect
 * and disconnect work is posted to a main-looper SDKEventHandler, and nearly every device
 * operation becomes a Task queued on the DataManager singleton whose result returns only through a
 * callback. A connection proceeds from the GattCallback built in initConnectCallback, through
 * notifyCharacteristics enabling notifications one at a time via messages 9001, 9004 and 9002,
 * then trySettingMTU, then message 10030 and connectSuccess, while a 20-second 10031 message fails
 * anything unfinished. Incoming notifications enter characteristicChangedCallback and are routed
 * by UUID. init must run before the listener lists are used.
 */
package com.prisavan.sdk.bluetoothsdk;

import android.annotation.SuppressLint;
import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;

import com.prisavan.sdk.bluetoothsdk.callback.ConnectCallback;
import com.prisavan.sdk.bluetoothsdk.callback.ConnectionExceptionCallback;
import com.prisavan.sdk.bluetoothsdk.core.BleManager;
import com.prisavan.sdk.bluetoothsdk.core.bluetooth.BluetoothStateBroadcastReceiver;
import com.prisavan.sdk.bluetoothsdk.core.bluetooth.BondHandler;
import com.prisavan.sdk.bluetoothsdk.core.bluetooth.ReconnectHandler;
import com.prisavan.sdk.bluetoothsdk.core.callback.GattCallback;
import com.prisavan.sdk.bluetoothsdk.core.callback.ScanCallback;
import com.prisavan.sdk.bluetoothsdk.core.exception.BleException;
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.core.model.Device;
import com.prisavan.sdk.bluetoothsdk.core.scan.ScanRuleConfig;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.ActivityDataCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.ActivityNumCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BindStateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.CharacteristicChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.ConnectionStateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.CreateBondCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.HeartratesCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.HrvsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.PAIsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.PasscodeCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.RemoveBondCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SleepPointsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SportsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.StringValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WriteCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DeleteWatchface;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DeleteWatchfaceByName;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetActivityNum;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetDevicePasscode;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetDevicePasscodeAndSwitch;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetHeartrates;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetHrv;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetPAIs;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetSleepPoints;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetSports;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.PushMessage;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetDevicePasscode;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetDevicePasscodeAndSwitch;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetRecordToTextResult;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetWorkoutAction;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.ActivityNum;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Heartrate;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Hrv;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.PAI;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Sleep;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SleepPoint;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SocialMessage;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Sport;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutAction;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutType;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.LSUtils;
import com.prisavan.sdk.bluetoothsdk.slifi.transfer.LordanixPushFileManager;
import com.prisavan.sdk.bluetoothsdk.wl.ota.WlOtaCallback;
import com.prisavan.sdk.bluetoothsdk.wl.ota.WlOtaManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AGpsDataShouldUpdateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.ActiveCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.ActivityDataForLSCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.ActivityNumForLSCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.ActivityRealtimeDataCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AiAnswerEnterOrExitCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AiAnswerHandlerCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AiEventCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AiSettingUpdateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AiSubscriptionInfoRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AiVoicePlayRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AiWatchfaceEnterOrExitCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AppStatusRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AvailableStorageCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BTStateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BatteryChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BatteryStateChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.CameraOpCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.DeviceEventCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.DrinkWaterRecordsChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.EndRecordingRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.GenerateAiAgentRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.GenerateAiAnswerRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.GenerateAiHealthAnalysisRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.GenerateAiMeetingRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.GenerateAiTranslateRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.GenerateAiWatchfacePreviewRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.GenerateAiWatchfaceRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.GoalUpdatedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntArrayCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntValueChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.LookingForPhoneCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.MusicEventCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.RealtimeHeartrateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.RequestGpsLocationCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SetSocialAppsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SleepsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.Spo2Callback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.StressCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WorkoutsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.EditAlarm;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.EditDrinkWaterRecord;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetActiveForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetActivityNumForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetHeartratesForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetSleepPointsForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetSpo2ForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetSportsForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetStressForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Active;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.ActivityNumForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Alarm;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.CRUD;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.DrinkWaterRecord;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Spo2;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Stress;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutNumForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataManager;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;
import com.prisavan.sdk.bluetoothsdk.wl.models.ActivityHead;
import android.os.Message;
import android.util.Log;
import com.prisavan.sdk.bluetoothsdk.callback.DisconnectCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.RingOffCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.RingOffWithMessageCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SpO2MonitorStatusChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SpO2ValueChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.StartRecordingRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.UnitUpdateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WatchfaceIdChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WatchfaceNameChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WeatherUnitUpdateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WhatsAppDeviceEventCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WorkoutRealtimeDataUpdatedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WorkoutStatusChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.ControlDevice;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DelAlbumFiles;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DelAllAlbumFiles;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DelAllQuickReplies;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DelBPs;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DelBlood;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DelDevicePasscode;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DelHeartrates;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DelHrv;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DelPAIs;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DelQuickReply;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DelSleepPoints;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DelSports;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DelStress;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DelVO2maxs;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DelWorkouts;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DeleteAllAlarms;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DeleteAllDrinkWaterRecords;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DeleteAllReminderEvents;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DeleteAllReminders;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DeleteAllWorldClockCity;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DeleteDrinkWaterRecord;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DeleteReminder;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DeleteWorldClockCities;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DeleteWorldClockCity;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.EditReminder;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.VoidTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Control;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Reminder;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.ReminderType;
import com.prisavan.sdk.bluetoothsdk.interfaces.streams.RawOpusStreamSender;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BytesCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WorkoutPointsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.EditQuickReply;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.EditWorldClockCities;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.EditWorldClockCitiesAndCountries;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.EndBind;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.EnterOta;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetWorkoutPointsForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetWorkouts;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetWorkoutsForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.QuickReply;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Workout;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutGpsPoint;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutPoint;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutSuspendedSection;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorldClockCity;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorldClockCityAndCountry;
import com.prisavan.sdk.bluetoothsdk.wl.ParseWlDataUtils;
import com.prisavan.sdk.bluetoothsdk.wl.callback.ActivityDataV2Callback;
import com.prisavan.sdk.bluetoothsdk.wl.models.ActivityDataType;
import com.prisavan.sdk.bluetoothsdk.wl.task.GetActivityDataV2;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AiAgentsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AlarmsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BatteryAndStateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BloodPressuresCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BodyStateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.CollectedAllahIndexsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.ContactsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.DeviceInfoCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.DeviceSupportedLanguagesCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.DrinkWaterRecordsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.DrinkWaterReminderCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.FeatureSwitchCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.FeatureSwitchesCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.GoalCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.GpsStatusCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.HeartrateAlarmCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.LongValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.RemindersCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.TypedBaseInterfaceCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.UpgradeStatusCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetActiveNumForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetAiAgents;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetAiRecordData;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetAlarms;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetAlbumFilesCount;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetAlbumFilesIdList;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetAlbumIdleStorage;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetAllDrinkWaterRecords;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetAllElectronicCard;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetAvailableDrinkWaterRecordIds;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetBPs;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetBPsNum;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetBTConnectionState;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetBattery;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetBatteryAndState;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetBindState;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetBodyState;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetBrightness;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetCollectedAllahIndexs;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetContacts;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetContactsNum;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetDeviceFeatures;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetDeviceID;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetDeviceInfo;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetDeviceProtocolVersion;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetDeviceSupportedLanguages;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetDeviceType;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetDeviceWatchfaceVersion;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetDisplayDuration;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetDrinkWaterReminder;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetElectronicCardValue;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetFaceScreen;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetFeatureSwitch;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetFeatureSwitches;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetFirmwareVersion;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetFirmwareVersionForTA;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetGoal;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetGpsStatus;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetHeartrateAlarm;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetHeartrateMonitorInterval;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetMapAvailableStorage;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetMusicAvailableStorage;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetMusicIdleStorage;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetReminderAndAlarmNum;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetReminderEventCount;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetReminderEvents;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetReminderOrAlarmAvailableID;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetSN;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetUpgradeStatus;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetWatchfaceID;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.ElectronicCard;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.FeatureSwitch;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.FeatureSwitchType;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.IntIntCallback;
import com.prisavan.sdk.bluetoothsdk.wl.ActivityDataV2Manager;
import com.prisavan.sdk.bluetoothsdk.wl.callback.ActivityHeadCallback;
import com.prisavan.sdk.bluetoothsdk.wl.task.GeActivityHead;
import com.prisavan.sdk.bluetoothsdk.wl.task.GetDeviceWatchfaceAvailableStorage;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.MuslimWorshipSwitchesCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.NewestHeartrateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.PrayerBeadsSwitchCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.QuickRepliesCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SedentaryReminderCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SedentaryReminderForLS16Callback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SocialAppSwitchesCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SocialAppsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.StringListCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetHeartratesNumForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetLanguage;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetMeetingVoice;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetMuslimWorshipSwitches;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetNewestHeartrate;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetOtaAddress;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetPAIsNum;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetPlateauCare;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetPrayerBeadsSwitch;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetQuickReplies;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetQuickReplyCount;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetReminders;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetSedentaryReminder;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetSedentaryReminderForLS16;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetSleepNumForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetSleepState;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetSocialAppSwitches;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetSocialApps;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetSpO2Alert;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetSpO2MonitorInterval;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetSpo2NumForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetSportNumForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetStressMonitorInterval;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetStressNumForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetWatchfaceName;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetWatchfaceNameList;
import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import com.prisavan.sdk.bluetoothsdk.core.utils.HexUtil;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.TimeFormatCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.UnitCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.UserInfoCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.VO2maxsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WashHandReminderCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WearHabitCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WeatherUnitCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WorkoutNumForLSCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WorkoutRealtimeDataCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetTimeFormat;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetUID;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetUserInfo;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetVO2maxs;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetVO2maxsNum;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetVersionForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetVolumn;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetWalkieTalkieName;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetWashHandReminder;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetWatchfaceIDs;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetWearHabit;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetWeatherUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetWorkoutCount;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetWorkoutNumForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetWorkoutPointCount;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetWorkoutPoints;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetWorkoutRealtimeData;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetWorkoutState;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetWorldClockCityIDs;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetWorshipCompassStyle;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.NotifyAiMeetingHandling;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SocialType;
import com.prisavan.sdk.bluetoothsdk.interfaces.ota.OtaControl;
import com.prisavan.sdk.bluetoothsdk.wl.channel.Wl1630NotifyRouter;
import com.prisavan.sdk.bluetoothsdk.wl.media.WlMediaTransferCallback;
import com.prisavan.sdk.bluetoothsdk.wl.media.models.MediaFileInfo;
import com.prisavan.sdk.bluetoothsdk.wl.models.V10CustomWatchfaceConfig;
import com.prisavan.sdk.bluetoothsdk.wl.watch.WlWatchfaceManager;
import java.util.Date;
import android.os.Bundle;
import android.os.Parcelable;
import com.prisavan.sdk.bluetoothsdk.callback.LordanixDfuCallback;
import com.prisavan.sdk.bluetoothsdk.core.callback.NotifyCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.RebootDevice;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SocialApp;
import com.prisavan.sdk.bluetoothsdk.interfaces.ota.OtaCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ota.OtaData;
import com.prisavan.sdk.bluetoothsdk.interfaces.ota.OtaDataType;
import java.lang.reflect.Method;
import java.util.Iterator;
import android.location.Location;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SetCustomWatchfaceCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.event.DeviceEventFilter;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.CustomWatchfaceHandler;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.ResetDevice;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetAIAgents;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetAiAgentResult;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetAiAnswerResult;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetAiAnswerToVoiceResult;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetAiCommandResult;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetAiHealthAnalysisResult;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetAiMeetingResult;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetAiSubscriptionInfo;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetAiTranslateResult;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetAiVoicePlayResult;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetAiWatchfaceResult;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetAiWatchfaceResultFinal;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetAlarms;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetAllDrinkWaterRecords;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetAppStatus;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetBTSwitch;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetBluetoothName;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetBrightness;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetClientState;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetCollectedAllahIndexs;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetContacts;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetContacts2;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetCurrentGpsLocation;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetCustomWatchface;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetDeviceBullets;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetDeviceMapAuthCode;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetGpsInfo;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetLocation;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.AiAgent;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.AiMeetingContent;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.AppStatus;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Contact;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.CustomWatchface;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.DeviceBullet;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.HealthAnalysisResult;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WhatsAppSendInfo;
import com.prisavan.sdk.bluetoothsdk.interfaces.streams.RawOpusStreamSendCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.streams.SendRawOpusStreamPacket;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetSocialAppsOtaAddress;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetDeviceMapCenter;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetDeviceMapRange;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetDeviceMapTheme;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetDeviceMusicInfo;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetDeviceNonPreciseLocation;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetDeviceTime;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetDeviceTypeName;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetDisplayDuration;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetDrinkWaterReminder;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetElectronicCard;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetEmergencyContact;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetEndRecordingStatus;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetFaceScreen;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetFeatureSwitch;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetFeatureSwitches;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetGoal;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetHeartrateAlarm;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetHeartrateMonitorInterval;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetIncomingReplySwitch;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetLanguage;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetMusicState;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetMusicVolumn;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetMuslimWorshipSwitches;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetMuslimWorshipTimes;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetNewCustomWatchface;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetPhotographState;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetPhysiologicalPeriodSetting;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetPhysiologicalPeriodSettingV2;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetPhysiologicalPeriods;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetPlateauCare;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetPrayerBeadsSwitch;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetPrayerBeadsSwitchEndTime;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetPrayerBeadsSwitchInteractiveType;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetPrayerBeadsSwitchInterval;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetPrayerBeadsSwitchStartTime;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetPrayerBeadsSwitchState;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetQuickReplies;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetReminderEvents;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetSedentaryReminder;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetSedentaryReminderForLS16;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetSocialAppSwitch;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetSocialAppSwitches;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetSpO2Alert;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetSpO2MonitorInterval;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetStartRecordingStatus;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetStressMonitorInterval;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SortElectronicCards;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.DeviceMusicInfo;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.DrinkWaterReminder;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.EmergencyContact;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.FaceScreen;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.GoalType;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.MapTheme;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.MusicState;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.MuslimWorshipSwitch;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.MuslimWorshipTime;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.PhysiologicalPeriod;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.PhysiologicalPeriodSetting;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.PhysiologicalPeriodSettingForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.PhysiologicalPeriodSettingV2;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.PrayerBeadsInteractiveType;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.PrayerBeadsSwitch;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SedentaryReminder;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SedentaryReminderForLS16;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SimpleCustomWatchface;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SocialAppSwitch;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Sorting;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.LanguageUtils;
import java.util.Calendar;
import com.prisavan.sdk.bluetoothsdk.core.callback.MtuChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BindCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.BindHandler;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.ControlSpO2;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetTimeFormat;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetUserInfo;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetVolumn;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetWalkieTalkieName;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetWashHandReminder;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetWatchfaceID;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetWatchfaceName;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetWearHabit;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetWeather;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetWeatherUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetWorhipCompassStyle;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetWorkoutRealtimeData;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetWorldClockCity;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetWorldClockCityAndCountry;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.StartBind;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.StartConfirmBind;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.StartQRCodeBind;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.StartLordanixBind;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.StartLordanixBindWithoutConfirm;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SyncPhoneSchedules;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.TurnOnBTSwitchWithOption;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.PhoneScheduleEvent;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.TimeFormat;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Unit;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.UserInfo;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WashHandReminder;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WearHabit;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Weather;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WeatherUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutRealtimeData;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.SecurityUtils;

/**
 * Every field is static, so all callers share one connection, one set of listener lists and one
 * set of flags; the nested SDKEventHandler and ConnectionDog drive the timed steps of connecting
 * and watching the link.
 */
public class BluetoothSDK {
    /**
     * Kept from init so that destroy can unregister the Bluetooth state receiver against the same
     * Application it was registered with.
     */
    private static Application application;
    /**
     * Same value as the literal 100 that isWlProtocol compares against: a last known protocol
     * version of 100 or more counts as the WL protocol, so 99 does not and 100 does.
     */
    private static final int WL_PROTOCOL_VERSION_THRESHOLD = 100;
    /**
     * Twenty seconds, the same span after which onConnectSuccess's delayed 10031 message fails a
     * connection whose notification and MTU setup has not finished.
     */
    private static final long CONNECT_TIMEOUT = 20000;

    /**
     * 版本号
     */
    private static String mVersion = "2.5.4.126";

    /**
     * The shared BleManager singleton; getManager and getBleManager both hand out this same
     * instance, and every scan, connect, write, notify and MTU request made in this class goes
     * through it.
     */
    private static BleManager manager = BleManager.getInstance();
    /**
     * Bound to the main looper, so each posted connect, disconnect and failure runnable and each
     * numbered message runs one at a time on the main thread; the connect checks on _connecting
     * rely on that serial order.
     */
    private static SDKEventHandler eventHandler = new SDKEventHandler(Looper.getMainLooper());
    /**
     * Watchdog started by connectSuccess; it polls the link once a second and raises message 10031
     * when the device is neither connected nor connecting.
     */
    private static ConnectionDog connectionDog = new ConnectionDog(0);
    /**
     * Performs bond creation and removal and profile connect or disconnect; init gives it the
     * Application and destroy releases it.
     */
    private static BondHandler bondHandler = new BondHandler();
    /**
     * reconnect hands its whole job to this handler; it is initialised in init and released in
     * destroy.
     */
    private static ReconnectHandler reconnectHandler = new ReconnectHandler();

    /**
     * MAC of the device most recently connected; connectSuccess records it, the exception monitor
     * scans for it and reconnects to it, and disconnect clears it so the monitor has no target.
     */
    private static String toConnectMac = null;
    /**
     * Consecutive failed reconnects while monitoring; message 10070 reports
     * onMultipleConnectionFailed once it reaches 3 and resets it, and setToConnectMac resets it
     * whenever the target MAC changes.
     */
    private static int connectedFailCount = 0;

    /**
     * Consecutive monitoring scans that missed the target; message 10050 reports onDeviceNotFound
     * once it reaches 2 and resets it.
     */
    private static int scanNotFoundCount = 0;

    /**
     * Single entry point for every notification; built by initCharacteristicChangedCallback and
     * looked up again on each notification, so after destroy sets it to null incoming data is
     * dropped.
     */
    private static CharacteristicChangedCallback characteristicChangedCallback;

    /**
     * Listeners that see every notification before it is routed by UUID; the list is null until
     * init creates it.
     */
    private static List<CharacteristicChangedCallback> characteristicValueUpdatedCallbackList;

    /**
     * Gate for both retry loops: while false, checkConnectionException only reports a disabled
     * adapter, and messages 10050 and 10070 stop at once.
     */
    private static boolean isMonitoringConnectionException = false;

    /**
     * Callback of the connection attempt in progress; set by initConnectCallback and cleared after
     * connectSuccess or connectFail, so each attempt reports to it a single time.
     */
    private static ConnectCallback connectCallback;
    /**
     * Receives the monitor's outcomes; set by startConnectionExceptionMonitor and cleared by
     * stopConnectionExceptionMonitor.
     */
    private static ConnectionExceptionCallback connectionExceptionCallback;
    /**
     * Listeners for the 8002 characteristic, fed by dispatch8002Changed from the notification
     * callback.
     */
    private static List<CharacteristicChangedCallback> c8002ChangedCallbackList;
    /**
     * Receive true or false whenever a connection succeeds, fails or drops; this list is owned
     * here rather than by DataManager.
     */
    private static List<ConnectionStateCallback> connectionStateCallbackList;
    /**
     * Listeners for the 8004 characteristic, fed by dispatch8004Changed.
     */
    private static List<CharacteristicChangedCallback> c8004ChangedCallbackList;
    /**
     * Called every time setBind runs, even when the bind value does not change.
     */
    private static List<BindStateCallback> bindStateCallbackList;
    /**
     * Listeners for the 8006 characteristic, fed by the notification callback and by the method s.
     */
    private static List<CharacteristicChangedCallback> c8006ChangedCallbackList;
    /**
     * Most recent GattCallback built for a connect call; destroy sets it to null.
     */
    private static GattCallback gattCallback;

    /**
     * True from the moment connect hands off to BleManager until connectSuccess or connectFail
     * clears it; connect rejects a new attempt with 22 while it is set.
     */
    private static boolean _connecting = false;
    /**
     * connect rejects an attempt with 24 while this is true; disconnectWithoutClean clears it.
     */
    private static boolean _disconnecting = false;
    /**
     * Set just before BleManager starts a scan and cleared when that scan finishes; stopScan only
     * cancels while it is true.
     */
    private static boolean _scanning = false;
    /**
     * Set by createBond when isScan is true and read through isBonding, which also applies an
     * 18-second expiry.
     */
    private static boolean _bonding = false;
    /**
     * Time in milliseconds when bonding last started; isBonding measures the expiry from it.
     */
    private static long _bondingStartTime = 0;
    /**
     * Local bind flag written only through setBind; isBind returns it without asking the device.
     */
    private static boolean _bind = false;

    /**
     * 上一次获取到的协议版本。
     */
    private static volatile int sLastKnownProtocolVersion = 0;

    /**
     * Size of the first MTU request after notifications are enabled; init replaces the default of
     * 128 with the caller's value.
     */
    private static int maxMTU = 128;

    /**
     * Pushes Qjs watchface files; the custom and online push methods share it, and both stop
     * methods call terminate on it.
     */
    private static final LordanixPushFileManager lordanixFileManager = new LordanixPushFileManager();

    /**
     * Registered in init and unregistered in destroy; only a change that lands on OFF has any
     * effect.
     */
    private static final BroadcastReceiver bluetoothBroadcastReceiver = new BluetoothStateBroadcastReceiver() {
        @Override
        public void onStateChanged(Context context, BluetoothState current, BluetoothState previous) {
            if (BluetoothState.OFF == current) {
                // With a device still reported connected, the local link is torn down without
                // clearing the reconnect target or the monitor.
                if (isConnected()) {
                    disconnectWithoutClean();
                } else {
                    // Even with no connected device, reaching OFF straight from TURNING_OFF still
                    // resets the connecting flags and tells connection listeners false; an OFF
                    // from any other previous state with nothing connected is ignored.
                    if (previous == BluetoothState.TURNING_OFF) {
                        disconnectWithoutClean();
                    }
                }
            }
        }
    };

    /**
     * Uses a 30-second timeout, the same value init gives BleManager as its connect overtime.
     */
    public static synchronized void connect(@NonNull String mac, @NonNull ConnectCallback callback) {
        connect(mac, 30 * 1000, callback);
    }

    /**
     * Passes isScan as true, so the bonding flag and its start time are recorded while the bond is
     * pending.
     */
    public static void createBond(@NonNull CreateBondCallback callback) {
        createBond(callback, true);
    }

    /**
     * Deletes by numeric watchface id with the task's own timeout; the file-name overload raises
     * the timeout to 60.
     */
    public static void delWatchfaceBy(int id, BoolCallback callback) {
        addDataTask(new DeleteWatchface(callback, id));
    }

    /**
     * Queues a count request, then one fetch per category whose count is above zero. Each of the
     * five categories is answered with its data, or with an empty list when its count is zero or
     * its fetch fails; only a failed count reaches onFail, and then no category is answered.
     * Categories arrive in the order their tasks finish, with zero-count ones first.
     */
    public static void getActivityData(@NonNull ActivityDataCallback activityDataCallback) {
        // Each per-category callback below turns both outcomes into the matching onX call, so a
        // category failure never reaches onFail.
        SportsCallback sportsCallback = new SportsCallback() {
            @Override
            public void onSuccess(List<Sport> t) {
                activityDataCallback.onSports(t);

            }

            @Override
            public void onFail(int errorType) {
                // A failed fetch reports an empty list instead of an error, so the caller still
                // hears back for every category.
                activityDataCallback.onSports(new ArrayList<>());

            }
        };

        SleepPointsCallback sleepPointsCallback = new SleepPointsCallback() {
            @Override
            public void onSuccess(List<SleepPoint> t) {
                // Raw sleep points are grouped into Sleep records by Sleep.addUp before delivery;
                // the LS and V2 paths group them the same way.
                List<Sleep> sleeps = Sleep.addUp(t);
                activityDataCallback.onSleeps(sleeps);
            }

            @Override
            public void onFail(int errorType) {
                activityDataCallback.onSleeps(new ArrayList<>());
            }
        };

        HeartratesCallback heartrateallback = new HeartratesCallback() {
            @Override
            public void onSuccess(List<Heartrate> t) {
                activityDataCallback.onHeartrates(t);
            }

            @Override
            public void onFail(int errorType) {
                activityDataCallback.onHeartrates(new ArrayList<>());
            }
        };

        HrvsCallback hrvsCallback = new HrvsCallback() {
            @Override
            public void onSuccess(List<Hrv> t) {
                activityDataCallback.onHrvs(t);
            }

            @Override
            public void onFail(int errorType) {
                activityDataCallback.onHrvs(new ArrayList<>());
            }
        };

        PAIsCallback paisCallback = new PAIsCallback() {
            @Override
            public void onSuccess(List<PAI> t) {
                activityDataCallback.onPais(t);
            }

            @Override
            public void onFail(int errorType) {
                activityDataCallback.onPais(new ArrayList<>());
            }
        };

        ActivityNumCallback activityNumCallback = new ActivityNumCallback() {
            @Override
            public void onSuccess(ActivityNum t) {
                // Example: counts of sports 3, sleep 0 and heartrate 12 queue GetSports(3) and
                // GetHeartrates(12) and answer onSleeps with an empty list at once.
                BleLog.i("ActivityNumCallback: " + t);
                // Each fetch task is sized by its count from the same ActivityNum, so the counts
                // and the fetched amounts come from one snapshot.
                if (t.getSportNum() > 0) {
                    addDataTask(new GetSports(t.getSportNum(), sportsCallback));
                } else {
                    activityDataCallback.onSports(new ArrayList<>());
                }

                if (t.getSleepNum() > 0) {
                    addDataTask(new GetSleepPoints(t.getSleepNum(), sleepPointsCallback));
                } else {
                    activityDataCallback.onSleeps(new ArrayList<>());
                }

                if (t.getHeartrateNum() > 0) {
                    addDataTask(new GetHeartrates(t.getHeartrateNum(), heartrateallback));
                } else {
                    activityDataCallback.onHeartrates(new ArrayList<>());
                }

                if (t.getHrvNum() > 0) {
                    addDataTask(new GetHrv(t.getHrvNum(), hrvsCallback));
                } else {
                    activityDataCallback.onHrvs(new ArrayList<>());
                }

                if (t.getPaiNum() > 0) {
                    addDataTask(new GetPAIs(t.getPaiNum(), paisCallback));

                } else {
                    activityDataCallback.onPais(new ArrayList<>());
                }
            }

            @Override
            public void onFail(int errorType) {
                // Only a failed count ends here; no category callback follows it.
                activityDataCallback.onFail(errorType);
            }
        };
        // The count task goes first; every fetch is queued only from its success callback, so no
        // fetch starts before the counts are known.
        addDataTask(new GetActivityNum(activityNumCallback));
    }

    /**
     * The overload taking a PasscodeCallback queues GetDevicePasscodeAndSwitch instead, which also
     * reports the switch.
     */
    public static void getDevicePasscode(StringValueCallback stringValueCallback) {
        addDataTask(new GetDevicePasscode(stringValueCallback));
    }

    /**
     * Returns false without a connection; otherwise it checks the system bond state of the
     * connected device's BluetoothDevice.
     */
    @SuppressLint("MissingPermission")
    public static boolean isBonded() {
        if (!isConnected())
            return false;

        Device connectedDevice = getConnectedDevice();
        return isBonded(connectedDevice.getDevice());
    }

    /**
     * Two-argument form; the overload with an action passes that action and true to PushMessage.
     */
    public static void pushMessage(SocialMessage socialMessage, BoolCallback callback) {
        addDataTask(new PushMessage(callback, socialMessage));
    }

    /**
     * Uses a 30-second timeout, then hands off to ReconnectHandler like the three-argument form.
     */
    public static synchronized void reconnect(@NonNull String mac, @NonNull ConnectCallback callback) {
        reconnect(mac, 30 * 1000, callback);
    }

    @RequiresPermission("android.permission.BLUETOOTH_ADMIN")
    public static void removeBond(@NonNull RemoveBondCallback callback) {
        // Without a connected device carrying a BluetoothDevice the callback fails with 13 and no
        // removal starts.
        Device device = getConnectedDevice();
        if (device != null && device.getDevice() != null) {
            BleLog.d("BluetoothSDK: remove bond");
            bondHandler.removeBond(device.getDevice(), callback);
        } else {
            callback.onFail(13);
        }
    }

    /**
     * Reports scan results together with devices the phone already has connected, each MAC at most
     * once. Results stream to onResult as they arrive, onFinished gets the merged deduplicated
     * list, and onStarted is followed by a replay of the already-connected devices.
     */
    public static synchronized void scan(long scanTimeOut, String deviceName, String deviceMac, boolean isFilterWlTransfer, ScanCallback callBack) {
        ScanRuleConfig.Builder builder = new ScanRuleConfig.Builder()
                .setScanTimeOut(scanTimeOut);

        // Limits the scan to devices advertising either of these two service UUIDs; every shorter
        // scan overload passes true here.
        if (isFilterWlTransfer) {
            builder.setServiceUuids(new UUID[]{
                    UUID.fromString("00006006-0000-1000-8000-00805f9b34fb"),
                    UUID.fromString("0000fd35-0000-1000-8000-00805f9b34fb"),
            });
        }

        // A null name or MAC leaves that filter off; the name is passed to the builder together
        // with true.
        if (deviceName != null) {
            builder.setDeviceName(true, deviceName);
        }

        if (deviceMac != null) {
            builder.setDeviceMac(deviceMac);
        }

        ScanRuleConfig scanRuleConfig = builder.build();

        // Each call replaces the scan rule on the shared BleManager singleton before the scan
        // starts.
        BleManager.getInstance().initScanRule(scanRuleConfig);

        // Read once, before the scan starts, so a device the phone connects to during the scan is
        // not added.
        List<Device> connectedDevice = manager.getPhoneConnectedDevice();

        // Devices already connected to the phone are reported alongside the scan results
        Map<String, Boolean> exists = new HashMap<>();
        // Built once and captured by the callback below, so the replay in onStarted and the merge
        // in onFinished use the same list.
        List<Device> _connectedDevice = new ArrayList<>();
        for (int i = 0; i < connectedDevice.size(); ++i) {
            Device device = connectedDevice.get(i);
            // Empty MACs and repeats are skipped. The MACs recorded here stay in exists, so
            // onResult never re-reports an already-connected device that the scan also finds.
            if (TextUtils.isEmpty(device.getMac()) || exists.containsKey(device.getMac())) continue;
            exists.put(device.getMac(), true);
            _connectedDevice.add(device);
        }

        ScanCallback scanCallback = new ScanCallback() {
            @Override
            public void onFinished(List<Device> list) {
                BleLog.d("Scan finish...");
                // A null list from the scanner is treated as an empty one.
                if (list == null) list = new ArrayList<>();
                // Connected devices are appended after scan results; since the pass below keeps
                // the first copy of each MAC, a device seen both ways keeps its scan copy.
                list.addAll(_connectedDevice);

                // The map is reused for this final pass, which drops null MACs and repeats; empty
                // MACs are kept here, unlike in the pre-pass.
                exists.clear();
                List<Device> _other = new ArrayList<>();
                for (int i = 0; i < list.size(); ++i) {
                    Device device = list.get(i);
                    if (device.getMac() == null) continue;
                    if (exists.containsKey(device.getMac())) continue;
                    exists.put(device.getMac(), true);
                    _other.add(device);
                }

                // Refills the same list object in its original order: walking backwards and
                // inserting at 0 turns [A, B, C] into [C], then [B, C], then [A, B, C].
                list.clear();
                for (int i = _other.size() - 1; i >= 0; --i) {
                    list.add(0, _other.get(i));
                }

                // Cleared before the caller runs, so isScanning already reads false inside
                // onFinished.
                stopScanning();

                // A null callBack is skipped here.
                if (callBack != null)
                    callBack.onFinished(list);
            }

            @Override
            public void onResult(Device device) {
                // Deduplicates by MAC over the whole scan, so a device advertising many times is
                // reported once.
                if (device.getMac() == null) return;
                if (exists.containsKey(device.getMac())) return;
                exists.put(device.getMac(), true);

                callBack.onResult(device);
            }

            @Override
            public void onStarted(boolean fromConnection) {
                // Connected devices are replayed as results right after the start notice, so
                // callers list them first.
                callBack.onStarted(fromConnection);
                for (Device d: _connectedDevice) {
                    callBack.onResult(d);
                }
            }
        };

        // The flag is set before the scan starts, so a stopScan call meanwhile still cancels it.
        setScanning(true);
        BleManager.getInstance().scan(scanCallback);
    }

    /**
     * Sets the passcode without touching the switch; the overload with enabled queues
     * SetDevicePasscodeAndSwitch.
     */
    public static void setDevicePasscode(String passcode, BoolCallback callback) {
        addDataTask(new SetDevicePasscode(callback, passcode));
    }

    /**
     * Runs the operation through its own start instead of addDataTask, so it is not ordered behind
     * queued tasks by this class.
     */
    public static void setRecordToTextResult(String tid, int code, String result, boolean success) {
        new SetRecordToTextResult(tid, code, result, success).start();
    }

    /**
     * Shared by the public workout controls; stop, suspend and resume pass a null type and a pace
     * of 255.
     */
    private static void setWorkoutAction(WorkoutType workoutType, WorkoutAction action, int paceMins, BoolCallback setWorkoutActionCallback) {
        addDataTask(new SetWorkoutAction(setWorkoutActionCallback, action, workoutType, paceMins));
    }

    /**
     * Hands the image bytes straight to the WlOtaManager singleton; the path overload passes a
     * file path instead.
     */
    public static void starWlOta(byte[] bytes, final WlOtaCallback otaCallback) {
        WlOtaManager.getInstance().starWlOta(bytes, otaCallback);
    }

    /**
     * Starts with a pace of 0; the three-argument overload takes the pace from the caller.
     */
    public static void startWorkout(WorkoutType workoutType, BoolCallback callback) {
        setWorkoutAction(workoutType, WorkoutAction.START, 0, callback);
    }

    /**
     * Converts the LS integer type with null as the second argument to workoutTypeFromIntValue,
     * then starts with pace 0.
     */
    public static void startWorkoutForLS(int lsTypeValue, BoolCallback callback) {
        WorkoutType workoutType = LSUtils.workoutTypeFromIntValue(lsTypeValue, null);
        setWorkoutAction(workoutType, WorkoutAction.START, 0, callback);
    }

    /**
     * Defaults to logging on and a delay of 100 passed to BleManager.write.
     */
    public static void writeData(byte[] data, String serviceUUID, String characterUUID, WriteCallback writeCallback) {
        writeData(data, serviceUUID, characterUUID, true, 100, writeCallback);
    }

    /**
     * Work runs on the main looper in this order: without scan and connect permission it fails
     * with 400; while connecting it fails with 22; while disconnecting it fails with 24; otherwise
     * it marks connecting and starts the BleManager connection. Every outcome arrives through the
     * callback.
     */
    public static synchronized void connect(@NonNull String mac, long connectionTimeOut, @NonNull ConnectCallback callback) {
        BleLog.i("connect by mac: " + mac);
        // Posted so the checks run on the main looper whichever thread calls; connect returns
        // before any check runs.
        eventHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!hasPermission()) {
                    // The connecting flag is cleared on the permission path too.
                    setConnectingState(false);

                    if (callback != null) {
                        callback.onFail(400);
                    }
                } else if (isConnecting()) {
                    if (callback != null) {
                        callback.onFail(22);
                    }
                } else if (isDisconnecting()) {
                    if (callback != null) {
                        callback.onFail(24);
                    }
                } else {
                    // Marked before BleManager is called, so a second connect posted meanwhile is
                    // rejected with 22.
                    setConnectingState(true);
                    try {
                        // getGattCallback also records this callback as the pending
                        // connectCallback that connectSuccess and connectFail report to.
                        getBleManager().connect(mac, connectionTimeOut, getGattCallback(callback));
                    } catch (Exception e) {
                        // A throwing BleManager call leaves the flag cleared and reports 500, so a
                        // later connect is not blocked.
                        setConnectingState(false);
                        callback.onFail(500);
                        BleLog.e("Failed to connect by mac: " + mac + ": " + e);
                    }
                }
            }
        });
    }

    /**
     * Without a connected device it fails with 13 before touching the bonding flag. With one, the
     * wrapper clears the bonding flag on both outcomes before the caller's callback runs, so
     * isBonding already reads false inside it.
     */
    public static void createBond(@NonNull CreateBondCallback localCallback, boolean isScan) {
        Device device = getConnectedDevice();
        if (device != null && device.getDevice() != null) {
            // Only the isScan path records bonding; the flag also stamps the start time used for
            // the 18-second expiry.
            if (isScan) {
                setBonding(true);
            }
            CreateBondCallback callback = new CreateBondCallback() {
                @Override
                public void onSuccess() {
                    cancelBonding();
                    localCallback.onSuccess();
                }

                @Override
                public void onFail(int i) {
                    cancelBonding();
                    localCallback.onFail(i);
                }
            };

            BleLog.d("BluetoothSDK: create bond");
            bondHandler.startBond(device.getDevice(), callback);
        } else {
            localCallback.onFail(13);
        }
    }

    /**
     * Delegates entirely to ReconnectHandler with the caller's timeout; no state in this class is
     * changed here.
     */
    public static synchronized void reconnect(@NonNull String mac, long connectionTimeOut, @NonNull ConnectCallback callback) {
        reconnectHandler.reconnect(mac, connectionTimeOut, callback);
    }

    /**
     * Path-based form of starWlOta; the bytes form takes the image already in memory.
     */
    public static void starWlOta(String path, final WlOtaCallback otaCallback) {
        WlOtaManager.getInstance().starWlOta(path, otaCallback);
    }

    /**
     * Same as the two-argument startWorkout except the pace comes from the caller.
     */
    public static void startWorkout(WorkoutType type, int paceMins, BoolCallback callback) {
        setWorkoutAction(type, WorkoutAction.START, paceMins, callback);
    }

    /**
     * Writes directly through BleManager rather than the task queue. Without a connected device
     * the callback fails with 13; a write failure is logged and reported as 1010; success reaches
     * callback.onSuccess.
     */
    public static void writeData(byte[] data, String serviceUUID, String characterUUID,
                                 boolean isShowLog, long delayTime, WriteCallback callback) {
        Device device = getConnectedDevice();
        if (device == null) {
            callback.onFail(13);
        } else {
            // The write goes to the device returned by getConnectedDevice, with the caller's
            // service and characteristic UUID strings and delay.
            BleManager.getInstance().write(device, serviceUUID, characterUUID, data,
                    isShowLog, true, delayTime, new com.prisavan.sdk.bluetoothsdk.core.callback.WriteCallback() {
                        @Override
                        public void onWriteSuccess(int current, int total, byte[] justWrite) {
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        }

                        @Override
                        public void onWriteFailure(BleException exception) {
                            BleLog.e("writeData error:" + exception);
                            callback.onFail(1010);
                        }
                    });
        }
    }

    /**
     * The name-based delete gets a timeout of 60, well above the 5 that getDeviceFeatures uses.
     */
    public static void delWatchfaceBy(String fileName, BoolCallback callback) {
        DeleteWatchfaceByName deleteWatchfaceByName = new DeleteWatchfaceByName(callback, fileName);
        deleteWatchfaceByName.setTimeout(60);
        addDataTask(deleteWatchfaceByName);
    }

    public static void getDevicePasscode(PasscodeCallback stringValueCallback) {
        addDataTask(new GetDevicePasscodeAndSwitch(stringValueCallback));
    }

    /**
     * Passes the caller's action and true to PushMessage; the two-argument form omits both.
     */
    public static void pushMessage(SocialMessage socialMessage, int action, BoolCallback callback) {
        addDataTask(new PushMessage(callback, socialMessage, action, true));
    }

    /**
     * Sends the switch state and the passcode together in one task.
     */
    public static void setDevicePasscode(boolean enabled, String passcode, BoolCallback callback) {
        addDataTask(new SetDevicePasscodeAndSwitch(callback, enabled, passcode));
    }

    /**
     * Three-argument variant; the four-argument one also passes the success flag.
     */
    public static void setRecordToTextResult(String tid, int code, String result) {
        new SetRecordToTextResult(tid, code, result).start();
    }

    /**
     * Public form that takes a prepared parameter object instead of separate type, action and
     * pace.
     */
    public static void setWorkoutAction(SetWorkoutAction.SetWorkoutActionParam param, BoolCallback setWorkoutActionCallback) {
        addDataTask(new SetWorkoutAction(setWorkoutActionCallback, param));
    }

    /**
     * LS variant with a caller-supplied pace, converted the same way as startWorkoutForLS.
     */
    public static void startWorkoutForLS(int lsTypeValue, int paceMins, BoolCallback callback) {
        WorkoutType workoutType = LSUtils.workoutTypeFromIntValue(lsTypeValue, null);
        setWorkoutAction(workoutType, WorkoutAction.START, paceMins, callback);
    }

    /**
     * Uses a 30-second timeout like the MAC overload.
     */
    public static synchronized void connect(@NonNull Device device, @NonNull ConnectCallback callback) {
        connect(device, 30 * 1000, callback);
    }

    @SuppressLint("MissingPermission")
    public static boolean isBonded(String mac) {
        // BluetoothAdapter.getRemoteDevice throws IllegalArgumentException for a malformed MAC, so
        // the address must be valid.
        BluetoothDevice device = manager.getBluetoothAdapter().getRemoteDevice(mac);
        return isBonded(device);
    }

    /**
     * Same checks and failure codes as the MAC overload, but connects to the given Device object.
     */
    public static synchronized void connect(@NonNull Device device, long connectionTimeOut, @NonNull ConnectCallback callback) {
        BleLog.i("connect by device:" + device.getName() + "," + device.getMac());
        eventHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!hasPermission()) {
                    setConnectingState(false);

                    if (callback != null) {
                        callback.onFail(400);
                    }
                } else if (isConnecting()) {
                    if (callback != null) {
                        callback.onFail(22);
                    }
                } else if (isDisconnecting()) {
                    if (callback != null) {
                        callback.onFail(24);
                    }
                } else {
                    setConnectingState(true);
                    try {
                        getBleManager().connect(device, connectionTimeOut, getGattCallback(callback));
                    } catch (Exception e) {
                        setConnectingState(false);
                        callback.onFail(500);
                        BleLog.e("Failed to connect by device:" + device.getName() + "," + device.getMac() + ": " + e);
                    }
                }
            }
        });
    }

    @SuppressLint("MissingPermission")
    public static boolean isBonded(BluetoothDevice bd) {
        // A null device counts as not bonded; only BOND_BONDED returns true, so a bond still in
        // progress reads false.
        if (bd == null) return false;
        return bd.getBondState() == BluetoothDevice.BOND_BONDED;
    }

    @SuppressLint("MissingPermission")
    public static void removeBond(@NonNull BluetoothDevice device, @NonNull RemoveBondCallback callback) {
        // Removes the bond of any given device, connected or not.
        bondHandler.removeBond(device, callback);
    }

    @SuppressLint("MissingPermission")
    public static void removeBond(@NonNull String mac, @NonNull RemoveBondCallback callback) {
        // Looks the device up by MAC; a malformed MAC throws from getRemoteDevice.
        BluetoothDevice device = manager.getBluetoothAdapter().getRemoteDevice(mac);
        bondHandler.removeBond(device, callback);
    }


    /**
     * The list is created in init, so calling this before init throws; identity, not equals,
     * decides what is already present.
     */
    public static void add8002ChangedListener(CharacteristicChangedCallback callback) {
        // 避免重复添加
        for (CharacteristicChangedCallback l : c8002ChangedCallbackList) {
            if (l == callback) {
                return;
            }
        }
        c8002ChangedCallbackList.add(callback);
    }
    
    /**
     * Same identity check as the 8002 list; listeners are fed by dispatch8004Changed.
     */
    public static void add8004ChangedListener(CharacteristicChangedCallback callback) {
        for (CharacteristicChangedCallback l : c8004ChangedCallbackList) {
            if (l == callback) {
                return;
            }
        }
        c8004ChangedCallbackList.add(callback);
    }

    /**
     * Same identity check; listeners receive 8006 notifications and data passed to the method s.
     */
    public static void add8006ChangedListener(CharacteristicChangedCallback callback) {
        for (CharacteristicChangedCallback l : c8006ChangedCallbackList) {
            if (l == callback) {
                return;
            }
        }
        c8006ChangedCallbackList.add(callback);
    }

    /**
     * 获取历史记录；某类数据获取失败或数量为0时回调空列表
     * */
    public static void getActivityData(long start, long end, @NonNull ActivityDataForLSCallback callback) {
        BleLog.d("getActivityData:\nstartTime:" + start +
                "\nendTime:" +
                end);
        SportsCallback sportsCallback = new SportsCallback() {
            @Override
            public void onFail(int errorCode) {
                callback.onSports(new ArrayList<>());
            }

            @Override
            public void onSuccess(List<Sport> activities) {
                callback.onSports(activities);
            }
        };
        SleepPointsCallback sleepPointCallback = new SleepPointsCallback() {
            @Override
            public void onFail(int errorCode) {
                callback.onSleeps(new ArrayList<>());
            }

            @Override
            public void onSuccess(List<SleepPoint> sps) {
                // Points are grouped into Sleep records, as in the non-LS path.
                List<Sleep> sleeps = Sleep.addUp(sps);
                callback.onSleeps(sleeps);
            }
        };
        HeartratesCallback heartrateCallback = new HeartratesCallback() {
            @Override
            public void onFail(int errorCode) {
                callback.onHeartrates(new ArrayList<>());
            }

            @Override
            public void onSuccess(List<Heartrate> heartrates) {
                callback.onHeartrates(heartrates);
            }
        };
        Spo2Callback spo2Callback = new Spo2Callback() {
            @Override
            public void onFail(int errorCode) {
                callback.onSpo2(new ArrayList<>());
            }

            @Override
            public void onSuccess(List<Spo2> spo2s) {
                callback.onSpo2(spo2s);
            }
        };
        StressCallback stressCallback = new StressCallback() {
            @Override
            public void onFail(int errorCode) {
                callback.onStress(new ArrayList<>());
            }

            @Override
            public void onSuccess(List<Stress> stresses) {
                callback.onStress(stresses);
            }
        };
        ActiveCallback activeCallback = new ActiveCallback() {
            @Override
            public void onFail(int errorCode) {
                callback.onActive(new ArrayList<>());
            }

            @Override
            public void onSuccess(List<Active> actives) {
                callback.onActive(actives);
            }
        };
        ActivityNumForLSCallback activityNumForLSCallback = new ActivityNumForLSCallback() {

            @Override
            public void onSuccess(ActivityNumForLS activityNumForLS) {
                // Each category with a positive count is fetched as its own task; the rest are
                // answered with empty lists at once.
                if (activityNumForLS.getSportNum() > 0) {
                    addDataTask(new GetSportsForLS(start, end, activityNumForLS.getSportNum(), sportsCallback));
                } else {
                    callback.onSports(new ArrayList<>());
                }
                if (activityNumForLS.getActiveCountNum() > 0) {
                    addDataTask(new GetActiveForLS(start, end, activityNumForLS.getActiveCountNum(), activeCallback));
                } else {
                    callback.onActive(new ArrayList<>());
                }
                if (activityNumForLS.getSleepNum() > 0) {
                    addDataTask(new GetSleepPointsForLS(start, end, activityNumForLS.getSleepNum(), sleepPointCallback));
                } else {
                    callback.onSleeps(new ArrayList<>());
                }
                if (activityNumForLS.getHeartrateNum() > 0) {
                    addDataTask(new GetHeartratesForLS(start, end, activityNumForLS.getHeartrateNum(), heartrateCallback));
                } else {
                    callback.onHeartrates(new ArrayList<>());
                }
                if (activityNumForLS.getSpo2Num() > 0) {
                    addDataTask(new GetSpo2ForLS(start, end, activityNumForLS.getSpo2Num(), spo2Callback));
                } else {
                    callback.onSpo2(new ArrayList<>());
                }
                if (activityNumForLS.getStressNum() > 0) {
                    addDataTask(new GetStressForLS(start, end, activityNumForLS.getStressNum(), stressCallback));
                } else {
                    callback.onStress(new ArrayList<>());
                }
            }

            @Override
            public void onFail(int errorCode) {
                // A failed count means no category callback fires.
                callback.onFail(errorCode);
            }
        };
        // The count task carries the range too, so the counts apply only to that span.
        addDataTask(new GetActivityNumForLS(start, end, activityNumForLSCallback));
    }

    /**
     * Skips the head request; the caller supplies a head obtained earlier, whose sequence and
     * count select the packages.
     */
    public static void getSleepsByHead(ActivityHead head, SleepsCallback callback) {
        doGetSleppV2(head, callback);
    }

    /**
     * Fetches SpO2 packages described by a head the caller already has.
     */
    public static void getSpo2ByHead(ActivityHead head, Spo2Callback callback) {
        doGetSpo(head, callback);
    }

    /**
     * Fetches step packages for the given head and parses them into Sport records.
     */
    public static void getStepsByHead(ActivityHead head, SportsCallback callback) {
        doGetStep(head, callback);
    }

    /**
     * Fetches stress packages for the given head.
     */
    public static void getStressByHead(ActivityHead head, StressCallback callback) {
        doGetStress(head, callback);
    }

    /**
     * start and end reach doGetWorkOutV2 as package sequence and package count.
     */
    public static void getWorkoutsV2(int start, int end, WorkoutsCallback callback) {
        doGetWorkOutV2(start, end, callback);
    }

    /**
     * The value becomes the version argument of doGetWorkouts; getWorkouts passes the workout
     * count here.
     */
    public static void getWorkouts2(int index, WorkoutsCallback callback) {
        doGetWorkouts(index, callback);
    }

    /**
     * Public entry for the LS workout fetch that also fills each workout's points.
     */
    public static void getWorkoutsForLS2(long startSecond, long endSecond, WorkoutNumForLS workoutNum, WorkoutsCallback callback) {
        doGetWorkoutsForLS(startSecond, endSecond, workoutNum, callback);
    }

    /**
     * Public entry to fillWorkoutPoints, which fetches all workout points and assigns them to
     * these workouts by time.
     */
    public static void fillWorkoutPoints2(List workouts, WorkoutsCallback callback) {
        fillWorkoutPoints(workouts, callback);
    }

    /**
     * Public entry to fillWorkoutPointsForLS for workouts fetched elsewhere.
     */
    public static void fillWorkoutPointsForLS2(long startSecond, long endSecond, WorkoutNumForLS workoutNum, List workouts, WorkoutsCallback callback) {
        fillWorkoutPointsForLS(startSecond, endSecond, workoutNum, workouts, callback);
    }

    /**
     * Clears the flag outright; the stored start time is left as is.
     */
    public static void cancelBonding() {
        setBonding(false);
    }

    /**
     * Public access to the synchronized connecting setter.
     */
    public static void setConnectingState(boolean is) {
        setConnecting(is);
    }

    public static void stopScanning() {
        setScanning(false);
    }

    /**
     * Ignores null and resets the connection failure count whenever the MAC differs from the
     * current target.
     */
    public static void setConnectTarget(String mac) {
        setToConnectMac(mac);
    }

    /**
     * Starts MTU negotiation for the connected device; on failure it retries with half the size.
     */
    public static void requestMtu(int mtu) {
        trySettingMTU(mtu);
    }

    /**
     * Runs an activity data V2 task through the same queue as every other task.
     */
    public static void runActivityDataV2Task(Task task) {
        addDataTask(task);
    }

    /**
     * 扫描
     * @param scanCallback 扫描回调
     */
    public static synchronized void scan(long scanTimeout, String deviceName, String mac,
                                         ScanCallback scanCallback) {
        // Always filters by the two service UUIDs.
        scan(scanTimeout, deviceName, mac, true, scanCallback);
    }

    /**
     * 扫描
     * @param scanCallback 扫描回调
     */
    public static synchronized void scan(ScanCallback scanCallback) {
        // Scans for 8000 milliseconds with no name or MAC filter.
        scan(8000, null, null, scanCallback);
    }

    /**
     * 扫描
     * @param scanCallback 扫描回调
     */
    public static synchronized void scan(long scanTimeout, ScanCallback scanCallback) {
        // Caller-chosen timeout with no name or MAC filter.
        scan(scanTimeout, null, null, scanCallback);
    }

    /**
     * 扫描
     * @param scanCallback 扫描回调
     */
    public static synchronized void scan(String deviceName, final ScanCallback scanCallback) {
        // Scans for 8000 milliseconds filtered only by name.
        scan(8000, deviceName, null, scanCallback);
    }

    /**
     * Listeners registered through this and the other DataManager-backed add methods are handed to
     * DataManager; only the characteristic, connection-state and bind-state listener lists live in
     * this class.
     */
    public static void addDeviceEventListener(DeviceEventCallback callback) {
        DataManager.getInstance().addDeviceEventCallback(callback);
    }

    public static void addMusicEventListener(MusicEventCallback callback) {
        DataManager.getInstance().addMusicEventCallback(callback);
    }

    public static void addLookingForPhoneListener(LookingForPhoneCallback callback) {
        DataManager.getInstance().addLookingForPhoneCallback(callback);
    }

    public static void addRealtimeHeartrateListener(RealtimeHeartrateCallback callback) {
        DataManager.getInstance().addRealtimeHeartrateCallback(callback);
    }

    public static void addHeartrateValueChangedCallback(IntValueChangedCallback callback) {
        DataManager.getInstance().addHeartrateValueChangedCallback(callback);
    }

    public static void addBatteryStateChangedListener(BatteryStateChangedCallback callback) {
        DataManager.getInstance().addBatteryStateChangedCallback(callback);
    }

    public static void addBatteryChangedListener(BatteryChangedCallback callback) {
        DataManager.getInstance().addBatteryChangedCallback(callback);
    }

    public static void addBTStateCallback(BTStateCallback callback) {
        DataManager.getInstance().addBTStateCallback(callback);
    }

    public static void addCameraOpListener(@NonNull CameraOpCallback callback) {
        DataManager.getInstance().addCameraOpCallback(callback);
    }

    public static void addAppStatusRequestListener(@NonNull AppStatusRequestCallback callback) {
        DataManager.getInstance().addAppStatusRequestListener(callback);
    }

    public static void addDeviceRequestGpsLocationListener(@NonNull RequestGpsLocationCallback callback) {
        DataManager.getInstance().addDeviceRequestGpsLocationListener(callback);
    }

    public static void addDeviceAgpsShouldUpdateListener(@NonNull AGpsDataShouldUpdateCallback callback) {
        DataManager.getInstance().addDeviceAgpsShouldUpdateListener(callback);
    }

    public static void addActivityRealtimeDataListener(@NonNull ActivityRealtimeDataCallback callback) {
        DataManager.getInstance().addActivityRealtimeDataCallback(callback);
    }

    public static void addEndRecordingRequestListener(@NonNull EndRecordingRequestCallback callback) {
        DataManager.getInstance().addEndRecordingRequestListener(callback);
    }

    public static void addGoalUpdatedListener(@NonNull GoalUpdatedCallback callback) {
        DataManager.getInstance().addGoalUpdatedCallback(callback);
    }

    public static void addAiEventListener(@NonNull AiEventCallback callback) {
        DataManager.getInstance().addAiEventListener(callback);
    }

    public static void addAiAnswerEnterOrExitListener(@NonNull AiAnswerEnterOrExitCallback callback) {
        DataManager.getInstance().addAiAnswerEnterOrExitListener(callback);
    }

    public static void addGenerateAiAnswerRequestListener(@NonNull GenerateAiAnswerRequestCallback callback) {
        DataManager.getInstance().addGenerateAiAnswerRequestListener(callback);
    }

    public static void addGenerateAiTranslateRequestListener(@NonNull GenerateAiTranslateRequestCallback callback) {
        DataManager.getInstance().addGenerateAiTranslateRequestListener(callback);
    }

    public static void addGenerateAiAgentRequestListener(@NonNull GenerateAiAgentRequestCallback callback) {
        DataManager.getInstance().addGenerateAiAgentRequestListener(callback);
    }

    public static void addAiSubscriptionInfoRequestListener(@NonNull AiSubscriptionInfoRequestCallback callback) {
        DataManager.getInstance().addAiSubscriptionInfoRequestListener(callback);
    }

    public static void addAiAnswerHandlerListener(@NonNull AiAnswerHandlerCallback callback) {
        DataManager.getInstance().addAiAnswerHandlerListener(callback);
    }

    public static void addAiWatchfaceEnterOrExitListener(@NonNull AiWatchfaceEnterOrExitCallback callback) {
        DataManager.getInstance().addAiWatchfaceEnterOrExitListener(callback);
    }

    public static void addAiVoicePlayRequestListener(@NonNull AiVoicePlayRequestCallback callback) {
        DataManager.getInstance().addAiVoicePlayRequestListener(callback);
    }

    public static void addGenerateAiWatchfaceRequestListener(@NonNull GenerateAiWatchfaceRequestCallback callback) {
        DataManager.getInstance().addGenerateAiWatchfaceRequestListener(callback);
    }

    public static void addGenerateAiWatchfacePreviewRequestListener(@NonNull GenerateAiWatchfacePreviewRequestCallback callback) {
        DataManager.getInstance().addGenerateAiWatchfacePreviewRequestListener(callback);
    }

    public static void addAiSettingUpdateListener(@NonNull AiSettingUpdateCallback callback) {
        DataManager.getInstance().addAiSettingUpdateListener(callback);
    }

    public static void addDeviceMusicStorageChangedListener(@NonNull AvailableStorageCallback callback) {
        DataManager.getInstance().addDeviceMusicStorageChangedListener(callback);
    }

    public static void addGenerateAiMeetingRequestListener(@NonNull GenerateAiMeetingRequestCallback callback) {
        DataManager.getInstance().addGenerateAiMeetingRequestListener(callback);
    }

    public static void addGenerateAiHealthAnalysisRequestListener(@NonNull GenerateAiHealthAnalysisRequestCallback callback) {
        DataManager.getInstance().addGenerateAiHealthAnalysisRequestListener(callback);
    }

    public static void addDrinkWaterRecordsChangedListener(@NonNull DrinkWaterRecordsChangedCallback callback) {
        DataManager.getInstance().addDrinkWaterRecordsChangedCallback(callback);
    }

    /**
     * Every queued operation funnels through here; ordering, priority and timeouts belong to the
     * DataManager queue.
     */
    public static void addDataTask(@NonNull Task task) {
        DataManager.getInstance().addTask(task);
    }

    /**
     * Listeners here see every notification, whatever its UUID, before the per-characteristic
     * lists; identity decides duplicates.
     */
    public static void addCharacteristicValueUpdatedListener(CharacteristicChangedCallback callback) {
        // 避免重复添加
        for (CharacteristicChangedCallback l : characteristicValueUpdatedCallbackList) {
            if (l == callback) {
                return;
            }
        }
        characteristicValueUpdatedCallbackList.add(callback);
    }

    /**
     * Identity-based duplicate check; listeners hear each setBind call.
     */
    public static void addBindStateListener(BindStateCallback callback) {
        for (BindStateCallback l : bindStateCallbackList) {
            if (l == callback) {
                return;
            }
        }
        bindStateCallbackList.add(callback);
    }

    /**
     * Identity-based duplicate check; listeners hear connect success, failure and drops.
     */
    public static void addConnectionStateListener(ConnectionStateCallback callback) {
        for (ConnectionStateCallback l : connectionStateCallbackList) {
            if (l == callback) {
                return;
            }
        }
        connectionStateCallbackList.add(callback);
    }

    /**
     * Below Android 12 this returns true without checking anything.
     */
    public static boolean checkPermission() {
        return hasPermission();
    }

    /**
     * Besides building a new GattCallback, this replaces the pending connectCallback with the one
     * given.
     */
    public static GattCallback getGattCallback(ConnectCallback callback) {
        return initConnectCallback(callback);
    }

    /**
     * Starts enabling notifications for the list; the list is consumed from its head as each step
     * completes.
     */
    public static void notifyDeviceCharacteristics(Device d, List l) {
        notifyCharacteristics(d, l);
    }

    /**
     * soc is the version data the device returned; the apps are packed with it and sent as a
     * picture OTA.
     */
    public static void setSocialApps2(byte[] soc, List l, SetSocialAppsCallback callback) {
        otaSocialApps(soc, l, callback);
    }

    /**
     * 添加闹钟，先获取可用id
     * */
    public static void addAlarm(Alarm alarm, BoolCallback callback) {
        // Two tasks run in turn: the free ID is fetched and written into the alarm, then the
        // create task is queued; a failed ID request reaches the callback and nothing is created.
        getAlarmOrReminderAvailableID(new IntValueCallback() {
            @Override
            public void onSuccess(int value) {
                // The caller's Alarm object is changed here, so its id afterwards is the one the
                // device handed out.
                alarm.setId(value);
                addDataTask(new EditAlarm(callback, CRUD.Create, alarm));
            }

            @Override
            public void onFail(int errorCode) {
                callback.onFail(errorCode);
            }
        });
    }

    /**
     * 添加闹钟，使用闹钟自带的id
     * */
    public static void addAlarmV2(Alarm alarm, BoolCallback callback) {
        // Uses the alarm's own id, so the caller must pick one the device accepts.
        addDataTask(new EditAlarm(callback, CRUD.Create, alarm));
    }

    /**
     * 添加饮水记录；没有可用id时回调错误代码30
     * */
    public static void addDrinkWaterRecord(@NonNull DrinkWaterRecord drinkWaterRecord, @NonNull BoolCallback callback) {
        // Two tasks: the free IDs first, then the create task.
        getAvailableDrinkWaterRecordIds(new IntArrayCallback() {
            @Override
            public void onFail(int errorCode) {
                callback.onFail(errorCode);
            }

            @Override
            public void onSuccess(List<Integer> ids) {
                if (ids != null && !ids.isEmpty()) {
                    // Only the first free id is used, and the record object itself is changed
                    // before the create task is queued.
                    drinkWaterRecord.setId(ids.get(0));
                    addDataTask(new EditDrinkWaterRecord(callback, CRUD.Create, drinkWaterRecord));
                } else {
                    callback.onFail(30);
                }
            }
        });
    }

    /**
     * Calls listeners in registration order on the calling thread.
     */
    private static void callbackAllConnectionStateListeners(boolean isConnected) {
        for (int i = 0; i < connectionStateCallbackList.size(); i++) {
            connectionStateCallbackList.get(i).onConnectionStateChange(isConnected);
        }
    }

    /**
     * Forwards the three values in the order received to each generic listener.
     */
    private static void callbackAllCharacteristicValueUpdatedListeners(String address, String serviceUuid, byte[] data) {
        for (int i = 0; i < characteristicValueUpdatedCallbackList.size(); i++) {
            characteristicValueUpdatedCallbackList.get(i).onCharacteristicChanged(address, serviceUuid, data);
        }
    }

    /**
     * Called for real 8006 notifications and for data injected through s.
     */
    private static void callbackAll8006ChangedListeners(String address, String serviceUuid, byte[] data) {
        for (int i = 0; i < c8006ChangedCallbackList.size(); i++) {
            c8006ChangedCallbackList.get(i).onCharacteristicChanged(address, serviceUuid, data);
        }
    }

    private static void callbackAll8004ChangedListeners(String address, String serviceUuid, byte[] data) {
        for (int i = 0; i < c8004ChangedCallbackList.size(); i++) {
            c8004ChangedCallbackList.get(i).onCharacteristicChanged(address, serviceUuid, data);
        }
    }

    private static void callbackAll8002ChangedListeners(String address, String serviceUuid, byte[] data) {
        for (int i = 0; i < c8002ChangedCallbackList.size(); i++) {
            c8002ChangedCallbackList.get(i).onCharacteristicChanged(address, serviceUuid, data);
        }
    }

    /**
     * Returns null after destroy until init runs again.
     */
    public static CharacteristicChangedCallback getCharacteristicChangedCallback() {
        return characteristicChangedCallback;
    }

    public static ConnectCallback getConnectCallback() {
        return connectCallback;
    }

    /**
     * Read by the exception monitor to decide between another reconnect and reporting.
     */
    public static int getConnectedFailCount() {
        return connectedFailCount;
    }


    /**
     * Cancels on the RawOpusStreamSender singleton, so it stops whichever stream is running.
     */
    public static void cancelRawOpusStreamSend() {
        RawOpusStreamSender.getInstance().cancel();
    }

    /**
     * <h1>检测连接异常，若蓝牙关闭，会回调onBluetoothDisable方法</h1>
     */
    public synchronized static void checkConnectionException() {
        // A disabled adapter is reported at once. With the adapter on, monitoring enabled and a
        // callback set, message 10050 starts the scan-then-reconnect loop; otherwise nothing
        // happens.
        if (!isBluetoothEnabled()) {
            if (connectionExceptionCallback != null) {
                connectionExceptionCallback.onBluetoothDisable();
            }
        } else if (isMonitoringConnectionException) {
            if (connectionExceptionCallback != null) {
                // The message is handled on the main looper, which checks again for a link,
                // monitoring and a target before scanning.
                Message message = eventHandler.obtainMessage();
                message.what = 10050;
                eventHandler.sendMessage(message);
            }
        }
    }

    /**
     * Tries one reconnect to the saved MAC while fewer than 3 have failed. Only failure code 20
     * counts: it raises the count and posts 10070, which retries or, at 3, reports
     * onMultipleConnectionFailed. Other codes end the loop; success resets the count. Example:
     * three timeouts take the count from 0 to 3, and the next 10070 reports.
     */
    private static void checkDeviceWhetherCanBeConnected() {
        if (isMonitoringConnectionException) {
            if (isConnected()) {
                // Already connected, so the streak is reset and nothing is retried.
                connectedFailCount = 0;
            } else {
                if (connectedFailCount < 3) {
                    connect(toConnectMac, new ConnectCallback() {
                        @Override
                        public void onSuccess(Device device) {
                            setConnectedFailCount(0);
                        }

                        @Override
                        public void onFail(int errCode) {
                            // 20 is what connectFail receives when BleException code 100 is mapped
                            // or message 10031 fires.
                            if (errCode == 20) {
                                setConnectedFailCount(getConnectedFailCount() + 1);
                                Message message = getEventHandler().obtainMessage();
                                message.what = 10070;
                                getEventHandler().sendMessage(message);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Runs an 8-second scan for the saved MAC while fewer than 2 scans have missed. Found: count
     * reset and a reconnect tried. Missed: count raised and 10050 posted, which rescans or reports
     * onDeviceNotFound. Example: the first miss sets 1 and rescans; the second sets 2, and the
     * next 10050 reports and resets.
     */
    private static void checkDeviceWhetherCanBeFound() {
        if (isMonitoringConnectionException) {
            if (scanNotFoundCount < 2) {
                // The scan applies the two service UUID filters, so only advertising devices of
                // that kind can match.
                scan(new ScanCallback() {
                    @Override
                    public void onStarted(boolean success) {
                    }

                    @Override
                    public void onResult(Device device) {
                    }

                    @Override
                    public void onFinished(List<Device> scanResultList) {
                        // Monitoring may have stopped during the scan, in which case the result is
                        // ignored.
                        if (isMonitoringConnectionException()) {
                            String mac = getPendingConnectMac();
                            // Without a target MAC nothing is posted, so the loop ends quietly.
                            if (mac != null && !mac.equals("")) {
                                boolean hasDevice = false;
                                for (Device device : scanResultList) {
                                    if (device.getMac() != null && !device.getMac().equals("")) {
                                        // MACs compare without regard to case.
                                        if (device.getMac().equalsIgnoreCase(getPendingConnectMac())) {
                                            hasDevice = true;
                                            break;
                                        }
                                    }
                                }
                                if (hasDevice) {
                                    setScanNotFoundCount(0);
                                    // Found, so the loop moves on to trying a connection.
                                    checkDeviceConnectable();
                                } else {
                                    setScanNotFoundCount(getScanNotFoundCount() + 1);
                                    Message message = getEventHandler().obtainMessage();
                                    message.what = 10050;
                                    getEventHandler().sendMessage(message);
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Clears the scan callback held by BleManager.
     */
    public synchronized static void cleanScanCallback() {
        manager.cleanScanCallback();
    }

    /**
     * Clears in place; the list object stays, so later adds still work.
     */
    public static void clear8002ChangedListeners() {
        c8002ChangedCallbackList.clear();
    }

    public static void clear8004ChangedListeners() {
        c8004ChangedCallbackList.clear();
    }

    public static void clear8006ChangedListeners() {
        c8006ChangedCallbackList.clear();
    }

    public static void clearBindStateListeners() {
        bindStateCallbackList.clear();
    }

    public static void clearCharacteristicValueUpdatedListeners() {
        characteristicValueUpdatedCallbackList.clear();
    }

    public static void clearConnectionStateListeners() {
        connectionStateCallbackList.clear();
    }

    /**
     * Sends the ClearData control to the device; nothing held in this class is cleared.
     */
    public static void clearDeviceData(BoolCallback callback) {
        addDataTask(new ControlDevice(callback, Control.ClearData));
    }

    /**
     * Runs on the main looper: tells the watchdog a failure was handled, clears the connecting
     * flag, drops any still-connected device, reports errCode to the pending connect callback
     * once, then tells connection listeners false. Every connection failure and every GATT
     * disconnect ends here.
     */
    public static void connectFail(final int errCode) {
        eventHandler.post(new Runnable() {
            @Override
            public void run() {
                // Marks the failure as handled so the watchdog's delayed check does not raise a
                // second timeout.
                getConnectionDog().disconnectCallbackNormal();
                setConnectingState(false);
                Device device = getConnectedDevice();
                // A device still connected is dropped, so a failed setup does not leave a
                // half-ready link.
                if (device != null) {
                    getBleManager().disconnect(device);
                }
                if (getConnectCallback() != null) {
                    BleInfoLogUtils.appendAndLogInfo(new StringBuilder("disconnect callback:"), errCode);
                    getConnectCallback().onFail(errCode);
                }
                // Cleared so a later failure of the same link does not reach this callback again.
                clearConnectCallback();
                BleLog.i("callbackAllConnectionStateListeners: false");
                notifyConnectionState(false);
            }
        });
    }

    /**
     * Connects the device's profiles through BondHandler.
     */
    public static void connectProfiles() {
        bondHandler.connectProfiles();
    }

    /**
     * Waits 1 second, then starts the watchdog and clears the connecting flag. A null device at
     * that point drops all links and fails with 13; otherwise the device becomes DataManager's
     * target, its MAC becomes the reconnect target, the callback gets the device and listeners get
     * the live link state.
     */
    private static void connectSuccess() {
        eventHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The watchdog starts polling whichever branch follows, so a dropped link is
                // noticed within about a second.
                getConnectionDog().startWatching();
                setConnectingState(false);
                Device device = getConnectedDevice();
                if (device == null) {
                    BleLog.e("connect success but get null device");
                    getBleManager().disconnectAllDevice();
                    connectFail(13);
                } else {
                    // DataManager sends later tasks to this device.
                    DataManager.getInstance().setDevice(device);
                    // Recording the MAC also resets the failure count when it differs from the
                    // previous target.
                    setConnectTarget(device.getMac());
                    if (getConnectCallback() != null) {
                        BleLog.i("connect success callback");
                        // The device is fetched again here rather than reusing the one checked
                        // above.
                        getConnectCallback().onSuccess(getConnectedDevice());
                    }
                    // Passes the manager's current link state rather than a fixed true.
                    notifyConnectionState(getBleManager().isConnected(device));
                    clearConnectCallback();
                }
            }
        }, 1000L);
    }

    /**
     * disconnect bluetooth, don't unbind profiles
     */
    public synchronized static void disconnect(DisconnectCallback callback) {
        // Two posts go to the main looper: the first cancels any attempt in progress, clears the
        // reconnect target and counters, drops all links and resets the protocol version; the
        // second, 200 milliseconds later, reports success however the first went. callback must
        // not be null.
        BleLog.i("disconnect is called");
        eventHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isConnecting()) {
                    // Pending connection attempts are released before the failure is reported, so
                    // BleManager does not finish them afterwards.
                    getBleManager().releaseAllConnecting("disconnect while connecting");
                    setConnectingState(false);
                    // connectFail posts its own runnable, so the pending connect callback hears
                    // 404 after this runnable finishes.
                    connectFail(404);
                }
                // With the target cleared, the exception monitor's messages stop at their null-MAC
                // check.
                clearToConnectMac();
                setConnectedFailCount(0);
                setScanNotFoundCount(0);
                if (isConnected()) {
                    try {
                        // A failure to disconnect is logged and the cleanup below still runs.
                        getBleManager().disconnectAllDevice();
                    } catch (Exception e) {
                        BleErrorLogUtils.logError("disconnect error: ", e);
                    }
                }
                // DataManager no longer has a device, and a protocol version of 0 makes
                // isWlProtocol false until a new version is stored.
                DataManager.getInstance().setDevice(null);
                setLastKnownProtocolVersion(0);
            }
        });
        // Both runnables use the same looper, so this always runs after the cleanup above.
        eventHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        }, 200L);
    }

    /**
     * Turns the phone's adapter off through BleManager; the state receiver then handles the OFF
     * transition.
     */
    public static void disableBluetooth() {
        manager.disableBluetooth();
    }

    /**
     * Asks the device to drop its classic Bluetooth link through a queued control; the BLE link
     * here stays up.
     */
    public static void disconnectOnlyBt(BoolCallback callback) {
        addDataTask(new ControlDevice(callback, Control.DisconnectBt));
    }

    /**
     * Disconnects the device's profiles through BondHandler without touching the BLE link.
     */
    public static void disconnectProfiles() {
        bondHandler.disconnectProfiles();
    }

    /**
     * Uses the reminder's own id instead of fetching a free one.
     */
    public static void addReminderV2(Reminder reminder, BoolCallback callback) {
        addDataTask(new EditReminder(callback, CRUD.Create, reminder));
    }

    public static void addReminder(Reminder reminder, BoolCallback callback) {
        // Same two-step flow as addAlarm, with the same free-ID request; the reminder's id is
        // overwritten.
        getAlarmOrReminderAvailableID(new IntValueCallback() {
            @Override
            public void onSuccess(int id) {
                reminder.setId(id);
                addDataTask(new EditReminder(callback, CRUD.Create, reminder));
            }

            @Override
            public void onFail(int errorCode) {
                callback.onFail(errorCode);
            }
        });
    }

    /**
     * Goes through the same DeleteReminder task that delReminderBy uses.
     */
    public static void delAlarmBy(int id, @NonNull BoolCallback callback) {
        addDataTask(new DeleteReminder(callback, id));
    }

    public static void delAllAlarms(@NonNull BoolCallback callback) {
        addDataTask(new DeleteAllAlarms(callback));

    }

    public static void delAllQuickReplies(BoolCallback callback) {
        addDataTask(new DelAllQuickReplies(callback));
    }

    public static void delAllReminder(BoolCallback callback) {
        // Removes every reminder in one task; alarms have their own delete-all.
        addDataTask(new DeleteAllReminders(callback));
    }

    public static void delAllReminderEvents(ReminderType reminderType, BoolCallback callback) {
        // Clears only the events of the given reminder type.
        addDataTask(new DeleteAllReminderEvents(reminderType, callback));
    }

    /**
     * 删除所有的世界时钟城市
     */
    public static void delAllWorldClockCities(BoolCallback callback) {
        addDataTask(new DeleteAllWorldClockCity(callback));
    }

    /**
     * 删除所有的世界时钟城市和国家信息
     */
    public static void delAllWorldClockCitiesAndCountries(BoolCallback callback) {
        addDataTask(new DeleteAllWorldClockCity(callback));
    }

    /**
     * 删除所有血压记录
     */
    public static void delBPs(BoolCallback callback) {
        addDataTask(new DelBPs(callback));
    }

    public static void delBlood(BoolCallback callback) {
        addDataTask(new DelBlood(callback));
    }


    /**
     * 删除手表中的所有照片或视频文件
     *
     * @param callback 操作结果回调
     */
    public static void delDeviceAlbumAllFiles(BoolCallback callback) {
        addDataTask(new DelAllAlbumFiles(callback));
    }

    /**
     * 删除手表中的照片或视频文件
     *
     * @param fileIndexes 要删除的文件索引号
     * @param callback    操作结果回调
     */
    public static void delDeviceAlbumFiles(List<Integer> fileIndexes, BoolCallback callback) {
        // The indexes are passed unchanged; no check on the list happens here.
        addDataTask(new DelAlbumFiles(callback, fileIndexes));
    }

    public static void delDevicePasscode(BoolCallback callback) {
        addDataTask(new DelDevicePasscode(callback));
    }

    public static void delHeartrates(BoolCallback callback) {
        addDataTask(new DelHeartrates(callback));
    }

    public static void delHrv(BoolCallback callback) {
        addDataTask(new DelHrv(callback));
    }

    public static void delPAIs(BoolCallback callback) {
        addDataTask(new DelPAIs(callback));
    }

    public static void delQuickReplyBy(int id, BoolCallback callback) {
        addDataTask(new DelQuickReply(callback, id));
    }

    public static void delReminderBy(int id, BoolCallback callback) {
        addDataTask(new DeleteReminder(callback, id));
    }

    public static void delSleepPoints(BoolCallback callback) {
        addDataTask(new DelSleepPoints(callback));
    }

    /**
     * Alias of delSleepPoints; sleep records are stored as points.
     */
    public static void delSleeps(BoolCallback callback) {
        delSleepPoints(callback);
    }

    public static void delSports(BoolCallback callback) {
        addDataTask(new DelSports(callback));
    }

    public static void delStress(BoolCallback callback) {
        addDataTask(new DelStress(callback));
    }

    public static void delVO2maxs(BoolCallback callback) {
        addDataTask(new DelVO2maxs(callback));
    }

    public static void delWorkouts(BoolCallback callback) {
        addDataTask(new DelWorkouts(callback));
    }

    /**
     * Deletes several cities by id in one task, unlike the per-id delete below.
     */
    public static void delWorldClockCities(List<Integer> cityIds, BoolCallback callback) {
        addDataTask(new DeleteWorldClockCities(callback, cityIds));
    }

    /**
     * 根据id删除世界时钟城市和国家信息
     */
    public static void delWorldClockCityAndCountryBy(int cityId, BoolCallback callback) {
        addDataTask(new DeleteWorldClockCity(callback, cityId));
    }

    /**
     * 根据id删除对应的世界时钟城市
     */
    public static void delWorldClockCityBy(int cityId, BoolCallback callback) {
        addDataTask(new DeleteWorldClockCity(callback, cityId));
    }

    public static void deleteAllDrinkWaterRecords(@NonNull BoolCallback callback) {
        // Removes every record in one task; deleteDrinkWaterRecord removes a single id.
        addDataTask(new DeleteAllDrinkWaterRecords(callback));
    }

    public static void deleteDrinkWaterRecord(int recordId, @NonNull BoolCallback callback) {
        addDataTask(new DeleteDrinkWaterRecord(callback, recordId));
    }

    public static void addRealtimeSpo2UpdateListener(IntValueChangedCallback callback) {
        DataManager.getInstance().addRealtimeSpo2UpdateListener(callback);
    }

    public static void addRealtimeStressUpdateListener(IntValueChangedCallback callback) {
        DataManager.getInstance().addRealtimeStressUpdateListener(callback);
    }

    public static void addRingOffListener(RingOffCallback callback) {
        DataManager.getInstance().addRingOffCallback(callback);
    }

    public static void addRingOffWithMessageListener(RingOffWithMessageCallback callback) {
        DataManager.getInstance().addRingOffWithMessageCallback(callback);
    }

    public static void addSpO2MonitorStatusChangedCallback(@NonNull SpO2MonitorStatusChangedCallback callback) {
        DataManager.getInstance().addSpO2MonitorStatusChangedCallback(callback);
    }

    /**
     * 监听实时血氧
     *
     * @param callback SpO2ValueChangedCallback
     */
    public static void addSpo2ValueChangedCallback(SpO2ValueChangedCallback callback) {
        DataManager.getInstance().addSpo2ValueChangedCallback(callback);
    }

    public static void addStartRecordingRequestListener(@NonNull StartRecordingRequestCallback callback) {
        DataManager.getInstance().addStartRecordingRequestListener(callback);
    }

    public static void addStressValueChangedCallback(IntValueChangedCallback callback) {
        DataManager.getInstance().addStressValueChangedCallback(callback);
    }

    public static void addUnitUpdateListener(@NonNull UnitUpdateCallback callback) {
        DataManager.getInstance().addUnitUpdateListener(callback);
    }

    /**
     * 向 DataManager 添加 VoidTask
     *
     * @param voidTask VoidTask
     */
    public static void addVoidDataTask(@NonNull VoidTask voidTask) {
        // Void tasks carry no callback, so nothing reports their outcome.
        DataManager.getInstance().addVoidTask(voidTask);
    }

    public static void addWatchfaceIdChangedCallback(WatchfaceIdChangedCallback callback) {
        DataManager.getInstance().addWatchfaceIdChangedCallback(callback);
    }

    public static void addWatchfaceNameChangedCallback(WatchfaceNameChangedCallback callback) {
        DataManager.getInstance().addWatchfaceNameChangedCallback(callback);
    }

    public static void addWeatherUnitUpdateListener(@NonNull WeatherUnitUpdateCallback callback) {
        DataManager.getInstance().addWeatherUnitUpdateListener(callback);
    }

    public static void addWhatsAppDeviceEventListener(WhatsAppDeviceEventCallback callback) {
        DataManager.getInstance().addWhatsAppDeviceEventListener(callback);
    }

    /**
     * Synchronized on the class, so it cannot run at the same time as other synchronized static
     * methods such as connect or scan.
     */
    public synchronized static void addWorkoutRealtimeDataUpdatedListener(WorkoutRealtimeDataUpdatedCallback callback) {
        DataManager.getInstance().addWorkoutRealtimeDataUpdatedCallback(callback);
    }

    public static void addWorkoutStatusChangedCallback(@NonNull WorkoutStatusChangedCallback callback) {
        DataManager.getInstance().addWorkoutStatusChangedCallback(callback);
    }

    /**
     * Clears the locally owned listener lists without setting them to null, stops the exception
     * monitor, then destroys DataManager, BleManager and both handlers. A failure to unregister
     * the receiver is logged and ignored. init must run again to rebuild the notification
     * callback.
     */
    public static void destroy() {
        characteristicChangedCallback = null;
        c8002ChangedCallbackList.clear();
        c8004ChangedCallbackList.clear();
        c8006ChangedCallbackList.clear();
        characteristicValueUpdatedCallbackList.clear();
        gattCallback = null;
        connectionStateCallbackList.clear();
        bindStateCallbackList.clear();
        // Stopped before manager.destroy runs, so any monitor scan is cancelled first.
        stopConnectionExceptionMonitor();
        DataManager.getInstance().destroy();
        manager.destroy();
        bondHandler.destroy();
        reconnectHandler.destroy();
        try {
            BluetoothStateBroadcastReceiver.unregister(application, bluetoothBroadcastReceiver);
        } catch (Exception e) {
            Log.e("BluetoothSDK", "destroy: ", e);
            BleLog.e("销毁注销通知异常: " + e);
        }
    }

// This file is one section of the BluetoothSDK class, covering the helpers that fetch activity data
// and workouts, the editing calls for alarms, reminders and world clocks, and the workout point
// post-processing. The members this section relies on, declared in other sections:
//   public static void fillWorkoutPoints2(List list, WorkoutsCallback callback)
//   public static void fillWorkoutPointsForLS2(long l, long l1, WorkoutNumForLS ls, List list, WorkoutsCallback callback)
//   public static void addDataTask(@NonNull Task task)
//   private static void callbackAllConnectionStateListeners(boolean z)
//   public static void getWorkoutPoints(WorkoutPointsCallback callback)
//   private static synchronized void setConnecting(boolean z)
//   private static synchronized void setDisconnecting(boolean z)
//   public static final class SDKEventHandler extends Handler
//   public static final class ConnectionDog extends Handler

    public synchronized static void disconnectWithoutClean()
    {
        // Unlike disconnect, this runs synchronously on the caller's thread, keeps the reconnect
        // target and the monitor, and tells listeners false directly rather than through
        // connectFail.
        setConnecting(false);
        setDisconnecting(false);
        connectedFailCount = 0;
        scanNotFoundCount = 0;

        // Drops every link at once; the pending connect callback, if any, is not called here.
        manager.disconnectAllDevice();

        callbackAllConnectionStateListeners(false);
    }


    /**
     * Fetches the AI record packages named by the head and joins them after stripping a 2-byte
     * header from each. An empty result reports null; a parsing error also reports null as success
     * rather than onFail.
     */
    private static void doGetAiRecord(ActivityHead activityHead, BytesCallback callback)
    {
        addDataTask(new GetActivityDataV2(ActivityDataType.AIRECORD, activityHead.getPackageSeq(), activityHead.getPackageCount(), new ActivityDataV2Callback() {
            @Override
            public void onFail(int code) {
                if(BleLog.isPrint)
                {
                    BleLog.w("doGetAiRecord: get data failed, code=" + code);
                }
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityDataType type, List<byte[]> dataList) {
                try {
                    // No data is reported as a null success, the same result as a zero-package
                    // head in getAiRecordWL02.
                    if(dataList == null || dataList.isEmpty())
                    {
                        callback.onSuccess(null);
                        return;
                    }

                    // Each package starts with a 2-byte header that is stripped before concatenation
                    int totalLength = 0;
                    for(byte[] item : dataList)
                    {
                        if(item != null)
                        {
                            // Example: packages of 20 and 12 bytes give 18 + 10 = 28 bytes; null
                            // packages add nothing.
                            totalLength += (item.length - 2);
                        }
                    }

                    if(BleLog.isPrint)
                    {
                        BleLog.w("doGetAiRecord: totalLength=" + totalLength);
                    }

                    byte[] data = new byte[totalLength];

                    int pos = 0;
                    for(byte[] item : dataList)
                    {
                        if(item != null)
                        {
                            int itemLen = item.length - 2;
                            // Each payload starts at index 2 of its package and lands at the
                            // running offset: the second package above is copied to offset 18.
                            System.arraycopy(item, 2, data, pos, itemLen);
                            pos += itemLen;
                        }
                    }

                    callback.onSuccess(data);
                }
                catch (Exception e)
                {
                    if(BleLog.isPrint)
                    {
                        BleErrorLogUtils.logError("doGetAiRecord: parse error", e);
                    }
                    // Any error while joining, such as a package shorter than two bytes, is
                    // swallowed and reported as a null success.
                    callback.onSuccess(null);
                }
            }
        }));
    }

    /**
     * Fetches heartrate packages for the head and parses them; a parse error yields an empty list
     * as success, while a transfer failure goes to onFail with its code.
     */
    private static void doGetHeartRate(ActivityHead activityHead, HeartratesCallback callback)
    {
        addDataTask(new GetActivityDataV2(ActivityDataType.HEART_RATE, activityHead.getPackageSeq(), activityHead.getPackageCount(), new ActivityDataV2Callback() {
            @Override
            public void onFail(int code) {
                if(BleLog.isPrint)
                {
                    BleLog.w("getHeartRateV2: get data failed, code=" + code);
                }
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityDataType type, List<byte[]> dataList) {
                try {
                    // All packages are handed to the parser together, so records spanning packages
                    // are parsed as a whole.
                    List<Heartrate> heartrateList = ParseWlDataUtils.parseHeartData(dataList);
                    callback.onSuccess(heartrateList);
                }
                catch (Exception e)
                {
                    if(BleLog.isPrint)
                    {
                        BleErrorLogUtils.logError("getHeartRateV2: parse error", e);
                    }
                    callback.onSuccess(new ArrayList<>());
                }
            }
        }));
    }

    /**
     * Same fetch pattern for sleep; parsed points are grouped into Sleep records before delivery.
     */
    private static void doGetSleppV2(ActivityHead activityHead, @NonNull SleepsCallback callback)
    {
        addDataTask(new GetActivityDataV2(ActivityDataType.SLEEP, activityHead.getPackageSeq(), activityHead.getPackageCount(), new ActivityDataV2Callback() {
            @Override
            public void onFail(int code) {
                if(BleLog.isPrint)
                {
                    BleLog.w("getSleepV2: get data failed, code=" + code);
                }
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityDataType type, List<byte[]> dataList) {
                try {
                    List<SleepPoint> points = ParseWlDataUtils.parseSleepData(dataList);
                    // Grouping happens inside the try, so an error there also becomes an empty
                    // success.
                    List<Sleep> sleepList = Sleep.addUp(points);
                    callback.onSuccess(sleepList);
                }
                catch (Exception e)
                {
                    if(BleLog.isPrint)
                    {
                        BleErrorLogUtils.logError("getSleepV2: parse error ", e);
                    }
                    callback.onSuccess(new ArrayList<>());
                }
            }
        }));
    }

    /**
     * Same fetch pattern for SpO2 packages.
     */
    private static void doGetSpo(ActivityHead activityHead, Spo2Callback callback)
    {
        addDataTask(new GetActivityDataV2(ActivityDataType.BLOOD_OXYGEN, activityHead.getPackageSeq(), activityHead.getPackageCount(), new ActivityDataV2Callback() {
            @Override
            public void onFail(int code) {
                if(BleLog.isPrint)
                {
                    BleLog.w("getSpo2V2: get data failed, code=" + code);
                }
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityDataType type, List<byte[]> dataList) {
                try {
                    List<Spo2> spo2List = ParseWlDataUtils.parseSpoData(dataList);
                    callback.onSuccess(spo2List);
                }
                catch (Exception e)
                {
                    if(BleLog.isPrint)
                    {
                        BleErrorLogUtils.logError("getSpo2V2: parse error", e);
                    }
                    callback.onSuccess(new ArrayList<>());
                }
            }
        }));
    }

    /**
     * Same fetch pattern for step packages, parsed into Sport records.
     */
    private static void doGetStep(ActivityHead activityHead, SportsCallback callback)
    {
        addDataTask(new GetActivityDataV2(ActivityDataType.STEP, activityHead.getPackageSeq(), activityHead.getPackageCount(), new ActivityDataV2Callback() {
            @Override
            public void onFail(int code) {
                if(BleLog.isPrint)
                {
                    BleLog.w("getStepV2: get data failed, code=" + code);
                }
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityDataType type, List<byte[]> dataList) {
                try {
                    List<Sport> sportList = ParseWlDataUtils.parseStepData(dataList);
                    callback.onSuccess(sportList);
                }
                catch (Exception e)
                {
                    if(BleLog.isPrint)
                    {
                        BleErrorLogUtils.logError("getStepV2: parse error", e);
                    }
                    callback.onSuccess(new ArrayList<>());
                }
            }
        }));
    }

    /**
     * Same fetch pattern for stress packages.
     */
    private static void doGetStress(ActivityHead activityHead, StressCallback callback)
    {
        addDataTask(new GetActivityDataV2(ActivityDataType.STRESS, activityHead.getPackageSeq(), activityHead.getPackageCount(), new ActivityDataV2Callback() {
            @Override
            public void onFail(int code) {
                if(BleLog.isPrint)
                {
                    BleLog.w("getStressV2: get data failed, code=" + code);
                }
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityDataType type, List<byte[]> dataList) {
                try {
                    List<Stress> stressList = ParseWlDataUtils.parseStressData(dataList);
                    callback.onSuccess(stressList);
                }
                catch (Exception e)
                {
                    if(BleLog.isPrint)
                    {
                        BleErrorLogUtils.logError("getStressV2: parse error", e);
                    }
                    callback.onSuccess(new ArrayList<>());
                }
            }
        }));
    }


    /**
     * Fetches workout packages, then rebuilds each workout's suspended sections from the points
     * the parser attached. A section runs from the last suspend point, or the workout start when
     * none came first, to each suspend-end point.
     */
    private static void doGetWorkOutV2(int packageSeq, int packageCount, WorkoutsCallback callback)
    {
        addDataTask(new GetActivityDataV2(ActivityDataType.WORKOUTS, packageSeq, packageCount, new ActivityDataV2Callback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityDataType type, List<byte[]> dataList) {
                List<Workout> workouts = ParseWlDataUtils.parseWorkOutData(dataList);

                for (Workout workout : workouts) {
                    ArrayList<WorkoutSuspendedSection> suspendedSectionList = new ArrayList<>();
                    List<WorkoutPoint> workoutPointList = workout.getWorkoutPointList();
                    // A workout with no points still gets an empty section list below.
                    if(workoutPointList != null && !workoutPointList.isEmpty())
                    {
                        // Example: start 1000, suspend at 1300 and suspend-end at 1400 give one
                        // section from 1300 to 1400; a suspend-end at 1200 with no suspend before
                        // it gives 1000 to 1200.
                        long suspendStartTime = workout.getStartTime();
                        for (int i = 0; i < workoutPointList.size(); i++) {
                            WorkoutPoint workoutPoint = workoutPointList.get(i);
                            if (workoutPoint.isSuspended()) {
                                suspendStartTime = workoutPoint.getTime();
                            } else if (workoutPoint.isSuspendedEnd()) {
                                WorkoutSuspendedSection ss = new WorkoutSuspendedSection();
                                ss.setStartTime(suspendStartTime);
                                ss.setEndTime(workoutPoint.getTime());
                                suspendedSectionList.add(ss);
                            }
                        }
                    }

                    // Every workout gets a list, empty when no suspend-end point was found.
                    workout.setSuspendedSections(suspendedSectionList);

                    if(BleLog.isPrint)
                    {
                        BleLog.i("doGetWorkOutV2: workout endTime=" + workout.getEndTime() + ", suspendedSectionCount=" + suspendedSectionList.size());
                    }
                }

                callback.onSuccess(workouts);
            }
        }));
    }

    /**
     * Fetches the workouts and then fills their points through fillWorkoutPoints before calling
     * back, so success needs two more queued tasks.
     */
    private static void doGetWorkouts(int version, WorkoutsCallback callback) {

        WorkoutsCallback callbackWrap = new WorkoutsCallback() {
            @Override
            public void onSuccess(List<Workout> workouts) {
                // The caller only hears success after the points are filled.
                BluetoothSDK.fillWorkoutPoints2(workouts, callback);
            }

            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }
        };
        addDataTask(new GetWorkouts(version, callbackWrap));
    }

    /**
     * Same two-stage fetch for the LS time range; the point fill uses the same range and the
     * details count from workoutNumForLS.
     */
    private static void doGetWorkoutsForLS(long minTime, long maxTime, WorkoutNumForLS workoutNumForLS , WorkoutsCallback callback) {

        WorkoutsCallback callbackWrap = new WorkoutsCallback() {
            @Override
            public void onSuccess(List<Workout> workouts) {
                BluetoothSDK.fillWorkoutPointsForLS2(minTime, maxTime, workoutNumForLS, workouts, callback);
            }

            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }
        };
        // The workout count from workoutNumForLS sizes this fetch; the details count is used later
        // for points.
        addDataTask(new GetWorkoutsForLS(minTime, maxTime,workoutNumForLS.getWorkoutNum(), callbackWrap));
    }

    public static ConnectionDog getConnectionDog() {
        return connectionDog;
    }

    /**
     * Updates an existing alarm matched by its id.
     */
    public static void editAlarm(Alarm alarm, BoolCallback callback) {
        addDataTask(new EditAlarm(callback, CRUD.Update, alarm));
    }

    /**
     * 编辑饮水记录
     */
    public static void editDrinkWaterRecord(@NonNull DrinkWaterRecord bean, @NonNull BoolCallback callback) {
        // Updates a record matched by its id; addDrinkWaterRecord creates one.
        addDataTask(new EditDrinkWaterRecord(callback, CRUD.Update, bean));
    }

    /**
     * EditQuickReply takes no CRUD value here, unlike the alarm and reminder edits.
     */
    public static void editQuickReply(QuickReply quickReply, BoolCallback callback) {
        addDataTask(new EditQuickReply(callback, quickReply));
    }

    /**
     * Updates an existing reminder matched by its id.
     */
    public static void editReminder(Reminder reminder, BoolCallback callback) {
        addDataTask(new EditReminder(callback, CRUD.Update, reminder));
    }


    // Sends the cities in batches of five, chaining the next batch on success
    public static void editWorldClockCities(List<WorldClockCity> cities, BoolCallback callback) {
        // The copy separates the batches from later changes to the caller's list; each recursion
        // copies its input again.
        ArrayList<WorldClockCity> copyList = new ArrayList<>();
        copyList.addAll(cities);
        List<WorldClockCity> fiveList;
        List<WorldClockCity> finalCopyList;
        // Lists of five or fewer go as a single batch with nothing left over.
        if (copyList.size() > 5) {
            fiveList = copyList.subList(0, 5);
            finalCopyList = copyList.subList(5, copyList.size());
        } else {
            finalCopyList = new ArrayList<>();
            fiveList = copyList;
        }

        BoolCallback callbackWrap = new BoolCallback() {
            @Override
            public void onSuccess() {
                // An empty remainder means this was the last batch.
                if (finalCopyList.size() == 0) {
                    callback.onSuccess();
                } else {
                    // The next batch is queued only after this one succeeds, so batches reach the
                    // device in order.
                    editWorldClockCities(finalCopyList, callback);
                }
            }

            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }
        };

        addDataTask(new EditWorldClockCities(callbackWrap, fiveList));
    }

    // Sends the entries in batches of five, chaining the next batch on success
    public static void editWorldClockCitiesAndCountries(List<WorldClockCityAndCountry> cities, BoolCallback callback) {
        ArrayList<WorldClockCityAndCountry> copyList = new ArrayList<>();
        copyList.addAll(cities);
        List<WorldClockCityAndCountry> fiveList;
        List<WorldClockCityAndCountry> finalCopyList;
        if (copyList.size() > 5) {
            fiveList = copyList.subList(0, 5);
            finalCopyList = copyList.subList(5, copyList.size());
        } else {
            finalCopyList = new ArrayList<>();
            fiveList = copyList;
        }

        BoolCallback callbackWrap = new BoolCallback() {
            @Override
            public void onSuccess() {
                if (finalCopyList.size() == 0) {
                    callback.onSuccess();
                } else {
                    editWorldClockCitiesAndCountries(finalCopyList, callback);
                }
            }

            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }
        };

        addDataTask(new EditWorldClockCitiesAndCountries(callbackWrap, fiveList));
    }

    /**
     * Turns the phone's adapter on through BleManager.
     */
    public static void enableBluetooth() {
        manager.enableBluetooth();
    }

    /**
     * Ends binding on the device through a queued task; the local bind flag is left to setBind.
     */
    public static void endBind(BoolCallback callback) {
        addDataTask(new EndBind(callback));
    }

    public static void enterCameraControl(BoolCallback callback) {
        addDataTask(new ControlDevice(callback, Control.EnterCameraControl));
    }

    /**
     * The key is passed unchanged to EnterOta.
     */
    public static void enterOTA(byte[] key, BoolCallback callback) {
        addDataTask(new EnterOta(callback, key));
    }

    public static void exitCameraControl(BoolCallback callback) {
        addDataTask(new ControlDevice(callback, Control.ExitCameraControl));
    }

    public static ConnectionExceptionCallback getConnectionExceptionCallback() {
        return connectionExceptionCallback;
    }

    /**
     * Fetches all workout points once, then for each workout keeps the points and GPS points whose
     * time falls between its start and end inclusive, rebuilds suspended sections and records the
     * min and max of nonzero bpm over ordinary points. A point on a shared boundary belongs to
     * both workouts.
     */
    private static void fillWorkoutPoints(List<Workout> workoutList, WorkoutsCallback callback) {

        // getWorkoutPoints queues a count and then the fetch, so this fill adds two tasks; an
        // empty workout list still fetches.
        getWorkoutPoints(new WorkoutPointsCallback() {
            @Override
            public void onSuccess(List<WorkoutPoint> pointList, List<WorkoutGpsPoint> gpsPointList) {
                for (Workout workout : workoutList) {
                    long startTime = workout.getStartTime();
                    long endTime = workout.getEndTime();
                    ArrayList<WorkoutPoint> points = new ArrayList<>();
                    ArrayList<WorkoutGpsPoint> gpsPoints = new ArrayList<>();
                    for (WorkoutPoint point : pointList) {
                        // A bpm of -1 or -2 is copied into step, duration, distance and calories
                        // of that point; the shared point objects are changed once per workout,
                        // with the same result each time.
                        if(point.getBpm() == -1)
                        {
                            point.setStep(-1L);
                            point.setDuration(-1L);
                            point.setDistance(-1L);
                            point.setCalories(-1L);
                        }
                        if(point.getBpm() == -2)
                        {
                            point.setStep(-2L);
                            point.setDuration(-2L);
                            point.setDistance(-2L);
                            point.setCalories(-2L);
                        }
                        // Both ends are inclusive.
                        if (point.getTime() <= endTime && point.getTime() >= startTime) {
                            points.add(point);
                        }
                    }
                    // GPS points use the same inclusive time window as ordinary points.
                    for (WorkoutGpsPoint gpsPoint : gpsPointList) {
                        if (gpsPoint.getTime() <= endTime && gpsPoint.getTime() >= startTime) {
                            gpsPoints.add(gpsPoint);
                        }
                    }
                    workout.setWorkoutPointList(points);
                    workout.setWorkoutGpsPointList(gpsPoints);

                    ArrayList<WorkoutSuspendedSection> suspendedSectionList = new ArrayList<>();
                    long suspendStartTime = workout.getStartTime();

                    // Sentinels: min stays at MAX_VALUE and max at MIN_VALUE when no point
                    // qualifies, and then neither is set on the workout.
                    int minBpm = Integer.MAX_VALUE;
                    int maxBpm = Integer.MIN_VALUE;
                    for (int i = 0; i < workout.getWorkoutPointList().size(); i++) {
                        WorkoutPoint workoutPoint = workout.getWorkoutPointList().get(i);
                        if (workoutPoint.isSuspended()) {
                            suspendStartTime = workoutPoint.getTime();
                        } else if (workoutPoint.isSuspendedEnd()) {
                            WorkoutSuspendedSection ss = new WorkoutSuspendedSection();
                            ss.setStartTime(suspendStartTime);
                            ss.setEndTime(workoutPoint.getTime());
                            suspendedSectionList.add(ss);
                        } else if (workoutPoint.getBpm() != 0) {
                            if (maxBpm < workoutPoint.getBpm()) {
                                maxBpm = workoutPoint.getBpm();
                            }
                            if (minBpm > workoutPoint.getBpm()) {
                                minBpm = workoutPoint.getBpm();
                            }
                        }
                    }

                    workout.setSuspendedSections(suspendedSectionList);
                    if (minBpm != Integer.MAX_VALUE) {
                        workout.setMinBpm(minBpm);
                    }
                    if (maxBpm != Integer.MIN_VALUE) {
                        workout.setMaxBpm(maxBpm);
                    }
                }
                // The same list object the caller passed is returned, now filled in.
                callback.onSuccess(workoutList);
            }

            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }
        });
    }

    /**
     * LS counterpart of fillWorkoutPoints: points are fetched only within minTime and maxTime
     * using the details count, and each workout gets its points, GPS points and suspended
     * sections, but no min or max bpm.
     */
    private static void fillWorkoutPointsForLS(long minTime, long maxTime, WorkoutNumForLS workoutNumForLS, List<Workout> sourceList, WorkoutsCallback callback) {

        WorkoutPointsCallback callbackWraper = new WorkoutPointsCallback() {
            @Override
            public void onSuccess(List<WorkoutPoint> pointList, List<WorkoutGpsPoint> gpsPointList) {
                for (Workout workout : sourceList) {
                    long startTime = workout.getStartTime();
                    long endTime = workout.getEndTime();
                    ArrayList<WorkoutPoint> points = new ArrayList<>();
                    for (WorkoutPoint point : pointList) {
                        if(point.getBpm() == -1)
                        {
                            point.setStep(-1L);
                            point.setDuration(-1L);
                            point.setDistance(-1L);
                            point.setCalories(-1L);
                        }
                        if(point.getBpm() == -2)
                        {
                            point.setStep(-2L);
                            point.setDuration(-2L);
                            point.setDistance(-2L);
                            point.setCalories(-2L);
                        }
                        // Same inclusive window as fillWorkoutPoints.
                        if (point.getTime() <= endTime && point.getTime() >= startTime) {
                            points.add(point);
                        }
                    }
                    workout.setWorkoutPointList(points);

                    ArrayList<WorkoutGpsPoint> gpsPoints = new ArrayList<>();
                    for (WorkoutGpsPoint gpsPoint : gpsPointList) {
                        if (gpsPoint.getTime() <= endTime && gpsPoint.getTime() >= startTime) {
                            gpsPoints.add(gpsPoint);
                        }

                    }
                    workout.setWorkoutGpsPointList(gpsPoints);
                    ArrayList<WorkoutSuspendedSection> suspendedSectionList = new ArrayList<>();
                    long suspendStartTime = workout.getStartTime();
                    // Section rules match doGetWorkOutV2: each suspend-end closes a section opened
                    // by the last suspend point or by the workout start.
                    for (int i = 0; i < workout.getWorkoutPointList().size(); i++) {
                        WorkoutPoint workoutPoint = workout.getWorkoutPointList().get(i);
                        if (workoutPoint.isSuspended()) {
                            suspendStartTime = workoutPoint.getTime();
                        } else if (workoutPoint.isSuspendedEnd()) {
                            WorkoutSuspendedSection ss = new WorkoutSuspendedSection();
                            ss.setStartTime(suspendStartTime);
                            ss.setEndTime(workoutPoint.getTime());
                            suspendedSectionList.add(ss);
                        }
                    }

                    workout.setSuspendedSections(suspendedSectionList);
                }
                callback.onSuccess(sourceList);
            }

            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }
        };
        // The details count from the workout count task sizes the point fetch.
        addDataTask(new GetWorkoutPointsForLS(minTime, maxTime, workoutNumForLS.getDetailsNum(), callbackWraper));
    }

    /**
     * Sends the FindDevice control through the queue.
     */
    public static void findDevice(BoolCallback callback) {
        addDataTask(new ControlDevice(callback, Control.FindDevice));
    }

    public static SDKEventHandler getEventHandler() {
        return eventHandler;
    }

/**
 * Static entry point for device queries. Each public method wraps a Task and queues it with
 * addDataTask, so results come only through the callback, never as a return value. Several methods
 * chain two tasks: a count task first, then a fetch that is queued only after the count succeeds.
 */
//全局蓝牙管理

    /**
     * 获取已经连接上的设备
     * @return 已连接的设备，没有则返回null
     */
    public static Device getConnectedDevice(){
        List<Device> connectedDevices = manager.getAllConnectedDevice();
        if(connectedDevices==null || connectedDevices.size()==0){
            return null;
        }
        Device device = connectedDevices.get(0);
        if(manager.isConnected(device)){
            return device;
        }
        return null;
    }


    /**
     * 获取上下文
     * @return 上下文对象
     */
    public static Context getContext(){
        return manager.getContext();
    }

    /**
    * 根据uuid获取某一个特征
     * @param uuid 特征uuid
     * @return 特征对象
     */
    private BluetoothGattCharacteristic getCharacteristicWith(String uuid){
        Device device = getConnectedDevice();
        if(device==null){
            return null;
        }
        List<BluetoothGattService> services = manager.getBluetoothGattServices(device);
        for (int i = 0; i < services.size(); i++) {
            BluetoothGattService gattService = services.get(i);
            List<BluetoothGattCharacteristic> gattCharacteristics =  manager.getBluetoothGattCharacteristics(gattService);
            for (int j = 0; j < gattCharacteristics.size(); j++) {
                BluetoothGattCharacteristic characteristic = gattCharacteristics.get(j);
                if(characteristic.getUuid().toString().equals(uuid)){
                    return characteristic;
                }
            }
        }
        return null;
    }

    public static void getDeviceFeatures(BytesCallback callback){
        Task task = new GetDeviceFeatures(callback);
        task.setTimeout(5);//指定获取设备特征的task超时时间
        addDataTask(task);
    }

    //(mian)***************************(运动数据)***************************
    //***********指定时间段************
    /**
     * 获取指定时间段内的活跃数据，数量为0时直接返回空列表
     * @param start 开始时间
     * @param end 结束时间
     * @param callback 回调
     */
    public static void getActiveForLS(long start, long end, ActiveCallback callback){
        ActivityNumForLSCallback numCallback = new ActivityNumForLSCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityNumForLS result) {
                if(result.getActiveCountNum()==0){
                    callback.onSuccess(new ArrayList<>());
                }else {
                    addDataTask(new GetActiveForLS(start,end,result.getActiveCountNum(),callback));
                }
            }
        };
        addDataTask(new GetActiveNumForLS(start,end,numCallback));
    }

    /**
     * 获取活动数据V2
     * @param types 需要获取的活动数据列表
     * @param callback 获取结果回调
     */
    public static void getActivityDataV2(ActivityDataType[] types, @NonNull ActivityDataCallback callback) {
        // An empty or null type list reports empty heartrates, HRVs, sleeps and sports and
        // returns; PAIs are not reported on this path, and onFail is never called.
        if(types==null || types.length==0){
            callback.onHeartrates(new ArrayList<>());
            callback.onHrvs(new ArrayList<>());
            callback.onSleeps(new ArrayList<>());
            callback.onSports(new ArrayList<>());
            return;
        }
        // The third argument lets the V2 manager queue its tasks on the shared data queue.
        ActivityDataV2Manager activityDataV2Manager = new ActivityDataV2Manager(types, callback, BluetoothSDK::addDataTask);
        activityDataV2Manager.start();
    }

    //(mian)***************************(AI)***************************
    /**
     * 获取AI助手列表
     * @param callback 回调
     */
    public static void getAiAgents(@NonNull AiAgentsCallback callback){
        addDataTask(new GetAiAgents(callback));
    }

    /**
     * 延迟100毫秒后在主线程添加获取AI录音数据的任务
     * @param callback 回调
     */
    public static void getAiRecordData(BytesCallback callback){
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                addDataTask(new GetAiRecordData(callback));
            }
        }, 100L);
    }

    /**
     * 先获取AI录音的数据头，包数量大于0时再获取数据，否则返回null
     * @param callback 回调
     */
    public static void getAiRecordWL02(BytesCallback callback){
        // On success the head's sequence and count select the packages; a count of 0 or less ends
        // with a null result instead of a fetch.
        addDataTask(new GeActivityHead(ActivityDataType.AIRECORD, new ActivityHeadCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityHead head) {
                if(BleLog.isPrint) BleLog.i("getAiRecord: received head , packageCount="+head.getPackageCount());
                if(head.getPackageCount()<=0){
                    callback.onSuccess(null);
                    return;
                }
                getAiRecord(head,callback);
            }
        }));
    }

    //(mian)***************************(电池)***************************
    /**
     * 获取电池电量
     * @param callback 获取结果回调
     */
    public static void getBattery(IntValueCallback callback){
        // A single task; the callback receives the level as an int.
        addDataTask(new GetBattery(callback));
    }

    /**
     * 获取电池电量和充电状态。
     * @param callback 获取的结果回调
     */
    public static void getBatteryAndChargingState(BatteryAndStateCallback callback){
        // Reports level and charging state together in one task.
        addDataTask(new GetBatteryAndState(callback));
    }

    //(other)***************************(常规功能)***************************

    /**
     * 获取亮度等级
     * @param callback 回调
     */
    public static void getBrightness(IntValueCallback callback){
        addDataTask(new GetBrightness(callback));
    }

    /**
     * 获取设备协议版本
     * @param callback 回调
     */
    public static void getDeviceProtocolVersion(IntValueCallback callback){
        // Only reads the version; storing it for isWlProtocol happens through
        // setLastKnownProtocolVersion.
        addDataTask(new GetDeviceProtocolVersion(callback));
    }


    /**
     * 获取设备支持的语言列表
     * @param callback 回调
     */
    public static void getDeviceSupportedLanguages(DeviceSupportedLanguagesCallback callback){
        addDataTask(new GetDeviceSupportedLanguages(callback));
    }

    /**
     * 获取单个功能开关状态
     * @param featureSwitchType 需要获取的功能类型
     * @param callback 获取状态结果回调
     */
    public static void getFeatureSwitch(FeatureSwitchType featureSwitchType, FeatureSwitchCallback callback){
        // Reads one switch; getFeatureSwitches reads them all in one task.
        addDataTask(new GetFeatureSwitch(callback,featureSwitchType));
    }

    /**
     * 获取全部功能开关状态
     * @param callback 结果回调
     */
    public static void getFeatureSwitches(FeatureSwitchesCallback callback){
        addDataTask(new GetFeatureSwitches(callback));
    }

    /**
     * 获取当前的目标值
     * @param callback 回调
     */
    public static void getGoals(GoalCallback callback){
        addDataTask(new GetGoal(callback));
    }

    /**
     * 获取蓝牙连接状态
     * @param callback 回调
     */
    public static void getBTConnectionState(BoolValueCallback callback){
        addDataTask(new GetBTConnectionState(callback));
    }

    /**
     * 获取表盘显示时间
     * @param callback 回调
     */
    public static void getDisplayDuration(IntValueCallback callback){
        addDataTask(new GetDisplayDuration(callback));
    }

    /**
     * 获取当前屏幕号
     * @param callback 回调
     */
    public static void getCurrentWatchface(IntValueCallback callback){
        // Reads the current screen number through GetFaceScreen.
        addDataTask(new GetFaceScreen(callback));
    }

    //(mian)***************************(表盘)***************************
    /**
     * 获取当前表盘ID
     * @param callback 获得结果的回调
     */
    public static void getCurrentWatchfaceIDForLS(LongValueCallback callback){
        // Reads the watchface id as a long for LS devices.
        addDataTask(new GetWatchfaceID(callback));
    }

    /**
     * 获取设备可用表盘存储空间
     * @param callback 回调
     */
    public static void getDeviceWatchfaceAvailableStorage(IntValueCallback callback){
        addDataTask(new GetDeviceWatchfaceAvailableStorage(callback));
    }

    /**
     * 获取设备表盘版本号
     * @param callback 回调
     */
    public static void getDeviceWatchfaceVersion(IntValueCallback callback){
        addDataTask(new GetDeviceWatchfaceVersion(callback));
    }

    //(mian)***************************(地图)***************************
    /**
     * 获取当前地图可用存储空间
     * @param callback 回调
     */
    public static void getDeviceMapAvailableStorage(IntValueCallback callback){
        addDataTask(new GetMapAvailableStorage(callback));
    }

    //(mian)***************************(音乐)***************************
    /**
     * 获取当前音乐空闲存储空间
     * @param callback 回调
     */
    public static void getDeviceMusicIdleStorage(IntValueCallback callback){
        addDataTask(new GetMusicIdleStorage(callback));
    }

    /**
     * 获取当前音乐可用存储空间
     * @param callback 回调
     */
    public static void getDeviceMusicAvailableStorage(AvailableStorageCallback callback){
        // Takes an AvailableStorageCallback, unlike the idle-storage reads that report a plain
        // int.
        addDataTask(new GetMusicAvailableStorage(callback));
    }

    //(mian)***************************(相册)***************************
    /**
     * 获取当前相册空闲存储空间
     * @param callback 获取结果回调
     */
    public static void getDeviceAlbumIdleStorage(IntValueCallback callback){
        addDataTask(new GetAlbumIdleStorage(callback));
    }

    /**
     * 获取当前相册文件数量
     * @param callback 回调
     */
    public static void getDeviceAlbumFileCount(IntValueCallback callback){
        addDataTask(new GetAlbumFilesCount(callback));
    }

    /**
     * 获取当前相册文件id列表
     * @param callback 回调
     */
    public static void getDeviceAlbumFileIdList(IntArrayCallback callback){
        // Reports the album file ids as an int list.
        addDataTask(new GetAlbumFilesIdList(callback));
    }

    //(mian)***************************(GPS相关)***************************
    /**
     * 获取设备GPS状态
     * @param gpsStatusCallback 结果回调
     */
    public static void getDeviceGpsStatus(GpsStatusCallback gpsStatusCallback){
        addDataTask(new GetGpsStatus(gpsStatusCallback));
    }

    //(mian)***************************(常规信息)***************************

    public static void getDeviceUpgradeStatus(UpgradeStatusCallback callback){
        addDataTask(new GetUpgradeStatus(callback));
    }

    /**
     * 获取设备ID
     * @param deviceIDCallback 结果回调
     */
    public static void getDeviceID(StringValueCallback deviceIDCallback){
        addDataTask(new GetDeviceID(deviceIDCallback));
    }

    /**
     * 获取设备信息。
     * @param callback 信息回调
     */
    public static void getDeviceInfo(DeviceInfoCallback callback){
        addDataTask(new GetDeviceInfo(callback));
    }

    /**
     * 获取设备类型
     * @param callback 回调
     */
    public static void getDeviceType(StringValueCallback callback){
        addDataTask(new GetDeviceType(callback));
    }

    /**
     * 获取绑定状态
     * @param callback 回调
     */
    public static void getBindState(IntValueCallback callback){
        addDataTask(new GetBindState(callback));
    }

    /**
     * 获取身体状态
     * @param callback 回调
     */
    public static void getBodyState(BodyStateCallback callback){
        addDataTask(new GetBodyState(callback));
    }

    /**
     * 获取设备固件版本
     * @param callback 回调
     */
    public static void getFirmwareVersion(StringValueCallback callback){
        addDataTask(new GetFirmwareVersion(callback));
    }

    /**
     * 获取设备固件版本(TA)
     * @param callback 回调
     */
    public static void getFirmwareVersionForTA(StringValueCallback callback){
        addDataTask(new GetFirmwareVersionForTA(callback));
    }

    /**
     * 获取设备序列号
     * @param callback 回调
     */
    public static void getDeviceSN(StringValueCallback callback){
        addDataTask(new GetSN(callback));
    }

    /**
     * 获取抬腕点亮
     * @param callback 回调
     */
    public static void getFlipLightUpEnable(BoolValueCallback callback){
        // Reads the RaiseHandToActive switch and reports only its on state; setFlipLightUpEnable
        // writes the same switch type.
        FeatureSwitchCallback switchCallback = new FeatureSwitchCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }
            @Override
            public void onSuccess(FeatureSwitch result) {
                callback.onSuccess(result.isOn());
            }
        };
        addDataTask(new GetFeatureSwitch(switchCallback,FeatureSwitchType.RaiseHandToActive));
    }

    /**
     * 获取心率监测间隔
     * @param callback 回调
     */
    public static void getHeartrateMonitorInterval(IntValueCallback callback){
        addDataTask(new GetHeartrateMonitorInterval(callback));
    }

    //(mian)***************************(联系人)***************************
    /**
     * 获取所有联系人
     * @param contactsCallback 结果回调
     */
    public static void getContacts(@NonNull ContactsCallback contactsCallback){
        //获取联系人数量
        IntValueCallback callback = new IntValueCallback() {
            @Override
            public void onFail(int code) {
                contactsCallback.onFail(code);
            }

            @Override
            public void onSuccess(int data) {
                if(data==0){
                    contactsCallback.onSuccess(new ArrayList<>());
                }else {
                    addDataTask(new GetContacts(data,contactsCallback));
                }
            }
        };
        addDataTask(new GetContactsNum(callback));
    }

    //(mian)***************************(心率)***************************

    /**
     * 获取心率数据，先获取数据头，包数量大于0时再获取数据
     * @param callback 回调
     */
    
    public static void getHeartRateV2(HeartratesCallback callback){
        // A head with zero or fewer packages answers an empty list; otherwise doGetHeartRate
        // fetches and parses them.
        addDataTask(new GeActivityHead(ActivityDataType.HEART_RATE, new ActivityHeadCallback() {
            @Override
            public void onFail(int code) {
                if(BleLog.isPrint) BleLog.w("getHeartRateV2: get head failed, code="+code);
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityHead head) {
                if(BleLog.isPrint) BleLog.i("getHeartRateV2: received head , packageCount="+head.getPackageCount());
                if(head.getPackageCount()<=0){
                    callback.onSuccess(new ArrayList<>());
                    return;
                }
                getHeartRate(head,callback);
            }
        }));
    }

    /**
     * 获取心率告警
     * @param callback 回调
     */
    public static void getHeartrateAlarm(HeartrateAlarmCallback callback){
        addDataTask(new GetHeartrateAlarm(callback));
    }

    /**
     * 获取已收集的赞美词的索引列表
     * @param callback 回调
     */
    public static void getCollectedAllahIndexs(CollectedAllahIndexsCallback callback){
        addDataTask(new GetCollectedAllahIndexs(callback));
    }

    //(mian)***************************(闹钟提醒)***************************
    /**
     * 获取闹钟数量
     * @param callback 回调
     */
    public static void getAlarmCount(IntValueCallback callback){
        // GetReminderAndAlarmNum reports two counts; alarms are the second, and getReminderCount
        // takes the first.
        IntIntCallback intIntCallback = new IntIntCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(int data1, int data2) {
                callback.onSuccess(data2);
            }
        };
        addDataTask(new GetReminderAndAlarmNum(intIntCallback));
    }

    /**
     * Shared by addAlarm and addReminder to get a free id before creating.
     */
    private static void getAlarmOrReminderAvailableID(@NonNull IntValueCallback callback){
        addDataTask(new GetReminderOrAlarmAvailableID(callback));
    }

    /**
     * 获取所有的闹钟
     * @param callback 回调
     */
    public static void getAlarms(AlarmsCallback callback){
        // Count first, then a fetch only when the count is nonzero.
        IntValueCallback valueCallback = new IntValueCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(int data) {
                if(data==0){
                    callback.onSuccess(new ArrayList<>());
                }else {
                    addDataTask(new GetAlarms(data,callback));
                }
            }
        };
        getAlarmCount(valueCallback);
    }
    //(mian)***************************(事件提醒)***************************
    /**
     * 获取事件提醒数量
     * @param reminderType ReminderType  类型
     * @param callback IntValueCallback 回调
     */
    private static void getAllReminderEventCount(ReminderType reminderType, IntValueCallback callback){
        // Counts events of the given type only.
        addDataTask(new GetReminderEventCount(reminderType,callback));
    }

    /**
     * 获取所有的事件提醒
     * @param reminderType 类型
     * @param remindersCallback 回调
     */
    public static void getAllReminderEvents(ReminderType reminderType, RemindersCallback remindersCallback){
        // Count first for the type, then a fetch sized by it; zero answers an empty list.
        IntValueCallback callback = new IntValueCallback() {
            @Override
            public void onFail(int code) {
                remindersCallback.onFail(code);
            }

            @Override
            public void onSuccess(int data) {
                if(data==0){
                    remindersCallback.onSuccess(new ArrayList<>());
                    return;
                }
                addDataTask(new GetReminderEvents(data,reminderType,remindersCallback));
            }
        };
        getAllReminderEventCount(reminderType,callback);
    }



    //(mian)***************************(喝水提醒)***************************

    /**
     * 设备可用喝水记录id列表
     * @param callback 结果回调
     */
    public static void getAvailableDrinkWaterRecordIds(@NonNull IntArrayCallback callback){
        // addDrinkWaterRecord uses the first id from this list.
        addDataTask(new GetAvailableDrinkWaterRecordIds(callback));
    }

    /**
     * 获取所有喝水记录
     * @param callback 结果返回
     */
    public static void getAllDrinkWaterRecords(@NonNull DrinkWaterRecordsCallback callback){
        addDataTask(new GetAllDrinkWaterRecords(callback));
    }

    /**
     * 获取喝水提醒
     * @param callback 结果返回
     */
    public static void getDrinkWaterReminder(@NonNull DrinkWaterReminderCallback callback){
        addDataTask(new GetDrinkWaterReminder(callback));
    }

    //(mian)***************************(血压)***************************

    /**
     * 获取血压
     * @param callback 结果回调
     */
    public static void getBPs(BloodPressuresCallback callback){
        // Count first; zero answers an empty list, otherwise GetBPs fetches that many.
        IntValueCallback intCallback = new IntValueCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(int data) {
                if(data==0){
                    callback.onSuccess(new ArrayList<>());
                    return;
                }
                addDataTask(new GetBPs(data,callback));
            }
        };
        addDataTask(new GetBPsNum(intCallback));
    }

    //(mian)***************************(电子卡)***************************
    /**
     * 获取所有电子卡
     * @param callback 回调
     */
    public static void getAllElectronicCard(TypedBaseInterfaceCallback<List<ElectronicCard>> callback){
        // A single task; the callback is typed for a list of cards.
        addDataTask(new GetAllElectronicCard(callback));
    }

    /**
     * 获取电子卡内容
     * @param cardID 卡ID
     * @param callback 回调
     */
    public static void getElectronicCardValue(int cardID,TypedBaseInterfaceCallback<String> callback){
        // Reads the value of one card by its id.
        addDataTask(new GetElectronicCardValue(cardID,callback));
    }

    public static BluetoothGatt getBluetoothGatt(){
        // Null when nothing is connected; otherwise the GATT BleManager holds for that device.
        Device device = getConnectedDevice();
        if(device==null){
            return null;
        }
        return manager.getBluetoothGatt(device);
    }
    public static List<BluetoothGattService> getBluetoothGattServices(){
        // Null rather than an empty list when nothing is connected.
        BluetoothGatt gatt = getBluetoothGatt();
        if(gatt!=null){
            return gatt.getServices();
        }
        return null;
    }



    /**
     * Reads the shared activity count and uses only the heartrate figure; each call issues its own
     * count request.
     */
    public static void getHeartrates(HeartratesCallback callback) {
        ActivityNumCallback cb = new ActivityNumCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityNum op) {
                if (op.getHeartrateNum() == 0) {
                    callback.onSuccess(new ArrayList<>());
                    return;
                }
                addDataTask(new GetHeartrates(op.getHeartrateNum(), callback));
            }
        };
        addDataTask(new GetActivityNum(cb));
    }

    /**
     * Counts only heartrates in the range, then fetches that many with the same range.
     */
    public static void getHeartratesForLS(long time1, long time2, HeartratesCallback callback) {
        ActivityNumForLSCallback cb = new ActivityNumForLSCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityNumForLS op) {
                if (op.getHeartrateNum() == 0) {
                    callback.onSuccess(new ArrayList<>());
                    return;
                }
                addDataTask(new GetHeartratesForLS(time1, time2, op.getHeartrateNum(), callback));
            }
        };
        addDataTask(new GetHeartratesNumForLS(time1, time2, cb));
    }

    /**
     * Same pattern as getHeartrates, using the HRV figure of the shared count.
     */
    public static void getHrvs(HrvsCallback callback) {
        ActivityNumCallback cb = new ActivityNumCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityNum op) {
                if (op.getHrvNum() == 0) {
                    callback.onSuccess(new ArrayList<>());
                    return;
                }
                addDataTask(new GetHrv(op.getHrvNum(), callback));
            }
        };
        addDataTask(new GetActivityNum(cb));
    }


    public static void getLanguage(IntValueCallback callback) {
        addDataTask(new GetLanguage(callback));
    }

    /**
     * 获取上一次协议版本。
     * <p>
     * 不发送 command，直接返回内存中保存的版本号。
     */
    public static int getLastKnownProtocolVersion() {
        // Zero after class load and after disconnect; setLastKnownProtocolVersion stores new
        // values.
        return sLastKnownProtocolVersion;
    }

    /**
     * Returns BleManager's split write size, which trySettingMTU sets to the negotiated MTU,
     * capped at 512, minus 3: an MTU of 247 gives 244.
     */
    public static int getMTU() {
        return BleManager.getInstance().getSplitWriteNum();
    }

    public static BleManager getManager() {
        return manager;
    }

    public static void getMeetingVoice(BytesCallback callback) {
        addDataTask(new GetMeetingVoice(callback));
    }

    public static void getMuslimWorshipSwitches(MuslimWorshipSwitchesCallback callback) {
        addDataTask(new GetMuslimWorshipSwitches(callback));
    }

    public static void getNewestHeartrate(NewestHeartrateCallback callback) {
        addDataTask(new GetNewestHeartrate(callback));
    }

    /**
     * Reads the OffScreenDisplay switch and reports only its on state.
     */
    public static void getOffScreenDisplayEnable(BoolValueCallback callback) {
        FeatureSwitchCallback cb = new FeatureSwitchCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(FeatureSwitch op) {
                callback.onSuccess(op.isOn());
            }
        };
        addDataTask(new GetFeatureSwitch(cb, FeatureSwitchType.OffScreenDisplay));
    }

    /**
     * The callback receives the address bytes that the online watchface methods place before their
     * data.
     */
    public static void getOtaAddressBy(long serialNo, BytesCallback callback) {
        addDataTask(new GetOtaAddress(callback, serialNo));
    }

    /**
     * Uses the dedicated PAI count task rather than the shared activity count.
     */
    public static void getPAIs(PAIsCallback callback) {
        IntValueCallback cb = new IntValueCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(int op) {
                if (op == 0) {
                    callback.onSuccess(new ArrayList<>());
                    return;
                }
                addDataTask(new GetPAIs(op, callback));
            }
        };
        addDataTask(new GetPAIsNum(cb));
    }

    public static void getPlateauCareSwitch(IntValueCallback callback) {
        addDataTask(new GetPlateauCare(callback));
    }

    public static void getPrayerBeadsSwitch(PrayerBeadsSwitchCallback callback) {
        addDataTask(new GetPrayerBeadsSwitch(callback));
    }

    /**
     * Counts of zero or below answer an empty list.
     */
    public static void getQuickReplies(QuickRepliesCallback callback) {
        IntValueCallback cb = new IntValueCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(int op) {
                if (op <= 0) {
                    if (callback != null) callback.onSuccess(new ArrayList<>());
                    return;
                }
                addDataTask(new GetQuickReplies(op, callback));
            }
        };
        getQuickReplyCount(cb);
    }

    public static void getQuickReplyCount(IntValueCallback callback) {
        addDataTask(new GetQuickReplyCount(callback));
    }

    /**
     * Takes the first of the two counts GetReminderAndAlarmNum reports; getAlarmCount takes the
     * second.
     */
    private static void getReminderCount(IntValueCallback callback) {
        IntIntCallback cb = new IntIntCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(int op1, int op2) {
                callback.onSuccess(op1);
            }
        };
        addDataTask(new GetReminderAndAlarmNum(cb));
    }

    /**
     * Count first through getReminderCount; zero answers an empty list.
     */
    public static void getReminders(RemindersCallback callback) {
        IntValueCallback cb = new IntValueCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(int op) {
                if (op == 0) {
                    callback.onSuccess(new ArrayList<>());
                    return;
                }
                addDataTask(new GetReminders(op, callback));
            }
        };
        getReminderCount(cb);
    }

    public static void getSedentaryReminder(@NonNull SedentaryReminderCallback callback) {
        addDataTask(new GetSedentaryReminder(callback));
    }

    public static void getSedentaryReminderForLS16(@NonNull SedentaryReminderForLS16Callback callback) {
        addDataTask(new GetSedentaryReminderForLS16(callback));
    }

    /**
     * Reads the current watchface by name through GetWatchfaceName rather than by numeric id.
     */
    public static void getLordanixCurrentWatchface(StringValueCallback callback) {
        addDataTask(new GetWatchfaceName(callback));
    }

    /**
     * Lists watchface names as strings.
     */
    public static void getLordanixWatchfaces(StringListCallback callback) {
        addDataTask(new GetWatchfaceNameList(callback));
    }

    /**
     * Shared activity count, then a fetch sized by the sleep figure.
     */
    public static void getSleepPoints(SleepPointsCallback callback) {
        ActivityNumCallback cb = new ActivityNumCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityNum op) {
                if (op.getSleepNum() == 0) {
                    callback.onSuccess(new ArrayList<>());
                    return;
                }
                addDataTask(new GetSleepPoints(op.getSleepNum(), callback));
            }
        };
        addDataTask(new GetActivityNum(cb));
    }

    /**
     * Range-limited sleep count, then a fetch over the same range.
     */
    public static void getSleepPointsForLS(long time1, long time2, SleepPointsCallback callback) {
        ActivityNumForLSCallback cb = new ActivityNumForLSCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityNumForLS op) {
                if (op.getSleepNum() == 0) {
                    callback.onSuccess(new ArrayList<>());
                    return;
                }
                addDataTask(new GetSleepPointsForLS(time1, time2, op.getSleepNum(), callback));
            }
        };
        addDataTask(new GetSleepNumForLS(time1, time2, cb));
    }

    public static void getSleepState(BoolValueCallback callback) {
        addDataTask(new GetSleepState(callback));
    }



    /**
     * Head first; a head with zero or fewer packages answers an empty list, otherwise doGetSleppV2
     * fetches, parses and groups them.
     */
    public static void getSleepV2(@NonNull SleepsCallback callback) {
        addDataTask(new GeActivityHead(ActivityDataType.SLEEP, new ActivityHeadCallback() {
            @Override
            public void onFail(int code) {
                if (BleLog.isPrint) {
                    BleLog.w("getSleepV2: get head failed, code=" + code);
                }
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityHead head) {
                if (BleLog.isPrint) {
                    BleLog.i("getSleepV2: received head , packageCount=" + head.getPackageCount());
                }
                if (head.getPackageCount() <= 0) {
                    callback.onSuccess(new ArrayList<>());
                    return;
                }
                doGetSleppV2(head, callback);
            }
        }));
    }

    /**
     * Builds on getSleepPoints and groups the points with Sleep.addUp, so two tasks are queued.
     */
    public static void getSleeps(SleepsCallback callback) {
        getSleepPoints(new SleepPointsCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(List<SleepPoint> points) {
                List<Sleep> sleeps = Sleep.addUp(points);
                callback.onSuccess(sleeps);
            }
        });
    }

    /**
     * Range-limited form of getSleeps, grouping the points the same way.
     */
    public static void getSleepsForLS(long time1, long time2, SleepsCallback callback) {
        getSleepPointsForLS(time1, time2, new SleepPointsCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(List<SleepPoint> points) {
                List<Sleep> sleeps = Sleep.addUp(points);
                callback.onSuccess(sleeps);
            }
        });
    }

    public static void getSocialAppSwitches(SocialAppSwitchesCallback callback) {
        addDataTask(new GetSocialAppSwitches(callback));
    }

    public static void getSocialApps(SocialAppsCallback callback) {
        addDataTask(new GetSocialApps(callback));
    }

    public static void getSpO2Alert(IntValueCallback callback) {
        addDataTask(new GetSpO2Alert(callback));
    }

    /**
     * Reads the Spo2Monitor switch and reports only its on state.
     */
    public static void getSpO2MonitorEnable(BoolValueCallback callback) {
        FeatureSwitchCallback cb = new FeatureSwitchCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(FeatureSwitch op) {
                callback.onSuccess(op.isOn());
            }
        };
        addDataTask(new GetFeatureSwitch(cb, FeatureSwitchType.Spo2Monitor));
    }

    public static void getSpO2MonitorInterval(IntValueCallback callback) {
        addDataTask(new GetSpO2MonitorInterval(callback));
    }

    /**
     * Range-limited SpO2 count, then a fetch over the same range.
     */
    public static void getSpo2ForLS(long time1, long time2, Spo2Callback callback) {
        ActivityNumForLSCallback cb = new ActivityNumForLSCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityNumForLS op) {
                if (op.getSpo2Num() == 0) {
                    callback.onSuccess(new ArrayList<>());
                    return;
                }
                addDataTask(new GetSpo2ForLS(time1, time2, op.getSpo2Num(), callback));
            }
        };
        addDataTask(new GetSpo2NumForLS(time1, time2, cb));
    }




    /**
     * Head first; zero or fewer packages answers an empty list, otherwise doGetSpo fetches and
     * parses them.
     */
    public static void getSpo2V2(Spo2Callback callback) {
        addDataTask(new GeActivityHead(ActivityDataType.BLOOD_OXYGEN, new ActivityHeadCallback() {
            @Override
            public void onFail(int code) {
                if (BleLog.isPrint) {
                    BleLog.w("getSpo2V2: get head failed, code=" + code);
                }
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityHead activityHead) {
                if (BleLog.isPrint) {
                    BleLog.i("getSpo2V2: received head , packageCount=" + activityHead.getPackageCount());
                }
                if (activityHead.getPackageCount() <= 0) {
                    callback.onSuccess(new ArrayList<>());
                    return;
                }
                doGetSpo(activityHead, callback);
            }
        }));
    }

    /**
     * Shared activity count, then a fetch sized by the sport figure.
     */
    public static void getSports(SportsCallback callback) {
        ActivityNumCallback cb = new ActivityNumCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityNum op) {
                if (op.getSportNum() == 0) {
                    callback.onSuccess(new ArrayList<>());
                    return;
                }
                addDataTask(new GetSports(op.getSportNum(), callback));
            }
        };
        addDataTask(new GetActivityNum(cb));
    }

    /**
     * Range-limited sport count, then a fetch over the same range.
     */
    public static void getSportsForLS(long time1, long time2, SportsCallback callback) {
        ActivityNumForLSCallback cb = new ActivityNumForLSCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityNumForLS op) {
                if (op.getSportNum() == 0) {
                    callback.onSuccess(new ArrayList<>());
                    return;
                }
                addDataTask(new GetSportsForLS(time1, time2, op.getSportNum(), callback));
            }
        };
        addDataTask(new GetSportNumForLS(time1, time2, cb));
    }



    /**
     * Head first; zero or fewer packages answers an empty list, otherwise doGetStep fetches and
     * parses them.
     */
    public static void getStepV2(SportsCallback callback) {
        addDataTask(new GeActivityHead(ActivityDataType.STEP, new ActivityHeadCallback() {
            @Override
            public void onFail(int code) {
                if (BleLog.isPrint) {
                    BleLog.w("getStepV2: get head failed, code=" + code);
                }
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityHead head) {
                if (BleLog.isPrint) {
                    BleLog.i("getStepV2: received head , packageCount=" + head.getPackageCount());
                }
                if (head.getPackageCount() <= 0) {
                    callback.onSuccess(new ArrayList<>());
                    return;
                }
                doGetStep(head, callback);
            }
        }));
    }

    /**
     * Range-limited stress count, then a fetch over the same range.
     */
    public static void getStressForLS(long time1, long time2, StressCallback callback) {
        ActivityNumForLSCallback cb = new ActivityNumForLSCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityNumForLS op) {
                if (op.getStressNum() == 0) {
                    callback.onSuccess(new ArrayList<>());
                    return;
                }
                addDataTask(new GetStressForLS(time1, time2, op.getStressNum(), callback));
            }
        };
        addDataTask(new GetStressNumForLS(time1, time2, cb));
    }

    /**
     * Stress monitoring is read from the FatigueMonitor switch; setStressMonitorEnable writes the
     * same type.
     */
    public static void getStressMonitorEnable(BoolValueCallback callback) {
        FeatureSwitchCallback cb = new FeatureSwitchCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(FeatureSwitch op) {
                callback.onSuccess(op.isOn());
            }
        };
        addDataTask(new GetFeatureSwitch(cb, FeatureSwitchType.FatigueMonitor));
    }

    public static void getStressMonitorInterval(IntValueCallback callback) {
        addDataTask(new GetStressMonitorInterval(callback));
    }

    /**
     * Head first; zero or fewer packages answers an empty list, otherwise doGetStress fetches and
     * parses them.
     */
    public static void getStressV2(StressCallback callback) {
        addDataTask(new GeActivityHead(ActivityDataType.STRESS, new ActivityHeadCallback() {
            @Override
            public void onFail(int code) {
                if (BleLog.isPrint) {
                    BleLog.w("getStressV2: get head failed, code=" + code);
                }
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityHead head) {
                if (BleLog.isPrint) {
                    BleLog.i("getStressV2: received head , packageCount=" + head.getPackageCount());
                }
                if (head.getPackageCount() <= 0) {
                    callback.onSuccess(new ArrayList<>());
                    return;
                }
                doGetStress(head, callback);
            }
        }));
    }

    public static int getTaskCount() {
        // A snapshot of DataManager's task count, which can change right after it is read.
        return DataManager.getInstance().dataTaskCount();
    }

/**
 * 蓝牙SDK。
 */


    public static void getTimeFormat(TimeFormatCallback callback) {
        GetTimeFormat task = new GetTimeFormat(callback);
        addDataTask(task);
    }

    @Nullable
    public static String getToConnectMac() {
        return toConnectMac;
    }

    public static void getUID(StringValueCallback callback) {
        GetUID task = new GetUID(callback);
        addDataTask(task);
    }

    public static void getUnit(UnitCallback callback) {
        GetUnit task = new GetUnit(callback);
        addDataTask(task);
    }

    public static void getUserInfo(UserInfoCallback callback) {
        GetUserInfo task = new GetUserInfo(callback);
        addDataTask(task);
    }

    /**
     * Count first; zero answers an empty list, otherwise a second task fetches that many.
     */
    public static void getVO2maxs(final VO2maxsCallback callback) {
        IntValueCallback callback2 = new IntValueCallback() {
            @Override
            public void onFail(int errorCode) {
                callback.onFail(errorCode);
            }

            @Override
            public void onSuccess(int value) {
                if (value == 0) {
                    callback.onSuccess(new ArrayList<>());
                } else {
                    GetVO2maxs task = new GetVO2maxs(value, callback);
                    addDataTask(task);
                }
            }
        };
        GetVO2maxsNum task = new GetVO2maxsNum(callback2);
        addDataTask(task);
    }


    public static String getVersion() {
        // Returns this SDK build's version string, not the device firmware version.
        return mVersion;
    }

    public static void getVersionForLS(BytesCallback callback) {
        GetVersionForLS task = new GetVersionForLS(callback);
        addDataTask(task);
    }

    public static void getVolumn(IntValueCallback callback) {
        GetVolumn task = new GetVolumn(callback);
        addDataTask(task);
    }

    public static void getWalkieTalkieName(final StringValueCallback callback) {
        GetWalkieTalkieName getWalkieTalkieName = new GetWalkieTalkieName(callback);
        addDataTask(getWalkieTalkieName);
    }

    public static void getWashHandReminder(@NonNull WashHandReminderCallback callback) {
        GetWashHandReminder task = new GetWashHandReminder(callback);
        addDataTask(task);
    }

    public static void getWatchfaceIDs(IntArrayCallback callback) {
        GetWatchfaceIDs task = new GetWatchfaceIDs(callback);
        addDataTask(task);
    }

    public static void getWearHabit(WearHabitCallback callback) {
        GetWearHabit task = new GetWearHabit(callback);
        addDataTask(task);
    }

    public static void getWeatherUnit(@NonNull WeatherUnitCallback callback) {
        GetWeatherUnit task = new GetWeatherUnit(callback);
        addDataTask(task);
    }

    public static void getWorkoutCount(IntValueCallback callback) {
        GetWorkoutCount task = new GetWorkoutCount(callback);
        addDataTask(task);
    }

    public static void getWorkoutPointCount(IntValueCallback callback) {
        GetWorkoutPointCount task = new GetWorkoutPointCount(callback);
        addDataTask(task);
    }

    /**
     * Count first; zero or less answers two empty lists, otherwise one task fetches that many
     * points together with their GPS points.
     */
    public static void getWorkoutPoints(final WorkoutPointsCallback callback) {
        getWorkoutPointCount(new IntValueCallback() {
            @Override
            public void onFail(int errorCode) {
                callback.onFail(errorCode);
            }

            @Override
            public void onSuccess(int value) {
                if (value <= 0) {
                    callback.onSuccess(new ArrayList<>(), new ArrayList<>());
                    return;
                }

                GetWorkoutPoints task = new GetWorkoutPoints(value, callback);
                addDataTask(task);
            }
        });
    }

    public static void getWorkoutRealtimeData(WorkoutRealtimeDataCallback callback) {
        GetWorkoutRealtimeData task = new GetWorkoutRealtimeData(callback);
        addDataTask(task);
    }

    public static void getWorkoutState(BoolValueCallback callback) {
        GetWorkoutState task = new GetWorkoutState(callback);
        addDataTask(task);
    }

    /**
     * A head with zero or fewer packages answers an empty list; otherwise its sequence and count
     * go to getWorkoutsV2.
     */
    public static void getWorkoutV2(final WorkoutsCallback callback) {
        GeActivityHead task = new GeActivityHead(ActivityDataType.WORKOUTS, new ActivityHeadCallback() {
            @Override
            public void onSuccess(ActivityHead head) {
                if (BleLog.isPrint) BleLog.i("getWorkoutV2: received head , packageCount=" + head.getPackageCount());
                if (head.getPackageCount() <= 0) {
                    callback.onSuccess(new ArrayList<>());
                    return;
                }
                getWorkoutsV2(head.getPackageSeq(), head.getPackageCount(), callback);
            }

            @Override
            public void onFail(int errorCode) {
                callback.onFail(errorCode);
            }
        });
        addDataTask(task);
    }

    /**
     * Up to four tasks in turn: workout count, workouts, point count and points; a workout count
     * of zero or less ends early with an empty list.
     */
    public static void getWorkouts(final WorkoutsCallback callback) {
        getWorkoutCount(new IntValueCallback() {
            @Override
            public void onFail(int errorCode) {
                callback.onFail(errorCode);
            }

            @Override
            public void onSuccess(int value) {
                if (value <= 0) {
                    callback.onSuccess(new ArrayList<>());
                    return;
                }

                getWorkouts2(value, callback);
            }
        });
    }

    /**
     * Three tasks in turn: the count for the range, the workouts, then the points in the same
     * range; no workouts in the range ends early with an empty list.
     */
    public static void getWorkoutsForLS(final long startTime, final long endTime, final WorkoutsCallback callback) {
        getWorkoutsNumForLS(startTime, endTime, new WorkoutNumForLSCallback() {
            @Override
            public void onFail(int errorCode) {
                callback.onFail(errorCode);
            }

            @Override
            public void onSuccess(WorkoutNumForLS workoutNumForLS) {
                if (workoutNumForLS.getWorkoutNum() == 0) {
                    callback.onSuccess(new ArrayList<>());
                    return;
                }

                getWorkoutsForLS2(startTime, endTime, workoutNumForLS, callback);
            }
        });
    }

    /**
     * The callback receives both the workout count and the details count used later for points.
     */
    private static void getWorkoutsNumForLS(long startTime, long endTime, @NonNull WorkoutNumForLSCallback callback) {
        GetWorkoutNumForLS task = new GetWorkoutNumForLS(startTime, endTime, callback);
        addDataTask(task);
    }

    public static void getWorldClockCityIDs(IntArrayCallback callback) {
        GetWorldClockCityIDs task = new GetWorldClockCityIDs(callback);
        addDataTask(task);
    }

    public static void getWorshipCompassStyle(IntValueCallback callback) {
        GetWorshipCompassStyle task = new GetWorshipCompassStyle(callback);
        addDataTask(task);
    }


    public static boolean isMonitoringConnectionException() {
        return isMonitoringConnectionException;
    }

    public static void hangUpCall(String title, String phone, BoolCallback callback) {
        // Builds an OffCall message timestamped now in milliseconds, with title as the contact and
        // phone as the content, and sends it as a normal push.
        SocialMessage socialMessage = new SocialMessage();
        socialMessage.setTitle(title); // 联系人
        socialMessage.setType(SocialType.OffCall.getValue());
        socialMessage.setTime(new Date().getTime());
        socialMessage.setContent(phone);
        pushMessage(socialMessage, callback);
    }

    private static boolean hasPermission() {
        // From Android 12 both BLUETOOTH_SCAN and BLUETOOTH_CONNECT must be granted; older
        // releases pass without any check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12 或更高版本
            boolean hasScanPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED;
            boolean hasConnectPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
            return hasScanPermission && hasConnectPermission;
        } else {
            // 低于 Android 12
            return true;
        }
    }

    public static BleManager getBleManager() {
        return manager;
    }

    public static void incommingCall(String title, String phone, BoolCallback callback) {
        // Like hangUpCall, but typed IncomingCall and also filling the phone field.
        SocialMessage socialMessage = new SocialMessage();
        socialMessage.setTitle(title); // 联系人
        socialMessage.setType(SocialType.IncomingCall.getValue());
        socialMessage.setTime(new Date().getTime());
        socialMessage.setContent(phone);
        socialMessage.setPhone(phone);
        pushMessage(socialMessage, callback);
    }

    /**
     * Must run before any listener method or destroy, because the locally owned listener lists are
     * created here; a second call replaces the lists and drops their listeners. Sets BleManager's
     * connect timeout to 30000 and operation timeout to 10000, and registers the adapter receiver
     * last.
     */
    public static void init(Application application, int maxMTU) {
        // The notification callback is built before anything can connect, so the first
        // notification already has a handler.
        initCharacteristicChangedCallback();
        BluetoothSDK.application = application;

        connectionStateCallbackList = new ArrayList<>();
        bindStateCallbackList = new ArrayList<>();
        c8002ChangedCallbackList = new ArrayList<>();
        c8004ChangedCallbackList = new ArrayList<>();
        c8006ChangedCallbackList = new ArrayList<>();
        characteristicValueUpdatedCallbackList = new ArrayList<>();

        manager.init(application);
        // BleManager logging is switched on here; BleLog.isPrint is controlled separately by
        // setLogEnable.
        manager.enableLog(true);
        manager.setConnectOverTime(30000L);
        manager.setOperateTimeout(10000);

        bondHandler.init(application);
        reconnectHandler.init(application);
        BluetoothSDK.maxMTU = maxMTU;
        BleLog.i("BluetoothSDK -----> 初始化");
        // Registered last, so an OFF event can only arrive once the lists and manager are ready.
        BluetoothStateBroadcastReceiver.register(application, bluetoothBroadcastReceiver);
    }


    /**
     * Installs the router's default handlers, then builds the single notification callback. Each
     * notification reaches the generic listeners first, then the 8002, 8004 or 8006 list by exact
     * characteristic UUID, then one service route: OTA for 1530, the 1630 router for 1632 only, or
     * DataManager for every other service.
     */
    private static void initCharacteristicChangedCallback() {
        Wl1630NotifyRouter.getInstance().installDefaultHandlers();
        characteristicChangedCallback = new CharacteristicChangedCallback() {
            @Override
            public void onCharacteristicChanged(String serviceId, String uuid, byte[] data) {
                // The hex dump is printed only while command logging is on.
                if (BleLog.isCommandPrintOn) {
                    BleLog.i("onCharacteristicChanged");
                    BleLog.i("serviceId: " + serviceId);
                    BleLog.i("uuid:" + uuid);
                    BleLog.i("data:" + HexUtil.formatHexString(data));
                }
                // Generic listeners run first, before any routing.
                notifyCharacteristicValueUpdated(serviceId, uuid, data);

                // Characteristic UUIDs are compared with equals, so the lowercase form that
                // UUID.toString produces is required; service UUIDs below ignore case.
                if (uuid.equals("00008002-0000-1000-8000-00805f9b34fb")) {
                    dispatch8002Changed(data);
                } else if (uuid.equals("00008004-0000-1000-8000-00805f9b34fb")) {
                    dispatch8004Changed(data);
                } else if (uuid.equals("00008006-0000-1000-8000-00805f9b34fb")) {
                    callbackAll8006ChangedListeners(serviceId, uuid, data);
                }

                // Data from the 8002 and 8004 characteristics also continues to DataManager here
                // when their service is neither 1530 nor 1630.
                if (serviceId.equalsIgnoreCase("00001530-0000-1000-8000-00805f9b34fb")) {
                    // OTA
                    try {
                        // An OTA handler failure is logged and does not stop the callback.
                        OtaControl.getInstance().otaRecvData(data, uuid);
                    } catch (Exception e) {
                        BleErrorLogUtils.logError("Failed to call OtaControl.otaRecvData(): ", e);
                    }
                } else if (serviceId.equalsIgnoreCase("00001630-0000-1000-8000-00805f9b34fb")) {
                    // WL notify 统一由 Wl1630NotifyRouter 分发
                    if (!uuid.equalsIgnoreCase("00001632-0000-1000-8000-00805f9b34fb")) {
                        BleLog.w("initCharacteristicChangedCallback WL_OTA unexpected uuid=" + uuid);
                    } else {
                        try {
                            boolean consumed = Wl1630NotifyRouter.getInstance().dispatch(data);
                            // Unconsumed data is logged with its length, 0 for null data, and the
                            // router's state.
                            if (!consumed) {
                                BleLog.w("WL1630 recv not consumed, uuid=" + uuid
                                        + ", len=" + (data == null ? 0 : data.length)
                                        + ", routerState=" + Wl1630NotifyRouter.getInstance().buildStateSummary());
                            }
                        } catch (Exception e) {
                            BleErrorLogUtils.logError("WL1630 recv dispatch error: ", e);
                        }
                    }
                } else {
                    // Every other service goes to DataManager, which parses device responses and
                    // events.
                    DataManager.getInstance().receiveDeviceData(serviceId, uuid, data);
                }
            }
        };
    }

    /**
     * Stores the caller's callback as pending and builds a fresh GattCallback. Connect failures
     * map BleException codes 100, 101, 103 and 99 to 20, 101, 9 and 22, and any other code to 500,
     * before connectFail.
     */
    private static @NonNull GattCallback initConnectCallback(ConnectCallback connectCallback) {
        BluetoothSDK.connectCallback = connectCallback;
        gattCallback = new GattCallback() {
            @Override
            public void onStartConnect() {
            }

            @Override
            public void onConnectFail(Device bleDevice, BleException exception) {
                BleLog.e("连接失败：" + bleDevice.getName() + ", " + exception.toString());
                int errorCode = 500;
                if (exception.getCode() == 100) {
                    errorCode = 20;
                } else if (exception.getCode() == 101) {
                    errorCode = 101;
                } else if (exception.getCode() == 103) {
                    errorCode = 9;
                } else if (exception.getCode() == 99) {
                    errorCode = 22;
                }
                connectFail(errorCode);
            }

            @Override
            public void onConnectSuccess(Device bleDevice, BluetoothGatt gatt, int status) {

                // Collects every characteristic that supports notify across all services, then
                // enables them one by one. A null service list returns with nothing else done; an
                // empty one drops the link and fails with 502.
                List<BluetoothGattService> serviceList = getBleManager().getBluetoothGattServices(bleDevice);
                if (serviceList == null) return;
                if (serviceList.size() == 0) {
                    getBleManager().disconnectAllDevice();
                    connectFail(502);
                    return;
                }

                List<BluetoothGattCharacteristic> toNotifyChs = new ArrayList<>();
                for (int i = 0; i < serviceList.size(); i++) {
                    BluetoothGattService service = serviceList.get(i);
                    String serviceId = service.getUuid().toString();
                    BleLog.d("onConnectSuccess serviceId=" + serviceId);
                    serviceId.equals("00006006-0000-1000-8000-00805f9b34fb");
                    List<BluetoothGattCharacteristic> characteristicList = getBleManager().getBluetoothGattCharacteristics(service);
                    for (int j = 0; j < characteristicList.size(); j++) {
                        BluetoothGattCharacteristic _characteristic = characteristicList.get(j);
                        BleLog.d("onConnectSuccess BluetoothGattCharacteristic=" + _characteristic.getUuid());
                        // Only characteristics with the NOTIFY property are enabled; a UUID
                        // already taken from an earlier service is skipped, compared without case.
                        boolean needNotify = (_characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0;
                        if (needNotify) {
                            boolean hasSameCharacteristic = false;
                            for (int k = 0; k < toNotifyChs.size(); k++) {
                                if (toNotifyChs.get(k).getUuid().toString().equalsIgnoreCase(_characteristic.getUuid().toString())) {
                                    hasSameCharacteristic = true;
                                    break;
                                }
                            }
                            if (!hasSameCharacteristic) {
                                toNotifyChs.add(_characteristic);
                            }
                        }
                    }
                }

                // A device with nothing to notify is dropped and reported as 505.
                if (toNotifyChs.size() == 0) {
                    getBleManager().disconnectAllDevice();
                    connectFail(505);
                    return;
                }
                // Arms the 20-second timeout covering notifications and MTU negotiation; message
                // 10030 removes it on success.
                Message msg = getEventHandler().obtainMessage();
                msg.what = 10031;
                getEventHandler().sendMessageDelayed(msg, 20000);

                // Starts the notification chain 100 milliseconds later, after storing the list on
                // the device.
                getEventHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bleDevice.setToNotifyCharacteristics(toNotifyChs);
                        notifyDeviceCharacteristics(bleDevice, toNotifyChs);
                    }
                }, 100);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, Device device, BluetoothGatt gatt, int status) {
                BleLog.i("BluetoothSDK disconnected:" + device.getName());
                BleLog.i("isActiveDisConnected:" + isActiveDisConnected);
                BleLog.i("status:" + status);
                device.stopNotify();
                connectFail(13);
            }
        };
        return gattCallback;
    }

    public static void installWlCustomWatchfaceV10(
            @androidx.annotation.NonNull List<MediaFileInfo> files,
            @androidx.annotation.NonNull V10CustomWatchfaceConfig config,
            @Nullable WlMediaTransferCallback callback) {

        WlWatchfaceManager.getInstance().installCustomWatchfaceV10(
                files,
                config,
                callback
        );
    }

    public static boolean isBind() {
        // Reflects only the last setBind call, not the device's stored state.
        return _bind;
    }

    public static boolean isBluetoothEnabled() {
        // Reports whether the phone's adapter is on.
        return manager.isBlueEnable();
    }

    /**
     * Returns true only while the flag is set and no more than 18 seconds have passed: set at t =
     * 0, it reads false at 18001 ms even though the flag remains true.
     */
    public static boolean isBonding() {
        if (!_bonding) return false;
        long pastTime = System.currentTimeMillis() - _bondingStartTime;
        if (pastTime > 18000) return false;
        return true;
    }

    public static boolean isConnected() {
        // True only when the first device BleManager lists is connected, per getConnectedDevice.
        return getConnectedDevice() != null;
    }

    public static synchronized boolean isConnecting() {
        return _connecting;
    }

    public static synchronized boolean isDisconnecting() {
        return _disconnecting;
    }

    public static boolean isLogEnable() {
        return BleLog.isPrint;
    }

    public static boolean isRawOpusStreamSending() {
        return RawOpusStreamSender.getInstance().isSending();
    }

    public static synchronized boolean isScanning() {
        return _scanning;
    }

    public static boolean isWlProtocol() {
        // Derived from the stored version, with 100 as the first WL value.
        return sLastKnownProtocolVersion >= 100;
    }

    public static int getMaxMTU() {
        return maxMTU;
    }

    public static int getScanNotFoundCount() {
        return scanNotFoundCount;
    }

    @Nullable
    public static String getPendingConnectMac() {
        return toConnectMac;
    }

    public static void clearConnectCallback() {
        connectCallback = null;
    }

    public static void setConnectedFailCount(int connectedFailCount) {
        BluetoothSDK.connectedFailCount = connectedFailCount;
    }

    public static void notifyAiMeetingHandling() {
        // Sent through its own start, not the task queue, with 9 as its argument.
        new NotifyAiMeetingHandling(9).start();
    }

/**
 * 蓝牙SDK
 */

    private static void notifyCharacteristics(final Device bleDevice, final List<BluetoothGattCharacteristic> toNotifyChs) {
        // An empty list means every characteristic is done, which moves the connection on to MTU
        // negotiation.
        if (toNotifyChs.size() == 0) {
            Message message = eventHandler.obtainMessage();
            message.what = 9002;
            eventHandler.sendMessage(message);
            return;
        }

        BluetoothGattCharacteristic ch = toNotifyChs.get(0);
        final String serviceId = ch.getService().getUuid().toString();
        final String chId = ch.getUuid().toString();

        // This characteristic is never enabled; it is only removed from the list after 50
        // milliseconds.
        if (chId != null && chId.equalsIgnoreCase("0000fd04-0000-1000-8000-00805f9b34fb")) {
            Message message = eventHandler.obtainMessage();
            message.what = 9001;
            Bundle bundle = new Bundle();
            bundle.putParcelable("device", bleDevice);
            bundle.putString("uuid", ch.getUuid().toString());
            // The cast needs the caller's list to be an ArrayList, which onConnectSuccess
            // provides.
            bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) toNotifyChs);
            message.setData(bundle);
            eventHandler.sendMessageDelayed(message, 50L);
            return;
        }

        try {
            manager.notify(bleDevice, serviceId, chId, new NotifyCallback() {
                @Override
                public void onNotifySuccess() {
                    BleLog.i("characteristic notify success:" + chId);
                    Message message = getEventHandler().obtainMessage();
                    message.what = 9001;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("device", bleDevice);
                    bundle.putString("uuid", ch.getUuid().toString());
                    bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) toNotifyChs);
                    message.setData(bundle);
                    // The next step waits 50 milliseconds after each success.
                    getEventHandler().sendMessageDelayed(message, 50L);
                }

                @Override
                public void onNotifyFailure(BleException exception) {
                    BleLog.e("Notify fail:" + chId);
                    // Failure on 8002, 8004 or 1531 aborts the connection; failure on any other
                    // characteristic is ignored and the chain continues without delay.
                    if (chId.equalsIgnoreCase("00008002-0000-1000-8000-00805f9b34fb")
                            || chId.equalsIgnoreCase("00008004-0000-1000-8000-00805f9b34fb")
                            || chId.equalsIgnoreCase("00001531-0000-1000-8000-00805f9b34fb")) {
                        Message message1 = getEventHandler().obtainMessage();
                        message1.what = 9004;
                        Bundle bundle1 = new Bundle();
                        bundle1.putParcelable("device", bleDevice);
                        bundle1.putString("uuid", ch.getUuid().toString());
                        bundle1.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) toNotifyChs);
                        message1.setData(bundle1);
                        getEventHandler().sendMessage(message1);
                        return;
                    }
                    BleLog.i("Ignore notify failed");
                    Message message = getEventHandler().obtainMessage();
                    message.what = 9001;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("device", bleDevice);
                    bundle.putString("uuid", ch.getUuid().toString());
                    bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) toNotifyChs);
                    message.setData(bundle);
                    getEventHandler().sendMessage(message);
                }

                @Override
                public void onCharacteristicChanged(byte[] data) {
                    // Looked up per notification, so a callback cleared later takes effect for
                    // data still arriving.
                    CharacteristicChangedCallback callback = getCharacteristicChangedCallback();
                    if (callback != null) {
                        callback.onCharacteristicChanged(serviceId, chId, data);
                    }
                }
            });
        } catch (Exception e) {
            BleLog.e("manager.notify(bleDevice, serviceId, chId, new NotifyCallback() exception..." + e.getMessage());
            // A throwing notify call is handled like a failure on a required characteristic.
            Message message = eventHandler.obtainMessage();
            message.what = 9004;
            Bundle bundle = new Bundle();
            bundle.putParcelable("device", bleDevice);
            bundle.putString("uuid", ch.getUuid().toString());
            bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) toNotifyChs);
            message.setData(bundle);
            eventHandler.sendMessage(message);
        }
    }

    public static void setScanNotFoundCount(int count) {
        // Read by message 10050 to decide between another scan and reporting.
        scanNotFoundCount = count;
    }

    /**
     * 通过ota协议升级
     *
     * @param bins 要升级的文件类型和数据，请确保文件正确
     */
    public static void ota(List<OtaData> bins, OtaCallback callback) {
        // Hands the bins to the OtaControl singleton with false as the second argument; progress
        // and results come through callback.
        OtaControl.getInstance()
                .start(bins, false, callback);
    }

    /**
     * 将社交应用列表打包为图片数据并通过ota推送
     *
     * @param socialApps 要设置的app信息
     * @param callback 回调接口，关注进度和结果
     */
    private static void otaSocialApps(byte[] vpVersion, List<SocialApp> socialApps,
                                      SetSocialAppsCallback callback) {
        // Packs the app list with the version bytes into one image, sends it as a single Picture
        // item, and forwards each OTA event to the caller unchanged.
        byte[] data = SocialApp.listToOtaBin(vpVersion, socialApps);

        OtaData vpData = new OtaData(OtaDataType.Picture, data);
        ArrayList<OtaData> vpDataList = new ArrayList<>();
        vpDataList.add(vpData);
        ota(vpDataList, new OtaCallback() {
            @Override
            public void onReady() {
                callback.onReady();
            }

            @Override
            public void onUpload(float percent) {
                callback.onUpload(percent);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }
        });
    }

    public static void clearToConnectMac() {
        // Used by disconnect so the exception monitor has no target afterwards.
        toConnectMac = null;
    }

    /**查找手机 */
    public static void phoneFound(BoolCallback callback) {
        // Sends the PhoneFound control through the queue.
        addDataTask(new ControlDevice(callback, Control.PhoneFound));
    }

    /**
     * Sets OtaControl's working flag for the duration of the push. Here the caller's callback runs
     * before the flag is cleared, so OtaControl still reads as working inside onSuccess and
     * onFailed; the online variant clears first.
     */
    public static void pushQjsCustomWatchface(String filePath, LordanixDfuCallback callback) {
        OtaControl.getInstance().setWorking(true);
        lordanixFileManager.pushQjsFile(filePath, true, new LordanixDfuCallback() {
            @Override
            public void onProgress(long current, long total) {
                if (callback != null) {
                    callback.onProgress(current, total);
                }
            }

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
                OtaControl.getInstance().setWorking(false);
            }

            @Override
            public void onFailed(int errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode);
                }
                OtaControl.getInstance().setWorking(false);
            }
        });
    }

    /**
     * Passes false where the custom variant passes true, and clears the working flag before
     * calling back.
     */
    public static void pushQjsOnlineWatchface(String filePath, LordanixDfuCallback callback) {
        OtaControl.getInstance().setWorking(true);
        lordanixFileManager.pushQjsFile(filePath, false, new LordanixDfuCallback() {
            @Override
            public void onProgress(long current, long total) {
                if (callback != null) {
                    callback.onProgress(current, total);
                }
            }

            @Override
            public void onSuccess() {
                OtaControl.getInstance().setWorking(false);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailed(int errorCode) {
                OtaControl.getInstance().setWorking(false);
                if (callback != null) {
                    callback.onFailed(errorCode);
                }
            }
        });
    }

    /**推送信息*/
    @Deprecated
    public static void pushShortMessage(SocialMessage socialMessage, BoolCallback callback) {
        // Sends with 205 as the action argument.
        addDataTask(new PushMessage(callback, socialMessage, 205));
    }

    public static void dispatch8002Changed(byte[] data) {
        // Delivers data to the 8002 listeners with fixed service 6006 and characteristic 8002; the
        // notification callback calls it, and callers may too.
        callbackAll8002ChangedListeners("00006006-0000-1000-8000-00805f9b34fb",
                "00008002-0000-1000-8000-00805f9b34fb", data);
    }

    public static void dispatch8004Changed(byte[] data) {
        // Same as dispatch8002Changed for the 8004 listeners.
        callbackAll8004ChangedListeners("00006006-0000-1000-8000-00805f9b34fb",
                "00008004-0000-1000-8000-00805f9b34fb", data);
    }

    /**请求重启*/
    public static void rebootDevice(BoolCallback callback) {
        // Sends the Reboot control through the queue.
        addDataTask(new ControlDevice(callback, Control.Reboot));
    }

    public static void rebootDeviceWhenWaitingOTA(BoolCallback callback) {
        // Passes an empty string to RebootDevice.
        addDataTask(new RebootDevice(callback, ""));
    }

    /**刷新蓝牙的缓存. */
    public static void refreshBluetoothCache() {
        // Calls the hidden refresh method of the current GATT by reflection; without a connection
        // nothing happens, and any reflection failure is logged and ignored.
        BluetoothGatt gatt = getBluetoothGatt();
        if (gatt != null) {
            try {
                Method localMethod = gatt.getClass()
                        .getMethod("refresh", new Class[0]);
                if (localMethod != null) {
                    localMethod.invoke(gatt);
                }
            } catch (Exception localException) {
                BleLog.i("An exception occured while refreshing device");
            }
        }
    }

    /**
     * Removes through the list rather than the iterator but returns straight away, so the loop
     * never advances over the changed list.
     */
    public static void remove8002ChangedListener(CharacteristicChangedCallback listener) {
        Iterator<CharacteristicChangedCallback> it = c8002ChangedCallbackList.iterator();
        while (it.hasNext()) {
            CharacteristicChangedCallback callback = it.next();
            if (callback == listener) {
                c8002ChangedCallbackList.remove(listener);
                return;
            }
        }
    }

    /**
     * Same identity-based single removal as the 8002 list.
     */
    public static void remove8004ChangedListener(CharacteristicChangedCallback listener) {
        Iterator<CharacteristicChangedCallback> it = c8004ChangedCallbackList.iterator();
        while (it.hasNext()) {
            CharacteristicChangedCallback callback = it.next();
            if (callback == listener) {
                c8004ChangedCallbackList.remove(listener);
                return;
            }
        }
    }

    /**
     * Same identity-based single removal as the 8002 list.
     */
    public static void remove8006ChangedListener(CharacteristicChangedCallback listener) {
        Iterator<CharacteristicChangedCallback> it = c8006ChangedCallbackList.iterator();
        while (it.hasNext()) {
            CharacteristicChangedCallback callback = it.next();
            if (callback == listener) {
                c8006ChangedCallbackList.remove(listener);
                return;
            }
        }
    }

    public static void removeActivityRealtimeDataListener(@NonNull ActivityRealtimeDataCallback listener) {
        DataManager.getInstance().removeActivityRealtimeDataCallback(listener);
    }


    public static void removeAiAnswerEnterOrExitListener(@NonNull AiAnswerEnterOrExitCallback listener) {
        DataManager.getInstance().removeAiAnswerEnterOrExitListener(listener);
    }

    public static void removeAiEventListener(@NonNull AiEventCallback listener) {
        DataManager.getInstance().removeAiEventListener(listener);
    }

    public static void removeAiSettingUpdateListener(@NonNull AiSettingUpdateCallback listener) {
        DataManager.getInstance().removeAiSettingUpdateListener(listener);
    }

    public static void removeAiSubscriptionInfoRequestListener(@NonNull AiSubscriptionInfoRequestCallback listener) {
        DataManager.getInstance().removeAiSubscriptionInfoRequestListener(listener);
    }

    public static void removeAiVoicePlayRequestListener(@NonNull AiVoicePlayRequestCallback listener) {
        DataManager.getInstance().removeAiVoicePlayRequestListener(listener);
    }

    public static void removeAiWatchfaceEnterOrExitListener(@NonNull AiWatchfaceEnterOrExitCallback listener) {
        DataManager.getInstance().removeAiWatchfaceEnterOrExitListener(listener);
    }

    public static void removeAllActivityRealtimeDataListener() {
        DataManager.getInstance().removeAllActivityRealtimeDataCallback();
    }

    public static void removeAllAiAnswerEnterOrExitListeners() {
        DataManager.getInstance().removeAllAiAnswerEnterOrExitListeners();
    }

    public static void removeAllAiEventListeners() {
        DataManager.getInstance().removeAllAiEventListeners();
    }

    public static void removeAllAiSettingUpdateListeners() {
        DataManager.getInstance().removeAllAiSettingUpdateListeners();
    }

    public static void removeAllAiSubscriptionInfoRequestListeners() {
        DataManager.getInstance().removeAllAiSubscriptionInfoRequestListeners();
    }

    public static void removeAllAiVoicePlayRequestListeners() {
        DataManager.getInstance().removeAllAiVoicePlayRequestListeners();
    }

    public static void removeAllAiWatchfaceEnterOrExitListeners() {
        DataManager.getInstance().removeAllAiWatchfaceEnterOrExitListeners();
    }

    public static void removeAllAnswerHandlerListeners() {
        DataManager.getInstance().removeAllAnswerHandlerListeners();
    }

    public static void removeAllAppStatusRequestListeners() {
        DataManager.getInstance().removeAllAppStatusRequestListeners();
    }

    public static void removeAllBTStateCallback() {
        DataManager.getInstance().removeAllBTStateCallback();
    }

    public static void removeAllBatteryChangedListeners() {
        DataManager.getInstance().removeAllBatteryChangedCallback();
    }

    public static void removeAllBatteryStateChangedListeners() {
        DataManager.getInstance().removeAllBatteryStateChangedCallback();
    }

    public static void removeAllCameraOpListeners() {
        DataManager.getInstance().removeAllCameraOpCallback();
    }

    public static void removeAllConnectionStateListeners() {
        // Same effect as clearConnectionStateListeners.
        connectionStateCallbackList.clear();
    }

    public static void removeAllDeviceAgpsShouldUpdateListeners() {
        DataManager.getInstance().removeAllDeviceAgpsShouldUpdateListeners();
    }

    public static void removeAllDeviceEventListeners() {
        DataManager.getInstance().removeAllDeviceEventCallback();
    }

    public static void removeAllDeviceMusicStorageChangedListeners() {
        DataManager.getInstance().removeAllDeviceMusicStorageChangedListeners();
    }

    public static void removeAllDeviceRequestGpsLocationListeners() {
        DataManager.getInstance().removeAllDeviceRequestGpsLocationListeners();
    }

    public static void removeAllDrinkWaterRecordsChangedListeners() {
        DataManager.getInstance().removeAllDrinkWaterRecordsChangedCallbacks();
    }

    public static void removeAllEndRecordingRequestListeners() {
        DataManager.getInstance().removeAllEndRecordingRequestListeners();
    }

    public static void removeAllGenerateAiAgentRequestListeners() {
        DataManager.getInstance().removeAllGenerateAiAgentRequestListeners();
    }

    public static void removeAllGenerateAiAnswerRequestListeners() {
        DataManager.getInstance().removeAllGenerateAiAnswerRequestListeners();
    }

    public static void removeAllGenerateAiHealthAnalysisRequestListeners() {
        DataManager.getInstance().removeAllGenerateAiHealthAnalysisRequestListeners();
    }

    public static void removeAllGenerateAiMeetingRequestListeners() {
        DataManager.getInstance().removeAllGenerateAiMeetingRequestListeners();
    }

    public static void removeAllGenerateAiTranslateRequestListeners() {
        DataManager.getInstance().removeAllGenerateAiTranslateRequestListeners();
    }

    public static void removeAllGenerateAiWatchfacePreviewRequestListeners() {
        DataManager.getInstance().removeAllGenerateAiWatchfacePreviewRequestListeners();
    }

    public static void removeAllGenerateAiWatchfaceRequestListeners() {
        DataManager.getInstance().removeAllGenerateAiWatchfaceRequestListeners();
    }

    public static void removeAllGoalUpdatedListener() {
        DataManager.getInstance().removeAllGoalUpdatedCallback();
    }

    public static void removeAllHeartrateValueChangedCallbacks() {
        DataManager.getInstance().removeAllHeartrateValueChangedCallbacks();
    }

    public static void removeAllLookingForPhoneListeners() {
        DataManager.getInstance().removeAllLookingForPhoneCallback();
    }

    public static void removeAllMusicEventListeners() {
        DataManager.getInstance().removeAllMusicEventCallback();
    }

    public static void removeAllRealtimeHeartrateListeners() {
        DataManager.getInstance().removeAllRealtimeHeartrateCallback();
    }

    public static void removeAllRealtimeSpo2UpdateListeners() {
        DataManager.getInstance().removeAllRealtimeSpo2UpdateListeners();
    }

    public static void removeAllRealtimeStressUpdateListeners() {
        DataManager.getInstance().removeAllRealtimeStressUpdateListeners();
    }

    public static void removeAllRingOffListeners() {
        DataManager.getInstance().removeAllRingOffCallback();
    }

    public static void removeAllRingOffWithMessageListeners() {
        DataManager.getInstance().removeAllRingOffWithMessageCallback();
    }

    public static void removeAllSpO2MonitorStatusChangedCallback() {
        DataManager.getInstance().removeAllSpO2MonitorStatusChangedCallback();
    }

    public static void removeAllSpo2ValueChangedCallbacks() {
        DataManager.getInstance().removeAllSpo2ValueChangedCallbacks();
    }

    public static void removeAllStartRecordingRequestListeners() {
        DataManager.getInstance().removeAllStartRecordingRequestListeners();
    }

    public static void removeAllStressValueChangedCallbacks() {
        DataManager.getInstance().removeAllStressValueChangedCallbacks();
    }

    public static void removeAllUnitUpdateListeners() {
        DataManager.getInstance().removeAllUnitUpdateListeners();
    }

    public static void removeAllWatchfaceIdChangedCallbacks() {
        DataManager.getInstance().removeAllWatchfaceIdChangedCallbacks();
    }

    public static void removeAllWatchfaceNameChangedCallbacks() {
        DataManager.getInstance().removeAllWatchfaceNameChangedCallbacks();
    }

    public static void removeAllWeatherUnitUpdateListeners() {
        DataManager.getInstance().removeAllWeatherUnitUpdateListeners();
    }

    public static void removeAllWhatsAppDeviceEventListeners() {
        DataManager.getInstance().removeAllWhatsAppDeviceEventListeners();
    }

    /**
     * Synchronized on the class like its add counterpart.
     */
    public synchronized static void removeAllWorkoutRealtimeDataUpdatedListeners() {
        DataManager.getInstance().removeAllWorkoutRealtimeDataUpdatedCallback();
    }

    public static void removeAllWorkoutStatusChangedCallback() {
        DataManager.getInstance().removeAllWorkoutStatusChangedCallback();
    }

    public static void removeAnswerHandlerListener(@NonNull AiAnswerHandlerCallback listener) {
        DataManager.getInstance().removeAnswerHandlerListener(listener);
    }

    public static void removeAppStatusRequestListener(@NonNull AppStatusRequestCallback listener) {
        DataManager.getInstance().removeAppStatusRequestListener(listener);
    }

    public static void removeBTStateCallback(BTStateCallback listener) {
        DataManager.getInstance().removeBTStateCallback(listener);
    }

    public static void removeBatteryChangedListener(BatteryChangedCallback listener) {
        DataManager.getInstance().removeBatteryChangedCallback(listener);
    }

    public static void removeBatteryStateChangedListener(BatteryStateChangedCallback listener) {
        DataManager.getInstance().removeBatteryStateChangedCallback(listener);
    }

    public static void removeBindStateListener(BindStateCallback listener) {
        // Removes by identity and returns at once, like the characteristic list removals.
        Iterator<BindStateCallback> it = bindStateCallbackList.iterator();
        while (it.hasNext()) {
            BindStateCallback callback = it.next();
            if (callback == listener) {
                bindStateCallbackList.remove(listener);
                return;
            }
        }
    }

    public static void removeCameraOpListener(@NonNull CameraOpCallback listener) {
        DataManager.getInstance().removeCameraOpCallback(listener);
    }


    public static void removeCharacteristicValueUpdatedListener(CharacteristicChangedCallback callback) {

        // Breaks right after removing, so the for-each loop never continues over the changed list.
        for (CharacteristicChangedCallback li : characteristicValueUpdatedCallbackList) {
            if (li == callback) {
                characteristicValueUpdatedCallbackList.remove(callback);
                break;
            }
        }
    }

    public static void removeConnectionStateListener(ConnectionStateCallback callback) {
        // Same remove-then-break pattern as the characteristic listener removal.
        for (ConnectionStateCallback li : connectionStateCallbackList) {
            if (li == callback) {
                connectionStateCallbackList.remove(callback);
                break;
            }
        }
    }

    public static void removeDeviceAgpsShouldUpdateListener(@NonNull AGpsDataShouldUpdateCallback li) {
        DataManager.getInstance().removeDeviceAgpsShouldUpdateListener(li);
    }

    public static void removeDeviceEventListener(final DeviceEventCallback cb) {
        DataManager.getInstance().removeDeviceEventCallback(cb);
    }

    public static void removeDeviceMusicStorageChangedListener(@NonNull AvailableStorageCallback cb) {
        DataManager.getInstance().removeDeviceMusicStorageChangedListener(cb);
    }

    public static void removeDeviceRequestGpsLocationListener(@NonNull RequestGpsLocationCallback li) {
        DataManager.getInstance().removeDeviceRequestGpsLocationListener(li);
    }

    public static void removeDrinkWaterRecordsChangedListener(@NonNull DrinkWaterRecordsChangedCallback cb) {
        DataManager.getInstance().removeDrinkWaterRecordsChangedCallback(cb);
    }

    public static void removeEndRecordingRequestListener(@NonNull EndRecordingRequestCallback cb) {
        DataManager.getInstance().removeEndRecordingRequestListener(cb);
    }

    public static void removeGenerateAiAgentRequestListener(@NonNull GenerateAiAgentRequestCallback cb) {
        DataManager.getInstance().removeGenerateAiAgentRequestListener(cb);
    }

    public static void removeGenerateAiAnswerRequestListener(@NonNull GenerateAiAnswerRequestCallback cb) {
        DataManager.getInstance().removeGenerateAiAnswerRequestListener(cb);
    }

    public static void removeGenerateAiHealthAnalysisRequestListener(@NonNull GenerateAiHealthAnalysisRequestCallback cb) {
        DataManager.getInstance().removeGenerateAiHealthAnalysisRequestListener(cb);
    }

    public static void removeGenerateAiMeetingRequestListener(@NonNull GenerateAiMeetingRequestCallback cb) {
        DataManager.getInstance().removeGenerateAiMeetingRequestListener(cb);
    }

    public static void removeGenerateAiTranslateRequestListener(@NonNull GenerateAiTranslateRequestCallback cb) {
        DataManager.getInstance().removeGenerateAiTranslateRequestListener(cb);
    }

    public static void removeGenerateAiWatchfacePreviewRequestListener(@NonNull GenerateAiWatchfacePreviewRequestCallback cb) {
        DataManager.getInstance().removeGenerateAiWatchfacePreviewRequestListener(cb);
    }

    public static void removeGenerateAiWatchfaceRequestListener(@NonNull GenerateAiWatchfaceRequestCallback cb) {
        DataManager.getInstance().removeGenerateAiWatchfaceRequestListener(cb);
    }

    public static void removeGoalUpdatedListener(@NonNull GoalUpdatedCallback cb) {
        DataManager.getInstance().removeGoalUpdatedCallback(cb);
    }

    public static void removeHeartrateValueChangedCallback(IntValueChangedCallback cb) {
        DataManager.getInstance().removeHeartrateValueChangedCallback(cb);
    }

    public static void removeLookingForPhoneListener(final LookingForPhoneCallback cb) {
        DataManager.getInstance().removeLookingForPhoneCallback(cb);
    }

    public static void removeMusicEventListener(final MusicEventCallback cb) {
        DataManager.getInstance().removeMusicEventCallback(cb);
    }

    public static void removeRealtimeHeartrateListener(RealtimeHeartrateCallback cb) {
        DataManager.getInstance().removeRealtimeHeartrateCallback(cb);
    }

    public static void removeRealtimeSpo2UpdateListener(IntValueChangedCallback li) {
        DataManager.getInstance().removeRealtimeSpo2UpdateListener(li);
    }

    public static void removeRealtimeStressUpdateListener(IntValueChangedCallback cb) {
        DataManager.getInstance().removeRealtimeStressUpdateListener(cb);
    }

    public static void removeRingOffListener(final RingOffCallback cb) {
        DataManager.getInstance().removeRingOffCallback(cb);
    }

    public static void removeRingOffWithMessageListener(final RingOffWithMessageCallback cb) {
        DataManager.getInstance().removeRingOffWithMessageCallback(cb);
    }

    public static void removeSpO2MonitorStatusChangedCallback(@NonNull SpO2MonitorStatusChangedCallback cb) {
        DataManager.getInstance().removeSpO2MonitorStatusChangedCallback(cb);
    }

    public static void removeSpo2ValueChangedCallback(SpO2ValueChangedCallback cb) {
        DataManager.getInstance().removeSpo2ValueChangedCallback(cb);
    }

    public static void removeStartRecordingRequestListener(@NonNull StartRecordingRequestCallback cb) {
        DataManager.getInstance().removeStartRecordingRequestListener(cb);
    }

    public static void removeStressValueChangedCallback(IntValueChangedCallback cb) {
        DataManager.getInstance().removeStressValueChangedCallback(cb);
    }

    public static void removeUnitUpdateListener(@NonNull UnitUpdateCallback cb) {
        DataManager.getInstance().removeUnitUpdateListener(cb);
    }

    public static void removeWatchfaceIdChangedCallback(WatchfaceIdChangedCallback callback) {
        DataManager.getInstance().removeWatchfaceIdChangedCallback(callback);
    }

    public static void removeWatchfaceNameChangedCallback(WatchfaceNameChangedCallback cb) {
        DataManager.getInstance().removeWatchfaceNameChangedCallback(cb);
    }

    public static void removeWeatherUnitUpdateListener(@NonNull WeatherUnitUpdateCallback li) {
        DataManager.getInstance().removeWeatherUnitUpdateListener(li);
    }

    public static void removeWhatsAppDeviceEventListener(WhatsAppDeviceEventCallback cb) {
        DataManager.getInstance().removeWhatsAppDeviceEventListener(cb);
    }

    public static synchronized void removeWorkoutRealtimeDataUpdatedListener(final WorkoutRealtimeDataUpdatedCallback cb) {
        DataManager.getInstance().removeWorkoutRealtimeDataUpdatedCallback(cb);
    }

    public static void removeWorkoutStatusChangedCallback(@NonNull WorkoutStatusChangedCallback cb) {
        DataManager.getInstance().removeWorkoutStatusChangedCallback(cb);
    }

    /**
     * 向已连接设备的8003特征写入应答数据
     */
    public static boolean reponseToDevice(byte[] payload) {
        // Writes the payload to characteristic 8003 of service 6006 with no delay and ignores the
        // write result; true only means a device was connected and the write was handed to
        // BleManager.
        Device device = getConnectedDevice();
        if (device == null) {
            return false;
        } else {
            BleManager.getInstance().write(device, "00006006-0000-1000-8000-00805f9b34fb", "00008003-0000-1000-8000-00805f9b34fb", payload, true, true, 0L, new com.prisavan.sdk.bluetoothsdk.core.callback.WriteCallback() {
                @Override
                public void onWriteFailure(BleException exception) {
                }

                @Override
                public void onWriteSuccess(int current, int total, byte[] justWrite) {
                }
            });
            return true;
        }
    }

    /**
     * 重置设备
     */
    public static void resetDevice(BoolCallback callback) {
        addDataTask(new ResetDevice(callback));
    }

    public static void resumeWorkout(BoolCallback callback) {
        // Resume, stop and suspend all pass a null type and a pace of 255.
        setWorkoutAction(null, WorkoutAction.RESUME, 0xff, callback);
    }

    /**
     * 将数据作为8006特征值变化通知所有监听者
     */
    public static void s(byte[] value) {
        // Only the 8006 listeners receive the data; the generic listeners and DataManager are not
        // involved.
        callbackAll8006ChangedListeners("00006006-0000-1000-8000-00805f9b34fb", "00008006-0000-1000-8000-00805f9b34fb", value);
    }

    /**
     * 发送原始opus流
     * @param data 原始Opus流
     * @param callback 回调
     */
    public static void sendRawOpusStream(byte[] data, RawOpusStreamSendCallback callback) {
        // Sending and cancelling go through the RawOpusStreamSender singleton, so one stream is
        // tracked for the whole app.
        RawOpusStreamSender.getInstance().send(data, callback);
    }

    /**
     * 发送原始opus流数据包
     */
    public static void sendRawOpusStreamPacket(byte[] data) {
        // Sent as a void task, so no callback reports its outcome.
        addVoidDataTask(new SendRawOpusStreamPacket(data));
    }

    /**
     * 同步发送原始opus流
     * @param data 原始Opus流
     */
    public static int sendRawOpusStreamSync(byte[] data) {
        // Returns the sender's synchronous result directly to the caller.
        return RawOpusStreamSender.getInstance().sendSync(data);
    }

    /**
     * 发送WhatsApp信息
     * @param sendInfo WhatsAppSendInfo
     */
    public static void sendWhatsAppInfo(WhatsAppSendInfo sendInfo) {
        if (BleLog.isPrint) {
            BleLog.i("BluetoothSDK 发送 WhatsApp信息：" + sendInfo);
        }
        // The info object is itself the void task queued.
        addVoidDataTask(sendInfo);
    }

    /**
     * 智能体返回
     *
     * @param uuid      ID
     * @param errorCode 错误码
     * @param text      内容
     */
    public static void setAiAgentResult(String uuid, int errorCode, String text) {
        // Most AI result setters send through their own start; subscription info and the watchface
        // results go through the void task queue instead.
        new SetAiAgentResult(uuid, errorCode, text).start();
    }

    /**
     * 智能体列表
     */
    public static void setAiAgents(List<AiAgent> list, BoolCallback callback) {
        // The only AI setter here with a BoolCallback, queued as a normal task.
        addDataTask(new SetAIAgents(callback, list));
    }

    /**
     * 对话返回
     *
     * @param uuid      ID
     * @param errorCode 错误码
     * @param text      内容
     */
    public static void setAiAnswerResult(String uuid, int errorCode, String text) {
        new SetAiAnswerResult(uuid, errorCode, text).start();
    }

    public static void setAiAnswerToVoiceResult(int errorCode, String text) {
        new SetAiAnswerToVoiceResult(errorCode, text).start();
    }

    /**
     * 本地控制指令返回
     *
     * @param errorCode 错误码
     * @param text      内容
     */
    public static void setAiCommandResult(List<Integer> codeList, int errorCode, String text) {
        new SetAiCommandResult(codeList, errorCode, text).start();
    }

    public static void setAiHealthAnalysisResult(HealthAnalysisResult analysisResult, int errorCode, String text) {
        new SetAiHealthAnalysisResult(analysisResult, errorCode, text).start();
    }

    /**
     * 会议返回
     *
     * @param errorCode 错误码
     * @param text      内容
     */
    public static void setAiMeetingResult(int totalPackets, AiMeetingContent content, int errorCode, String text) {
        new SetAiMeetingResult(totalPackets, content, errorCode, text).start();
    }

    /**
     * 订阅信息
     */
    public static void setAiSubscriptionInfo(int timeType, long startDate, long endDate, int subscription) {
        // The four values are passed unchanged to the void task.
        addVoidDataTask(new SetAiSubscriptionInfo(timeType, startDate, endDate, subscription));
    }

    /**
     * 翻译返回
     *
     * @param errorCode 错误码
     * @param text      内容
     */
    public static void setAiTranslateResult(String uuid, int errorCode, String text) {
        new SetAiTranslateResult(uuid, errorCode, text).start();
    }

    public static void setAiVoicePlayResult(int errorCode, String result) {
        new SetAiVoicePlayResult(errorCode, result).start();
    }

    public static void setAiWatchfaceResult(String uuid, int errorCode, String text) {
        addVoidDataTask(new SetAiWatchfaceResult(uuid, errorCode, text));
    }

    public static void setAiWatchfaceResultFinal(String uuid, int errorCode, String text) {
        addVoidDataTask(new SetAiWatchfaceResultFinal(uuid, errorCode, text));
    }

    /**
     * 设置闹钟
     */
    public static void setAlarms(List<Alarm> alarmList, BoolCallback callback) {
        // Runs through its own start instead of the shared queue.
        new SetAlarms(callback, alarmList).start();
    }

    public static void setAllDrinkWaterRecords(List<DrinkWaterRecord> recordList, @NonNull BoolCallback callback) {
        // Runs through its own start instead of the shared queue.
        new SetAllDrinkWaterRecords(callback, recordList).start();
    }

    public static void setAppStatus(AppStatus appStatus) {
        addVoidDataTask(new SetAppStatus(appStatus));
    }

    public static void setBTSwitch(boolean enable, BoolCallback callback) {
        // Clears the bonding flag before queuing, so isBonding reads false right away.
        setBonding(false);
        addDataTask(new SetBTSwitch(callback, enable));
    }

    public static void setBind(boolean bind) {
        // Stores the flag, then calls every bind listener on the calling thread, even when the
        // value is unchanged.
        _bind = bind;
        for (int i = 0; i < bindStateCallbackList.size(); i++) {
            bindStateCallbackList.get(i).onBindStateChange(bind);
        }
    }

    private static void setBonding(boolean value) {
        // Only setting true refreshes the start time used for the 18-second expiry.
        if (value) {
            _bondingStartTime = System.currentTimeMillis();
        }
        _bonding = value;
    }

    public static void setBrightness(int percent, BoolCallback callback) {
        addDataTask(new SetBrightness(callback, percent));
    }

    public static void setClientState(boolean open, BoolCallback callback) {
        addDataTask(new SetClientState(callback, open));
    }

    public static void setCollectedAllahIndexs(List<Boolean> booleanList, BoolCallback callback) {
        addDataTask(new SetCollectedAllahIndexs(callback, booleanList));
    }

    public static void setCommandLogEnable(boolean isOn) {
        // Turns the per-notification hex log in the notification callback on or off.
        BleLog.isCommandPrintOn = isOn;
    }

    private static synchronized void setConnecting(boolean value) {
        _connecting = value;
    }

    public static void setContacts(List<Contact> contactList, @NonNull BoolCallback callback) {
        // Runs through its own start; setContacts2 uses a different task for the same list.
        new SetContacts(contactList, callback).start();
    }

    /**
     * 联系人列表
     */
    public static void setContacts2(List<Contact> contactList, @NonNull BoolCallback callback) {
        new SetContacts2(contactList, callback).start();
    }

    public static void setCustomWatchface(CustomWatchface watchface, SetCustomWatchfaceCallback callback) {
        // Delegates to CustomWatchfaceHandler; the Widgets variant queues SetCustomWatchface
        // directly.
        CustomWatchfaceHandler.setCustomWatchface(watchface, callback);
    }

    public static void setCustomWatchfaceWidgets(CustomWatchface customWatchface, BoolCallback callback) {
        addDataTask(new SetCustomWatchface(callback, customWatchface));
    }

    public static void setDeviceBluetoothName(String name, BoolCallback callback) {
        addDataTask(new SetBluetoothName(callback, name));
    }

    /**
     * 重要通知
     */
    public static void setDeviceBullets(boolean fastTransfer, List<DeviceBullet> bullets, BoolCallback callback) {
        addDataTask(new SetDeviceBullets(callback, fastTransfer, bullets));
    }

    /**
     * 实时上报所处经纬度
     */
    public static void setDeviceCurrentGpsLocation(Location location, BoolCallback callback) {
        addDataTask(new SetCurrentGpsLocation(callback, location));
    }

    public static void setDeviceEventFilter(DeviceEventFilter eventFilter) {
        // The filter is handed to DataManager, which applies it to device events.
        DataManager.getInstance().setEventFilter(eventFilter);
    }

    /**
     * 同步国家码、语言码
     *
     * @param countryCode 国家码
     * @param languageCode 语言码
     */
    public static void setDeviceGpsInfo(String countryCode, String languageCode, BoolCallback callback) {
        addDataTask(new SetGpsInfo(callback, countryCode, languageCode));
    }

    public static void setDeviceGpsLocation(double latitude, double longitude, long timestamp, BoolCallback callback) {
        addDataTask(new SetLocation(callback, latitude, longitude, timestamp));
    }

    public static void setDeviceMapAuthCode(@NonNull String userId, @NonNull String mapAuthCode, BoolCallback callback) {
        addDataTask(new SetDeviceMapAuthCode(callback, userId, mapAuthCode));
    }


    public static void setDeviceMapCenter(Location location, BoolCallback callback) {
        addDataTask(new SetDeviceMapCenter(callback, location));
    }

    public static void setDeviceMapRange(Location location, double startLat, double startLon, double endLat, double endLon, BoolCallback callback) {
        addDataTask(new SetDeviceMapRange(callback, location, startLat, startLon, endLat, endLon));
    }

    public static void setDeviceMapTheme(MapTheme theme, BoolCallback callback) {
        addDataTask(new SetDeviceMapTheme(callback, theme));
    }

    /**
     * Returns false without queuing when nothing is connected; true only means the void task was
     * queued.
     */
    public static boolean setDeviceMusicInfo(DeviceMusicInfo deviceMusicInfo) {
        if (!isConnected()) {
            return false;
        }
        addVoidDataTask(new SetDeviceMusicInfo(deviceMusicInfo));
        return true;
    }

    public static void setDeviceNonPreciseGpsLocation(Location location, BoolCallback callback) {
        addDataTask(new SetDeviceNonPreciseLocation(callback, location));
    }

    public static void setDeviceTime(Date date, BoolCallback callback) {
        // Passes style 0 to setDeviceTimeAndStyle.
        setDeviceTimeAndStyle(date, 0, callback);
    }

    public static void setDeviceTimeAndStyle(Date date, int style, BoolCallback callback) {
        // A null date becomes the current time.
        if (date == null) {
            date = new Date();
        }
        addDataTask(new SetDeviceTime(callback, date, style));
    }

    public static void setDeviceType(String type, BoolCallback callback) {
        addDataTask(new SetDeviceTypeName(callback, type));
    }

    private static synchronized void setDisconnecting(boolean disconnect) {
        _disconnecting = disconnect;
    }

    public static void setDisplayDuration(int duration, BoolCallback callback) {
        addDataTask(new SetDisplayDuration(callback, duration));
    }

    public static void setDrinkWaterReminder(@NonNull DrinkWaterReminder drinkWaterReminder, @NonNull BoolCallback callback) {
        addDataTask(new SetDrinkWaterReminder(callback, drinkWaterReminder));
    }

    public static void setElectronicCard(SetElectronicCard.SetElectronicCardParam param, BoolCallback callback) {
        addDataTask(new SetElectronicCard(callback, param));
    }

    public static void setElectronicCardSorts(List<Sorting> sortings, BoolCallback callback) {
        addDataTask(new SortElectronicCards(callback, sortings));
    }

    public static void setEmergencyContact(@NonNull EmergencyContact emergencyContact, @NonNull BoolCallback callback) {
        addDataTask(new SetEmergencyContact(callback, emergencyContact));
    }

    public static void setEndRecordingResult(int result, String message) {
        addVoidDataTask(new SetEndRecordingStatus(result, message));
    }

    public static void setFaceSreen(FaceScreen screen, BoolCallback callback) {
        addDataTask(new SetFaceScreen(callback, screen));
    }

    public static void setFeatureSwitch(FeatureSwitch featureSwitch, BoolCallback callback) {
        addDataTask(new SetFeatureSwitch(callback, featureSwitch));
    }

    public static void setFeatureSwitches(List<FeatureSwitch> featureSwitchList, BoolCallback callback) {
        addDataTask(new SetFeatureSwitches(callback, featureSwitchList));
    }

    public static void setFlipLightUpEnable(boolean isEnable, BoolCallback callback) {
        // Writes the RaiseHandToActive switch that getFlipLightUpEnable reads.
        addDataTask(new SetFeatureSwitch(callback, new FeatureSwitch(FeatureSwitchType.RaiseHandToActive, isEnable)));
    }

    public static void setGoal(GoalType type, int goal, BoolCallback callback) {
        addDataTask(new SetGoal(callback, type, goal));
    }

    public static void setHeartrateAlarm(boolean enable, int maxHeartrate, int minHeartrate, BoolCallback callback) {
        addDataTask(new SetHeartrateAlarm(callback, enable, maxHeartrate, minHeartrate));
    }

    public static void setHeartrateMonitorInterval(int interval, BoolCallback callback) {
        addDataTask(new SetHeartrateMonitorInterval(callback, interval));
    }

    public static void setIncomingReplySwitch(boolean open, BoolCallback callback) {
        addDataTask(new SetIncomingReplySwitch(callback, open));
    }

    public static void setLanguage(String languageTag, BoolCallback callback) {
        // The language tag is converted to the device value by LanguageUtils before queuing.
        addDataTask(new SetLanguage(callback, LanguageUtils.getLanguageValue(languageTag)));
    }

    public static void setLastKnownProtocolVersion(int sLastKnownProtocolVersion) {
        BluetoothSDK.sLastKnownProtocolVersion = sLastKnownProtocolVersion;
        // The log line reports isWlProtocol as already derived from the new value.
        BleLog.i("setLastKnownProtocolVersion=" + sLastKnownProtocolVersion + ", isWlProtocol=" + isWlProtocol());
    }

    public static void setLogEnable(boolean isEnable) {
        // Controls BleLog.isPrint, which gates most diagnostic output in this class.
        BleLog.isPrint = isEnable;
    }

    public static boolean setMusicState(MusicState state, String data) {
        // Same connected check as setDeviceMusicInfo; true only means queued.
        if (!isConnected()) {
            return false;
        }
        addVoidDataTask(new SetMusicState(state, data));
        return true;
    }

    public static boolean setMusicVolumn(int volumn) {
        // Same connected check as setDeviceMusicInfo; true only means queued.
        if (!isConnected()) {
            return false;
        }
        addVoidDataTask(new SetMusicVolumn(volumn));
        return true;
    }

    public static void setMuslimWorshipSwitches(boolean isEnable, List<MuslimWorshipSwitch> muslimWorshipSwitchList, BoolCallback callback) {
        addDataTask(new SetMuslimWorshipSwitches(callback, isEnable, muslimWorshipSwitchList));
    }

    public static void setMuslimWorshipTimes(List<MuslimWorshipTime> muslimWorshipList, BoolCallback callback) {
        addDataTask(new SetMuslimWorshipTimes(callback, muslimWorshipList));
    }

    public static void setNewCustomWatchface(CustomWatchface customWatchface, SetCustomWatchfaceCallback callback) {
        // Delegates to CustomWatchfaceHandler; the Widgets variant queues the task directly.
        CustomWatchfaceHandler.setNewCustomWatchface(customWatchface, callback);
    }

    public static void setNewCustomWatchfaceWidgets(CustomWatchface customWatchface, BoolCallback callback) {
        addDataTask(new SetNewCustomWatchface(callback, customWatchface));
    }

    public static void setOffScreenDisplayEnable(boolean isEnable, BoolCallback callback) {
        // Writes the OffScreenDisplay switch that getOffScreenDisplayEnable reads.
        addDataTask(new SetFeatureSwitch(callback, new FeatureSwitch(FeatureSwitchType.OffScreenDisplay, isEnable)));
    }

    /**
     * Asks the device for an address keyed by the CRC16 of the data read as an int, then sends the
     * returned bytes followed by the data as one Picture OTA item.
     */
    public static void setOnlineWatchface(final byte[] data, final OtaCallback callback) {
        BytesCallback bytesCallback = new BytesCallback() {
            public void onSuccess(byte[] returnBytes) {
                // The device-provided address bytes precede the watchface data
                byte[] allNeedValues = new byte[(data.length + returnBytes.length)];
                // Example: 4 returned bytes and 1000 data bytes make a 1004-byte item, with the
                // data starting at offset 4.
                System.arraycopy(returnBytes, 0, allNeedValues, 0, returnBytes.length);
                System.arraycopy(data, 0, allNeedValues, returnBytes.length, data.length);
                OtaData otaData = new OtaData(OtaDataType.Picture, allNeedValues);
                List<OtaData> list = new ArrayList<>();
                list.add(otaData);
                BluetoothSDK.ota(list, callback);
            }

            public void onFail(int errCode) {
                callback.onFail(errCode);
            }
        };
        getOtaAddressBy((long) BytesUtils.bytesToInt(BytesUtils.crc16(data)), bytesCallback);
    }

    /**
     * Same assembly as setOnlineWatchface, but the caller supplies the address serial instead of a
     * CRC of the data.
     */
    public static void setOnlineWatchfaceForLS(long address, final byte[] data, final OtaCallback callback) {
        BytesCallback bytesCallback = new BytesCallback() {
            public void onSuccess(byte[] returnBytes) {
                byte[] allNeedValues = new byte[(data.length + returnBytes.length)];
                System.arraycopy(returnBytes, 0, allNeedValues, 0, returnBytes.length);
                System.arraycopy(data, 0, allNeedValues, returnBytes.length, data.length);
                OtaData otaData = new OtaData(OtaDataType.Picture, allNeedValues);
                List<OtaData> list = new ArrayList<>();
                list.add(otaData);
                BluetoothSDK.ota(list, callback);
            }

            public void onFail(int errCode) {
                callback.onFail(errCode);
            }
        };
        getOtaAddressBy(address, bytesCallback);
    }

    public static boolean setPhotographState(boolean start) {
        // Same connected check as setDeviceMusicInfo; true only means queued.
        if (!isConnected()) {
            return false;
        }
        addVoidDataTask(new SetPhotographState(start));
        return true;
    }

    public static void setPhysiologicalPeriodSetting(PhysiologicalPeriodSetting physiologicalPeriod, BoolCallback callback) {
        addDataTask(new SetPhysiologicalPeriodSetting(callback, physiologicalPeriod));
    }

    /**
     * Converts the LS setting into the generic one and derives the end date, then sends it through
     * setPhysiologicalPeriodSetting.
     */
    public static void setPhysiologicalPeriodSettingForLS(PhysiologicalPeriodSettingForLS physiologicalPeriod, BoolCallback callback) {
        PhysiologicalPeriodSetting setting = new PhysiologicalPeriodSetting();
        setting.setLastMenstrualPeriodStartDate(physiologicalPeriod.getStartTimeOfMenstrualPeriod());
        setting.setPeriodDays(physiologicalPeriod.getPeriodDays());
        setting.setCycleDays(physiologicalPeriod.getCycleDays());
        setting.setEasyPregnancyPeriodRemind(physiologicalPeriod.isEasyPregnancyPeriodRemind());
        setting.setEasyPregnancyPeriodEndRemind(physiologicalPeriod.isEasyPregnancyPeriodEndRemind());
        setting.setMenstrualPeriodRemind(physiologicalPeriod.isMenstrualPeriodRemind());
        setting.setMenstrualPeriodEndRemind(physiologicalPeriod.isMenstrualPeriodEndRemind());
        // The end date is the start date (in seconds) plus the period length in days
        Date start = new Date(physiologicalPeriod.getStartTimeOfMenstrualPeriod() * 1000L);
        // Calendar uses the default time zone and keeps local clock time, so a daylight-saving
        // change inside the period shifts the result by an hour; otherwise start S with 5 days
        // gives S + 432000 seconds.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(start);
        calendar.add(5, physiologicalPeriod.getPeriodDays());
        // Milliseconds are divided back to seconds, dropping any remainder.
        setting.setLastMenstrualPeriodEndDate(calendar.getTime().getTime() / 1000L);
        setPhysiologicalPeriodSetting(setting, callback);
    }

    public static void setPhysiologicalPeriodSettingV2(PhysiologicalPeriodSettingV2 physiologicalPeriod, BoolCallback callback) {
        addDataTask(new SetPhysiologicalPeriodSettingV2(callback, physiologicalPeriod));
    }

    public static void setPhysiologicalPeriods(List<PhysiologicalPeriod> physiologicalPeriodList, BoolCallback callback) {
        addDataTask(new SetPhysiologicalPeriods(callback, physiologicalPeriodList));
    }

    public static void setPlateauCareSwitch(int plateauCare, BoolCallback callback) {
        addDataTask(new SetPlateauCare(callback, plateauCare));
    }

    public static void setPrayerBeadsSwitch(PrayerBeadsSwitch prayerBeadsSwitch, BoolCallback callback) {
        addDataTask(new SetPrayerBeadsSwitch(callback, prayerBeadsSwitch));
    }

    public static void setPrayerBeadsSwitchEndTime(int hour, int minute, BoolCallback callback) {
        addDataTask(new SetPrayerBeadsSwitchEndTime(callback, hour, minute));
    }

    public static void setPrayerBeadsSwitchInteractiveType(PrayerBeadsInteractiveType type, BoolCallback callback) {
        addDataTask(new SetPrayerBeadsSwitchInteractiveType(callback, type));
    }

    public static void setPrayerBeadsSwitchInterval(long interval, BoolCallback callback) {
        addDataTask(new SetPrayerBeadsSwitchInterval(callback, interval));
    }

    public static void setPrayerBeadsSwitchStartTime(int hour, int minute, BoolCallback callback) {
        addDataTask(new SetPrayerBeadsSwitchStartTime(callback, hour, minute));
    }

    public static void setPrayerBeadsSwitchState(boolean open, BoolCallback callback) {
        addDataTask(new SetPrayerBeadsSwitchState(callback, open));
    }

    public static void setQuickReplies(List<QuickReply> replies, BoolCallback callback) {
        // Runs through its own start instead of the shared queue.
        new SetQuickReplies(replies, callback).start();
    }

    public static void setReminderEvents(ReminderType type, List<Reminder> reminders, BoolCallback callback) {
        // Runs through its own start with the type and the reminders.
        new SetReminderEvents(callback, type, reminders).start();
    }

    private static synchronized void setScanning(boolean scan) {
        _scanning = scan;
    }

    public static void setSedentaryReminder(@NonNull SedentaryReminder sedentaryReminder, @NonNull BoolCallback callback) {
        addDataTask(new SetSedentaryReminder(callback, sedentaryReminder));
    }

    public static void setSedentaryReminderForLS16(@NonNull SedentaryReminderForLS16 sedentaryReminder, @NonNull BoolCallback callback) {
        addDataTask(new SetSedentaryReminderForLS16(callback, sedentaryReminder));
    }

    public static void setSimpleCustomWatchface(SimpleCustomWatchface simpleCustomWatchface, SetCustomWatchfaceCallback callback) {
        CustomWatchfaceHandler.setSimpleCustomWatchface(simpleCustomWatchface, callback);
    }

    public static void setSocialAppSwitch(SocialAppSwitch socialAppSwitch, BoolCallback callback) {
        addDataTask(new SetSocialAppSwitch(callback, socialAppSwitch));
    }

    public static void setSocialAppSwitches(List<SocialAppSwitch> socialAppSwitchList, BoolCallback callback) {
        addDataTask(new SetSocialAppSwitches(callback, socialAppSwitchList));
    }

    /**
     * Requests the social app OTA data first; null or empty data fails with 1000, otherwise the
     * apps are packed and sent as a picture OTA.
     */
    public static void setSocialApps(final List<SocialApp> socialApps, final SetSocialAppsCallback callback) {
        BytesCallback bytesCallback = new BytesCallback() {
            public void onSuccess(byte[] returnBytes) {
                if (returnBytes == null || returnBytes.length == 0) {
                    BleLog.e("setSocialApps 获取 到ota值为null");
                    callback.onFail(1000);
                    return;
                }
                BluetoothSDK.setSocialApps2(returnBytes, socialApps, callback);
            }

            public void onFail(int errCode) {
                callback.onFail(errCode);
            }
        };
        addDataTask(new GetSocialAppsOtaAddress(bytesCallback));
    }

    public static void setSpO2Alert(int spO2Alert, BoolCallback callback) {
        addDataTask(new SetSpO2Alert(callback, spO2Alert));
    }

    public static void setSpO2MonitorEnable(boolean isEnable, BoolCallback callback) {
        // Writes the Spo2Monitor switch that getSpO2MonitorEnable reads.
        addDataTask(new SetFeatureSwitch(callback, new FeatureSwitch(FeatureSwitchType.Spo2Monitor, isEnable)));
    }

    public static void setSpO2MonitorInterval(int interval, BoolCallback callback) {
        addDataTask(new SetSpO2MonitorInterval(callback, interval));
    }

    public static void setStartRecordingResult(int result, String message) {
        addVoidDataTask(new SetStartRecordingStatus(result, message));
    }

    public static void setStressMonitorEnable(boolean isEnable, BoolCallback callback) {
        // Writes the FatigueMonitor switch that getStressMonitorEnable reads.
        addDataTask(new SetFeatureSwitch(callback, new FeatureSwitch(FeatureSwitchType.FatigueMonitor, isEnable)));
    }

    public static void setStressMonitorInterval(int interval, BoolCallback callback) {
        addDataTask(new SetStressMonitorInterval(callback, interval));
    }


    public static void setTimeFormat(TimeFormat t, BoolCallback callback) {
        addDataTask(new SetTimeFormat(callback, t));
    }

    private static void setToConnectMac(String mac) {
        // Ignores null, so a failed lookup cannot clear the target; a new MAC restarts the failure
        // count at 0.
        if (mac == null) {
            return;
        }
        if (!mac.equals(toConnectMac)) {
            connectedFailCount = 0;
        }
        toConnectMac = mac;
    }

    public static void setUnit(Unit unit, BoolCallback callback) {
        addDataTask(new SetUnit(callback, unit));
    }

    public static void setUserInfo(UserInfo userInfo, BoolCallback callback) {
        addDataTask(new SetUserInfo(callback, userInfo));
    }

    public static void setVolumn(int volumn1, BoolCallback callback) {
        addDataTask(new SetVolumn(callback, volumn1));
    }

    public static void setWalkieTalkieName(String walkieTalkieName, BoolCallback callback) {
        addDataTask(new SetWalkieTalkieName(callback, walkieTalkieName));
    }

    /**
     * Set up a reminder to wash hands
     * @param washHandReminders  reminder events
     */
    public static void setWashHandReminder(@NonNull WashHandReminder washHandReminders, @NonNull BoolCallback callback) {
        addDataTask(new SetWashHandReminder(callback, washHandReminders));
    }

    public static void setWearHabit(WearHabit wearHabit, BoolCallback callback) {
        addDataTask(new SetWearHabit(callback, wearHabit));
    }

    /**
     * Set weather information
     * @param cityName       city name
     * @param currentWeather current weather
     * @param sevenDays      weather forecast list
     * @param callback       callback
     */
    public static void setWeather(String cityName, Weather currentWeather, List<Weather> sevenDays, BoolCallback callback) {
        addDataTask(new SetWeather(callback, cityName, currentWeather, sevenDays));
    }

    public static void setWeatherUnit(@NonNull WeatherUnit weatherUnit, BoolCallback callback) {
        addDataTask(new SetWeatherUnit(callback, weatherUnit));
    }

    public static void setWorkoutRealtimeData(WorkoutRealtimeData realtimeData, BoolCallback callback) {
        addDataTask(new SetWorkoutRealtimeData(callback, realtimeData));
    }

    public static void setWorldClockCity(WorldClockCity cityClockOffset, BoolCallback callback) {
        addDataTask(new SetWorldClockCity(callback, cityClockOffset));
    }

    public static void setWorldClockCityAndCountry(WorldClockCityAndCountry model, BoolCallback callback) {
        addDataTask(new SetWorldClockCityAndCountry(callback, model));
    }

    public static void setWorshipCompassStyle(int index, BoolCallback callback) {
        addDataTask(new SetWorhipCompassStyle(callback, index));
    }

    public static void shutdownDevice(BoolCallback callback) {
        addDataTask(new ControlDevice(callback, Control.Shutdown));
    }

    public static void startBind(BoolCallback callback) {
        addDataTask(new StartBind(callback));
    }

    /**
     * Confirm binding with the device
     * @param uid   user id, hashed with MD5 before it is sent
     */
    public static void startConfirmBind(String uid, BoolCallback callback) {
        // The uid is reduced with SecurityUtils.md5_16 before sending; a null result fails with
        // 823 and queues nothing.
        String encryptedKey = SecurityUtils.md5_16(uid);
        if (encryptedKey == null) {
            BleLog.e("Uid cannot be encrypted to MD5");
            callback.onFail(823);
            return;
        }
        addDataTask(new StartConfirmBind(callback, encryptedKey));
    }

    /**
     * Starts the connection exception monitor. A monitor already running is stopped first.
     * @param callback  receives the type of connection exception.
     */
    public static synchronized void startConnectionExceptionMonitor(ConnectionExceptionCallback callback) {
        // Stops a running monitor and any scan, then records the callback and resets the failure
        // count. The loop itself starts when checkConnectionException is called.
        if (BluetoothSDK.connectionExceptionCallback != null) {
            stopConnectionExceptionMonitor();
        }
        if (isScanning()) {
            stopScan();
        }
        BluetoothSDK.connectionExceptionCallback = callback;
        isMonitoringConnectionException = true;
        connectedFailCount = 0;
    }

    public static void startLSBind(UserInfo userInfo, long watchfaceId, BindCallback callback) {
        // Each call builds a new BindHandler with the watchface id and starts it with the user
        // info.
        BindHandler handler = new BindHandler(watchfaceId);
        handler.start(userInfo, callback);
    }

    public static void startQRCodeBind(BoolCallback callback) {
        addDataTask(new StartQRCodeBind(callback));
    }

    public static void startLordanixBind(BoolCallback callback) {
        addDataTask(new StartLordanixBind(callback));
    }

    public static void startLordanixBindWithoutConfirm(BoolCallback callback) {
        addDataTask(new StartLordanixBindWithoutConfirm(callback));
    }

    public static void startSpO2Monitoring(BoolCallback callback) {
        Task task = new ControlSpO2(callback, true);
        // Urgent priority for both starting and stopping.
        task.setPriority(Task.Priority.Urgent);
        addDataTask(task);
    }

    /**
     * Stopping connection exception monitoring should be a pair of startConnectionExceptionMonitor.
     */
    public static synchronized void stopConnectionExceptionMonitor() {
        // Also cancels any scan in progress, including one started by the monitor.
        stopScan();
        isMonitoringConnectionException = false;
        connectedFailCount = 0;
        connectionExceptionCallback = null;
    }

    public static void stopPushingQjsCustomWatchface() {
        // Both stop methods terminate the shared file pusher, so either one ends whichever push is
        // running.
        lordanixFileManager.terminate();
    }

    public static void stopPushingQjsOnlineWatchface() {
        lordanixFileManager.terminate();
    }

    public static synchronized void stopScan() {
        // Only cancels while the flag says a scan is running.
        if (isScanning()) {
            manager.cancelScan();
        }
    }

    public static void stopSpO2Monitoring(BoolCallback callback) {
        Task task = new ControlSpO2(callback, false);
        task.setPriority(Task.Priority.Urgent);
        addDataTask(task);
    }

    /**
     * Stop workout
     */
    public static void stopWorkout(BoolCallback callback) {
        // Stop passes a null type and pace 255, like suspend and resume.
        setWorkoutAction(null,
                WorkoutAction.STOP,
                255,
                callback);
    }

    /**
     * Pause workout
     */
    public static void suspendWorkout(BoolCallback callback) {
        setWorkoutAction(null,
                WorkoutAction.SUSPEND,
                255,
                callback);
    }

    public static void switchLordanixWatchfaceBy(String fileName, BoolCallback callback) {
        addDataTask(new SetWatchfaceName(callback, fileName));
    }

    public static void switchWatchfaceBy(int id, BoolCallback callback) {
        // Only the background style is set on the FaceScreen; other fields keep their defaults.
        FaceScreen faceScreen = new FaceScreen();
        faceScreen.setBackgroundStyle(id);
        addDataTask(new SetFaceScreen(callback, faceScreen));
    }

    public static void switchWatchfaceForLS(long id, BoolCallback callback) {
        // Switches by the long id used on LS devices.
        addDataTask(new SetWatchfaceID(callback, id));
    }

    public static void syncPhoneSchedules(List<PhoneScheduleEvent> events, @NonNull BoolCallback callback) {
        // Runs through its own start instead of the shared queue.
        new SyncPhoneSchedules(events, callback).start();
    }

    /**
     * Forwards a characteristic value update to all registered listeners.
     */
    public static void notifyCharacteristicValueUpdated(String serviceUUID, String characteristicUUID, byte[] value) {
        callbackAllCharacteristicValueUpdatedListeners(serviceUUID, characteristicUUID, value);
    }

    /**
     * Requests the MTU for the connected device. On success the value is capped at 512, the split
     * write size becomes that minus 3, and 10030 completes the connection. On failure the request
     * is halved and retried while the half stays above 23. Example with 128: 128, 64 and 32 fail,
     * 16 is not above 23, so 10030 is sent anyway.
     */
    private static void trySettingMTU(int mtu) {
        Device device = getConnectedDevice();
        // No device means no 10030 is sent, so the 20-second 10031 timer fails the attempt.
        if (device == null) {
            BleLog.i("Connected device is null");
            return;
        }
        BleManager.getInstance().setMtu(device, mtu, new MtuChangedCallback() {
            @Override
            public void onMtuChanged(int mtuValue) {
                BleLog.i("成功设置MTU：" + mtuValue);
                int defaultValue = 512;
                // Example: 600 is capped to 512 and gives 509; 247 gives 244.
                int newValue = Math.min(defaultValue, mtuValue);
                BleLog.i("重新设置MTU大小：" + newValue);
                BleManager.getInstance().setSplitWriteNum(newValue - 3);
                Message m = getEventHandler().obtainMessage();
                m.what = 10030; // connect success
                getEventHandler().sendMessage(m);
            }

            @Override
            public void onSetMTUFailure(BleException exception) {
                BleLog.i("onSetMTUFailure:" + exception);
                int min = 23; // smallest BLE MTU
                int defaultMTU = mtu / 2;
                if (defaultMTU > min) {
                    trySettingMTU(defaultMTU);
                } else {
                    BleLog.w("设置MTU失败");
                    Message m = getEventHandler().obtainMessage();
                    m.what = 10030; // connect success
                    getEventHandler().sendMessage(m);
                }
            }
        });
    }

    public static void turnOnBTSwitchWithOption(boolean enable, BoolCallback callback) {
        // Queues the switch with the option flag; unlike setBTSwitch the bonding flag is not
        // touched.
        addDataTask(new TurnOnBTSwitchWithOption(callback, enable));
    }

    public static void notifyConnectionState(boolean isConnected) {
        // Calls listeners in registration order on the calling thread.
        callbackAllConnectionStateListeners(isConnected);
    }

    /**
     * 检查当前设备是否可连接
     */
    public static void checkDeviceConnectable() {
        // Runs one step of the reconnect loop.
        checkDeviceWhetherCanBeConnected();
    }

    public static void checkDeviceFound() {
        // Runs one step of the scan loop.
        checkDeviceWhetherCanBeFound();
    }

    /**
     * 通知连接成功
     */
    public static void notifyConnectSuccess() {
        // Starts the 1-second delayed success step.
        connectSuccess();
    }

    public static void getAiRecord(ActivityHead head, BytesCallback callback) {
        // Public entry for the AI record fetch with a head the caller already has.
        doGetAiRecord(head, callback);
    }

    public static void getHeartRate(ActivityHead head, HeartratesCallback callback) {
        // Public entry for the heartrate fetch with a head the caller already has.
        doGetHeartRate(head, callback);
    }

    /**
     * Instance method, so it needs a BluetoothSDK object even though the queue is the DataManager
     * singleton.
     */
    public void cleanAllTasks() {
        DataManager.getInstance().cleanAllTasks();
    }

    /**
     * Interprets the numbered messages of the connection flow and the exception monitor on the
     * main looper.
     */
    public static final class SDKEventHandler extends Handler {

        public SDKEventHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 10070: { // check whether the device can be connected
                    // Monitoring steps are skipped while a link is up or an attempt is running.
                    if (isConnected() || isConnecting()) {
                        break;
                    }
                    // Stopped monitoring ends the loop at this point.
                    if (!isMonitoringConnectionException()) {
                        break;
                    }

                    // 当前准备连接的设备不可为空
                    String toConnectMac = BluetoothSDK.getPendingConnectMac();
                    // Without a target MAC, which disconnect clears, there is nothing to reconnect
                    // to.
                    if (toConnectMac == null) {
                        break;
                    }

                    // Example: with 2 failures another reconnect is tried; with 3 the callback
                    // hears onMultipleConnectionFailed and the count returns to 0.
                    int connectedFailCount = getConnectedFailCount();
                    if (connectedFailCount < 3) {
                        checkDeviceConnectable();
                    } else {
                        ConnectionExceptionCallback callback = BluetoothSDK.getConnectionExceptionCallback();
                        if (callback != null) {
                            callback.onMultipleConnectionFailed();
                        }
                        setConnectedFailCount(0);
                    }
                    break;
                }
                case 10050: { // check whether the device can be found
                    if (isConnected() || isConnecting()) {
                        break;
                    }
                    if (!isMonitoringConnectionException()) {
                        break;
                    }

                    // 当前准备连接的设备不可为空
                    String toConnectMac = BluetoothSDK.getPendingConnectMac();
                    if (toConnectMac == null) {
                        break;
                    }
                    // Example: with 1 miss another scan runs; with 2 the callback hears
                    // onDeviceNotFound and the count returns to 0.
                    int scanNotFoundCount = getScanNotFoundCount();
                    if (scanNotFoundCount < 2) {
                        checkDeviceFound();
                    } else {
                        ConnectionExceptionCallback callback = BluetoothSDK.getConnectionExceptionCallback();
                        if (callback != null) {
                            callback.onDeviceNotFound();
                        }
                        setScanNotFoundCount(0);
                    }
                    break;
                }
                case 9001: { // notify success
                    String characteristicUUID = msg.getData().getString("uuid");
                    List characteristics = msg.getData().getParcelableArrayList("list");
                    Device device = msg.getData().getParcelable("device");
                    BleLog.i("Notify success:" + characteristicUUID);
                    // Drops the characteristic just handled and continues with the rest.
                    if (characteristics != null && characteristics.size() > 0) {
                        characteristics.remove(0);
                    }
                    notifyDeviceCharacteristics(device, characteristics);
                    break;
                }
                case 9004: { // notify failed
                    String characteristicUUID = msg.getData().getString("uuid");
                    List characteristics = msg.getData().getParcelableArrayList("list");
                    Device device = msg.getData().getParcelable("device");
                    BleLog.i("Notify failed:" + characteristicUUID);
                    // A required notification failure ends the attempt with 509.
                    connectFail(509);
                    break;
                }
                case 9002: { // notify all success
                    BleLog.i("Notify all success");
                    // Waits 100 milliseconds after the last notification, then requests the
                    // configured maximum MTU.
                    getEventHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            trySettingMTU(BluetoothSDK.getMaxMTU());
                        }
                    },100);
                    break;
                }
                case 10030: { // connect success
                    // Cancels the 20-second timeout first; connectSuccess then waits another
                    // second.
                    getEventHandler().removeMessages(10031);
                    notifyConnectSuccess();
                    break;
                }
                case 10031: { // connect failed
                    // Pending notification steps are removed so the chain cannot continue after
                    // the attempt has failed.
                    getEventHandler().removeMessages(9002);
                    getEventHandler().removeMessages(9004);
                    getEventHandler().removeMessages(9001);
                    connectFail(20);
                    break;
                }
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    }

    /**
     * Polls connection state through delayed messages; a drop raises 10031 once, with a delayed
     * second check as backup.
     */
    public static final class ConnectionDog extends Handler {
        /**
         * Set by connectFail through disconnectCallbackNormal; a later check sees it and does not
         * raise another 10031.
         */
        private boolean disconnectionIsCalled = false;

        /**
         * The int argument is ignored.
         */
        public ConnectionDog(int i) {
            this();
        }

        private ConnectionDog() {}

        public void disconnectCallbackNormal() {
            disconnectionIsCalled = true;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {
                    // Keeps polling every second while connected or connecting; after a drop
                    // polling stops until startWatching runs again.
                    boolean connected = isConnected() || isConnecting();
                    if (connected) {
                        sendEmptyMessageDelayed(1, 1000);
                        return;
                    }
                    BleLog.i("Dog tells me Bluetooth is disconnected");
                    // On a drop 10031 goes out at once, and a second check follows 500
                    // milliseconds later.
                    disconnectionIsCalled = false;
                    sendEmptyMessageDelayed(2, 500);
                    getEventHandler().sendEmptyMessage(10031);
                    break;
                }
                case 2: {
                    // Raises 10031 again only if connectFail has not run since the drop.
                    if (!disconnectionIsCalled) {
                        BleLog.i("Connection watch dog send: BluetoothMsg.CONNECT_TIMEOUT");
                        disconnectionIsCalled = true;
                        getEventHandler().sendEmptyMessage(10031);
                    } else {
                        BleLog.i("Disconnection callback normally");
                    }
                    break;
                }
                default:
                    break;
            }
        }

        public void startWatching() {
            // The first poll runs immediately.
            sendEmptyMessageDelayed(1, 0);
        }
    }
}
