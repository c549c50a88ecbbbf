/*
 * Drives one family of watches over BLE on top of BaseWatchBleClient. It turns command ids into
 * WatchController event objects, maps raw reply bytes back to command ids, and routes
 * characteristic reads either to those events or to the base class. Connecting runs in order:
 * onDeviceReady starts a five-second timer and asks for the watch config, the first config reply
 * cancels the timer and sends verification, and stateCode9 in onEventStateChange initialises the
 * watch and records the bound device. If no config reply arrives before the timer fires, Bluetooth
 * is turned off. configRequested and handler carry this shared state between the steps.
 */
package com.caldatro.haylou.service.watch.youcy;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import config.ConfigData;

import app.command2.WatchController;

import com.caldatro.haylou.bean.UserInfo;
import com.caldatro.haylou.bluetooth.watch.WatchLeManager;
import com.caldatro.haylou.event.AddBoundDeviceEvent;
import com.caldatro.haylou.manager.UserSessionManager;
import com.caldatro.haylou.service.watch.BaseBleClient;
import com.caldatro.haylou.service.watch.BaseWatchBleClient;
import com.caldatro.haylou.service.watch.BleStateCodes;
import com.caldatro.haylou.service.watch.WatchComService;
import com.caldatro.haylou.service.watch.event.CmdEventImpl;
import com.caldatro.haylou.service.watch.youcy.event.GPSHistoryEvent;
import com.caldatro.haylou.service.watch.youcy.event.GetDeviceBatteryEvent;
import com.caldatro.haylou.service.watch.youcy.event.GetDeviceCurSportModeEvent;
import com.caldatro.haylou.service.watch.youcy.event.GetDeviceVerEvent;
import com.caldatro.haylou.service.watch.youcy.event.GetHistoryHeartDataEvent;
import com.caldatro.haylou.service.watch.youcy.event.GetHistorySleepDataEvent;
import com.caldatro.haylou.service.watch.youcy.event.GetHistorySpO2DataEvent;
import com.caldatro.haylou.service.watch.youcy.event.GetHistorySportDataEvent;
import com.caldatro.haylou.service.watch.youcy.event.GetHistoryStepDataEvent;
import com.caldatro.haylou.service.watch.youcy.event.GetMTUEvent;
import com.caldatro.haylou.service.watch.youcy.event.GetRealHeartDataEvent;
import com.caldatro.haylou.service.watch.youcy.event.GetRealStepDataEvent;
import com.caldatro.haylou.service.watch.youcy.event.GetWatchConfigEvent;
import com.caldatro.haylou.service.watch.youcy.event.OnClickKeyEvent;
import com.caldatro.haylou.service.watch.youcy.event.OtaUpdateEvent;
import com.caldatro.haylou.service.watch.youcy.event.QueryClockCountEvent;
import com.caldatro.haylou.service.watch.youcy.event.QueryOnlinePlateEvent;
import com.caldatro.haylou.service.watch.youcy.event.ResetDeviceEvent;
import com.caldatro.haylou.service.watch.youcy.event.SendBleInitSuccessEvent;
import com.caldatro.haylou.service.watch.youcy.event.SendContactInfoEvent;
import com.caldatro.haylou.service.watch.youcy.event.SendMsgEvent;
import com.caldatro.haylou.service.watch.youcy.event.SendVerificationEvent;
import com.caldatro.haylou.service.watch.youcy.event.SetAlarmMotorEvent;
import com.caldatro.haylou.service.watch.youcy.event.SetClockDistanceFormatEvent;
import com.caldatro.haylou.service.watch.youcy.event.SetDeviceDateEvent;
import com.caldatro.haylou.service.watch.youcy.event.SetDeviceParamsEvent;
import com.caldatro.haylou.service.watch.youcy.event.SetDevicePowerOffEvent;
import com.caldatro.haylou.service.watch.youcy.event.SetHeartMeasureModeEvent;
import com.caldatro.haylou.service.watch.youcy.event.SetLongSitEvent;
import com.caldatro.haylou.service.watch.youcy.event.SetNfcCmdEvent;
import com.caldatro.haylou.service.watch.youcy.event.SetNoDisturbanceModeEvent;
import com.caldatro.haylou.service.watch.youcy.event.SetVibrateEvent;
import com.caldatro.haylou.service.watch.youcy.event.SetWatchLanguageEvent;
import com.caldatro.haylou.service.watch.youcy.event.SetWeatherEvent;
import com.caldatro.haylou.service.watch.youcy.event.SyncQuickSwitchEvent;
import com.caldatro.haylou.service.watch.youcy.event.TakePictureEvent;
import com.caldatro.haylou.service.watch.youcy.event.UpdateMobCallStatusEvent;
import com.caldatro.haylou.service.watch.youcy.event.UpdateSportEvent;
import com.caldatro.haylou.service.watch.youcy.event.WatchFaceConfigEvent;
import com.caldatro.haylou.utils.CommonUtil;
import com.caldatro.lib_common.bean.WatchConfigData;
import com.caldatro.lib_common.bean.WatchDataHelper;
import com.caldatro.lib_common.ktx.WatchConfigHolder;
import com.caldatro.lib_common.utils.LogUtil;
import com.caldatro.lib_room.table.BoundedDeviceTable;
import com.brarivia.protocol.business.bean.request.InitBleRequest;
import com.brarivia.protocol.business.watch.SportTypeMapper;
import com.brarivia.protocol.config.WatchConfig;
import com.brarivia.protocol.data.SportTarget;

import constants.YoucyWatchBleUUIDs;

import logging.Logger2;

import rf.LogExporter;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public final class YoucyWatchControl extends BaseWatchBleClient {
    private static final String TAG = "YoucyWatchControl";
    /**
     * The last ConfigData taken from a 0x00010036 completion. The online-plate handlers change its
     * supportOnlinePlate flag only once it is non-null.
     */
    public ConfigData configResponse;
    public final Map<Integer, Class<? extends WatchController>> eventClassMap;

    /**
     * 指令值(1 byte或者2 byte) 与 指令Id的映射关系
     */
    public final Map<Integer, Integer> cmdIdMap;
    /**
     * Milliseconds onDeviceReady waits for the config reply before configTimeoutTask runs.
     */
    protected static final int CONFIG_READ_DELAY = 5000;
    /**
     * Cleared by onDeviceReady and set by the first config reply after it. It keeps verification
     * from being sent twice and tells the timeout task that the reply came.
     */
    public boolean configRequested = false;
    /**
     * Created on the main looper in the constructor, so configTimeoutTask always runs on the main
     * thread.
     */
    public final Handler handler;
    /**
     * Posted by onDeviceReady and removed on the first config reply. If it still runs, the
     * configRequested check makes a late run harmless.
     */
    public final Runnable configTimeoutTask = new Runnable() {
        @Override
        public void run() {
            if (configRequested) return; // 已回调，忽略
            Logger2.i("readWatchConfigTimeout");
            //配置没拿到，认为连接无效
            btOff();
        }
    };

    /**
     * Fills both lookup tables. When the base constructor supplied a WatchLeManager, it also
     * points that manager at this watch's service and characteristic UUIDs.
     */
    public YoucyWatchControl(WatchComService service, YoucyWatchCommands helper) {
        super(service, helper);
        this.cmdIdMap = new HashMap();
        // Maps a reply opcode to a command id. For example, a reply starting 0x08 resolves to
        // 0x00010009 and one starting 0x0E to 0x00010014. Several opcodes share an id: 0x1D and
        // 0x1E both give 0x00010012, and 0x82 shares 0x00010034 with the 0x81 0x80 pair.
        cmdIdMap.put(b2i((byte) 0x01), 0X00010001);
        cmdIdMap.put(b2i((byte) 0x02), 0X00010002);
        cmdIdMap.put(b2i((byte) 0x03), 0X00010003);
        cmdIdMap.put(b2i((byte) 0x08), 0X00010009);
        cmdIdMap.put(b2i((byte) 0x0e), 0X00010014);
        cmdIdMap.put(b2i((byte) 0x16), 0X00010020);
        cmdIdMap.put(b2i((byte) 0x18), 0X00010023);
        cmdIdMap.put(b2i((byte) 0x1A), 0X00010027);
        cmdIdMap.put(b2i((byte) 0x12), 0X00010031);
        cmdIdMap.put(b2i((byte) 0x0A), 0X00010011);
        cmdIdMap.put(b2i((byte) 0x09), 0X00010010);
        cmdIdMap.put(b2i((byte) 0x1D), 0X00010012);
        cmdIdMap.put(b2i((byte) 0x1E), 0X00010012);
        cmdIdMap.put(b2i((byte) 0x19), 0X00010024);

        cmdIdMap.put(b2i((byte) 0x0c), 0X00010032);
        // A two-byte key, built as 0x19 shifted up eight bits OR 0xAA. getCmdIdFromResult builds
        // the same key when a reply starts 0x19, 0xAA.
        cmdIdMap.put(b2i((byte) 0x19) << 8 | b2i((byte) 0xAA), 0X00010025);
        cmdIdMap.put(b2i((byte) 0x20), 0X00010028);

        cmdIdMap.put(0x8183, 0x00010033);
        cmdIdMap.put(0x8180, 0x00010034);
        cmdIdMap.put(0x82, 0x00010034);
        cmdIdMap.put(0x1A01, 0x00010039);
        cmdIdMap.put(0x86, 0x0001003A);
        cmdIdMap.put(0x84, 0x00010041);
        cmdIdMap.put(b2i((byte) 0x87), 0X00010044);
        // Command id to event class. getCmdEvent creates a new instance with the no-arg
        // constructor each time. Ids with no entry here (for example 0x00010027, 0x00010033)
        // make getCmdEvent return null.
        eventClassMap = new HashMap<>();
        eventClassMap.put(0x00010001, SetClockDistanceFormatEvent.class);
        eventClassMap.put(0x00010002, GetDeviceVerEvent.class);
        eventClassMap.put(0x00010003, GetDeviceBatteryEvent.class);
        eventClassMap.put(0x00010004, SetDeviceDateEvent.class);
        eventClassMap.put(0x00010005, SetDeviceParamsEvent.class);
        eventClassMap.put(0x00010006, SetAlarmMotorEvent.class);
        eventClassMap.put(0x00010007, SetVibrateEvent.class);
        eventClassMap.put(0x00010008, ResetDeviceEvent.class);
        // The generic CmdEventImpl serves both this id and 0x00010029.
        eventClassMap.put(0x00010009, CmdEventImpl.class);
        eventClassMap.put(0x00010010, GetRealStepDataEvent.class);
        eventClassMap.put(0x00010011, GetHistoryStepDataEvent.class);
        eventClassMap.put(0x00010012, GetHistorySleepDataEvent.class);
        eventClassMap.put(0x0001003A, GetHistorySpO2DataEvent.class);
        eventClassMap.put(0x00010024, GetHistorySportDataEvent.class);
        eventClassMap.put(0x00010025, GetDeviceCurSportModeEvent.class);
        eventClassMap.put(0x00010026, UpdateSportEvent.class);
        eventClassMap.put(0x00010020, GetRealHeartDataEvent.class);
        eventClassMap.put(0x00010021, SetDevicePowerOffEvent.class);
        eventClassMap.put(0x00010022, SetHeartMeasureModeEvent.class);
        eventClassMap.put(0x00010023, GetHistoryHeartDataEvent.class);
        eventClassMap.put(0x00010013, UpdateMobCallStatusEvent.class);
        eventClassMap.put(0x00010014, TakePictureEvent.class);
        eventClassMap.put(0x00010015, SendMsgEvent.class);
        eventClassMap.put(0x00010016, SendContactInfoEvent.class);
        eventClassMap.put(0x00010017, SetWeatherEvent.class);
        eventClassMap.put(0x00010018, SetLongSitEvent.class);
        eventClassMap.put(0x00010019, SetNoDisturbanceModeEvent.class);
        eventClassMap.put(0x00010028, SendVerificationEvent.class);
        eventClassMap.put(0x00010029, CmdEventImpl.class);
        eventClassMap.put(0x00010030, OtaUpdateEvent.class);
        eventClassMap.put(0x00010031, OnClickKeyEvent.class);
        eventClassMap.put(0x00010034, GPSHistoryEvent.class);

        eventClassMap.put(0x00010032, SyncQuickSwitchEvent.class);
        eventClassMap.put(0x00010035, GetMTUEvent.class);

        eventClassMap.put(0x00010036, GetWatchConfigEvent.class);
        eventClassMap.put(0x00010037, SetWatchLanguageEvent.class);
        eventClassMap.put(0x00010039, WatchFaceConfigEvent.class);
        eventClassMap.put(0x00010041, SetNfcCmdEvent.class);
        eventClassMap.put(0x00010043, QueryOnlinePlateEvent.class);
        eventClassMap.put(0x00010044, QueryClockCountEvent.class);
        eventClassMap.put(0x00010100, SendBleInitSuccessEvent.class);


        // When the base class left mWatchLeManager null, the UUIDs are not set.
        if (mWatchLeManager != null) {
            mWatchLeManager.serviceUuids = YoucyWatchBleUUIDs.SERVICE_UUIDS;
            mWatchLeManager.characteristicUuids = YoucyWatchBleUUIDs.CHARACTERISTIC_UUIDS;
        }
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Looks up the class for cmdId, creates a fresh instance, binds it to the bound device, the LE
     * manager and this control, and sends the command at once with the given arguments. It returns
     * null for an unmapped id, or when creating, binding or sending throws; in that case the
     * exception is only printed.
     */
    @Override
    public WatchController getCmdEvent(int cmdId, final Object... objects) {
        try {
            Class<? extends WatchController> clazz = eventClassMap.get(cmdId);
            if (clazz != null) {
                // newInstance needs a no-argument constructor the caller can reach on every mapped
                // class. Otherwise it throws and the method returns null.
                WatchController event = clazz.newInstance();
                event.bindDevice(mBoundedDevice, mWatchLeManager, this);
                event.sendCommand(cmdId, objects);
                return event;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void connectDevice(BluetoothDevice device, BoundedDeviceTable mBoundedDevice) {
        super.connectDevice(device, mBoundedDevice);
        HashMap<Integer, Integer> sportMap = SportTypeMapper.typeMap;
        CommonUtil.getWatchModel();
    }


    @Override
    public int getCmdIdFromResult(byte[] data) {
        if (data == null || data.length == 0) return 0;
        Integer result = cmdIdMap.get(b2i(data[0]));
        // 0x26 is handled like 0x1A, so both resolve to 0x00010027. 0x19 becomes 0x00010025 only
        // when the second byte is 0xAA; otherwise it keeps the single-byte result 0x00010024.
        switch (data[0]) {
            case (byte) 0x26:
                result = cmdIdMap.get(b2i((byte) 0x1A));
                break;
            case (byte) 0x1A:
                result = cmdIdMap.get(b2i((byte) 0x1A));
                break;
            case (byte) 0x84:
                result = cmdIdMap.get(b2i((byte) 0x84));
                break;
            case (byte) 0x19:
                if (data.length > 1 && data[1] == (byte) 0xAA) {
                    result = cmdIdMap.get(b2i((byte) 0x19) << 8 | b2i((byte) 0xAA));
                }
                break;
        }

        // These checks come after the switch, so they win. For example, bytes 0x81 0x80 give
        // 0x00010034 and 0x81 0x83 give 0x00010033, although 0x81 alone has no entry.
        if ((b2i(data[0]) == 0x81)
                && data.length > 1 && (b2i(data[1]) == 0x80)
        ) {
            result = 0x00010034;
        } else if ((b2i(data[0]) == 0x81)
                && data.length > 1 && (b2i(data[1]) == 0x83)
        ) {
            result = 0x00010033;
        } else if ((b2i(data[0]) == 0x1a)
                && data.length > 1 && (b2i(data[1]) == 0x01)
        ) {
            // The pair 0x1A 0x01 answers two different requests, so the request in flight decides.
            // It gives 0x00010043 while that query is pending and 0x00010039 otherwise, replacing
            // the 0x00010027 the switch chose for 0x1A.
            if (curRequestCmdId == 0x00010043) {
                result = 0x00010043;
            } else {
                result = 0x00010039;
            }

        }
        // result is still null when no table entry matched. Returning it would throw on unboxing,
        // so 0 is returned instead.
        if (result == null) return 0;
        return result;
    }

    @Override
    public BaseBleClient getMyBleClient(WatchLeManager iBleManager) {
        return new YoucyBleClient(iBleManager);
    }

    @Override
    public void onDataRead(String serviceUUID, String characUUID, byte[] byteData) {
        if (myBleClient != null && myBleClient.getBleManagerCallback() != null && byteData != null)
            myBleClient.getBleManagerCallback().onDataRead(UUID.fromString(serviceUUID), UUID.fromString(characUUID), byteData);
        if ("000061ff-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(serviceUUID) &&
                "00006101-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(characUUID)
        ) {
            // Data that getCmdIdFromResult cannot map, including null data, is taken as an MTU
            // report and goes to the pending 0x00010035 event. Mapped replies on this
            // characteristic, or a missing event, fall through to the base class.
            if (getCmdIdFromResult(byteData) == 0) {
                LogExporter.writeLog(" sync mtu charac", 4);
                WatchController cmdEvent = getCmdEventById(0x00010035);
                if (cmdEvent != null) {
                    cmdEvent.sendData(0x00010035, byteData);
                } else {
                    super.onDataRead(serviceUUID, characUUID, byteData);
                }
            } else {
                super.onDataRead(serviceUUID, characUUID, byteData);
            }
        } else if ("000061ff-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(serviceUUID) &&
                "00006102-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(characUUID)
        ) {
            super.onDataRead(serviceUUID, characUUID, byteData);
        } else if ("000055ff-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(serviceUUID) &&
                "000033f1-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(characUUID)
        ) {
            LogExporter.writeLog(" read_watch_config charac", 4);
            // When no 0x00010036 event is pending or the data is null, the read is handled by the
            // base class instead.
            WatchController cmdEvent = getCmdEventById(0x00010036);
            if (cmdEvent != null && byteData != null) {
                // the appended last byte tells which config characteristic the data came from
                byte[] resultData = new byte[byteData.length + 1];
                // For example, a 3-byte read becomes 4 bytes: the original three bytes followed by
                // 1. The second config characteristic below appends 2 instead.
                resultData[byteData.length] = 1;
                System.arraycopy(byteData, 0, resultData, 0, byteData.length);
                cmdEvent.sendData(0x00010036, resultData);
            } else {
                super.onDataRead(serviceUUID, characUUID, byteData);
            }
        } else if ("000056ff-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(serviceUUID) &&
                "000034f1-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(characUUID)
        ) {
            LogExporter.writeLog(" read_watch_config charac2", 4);
            WatchController cmdEvent = getCmdEventById(0x00010036);
            if (cmdEvent != null && byteData != null) {
                byte[] resultData = new byte[byteData.length + 1];
                resultData[byteData.length] = 2;
                System.arraycopy(byteData, 0, resultData, 0, byteData.length);
                cmdEvent.sendData(0x00010036, resultData);
            } else {
                super.onDataRead(serviceUUID, characUUID, byteData);
            }
        } else {
            super.onDataRead(serviceUUID, characUUID, byteData);
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    @Override
    public void onDeviceReady(@NonNull BluetoothDevice device) {
        super.onDeviceReady(device);
        // Without an LE manager, no timer is armed and no config is requested.
        if (mWatchLeManager == null) return;
        // Clearing the flag lets each new connection accept a fresh config reply. The timer is
        // posted before the request, so it also covers a request that is never answered. A second
        // call posts another copy, and removeCallbacks later removes all copies.
        configRequested = false;
        handler.postDelayed(configTimeoutTask, CONFIG_READ_DELAY);
        ((YoucyWatchCommands) this.controlHelper).sendGpsConfig(); // 0x10036: the watch answers with its config (GetWatchConfigEvent)
    }

    @Override
    public void onDeviceSupportSecret(boolean serviceValid) {
    }

    @Override
    public void onEventCompleted(int actionCode, final Object... objects) {
        super.onEventCompleted(actionCode, objects);
        LogUtil.log(TAG, "mBleConnState is " + mBleConnState + ", taskSize: " + tasks);
        if (mBleConnState == BleStateCodes.stateCode13 && tasks.isEmpty()) {
            updateConnState(BleStateCodes.stateCode14);
        }
        if (actionCode == 0x00010036) {
            //读取完事配置
            if (objects.length == 1) {
                this.configResponse = (ConfigData) objects[0];
                // configResponse is replaced on every reply. Only the first reply after
                // onDeviceReady stops the timer, sends verification and passes on the stored
                // WatchConfig. That WatchConfig comes from WatchDataHelper, not from
                // configResponse.
                if (!configRequested) {
                    configRequested = true;
                    handler.removeCallbacks(configTimeoutTask);
                    controlHelper.sendVerification();

                    WatchConfig watchConfig = WatchDataHelper.INSTANCE.getWatchData().getWatchConfig();
                    LogExporter.writeLog("是否支持百种运动:" + watchConfig.isSupportUte100Sport(), 4);
                    // SportTypeMapper.typeMappingEnabled follows the watch's isSupportUte100Sport
                    // flag, and the log line above records the same value.
                    SportTypeMapper.typeMappingEnabled = watchConfig.isSupportUte100Sport();

                    if (getWatchControlHelper() != null) {
                        getWatchControlHelper().setWatchConfigure(watchConfig);
                    }
                    LogExporter.writeLog("ute sendVerification", 4);
                }
            }

        } else if (actionCode == 0x00010043) {//查询在线表盘
            // An answered online-plate query marks support as true, both in the saved
            // WatchConfigData and in configResponse; onEventTimeout marks it false. Nothing
            // changes before a config has been received.
            if (configResponse != null) {
                // A failure while saving is swallowed, so configResponse is still updated below.
                try {
                    WatchConfigData watchConfigData = WatchDataHelper.INSTANCE.getWatchData();
                    watchConfigData.getWatchConfig().setSupportOnlinePlate(true);
                    WatchConfigHolder.updateWatchConfig(watchConfigData);
                } catch (Exception ignore) {
                }
                configResponse.supportOnlinePlate = true;
            }
        }
    }

    @Override
    public void onEventStateChange(int state) {
        super.onEventStateChange(state);
        if (state == BleStateCodes.stateCode9) {
            // Passing no arguments here also runs the stateCode13 to stateCode14 check and the
            // base completion handling.
            onEventCompleted(0x00010028);
            controlHelper.initialize();

            WatchConfigData watchConfigData = WatchDataHelper.INSTANCE.getWatchData();
            WatchConfig watchConfig = watchConfigData.getWatchConfig();
            // Only watches reporting pressure-check support get this InitBleRequest with monitor
            // switches and a sport target; others get no initial parameters here.
            if (watchConfig.isSupportPressureCheck()) {
                InitBleRequest initBleRequest = new InitBleRequest();
                initBleRequest.setAllDayPressureMonitor(watchConfigData.getAllDayPressureMonitor().getEnable());
                initBleRequest.setQuickReplySwitch(watchConfigData.isEnableMsgReply());
                initBleRequest.setAllDaySpo2(watchConfigData.getAllDaySpo2Monitor().getEnable());
                // The sport target is optional. If loading the user info fails, or the step target
                // is not a plain integer such as "10k" (which throws NumberFormatException), the
                // request is sent without a sport target.
                try {
                    SportTarget sportTarget = new SportTarget();
                    UserInfo userInfo = UserSessionManager.Companion.getInstance().loadUserInfo();
                    sportTarget.setTargetCal(userInfo.getKcalTarget());
                    sportTarget.setTargetSteps(Integer.parseInt(userInfo.getStepTarget()));
                    sportTarget.setTargetActiveDuration(userInfo.getSportTimeTarget());
                    sportTarget.setTargetDistance(userInfo.getDistanceTarget());
                    initBleRequest.setSportTarget(sportTarget);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getWatchControlHelper().initBleParams(initBleRequest, null);
            }

            // Persists the device, publishes its address to observers and posts
            // AddBoundDeviceEvent. All of this is skipped when no bound device is set.
            BoundedDeviceTable deviceTable = getBoundedDevice();
            if (deviceTable != null) {
                CommonUtil.insertBoundDevice(deviceTable);
                WatchDataHelper.INSTANCE.getCurDeviceAddressObServer().setValue(deviceTable.getAddress());
                EventBus.getDefault().post(new AddBoundDeviceEvent(deviceTable));
            }
        } else if (state == BleStateCodes.stateCode5) {
            clearDevice();
        }
    }


    @Override
    public void onEventTimeout(int cmdId) {
        // A timed-out online-plate query is taken to mean no support. The flags are cleared before
        // the base timeout handling runs.
        if (cmdId == 0x00010043) {//查询在线表盘
            if (configResponse != null) {
                try {
                    WatchConfigData watchConfigData = WatchDataHelper.INSTANCE.getWatchData();
                    watchConfigData.getWatchConfig().setSupportOnlinePlate(false);
                    WatchConfigHolder.updateWatchConfig(watchConfigData);
                } catch (Exception ignore) {
                }
                configResponse.supportOnlinePlate = false;
            }
        }
        super.onEventTimeout(cmdId);
    }

    @Override
    public void sendBleCmdToDevice(int cmdId, Object... objArr) {
        if (curRequestCmdId == 0x00010027) {
            return;
        }
        super.sendBleCmdToDevice(cmdId, objArr);
    }
}
