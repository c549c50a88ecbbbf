/*
 * Runs one of three unrelated actions on target, chosen by kind: 0 reports state 3 on the
 * BesOtaTask behind a BesOtaCallbackAdapter, 1 clears an ImageCapture.ScreenFlash, and any other
 * value queries reminder info through EABleManager with a ReminderCallback built on a
 * DongxinWatchControlHelper. target must have the type its kind expects or the cast throws
 * ClassCastException.
 */
package ota;

import androidx.camera.core.ImageCapture;

import com.evvirio.bluetooth.core.EABleManager;
import com.evvirio.bluetooth.enumeration.QueryWatchInfoType;
import com.caldatro.haylou.service.watch.dongxin.DongxinWatchControlHelper;
import com.caldatro.haylou.service.watch.dongxin.ReminderCallback;

public final class DeviceDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Arguments come as target then kind, the reverse of the field order.
     */
    public DeviceDispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BesOtaTask.BesOtaCallbackAdapter besOtaCallbackAdapter = (BesOtaTask.BesOtaCallbackAdapter) this.target;
                besOtaCallbackAdapter.owner.notifyStateChange(3);
                return;
            case 1:
                ((ImageCapture.ScreenFlash) this.target).clear();
                return;
            default:
                DongxinWatchControlHelper dongxinWatchControlHelper = (DongxinWatchControlHelper) this.target;
                EABleManager.getInstance().queryWatchInfo(QueryWatchInfoType.reminder, new ReminderCallback(dongxinWatchControlHelper));
                return;
        }
    }
}
