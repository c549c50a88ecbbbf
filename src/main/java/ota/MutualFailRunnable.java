/*
 * Reports an EABleOtaTask SDK failure code on the thread that runs it: it logs the code, wraps it
 * in a Throwable whose message repeats the code, and calls notifyFailure with both.
 */
package ota;

import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;

public final class MutualFailRunnable implements Runnable {
    public final EABleOtaTask.EABleOtaCallbackAdapter owner;
    public final int code;

    public MutualFailRunnable(EABleOtaTask.EABleOtaCallbackAdapter eABleOtaCallbackAdapter, int i) {
        this.owner = eABleOtaCallbackAdapter;
        this.code = i;
    }

    @Override
    public final void run() {
        EABleOtaTask.EABleOtaCallbackAdapter eABleOtaCallbackAdapter = this.owner;
        int i = this.code;
        BleLog.e("ota mutualFail:" + i);
        EABleOtaTask eABleOtaTask = eABleOtaCallbackAdapter.owner;
        // For example code 5 gives the message "failure code is 5".
        Throwable th = new Throwable("failure code is " + i);
        eABleOtaTask.notifyFailure(i, th);
    }
}
