/*
 * Holds one request packet and, once a matching reply arrives, the reply packet. handleRspPacket
 * checks the pair with isCmdPairWithReqCmd, stores the reply, stops the timer inherited from
 * LordanixTaskBase and reports success through the base class callback. A reply that does not pair
 * is logged and dropped, so the task keeps waiting.
 */
package com.prisavan.sdk.bluetoothsdk.slifi.watchface.task;

import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.slifi.base.LordanixTaskBase;
import com.prisavan.sdk.bluetoothsdk.slifi.base.LordanixTaskCallback;
import com.prisavan.sdk.bluetoothsdk.slifi.watchface.packet.request.LordanixWatchfaceRequestPacket;
import com.prisavan.sdk.bluetoothsdk.slifi.watchface.packet.response.LordanixWatchfaceResponsePacket;

import java.util.Locale;

/**
 * 代表一次完整的请求/响应<br>
 * 它会持有发送的请求包，以及关联的响应包
 */
public class LordanixWatchfaceCommandTask extends LordanixTaskBase {

    private LordanixWatchfaceRequestPacket requestPacket;
    private LordanixWatchfaceResponsePacket responsePacket;

    public LordanixWatchfaceCommandTask(LordanixWatchfaceRequestPacket requestPacket) {
        this.requestPacket = requestPacket;
    }

    /**
     * 判断响应指令类型是否与请求指令类型配对
     */
    public static boolean isCmdPairWithReqCmd(int reqCmd,int respCmd){
        // Only the seven listed (request, response) pairs return true, and order matters: req 2
        // with rsp 3 is true, but req 3 with rsp 2, or req 10 with any response, is false.
        if(reqCmd== 0
                && respCmd==1){
            return true;
        }
        if(reqCmd==2
                && respCmd==3){
            return true;
        }
        if(reqCmd==4
                && respCmd==5){
            return true;
        }
        if(reqCmd==6
                && respCmd==7){
            return true;
        }
        if(reqCmd==8
                && respCmd==9){
            return true;
        }

        if(reqCmd==15
                && respCmd==16){
            return true;
        }
        if(reqCmd==13
                && respCmd==14){
            return true;
        }
        return false;
    }

    public LordanixWatchfaceRequestPacket getRequestPacket() {
        return requestPacket;
    }

    public LordanixWatchfaceResponsePacket getResponsePacket() {
        return responsePacket;
    }

    public void handleRspPacket(LordanixWatchfaceResponsePacket rspPacket){
        BleLog.i("handleRspPacket");
        // A non-pairing reply returns before stopTimer, so the stored response stays unset and the
        // task still waits for its pair or its timeout.
        if(!isCmdPairWithReqCmd(requestPacket.getCommandType(),rspPacket.getCommandType())){
            BleLog.w(String.format(Locale.ENGLISH,"cmd not unpair req=%d,rsp=%d",requestPacket.getCommandType(),rspPacket.getCommandType()));
            return;
        }
        responsePacket = rspPacket;
        stopTimer();
        // The callback is read once into a local, so the null check and the call use the same
        // reference.
        LordanixTaskCallback callback = this.callback;
        if(callback!=null){
            callback.bleTaskOnTaskCompete(this,true,0);
        }
    }
}
