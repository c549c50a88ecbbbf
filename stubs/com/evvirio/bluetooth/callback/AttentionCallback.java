/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): answer with the watch's reminders (alarms among them). */
package com.evvirio.bluetooth.callback;

public interface AttentionCallback extends EABleCallback {
    void attentionInfo(com.evvirio.bluetooth.model.EABleReminder reminder);
}
