/*
 * Runs a firmware upgrade through BluetoothSDK.ota and turns its callbacks into OtaPlatformImpl
 * notifications. prepare keeps the entity when it is a PrisaVanOtaEntity; start then fails with
 * code 9 if there is no entity or no items, and otherwise logs each item's type and size and
 * passes the whole list to the SDK. Unlike EABleOtaTask, start does not check the connection
 * state.
 */
package ota;

import app.ota.OtaCallback2;
import app.ota.OtaPlatformImpl;

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.interfaces.ota.OtaCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ota.OtaData;
import com.caldatro.ota.core.BaseOtaEntity;
import com.caldatro.ota.data.PrisaVanOtaEntity;

import java.util.List;

/**
 * PrisaVan OTA task. It has no handler, so its notify calls run directly inside the SDK callbacks.
 */
public final class PrisaVanOtaTask extends OtaPlatformImpl {
    public PrisaVanOtaEntity otaEntity;

    @Override
    public final void start() {
        super.start();
        if (this.otaEntity == null || this.otaEntity.otaDataList == null || this.otaEntity.otaDataList.isEmpty()) {
            notifyFailure(9, new Throwable("ota is not available"));
            return;
        }
        List<OtaData> list = this.otaEntity.otaDataList;
        for (OtaData otaData : list) {
            BleLog.i("otaDataType:" + otaData.getType() + " dataSize :" + otaData.getData().length);
        }
        BluetoothSDK.ota(list, new OtaCallback() {
            @Override
            public void onReady() {
                BleLog.i("ota onReady");
                // onReady maps to state 3.
                PrisaVanOtaTask.this.notifyStateChange(3);
            }

            @Override
            public void onUpload(float progress) {
                // The SDK's fraction becomes a whole percent capped at 100, e.g. 0.456 gives 45 by
                // truncation and 1.02 gives 100; values below zero pass through.
                int coerceAtMost = Math.min((int) (progress * 100.0f), 100);
                PrisaVanOtaTask.this.notifyProgress(coerceAtMost);
            }

            @Override
            public void onSuccess() {
                BleLog.i("ota onSuccess");
                PrisaVanOtaTask.this.notifySuccess();
            }

            @Override
            public void onFail(int code) {
                BleLog.e("ota onFail:" + code);
                // The SDK gives only a code, so the message is built from it, e.g. "failure code
                // is 7".
                Throwable th = new Throwable("failure code is " + code);
                PrisaVanOtaTask.this.notifyFailure(code, th);
            }
        });
    }

    @Override
    public final void prepare(BaseOtaEntity baseOtaEntity, OtaCallback2 otaCallback2) {
        super.prepare(baseOtaEntity, otaCallback2);
        if (baseOtaEntity instanceof PrisaVanOtaEntity) {
            this.otaEntity = (PrisaVanOtaEntity) baseOtaEntity;
        }
    }
}
