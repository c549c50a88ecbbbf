package com.prisavan.sdk.bluetoothsdk;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import com.prisavan.sdk.bluetoothsdk.core.BleManager;
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.core.model.Device;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.ActiveCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.ActivityDataCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.ActivityNumForLSCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AiAgentsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AlarmsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AvailableStorageCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BatteryAndStateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BloodPressuresCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BodyStateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BytesCallback;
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
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.HeartratesCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntArrayCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.LongValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.RemindersCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.StringValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.TypedBaseInterfaceCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.UpgradeStatusCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetActiveForLS;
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
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.ActivityNumForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.ElectronicCard;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.FeatureSwitch;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.FeatureSwitchType;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.ReminderType;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.IntIntCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;
import com.prisavan.sdk.bluetoothsdk.wl.ActivityDataV2Manager;
import com.prisavan.sdk.bluetoothsdk.wl.callback.ActivityHeadCallback;
import com.prisavan.sdk.bluetoothsdk.wl.models.ActivityDataType;
import com.prisavan.sdk.bluetoothsdk.wl.models.ActivityHead;
import com.prisavan.sdk.bluetoothsdk.wl.task.GeActivityHead;
import com.prisavan.sdk.bluetoothsdk.wl.task.GetDeviceWatchfaceAvailableStorage;
import java.util.ArrayList;
import java.util.List;

/**
 * Static entry point for device queries. Each public method wraps a Task and queues it with
 * addDataTask, so results come only through the callback, never as a return value. Several methods
 * chain two tasks: a count task first, then a fetch that is queued only after the count succeeds.
 */
public class BluetoothSDK {
    /**
     * One BleManager instance is shared by every static method. It is fetched once, when the class
     * is loaded.
     */
    private static BleManager manager = BleManager.getInstance();//全局蓝牙管理

    /**
     * 获取已经连接上的设备
     * @return 已连接的设备，没有则返回null
     */
    public static Device getConnectedDevice(){
        // Only the first entry of the connected list is looked at. If it fails the isConnected
        // check, the result is null even when later entries exist.
        List<Device> connectedDevices = manager.getAllConnectedDevice();
        if(connectedDevices==null || connectedDevices.size()==0){
            return null;
        }
        Device device = connectedDevices.get(0);
        // Being listed is not enough. The device must also pass isConnected, otherwise callers get
        // null and the GATT helpers below return null too.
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
        // Only this query overrides the task timeout, here to 5. Every other query in this class
        // keeps the Task default.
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
                // A failed count is forwarded with its code unchanged, and no fetch task is
                // queued.
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityNumForLS result) {
                // A zero count ends the request here with an empty list and no second task. A
                // non-zero count is passed on so GetActiveForLS knows how many records to read.
                if(result.getActiveCountNum()==0){
                    callback.onSuccess(new ArrayList<>());
                }else {
                    // This is queued from inside the count task's success callback, so it can only
                    // run after the count task has finished. The same start and end are used for
                    // both tasks so the count and the records cover one time range.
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
        // When types is null or empty, nothing is sent to the device. All four list callbacks fire
        // once with an empty list, in the order heart rates, HRVs, sleeps, sports, and no other
        // callback is made.
        if(types==null || types.length==0){
            callback.onHeartrates(new ArrayList<>());
            callback.onHrvs(new ArrayList<>());
            callback.onSleeps(new ArrayList<>());
            callback.onSports(new ArrayList<>());
            return;
        }
        // The third argument lets the V2 manager call manager.disableExecuteTaskTimer on the
        // shared BleManager. That timer is global, so this affects every queued task, not just
        // this request.
        ActivityDataV2Manager activityDataV2Manager = new ActivityDataV2Manager(types, callback,()->manager.disableExecuteTaskTimer());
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
        // The task is queued on the main thread 100 ms later, whatever thread the caller is on.
        // This method returns before the task exists, so a failure can only arrive through the
        // callback.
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
        // The data head is read first. Its package count decides whether the second read starts at
        // all, and the same head object is passed on to it.
        addDataTask(new GeActivityHead(ActivityDataType.AIRECORD, new ActivityHeadCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityHead head) {
                if(BleLog.isPrint) BleLog.i("getAiRecord: received head , packageCount="+head.getPackageCount());
                // No packages means success with a null payload, not an empty array. Callers must
                // null-check the result. Compare getHeartRateV2, which gives an empty list in the
                // same case.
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
        addDataTask(new GetBattery(callback));
    }

    /**
     * 获取电池电量和充电状态。
     * @param callback 获取的结果回调
     */
    public static void getBatteryAndChargingState(BatteryAndStateCallback callback){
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
        // GetFeatureSwitch takes the callback first and the type second, the reverse of this
        // method's parameters.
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
        // This reads the screen number through GetFaceScreen, not a watchface ID.
        // getCurrentWatchfaceIDForLS returns the ID as a long.
        addDataTask(new GetFaceScreen(callback));
    }

    //(mian)***************************(表盘)***************************
    /**
     * 获取当前表盘ID
     * @param callback 获得结果的回调
     */
    public static void getCurrentWatchfaceIDForLS(LongValueCallback callback){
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
        // This uses AvailableStorageCallback, unlike the idle-storage query for music, which
        // reports a single int.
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
        // Raise-to-wake has no task of its own. It is read as the RaiseHandToActive feature
        // switch, and only its on/off state is passed back as a boolean.
        FeatureSwitchCallback switchCallback = new FeatureSwitchCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }
            @Override
            public void onSuccess(FeatureSwitch result) {
                // Everything in FeatureSwitch except isOn is dropped here.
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
                // The count request failed. The code goes straight to the caller and no fetch is
                // queued.
                contactsCallback.onFail(code);
            }

            @Override
            public void onSuccess(int data) {
                // Zero contacts returns an empty list without a second request. Otherwise the
                // count tells GetContacts how many entries to fetch.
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
        addDataTask(new GeActivityHead(ActivityDataType.HEART_RATE, new ActivityHeadCallback() {
            @Override
            public void onFail(int code) {
                // Logging is gated on BleLog.isPrint. The failure code reaches the callback either
                // way.
                if(BleLog.isPrint) BleLog.w("getHeartRateV2: get head failed, code="+code);
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityHead head) {
                if(BleLog.isPrint) BleLog.i("getHeartRateV2: received head , packageCount="+head.getPackageCount());
                // No packages gives success with an empty list. Only a positive package count
                // starts the data read.
                if(head.getPackageCount()<=0){
                    callback.onSuccess(new ArrayList<>());
                    return;
                }
                // The head just received is passed to the data read so it can use the package
                // count the device reported.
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
        IntIntCallback intIntCallback = new IntIntCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(int data1, int data2) {
                // The task reports two ints, and the alarm count here is the second one, data2.
                // data1 is dropped, so swapping the two would return the wrong count to getAlarms
                // as well.
                callback.onSuccess(data2);
            }
        };
        addDataTask(new GetReminderAndAlarmNum(intIntCallback));
    }

    private static void getAlarmOrReminderAvailableID(@NonNull IntValueCallback callback){
        addDataTask(new GetReminderOrAlarmAvailableID(callback));
    }

    /**
     * 获取所有的闹钟
     * @param callback 回调
     */
    public static void getAlarms(AlarmsCallback callback){
        IntValueCallback valueCallback = new IntValueCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(int data) {
                // No alarms gives an empty list and skips GetAlarms.
                if(data==0){
                    callback.onSuccess(new ArrayList<>());
                }else {
                    addDataTask(new GetAlarms(data,callback));
                }
            }
        };
        // The count comes from getAlarmCount, so it is the second value of GetReminderAndAlarmNum.
        // That count is then handed to GetAlarms as the number of alarms to read.
        getAlarmCount(valueCallback);
    }
    //(mian)***************************(事件提醒)***************************
    /**
     * 获取事件提醒数量
     * @param reminderType ReminderType  类型
     * @param callback IntValueCallback 回调
     */
    private static void getAllReminderEventCount(ReminderType reminderType, IntValueCallback callback){
        // This only returns a count. getAllReminderEvents uses it to size the fetch that follows.
        addDataTask(new GetReminderEventCount(reminderType,callback));
    }

    /**
     * 获取所有的事件提醒
     * @param reminderType 类型
     * @param remindersCallback 回调
     */
    public static void getAllReminderEvents(ReminderType reminderType, RemindersCallback remindersCallback){
        IntValueCallback callback = new IntValueCallback() {
            @Override
            public void onFail(int code) {
                remindersCallback.onFail(code);
            }

            @Override
            public void onSuccess(int data) {
                // Zero reminders of this type gives an empty list, and no fetch task is created.
                if(data==0){
                    remindersCallback.onSuccess(new ArrayList<>());
                    return;
                }
                // The same reminderType is passed to both the count and the fetch, so the number
                // of entries matches the type being read.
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
        IntValueCallback intCallback = new IntValueCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(int data) {
                // Zero records gives an empty list. Otherwise GetBPs is told how many records to
                // read, based on the count from GetBPsNum.
                if(data==0){
                    callback.onSuccess(new ArrayList<>());
                    return;
                }
                addDataTask(new GetBPs(data,callback));
            }
        };
        // The count request runs first. The blood-pressure fetch is only queued from its success
        // callback.
        addDataTask(new GetBPsNum(intCallback));
    }

    //(mian)***************************(电子卡)***************************
    /**
     * 获取所有电子卡
     * @param callback 回调
     */
    public static void getAllElectronicCard(TypedBaseInterfaceCallback<List<ElectronicCard>> callback){
        addDataTask(new GetAllElectronicCard(callback));
    }

    /**
     * 获取电子卡内容
     * @param cardID 卡ID
     * @param callback 回调
     */
    public static void getElectronicCardValue(int cardID,TypedBaseInterfaceCallback<String> callback){
        addDataTask(new GetElectronicCardValue(cardID,callback));
    }

    /**
     * Returns null when getConnectedDevice finds no usable device, so this follows the same
     * first-device rule.
     */
    public static BluetoothGatt getBluetoothGatt(){
        Device device = getConnectedDevice();
        if(device==null){
            return null;
        }
        return manager.getBluetoothGatt(device);
    }
    /**
     * Returns null, not an empty list, when there is no GATT. Callers must handle both null and an
     * empty service list.
     */
    public static List<BluetoothGattService> getBluetoothGattServices(){
        BluetoothGatt gatt = getBluetoothGatt();
        if(gatt!=null){
            return gatt.getServices();
        }
        return null;
    }

}
