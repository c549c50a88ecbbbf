package ota;

import android.bluetooth.BluetoothDevice;

import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;

import no.nordicsemi.android.ble.Request;

import ble.BondRequestCallback;

/**
 * variant 0 reports an OTA failure; variant 1 forwards a bond request failure. kind and owner hold
 * different types in each variant.
 */
public final class FailureRunnable implements Runnable {
    public final int variant;
    public final int code;
    public final Object kind;
    public final Object owner;

    /**
     * variant 1: kind is the Request, owner the BluetoothDevice, and code the failure code.
     */
    public FailureRunnable(Request request, BluetoothDevice bluetoothDevice, int i) {
        this.variant = 1;
        this.kind = request;
        this.owner = bluetoothDevice;
        this.code = i;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                BesOtaTask.BesOtaCallbackAdapter besOtaCallbackAdapter = (BesOtaTask.BesOtaCallbackAdapter) this.kind;
                Throwable th = (Throwable) this.owner;
                int i = this.code;
                BleLog.e("ota onFail:" + i);
                besOtaCallbackAdapter.owner.notifyFailure(i, th);
                return;
            default:
                Request request = (Request) this.kind;
                BluetoothDevice bluetoothDevice = (BluetoothDevice) this.owner;
                BondRequestCallback bondRequestCallback = request.f;
                // Without a registered callback the failure is dropped.
                if (bondRequestCallback != null) {
                    bondRequestCallback.onRequestFailed(bluetoothDevice, this.code);
                    return;
                }
                return;
        }
    }

    /**
     * variant 0: kind is the adapter, owner the Throwable, and code is passed to notifyFailure
     * unchanged.
     */
    public FailureRunnable(BesOtaTask.BesOtaCallbackAdapter besOtaCallbackAdapter, int i, Throwable th) {
        this.variant = 0;
        this.kind = besOtaCallbackAdapter;
        this.code = i;
        this.owner = th;
    }
}
