/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): the watch's answer to a change of its reminders. */
package com.evvirio.bluetooth.callback;

public interface EditAttentionCallback extends EABleCallback {
    void editResult(com.evvirio.bluetooth.model.EABleRemindRespond respond);
}
