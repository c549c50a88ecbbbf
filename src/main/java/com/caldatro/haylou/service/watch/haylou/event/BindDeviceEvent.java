/*
 * Runs the bind handshake with the watch. onEvent sends the user's profile with key 0. If the
 * watch answers with operation 5 and a nonzero random code, 12 fresh random bytes are combined
 * with that code by LibMotionALG.getMathLs, and the request is resent with the result as its key.
 * Every response may also carry the watch's Bluetooth MAC, which is written into the watch config.
 * The operation code is mapped through operateStateMap to a state, and notifyStateChange decides
 * from it whether to wait, complete or treat the bind as timed out.
 */
package com.caldatro.haylou.service.watch.haylou.event;

import com.google.protobuf.ByteString;
import com.caldatro.haylou.bean.UserInfo;
import com.caldatro.haylou.event.BindDeviceTimeoutEvent;
import com.caldatro.haylou.manager.UserSessionManager;
import com.caldatro.haylou.service.watch.BleStateCodes;
import com.caldatro.haylou.utils.LanguageHandler;
import com.caldatro.lib_common.bean.WatchConfigData;
import com.caldatro.lib_common.bean.WatchDataHelper;
import com.caldatro.lib_common.bean.WatchFwInfo;
import com.caldatro.lib_common.ktx.WatchConfigHolder;
import com.caldatro.lib_common.utils.LogUtil;
import com.brarivia.hayloufun.LibMotionALG;
import com.brarivia.protocol.util.NumUtil;

import logging.Logger2;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

import protocol.PbApi;
import rf.LogExporter;

public class BindDeviceEvent extends HaylouCmdEvent {

    /**
     * Counts timeouts. Each retry restarts the whole handshake from onEvent, and any error or
     * completion resets the count.
     */
    public int     retryCount = 0;
    /**
     * Maps the watch's bind operation codes 1 to 5 to the state codes passed to notifyStateChange.
     * Any other code reports no state.
     */
    public static final Map<Integer, Integer> operateStateMap = new HashMap<Integer, Integer>() {
        {
            put(1, BleStateCodes.stateCode9);
            put(2, BleStateCodes.stateCode5);
            put(3, BleStateCodes.stateCode7);
            put(4, BleStateCodes.stateCode8);
            put(5, BleStateCodes.stateCode6);
        }
    };

    @Override
    public final void onEvent(int state) {
        super.onEvent(state);
        
        // The first request has no derived key. A key is computed only after the watch's challenge
        // reaches handleResponse.
        sendBindRequest(0, new byte[12]);
    }
    
    @Override
    public final String getName2() {
        return "ys_bleBindDeviceEvent";
    }
    
    @Override
    public final void handleResponse(int cmdId, PbApi.hl_cmds cmds) {
        // Stops the pending command timeout before deciding what to send or report next.
        cancelCmdTimeout();
        
        if (cmds.hasRBindDevice() && cmds.getRBindDevice() != null) {
            LogUtil.b(getName2(), "mBindState: " + cmds.getRBindDevice().getMBindOperate());
            int operate = cmds.getRBindDevice().getMBindOperate();
            
            int mRandomCode = cmds.getRBindDevice().getMRandomCode();
            // Operation 5 with a nonzero random code is the watch's challenge. The reply carries
            // 12 random bytes, each from 0 to 127, and the key getMathLs derives from them and the
            // little-endian bytes of the code.
            if(operate == 5 && mRandomCode != 0){
                byte[] randomArray = new byte[12];
                Random random = new Random();
                for (int i = 0; i < randomArray.length; i++) {
                    randomArray[i] = (byte) random.nextInt(128);
                }
                int key = LibMotionALG.getMathLs(randomArray, (byte) 12, LanguageHandler.intToBytesLittleEndian(
                        mRandomCode), (byte) 4, (byte) 1);
                LogUtil.b(getName2(), "randomArray: " + LanguageHandler.bytesToHexSpaced(randomArray) + ", key: " + key);
                sendBindRequest(key, randomArray);
            }
            // The MAC is read from every response. Any non-empty value overwrites the stored
            // Bluetooth MAC and is saved through WatchConfigHolder.
            ByteString mBtMac = cmds.getRBindDevice().getMBtMac();
            byte[] macArray = mBtMac.toByteArray();
            if(macArray!= null && macArray.length > 0){
                WatchConfigData watchData = WatchDataHelper.INSTANCE.getWatchData();
                WatchFwInfo watchFwInfo = watchData.getWatchFwInfo();
                watchFwInfo.setBtMac(NumUtil.toStringMac(macArray));
                LogExporter.writeLog("BT MAC是:"+watchFwInfo.getBtMac(),4);
                WatchConfigHolder.updateWatchConfig(watchData);
            }
            // Operation 5 maps to stateCode6. notifyStateChange then starts the 18-second ack
            // timer while the keyed request is outstanding.
            Integer state = operateStateMap.get(operate);
            if (state != null) {
                notifyStateChange(state);
            }
        }
    }

    public final void sendBindRequest(int key,byte[] randomArray) {
        int userId;
        int age;
        int sex;
        int height;
        int weight;

        // Binding needs a stored user. Without one, the event reports stateCode5, which
        // notifyStateChange handles as completion, and then reports an error.
        UserInfo userInfo = UserSessionManager.Companion.getInstance().loadUserInfo();
        if (userInfo == null) {
            notifyStateChange(BleStateCodes.stateCode5);
            notifyEventError(cmdId, new Throwable("userInfo is null"));
            return;
        }
        userId = userInfo.getUserId();
        age = userInfo.getAge();
        sex = userInfo.getSex();
        // Stature must parse as an integer, and weight as a float truncated toward zero, so "65.8"
        // gives 65. Text that cannot be parsed throws NumberFormatException.
        height = Integer.parseInt(userInfo.getStature());
        weight = (int) Float.parseFloat(userInfo.getWeight());
        Logger2.debug(getName2(), "userInfo:" + userInfo);
        PbApi.bind_app_info_t appInfo = PbApi.bind_app_info_t.newBuilder()
                .setMUsrid(userId)
                .setMGender(sex)
                .setMAge(age)
                .setMHeight(height)
                .setMWeight(weight)
                .setMWearstyle(0)
                .setMRandomData(ByteString.copyFrom(randomArray))
                .setMKey(key)
                .setMPhonemodel(1)
                .build();
        byte[] data = newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_BIND_DEVICE)
                .setSetAppInfo(appInfo)
                .build()
                .toByteArray();
        sendWithTimeout(40000, data);
    }
    
    @Override
    public final void notifyEventTimeout(int cmdId) {
        // A retry re-runs onEvent, so it resends the first request without a key instead of
        // repeating the last message.
        if (retryCount < 3) {
            retryCount++;
            onEvent(cmdId);
            return;
        }
        // super is called directly, so this does not re-enter the override below, which sends
        // stateCode8 back into notifyEventTimeout. BindDeviceTimeoutEvent is then posted on the
        // EventBus.
        super.notifyStateChange(BleStateCodes.stateCode8);
        notifyEventError(cmdId, new Throwable("bindDevice is timeout"));
        EventBus.getDefault().post(new BindDeviceTimeoutEvent());
    }
    
    @Override
    public final void notifyEventError(int cmdId, Throwable error) {
        super.notifyEventError(cmdId, error);
        retryCount = 0;
    }
    
    @Override
    public final void notifyEventCompleted(int cmdId, Object... args) {
        super.notifyEventCompleted(cmdId, args);
        retryCount = 0;
    }
    
    @Override
    public final void notifyStateChange(int stateCode) {
        // stateCode6 and stateCode7 (operations 5 and 3) keep the event open under a 16 + 2 = 18
        // second ack timer. stateCode8 is handled as a timeout, and every other code as
        // completion. The state goes on to super in all three branches.
        if (stateCode == BleStateCodes.stateCode6 || stateCode == BleStateCodes.stateCode7) {
            startAckTimer(16000L + 2000L);
        }
        else if (stateCode == BleStateCodes.stateCode8) {
            cancelAckTimer();
            notifyEventTimeout(cmdId);
        } else {
            cancelAckTimer();
            notifyEventCompleted(cmdId);
        }
        super.notifyStateChange(stateCode);
    }
}
