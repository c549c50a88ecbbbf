/*
 * Turns a body scale's BLE advertising broadcasts into weight, body-composition and
 * weight-distribution upload events, without a connection. initWorker sets up the protocol parser
 * and starts scanning. onScanDevice feeds each advertisement's manufacturer data to the parser,
 * and handlePacketData dispatches each complete packet by its package type. The branches share
 * _bStabilized, _isCall, _weightData, _weightDataCopy and _weightCenterData: unstable readings
 * post changing weights, the first stable reading starts a five-second delayed final report, and
 * an impedance or distribution packet can end the measurement sooner. On devices that support it,
 * unit changes are pushed back to the scale as an encoded advertisement through postAdv.
 */
package cn.galvilio.icdevicemanager.manager.worker.scale;

import androidx.appcompat.app.l;
import androidx.appcompat.graphics.drawable.a_2;

import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icbleprotocol.ICBleProtocolPacketData;
import cn.galvilio.icdevicemanager.common.ICAlgorithmManager;
import cn.galvilio.icdevicemanager.common.ICCommon;
import cn.galvilio.icdevicemanager.common.ICLoggerHandler;
import cn.galvilio.icdevicemanager.common.ICTimer;
import cn.galvilio.icdevicemanager.manager.worker.base.ICBaseWorker;
import cn.galvilio.icdevicemanager.model.data.ICWeightCenterData;
import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.ble.model.upload.ICBleUScanDeviceModel;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;

import com.galvilio.icbodyfatalgorithms.ICBodyFatAlgorithms;
import com.galvilio.icbodyfatalgorithms.ICBodyFatAlgorithmsParams;
import com.galvilio.icbodyfatalgorithms.ICBodyFatAlgorithmsPeopleType;
import com.galvilio.icbodyfatalgorithms.ICBodyFatAlgorithmsResult;
import com.galvilio.icbodyfatalgorithms.ICBodyFatAlgorithmsSex;
import com.galvilio.icbodyfatalgorithms.ICBodyFatAlgorithmsType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 体脂秤广播worker
 */
public class ICWeightScaleBroadcastWoker extends ICBaseWorker {
    /**
     * True once the final result of the current measurement has been posted, whether by the delay
     * timer, stopDelayAndCall, an impedance packet or a weight-only scale; an unstable reading
     * clears it. While it is set, delayCall and stopDelayAndCall do nothing and the 169, 203/171
     * and 166 branches skip their measurement processing.
     */
    private boolean _isCall; // 是否测量结束
    /**
     * Set by the first stable reading of a measurement and cleared by the next unstable one. An
     * unstable packet that arrives while it is set therefore marks the end of the previous
     * measurement and flushes its result; distribution packets also check it before ending the
     * wait early.
     */
    private boolean _bStabilized; //是否测量稳定
    /**
     * The record being filled for the current measurement. Branches create it lazily with the
     * user's algorithm type, and several set it to null after posting a final result, which is why
     * the impedance branches check it for null and drop the packet otherwise. Only clones are
     * posted, so later packets can keep mutating it.
     */
    private ICWeightData _weightData; // 测量数据
    /**
     * Points to the same object as _weightData, not a copy, from the stable reading on;
     * distribution packets need it and take the total kg and lb weights from it. It stays set
     * after _weightData is nulled and is cleared only by the next unstable reading.
     */
    private ICWeightData _weightDataCopy;
    /**
     * Left/right distribution record. A new one is created after a final post, and it is nulled by
     * unstable readings and after a stable distribution is posted, so 160 and 164 packets are
     * processed only in the window between a final result and the next stable distribution or new
     * measurement.
     */
    private ICWeightCenterData _weightCenterData;
    /**
     * Parser for the incoming broadcast packets; it is created in initWorker before scanning
     * starts, so onScanDevice always has it.
     */
    private ICBleProtocol _protocolHandler; //协议解析
    /**
     * Last temperature decoded from a packet, copied into the records that are posted as
     * stabilized.
     */
    private double _temperature;

    //支持unit
    private boolean _bSupportUnitChange; // 是否支持设置单位
    /**
     * Set when checkWeight sends the user's unit to the scale; until more than two seconds have
     * passed since the last send, further mismatches do not trigger another send.
     */
    private boolean _bStartChange; // 更改单位中
    /**
     * Time of the last unit send in whole seconds since the epoch, written by updateUnit and read
     * by checkWeight.
     */
    private int _nLastChangeUnitTime; // 最后一次更改单位时间

    //协议解析
    private ICBleProtocol _protocolHandlerApp;
    /**
     * Five-second timer started by delayCall. stopDelayCall and dealloc stop it and clear the
     * field, and its callback clears the field itself, so a non-null value means a delayed final
     * post is still pending.
     */
    private ICTimer _delayTimer;

    // 检测单位变化
    private void checkWeight(ICConstant.ICWeightUnit unit){
        // Called with the unit each packet reports. When unit changes are supported and the scale
        // shows a different unit from the user's, the user's unit is sent to the scale, not the
        // other way round; scales without that support are handled in handlePacketData, where the
        // user info adopts the scale's unit.
        if (_bSupportUnitChange){
            // 重置_bStartChange
            int curTime = (int)(System.currentTimeMillis()/1000);
            // Example: after a send at second 100, packets at 101 and 102 give a difference of at
            // most 2, so the flag stays set and nothing is resent; a mismatching packet at 103
            // clears the flag and sends again.
            if (curTime - _nLastChangeUnitTime > 2){
                _bStartChange = false;
            }
            // 检查同步
            if(self.userInfo.weightUnit != unit){
                // The flag is set before updateUnit so that rebroadcasts of the same mismatching
                // packet within the window do not trigger repeated sends.
                if(!_bStartChange){
                    _bStartChange = true;
                    updateUnit(self.userInfo.weightUnit);
                }
            }
        }
    }
    // 更新单位
    private void updateUnit(ICConstant.ICWeightUnit unit){

        // Encodes a unit-setting command with the second protocol handler and broadcasts its first
        // packet with postAdv, stamping _nLastChangeUnitTime for the checkWeight throttle. Callers
        // are checkWeight, onSettingCmdEvent and onUpdateUserInfo. Without unit change support it
        // does nothing, and _protocolHandlerApp is created only when that support is enabled, so
        // the encoder is reached only after it exists.
        if(_bSupportUnitChange){
            _nLastChangeUnitTime = (int)(System.currentTimeMillis()/1000);
            ICLoggerHandler.logInfo(device.getMacAddr(),"update weight unit:%s",unit);
            HashMap<String, Object> param = new HashMap<>();
            // The MAC address is sent with its colons removed, together with type 1 and the unit's
            // numeric value.
            param.put("mac",scanInfo.macAddr.replace(":",""));
            param.put("type",1);
            param.put("unit",unit.getValue());
            List verData = _protocolHandlerApp.encodeData(param,1);
            ICLoggerHandler.logInfo(self.device.macAddr, "update weight unit:" + unit);
            // Only the first packet of the encoded list is broadcast.
            postAdv((byte[]) verData.get(0));
        }
    }

    @Override
    public void dealloc() {
        // Stops any pending delay timer before the base teardown, so its callback cannot post a
        // result for a worker that is being released.
        if (_delayTimer != null){
            _delayTimer.stop();
            _delayTimer = null;
        }
        super.dealloc();
    }

    /**
     * Schedules the final stabilized result five seconds from now and returns true, or returns
     * false if the result was already posted. The record is captured now as a clone with the
     * stabilized flag, current temperature, BMI and time set, so later packets that change
     * _weightData do not alter what the timer posts. Any earlier timer is stopped first, so
     * repeated stable packets keep pushing the final post back: stable packets at 0 s and 3 s give
     * a post at 8 s.
     */
    public boolean delayCall(){
        if (this._isCall){
            return false;
        }
        stopDelayCall();
        final ICWeightData tempData = this._weightData.clone();
        tempData.isStabilized = true;
        tempData.temperature = this._temperature;
        // BMI comes from the kg weight with the user's height, algorithm type value and people
        // type ordinal.
        tempData.bmi = ICAlgorithmManager.getBMI((float) this._weightData.weight_kg,self.userInfo.height,self.userInfo.bfaType.getValue(), self.userInfo.peopleType.ordinal());
        tempData.time = System.currentTimeMillis() / 1000;
        _delayTimer = ICTimer.create(5000, new ICTimer.ICTimerCallBack() {
            @Override
            public void onCallBack() {
                // Clearing the field first makes a later stopDelayCall a no-op for this timer.
                if (ICWeightScaleBroadcastWoker.this._delayTimer != null) {
                    ICWeightScaleBroadcastWoker.this._delayTimer.stop();
                    ICWeightScaleBroadcastWoker.this._delayTimer = null;
                }


                // Marking the result as posted makes later delayCall calls return false and makes
                // the 169, 203/171 and 166 branches ignore their data.
                _isCall = true;
                postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData,tempData);
                // A fresh distribution record lets 160 and 164 packets that follow the final
                // result be reported. _weightData is left in place here, unlike in
                // stopDelayAndCall, so a later 175 packet still finds it.
                _weightCenterData = new ICWeightCenterData();
            }
        });
        _delayTimer.start();

        return true;
    }

    /**
     * Resets the per-measurement flags and creates the broadcast parser. For devices whose sub
     * type is 2, it also enables unit changes with a second handler used for encoding. The
     * Connected event is posted before scanning begins, so listeners see the connection before any
     * weight data.
     */
    @Override
    public void initWorker() {
        _isCall = false;
        _bStabilized = false;
        _bSupportUnitChange = false;
        _bStartChange = false;
        _temperature = 0.0;
        _nLastChangeUnitTime = 0;
        _protocolHandler = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerBroadcastScale);
        if (self.scanInfo.deviceSubType == 2){
            _bSupportUnitChange=true;
            _protocolHandlerApp = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerAppBoradcast);
        }
        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
        startScan();
    }

    @Override
    public void onBleStateChange(ICConstant.ICBleState bleStatus) {
        // Any Bluetooth state change, whatever the new state, ends the worker.
        postWorkerOver();
    }

    @Override
    public void onScanDevice(ICBleUScanDeviceModel scanDeviceInfo) {
        // Advertisements without manufacturer data are skipped. The rest go to the parser, whose
        // returned packet status decides in handlePacketData whether anything is decoded.
        if (scanDeviceInfo.manfactureData == null) {
            return;
        }
        ICBleProtocolPacketData data =  _protocolHandler.addData(scanDeviceInfo.manfactureData);
        handlePacketData(data,"A");
    }

    /**
     * Only packets reported as perfect are decoded. The first decoded map's package_type selects
     * one branch, and every branch returns, so one packet updates at most one part of the state.
     * Error and verify-error statuses are logged, while imperfect packets are dropped without a
     * log.
     */
    private void handlePacketData(ICBleProtocolPacketData data ,String ecgSampleRate){
        if (data.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusError){
            ICLoggerHandler.logWarn(device.getMacAddr(),"packet data error");
            return;
        }
        if (data.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusPerfect){
            List<Map<String,Object>> decodeDatas = _protocolHandler.decodeData(data.data,0);
            // An empty decode result is logged with the packet's hex and the packet is dropped.
            if (decodeDatas.size() <= 0){
                ICLoggerHandler.logWarn(device.getMacAddr(),"decode failed:%s",ICCommon.byte2hex(data.data));

                return;
            }
            // Only the first map is used, even when the decoder returns several.
            Map<String,Object> decodeData = decodeDatas.get(0);
            Integer packageType = (Integer) decodeData.get("package_type");
            ICLoggerHandler.logInfo(device.getMacAddr(),"decode data:%s",ICCommon.convertArrayToString(decodeDatas));

            // userInfoNow is the same object as self.userInfo, so assigning its weightUnit below
            // changes the shared user settings.
            ICUserInfo userInfoNow = self.userInfo;

            // 测量中的体重(不稳定)
            if (packageType == 206 || packageType == 174){
                // An unstable reading that arrives while the previous measurement is stable means
                // that measurement is over. Its timer is cancelled and, if no final result was
                // posted yet, the current record is posted right away as stabilized instead of
                // waiting out the delay.
                if (_bStabilized) {  // 上一次测量已稳定
                    stopDelayCall();
                    if (!_isCall) {
                        this._weightData.isStabilized = true;
                        this._weightData.temperature = _temperature;
                        this._weightData.time = System.currentTimeMillis() / 1000;
                        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData,this._weightData.clone());
                    }
                }
                // The flags are reset for the new measurement, and the distribution state is
                // cleared so distribution packets are ignored until the next stable reading.
                _isCall = false;
                _bStabilized = false;
                // An existing record is reused, not replaced, so the change checks below compare
                // against the last weight of the previous measurement.
                if (this._weightData == null){
                    this._weightData = new ICWeightData();
                    this._weightData.bfa_type = self.userInfo.bfaType;
                }
                _weightCenterData = null;
                _weightDataCopy = null;

                // The decoder must supply each key with a Double or Integer value; unboxing a
                // missing key throws here.
                double weight_kg = (double) decodeData.get("weight_kg");
                double weight_lb= (double) decodeData.get("weight_lb");
                Integer weight_st = (Integer) decodeData.get("weight_st");
                double weight_st_lb= (double) decodeData.get("weight_st_lb");
                Integer weight_g = (Integer) decodeData.get("weight_g");
                Integer kgScaleDivision = (Integer) decodeData.get("kg_scale_division");
                Integer lbScaleDivision = (Integer) decodeData.get("lb_scale_division");
                Integer precision = (Integer) decodeData.get("precision");
                Integer supportTemp = (Integer) decodeData.get("has_temperature");
                Integer unit = (Integer) decodeData.get("unit");
                ICConstant.ICWeightUnit w_unit =  ICConstant.ICWeightUnit.valueOf(unit);
                // For scales that accept unit changes, a mismatch sends the user's unit back to
                // the scale.
                checkWeight(w_unit);
                // 检测单位变化
                if(!_bSupportUnitChange && w_unit != userInfoNow.weightUnit){
                    userInfoNow.weightUnit = w_unit;
                    //消息通知变化单位
                    HashMap message = l.d("unit",unit,"type",1);
                    postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData,message);
                }

                // _b records whether anything changed, so repeated broadcasts of the same reading
                // post nothing: 70.00 kg after 70.00 kg is skipped, while 70.05 kg after 70.00 kg
                // is posted.
                boolean _b = false;
                // Only 206 packets are checked for temperature; 174 packets compare the weight
                // alone.
                if (packageType == 206) {
                    if ((Math.abs(weight_kg - this._weightData.weight_kg)) > 0.0001f) {
                        _b = true;
                    }
                    // When the packet carries a temperature, a change of more than 0.001 updates
                    // both _temperature and the record and forces a post even if the weight is
                    // unchanged.
                    if(supportTemp == 1){
                        double value = (double) decodeData.get("temperature");
                        if (Math.abs(value - this._weightData.temperature) > 0.001f) {
                            _temperature = value;
                            this._weightData.temperature = value;
                            _b = true;
                        }
                    }
                }else{
                    if ((Math.abs(weight_kg - this._weightData.weight_kg)) > 0.0001f) {
                        _b = true;
                    }
                }
                if(_b){
                    this._weightData.weight_g = weight_g;
                    this._weightData.kg_scale_division = kgScaleDivision;
                    this._weightData.lb_scale_division = lbScaleDivision;
                    this._weightData.precision_kg = precision;
                    // The packet's single precision is applied to the kg, lb and st:lb precisions
                    // alike.
                    this._weightData.precision_st_lb = precision;
                    this._weightData.precision_lb = precision;

                    this._weightData.weight_kg = weight_kg;
                    this._weightData.weight_lb = weight_lb;
                    this._weightData.weight_st = weight_st;
                    this._weightData.weight_st_lb = weight_st_lb;
                    this._weightData.time = System.currentTimeMillis() / 1000;
                    // Each in-progress post is flagged unstable, even when the same record was
                    // earlier posted as stabilized.
                    this._weightData.isStabilized = false;

                    postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData,this._weightData.clone());
                }
                return;
            }

            // 带温度的实时体重
            if (packageType == 169){
                // Real-time weight with temperature. Unit handling always runs, but the weight is
                // processed only until the final result is posted. These packets leave
                // _bStabilized and the delay timer untouched.
                Integer unit = (Integer) decodeData.get("unit");
                ICConstant.ICWeightUnit w_unit =  ICConstant.ICWeightUnit.valueOf(unit);
                checkWeight(w_unit);
                // 检测单位变化
                if(!_bSupportUnitChange && w_unit != userInfoNow.weightUnit){
                    userInfoNow.weightUnit = w_unit;
                    //消息通知变化单位
                    HashMap message = l.d("unit",unit,"type",1);
                    postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData,message);
                }
                if (!_isCall){
                    double temperature = (double) decodeData.get("temperature");
                    double weight_kg = (double) decodeData.get("weight_kg");
                    double weight_lb= (double) decodeData.get("weight_lb");
                    Integer weight_st = (Integer) decodeData.get("weight_st");
                    double weight_st_lb= (double) decodeData.get("weight_st_lb");
                    Integer weight_g = (Integer) decodeData.get("weight_g");
                    Integer kgScaleDivision = (Integer) decodeData.get("kg_scale_division");
                    Integer lbScaleDivision = (Integer) decodeData.get("lb_scale_division");
                    Integer precision = (Integer) decodeData.get("precision");
                    if (this._weightData == null){
                        this._weightData = new ICWeightData();
                        this._weightData.bfa_type = self.userInfo.bfaType;
                    }
                    // The temperature is stored on every such packet, while a post happens only
                    // when the weight changes, so a temperature-only change rides along with the
                    // next weight post.
                    _temperature = temperature;
                    this._weightData.temperature = temperature;
                    if ((Math.abs(weight_kg - this._weightData.weight_kg)) > 0.0001f) {
                        this._weightData.weight_g = weight_g;
                        this._weightData.kg_scale_division = kgScaleDivision;
                        this._weightData.lb_scale_division = lbScaleDivision;
                        this._weightData.precision_kg = precision;
                        this._weightData.precision_st_lb = precision;
                        this._weightData.precision_lb = precision;

                        this._weightData.weight_kg = weight_kg;
                        this._weightData.weight_lb = weight_lb;
                        this._weightData.weight_st = weight_st;
                        this._weightData.weight_st_lb = weight_st_lb;
                        this._weightData.isStabilized = false;
                        this._weightData.time = System.currentTimeMillis() / 1000;

                        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData,this._weightData.clone());
                    }
                }
                return;
            }

            // 稳定体重
            if (packageType == 202 || packageType == 170){
                // Stable weight. The first stable packet of a measurement posts the reading and
                // starts the delayed final report; later ones only restart the delay.
                Integer unit = (Integer) decodeData.get("unit");
                ICConstant.ICWeightUnit w_unit =  ICConstant.ICWeightUnit.valueOf(unit);
                checkWeight(w_unit);
                // 检测单位变化
                if(!_bSupportUnitChange && w_unit != userInfoNow.weightUnit){
                    userInfoNow.weightUnit = w_unit;
                    //消息通知变化单位
                    HashMap message = l.d("unit",unit,"type",1);
                    postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData,message);
                }
                // Each repeated stable packet restarts the five-second window through delayCall,
                // which does nothing once the final result is posted.
                if (_bStabilized) {
                    delayCall();
                    return;
                }
                if (this._weightData == null){
                    this._weightData = new ICWeightData();
                    this._weightData.bfa_type = self.userInfo.bfaType;
                }

                double weight_kg = (double) decodeData.get("weight_kg");
                double weight_lb= (double) decodeData.get("weight_lb");
                Integer weight_st = (Integer) decodeData.get("weight_st");
                double weight_st_lb= (double) decodeData.get("weight_st_lb");
                Integer weight_g = (Integer) decodeData.get("weight_g");
                Integer kgScaleDivision = (Integer) decodeData.get("kg_scale_division");
                Integer lbScaleDivision = (Integer) decodeData.get("lb_scale_division");
                Integer precision = (Integer) decodeData.get("precision");
                Integer supportTemp = (Integer) decodeData.get("has_temperature");

                // Because the branch returned above when already stable, _b always starts true
                // here, so the first stable packet of a measurement is always posted.
                boolean _b = false;
                if (!_bStabilized) {
                    _b = true;
                }
                // 标记为稳定状态
                _bStabilized = true;
                double w_kg = weight_kg;
                // As with unstable packets, only 202 packets carry the temperature check.
                if (packageType == 202) {
                    if ((Math.abs(w_kg - this._weightData.weight_kg)) > 0.0001f) {
                        _b = true;
                    }
                    if(supportTemp == 1){
                        double value = (double) decodeData.get("temperature");
                        if (Math.abs(value - this._weightData.temperature) > 0.001f) {
                            _temperature = value;
                            this._weightData.temperature = value;
                            _b = true;
                        }
                    }
                }else{
                    if ((Math.abs(w_kg - this._weightData.weight_kg)) > 0.0001f) {
                        _b = true;
                    }
                }

                if (_b) {
                    this._weightData.weight_g = weight_g;
                    this._weightData.kg_scale_division = kgScaleDivision;
                    this._weightData.lb_scale_division = lbScaleDivision;
                    this._weightData.precision_kg = precision;
                    this._weightData.precision_st_lb = precision;
                    this._weightData.precision_lb = precision;
                    this._weightData.weight_kg = weight_kg;
                    this._weightData.weight_lb = weight_lb;
                    this._weightData.weight_st = weight_st;
                    this._weightData.weight_st_lb = weight_st_lb;
                    // The shared reference gives the distribution branches the total weight to
                    // split into left and right.
                    this._weightDataCopy = this._weightData;
                    // This post keeps the record's current stabilized flag; the copy marked
                    // stabilized is the snapshot that delayCall posts later.
                    postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData,this._weightData.clone());
                    delayCall();
                }
                return;
            }

            // A combined packet whose state field selects the path: state 0 is handled like an
            // unstable reading and any other value like a stable one. Unlike the other weight
            // packets, it carries separate kg and lb precisions, heart-rate support and an
            // electrode flag, where 1 gives 8 and anything else gives 4.
            if (packageType == 173){
                int state = (Integer) decodeData.get("state");
                Integer unit = (Integer) decodeData.get("unit");
                double weight_kg = (double) decodeData.get("weight_kg");
                double weight_lb = (double) decodeData.get("weight_lb");
                int weight_st = (Integer) decodeData.get("weight_st");
                double weight_st_lb = (double) decodeData.get("weight_st_lb");
                int weight_g = (Integer) decodeData.get("weight_g");
                Integer kgScaleDivision = (Integer) decodeData.get("kg_scale_division");
                Integer lbScaleDivision = (Integer) decodeData.get("lb_scale_division");

                ICConstant.ICWeightUnit w_unit =  ICConstant.ICWeightUnit.valueOf(unit);

                int precisionKg = (Integer) decodeData.get("precision_kg");
                int precisionLb = (Integer) decodeData.get("precision_lb");

                int electrode = (Integer) decodeData.get("dianji");
                int supportZx = (Integer) decodeData.get("supportZx");
                int supportPh = (Integer) decodeData.get("supportPh");
                int supportHr = (Integer) decodeData.get("supportHr");

                if(state == 0){  // 正在测量
                    // When the previous measurement was stable and not yet posted, it is finished
                    // here with BMI computed from the default algorithm type rather than the
                    // user's. It is then released, so a new record is created below.
                    if (_bStabilized) {  // 测量稳定
                        stopDelayCall();
                        if (!_isCall) {
                            int sex = self.userInfo.sex.ordinal();
                            Integer height = self.userInfo.height;
                            Integer age = self.userInfo.age;
                            _weightData.bmi = ICAlgorithmManager.getBMI((float) _weightData.weight_kg, height,ICCommon.getDefaultBFAType().getValue(),self.userInfo.peopleType.ordinal());
                            _weightData.isSupportHR = (supportHr == 1);
                            _weightData.electrode = (electrode == 1 ? 8 : 4);
                            _weightData.isStabilized = true;
                            _weightData.temperature = _temperature;
                            _weightData.time = System.currentTimeMillis() / 1000;

                            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData,_weightData.clone());
                            _weightData = null;
                        }
                    }
                    _isCall = false;
                    _bStabilized = false;
                    _weightCenterData = null;
                    _weightDataCopy = null;

                    if (this._weightData == null){
                        this._weightData = new ICWeightData();
                        this._weightData.bfa_type = self.userInfo.bfaType;
                    }

                    //检测单位
                    checkWeight(w_unit);
                    // 检测单位变化
                    if(!_bSupportUnitChange && w_unit != userInfoNow.weightUnit){
                        userInfoNow.weightUnit = w_unit;
                        //消息通知变化单位
                        HashMap message = l.d("unit",unit,"type",1);
                        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData,message);
                    }

                    boolean _b = false;
                    double w_kg = weight_kg;
                    // Only a weight change of more than 0.0001 kg triggers a post; the heart-rate
                    // support flag below is updated on every packet regardless.
                    if ((Math.abs(w_kg - _weightData.weight_kg)) > 0.0001f) {
                        _b = true;
                    }

                    _weightData.isSupportHR = (supportHr == 1);
                    if(_b){
                        _weightData.lb_scale_division = lbScaleDivision;
                        _weightData.kg_scale_division = kgScaleDivision;
                        _weightData.electrode = (electrode == 1 ? 8 : 4);
                        _weightData.precision_kg = precisionKg;
                        // The lb precision also serves as the st:lb precision.
                        _weightData.precision_st_lb = precisionLb;
                        _weightData.precision_lb = precisionLb;
                        _weightData.weight_g = weight_g;

                        _weightData.weight_kg = weight_kg;
                        _weightData.weight_lb = weight_lb;
                        _weightData.weight_st = weight_st;
                        _weightData.weight_st_lb = weight_st_lb;
                        _weightData.time = System.currentTimeMillis() / 1000;
                        _weightData.isStabilized = false;

                        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData,_weightData.clone());
                    }

                } else {
                    //检测单位
                    checkWeight(w_unit);
                    // 检测单位变化
                    if(!_bSupportUnitChange && w_unit != userInfoNow.weightUnit){
                        userInfoNow.weightUnit = w_unit;
                        //消息通知变化单位
                        HashMap message = l.d("unit",unit,"type",1);
                        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData,message);
                    }
                    // On the stable path, repeated stable packets only restart the delayed final
                    // report.
                    if (_bStabilized) {
                        delayCall();
                        return;
                    }

                    boolean _b = false;
                    if (this._weightData == null){
                        this._weightData = new ICWeightData();
                        this._weightData.bfa_type = self.userInfo.bfaType;
                    }
                    // As in the 202/170 branch, _b is always true on the first stable packet.
                    if(!_bStabilized) {
                        _b = true;
                    }
                    // 标记为稳定状态
                    _bStabilized = true;
                    double w_kg = weight_kg;
                    if ((Math.abs(w_kg - this._weightData.weight_kg)) > 0.0001f) {
                        _b = true;
                    }

                    if (_b) {
                        this._weightData.kg_scale_division = kgScaleDivision;
                        this._weightData.lb_scale_division = lbScaleDivision;
                        this._weightData.electrode = (electrode == 1 ? 8 : 4);
                        this._weightData.precision_kg = precisionKg;
                        this._weightData.precision_st_lb = precisionLb;
                        this._weightData.precision_lb = precisionLb;
                        this._weightData.weight_kg = weight_kg;
                        this._weightData.weight_g = weight_g;
                        this._weightData.weight_lb = weight_lb;
                        this._weightData.weight_st = weight_st;
                        this._weightData.weight_st_lb = weight_st_lb;
                        // Shares the record with the distribution branches, as in the stable
                        // branch above.
                        this._weightDataCopy = this._weightData;
                        // 纯体重秤直接结束测量
                        if (self.scanInfo.type == ICConstant.ICDeviceType.ICDeviceTypeWeightScale) {
                            this._weightData.isStabilized = true;
                            int sex = self.userInfo.sex.ordinal();
                            Integer height = self.userInfo.height;
                            Integer age = self.userInfo.age;
                            this._weightData.bmi = ICAlgorithmManager.getBMI((float) this._weightData.weight_kg, height, self.userInfo.bfaType.getValue(), self.userInfo.peopleType.ordinal());
                            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData,this._weightData.clone());
                            // Distribution packets can still be reported afterwards, because
                            // _weightDataCopy still points at the finished record.
                            _weightCenterData = new ICWeightCenterData();
                            _isCall = true;
                            _weightData = null;
                            return;
                        }
                        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData,this._weightData.clone());
                        delayCall();
                    }
                }
                return;
            }

            if (packageType == 175){
                // Impedance with heart rate. It sets BMI, temperature and time and marks the
                // result as posted. It then posts either full body composition or, when impedance
                // is zero or negative, only the weight with BMI and heart rate.
                Integer unit = (Integer) decodeData.get("unit");
                double adc = (double)decodeData.get("adc");
                int hr = (Integer) decodeData.get("hr");
                ICConstant.ICWeightUnit w_unit =  ICConstant.ICWeightUnit.valueOf(unit);
                checkWeight(w_unit);
                // 检测单位变化
                if(!_bSupportUnitChange && w_unit != userInfoNow.weightUnit){
                    userInfoNow.weightUnit = w_unit;
                    //消息通知变化单位
                    HashMap message = l.d("unit",unit,"type",1);
                    postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData,message);
                }

                // Without a record there is no weight to attach the impedance to, so the packet is
                // dropped after the unit handling.
                if(this._weightData == null){
                    return;
                }

                int sex = self.userInfo.sex.ordinal();
                Integer height = self.userInfo.height;
                Integer age = self.userInfo.age;
                // temp
                float weight = (float) this._weightData.weight_kg;
                _weightData.hr = hr;
                _weightData.bfa_type = self.userInfo.bfaType;
                double bmi = ICAlgorithmManager.getBMI(weight, height, self.userInfo.bfaType.getValue(), self.userInfo.peopleType.ordinal());
                _weightData.bmi = bmi;
                _weightData.isStabilized = true;
                _weightData.temperature = _temperature;
                _weightData.time = System.currentTimeMillis() / 1000;
                _isCall = true;
                // Impedances above 1500 are scaled down tenfold: 5230 becomes 523, while exactly
                // 1500 is kept.
                if(adc>1500){
                    adc = adc/10;
                }
                _weightData.imp = adc;
                // Each body-composition value comes from ICAlgorithmManager with the same inputs:
                // impedance, a second value fixed at 0.0, sex ordinal, age, kg weight, height,
                // algorithm type value and people type ordinal. The delay timer is stopped on both
                // paths, so the delayed snapshot is not posted as well.
                if (adc > 0){
                    stopDelayCall();
                    double bfr = ICAlgorithmManager.getBodyFatPercent(adc,0.0,sex,age,weight,height,self.userInfo.bfaType.getValue(),self.userInfo.peopleType.ordinal());
                    double subfat = ICAlgorithmManager.getSubcutaneousFatPercent(adc,0.0,sex,age,weight,height,self.userInfo.bfaType.getValue(),self.userInfo.peopleType.ordinal());
                    double vfat = ICAlgorithmManager.getVisceralFat(adc,0.0,sex,age,weight,height,self.userInfo.bfaType.getValue(),self.userInfo.peopleType.ordinal());
                    double muscle = ICAlgorithmManager.getMusclePercent(adc,0.0,sex,age,weight,height,self.userInfo.bfaType.getValue(),self.userInfo.peopleType.ordinal());
                    double bmr = ICAlgorithmManager.getBMR(adc,0.0,sex,age,weight,height,self.userInfo.bfaType.getValue(),self.userInfo.peopleType.ordinal());
                    double bone = ICAlgorithmManager.getBoneMass(adc,0.0,sex,age,weight,height,self.userInfo.bfaType.getValue(),self.userInfo.peopleType.ordinal());
                    double water = ICAlgorithmManager.getMoisturePercent(adc,0.0,sex,age,weight,height,self.userInfo.bfaType.getValue(),self.userInfo.peopleType.ordinal());
                    // The physical age result is converted to an int.
                    int pa = ICAlgorithmManager.getPhysicalAge(adc,0.0,sex,age,weight,height,self.userInfo.bfaType.getValue(),self.userInfo.peopleType.ordinal()).intValue();
                    double protein = ICAlgorithmManager.getProtein(adc,0.0,sex,age,weight,height,self.userInfo.bfaType.getValue(),self.userInfo.peopleType.ordinal());
                    double sm= ICAlgorithmManager.getSkeletalMuscle(adc,0.0,sex,age,weight,height,self.userInfo.bfaType.getValue(),self.userInfo.peopleType.ordinal());


                    _weightData.bodyFatPercent = bfr;
                    _weightData.subcutaneousFatPercent = subfat;
                    _weightData.visceralFat = vfat;
                    _weightData.musclePercent = muscle;
                    _weightData.bmr = bmr;
                    _weightData.boneMass = bone;
                    _weightData.moisturePercent = water;
                    _weightData.physicalAge = pa;
                    _weightData.proteinPercent = protein;
                    _weightData.smPercent = sm;

                    postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData,_weightData.clone());
                    // Releasing the record ends this measurement's data; the fresh distribution
                    // record lets later distribution packets be reported against _weightDataCopy.
                    _weightData = null;
                    // 初始化體分稱
                    _weightCenterData = new ICWeightCenterData();
                    return;
                }

                // With no positive impedance, the pending delayed post is still cancelled, and the
                // record is posted with weight, BMI and heart rate only.
                stopDelayCall();
                postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData,_weightData.clone());
                _weightData = null;
                // 初始化體分稱
                _weightCenterData = new ICWeightCenterData();
                return;
            }

            // Impedance inside a nested map, ignored entirely once the final result is posted. A
            // packet whose impedance is not positive is dropped without ending the measurement, so
            // the delayed final report keeps waiting.
            if(packageType == 203 || packageType == 171){
                if(this._isCall){
                    return;
                }
                // The unit and impedance are read from the nested map under the key data, not from
                // the top level.
                Map<String,Object> data = (Map<String,Object>) decodeData.get("data");
                Integer unit = (Integer) data.get("unit");
                ICConstant.ICWeightUnit w_unit =  ICConstant.ICWeightUnit.valueOf(unit);
                checkWeight(w_unit);
                // 检测单位变化
                if(!_bSupportUnitChange && w_unit != userInfoNow.weightUnit){
                    userInfoNow.weightUnit = w_unit;
                    //消息通知变化单位
                    HashMap message = l.d("unit",unit,"type",1);
                    postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData,message);
                }
                double adc = (double)data.get("adc");
                if (adc>0){  //撇去阻抗没测量完成的数据
                    // Same tenfold scaling as in the 175 branch.
                    if(adc>1500){
                        adc = adc/10;
                    }
                    // Without a record the impedance is dropped and nothing is posted.
                    if (this._weightData != null) {
                        stopDelayCall();
                        int sex = self.userInfo.sex.ordinal();
                        Integer height = self.userInfo.height;
                        Integer age = self.userInfo.age;
                        // temp
                        float weight = (float) this._weightData.weight_kg;
                        double bmi = ICAlgorithmManager.getBMI(weight,height,self.userInfo.bfaType.getValue(),self.userInfo.peopleType.ordinal());
                        this._weightData.bmi = bmi;
                        this._weightData.isStabilized = true;
                        this._weightData.temperature = _temperature;
                        this._weightData.bfa_type = self.userInfo.bfaType;
                        this._weightData.time = System.currentTimeMillis() / 1000;

                        this._isCall = true;
                        this._weightData.imp = adc;
                        double val = ICAlgorithmManager.getBMI(weight, height,self.userInfo.bfaType.getValue(), self.userInfo.peopleType.ordinal());
                        this._weightData.bmi = val;
                        // Same ICAlgorithmManager inputs as in the 175 branch, with the user's
                        // algorithm type.
                        double bfr = ICAlgorithmManager.getBodyFatPercent(adc,0.0,sex,age,weight,height,self.userInfo.bfaType.getValue(),self.userInfo.peopleType.ordinal());
                        double subfat = ICAlgorithmManager.getSubcutaneousFatPercent(adc,0.0,sex,age,weight,height,self.userInfo.bfaType.getValue(),self.userInfo.peopleType.ordinal());
                        double vfat = ICAlgorithmManager.getVisceralFat(adc,0.0,sex,age,weight,height,self.userInfo.bfaType.getValue(),self.userInfo.peopleType.ordinal());
                        double muscle = ICAlgorithmManager.getMusclePercent(adc,0.0,sex,age,weight,height,self.userInfo.bfaType.getValue(),self.userInfo.peopleType.ordinal());
                        double bmr = ICAlgorithmManager.getBMR(adc,0.0,sex,age,weight,height,self.userInfo.bfaType.getValue(),self.userInfo.peopleType.ordinal());
                        double bone = ICAlgorithmManager.getBoneMass(adc,0.0,sex,age,weight,height,self.userInfo.bfaType.getValue(),self.userInfo.peopleType.ordinal());
                        double water = ICAlgorithmManager.getMoisturePercent(adc,0.0,sex,age,weight,height,self.userInfo.bfaType.getValue(),self.userInfo.peopleType.ordinal());
                        int pa = ICAlgorithmManager.getPhysicalAge(adc,0.0,sex,age,weight,height,self.userInfo.bfaType.getValue(),self.userInfo.peopleType.ordinal()).intValue();
                        double protein = ICAlgorithmManager.getProtein(adc,0.0,sex,age,weight,height,self.userInfo.bfaType.getValue(),self.userInfo.peopleType.ordinal());
                        double sm= ICAlgorithmManager.getSkeletalMuscle(adc,0.0,sex,age,weight,height,self.userInfo.bfaType.getValue(),self.userInfo.peopleType.ordinal());



                        this._weightData.bodyFatPercent = bfr;
                        this._weightData.subcutaneousFatPercent = subfat;
                        this._weightData.visceralFat = vfat;
                        this._weightData.musclePercent = muscle;
                        this._weightData.bmr = bmr;
                        this._weightData.boneMass = bone;
                        this._weightData.moisturePercent = water;
                        this._weightData.physicalAge = pa;
                        this._weightData.proteinPercent = protein;
                        this._weightData.smPercent = sm;

                        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData,this._weightData.clone());
                        _weightData=null;
                        // 初始化體分秤
                        _weightCenterData = new ICWeightCenterData();
                        return;
                    }

                }
                return;
            }

            // Impedance with heart rate and an optional algorithm type. Like 203/171, it is
            // ignored after the final result. Here, though, body composition comes from a single
            // ICBodyFatAlgorithms.calc call, whose result also supplies BMI and a body score.
            if(packageType == 166){
                if(this._isCall){
                    return;
                }
                Integer unit = (Integer) decodeData.get("unit");
                ICConstant.ICWeightUnit w_unit =  ICConstant.ICWeightUnit.valueOf(unit);
                checkWeight(w_unit);
                // 检测单位变化
                if(!_bSupportUnitChange && w_unit != userInfoNow.weightUnit){
                    userInfoNow.weightUnit = w_unit;
                    //消息通知变化单位
                    HashMap message = l.d("unit",unit,"type",1);
                    postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData,message);
                }

                double adc = (double)decodeData.get("adc");
                Integer bfaType = (Integer) decodeData.get("bfaType");
                Integer hr = (Integer) decodeData.get("hr");
                ICConstant.ICBFAType btype = self.userInfo.bfaType;
                // A packet algorithm type of 0 keeps the user's type; any other value is converted
                // with ICCommon.getBFAType and used for BMI, the stored type and the calculation.
                if (bfaType != 0){//bfaType==0 表示使用userinfo中的bfatype
                    btype = ICCommon.getBFAType(bfaType);
                }
                if (this._weightData != null) {
                    stopDelayCall();
                    int sex = self.userInfo.sex.ordinal();
                    Integer height = self.userInfo.height;
                    Integer age = self.userInfo.age;
                    // temp
                    float weight = (float) this._weightData.weight_kg;
                    this._weightData.imp = adc;
                    this._weightData.hr = hr;
                    //o4 ad微调
                    if (btype == ICConstant.ICBFAType.ICBFATypeWLA07){
                        if(this._weightData.imp>=1500){
                            this._weightData.imp = a_2.a(this._weightData.weight_kg,10.0,-0.4,this._weightData.imp-1000.0,0.6,10.0);
                        }
                    }
                    if(this._weightData.imp>1500){
                        this._weightData.imp = this._weightData.imp/10;
                    }
                    // This BMI is overwritten by the calculation's own BMI below.
                    this._weightData.bmi = ICAlgorithmManager.getBMI(weight,height,btype.getValue(),self.userInfo.peopleType.ordinal());

                    this._weightData.isStabilized = true;
                    this._weightData.temperature = _temperature;
                    this._weightData.time = System.currentTimeMillis() / 1000;

                    this._isCall = true;
                    // bfa_type must be set before the parameters are built, because algType is
                    // taken from it.
                    this._weightData.bfa_type = btype;

                    // The parameters take imp1 from the scaled impedance and imp2 to imp5 from
                    // whatever the record already holds; height and age come straight from the
                    // user info.
                    ICBodyFatAlgorithmsParams pm = new ICBodyFatAlgorithmsParams();
                    // 千克体重
                    pm.weight = weight;
                    // cm身高
                    pm.height = self.userInfo.height;
                    // 性别
                    pm.sex = (self.userInfo.sex == ICConstant.ICSexType.ICSexTypeMale ? ICBodyFatAlgorithmsSex.Male: ICBodyFatAlgorithmsSex.Female);
                    // 年龄
                    pm.age = self.userInfo.age;
                    // imp1
                    pm.imp1 = this._weightData.imp;
                    // imp-2
                    pm.imp2 = this._weightData.imp2;
                    // imp-3
                    pm.imp3 = this._weightData.imp3;
                    // imp-4
                    pm.imp4 = this._weightData.imp4;
                    // imp-5
                    pm.imp5 = this._weightData.imp5;
                    //算法类型
                    pm.algType = ICBodyFatAlgorithmsType.valueOf(this._weightData.bfa_type.getValue());
                    //人群类型
                    pm.peopleType = ICBodyFatAlgorithmsPeopleType.valueOf(self.userInfo.peopleType.ordinal());

                    ICBodyFatAlgorithmsResult result = ICBodyFatAlgorithms.calc(pm);
                    this._weightData.bmi = result.bmi;
                    this._weightData.bodyFatPercent = result.bfr;
                    this._weightData.subcutaneousFatPercent = result.subcutfat;
                    this._weightData.visceralFat = result.vfal;
                    this._weightData.musclePercent = result.muscle;
                    this._weightData.bmr = result.bmr;
                    this._weightData.boneMass = result.bone;
                    this._weightData.moisturePercent = result.water;
                    this._weightData.physicalAge = result.age;
                    this._weightData.proteinPercent = result.protein;
                    this._weightData.smPercent = result.sm;
                    // bodyScore is set only on this path; the ICAlgorithmManager branches leave it
                    // untouched.
                    this._weightData.bodyScore = result.bodyScore;

                    postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData,this._weightData.clone());
                    _weightData=null;
                    // 初始化體分秤
                    _weightCenterData = new ICWeightCenterData();
                    return;
                }

                return;
            }

            // 体重分布(测量中)
            if(packageType == 160){
                // In-progress weight distribution. If a stable weight is waiting for its delayed
                // final report, this packet ends the wait at once through stopDelayAndCall, which
                // also creates the distribution record that the check below needs.
                if (_weightDataCopy != null && !_isCall){
                    if (_bStabilized){ //启动结束测量
                        stopDelayAndCall();
                    }
                }
                // Without both a distribution record and the stable record's totals, nothing can
                // be computed, so the packet is dropped.
                if (_weightCenterData == null || _weightDataCopy == null) {
                    return;
                }

                double leftWeight_kg = (Double) decodeData.get("weight_kg_l");
                double leftWeight_lb= (Double) decodeData.get("weight_lb_l");
                int leftWeight_st = ((Integer) decodeData.get("weight_st_l"));
                double leftWeight_st_lb= (double) decodeData.get("weight_st_lb_l");
                double rightWeight_kg = (Double) decodeData.get("weight_kg_r");
                double rightWeight_lb= (Double) decodeData.get("weight_lb_r");
                int rightWeight_st = ((Integer) decodeData.get("weight_st_r"));
                double rightWeight_st_lb= (double) decodeData.get("weight_st_lb_r");
                int precision = (Integer) decodeData.get("precision");
                double leftPercent = (Double) decodeData.get("weight_percent_l");
                double rightPercent = (Double) decodeData.get("weight_percent_r");
                Integer leftWeight_g = (Integer) decodeData.get("weight_g_l");
                Integer rightWeight_g = (Integer) decodeData.get("weight_g_r");
                Integer kgScaleDivision = (Integer) decodeData.get("kg_scale_division");
                Integer lbScaleDivision = (Integer) decodeData.get("lb_scale_division");
                // A post happens only when the left kg value differs by at least 0.001 from the
                // last one, so unchanged rebroadcasts post nothing.
                if (!(Math.abs(leftWeight_kg - this._weightCenterData.left_weight_kg)  < 0.001)){ // 左边
                    this._weightCenterData.isStabilized = false;
                    this._weightCenterData.left_weight_g = leftWeight_g;
                    this._weightCenterData.right_weight_g = rightWeight_g;
                    this._weightCenterData.kg_scale_division = kgScaleDivision;
                    this._weightCenterData.lb_scale_division = lbScaleDivision;
                    this._weightCenterData.time = System.currentTimeMillis() / 1000;
                    this._weightCenterData.leftPercent = leftPercent;
                    this._weightCenterData.rightPercent = rightPercent;
                    this._weightCenterData.left_weight_kg = leftWeight_kg;
                    // The right side is the stable total minus the left side: a 70.0 kg total with
                    // 33.5 kg on the left gives 36.5 kg on the right.
                    this._weightCenterData.right_weight_kg = this._weightDataCopy.weight_kg - leftWeight_kg;
                    // The left lb value is converted from kg at the packet's precision, and the
                    // right lb value is the stable record's lb total minus it, so both sides add
                    // up to the total in lb as well.
                    double l_lb = ICCommon.kg2lb(leftWeight_kg,precision);
                    double r_lb = this._weightDataCopy.weight_lb - l_lb;

                    // Each side's lb value is split into whole stones and remaining pounds.
                    List<Object> r_lb_st = toStLb(r_lb);
                    double r_st_lb = (double) r_lb_st.get(1);
                    int r_st = (int) r_lb_st.get(0);
                    List<Object> l_lb_st = toStLb(l_lb);

                    double l_st_lb = (double) l_lb_st.get(1);
                    int l_st = (int) l_lb_st.get(0);


                    this._weightCenterData.left_weight_lb = l_lb;
                    this._weightCenterData.right_weight_lb = r_lb;
                    this._weightCenterData.left_weight_st = l_st;
                    this._weightCenterData.right_weight_st = r_st;
                    this._weightCenterData.left_weight_st_lb = l_st_lb;
                    this._weightCenterData.right_weight_st_lb = r_st_lb;
                    this._weightCenterData.precision_kg = precision;
                    this._weightCenterData.precision_lb = precision;
                    this._weightCenterData.precision_st_lb = precision;

                    postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData,this._weightCenterData.clone());
                }
                return;
            }

            // 体重分布(稳定)
            if(packageType == 164){
                // Stable distribution. It ends a pending delay the same way as the in-progress
                // packet, then posts unconditionally, flagged stabilized.
                if (_weightDataCopy != null && !_isCall){
                    if (_bStabilized){ //启动结束测量
                        stopDelayAndCall();
                    }
                }
                if (_weightCenterData == null || _weightDataCopy == null) {
                    return;
                }

                double leftWeight_kg = (Double) decodeData.get("weight_kg_l");
                double leftWeight_lb= (Double) decodeData.get("weight_lb_l");
                int leftWeight_st = ((Integer) decodeData.get("weight_st_l"));
                double leftWeight_st_lb= (double) decodeData.get("weight_st_lb_l");
                double rightWeight_kg = (Double) decodeData.get("weight_kg_r");
                double rightWeight_lb= (Double) decodeData.get("weight_lb_r");
                int rightWeight_st = ((Integer) decodeData.get("weight_st_r"));
                double rightWeight_st_lb= (double) decodeData.get("weight_st_lb_r");
                int precision = (Integer) decodeData.get("precision");
                double leftPercent = (Double) decodeData.get("weight_percent_l");
                double rightPercent = (Double) decodeData.get("weight_percent_r");
                Integer leftWeight_g = (Integer) decodeData.get("weight_g_l");
                Integer rightWeight_g = (Integer) decodeData.get("weight_g_r");
                Integer kgScaleDivision = (Integer) decodeData.get("kg_scale_division");
                Integer lbScaleDivision = (Integer) decodeData.get("lb_scale_division");
                this._weightCenterData.isStabilized = true;
                this._weightCenterData.left_weight_g = leftWeight_g;
                this._weightCenterData.right_weight_g = rightWeight_g;
                this._weightCenterData.kg_scale_division = kgScaleDivision;
                this._weightCenterData.lb_scale_division = lbScaleDivision;
                this._weightCenterData.time = System.currentTimeMillis() / 1000;
                this._weightCenterData.leftPercent = leftPercent;
                this._weightCenterData.rightPercent = rightPercent;
                this._weightCenterData.left_weight_kg = leftWeight_kg;
                this._weightCenterData.right_weight_kg = this._weightDataCopy.weight_kg - leftWeight_kg;
                double l_lb = ICCommon.kg2lb(leftWeight_kg,precision);
                double r_lb = this._weightDataCopy.weight_lb - l_lb;

                List<Object> r_lb_st = toStLb(r_lb);
                double r_st_lb = (double) r_lb_st.get(1);
                int r_st = (int) r_lb_st.get(0);
                List<Object> l_lb_st = toStLb(l_lb);

                double l_st_lb = (double) l_lb_st.get(1);
                int l_st = (int) l_lb_st.get(0);


                this._weightCenterData.left_weight_lb = l_lb;
                this._weightCenterData.right_weight_lb = r_lb;
                this._weightCenterData.left_weight_st = l_st;
                this._weightCenterData.right_weight_st = r_st;
                this._weightCenterData.left_weight_st_lb = l_st_lb;
                this._weightCenterData.right_weight_st_lb = r_st_lb;
                this._weightCenterData.precision_kg = precision;
                this._weightCenterData.precision_lb = precision;
                this._weightCenterData.precision_st_lb = precision;

                postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData,this._weightCenterData.clone());
                // Clearing the record means further distribution packets are ignored until another
                // final result creates a new one.
                _weightCenterData = null;
                return;
            }
            return;
        }
        // Incomplete packets return without decoding or logging.
        if (data.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusImperfect){
            // 1. 不完整数据
            return;
        }
        // Packets that fail verification are logged and dropped.
        if (data.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusVerifyError){
            ICLoggerHandler.logWarn(device.getMacAddr(),"verify data error");
            return;
        }
    }

    /**
     * Splits a pound value into whole stones of 14 lb and the remaining pounds, returned as an
     * Integer and then a Double, which are the types the callers cast the elements to. Example:
     * 150.5 lb gives 10 st and 10.5 lb. The int cast truncates toward zero, so -20 lb gives -1 st
     * and -6 lb.
     */
    private List toStLb( double lb )

    {

        int st = (int)(lb / 14);


        List list = new ArrayList();

        list.add(st);

        list.add(lb-st*14);

        return list;

    }

    @Override
    public void onSettingCmdEvent(Integer seq, ICSettingPublishEvent.ICSettingPublishCode code, Object command) {
        // Only the set-scale-unit command on a device with unit change support succeeds. An
        // unchanged unit is acknowledged without sending anything; otherwise the user info is
        // updated first and the unit is sent to the scale. Every other command, and unit commands
        // on other devices, are answered as not supported.
        if(this._bSupportUnitChange && code == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetScaleUnit){
            // The command object must be an ICWeightUnit for this cast.
            ICConstant.ICWeightUnit unit = (ICConstant.ICWeightUnit) command;
            if (self.userInfo.weightUnit == unit){
                postFeedBackSettingEvent(seq,ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
                return;
            }
            // Storing the unit first matters: checkWeight pushes self.userInfo.weightUnit to the
            // scale, so otherwise, once the scale switched, the old unit would be sent back.
            self.userInfo.weightUnit = unit;
            updateUnit(unit);
            postFeedBackSettingEvent(seq,ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
            return;
        }else{
            self.postFeedBackSettingEvent(seq,ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
            return ;
        }

    }

    /**
     * Runs the base update first, then sends the new unit to the scale only when it changed;
     * updateUnit does nothing on devices without unit change support. This send is not held back
     * by _bStartChange.
     */
    @Override
    public void onUpdateUserInfo(ICUserInfo newUserInfo, ICUserInfo oldUserInfo) {
        super.onUpdateUserInfo(newUserInfo, oldUserInfo);
        if (newUserInfo.weightUnit != oldUserInfo.weightUnit){
            updateUnit(newUserInfo.weightUnit);
        }
    }

    @Override
    public void stop() {
        // Marks the worker stopped, stops scanning and reports the worker as over; it does not
        // stop a pending delay timer, which dealloc does.
        bStop = true;
        stopScan();
        postWorkerOver();
    }
    /**
     * Posts the same snapshot that delayCall would schedule, but immediately: a clone with the
     * stabilized flag, temperature, BMI and time set, after which the result is marked posted.
     * Unlike the timer path, it also releases _weightData, so later impedance packets find no
     * record and are dropped. The distribution branches call it.
     */
    public void stopDelayAndCall(){
        if (this._isCall){
            return ;
        }
        stopDelayCall();
        final ICWeightData tempData = this._weightData.clone();
        tempData.isStabilized = true;
        tempData.temperature = this._temperature;
        tempData.bmi = ICAlgorithmManager.getBMI((float) this._weightData.weight_kg,self.userInfo.height,self.userInfo.bfaType.getValue(), self.userInfo.peopleType.ordinal());
        tempData.time = System.currentTimeMillis() / 1000;

        _isCall = true;
        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData,tempData);
        _weightCenterData = new ICWeightCenterData();
        _weightData = null;

    }
    /**
     * Cancels any pending delayed final report and does nothing when none is pending. Branches
     * that post a final result directly call it first, so the scheduled snapshot is not posted as
     * well.
     */
    public void stopDelayCall(){
        if (_delayTimer != null){
            _delayTimer.stop();
            _delayTimer = null;
        }
    }
}
