/*
 * Bridges SFBLEManager events and one active IModule. It registers itself as the manager's
 * callback, passes connection, handshake, scan, notify and write events on to currentModule, and
 * turns module requests into manager calls. Data a module sends is cut into MTU-sized
 * SFSerialTransportPack packets and written as one list, while incoming notifications reach the
 * module as payload only. Module completion, stop and clearCaches all drop currentModule and
 * targetMac and reset the status to 0, after which isBusy is false.
 */
package com.lordanix.siflicore.shell;

import com.clj.sfcfastble.data.BleDevice;
import com.lordanix.siflicore.blecore.SFBLEManager;
import com.lordanix.siflicore.blecore.SFBLEManagerCallback;
import com.lordanix.siflicore.error.SFError;
import com.lordanix.siflicore.log.SFLog;
import com.lordanix.siflicore.module.IModule;
import com.lordanix.siflicore.module.SFModuleCallback;
import com.lordanix.siflicore.serialtransport.SFSerialTransportPack;
import com.lordanix.siflicore.util.ByteUtil;

import java.util.ArrayList;
import java.util.List;

public class SFBleShell implements SFBLEManagerCallback, SFModuleCallback {
    private static final String TAG = "SFBleShell";
    protected SFBleShellCallback callback;

    protected String targetMac;
    /**
     * Marks the running job: isBusy reports whether it is set, and most BLE events are ignored or
     * only logged while it is null.
     */
    protected IModule currentModule;
    /**
     * Set to 0 by clearCaches, 1 when a reconnect starts and 2 when data is sent; observers hear
     * only actual changes.
     */
    protected int shellStatus = 0;
    /**
     * Starts at 247 and is replaced by the handshake value; sending still caps it at 247.
     */
    private int mtu = 247;
    /**
     * Stamped on every outgoing packet built in sfModuleSendDataRequest.
     */
    private byte cateID = 0x00;
    private boolean useHighSpeedMode = false;

    public SFBleShell(){
        SFLog.i(TAG,"LordanixCoreVersion =%s", "1.1.4");
        // The manager is a shared instance, so the most recently constructed shell receives its
        // events until resetBLEManagerCallbackToSelf is called again.
        SFBLEManager.getInstance().setManagerCallback(this);
    }

    public void clearCaches() {
        SFLog.i(TAG,"clearCaches");
        if(currentModule != null){
            // Lets the module release its state before the reference is dropped.
            currentModule.clear();
            currentModule = null;
        }
        targetMac = null;
        setShellStatus(0);
    }

    public byte getCateID() {
        return cateID;
    }

    public int getShellStatus() {
        return shellStatus;
    }

    public boolean isBleEnable() {
        return SFBLEManager.getInstance().isBleEnable();
    }

    public boolean isBusy() {
        return currentModule != null;
    }

    public boolean isUseHighSpeedMode() {
        return useHighSpeedMode;
    }

    // SFBLEManagerCallback
    @Override
    public void onDeviceConnectFail(SFError err) {
        if(currentModule != null){
            currentModule.onBleFailedToConnect(err);
        }
    }

    @Override
    public void onDeviceConnected(BleDevice device) {
        SFLog.i(TAG, "连接成功:" + device.getMac());

    }

    @Override
    public void onDeviceDisconnected(SFError err) {
        if(currentModule != null){
            currentModule.onBleDisconnected(err);
        }else{
            SFLog.e(TAG,"onDeviceDisconnected but currentModule is null,err=" + err.toString());
        }
    }

    @Override
    public void onHandShake(int mtu) {
        SFLog.i(TAG, "✅握手成功:" + targetMac + ",mtu=" + mtu);
        // Saved before the module is told, so data the module sends in response already uses the
        // negotiated size.
        this.mtu = mtu;
        if (currentModule != null) {
            currentModule.onBleHandShake();
        }
    }

    @Override
    public void onHandShakeFail(SFError err) {
        SFLog.e(TAG,"onHandShakeFail,err=" + err.toString());
        if(currentModule != null){
            currentModule.onBleFailedToConnect(err);
        }
    }

    @Override
    public void onNotifyData(byte[] rawData) {
        // Notifications shorter than the 4-byte transport header are dropped before parsing.
        if(rawData.length < 4){
            SFLog.e(TAG,"⚠️收到的ble数据长度小于4，忽略");
            return;
        }

        if(currentModule == null){
            SFLog.i(TAG,"⚠️当前没有工作模块，放弃对SerialPack的处理");
            return;
        }

        SFSerialTransportPack serialTransport = SFSerialTransportPack.parseSingleResponse(rawData);
        if(serialTransport != null){
            // The module receives only the bytes after the 4-byte header.
            currentModule.onNotifyData(serialTransport.getPayloadData());
        }else{
            SFError err = new SFError(13,"SerialTransport 解析失败");
            // Going through sfModuleCompletion both reports the failure and clears the job.
            sfModuleCompletion(currentModule,false,err);
        }
    }

    @Override
    public void onScanBegin() {
        SFLog.i(TAG, "onScanBegin");
    }

    @Override
    public void onScanFinish(List<BleDevice> scanResultList) {
        SFLog.i(TAG, "onScanFinish count=" + scanResultList.size());
    }

    @Override
    public void onScanTimeout() {
        if(currentModule != null){
            currentModule.onBleSearchTimeout();
        }else{
            SFLog.e(TAG,"onScanTimeout but currentModule is null");
        }
    }

    @Override
    public void onScaningDevice(BleDevice device) {
        SFLog.i(TAG, "onScaningDevice mac=" + device.getMac() + ",name=" + device.getName());
    }

    @Override
    public void onWriteFail(SFError error) {
        if(currentModule != null){
            // A write failure ends the whole job rather than retrying.
            sfModuleCompletion(currentModule,false,error);

        }else{
            SFLog.e(TAG,"onWriteFail but currentModule is null,err=" + error.toString());
        }

    }

    @Override
    public void onWriteListDataDone() {
        SFLog.i(TAG, "onWriteListDataDone");
        if(currentModule != null){
            currentModule.onBleWriteDone();
        }
    }

    public void resetBLEManagerCallbackToSelf() {
        SFLog.i(TAG,"LordanixCoreVersion =%s", "1.1.4");
        SFBLEManager.getInstance().setManagerCallback(this);
    }

    public void setCallback(SFBleShellCallback cb) {
        this.callback = cb;
    }

    public void setCateID(byte cateID) {
        this.cateID = cateID;
    }

    public void setShellStatus(int shellStatus) {
        SFLog.i(TAG,"setShellStatus = %d",shellStatus);
        // The callback fires only on a real change, though the value is always logged and
        // assigned.
        if (this.shellStatus != shellStatus) {
            if(callback != null){
                callback.bleShellOnStatusChanged(shellStatus);
            }
        }

        this.shellStatus = shellStatus;
    }


    public void setUseHighSpeedMode(boolean useHighSpeedMode) {
        this.useHighSpeedMode = useHighSpeedMode;
    }

    //MARK: SFModuleCallback
    @Override
    public void sfModuleCompletion(IModule module, boolean success, SFError err) {
        // Completion is reported only while a module is active, and clearCaches runs either way.
        // The module argument is not compared with currentModule.
        if(currentModule != null){
            if(callback != null){
                callback.bleShellComplete(success, err);
            }
        }else{
            SFLog.i(TAG,"bleShellComplete success=%s,error=%s,but currentModule is null",success,err);
        }
        clearCaches();
    }

    @Override
    public void sfModuleDisconnectRequest(IModule module) {
        SFLog.i(TAG,"⚠️模块[" + module.getName() + "]发起断连请求");
        SFBLEManager.getInstance().disconnect();
    }

    @Override
    public void sfModuleFileProgress(IModule module, long progress, long total) {
        if(callback != null){
            callback.bleShellOnProgress(progress,total);
        }
    }

    @Override
    public boolean sfModuleIsHandShake() {
        return SFBLEManager.getInstance().getIsHandShake();
    }

    @Override
    public void sfModuleReconnectRequest(IModule module) {
        // Reconnecting reuses the stored MAC and the high-speed setting. Without a MAC, the error
        // reaches the callback with code 11, but caches are not cleared and the module stays
        // current.
        if(this.targetMac != null && !this.targetMac.isEmpty()){
            SFLog.i(TAG,"sfModuleReconnectRequest,mac=" + this.targetMac);
            setShellStatus(1);
            SFBLEManager.getInstance().connectToMAC(this.targetMac,this.useHighSpeedMode);
        }else{
            SFError err = new SFError(11, "发起重连时缺少mac地址");
            if(callback != null){
                callback.bleShellComplete(false, err);
            }
        }
    }

    @Override
    public void sfModuleSendDataRequest(IModule module, byte[] dat) {
        SFLog.i(TAG,"sfModuleSendDataRequest.len=%d,data=%s",dat.length, ByteUtil.hexSummary(dat));
        // Before the handshake the data is dropped after a log line, and the module is not told.
        if(!SFBLEManager.getInstance().getIsHandShake()){
            SFLog.e(TAG,"sfModuleSendDataRequest ⚠️蓝牙未握手，忽略");
            return;
        }


        // Example: a handshake MTU of 512 is capped to 247, giving a 240-byte first chunk; a
        // non-positive value aborts the send.
        int realMtu = mtu;
        if(realMtu <= 0){
            SFLog.e(TAG,"sfModuleSendDataRequest mtu 无效");
            return;
        }
        if(realMtu > 247){
            realMtu = 247;
        }
        // The status is set before the packets are built, so observers see the sending state even
        // if writing fails later.
        setShellStatus(2);


        SFLog.i(TAG,"SFSerialTransportPack...");
        ArrayList<SFSerialTransportPack> packets = SFSerialTransportPack.parsePackets(realMtu, cateID, dat);

        ArrayList<byte[]> writeList = new ArrayList<>();
        // Packets are marshalled in order, so the start packet is written first and the end packet
        // last.
        for( SFSerialTransportPack tran:packets){
            writeList.add(tran.marshal());
        }

        SFLog.i(TAG,"send...serialTransport count =" + packets.size());
        SFBLEManager.getInstance().writeListData(writeList);

    }

    //MARK:user stop
    public void stop() {
        SFLog.i(TAG,"stop...");
        // With an active job, stop reports failure code 14 and clears the job; otherwise it only
        // clears. It disconnects in both cases.
        if(currentModule != null){
            SFError err = new SFError(14,"用户主动停止");
            sfModuleCompletion(currentModule,false,err);
        }else{
            clearCaches();
        }
        SFBLEManager.getInstance().disconnect();
    }
}
