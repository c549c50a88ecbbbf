/*
 * Runs one of two actions with no target, chosen only by taskType. It either notifies a shared
 * calendar change listener or replies to a phone request with a failure after a camera connect
 * timeout.
 */
package androidx.camera.core.processing;

import com.evvirio.bluetooth.core.EABleManager;
import com.evvirio.bluetooth.model.EABleExecutiveResponse;
import com.evvirio.bluetooth.model.EABlePhoneResponse;
import com.caldatro.haylou.db.datahelper.CalendarChangeListener;
import com.caldatro.haylou.service.watch.dongxin.DongxinWatchControlHelper.ConnectCameraTimeoutCallback;

import app.calendar.CalendarHelper;

import rf.LogExporter;

public final class DefaultTaskRunnable implements Runnable {
    public final int taskType;

    public DefaultTaskRunnable(int taskType) {
        this.taskType = taskType;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // branches no code constructs and that name another version's members are dropped
        switch (this.taskType) {
            case 1:
                // The listener is a static field; when it is null the run does nothing.
                CalendarChangeListener calendarChangeListener = CalendarHelper.dataHelper;
                if (calendarChangeListener != null) {
                    calendarChangeListener.invoke();
                    return;
                }
                return;
            // Every taskType other than 1 takes this path.
            default:
                // The reply gets id 2 and a fail result, is logged, then sent through the manager
                // singleton with a timeout callback.
                EABlePhoneResponse response = new EABlePhoneResponse();
                response.setId(2);
                response.setEaBleExecutiveResponse(EABleExecutiveResponse.fail);
                LogExporter.writeLog("connectCameraTimeout ", 4);
                EABleManager.getInstance().mobileOperationResponse(response, new ConnectCameraTimeoutCallback());
                return;
        }
    }
}
