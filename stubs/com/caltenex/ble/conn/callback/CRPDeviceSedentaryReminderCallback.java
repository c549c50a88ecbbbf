// Stand-in for the CRP watch SDK's sedentary reminder state answer (com.caltenex.ble.conn.callback.CRPDeviceSedentaryReminderCallback), not served by the registry; written from its callers.
package com.caltenex.ble.conn.callback;

public interface CRPDeviceSedentaryReminderCallback {
    void onSedentaryReminder(boolean isOpen);
}
