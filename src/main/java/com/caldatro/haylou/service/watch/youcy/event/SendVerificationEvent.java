package com.caldatro.haylou.service.watch.youcy.event;

import com.caldatro.haylou.event.BindDeviceTimeoutEvent;
import com.caldatro.haylou.manager.UserSessionManager;
import com.caldatro.haylou.service.watch.BleStateCodes;
import com.caldatro.haylou.utils.LanguageHandler;
import com.caldatro.lib_common.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SendVerificationEvent extends YoucyCmdEvent {
    public final Map<Byte, Integer> statusByCode = new HashMap<Byte, Integer>() {{
        put((byte) 1, BleStateCodes.stateCode9);
        put((byte) 2, BleStateCodes.stateCode7);
        put((byte) 3, BleStateCodes.stateCode12);
        put((byte) 4, BleStateCodes.stateCode6);
        put((byte) 5, BleStateCodes.stateCode5);
    }};

    @Override
    public final void sendData(int cmdId, byte[] result) {
        LogUtil.log("sendVerificationEvent", "cmdId:" + cmdId + ", result:" + LanguageHandler.bytesToHexSpaced(result));
        if (result[1] == 4 && result.length >= 3) {
            // 匹配验证结果
            int state = 0;
            Byte statusCode = result[2];

            state = statusByCode.get(statusCode) == null ? 0 : statusByCode.get(statusCode);

            notifyStateChange(state);
        }
    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        int userId = 36350304;
        if (UserSessionManager.Companion.getInstance().loadUserInfo() != null) {
            userId = UserSessionManager.Companion.getInstance().loadUserInfo().getUserId();
        }
        byte[] params = {0x20, 0x02, (byte) ((userId >> 24) & 0xFF), (byte) ((userId >> 16) & 0xFF), (byte) ((userId >> 8) & 0xFF), (byte) (userId & 0xFF)};
        writeData(0, params, 0, false);
    }

    @Override
    public final String getName2() {
        return "SendVerificationEvent";
    }

    @Override
    public final void notifyEventTimeout(int cmdId) {
        super.notifyStateChange(BleStateCodes.stateCode8);
        super.notifyEventTimeout(cmdId);
        EventBus.getDefault().post(new BindDeviceTimeoutEvent());
    }

    @Override
    public final void notifyStateChange(int newState) {
        if (newState == BleStateCodes.stateCode6) {
            if (secondarySubscription != null && !secondarySubscription.isUnsubscribed()) {
                secondarySubscription.unsubscribe();
            }
            // verification timeout
            secondarySubscription =
                    Observable.timer(35000, TimeUnit.MILLISECONDS, Schedulers.computation()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> notifyStateChange(BleStateCodes.stateCode5));
        } else {
            if (secondarySubscription != null && !secondarySubscription.isUnsubscribed()) {
                secondarySubscription.unsubscribe();
            }
            secondarySubscription = null;
        }
        super.notifyStateChange(newState);
    }
}
