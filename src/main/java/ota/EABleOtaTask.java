/*
 * Runs a firmware upgrade through EABleManager.otaUpdate and reports it through the
 * OtaPlatformImpl notify methods. prepare must run first to create the main-thread handler and
 * keep the entity when it is an EABleOtaEntity. start either fails with code 9 or reports state 3
 * and hands the whole list to the SDK with an adapter. The adapter posts success, progress and
 * failure to the main thread, progress through ListDialogRunnable kind 0 and failure through
 * MutualFailRunnable.
 */
package ota;

import android.os.Handler;
import android.os.Looper;

import app.ota.OtaCallback2;
import app.ota.OtaPlatformImpl;

import com.evvirio.bluetooth.callback.OtaCallback;
import com.evvirio.bluetooth.core.EABleManager;
import com.evvirio.bluetooth.enumeration.EABleConnectState;
import com.evvirio.bluetooth.model.EABleOta;
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.caldatro.ota.core.BaseOtaEntity;
import com.caldatro.ota.data.EABleOtaEntity;

import java.util.List;

public final class EABleOtaTask extends OtaPlatformImpl {
    public EABleOtaEntity otaEntity;
    public Handler handler;

    @Override
    public final void start() {
        super.start();
        EABleConnectState deviceConnectState = EABleManager.getInstance().getDeviceConnectState();
        // Code 9 covers both a missing or empty item list and a device not in STATE_CONNECTED;
        // nothing is sent in either case.
        if ((this.otaEntity == null || this.otaEntity.otaDataList == null || this.otaEntity.otaDataList.isEmpty()) || deviceConnectState != EABleConnectState.STATE_CONNECTED) {
            notifyFailure(9, new Throwable("ota is not available"));
            return;
        }
        List<EABleOta> list = this.otaEntity.otaDataList;
        for (EABleOta eABleOta : list) {
            BleLog.i("otaDataType:" + eABleOta.getOtaType() + " dataSize :" + eABleOta.getFileBytes().length + " ver:" + eABleOta.getVersion());
        }
        BleLog.i("ota onReady EABleManager otaUpdate");
        // State 3 is reported before the SDK call, whereas BesOtaTask reports it from the SDK's
        // initialize callback.
        notifyStateChange(3);
        EABleManager.getInstance().otaUpdate(list, new EABleOtaCallbackAdapter(this));
    }

    @Override
    public final void prepare(BaseOtaEntity baseOtaEntity, OtaCallback2 otaCallback2) {
        super.prepare(baseOtaEntity, otaCallback2);
        this.handler = new Handler(Looper.getMainLooper());
        if (baseOtaEntity instanceof EABleOtaEntity) {
            this.otaEntity = (EABleOtaEntity) baseOtaEntity;
        }
    }

    final class EABleOtaCallbackAdapter implements OtaCallback {
        final EABleOtaTask owner;

        EABleOtaCallbackAdapter(EABleOtaTask eABleOtaTask) {
            this.owner = eABleOtaTask;
        }

        @Override
        public void success() {
            BleLog.i("ota onSuccess");
            this.owner.handler.post(this.owner::notifySuccess);
        }

        @Override
        public void progress(int code) {
            this.owner.handler.post(new ListDialogRunnable(this,code,0));
        }


        @Override
        public void mutualFail(int code) {
            this.owner.handler.post(new MutualFailRunnable(this,code));
        }
    }
}
