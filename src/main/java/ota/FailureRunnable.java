/*
 * Carries a BesOtaCallbackAdapter, a code and a Throwable to the thread that runs it; run logs the
 * code and passes code and throwable to notifyFailure of the adapter's task.
 */
package ota;

import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;

/**
 * variant 0 reports an OTA failure.
 */
public final class FailureRunnable implements Runnable {
    public final int variant;
    public final int code;
    public final Object kind;
    public final Object owner;

    @Override
    public final void run() {
        // branches no code constructs and that name another version's members are dropped
        switch (this.variant) {
            case 0:
                BesOtaTask.BesOtaCallbackAdapter besOtaCallbackAdapter = (BesOtaTask.BesOtaCallbackAdapter) this.kind;
                Throwable th = (Throwable) this.owner;
                int i = this.code;
                BleLog.e("ota onFail:" + i);
                besOtaCallbackAdapter.owner.notifyFailure(i, th);
                return;
        }
    }

    /**
     * The only constructor fixes variant 0, so run always takes that branch; kind holds the
     * adapter and owner the throwable.
     */
    public FailureRunnable(BesOtaTask.BesOtaCallbackAdapter besOtaCallbackAdapter, int i, Throwable th) {
        this.variant = 0;
        this.kind = besOtaCallbackAdapter;
        this.code = i;
        this.owner = th;
    }
}
