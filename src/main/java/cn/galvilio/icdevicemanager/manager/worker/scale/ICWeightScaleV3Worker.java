/*
 * Drives one BLE connection to a scale and turns its protocol messages into weight,
 * body-composition and history events. After connecting, it reads the device-information
 * characteristics if that service is present, then enables indications and notifications on the
 * scale service. From then on, incoming bytes go through ICBleProtocol for packet reassembly, and
 * handlePacketData dispatches each decoded record by its cmd value. Records can update the device
 * capabilities, publish live or stable readings, run ICBodyFatAlgorithms, or forward history
 * entries. Outgoing acknowledgements, user info and settings are encoded, mostly stamped with a
 * shared package index, and queued in _writeDatas so that with-response writes go out one packet
 * at a time. _isReady and a 3-second timer tie the whole flow to the indicate characteristic being
 * enabled.
 */
package cn.galvilio.icdevicemanager.manager.worker.scale;

import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icbleprotocol.ICBleProtocolPacketData;
import cn.galvilio.icdevicemanager.common.ICCommon;
import cn.galvilio.icdevicemanager.common.ICLoggerHandler;
import cn.galvilio.icdevicemanager.common.ICTimer;
import cn.galvilio.icdevicemanager.manager.worker.base.ICBaseWorker;
import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.model.data.ICWeightExtData;
import cn.galvilio.icdevicemanager.model.data.ICWeightHistoryData;
import cn.galvilio.icdevicemanager.model.device.ICScaleDeviceInfo;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel;
import cn.galvilio.icdevicemanager.notify.ble.model.upload.ICBleCharacteristicModel;
import cn.galvilio.icdevicemanager.notify.ble.model.upload.ICBleUBaseModel;
import cn.galvilio.icdevicemanager.notify.ble.model.upload.ICBleUScanDeviceModel;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;
import cn.galvilio.icdevicemanager.notify.worker.model.upload.ICWUUploadDataExModel;

import com.galvilio.icbodyfatalgorithms.ICBodyFatAlgorithms;
import com.galvilio.icbodyfatalgorithms.ICBodyFatAlgorithmsParams;
import com.galvilio.icbodyfatalgorithms.ICBodyFatAlgorithmsResult;
import com.galvilio.icbodyfatalgorithms.ICBodyFatAlgorithmsSex;
import com.galvilio.icbodyfatalgorithms.ICBodyFatAlgorithmsType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Worker for one scale. All state lives in instance fields that the BLE callbacks and the packet
 * dispatcher share, so the callbacks must arrive in the order the connect flow drives: services,
 * then characteristics, then notification state, then data.
 */
public class ICWeightScaleV3Worker extends ICBaseWorker {
    /**
     * Scale service and its characteristics. Writes go to FFB1, and decoded data arrives from the
     * indicate and notify characteristics. The indicate characteristic is enabled first, and only
     * its success starts the notify enable.
     */
    private static final String SERVICE_UUID = "0000FFB0-0000-1000-8000-00805F9B34FB";
    private static final String CHARACTERISTICS_NOTIFY_UUID = "0000FFB2-0000-1000-8000-00805F9B34FB";
    private static final String CHARACTERISTICS_INDICATE_UUID = "0000FFB3-0000-1000-8000-00805F9B34FB";
    private static final String CHARACTERISTICS_WRITE_UUID = "0000FFB1-0000-1000-8000-00805F9B34FB";

    /**
     * Device-information service and the characteristics whose values onUploadData copies into
     * _deviceInfo. The MAC entry copies the connection's own address rather than the bytes that
     * were read.
     */
    private static final String DEVINFO_SERVICE_UUID = "0000180A-0000-1000-8000-00805F9B34FB";
    private static final String CHARACTERISTICS_MANFNAME_UUID = "00002A29-0000-1000-8000-00805F9B34FB";
    private static final String CHARACTERISTICS_MODEL_UUID = "00002A24-0000-1000-8000-00805F9B34FB";
    private static final String CHARACTERISTICS_SN_UUID = "00002A25-0000-1000-8000-00805F9B34FB";
    private static final String CHARACTERISTICS_HARDWAREVER_UUID = "00002A27-0000-1000-8000-00805F9B34FB";
    private static final String CHARACTERISTICS_FIRMWAREVER_UUID = "00002A26-0000-1000-8000-00805F9B34FB";
    private static final String CHARACTERISTICS_SOFTWAREVER_UUID = "00002A28-0000-1000-8000-00805F9B34FB";
    private static final String CHARACTERISTICS_MAC_UUID = "00002A23-0000-1000-8000-00805F9B34FB";

    /**
     * Set once the indicate characteristic is enabled and cleared by stop. Until it is set, write
     * results are ignored, user updates are dropped and settings commands fail.
     */
    boolean _isReady;
    /**
     * Connection watchdog created after indicate is enabled. The 0xA1/0xAA device-info record
     * stops and clears it; if its callback runs first, the connection is cancelled.
     */
    ICTimer _timer;

    /**
     * Capabilities and identity strings, filled from the device-information reads and from
     * 0xA1/0xAA records. A clone of it is published to listeners.
     */
    private ICScaleDeviceInfo _deviceInfo;
    /**
     * Characteristic UUIDs of the device-information service, in discovery order.
     * _deviceInfoUUIDsReadIndex always points at the next one to read, because it is incremented
     * right after each readData call.
     */
    private ArrayList<String> _deviceInfoUUIDs;
    private int _deviceInfoUUIDsReadIndex;

    boolean _bWriteUser;
    /**
     * True once a stable 0xA3/0xA7 result has been published. The next 0xA2 live frame then
     * discards _weightData so that a new measurement starts from a fresh object.
     */
    boolean _bStabilized;
    /**
     * Copied into each stable result. initWorker sets it to 0, and nothing shown here assigns it
     * afterwards.
     */
    double _temperature;
    /**
     * The measurement in progress. Live 0xA2 frames update it in place, and stable frames complete
     * it; listeners only ever receive clones of it.
     */
    ICWeightData _weightData;
    /**
     * Becomes true when the notify characteristic is enabled. checkAndWriteUser sends nothing
     * before this point.
     */
    boolean _isAllNotify;
    /**
     * Time stamp of the last forwarded history record. A repeat with the same time is acknowledged
     * but not forwarded again. It starts at -1 so that the first record always passes.
     */
    int _nHistoryTime;
    /**
     * Package index of the last stable record accepted while _weightData was already stable. This
     * drops a resent 0xA3/0xA7 frame. Each 0xA2 frame resets it to -1.
     */
    int _nLastPackageIndex;
    boolean _isFirstRev;
    boolean _isCall;
    /**
     * Starts true. It becomes false when the write characteristic advertises
     * write-without-response, and that switches addWriteDatas to immediate unacknowledged writes.
     */
    boolean _isWriteWithResp;
    /**
     * True while a with-response write is outstanding. addWriteDatas only starts sending when this
     * is false and the queue was empty, so two packets are never in flight together.
     */
    private boolean _isWriting;
    /**
     * FIFO of encoded messages. Each object holds one or more packets. The head object is sent
     * packet by packet starting at _writeIndex, and it is removed once its last packet is
     * acknowledged.
     */
    private ArrayList<ICBleWriteDataObject> _writeDatas;
    private Integer _writeIndex;
    /**
     * Stateful codec. addData buffers incoming fragments until a packet is complete, decodeData
     * parses a whole packet into records, and encodeData turns a field map plus a message id into
     * packets.
     */
    private ICBleProtocol _protocolHandler;
    /**
     * Passed to the decoder as its context map. After a 0xA1/0xAA record it is replaced by that
     * decoded record, so later decodes see the device's reported parameters.
     */
    private Map _deviceInfoDict;
    /**
     * Sequence number put into most outgoing messages. Each sender reads it, then increments it
     * and wraps it: 255 becomes 256, which is greater than 0xFF, so it resets to 0.
     */
    private int _package_index;
    /**
     * Last non-1 live state that was published. A repeated 0xA2 frame in the same state is not
     * published again. It is reset to 0 after each stable result and starts at -1.
     */
    private int _nLastState;
    /**
     * Last weight unit reported upward. A decoded record carrying a different unit triggers one
     * type-1 upload and then updates this field.
     */
    ICConstant.ICWeightUnit _lastUploadWeight;
    /**
     * Pending unit-change settings, keyed "EVE_ID:" plus the package index of the request. An 0xA0
     * reply whose reply_package_index matches reports success or failure for that eventId.
     */
    HashMap<String, Integer> _settings;
    /**
     * Stays true unless the device-information service is discovered. When true, no device-info
     * event is posted after the 0xA1/0xAA record.
     */
    boolean _noDeviceInfo;

    /**
     * Advances the with-response queue after each write result. On success it moves to the next
     * packet of the head object, or drops the head and starts the next object. Example: the head
     * has 2 packets and index 1 succeeded, so the index becomes 2, which is at least 2; the head
     * is removed, the index resets to 0 and the next object's packet 0 is written.
     */
    private void writeNext(boolean success) {
        // On a failed write the same packet is resent, because the index is not advanced. Only a
        // later success moves past it.
        if (!success) {
            _isWriting = false;
            writeData(_writeDatas.get(0).datas.get(_writeIndex), SERVICE_UUID, CHARACTERISTICS_WRITE_UUID, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
            _isWriting = true;
            return;
        }
        // A success with nothing queued just resets the cursor. This keeps _writeIndex at 0 for
        // the next object that addWriteDatas starts.
        if (_writeDatas.size() == 0) {
            _writeIndex = 0;
            _isWriting = false;
            return;
        }
        _writeIndex = _writeIndex + 1;
        _isWriting = false;
        List<byte[]> totalData = _writeDatas.get(0).datas;
        if (_writeIndex >= totalData.size()) {
            _writeIndex = 0;
            _writeDatas.remove(0);
            if (_writeDatas.size() != 0) {
                totalData = _writeDatas.get(0).datas;
            } else {
                totalData = null;
            }
        }
        // Queue is now empty, so _isWriting stays false and the next addWriteDatas call starts
        // sending at once.
        if (totalData == null) {
            return;
        }
        _isWriting = true;
        writeData(totalData.get(_writeIndex), "0000FFB0-0000-1000-8000-00805F9B34FB", "0000FFB1-0000-1000-8000-00805F9B34FB", ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
    }

    /**
     * Wraps packets with event id 0. Every encoder helper in this worker uses this path; settings
     * results are matched through _settings and never through this id.
     */
    private void addWriteDatasNoEventId(List<byte[]> datas) {
        ICBleWriteDataObject obj = new ICBleWriteDataObject();
        obj.eventId = 0;
        obj.datas = datas;
        addWriteDatas(obj);
    }

    /**
     * Appends one message to the queue. Empty or null input is logged and dropped.
     */
    private void addWriteDatas(ICBleWriteDataObject dataObject) {
        if (dataObject == null || dataObject.datas.size() == 0) {
            ICLoggerHandler.logWarn(device.macAddr, "write data is empty");
            return;
        }
        // The queue size is captured before the add. Only a message that lands in an empty queue
        // starts transmission here; otherwise writeNext will reach it after the earlier messages
        // finish.
        int count = _writeDatas.size();
        _writeDatas.add(dataObject);
        if (_isWriteWithResp == true && _isWriting == false && count == 0) {
            _writeIndex = 0;
            List<byte[]> totalData = _writeDatas.get(0).datas;
            _isWriting = true;
            writeData(totalData.get(_writeIndex), "0000FFB0-0000-1000-8000-00805F9B34FB", "0000FFB1-0000-1000-8000-00805F9B34FB", ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
            return;
        }
        // Without response support, the head object's first packet is written at once with the
        // without-response type. No write result paces it.
        if (_isWriteWithResp == false) {
            ICBleWriteDataObject object = _writeDatas.get(0);
            byte[] data = object.datas.get(0);
            writeData(data, "0000FFB0-0000-1000-8000-00805F9B34FB", "0000FFB1-0000-1000-8000-00805F9B34FB", ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
        }
    }

    /**
     * Sends the current user's info and, when the scale has reported user support, the whole user
     * list. It is called when notify is enabled and again after the 0xA1/0xAA record, because
     * isSupportUserInfo is only known after that record.
     */
    private void checkAndWriteUser() {
        if (!_isAllNotify) {
            ICLoggerHandler.logInfo(device.macAddr, "wait notify enable");
            return;
        }
        // The unit sent is the one in the current user's info. That is how the app's unit reaches
        // the scale.
        updateInfo(self.userInfo.weightUnit);
        if (_deviceInfo.isSupportUserInfo) {
            updateUserList();
        }
    }

    /**
     * Handles one reassembled packet. Error and verify-error statuses are only logged. A perfect
     * packet is decoded into records, and each record is dispatched on cmd. Some branches return
     * from the whole method, which skips any records left in the same packet.
     */
    private void handlePacketData(ICBleProtocolPacketData backData, String uuid) {
        if (backData.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusError) {
            ICLoggerHandler.logWarn(device.getMacAddr(), "packet data error");
            return;
        }
        if (backData.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusPerfect) {

            if (_deviceInfoDict == null) {
                _deviceInfoDict = new HashMap();
            }
            Map infodict = _deviceInfoDict;
            // The decoder can return several records for one packet. An empty list is logged after
            // the loop as a decode failure.
            List<Map<String, Object>> decodeData = _protocolHandler.decodeData(backData.data, 0, infodict);

            for (Map<String, Object> decodeDatum : decodeData) {
                int reply_index = (int) decodeDatum.get("package_index");
                int unit = (int) decodeDatum.get("unit");
                int cmd = (int) decodeDatum.get("cmd");

                ICLoggerHandler.logInfo(device.getMacAddr(), "decode data:%s", ICCommon.convertArrayToString(decodeData));
                // Every record carries a unit, and any change from _lastUploadWeight is published
                // as a type-1 upload before the record's own handling.
                ICConstant.ICWeightUnit weightUnit = ICConstant.ICWeightUnit.valueOf(unit);
                if (weightUnit != null && weightUnit != _lastUploadWeight) {
                    _lastUploadWeight = weightUnit;
                    Map<String, Object> data = new HashMap<>();
                    data.put("unit", unit);
                    data.put("type", 1);
                    postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, data);
                }

                // Resolves a pending unit setting. State 0 means success and any other value means
                // failure; replies with no matching key are ignored.
                if (cmd == 0xA0) {
                    // 设置结果回复
                    _bStabilized = false;
                    int state = (int) decodeDatum.get("state");
                    String key = "EVE_ID:" + (Integer) decodeDatum.get("reply_package_index");
                    if (_settings.containsKey(key)) {
                        Integer eventId = _settings.get(key);
                        if (state == 0) {
                            postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
                        } else {
                            postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFailed);
                        }
                    }
                } else if (cmd == 0xA6) {
                    int dateType = (int) decodeDatum.get("data_type");
                    if (dateType == 1) {
                        int state = (int) decodeDatum.get("state");
                        Map<String, Object> data = new HashMap<>();
                        data.put("state", state);
                        data.put("type", 10);
                        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, data);
                    }
                } else if (cmd == 0xA1 || cmd == 0xAA) {
                    _bStabilized = false;
                    // The record becomes the decoder context for the packets that follow.
                    _deviceInfoDict=decodeDatum;
                    if (_timer != null) {
                        _timer.stop();
                        _timer = null;
                    }
                    int kg_division = (int) decodeDatum.get("kg_division");
                    int lb_division = (int) decodeDatum.get("lb_division");
                    int supportHr = (int) decodeDatum.get("supportHr");
                    int supportGravity = (int) decodeDatum.get("supportGravity");
                    int supportBanlance = (int) decodeDatum.get("supportBanlance");
                    int supportOTA = (int) decodeDatum.get("supportOTA");
                    int supportOffline = (int) decodeDatum.get("supportOffline");
                    int calc_type = (int) decodeDatum.get("calc_type");
                    int supportUserInfo = (int) decodeDatum.get("supportUserInfo");
                    int userCount_max = (int) decodeDatum.get("userCount_max");

                    int unit_support_kg = (int) decodeDatum.get("unit_support_kg");
                    int unit_support_lb = (int) decodeDatum.get("unit_support_lb");
                    int unit_support_st = (int) decodeDatum.get("unit_support_st");
                    int unit_support_jin = (int) decodeDatum.get("unit_support_jin");

                    int pole = (int) decodeDatum.get("pole");
                    int freq_count = (int) decodeDatum.get("freq_count");
                    int fun_open_imp = (int) decodeDatum.get("fun_open_imp");
                    int fun_open_banlance = (int) decodeDatum.get("fun_open_banlance");
                    int fun_open_hr = (int) decodeDatum.get("fun_open_hr");
                    int fun_open_gravity = (int) decodeDatum.get("fun_open_gravity");
                    int batter_type = (int) decodeDatum.get("batter_type");
                    int alg_type = (int) decodeDatum.get("alg_type");
                    int imp_property = (int) decodeDatum.get("imp_property");
                    int imp_precision = (int) decodeDatum.get("imp_precision");
                    int imp_count = (int) decodeDatum.get("imp_count");
                    int alg_type2 = (int) decodeDatum.get("alg_type2");
                    int pole_support = (int) decodeDatum.get("pole_support");
                    int batteryPercent = (int) decodeDatum.get("battery");

                    ICScaleDeviceInfo deviceInfo = _deviceInfo;
                    deviceInfo.kg_scale_division = kg_division;
                    deviceInfo.lb_scale_division = lb_division;
                    deviceInfo.isSupportHr = supportHr > 0;
                    deviceInfo.isSupportBalance = supportBanlance > 0;
                    deviceInfo.isSupportGravity = supportGravity > 0;
                    deviceInfo.isSupportOTA = supportOTA > 0;
                    deviceInfo.isSupportOffline = supportOffline > 0;
                    deviceInfo.bfDataCalcType = calc_type;
                    deviceInfo.isSupportUserInfo = supportUserInfo > 0;
                    deviceInfo.maxUserCount = userCount_max;

                    deviceInfo.isSupportUnitKg = unit_support_kg > 0;
                    deviceInfo.isSupportUnitLb = unit_support_lb > 0;
                    deviceInfo.isSupportUnitStLb = unit_support_st > 0;
                    deviceInfo.isSupportUnitJin = unit_support_jin > 0;
                    // Pole code 1 maps to 8 electrodes and any other value maps to 4. The other
                    // branches use this count to decide how impedances are processed.
                    deviceInfo.pole = pole == 1 ? 8 : 4;
                    deviceInfo.impendenceType = freq_count;
                    deviceInfo.impendenceCount = imp_count;
                    deviceInfo.impendencePrecision = imp_precision;
                    deviceInfo.isSupportChangePole = pole_support > 0;

                    deviceInfo.enableMeasureBalance = fun_open_banlance > 0;
                    deviceInfo.enableMeasureImpendence = fun_open_imp > 0;
                    deviceInfo.enableMeasureGravity = fun_open_gravity > 0;
                    deviceInfo.enableMeasureHr = fun_open_hr > 0;

                    deviceInfo.batteryType = batter_type;
                    // Algorithm code 0 means unknown. Later records then fall back to the user's
                    // algorithm when they build a measurement.
                    deviceInfo.bfaType = alg_type == 0 ? ICConstant.ICBFAType.ICBFATypeUnknown : ICCommon.getBFAType(alg_type);
                    _deviceInfo.bfaType2 = alg_type2 == 0 ? ICConstant.ICBFAType.ICBFATypeUnknown : ICCommon.getBFAType(alg_type2);
                    _deviceInfo.impendenceProperty = imp_property;
                    // The acknowledgement is queued before the user info, so the scale receives
                    // the 0xB0 reply first.
                    replyDevice(reply_index, true);
                    checkAndWriteUser();

                    _isFirstRev = true;
                    postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected,null);
                    if (!_noDeviceInfo) {
                        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadDeviceInfo,_deviceInfo.clone());
                    }

                    // Battery percentage is forwarded as a type-11 upload only for battery types 1
                    // and 2.
                    if (batter_type == 1 || batter_type == 2) {
                        Map<String,Object> data = new HashMap<>();
                        data.put("battery",batteryPercent);
                        data.put("type",11);
                        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData,data);
                    }
                } else if (cmd == 0xA2) {
                    if (_deviceInfoDict == null) {
                        _deviceInfoDict = new HashMap();
                    }
                    // Clearing the stable duplicate guard lets the next stable record through even
                    // if the scale reuses its package index.
                    _nLastPackageIndex = -1;
                    if (_bStabilized) {
                        _weightData = null;
                    }
                    _bStabilized = false;
                    int precision_kg = (int) decodeDatum.get("precision_kg");
                    int precision_lb = (int) decodeDatum.get("precision_lb");
                    int weight_g = (int) decodeDatum.get("weight_g");
                    double weight_kg = (double) decodeDatum.get("weight_kg");
                    double weight_lb = (double) decodeDatum.get("weight_lb");
                    double weight_st_lb = (double) decodeDatum.get("weight_st_lb");
                    int weight_st = (int) decodeDatum.get("weight_st");
                    int state = (int) decodeDatum.get("state");
                    int hr = (int) decodeDatum.get("hr");
                    boolean stateChange = false;
                    // A fresh measurement takes the device's algorithm, or the user's when the
                    // device reported code 0.
                    if (_weightData == null) {
                        _weightData = new ICWeightData();
                        ICConstant.ICBFAType bfaType = _deviceInfo.bfaType;
                        if (bfaType == ICConstant.ICBFAType.ICBFATypeUnknown) {
                            _weightData.bfa_type = userInfo.bfaType;
                        } else {
                            _weightData.bfa_type = bfaType;
                        }
                    }
                    // Change test: the weight differs by more than 0.0001 kg, or state or heart
                    // rate differs. Example: 62.50 followed by 62.50 with the same state and hr is
                    // not published again.
                    if (Math.abs(weight_kg - _weightData.weight_kg) > 0.0001f || state != _weightData.state || hr != _weightData.hr) {
                        stateChange = true;
                    }
                    _weightData.isSupportHR = _deviceInfo.isSupportHr;
                    _weightData.state = state;
                    _weightData.hr = hr;
                    // State and heart rate are already stored above. That means the next frame's
                    // comparison is against this frame even when nothing is published.
                    if (stateChange) {
                        _weightData.kg_scale_division = _deviceInfo.kg_scale_division;
                        _weightData.lb_scale_division = _deviceInfo.lb_scale_division;
                        _weightData.electrode = _deviceInfo.pole;
                        _weightData.precision_kg = precision_kg;
                        _weightData.precision_st_lb = precision_lb;
                        _weightData.precision_lb = precision_lb;
                        _weightData.weight_g = weight_g;
                        _weightData.weight_kg = weight_kg;
                        _weightData.weight_lb = weight_lb;
                        _weightData.weight_st = weight_st;
                        _weightData.weight_st_lb = weight_st_lb;
                        _weightData.time = System.currentTimeMillis() / 1000;
                        _weightData.isStabilized = false;
                        _weightData.impendenceProperty = _deviceInfo.impendenceProperty;
                        _weightData.impendenceType = _deviceInfo.impendenceType;

                        _weightData.state = state;

                        // State 1 carries a plain weight reading and is published every time it
                        // changes. The other states mark the reading stabilized and are published
                        // once per distinct state, through _nLastState.
                        if (state == 1) {
                            postUploadData(ICConstant.ICMeasureStep.ICMeasureStepMeasureWeightData, _weightData.clone());
                        } else {
                            // This return leaves handlePacketData entirely, not only this record.
                            if (_nLastState == state) {
                                return;
                            }
                            _nLastState = state;
                            _weightData.isStabilized = true;
                            // States 2 and 3 both publish the ADC-start step and state 4 publishes
                            // the heart-rate-start step. Any other state updates _nLastState
                            // without publishing.
                            if (state == 2) {
                                postUploadData(ICConstant.ICMeasureStep.ICMeasureStepAdcStart, _weightData.clone());
                            } else if (state == 3) {
                                postUploadData(ICConstant.ICMeasureStep.ICMeasureStepAdcStart, _weightData.clone());
                            } else if (state == 4) {
                                postUploadData(ICConstant.ICMeasureStep.ICMeasureStepHrStart, _weightData.clone());
                            }
                        }
                    }
                } else if (cmd == 0xA3 || cmd == 0xA7) {
                    if (_deviceInfoDict == null) {
                        _deviceInfoDict = new HashMap();
                    }
                    int precision_kg = (int) decodeDatum.get("precision_kg");
                    int precision_lb = (int) decodeDatum.get("precision_lb");
                    int bfaType = (int) decodeDatum.get("bfaType");
                    int weight_g = (int) decodeDatum.get("weight_g");
                    double weight_kg = (double) decodeDatum.get("weight_kg");
                    double weight_lb = (double) decodeDatum.get("weight_lb");
                    double weight_st_lb = (double) decodeDatum.get("weight_st_lb");
                    int weight_st = (int) decodeDatum.get("weight_st");
                    int hr = (int) decodeDatum.get("hr");
                    List<Double> imps = (List<Double>) decodeDatum.get("imps");

                    // Time is the phone's clock at arrival, in seconds, not a time sent by the
                    // scale.
                    int time = (int) (System.currentTimeMillis() / 1000);
                    int userId = 0;
                    if (cmd == 0xA7) {
                        userId = (int) decodeDatum.get("userId");
                    }
                    int state = 0;
                    if (_weightData == null) {
                        _weightData = new ICWeightData();
                    } else {
                        // A repeated package index is dropped only when the previous result was
                        // already stable. Such a resend returns without a new acknowledgement.
                        if (_weightData.isStabilized) {
                            if (_nLastPackageIndex == reply_index) {
                                return;
                            }
                            _nLastPackageIndex = reply_index;
                        }
                    }

                    // Record algorithm 0 falls back to the device's algorithm, then to the user's.
                    // A non-zero code is mapped through ICCommon.getBFAType.
                    if (bfaType == 0) {
                        ICConstant.ICBFAType bfaType1 = _deviceInfo.bfaType;
                        if (bfaType1 == ICConstant.ICBFAType.ICBFATypeUnknown) {
                            _weightData.bfa_type = self.userInfo.bfaType;
                        } else {
                            _weightData.bfa_type = bfaType1;
                        }
                    } else {
                        _weightData.bfa_type = ICCommon.getBFAType(bfaType);
                    }
                    _weightData.userId = userId;

                    _weightData.kg_scale_division = _deviceInfo.kg_scale_division;
                    _weightData.lb_scale_division = _deviceInfo.lb_scale_division;
                    _weightData.electrode = _deviceInfo.pole;
                    _weightData.impendenceProperty = _deviceInfo.impendenceProperty;
                    _weightData.impendenceType = _deviceInfo.impendenceType;

                    _weightData.state = state;
                    _weightData.hr = hr;
                    _weightData.precision_kg = precision_kg;
                    _weightData.precision_st_lb = precision_lb;
                    _weightData.precision_lb = precision_lb;
                    _weightData.weight_g = weight_g;
                    _weightData.weight_kg = weight_kg;
                    _weightData.weight_lb = weight_lb;
                    _weightData.weight_st = weight_st;
                    _weightData.weight_st_lb = weight_st_lb;
                    _weightData.isStabilized = true;
                    _weightData.time = time;
                    _weightData.temperature = _temperature;

                    // Up to five raw impedances are copied into the single fields. The full list
                    // is kept in impendences and may be replaced by the conversions below.
                    if (imps.size() > 0) {
                        _weightData.imp = imps.get(0);
                    }
                    if (imps.size() > 1) {
                        _weightData.imp2 = imps.get(1);
                    }
                    if (imps.size() > 2) {
                        _weightData.imp3 = imps.get(2);
                    }
                    if (imps.size() > 3) {
                        _weightData.imp4 = imps.get(3);
                    }
                    if (imps.size() > 4) {
                        _weightData.imp5 = imps.get(4);
                    }
                    _weightData.impendences = imps;
                    _weightData.electrode = _deviceInfo.pole;

                    // Body inputs come from the current user. Sex is passed by ordinal position,
                    // so the two enums must keep matching orders.
                    int height = self.userInfo.height;
                    float weightkg = (float) _weightData.weight_kg;
                    double imp1 = 0;
                    double imp2 = 0;
                    double imp3 = 0;
                    double imp4 = 0;
                    double imp5 = 0;
                    ICBodyFatAlgorithmsParams params = new ICBodyFatAlgorithmsParams();
                    params.weight = weightkg;
                    params.height = height;
                    params.sex = ICBodyFatAlgorithmsSex.valueOf(self.userInfo.sex.ordinal());
                    params.age = self.userInfo.age;
                    // Algorithm value 10 with exactly six readings converts them to five segment
                    // values. A reading counts as valid only when it is above 10.
                    if (_weightData.bfa_type.getValue() == 10) {
                        if (imps.size() == 6) {
                            imp1 = imps.get(0);
                            imp2 = imps.get(1);
                            imp3 = imps.get(2);
                            imp4 = imps.get(3);
                            imp5 = imps.get(4);
                            double imp6 = imps.get(5);
                            List<Double> new_imps = new ArrayList<>();
                            if (imp1 > 10 && imp2 > 10 && imp3 > 10 && imp4 > 10 && imp5 > 10 && imp6 > 10) {
                                // 六路阻抗均有效，换算成五段阻抗
                                double neckRA = (imp1 + imp3 - imp5) / 2;
                                double neckLA = (imp1 + imp5 - imp3) / 2;
                                double neckRF = (imp6 + imp4 - imp5) / 2;
                                double neckLF = (imp6 + imp5 - imp4) / 2;
                                // Worked example with readings 500, 600, 550, 520, 450, 480: RA is
                                // (500+550-450)/2 = 300, LA is 200, RF is (480+520-450)/2 = 275,
                                // LF is 205, and T is (600+550+520+450-1000-960)/4 = 40. T goes
                                // first in the list.
                                double neckT = (imp2 + imp3 + imp4 + imp5 - imp1 * 2 - imp6 * 2) / 4;
                                _weightData.imp = neckT;
                                _weightData.imp2 = neckRA;
                                _weightData.imp3 = neckLA;
                                _weightData.imp4 = neckRF;
                                _weightData.imp5 = neckLF;
                                _weightData.electrode = 8;
                                new_imps.add(neckT);
                                new_imps.add(neckRA);
                                new_imps.add(neckLA);
                                new_imps.add(neckRF);
                                new_imps.add(neckLF);
                                imps = new_imps;
                            } else {
                                // If not all six are valid, this fallback needs a valid sixth
                                // reading and a scale that can change pole. Otherwise the raw list
                                // is left as it is.
                                if (imp6 > 10 && _deviceInfo.isSupportChangePole) {
                                    // 仅第六路阻抗有效，切换回4电极
                                    _weightData.imp = imp6;
                                    _weightData.electrode = 4;
                                    // new_imps is assigned before it is filled. Because it is the
                                    // same list object, imps still ends up holding imp6 followed
                                    // by four zeros.
                                    imps = new_imps;
                                    new_imps.add(imp6);
                                    new_imps.add(0d);
                                    new_imps.add(0d);
                                    new_imps.add(0d);
                                    new_imps.add(0d);
                                }
                            }
                        }
                    } else {
                        // Algorithm value 17 is left untouched. For other algorithms, conversion
                        // only happens when the device reports 8 poles.
                        if (_weightData.bfa_type.getValue() != 17) {
                            // 当前已经进入8电极模式
                            if (_deviceInfo.pole == 8) {
                                // For algorithm 8, six valid readings upgrade the result to 8
                                // electrodes and algorithm 10. A valid sixth reading alone
                                // downgrades it to 4 electrodes. This branch reads index 5
                                // directly.
                                if (_weightData.bfa_type.getValue() == 8) {
                                    List<Double> new_imps = new ArrayList<>();
                                    imp1 = imps.get(0);
                                    imp2 = imps.get(1);
                                    imp3 = imps.get(2);
                                    imp4 = imps.get(3);
                                    imp5 = imps.get(4);
                                    double imp6 = imps.get(5);
                                    if (imp1 > 10 && imp2 > 10 && imp3 > 10 && imp4 > 10 && imp5 > 10 && imp6 > 10) {
                                        // 数据全有效，切换成8电极模式
                                        _weightData.electrode = 8;
                                        _weightData.bfa_type = ICConstant.ICBFAType.valueOf(10);
                                    } else {
                                        if (imp6 > 10) {
                                            _weightData.imp = imp6;
                                            _weightData.electrode = 4;
                                            new_imps.add(imp6);
                                        }
                                    }
                                    // In both outcomes imps becomes new_imps, which is empty or
                                    // holds only imp6. The raw list survives only in the
                                    // impendences field set earlier.
                                    imps = new_imps;
                                } else {
                                    // Other algorithms convert the readings in whole groups of
                                    // six. A list whose length is not a multiple of six is left
                                    // unchanged.
                                    if (imps.size() % 6 == 0) {
                                        // 整数组计算
                                        List<Double> new_imps = new ArrayList<>();
                                        // Example with 12 readings: the first group is all valid
                                        // and yields 5 segment values. The second group has an
                                        // invalid reading on a pole-changing scale, so it adds
                                        // imp6 and four zeros and stops. The result has 10 values.
                                        for (int i = 0; i < imps.size() / 6; i++) {
                                            imp1 = imps.get(i * 6);
                                            imp2 = imps.get(i * 6 + 1);
                                            imp3 = imps.get(i * 6 + 2);
                                            imp4 = imps.get(i * 6 + 3);
                                            imp5 = imps.get(i * 6 + 4);
                                            double imp6 = imps.get(i * 6 + 5);
                                            if (imp1 > 10 && imp2 > 10 && imp3 > 10 && imp4 > 10 && imp5 > 10 && imp6 > 10) {
                                                // 计算全有效的阻抗对
                                                double neckT = (imp2 + imp3 + imp4 + imp5 - imp1 * 2 - imp6 * 2) / 4;
                                                double neckRA = (imp1 + imp3 - imp5) / 2;
                                                double neckLA = (imp1 + imp5 - imp3) / 2;
                                                double neckRF = (imp6 + imp4 - imp5) / 2;
                                                double neckLF = (imp6 + imp5 - imp4) / 2;
                                                new_imps.add(neckT);
                                                new_imps.add(neckRA);
                                                new_imps.add(neckLA);
                                                new_imps.add(neckRF);
                                                new_imps.add(neckLF);
                                            } else {
                                                // 计算无效的阻抗对
                                                if (_deviceInfo.isSupportChangePole) {
                                                    // 支持切换电极就切换，并忽略之后的阻抗数据
                                                    new_imps.add(imp6);
                                                    new_imps.add(0d);
                                                    new_imps.add(0d);
                                                    new_imps.add(0d);
                                                    new_imps.add(0d);
                                                    break;
                                                } else {
                                                    // 不支持切换，则把值改为0并继续后续阻抗数据
                                                    new_imps.add(0d);
                                                    new_imps.add(0d);
                                                    new_imps.add(0d);
                                                    new_imps.add(0d);
                                                    new_imps.add(0d);
                                                }
                                            }
                                        }
                                        // The first five converted values become the single
                                        // impedance fields. Any later groups stay only in the
                                        // list.
                                        _weightData.imp = new_imps.get(0);
                                        _weightData.imp2 = new_imps.get(1);
                                        _weightData.imp3 = new_imps.get(2);
                                        _weightData.imp4 = new_imps.get(3);
                                        _weightData.imp5 = new_imps.get(4);
                                        _weightData.impendences = new_imps;
                                        imps = new_imps;

                                    }
                                }
                            }
                        }
                        _weightData.impendences = imps;
                    }


                    // The calculation uses the single fields, which may be converted values,
                    // together with the final list. The algorithm type is mapped by its numeric
                    // value.
                    params.imp1 = _weightData.imp;
                    params.imp2 = _weightData.imp2;
                    params.imp3 = _weightData.imp3;
                    params.imp4 = _weightData.imp4;
                    params.imp5 = _weightData.imp5;
                    params.imps = imps;
                    params.algType = ICBodyFatAlgorithmsType.valueOf(_weightData.bfa_type.getValue());
                    _weightData.impendences = imps;
                    // Every body-composition field of the result is copied. Segment values are
                    // added only when the measurement ended with 8 electrodes.
                    ICBodyFatAlgorithmsResult ret = ICBodyFatAlgorithms.calc(params);
                    _weightData.bmi = ret.bmi;
                    _weightData.bodyFatPercent = ret.bfr;
                    _weightData.subcutaneousFatPercent = ret.subcutfat;
                    _weightData.visceralFat = ret.vfal;
                    _weightData.musclePercent = ret.muscle;
                    _weightData.bmr = ret.bmr;
                    _weightData.boneMass = ret.bone;
                    _weightData.moisturePercent = ret.water;
                    _weightData.physicalAge = ret.age;
                    _weightData.proteinPercent = ret.protein;
                    _weightData.smPercent = ret.sm;
                    _weightData.bodyScore = ret.bodyScore;
                    _weightData.bodyType = ret.bodyType;
                    _weightData.targetWeight = ret.weightTarget;
                    _weightData.bfmControl = ret.bfmControl;
                    _weightData.ffmControl = ret.ffmControl;
                    _weightData.weightControl = ret.weightControl;
                    _weightData.bfmStandard = ret.bfmStandard;
                    _weightData.bmiStandard = ret.bmiStandard;
                    _weightData.weightStandard = ret.weightStandard;
                    _weightData.ffmStandard = ret.ffmStandard;
                    _weightData.smmStandard = ret.smmStandard;
                    _weightData.bmrStandard = ret.bmrStandard;
                    _weightData.bfpStandard = ret.bfpStandard;
                    _weightData.bmiMax = ret.bmiMax;
                    _weightData.bmiMin = ret.bmiMin;
                    _weightData.bfmMax = ret.bfmMax;
                    _weightData.bfmMin = ret.bfmMin;
                    _weightData.bfpMax = ret.bfpMax;
                    _weightData.bfpMin = ret.bfpMin;
                    _weightData.weightMax = ret.weightMax;
                    _weightData.weightMin = ret.weightMin;
                    _weightData.smmMax = ret.smmMax;
                    _weightData.smmMin = ret.smmMin;
                    _weightData.boneMax = ret.boneMax;
                    _weightData.boneMin = ret.boneMin;
                    _weightData.bmrMax = ret.bmrMax;
                    _weightData.bmrMin = ret.bmrMin;
                    _weightData.waterMassMax = ret.waterMassMax;
                    _weightData.waterMassMin = ret.waterMassMin;
                    _weightData.proteinMassMax = ret.proteinMassMax;
                    _weightData.proteinMassMin = ret.proteinMassMin;
                    _weightData.muscleMassMax = ret.muscleMassMax;
                    _weightData.muscleMassMin = ret.muscleMassMin;
                    _weightData.smi = ret.smi;
                    _weightData.obesityDegree = ret.obesityDegree;
                    // Segmental figures are taken only in 8-electrode mode. Results in 4-electrode
                    // mode keep whatever extData they already had.
                    if (_weightData.electrode == 8) {
                        _weightData.extData = new ICWeightExtData();

                        _weightData.extData.left_arm = ret.leftArmBodyfatPercentage;
                        _weightData.extData.right_arm = ret.rightArmBodyfatPercentage;
                        _weightData.extData.left_leg = ret.leftLegBodyfatPercentage;
                        _weightData.extData.right_leg = ret.rightLegBodyfatPercentage;
                        _weightData.extData.all_body = ret.trunkBodyfatPercentage;

                        _weightData.extData.left_arm_kg = ret.leftArmBodyfatMass;
                        _weightData.extData.right_arm_kg = ret.rightArmBodyfatMass;
                        _weightData.extData.left_leg_kg = ret.leftLegBodyfatMass;
                        _weightData.extData.right_leg_kg = ret.rightLegBodyfatMass;
                        _weightData.extData.all_body_kg = ret.trunkBodyfatMass;

                        _weightData.extData.left_arm_muscle = ret.leftArmMuscle;
                        _weightData.extData.right_arm_muscle = ret.rightArmMuscle;
                        _weightData.extData.left_leg_muscle = ret.leftLegMuscle;
                        _weightData.extData.right_leg_muscle = ret.rightLegMuscle;
                        _weightData.extData.all_body_muscle = ret.trunkMuscle;

                        _weightData.extData.left_arm_muscle_kg = ret.leftArmMuscleMass;
                        _weightData.extData.right_arm_muscle_kg = ret.rightArmMuscleMass;
                        _weightData.extData.left_leg_muscle_kg = ret.leftLegMuscleMass;
                        _weightData.extData.right_leg_muscle_kg = ret.rightLegMuscleMass;
                        _weightData.extData.all_body_muscle_kg = ret.trunkMuscleMass;
                    }
                    // The acknowledgement is queued before listeners see the result.
                    replyDevice(reply_index, true);
                    postUploadData(ICConstant.ICMeasureStep.ICMeasureStepMeasureOver, _weightData.clone());
                    // These flags make the next live frame start a new measurement and publish its
                    // first non-1 state.
                    _bStabilized = true;
                    _nLastState = 0;
                } else if (cmd == 0xA4 || cmd == 0xA5) {
                    if (_deviceInfoDict == null) {
                        _deviceInfoDict = new HashMap();
                    }
                    int time = (int) decodeDatum.get("time");
                    int precision_kg = (int) decodeDatum.get("precision_kg");
                    int precision_lb = (int) decodeDatum.get("precision_lb");
                    int weight_g = (int) decodeDatum.get("weight_g");
                    double weight_kg = (double) decodeDatum.get("weight_kg");
                    double weight_lb = (double) decodeDatum.get("weight_lb");
                    double weight_st_lb = (double) decodeDatum.get("weight_st_lb");
                    int weight_st = (int) decodeDatum.get("weight_st");
                    int bfaType = (int) decodeDatum.get("bfaType");
                    int hr = (int) decodeDatum.get("hr");
                    List<Double> imps = (List<Double>) decodeDatum.get("imps");
                    int userId = 0;
                    if (cmd == 0xA5) {
                        userId = (int) decodeDatum.get("userId");
                    }
                    // A repeated time stamp is still acknowledged, so the scale can move on to its
                    // next stored record, but it is not forwarded twice.
                    if (_nHistoryTime == time) {
                        replyDevice(reply_index, true);
                        return;
                    }
                    _nHistoryTime = time;
                    ICWeightHistoryData weightData = new ICWeightHistoryData();
                    if (bfaType == 0) {
                        ICConstant.ICBFAType bfaType1 = _deviceInfo.bfaType;
                        if (bfaType1 == ICConstant.ICBFAType.ICBFATypeUnknown) {
                            weightData.bfa_type = self.userInfo.bfaType;
                        } else {
                            weightData.bfa_type = bfaType1;
                        }
                    } else {
                        weightData.bfa_type = ICCommon.getBFAType(bfaType);
                    }
                    weightData.userId = userId;

                    weightData.kg_scale_division = _deviceInfo.kg_scale_division;
                    weightData.lb_scale_division = _deviceInfo.lb_scale_division;
                    weightData.electrode = _deviceInfo.pole;
                    weightData.impendenceProperty = _deviceInfo.impendenceProperty;
                    weightData.impendenceType = _deviceInfo.impendenceType;
                    weightData.hr = hr;

                    weightData.precision_kg = precision_kg;
                    weightData.precision_st_lb = precision_lb;
                    weightData.precision_lb = precision_lb;
                    weightData.weight_g = weight_g;
                    weightData.weight_kg = weight_kg;
                    weightData.weight_lb = weight_lb;
                    weightData.weight_st = weight_st;
                    weightData.weight_st_lb = weight_st_lb;
                    weightData.time = time;

                    weightData.electrode = _deviceInfo.pole;

                    if (imps.size() > 0) {
                        weightData.imp = imps.get(0);
                    }
                    if (imps.size() > 1) {
                        weightData.imp2 = imps.get(1);
                    }
                    if (imps.size() > 2) {
                        weightData.imp3 = imps.get(2);
                    }
                    if (imps.size() > 3) {
                        weightData.imp4 = imps.get(3);
                    }
                    if (imps.size() > 4) {
                        weightData.imp5 = imps.get(4);
                    }
                    weightData.impendences = imps;
                    // Same six-reading conversion as in the live branch, applied to the history
                    // object.
                    if (weightData.bfa_type.getValue() == 10) {
                        if (imps.size() == 6) {
                            double imp1 = imps.get(0);
                            double imp2 = imps.get(1);
                            double imp3 = imps.get(2);
                            double imp4 = imps.get(3);
                            double imp5 = imps.get(4);
                            double imp6 = imps.get(5);
                            List<Double> new_imps = new ArrayList<>();
                            if (imp1 > 10 && imp2 > 10 && imp3 > 10 && imp4 > 10 && imp5 > 10 && imp6 > 10) {
                                // 六路阻抗均有效，换算成五段阻抗
                                double neckRA = (imp1 + imp3 - imp5) / 2;
                                double neckLA = (imp1 + imp5 - imp3) / 2;
                                double neckRF = (imp6 + imp4 - imp5) / 2;
                                double neckLF = (imp6 + imp5 - imp4) / 2;
                                double neckT = (imp2 + imp3 + imp4 + imp5 - imp1 * 2 - imp6 * 2) / 4;
                                weightData.imp = neckT;
                                weightData.imp2 = neckRA;
                                weightData.imp3 = neckLA;
                                weightData.imp4 = neckRF;
                                weightData.imp5 = neckLF;
                                weightData.electrode = 8;
                                new_imps.add(neckT);
                                new_imps.add(neckRA);
                                new_imps.add(neckLA);
                                new_imps.add(neckRF);
                                new_imps.add(neckLF);
                                imps = new_imps;
                            } else {
                                if (imp6 > 10 && _deviceInfo.isSupportChangePole) {
                                    // 仅第六路阻抗有效，切换回4电极
                                    weightData.imp = imp6;
                                    weightData.electrode = 4;
                                    imps = new_imps;
                                    new_imps.add(imp6);
                                    new_imps.add(0d);
                                    new_imps.add(0d);
                                    new_imps.add(0d);
                                    new_imps.add(0d);
                                }
                            }
                        }
                    } else {
                        // Same 8-pole rules as in the live branch. Algorithm 17, or a device that
                        // does not report 8 poles, keeps the raw list.
                        if (weightData.bfa_type.getValue() != 17) {
                            // 当前已经进入8电极模式
                            if (_deviceInfo.pole == 8) {
                                if (weightData.bfa_type.getValue() == 8) {
                                    List<Double> new_imps = new ArrayList<>();
                                    double imp1 = imps.get(0);
                                    double imp2 = imps.get(1);
                                    double imp3 = imps.get(2);
                                    double imp4 = imps.get(3);
                                    double imp5 = imps.get(4);
                                    double imp6 = imps.get(5);
                                    if (imp1 > 10 && imp2 > 10 && imp3 > 10 && imp4 > 10 && imp5 > 10 && imp6 > 10) {
                                        // 数据全有效，切换成8电极模式
                                        weightData.electrode = 8;
                                        weightData.bfa_type = ICConstant.ICBFAType.valueOf(10);
                                    } else {
                                        if (imp6 > 10) {
                                            weightData.imp = imp6;
                                            weightData.electrode = 4;
                                            new_imps.add(imp6);
                                        }
                                    }
                                    imps = new_imps;
                                } else {
                                    if (imps.size() % 6 == 0) {
                                        // 整数组计算
                                        List<Double> new_imps = new ArrayList<>();
                                        for (int i = 0; i < imps.size() / 6; i++) {
                                            double imp1 = imps.get(i * 6);
                                            double imp2 = imps.get(i * 6 + 1);
                                            double imp3 = imps.get(i * 6 + 2);
                                            double imp4 = imps.get(i * 6 + 3);
                                            double imp5 = imps.get(i * 6 + 4);
                                            double imp6 = imps.get(i * 6 + 5);
                                            if (imp1 > 10 && imp2 > 10 && imp3 > 10 && imp4 > 10 && imp5 > 10 && imp6 > 10) {
                                                // 计算全有效的阻抗对
                                                double neckT = (imp2 + imp3 + imp4 + imp5 - imp1 * 2 - imp6 * 2) / 4;
                                                double neckRA = (imp1 + imp3 - imp5) / 2;
                                                double neckLA = (imp1 + imp5 - imp3) / 2;
                                                double neckRF = (imp6 + imp4 - imp5) / 2;
                                                double neckLF = (imp6 + imp5 - imp4) / 2;
                                                new_imps.add(neckT);
                                                new_imps.add(neckRA);
                                                new_imps.add(neckLA);
                                                new_imps.add(neckRF);
                                                new_imps.add(neckLF);
                                            } else {
                                                // 计算无效的阻抗对
                                                if (_deviceInfo.isSupportChangePole) {
                                                    // 支持切换电极就切换，并忽略之后的阻抗数据
                                                    new_imps.add(imp6);
                                                    new_imps.add(0d);
                                                    new_imps.add(0d);
                                                    new_imps.add(0d);
                                                    new_imps.add(0d);
                                                    break;
                                                } else {
                                                    // 不支持切换，则把值改为0并继续后续阻抗数据
                                                    new_imps.add(0d);
                                                    new_imps.add(0d);
                                                    new_imps.add(0d);
                                                    new_imps.add(0d);
                                                    new_imps.add(0d);
                                                }
                                            }
                                        }
                                        weightData.imp = new_imps.get(0);
                                        weightData.imp2 = new_imps.get(1);
                                        weightData.imp3 = new_imps.get(2);
                                        weightData.imp4 = new_imps.get(3);
                                        weightData.imp5 = new_imps.get(4);
                                        weightData.impendences = new_imps;
                                        imps = new_imps;
                                    }
                                }
                            }
                        }
                    }
                    weightData.impendences = imps;
                    // Acknowledged first, then a clone is posted as history data.
                    replyDevice(reply_index, true);
                    postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadHistoryData, weightData.clone());
                }
            }
            // An empty decode result means the packet was complete but produced no records, so the
            // raw bytes are logged in hex.
            if (decodeData.size() == 0) {
                ICLoggerHandler.logWarn(device.getMacAddr(), "decode failed:%s", ICCommon.byte2hex(backData.data));
                return;
            }
        } else if (backData.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusVerifyError) {
            ICLoggerHandler.logWarn(device.getMacAddr(), "verify data error");
        }
    }

    /**
     * Wraps a payload with its measurement step and posts it as an extended upload event.
     */
    private void postUploadData(ICConstant.ICMeasureStep step, Object model) {
        ICWUUploadDataExModel modelEx = new ICWUUploadDataExModel();
        modelEx.step = step;
        modelEx.model = model;
        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadDataEx, modelEx);
    }

    /**
     * Queues an 0xB0 acknowledgement for a received package index, where state 0 means success and
     * 1 means failure. The message gets its own package index and the current user's unit.
     */
    private void replyDevice(int packageIndex, boolean success) {
        // 0 代表成功
        Map<String, Object> replyData = new HashMap<>();
        replyData.put("reply_package_index", packageIndex);
        replyData.put("state", success == true ? 0 : 1);
        replyData.put("package_index", _package_index);
        replyData.put("unit", self.userInfo.weightUnit.getValue());
        _package_index++;
        if (_package_index > 0xFF) {
            _package_index = 0;
        }
        // An encoder result that is null or empty is not queued.
        List<byte[]> data = _protocolHandler.encodeData(replyData, 0xB0);
        if (data != null && data.size() > 0) {
            addWriteDatasNoEventId(data);
        }
    }

    /**
     * Sends the list of UI item ids as message 0xB6, tagged with the computed device type.
     */
    private void setUIItems(List<Integer> items) {
        Map<String, Object> replyData = new HashMap<>();
        int device_type = getDeviceType();
        replyData.put("device_type", device_type);
        replyData.put("items", items);
        replyData.put("package_index", _package_index);
        replyData.put("unit", self.userInfo.weightUnit.getValue());
        _package_index++;
        if (_package_index > 0xFF) {
            _package_index = 0;
        }
        List<byte[]> data = _protocolHandler.encodeData(replyData, 0xB6);
        if (data != null && data.size() > 0) {
            addWriteDatasNoEventId(data);
        }
    }

    /**
     * For device type 0x2B the URL goes as 0xB7 with a package index and unit. Any other type
     * sends 0xB5 without them and leaves the counter unchanged.
     */
    private void setServerUrl(String url) {
        int device_type = getDeviceType();
        Map<String, Object> replyData = new HashMap<>();
        replyData.put("device_type", device_type);
        replyData.put("url", url);
        int msgId = 0xb5;
        if (device_type == 0x2B) {
            replyData.put("package_index", _package_index);
            replyData.put("unit", self.userInfo.weightUnit.getValue());
            _package_index++;
            if (_package_index > 0xFF) {
                _package_index = 0;
            }
            msgId = 0xB7;
        }
        List<byte[]> data = _protocolHandler.encodeData(replyData, msgId);
        if (data != null && data.size() > 0) {
            addWriteDatasNoEventId(data);
        }
    }

    /**
     * Sends the SSID and password as message 0xB5. The caller only allows this for sub type 0x0B.
     */
    private void configWifi(String ssid, String password) {
        Map<String, Object> replyData = new HashMap<>();
        int device_type = getDeviceType();
        replyData.put("device_type", device_type);
        replyData.put("ssid", ssid);
        replyData.put("password", password);
        replyData.put("package_index", _package_index);
        replyData.put("unit", self.userInfo.weightUnit.getValue());
        _package_index++;
        if (_package_index > 0xFF) {
            _package_index = 0;
        }
        List<byte[]> data = _protocolHandler.encodeData(replyData, 0xB5);
        if (data != null && data.size() > 0) {
            addWriteDatasNoEventId(data);
        }
    }

    /**
     * Sends the time, UTC offset and current user profile, and returns the package index it used.
     * That return value lets the unit setting match the scale's 0xA0 reply to the request.
     */
    private int updateInfo(ICConstant.ICWeightUnit uint) {
        int date = (int) (System.currentTimeMillis() / 1000);
        TimeZone tz = TimeZone.getDefault();
        // getRawOffset is in milliseconds and excludes daylight saving. For example, UTC+8 gives
        // 28800000 ms, which becomes 28800 s.
        int offset = tz.getRawOffset() / 1000;
        Map<String, Object> replyData = new HashMap<>();
        int index = _package_index;
        replyData.put("package_index", index);
        replyData.put("unit", uint.getValue());
        _package_index++;
        if (_package_index > 0xFF) {
            _package_index = 0;
        }
        replyData.put("time", date);
        replyData.put("utc_offset", offset);
        replyData.put("user_index", self.userInfo.userIndex);
        replyData.put("height", self.userInfo.height);
        replyData.put("weight", self.userInfo.weight);
        // Sex is sent as 1 when its ordinal is 1 and as 0 otherwise.
        replyData.put("sex", self.userInfo.sex.ordinal() == 1 ? 1 : 0);
        replyData.put("age", self.userInfo.age);
        replyData.put("target_weight", self.userInfo.targetWeight);
        replyData.put("userId", self.userInfo.userId);
        replyData.put("nickname", self.userInfo.nickName);
        replyData.put("peopleType", self.userInfo.peopleType.ordinal());
        replyData.put("fun_open_imp", self.userInfo.enableMeasureImpendence ? 1 : 0);
        replyData.put("fun_open_banlance", self.userInfo.enableMeasureBalance ? 1 : 0);
        replyData.put("fun_open_hr", self.userInfo.enableMeasureHr ? 1 : 0);
        replyData.put("fun_open_gravity", self.userInfo.enableMeasureGravity ? 1 : 0);
        int device_type = getDeviceType();
        // Device type 0x2B uses message 0xB8 instead of 0xB1.
        int msgId = 0xB1;
        if (device_type == 0x2B) {
            msgId = 0xB8;
        }
        List<byte[]> data = _protocolHandler.encodeData(replyData, msgId);
        if (data != null && data.size() > 0) {
            addWriteDatasNoEventId(data);
        }
        return index;
    }

    /**
     * Sends every user in userInfoList in one message. The message is 0xB4 for device type 0x2B
     * and 0xB2 otherwise, with the same per-user field names that updateInfo uses.
     */
    private void updateUserList() {
        List<ICUserInfo> userInfoList = this.userInfoList;
        List<Map<String, Object>> users = new ArrayList<>();
        for (ICUserInfo item : userInfoList) {
            Map<String, Object> dispUser = new HashMap<>();
            dispUser.put("user_index", item.userIndex);
            dispUser.put("userId", item.userId);
            dispUser.put("height", item.height);
            dispUser.put("weight", item.weight);
            dispUser.put("nickname", item.nickName);
            dispUser.put("peopleType", item.peopleType.ordinal());
            dispUser.put("target_weight", item.targetWeight);
            dispUser.put("sex", item.sex.ordinal() == 1 ? 1 : 0);
            dispUser.put("age", item.age);
            dispUser.put("fun_open_imp", item.enableMeasureImpendence ? 1 : 0);
            dispUser.put("fun_open_banlance", item.enableMeasureBalance ? 1 : 0);
            dispUser.put("fun_open_hr", item.enableMeasureHr ? 1 : 0);
            dispUser.put("fun_open_gravity", item.enableMeasureGravity ? 1 : 0);
            users.add(dispUser);
        }

        int deviceType = getDeviceType();
        Map<String, Object> replyData = new HashMap<>();
        replyData.put("users", users);
        replyData.put("protocol_ver", 0);
        replyData.put("package_index", _package_index);
        replyData.put("unit", self.userInfo.weightUnit.getValue());
        _package_index++;
        if (_package_index > 0xFF) {
            _package_index = 0;
        }
        int msgId = 0xB2;
        if (deviceType == 0x2B) {
            msgId = 0xB4;
        }
        List<byte[]> data = _protocolHandler.encodeData(replyData, msgId);
        if (data != null && data.size() > 0) {
            addWriteDatasNoEventId(data);
        }
    }

    /**
     * Combines a communication prefix with the scanned sub type using a bitwise or. Connect mode
     * with sub type 0x0B gives 0x20 | 0x0B = 0x2B, which is the type that selects the alternate
     * message ids elsewhere. Broadcast mode starts from 0xA0 instead.
     */
    private int getDeviceType() {
        int device_type = 0;
        if (self.scanInfo.communication_type == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeConnect) {
            device_type = 0x20;
            device_type = device_type | self.scanInfo.deviceSubType;
        } else {
            device_type = 0xA0;
            device_type = device_type | self.scanInfo.deviceSubType;
        }
        return device_type;
    }

    /**
     * Resets all per-connection state, creates the codec and starts connecting. The codec and
     * queue must exist before connect, because callbacks use them as soon as data arrives.
     */
    @Override
    public void initWorker() {
        _isAllNotify = false;
        _nHistoryTime = -1;
        _nLastPackageIndex = -1;
        _isReady = false;
        _bWriteUser = false;
        _bStabilized = false;
        _isFirstRev = false;
        _isCall = false;
        _temperature = 0;
        // Assumes with-response writes until the characteristics show write-without-response
        // support.
        _isWriteWithResp = true;
        _noDeviceInfo = true;
        _isWriting = false;
        _writeDatas = new ArrayList<>();
        _writeIndex = 0;
        _package_index = 0;
        // -1 never matches a real state, so the first non-1 live state is always published.
        _nLastState = -1;
        // Seeded from the user's unit, so a scale already on that unit causes no unit upload.
        _lastUploadWeight = self.userInfo.weightUnit;
        _settings = new HashMap<>();
        _deviceInfoUUIDs = new ArrayList<>();
        _deviceInfoUUIDsReadIndex = 0;
        _deviceInfo = new ICScaleDeviceInfo();
        _protocolHandler = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerWeightGeneral);
        connect();
    }

    /**
     * Stops the watchdog so that its callback cannot cancel a connection after the worker is
     * released.
     */
    @Override
    public void dealloc() {
        if (_timer != null) {
            _timer.stop();
            _timer = null;
        }
        super.dealloc();
    }

    /**
     * Any adapter state change ends the worker.
     */
    @Override
    public void onBleStateChange(ICConstant.ICBleState state) {
        postWorkerOver();
    }

    /**
     * A connection leads straight to service discovery. Any other state clears the stable flag,
     * ends the worker and reports a disconnection.
     */
    @Override
    public void onConnectState(ICConstant.ICDeviceConnectState connectState, Exception e) {
        if (connectState == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
            discoverServices();
        } else {
            _bStabilized = false;
            postWorkerOver();
            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDisConnected, null);
        }
    }

    /**
     * Discovery errors cancel the connection. The device-information service is read first when
     * present, and the scale service is discovered after its reads.
     */
    @Override
    public void onDiscoverServices(List<String> services, Exception error) {
        if (error != null) {
            cancelConnect();
            return;
        }

        // Both upper- and lower-case forms are checked, because List.contains compares strings
        // exactly.
        if (services.contains(DEVINFO_SERVICE_UUID) || services.contains(DEVINFO_SERVICE_UUID.toLowerCase())) {
            _noDeviceInfo = false;
            discoverCharacteristics(DEVINFO_SERVICE_UUID);
        } else {
            discoverCharacteristics(SERVICE_UUID);
        }
    }

    /**
     * For the info service, it collects the characteristic UUIDs and starts the chained reads. For
     * the scale service, it picks the write mode and enables indications.
     */
    @Override
    public void onDiscoverCharacteristics(String uuidService, List<ICBleCharacteristicModel> characteristics, Exception error) {
        if (error != null) {
            cancelConnect();
            return;
        }
        if (uuidService.equalsIgnoreCase(DEVINFO_SERVICE_UUID)) {
            for (ICBleCharacteristicModel characteristic : characteristics) {
                _deviceInfoUUIDs.add(characteristic.characteristic);
            }
            // Reads are issued one at a time. Each result in onUploadData starts the next read.
            readData(DEVINFO_SERVICE_UUID, _deviceInfoUUIDs.get(_deviceInfoUUIDsReadIndex));
            _deviceInfoUUIDsReadIndex++;
        } else if (uuidService.equalsIgnoreCase(SERVICE_UUID)) {
            for (ICBleCharacteristicModel model : characteristics) {
                // The write mode switches only when the write characteristic itself has the
                // write-without-response property bit.
                if (model.characteristic.equalsIgnoreCase(CHARACTERISTICS_WRITE_UUID)
                        && (model.property & ICBleUBaseModel.ICBleCharacteristicProperty.ICBleCharacteristicPropertyWriteWithoutResponse.getValue()) != 0) {
                    _isWriteWithResp = false;
                    break;
                }
            }
            setNotify(true, SERVICE_UUID, CHARACTERISTICS_INDICATE_UUID);
        }
    }

    /**
     * Follows the two-step enable: indicate, then notify. An error on indicate cancels the
     * connection.
     */
    @Override
    public void onUpdateNotificationState(String uuidService, ICBleCharacteristicModel model, Exception error) {
        if (uuidService.equalsIgnoreCase(SERVICE_UUID)) {
            if (model.characteristic.equalsIgnoreCase(CHARACTERISTICS_INDICATE_UUID)) {
                if (error != null) {
                    cancelConnect();
                    return;
                }
                // The 3000 ms watchdog is stopped in the 0xA1/0xAA branch. If it fires first, it
                // clears itself and cancels the connection.
                _timer = ICTimer.create(3000, new ICTimer.ICTimerCallBack() {
                    @Override
                    public void onCallBack() {
                        if (_timer != null) {
                            _timer.stop();
                            _timer = null;
                        }
                        cancelConnect();
                    }
                });
                // _isReady is set before notify is enabled, so write results, user updates and
                // settings are accepted from this point.
                _isReady = true;
                setNotify(true, SERVICE_UUID, CHARACTERISTICS_NOTIFY_UUID);
            } else if (model.characteristic.equalsIgnoreCase(CHARACTERISTICS_NOTIFY_UUID)) {
                ICLoggerHandler.logInfo(device.macAddr, "notify enabled");
                // With both characteristics enabled, the first user info is sent.
                _isAllNotify = true;
                checkAndWriteUser();
            }
        }
    }

    /**
     * Read results from the info service fill _deviceInfo and drive the read chain. Notifications
     * from the scale service are fed to the codec and the dispatcher. Any error cancels the
     * connection.
     */
    @Override
    public void onUploadData(byte[] value, String uuidService, ICBleCharacteristicModel model, Exception error) {
        if (error != null) {
            ICLoggerHandler.logInfo(device.macAddr, "upload data error," + error.getMessage());
            cancelConnect();
            return;
        }

        if (uuidService.equalsIgnoreCase(DEVINFO_SERVICE_UUID)) {
            if (model.characteristic.equalsIgnoreCase(CHARACTERISTICS_MAC_UUID)) {
                // The MAC comes from the connection's address, and the bytes read are not used.
                _deviceInfo.mac = device.macAddr;
            } else if (model.characteristic.equalsIgnoreCase(CHARACTERISTICS_MODEL_UUID)) {
                _deviceInfo.model = new String(value);
                // NUL characters are stripped, since a fixed-length string value can be padded
                // with them.
                _deviceInfo.model = _deviceInfo.model.replaceAll("\0", "");
            } else if (model.characteristic.equalsIgnoreCase(CHARACTERISTICS_SN_UUID)) {
                if (value == null || value.length == 0) {
                    _deviceInfo.sn = "";
                } else {
                    _deviceInfo.sn = new String(value);
                    _deviceInfo.sn = _deviceInfo.sn.replaceAll("\0", "");
                }
            } else if (model.characteristic.equalsIgnoreCase(CHARACTERISTICS_FIRMWAREVER_UUID)) {
                _deviceInfo.firmwareVer = new String(value);
                _deviceInfo.firmwareVer = _deviceInfo.firmwareVer.replaceAll("\0", "");
            } else if (model.characteristic.equalsIgnoreCase(CHARACTERISTICS_HARDWAREVER_UUID)) {
                _deviceInfo.hardwareVer = new String(value);
                _deviceInfo.hardwareVer = _deviceInfo.hardwareVer.replaceAll("\0", "");
            } else if (model.characteristic.equalsIgnoreCase(CHARACTERISTICS_SOFTWAREVER_UUID)) {
                _deviceInfo.softwareVer = new String(value);
                _deviceInfo.softwareVer = _deviceInfo.softwareVer.replaceAll("\0", "");
            } else if (model.characteristic.equalsIgnoreCase(CHARACTERISTICS_MANFNAME_UUID)) {
                _deviceInfo.manufactureName = new String(value);
                _deviceInfo.manufactureName = _deviceInfo.manufactureName.replaceAll("\0", "");
            }
            // The chain ends when the read index reaches size - 1, and the scale service is
            // discovered next.
            if (_deviceInfoUUIDsReadIndex == _deviceInfoUUIDs.size() - 1) {
                discoverCharacteristics(SERVICE_UUID);
            } else {
                readData(DEVINFO_SERVICE_UUID, _deviceInfoUUIDs.get(_deviceInfoUUIDsReadIndex));
                _deviceInfoUUIDsReadIndex++;
            }
        } else if (uuidService.equalsIgnoreCase(SERVICE_UUID)) {
            // addData may return an incomplete packet. handlePacketData acts only on the perfect
            // status.
            ICBleProtocolPacketData backData = _protocolHandler.addData(value);
            handlePacketData(backData, model.characteristic);
        }
    }

    /**
     * Drives the with-response queue. Results are ignored until _isReady, and again after stop
     * clears it.
     */
    @Override
    public void onWriteResult(String uuidService, ICBleCharacteristicModel model, Exception error) {
        if (!_isReady) {
            return;
        }
        if (error != null) {
            writeNext(false);
        } else {
            writeNext(true);
        }
    }

    /**
     * Broadcast scales only need scanning stopped. Connected scales disable notify, then indicate,
     * with a 100 ms pause after each, before the base class stops.
     */
    @Override
    public void stop() {
        ICBleUScanDeviceModel model = this.scanInfo;
        if (model.communication_type == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) {
            bStop = true;
            stopScan();
            postWorkerOver();
            return;
        }

        _isReady = false;
        if (state == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
            setNotify(false, SERVICE_UUID, CHARACTERISTICS_NOTIFY_UUID);
            // These sleeps block the calling thread for about 200 ms in total.
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            setNotify(false, SERVICE_UUID, CHARACTERISTICS_INDICATE_UUID);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        super.stop();
    }

    /**
     * Updates the stored profile and sends it to the scale when ready. The unit taken is
     * oldInfo's, both for _lastUploadWeight and for the message.
     */
    @Override
    public void onUpdateUserInfo(ICUserInfo oldInfo, ICUserInfo newInfo) {
        super.onUpdateUserInfo(oldInfo, newInfo);
        _lastUploadWeight = oldInfo.weightUnit;
        if (!_isReady) {
            return;
        }
        updateInfo(oldInfo.weightUnit);
    }

    /**
     * Resends the full user list when ready. Before that, the list goes out through
     * checkAndWriteUser.
     */
    @Override
    public void onUpdateUserInfoList(List<ICUserInfo> userInfoList) {
        if (!_isReady) {
            return;
        }
        updateUserList();
    }

    /**
     * Applies an app setting. An unready or broadcast scale fails at once. A unit change reports
     * its result when the scale replies. Wi-Fi, server URL and UI items report success as soon as
     * the message is queued.
     */
    @Override
    public void onSettingCmdEvent(Integer eventId, ICSettingPublishEvent.ICSettingPublishCode cmd, Object value) {
        if (!_isReady) {
            self.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFailed);
            return;
        }
        if (self.scanInfo.communication_type == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) {
            self.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
            return;
        }

        if (cmd == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetScaleUnit) {
            ICConstant.ICWeightUnit unit = (ICConstant.ICWeightUnit) value;
            this.self.userInfo.weightUnit = unit;
            _lastUploadWeight = unit;
            int package_index = updateInfo(unit);
            // The key matches the "EVE_ID:" plus reply_package_index lookup in the 0xA0 branch.
            _settings.put("EVE_ID:" + package_index, eventId);

        } else if (cmd == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetScaleConfigWifi) {
            // Only sub type 0x0B accepts Wi-Fi setup. The map must hold "ssid" and "password"
            // entries.
            if (self.scanInfo.deviceSubType != 0x0B) {
                self.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
                return;
            }
            HashMap<String, Object> map = (HashMap<String, Object>) value;
            String ssid = map.get("ssid").toString();
            String pwd = map.get("password").toString();
            configWifi(ssid, pwd);
            // Success here means the message was queued, not that the scale confirmed it.
            this.self.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        } else if (cmd == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetScaleServerUrl) {
            HashMap<String, Object> map = (HashMap<String, Object>) value;
            String url = map.get("server").toString();
            setServerUrl(url);
            this.self.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        } else if (cmd == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetScaleUIItem) {
            HashMap<String, Object> map = (HashMap<String, Object>) value;
            List<Integer> items = (List<Integer>) map.get("items");
            setUIItems(items);
            this.self.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        } else {
            self.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
        }
    }
}
