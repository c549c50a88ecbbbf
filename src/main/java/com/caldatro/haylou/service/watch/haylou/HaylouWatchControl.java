/*
 * Runs a BLE smartwatch link by mapping numeric command ids to WatchController event classes, both
 * to build outgoing commands and to identify incoming packets by their first byte. The constructor
 * points the inherited WatchLeManager at fixed service and characteristic UUIDs. When the device
 * is ready, a BleDataParser is created and commands 0x20031 and 0x20001 are issued. Incoming data
 * is routed by characteristic: one characteristic carries acks that start the pending request's
 * event, and another carries chunks that the parser reassembles and parses. State callbacks store
 * and announce the bound device, clear it on disconnect and start BLE init. They also switch the
 * connection state to ready once the task queue drains, and they cache the capabilities returned
 * for event 0x20050.
 */
package com.caldatro.haylou.service.watch.haylou;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

import app.command2.WatchController;
import app.counts.WatchCapabilities;

import com.caldatro.haylou.bluetooth.watch.WatchLeManager;
import com.caldatro.haylou.event.AddBoundDeviceEvent;
import com.caldatro.haylou.service.watch.BaseBleClient;
import com.caldatro.haylou.service.watch.BaseWatchBleClient;
import com.caldatro.haylou.service.watch.BleStateCodes;
import com.caldatro.haylou.service.control.DeviceControlBase;
import com.caldatro.haylou.service.watch.WatchComService;
import com.caldatro.haylou.service.watch.haylou.event.AGpsEvent;
import com.caldatro.haylou.service.watch.haylou.event.AGpsQueryEvent;
import com.caldatro.haylou.service.watch.haylou.event.BindDeviceEvent;
import com.caldatro.haylou.service.watch.haylou.event.CheckSportStateEvent;
import com.caldatro.haylou.service.watch.haylou.event.CopyNfcAccessCardEvent;
import com.caldatro.haylou.service.watch.haylou.event.CreateTestDataEvent;
import com.caldatro.haylou.service.watch.haylou.event.FactoryTestEvent;
import com.caldatro.haylou.service.watch.haylou.event.FindDeviceEvent;
import com.caldatro.haylou.service.watch.haylou.event.FindPhoneEvent;
import com.caldatro.haylou.service.watch.haylou.event.GetDeviceBatteryEvent;
import com.caldatro.haylou.service.watch.haylou.event.GetDeviceInfoEvent;
import com.caldatro.haylou.service.watch.haylou.event.GetHealthDataEvent;
import com.caldatro.haylou.service.watch.haylou.event.GetHistorySportDataEvent;
import com.caldatro.haylou.service.watch.haylou.event.GetMTUEvent;
import com.caldatro.haylou.service.watch.haylou.event.GetWatchConfigEvent;
import com.caldatro.haylou.service.watch.haylou.event.GetWatchLogEvent;
import com.caldatro.haylou.service.watch.youcy.event.OtaUpdateEvent;
import com.caldatro.haylou.service.watch.haylou.event.RefuseCallEvent;
import com.caldatro.haylou.service.watch.haylou.event.ResetDeviceEvent;
import com.caldatro.haylou.service.watch.haylou.event.SendAckEvent;
import com.caldatro.haylou.service.watch.haylou.event.SendBigDataEvent;
import com.caldatro.haylou.service.watch.haylou.event.SendBleInitSuccessEvent;
import com.caldatro.haylou.service.watch.haylou.event.SendNotifyMsgEvent;
import com.caldatro.haylou.service.watch.haylou.event.SetAlarmEvent;
import com.caldatro.haylou.service.watch.haylou.event.SetBrightTimeEvent;
import com.caldatro.haylou.service.watch.haylou.event.SetCountryInfoEvent;
import com.caldatro.haylou.service.watch.haylou.event.SetDeviceSnEvent;
import com.caldatro.haylou.service.watch.haylou.event.SetDrinkDurationEvent;
import com.caldatro.haylou.service.watch.haylou.event.SetGroupCmdEvent;
import com.caldatro.haylou.service.watch.haylou.event.SetHeartDurationEvent;
import com.caldatro.haylou.service.watch.haylou.event.SetHeartWarningEvent;
import com.caldatro.haylou.service.watch.haylou.event.SetMetricInchEvent;
import com.caldatro.haylou.service.watch.haylou.event.SetNfcCmdEvent;
import com.caldatro.haylou.service.watch.haylou.event.SetNightSpo2Event;
import com.caldatro.haylou.service.watch.haylou.event.SetNoDisturbEvent;
import com.caldatro.haylou.service.watch.haylou.event.SetTimeFormatEvent;
import com.caldatro.haylou.service.watch.haylou.event.SetUiStyleEvent;
import com.caldatro.haylou.service.watch.haylou.event.SetWarningValueEvent;
import com.caldatro.haylou.service.watch.haylou.event.SetWeatherEvent;
import com.caldatro.haylou.service.watch.haylou.event.SyncAppInfoEvent;
import com.caldatro.haylou.service.watch.haylou.event.SyncAppStatusEvent;
import com.caldatro.haylou.service.watch.haylou.event.SyncDisturbSwitchEvent;
import com.caldatro.haylou.service.watch.haylou.event.SyncNightSpo2Event;
import com.caldatro.haylou.service.watch.haylou.event.SyncRealSpo2Event;
import com.caldatro.haylou.service.watch.haylou.event.SyncRealTimeHeartEvent;
import com.caldatro.haylou.service.watch.haylou.event.SyncRealTimeStepEvent;
import com.caldatro.haylou.service.watch.haylou.event.SyncSportEvent;
import com.caldatro.haylou.service.watch.haylou.event.SyncSportHeartEvent;
import com.caldatro.haylou.service.watch.haylou.event.SyncSwitchEvent;
import com.caldatro.haylou.service.watch.haylou.event.SyncUserInfoEvent;
import com.caldatro.haylou.service.watch.haylou.event.SyncWatchAlarmEvent;
import com.caldatro.haylou.service.watch.haylou.event.SyncWatchUIHeartEvent;
import com.caldatro.haylou.service.watch.haylou.event.TakePictureEvent;
import com.caldatro.haylou.service.watch.haylou.event.TestEntity;
import com.caldatro.haylou.service.watch.haylou.event.UpdateSportEvent;
import com.caldatro.haylou.service.watch.haylou.event.WatchFaceConfigEvent;
import com.caldatro.haylou.service.watch.haylou.event.WatchMenuSettingEvent;
import com.caldatro.haylou.service.watch.haylou.event.WatchSleepEndEvent;
import com.caldatro.haylou.utils.CommonUtil;
import com.caldatro.haylou.utils.LanguageHandler;
import com.caldatro.haylou.utils.DeviceInfoKt;
import com.caldatro.lib_common.bean.WatchDataHelper;
import com.caldatro.lib_common.utils.LogUtil;
import com.caldatro.lib_room.table.BoundedDeviceTable;
import com.brarivia.protocol.business.bean.request.InitBleRequest;
import com.brarivia.protocol.util.BTUtils;

import constants.HaylouWatchBleUUIDs;

import logging.Logger2;

import rf.LogExporter;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * Connects the inherited connection-state and task machinery to this watch's command tables, UUIDs
 * and packet parser.
 */
public final class HaylouWatchControl extends BaseWatchBleClient {

    // first byte of a received packet -> command id
    public static final Map<Byte, Integer> commandIdMap = new HashMap<Byte, Integer>() {
        {
            // Read only by getCmdIdFromResult, keyed on a packet's first byte. Ids are written so
            // their low hex digits read like decimal numbers: byte 0x0A gives 0x20010, not
            // 0x2000A. The mapping is not one-to-one: 0x2D and 0x2E both give 0x20044. Bytes with
            // no entry, such as 0x2C and 0x2F, resolve to 0.
            put((byte) 0x01, 0x20001);
            put((byte) 0x02, 0x20002);
            put((byte) 0x03, 0x20003);
            put((byte) 0x04, 0x20004);
            put((byte) 0x05, 0x20005);
            put((byte) 0x06, 0x20006);
            put((byte) 0x07, 0x20007);
            put((byte) 0x08, 0x20008);
            put((byte) 0x09, 0x20009);
            put((byte) 0x0A, 0x20010);
            put((byte) 0x0B, 0x20011);
            put((byte) 0x0C, 0x20012);
            put((byte) 0x0D, 0x20013);
            put((byte) 0x0E, 0x20014);
            put((byte) 0x0F, 0x20015);
            put((byte) 0x10, 0x20016);
            put((byte) 0x11, 0x20017);
            put((byte) 0x12, 0x20018);
            put((byte) 0x13, 0x20019);
            put((byte) 0x14, 0x20020);
            put((byte) 0x15, 0x20021);
            put((byte) 0x16, 0x20022);
            put((byte) 0x17, 0x20023);
            put((byte) 0x18, 0x20024);
            put((byte) 0x19, 0x20025);
            put((byte) 0x1A, 0x20026);
            put((byte) 0x1B, 0x20027);
            put((byte) 0x1C, 0x20028);
            put((byte) 0x1D, 0x20020);
            put((byte) 0x1E, 0x20030);
            put((byte) 0x1F, 0x20031);
            put((byte) 0x20, 0x20032);
            put((byte) 0x21, 0x20033);
            put((byte) 0x22, 0x20034);
            put((byte) 0x23, 0x20035);
            put((byte) 0x24, 0x20035);
            put((byte) 0x25, 0x20037);
            put((byte) 0x26, 0x20038);
            put((byte) 0x27, 0x20039);
            put((byte) 0x28, 0x20041);
            put((byte) 0x29, 0x20040);
            put((byte) 0x2A, 0x20042);
            put((byte) 0x2B, 0x20043);
            put((byte) 0x2D, 0x20044);
            put((byte) 0x2E, 0x20044);
            put((byte) 0x30, 0x20056);
            put((byte) 0x31, 0x20045);
            put((byte) 0x32, 0x20046);
            put((byte) 0x33, 0x20051);
            put((byte) 0x34, 0x20050);
            put((byte) 0x35, 0x20047);
            put((byte) 0x36, 0x20048);
            put((byte) 0x37, 0x20049);
            put((byte) 0x38, 0x20052);
            put((byte) 0x39, 0x20053);
            put((byte) 0x3A, 0x20054);
            put((byte) 0x3B, 0x20053);
            put((byte) 0x3C, 0x20057);
            put((byte) 0x3D, 0x20058);
            put((byte) 0x3E, 0x20059);
            put((byte) 0x3F, 0x20060);
            put((byte) 0x40, 0x20061);
            put((byte) 0x41, 0x20062);
            put((byte) 0x42, 0x20063);
        }
    };


    /**
     * Used by getCmdEvent, which creates the event through reflection, so each class needs an
     * accessible no-argument constructor. Ids with no entry (for example 0x20007, 0x20013 or
     * 0x20032) produce no event. One class can serve several ids, such as SyncRealTimeHeartEvent
     * under 0x20018, 0x20035 and 0x20036; the id handed to sendCommand is what tells them apart.
     */
    public final Map<Integer, Class<? extends WatchController>> cmdEventClasses = new HashMap<Integer, Class<? extends WatchController>>() {{
        put(0x20000, SendAckEvent.class);
        put(0x20001, BindDeviceEvent.class);
        put(0x20002, GetDeviceInfoEvent.class);
        put(0x20003, SyncAppInfoEvent.class);
        put(0x20004, SyncUserInfoEvent.class);
        put(0x20005, SyncSwitchEvent.class);
        put(0x20006, SetHeartDurationEvent.class);
        put(0x20008, SetDrinkDurationEvent.class);
        put(0x20009, SetAlarmEvent.class);
        put(0x20010, SetNoDisturbEvent.class);
        put(0x20011, SetCountryInfoEvent.class);
        put(0x20012, SetUiStyleEvent.class);
        put(0x20014, SetTimeFormatEvent.class);
        put(0x20015, SetMetricInchEvent.class);
        put(0x20016, SetBrightTimeEvent.class);
        put(0x20017, SetHeartWarningEvent.class);
        put(0x20018, SyncRealTimeHeartEvent.class);
        put(0x20019, SendNotifyMsgEvent.class);
        put(0x20020, GetHealthDataEvent.class);
        put(0x20021, GetDeviceBatteryEvent.class);
        put(0x20022, OtaUpdateEvent.class);
        put(0x20023, TakePictureEvent.class);
        put(0x20024, FindPhoneEvent.class);
        put(0x20025, FindDeviceEvent.class);
        put(0x20026, SetWeatherEvent.class);
        put(0x20027, ResetDeviceEvent.class);
        put(0x20028, UpdateSportEvent.class);
        put(0x20031, GetMTUEvent.class);
        put(0x20033, FactoryTestEvent.class);
        put(0x20034, SendBigDataEvent.class);
        put(0x20035, SyncRealTimeHeartEvent.class);
        put(0x20036, SyncRealTimeHeartEvent.class);
        put(0x20037, RefuseCallEvent.class);
        put(0x20038, SyncDisturbSwitchEvent.class);
        put(0x20039, SyncSportEvent.class);
        put(0x20040, CheckSportStateEvent.class);
        put(0x20041, SyncRealTimeStepEvent.class);
        put(0x20042, SyncSportHeartEvent.class);
        put(0x20043, CreateTestDataEvent.class);
        put(0x20044, GetHistorySportDataEvent.class);
        put(0x20045, SyncWatchUIHeartEvent.class);
        put(0x20046, SetGroupCmdEvent.class);
        put(0x20047, AGpsQueryEvent.class);
        put(0x20048, AGpsEvent.class);
        put(0x20049, SyncRealSpo2Event.class);
        put(0x20050, GetWatchConfigEvent.class);
        put(0x20051, SetNfcCmdEvent.class);
        put(0x20052, WatchFaceConfigEvent.class);
        put(0x20053, SetWarningValueEvent.class);
        put(0x20054, WatchMenuSettingEvent.class);
        put(0x20055, WatchMenuSettingEvent.class);
        put(0x20056, GetWatchLogEvent.class);
        put(0x20058, SetNightSpo2Event.class);
        put(0x20059, SyncNightSpo2Event.class);
        put(0x20061, SetDeviceSnEvent.class);
        put(0x20062, SyncAppStatusEvent.class);
        put(0x20063, SyncWatchAlarmEvent.class);
        put(0x20064, WatchSleepEndEvent.class);
        /**
         * test event
         */
        put(0x20090, TestEntity.class);
        put(0x20091, TestEntity.class);
        put(0x20099, TestEntity.class);
        // This entry follows the test ids, but HashMap lookups ignore insertion order, so its
        // position has no effect.
        put(0x20057, CopyNfcAccessCardEvent.class);
        put(0x20092, SendBleInitSuccessEvent.class);
    }};

    /**
     * Created lazily in onDeviceReady and given a back-reference to this control. Until then
     * onDataRead drops every read, including the forward to the BLE client's callback.
     */
    public BleDataParser dataParser;
    /**
     * Null until event 0x20050 completes with exactly one parameter. Until then
     * isWatchConfigAvailable answers false for every function type.
     */
    public WatchCapabilities watchConfig;

    /**
     * The UUID setup happens only when the base constructor has already provided a WatchLeManager;
     * without one, no service or characteristic is configured here.
     */
    public HaylouWatchControl(WatchComService service, DeviceControlBase action) {
        super(service, action);
        if (mWatchLeManager != null) {
            mWatchLeManager.serviceUuids = HaylouWatchBleUUIDs.serviceUuids;
            mWatchLeManager.characteristicUuids = HaylouWatchBleUUIDs.characteristicUuids;
            // Selects one default service and characteristic from the full UUID lists assigned
            // just above.
            mWatchLeManager.serviceUuid = "000001ff-3c17-d293-8e48-14fe2e4da212";
            mWatchLeManager.characteristicUuid = "000006ff-3c17-d293-8e48-14fe2e4da212";
            mWatchLeManager.secretSupported = true;
        }
    }

    /**
     * Returns a new helper client around the given manager on every call; no instance is cached
     * here.
     */
    @Override
    public final BaseBleClient getMyBleClient(WatchLeManager mWatchLeManager) {
        return new WatchControlHelperClient(mWatchLeManager);
    }

    /**
     * Looks up the class for cmdId, instantiates it, binds it to the current bounded device, the
     * manager and this control, and sends the command at once with args. An unknown id returns
     * null. So does any exception from reflection, binding or sendCommand, after its stack trace
     * is printed. A non-null result has already been sent.
     */
    @Override
    public final WatchController getCmdEvent(int cmdId, Object... args) {
        try {
            Class<? extends WatchController> clazz = cmdEventClasses.get(cmdId);
            if (clazz != null) {
                WatchController cmdEvent = clazz.newInstance();
                cmdEvent.bindDevice(mBoundedDevice, mWatchLeManager, this);
                cmdEvent.sendCommand(cmdId, args);
                return cmdEvent;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Only the first byte decides the id. For example, a packet starting with 0x0A yields 0x20010,
     * which cmdEventClasses maps to SetNoDisturbEvent. Null, empty or unmapped input yields 0.
     */
    @Override
    public final int getCmdIdFromResult(byte[] result) {
        if (result != null && result.length != 0) {
            Integer cmdId = commandIdMap.get(result[0]);
            return cmdId == null ? 0 : cmdId;
        }
        return 0;
    }

    /**
     * Function types 1 to 6 read the matching capability flag. Type 0, any other value, or a
     * missing watchConfig returns false.
     */
    @Override
    public final boolean isWatchConfigAvailable(int functionType) {
        if (functionType == 0 || watchConfig == null) {
            return false;
        }
        switch (functionType) {
            case 1:
                return watchConfig.functionType1Available;
            case 2:
                return watchConfig.functionType2Available;
            case 3:
                return watchConfig.functionType3Available;
            case 4:
                return watchConfig.functionType4Available;
            case 5:
                return watchConfig.functionType5Available;
            case 6:
                return watchConfig.functionType6Available;
            default:
                return false;
        }
    }

    /**
     * Runs the base handling first and then reacts to three state codes. When bound, it
     * initializes the helper and then persists, publishes and broadcasts the bounded device. When
     * disconnected, it clears the device. When BLE init starts, it sends an init request. The lint
     * suppression covers the Bluetooth permission check on getBondState.
     */
    @Override
    @SuppressLint("MissingPermission")
    public final void onEventStateChange(int newEvent) {
        super.onEventStateChange(newEvent);
        if (newEvent == BleStateCodes.bound) {
            controlHelper.initialize();
            BoundedDeviceTable boundedDevice = getBoundedDevice();
            if (boundedDevice != null) {
                CommonUtil.insertBoundDevice(boundedDevice);
                // Publishes the new device's address to the shared WatchDataHelper observer before
                // the AddBoundDeviceEvent goes out on the EventBus.
                WatchDataHelper.INSTANCE.getCurDeviceAddressObServer().setValue(boundedDevice.getAddress());
                EventBus.getDefault().post(new AddBoundDeviceEvent(boundedDevice));
            }
            // The extra profile connection is attempted only when CommonUtil.getLs17Watch() is
            // true and the system already reports the device as bonded.
            if (CommonUtil.getLs17Watch() && mDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                BTUtils.connectProfileIfNecessary(mContext, mDevice);
            }
        } else if (newEvent == BleStateCodes.disconnected) {
            clearDevice();
        } else if (newEvent == BleStateCodes.initBle) {
            // The request carries the stored all-day SpO2 monitor switch and the firmware model,
            // and is passed to initBleParams with a null second argument.
            InitBleRequest request = new InitBleRequest();
            request.setAllDaySpo2(WatchDataHelper.INSTANCE.getWatchData().getAllDaySpo2Monitor().getEnable());
            request.setProjectNo(DeviceInfoKt.getFirmwareModel());
            getWatchControlHelper().initBleParams(request, null);
        }
    }

    /**
     * Only logs the reported support; no state changes.
     */
    @Override
    public final void onDeviceSupportSecret(boolean isSupport) {
        LogUtil.log("ys_ble", "onDeviceSupportSecret, isSupport:" + isSupport);
    }

    /**
     * Runs after the base timeout handling. If no tasks remain and the state code is numerically
     * above bound, the state is forced to ready, so a timed-out final task does not leave the link
     * stuck. This depends on the state codes being ordered numerically.
     */
    @Override
    public final void onEventTimeout(int event) {
        super.onEventTimeout(event);
        LogUtil.log("ys_ble", "onEventTimeout, task size: " + tasks.size());
        if (tasks.isEmpty() && mBleConnState > BleStateCodes.bound) {
            updateConnState(BleStateCodes.ready);
        }
    }

    /**
     * Unlike the timeout path, completion moves to ready only from syncing, and only when the
     * queue is empty. Completed event 0x20050 with a single parameter replaces watchConfig; that
     * parameter must be a WatchCapabilities or the cast throws.
     */
    @Override
    public final void onEventCompleted(int event, Object... params) {
        super.onEventCompleted(event, params);
        LogUtil.log("ys_ble", "onEventSuccess, task size: " + tasks.size());
        if (mBleConnState == BleStateCodes.syncing && tasks.isEmpty()) {
            updateConnState(BleStateCodes.ready);
        }
        if (event == 0x20050 && params.length == 1) {
            watchConfig = (WatchCapabilities) params[0];
        }
    }

    /**
     * The parser is created once and kept across later ready callbacks, so its receive buffer
     * state survives reconnects. Command 0x20031 (GetMTUEvent) is issued before 0x20001
     * (BindDeviceEvent).
     */
    @Override
    public final void onDeviceReady(@NonNull BluetoothDevice device) {
        super.onDeviceReady(device);
        if (dataParser == null) {
            dataParser = new BleDataParser();
            dataParser.control = this;
        }
        sendBleCmdToDevice(0x20031);
        sendBleCmdToDevice(0x20001);
    }

    /**
     * Dispatch depends only on the characteristic UUID, compared without regard to case. Every
     * read, whichever branch handles it, is then forwarded to the BLE client's callback as UUID
     * objects. UUID.fromString throws IllegalArgumentException for a malformed string.
     */
    @Override
    public final void onDataRead(String serviceUuid, String characteristicUuid, byte[] data) {
        if (dataParser != null) {
            String cid = characteristicUuid;
            if ("000003ff-3c17-d293-8e48-14fe2e4da212".equalsIgnoreCase(cid)) {
                Logger2.debug("ys_bleReceivedDataParser",
                        "WatchControl " + "收到ack:" + LanguageHandler.bytesToHex(data));
                // dataParser.control is this same instance, set in onDeviceReady. The ack is
                // applied to whichever event is registered for the current request id, and nothing
                // happens if none is registered.
                HaylouWatchControl control = dataParser.control;
                WatchController event = control.getCmdEventFromMap(control.curRequestCmdId);
                if (event != null) {
                    event.startSync();
                }
            } else if ("000005ff-3c17-d293-8e48-14fe2e4da212".equalsIgnoreCase(cid)) {
                if (data.length != 0) {
                    try {
                        // receiveChunk returns true only once a full packet has been collected in
                        // receiveBuffer. Smaller chunks are stored and wait for the rest.
                        if (dataParser.receiveChunk(data)) {
                            dataParser.parsePacket(dataParser.receiveBuffer);
                        }
                    } catch (Exception e) {
                        Logger2.error("ys_bleReceivedDataParser", "parseOriginal error:" + LanguageHandler.bytesToHex(data));
                        e.printStackTrace();
                        StringWriter sw = new StringWriter();
                        PrintWriter pw = new PrintWriter(sw);
                        e.printStackTrace(pw);
                        Logger2.error("ys_bleReceivedDataParser", "parseOriginal error msg :" + e.getMessage() + "  sw:" + sw);
                        // Dropping the partial buffer after any failure means the next chunk
                        // starts a fresh packet, instead of being appended to corrupt data.
                        dataParser.receiveBuffer = null;
                        dataParser.receivedLength = 0;
                    }
                }
            } else {
                Logger2.error("ys_bleReceivedDataParser",
                        "unregistered parse data: serviceId " + serviceUuid + " characId " + characteristicUuid);
            }
            if (myBleClient != null && myBleClient.getBleManagerCallback() != null) {
                myBleClient.getBleManagerCallback().onDataRead(UUID.fromString(serviceUuid), UUID.fromString(characteristicUuid), data);
            }
        }
    }

    /**
     * While request 0x20032 is current, every call logs and returns true. In all other cases the
     * method returns false, so its only effect is the side work for 0x20019 (SendNotifyMsgEvent).
     */
    @Override
    public final boolean handleSpecialEvent(int cmdId) {
        if (curRequestCmdId == 0x20032) {
            LogExporter.writeLog("handleSpecialEvent is updating", 4);
            return true;
        }
        LogUtil.log("ys_ble", new StringBuilder("------handleSpecialEvent------").append(cmdId).append(";").append(curRequestCmdId).toString());
        // For a notification command with a non-empty current event map, an event registered under
        // 0x20024 (FindPhoneEvent) receives onEvent(0x20024). The log line below is written only
        // when the map is null or empty.
        if (cmdId == 0x20019) {
            if (mCurrentEventMap != null && !mCurrentEventMap.isEmpty()) {
                WatchController event = mCurrentEventMap.get(0x20024);
                if (event != null) {
                    event.onEvent(0x20024);
                    return false;
                }
                return false;
            }
            LogExporter.writeLog("handleSpecialEvent is send_notify_mess", 4);
        }
        return false;
    }

}
