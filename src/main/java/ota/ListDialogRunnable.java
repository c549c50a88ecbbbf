/*
 * Delivers an EABleOtaTask progress value on the thread that runs it: kind 0 casts owner to
 * EABleOtaCallbackAdapter and passes code to notifyProgress; any other kind does nothing.
 */
package ota;

import com.caldatro.lib_common.dialog.ListDialog;
import com.caldatro.module_device.setting.activity.HrAutoMonitorActivity;

public final class ListDialogRunnable implements Runnable {
    public final int code;
    public final int kind;
    public final Object owner;

    /**
     * Arguments are owner, value, kind; EABleOtaCallbackAdapter passes kind 0.
     */
    public ListDialogRunnable(Object obj, int i, int i2) {
        this.kind = i2;
        this.owner = obj;
        this.code = i;
    }

    @Override
    public final void run() {
        // branches no code constructs and that name another version's members are dropped
        switch (this.kind) {
            case 0:
                EABleOtaTask.EABleOtaCallbackAdapter eABleOtaCallbackAdapter = (EABleOtaTask.EABleOtaCallbackAdapter) this.owner;
                eABleOtaCallbackAdapter.owner.notifyProgress(this.code);
                return;
        }
    }
}
