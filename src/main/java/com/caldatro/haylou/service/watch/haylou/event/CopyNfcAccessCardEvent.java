/*
 * Requests access-card data from the watch and posts the card number, as a hex string, in a
 * StartCheckEvent on the EventBus. On error or timeout it posts an empty string. The event
 * completes on every response. When the lifecycle owner is destroyed, onDestroy cancels all three
 * timers and asks the listener to remove the event.
 */
package com.caldatro.haylou.service.watch.haylou.event;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.caldatro.haylou.ui.device.card.event.StartCheckEvent;
import com.caldatro.haylou.utils.LanguageHandler;
import com.caldatro.lib_common.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import protocol.PbApi;

//开锁卡复制
public class CopyNfcAccessCardEvent extends HaylouCmdEvent {

    @Override
    public final void onEvent(int state) {
        super.onEvent(state);
        sendWithAutoTimeout(newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_NFC_ACCESS_CARD_DATA).build().toByteArray());
    }

    @Override
    public final void handleResponse(int cmdId, PbApi.hl_cmds cmds) {
        LogUtil.b("ys_ble","复制门禁卡--"+cmds.toString());
        // Only a response for this command is read; any other response just completes the event.
        if(cmds.getCmd()== PbApi.hl_cmds.cmd_t.CMD_NFC_ACCESS_CARD_DATA){
            String cardNo= LanguageHandler.bytesToHex(cmds.getGetNfcCardData().getMData().toByteArray());
            LogUtil.b("ys_ble","复制门禁卡返回数据："+cardNo);
            // A non-empty number is posted and the ack timer is stopped. An empty result restarts
            // the ack timer for 30 seconds and posts nothing.
            if(!TextUtils.isEmpty(cardNo)){
                cancelAckTimer();
                EventBus.getDefault().post(new StartCheckEvent(cardNo));
            }else{//表示未返回扇叶号则等待30s
                cancelAckTimer();
                startAckTimer(30000L);
            }
        }
        notifyEventCompleted(cmdId);
    }

    @Override
    public final void onDestroy(@NonNull LifecycleOwner owner) {
        cancelCmdTimeout();
        cancelAckTimer();
        cancelWriteTimeout();
        // The listener gets this event's cmdId so it can drop the event.
        int mEvent = cmdId;
        if (eventListener != null) {
            eventListener.onEventRemove(mEvent);
        }
    }

    @Override
    public final void notifyEventError(int cmdId, Throwable error) {
        super.notifyEventError(cmdId, error);
        EventBus.getDefault().post(new StartCheckEvent(""));
        LogUtil.b("ys_ble","复制门禁卡错误--");
    }

    @Override
    public final void notifyEventTimeout(int cmdId) {
        super.notifyEventTimeout(cmdId);
        EventBus.getDefault().post(new StartCheckEvent(""));
        LogUtil.b("ys_ble","复制门禁卡超时--");
    }
}
