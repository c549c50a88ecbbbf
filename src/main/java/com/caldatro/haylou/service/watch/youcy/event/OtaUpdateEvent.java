package com.caldatro.haylou.service.watch.youcy.event;

import android.text.TextUtils;

import app.events.ActionListener;
import logging.Logger2;
import app.ota.OtaCallback2;
import app.ota.OtaTask;
import com.caldatro.haylou.service.watch.event.CmdEventImpl;
import com.caldatro.ota.OtaManager;
import com.caldatro.ota.core.OtaPlatformEnum;
import com.caldatro.ota.data.RealTekOtaEntity;

public class OtaUpdateEvent extends CmdEventImpl implements OtaCallback2 {
    public static final byte[] EMPTY_KEY = {};
    public ActionListener customCallback;

    @Override
    public final boolean isConnected() {
        return true;
    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        Object[] params = this.args;
        if (params != null && params.length == 2) {
            RealTekOtaEntity otaEntity = (RealTekOtaEntity) params[0];
            customCallback = (ActionListener) params[1];
            if (!TextUtils.isEmpty(deviceAddress)) {
                otaEntity.secretKey = EMPTY_KEY;
                OtaTask task = OtaManager.getInstance().getPlatformHandler(OtaPlatformEnum.REAL_TEK);
                task.prepare(otaEntity, this);
                task.start();
                Logger2.log("OtaUpdateEvent--", "doEvent startUpdate otaEntity" + otaEntity + " customCallback:" + customCallback);
            }
        }
    }

    @Override
    public final void onFailure(int errorCode, Throwable throwable) {
        Logger2.log("OtaUpdateEvent--", " onFailure:code "
                + errorCode + " error: " + throwable);
        if (customCallback != null) {
            customCallback.onStatus(errorCode);
        }
        notifyEventError(cmdId, throwable);
    }

    @Override
    public final void onProgress(float progress) {
        if (customCallback != null) {
            customCallback.onProgress((int) progress);
        }
        if (progress >= 100) {
            notifyEventCompleted(cmdId);
        }
    }

    @Override
    public final void onStateChange(int state) {
        androidx.compose.foundation.e_2.e(state, " onStateChange: ", "OtaUpdateEvent--");
        if (customCallback != null) {
            customCallback.onCode(state);
        }
    }

    @Override
    public final void onSuccess() {
        Logger2.log("OtaUpdateEvent--", " onSuccess: ");
        if (customCallback != null) {
            customCallback.onProgress(100);
            customCallback.onStop();
        }
        notifyEventCompleted(cmdId);
    }

    @Override
    public final String getName2() {
        return "OtaUpdateEvent";
    }
}
